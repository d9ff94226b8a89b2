/*
 * Drives the purchase screens under Robolectric against a local test site server held in
 * Appli.serveur, which is stopped after each test. One test buys two products through two
 * providers and leaves both orders pending after each payment page ends cancelled. It then marks
 * them paid on the server and checks the order list, the downloads and the overwrite prompt. The
 * other test walks the payment preconditions one at a time: sign-in, network, provider call, order
 * creation and product validity. Helpers find views by visible text or tag, tap them, and wait
 * with Appli.attendre before checking toasts, dialogs and files.
 */
package com.ea.empire_afrique;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

import serveur.ServeurSite;

@RunWith(RobolectricTestRunner.class)
public class AchatTest
{
	/**
	 * A fresh folder per test holds the site description file.
	 */
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@After
	public void arreter()
	{
		// Runs after each test, so the server started by either test is stopped before the next
		// one.
		Appli.serveur.arreter();
	}

	@Test
	public void unAchatImpayeResteEnAttentePuisUneFoisPayeSesFichiersSeTelechargent() throws Exception
	{
		Appli.demarrerSite(0);
		Activity accueil = Appli.lancer();
		Appli.bouton(accueil, "Mon compte").performClick();
		CompteTest.connecter(Appli.suivante(), Activity.RESULT_OK, "awa@exemple.com");
		// The signed-in account's id, saved as a parameter, filters the orders fetched below.
		String client = CompteTest.parametre("IDWordpress");

		Appli.bouton(accueil, "Musique en vente").performClick();
		// true means the wait window was showing right after the tap, while the order and provider
		// call still ran.
		assertTrue(payer(toucher(Appli.suivante(), "Racines (édition complète)"), "Vitpay"));
		parcourirPaiement();
		Appli.bouton(accueil, "Livres").performClick();
		Activity livres = Appli.suivante();
		assertTrue(payer(toucher(livres, "Contes du Sahel"), "Ligdi"));
		parcourirPaiement();
		// Orders are queried on the test server by customer id; both must be pending because each
		// payment page ended cancelled.
		JSONArray commandes = new JSONArray(CompteTest.lire("/wp-json/wc/v3/orders?customer=" + client));
		assertEquals(2, commandes.length());
		for (int i = 0; i < 2; i++)
		{
			JSONObject commande = commandes.getJSONObject(i);
			assertEquals("pending", commande.getString("status"));
			// The expected pairs list the book's order first: for i = 0, subList(0, 2) gives [122,
			// LIGDICASH], the Ligdi book; for i = 1, subList(2, 4) gives [101, VITEPAY], the
			// album.
			assertEquals(Arrays.asList(122, "LIGDICASH", 101, "VITEPAY").subList(2 * i, 2 * i + 2),
				Arrays.asList(commande.getJSONArray("line_items").getJSONObject(0).getInt("product_id"), commande.getString("payment_method_title")));
		}

		CompteTest.menu(livres, "Mes Achats");
		CompteTest.menu(Appli.suivante(), "Mes Commandes");
		// Today's date in day/month/year form, as the orders screen is expected to show it.
		String aujourdhui = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
		assertTrue(Appli.textes(Appli.suivante()).containsAll(Arrays.asList(commandes.getJSONObject(0).getString("id"), "3500", "2500", "En Attente de Paiement", aujourdhui)));

		// Both orders are marked paid on the server, and then Mes Achats is opened again from the
		// books window.
		Appli.serveur.marquerPayee(commandes.getJSONObject(0).getInt("id"));
		Appli.serveur.marquerPayee(commandes.getJSONObject(1).getInt("id"));
		CompteTest.menu(livres, "Mes Achats");
		Activity achats = Appli.suivante();
		assertTrue(Appli.textes(achats).containsAll(Arrays.asList("Racines (édition complète)", "2", "Contes du Sahel", "1")));
		// The album's group is opened before its track can be tapped; see telecharger.
		telecharger(achats, "Racines (édition complète)", "Racines (édition complète) - Ouaga Groove");
		telecharger(achats, "Contes du Sahel", "Contes du Sahel - Livre");
		File donnees = RuntimeEnvironment.getApplication().getFilesDir();
		// Downloads are compared byte for byte with the stub files: albums go under
		// MEADat/AMEADat/<album>/, books under LEADat/.
		assertArrayEquals(Files.readAllBytes(new File("stubs/serveur/fichiers/album-101-2.mp3").toPath()),
			Files.readAllBytes(new File(donnees, "MEADat/AMEADat/Racines (édition complète)/Racines (édition complète) - Ouaga Groove.mp3").toPath()));
		File livre = new File(donnees, "LEADat/Contes du Sahel - Livre.pdf");
		assertArrayEquals(Files.readAllBytes(new File("stubs/serveur/fichiers/livre-122.pdf").toPath()), Files.readAllBytes(livre.toPath()));

		// Replacing the book's content marks the file, so the next download can be seen not to
		// overwrite it.
		Files.write(livre.toPath(), "gardé".getBytes(StandardCharsets.UTF_8));
		// Queues the answer to the overwrite question; the final check finds the file still reads
		// "gardé", so this answer declines.
		WDAPIDialogue.reponsesUtilisateur(2);
		telecharger(achats, "Contes du Sahel", "Contes du Sahel - Livre");
		assertEquals("Le fichier Contes du Sahel - Livre existe déjà, Voulez-vous écraser ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertEquals("gardé", new String(Files.readAllBytes(livre.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void payerDemandeLaConnexionInternetLeCompteUnProduitLaCommandeEtLAccordDuFournisseur() throws Exception
	{
		File site = dossier.newFile("site.json");
		// Two book products: one with id 0, which triggers the product error at the end, and a
		// free one used for the earlier steps.
		Files.write(site.toPath(), ("{\"products\": ["
			+ "{\"id\": 0, \"name\": \"Livre sans numéro\", \"price\": \"1000\", \"categories\": [{\"id\": 452}], \"images\": [{\"src\": \"\"}]},"
			+ "{\"id\": 7, \"name\": \"Livre offert\", \"price\": \"0\", \"categories\": [{\"id\": 452}], \"images\": [{\"src\": \"\"}]}]}").getBytes(StandardCharsets.UTF_8));
		Appli.serveur = ServeurSite.demarrer(0, site);
		// Stores the server address in the app's parameters so the app calls this server.
		RuntimeEnvironment.getApplication().getSharedPreferences("WDParametres", 0).edit().putString("AdresseServeur", Appli.serveur.getAdresse()).commit();
		Appli.bouton(Appli.lancer(), "Livres").performClick();
		Activity livres = Appli.suivante();
		Activity offert = toucher(livres, "Livre offert");

		// Queued answer for the not-signed-in prompt; after the toast the next window is the
		// account window, where the user signs in.
		WDAPIDialogue.reponsesUtilisateur(1);
		payer(offert, "Ligdi");
		assertEquals("Vous devez être connecter pour effectuer un paiement.", ShadowToast.getTextOfLatestToast());
		CompteTest.connecter(Appli.suivante(), Activity.RESULT_OK, "awa@exemple.com");

		ConnectivityManager reseau = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo actif = reseau.getActiveNetworkInfo();
		// A null active network makes the app see no connection; the saved info is restored
		// afterwards.
		shadowOf(reseau).setActiveNetworkInfo(null);
		payer(offert, "Ligdi");
		assertEquals("Connexion internet non disponible.", ShadowToast.getTextOfLatestToast());
		shadowOf(reseau).setActiveNetworkInfo(actif);

		// With the network back and the server up, the provider step fails; once the server is
		// stopped, the order step fails first and gives a different toast.
		payer(offert, "Ligdi");
		assertEquals("Une erreur est survenue lors du paiement,\r\nVérifier la connexion internet1.", ShadowToast.getTextOfLatestToast());
		Appli.serveur.arreter();
		payer(offert, "Ligdi");
		assertEquals("Une erreur est survenue lors de la commande,\r\nVérifier la connexion internet.", ShadowToast.getTextOfLatestToast());

		// The product with id 0 is rejected with an alert.
		payer(toucher(livres, "Livre sans numéro"), "Ligdi");
		assertEquals("Produit non disponible, veuillez ressayer plus tard.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** Taps the row (or group header) that shows that text and returns the window it opens, if any. */
	private static Activity toucher(Activity fenetre, String texte)
	{
		((View) vue(fenetre.getWindow().getDecorView(), texte).getParent()).performClick();
		// Appli.suivante returns the window the tap opened, if any.
		return Appli.suivante();
	}

	/**
	 * "Acheter maintenant", the provider's switch, then its "Payer" button; true when the wait window
	 * still shows once the tap is handled (the order and the provider's call run in the background).
	 */
	private static boolean payer(Activity produit, String fournisseur)
	{
		Appli.bouton(produit, "Acheter maintenant").performClick();
		produit.getWindow().getDecorView().findViewWithTag("INT_" + fournisseur).performClick();
		produit.getWindow().getDecorView().findViewWithTag(fournisseur.equals("Ligdi") ? "BTN_Payer_Ligdi" : "BTN_Payer_VitePaie").performClick();
		// Read before Appli.attendre, since the wait window may close once the background work
		// finishes.
		boolean attente = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
		Appli.attendre();
		return attente;
	}

	/** The payment window's page, as a browser loads it (following the provider's redirection). */
	private static void parcourirPaiement() throws IOException
	{
		WebView page = (WebView) Appli.suivante().getWindow().getDecorView().findViewWithTag("HTM_SansNom1");
		// HttpURLConnection follows same-protocol redirects by default: getResponseCode sends the
		// request, and getURL then gives the final address.
		HttpURLConnection connexion = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
		connexion.getResponseCode();
		// The page client is told that final address has finished loading, as a browser would; the
		// app then cancels, as the toast check shows.
		shadowOf(page).getWebViewClient().onPageFinished(page, connexion.getURL().toString());
		Appli.attendre();
		assertEquals("Paiement annulé.", ShadowToast.getTextOfLatestToast());
	}

	/** Opens the product's group in Mes Achats (only when closed) and taps the download button of that file. */
	private static void telecharger(Activity achats, String produit, String fichier)
	{
		// vue returns null when no view shows the file name, meaning the group is closed.
		if (vue(achats.getWindow().getDecorView(), fichier) == null)
		{
			toucher(achats, produit);
		}
		((View) vue(achats.getWindow().getDecorView(), fichier).getParent()).findViewWithTag("BTN_TELECH").performClick();
		Appli.attendre();
	}

	private static View vue(View racine, String texte)
	{
		ArrayList<View> vues = new ArrayList<>();
		// findViewsWithText matches by case-insensitive containment, so a product name can also
		// match file rows whose names begin with it; only the first match is used.
		racine.findViewsWithText(vues, texte, View.FIND_VIEWS_WITH_TEXT);
		return vues.isEmpty() ? null : vues.get(0);
	}
}
