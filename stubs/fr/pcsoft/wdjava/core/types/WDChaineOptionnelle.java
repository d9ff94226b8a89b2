// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A text added only when it is not there already; the stand-in keeps the plain text. */
public class WDChaineOptionnelle extends WDChaineA
{
	public WDChaineOptionnelle(WDObjet v)
	{
		super(v == null ? "" : v.getString());
	}
}
