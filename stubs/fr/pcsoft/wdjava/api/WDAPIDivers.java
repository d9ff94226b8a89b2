// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicLong;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Miscellaneous functions: end of input, keyboard, focus, wait window, identifiers. */
public class WDAPIDivers
{
	private static final AtomicLong identifiants = new AtomicLong();
	private static ProgressDialog attente;

	/** Ends the current event: the code after the call does not run. */
	public static void repriseSaisie()
	{
		WDEvenement.interrompre();
	}

	/** A new identifier at each call (increasing). */
	public static WDObjet donneIdentifiant()
	{
		return new WDChaineA(String.valueOf(identifiants.incrementAndGet()));
	}

	/** Shows or hides the soft keyboard of the current window. */
	public static void clavierVisible(boolean visible)
	{
		WDEvenement.poster(() ->
		{
			Activity activite = WDCollProcAndroid.getActiviteEnCours();
			View vue = activite == null ? null : activite.getCurrentFocus() != null ? activite.getCurrentFocus() : activite.getWindow().getDecorView();
			if (vue == null)
			{
				return;
			}
			InputMethodManager clavier = (InputMethodManager) activite.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (visible)
			{
				clavier.showSoftInput(vue, 0);
			}
			else
			{
				clavier.hideSoftInputFromWindow(vue.getWindowToken(), 0);
			}
		});
	}

	/** Gives the focus to the control's view (views are tagged with their control's name). */
	public static void donneFocus(WDChamp champ)
	{
		WDEvenement.poster(() ->
		{
			Activity activite = WDCollProcAndroid.getActiviteEnCours();
			View vue = activite == null ? null : chercher(activite.getWindow().getDecorView(), champ.getNom());
			if (vue != null)
			{
				vue.requestFocus();
			}
		});
	}

	private static View chercher(View vue, String nom)
	{
		if (nom.equals(vue.getTag()))
		{
			return vue;
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				View trouvee = chercher(((ViewGroup) vue).getChildAt(i), nom);
				if (trouvee != null)
				{
					return trouvee;
				}
			}
		}
		return null;
	}

	/** Opens the wait window (a progress dialog with the message). */
	public static void fenAttenteDebut(String message)
	{
		WDEvenement.poster(() ->
		{
			Activity activite = WDCollProcAndroid.getActiviteEnCours();
			if (activite != null)
			{
				fermerAttente();
				attente = new ProgressDialog(activite);
				attente.setMessage(message);
				attente.setCancelable(false);
				attente.show();
			}
		});
	}

	public static void fenAttenteFin()
	{
		WDEvenement.poster(WDAPIDivers::fermerAttente);
	}

	private static void fermerAttente()
	{
		if (attente != null)
		{
			attente.dismiss();
			attente = null;
		}
	}
}
