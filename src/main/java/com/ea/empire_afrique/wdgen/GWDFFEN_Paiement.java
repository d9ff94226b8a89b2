/*
 * Shows a full-screen payment window that takes a URL as its only parameter, fetches it over HTTP
 * when the window opens, and displays the result in an embedded HTML control. The window-level
 * string gsCallBack holds the outcome that all the handlers share. It starts as "Annuler", and
 * init, the link-click handler and the page-load handler may overwrite it before closing the
 * window. fermetureFenetre reads it once, as the window closes, to choose the toast to show. A
 * linear infinite gauge above the HTML control becomes visible while the request runs and is
 * hidden when a page finishes loading.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;

public class GWDFFEN_Paiement extends WDFenetre {
	public GWDFFEN_Paiement() {
	}

	/**
	 * Built in creerChamps and initialised in initialiserObjet, so neither child may be used
	 * before both calls have run.
	 */
	public GWDACTB_ActionBar	mWD_ACTB_ActionBar;

	/**
	 * init reaches both the gauge and the HTML control through this layout field.
	 */
	public GWDDISP_SansNom1	mWD_DISP_SansNom1;

	/**
	 * First window parameter, or null when the window is opened with no arguments. It is both the
	 * HTTP request target and the fallback page for the HTML control.
	 */
	public WDObjet	vWD_gUrl	= WDVarNonAllouee.ref;

	/**
	 * Outcome code read on close. The code here sets it to "Annuler", "Échouer" or "Valider", and
	 * it stays unallocated until declarerGlobale assigns a string.
	 */
	public WDObjet	vWD_gsCallBack	= WDVarNonAllouee.ref;


	@Override
	public void declarerGlobale(WDObjet[] aoParam) {
		super.declarerGlobale(aoParam,1,1);
		int	nNbParametreEffectif = 0;
		if (aoParam != null) {
			nNbParametreEffectif = aoParam.length;
		}
		// Only the first argument is read, so any extra arguments are ignored.
		if (nNbParametreEffectif > 0) {
			vWD_gUrl = aoParam[0];
		} else {
			vWD_gUrl = null;
		}
		super.ajouterVariableGlobale("gUrl",vWD_gUrl);
		try {
			vWD_gUrl = WDParametre.traiterParametre(vWD_gUrl,1,false,19);
			// The default outcome is "Annuler", so a close that no handler has labelled, such as
			// one from the action bar's left button, reports a cancelled payment.
			vWD_gsCallBack = new WDChaineA();
			((WDObjet)((vWD_gsCallBack))).setValeur("Annuler");
			super.ajouterVariableGlobale("gsCallBack",vWD_gsCallBack);
		} catch(WDException e) {
			// A WLanguage error raised while the globals are prepared is passed to the project
			// procedure pGlobales.GestionErreur instead of propagating.
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	@Override
	public void init() {
		super.init();
		// Routes non-fatal errors in this handler to pGlobales.GestionErreur, in addition to the
		// catch block below.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try {
			{
				WDObjet	laHTTPRequete = WDVarNonAllouee.ref;
				WDObjet	laHTTPReponse = WDVarNonAllouee.ref;
				// Connectivity is checked before the gauge is shown and the request is built.
				if (WDAPINet.internetConnecte().opEgal(false)) {
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				// The gauge stays visible until trtFinChargementPageHTML hides it after the
				// control has loaded a page.
				mWD_DISP_SansNom1.mWD_JAUGE_NativeLineaire.setProp(EWDPropriete.PROP_VISIBLE,true);
				laHTTPRequete = new WDInstance(new WDHTTPRequete());
				laHTTPReponse = new WDInstance(new WDHTTPReponse());
				laHTTPRequete.setProp(EWDPropriete.PROP_URL,vWD_gUrl);
				laHTTPRequete.setProp(EWDPropriete.PROP_METHODE,1);
				// HTTPEnvoie sends the request, and its result is stored in the response instance
				// whose status code and content are read next.
				laHTTPReponse.setValeur(WDAPIHttp.HTTPEnvoie(laHTTPRequete));
				// Any status other than 200 shows the response body in a toast, sets the outcome
				// to "Échouer" and closes the window through the project's FEN_Paiement instance.
				if (laHTTPReponse.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200)) {
					WDAPIToast.toastAffiche(laHTTPReponse.getProp(EWDPropriete.PROP_CONTENU).getString());
					((WDObjet)((vWD_gsCallBack))).setValeur("Échouer");
					WDAPIFenetre.ferme(GWDPEmpire_Afrique.getInstance().mWD_FEN_Paiement);
				}
				// If the response body contains the expected checkout address, that body is loaded
				// into the control as markup. Otherwise the control is given gUrl and loads the
				// page itself, for example when the server answers 200 with a page that does not
				// contain the address.
				if (WDAPIChaine.contient(laHTTPReponse.getProp(EWDPropriete.PROP_CONTENU),new WDChaineA("https://checkout.vitepay.com/prod/payments")).getBoolean()) {
					mWD_DISP_SansNom1.mWD_HTM_SansNom1.setValeur(laHTTPReponse.getProp(EWDPropriete.PROP_CONTENU));
				} else {
					mWD_DISP_SansNom1.mWD_HTM_SansNom1.setValeur(vWD_gUrl);
				}
			}
		} catch(WDException e) {
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try {
			{
				// Copies the outcome into a local string so that each comparison below works on a
				// plain value.
				WDObjet	lsCB = new WDChaineA();
				((WDObjet)((lsCB))).setValeur((((WDObjet)(vWD_gsCallBack))));
				// Each recognised outcome maps to exactly one toast, and a value that matches none
				// of them shows no toast.
				if (lsCB.opEgal("Échouer")) {
					WDAPIToast.toastAffiche("Paiement Échouer.",1);
				} else if (lsCB.opEgal("Annuler")) {
					WDAPIToast.toastAffiche("Paiement annulé.",1);
				} else if (lsCB.opEgal("Abandonner")) {
					WDAPIToast.toastAffiche("Paiement Abandonner.",1);
				} else if (lsCB.opEgal("Valider")) {
					WDAPIToast.toastAffiche("Paiement effectué avec succès.\r\nRetrouvez vos contenus Achetés dans le menu 'Mes Achats.'",1);
				}
			}
		} catch(WDException e) {
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	@Override
	protected void creerChamps() {
		// Only instantiates the children. initialiserObjet dereferences them, so creerChamps must
		// run first.
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3393311420941654219L);
		super.setChecksum("1896060038");
		super.setNom("FEN_Paiement");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0,0);
		// The window is 360 by 667 and the layout is 344 by 651 at offset 8,8, which leaves an
		// 8-unit margin on each side (8+344+8 = 360 and 8+651+8 = 667).
		super.setTailleInitiale(360,667);
		super.setTitre("Paiement");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0xFF000001);
		super.setModeClavierCompat22();
		this.activerEcoute();
		// Each child is initialised before it is attached, and terminerInitialisation runs only
		// once the layout and the action bar are both in place.
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1",mWD_DISP_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		// Both getProjet and getEnsemble return the project singleton, so this window belongs
		// directly to the project.
		return GWDPEmpire_Afrique.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPEmpire_Afrique.getInstance();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public String getNomGabarit() {
		return "190 ACTIVPHONE 7#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}


	/**
	 * Action bar whose left button closes the current window without touching gsCallBack, so the
	 * close handler reports whatever outcome was last set, "Annuler" by default.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar() {
		}


		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Paiement.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,0,"","C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xE6E6,0,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(0xFF000001,0x808080);
			super.terminerInitialisation();
		}
	}

	/**
	 * Layout of two cells: the first, 8 high, holds the gauge, and the second, 637 high, holds the
	 * HTML control. Its inner classes write the outer window's gsCallBack directly.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition {
		/**
		 * The cells and controls are created together with the layout. The cells are added in
		 * initialiserSousObjets, and each cell then adds its own control.
		 */
		public GWDDISP_SansNom1_Cell1	mWD_DISP_SansNom1_Cell1	= new GWDDISP_SansNom1_Cell1();

		public GWDDISP_SansNom1_Cell2	mWD_DISP_SansNom1_Cell2	= new GWDDISP_SansNom1_Cell2();

		public GWDHTM_SansNom1	mWD_HTM_SansNom1	= new GWDHTM_SansNom1();

		public GWDJAUGE_NativeLineaire	mWD_JAUGE_NativeLineaire	= new GWDJAUGE_NativeLineaire();


		@Override
		public void activerEcoute() {
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Paiement.this.getWDFenetreThis());
			super.setQuid(3394501744646663500L);
			super.setChecksum("1178091286");
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setBulle("");
			super.setNote("","");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(344,651);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setTauxParallaxe(0,0);
			super.setParamDisposition(1,0,3,1,false);
			super.setIndiceCelluleAncree(2);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,0xFFFFFFFF,2,2,1,1),0,0,0,0);
			this.activerEcoute();
			// Cells are added after the layout's own properties are set and before
			// terminerInitialisation.
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// The order of these calls places the gauge cell first and the HTML cell second.
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
		}

		class GWDDISP_SansNom1_Cell1 extends WDCellule {
			public GWDDISP_SansNom1_Cell1() {
			}


			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(344,8);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_JAUGE_NativeLineaire.initialiserObjet();
				super.ajouterChamp(mWD_JAUGE_NativeLineaire);
			}

		}

		class GWDDISP_SansNom1_Cell2 extends WDCellule {
			public GWDDISP_SansNom1_Cell2() {
			}


			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setTailleInitiale(344,637);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_HTM_SansNom1.initialiserObjet();
				super.ajouterChamp(mWD_HTM_SansNom1);
			}

		}

		class GWDHTM_SansNom1 extends WDChampHTML {
			public GWDHTM_SansNom1() {
			}


			/**
			 * Invoked by name through the callback registered in trtClicLienHTML. A clicked link
			 * whose text contains "cancel" sets the outcome to "Annuler" and closes the window, so
			 * a link ending in /cancel produces the "Paiement annulé." toast. For any other link
			 * the method does nothing.
			 */
			public WDObjet fWD_trtClicLienHTML(WDObjet sLien) {
				if (WDAPIChaine.contient(sLien,new WDChaineA("cancel")).getBoolean()) {
					((WDObjet)((vWD_gsCallBack))).setValeur("Annuler");
					WDAPIFenetre.ferme(GWDPEmpire_Afrique.getInstance().mWD_FEN_Paiement);
				}
				return new WDVoid("fWD_trtClicLienHTML");
			}
			@Override
			public void trtClicLienHTML() {
				// The handler is registered by its name as a string, so renaming
				// fWD_trtClicLienHTML would silently disconnect link handling.
				setCallbackPCodeClicLienHTML("fWD_trtClicLienHTML");
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Paiement.this.getWDFenetreThis());
				super.setQuid(3394501907856310466L);
				super.setChecksum("1178934074");
				super.setNom("HTM_SansNom1");
				super.setType(23);
				super.setBulle("");
				super.setLibelle("HTML");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(344,637);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setParamSecurite(false,true);
				super.setParamZoom(true);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-4.00000000000000,0),0xFFFFFFFF,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xF1000000,0xF3000000,0x303030,2,2,1,1),0,0,0,0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Runs each time the control finishes loading a page. It hides the gauge, then takes
			 * the control's current value as text and searches it for the result markers.
			 */
			@Override
			public void trtFinChargementPageHTML() {
				super.trtFinChargementPageHTML();
				WDObjet	lsHTML = new WDChaineA();
				mWD_JAUGE_NativeLineaire.setProp(EWDPropriete.PROP_VISIBLE,false);
				((WDObjet)((lsHTML))).setValeur(this);
				// Content containing "paiement-effectue" sets the outcome to "Valider" and closes
				// the window, so the close handler shows the success toast.
				if (WDAPIChaine.contient(lsHTML,new WDChaineA("paiement-effectue")).getBoolean()) {
					((WDObjet)((vWD_gsCallBack))).setValeur("Valider");
					WDAPIFenetre.ferme(GWDPEmpire_Afrique.getInstance().mWD_FEN_Paiement);
				}
				if (WDAPIChaine.contient(lsHTML,new WDChaineA("paiement-echoue")).getBoolean()) {
					((WDObjet)((vWD_gsCallBack))).setValeur("Annuler");
					WDAPIFenetre.ferme(GWDPEmpire_Afrique.getInstance().mWD_FEN_Paiement);
				}
			}
			@Override
			public void activerEcoute() {
			}

		}

		/**
		 * Infinite gauge shown only while the request in init is pending. Its getTypeJauge returns
		 * 0, while the circular gauge of the internal window returns 1.
		 */
		class GWDJAUGE_NativeLineaire extends WDJaugeInfinie {
			public GWDJAUGE_NativeLineaire() {
			}


			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Paiement.this.getWDFenetreThis());
				super.setQuid(3394509136319672574L);
				super.setChecksum("1212379737");
				super.setNom("JAUGE_NativeLineaire");
				super.setType(113);
				super.setBulle("");
				super.setLibelle("Jauge");
				super.setCurseurSouris(0);
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(344,8);
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Arial",-16.0000000000000,0),0xFFFFFFFF,0,0x030303);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE5E5E5,0x656565,0xFFFFFFFF,2,2,1,1),0,0,0,0);
				this.activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}

			@Override
			protected int getTypeJauge() {
				return 0;
			}
		}

	}

	/**
	 * Activity wrapper that resolves its window from the project's FEN_Paiement field, the same
	 * instance that the handlers above close.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		public WDActiviteFenetre() {
		}


		@Override
		protected WDFenetre getFenetre() {
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Paiement;
		}
	}
}
