// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDVariant;

/** JSON to variant and back. */
public class WDAPIVariant
{
	public static WDObjet jsonVersVariant(WDObjet json)
	{
		try
		{
			return new WDVariant(new JSONTokener(json.getString()).nextValue());
		}
		catch (JSONException e)
		{
			throw new WDException("JSON invalide : " + e.getMessage());
		}
	}

	public static WDObjet variantVersJSON(WDObjet variant)
	{
		Object v = variant instanceof WDVariant ? ((WDVariant) variant).getValeurJson() : variant.getString();
		if (v == null)
		{
			return new WDChaineA("null");
		}
		return new WDChaineA(v instanceof String ? JSONObject.quote((String) v) : v.toString());
	}
}
