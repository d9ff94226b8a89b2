// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Label: a TextView showing its value; its caption is its value. A currency label (input type 4 with the
 * system currency mask) shows a numeric value in the project's currency format, e.g. "2 500 XOF".
 */
public class WDLibelle extends WDChamp
{
	private int typeSaisie;
	private boolean masqueMonetaire;

	@Override
	public void setTypeSaisie(int t)
	{
		typeSaisie = t;
	}

	@Override
	public void setMasqueSaisie(WDChaineU m)
	{
		masqueMonetaire = m.getString().startsWith("MoneySystemMask");
	}

	@Override
	protected String texte(WDObjet val)
	{
		String s = super.texte(val);
		WDProjet p = WDProjet.getProjetEnCours();
		if (typeSaisie != 4 || !masqueMonetaire || p == null || !s.matches("-?\\d+(\\.\\d+)?"))
		{
			return s;
		}
		DecimalFormatSymbols sep = new DecimalFormatSymbols();
		sep.setGroupingSeparator(p.getSeparateurMillierMonetaire().charAt(0));
		sep.setDecimalSeparator(p.getSeparateurDecimaleMonetaire().charAt(0));
		int decimales = p.getNombreDecimaleMonetaire();
		DecimalFormat format = new DecimalFormat(decimales > 0 ? "#,##0." + "0".repeat(decimales) : "#,##0", sep);
		return format.format(Double.parseDouble(s)) + " " + p.getSymboleMonetaire();
	}

	@Override
	public void setLibelle(String s)
	{
		super.setLibelle(s);
		setValeur(new WDChaineA(s));
	}

	/**
	 * Vertical alignment is ignored in this stub, unlike WinDev Mobile, where a label's text is
	 * aligned vertically as set.
	 */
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
