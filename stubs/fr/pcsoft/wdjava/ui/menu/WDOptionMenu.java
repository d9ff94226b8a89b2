// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Option of a window's menu: shown as an options menu item titled by its caption, ordered by its number. */
public class WDOptionMenu extends WDChamp
{
	int numero;

	public WDOptionMenu(boolean actif, boolean b) {}
	public void selectionOptionMenu() {}

	public void setNumero(int n)
	{
		numero = n;
	}

	String titre()
	{
		return libelle;
	}

	/** Runs selectionOptionMenu as an event when its listener is on. */
	void choisir()
	{
		declencher(this, SELECTION_MENU, this::selectionOptionMenu);
	}

	// Design-time settings: nothing is kept.

	public void setAffichageDansActionBar(boolean b) {}
	public void setCochee(boolean b) {}
	public void setConteneurMenu(WDMenuPrincipal m) {}
	public void setEtat(int e) {}
	public void setIconePredefinie(int i) {}
	public void setVisible(boolean b) {}
}
