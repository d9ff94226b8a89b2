/*
 * Checks the first launch: the app creates its data folders and files in internal storage and a
 * music folder with Album and Single subfolders in external storage. The home window shows its
 * buttons, and "Musique gratuite" opens the free albums and singles window.
 */
package com.ea.empire_afrique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ea.empire_afrique.wdgen.GWDFFEN_Albums_et_singles_gratuits;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@After
	public void arreter()
	{
		Appli.serveur.arreter();
	}

	@Test
	public void leLanceurCreeLesDossiersEtOuvreLAccueilDontUnBoutonOuvreSaFenetre()
	{
		Appli.demarrerSite(0);
		Activity accueil = Appli.lancer();

		Context app = RuntimeEnvironment.getApplication();
		// exists() accepts both folders and files, which covers the two .txt entries in the list.
		for (String dossier : Arrays.asList("COVMEADat", "MEADat/AMEADat", "MEADat/SMEADat", "LEADat", "VEADat", "INI", "LogEr.txt", "VerifLog.txt"))
		{
			assertTrue(dossier, new File(app.getFilesDir(), dossier).exists());
		}
		// The music folders are in the app's external files directory, not in getFilesDir().
		File musique = new File(app.getExternalFilesDir(null), "Music Empire Afrique");
		assertTrue(new File(musique, "Album").isDirectory() && new File(musique, "Single").isDirectory());
		assertTrue(Appli.textes(accueil).containsAll(Arrays.asList("Musique gratuite", "Musique en vente", "Livres",
			"Articles", "Vidéos", "Mon lecteur", "Mon compte")));

		Appli.bouton(accueil, "Musique gratuite").performClick();
		Activity fenetre = Appli.suivante();
		// The opened window is identified by its generated activity class.
		assertEquals(GWDFFEN_Albums_et_singles_gratuits.WDActiviteFenetre.class, fenetre.getClass());
	}
}
