// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.potentiometre;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Slider: a SeekBar from 0 to PROP_BORNEMAX whose value is the position; a move by the user runs modification. */
public class WDPotentiometre extends WDChamp
{
	private int borneMax = 100;

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p != EWDPropriete.PROP_BORNEMAX)
		{
			super.setProp(p, v);
			return;
		}
		borneMax = v.getInt();
		montrerValeur();
	}

	@Override
	protected View construireVue(Context ctx)
	{
		SeekBar s = new SeekBar(ctx);
		s.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar b, int position, boolean parUtilisateur)
			{
				if (parUtilisateur)
				{
					valeur = new WDEntier4(position);
					declencher(WDPotentiometre.this, MODIFICATION, WDPotentiometre.this::modification);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar b) {}

			@Override
			public void onStopTrackingTouch(SeekBar b) {}
		});
		return s;
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		((SeekBar) v).setMax(borneMax);
		((SeekBar) v).setProgress(val.getInt());
	}
}
