// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Persisted parameters, kept as strings in the SharedPreferences "WDParametres" (names are case-sensitive). */
public class WDAPIPersist
{
	private static SharedPreferences parametres()
	{
		return WDCollProcAndroid.getContexteApplication().getSharedPreferences("WDParametres", Context.MODE_PRIVATE);
	}

	/** The saved value, "" when none. */
	public static WDObjet chargeParametre(String nom)
	{
		return new WDChaineA(parametres().getString(nom, ""));
	}

	public static void sauveParametre(String nom, String valeur)
	{
		parametres().edit().putString(nom, valeur).apply();
	}
}
