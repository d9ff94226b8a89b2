/*
 * Shows a video inside an HTML control of a maximised window that takes one parameter, slien.
 * declarerGlobale captures the parameter into vWD_slien and switches visible refresh off. init
 * checks the network, builds the control value from a fixed embed prefix followed by slien, and
 * switches refresh back on. creerChamps must run before initialiserObjet, because the control
 * field stays null until creerChamps assigns it. Both procedures pass any WDException to the
 * project procedure pGlobales.GestionErreur.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public class GWDFFEN_AffichageVideo extends WDFenetre
{
	/**
	 * Activity wrapper that finds its window through the project singleton field
	 * mWD_FEN_AffichageVideo instead of holding a reference of its own.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageVideo;
		}
	}
	
	/**
	 * The only control on the window; as an inner class it can bind itself to the enclosing window
	 * during initialiserObjet.
	 */
	class GWDHTM_SansNom1 extends WDChampHTML
	{
		public void initialiserObjet()
		{
			// Base initialisation runs first so the setters below overwrite its defaults, and
			// terminerInitialisation ends the sequence, so any new setting belongs between these
			// two calls.
			super.initialiserObjet();
			
			super.setFenetre(GWDFFEN_AffichageVideo.this.getWDFenetreThis());
			super.setQuid(3384691283528230997l);
			super.setChecksum("1275635735");
			super.setNom("HTM_SansNom1");
			
			super.setType(23);
			super.setBulle("");
			super.setLibelle("HTML");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 22);
			super.setTailleInitiale(304, 496);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setParamSecurite(false, true);
			super.setParamZoom(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -7.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			
			activerEcoute();
			
			
			super.terminerInitialisation();
			
		}
		
		/**
		 * No listeners are registered; initialiserObjet calls this before terminerInitialisation,
		 * so handlers added here are set up inside the initialisation sequence.
		 */
		public void activerEcoute()
		{
			
		}
		
	}
	
	
	
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	
	/**
	 * Holds the video parameter; it starts as the unallocated marker and is replaced in
	 * declarerGlobale.
	 */
	public WDObjet vWD_slien = WDVarNonAllouee.ref;
	
	
	public void declarerGlobale(WDObjet[] pTableauParametre)
	{
		super.declarerGlobale(pTableauParametre, 1, 1);
		
		// Takes the first argument, or null when the array is null or empty; a call with no
		// arguments gives length 0 and so stores null.
		vWD_slien =
			(pTableauParametre != null ? pTableauParametre.length : 0 ) > 0 ? pTableauParametre[ 0]
				: null;
		// The raw argument is registered as the global slien, and only afterwards is the field
		// reassigned from the result of traiterParametre.
		super.ajouterVariableGlobale("slien", vWD_slien);		
		
		
		try
		{
			try
			{
				vWD_slien = WDParametre.traiterParametre(vWD_slien, 1, false, 19);
				// Visible refresh is switched off here. init switches it back on only after the control
				// value is set, so an exception before that point leaves it off.
				WDAPIFenetre.fenRafraichissementVisible(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageVideo, false);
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
		
		// From here on, non-fatal errors are routed by name to pGlobales.GestionErreur, the same
		// procedure the catch block uses for WDException.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			try
			{
				// When no connection is reported, a toast is shown and repriseSaisie is called;
				// the value assignment below sits after this if block, not in an else branch.
				if(WDAPINet.internetConnecte()
						.opEgal(false))
				{
					
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
					
				}
				
				
				// The control value is the fixed embed prefix concatenated with slien, so slien
				// must hold only the part that follows the prefix; a value abc yields the prefix
				// immediately followed by abc.
				mWD_HTM_SansNom1.setValeur(new WDChaineA(
													"https://www.youtube.com/embed/")
													.opPlus(
																									vWD_slien)); 
												WDAPIFenetre.fenRafraichissementVisible(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageVideo, true);
												
				
				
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
		// Must run before initialiserObjet, which dereferences mWD_HTM_SansNom1.
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
	}
	
	public void initialiserObjet()
	{
		super.setQuid(3384684957032984407l);
		super.setChecksum("1272584201");
		super.setNom("FEN_AffichageVideo");
		
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 506);
		super.setTitre("Titre");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(0);
		
		activerEcoute();
		
		// The control is initialised before ajouter registers it under the name HTM_SansNom1, and
		// both steps come before the window's terminerInitialisation.
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1", mWD_HTM_SansNom1);
		
		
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
		return 0;
	}
	
	public int getModeBarreSysteme()
	{
		return 2;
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
	 * Fixed answers to the base window's queries: this window scrolls automatically and has no
	 * title bar, whereas the paid-video window does the opposite.
	 */
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return false;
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
