/*
 * Robolectric tests of how the app handles push notifications and its error log. A push is
 * simulated by broadcasting the message and content extras to WDRecepteurNotificationPush, and the
 * text of the alert dialog that follows is checked both while the app runs and after it has ended.
 * The last test makes a screen fail on bad site data and checks that the logged error reaches the
 * site server at the next launch. Each test starts its own server, and the @After method stops it.
 */
package com.ea.empire_afrique;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.ea.empire_afrique.wdgen.GWDFFEN_Empire_Afrique;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.notification.WDRecepteurNotificationPush;
import serveur.ServeurSite;

/** Push notifications received by the app, and the error report sent at each start. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@After
	public void arreter()
	{
		Appli.serveur.arreter();
	}

	@Test
	public void uneNotificationRecueAfficheSonMessageEtSonContenu()
	{
		Appli.demarrerSite(0);
		Appli.lancer();
		// activation gave an address: nothing to tell
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		notifier("Nouveau single", "Kora de minuit");
		assertEquals("Notification reçue avec comme message \"Nouveau single\" et comme contenu \"Kora de minuit\"", dialogue());
	}

	@Test
	public void uneNotificationDemarreLAppliFermeeSansReactiverLePush()
	{
		Appli.demarrerSite(0);
		Appli.lancer();
		// Ends the running project so the push finds the app closed.
		WDProjet.terminerProjet();
		Appli.attendre();

		notifier("Promo", "Livres à -20 %");
		// The first activity started after the push is skipped; the second must be the main
		// window, launched with "NOTIF_PUSH" as its launch information.
		Appli.suivante();
		assertEquals(GWDFFEN_Empire_Afrique.WDActiviteFenetre.class, Appli.suivante().getClass());
		assertEquals("NOTIF_PUSH", WDAPIExe.exeInfo("LANCEMENT").getString());
		assertEquals("Notification reçue avec comme message \"Promo\" et comme contenu \"Livres à -20 %\"", dialogue());
	}

	@Test
	public void uneErreurDansUneFenetreEstEnvoyeeAuDemarrageSuivant() throws IOException
	{
		// an album for sale without images: its row cannot be filled
		File donnees = dossier.newFile("site.json");
		// The images array is empty, while filling the row reads index 1, which gives the error
		// text checked below.
		Files.write(donnees.toPath(), "{\"products\":[{\"id\":101,\"name\":\"Sans image\",\"price\":\"100\",\"total_sales\":0,\"categories\":[{\"id\":282}],\"images\":[]}]}"
			.getBytes(StandardCharsets.UTF_8));
		// No demarrerSite here: this server serves only the data above, and its address is stored
		// where the app reads it.
		Appli.serveur = ServeurSite.demarrer(0, donnees);
		RuntimeEnvironment.getApplication().getSharedPreferences("WDParametres", 0).edit().putString("AdresseServeur", Appli.serveur.getAdresse()).commit();
		Activity accueil = Appli.lancer();
		File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "LogEr.txt");
		// The log starts empty, so any text in it comes from the failing screen.
		assertEquals(0, log.length());

		Appli.bouton(accueil, "Musique en vente").performClick();
		Appli.suivante();
		String erreurs = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		// Only the end of the line is checked, because what comes before " : " is not fixed here;
		// the whole log serves as the failure message.
		assertTrue(erreurs, erreurs.endsWith(" : Indice 1 en dehors du tableau de 0 éléments\r\n"));
		assertEquals("Une erreur est survenue : Indice 1 en dehors du tableau de 0 éléments", ShadowToast.getTextOfLatestToast());
		// Nothing is reported while the run that logged the error is still going.
		assertTrue(Appli.serveur.getRapportsErreur().isEmpty());

		WDProjet.terminerProjet();
		Appli.lancer();
		// After a restart, the server has received the log's exact text as one report, and the log
		// has been emptied.
		assertEquals(Arrays.asList(erreurs), Appli.serveur.getRapportsErreur());
		assertEquals(0, log.length());
	}

	/** The host delivers a push notification to the app's receiver. */
	private static void notifier(String message, String contenu)
	{
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(app, WDRecepteurNotificationPush.class).putExtra("message", message).putExtra("contenu", contenu));
		Appli.attendre();
	}

	private static String dialogue()
	{
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
