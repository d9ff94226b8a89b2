// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fr.pcsoft.wdjava.core.WDObjet;

/** Parallel tasks: a named procedure run on a pool of background threads. */
public class WDAPITacheParallele
{
	private static final ExecutorService taches = Executors.newCachedThreadPool(r ->
	{
		Thread t = new Thread(r, "WDTacheParallele");
		t.setDaemon(true);
		return t;
	});

	public static void tacheParalleleExecute(WDObjet nomProcedure, WDObjet... parametres)
	{
		taches.execute(WDAPIThread.tache(nomProcedure.getString(), parametres));
	}
}
