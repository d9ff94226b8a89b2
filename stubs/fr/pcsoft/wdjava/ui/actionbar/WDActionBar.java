// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.app.Activity;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Action bar of a window: its left button runs clicSurBoutonGauche; PROP_VISIBLE shows or hides the activity's bar. */
public class WDActionBar extends WDChamp
{
	private boolean boutonGauche;
	private int opacite = 100;

	public void setParamBoutonGauche(boolean actif, int type, String libelle, String image)
	{
		boutonGauche = actif;
	}

	/** Glue: setParamBoutonGauche(true, …) was called. */
	public boolean isBoutonGauche()
	{
		return boutonGauche;
	}

	/** Glue: a tap on the left button. */
	public void clicBoutonGauche()
	{
		WDEvenement.executer(this::clicSurBoutonGauche);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_OPACITE ? new WDEntier4(opacite) : super.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_OPACITE)
		{
			opacite = v.getInt();
			return;
		}
		super.setProp(p, v);
		Activity a = getFenetreParente() == null ? null : getFenetreParente().getActivite();
		ActionBar barre = a == null ? null : a.getActionBar();
		if (p == EWDPropriete.PROP_VISIBLE && barre != null)
		{
			surVue(visible ? barre::show : barre::hide);
		}
	}

	// Design-time settings: nothing is kept.

	public void setParamBoutonDroit(boolean actif, int type, String libelle, String image) {}
	public void setStyleActionBar(int a, int b, boolean c) {}
	public void setStyleBarreNavigation(int a, int b) {}
	public void setImageFond(String image) {}
}
