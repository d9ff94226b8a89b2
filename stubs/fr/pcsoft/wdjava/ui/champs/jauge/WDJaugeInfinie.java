// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/** Infinite gauge: an indeterminate ProgressBar, linear (type 0) or circular. */
public class WDJaugeInfinie extends WDChamp
{
	protected int getTypeJauge()
	{
		return 0;
	}

	public void setFenetreInterne(WDFenetreInterne f)
	{
		setFenetre(f);
	}

	@Override
	protected View construireVue(Context ctx)
	{
		ProgressBar p = new ProgressBar(ctx, null, getTypeJauge() == 0 ? android.R.attr.progressBarStyleHorizontal : android.R.attr.progressBarStyle);
		p.setIndeterminate(true);
		return p;
	}
}
