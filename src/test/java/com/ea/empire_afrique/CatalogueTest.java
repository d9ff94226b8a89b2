/*
 * Catalogue tests built on a site that the test generates. demarrer writes n items per list into a
 * temporary JSON file, starts the site on a free port and launches the app. The helpers then find
 * rows and controls by view tag, read their texts or image content descriptions, tap rows and
 * trigger refresh or load-more on the repeat zones. With n = 11 every list shows a first page of
 * 10 rows and has one more row to load. horsLigne cuts and restores the emulated network, and
 * requetes counts what the site received.
 */
package com.ea.empire_afrique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import serveur.ServeurSite;

/**
 * Browsing the catalogue from the home window: free music, music and books for sale, articles, artists and
 * videos, on a site the test writes (n items per list, so load-more has a second page).
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest
{
	/** Each list: the home button that opens its window ("" for the home window), then its zones with a row control. */
	private static final String[][] LISTES = {{"", "ZR_Artistes", "LIB_NomArtiste"},
		{"Musique gratuite", "ZR_Album", "LIB_nom_Album", "ZR_single", "LIB_nom_Single"},
		{"Musique en vente", "ZR_Album", "LIB_nom_produit", "ZR_single", "LIB_nom_produit"}, {"Livres", "ZR_Livre", "LIB_nom_produit"},
		{"Articles", "ZR_Article", "LIB_Titre_Article_recent"}, {"Vidéos", "ZR_Videos", "LIB_Titre"}};
	/**
	 * Compared with the toast text exactly, including the CR LF line break.
	 */
	private static final String ERREUR_CHARGEMENT = "Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.";

	/**
	 * A new folder is made for each test. demarrer creates "site.json" in it, so demarrer can run
	 * only once per test.
	 */
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	private final TimeZone fuseau = TimeZone.getDefault();
	/**
	 * The site's base address, used to build the expected image URLs.
	 */
	private String adresse;

	@After
	public void arreter()
	{
		// Stops the server that demarrer started and restores the time zone for the next test.
		Appli.serveur.arreter();
		TimeZone.setDefault(fuseau);
	}

	@Test
	public void musiqueGratuiteAlbumsSinglesEtPistesDUnAlbum() throws IOException
	{
		Activity liste = ouvrir(demarrer(11, ""), "Musique gratuite");

		// The site has 11 albums but only the first page of 10 is shown. The 11th is left for
		// load-more.
		assertEquals(10, textes(liste, "ZR_Album", "LIB_nom_Album").size());
		// The "&amp;" in the rendered title is shown as "&".
		assertEquals("Album 1 & amis", textes(liste, "ZR_Album", "LIB_nom_Album").get(0));
		// The image view's content description holds the full image URL: the site address followed
		// by the item's relative path.
		assertEquals(adresse + "/fichiers/a1.png", image(liste, "ZR_Album", "IMG_album", 0));
		assertEquals(Arrays.asList("Single 1", "Single 2"), textes(liste, "ZR_single", "LIB_nom_Single").subList(0, 2));
		// pull to refresh: both lists asked again, rows replaced
		zone(liste, "ZR_Album").rafraichir();
		// attendre lets the refresh requests complete before their count is checked.
		Appli.attendre();
		assertEquals(2, requetes("/playlists"));
		assertEquals(2, requetes("/songs?songs_cat"));
		// Still 10 rows, so the refresh replaced the rows instead of appending to them.
		assertEquals(10, textes(liste, "ZR_Album", "LIB_nom_Album").size());

		Activity album = selectionner(liste, "ZR_Album", "LIB_nom_Album", 0);
		assertEquals("Album 1 & amis", album.getTitle());
		assertTrue(Appli.textes(album).containsAll(Arrays.asList("Album 1 & amis", "Texte 1")));
		assertEquals(adresse + "/fichiers/a1.png", image(album, "DISP_SansNom1", "IMG_album", 0));
		// The order follows the album's tracks array, 502 then 501. These are the ids of single 2
		// and single 1 (500 + i), so the listed tracks are those singles.
		assertEquals(Arrays.asList("Single 2", "Single 1"), textes(album, "ZR_Pistes", "LIB_titre_piste"));

		// The list window is still live, so a second row can be tapped on it after the album
		// window opened.
		Activity single = selectionner(liste, "ZR_single", "LIB_nom_Single", 0);
		assertTrue(Appli.textes(single).containsAll(Arrays.asList("Single 1", "Texte du single 1")));
	}

	@Test
	public void musiqueEtLivresEnVenteOuvrentLaFicheDuProduit() throws IOException
	{
		Activity accueil = demarrer(11, "");
		Activity musique = ouvrir(accueil, "Musique en vente");
		// The products in category 282 fill the album zone of the for-sale window, and those in
		// category 281 fill its single zone.
		assertEquals("Produit 282-1 & cie", textes(musique, "ZR_Album", "LIB_nom_produit").get(0));
		// Prices are 1000·i + 500: i = 1, 2, 3 gives 1500, 2500, 3500. They are shown with a
		// no-break space as the thousands separator and the suffix XOF.
		assertEquals(Arrays.asList("1\u00a0500 XOF", "2\u00a0500 XOF", "3\u00a0500 XOF"), textes(musique, "ZR_Album", "LIB_prix").subList(0, 3));
		// total_sales is i − 1, so the counts are 0, 1 and 2. The label is singular up to 1 and
		// plural from 2.
		assertEquals(Arrays.asList("0 Vente", "1 Vente", "2 Ventes"), textes(musique, "ZR_Album", "LIB_NBVente").subList(0, 3));
		assertEquals(adresse + "/fichiers/p282-1.png?fit=300%2C300&ssl=1", image(musique, "ZR_Album", "IMG_album", 0));
		assertEquals("Produit 281-1 & cie", textes(musique, "ZR_single", "LIB_nom_produit").get(0));
		assertEquals(adresse + "/fichiers/p281-1.png?fit=1200%2C1200&ssl=1", image(musique, "ZR_single", "IMG_album", 0));

		// Row index 2 is product i = 3.
		Activity fiche = selectionner(musique, "ZR_Album", "LIB_nom_produit", 2);
		assertEquals("Produit 282-3 & cie", fiche.getTitle());
		assertTrue(Appli.textes(fiche).containsAll(Arrays.asList("Produit 282-3 & cie", "3\u00a0500 XOF", "-  2 Ventes", "Description 3", "Acheter maintenant")));
		// Product ids are categorie·100 + i, here 282·100 + 3 = 28203. The container and the
		// control have the same tag, so the container is matched itself.
		assertEquals("28203", textes(fiche, "LIB_Id", "LIB_Id").get(0));
		assertEquals(adresse + "/fichiers/p282-3.png?fit=300%2C300&ssl=1", image(fiche, "DISP_SansNom1", "IMG_Poduit", 0));

		Activity livres = ouvrir(accueil, "Livres");
		// In the book list the entity is not decoded: "&amp;" shows as written.
		assertEquals("Produit 452-1 &amp; cie", textes(livres, "ZR_Livre", "LIB_nom_produit").get(0));
		Activity livre = selectionner(livres, "ZR_Livre", "LIB_nom_produit", 1);
		// The sales line on the product sheet starts with "-" and two spaces.
		assertTrue(Appli.textes(livre).containsAll(Arrays.asList("Produit 452-2 &amp; cie", "2\u00a0500 XOF", "-  1 Vente", "Description 2")));
	}

	@Test
	public void articlesDateesEnHeureLocaleEtArticleOuvert() throws IOException
	{
		// @After restores the time zone, so this change does not leak into other tests.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
		Activity articles = ouvrir(demarrer(11, ""), "Articles");
		assertEquals(10, textes(articles, "ZR_Article", "LIB_Titre_Article_recent").size());
		// date_gmt is 16:45 GMT and shows as 17:45, the Paris offset in that month, formatted as a
		// short weekday, then day/month/year, "à" and the time. Days are 17 + i, so row 1 is on
		// day 18.
		assertEquals(Arrays.asList("Lun 18/03/2024 à 17:45", "Mar 19/03/2024 à 17:45"), textes(articles, "ZR_Article", "LIB_DATE").subList(0, 2));
		assertEquals("Extrait 1", textes(articles, "ZR_Article", "LIB_description").get(0));
		assertEquals(adresse + "/fichiers/art1.png", image(articles, "ZR_Article", "IMG_article", 0));

		Activity article = selectionner(articles, "ZR_Article", "LIB_Titre_Article_recent", 1);
		assertEquals("Article 2", article.getTitle());
		assertTrue(Appli.textes(article).containsAll(Arrays.asList("Article 2", "Contenu 2", "Mar 19/03/2024 à 17:45")));
		assertEquals(adresse + "/fichiers/art2.png", image(article, "DISP_SansNom1", "IMG_Article", 0));
	}

	@Test
	public void artistesDeLAccueilEtVideoYouTube() throws IOException
	{
		// With n = 1 the site still has its single artist and single video, which site() adds
		// whatever n is.
		Activity accueil = demarrer(1, "");
		assertEquals(Arrays.asList("Awa Konaté"), textes(accueil, "ZR_Artistes", "LIB_NomArtiste"));
		Activity artiste = selectionner(accueil, "ZR_Artistes", "LIB_NomArtiste", 0);
		assertEquals("Awa Konaté", artiste.getTitle());
		assertTrue(Appli.textes(artiste).containsAll(Arrays.asList("Awa Konaté", "Chanteuse.")));
		assertEquals(adresse + "/fichiers/awa.png", image(artiste, "DISP_SansNom1", "IMG_article", 0));

		Activity videos = ouvrir(accueil, "Vidéos");
		assertEquals(Arrays.asList("Clip & live"), textes(videos, "ZR_Videos", "LIB_Titre"));
		Activity video = selectionner(videos, "ZR_Videos", "LIB_Titre", 0);
		WebView web = (WebView) video.getWindow().getDecorView().findViewWithTag("HTM_SansNom1");
		// The video window loads an embed page built from the video's youtube_id.
		assertEquals("https://www.youtube.com/embed/aqz-KE-bpKQ", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void chargerPlusAjouteLaPageSuivanteDeChaqueListe() throws IOException
	{
		Activity accueil = demarrer(11, "");
		Activity gratuit = ouvrir(accueil, "Musique gratuite");
		// plus checks 10 rows, loads one more page and returns row 11 for each list.
		assertEquals("Album 11 & amis", plus(gratuit, "ZR_Album", "LIB_nom_Album"));
		assertEquals("Single 11", plus(gratuit, "ZR_single", "LIB_nom_Single"));
		Activity vente = ouvrir(accueil, "Musique en vente");
		assertEquals("Produit 282-11 & cie", plus(vente, "ZR_Album", "LIB_nom_produit"));
		assertEquals("Produit 281-11 & cie", plus(vente, "ZR_single", "LIB_nom_produit"));
		Activity livres = ouvrir(accueil, "Livres");
		assertEquals("Produit 452-11 &amp; cie", plus(livres, "ZR_Livre", "LIB_nom_produit"));
		// appended products show their image, resized for the list
		assertEquals(adresse + "/fichiers/p282-11.png?fit=300%2C300&ssl=1", image(vente, "ZR_Album", "IMG_album", 10));
		// Row index 10 is the appended product i = 11. Its image URL is rewritten to fit=300 like
		// those of the first page.
		assertEquals(adresse + "/fichiers/p452-11.png?fit=300%2C300&ssl=1", image(livres, "ZR_Livre", "IMG_album", 10));
		Activity articles = ouvrir(accueil, "Articles");
		assertEquals("Article 11", plus(articles, "ZR_Article", "LIB_Titre_Article_recent"));

		// offline, then without the site: the rows stay and the user is told
		horsLigne(true);
		// Offline, load-more shows the connection toast.
		zone(articles, "ZR_Article").chargerPlus();
		Appli.attendre();
		assertEquals("Connexion internet non disponible.", ShadowToast.getTextOfLatestToast());
		horsLigne(false);
		// Back online but with no site, the request fails and the loading toast is shown instead.
		Appli.serveur.arreter();
		zone(articles, "ZR_Article").chargerPlus();
		Appli.attendre();
		assertEquals(ERREUR_CHARGEMENT, ShadowToast.getTextOfLatestToast());
		// The 11 rows loaded before are kept after both failures.
		assertEquals(11, textes(articles, "ZR_Article", "LIB_Titre_Article_recent").size());
		Activity album = selectionner(gratuit, "ZR_Album", "LIB_nom_Album", 0);
		assertEquals(ERREUR_CHARGEMENT, ShadowToast.getTextOfLatestToast());
		// With the site stopped, the album window opens but shows no tracks, and the loading toast
		// is raised again.
		assertEquals(0, textes(album, "ZR_Pistes", "LIB_titre_piste").size());
	}

	@Test
	public void sansConnexionLesListesGardentLeursLignesEtNOuvrentRien() throws IOException
	{
		// n = 2 keeps every list under a page of 10. The final load-more check relies on this.
		Activity accueil = demarrer(2, "");
		for (String[] liste : LISTES)
		{
			// An empty button text means the zone is on the home window itself.
			Activity fenetre = liste[0].isEmpty() ? accueil : ouvrir(accueil, liste[0]);
			// After the button text, the entries come in pairs of zone tag and row-control tag, so
			// the loop steps by 2 from index 1.
			for (int i = 1; i < liste.length; i += 2)
			{
				int lignes = textes(fenetre, liste[i], liste[i + 1]).size();
				horsLigne(true);
				// Resetting the toasts makes the count below cover only this refresh and tap.
				ShadowToast.reset();
				zone(fenetre, liste[i]).rafraichir();
				// Offline, tapping a row starts no window, so suivante returns null.
				assertNull(liste[i], selectionner(fenetre, liste[i], liste[i + 1], 0));
				// Two toasts: one from the refresh and one from the tap.
				assertEquals(liste[i], 2, ShadowToast.shownToastCount());
				assertEquals("Connexion internet non disponible.", ShadowToast.getTextOfLatestToast());
				// The row count is unchanged, so an offline refresh keeps the rows it already had.
				assertEquals(lignes, textes(fenetre, liste[i], liste[i + 1]).size());
				horsLigne(false);
			}
		}
		// fewer than 10 articles: reaching the end of the list asks for nothing
		zone(ouvrir(accueil, "Articles"), "ZR_Article").chargerPlus();
		Appli.attendre();
		// The app's load-more query is matched by its text up to "offset". A count of 0 shows that
		// no page was requested.
		assertEquals(0, requetes("/posts?_fields=id,title,x_featured_media_medium,excerpt,date_gmt,content&offset"));
	}

	@Test
	public void uneErreurDuSiteAfficheLeToastDeChargementSansLigne() throws IOException
	{
		// The app's address is the site's plus "/panne". Per the assertions, every list load then
		// fails with the loading toast and no rows.
		Activity accueil = demarrer(2, "/panne");
		for (String[] liste : LISTES)
		{
			Activity fenetre = liste[0].isEmpty() ? accueil : ouvrir(accueil, liste[0]);
			// showedToast looks at every toast since the last reset. The reset at the end of each
			// round keeps the check to one window.
			assertTrue(liste[0], ShadowToast.showedToast(ERREUR_CHARGEMENT));
			for (int i = 1; i < liste.length; i += 2)
			{
				// Every zone of the window is checked to show no rows.
				assertEquals(0, textes(fenetre, liste[i], liste[i + 1]).size());
			}
			ShadowToast.reset();
		}
	}

	// --- helpers

	/** Starts the site replacement on the test's data and the app, its address followed by chemin; returns the home window. */
	private Activity demarrer(int n, String chemin) throws IOException
	{
		// The JSON is written to the temporary folder instead of the stub file that
		// Appli.demarrerSite uses.
		File donnees = dossier.newFile("site.json");
		Files.write(donnees.toPath(), site(n).getBytes(StandardCharsets.UTF_8));
		// Port 0 lets the site pick a free port. Its real address is read back on the next line.
		Appli.serveur = ServeurSite.demarrer(0, donnees);
		adresse = Appli.serveur.getAdresse();
		// Setting the preference before Appli.lancer means the app reads the address on its first
		// request.
		RuntimeEnvironment.getApplication().getSharedPreferences("WDParametres", 0).edit().putString("AdresseServeur", adresse + chemin).commit();
		return Appli.lancer();
	}

	/** n free albums (tracks: singles 2 then 1), n free singles (odd: mp3, even: buy link), n products per category, n posts. */
	private static String site(int n)
	{
		// Each list is built as comma-separated JSON objects and wrapped in an array at the end.
		StringBuilder playlists = new StringBuilder(), songs = new StringBuilder(), produits = new StringBuilder(), posts = new StringBuilder();
		for (int i = 1; i <= n; i++)
		{
			// Only the first item of each list gets no leading comma.
			String sep = i == 1 ? "" : ",";
			// Album ids are 400 + i, for example 401 for album 1.
			playlists.append(sep).append(String.format("{\"id\":%d,\"playlists_cat\":[291],\"title\":{\"rendered\":\"Album %d &amp; amis\"},"
				+ "\"content\":{\"rendered\":\"<p>Texte %d</p>\"},\"x_featured_media_medium\":\"/fichiers/a%d.png\",\"x_metadata\":{\"cd_meta\":{\"tracks\":"
				+ "[{\"track\":502,\"mp3\":\"/fichiers/s2.mp3\",\"buy_link_a\":\"\"},{\"track\":501,\"mp3\":\"/fichiers/s1.mp3\",\"buy_link_a\":\"\"}]}}}", 400 + i, i, i, i));
			// Single ids are 500 + i, and each single's one track uses that same id. Odd singles
			// get an mp3 path and even ones an empty mp3, while every single has a buy link
			// "achat" + i.
			songs.append(sep).append(String.format("{\"id\":%d,\"songs_cat\":[397],\"title\":{\"rendered\":\"Single %d\"},\"content\":{\"rendered\":\"<p>Texte du single %d</p>\"},"
				+ "\"x_featured_media_medium\":\"/fichiers/s%d.png\",\"x_metadata\":{\"cd_meta\":{\"tracks\":[{\"track\":%d,\"mp3\":\"%s\",\"buy_link_a\":\"achat%d\"}]}}}",
				500 + i, i, i, i, 500 + i, i % 2 == 1 ? "/fichiers/s" + i + ".mp3" : "", i));
			// Each i adds one product per category, so 3n products in total. The separator is
			// therefore based on the builder's length rather than on i.
			for (int categorie : new int[]{282, 281, 452})
			{
				// For example categorie 452 with i = 2 gives id 45202, name "Produit 452-2 &amp;
				// cie", price 2500 and total_sales 1.
				produits.append(produits.length() == 0 ? "" : ",").append(String.format("{\"id\":%d,\"name\":\"Produit %d-%d &amp; cie\",\"description\":\"<p>Description %d</p>\","
					+ "\"price\":\"%d\",\"total_sales\":%d,\"categories\":[{\"id\":%d}],\"images\":[{\"src\":\"/fichiers/p%d-%d.png?fit=1200%%2C1200&ssl=1\"}]}",
					categorie * 100 + i, categorie, i, i, 1000 * i + 500, i - 1, categorie, categorie, i));
			}
			// Post ids are 300 + i, and the day is 17 + i, zero-padded to two digits.
			posts.append(sep).append(String.format("{\"id\":%d,\"date_gmt\":\"2024-03-%02dT16:45:00\",\"title\":{\"rendered\":\"Article %d\"},\"excerpt\":{\"rendered\":\"<p>Extrait %d</p>\"},"
				+ "\"content\":{\"rendered\":\"<p>Contenu %d</p>\"},\"x_featured_media_medium\":\"/fichiers/art%d.png\"}", 300 + i, 17 + i, i, i, i, i));
		}
		// The artist and the video are fixed, whatever n is.
		return "{\"playlists\":[" + playlists + "],\"songs\":[" + songs + "],\"products\":[" + produits + "],\"posts\":[" + posts + "],"
			+ "\"artists\":[{\"id\":201,\"title\":{\"rendered\":\"Awa Konat&eacute;\"},\"content\":{\"rendered\":\"<p>Chanteuse.</p>\"},\"x_featured_media_medium\":\"/fichiers/awa.png\"}],"
			+ "\"videos\":[{\"id\":211,\"youtube_id\":\"aqz-KE-bpKQ\",\"title\":{\"rendered\":\"Clip &amp; live\"},\"x_featured_media_medium\":\"/fichiers/clip.png\"}]}";
	}

	/** Clicks the home window's button with that text and returns the window it opens. */
	private static Activity ouvrir(Activity accueil, String bouton)
	{
		Appli.bouton(accueil, bouton).performClick();
		return Appli.suivante();
	}

	private static WDZoneRepetee.Vue zone(Activity fenetre, String nom)
	{
		// The zone is found by its tag. The cast assumes that tag names a repeat zone.
		return (WDZoneRepetee.Vue) fenetre.getWindow().getDecorView().findViewWithTag(nom);
	}

	/** The views of that control in the rows (or children) of the container, in order. */
	private static List<View> vues(Activity fenetre, String conteneur, String champ)
	{
		List<View> vues = new ArrayList<>();
		// The search starts at the container, so a container whose own tag equals champ is matched
		// as well.
		chercher(fenetre.getWindow().getDecorView().findViewWithTag(conteneur), champ, vues);
		return vues;
	}

	private static void chercher(View vue, String champ, List<View> vues)
	{
		// Depth first in child order, so the views come back in row order.
		if (champ.equals(vue.getTag()))
		{
			vues.add(vue);
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			chercher(((ViewGroup) vue).getChildAt(i), champ, vues);
		}
	}

	private static List<String> textes(Activity fenetre, String conteneur, String champ)
	{
		List<String> textes = new ArrayList<>();
		for (View v : vues(fenetre, conteneur, champ))
		{
			// Assumes every matched view is a TextView.
			textes.add(((TextView) v).getText().toString());
		}
		return textes;
	}

	private static String image(Activity fenetre, String conteneur, String champ, int i)
	{
		// String.valueOf turns a missing content description into the text "null".
		return String.valueOf(((ImageView) vues(fenetre, conteneur, champ).get(i)).getContentDescription());
	}

	/** Taps row i of the zone (the row holding the i-th view of that control); returns the window it opens, or null. */
	private static Activity selectionner(Activity fenetre, String zone, String champ, int i)
	{
		((View) vues(fenetre, zone, champ).get(i).getParent()).performClick();
		// The row is the parent of the matched control. Its click starts the detail window that
		// suivante picks up.
		return Appli.suivante();
	}

	/** Number of requests the site received whose path and query hold that text. */
	private static long requetes(String texte)
	{
		// Each request record holds the method, path and query, and is matched by substring. For
		// example "/playlists" counts both the first load and a refresh.
		return Appli.serveur.getRequetes().stream().filter(r -> r.contains(texte)).count();
	}

	/** Reaches the end of a zone of 10 rows; returns the text of row 11 once the next page is in. */
	private static String plus(Activity fenetre, String zone, String champ)
	{
		// A zone holding 10 rows is taken to be a full first page.
		assertEquals(10, textes(fenetre, zone, champ).size());
		zone(fenetre, zone).chargerPlus();
		// The wait lets the next page arrive before the rows are counted again.
		Appli.attendre();
		List<String> textes = textes(fenetre, zone, champ);
		assertEquals(11, textes.size());
		return textes.get(10);
	}

	/**
	 * The network info as it was before the first cut, kept so that the connection can be brought
	 * back.
	 */
	private NetworkInfo reseau;

	private void horsLigne(boolean coupe)
	{
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the first call captures the info. Later calls reuse it, because the active info is
		// null while the network is cut.
		reseau = reseau != null ? reseau : cm.getActiveNetworkInfo();
		// A null active network makes the app see no connection.
		shadowOf(cm).setActiveNetworkInfo(coupe ? null : reseau);
	}
}
