// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Label: a TextView showing its value; its caption is its value. */
public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String s)
	{
		super.setLibelle(s);
		setValeur(new WDChaineA(s));
	}

	public void setCadrageVertical(int c) {}

	@Override
	protected View construireVue(Context ctx)
	{
		return new TextView(ctx);
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		((TextView) v).setText(texte(val));
	}
}
