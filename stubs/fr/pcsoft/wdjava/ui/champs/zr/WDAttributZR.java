// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribute of a repeat zone: a value per row, shared with its bound control when it has one. get(row)
 * is the value in that row; the attribute itself is its value in the zone's current row.
 */
public class WDAttributZR extends WDObjet
{
	WDZoneRepetee zone;
	String nom = "";
	private WDChamp champ;

	public void initialiserObjet() {}
	public void terminerInitialisation() {}

	public void setNom(String n)
	{
		nom = n;
	}

	public void setChampAssocie(WDChamp c)
	{
		champ = c;
	}

	/** Always PROP_VALEUR: the attribute is the bound control's value. */
	public void setProprieteAssocie(EWDPropriete p) {}

	/** The key of the values in the rows: the bound control, or the attribute itself. */
	Object cle()
	{
		return champ != null ? champ : this;
	}

	@Override
	public WDObjet get(WDObjet ligne)
	{
		return zone.valeurLigne(ligne.getInt(), cle());
	}

	@Override
	public String getString()
	{
		return zone.valeurLigne(0, cle()).getString();
	}

	@Override
	public double getDouble()
	{
		return zone.valeurLigne(0, cle()).getDouble();
	}

	@Override
	public boolean isNumerique()
	{
		return zone.valeurLigne(0, cle()).isNumerique();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		zone.valeurLigne(0, cle()).setValeur(v);
	}
}
