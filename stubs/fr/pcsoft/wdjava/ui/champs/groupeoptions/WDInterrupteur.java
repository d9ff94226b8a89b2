// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Switch: a Switch whose value is 1 when on, 0 when off; a user change runs modification. */
public class WDInterrupteur extends WDChamp
{
	private boolean parCode;

	public void ajouterOption(WDCaseACocher option) {}
	public void positionnerOptions() {}

	@Override
	protected View construireVue(Context ctx)
	{
		Switch s = new Switch(ctx);
		s.setOnCheckedChangeListener((CompoundButton b, boolean coche) ->
		{
			if (!parCode)
			{
				valeur = new WDEntier4(coche ? 1 : 0);
				declencher(this, MODIFICATION, this::modification);
			}
		});
		return s;
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		parCode = true;
		((Switch) v).setChecked(val.getInt() != 0);
		parCode = false;
	}

	public void setImageCoche(String image, int mode) {}
	public void setParamOptions(boolean a, int b, boolean c, boolean d, boolean e) {}
}
