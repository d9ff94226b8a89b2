// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Root of every value, control and window. Conversions, operators and the typed overloads are all
 * derived from getString(), getDouble() and isNumerique(), so a subclass only gives those and its
 * own setValeur, get and property access.
 */
public abstract class WDObjet
{
	public static final WDObjet NULL = new WDVariant();
	public static final WDObjet ErreurDetectee = new WDBooleen(false);

	protected WDException erreur(String quoi)
	{
		return new WDException(quoi + " impossible sur " + getClass().getSimpleName());
	}

	public String getString()
	{
		throw erreur("Lecture");
	}

	public double getDouble()
	{
		String s = getString().trim().replace(',', '.');
		try
		{
			return s.isEmpty() ? 0 : Double.parseDouble(s);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public long getLong()
	{
		return (long) getDouble();
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public boolean getBoolean()
	{
		if (isNumerique())
		{
			return getDouble() != 0;
		}
		String s = getString().trim();
		return s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true") || (estNombre() && getDouble() != 0);
	}

	public boolean isNull()
	{
		return false;
	}

	/** True for the values that are numbers (integers, currency, booleans, numeric variants). */
	public boolean isNumerique()
	{
		return false;
	}

	private boolean estNombre()
	{
		if (isNumerique())
		{
			return true;
		}
		try
		{
			Double.parseDouble(getString().trim().replace(',', '.'));
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	public void setValeur(WDObjet v)
	{
		throw erreur("Affectation");
	}

	public void setValeur(String v)
	{
		setValeur(new WDChaineA(v));
	}

	public void setValeur(int v)
	{
		setValeur(new WDEntier4(v));
	}

	public void setValeur(long v)
	{
		setValeur(nombre(v));
	}

	public void setValeur(double v)
	{
		setValeur(nombre(v));
	}

	public void setValeur(boolean v)
	{
		setValeur(new WDBooleen(v));
	}

	public WDObjet get(int i)
	{
		return get(new WDEntier4(i));
	}

	public WDObjet get(String s)
	{
		return get(new WDChaineA(s));
	}

	public WDObjet get(WDObjet indice)
	{
		throw erreur("Accès à un élément");
	}

	public WDObjet getProp(EWDPropriete p)
	{
		throw erreur("Lecture de " + p);
	}

	public void setProp(EWDPropriete p, WDObjet v)
	{
		throw erreur("Affectation de " + p);
	}

	public void setProp(EWDPropriete p, String v)
	{
		setProp(p, new WDChaineA(v));
	}

	public void setProp(EWDPropriete p, int v)
	{
		setProp(p, new WDEntier4(v));
	}

	public void setProp(EWDPropriete p, boolean v)
	{
		setProp(p, new WDBooleen(v));
	}

	public void opIncProp(EWDPropriete p, WDObjet pas)
	{
		setProp(p, new WDEntier4(getProp(p).getInt() + (pas == null ? 1 : pas.getInt())));
	}

	public void opDecProp(EWDPropriete p, WDObjet pas)
	{
		setProp(p, new WDEntier4(getProp(p).getInt() - (pas == null ? 1 : pas.getInt())));
	}

	/** A whole number as an integer, anything else as currency. */
	private static WDObjet nombre(double d)
	{
		if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE)
		{
			return new WDEntier4((int) d);
		}
		WDMonetaire m = new WDMonetaire();
		m.setValeur(d);
		return m;
	}

	public WDObjet opPlus(WDObjet o)
	{
		if (o != null && isNumerique() && o.isNumerique())
		{
			return nombre(getDouble() + o.getDouble());
		}
		return new WDChaineA(getString() + (o == null ? "" : o.getString()));
	}

	public WDObjet opPlus(String s)
	{
		return new WDChaineA(getString() + (s == null ? "" : s));
	}

	public WDObjet opPlus(int i)
	{
		return opPlus(new WDEntier4(i));
	}

	public WDObjet opMult(int i)
	{
		return nombre(getDouble() * i);
	}

	public void opInc()
	{
		setValeur(getLong() + 1);
	}

	/** Numbers compare as numbers (a text that reads as a number too), anything else as text. */
	private int comparer(WDObjet o)
	{
		if (o == null)
		{
			o = new WDChaineA("");
		}
		if ((isNumerique() || o.isNumerique()) && estNombre() && o.estNombre())
		{
			return Double.compare(getDouble(), o.getDouble());
		}
		return getString().compareTo(o.getString());
	}

	public boolean opEgal(WDObjet o)
	{
		if (isNull() || (o != null && o.isNull()))
		{
			return isNull() == (o == null || o.isNull());
		}
		return comparer(o) == 0;
	}

	public boolean opEgal(String s)
	{
		return opEgal(new WDChaineA(s));
	}

	public boolean opEgal(int i)
	{
		return opEgal(new WDEntier4(i));
	}

	public boolean opEgal(boolean b)
	{
		return getBoolean() == b;
	}

	public boolean opDiff(WDObjet o)
	{
		return !opEgal(o);
	}

	public boolean opDiff(String s)
	{
		return !opEgal(s);
	}

	public boolean opDiff(int i)
	{
		return !opEgal(i);
	}

	public boolean opInf(WDObjet o)
	{
		return comparer(o) < 0;
	}

	public boolean opInf(int i)
	{
		return opInf(new WDEntier4(i));
	}

	public boolean opSup(WDObjet o)
	{
		return comparer(o) > 0;
	}

	public boolean opSup(int i)
	{
		return opSup(new WDEntier4(i));
	}

	public boolean opInfEgal(WDObjet o)
	{
		return comparer(o) <= 0;
	}

	public boolean opInfEgal(int i)
	{
		return opInfEgal(new WDEntier4(i));
	}

	public boolean opSupEgal(WDObjet o)
	{
		return comparer(o) >= 0;
	}

	public boolean opSupEgal(int i)
	{
		return opSupEgal(new WDEntier4(i));
	}

	/** Loose equality: case and surrounding spaces are ignored. */
	public boolean opEgalSouple(String s)
	{
		return getString().trim().equalsIgnoreCase(s == null ? "" : s.trim());
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
