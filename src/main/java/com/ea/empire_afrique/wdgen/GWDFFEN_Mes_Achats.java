/*
 * Shows the user's purchased downloads in a repeating zone, with rows grouped under one header per
 * product name. Opening the window shows a wait message, hides and empties the zone, then starts
 * Rafraichittelehargement as a parallel task. That task fetches the list through pGlobales and
 * adds each row on the main thread via RemplitZR_telechargement. It then runs Regroupement, which
 * counts and types the rows of each group, collapses the groups, shows the zone and ends the wait
 * message. Each row's button checks connectivity and storage, offers to overwrite a file already
 * on disk, raises the project-wide download flag and starts pGlobales.Telechargementt as a
 * parallel task.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class. creerChamps builds the three child objects and initialiserObjet configures and
 * attaches them, so fields are null until creerChamps has run.
 */
public class GWDFFEN_Mes_Achats extends WDFenetre {
	/**
	 * Filled row by row by fWD_remplitZR_telechargement. Regroupement reads and rewrites it by row
	 * index.
	 */
	public GWDZR_telechargement mWD_ZR_telechargement;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;

	/**
	 * Repeating zone whose rows carry four attribute values: the displayed title, the product name
	 * used as break key, the download link and a type filled in after loading. Only the title is
	 * bound to a visible control.
	 */
	class GWDZR_telechargement extends WDZoneRepetee {
		public GWDATT_NomComplet mWD_ATT_NomComplet;
		public GWDATT_Nom_Produit mWD_ATT_Nom_Produit;
		public GWDATT_Lien_TELECHARGEMENT mWD_ATT_Lien_TELECHARGEMENT;
		public GWDATT_Type mWD_ATT_Type;
		public GWDRUPT_HautRupture1 mWD_RUPT_HautRupture1;
		public GWDRUPT_BasRupture1 mWD_RUPT_BasRupture1;
		public GWDLIB_TitreSon mWD_LIB_TitreSon;
		public GWDBTN_TELECH mWD_BTN_TELECH;

		/**
		 * Only allocates the children. Their configuration happens in initialiserSousObjets, which
		 * initialiserObjet calls near its end.
		 */
		public GWDZR_telechargement() {
			super();
			mWD_ATT_NomComplet=new GWDATT_NomComplet();
			mWD_ATT_Nom_Produit=new GWDATT_Nom_Produit();
			mWD_ATT_Lien_TELECHARGEMENT=new GWDATT_Lien_TELECHARGEMENT();
			mWD_ATT_Type=new GWDATT_Type();
			mWD_RUPT_HautRupture1=new GWDRUPT_HautRupture1();
			mWD_RUPT_BasRupture1=new GWDRUPT_BasRupture1();
			mWD_LIB_TitreSon=new GWDLIB_TitreSon();
			mWD_BTN_TELECH=new GWDBTN_TELECH();
		}

		/**
		 * Attributes are initialised and registered in the order title, product, link, type.
		 * fWD_remplitZR_telechargement passes its row values to zoneRepeteeAjouteLigne in that
		 * same order, so reordering these lines must be matched there.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_NomComplet.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_NomComplet);
			mWD_ATT_Nom_Produit.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_Nom_Produit);
			mWD_ATT_Lien_TELECHARGEMENT.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_Lien_TELECHARGEMENT);
			mWD_ATT_Type.initialiserObjet();
			this.ajouterAttributZR(mWD_ATT_Type);
			mWD_RUPT_HautRupture1.initialiserObjet();
			mWD_RUPT_BasRupture1.initialiserObjet();
			mWD_LIB_TitreSon.initialiserObjet();
			this.ajouterChamp("LIB_TitreSon",mWD_LIB_TitreSon);
			mWD_BTN_TELECH.initialiserObjet();
			this.ajouterChamp("BTN_TELECH",mWD_BTN_TELECH);
			this.creerAttributAuto();
			// Declared last because it names ATT_Nom_Produit, which must already be registered.
			// Consecutive rows with the same product name share one header/footer pair, and
			// Regroupement's index lookups depend on this link.
			this.declarerLiaisonRupture(mWD_RUPT_HautRupture1,mWD_RUPT_BasRupture1,"ATT_Nom_Produit");
		}

		/**
		 * Sets geometry and style first, then enables listeners, builds the children and calls
		 * terminerInitialisation last. Each row is 360 by 69 inside a zone sized to the full 360
		 * by 667 window.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
			this.setRectCompPrincipal(0,0,360,69);
			this.setQuid(3388430807592259715L);
			this.setChecksum("395126224");
			this.setNom("ZR_telechargement");
			this.setType(30);
			this.setBulle("");
			this.setLibelle("Zone répétée");
			this.setMenuContextuelSysteme();
			this.setNote("","");
			this.setCurseurSouris(0);
			this.setNavigable(true);
			this.setEtatInitial(0);
			this.setPositionInitiale(0,0);
			this.setTailleInitiale(360,667);
			this.setValeurInitiale("");
			this.setPlan(0);
			this.setTailleMin(0,0);
			this.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setAltitude(1);
			this.setAncrageInitial(10,1000,1000,1000,1000,0);
			this.setNumTab(1);
			this.setModeAscenseur(1,1);
			this.setModeSelection(5);
			this.setSaisieEnCascade(false);
			this.setLettreAppel(65535);
			this.setEnregistrementSortieLigne(true);
			this.setPersistant(false);
			this.setParamAffichage(0,0,1,360,69);
			this.setBtnEnrouleDeroule(true);
			this.setScrollRapide(false,null);
			this.setDeplacementParDnd(0);
			this.setSwipe(0,"",false,false,"",false,false);
			this.setRecyclageChamp(true);
			this.setTauxParallaxe(0,0);
			this.setPresenceLibelle(false);
			this.setStyleLibelle(197379,creerPolice_GEN("Arial",-8D,0),-1,0,197379);
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE6E6,0x6666,0,2.0D,2.0D,1,1),0,0,0,0);
			this.setStyleSeparateurVerticaux(false,-1);
			this.setStyleSeparateurHorizontaux(0,0xE6E6);
			this.setDessinerLigneVide(false);
			this.setPullToRefresh("",0xE6E6);
			this.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4",
					new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},14277081,1,5));
			this.setCouleurCellule(0,0,16777215,14277081,15066597);
			this.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},
					new int[]{4,4,4,4},-1,0,5));
			this.setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Row selection does nothing beyond installing the shared non-fatal error handler; the
		 * listener exists because activerEcoute turns on selection events.
		 */
		public void selectionLigne() {
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		}

		/**
		 * Pull-to-refresh handler. It warns when the device is offline, then has the project's
		 * instance of this window run one of its framework events again. It returns an empty
		 * WDVoid tagged with the event name.
		 */
		public WDObjet raffraichissementPTR() {
			super.raffraichissementPTR();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
			try
			{
				// internetConnecte is compared with false, so only a definite "not connected"
				// result shows the toast and calls repriseSaisie.
				if(WDAPINet.internetConnecte().opEgal(false)) {
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}

				// Relance le traitement de rafraîchissement de la fenêtre
				WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_Mes_Achats,
						14);
			}
			catch(WDException e)
			{
				// Any WDException raised in the block goes to the same pGlobales.GestionErreur
				// procedure that was registered as the non-fatal handler at entry.
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
			return new WDVoid("raffraichissementPTR");
		}

		/**
		 * The zone listens only for row selection. Each attribute's initialiserObjet calls this
		 * again after it is set up.
		 */
		public void  activerEcoute() {
			super.activerEcouteurSelection();
		}

		/**
		 * Holds the row title "product - download". It is the only attribute tied to a control,
		 * and its value fills LIB_TitreSon in each row.
		 */
		class GWDATT_NomComplet extends WDAttributZR {
			public GWDATT_NomComplet() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				this.setNom("ATT_NomComplet");
				this.setChampAssocie(mWD_LIB_TitreSon);
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_telechargement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Product name and break key. fWD_remplitZR_telechargement also copies it into the group
		 * header title.
		 */
		class GWDATT_Nom_Produit extends WDAttributZR {
			public GWDATT_Nom_Produit() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				this.setNom("ATT_Nom_Produit");
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_telechargement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Download link taken from the nested file.file field of each list entry. The click
		 * handler passes it first to the download task.
		 */
		class GWDATT_Lien_TELECHARGEMENT extends WDAttributZR {
			public GWDATT_Lien_TELECHARGEMENT() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				this.setNom("ATT_Lien_TELECHARGEMENT");
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_telechargement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Empty when a row is added. Regroupement later sets "AUTRE" or "ALBUM" according to the
		 * size of the row's group, and the click handler uses it to choose which folders to
		 * search.
		 */
		class GWDATT_Type extends WDAttributZR {
			public GWDATT_Type() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				this.setNom("ATT_Type");
				this.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_telechargement.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Group header, kept always visible. It holds a logo, the product name (LIB_TitreRub) and
		 * the number of rows in the group (LIB_NB).
		 */
		class GWDRUPT_HautRupture1 extends WDRuptureZR {
			public GWDIMG_SansNom1 mWD_IMG_SansNom1;
			public GWDLIB_TitreRub mWD_LIB_TitreRub;
			public GWDLIB_NB mWD_LIB_NB;

			public GWDRUPT_HautRupture1() {
				super();
				mWD_IMG_SansNom1=new GWDIMG_SansNom1();
				mWD_LIB_TitreRub=new GWDLIB_TitreRub();
				mWD_LIB_NB=new GWDLIB_NB();
			}

			/**
			 * The names "LIB_TitreRub" and "LIB_NB" given here are the keys that
			 * fWD_remplitZR_telechargement and Regroupement pass to get(...), so renaming one
			 * breaks those writes.
			 */
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				mWD_IMG_SansNom1.initialiserObjet();
				this.ajouterChamp("IMG_SansNom1",mWD_IMG_SansNom1);
				mWD_LIB_TitreRub.initialiserObjet();
				this.ajouterChamp("LIB_TitreRub",mWD_LIB_TitreRub);
				mWD_LIB_NB.initialiserObjet();
				this.ajouterChamp("LIB_NB",mWD_LIB_NB);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				// Ties this header to the enclosing zone instance, the same object that
				// zoneRepeteeIndiceRupture is asked about later.
				this.setZoneRepetee(GWDZR_telechargement.this);
				this.setNom("RUPT_HautRupture1");
				this.setHauteur(24);
				this.setVisibleInitial(true);
				this.setToujoursVisible(true);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0xE6E6,
						0x6666,0x505050,2.0D,2.0D,1,1));
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Static logo shown in every group header; activerEcoute below is empty, so it reacts
			 * to no events.
			 */
			class GWDIMG_SansNom1 extends WDChampImage {
				public GWDIMG_SansNom1() {
					super();
				}

				public void initialiserObjet() {
					super.initialiserObjet();
					this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
					this.setQuid(3399723673891395896L);
					this.setChecksum("1811326499");
					this.setNom("IMG_SansNom1");
					this.setType(8);
					this.setBulle("");
					this.setLibelle("");
					this.setMenuContextuelSysteme();
					this.setNote("","");
					this.setCurseurSouris(0);
					this.setNavigable(false);
					this.setEtatInitial(0);
					this.setPositionInitiale(24,7);
					this.setTailleInitiale(39,32);
					this.setValeurInitiale("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Logo Emp.png");
					this.setPlan(0);
					this.setTailleMin(0,0);
					this.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					this.setVisibleInitial(true);
					this.setAltitude(1);
					this.setAncrageInitial(1,1000,1000,1000,500,0);
					this.setTransparence(1);
					this.setParamImage(2097158,0,true,100);
					this.setSymetrie(0);
					this.setZoneClicage(false);
					this.setPCodeMultitouch(false);
					this.setChargementEnTacheDeFond(true);
					this.setOrientationExif(false);
					this.setParamAnimation(1,1,false,300,true,false);
					this.setAnimationInitiale(false);
					this.setTauxParallaxe(0,0);
					this.setPresenceLibelle(false);
					this.setStyleLibelle(197379,creerPolice_GEN("Arial",-8D,0),-1,0,197379);
					this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0D,2.0D
							,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void  activerEcoute() {
				}
			}

			/**
			 * Shows the product name of its group. It is rewritten each time a row is added to
			 * that group.
			 */
			class GWDLIB_TitreRub extends WDLibelle {
				public GWDLIB_TitreRub() {
					super();
				}

				public void initialiserObjet() {
					super.initialiserObjet();
					this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
					this.setQuid(3399724803473103922L);
					this.setChecksum("1816633660");
					this.setNom("LIB_TitreRub");
					this.setType(3);
					this.setBulle("");
					this.setTypeSaisie(0);
					this.setMasqueSaisie(new WDChaineU("0"));
					this.setLibelle("");
					this.setNote("","");
					this.setCurseurSouris(0);
					this.setEtatInitial(0);
					this.setPositionInitiale(71,8);
					this.setTailleInitiale(239,32);
					this.setPlan(0);
					this.setCadrageHorizontal(0);
					this.setCadrageVertical(1);
					this.setTailleMin(0,0);
					this.setTailleMax(134217727,134217727);
					this.setVisibleInitial(true);
					this.setAltitude(2);
					this.setAncrageInitial(10,1000,1000,1000,1000,0);
					this.setEllipse(0);
					this.setTauxParallaxe(0,0);
					this.setPresenceLibelle(true);
					this.setStyleLibelle(0xE6E6,-1,creerPolice_GEN("Avenir LT Std 35 Light",-7D,1),3,0,197379
					);
					this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xCCCCCC,0x4C4C4C,-1,
							2.0D,2.0D,0,1),0,0,0,0);
					// A zero value is displayed as blank rather than "0".
					this.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void  activerEcoute() {
				}
			}

			/**
			 * Shows the row count of its group, written once per group by Regroupement.
			 */
			class GWDLIB_NB extends WDLibelle {
				public GWDLIB_NB() {
					super();
				}

				public void initialiserObjet() {
					super.initialiserObjet();
					this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
					this.setQuid(3399727788491601986L);
					this.setChecksum("1832861699");
					this.setNom("LIB_NB");
					this.setType(3);
					this.setBulle("");
					this.setTypeSaisie(0);
					this.setMasqueSaisie(new WDChaineU("0"));
					this.setLibelle("");
					this.setNote("","");
					this.setCurseurSouris(0);
					this.setEtatInitial(0);
					this.setPositionInitiale(318,8);
					this.setTailleInitiale(29,32);
					this.setPlan(0);
					this.setCadrageHorizontal(0);
					this.setCadrageVertical(1);
					this.setTailleMin(0,0);
					this.setTailleMax(134217727,134217727);
					this.setVisibleInitial(true);
					this.setAltitude(3);
					this.setAncrageInitial(6,1000,1000,1000,1000,0);
					this.setEllipse(0);
					this.setTauxParallaxe(0,0);
					this.setPresenceLibelle(true);
					this.setStyleLibelle(0xE6E6,-1,creerPolice_GEN("Avenir LT Std 35 Light",-7D,1),3,0,197379
					);
					this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xCCCCCC,0x4C4C4C,-1,
							2.0D,2.0D,0,1),0,0,0,0);
					this.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void  activerEcoute() {
				}
			}
		}

		/**
		 * Group footer, hidden from the start. It is still needed because Regroupement asks it for
		 * the last row index of each group.
		 */
		class GWDRUPT_BasRupture1 extends WDRuptureZR {
			public GWDRUPT_BasRupture1() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				this.setZoneRepetee(GWDZR_telechargement.this);
				this.setNom("RUPT_BasRupture1");
				this.setHauteur(24);
				this.setVisibleInitial(false);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break.png?_3NP_4_4_4_4",
						new int[]{1,2,1,2,2,2,1,2,1},new int[]{4,4,4,4},-1,1,1));
				super.terminerInitialisation();
			}
		}

		/**
		 * Per-row label that displays the ATT_NomComplet value of its row.
		 */
		class GWDLIB_TitreSon extends WDLibelle {
			public GWDLIB_TitreSon() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
				this.setQuid(3388430807592849539L);
				this.setChecksum("395703736");
				this.setNom("LIB_TitreSon");
				this.setType(3);
				this.setBulle("");
				this.setTypeSaisie(0);
				this.setMasqueSaisie(new WDChaineU("0"));
				this.setLibelle("");
				this.setNote("","");
				this.setCurseurSouris(0);
				this.setEtatInitial(0);
				this.setPositionInitiale(8,26);
				this.setTailleInitiale(286,17);
				this.setPlan(0);
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(1);
				this.setTailleMin(0,0);
				this.setTailleMax(134217727,134217727);
				this.setVisibleInitial(true);
				this.setAltitude(1);
				this.setAncrageInitial(10,1000,1000,1000,1000,1);
				this.setEllipse(0);
				this.setTauxParallaxe(0,0);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(0xFFFFFF,0xFFFFFFFF,creerPolice_GEN("Avenir LT Std 35 Light",-7D,1),3,0,197379
				);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xCCCCCC,0x4C4C4C,-1,
						2.0D,2.0D,0,1),0,0,0,0);
				this.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void  activerEcoute() {
			}
		}

		/**
		 * Per-row download button; only the click listener is enabled.
		 */
		class GWDBTN_TELECH extends WDBouton {
			public GWDBTN_TELECH() {
				super();
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
				this.setQuid(3399453189122450658L);
				this.setChecksum("1197716652");
				this.setNom("BTN_TELECH");
				this.setType(4);
				this.setBulle("");
				this.setLibelle("");
				this.setMenuContextuelSysteme();
				this.setNote("","");
				this.setCurseurSouris(0);
				this.setNavigable(true);
				this.setEtatInitial(0);
				this.setPositionInitiale(302,15);
				this.setTailleInitiale(39,39);
				this.setPlan(0);
				this.setImageEtat(5);
				this.setImageFondEtat(1);
				this.setTailleMin(0,0);
				this.setTailleMax(134217727,134217727);
				this.setVisibleInitial(true);
				this.setAltitude(2);
				this.setAncrageInitial(5,1000,1000,1000,500,0);
				this.setNumTab(1);
				this.setLettreAppel(65535);
				this.setTypeBouton(0);
				this.setTypeActionPredefinie(0);
				this.setBoutonOnOff(false);
				this.setTauxParallaxe(1000,0);
				this.setLibelleVAlign(1);
				this.setLibelleHAlign(5);
				this.setPresenceLibelle(true);
				this.setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\download.png?E5",0,1,5,null,null,null);
				this.setStyleLibelleRepos(0xE6E6,creerPolice_GEN("Arial",-8D,0),0,197379);
				this.setStyleLibelleSurvol(0xE6E6,creerPolice_GEN("Arial",-8D,0),0,197379);
				this.setStyleLibelleEnfonce(0xE6E6,creerPolice_GEN("Arial",-8D,0),0,197379);
				this.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,0xE6E6,0x6666
						,-1,2.0D,2.0D,1,1));
				this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,0xE6E6,0x6666
						,-1,2.0D,2.0D,1,1));
				this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,0xE6E6,0x6666
						,0x808080,2.0D,2.0D,1,1));
				this.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
				this.setImageFond("",1,0,1,1);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void  activerEcoute() {
				super.activerEcouteurClic();
			}

			/**
			 * Flow: check network, check storage outside the simulator, and look for a file
			 * already saved for this row's product and title. If one is found, ask whether to
			 * overwrite it. Otherwise, or after confirming, start the background download.
			 */
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					// vWD_type stays empty unless the row type is "ALBUM" or "AUTRE", and that
					// empty value is what the download task then receives.
					WDObjet vWD_existe=new WDBooleen();
					WDObjet vWD_type=new WDChaineA();
					WDObjet	vWD_chemin=new WDChaineA();
					WDObjet vWD_cheminAlbum=new WDChaineA();
					WDObjet vWD_cheminSingle=new WDChaineA();
					WDObjet vWD_cheminLivre=new WDChaineA();
					WDObjet vWD_cheminVideo=new WDChaineA();
					if(WDAPINet.internetConnecte().opEgal(false)) {
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}

					// Storage state is queried only on a real device. A state of 0 counts as
					// unavailable and shows the storage toast.
					if(!WDAPIVM.enModeSimulateur().getBoolean()) {
						WDObjet vWD_etat=new WDEntier4();
						vWD_etat.setValeur(WDAPISys.sysEtatCarteStockage());
						if(vWD_etat.opEgal(0)) {
							WDAPIToast.toastAffiche("Mémoire de Stockage non disponible.\r\nLiberer de l'espace pour télécharger.");
							WDAPIDivers.repriseSaisie();
						}
					}

					// Recherche d'un fichier déjà téléchargé selon le type de produit
					vWD_existe.setValeur(false);
					// ATT_Type is the type of the row whose button was clicked. Any type other than
					// "ALBUM" or "AUTRE" skips the lookup below, so the download starts at once
					// with an empty type.
					if(mWD_ATT_Type.opEgal("ALBUM")) {
						vWD_type.setValeur("ALBUM");
						// Album tracks sit in a per-product subfolder. For example, product "P"
						// and title "P - T1" give the paid-album folder, then the separator, then
						// "P", the separator again, and "P - T1.mp3".
						vWD_cheminAlbum.setValeur(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(mWD_ATT_Nom_Produit).opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(mWD_ATT_NomComplet).opPlus(".mp3"));
						if(WDAPIFichier.fFichierExiste(vWD_cheminAlbum.getString()).opEgal(true)) {
							vWD_existe.setValeur(true);
							vWD_chemin.setValeur(vWD_cheminAlbum);
						}
					}
					else if(mWD_ATT_Type.opEgal("AUTRE")) {
						vWD_type.setValeur("AUTRE");
						// Non-album items sit directly in one of three folders named after the
						// title only. The extension follows the folder: .mp3 for singles, .pdf for
						// books and .mp4 for videos.
						vWD_cheminSingle.setValeur(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(mWD_ATT_NomComplet).opPlus(".mp3"));
						vWD_cheminLivre.setValeur(GWDCPCOL_LectureMusic.vWD_REP_LIVRE_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(mWD_ATT_NomComplet).opPlus(".pdf"));
						vWD_cheminVideo.setValeur(GWDCPCOL_LectureMusic.vWD_REP_VIDEO_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(mWD_ATT_NomComplet).opPlus(".mp4"));
						// Checked in the order single, video, book. The first existing file
						// becomes the one offered for overwrite, and the rest are not tested.
						if(WDAPIFichier.fFichierExiste(vWD_cheminSingle.getString()).opEgal(true)) {
							vWD_existe.setValeur(true);
							vWD_chemin.setValeur(vWD_cheminSingle);
						}
						else if(WDAPIFichier.fFichierExiste(vWD_cheminVideo.getString()).opEgal(true)) {
							vWD_existe.setValeur(true);
							vWD_chemin.setValeur(vWD_cheminVideo);
						}
						else if(WDAPIFichier.fFichierExiste(vWD_cheminLivre.getString()).opEgal(true)) {
							vWD_existe.setValeur(true);
							vWD_chemin.setValeur(vWD_cheminLivre);
						}
					}

					if(vWD_existe.getBoolean()) {
						// The message inserts the row title as %1. Only a result of 1, the first
						// button "Écraser", goes on; "Annuler" leaves without downloading.
						if(WDAPIDialogue.dialogue(WDAPIChaine.chaineConstruit(new WDChaineA("Le fichier %1 existe déjà, Voulez-vous écraser ?"),mWD_ATT_NomComplet).getString(), new WDSerie(new WDObjet[]{new WDChaineA("Écraser"),new WDChaineA("Annuler")}), 1, 2, "@1").opEgal(1)) {
							// Existence is checked again just before deleting, so a file removed
							// while the dialog was open does not reach fSupprime.
							if(WDAPIFichier.fFichierExiste(vWD_chemin.getString()).opEgal(true)) {
								WDAPIFichier.fSupprime(vWD_chemin.getString(),8);
							}

							// The project-wide flag is set to true before the parallel task is
							// started.
							GWDPEmpire_Afrique.getInstance().vWD_gbtelechargementenCours.setValeur(true);
							WDAPIToast.toastAffiche("Le téléchargement va commencer");
							// Task arguments are positional: link, type, title, then product name.
							// They must keep this order to match pGlobales.Telechargementt.
							WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("pGlobales.Telechargementt"),new WDObjet[]{mWD_ATT_Lien_TELECHARGEMENT,vWD_type,mWD_ATT_NomComplet,mWD_ATT_Nom_Produit});
						}
					}
					else {
						// Reached when no existing file was found, including every row whose type
						// is neither "ALBUM" nor "AUTRE". It starts the same download without
						// asking.
						GWDPEmpire_Afrique.getInstance().vWD_gbtelechargementenCours.setValeur(true);
						WDAPIToast.toastAffiche("Le téléchargement va commencer");
						WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("pGlobales.Telechargementt"),new WDObjet[]{mWD_ATT_Lien_TELECHARGEMENT,vWD_type,mWD_ATT_NomComplet,mWD_ATT_Nom_Produit});
					}
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
			}
		}
	}

	/**
	 * Action bar with only the left button active; that button closes the window.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public GWDACTB_ActionBar() {
			super();
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
			this.setNom("ACTB_ActionBar");
			this.setNote("","");
			this.setParamBoutonGauche(true,0,"","C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			this.setParamBoutonDroit(false,0,"","");
			this.setStyleActionBar(0xE6E6,0,true);
			this.setImageFond("");
			this.setStyleBarreNavigation(-16777215,0x808080);
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Closes the current window, returning to whatever opened it.
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Main menu with a single option, which is also shown in the action bar.
	 */
	class GWDM_Menu extends WDMenuPrincipal {
		public GWDMOPT_Mes_Commandes mWD_OPT_Mes_Commandes;

		public GWDM_Menu() {
			super();
			mWD_OPT_Mes_Commandes=new GWDMOPT_Mes_Commandes(true);
		}

		public void initialiserSousObjets() {
			mWD_OPT_Mes_Commandes.initialiserObjet();
			this.ajouterMenu(mWD_OPT_Mes_Commandes);
		}

		public void initialiserObjet() {
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
			this.setQuid(3024189436375393722L);
			this.setNom("_Menu");
			this.setType(40001);
			this.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Mes_Achats.this.creerPolice_GEN("Tahoma",-11D,0));
			this.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Mes_Achats.this.creerPolice_GEN("Tahoma",-11D,0));
			GWDFFEN_Mes_Achats.this.activerEcoute();
			initialiserSousObjets();
		}

		class GWDMOPT_Mes_Commandes extends WDOptionMenu {
			public GWDMOPT_Mes_Commandes(boolean init) {
				super(init,true);
			}

			public void initialiserObjet() {
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_Mes_Achats.this.getWDFenetreThis());
				this.setConteneurMenu(GWDM_Menu.this);
				this.setQuid(3442133550482676979L);
				this.setNom("OPT_Mes_Commandes");
				this.setType(40001);
				this.setLibelle("Mes Commandes");
				this.setEtat(0);
				this.setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\chariot@dpi1x.png");
				this.setVisible(true);
				this.setCochee(false);
				this.setNumero(1);
				this.setAffichageDansActionBar(true);
				this.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Opens the project's orders window as a child of this one.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Mes_Commandes);
			}

			public void  activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Run as a parallel task started by init under the name
	 * "FEN_Mes_Achats.Rafraichittelehargement". For that reason every change to the zone is sent
	 * to the main thread with executeThreadPrincipal.
	 */
	public void fWD_rafraichittelehargement() {
		this.initExecProcLocale("Rafraichittelehargement");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try {
			// Receives the list from pGlobales. Each element is read through its product_name,
			// download_name and nested file.file fields.
			WDObjet vWD_liste=new WDVariant();
			WDProcedureInterne [] pWD_regroupement=new WDProcedureInterne[1];
			WDProcedureInterne [] pWD_afficheErreur=new WDProcedureInterne[1];
			pWD_regroupement[0]=new WDProcedureInterne()
			{
				public void executer_void(WDObjet... pArgs) {
					this.verifNbParametres(pArgs.length,0);
					fWD_regroupement();
				}

				// Compte les lignes de chaque rupture et type les lignes sans type :
				// une seule ligne -> "AUTRE", plusieurs -> "ALBUM"
				public void fWD_regroupement() {
					this.initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
					try {
						WDObjet vWD_i=new WDEntier4();
						WDObjet vWD_debut=new WDEntier4();
						WDObjet vWD_fin=new WDEntier4();
						WDObjet vWD_j=new WDEntier4();
						WDObjet vWD_compte=new WDEntier4();
						// Worked example with rows 1 to 3 for product A and row 4 for product B.
						// With i=1, debut=1 and fin=3, so compte=3, the three rows become "ALBUM",
						// the header shows 3 and i becomes 4. Then debut=fin=4, compte=1, row 4
						// becomes "AUTRE" and i becomes 5.
						vWD_i.setValeur(1);
						// PROP_OCCURRENCE is read again on each pass and gives the current number
						// of rows in the zone.
						while(vWD_i.opInfEgal(mWD_ZR_telechargement.getProp(EWDPropriete.PROP_OCCURRENCE))) {
							vWD_compte.setValeur(0);
							// The header break gives the first row of the group holding row i, and
							// the footer break gives its last row.
							vWD_debut.setValeur(WDAPIZoneRepetee.zoneRepeteeIndiceRupture(mWD_ZR_telechargement.mWD_RUPT_HautRupture1,vWD_i.getInt()));
							vWD_fin.setValeur(WDAPIZoneRepetee.zoneRepeteeIndiceRupture(mWD_ZR_telechargement.mWD_RUPT_BasRupture1,vWD_i.getInt()));
							vWD_j.setValeur(vWD_debut);
							// Counts the rows from debut to fin, which equals fin - debut + 1.
							while(vWD_j.opInfEgal(vWD_fin)) {
								vWD_compte.opInc();
								vWD_j.opInc();
							}

							if(vWD_compte.opEgal(1)) {
								vWD_j.setValeur(vWD_debut);
								while(vWD_j.opInfEgal(vWD_fin)) {
									// Only empty types are replaced, so a type already set on a
									// row is kept.
									if(mWD_ZR_telechargement.mWD_ATT_Type.get(vWD_j).opEgal("")) {
										mWD_ZR_telechargement.mWD_ATT_Type.get(vWD_j).setValeur("AUTRE");
									}

									vWD_j.opInc();
								}
							}
							else {
								vWD_j.setValeur(vWD_debut);
								while(vWD_j.opInfEgal(vWD_fin)) {
									if(mWD_ZR_telechargement.mWD_ATT_Type.get(vWD_j).opEgal("")) {
										mWD_ZR_telechargement.mWD_ATT_Type.get(vWD_j).setValeur("ALBUM");
									}

									vWD_j.opInc();
								}
							}

							// i is always the first row of a group here, so this writes the group
							// header's LIB_NB through that row, just as
							// fWD_remplitZR_telechargement writes the header title.
							mWD_ZR_telechargement.get(vWD_i).get("LIB_NB").setValeur(vWD_compte);
							// Jumps past the group's last row, so each group is counted once.
							vWD_i.setValeur(vWD_fin.opPlus(1));
						}

						// Collapses every group, shows the zone that init hid, and ends the wait
						// message that init opened.
						WDAPIZoneRepetee.zoneRepeteeEnrouleTout(mWD_ZR_telechargement);
						mWD_ZR_telechargement.setProp(EWDPropriete.PROP_VISIBLE,true);
						WDAPIDivers.fenAttenteFin();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				public String getNom() {
					return "Regroupement";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(pWD_regroupement[0]);
			pWD_afficheErreur[0]=new WDProcedureInterne()
			{
				public void executer_void(WDObjet... pArgs) {
					this.verifNbParametres(pArgs.length,0);
					fWD_afficheErreur();
				}

				// Error path for a null list: shows a toast about the connection, hides the zone's
				// pull-to-refresh indicator and calls repriseSaisie.
				public void fWD_afficheErreur() {
					this.initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
					try {
						WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
						WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_telechargement,false);
						WDAPIDivers.repriseSaisie();
					}
					finally
					{
						this.finExecProcInterne();
					}
				}

				public String getNom() {
					return "AfficheErreur";
				}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(pWD_afficheErreur[0]);
			// The list is fetched on the parallel task's thread, not on the main thread.
			vWD_liste.setValeur(GWDCPpGlobales.fWD_getlisteTelechargement());
			// A null result is reported through AfficheErreur, run on the main thread.
			if(vWD_liste.isNull()) {
				WDAPIVM.executeThreadPrincipal(pWD_afficheErreur[0]);
			}

			WDEntier4 vWD_Nb=new WDEntier4(vWD_liste.getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet vWD_i=new WDEntier4(1);
			while(vWD_i.opInfEgal(vWD_Nb)) {
				WDObjet vWD_Type=new WDChaineA();
				vWD_Type.setValeur("");
				WDObjet vWD_Titre=new WDChaineA();
				// Row title built from two fields; for example, product "Album A" and download
				// "Track 1" give "Album A - Track 1".
				vWD_Titre.setValeur(vWD_liste.get(vWD_i).get("product_name").opPlus(" - ").opPlus(vWD_liste.get(vWD_i).get("download_name")));
				WDObjet vWD_Lien=new WDChaineA();
				vWD_Lien.setValeur(vWD_liste.get(vWD_i).get("file").get("file"));
				WDObjet vWD_NomProduit=new WDChaineA();
				vWD_NomProduit.setValeur(vWD_liste.get(vWD_i).get("product_name"));
				// Each row goes to the main thread with its type still empty. The argument order
				// title, product, link, type matches the parameters of
				// fWD_remplitZR_telechargement.
				WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Mes_Achats.RemplitZR_telechargement"),new WDObjet[]{vWD_Titre,vWD_NomProduit,vWD_Lien,vWD_Type});
				vWD_i.opInc();
			}

			// Queued after the loop has sent every row, so the grouping pass works on the full
			// list.
			WDAPIVM.executeThreadPrincipal(pWD_regroupement[0]);
		}
		catch(WDException e) {
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			this.finExecProcLocale();
		}
	}

	/**
	 * Adds one row and gets its index n, then finds the first row of n's group and writes the
	 * product name of row n into that group's header. Every row added to a group writes the same
	 * product name there again.
	 */
	public void fWD_remplitZR_telechargement(WDObjet pPARAM_Titre, WDObjet pPARAM_product, WDObjet pPARAM_lien, WDObjet pPARAM_type) {
		this.initExecProcLocale("RemplitZR_telechargement");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try {
			WDObjet vWD_n=new WDEntier4();
			WDObjet vWD_ruptaffiche=new WDEntier4();
			vWD_n.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_telechargement,pPARAM_Titre,pPARAM_product,pPARAM_lien,pPARAM_type));
			vWD_ruptaffiche.setValeur(WDAPIZoneRepetee.zoneRepeteeIndiceRupture(mWD_ZR_telechargement.mWD_RUPT_HautRupture1,vWD_n.getInt()));
			mWD_ZR_telechargement.get(vWD_ruptaffiche).get("LIB_TitreRub").setValeur(mWD_ZR_telechargement.mWD_ATT_Nom_Produit.get(vWD_n));
		}
		catch(WDException e) {
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			this.finExecProcLocale();
		}
	}

	/**
	 * Activity class that resolves to the project's single instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Mes_Achats;
		}
	}

	public GWDFFEN_Mes_Achats() {
		super();
	}

	/**
	 * Creates the zone, the action bar and the menu. initialiserObjet configures and attaches them
	 * in the same order.
	 */
	protected void creerChamps() {
		mWD_ZR_telechargement=new GWDZR_telechargement();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD__Menu=new GWDM_Menu();
	}

	public void declarerGlobale(WDObjet[] pGlobale) {
		super.declarerGlobale(pGlobale,0,0);
		if(pGlobale!=null) {
			int vWD_nLongueur=pGlobale.length;
		}
	}

	/**
	 * Opens the wait message, hides and empties the zone, then starts the loading task. The zone
	 * stays hidden and the wait message stays open until Regroupement ends both, or until the
	 * error path runs.
	 */
	public void init() {
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDAPIDivers.fenAttenteDebut("Chargement...");
			mWD_ZR_telechargement.setProp(EWDPropriete.PROP_VISIBLE,false);
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_telechargement);
			WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_Mes_Achats.Rafraichittelehargement"));
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	/**
	 * Sets the window's own properties first, then initialises and attaches each child.
	 * terminerInitialisation comes last.
	 */
	public void initialiserObjet() {
		this.setQuid(3388430807592194179L);
		this.setChecksum("402077017");
		this.setNom("FEN_Mes_Achats");
		this.setType(1);
		this.setBulle("");
		this.setMenuContextuelSysteme();
		this.setCurseurSouris(0);
		this.setNote("","");
		this.setCouleur(0);
		this.setCouleurFond(0);
		this.setPositionInitiale(0,0);
		this.setTailleInitiale(360,667);
		this.setTitre("Mes Achats");
		this.setTailleMin(-1,-1);
		this.setTailleMax(20000,20000);
		this.setVisibleInitial(true);
		this.setPositionFenetre(1);
		this.setPersistant(true);
		this.setGFI(true);
		this.setAnimationFenetre(0);
		this.setImageFond("",1,0,1);
		this.setCouleurTexteAutomatique(-201326592);
		this.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_telechargement.initialiserObjet();
		super.ajouter("ZR_telechargement",mWD_ZR_telechargement);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		this.ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	public void  activerEcoute() {
	}

	/**
	 * Fixed answers the framework reads for this window: light template, maximised, action bar and
	 * system bar mode 1, title bar shown and no automatic scrollbar.
	 */
	public boolean isGabaritSombre() {
		return false;
	}

	public boolean isMaximisee() {
		return true;
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPEmpire_Afrique.getInstance();
	}

	public WDProjet getProjet() {
		return GWDPEmpire_Afrique.getInstance();
	}

	public int getModeActionBar() {
		return 1;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public String getNomGabarit() {
		return "190 ACTIVPHONE 7#WM";
	}

	public int getModeContexteHF() {
		return 1;
	}

	public boolean isIgnoreModeNuit() {
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public boolean isAvecBarreDeTitre() {
		return true;
	}

	public boolean isAvecAscenseurAuto() {
		return false;
	}
}
