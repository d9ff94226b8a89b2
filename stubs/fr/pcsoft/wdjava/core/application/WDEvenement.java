// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** Glue: runs an event or a process the way the runtime dispatches it (end of input, error procedure). */
public final class WDEvenement
{
	/** Thrown by repriseSaisie to end the current event; neither a WDException nor checked. */
	private static final class RepriseSaisie extends Error
	{
		RepriseSaisie()
		{
			super("RepriseSaisie", null, false, false);
		}
	}

	private WDEvenement()
	{
	}

	/** Runs r; repriseSaisie ends it quietly, a WDException goes to the automatic error procedure if one is set. */
	public static void executer(Runnable r)
	{
		try
		{
			r.run();
		}
		catch (RepriseSaisie fin)
		{
			// the event ends here
		}
		catch (WDException e)
		{
			String procedure = WDContexte.getProcedureErreur();
			if (procedure == null)
			{
				throw e;
			}
			e.executerProcedureWL(procedure);
		}
	}

	/** Ends the current event (WDAPIDivers.repriseSaisie). */
	public static void interrompre()
	{
		throw new RepriseSaisie();
	}

	public static boolean isThreadPrincipal()
	{
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/** Runs r through executer on the main thread: at once when already there, else posted (no wait). */
	public static void poster(Runnable r)
	{
		if (isThreadPrincipal())
		{
			executer(r);
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(() -> executer(r));
		}
	}

	/** Posts r to the main thread even from the main thread (runs after the current event). */
	public static void posterPlusTard(Runnable r)
	{
		new Handler(Looper.getMainLooper()).post(() -> executer(r));
	}
}
