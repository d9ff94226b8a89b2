// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Virtual machine functions: main-thread execution, processes of controls, pauses, errors, end of program. */
public class WDAPIVM
{
	/** Runs the procedure named "FEN_x.Proc" / "COL_x.Proc" on the main thread and returns once it has run. */
	public static void executeThreadPrincipal(WDObjet nomProcedure, WDObjet... parametres)
	{
		String nom = nomProcedure.getString();
		surThreadPrincipal(() -> WDProjet.appelProcedure(nom, parametres));
	}

	public static void executeThreadPrincipal(WDProcedureInterne procedure, WDObjet... parametres)
	{
		surThreadPrincipal(() -> procedure.executer_void(parametres == null ? new WDObjet[0] : parametres));
	}

	/** Runs r on the main thread and waits for it (at once when already there); its error comes back to the caller. */
	private static void surThreadPrincipal(Runnable r)
	{
		if (WDEvenement.isThreadPrincipal())
		{
			WDEvenement.executer(r);
			return;
		}
		RuntimeException[] erreur = new RuntimeException[1];
		CountDownLatch fin = new CountDownLatch(1);
		new Handler(Looper.getMainLooper()).post(() ->
		{
			try
			{
				WDEvenement.executer(r);
			}
			catch (RuntimeException e)
			{
				erreur[0] = e;
			}
			finally
			{
				fin.countDown();
			}
		});
		try
		{
			fin.await();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		if (erreur[0] != null)
		{
			throw erreur[0];
		}
	}

	/** Runs one of a control's processes by code; code 14 of a window is its init (refresh). */
	public static void executeTraitement(WDObjet cible, int code)
	{
		if (cible instanceof WDFenetre)
		{
			WDFenetre fenetre = (WDFenetre) cible;
			if (code == 14)
			{
				fenetre.initExecProcLocale("");
				try
				{
					WDEvenement.executer(fenetre::init);
				}
				finally
				{
					fenetre.finExecProcLocale();
				}
			}
		}
		else if (cible instanceof WDChamp)
		{
			WDEvenement.executer(() -> ((WDChamp) cible).executerTraitement(code));
		}
	}

	/**
	 * Pauses the calling thread: a negative value is a duration in hundredths of a second. On the main
	 * thread the events that came meanwhile are then handled, so a loop there leaves the window usable.
	 */
	public static void multitache(WDObjet duree)
	{
		long ms = Math.abs(duree.getLong()) * 10;
		if (!WDEvenement.isThreadPrincipal())
		{
			try
			{
				Thread.sleep(ms);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			return;
		}
		SystemClock.sleep(ms);
		MessageQueue file = Looper.myQueue();
		try
		{
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (!file.isIdle())
			{
				Message m = (Message) suivant.invoke(file);
				m.getTarget().dispatchMessage(m);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException(e.toString());
		}
	}

	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen(false);
	}

	/** Text of the last error handled. */
	public static WDObjet erreurInfo()
	{
		return new WDChaineA(WDException.getDerniereErreur());
	}

	/** Ends the program: closes the windows and runs the project's end processes. */
	public static void finProgramme()
	{
		WDProjet.terminerProjet();
	}
}
