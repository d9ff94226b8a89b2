/*
 * Plays a video in a multimedia control, reading the video from the single string parameter slien,
 * beneath an action bar whose left button closes the window. declarerGlobale captures and
 * processes the parameter. init then asks the media player to play it and shows an error message
 * when that call returns false. creerChamps creates both controls, and initialiserObjet then
 * initialises them, the multimedia control first and the action bar second, each one before it is
 * attached to the window. Any WDException is passed to pGlobales.GestionErreur.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

public class GWDFFEN_AffichageVideo_Payant extends WDFenetre
{
	/**
	 * Activity wrapper that finds its window through the project singleton field
	 * mWD_FEN_AffichageVideo_Payant.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageVideo_Payant;
		}
	}
	
	/**
	 * The left and right buttons are configured with true and false respectively, and only the
	 * left button has a click handler, defined below.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			super.setFenetre(GWDFFEN_AffichageVideo_Payant.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 0, "", "C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 3682854, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			
			
			super.terminerInitialisation();
			
		}
		
		public void clicSurBoutonGauche()
		{
			// The base handler runs first, then ferme closes the window.
			super.clicSurBoutonGauche();
			
			WDAPIFenetre.ferme();
			
			
		}
		
		
		
	}
	
	class GWDMM_SansNom1 extends WDChampMultimedia
	{
		public void initialiserObjet()
		{
			// The base class supplies defaults, the setters below overwrite them, and
			// terminerInitialisation ends the sequence.
			super.initialiserObjet();
			
			super.setFenetre(GWDFFEN_AffichageVideo_Payant.this.getWDFenetreThis());
			super.setQuid(2326743113365251416l);
			super.setChecksum("-737973416");
			super.setNom("MM_SansNom1");
			
			super.setType(39);
			super.setBulle("");
			super.setLibelle("Multim\u00e9dia");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setValeurInitiale("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 492);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setModeAffichage(6);
			super.setParamControles(1);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 0, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			
			activerEcoute();
			
			
			super.terminerInitialisation();
			
		}
		
		public void activerEcoute()
		{
			
		}
		
	}
	
	
	
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	public GWDMM_SansNom1 mWD_MM_SansNom1;
	
	/**
	 * Holds the video parameter; it starts as the unallocated marker until declarerGlobale
	 * replaces it.
	 */
	public WDObjet vWD_slien = WDVarNonAllouee.ref;
	
	
	public void declarerGlobale(WDObjet[] pTableauParametre)
	{
		super.declarerGlobale(pTableauParametre, 1, 1);
		
		// Takes the first argument, or null when none is passed; an empty array fails the length
		// test and stores null.
		vWD_slien =
			(pTableauParametre != null ? pTableauParametre.length : 0 ) > 0 ? pTableauParametre[ 0]
				: null;
		super.ajouterVariableGlobale("slien", vWD_slien);		
		
		
		try
		{
			try
			{
				// Unlike the embedded-video window, visible refresh is not changed here, so init
				// has no step that switches it back on.
				vWD_slien = WDParametre.traiterParametre(vWD_slien, 1, false, 19);
			}
			catch(WDException e)
			{
				
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
			
			
			
		}
		finally
		{
			
		}
	}
	
	
	public void init()
	{
		super.init();
		
		// Routes non-fatal errors by name to pGlobales.GestionErreur for the rest of init.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			try
			{
				// The parameter is read as a string and passed to multimediaJoue together with the
				// control; a false result only shows an error message, and the window is not
				// closed.
				if(WDAPIMediaPlayer.multimediaJoue(mWD_MM_SansNom1, vWD_slien.getString(), 1)
						.opEgal(false))
				{
					
					WDAPIDialogue.erreur("Erreur de lecture du fichier");
					
				}
				
				
				
			}
			catch(WDException e)
			{
				
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
			
			
			
		}
		finally
		{
			
		}
	}
	
	
	protected void creerChamps()
	{
		// Both controls must exist before initialiserObjet dereferences them.
		mWD_MM_SansNom1 = new GWDMM_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	
	public void initialiserObjet()
	{
		super.setQuid(2326348271891653866l);
		super.setChecksum("-1567792096");
		super.setNom("FEN_AffichageVideo_Payant");
		
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre("Titre");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(0);
		
		activerEcoute();
		
		// The multimedia control is attached under its name with ajouter, while the action bar
		// goes through ajouterActionBar; each is initialised before it is attached.
		mWD_MM_SansNom1.initialiserObjet();
		super.ajouter("MM_SansNom1", mWD_MM_SansNom1);
		
		
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		
		
		super.terminerInitialisation();
		
	}
	
	
	public WDProjet getProjet()
	{
		return GWDPEmpire_Afrique.getInstance();
	}
	
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPEmpire_Afrique.getInstance();
	}
	
	public void activerEcoute()
	{
		
	}
	
	
	
	public int getModeActionBar()
	{
		return 2;
	}
	
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	
	/**
	 * Fixed answers to the base window's queries: automatic scroll is off and a title bar is
	 * shown, the reverse of the embedded-video window.
	 */
	public boolean isAvecAscenseurAuto()
	{
		return false;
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
	
	
}
