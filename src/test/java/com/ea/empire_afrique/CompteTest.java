/*
 * Account tests. connecter taps the Google sign-in button on a window and answers the sign-in
 * screen with a result and an e-mail, then lets background work finish. The tests check the
 * "Connecter" and "IDWordpress" preferences, the site's customer lookup, the windows and toasts
 * that follow, and that sign-out clears the state. menu picks an option from a window's options
 * menu. lire reads a site path directly.
 */
package com.ea.empire_afrique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import com.ea.empire_afrique.wdgen.GWDFFEN_Connexion_Proposition;
import com.ea.empire_afrique.wdgen.GWDFFEN_Mes_Achats;
import com.google.android.gms.auth.api.signin.SignInStandInActivity;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

@RunWith(RobolectricTestRunner.class)
public class CompteTest
{
	@After
	public void arreter()
	{
		// Every test starts the stub site through Appli.demarrerSite, so the site is stopped here.
		Appli.serveur.arreter();
	}

	@Test
	public void mesAchatsDemandeLaConnexionQuiRetrouveLeClientDuSitePuisLaDeconnexionLEfface() throws JSONException
	{
		Appli.demarrerSite(0);
		Activity accueil = Appli.lancer();
		Appli.bouton(accueil, "Musique gratuite").performClick();
		Activity liste = Appli.suivante();

		WDAPIDialogue.reponsesUtilisateur(1);
		// Not signed in, the purchases option shows a toast and starts the sign-in proposal window
		// instead.
		menu(liste, "Mes Achats");
		assertEquals("Vous devez être connecter pour voir vos Achats.", ShadowToast.getTextOfLatestToast());
		Activity proposition = Appli.suivante();
		assertEquals(GWDFFEN_Connexion_Proposition.WDActiviteFenetre.class, proposition.getClass());
		connecter(proposition, Activity.RESULT_OK, "awa@exemple.com");
		// A successful sign-in makes the proposal window finish itself.
		assertTrue(proposition.isFinishing());
		assertEquals("1", parametre("Connecter"));
		String client = parametre("IDWordpress");
		// The stored client id must equal the id the site returns for that e-mail in its customer
		// search. Reading the site directly here is a GET, so it does not add to the POST count
		// checked at the end.
		assertEquals(client, String.valueOf(new JSONArray(lire("/wp-json/wc/v3/customers?email=awa@exemple.com")).getJSONObject(0).getInt("id")));

		menu(liste, "Mes Achats");
		// Once signed in, the same menu option opens the purchases window.
		assertEquals(GWDFFEN_Mes_Achats.WDActiviteFenetre.class, Appli.suivante().getClass());

		Appli.bouton(accueil, "Mon compte").performClick();
		Activity compte = Appli.suivante();
		Appli.bouton(compte, "Se déconnecter").performClick();
		assertEquals("0", parametre("Connecter"));
		// Signing out sets "Connecter" to "0" and leaves "IDWordpress" empty.
		assertEquals("", parametre("IDWordpress"));
		assertTrue(Appli.textes(compte).contains("Non connecté"));

		connecter(compte, Activity.RESULT_OK, "awa@exemple.com");
		assertEquals(client, parametre("IDWordpress"));
		assertTrue(Appli.textes(compte).contains("Connecté : awa\r\nawa@exemple.com"));
		// A single customer creation across both sign-ins, so the second sign-in found the
		// existing customer and created no new one.
		assertEquals(1, Appli.serveur.getRequetes().stream().filter(r -> r.startsWith("POST /wp-json/wc/v3/customers")).count());
	}

	@Test
	public void uneConnexionAnnuleeOuRefuseeParGoogleNeChangeRien()
	{
		Appli.demarrerSite(0);
		Appli.bouton(Appli.lancer(), "Mon compte").performClick();
		Activity compte = Appli.suivante();

		connecter(compte, Activity.RESULT_CANCELED, null);
		assertEquals("Annulation de l'utilisateur...", ShadowToast.getTextOfLatestToast());
		// A successful result carrying an empty e-mail is treated as a Google error.
		connecter(compte, Activity.RESULT_OK, "");
		assertEquals("Erreur de connexion Google.", ShadowToast.getTextOfLatestToast());
		// The empty default of parametre shows that "Connecter" was never written.
		assertEquals("", parametre("Connecter"));
		assertTrue(Appli.textes(compte).contains("Non connecté"));
	}

	@Test
	public void auDemarrageSuivantLAccueilRetrouveLUtilisateurConnecte()
	{
		Appli.demarrerSite(0);
		Activity accueil = Appli.lancer();
		Appli.bouton(accueil, "Mon compte").performClick();
		Activity compte = Appli.suivante();
		connecter(compte, Activity.RESULT_OK, "sidi@exemple.com");
		String client = parametre("IDWordpress");
		compte.finish();
		accueil.finish();
		// Both windows are closed and the sign-in preferences removed, so the next launch has to
		// set them again without a new sign-in.
		RuntimeEnvironment.getApplication().getSharedPreferences("WDParametres", 0).edit().remove("Connecter").remove("IDWordpress").commit();

		Appli.lancer();
		assertEquals("1", parametre("Connecter"));
		// The restored id equals the one obtained at sign-in.
		assertEquals(client, parametre("IDWordpress"));
	}

	/** Taps "Se connecter avec Google" in the window and answers the sign-in screen with that result and e-mail. */
	static void connecter(Activity fenetre, int resultat, String mail)
	{
		// The click starts a screen. That screen then starts the sign-in activity for a result,
		// which the test answers itself.
		Appli.bouton(fenetre, "Se connecter avec Google").performClick();
		Activity ecran = Appli.suivante();
		IntentForResult demande = shadowOf(ecran).getNextStartedActivityForResult();
		shadowOf(ecran).receiveResult(demande.intent, resultat, new Intent().putExtra(SignInStandInActivity.EXTRA_EMAIL, mail));
		// The wait lets the customer lookup and the preference writes finish.
		Appli.attendre();
	}

	/** Chooses the option of the window's menu that has that title. */
	static void menu(Activity fenetre, String titre)
	{
		// A fresh RoboMenu is filled by the window's own onCreateOptionsMenu. Every item with a
		// matching title is selected.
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

	static String parametre(String nom)
	{
		// An unset preference reads as "".
		return RuntimeEnvironment.getApplication().getSharedPreferences("WDParametres", 0).getString(nom, "");
	}

	/** The body the site answers for that path. */
	static String lire(String chemin)
	{
		// The request goes straight to the stub site and is counted among its requests.
		try (InputStream flux = new URL(Appli.serveur.getAdresse() + chemin).openStream())
		{
			return new String(flux.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
