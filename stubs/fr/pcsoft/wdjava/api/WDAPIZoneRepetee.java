// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Repeat zone functions (rows are numbered from 1). */
public class WDAPIZoneRepetee
{
	/** Adds a row, with values for the attributes in their registration order; returns the new row's number. */
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zone, WDObjet... valeurs)
	{
		return new WDEntier4(zone.ajouteLigne(valeurs));
	}

	public static void zoneRepeteeAjoutEnCours(WDZoneRepetee zone, boolean enCours)
	{
		zone.setAjoutEnCours(enCours);
	}

	public static void zoneRepeteeEnrouleTout(WDZoneRepetee zone)
	{
		zone.enrouleTout();
	}

	/** Row of the break of row ligne's group: its first row for a top break, its last for a bottom one. */
	public static WDObjet zoneRepeteeIndiceRupture(WDRuptureZR rupture, int ligne)
	{
		return new WDEntier4(rupture.indiceRupture(ligne));
	}

	public static WDObjet zoneRepeteeOccurrence(WDZoneRepetee zone)
	{
		return zone.getProp(EWDPropriete.PROP_OCCURRENCE);
	}

	public static void zoneRepeteeRafraichissementVisible(WDZoneRepetee zone, boolean visible)
	{
		zone.setRafraichissementVisible(visible);
	}

	/** Selects the rows given (the last one becomes the current row). */
	public static void zoneRepeteeSelectPlus(WDZoneRepetee zone, int[] lignes)
	{
		for (int l : lignes)
		{
			zone.setValeur(l);
		}
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zone)
	{
		zone.supprimeTout();
	}
}
