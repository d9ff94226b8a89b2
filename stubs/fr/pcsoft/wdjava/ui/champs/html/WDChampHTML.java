// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.html;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * HTML control: a WebView. An http(s) value is loaded as a page, anything else shown as HTML. The value
 * is the last HTML or address given, then the address of each http(s) page that finishes loading. A
 * finished page runs trtFinChargementPageHTML; a followed link runs the procedure registered by
 * setCallbackPCodeClicLienHTML with the link's address.
 */
public class WDChampHTML extends WDChamp
{
	private String procedureLien;

	public void trtFinChargementPageHTML() {}
	public void trtClicLienHTML() {}

	public void setCallbackPCodeClicLienHTML(String methode)
	{
		procedureLien = methode;
	}

	/** The link process registers its procedure once the control is set up. */
	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		trtClicLienHTML();
	}

	@Override
	protected View construireVue(Context ctx)
	{
		WebView w = new WebView(ctx);
		w.getSettings().setJavaScriptEnabled(true);
		w.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView vue, String url)
			{
				if (url != null && url.matches("(?i)https?://.*"))
				{
					valeur = new WDChaineA(url);
				}
				WDEvenement.executer(WDChampHTML.this::trtFinChargementPageHTML);
			}

			@Override
			@SuppressWarnings("deprecation")
			public boolean shouldOverrideUrlLoading(WebView vue, String url)
			{
				if (procedureLien != null)
				{
					WDEvenement.executer(() -> lien(url));
				}
				return false;
			}
		});
		return w;
	}

	private void lien(String url)
	{
		try
		{
			Method m = getClass().getMethod(procedureLien, WDObjet.class);
			m.setAccessible(true);
			m.invoke(this, new WDChaineA(url));
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
			{
				throw (RuntimeException) e.getCause();
			}
			if (e.getCause() instanceof Error)
			{
				throw (Error) e.getCause();
			}
			throw new WDException(String.valueOf(e.getCause()));
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("Procédure " + procedureLien + " introuvable");
		}
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		String s = val.getString();
		if (s.matches("(?i)https?://\\S*"))
		{
			((WebView) v).loadUrl(s);
		}
		else if (!s.isEmpty())
		{
			((WebView) v).loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
		}
	}

	// Design-time settings: nothing is kept.

	public void setParamSecurite(boolean a, boolean b) {}
	public void setParamZoom(boolean b) {}
}
