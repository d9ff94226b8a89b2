// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** A runtime error (unchecked). The handler records it as the last error and runs the error procedure. */
public class WDException extends RuntimeException
{
	private static volatile String derniereErreur = "";

	public WDException(String message)
	{
		super(message);
	}

	public void executerProcedureWL(String nomProcedure)
	{
		derniereErreur = getMessage() == null ? "" : getMessage();
		WDObjet.ErreurDetectee.setValeur(true);
		WDProjet.appelProcedure(nomProcedure);
	}

	/** Glue: text of the last error handled (WDAPIVM.erreurInfo). */
	public static String getDerniereErreur()
	{
		return derniereErreur;
	}
}
