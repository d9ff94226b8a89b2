/*
 * Library tests. Each test writes files into the app's internal data folders and opens the library
 * from the home window's "Mon lecteur" button. It then taps the row for a file and checks the PDF
 * reader (page moves through menu options, search) or the video window (playback of a readable
 * file, an error dialog for an unreadable one). The stub site runs around every test because the
 * app is launched each time.
 */
package com.ea.empire_afrique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

@RunWith(RobolectricTestRunner.class)
public class LivreVideoTest
{
	/**
	 * The app's internal files directory. The library lists books from its LEADat folder and
	 * videos from its VEADat folder, as written by the tests.
	 */
	private final File donnees = RuntimeEnvironment.getApplication().getFilesDir();

	@Before
	public void demarrer()
	{
		// The app is launched in every test and reads the site's address at startup, so the site
		// starts first.
		Appli.demarrerSite(0);
	}

	@After
	public void arreter()
	{
		Appli.serveur.arreter();
	}

	@Test
	public void unLivreSeLitPageAPage() throws IOException
	{
		// Three pages, each with a single line of text. page() relies on this count.
		ecrireLivre(new File(donnees, "LEADat/Mon livre.pdf"), "Un Empire", "Deux Afrique", "Trois Empire");
		// The library row shows the type, " : " and the file name without its extension.
		Activity livre = ouvrir(bibliotheque(), "Livre : Mon livre");

		assertEquals("Mon livre", livre.getTitle().toString());
		assertTrue(page(livre, 1));
		menu(livre, "Page suivante");
		assertTrue(page(livre, 2));
		menu(livre, "Page précédente");
		assertTrue(page(livre, 1));
		// The page number "3" is set as the reply before the menu option that asks for a page is
		// chosen.
		WDAPIDialogue.reponsesUtilisateur("3", 1);
		menu(livre, "Aller à la page...");
		assertTrue(page(livre, 3));
	}

	@Test
	public void uneRechercheVaDeResultatEnResultat() throws IOException
	{
		ecrireLivre(new File(donnees, "LEADat/Mon livre.pdf"), "Un Empire", "Deux Afrique", "Trois Empire");
		Activity livre = ouvrir(bibliotheque(), "Livre : Mon livre");

		menu(livre, "Rechercher");
		EditText recherche = livre.getWindow().getDecorView().findViewWithTag("SAI_RECHERCHE");
		// Setting the text starts the search at once. The match on "Afrique" shows that case is
		// ignored.
		recherche.setText("afrique");
		assertTrue(page(livre, 2));
		// "Empire" is on pages 1 and 3, so the first result is page 1, next goes to 3 and previous
		// goes back to 1.
		recherche.setText("Empire");
		assertTrue(page(livre, 1));
		toucher(livre, "BTN_RECHERCHER_SUIVANT");
		assertTrue(page(livre, 3));
		toucher(livre, "BTN_RECHERCHER_PRECEDENT");
		assertTrue(page(livre, 1));

		recherche.setText("Zèbre");
		toucher(livre, "BTN_RECHERCHER_SUIVANT");
		// With no match, the reader shows a message dialog.
		assertEquals("Aucun résultat n'a été trouvé dans le document", message());
		toucher(livre, "BTN_FERMER_RECHERCHE");
		// Closing the search empties the field and disables it.
		assertTrue(recherche.getText().length() == 0 && !recherche.isEnabled());
	}

	@Test
	public void uneVideoAcheteeSeJoueEtUnFichierIlisibleLeDit() throws IOException
	{
		File clip = new File(donnees, "VEADat/Clip.mp4");
		Files.createDirectories(clip.getParentFile().toPath());
		Files.copy(new File("stubs/serveur/fichiers/clip-131.mp4").toPath(), clip.toPath());
		// A one-byte file that the player cannot read.
		Files.write(new File(donnees, "VEADat/Abime.mp4").toPath(), new byte[] {0});
		// Registers a 5000 ms duration with no preparation delay for the copied clip only. "Abime"
		// gets no media info, so its playback fails.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new MediaInfo(5000, 0));

		Activity bibliotheque = bibliotheque();
		Activity video = ouvrir(bibliotheque, "Vidéo : Clip");
		// The media control's text holds the path of the file being played.
		assertEquals(clip.getPath(), ((TextView) video.getWindow().getDecorView().findViewWithTag("MM_SansNom1")).getText().toString());
		// No dialog means the clip opened without a read error.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// The first video window is closed before the second video is opened from the same
		// library.
		video.finish();

		ouvrir(bibliotheque, "Vidéo : Abime");
		assertEquals("Erreur de lecture du fichier", message());
	}

	/** Writes a PDF with one page per text. */
	private static void ecrireLivre(File fichier, String... pages) throws IOException
	{
		// The LEADat folder may not exist yet on a fresh run.
		Files.createDirectories(fichier.getParentFile().toPath());
		try (PDDocument document = new PDDocument())
		{
			for (String texte : pages)
			{
				PDPage page = new PDPage();
				document.addPage(page);
				try (PDPageContentStream contenu = new PDPageContentStream(document, page))
				{
					contenu.beginText();
					// A standard Type 1 font, which needs no font file.
					contenu.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
					// The text starts 72 points from the left edge and 700 from the bottom of the
					// page.
					contenu.newLineAtOffset(72, 700);
					contenu.showText(texte);
					contenu.endText();
				}
			}
			document.save(fichier);
		}
	}

	/** The library, opened from the home's "Mon lecteur". */
	private static Activity bibliotheque()
	{
		// Each call launches the app again from its launcher.
		Activity accueil = Appli.lancer();
		Appli.bouton(accueil, "Mon lecteur").performClick();
		return Appli.suivante();
	}

	/** Taps the library row that shows that text and returns the window it opens. */
	private static Activity ouvrir(Activity bibliotheque, String ligne)
	{
		((View) trouver(bibliotheque.getWindow().getDecorView(), ligne).getParent()).performClick();
		// The row is the parent of the text view that matched.
		return Appli.suivante();
	}

	/**
	 * Depth-first search for an exact text match, returning the first hit in child order or null.
	 */
	private static View trouver(View vue, String texte)
	{
		if (vue instanceof TextView && ((TextView) vue).getText().toString().equals(texte))
		{
			return vue;
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			View v = trouver(((ViewGroup) vue).getChildAt(i), texte);
			if (v != null)
			{
				return v;
			}
		}
		return null;
	}

	private static void toucher(Activity fenetre, String nom)
	{
		// Finds the control by its tag and clicks it directly.
		fenetre.getWindow().getDecorView().findViewWithTag(nom).performClick();
	}

	/** Chooses the option of the window's menu that has that title. */
	private static void menu(Activity fenetre, String titre)
	{
		// Same as CompteTest.menu: every item with a matching title is selected, and then the test
		// waits.
		RoboMenu menu = new RoboMenu(fenetre);
		fenetre.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
		{
			MenuItem option = menu.getItem(i);
			if (option.getTitle().toString().equals(titre))
			{
				fenetre.onOptionsItemSelected(option);
			}
		}
		Appli.attendre();
	}

	/** Whether the reader shows that page. */
	private static boolean page(Activity livre, int n)
	{
		// The "/ 3" ties this check to the three-page books written by these tests.
		return ((TextView) livre.getWindow().getDecorView().findViewWithTag("PDF_LECTEUR")).getText().toString().startsWith("Page " + n + " / 3");
	}

	private static String message()
	{
		// The latest dialog shown in the test, which holds the reader's or player's error message.
		AlertDialog boite = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(boite).getMessage().toString();
	}
}
