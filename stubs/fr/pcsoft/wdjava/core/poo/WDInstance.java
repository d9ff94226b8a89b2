// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A variable holding an instance of a runtime class (HTTP request or response, image). */
public class WDInstance extends WDObjet
{
	private Object objet;

	public WDInstance(Object objet)
	{
		this.objet = objet;
	}

	public Object getObjet()
	{
		return objet;
	}

	private WDObjet cible()
	{
		if (objet instanceof WDObjet)
		{
			return (WDObjet) objet;
		}
		throw erreur("Accès à l'instance");
	}

	@Override
	public boolean isNull()
	{
		return objet == null;
	}

	@Override
	public String getString()
	{
		return cible().getString();
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return cible().getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		cible().setProp(p, v);
	}

	/** Another instance, or an object of the same class, replaces the held one; any other value is given to it. */
	@Override
	public void setValeur(WDObjet v)
	{
		if (v instanceof WDInstance)
		{
			objet = ((WDInstance) v).objet;
		}
		else if (v != null && objet != null && v.getClass() == objet.getClass())
		{
			objet = v;
		}
		else
		{
			cible().setValeur(v);
		}
	}
}
