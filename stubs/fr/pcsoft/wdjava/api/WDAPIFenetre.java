// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Window functions: each window is shown by its own activity, the nested class WDActiviteFenetre. */
public class WDAPIFenetre
{
	/** Opens the window with its parameters (read by position in its declarerGlobale). */
	public static void ouvreFille(WDFenetre fenetre, WDObjet... parametres)
	{
		Class<?> classe;
		try
		{
			classe = Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre");
		}
		catch (ClassNotFoundException e)
		{
			throw new WDException("Fenêtre sans activité : " + fenetre.getClass().getName());
		}
		WDActivite.preparerOuverture(fenetre, parametres);
		Activity courante = WDCollProcAndroid.getActiviteEnCours();
		Context contexte = courante != null ? courante : WDCollProcAndroid.getContexteApplication();
		Intent intent = new Intent(contexte, classe);
		if (courante == null)
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		WDEvenement.poster(() -> contexte.startActivity(intent));
	}

	/** Closes the current window. */
	public static void ferme()
	{
		WDObjet fenetre = WDContexte.getMaFenetre();
		if (fenetre instanceof WDFenetre)
		{
			ferme((WDFenetre) fenetre);
		}
	}

	public static void ferme(WDFenetre fenetre)
	{
		Activity activite = fenetre.getActivite();
		if (activite != null)
		{
			WDEvenement.poster(activite::finish);
		}
	}

	/** Switches a window's visible refresh on (the window is redrawn) or off. */
	public static void fenRafraichissementVisible(WDFenetre fenetre, boolean visible)
	{
		// Passing false does nothing in this stub, whereas turning WinDev's visible refresh off
		// suspends the window's redrawing until it is switched back on.
		if (visible)
		{
			redessiner(fenetre.getActivite());
		}
	}

	/** Redraws the current window. */
	public static void fenRepeint()
	{
		WDObjet fenetre = WDContexte.getMaFenetre();
		redessiner(fenetre instanceof WDFenetre ? ((WDFenetre) fenetre).getActivite() : null);
	}

	private static void redessiner(Activity activite)
	{
		if (activite != null && activite.getWindow() != null)
		{
			WDEvenement.poster(() -> activite.getWindow().getDecorView().invalidate());
		}
	}

	/** Title of the next dialog box. */
	public static void titreSuivant(String titre)
	{
		WDAPIDialogue.titreSuivant = titre;
	}
}
