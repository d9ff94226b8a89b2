// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDObjet
{
	private BigDecimal valeur = BigDecimal.ZERO;

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public double getDouble()
	{
		return valeur.doubleValue();
	}

	@Override
	public String getString()
	{
		return valeur.stripTrailingZeros().toPlainString();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		setValeur(v == null ? 0 : v.getDouble());
	}

	@Override
	public void setValeur(double d)
	{
		// Keeps all the double's decimals; a WLanguage currency keeps six.
		valeur = BigDecimal.valueOf(d);
	}
}
