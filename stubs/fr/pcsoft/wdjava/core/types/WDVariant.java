// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import org.json.JSONArray;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Holds any value: null, a text, a number, a boolean, or a JSON object or array. Elements of an array
 * are read with get(1) to get(PROP_OCCURRENCE), members of an object with get("name").
 */
public class WDVariant extends WDObjet
{
	private Object valeur;

	public WDVariant()
	{
	}

	public WDVariant(Object valeurJson)
	{
		valeur = valeurJson == JSONObject.NULL ? null : valeurJson;
	}

	public Object getValeurJson()
	{
		return valeur;
	}

	@Override
	public boolean isNull()
	{
		return valeur == null;
	}

	@Override
	public boolean isNumerique()
	{
		return valeur instanceof Number || valeur instanceof Boolean;
	}

	@Override
	public String getString()
	{
		if (valeur == null)
		{
			return "";
		}
		if (valeur instanceof Boolean)
		{
			return (Boolean) valeur ? "1" : "0";
		}
		if (valeur instanceof Double || valeur instanceof Float)
		{
			double d = ((Number) valeur).doubleValue();
			return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
		}
		return valeur.toString();
	}

	@Override
	public double getDouble()
	{
		if (valeur instanceof Number)
		{
			return ((Number) valeur).doubleValue();
		}
		return super.getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return valeur instanceof Boolean ? (Boolean) valeur : super.getBoolean();
	}

	@Override
	public void setValeur(WDObjet v)
	{
		if (v == null)
		{
			valeur = null;
		}
		else if (v instanceof WDVariant)
		{
			valeur = ((WDVariant) v).valeur;
		}
		else if (v instanceof WDBooleen)
		{
			valeur = v.getBoolean();
		}
		else if (v.isNumerique())
		{
			double d = v.getDouble();
			valeur = d == Math.rint(d) ? (Object) (long) d : (Object) d;
		}
		else
		{
			valeur = v.getString();
		}
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		if (valeur instanceof JSONArray)
		{
			// as in the runtime, an index outside 1..occurrence is an error
			int i = indice.getInt(), n = ((JSONArray) valeur).length();
			if (i < 1 || i > n)
			{
				throw new WDException("Indice " + i + " en dehors du tableau de " + n + " éléments");
			}
			return new WDVariant(((JSONArray) valeur).opt(i - 1));
		}
		if (valeur instanceof JSONObject)
		{
			return new WDVariant(((JSONObject) valeur).opt(indice.getString()));
		}
		return new WDVariant();
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p != EWDPropriete.PROP_OCCURRENCE)
		{
			return super.getProp(p);
		}
		if (valeur instanceof JSONArray)
		{
			return new WDEntier4(((JSONArray) valeur).length());
		}
		return new WDEntier4(valeur instanceof JSONObject ? ((JSONObject) valeur).length() : 0);
	}
}
