// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Button: a Button with its caption, or its image when it has no caption; a tap runs clicSurBoutonGauche. */
public class WDBouton extends WDChamp
{
	private String image = "";

	public void setImage(String img, int a, int b, int c, Object d, Object e, Object f)
	{
		image = img == null ? "" : img;
	}

	@Override
	protected View construireVue(Context ctx)
	{
		Button b = new Button(ctx);
		b.setOnClickListener(v -> declencher(this, CLIC, this::clicSurBoutonGauche));
		return b;
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		Button b = (Button) v;
		b.setText(libelle);
		int id = libelle.isEmpty() ? WDProjet.getIdRessource(image) : 0;
		b.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
	}

	// Design-time settings: nothing is kept.

	public void setBoutonOnOff(boolean b) {}
	public void setCadreEnfonce(Object cadre) {}
	public void setCadreRepos(Object cadre) {}
	public void setCadreSurvol(Object cadre) {}
	public void setImageEtat(int e) {}
	public void setImageFond(String img, int a, int b, int c, int d) {}
	public void setImageFond9Images(int[] t, int a, int b, int c, int d) {}
	public void setImageFondEtat(int e) {}
	public void setLibelleHAlign(int a) {}
	public void setLibelleVAlign(int a) {}
	public void setStyleLibelleEnfonce(int a, Object police, int b, int c) {}
	public void setStyleLibelleRepos(int a, Object police, int b, int c) {}
	public void setStyleLibelleSurvol(int a, Object police, int b, int c) {}
	public void setTypeActionPredefinie(int t) {}
	public void setTypeBouton(int t) {}
}
