/*
 * Shows paid music products in two tabs, albums and singles, each a multi-column looping list of
 * rows with cover, name, price and sales count. On open, init empties both lists and starts
 * RafraichitProduit as a parallel task; that task gets both product lists from pGlobales helpers
 * and passes each to a fill procedure on the main thread, which appends one row per JSON entry.
 * Scrolling to the end of a list with at least 10 rows starts a thread that queries the shop REST
 * endpoint with the row count, then appends the returned page through the matching Supplementaire
 * fill procedure. Tapping a row opens a detail window with that row's values, the action bar's
 * left button closes the window, and a menu option leads to purchases or sign-in.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Albums_et_singles_en_ventes extends WDFenetre
{
	// Déclaration des champs
	class GWDONG_SansNom1 extends WDOnglet
	{
		// Volet ALBUMS
		class GWDONG_SansNom1_Volet1 extends WDVoletOnglet
		{
			/**
			 * Called by initialiserObjet after the pane's caption and state are set. It
			 * initialises the album list held by the tab and registers it as the child named
			 * ZR_Album.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Déclaration Zone répétée
				GWDONG_SansNom1.this.mWD_ZR_Album.initialiserObjet();
				super.ajouterFils("ZR_Album",GWDONG_SansNom1.this.mWD_ZR_Album);
			}

			/**
			 * Links the pane to the enclosing tab through setOnglet and sets its caption and
			 * visibility, then builds the child list before terminerInitialisation closes the
			 * setup.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle("ALBUMS");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

		}
		// Déclaration Zone répétée
		class GWDZR_Album extends WDZoneRepetee
		{
			// Déclaration Attributs Zone répetée
			class GWDATT_id extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_id");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Bound to the value of IMG_album, so writing an image URL into this attribute for a
			 * row shows that picture in that row's image control.
			 */
			class GWDATT_image_produit extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_image_produit");
					super.setChampAssocie(mWD_IMG_album);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Bound to LIB_nom_produit; the fill procedures write the product name after
			 * converting it from HTML to text.
			 */
			class GWDATT_nom_produit extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_nom_produit");
					super.setChampAssocie(mWD_LIB_nom_produit);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Bound to LIB_prix, whose money mask formats the raw price value copied from the JSON
			 * price field.
			 */
			class GWDATT_prix extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_prix");
					super.setChampAssocie(mWD_LIB_prix);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Unbound attribute with the description as plain text; it never appears in the row
			 * and is passed to the detail window on a tap.
			 */
			class GWDATT_Contenu extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Contenu");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Bound to LIB_NBVente; it receives the sales text built from total_sales, such as '3
			 * Ventes'.
			 */
			class GWDATT_NBVente extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_NBVente");
					super.setChampAssocie(mWD_LIB_NBVente);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			// Déclaration Attributs Zone répetée
			public GWDATT_id mWD_ATT_id = new GWDATT_id();

			public GWDATT_image_produit mWD_ATT_image_produit = new GWDATT_image_produit();

			public GWDATT_nom_produit mWD_ATT_nom_produit = new GWDATT_nom_produit();

			public GWDATT_prix mWD_ATT_prix = new GWDATT_prix();

			public GWDATT_Contenu mWD_ATT_Contenu = new GWDATT_Contenu();

			public GWDATT_NBVente mWD_ATT_NBVente = new GWDATT_NBVente();

			/**
			 * Sales-count label of each row. Its caption ' 0 Ventes' is only the design text;
			 * every filled row overwrites the value through ATT_NBVente.
			 */
			class GWDLIB_NBVente extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
					super.setQuid(2327056969640766339L);
					super.setChecksum("802442967");
					super.setNom("LIB_NBVente");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle(" 0 Ventes");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,224);
					super.setTailleInitiale(155,17);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(2);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(9,1000,1000,500,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(59110,-1,creerPolice_GEN("Avenir LT Std 35 Light", -7.0,3),3,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2.0,2.0,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				/**
				 * No events are handled on this label, so the listener setup is empty.
				 */
				public void activerEcoute()
				{
				}

			}

			/**
			 * Name label of each row, 37 high where the price and sales labels are 17, giving a
			 * long title more room between the cover and the price.
			 */
			class GWDLIB_nom_produit extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
					super.setQuid(3384097057757562996L);
					super.setChecksum("1410091044");
					super.setNom("LIB_nom_produit");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,162);
					super.setTailleInitiale(155,37);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(9,1000,1000,1000,1000,0);
					super.setEllipse(32768);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Avenir LT Std 35 Light", -8.0,1),3,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2.0,2.0,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Price label with the system money mask; the 'Libellé' caption is design text,
			 * replaced per row by the value set through ATT_prix.
			 */
			class GWDLIB_prix extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
					super.setQuid(3384097057757628532L);
					super.setChecksum("1410156580");
					super.setNom("LIB_prix");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(4);
					super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
					super.setLibelle("Libellé");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,203);
					super.setTailleInitiale(155,17);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(9,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(59110,-1,creerPolice_GEN("Avenir LT Std 35 Light", -8.0,1),3,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2.0,2.0,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Cover image of each row, 158 by 146 at the top of the 174 by 250 cell; background
			 * loading is turned on because its value is a remote URL.
			 */
			class GWDIMG_album extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
					super.setQuid(3384097057757497460L);
					super.setChecksum("1410027788");
					super.setNom("IMG_album");
					super.setType(8);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,8);
					super.setTailleInitiale(158,146);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8,1000,1000,1000,1000,0);
					super.setTransparence(1);
					super.setParamImage(2097158,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(true);
					super.setOrientationExif(false);
					super.setParamAnimation(1,1,false,300,true,false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(197379,creerPolice_GEN("Arial", -8.0,0),-1,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * The four row controls are constructed with the list but only initialised in
			 * initialiserSousObjets, after the attributes that point at them.
			 */
			public GWDLIB_NBVente mWD_LIB_NBVente = new GWDLIB_NBVente();

			public GWDLIB_nom_produit mWD_LIB_nom_produit = new GWDLIB_nom_produit();

			public GWDLIB_prix mWD_LIB_prix = new GWDLIB_prix();

			public GWDIMG_album mWD_IMG_album = new GWDIMG_album();

			/**
			 * Order of setup: the six attributes are initialised and registered first, then the
			 * four controls, then creerAttributAuto. The attributes can already reference the
			 * control fields because those were constructed as field initialisers when the list
			 * object was created.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Déclaration Attributs
				mWD_ATT_id.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_id);

				mWD_ATT_image_produit.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_image_produit);

				mWD_ATT_nom_produit.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_nom_produit);

				mWD_ATT_prix.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_prix);

				mWD_ATT_Contenu.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Contenu);

				mWD_ATT_NBVente.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_NBVente);

				mWD_IMG_album.initialiserObjet();
				super.ajouterChamp("IMG_album",mWD_IMG_album);

				mWD_LIB_nom_produit.initialiserObjet();
				super.ajouterChamp("LIB_nom_produit",mWD_LIB_nom_produit);

				mWD_LIB_prix.initialiserObjet();
				super.ajouterChamp("LIB_prix",mWD_LIB_prix);

				mWD_LIB_NBVente.initialiserObjet();
				super.ajouterChamp("LIB_NBVente",mWD_LIB_NBVente);

				creerAttributAuto();
			}

			/**
			 * Configures the album list: 348 by 598 inside the pane, with a 174 by 250 cell, so in
			 * the multi-column mode returned by isModeMultiColonne two cells fit across (2 × 174 =
			 * 348). It turns on pull-to-refresh and load-more, handled by raffraichissementPTR and
			 * chargementElementSupp below, then builds attributes and controls.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,174,250);
				super.setQuid(3384097057757169780L);
				super.setChecksum("1409710140");
				super.setNom("ZR_Album");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Albums et mix-tapes en vente");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(348,598);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setNumTab(-1);
				super.setModeAscenseur(1,1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(false);
				super.setPersistant(false);
				super.setParamAffichage(0,0,2,174,250);
				super.setBtnEnrouleDeroule(false);
				super.setScrollRapide(false,null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0,"",false,false,"",false,false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(500,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(197379,creerPolice_GEN("Arial", -8.0,0),-1,0,197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux(false,-1);
				super.setStyleSeparateurHorizontaux(0,59110);
				super.setDessinerLigneVide(false);
				super.setPullToRefresh("",59110);
				super.setChargementElementSupplementaire("FI_AjoutElemSuppl_WM",10000);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},14277081,1,5));
				super.setCouleurCellule(197379,197379,16777215,14277081,15066597);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
				super.setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");
				// The selection listener is turned on before the children are built, so
				// selectionLigne fires once rows exist and one is tapped.
				activerEcoute();
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Row tap handler. Non-fatal errors are routed to pGlobales.GestionErreur, so a
			 * failure while reading the row ends in that procedure. Without internet it shows a
			 * toast and calls repriseSaisie; otherwise it opens the detail window with six values
			 * in the order id, name, description, image URL, price and sales text, an order the
			 * detail window's parameters have to match.
			 */
			public void selectionLigne()
			{
				super.selectionLigne();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					if(WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}

					// ATT_Contenu was already turned into plain text by the fill procedures and
					// goes through htmlVersTexte once more here; the other five are passed as
					// attributes, which read the value of the selected row.
					WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageProduitEnVente,new WDObjet[]{mWD_ATT_id,mWD_ATT_nom_produit,WDAPIRtf.htmlVersTexte(mWD_ATT_Contenu.getString()),mWD_ATT_image_produit,mWD_ATT_prix,mWD_ATT_NBVente});
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
			}

			// Load-more works as in FEN_Articles: from 10 rows on, the next page is fetched on a thread
			// with the row count as its offset.
			@Override
			public WDObjet chargementElementSupp()
			{
				super.chargementElementSupp();
				// Below 10 rows nothing is fetched: if the first load returned 6 albums, reaching
				// the end does nothing. At 10 or more the list is marked as adding, which the
				// Supplementaire fill procedure clears when the page arrives or fails.
				if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSupEgal(10))
				{
					WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(this,true);
					// The current row count is copied into a new integer before the thread starts,
					// so the thread receives a fixed value; with 10 rows shown it receives 10.
					WDObjet compteurLigne = new WDEntier4();
					compteurLigne.setValeur(getProp(EWDPropriete.PROP_OCCURRENCE));
					// The thread named RafraichitALBUMSuppl runs RafraichitALBUMSupplementaire,
					// which makes a blocking HTTP call, so the main thread stays free while the
					// page downloads.
					fr.pcsoft.wdjava.api.WDAPIThread.threadExecute("RafraichitALBUMSuppl",0,new WDChaineA("FEN_Albums_et_singles_en_ventes.RafraichitALBUMSupplementaire"), new WDObjet[]{compteurLigne});
				}
				return new WDVoid("chargementElementSupp");
			}

			/**
			 * Pull-to-refresh handler. After the same internet check as a row tap, it runs event
			 * 14 of the window instance held by the project, so the refresh goes through the code
			 * of that event rather than calling RafraichitProduit directly.
			 */
			public WDObjet raffraichissementPTR()
			{
				super.raffraichissementPTR();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					if(WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}

					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_Albums_et_singles_en_ventes,14);
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
				return new WDVoid("raffraichissementPTR");
			}

			/**
			 * Registers the row-selection listener that makes selectionLigne fire on a tap.
			 */
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}

			/**
			 * Returning true lays the cells out in several columns instead of one per line.
			 */
			protected boolean isModeMultiColonne()
			{
				return true;
			}

		}

		/**
		 * Both lists are fields of the tab so each pane reaches them through GWDONG_SansNom1.this;
		 * they are constructed here and initialised only by their pane.
		 */
		public GWDZR_Album mWD_ZR_Album = new GWDZR_Album();

		public GWDONG_SansNom1_Volet1 mWD_ONG_SansNom1_Volet1 = new GWDONG_SansNom1_Volet1();
		// Déclaration Zone répétée
		class GWDZR_single extends WDZoneRepetee
		{
			// Déclaration Attributs Zone répetée
			class GWDATT_id extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_id");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_image_produit extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_image_produit");
					// Bound to this list's own IMG_album control, distinct from the album list's
					// control of the same name.
					super.setChampAssocie(mWD_IMG_album);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_nom_produit extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_nom_produit");
					super.setChampAssocie(mWD_LIB_nom_produit);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_prix extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_prix");
					super.setChampAssocie(mWD_LIB_prix);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Unbound, as for albums: holds the plain-text description forwarded on a tap.
			 */
			class GWDATT_Contenu extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Contenu");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_NBVente extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_NBVente");
					super.setChampAssocie(mWD_LIB_NBVente);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			// Déclaration Attributs Zone répetée
			public GWDATT_id mWD_ATT_id = new GWDATT_id();

			public GWDATT_image_produit mWD_ATT_image_produit = new GWDATT_image_produit();

			public GWDATT_nom_produit mWD_ATT_nom_produit = new GWDATT_nom_produit();

			public GWDATT_prix mWD_ATT_prix = new GWDATT_prix();

			public GWDATT_Contenu mWD_ATT_Contenu = new GWDATT_Contenu();

			public GWDATT_NBVente mWD_ATT_NBVente = new GWDATT_NBVente();

			/**
			 * Sales label of a singles row, set up like the album one and overwritten per row
			 * through ATT_NBVente.
			 */
			class GWDLIB_NBVente extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
					super.setQuid(2327056321095572579L);
					super.setChecksum("797310752");
					super.setNom("LIB_NBVente");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle(" 0 Ventes");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,224);
					super.setTailleInitiale(155,17);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(2);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(9,1000,1000,500,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(59110,-1,creerPolice_GEN("Avenir LT Std 35 Light", -7.0,3),3,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2.0,2.0,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Name label of a singles row, with the same 37-high layout as the album version.
			 */
			class GWDLIB_nom_produit extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
					super.setQuid(3384096181570464832L);
					super.setChecksum("1396321060");
					super.setNom("LIB_nom_produit");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,162);
					super.setTailleInitiale(155,37);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(9,1000,1000,1000,1000,0);
					super.setEllipse(32768);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Avenir LT Std 35 Light", -8.0,1),3,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2.0,2.0,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Price label of a singles row, formatted by the system money mask.
			 */
			class GWDLIB_prix extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
					super.setQuid(3384096181570530368L);
					super.setChecksum("1396386596");
					super.setNom("LIB_prix");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(4);
					super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
					super.setLibelle("Libellé");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,203);
					super.setTailleInitiale(155,17);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(9,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(59110,-1,creerPolice_GEN("Avenir LT Std 35 Light", -8.0,1),3,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2.0,2.0,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			/**
			 * Cover of a singles row: same 158 by 146 size as the album cover, placed at x 6
			 * instead of 8 and with different transparency and image parameters.
			 */
			class GWDIMG_album extends WDChampImage
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
					super.setQuid(3384096181570399296L);
					super.setChecksum("1396257804");
					super.setNom("IMG_album");
					super.setType(8);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(6,8);
					super.setTailleInitiale(158,146);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8,1000,1000,1000,1000,0);
					super.setTransparence(3);
					super.setParamImage(6,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(true);
					super.setOrientationExif(false);
					super.setParamAnimation(1,1,false,300,true,false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(197379,creerPolice_GEN("Arial", -8.0,0),-1,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}

				public void activerEcoute()
				{
				}

			}

			public GWDLIB_NBVente mWD_LIB_NBVente = new GWDLIB_NBVente();

			public GWDLIB_nom_produit mWD_LIB_nom_produit = new GWDLIB_nom_produit();

			public GWDLIB_prix mWD_LIB_prix = new GWDLIB_prix();

			public GWDIMG_album mWD_IMG_album = new GWDIMG_album();

			/**
			 * Same setup order as the album list: attributes, then controls, then
			 * creerAttributAuto.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Déclaration Attributs
				mWD_ATT_id.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_id);

				mWD_ATT_image_produit.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_image_produit);

				mWD_ATT_nom_produit.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_nom_produit);

				mWD_ATT_prix.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_prix);

				mWD_ATT_Contenu.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Contenu);

				mWD_ATT_NBVente.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_NBVente);

				mWD_IMG_album.initialiserObjet();
				super.ajouterChamp("IMG_album",mWD_IMG_album);

				mWD_LIB_nom_produit.initialiserObjet();
				super.ajouterChamp("LIB_nom_produit",mWD_LIB_nom_produit);

				mWD_LIB_prix.initialiserObjet();
				super.ajouterChamp("LIB_prix",mWD_LIB_prix);

				mWD_LIB_NBVente.initialiserObjet();
				super.ajouterChamp("LIB_NBVente",mWD_LIB_NBVente);

				creerAttributAuto();
			}

			/**
			 * Singles list of 346 by 596 with a 173-wide cell, again two cells across (2 × 173 =
			 * 346); pull-to-refresh and load-more are configured as for the album list.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,173,250);
				super.setQuid(3384096181570071616L);
				super.setChecksum("1395940156");
				super.setNom("ZR_single");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Albums et mix-tapes en vente");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(346,596);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setNumTab(-1);
				super.setModeAscenseur(1,1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(false);
				super.setPersistant(false);
				super.setParamAffichage(0,0,2,173,250);
				super.setBtnEnrouleDeroule(false);
				super.setScrollRapide(false,null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0,"",false,false,"",false,false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(500,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(197379,creerPolice_GEN("Arial", -8.0,0),-1,0,197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,59110,26214,0,2.0,2.0,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux(false,-1);
				super.setStyleSeparateurHorizontaux(0,59110);
				super.setDessinerLigneVide(false);
				super.setPullToRefresh("",59110);
				super.setChargementElementSupplementaire("FI_AjoutElemSuppl_WM",10000);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},14277081,1,5));
				super.setCouleurCellule(0,0,16777215,14277081,15066597);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
				super.setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");
				activerEcoute();
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Same row tap as the album list, reading the singles list's attributes for the
			 * selected row and opening the same detail window with the same six values.
			 */
			public void selectionLigne()
			{
				super.selectionLigne();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					if(WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}

					WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageProduitEnVente,new WDObjet[]{mWD_ATT_id,mWD_ATT_nom_produit,WDAPIRtf.htmlVersTexte(mWD_ATT_Contenu.getString()),mWD_ATT_image_produit,mWD_ATT_prix,mWD_ATT_NBVente});
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
			}

			// Load-more works as in FEN_Articles: from 10 rows on, the next page is fetched on a thread
			// with the row count as its offset.
			@Override
			public WDObjet chargementElementSupp()
			{
				super.chargementElementSupp();
				// Same 10-row threshold as albums: a singles list with fewer rows never asks for
				// another page.
				if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSupEgal(10))
				{
					WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(this,true);
					WDObjet compteurLigne = new WDEntier4();
					compteurLigne.setValeur(getProp(EWDPropriete.PROP_OCCURRENCE));
					// The thread named RafraichitSINGLESuppl runs RafraichitSINGLESupplementaire
					// with the copied row count.
					fr.pcsoft.wdjava.api.WDAPIThread.threadExecute("RafraichitSINGLESuppl",0,new WDChaineA("FEN_Albums_et_singles_en_ventes.RafraichitSINGLESupplementaire"), new WDObjet[]{compteurLigne});
				}
				return new WDVoid("chargementElementSupp");
			}

			/**
			 * Pull-to-refresh on singles runs the same window event 14 as the album list, after
			 * the internet check.
			 */
			public WDObjet raffraichissementPTR()
			{
				super.raffraichissementPTR();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					if(WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}

					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_Albums_et_singles_en_ventes,14);
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
				return new WDVoid("raffraichissementPTR");
			}

			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}

			protected boolean isModeMultiColonne()
			{
				return true;
			}

		}

		// Volet SINGLES
		class GWDONG_SansNom1_Volet2 extends WDVoletOnglet
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Déclaration Zone répétée
				GWDONG_SansNom1.this.mWD_ZR_single.initialiserObjet();
				super.ajouterFils("ZR_single",GWDONG_SansNom1.this.mWD_ZR_single);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle("SINGLES");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}

		}

		/**
		 * The pane field is constructed before mWD_ZR_single, which works because the pane only
		 * touches the list in initialiserObjet, after both field initialisers have run.
		 */
		public GWDONG_SansNom1_Volet2 mWD_ONG_SansNom1_Volet2 = new GWDONG_SansNom1_Volet2();

		public GWDZR_single mWD_ZR_single = new GWDZR_single();

		/**
		 * Panes are added in the order ALBUMS then SINGLES, which gives their positions; the
		 * initial value 1 set in initialiserObjet selects the first pane.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ONG_SansNom1_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet1);

			mWD_ONG_SansNom1_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet2);

		}

		/**
		 * Tab of 362 by 668 covering the window area, with finger scrolling on and separate styles
		 * for the active and inactive pane captions.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
			super.setQuid(3383898402251788513L);
			super.setChecksum("1026618124");
			super.setNom("ONG_SansNom1");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setCouleurFond(-1);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(362,668);
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(64,0,1);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(59110,3158064,creerPolice_GEN("Avenir LT Std 35 Light", -11.0,5),1,0,0);
			super.setStyleVoletInactif(16777215,3158064,creerPolice_GEN("Avenir LT Std 35 Light", -7.0,2),1,0,0);
			super.setImage("",true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,0,2.0,2.0,1,1));
			activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	// Déclaration de la classe Actionbar
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,0,"","C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(59110,0,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}

		/**
		 * The left button closes the window; ferme with no argument acts on the current window.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

	}

	// Déclaration Menu
	class GWDM_Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Mes_Achats extends WDOptionMenu
		{
			/**
			 * modemenu is passed through and the second constructor argument is fixed to true.
			 */
			public GWDMOPT_Mes_Achats(boolean modemenu)
			{
				super(modemenu,true);
			}

			/**
			 * Option number 1, shown in the action bar with its own icon; activerEcoute at the end
			 * turns on its selection listener.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3394496577761791892L);
				super.setNom("OPT_Mes_Achats");
				super.setType(40001);
				super.setLibelle("Mes Achats");
				super.setEtat(0);
				super.setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB13372@dpi1x.png");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			/**
			 * Purchases entry. The connection state is read once into a boolean. Offline only
			 * shows a toast. Online, the saved parameter Connecter decides: any value other than 1
			 * shows a toast and dialogue 2, and the sign-in proposal window opens only when that
			 * dialog returns 1; a value of 1 opens the purchases window directly.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					WDObjet connecte = new WDBooleen();
					connecte.setValeur(WDAPINet.internetConnecte());
					if(connecte.getBoolean())
					{
						if(WDAPIPersist.chargeParametre("Connecter").opDiff(1))
						{
							WDAPIToast.toastAffiche("Vous devez être connecter pour voir vos Achats.");
							if(WDAPIDialogue.dialogue(2).opEgal(1))
							{
								WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Connexion_Proposition);
							}
						}
						else
						{
							WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Mes_Achats);
						}
					}
					else
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
					}
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
			}

		}

		/**
		 * Created in menu mode (true), then initialised and added by initialiserSousObjets.
		 */
		public GWDMOPT_Mes_Achats mWD_OPT_Mes_Achats = new GWDMOPT_Mes_Achats(true);

		public void initialiserSousObjets()
		{
			mWD_OPT_Mes_Achats.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Mes_Achats);
		}

		/**
		 * Sets the option styles, calls the window's activerEcoute, which is empty, and then adds
		 * the single option.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Albums_et_singles_en_ventes.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Albums_et_singles_en_ventes.this.creerPolice_GEN("Tahoma", -11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Albums_et_singles_en_ventes.this.creerPolice_GEN("Tahoma", -11.0,0));
			GWDFFEN_Albums_et_singles_en_ventes.this.activerEcoute();
			this.initialiserSousObjets();
		}

	}

	// Accès aux champs
	public GWDONG_SansNom1 mWD_ONG_SansNom1;

	/**
	 * Null until creerChamps assigns it; initialiserObjet uses it afterwards.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDM_Menu mWD__Menu;

	/**
	 * The window declares no parameters, so 0 and 0 are passed to the base declaration.
	 */
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param,0,0);
		if(param!=null)
		{
			int nbParam=param.length;
		}
	}

	/**
	 * Runs as the parallel task started by init. It fetches the album list and then the singles
	 * list through pGlobales helpers, then queues RemplitZR_album and RemplitZR_single on the main
	 * thread, because the looping lists are changed only there. Both fetches finish before either
	 * list is filled.
	 */
	public void fWD_rafraichitProduit()
	{
		initExecProcLocale("RafraichitProduit");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			// Variants receive the helpers' results, which the fill procedures later test for null
			// and index as arrays.
			WDObjet liste_Produit_Payant_album = new WDVariant();
			WDObjet liste_Produit_Payant_Single = new WDVariant();

			liste_Produit_Payant_album.setValeur(GWDCPpGlobales.fWD_getlisteAlbumPayant());
			liste_Produit_Payant_Single.setValeur(GWDCPpGlobales.fWD_getlisteSinglePayant());

			///////////////////ALBUM//////////////////
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Albums_et_singles_en_ventes.RemplitZR_album"),new WDObjet[]{liste_Produit_Payant_album});
			/////////////////////////SINGLE///////////////////
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Albums_et_singles_en_ventes.RemplitZR_single"),new WDObjet[]{liste_Produit_Payant_Single});
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			// initExecProcLocale and finExecProcLocale bracket every procedure here; the finally
			// block ends the bracket on the error path as well.
			finExecProcLocale();
		}
	}

	/**
	 * Main-thread fill for the first album load. On null it shows an error toast and hides the
	 * pull-to-refresh indicator. Otherwise it walks the array from 1 up to its occurrence count,
	 * since these JSON arrays are indexed from 1, appends one row per product and writes the six
	 * attributes through the row number returned when the row is added.
	 */
	public void fWD_remplitZR_album(WDObjet p_Json_Album)
	{
		initExecProcLocale("RemplitZR_album");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			// Holds the number of the row just added, so every attribute write targets that row.
			WDObjet lg_rang=new WDEntier4();
			WDObjet vl_urlImage = new WDChaineA();

			if(p_Json_Album.isNull())
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");

				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_Album,false);
			}
			else
			{
				// Occurrence count of the JSON array: with 10 products the loop runs with
				// lg_incremente from 1 to 10; with an empty array it does not run and only the
				// indicator is hidden.
				WDEntier4 lg_positionMax = new WDEntier4(p_Json_Album.getProp(EWDPropriete.PROP_OCCURRENCE));

				WDObjet lg_incremente = new WDEntier4(1);
				while(lg_incremente.opInfEgal(lg_positionMax))
				{

					// The first image of each product is checked for the 1200 fit marker; a src
					// ending in 'fit=1200%2C1200&ssl=1' is rewritten to end in
					// 'fit=300%2C300&ssl=1' so the row requests the smaller variant.
					if (WDAPIChaine.contient(p_Json_Album.get(lg_incremente).get("images").get(1).get("src"),new WDChaineA("fit=1200%2C1200&ssl=1")).getBoolean())
					{
						vl_urlImage.setValeur(WDAPIChaine.remplace(p_Json_Album.get(lg_incremente).get("images").get(1).get("src"),new WDChaineA("fit=1200%2C1200&ssl=1"),new WDChaineA("fit=300%2C300&ssl=1")));
					}
					else
					{
						// A src without that marker is kept unchanged.
						vl_urlImage.setValeur(p_Json_Album.get(lg_incremente).get("images").get(1).get("src"));
					}

					// The row is appended before any attribute is written; writing through a row
					// number not yet created would target a missing row.
					lg_rang.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_SansNom1.mWD_ZR_Album));

					// Name and description are both converted from HTML to text before storing, so
					// the detail window receives text.
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_nom_produit.get(lg_rang).setValeur(WDAPIRtf.htmlVersTexte(p_Json_Album.get(lg_incremente).get("name").getString()));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_Contenu.get(lg_rang).setValeur(WDAPIRtf.htmlVersTexte(p_Json_Album.get(lg_incremente).get("description").getString()));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_id.get(lg_rang).setValeur(p_Json_Album.get(lg_incremente).get("id"));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_image_produit.get(lg_rang).setValeur(vl_urlImage);
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_prix.get(lg_rang).setValeur(p_Json_Album.get(lg_incremente).get("price"));
					// On va chercher le nombre de vente.
					if(p_Json_Album.get(lg_incremente).get("total_sales").opSup(1))
					{
						// Only counts above 1 take the plural: 3 gives '3 Ventes', while 1 and 0
						// give '1 Vente' and '0 Vente'.
						mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_NBVente.get(lg_rang).setValeur(p_Json_Album.get(lg_incremente).get("total_sales").opPlus(" Ventes"));
					}
					else
					{
						mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_NBVente.get(lg_rang).setValeur(p_Json_Album.get(lg_incremente).get("total_sales").opPlus(" Vente"));
					}

					// Repainting after each row makes rows appear one by one instead of all at the
					// end of the loop.
					WDAPIFenetre.fenRepeint();
					lg_incremente.opInc();
				}
				// The indicator is hidden after the loop as well as on the null branch; an
				// exception inside the loop goes to the error procedure and skips this call.
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_Album,false);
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

	/**
	 * Main-thread fill for the first singles load, following the same null check, loop and sales
	 * wording as RemplitZR_album.
	 */
	public void fWD_remplitZR_single(WDObjet p_Json_Single)
	{
		initExecProcLocale("RemplitZR_single");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDObjet lg_rang=new WDEntier4();

			if(p_Json_Single.isNull())
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");

				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_single,false);
			}
			else
			{
				WDEntier4 lg_positionMax = new WDEntier4(p_Json_Single.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet lg_incremente = new WDEntier4(1);
				while(lg_incremente.opInfEgal(lg_positionMax))
				{
					lg_rang.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_SansNom1.mWD_ZR_single));

					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_nom_produit.get(lg_rang).setValeur(WDAPIRtf.htmlVersTexte(p_Json_Single.get(lg_incremente).get("name").getString()));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_Contenu.get(lg_rang).setValeur(WDAPIRtf.htmlVersTexte(p_Json_Single.get(lg_incremente).get("description").getString()));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_id.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("id"));
					// Singles keep the first image URL as returned, without the 1200-to-300
					// rewrite.
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_image_produit.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("images").get(1).get("src"));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_prix.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("price"));
					// On va chercher le nombre de vente.
					if( p_Json_Single.get(lg_incremente).get("total_sales").opSup(1) )
					{
						mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_NBVente.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("total_sales").opPlus(" Ventes"));
					}
					else
					{
						// Same singular form as albums: a total_sales of 1 or 0 gives the text
						// without the final s.
						mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_NBVente.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("total_sales").opPlus(" Vente"));
					}

					WDAPIFenetre.fenRepeint();
					lg_incremente.opInc();
				}
				// Hides the singles pull-to-refresh indicator once all rows are added.
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_single,false);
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

	/**
	 * Fetches one more page of albums and returns it as a variant, or NULL when the status code is
	 * not 200, which the fill procedure reports with an error toast. It runs on the load-more
	 * thread, so the blocking HTTP call keeps the main thread free.
	 */
	public WDObjet fWD_ajoutALBUMSupplementaire(WDObjet p_Pagination)
	{
		initExecProcLocale("AjoutALBUMSupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDVarNonAllouee ref1 = WDVarNonAllouee.ref;
			// p_Pagination is the row count passed by chargementElementSupp; traiterParametre
			// converts it before it is appended to the URL.
			WDObjet lg_Parametre_Plus = WDParametre.traiterParametre(p_Pagination,1,false,8);
			WDObjet lg_requete=new WDInstance(new WDHTTPRequete());
			WDObjet lg_reponse=new WDInstance(new WDHTTPReponse());
			// URL built as server address, products path filtered on category 282 and on the six
			// fields the rows use, then the key string from pGlobales, then the converted
			// pagination value appended directly after the key.
			lg_requete.setProp(EWDPropriete.PROP_URL,GWDCPpGlobales.vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/products?category=282&_fields=id,name,description,images,price,total_sales&").opPlus(GWDCPpGlobales.vWD_woocomerceKey).opPlus(lg_Parametre_Plus));
			lg_requete.setProp(EWDPropriete.PROP_METHODE,1);
			lg_reponse.setValeur(WDAPIHttp.HTTPEnvoie(lg_requete));
			// Any other status, for example 401 or 500, yields NULL and the response body is not
			// parsed.
			if (lg_reponse.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200) )
			{
				return(WDObjet.NULL);
			}
			// jsonVersVariant turns the body into a variant array that the fill procedure indexes
			// from 1.
			return(WDAPIVariant.jsonVersVariant(lg_reponse.getProp(EWDPropriete.PROP_CONTENU)));
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
			// On an exception the error procedure runs and a void value is returned instead of
			// NULL.
			return new WDVoid("fWD_ajoutALBUMSupplementaire");
		}
		finally
		{
			finExecProcLocale();
		}

	}

	/**
	 * Singles counterpart of AjoutALBUMSupplementaire, with the same status check and return
	 * values.
	 */
	public WDObjet fWD_ajoutSINGLESupplementaire(WDObjet p_Pagination)
	{
		initExecProcLocale("AjoutSINGLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDVarNonAllouee ref1 = WDVarNonAllouee.ref;
			WDObjet lg_Parametre_Plus = WDParametre.traiterParametre(p_Pagination,1,false,8);
			WDObjet lg_requete=new WDInstance(new WDHTTPRequete());
			WDObjet lg_reponse=new WDInstance(new WDHTTPReponse());

			// Same URL shape as the album page, filtered on category 281.
			lg_requete.setProp(EWDPropriete.PROP_URL,GWDCPpGlobales.vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/products?category=281&_fields=id,name,description,images,price,total_sales&").opPlus(GWDCPpGlobales.vWD_woocomerceKey).opPlus(lg_Parametre_Plus));
			lg_requete.setProp(EWDPropriete.PROP_METHODE,1);
			lg_reponse.setValeur(WDAPIHttp.HTTPEnvoie(lg_requete));
			if (lg_reponse.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200) )
			{
				return(WDObjet.NULL);
			}
			return(WDAPIVariant.jsonVersVariant(lg_reponse.getProp(EWDPropriete.PROP_CONTENU)));
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
			return new WDVoid("fWD_ajoutSINGLESupplementaire");
		}
		finally
		{
			finExecProcLocale();
		}

	}

	/**
	 * Thread body for album load-more: fetches the page here and hands the result, data or NULL,
	 * to RemplitZR_ALBUMSupplementaire on the main thread, where the list is changed.
	 */
	public void fWD_rafraichitALBUMSupplementaire(WDObjet p_pagination)
	{
		initExecProcLocale("RafraichitALBUMSupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDObjet liste_Produit_Payant_album = new WDVariant();

			liste_Produit_Payant_album.setValeur(fWD_ajoutALBUMSupplementaire(p_pagination));

			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Albums_et_singles_en_ventes.RemplitZR_ALBUMSupplementaire"),new WDObjet[]{liste_Produit_Payant_album});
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

	/**
	 * Thread body for singles load-more, passing the page or NULL to
	 * RemplitZR_SINGLESupplementaire on the main thread.
	 */
	public void fWD_rafraichitSINGLESupplementaire(WDObjet p_pagination)
	{
		initExecProcLocale("RafraichitSINGLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDObjet liste_Produit_Payant_Single = new WDVariant();

			liste_Produit_Payant_Single.setValeur(fWD_ajoutSINGLESupplementaire(p_pagination));

			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Albums_et_singles_en_ventes.RemplitZR_SINGLESupplementaire"),new WDObjet[]{liste_Produit_Payant_Single});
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

	/**
	 * Builds rows as RemplitZR_album does but appends them after the rows already shown. On both
	 * the null and the normal path it clears the adding state set by chargementElementSupp, not
	 * the pull-to-refresh indicator, which pairs with the zoneRepeteeAjoutEnCours(true) call made
	 * there.
	 */
	public void fWD_remplitZR_ALBUMSupplementaire(WDObjet p_Json_Album)
	{
		initExecProcLocale("RemplitZR_ALBUMSupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDObjet lg_rang=new WDEntier4();
			WDObjet vl_urlImage = new WDChaineA();

			if (p_Json_Album.isNull())
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ONG_SansNom1.mWD_ZR_Album,false);
			}
			else
			{
				// Occurrence count of the returned page; each element becomes one new row.
				WDEntier4 lg_positionMax = new WDEntier4(p_Json_Album.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet lg_incremente = new WDEntier4(1);
				while(lg_incremente.opInfEgal(lg_positionMax))
				{
					// on verifie si la Chaîne fit=1200%2C1200&ssl=1 est présente.
					if( WDAPIChaine.contient(p_Json_Album.get(lg_incremente).get("images").get(1).get("src"),new WDChaineA("fit=1200%2C1200&ssl=1")).getBoolean() )
					{
						vl_urlImage.setValeur(WDAPIChaine.remplace(p_Json_Album.get(lg_incremente).get("images").get(1).get("src"),new WDChaineA("fit=1200%2C1200&ssl=1"),new WDChaineA("fit=300%2C300&ssl=1")));
					}
					else
					{
						vl_urlImage.setValeur(p_Json_Album.get(lg_incremente).get("images").get(1).get("src"));
					}
					// New rows go after the existing ones, so with 10 rows shown the first product
					// of the page lands in row 11.
					lg_rang.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_SansNom1.mWD_ZR_Album));

					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_nom_produit.get(lg_rang).setValeur(WDAPIRtf.htmlVersTexte(p_Json_Album.get(lg_incremente).get("name").getString()));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_Contenu.get(lg_rang).setValeur(WDAPIRtf.htmlVersTexte(p_Json_Album.get(lg_incremente).get("description").getString()));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_id.get(lg_rang).setValeur(p_Json_Album.get(lg_incremente).get("id"));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_image_produit.get(lg_rang).setValeur(vl_urlImage);
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_prix.get(lg_rang).setValeur(p_Json_Album.get(lg_incremente).get("price"));
					// On va chercher le nombre de vente.
					if( p_Json_Album.get(lg_incremente).get("total_sales").opSup(1) )
					{
						mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_NBVente.get(lg_rang).setValeur(p_Json_Album.get(lg_incremente).get("total_sales").opPlus(" Ventes"));
					}
					else
					{
						mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_NBVente.get(lg_rang).setValeur(p_Json_Album.get(lg_incremente).get("total_sales").opPlus(" Vente"));
					}

					WDAPIFenetre.fenRepeint();
					lg_incremente.opInc();
				}
				// Clears the adding state once the page is in, so the list can ask for another
				// page when the end is reached again.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ONG_SansNom1.mWD_ZR_Album,false);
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

	/**
	 * Singles counterpart of RemplitZR_ALBUMSupplementaire: it appends the page without the image
	 * rewrite and clears the singles list's adding state on both paths.
	 */
	public void fWD_remplitZR_SINGLESupplementaire(WDObjet p_Json_Single)
	{
		initExecProcLocale("RemplitZR_SINGLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDObjet lg_rang=new WDEntier4();
			if (p_Json_Single.isNull())
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				// The adding state is cleared on failure too, so a failed page does not leave the
				// list marked as adding.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ONG_SansNom1.mWD_ZR_single,false);
			}
			else
			{
				WDEntier4 lg_positionMax = new WDEntier4(p_Json_Single.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet lg_incremente = new WDEntier4(1);
				while(lg_incremente.opInfEgal(lg_positionMax))
				{
					lg_rang.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_SansNom1.mWD_ZR_single));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_nom_produit.get(lg_rang).setValeur(WDAPIRtf.htmlVersTexte(p_Json_Single.get(lg_incremente).get("name").getString()));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_Contenu.get(lg_rang).setValeur(WDAPIRtf.htmlVersTexte(p_Json_Single.get(lg_incremente).get("description").getString()));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_id.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("id"));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_image_produit.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("images").get(1).get("src"));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_prix.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("price"));
					// On va chercher le nombre de vente.
					if( p_Json_Single.get(lg_incremente).get("total_sales").opSup(1) )
					{
						mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_NBVente.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("total_sales").opPlus(" Ventes"));
					}
					else
					{
						mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_NBVente.get(lg_rang).setValeur(p_Json_Single.get(lg_incremente).get("total_sales").opPlus(" Vente"));
					}

					WDAPIFenetre.fenRepeint();
					lg_incremente.opInc();
				}
				// Clears the singles adding state after the last appended row.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ONG_SansNom1.mWD_ZR_single,false);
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

	// Contextes
	public void init()
	{
		// Runs when the window opens. Both lists are emptied first, so reopening does not stack a
		// second copy of the rows; then both refresh indicators are shown and RafraichitProduit
		// starts as a parallel task, and the fill procedures hide the indicators again.
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ONG_SansNom1.mWD_ZR_Album);
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ONG_SansNom1.mWD_ZR_single);

			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_Album,true);
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_single,true);

			// Chargement des albums et des singles en tâche de fond
			WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_Albums_et_singles_en_ventes.RafraichitProduit"));
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	/**
	 * Constructs the tab, action bar and menu objects; initialiserObjet reads these fields, so
	 * this runs before it.
	 */
	protected void creerChamps()
	{
		mWD_ONG_SansNom1 = new GWDONG_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	// Activation de l'écoute des champs et rubriques
	public void activerEcoute()
	{
	}

	// Initialisations des propriétés / styles
	public void initialiserObjet()
	{
		// Sets the window's name, title 'Musique en vente', 360 by 666 size and persistence, then
		// initialises and attaches the tab, the action bar and the menu in that order before
		// closing the setup.
		super.setQuid(3383636950222261256L);
		super.setChecksum("843219410");
		super.setNom("FEN_Albums_et_singles_en_ventes");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,666);
		super.setTitre("Musique en vente");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ONG_SansNom1.initialiserObjet();
		super.ajouter("ONG_SansNom1",mWD_ONG_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		this.ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	/**
	 * Fixed settings read for this window: context mode, system bar and action bar modes, template
	 * name and display options each return a constant.
	 */
	public int getModeContexteHF()
	{
		return(1);
	}

	/**
	 * Project and element set are both the project singleton.
	 */
	public WDProjet getProjet()
	{
		return(GWDPEmpire_Afrique.getInstance());
	}

	public IWDEnsembleElement getEnsemble()
	{
		return(GWDPEmpire_Afrique.getInstance());
	}

	public int getModeBarreSysteme()
	{
		return(1);
	}

	public boolean isUniteAffichageLogique()
	{
		return(false);
	}

	public int getModeActionBar()
	{
		return(1);
	}

	public boolean isGabaritSombre()
	{
		return(false);
	}

	public boolean isAvecAscenseurAuto()
	{
		return(false);
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return(false);
	}

	/**
	 * Template name used to style the window.
	 */
	public String getNomGabarit()
	{
		return("190 ACTIVPHONE 7#WM");
	}

	public boolean isIgnoreModeNuit()
	{
		return(false);
	}

	public boolean isAvecBarreDeTitre()
	{
		return(true);
	}

	/**
	 * The window opens maximised.
	 */
	public boolean isMaximisee()
	{
		return(true);
	}

	/**
	 * Activity hosting this window; getFenetre returns the window instance held by the project
	 * singleton, the same instance that the handlers above reach through
	 * GWDPEmpire_Afrique.getInstance().
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return(GWDPEmpire_Afrique.getInstance().mWD_FEN_Albums_et_singles_en_ventes);
		}

	}

}
