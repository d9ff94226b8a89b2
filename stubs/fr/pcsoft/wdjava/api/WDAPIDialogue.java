// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Dialog boxes, shown as AlertDialogs. Android cannot hold the caller until the user taps, so the
 * answer is the one the user gave beforehand through reponsesUtilisateur, else the default button.
 */
public class WDAPIDialogue
{
	private static final Queue<Object> reponses = new ConcurrentLinkedQueue<>();
	/** Title of the next dialog (WDAPIFenetre.titreSuivant). */
	static volatile String titreSuivant;

	/** The user's next answers, in order: an Integer per button pressed (1 = first), a String per typed value. */
	public static void reponsesUtilisateur(Object... r)
	{
		Collections.addAll(reponses, r);
	}

	public static void info(String message)
	{
		// Info passes no title, so a title set through titreSuivant is neither shown nor cleared
		// here, whereas WinDev's NextTitle also applies to Info and Error boxes.
		montrer(null, message, null, null);
	}

	public static void erreur(String message, String... lignes)
	{
		montrer(null, lignes.length == 0 ? message : message + "\n" + String.join("\n", lignes), null, null);
	}

	/** Fixed dialog of the project (afficherDialogue). */
	public static WDObjet dialogue(int idChaine)
	{
		return WDProjet.getProjetEnCours().afficherDialogue(idChaine, null);
	}

	/** Buttons from a series; returns the 1-based number of the button pressed. */
	public static WDObjet dialogue(String message, WDSerie boutons, int boutonDefaut, int boutonAnnulation, String image)
	{
		WDObjet[] elements = boutons.getElements();
		String[] libelles = new String[elements.length];
		int[] valeurs = new int[elements.length];
		for (int i = 0; i < elements.length; i++)
		{
			libelles[i] = elements[i].getString();
			valeurs[i] = i + 1;
		}
		return afficher(message, libelles, valeurs, boutonDefaut, null);
	}

	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int icone, int boutonDefaut, int boutonAnnulation,
		String image, int options, int idSon, WDCallback callback, String... param)
	{
		// Icon, cancel button, image, options, sound and callback are ignored in this stub, and
		// the box returns at once with a queued answer or the default button, while WinDev's
		// Dialog waits and returns the button the user pressed.
		return afficher(remplacer(message, param), boutons, valeurs, boutonDefaut, null);
	}

	/** Fixed input dialog of the project (afficherSaisie). */
	public static WDObjet saisie(int idChaine, WDObjet variableSaisie)
	{
		return WDProjet.getProjetEnCours().afficherSaisie(idChaine, variableSaisie);
	}

	/** Like dialogue, with an edit field showing the variable; a typed answer is written into it. */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int icone, int boutonDefaut, int boutonAnnulation,
		String image, int options, int idSon, WDObjet variableSaisie, String... param)
	{
		return afficher(remplacer(message, param), boutons, valeurs, boutonDefaut, variableSaisie);
	}

	private static String remplacer(String message, String[] param)
	{
		for (int i = param == null ? 0 : param.length; i > 0; i--)
		{
			message = message.replace("%" + i, param[i - 1]);
		}
		return message;
	}

	private static WDObjet afficher(String message, String[] boutons, int[] valeurs, int boutonDefaut, WDObjet saisie)
	{
		if (saisie != null && reponses.peek() instanceof String)
		{
			saisie.setValeur((String) reponses.poll());
		}
		int bouton = reponses.peek() instanceof Integer ? (Integer) reponses.poll() : boutonDefaut;
		montrer(titreSuivant, message, boutons, saisie == null ? null : saisie.getString());
		titreSuivant = null;
		return new WDEntier4(valeurs[Math.max(1, Math.min(bouton, valeurs.length)) - 1]);
	}

	/** Shows the dialog on the current activity (on the main thread, without waiting). */
	private static void montrer(String titre, String message, String[] boutons, String texteSaisi)
	{
		WDEvenement.poster(() ->
		{
			Activity activite = WDCollProcAndroid.getActiviteEnCours();
			if (activite == null)
			{
				return;
			}
			AlertDialog.Builder boite = new AlertDialog.Builder(activite).setTitle(titre).setMessage(message);
			if (texteSaisi != null)
			{
				EditText champ = new EditText(activite);
				champ.setText(texteSaisi);
				boite.setView(champ);
			}
			String[] libelles = boutons == null ? new String[]{"OK"} : boutons;
			boite.setPositiveButton(libelles[0].replace("&", ""), null);
			if (libelles.length > 1)
			{
				boite.setNegativeButton(libelles[1].replace("&", ""), null);
			}
			if (libelles.length > 2)
			{
				boite.setNeutralButton(libelles[2].replace("&", ""), null);
			}
			boite.show();
		});
	}
}
