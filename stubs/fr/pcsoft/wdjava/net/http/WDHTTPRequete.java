// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** An HTTP request (httpRequête): URL, method (1 GET, 2 POST) and body, sent by WDAPIHttp.HTTPEnvoie. */
public class WDHTTPRequete extends WDObjet
{
	private String url = "";
	private int methode = 1;
	private String contenu = "";

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_URL:
				return new WDChaineA(url);
			case PROP_METHODE:
				return new WDEntier4(methode);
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
			case PROP_URL:
				url = v == null ? "" : v.getString();
				break;
			case PROP_METHODE:
				methode = v == null ? 1 : v.getInt();
				break;
			case PROP_CONTENU:
				contenu = v == null ? "" : v.getString();
				break;
			default:
				super.setProp(p, v);
		}
	}
}
