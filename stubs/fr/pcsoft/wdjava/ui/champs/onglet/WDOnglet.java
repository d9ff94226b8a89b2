// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Tab control: a row of tab buttons above the selected pane; its value is the selected pane's number. */
public class WDOnglet extends WDChamp
{
	private int selection = 1;
	private FrameLayout volets;

	public void ajouterVolet(WDVoletOnglet v)
	{
		fils.add(v);
	}

	public WDOnglet getWDOngletThis()
	{
		return this;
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
		majAffichage();
	}

	@Override
	protected View construireVue(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		LinearLayout onglets = new LinearLayout(ctx);
		volets = new FrameLayout(ctx);
		for (int i = 0; i < fils.size(); i++)
		{
			int n = i + 1;
			Button b = new Button(ctx);
			b.setText(((WDVoletOnglet) fils.get(i)).titre());
			b.setOnClickListener(x -> setValeur(n));
			onglets.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			volets.addView(fils.get(i).creerVue(ctx));
		}
		l.addView(onglets);
		l.addView(volets);
		return l;
	}

	/** Shows the selected pane only. */
	@Override
	public void majAffichage()
	{
		super.majAffichage();
		FrameLayout f = volets;
		if (f != null)
		{
			surVue(() ->
			{
				for (int i = 0; i < f.getChildCount(); i++)
				{
					f.getChildAt(i).setVisibility(i + 1 == selection ? View.VISIBLE : View.GONE);
				}
			});
		}
	}

	@Override
	public View creerVue(Context ctx)
	{
		View v = super.creerVue(ctx);
		majAffichage();
		return v;
	}

	// Design-time settings: nothing is kept.

	public void setImage(String image, boolean b) {}
	public void setParamTabs(int a, int b, int c) {}
	public void setScrollAuDoigt(boolean b) {}
	public void setStyleVoletActif(int a, int b, Object police, int c, int d, int e) {}
	public void setStyleVoletInactif(int a, int b, Object police, int c, int d, int e) {}
}
