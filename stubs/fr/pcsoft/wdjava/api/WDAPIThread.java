// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Threads: a named procedure run on a new thread. */
public class WDAPIThread
{
	public static void threadExecute(String nomThread, int mode, WDObjet nomProcedure, WDObjet... parametres)
	{
		// The mode argument is ignored in this stub, unlike WinDev's ThreadExecute, which uses it.
		Thread thread = new Thread(tache(nomProcedure.getString(), parametres), nomThread);
		thread.setDaemon(true);
		thread.start();
	}

	/** Shared with WDAPITacheParallele: the procedure as a background job; an error with no error procedure is logged. */
	static Runnable tache(String nom, WDObjet[] parametres)
	{
		return () ->
		{
			try
			{
				WDEvenement.executer(() -> WDProjet.appelProcedure(nom, parametres));
			}
			catch (RuntimeException e)
			{
				Log.e("WDAPIThread", nom, e);
			}
		};
	}
}
