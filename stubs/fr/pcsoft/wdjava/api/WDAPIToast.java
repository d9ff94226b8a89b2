// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDEvenement;

/** Toast messages. */
public class WDAPIToast
{
	/** Shows a Toast (duration 1 = long). */
	public static void toastAffiche(String message, int... duree)
	{
		int longueur = duree.length > 0 && duree[0] == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
		WDEvenement.poster(() -> Toast.makeText(WDCollProcAndroid.getContexteApplication(), message, longueur).show());
	}
}
