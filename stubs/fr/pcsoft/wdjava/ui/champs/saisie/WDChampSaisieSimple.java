// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Edit control: an EditText; each change the user makes runs modification. */
public class WDChampSaisieSimple extends WDChamp
{
	private boolean parCode;

	@Override
	protected View construireVue(Context ctx)
	{
		EditText e = new EditText(ctx);
		e.setSingleLine(true);
		e.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int a, int b, int c) {}

			@Override
			public void onTextChanged(CharSequence s, int a, int b, int c) {}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (!parCode)
				{
					valeur = new WDChaineA(s.toString());
					declencher(WDChampSaisieSimple.this, MODIFICATION, WDChampSaisieSimple.this::modification);
				}
			}
		});
		return e;
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		parCode = true;
		((EditText) v).setText(texte(val));
		parCode = false;
	}

	// Design-time settings: nothing is kept.

	public void setBoutonSuppression(int b) {}
	public void setClavierEnSaisie(boolean b) {}
	public void setEffacementAutomatique(boolean b) {}
	public void setFinSaisieAutomatique(boolean b) {}
	public void setIndication(String s) {}
	public void setMasqueAffichage(WDChaineU m) {}
	/**
	 * The password flag is ignored in this stub, so typed text stays readable, unlike WinDev
	 * Mobile, where a password edit control masks the characters typed.
	 */
	public void setMotDePasse(boolean b) {}
	public void setParamBtnActionClavier(int a, String s) {}
	public void setRetraitGauche(int r) {}
	public void setSelectionEnAffichage(boolean b) {}
	public void setStyleJeton(Object cadre, int a, int b, String s, int c) {}
	public void setStyleSaisie(int a, Object police) {}
	public void setStyleTexteIndication(int a, Object police, int b) {}
	public void setTaille(int t) {}
	public void setVerifieOrthographe(boolean b) {}
}
