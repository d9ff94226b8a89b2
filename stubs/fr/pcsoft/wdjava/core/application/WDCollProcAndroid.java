// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Base of a procedure collection, plus the Android context helpers the project's Java code uses.
 * Procedures run inside frames (initExecProcGlobale ... finExecProcGlobale).
 */
public class WDCollProcAndroid
{
	/** Activities alive, the foreground one last. */
	private static final List<Activity> activites = Collections.synchronizedList(new ArrayList<>());
	private static Application application;
	private static int nbVisibles;

	private final Map<String, WDObjet> variablesGlobales = Collections.synchronizedMap(new HashMap<>());

	public WDProjet getProjet()
	{
		return WDProjet.getProjetEnCours();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return getProjet();
	}

	protected String getNomCollection()
	{
		return getClass().getSimpleName();
	}

	public void declarerVariableGlobale(String nom, WDObjet valeur)
	{
		variablesGlobales.put(nom, valeur);
	}

	public void initDeclarationCollection()
	{
		WDContexte.entrerCadre(getNomCollection());
	}

	public static void finDeclarationCollection()
	{
		WDContexte.sortirCadre();
	}

	public void initTerminaisonCollection()
	{
		WDContexte.entrerCadre(getNomCollection());
	}

	public static void finTerminaisonCollection()
	{
		WDContexte.sortirCadre();
	}

	public void initExecProcGlobale(String nomProcedure)
	{
		WDContexte.entrerCadre(getNomCollection() + "." + nomProcedure);
	}

	public static void finExecProcGlobale()
	{
		WDContexte.sortirCadre();
	}

	/** Calls a procedure by name from Java code, plain Java values converted (String, integers, booleans). */
	public static void appelProcedureWL(String nom, Object... parametres)
	{
		WDEvenement.executer(() -> WDProjet.appelProcedure(nom, convertir(parametres)));
	}

	public static String appelProcedureWL_String(String nom, Object... parametres)
	{
		WDObjet resultat = appeler(nom, parametres);
		return resultat == null ? "" : resultat.getString();
	}

	public static boolean appelProcedureWL_boolean(String nom, Object... parametres)
	{
		WDObjet resultat = appeler(nom, parametres);
		return resultat != null && resultat.getBoolean();
	}

	private static WDObjet appeler(String nom, Object[] parametres)
	{
		WDObjet[] resultat = new WDObjet[1];
		WDEvenement.executer(() -> resultat[0] = WDProjet.appelProcedure(nom, convertir(parametres)));
		return resultat[0];
	}

	private static WDObjet[] convertir(Object[] valeurs)
	{
		WDObjet[] args = new WDObjet[valeurs == null ? 0 : valeurs.length];
		for (int i = 0; i < args.length; i++)
		{
			Object v = valeurs[i];
			args[i] = v == null || v instanceof WDObjet ? (WDObjet) v
				: v instanceof Boolean ? new WDBooleen((Boolean) v)
				: v instanceof Integer || v instanceof Long || v instanceof Short ? new WDEntier4(((Number) v).intValue())
				: new WDChaineA(v.toString());
		}
		return args;
	}

	/** The activity in the foreground (the last one created or resumed and not finished), or null. */
	public static Activity getActiviteEnCours()
	{
		synchronized (activites)
		{
			for (int i = activites.size() - 1; i >= 0; i--)
			{
				if (!activites.get(i).isFinishing())
				{
					return activites.get(i);
				}
			}
		}
		return null;
	}

	/** The process's application, also before any activity of the runtime started. */
	public static Context getContexteApplication()
	{
		try
		{
			Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			if (app != null)
			{
				return (Context) app;
			}
		}
		catch (ReflectiveOperationException e)
		{
			// the application followed by suivreActivites below
		}
		return application;
	}

	public static Context getApplicationContext()
	{
		return getContexteApplication();
	}

	/** Glue: follows the activities of this application (foreground activity, activation of the application). */
	public static synchronized void suivreActivites(Application app)
	{
		if (application == app)
		{
			return;
		}
		application = app;
		activites.clear();
		nbVisibles = 0;
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
		{
			public void onActivityCreated(Activity a, Bundle etat)
			{
				premierPlan(a);
			}

			public void onActivityStarted(Activity a)
			{
				if (nbVisibles++ == 0 && WDProjet.getProjetEnCours() != null)
				{
					WDEvenement.executer(WDProjet.getProjetEnCours()::trtActivationApplication);
				}
			}

			public void onActivityResumed(Activity a)
			{
				premierPlan(a);
			}

			public void onActivityPaused(Activity a)
			{
			}

			public void onActivityStopped(Activity a)
			{
				if (nbVisibles > 0 && --nbVisibles == 0 && WDProjet.getProjetEnCours() != null)
				{
					WDEvenement.executer(WDProjet.getProjetEnCours()::trtDesactivationApplication);
				}
			}

			public void onActivitySaveInstanceState(Activity a, Bundle etat)
			{
			}

			public void onActivityDestroyed(Activity a)
			{
				activites.remove(a);
			}
		});
	}

	/** True when a window activity of this application is alive. */
	static boolean fenetreOuverte()
	{
		synchronized (activites)
		{
			for (Activity a : activites)
			{
				if (a instanceof WDActivite && !a.isFinishing())
				{
					return true;
				}
			}
		}
		return false;
	}

	private static void premierPlan(Activity a)
	{
		synchronized (activites)
		{
			activites.remove(a);
			activites.add(a);
		}
	}
}
