// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import android.graphics.Typeface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Base of the project class: registries of windows, collections, resources, fonts and globals,
 * the life-cycle hooks the launcher runs, and calls of procedures by name.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
	private static volatile WDProjet projetEnCours;

	private final Map<String, WDFenetre> fenetres = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<WDCollProcAndroid> collections = new ArrayList<>();
	private final List<String> fenetresInternes = new ArrayList<>();
	private final List<IWDEnsembleElement> composantsInternes = new ArrayList<>();
	private final Map<String, Integer> ressources = new HashMap<>();
	private final Map<String, String> polices = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, Object> typefaces = new HashMap<>();
	private final Map<String, WDObjet> variablesGlobales = Collections.synchronizedMap(new HashMap<>());
	/** True between the launcher's start sequence and the end of the program. */
	volatile boolean lance;

	public WDProjet()
	{
		projetEnCours = this;
	}

	public static WDProjet getProjetEnCours()
	{
		return projetEnCours;
	}

	// Registries filled by the project's constructor and hooks.

	public void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		collections.add(collection);
	}

	public void ajouterComposantInterne(IWDEnsembleElement composant)
	{
		composantsInternes.add(composant);
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom, fenetre);
	}

	public void ajouterFenetreInterne(String nom)
	{
		fenetresInternes.add(nom);
	}

	public void ajouterFichierAssocie(String nom, int idRessource, String options)
	{
		ressources.put(nom.toUpperCase(Locale.ROOT), idRessource);
	}

	public void ajouterPolicePerso(String nom, String fichier, int options)
	{
		polices.put(nom, fichier);
	}

	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
		variablesGlobales.put(nom, valeur);
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b)
	{
	}

	public void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	WDFenetre getFenetre(String nom)
	{
		return fenetres.get(nom);
	}

	// Hooks the project overrides.

	protected void declarerRessources()
	{
	}

	public void initCollections()
	{
	}

	public void terminaisonCollections()
	{
	}

	public void runAutoProc()
	{
	}

	public void trtInitProjet()
	{
	}

	public void trtTerminaisonProjet()
	{
	}

	public void trtActivationApplication()
	{
	}

	public void trtDesactivationApplication()
	{
	}

	/** Currency format of the project, used by labels with a currency mask. */
	public String getSymboleMonetaire()
	{
		return "";
	}

	public String getSeparateurDecimaleMonetaire()
	{
		return ",";
	}

	public String getSeparateurMillierMonetaire()
	{
		return " ";
	}

	public int getNombreDecimaleMonetaire()
	{
		return 2;
	}

	/** Fixed dialogs by id: the project answers its own ids, anything else is unknown. */
	public WDObjet afficherDialogue(int idChaine, WDCallback callback, String... param)
	{
		throw new WDException("Dialogue " + idChaine + " inconnu");
	}

	public WDObjet afficherSaisie(int idChaine, WDObjet variableSaisie, String... param)
	{
		throw new WDException("Saisie " + idChaine + " inconnue");
	}

	/** Start sequence run by the launcher, each step as one process. */
	void lancer()
	{
		WDEvenement.executer(this::declarerRessources);
		WDEvenement.executer(this::initCollections);
		WDEvenement.executer(this::trtInitProjet);
		WDEvenement.executer(this::runAutoProc);
		lance = true;
	}

	/** Glue: end of the program (last window closed, or finProgramme): closes the open windows, runs the end hooks once. */
	public static void terminerProjet()
	{
		WDProjet projet = projetEnCours;
		if (projet != null && projet.lance)
		{
			projet.lance = false;
			for (WDFenetre fenetre : projet.fenetres.values())
			{
				android.app.Activity activite = fenetre.getActivite();
				if (activite != null)
				{
					WDEvenement.poster(activite::finish);
				}
			}
			WDEvenement.executer(projet::trtTerminaisonProjet);
			WDEvenement.executer(projet::terminaisonCollections);
		}
	}

	/** Glue: id of the packaged resource registered for a file path (density suffix "@dpiNx" ignored), 0 if none. */
	public static int getIdRessource(String chemin)
	{
		WDProjet projet = projetEnCours;
		if (projet == null || chemin == null)
		{
			return 0;
		}
		String cle = chemin.toUpperCase(Locale.ROOT);
		Integer id = projet.ressources.get(cle);
		if (id == null)
		{
			id = projet.ressources.get(cle.replaceAll("@DPI\\d+X(?=\\.|$)", ""));
		}
		return id == null ? 0 : id;
	}

	/** Glue: the Typeface for a font name: a project font from its asset file, anything else the default. */
	public static Object creerPolice(String nom, double taille, int style)
	{
		WDProjet projet = projetEnCours;
		Typeface base = Typeface.DEFAULT;
		String fichier = projet == null ? null : projet.polices.get(nom);
		if (fichier != null)
		{
			synchronized (projet.typefaces)
			{
				Object police = projet.typefaces.get(fichier);
				if (police == null)
				{
					try
					{
						police = Typeface.createFromAsset(WDCollProcAndroid.getContexteApplication().getAssets(), fichier);
					}
					catch (RuntimeException e)
					{
						police = Typeface.DEFAULT;
					}
					projet.typefaces.put(fichier, police);
				}
				base = (Typeface) police;
			}
		}
		return Typeface.create(base, style & Typeface.BOLD_ITALIC);
	}

	/**
	 * Glue: calls a procedure named "FEN_x.Proc", "COL_x.Proc" or "pGlobales.Proc" (method fWD_proc, accents
	 * dropped, first letter lower-cased) on the window registered as FEN_x or the collection named COL_x.
	 * A name without container is an internal procedure or a procedure of any collection.
	 * Returns the procedure's result, null for a procedure without one.
	 */
	public static WDObjet appelProcedure(String nom, WDObjet... parametres)
	{
		WDObjet[] args = parametres == null ? new WDObjet[0] : parametres;
		int point = nom.lastIndexOf('.');
		String conteneur = point < 0 ? null : nom.substring(0, point);
		String procedure = nom.substring(point + 1);
		if (conteneur == null)
		{
			WDProcedureInterne interne = WDContexte.getProcedureInterne(procedure);
			if (interne != null)
			{
				interne.executer_void(args);
				return null;
			}
		}
		String methode = Normalizer.normalize(procedure, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		methode = "fWD_" + methode.substring(0, 1).toLowerCase(Locale.ROOT) + methode.substring(1);
		WDProjet projet = projetEnCours;
		if (projet != null)
		{
			WDFenetre fenetre = conteneur == null ? null : projet.fenetres.get(conteneur);
			if (fenetre != null)
			{
				return invoquer(fenetre, methode, args);
			}
			for (WDCollProcAndroid collection : projet.collections)
			{
				if (conteneur == null ? trouver(collection, methode, args.length) != null : conteneur.equalsIgnoreCase(collection.getNomCollection()))
				{
					return invoquer(collection, methode, args);
				}
			}
		}
		throw new WDException("Procédure inconnue : " + nom);
	}

	/** The method of that name taking exactly n parameters, else the one taking the fewest more than n. */
	private static Method trouver(Object cible, String methode, int n)
	{
		Method choisie = null;
		for (Method m : cible.getClass().getMethods())
		{
			int nb = m.getParameterCount();
			if (m.getName().equalsIgnoreCase(methode) && nb >= n && (choisie == null || nb < choisie.getParameterCount()))
			{
				choisie = m;
			}
		}
		return choisie;
	}

	private static WDObjet invoquer(Object cible, String methode, WDObjet[] args)
	{
		Method m = trouver(cible, methode, args.length);
		if (m == null)
		{
			throw new WDException("Procédure inconnue : " + methode);
		}
		try
		{
			m.setAccessible(true);
			Object resultat = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : cible, (Object[]) Arrays.copyOf(args, m.getParameterCount()));
			return resultat instanceof WDObjet ? (WDObjet) resultat : null;
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error)
			{
				throw (Error) cause;
			}
			throw new WDException(String.valueOf(cause));
		}
		catch (IllegalAccessException e)
		{
			throw new WDException(e.getMessage());
		}
	}
}
