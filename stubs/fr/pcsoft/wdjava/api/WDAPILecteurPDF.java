// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;

/** PDF reader functions. */
public class WDAPILecteurPDF
{
	public static WDObjet lecteurPDFOuvre(WDChampLecteurPDF pdf, WDObjet chemin)
	{
		return new WDBooleen(pdf.ouvre(chemin.getString()));
	}

	/** Searches the whole document (case ignored, option not used); true when the text was found. */
	public static WDObjet lecteurPDFRecherchePremier(WDChampLecteurPDF pdf, String texte, int option)
	{
		return new WDBooleen(pdf.recherche(texte));
	}

	public static WDObjet lecteurPDFRechercheSuivant(WDChampLecteurPDF pdf)
	{
		return new WDBooleen(pdf.rechercheSuivante(1));
	}

	public static WDObjet lecteurPDFRecherchePrecedent(WDChampLecteurPDF pdf)
	{
		return new WDBooleen(pdf.rechercheSuivante(-1));
	}
}
