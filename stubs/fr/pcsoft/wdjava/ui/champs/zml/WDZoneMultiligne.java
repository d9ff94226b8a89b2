// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Multiline zone: a vertical list of its static rows; a tap on a row selects it (the zone's value) and runs selectionLigne. */
public class WDZoneMultiligne extends WDChamp
{
	private int selection;

	/** Static row: a FrameLayout holding its controls. */
	public static class LigneZMLStatique extends WDChamp
	{
		public void setHauteurInitiale(int h)
		{
			hauteur = h;
		}
	}

	public void ajouterLigne(LigneZMLStatique l)
	{
		fils.add(l);
	}

	@Override
	public String getString()
	{
		return Integer.toString(selection);
	}

	@Override
	public double getDouble()
	{
		return selection;
	}

	@Override
	public boolean isNumerique()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		selection = v == null ? 0 : v.getInt();
	}

	@Override
	protected View construireVue(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < fils.size(); i++)
		{
			int n = i + 1;
			View v = fils.get(i).creerVue(ctx);
			v.setOnClickListener(x ->
			{
				selection = n;
				declencher(this, SELECTION, this::selectionLigne);
			});
			l.addView(v);
		}
		return l;
	}

	// Design-time settings: nothing is kept.

	public void setCouleurSeparateur(int c) {}
	public void setIndiceModeleLigneDynamique(int i) {}
	public void setStyleSelection(Object cadre) {}
}
