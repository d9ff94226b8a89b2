// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.context;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Execution context of one thread: the stack of running frames (procedures, windows being opened)
 * and the automatic error procedure.
 */
public class WDContexte
{
	private static final ThreadLocal<WDContexte> contextes = ThreadLocal.withInitial(WDContexte::new);
	private static final Map<String, WDProcedureInterne> proceduresInternes = new ConcurrentHashMap<>();
	/** Last error procedure set on any thread: used by a thread that never set one. */
	private static volatile String procedureErreurGlobale;

	private final Deque<Object> cadres = new ArrayDeque<>();
	private String procedureErreur;

	static WDContexte courant()
	{
		return contextes.get();
	}

	public void activerGestionAutoErreurNonFatale(int mode, String procedure)
	{
		procedureErreur = procedure;
		procedureErreurGlobale = procedure;
	}

	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
		proceduresInternes.put(procedure.getNom().toLowerCase(), procedure);
	}

	/** The internal window of that name shown in the current window, or null. */
	public static WDFenetreInterne getFenetreInterne(String nom)
	{
		WDObjet fenetre = getMaFenetre();
		if (fenetre instanceof WDFenetre)
		{
			for (WDChamp champ : ((WDFenetre) fenetre).getChamps())
			{
				Object o = champ;
				if (o instanceof WDFenetreInterne && nom.equalsIgnoreCase(champ.getNom()))
				{
					return (WDFenetreInterne) o;
				}
			}
		}
		return null;
	}

	/** The window whose process runs on this thread, else the window in the foreground. */
	public static WDObjet getMaFenetre()
	{
		for (Object cadre : courant().cadres)
		{
			if (cadre instanceof WDFenetre)
			{
				return (WDFenetre) cadre;
			}
		}
		Activity activite = WDCollProcAndroid.getActiviteEnCours();
		return activite instanceof WDActivite ? ((WDActivite) activite).getFenetreOuverte() : null;
	}

	/** Glue: opens a frame (a procedure name or the window whose process runs). */
	public static void entrerCadre(Object cadre)
	{
		courant().cadres.push(cadre == null ? "" : cadre);
	}

	/** Glue: closes the innermost frame. */
	public static void sortirCadre()
	{
		courant().cadres.poll();
	}

	/** Glue: the automatic error procedure for this thread (or the last one set anywhere), or null. */
	public static String getProcedureErreur()
	{
		String procedure = courant().procedureErreur;
		return procedure != null ? procedure : procedureErreurGlobale;
	}

	/** Glue: an internal procedure declared under that name, or null. */
	public static WDProcedureInterne getProcedureInterne(String nom)
	{
		return proceduresInternes.get(nom.toLowerCase());
	}
}
