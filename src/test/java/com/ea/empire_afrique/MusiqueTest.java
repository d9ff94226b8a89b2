/*
 * Robolectric tests that drive the music screens as a user would. Each test puts copies of the
 * site server's sample song in the app's library folders, opens the player or the free-music
 * screens from the home activity, and then checks labels, toasts, the media notification and files
 * on disk. Gestures that must happen while a song plays are posted to the main looper with a delay
 * by plusTard, and they run only when a later call advances that looper, so the delays in a test
 * form a timeline that starts at the first tap. Every song lasts 10 s, and each test runs against
 * a site server that is started before it and stopped after it.
 */
package com.ea.empire_afrique;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.ea.empire_afrique.wdgen.GWDCPCOL_Java;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

import serveur.ServeurSite;

@RunWith(RobolectricTestRunner.class)
public class MusiqueTest
{
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Library folder for single songs in internal storage; the player lists each file by its name
	 * without the extension, so "Alpha.mp3" shows as "Alpha".
	 */
	private final File singles = new File(app.getFilesDir(), "MEADat/SMEADat");
	/**
	 * External folder where downloads land (under Single/ and Album/<title>/) and from which album
	 * deletions remove files.
	 */
	private final File musique = new File(app.getExternalFilesDir(null), "Music Empire Afrique");
	/**
	 * Set by ouvrirLecteur so a test can later check that closing from the notification also
	 * finishes the home screen.
	 */
	private Activity accueil;

	/**
	 * Holds the edited site.json of the path-check test; JUnit deletes it after each test.
	 */
	@Rule
	public TemporaryFolder dossierTemporaire = new TemporaryFolder();

	/**
	 * The second MediaInfo argument is a preparation delay of 0 ms, so each song is ready as soon
	 * as it is prepared.
	 */
	@Before
	public void demarrer()
	{
		// Every song lasts 10 s.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(10000, 0));
		// Every test needs this server, even one that only uses the library, because arreter stops
		// Appli.serveur without checking for null.
		Appli.demarrerSite(0);
	}

	@After
	public void arreter()
	{
		// Stops whatever Appli.serveur holds at the end, so in
		// unTitreDAlbumQuiSortDeSonDossierEstRefuse it stops the replacement server; that test has
		// already stopped the first one itself.
		Appli.serveur.arreter();
	}

	/**
	 * Timeline: tap Alpha at 0 ms, move the slider to 8 s at 1000 ms, pause at 2500 ms.
	 */
	@Test
	public void unSonDeLaBibliothequeSeJoueAvecSesInfosSaPositionEtSaNotification()
	{
		File a = placer(singles, "Alpha.mp3");
		placer(singles, "Beta.mp3");
		ShadowMediaMetadataRetriever.addMetadata(a.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "Chanson A");
		ShadowMediaMetadataRetriever.addMetadata(a.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, "Artiste A");
		Activity lecteur = ouvrirLecteur();

		toucher(lecteur, "Alpha");
		// The user moves the slider to 8 s, then pauses.
		plusTard(1000, () -> shadowOf((SeekBar) lecteur.getWindow().getDecorView().findViewWithTag("POT_SansNom1"))
			.getOnSeekBarChangeListener().onProgressChanged(null, 8000, true));
		plusTard(2500, () -> Appli.bouton(lecteur, "Pause").performClick());
		Appli.attendre();

		// After the seek to 8 s, 1.5 s more of play gives 9.5 s, which shows as "0:09", so the
		// position is cut to whole seconds; the button reads "Lecture" because it now offers to
		// resume.
		assertEquals(Arrays.asList("Chanson A", "Artiste A", "0:09", "0:10", "Lecture"), Arrays.asList(texte(lecteur, "LIB_Sonencours"),
			texte(lecteur, "LIB_Artiste_encours"), texte(lecteur, "LIB_Position"), texte(lecteur, "LIB_Dure"), texte(lecteur, "BTN_Play_Pause")));
		// The notification takes its title and artist from the file's tags, not from its file
		// name.
		Notification n = notification();
		assertEquals("Chanson A", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Artiste A", n.extras.getString(Notification.EXTRA_TEXT));

		Appli.bouton(lecteur, "Lecture").performClick();
		assertEquals("Pause", texte(lecteur, "BTN_Play_Pause"));
		// Leaves the player paused when the test ends.
		pauseDans(500, lecteur);
	}

	@Test
	public void suivantEtPrecedentFontLeTourDeLaListeEtLaFinDUnSonJoueLeSuivant()
	{
		placer(singles, "Alpha.mp3");
		placer(singles, "Beta.mp3");
		Activity lecteur = ouvrirLecteur();

		// Beta is the last row, so Suivant wraps around to the first row, Alpha; Alpha has no
		// tags, so its artist falls back to "Artiste Inconnu".
		toucher(lecteur, "Beta");
		Appli.bouton(lecteur, "Suivant").performClick();
		assertEquals("Alpha", texte(lecteur, "LIB_Sonencours"));
		assertEquals("Artiste Inconnu", texte(lecteur, "LIB_Artiste_encours"));
		Appli.bouton(lecteur, "Précédent").performClick();
		assertEquals("Beta", texte(lecteur, "LIB_Sonencours"));

		// Beta restarted at 0 s with Précédent, so it ends at 10 s and the player moves on,
		// wrapping to Alpha; Alpha has played 2 s when the pause comes at 12 s.
		pauseDans(12000, lecteur);
		assertEquals("Alpha", texte(lecteur, "LIB_Sonencours"));
	}

	@Test
	public void unSonIllisibleEstSignaleEtLeSuivantSeJoueAvecSaDuree()
	{
		File a = placer(singles, "Alpha.mp3");
		placer(singles, "Beta.mp3");
		// Setting Alpha's path as the data source throws, so only Alpha fails to load and Beta
		// stays readable.
		ShadowMediaPlayer.addException(DataSource.toDataSource(a.getPath()), new IOException("illisible"));
		Activity lecteur = ouvrirLecteur();

		toucher(lecteur, "Alpha");
		// Suivant at 500 ms moves on from the failed song; the pause comes at 1500 ms, because the
		// clock has not moved since the tap at 0.
		plusTard(500, () -> Appli.bouton(lecteur, "Suivant").performClick());
		pauseDans(1500, lecteur);
		assertTrue(ShadowToast.showedToast("Lecture impossible."));
		// the timer goes on after the unreadable song and shows the next one's length
		assertEquals(Arrays.asList("Beta", "0:10"), Arrays.asList(texte(lecteur, "LIB_Sonencours"), texte(lecteur, "LIB_Dure")));
	}

	@Test
	public void apresLArretDuLecteurParLeSystemeLeBoutonRelanceLaLecture()
	{
		placer(singles, "Alpha.mp3");
		Activity lecteur = ouvrirLecteur();

		toucher(lecteur, "Alpha");
		// At 1 s the notification service receives the ACTION_KILL action, which stops the player
		// as the system would.
		plusTard(1000, () -> app.sendBroadcast(new Intent(app, GWDCPCOL_Java.NotificationActionService.class).putExtra("action", "ACTION_KILL")));
		// the next tap plays the song again, and the button then offers to pause it
		plusTard(1500, () -> lecteur.getWindow().getDecorView().findViewWithTag("BTN_Play_Pause").performClick());
		// The check runs inside the delayed task at 2.5 s, before the pause in the same task
		// changes the label again.
		plusTard(2500, () ->
		{
			assertEquals("Pause", texte(lecteur, "BTN_Play_Pause"));
			Appli.bouton(lecteur, "Pause").performClick();
		});
		Appli.attendre();
		// Moves the clock 1.5 s past the pause and drains the looper again, so work posted for
		// after the pause also runs inside this test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		Appli.attendre();
	}

	@Test
	public void unAppelMetLaMusiqueEnPauseEtLaFinDeLAppelLaReprend()
	{
		placer(singles, "Alpha.mp3");
		Activity lecteur = ouvrirLecteur();
		TelephonyManager telephone = app.getSystemService(TelephonyManager.class);
		// Opening the player without the phone-state permission shows this toast and asks for
		// READ_PHONE_STATE.
		assertTrue(ShadowToast.showedToast("Veuillez Autoriser l'application à gérer les appels téléphonique."));
		assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(lecteur).getLastRequestedPermission().requestedPermissions[0]);

		toucher(lecteur, "Alpha");
		// The call starts ringing at 1 s; Appli.attendre() has to run before the checks so that
		// the pause and its toast have happened.
		plusTard(1000, () -> shadowOf(telephone).setCallState(TelephonyManager.CALL_STATE_RINGING));
		Appli.attendre();
		assertEquals("Mise en pause de la lecture", ShadowToast.getTextOfLatestToast());
		assertEquals("Lecture", texte(lecteur, "BTN_Play_Pause"));

		// No looper advance follows this call, so the resume and its toast must happen while
		// setCallState notifies the app.
		shadowOf(telephone).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals("Reprise de la lecture", ShadowToast.getTextOfLatestToast());
		assertEquals("Pause", texte(lecteur, "BTN_Play_Pause"));
		pauseDans(500, lecteur);
	}

	@Test
	public void supprimerUnFichierOuUnAlbumDemandeAvant()
	{
		File b = placer(singles, "Beta.mp3");
		File album = new File(musique, "Album/Racines");
		placer(album, "Un.mp3");
		Activity lecteur = ouvrirLecteur();

		// Answers for the next three confirmations, in order: 2 keeps Beta, then 1 deletes it,
		// then 1 deletes the album.
		WDAPIDialogue.reponsesUtilisateur(2, 1, 1);
		supprimer(lecteur, "Beta");
		assertTrue(b.exists());
		supprimer(lecteur, "Beta");
		assertFalse(b.exists());
		// The album row shows "Album : " before the folder name; confirming removes the whole
		// Album/Racines folder together with its file.
		supprimer(lecteur, "Album : Racines");
		assertFalse(album.exists());
		// The row of the deleted single is gone from the list.
		assertFalse(Appli.textes(lecteur).contains("Beta"));
	}

	@Test
	public void uneBibliothequeVideNeJoueRien()
	{
		Activity lecteur = ouvrirLecteur();

		Appli.bouton(lecteur, "Lecture").performClick();
		assertEquals("Aucune Lecture En Cours", ShadowToast.getTextOfLatestToast());
		// Clears the toasts so the next check needs a new toast from Suivant, not the one left by
		// Lecture.
		ShadowToast.reset();
		Appli.bouton(lecteur, "Suivant").performClick();
		assertEquals("Aucune Lecture En Cours", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lesBoutonsDeLaNotificationPilotentLaMusique()
	{
		placer(singles, "Alpha.mp3");
		placer(singles, "Beta.mp3");
		Activity lecteur = ouvrirLecteur();

		toucher(lecteur, "Alpha");
		// A one-element array lets the lambda keep the session it reads at 1 s.
		Object[] session = new Object[1];
		// actions[2] moves to the next song at 1 s and actions[1] toggles play and pause at 2 s,
		// so Beta ends up paused.
		plusTard(1000, () ->
		{
			session[0] = notification().extras.get(Notification.EXTRA_MEDIA_SESSION);
			envoyer(notification().actions[2]);
		});
		plusTard(2000, () -> envoyer(notification().actions[1]));
		Appli.attendre();
		assertEquals("Beta", texte(lecteur, "LIB_Sonencours"));
		assertEquals("Lecture", texte(lecteur, "BTN_Play_Pause"));
		assertEquals("Beta", notification().extras.getString(Notification.EXTRA_TITLE));
		// every refresh of the notification keeps its one media session
		assertNotNull(session[0]);
		assertEquals(session[0], notification().extras.get(Notification.EXTRA_MEDIA_SESSION));

		// actions[3] cancels notification 156 and finishes both the player and the home activity.
		envoyer(notification().actions[3]);
		Appli.attendre();
		assertNull(notification());
		assertTrue(lecteur.isFinishing() && accueil.isFinishing());
	}

	@Test
	public void retirerLAppliDesTachesOuLaQuitterRetireLaNotification()
	{
		placer(singles, "Alpha.mp3");
		Activity lecteur = ouvrirLecteur();
		toucher(lecteur, "Alpha");
		pauseDans(500, lecteur);

		// Takes the intent the app used to start its service and gives it to a newly built
		// KillNotificationService; calling onTaskRemoved on it is the same as the user swiping the
		// app away.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(GWDCPCOL_Java.KillNotificationService.class, service).create().get().onTaskRemoved(service);
		assertNull(notification());

		// Resumes and pauses again so that a notification exists once more; finishing both
		// activities must then remove it as well.
		Appli.bouton(lecteur, "Lecture").performClick();
		pauseDans(500, lecteur);
		lecteur.finish();
		accueil.finish();
		assertNull(notification());
	}

	@Test
	public void auLancementLesPochettesSontRangees()
	{
		placer(singles, "Alpha.mp3");
		placer(new File(app.getFilesDir(), "MEADat/AMEADat/Racines"), "Un.mp3");
		File vide = new File(app.getFilesDir(), "MEADat/AMEADat/Vide");
		vide.mkdirs();
		File pochettes = new File(app.getFilesDir(), "COVMEADat");
		placer(pochettes, "Ancien.JPEG");

		// At launch the app writes one cover per single file and per album folder into COVMEADat,
		// each named after its file or folder with ".JPEG". It also deletes a cover that has no
		// matching song and the empty album folder Vide.
		Appli.lancer();
		assertTrue(new File(pochettes, "Alpha.JPEG").isFile() && new File(pochettes, "Racines.JPEG").isFile());
		assertFalse(new File(pochettes, "Ancien.JPEG").exists() || vide.exists());
		assertTrue(ShadowToast.showedToast("Bienvenue sur Empire Afrique"));
	}

	@Test
	public void unAlbumGratuitSEcouteDansLOrdreEtSeTelecharge() throws IOException
	{
		Activity album = ouvrirGratuit("Racines");

		// Playing a row sets MM_Empire_Afrique to the track's URL on the site server; 11 s later
		// the 10 s track has ended and son-504, the next row's track, is loaded, so album tracks
		// play in list order.
		ligne(album, "Bamako by night").findViewWithTag("BTN_play").performClick();
		assertTrue(texte(album, "MM_Empire_Afrique").endsWith("/fichiers/son-503.mp3"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertTrue(texte(album, "MM_Empire_Afrique").endsWith("/fichiers/son-504.mp3"));

		ligne(album, "Ouaga Groove").findViewWithTag("BTN_TELECH").performClick();
		Appli.attendre();
		// The download copies the served bytes unchanged into Album/<album title>/<track
		// title>.mp3; the expected bytes are read from the server's files, with the path taken
		// from the working directory.
		assertArrayEquals(Files.readAllBytes(new File("stubs/serveur/fichiers/son-504.mp3").toPath()),
			Files.readAllBytes(new File(musique, "Album/Racines/Ouaga Groove.mp3").toPath()));
		assertEquals("Téléchargement terminé : Ouaga Groove", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unSingleGratuitSEcouteEtSeTelecharge()
	{
		Activity single = ouvrirGratuit("Lumière du Sahel");

		// Écouter streams son-501, and Télécharger saves it under Single/ with the single's title.
		Appli.bouton(single, "Écouter").performClick();
		assertTrue(texte(single, "MM_Empire_Afrique").endsWith("/fichiers/son-501.mp3"));
		Appli.bouton(single, "Télécharger").performClick();
		Appli.attendre();
		assertTrue(new File(musique, "Single/Lumière du Sahel.mp3").isFile());
	}

	@Test
	public void unTitreDAlbumQuiSortDeSonDossierEstRefuse() throws IOException
	{
		File site = dossierTemporaire.newFile("site.json");
		// Serves a copy of the site data in which the album title "Racines" becomes "../Racines";
		// replacing only the quoted name keeps the rest of the JSON as it is.
		Files.writeString(site.toPath(), Files.readString(new File("stubs/serveur/site.json").toPath()).replace("\"Racines\"", "\"../Racines\""));
		Appli.serveur.arreter();
		Appli.serveur = ServeurSite.demarrer(0, site);
		// Stores the new server's address under AdresseServeur in WDParametres, so the app fetches
		// the edited data.
		app.getSharedPreferences("WDParametres", 0).edit().putString("AdresseServeur", Appli.serveur.getAdresse()).commit();
		Activity album = ouvrirGratuit("../Racines");

		ligne(album, "Bamako by night").findViewWithTag("BTN_TELECH").performClick();
		assertEquals("Nom de fichier invalide.", ShadowToast.getTextOfLatestToast());
		// "Album/../Racines" would resolve to Racines directly under the music folder, so the
		// refusal must leave nothing there.
		assertFalse(new File(musique, "Racines").exists());
	}

	/** Copies a song of the site replacement into that folder under that name. */
	private static File placer(File dossier, String nom)
	{
		// Every placed song has the same bytes, those of son-501. Files.copy fails if the name is
		// already placed, so each name can be placed only once per test; the IOException is
		// rethrown unchecked so that tests need no throws clause.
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

	private Activity ouvrirLecteur()
	{
		// Keeps the home activity in the field for later checks; the activity returned is whatever
		// Appli.suivante() gives after the button tap.
		accueil = Appli.lancer();
		Appli.bouton(accueil, "Mon lecteur").performClick();
		return Appli.suivante();
	}

	/** Opens a free album or single from the home's "Musique gratuite". */
	private static Activity ouvrirGratuit(String titre)
	{
		// The title must match the row text of the free-music list exactly.
		Activity accueil = Appli.lancer();
		Appli.bouton(accueil, "Musique gratuite").performClick();
		toucher(Appli.suivante(), titre);
		return Appli.suivante();
	}

	/** The row of a list that shows that text. */
	private static View ligne(Activity fenetre, String texte)
	{
		// Takes the parent of the first view whose whole text equals the given text; if no view
		// matches, trouver returns null and this line throws NullPointerException.
		return (View) trouver(fenetre.getWindow().getDecorView(), texte).getParent();
	}

	private static void toucher(Activity fenetre, String texte)
	{
		ligne(fenetre, texte).performClick();
	}

	/**
	 * Searches depth first in child order and returns the first TextView whose whole text matches,
	 * so when two views show the same text the earlier one in the tree wins; returns null when
	 * none matches.
	 */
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
		// The delay counts from the main looper's current clock, which moves only when a later
		// call advances it, so several plusTard calls made in a row all start from the same
		// moment.
		new Handler(Looper.getMainLooper()).postDelayed(geste, ms);
	}

	/** Lets the music play that many ms, then the user pauses it. */
	private static void pauseDans(long ms, Activity lecteur)
	{
		plusTard(ms, () -> Appli.bouton(lecteur, "Pause").performClick());
		Appli.attendre();
	}

	private static String texte(Activity fenetre, String nom)
	{
		// Finds the view by its tag, not by its text; throws ClassCastException if the view is not
		// a TextView and NullPointerException if no view has that tag.
		return ((TextView) fenetre.getWindow().getDecorView().findViewWithTag(nom)).getText().toString();
	}

	/** Taps the delete button of the library row that shows that text. */
	private static void supprimer(Activity lecteur, String texte)
	{
		// The row must hold a view tagged BTN_Supprimer, otherwise performClick is called on null.
		ligne(lecteur, texte).findViewWithTag("BTN_Supprimer").performClick();
	}

	/** Taps a button of the notification. */
	private static void envoyer(Notification.Action action)
	{
		try
		{
			// Sends the action's PendingIntent, as tapping the notification button would; a
			// cancelled intent is rethrown unchecked.
			action.actionIntent.send();
		}
		catch (PendingIntent.CanceledException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private Notification notification()
	{
		// Returns null when no notification with id 156 is posted, or after it has been cancelled.
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(156);
	}
}
