// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.text.Html;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Rich text functions. */
public class WDAPIRtf
{
	/** HTML to plain text; images leave no placeholder character. */
	public static WDObjet htmlVersTexte(String html)
	{
		return new WDChaineA(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().replace("\uFFFC", "").trim());
	}
}
