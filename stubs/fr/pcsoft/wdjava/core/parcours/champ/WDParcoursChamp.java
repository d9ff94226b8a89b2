// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** "For each row" of a repeat zone: the variable takes the row numbers 1 to the row count. */
public class WDParcoursChamp
{
	public static IWDParcours pourTout(WDZoneRepetee zone, WDEntier4 variable, int option)
	{
		return new IWDParcours()
		{
			private int ligne;

			@Override
			public boolean testParcours()
			{
				if (ligne >= zone.getProp(EWDPropriete.PROP_OCCURRENCE).getInt())
				{
					return false;
				}
				variable.setValeur(++ligne);
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}

			@Override
			public void finParcours() {}
		};
	}
}
