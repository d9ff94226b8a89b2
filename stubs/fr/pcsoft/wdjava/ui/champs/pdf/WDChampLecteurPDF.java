// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.pdf;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * PDF reader: the document's pages are read as text with PDFBox; the view shows the current page number
 * and that page's text. PROP_NUMEROPAGEAFFICHEE is the current page; a search goes from match to match.
 */
public class WDChampLecteurPDF extends WDChamp
{
	private String[] pages = new String[0];
	private final List<Integer> trouvees = new ArrayList<>();
	private int page, resultat;

	/** Glue (lecteurPDFOuvre): opens the file at page 1; false when it cannot be read. */
	public boolean ouvre(String chemin)
	{
		try (PDDocument doc = Loader.loadPDF(new File(chemin)))
		{
			// Only each page's text is kept in this stub, so images and layout are lost, unlike
			// the WinDev Mobile PDF reader, which displays the rendered pages.
			PDFTextStripper extracteur = new PDFTextStripper();
			String[] p = new String[doc.getNumberOfPages()];
			for (int i = 0; i < p.length; i++)
			{
				extracteur.setStartPage(i + 1);
				extracteur.setEndPage(i + 1);
				p[i] = extracteur.getText(doc);
			}
			pages = p;
			page = p.length > 0 ? 1 : 0;
			trouvees.clear();
			valeur = new WDChaineA(chemin);
			montrerValeur();
			return true;
		}
		catch (IOException | RuntimeException e)
		{
			return false;
		}
	}

	/** Glue (lecteurPDFRecherchePremier): finds every match of texte (case ignored) and shows the first one's page. */
	public boolean recherche(String texte)
	{
		trouvees.clear();
		String t = texte == null ? "" : texte.toLowerCase();
		for (int i = 0; i < pages.length && !t.isEmpty(); i++)
		{
			String p = pages[i].toLowerCase();
			for (int k = p.indexOf(t); k >= 0; k = p.indexOf(t, k + 1))
			{
				trouvees.add(i + 1);
			}
		}
		return allerA(0);
	}

	/** Glue (lecteurPDFRechercheSuivant / Precedent): moves sens matches on; false when there is no such match. */
	public boolean rechercheSuivante(int sens)
	{
		return allerA(resultat + sens);
	}

	private boolean allerA(int i)
	{
		if (i < 0 || i >= trouvees.size())
		{
			return false;
		}
		resultat = i;
		page = trouvees.get(i);
		montrerValeur();
		return true;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_NUMEROPAGEAFFICHEE ? new WDEntier4(page) : super.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		if (p != EWDPropriete.PROP_NUMEROPAGEAFFICHEE)
		{
			super.setProp(p, v);
			return;
		}
		page = Math.max(Math.min(v.getInt(), pages.length), pages.length > 0 ? 1 : 0);
		montrerValeur();
	}

	@Override
	protected View construireVue(Context ctx)
	{
		TextView t = new TextView(ctx);
		t.setMovementMethod(new ScrollingMovementMethod());
		return t;
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		((TextView) v).setText(page == 0 ? "" : "Page " + page + " / " + pages.length + "\n\n" + pages[page - 1]);
	}

	public void setStyleFond(int s) {}
}
