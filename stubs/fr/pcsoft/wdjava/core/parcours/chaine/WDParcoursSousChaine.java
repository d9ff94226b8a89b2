// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * "For each substring": the pieces of a text cut at each separator, in order. Empty pieces count
 * ("a\r\n" gives "a" then ""); an empty text gives none.
 */
public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet variable;
	private final String[] morceaux;
	private int suivant;

	private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur)
	{
		this.variable = variable;
		morceaux = chaine.isEmpty() ? new String[0] : chaine.split(Pattern.quote(separateur), -1);
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet x, WDObjet y, WDObjet chaine, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, chaine.getString(), separateur);
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet x, WDObjet y, WDObjet chaine, WDObjet separateur, int options)
	{
		return pourTout(variable, x, y, chaine, separateur.getString(), options);
	}

	@Override
	public boolean testParcours()
	{
		if (suivant >= morceaux.length)
		{
			return false;
		}
		variable.setValeur(morceaux[suivant++]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return variable;
	}

	@Override
	public void finParcours()
	{
		suivant = morceaux.length;
	}
}
