// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Base of a window: its children in ajouter order, its action bar and menus, title and current plan.
 * The window object lives with the project; each opening (WDActivite) rebuilds its controls.
 */
public abstract class WDFenetre extends WDObjet
{
	private final List<WDChamp> champs = new ArrayList<>();
	private final List<WDMenuPrincipal> menus = new ArrayList<>();
	private final Map<String, WDObjet> variablesGlobales = Collections.synchronizedMap(new HashMap<>());
	private WDActionBar actionBar;
	private volatile Activity activite;
	private String nom = "";
	private String titre = "";
	private int planCourant = 1;

	// Hooks the generated windows override.

	protected void creerChamps()
	{
	}

	public void initialiserObjet()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void init()
	{
	}

	public void fermetureFenetre()
	{
	}

	public void activerEcoute()
	{
	}

	public WDObjet raffraichissementPTR()
	{
		return null;
	}

	public WDProjet getProjet()
	{
		return WDProjet.getProjetEnCours();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return getProjet();
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 0;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	// Members the generated code calls.

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/** Windows are created with the project and opened by ouvreFille: nothing to check here. */
	public void checkOuverture()
	{
	}

	/**
	 * The counts describe the window's parameters (all optional here): the override reads the array
	 * by position, a null array counting as none, so nothing is checked or stored.
	 */
	public void declarerGlobale(WDObjet[] parametres, int nbMin, int nbMax)
	{
	}

	public void ajouter(String nomChamp, WDChamp champ)
	{
		champs.add(champ);
	}

	public void ajouterActionBar(WDActionBar barre)
	{
		actionBar = barre;
	}

	public void ajouterMenuPrincipal(WDMenuPrincipal menu)
	{
		menus.add(menu);
	}

	public void ajouterVariableGlobale(String nomVariable, WDObjet valeur)
	{
		variablesGlobales.put(nomVariable, valeur);
	}

	public void initExecProcLocale(String nomProcedure)
	{
		WDContexte.entrerCadre(this);
	}

	public void finExecProcLocale()
	{
		WDContexte.sortirCadre();
	}

	public Object creerPolice_GEN(String nomPolice, double taille, int style)
	{
		return WDProjet.creerPolice(nomPolice, taille, style);
	}

	public void setNom(String n)
	{
		nom = n;
	}

	public void setTitre(String t)
	{
		titre = t;
	}

	public void terminerInitialisation()
	{
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_TITRE:
				return new WDChaineA(titre);
			case PROP_PLAN:
				return new WDEntier4(planCourant);
			default:
				return super.getProp(p);
		}
	}

	/** PROP_TITRE sets the activity title; PROP_PLAN shows the controls of that plan. */
	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_TITRE:
				titre = v == null ? "" : v.getString();
				Activity a = activite;
				if (a != null)
				{
					String t = titre;
					WDEvenement.poster(() -> a.setTitle(t));
				}
				break;
			case PROP_PLAN:
				planCourant = v.getInt();
				for (WDChamp champ : champs)
				{
					champ.majAffichage();
				}
				break;
			default:
				super.setProp(p, v);
		}
	}

	// Glue for the runtime's activities and controls.

	public String getNom()
	{
		return nom;
	}

	public int getPlanCourant()
	{
		return planCourant;
	}

	public List<WDChamp> getChamps()
	{
		return champs;
	}

	public Activity getActivite()
	{
		return activite;
	}

	public void setActivite(Activity a)
	{
		activite = a;
	}

	public WDActionBar getActionBarWD()
	{
		return actionBar;
	}

	public List<WDMenuPrincipal> getMenusPrincipaux()
	{
		return menus;
	}

	/** Opening: creates the controls, initialises them, then passes the parameters to declarerGlobale. */
	public void creerFenetre(WDObjet[] parametres)
	{
		champs.clear();
		menus.clear();
		actionBar = null;
		planCourant = 1;
		creerChamps();
		initialiserObjet();
		declarerGlobale(parametres);
	}

	// Design-time settings: the stand-in keeps none of them.

	public void setAnimationFenetre(int animation)
	{
	}

	public void setBulle(String bulle)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setCouleur(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	public void setCouleurFond(int couleur)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCurseurSouris(int curseur)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setModeClavierCompat22()
	{
	}

	public void setNote(String note, String noteAuto)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setPositionFenetre(int position)
	{
	}

	public void setPositionInitiale(int x, int y)
	{
	}

	public void setPullToRefresh(String image, int couleur)
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setType(int type)
	{
	}

	public void setVisibleInitial(boolean visible)
	{
	}
}
