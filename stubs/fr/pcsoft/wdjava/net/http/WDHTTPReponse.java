// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** An HTTP response (httpRéponse): status code and body text; status 0 when nothing was received. */
public class WDHTTPReponse extends WDObjet
{
	private int codeEtat;
	private String contenu = "";

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_CODEETAT:
				return new WDEntier4(codeEtat);
			case PROP_CONTENU:
				return new WDChaineA(contenu);
			default:
				return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_CODEETAT:
				codeEtat = v == null ? 0 : v.getInt();
				break;
			case PROP_CONTENU:
				contenu = v == null ? "" : v.getString();
				break;
			default:
				super.setProp(p, v);
		}
	}
}
