package com.ea.empire_afrique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class MusiqueTest
{
	private final Context app = RuntimeEnvironment.getApplication();
	private final File singles = new File(app.getFilesDir(), "MEADat/SMEADat");

	@Before
	public void demarrer()
	{
		// Every song lasts 10 s.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(10000, 0));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		Appli.demarrerSite(0);
	}

	@After
	public void arreter()
	{
		Appli.serveur.arreter();
	}

	@Test
	public void unSonDeLaBibliothequeSeJoueAvecSesInfosSaPositionEtSaNotification()
	{
		File a = placer(singles, "Alpha.mp3");
		placer(singles, "Beta.mp3");
		ShadowMediaMetadataRetriever.addMetadata(a.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "Chanson A");
		ShadowMediaMetadataRetriever.addMetadata(a.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, "Artiste A");
		Activity lecteur = ouvrirLecteur();

		toucher(lecteur, "Alpha");
		plusTard(2500, () -> Appli.bouton(lecteur, "Pause").performClick());
		Appli.attendre();

		assertTrue(Appli.textes(lecteur).toString(), Appli.textes(lecteur).containsAll(Arrays.asList("Chanson A", "Artiste A", "0:02", "0:10", "Lecture")));
		Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(156);
		assertEquals("Chanson A", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Artiste A", n.extras.getString(Notification.EXTRA_TEXT));
	}

	/** Copies a song of the site replacement into that folder under that name. */
	private static File placer(File dossier, String nom)
	{
		File f = new File(dossier, nom);
		try
		{
			Files.createDirectories(dossier.toPath());
			Files.copy(new File("stubs/serveur/fichiers/son-501.mp3").toPath(), f.toPath());
		}
		catch (IOException e)
		{
			throw new IllegalStateException(e);
		}
		return f;
	}

	private static Activity ouvrirLecteur()
	{
		Activity accueil = Appli.lancer();
		Appli.bouton(accueil, "Mon lecteur").performClick();
		return Appli.suivante();
	}

	/** Taps the row of the library that shows that text. */
	private static void toucher(Activity fenetre, String texte)
	{
		((View) trouver(fenetre.getWindow().getDecorView(), texte).getParent()).performClick();
	}

	private static View trouver(View vue, String texte)
	{
		if (vue instanceof TextView && ((TextView) vue).getText().toString().equals(texte))
		{
			return vue;
		}
		for (int i = 0; vue instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) vue).getChildCount(); i++)
		{
			View v = trouver(((android.view.ViewGroup) vue).getChildAt(i), texte);
			if (v != null)
			{
				return v;
			}
		}
		return null;
	}

	/** What the user does that many ms later, while the music plays. */
	private static void plusTard(long ms, Runnable geste)
	{
		new Handler(Looper.getMainLooper()).postDelayed(geste, ms);
	}
}
