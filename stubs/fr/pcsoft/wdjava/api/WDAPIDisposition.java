// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

/** Layout functions. */
public class WDAPIDisposition
{
	/** Lays the layout out again after its cells changed (visibility, height). */
	public static void dispositionAdapteTaille(WDChampDisposition d)
	{
		d.majAffichage();
	}
}
