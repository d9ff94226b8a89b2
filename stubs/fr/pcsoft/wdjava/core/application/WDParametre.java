// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/** Conversion of a procedure's received argument to its declared type. */
public class WDParametre
{
	private static final int TEXTE = 19, ENTIER = 8, TEXTE_ANSI = 28;

	/** A missing argument (null) becomes an empty variant; text and integer types get a converted copy. */
	public static WDObjet traiterParametre(WDObjet valeur, int indice, boolean local, int type)
	{
		if (valeur == null)
		{
			return new WDVariant();
		}
		switch (type)
		{
			case TEXTE:
			case TEXTE_ANSI:
				return new WDChaineA(valeur.getString());
			case ENTIER:
				return new WDEntier4(valeur);
			default:
				return valeur;
		}
	}

	/** The argument itself when it is (or wraps) an object of that class. */
	public static WDObjet traiterParametreClasse(WDObjet valeur, int indice, boolean local, Class<?> classe, int type)
	{
		if (classe.isInstance(valeur) || (valeur instanceof WDInstance && classe.isInstance(((WDInstance) valeur).getObjet())))
		{
			return valeur;
		}
		throw new WDException("Paramètre " + indice + " : un objet " + classe.getSimpleName() + " est attendu");
	}
}
