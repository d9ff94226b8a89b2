// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Pane of a tab control: a FrameLayout holding its controls. */
public class WDVoletOnglet extends WDChamp
{
	public void setOnglet(WDOnglet o) {}

	public void ajouterFils(String n, WDChamp c)
	{
		fils.add(c);
	}

	String titre()
	{
		return libelle;
	}
}
