// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Information on the running application. */
public class WDAPIExe
{
	/** "LANCEMENT": "NOTIF_PUSH" when a push notification started the application, else "". */
	public static WDObjet exeInfo(String information)
	{
		// Any other information gives "" in this stub, whereas WinDev's ExeInfo answers many other
		// requests.
		return new WDChaineA("LANCEMENT".equalsIgnoreCase(information) ? WDAbstractLanceur.getModeLancement() : "");
	}
}
