// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** String functions. */
public class WDAPIChaine
{
	/** The n-th piece (from 1) of the text cut at each separator; "" past the last piece. */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		String s = chaine.getString();
		String sep = separateur.getString();
		int debut = 0;
		for (int i = 1; i < rang; i++)
		{
			int p = s.indexOf(sep, debut);
			if (p < 0)
			{
				// Past the last piece this stub returns an empty string, unlike the WinDev
				// ExtraitChaine function, which returns EOT when the rank is beyond the number of
				// pieces.
				return new WDChaineA("");
			}
			debut = p + sep.length();
		}
		int fin = s.indexOf(sep, debut);
		return new WDChaineA(s.substring(debut, fin < 0 ? s.length() : fin));
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancienne, WDObjet nouvelle)
	{
		return new WDChaineA(chaine.getString().replace(ancienne.getString(), nouvelle.getString()));
	}

	public static WDObjet contient(WDObjet chaine, WDObjet recherche)
	{
		return new WDBooleen(chaine.getString().contains(recherche.getString()));
	}

	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier4(chaine.getString().length());
	}

	/** Replaces %1, %2... in the format by the parameters in that order. */
	public static WDObjet chaineConstruit(WDObjet format, String... parametres)
	{
		String f = format.getString();
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < f.length(); i++)
		{
			int j = i + 1;
			while (f.charAt(i) == '%' && j < f.length() && Character.isDigit(f.charAt(j)))
			{
				j++;
			}
			int n = j > i + 1 ? Integer.parseInt(f.substring(i + 1, j)) : 0;
			if (n >= 1 && n <= parametres.length)
			{
				r.append(parametres[n - 1]);
				i = j - 1;
			}
			else
			{
				r.append(f.charAt(i));
			}
		}
		return new WDChaineA(r.toString());
	}

	public static WDObjet chaineConstruit(WDObjet format, WDObjet... parametres)
	{
		String[] textes = new String[parametres.length];
		for (int i = 0; i < textes.length; i++)
		{
			textes[i] = parametres[i].getString();
		}
		return chaineConstruit(format, textes);
	}
}
