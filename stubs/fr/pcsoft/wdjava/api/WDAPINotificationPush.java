// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.util.UUID;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.notification.WDRecepteurNotificationPush;

/**
 * Push notifications. Registration is local: the address is made on this device (no push service is
 * reachable), the notifications themselves come through WDRecepteurNotificationPush.
 */
public class WDAPINotificationPush
{
	private static final String ADRESSE = "standin-push-" + UUID.randomUUID();

	/** The procedure called with each notification received. */
	public static void notifPushProcedure(WDObjet nomProcedure)
	{
		WDRecepteurNotificationPush.setProcedureReception(nomProcedure.getString());
	}

	/** Registers for notifications; the procedure later receives (address, error message). */
	public static void notifPushActive(WDObjet nomProcedure)
	{
		String nom = nomProcedure.getString();
		WDEvenement.posterPlusTard(() ->
		{
			WDObjet.ErreurDetectee.setValeur(false);
			WDProjet.appelProcedure(nom, new WDChaineA(ADRESSE), new WDChaineA(""));
		});
	}
}
