/*
 * Shows one product for sale and lets the user pay for it through one of two payment flows. The
 * window opens on plane 1 with the product details: declarerGlobale stores the six opening
 * parameters, and init copies them into the layout fields. BTN_Acheter switches to plane 2, where
 * the ZM_Menu switches pick which of the two same-place Pay buttons is visible. A Pay click checks
 * the connection, the "Connecter" setting and the product ID, then writes shared values into
 * GWDCPpGlobales and starts fWD_vitPaiement or fWD_ligdiPaiement as a parallel task. That task
 * creates the order and asks for a payment token or link, then opens FEN_Paiement or shows a toast
 * through procedures run on the main thread.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDisposition;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/**
 * Window class. Each field is an inner class instance that creerChamps builds and initialiserObjet
 * configures and registers. Planes split the screen: plane 1 holds the product layout and LIB_Id,
 * and plane 2 holds the payment menu, both Pay buttons and BTN_Back.
 */
public class GWDFFEN_AffichageProduitEnVente extends WDFenetre
{
	/**
	 * Activity bound to this window; the framework asks it for its window through getFenetre
	 * rather than holding its own instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the window instance owned by the project singleton, so the activity and the
			// rest of the project share one object for this window.
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageProduitEnVente;
		}
	}
	
	/**
	 * Top-level fields of the window, all null until creerChamps assigns them. initialiserObjet
	 * dereferences each one, so creerChamps must run first.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDBTN_Payer_VitePaie mWD_BTN_Payer_VitePaie;
	public GWDLIB_Id mWD_LIB_Id;
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	public GWDBTN_Back mWD_BTN_Back;
	public GWDBTN_Payer_Ligdi mWD_BTN_Payer_Ligdi;
	public GWDZM_Menu mWD_ZM_Menu;
	
	// Déclarations des variables globales 
	public WDObjet vWD_gnIDProduit = WDVarNonAllouee.ref;
	/**
	 * The window parameters from here through vWD_gNbVente hold WDVarNonAllouee.ref until
	 * declarerGlobale replaces them, with null for any parameter the caller left out. init reads
	 * all six.
	 */
	public WDObjet vWD_titre = WDVarNonAllouee.ref;
	public WDObjet vWD_contenu = WDVarNonAllouee.ref;
	public WDObjet vWD_img = WDVarNonAllouee.ref;
	public WDObjet vWD_prix = WDVarNonAllouee.ref;
	/**
	 * Sales count, shown in LIB_NBVente after a "-  " prefix that init adds.
	 */
	public WDObjet vWD_gNbVente = WDVarNonAllouee.ref;
	
	/**
	 * Action bar whose left button forwards to BTN_Back's processing, so the arrow follows the
	 * same plane-or-close rule.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		// Evénements 
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Runs BTN_Back's process with code 18 through the VM, after the default left-button
			// handling in super.
			WDAPIVM.executeTraitement(mWD_BTN_Back, 18);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Enables only the left button, with an image. The right button is disabled on the
			// next line, so clicks on it do not reach any handler here.
			super.setParamBoutonGauche(true, 0, "", "C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(59110, 0,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			// Ends configuration. Every field's initialiserObjet in this file calls it last, after
			// all setters and sub-object setup.
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Back control for the two-plane screen. From plane 2 it returns to the product details, and
	 * from any other plane it closes the window.
	 */
	class GWDBTN_Back extends WDBouton
	{
		// Evénements 
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Plane 2 is the payment choice screen entered through BTN_Acheter. Going back to
			// plane 1 shows the product again without closing the window.
			if (WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_PLAN).opEgal(2))
			{
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
				// Hands input back to the user once the plane has changed, so nothing after the
				// if/else runs in this branch.
				WDAPIDivers.repriseSaisie();
			}
			else
			{
				// On plane 1, the only other plane this window uses, Back closes the window.
				WDAPIFenetre.ferme();
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// Registers the click listener. initialiserObjet calls activerEcoute before
			// terminerInitialisation, so clicks reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
			super.setQuid(2327139051441261101l);
			super.setChecksum("1482963440");
			super.setNom("BTN_Back");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Back");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Initial x is negative, so the button sits left of the window origin. It is still
			// reached through the action bar forwarding.
			super.setPositionInitiale(-330, 149);
			super.setTailleInitiale(160, 48);
			// Belongs to plane 2, so it is shown only after BTN_Acheter switches planes.
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 500, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(0);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(0, creerPolice_GEN("Droid Sans", -9, 0), 0, 0);
			super.setStyleLibelleSurvol(0, creerPolice_GEN("Droid Sans", -9, 0), 0, 0);
			super.setStyleLibelleEnfonce(0, creerPolice_GEN("Droid Sans", -9, 0), 0, 0);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 2, 2, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 2, 2, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14540253, 6118749, 15132390, 2, 2, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Pay button for the Ligdi flow. INT_Ligdi makes it visible and INT_Vitpay hides it, because
	 * it sits exactly on top of BTN_Payer_VitePaie.
	 */
	class GWDBTN_Payer_Ligdi extends WDBouton
	{
		// Evénements 
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Routes non-fatal errors in this handler to pGlobales.GestionErreur. The catch below
			// sends thrown WDExceptions to the same procedure.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				{
					// Connection check first: when offline, the user gets a toast and input goes
					// back before any global is touched.
					if (WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}
					// The persisted "Connecter" setting must equal 1; any other value, including
					// an unset one, counts as not logged in.
					if (WDAPIPersist.chargeParametre("Connecter").opDiff(1))
					{
						WDAPIToast.toastAffiche("Vous devez être connecter pour effectuer un paiement.");
						// If the user picks answer 1 in dialogue 2, FEN_Connexion_Proposition
						// opens as a child. Input goes back to the user either way.
						if (WDAPIDialogue.dialogue(2).opEgal(1))
						{
							WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Connexion_Proposition);
						}
						WDAPIDivers.repriseSaisie();
					}
					// LIB_Id holds the product ID set by init from vWD_gnIDProduit. Any value
					// below 1, such as 0, blocks payment with an info message.
					if (mWD_LIB_Id.opInf(1))
					{
						WDAPIDialogue.info("Produit non disponible, veuillez ressayer plus tard.");
						WDAPIDivers.repriseSaisie();
					}
					// Copies the checked product ID into the shared globals that the payment
					// procedures in GWDCPpGlobales read.
					GWDCPpGlobales.vWD_gnIDProduit.setValeur(mWD_LIB_Id);
					// Only this flow sets the product name. fWD_ligdiPaiement passes
					// vWD_gsNomProduit to fWD_paiement_Ligdicash, so it must be written before the
					// task starts.
					GWDCPpGlobales.vWD_gsNomProduit.setValeur(mWD_DISP_SansNom1.mWD_LIB_Titre);
					GWDCPpGlobales.vWD_gsModedepaiement.setValeur("LIGDICASH");
					// Switches back to plane 1 so the product details are showing under the wait
					// window while the task runs.
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
					// Opens the wait window. Each outcome of fWD_ligdiPaiement closes it with
					// fenAttenteFin inside its main-thread procedure.
					WDAPIDivers.fenAttenteDebut("Traitement en cours ...");
					// Like VitePay, the Ligdi flow runs as a parallel task started by the name
					// "FEN_AffichageProduitEnVente.LigdiPaiement", so order creation and the Ligdi
					// call stay off the main thread. Its UI steps go through executeThreadPrincipal.
					WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_AffichageProduitEnVente.LigdiPaiement"));
				}
			}
			catch(WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
			super.setQuid(2327115497694746928l);
			super.setChecksum("1337095047");
			super.setNom("BTN_Payer_Ligdi");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Payer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Same position and size as BTN_Payer_VitePaie (96,194 and 129×48). Visibility decides
			// which of the two a tap reaches.
			super.setPositionInitiale(96, 194);
			super.setTailleInitiale(129, 48);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Visible at start, while BTN_Payer_VitePaie starts hidden. Before any switch change,
			// the Ligdi button is the one shown on plane 2.
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\payer@dpi1x.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
			super.setStyleLibelleSurvol(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
			super.setStyleLibelleEnfonce(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, -1, 2, 2, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, -1, 2, 2, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, 8421504, 2, 2, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Pay button for the vitPaiement flow. It runs the same three checks as BTN_Payer_Ligdi but
	 * records a different payment mode and starts a different task.
	 */
	class GWDBTN_Payer_VitePaie extends WDBouton
	{
		// Evénements 
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				{
					if (WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}
					if (WDAPIPersist.chargeParametre("Connecter").opDiff(1))
					{
						WDAPIToast.toastAffiche("Vous devez être connecter pour effectuer un paiement.");
						if (WDAPIDialogue.dialogue(2).opEgal(1))
						{
							WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Connexion_Proposition);
						}
						WDAPIDivers.repriseSaisie();
					}
					if (mWD_LIB_Id.opInf(1))
					{
						WDAPIDialogue.info("Produit non disponible, veuillez ressayer plus tard.");
						WDAPIDivers.repriseSaisie();
					}
					GWDCPpGlobales.vWD_gnIDProduit.setValeur(mWD_LIB_Id);
					// This path does not set vWD_gsNomProduit, because fWD_vitPaiement only sends
					// the scaled amount to fWD_paiement_VitePay.
					GWDCPpGlobales.vWD_gsModedepaiement.setValeur("VITEPAY");
					WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
					WDAPIDivers.fenAttenteDebut("Traitement en cours ...");
					// The task name must match this window's name plus the procedure name given to
					// initExecProcLocale in fWD_vitPaiement ("VitPaiement").
					WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_AffichageProduitEnVente.VitPaiement"));
				}
			}
			catch(WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
			super.setQuid(2327115497694615825l);
			super.setChecksum("1336963944");
			super.setNom("BTN_Payer_VitePaie");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Payer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(96, 194);
			super.setTailleInitiale(129, 48);
			super.setPlan(2);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start. INT_Vitpay's modification makes it visible, for example after
			// BTN_Acheter turns that switch on.
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\payer@dpi1x.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
			super.setStyleLibelleSurvol(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
			super.setStyleLibelleEnfonce(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, -1, 2, 2, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, -1, 2, 2, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, 8421504, 2, 2, 1, 1));
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Two fixed rows, each holding a switch, an image and a label. Selecting a row runs its
	 * switch's modification, which makes the switches exclusive and swaps which Pay button is
	 * visible.
	 */
	class GWDZM_Menu extends WDZoneMultiligne
	{
		/**
		 * Row 1 holds INT_Vitpay with its image and label; selecting it maps to INT_Vitpay in
		 * selectionLigne.
		 */
		class GWDZM_Menu_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
		{
			GWDZM_Menu_Ligne1()
			{
				super();
			}
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Each child is configured before it is added to the row. The child objects
				// already exist because the GWDZM_Menu constructor created them before the rows
				// are initialised.
				mWD_INT_Vitpay.initialiserObjet();
				super.ajouterChamp(mWD_INT_Vitpay);
				mWD_IMG_Vignette.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette);
				mWD_LIB_Paiement_avec_Orange_Money.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Paiement_avec_Orange_Money);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Both rows use the same height of 84, so the two rows take 168 of ZM_Menu's
				// initial height of 170.
				super.setHauteurInitiale(84);
				super.setVisibleInitial(true);
				super.setModeSelection(1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Row 2 holds INT_Ligdi with its image and label; selecting it maps to INT_Ligdi in
		 * selectionLigne.
		 */
		class GWDZM_Menu_Ligne2 extends WDZoneMultiligne.LigneZMLStatique
		{
			GWDZM_Menu_Ligne2()
			{
				super();
			}
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_INT_Ligdi.initialiserObjet();
				super.ajouterChamp(mWD_INT_Ligdi);
				mWD_IMG_Vignette1.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Vignette1);
				mWD_LIB_Paiement_international.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Paiement_international);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setHauteurInitiale(84);
				super.setVisibleInitial(true);
				super.setModeSelection(1);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Switch for the row 1 payment choice. Its modification forces it on, turns INT_Ligdi off
		 * and shows the matching Pay button.
		 */
		class GWDINT_Vitpay extends WDInterrupteur
		{
			public GWDINT_Vitpay_Option_0 mWD_INT_Vitpay_Option_0;
			
			public GWDINT_Vitpay()
			{
				mWD_INT_Vitpay_Option_0 = new GWDINT_Vitpay_Option_0();
			}
			
			// Evénements 
			@Override
			public void modification()
			{
				super.modification();
				// Sets the value to 1 instead of keeping the toggled one, so tapping an already-on
				// switch leaves it on rather than clearing the choice.
				setValeur(1);
				// Clearing the other switch keeps one choice at a time. INT_Ligdi's handler does
				// the same in reverse.
				mWD_INT_Ligdi.setValeur(0);
				// Shows this choice's Pay button and hides the other, because both buttons occupy
				// the same place on plane 2.
				mWD_BTN_Payer_VitePaie.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_Payer_Ligdi.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 37, 32);
				super.setQuid(2328720553760717331l);
				super.setChecksum("-1939846660");
				super.setNom("INT_Vitpay");
				super.setType(5);
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 29);
				super.setTailleInitiale(37, 32);
				// Both switches start at "0", and the Ligdi button starts visible, until the user
				// or BTN_Acheter changes them.
				super.setValeurInitiale("0");
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 1, false, false, false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 1, 1));
				super.setImageCoche("", 1);
				activerEcoute();
				// The option is added and positioned after the listener is registered and before
				// terminerInitialisation finishes the control.
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Vitpay_Option_0);
				positionnerOptions();
			}
			
			/**
			 * The switch's single option. The constructor creates it, and initialiserSousObjets
			 * adds it to the switch.
			 */
			class GWDINT_Vitpay_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(26);
					super.setStyleLibelleOption(2171169, GWDINT_Vitpay.this.creerPolice_GEN("Roboto", -8, 0));
					super.terminerInitialisation();
				}
			}
			
		}
		
		/**
		 * Logo image in row 1, loaded from a file name set as its initial value. Its activerEcoute
		 * is empty, so it handles no events.
		 */
		class GWDIMG_Vignette extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2328720553760913955l);
				super.setChecksum("-1939648668");
				super.setNom("IMG_Vignette");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(38, 10);
				super.setTailleInitiale(63, 62);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\25\\Empire Afrique\\LogoOM.png");
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(1, 1000, 1000, 1000, 500, 0);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Caption for row 1. Its text is fixed here and nothing in this window changes it later.
		 */
		class GWDLIB_Paiement_avec_Orange_Money extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2328720553761176114l);
				super.setChecksum("-1939388789");
				super.setNom("LIB_Paiement_avec_Orange_Money");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Paiement avec Orange Money (MALI)");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(106, 10);
				super.setTailleInitiale(179, 62);
				super.setPlan(2);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -8, 1), 3, 0,  2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Logo image in row 2, set up the same way as IMG_Vignette but with a different image
		 * file.
		 */
		class GWDIMG_Vignette1 extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2328720643956230773l);
				super.setChecksum("-1938645045");
				super.setNom("IMG_Vignette1");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(38, 10);
				super.setTailleInitiale(63, 62);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Logo carte de credit.jpg");
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(1, 1000, 1000, 1000, 500, 0);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Caption for row 2, with fixed text like its row 1 counterpart.
		 */
		class GWDLIB_Paiement_international extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2328720643956492917l);
				super.setChecksum("-1938385181");
				super.setNom("LIB_Paiement_international");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Paiement international");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(106, 10);
				super.setTailleInitiale(179, 62);
				super.setPlan(2);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -8, 1), 3, 0,  2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Switch for the row 2 payment choice. It mirrors INT_Vitpay: it forces itself on, clears
		 * INT_Vitpay and shows BTN_Payer_Ligdi.
		 */
		class GWDINT_Ligdi extends WDInterrupteur
		{
			public GWDINT_Ligdi_Option_0 mWD_INT_Ligdi_Option_0;
			
			public GWDINT_Ligdi()
			{
				mWD_INT_Ligdi_Option_0 = new GWDINT_Ligdi_Option_0();
			}
			
			// Evénements 
			@Override
			public void modification()
			{
				super.modification();
				// Forcing 1 keeps the switch on even when a tap would toggle it off, so one row
				// stays selected.
				setValeur(1);
				mWD_INT_Vitpay.setValeur(0);
				mWD_BTN_Payer_Ligdi.setProp(EWDPropriete.PROP_VISIBLE, true);
				mWD_BTN_Payer_VitePaie.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 37, 32);
				super.setQuid(2328720643956034150l);
				super.setChecksum("-1938843036");
				super.setNom("INT_Ligdi");
				super.setType(5);
				super.setBulle("");
				super.setLibelle("&Interrupteur");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 29);
				super.setTailleInitiale(37, 32);
				super.setValeurInitiale("0");
				super.setPlan(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false, 1, false, true, false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 1, 1));
				super.setImageCoche("", 1);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_INT_Ligdi_Option_0);
				positionnerOptions();
			}
			
			class GWDINT_Ligdi_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					super.setStyleLibelleOption(2171169, GWDINT_Ligdi.this.creerPolice_GEN("Roboto", -8, 0));
					super.terminerInitialisation();
				}
			}
			
		}
		
		/**
		 * Children of ZM_Menu shared by both rows. The row classes read these fields, and other
		 * handlers reach them through mWD_ZM_Menu.
		 */
		public GWDINT_Vitpay mWD_INT_Vitpay;
		public GWDIMG_Vignette mWD_IMG_Vignette;
		public GWDLIB_Paiement_avec_Orange_Money mWD_LIB_Paiement_avec_Orange_Money;
		public GWDZM_Menu_Ligne1 mWD_ZM_Menu_Ligne1;
		public GWDINT_Ligdi mWD_INT_Ligdi;
		public GWDIMG_Vignette1 mWD_IMG_Vignette1;
		public GWDLIB_Paiement_international mWD_LIB_Paiement_international;
		public GWDZM_Menu_Ligne2 mWD_ZM_Menu_Ligne2;
		
		/**
		 * Creates every child before the rows, and the rows before initialiserObjet. Row setup
		 * dereferences these fields, so this order avoids null children.
		 */
		public GWDZM_Menu()
		{
			mWD_INT_Vitpay = new GWDINT_Vitpay();
			mWD_IMG_Vignette = new GWDIMG_Vignette();
			mWD_LIB_Paiement_avec_Orange_Money = new GWDLIB_Paiement_avec_Orange_Money();
			mWD_ZM_Menu_Ligne1 = new GWDZM_Menu_Ligne1();
			mWD_INT_Ligdi = new GWDINT_Ligdi();
			mWD_IMG_Vignette1 = new GWDIMG_Vignette1();
			mWD_LIB_Paiement_international = new GWDLIB_Paiement_international();
			mWD_ZM_Menu_Ligne2 = new GWDZM_Menu_Ligne2();
		}
		
		// Evénements 
		// Sélectionner une ligne déclenche la modification de l'interrupteur correspondant
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				{
					// The control's value is the selected row number: 1 maps to INT_Vitpay and 2
					// to INT_Ligdi. Any other value runs nothing.
					if (opEgal(1))
					{
						WDAPIVM.executeTraitement(mWD_INT_Vitpay, 17);
					}
					else
					{
						if (opEgal(2))
						{
							WDAPIVM.executeTraitement(mWD_INT_Ligdi, 17);
						}
					}
				}
			}
			catch(WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
		
		@Override
		public void activerEcoute()
		{
			// Registers the selection listener, so selectionLigne runs when a row is tapped.
			super.activerEcouteurSelection();
		}
		
		@Override
		public void initialiserSousObjets()
		{
			// Rows are added in this order, which gives the row numbers that selectionLigne
			// compares against, 1 and 2.
			super.initialiserSousObjets();
			mWD_ZM_Menu_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Menu_Ligne1);
			mWD_ZM_Menu_Ligne2.initialiserObjet();
			super.ajouterLigne(mWD_ZM_Menu_Ligne2);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(2328719810721043934l);
			super.setChecksum("-1950136070");
			super.setNom("ZM_Menu");
			super.setType(97);
			super.setBulle("");
			super.setLibelle("Zone multi-ligne");
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, 16);
			super.setTailleInitiale(291, 170);
			// Plane 2, like the Pay buttons and BTN_Back, so the menu shows only after
			// BTN_Acheter.
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(2);
			super.setAltitude(6);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setIndiceModeleLigneDynamique(0);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8, 0), -1, 0, 197379);
			super.setCouleurSeparateur(59110);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, -1, 10, 10, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, 4342338, 10, 10, 1, 1));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, 14277081, 2, 2, 1, 1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Holds the product ID that init copies from vWD_gnIDProduit. Both Pay handlers compare it
	 * against 1 and copy it into vWD_gnIDProduit in GWDCPpGlobales.
	 */
	class GWDLIB_Id extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
			super.setQuid(2326875020554765364l);
			super.setChecksum("-584039924");
			super.setNom("LIB_Id");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Initial x is negative, so the label sits left of the window origin while still
			// holding the ID.
			super.setPositionInitiale(-295, 57);
			super.setTailleInitiale(104, 19);
			// Plane 1 belongs to the product view, but the Pay handlers read the value on plane 2
			// too, because field values do not depend on the visible plane.
			super.setPlan(1);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8, 0), 3, 0,  2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1), 0, 0, 0, 0);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Vertical layout of five cells for the product: image, title, price with sales count,
	 * description, then the buy button over a logo. init fills it and calls
	 * dispositionAdapteTaille.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		/**
		 * Cell 1 holds only the product image, at the cell's full 302×211 size.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_Poduit.initialiserObjet();
				super.ajouterChamp(mWD_IMG_Poduit);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(302, 211);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Product picture. Its initial value is empty, and init sets it from vWD_img.
		 */
		class GWDIMG_Poduit extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2326875020554110004l);
				super.setChecksum("-584693004");
				super.setNom("IMG_Poduit");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(302, 211);
				// Empty until init assigns vWD_img, so an unset or null parameter leaves the image
				// empty.
				super.setValeurInitiale("");
				super.setPlan(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8, 0), -1, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Cell 2 holds the title label.
		 */
		class GWDDISP_SansNom1_Cell2 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Titre.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Titre);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(302, 33);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Title from vWD_titre. BTN_Payer_Ligdi reads this label into vWD_gsNomProduit, so it is
		 * also the product name for the Ligdi request.
		 */
		class GWDLIB_Titre extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2326875020554241076l);
				super.setChecksum("-584564212");
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 0);
				super.setTailleInitiale(300, 33);
				super.setPlan(1);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Avenir LT Std 35 Light", -12, 1), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Cell 3 holds the price and the sales count side by side, at x 1 and 157.
		 */
		class GWDDISP_SansNom1_Cell3 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_prix.initialiserObjet();
				super.ajouterChamp(mWD_LIB_prix);
				mWD_LIB_NBVente.initialiserObjet();
				super.ajouterChamp(mWD_LIB_NBVente);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(302, 40);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Price shown from vWD_prix with a money mask. Payment does not use this label: it uses
		 * the order total returned by fWD_creeCommande.
		 */
		class GWDLIB_prix extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2326875020554372148l);
				super.setChecksum("-584433140");
				super.setNom("LIB_prix");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 7);
				super.setTailleInitiale(148, 27);
				super.setPlan(1);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Avenir LT Std 35 Light", -8, 1), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Sales count. The placeholder "- 0 Ventes" is replaced in init by "-  " followed by
		 * vWD_gNbVente.
		 */
		class GWDLIB_NBVente extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2326875020554437684l);
				super.setChecksum("-584367604");
				super.setNom("LIB_NBVente");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("- 0 Ventes");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(157, 7);
				super.setTailleInitiale(145, 27);
				super.setPlan(1);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Avenir LT Std 35 Light", -8, 1), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Cell 4, the description cell. init hides it through get(4) when the description is
		 * empty.
		 */
		class GWDDISP_SansNom1_Cell4 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_description.initialiserObjet();
				super.ajouterChamp(mWD_LIB_description);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(302, 26);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Description from vWD_contenu. An empty value leads init to hide the whole cell 4.
		 */
		class GWDLIB_description extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2326875020554568756l);
				super.setChecksum("-584236532");
				super.setNom("LIB_description");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 0);
				super.setTailleInitiale(300, 26);
				super.setPlan(1);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 3, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 255, 127, -1, 2, 2, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Cell 5 holds BTN_Acheter and the IMG_SansNom1 logo.
		 */
		class GWDDISP_SansNom1_Cell5 extends WDCellule
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_BTN_Acheter.initialiserObjet();
				super.ajouterChamp(mWD_BTN_Acheter);
				mWD_IMG_SansNom1.initialiserObjet();
				super.ajouterChamp(mWD_IMG_SansNom1);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(302, 102);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Entry to the payment screen. It preselects INT_Vitpay and then moves to plane 2.
		 */
		class GWDBTN_Acheter extends WDBouton
		{
			// Evénements 
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
				try
				{
					{
						// Sets the switch to 1 and runs its process 17 as selectionLigne does.
						// This applies INT_Vitpay's modification, so BTN_Payer_VitePaie becomes
						// the visible Pay button.
						mWD_ZM_Menu.mWD_INT_Vitpay.setValeur(1);
						WDAPIVM.executeTraitement(mWD_ZM_Menu.mWD_INT_Vitpay, 17);
						// The plane changes last, so plane 2 appears with the switch and button
						// state already set.
						WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 2);
					}
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
			}
			
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2327104768826784608l);
				super.setChecksum("1297435637");
				super.setNom("BTN_Acheter");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Acheter maintenant");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(57, 61);
				super.setTailleInitiale(189, 41);
				super.setPlan(1);
				super.setImageEtat(5);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\acheter.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
				super.setStyleLibelleSurvol(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
				super.setStyleLibelleEnfonce(59110, creerPolice_GEN("Avenir LT Std 35 Light", -8, 0), 0, 197379);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, -1, 2, 2, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, -1, 2, 2, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27, 59110, 26214, 8421504, 2, 2, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Logo image in cell 5, loaded from a file name at start with no event handling.
		 */
		class GWDIMG_SansNom1 extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
				super.setQuid(2327101139447961615l);
				super.setChecksum("1165978743");
				super.setNom("IMG_SansNom1");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(302, 56);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\25\\Empire Afrique\\ligdicash.png");
				super.setPlan(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10, 1000, 1000, 500, 1000, 0);
				super.setTransparence(2);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, 59110, 2, 2, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		
		
		/**
		 * Fields of the layout's children. init and the Pay handlers reach them through
		 * mWD_DISP_SansNom1.
		 */
		public GWDIMG_Poduit mWD_IMG_Poduit;
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1;
		public GWDLIB_Titre mWD_LIB_Titre;
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2;
		public GWDLIB_prix mWD_LIB_prix;
		public GWDLIB_NBVente mWD_LIB_NBVente;
		public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3;
		public GWDLIB_description mWD_LIB_description;
		public GWDDISP_SansNom1_Cell4 mWD_DISP_SansNom1_Cell4;
		public GWDBTN_Acheter mWD_BTN_Acheter;
		public GWDIMG_SansNom1 mWD_IMG_SansNom1;
		public GWDDISP_SansNom1_Cell5 mWD_DISP_SansNom1_Cell5;
		
		/**
		 * Builds fields before the cells that add them, so each cell's initialiserSousObjets finds
		 * its children already created.
		 */
		public GWDDISP_SansNom1()
		{
			mWD_IMG_Poduit = new GWDIMG_Poduit();
			mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
			mWD_LIB_Titre = new GWDLIB_Titre();
			mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
			mWD_LIB_prix = new GWDLIB_prix();
			mWD_LIB_NBVente = new GWDLIB_NBVente();
			mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();
			mWD_LIB_description = new GWDLIB_description();
			mWD_DISP_SansNom1_Cell4 = new GWDDISP_SansNom1_Cell4();
			mWD_BTN_Acheter = new GWDBTN_Acheter();
			mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
			mWD_DISP_SansNom1_Cell5 = new GWDDISP_SansNom1_Cell5();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Cells are added in this order; init's get(4) relies on the description cell being
			// the fourth one added.
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
			mWD_DISP_SansNom1_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell3);
			mWD_DISP_SansNom1_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell4);
			mWD_DISP_SansNom1_Cell5.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell5);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageProduitEnVente.this.getWDFenetreThis());
			super.setQuid(2326875020553978932l);
			super.setChecksum("-584770268");
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(9, 9);
			super.setTailleInitiale(302, 444);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(1);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setTauxParallaxe(500, 0);
			super.setParamDisposition(1, 0, 1, 6, false);
			super.setIndiceCelluleAncree(0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	

	/**
	 * Ligdi payment flow, started as a parallel task by BTN_Payer_Ligdi. It creates the order, asks
	 * for a Ligdi token with the product name and the order total, and opens FEN_Paiement on
	 * success. Every outcome closes the wait window opened by the Pay button.
	 */
	public void fWD_ligdiPaiement()
	{
		// Opens the procedure context named "LigdiPaiement", which the task name in
		// BTN_Payer_Ligdi refers to. The finally block closes it with finExecProcLocale on every
		// path.
		initExecProcLocale("LigdiPaiement");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Variant that receives the order returned by fWD_creeCommande. It is read as null on
			// failure, or through its "id" and "total" members on success.
			WDObjet var_result = new WDVariant();
			// One-slot arrays hold the three internal procedures so they can be declared before
			// use and passed to executeThreadPrincipal.
			WDProcedureInterne[] messageerreurcommande = new WDProcedureInterne[1];
			WDProcedureInterne[] messageerreurpaiement = new WDProcedureInterne[1];
			WDProcedureInterne[] ouvreFenPaiement = new WDProcedureInterne[1];
			messageerreurcommande[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet...args)
				{
					// The error procedures take no arguments, and verifNbParametres checks the
					// count passed by executeThreadPrincipal.
					verifNbParametres(args.length, 0);
					fWD_messageerreurcommande();
				}
				
				public void fWD_messageerreurcommande()
				{
					initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
					try
					{
						{
							// Closes the wait window opened by the Pay button, shows the
							// order-failure toast, calls multitache and then gives input back.
							WDAPIDivers.fenAttenteFin();
							WDAPIToast.toastAffiche("Une erreur est survenue lors de la commande,\r\nVérifier la connexion internet.");
							WDAPIVM.multitache(new WDEntier4(-150));
							WDAPIDivers.repriseSaisie();
						}
					}
					finally
					{
						finExecProcInterne();
					}
				}
				
				@Override
				public String getNom()
				{
					return "messageerreurcommande";
				}
			};
			// Registers the procedure with the current call context before any
			// executeThreadPrincipal call can refer to it.
			WDAppelContexte.getContexte().declarerProcedureInterne(messageerreurcommande[0]);
			messageerreurpaiement[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet...args)
				{
					verifNbParametres(args.length, 0);
					fWD_messageerreurpaiement();
				}
				
				public void fWD_messageerreurpaiement()
				{
					initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
					try
					{
						{
							WDAPIDivers.fenAttenteFin();
							WDAPIToast.toastAffiche("Une erreur est survenue lors du paiement,\r\nVérifier la connexion internet1.");
							WDAPIVM.multitache(new WDEntier4(-150));
							WDAPIDivers.repriseSaisie();
						}
					}
					finally
					{
						finExecProcInterne();
					}
				}
				
				@Override
				public String getNom()
				{
					return "messageerreurpaiement";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(messageerreurpaiement[0]);
			ouvreFenPaiement[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet...args)
				{
					// Exactly one argument is expected: the value shown by FEN_Paiement, here the
					// token's response_text.
					verifNbParametres(args.length, 1);
					fWD_ouvreFenPaiement(args[0]);
				}
				
				public void fWD_ouvreFenPaiement(WDObjet p_data)
				{
					initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
					try
					{
						{
							// Calls multitache and closes the wait window before opening
							// FEN_Paiement as a child window with p_data as its only parameter.
							WDAPIVM.multitache(new WDEntier4(-150));
							WDAPIDivers.fenAttenteFin();
							WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Paiement, new WDObjet[]{p_data});
						}
					}
					finally
					{
						finExecProcInterne();
					}
				}
				
				@Override
				public String getNom()
				{
					return "ouvreFenPaiement";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(ouvreFenPaiement[0]);
			// Creates the order through the shared procedure, which uses the globals set by the
			// Pay click such as vWD_gnIDProduit and vWD_gsModedepaiement.
			var_result.setValeur(GWDCPpGlobales.fWD_creeCommande());
			if (var_result.isNull())
			{
				// LigdiPaiement runs as a parallel task, so every toast, wait-window and
				// window-opening step is sent through executeThreadPrincipal. Each goes through
				// one of the internal procedures declared above rather than being called directly.
				WDAPIVM.executeThreadPrincipal(messageerreurcommande[0]);
			}
			else
			{
				// Stores the new order ID in the globals for later steps, before the payment
				// request.
				GWDCPpGlobales.vWD_gnIDCommande.setValeur(var_result.get("id"));
				WDObjet var_montant = new WDMonetaire();
				// Converts the order total to a monetary value, which is the amount sent with the
				// product name to fWD_paiement_Ligdicash.
				var_montant.setValeur(var_result.get("total"));
				WDObjet var_token = new WDVariant();
				// Requests a Ligdi token from vWD_gsNomProduit, set by BTN_Payer_Ligdi from
				// LIB_Titre, and the order total.
				var_token.setValeur(GWDCPpGlobales.fWD_paiement_Ligdicash(GWDCPpGlobales.vWD_gsNomProduit, var_montant));
				if (var_token.isNull())
				{
					WDAPIVM.executeThreadPrincipal(messageerreurpaiement[0]);
				}
				else
				{
					// Only a response_code of exactly "00" counts as success. A null token or any
					// other code shows the payment-failure toast.
					if (var_token.get("response_code").opEgal("00"))
					{
						// The token is kept in vWD_gsTokenLigdi for use after this window, while
						// response_text goes to FEN_Paiement.
						GWDCPpGlobales.vWD_gsTokenLigdi.setValeur(var_token.get("token"));
						WDAPIVM.executeThreadPrincipal(ouvreFenPaiement[0], new WDObjet[]{var_token.get("response_text")});
					}
					else
					{
						// A response with any other code takes the same path as a null result: the
						// wait window closes and the payment error toast appears.
						WDAPIVM.executeThreadPrincipal(messageerreurpaiement[0]);
					}
				}
			}
		}
		catch(WDException e)
		{
			// A WDException raised in this task goes to pGlobales.GestionErreur. No branch here
			// closes the wait window for that case.
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * VitePaie payment flow, started as the parallel task
	 * "FEN_AffichageProduitEnVente.VitPaiement". It creates the order, scales its total by 100,
	 * asks fWD_paiement_VitePay for a payment link and opens FEN_Paiement with that link. The
	 * toast, wait-window and window steps go through the three internal procedures on the main
	 * thread, as in fWD_ligdiPaiement.
	 */
	public void fWD_vitPaiement()
	{
		initExecProcLocale("VitPaiement");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet var_result = new WDVariant();
			WDProcedureInterne[] messageerreurcommande = new WDProcedureInterne[1];
			WDProcedureInterne[] messageerreurpaiement = new WDProcedureInterne[1];
			WDProcedureInterne[] ouvreFenPaiement = new WDProcedureInterne[1];
			messageerreurcommande[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet...args)
				{
					verifNbParametres(args.length, 0);
					fWD_messageerreurcommande();
				}
				
				public void fWD_messageerreurcommande()
				{
					initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
					try
					{
						{
							WDAPIDivers.fenAttenteFin();
							WDAPIToast.toastAffiche("Une erreur est survenue lors de la commande,\r\nVérifier la connexion internet.");
							WDAPIVM.multitache(new WDEntier4(-150));
							WDAPIDivers.repriseSaisie();
						}
					}
					finally
					{
						finExecProcInterne();
					}
				}
				
				@Override
				public String getNom()
				{
					return "messageerreurcommande";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(messageerreurcommande[0]);
			messageerreurpaiement[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet...args)
				{
					verifNbParametres(args.length, 0);
					fWD_messageerreurpaiement();
				}
				
				public void fWD_messageerreurpaiement()
				{
					initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
					try
					{
						{
							WDAPIDivers.fenAttenteFin();
							WDAPIToast.toastAffiche("Une erreur est survenue lors du paiement,\r\nVérifier la connexion internet.");
							WDAPIVM.multitache(new WDEntier4(-150));
							WDAPIDivers.repriseSaisie();
						}
					}
					finally
					{
						finExecProcInterne();
					}
				}
				
				@Override
				public String getNom()
				{
					return "messageerreurpaiement";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(messageerreurpaiement[0]);
			ouvreFenPaiement[0] = new WDProcedureInterne()
			{
				@Override
				public void executer_void(WDObjet...args)
				{
					verifNbParametres(args.length, 1);
					fWD_ouvreFenPaiement(args[0]);
				}
				
				public void fWD_ouvreFenPaiement(WDObjet p_data)
				{
					initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
					try
					{
						{
							WDAPIVM.multitache(new WDEntier4(-150));
							WDAPIDivers.fenAttenteFin();
							WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Paiement, new WDObjet[]{p_data});
						}
					}
					finally
					{
						finExecProcInterne();
					}
				}
				
				@Override
				public String getNom()
				{
					return "ouvreFenPaiement";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(ouvreFenPaiement[0]);
			// Same order creation as the Ligdi flow. A null result sends messageerreurcommande to
			// the main thread.
			var_result.setValeur(GWDCPpGlobales.fWD_creeCommande());
			if (var_result.isNull())
			{
				WDAPIVM.executeThreadPrincipal(messageerreurcommande[0]);
			}
			else
			{
				GWDCPpGlobales.vWD_gnIDCommande.setValeur(var_result.get("id"));
				WDObjet var_montant = new WDMonetaire();
				var_montant.setValeur(var_result.get("total"));
				// Formatage de la monnaie 
				WDObjet var_montant_formate = new WDMonetaire();
				// Multiplies the order total by 100 before sending it; for example, a total of
				// 1500 is sent as 150000.
				var_montant_formate.setValeur(var_montant.opMult(100));
				WDObjet var_lien_de_paiement = new WDChaineA();
				// The result is stored as a string. A null result means no link and leads to the
				// payment error.
				var_lien_de_paiement.setValeur(GWDCPpGlobales.fWD_paiement_VitePay(var_montant_formate));
				// Unlike the Ligdi flow, any non-null result counts as success here; no response
				// code is checked.
				if (var_lien_de_paiement.isNull())
				{
					WDAPIVM.executeThreadPrincipal(messageerreurpaiement[0]);
				}
				else
				{
					// Passes the link itself as the single argument to ouvreFenPaiement, which
					// opens FEN_Paiement with it.
					WDAPIVM.executeThreadPrincipal(ouvreFenPaiement[0], new WDObjet[]{var_lien_de_paiement});
				}
			}
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	// Paramètres reçus à l'ouverture de la fenêtre
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Stores the window parameters in order: product ID, title, content, image, price and
		// sales count. A missing one becomes null, so with four parameters prix and gNbVente are
		// null.
		super.declarerGlobale(parametres, 6, 6);
		// A null array counts as zero parameters, so every window variable becomes null without
		// indexing the array.
		int nbParametres = (parametres != null) ? parametres.length : 0;
		// Each value is also registered by name with ajouterVariableGlobale, so the framework can
		// find it as a window global under that name.
		vWD_gnIDProduit = (nbParametres > 0) ? parametres[0] : null;
		super.ajouterVariableGlobale("gnIDProduit", vWD_gnIDProduit);
		vWD_titre = (nbParametres > 1) ? parametres[1] : null;
		super.ajouterVariableGlobale("titre", vWD_titre);
		vWD_contenu = (nbParametres > 2) ? parametres[2] : null;
		super.ajouterVariableGlobale("contenu", vWD_contenu);
		vWD_img = (nbParametres > 3) ? parametres[3] : null;
		super.ajouterVariableGlobale("img", vWD_img);
		vWD_prix = (nbParametres > 4) ? parametres[4] : null;
		super.ajouterVariableGlobale("prix", vWD_prix);
		vWD_gNbVente = (nbParametres > 5) ? parametres[5] : null;
		super.ajouterVariableGlobale("gNbVente", vWD_gNbVente);
		try
		{
			// Uses the product title as the window title. If the caller gave no title, the title
			// is set to null.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, vWD_titre);
			// Opening always starts on plane 1, the product view, whatever plane the persisted
			// window last showed.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_PLAN, 1);
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}
	
	// Remplit les champs avec le produit affiché
	@Override
	public void init()
	{
		// Runs after declarerGlobale, so the six window variables are already set when they are
		// copied into the fields.
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			mWD_LIB_Id.setValeur(vWD_gnIDProduit);
			mWD_DISP_SansNom1.mWD_LIB_Titre.setValeur(vWD_titre);
			mWD_DISP_SansNom1.mWD_LIB_description.setValeur(vWD_contenu);
			mWD_DISP_SansNom1.mWD_LIB_prix.setValeur(vWD_prix);
			mWD_DISP_SansNom1.mWD_IMG_Poduit.setValeur(vWD_img);
			// Builds the sales text by concatenation; for example, gNbVente 12 gives "-  12",
			// which replaces the "- 0 Ventes" placeholder.
			mWD_DISP_SansNom1.mWD_LIB_NBVente.setValeur(new WDChaineA("-  ").opPlus(vWD_gNbVente));
			// Masque la cellule de la description quand elle est vide
			if (mWD_DISP_SansNom1.mWD_LIB_description.opEgalSouple(""))
			{
				// The index 4 must stay aligned with the description cell's place in the order
				// initialiserSousObjets adds cells. Reordering the cells would hide the wrong one.
				mWD_DISP_SansNom1.get(4).setProp(EWDPropriete.PROP_VISIBLE, false);
			}
			// Recomputes the layout size after the fields are filled and a cell may have been
			// hidden, so the remaining cells close up.
			WDAPIDisposition.dispositionAdapteTaille(mWD_DISP_SansNom1);
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}
	
	/**
	 * The window belongs to the project singleton, which also owns the instance returned by
	 * WDActiviteFenetre.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPEmpire_Afrique.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPEmpire_Afrique.getInstance();
	}
	// Initialisation des objets 
	@Override
	public void initialiserObjet()
	{
		// Window setup. The setters run first, then each field is initialised and added under its
		// name, and the action bar is added last before terminerInitialisation.
		super.setQuid(2326875020553913396l);
		super.setChecksum("-579963251");
		super.setNom("FEN_AffichageProduitEnVente");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 461);
		super.setTitre("Vente");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		// The window is marked persistent; declarerGlobale still resets the plane to 1 each time
		// it opens.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setModeClavierCompat22();
		activerEcoute();
		// Layout before the standalone fields, and ZM_Menu after the Pay buttons it shows and
		// hides. Each field must be initialised before ajouter registers it.
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
		mWD_LIB_Id.initialiserObjet();
		super.ajouter("LIB_Id", mWD_LIB_Id);
		mWD_BTN_Payer_VitePaie.initialiserObjet();
		super.ajouter("BTN_Payer_VitePaie", mWD_BTN_Payer_VitePaie);
		mWD_BTN_Payer_Ligdi.initialiserObjet();
		super.ajouter("BTN_Payer_Ligdi", mWD_BTN_Payer_Ligdi);
		mWD_BTN_Back.initialiserObjet();
		super.ajouter("BTN_Back", mWD_BTN_Back);
		mWD_ZM_Menu.initialiserObjet();
		super.ajouter("ZM_Menu", mWD_ZM_Menu);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through ajouterActionBar rather than ajouter, so it is not one of
		// the window's named fields.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	
	// Création des champs de la fenêtre
	@Override
	protected void creerChamps()
	{
		// Only builds the objects; configuration happens later in initialiserObjet, which relies
		// on every field assigned here.
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_LIB_Id = new GWDLIB_Id();
		mWD_BTN_Payer_VitePaie = new GWDBTN_Payer_VitePaie();
		mWD_BTN_Payer_Ligdi = new GWDBTN_Payer_Ligdi();
		mWD_BTN_Back = new GWDBTN_Back();
		mWD_ZM_Menu = new GWDZM_Menu();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	
	@Override
	public int getModeContexteHF()
	{
		// Fixed window settings read by the framework. This one and the getters below return
		// constants and hold no state.
		return 1;
	}
	
	@Override
	public String getNomGabarit()
	{
		// Name of the style template applied to the window's controls.
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	/**
	 * The window itself registers no event listeners; its handling lives in init, declarerGlobale
	 * and the fields' own listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
