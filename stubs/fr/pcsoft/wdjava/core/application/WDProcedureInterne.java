// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** An internal procedure: declared in the context under getNom(), run with its arguments by executer_void. */
public abstract class WDProcedureInterne
{
	public abstract void executer_void(WDObjet... parametres);

	public abstract String getNom();

	public void verifNbParametres(int recus, int attendus)
	{
		if (recus != attendus)
		{
			throw new WDException("La procédure " + getNom() + " attend " + attendus + " paramètre(s), " + recus + " reçu(s)");
		}
	}

	public void initExecProcInterne()
	{
		WDContexte.entrerCadre(getNom());
	}

	public void finExecProcInterne()
	{
		WDContexte.sortirCadre();
	}
}
