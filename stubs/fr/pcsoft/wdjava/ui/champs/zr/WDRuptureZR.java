// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Top or bottom break of a repeat zone: a header (or footer) of controls shown once per group of rows. */
public class WDRuptureZR extends WDChamp
{
	private WDZoneRepetee zr;

	public void setZoneRepetee(WDZoneRepetee z)
	{
		zr = z;
	}

	public void setHauteur(int h)
	{
		hauteur = h;
	}

	public void setToujoursVisible(boolean b) {}

	/** Its controls are reached per row through the zone, like the row controls. */
	@Override
	public void ajouterChamp(String n, WDChamp c)
	{
		super.ajouterChamp(n, c);
		zr.ajouterChampRupture(n, c);
	}

	/** Glue (zoneRepeteeIndiceRupture): first (top break) or last (bottom break) row of row ligne's group. */
	public int indiceRupture(int ligne)
	{
		return zr.indiceRupture(this, ligne);
	}

	List<WDChamp> champs()
	{
		return fils;
	}

	boolean affichee()
	{
		return visible && !fils.isEmpty();
	}
}
