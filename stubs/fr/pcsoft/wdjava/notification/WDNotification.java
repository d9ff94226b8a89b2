// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** A received push notification: its message and its content. */
public class WDNotification extends WDObjet
{
	private final String message, contenu;

	WDNotification(String message, String contenu)
	{
		this.message = message == null ? "" : message;
		this.contenu = contenu == null ? "" : contenu;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_MESSAGE:
				return new WDChaineA(message);
			case PROP_CONTENU:
				return new WDChaineA(contenu);
			default:
				return super.getProp(p);
		}
	}

	@Override
	public String getString()
	{
		return message;
	}
}
