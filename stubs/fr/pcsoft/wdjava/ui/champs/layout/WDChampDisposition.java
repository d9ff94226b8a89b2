// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Layout: a vertical LinearLayout of its cells, as high as they need; get(n) is the n-th cell added. */
public class WDChampDisposition extends WDChamp
{
	public void ajouterCellule(WDCellule c)
	{
		fils.add(c);
	}

	@Override
	public WDObjet get(WDObjet n)
	{
		return fils.get(n.getInt() - 1);
	}

	@Override
	protected View construireVue(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		for (WDChamp c : fils)
		{
			l.addView(c.creerVue(ctx));
		}
		return l;
	}

	@Override
	public View creerVue(Context ctx)
	{
		View v = super.creerVue(ctx);
		v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		return v;
	}

	public void setIndiceCelluleAncree(int i) {}
	public void setParamDisposition(int a, int b, int c, int d, boolean e) {}
}
