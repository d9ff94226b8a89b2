// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** The empty result of a procedure that returned nothing (named after that procedure). */
public class WDVoid extends WDObjet
{
	public WDVoid(String nomProcedure)
	{
	}

	@Override
	public String getString()
	{
		return "";
	}
}
