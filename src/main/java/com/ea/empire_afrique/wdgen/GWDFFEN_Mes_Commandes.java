/*
 * Shows a customer's orders as a scrollable list of rows. Each row has an order number, a date, a
 * total and a state, and the list loads ten orders at a time from a REST endpoint. init clears the
 * list and starts RafraichitCommande as a parallel task; that task fetches the first batch and
 * hands it to RemplitZR_Commande on the main thread. When the user scrolls to the end of the list,
 * chargementElementSupp starts a thread that runs RafraichitCMDSupplementaire with the current row
 * count as offset. That thread calls AjoutCMDSupplementaire for the HTTP request and passes the
 * parsed result to RemplitZR_CMDSupplementaire on the main thread. Every procedure dispatched by
 * name depends on its string staying equal to the name passed to initExecProcLocale.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_Mes_Commandes
 extends WDFenetre
{
	/**
	 * Action bar of the window. Its left button is enabled and closes the window, and its right
	 * button is disabled.
	 */
	class GWDACTB_ActionBar
	 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			
			// Initialisation des propriétés de la action bar
			super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 0, "", "C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(59110, 0, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
		
		
		// Gestion du click sur le bouton gauche
		@Override
		public void clicSurBoutonGauche() 
		{
			// Base handling runs first so the framework can process the click before the window
			// closes.
			super.clicSurBoutonGauche();
			/* Commentez la ligne suivante si vous ne voulez pas fermer la fenêtre par défaut */
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}
	}
	
	/**
	 * Repeated zone that holds the order list. Each row has one set of hidden attributes (ATT_*)
	 * for its data and eight labels: four fixed captions and four value labels that the attributes
	 * fill.
	 */
	class GWDZR_Commande
	 extends WDZoneRepetee
	{
		/**
		 * Per-row data slots. Each one except ATT_Paiement_Method writes its row value into the
		 * PROP_VALEUR of one value label, so the fill procedures only write attributes and never
		 * touch labels directly.
		 */
		public GWDATT_ID mWD_ATT_ID = new GWDATT_ID();
		public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();
		public GWDATT_Etat mWD_ATT_Etat = new GWDATT_Etat();
		public GWDATT_Total mWD_ATT_Total = new GWDATT_Total();
		public GWDATT_Paiement_Method mWD_ATT_Paiement_Method = new GWDATT_Paiement_Method();

		/**
		 * Caption labels in the left column (x = 13). Their text is fixed and no attribute changes
		 * it.
		 */
		public GWDLIB_Commande_N mWD_LIB_Commande_N = new GWDLIB_Commande_N();
		public GWDLIB_Date mWD_LIB_Date = new GWDLIB_Date();
		public GWDLIB_Etat mWD_LIB_Etat = new GWDLIB_Etat();
		public GWDLIB_Total mWD_LIB_Total = new GWDLIB_Total();

		
		/**
		 * Value labels in the right column (x = 161, which is 13 + 145 + 3). Their design-time
		 * text is replaced on every row through the bound attributes.
		 */
		public GWDLIB_Commande_N1 mWD_LIB_Commande_N1 = new GWDLIB_Commande_N1();
		public GWDLIB_Date1 mWD_LIB_Date1 = new GWDLIB_Date1();
		public GWDLIB_Etat1 mWD_LIB_Etat1 = new GWDLIB_Etat1();
		public GWDLIB_Total1 mWD_LIB_Total1 = new GWDLIB_Total1();
		
		/**
		 * Each sub-object must run initialiserObjet before it is registered. The attributes are
		 * registered before the labels, but they can still point at the label fields because those
		 * fields are created by the field initialisers above.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_ID.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			mWD_ATT_Etat.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Etat);
			mWD_ATT_Total.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Total);
			mWD_ATT_Paiement_Method.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Paiement_Method);

			mWD_LIB_Commande_N.initialiserObjet();
			super.ajouterChamp("LIB_Commande_N", mWD_LIB_Commande_N);
			mWD_LIB_Date.initialiserObjet();
			super.ajouterChamp("LIB_Date", mWD_LIB_Date);
			mWD_LIB_Etat.initialiserObjet();
			super.ajouterChamp("LIB_État", mWD_LIB_Etat);
			mWD_LIB_Total.initialiserObjet();
			super.ajouterChamp("LIB_Total", mWD_LIB_Total);
			
			mWD_LIB_Commande_N1.initialiserObjet();
			super.ajouterChamp("LIB_Commande_N1", mWD_LIB_Commande_N1);
			mWD_LIB_Date1.initialiserObjet();
			super.ajouterChamp("LIB_Date1", mWD_LIB_Date1);
			mWD_LIB_Etat1.initialiserObjet();
			super.ajouterChamp("LIB_Etat1", mWD_LIB_Etat1);
			mWD_LIB_Total1.initialiserObjet();
			super.ajouterChamp("LIB_Total1", mWD_LIB_Total1);
			
			// Runs after every explicit attribute and control is registered, so the automatic
			// attributes are created on top of the full set.
			creerAttributAuto();
		}
		
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
			// A single row is 360 by 157, the same size that setParamAffichage gives below. The
			// four label rows (y = 17, 48, 79, 110, each 29 high) fit inside it.
			super.setRectCompPrincipal(0, 0, 360, 157);
			super.setQuid(3442135539063025160L);
			super.setChecksum("1247711105");
			super.setNom("ZR_Commande");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// The zone starts at 360 by 667, the full window size, so the list fills the screen.
			super.setTailleInitiale(360, 667);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 360, 157);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -1, 0, 197379);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 59110, 26214, 0, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(1, 59110);
			super.setDessinerLigneVide(false);
			super.setPullToRefresh("", 59110);
			// Turns on loading more elements at the end of the list, which is what makes the
			// framework call chargementElementSupp.
			super.setChargementElementSupplementaire("FI_AjoutElemSuppl_WM", 10000);
			super.setCadreCelluleSelection(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 14277081, 1, 5));
			super.setCouleurCellule(0, 0, 16777215, 14277081, 15066597);
			super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");
			activerEcoute();
			// Sub-objects are built only after all of the zone's own properties are set, and
			// before terminerInitialisation closes the setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		
		// Gestion du drag to refresh
		@Override
		public WDObjet raffraichissementPTR() 
		{
			// Base pull-to-refresh handling runs before the connectivity check and the reload.
			super.raffraichissementPTR();
			
			// With no connection, the user gets a short toast instead of a silent failure.
			if(WDAPINet.internetConnecte().opEgal(false))
			{
				fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche("Connexion internet non disponible.");
				WDAPIDivers.repriseSaisie();
			}
			
			// Runs a handler of the window instance held by the project singleton, chosen by its
			// numeric code.
			WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_Mes_Commandes, 14);
			
			return new fr.pcsoft.wdjava.core.types.WDVoid("raffraichissementPTR");
		}

		
		// Gestion de l'ascenseur automatique de la zone répétée
		@Override
		public WDObjet chargementElementSupp() 
		{
			// Runs when the list is scrolled to its end. It asks for the next batch of orders only
			// when at least one full page is already shown.
			super.chargementElementSupp();
			
			// Pages hold 10 orders, the same value as per_page in the request. A first load that
			// returns fewer than 10 rows therefore never asks for more: with 7 rows the test 7 >=
			// 10 fails and nothing is requested.
			if(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSupEgal(10))
			{
				if(WDAPINet.internetConnecte().opEgal(false))
				{
					// The message procedure is called on the main thread by name, with the text
					// and a boolean as arguments.
					fr.pcsoft.wdjava.api.WDAPIVM.executeThreadPrincipal(new WDChaineA("pGlobales.AfficheMessage"), new WDObjet[]{new WDChaineA("Connexion internet non disponible."), new WDBooleen(false) });
					WDAPIDivers.repriseSaisie();
				}
				
				// Marks an append as in progress. Both branches of RemplitZR_CMDSupplementaire
				// reset this flag, whether the load worked or failed.
				fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(this, true);

				// Nombre de lignes déjà affichées, utilisé comme décalage de la requête suivante
				WDObjet occurrence = new WDEntier4();
				// The row count becomes the request offset. After one page, 10 rows means
				// offset=10, and the server returns orders 11 to 20.
				occurrence.setValeur(this.getProp(EWDPropriete.PROP_OCCURRENCE));

				// The network call runs on a named worker thread so scrolling stays responsive.
				// The offset is passed as the only argument of RafraichitCMDSupplementaire.
				WDAPIThread.threadExecute("RafraichitCMDSuppl", 0, new WDChaineA("FEN_Mes_Commandes.RafraichitCMDSupplementaire"), new WDObjet[]{occurrence});
			}
			
			return new fr.pcsoft.wdjava.core.types.WDVoid("chargementElementSupp");
		}

		
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Caption label "Total : ", third line of the row (y = 79).
		 */
		class GWDLIB_Total
		 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
				super.setQuid(3442136943558879768l);
				super.setChecksum("1289247936");
				super.setNom("LIB_Total");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Total : ");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(13, 79);
				super.setTailleInitiale(145, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Arial", -9.0, 1), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Caption label "État :", fourth line of the row (y = 110).
		 */
		class GWDLIB_Etat
		 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
				super.setQuid(3442136582781280807l);
				super.setChecksum("1288901755");
				super.setNom("LIB_État");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("État :");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(13, 110);
				super.setTailleInitiale(145, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Arial", -9.0, 1), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Caption label "Date :", second line of the row (y = 48).
		 */
		class GWDLIB_Date
		 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
				super.setQuid(3442136410982351984l);
				super.setChecksum("1288664732");
				super.setNom("LIB_Date");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Date :");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(13, 48);
				super.setTailleInitiale(145, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Arial", -9.0, 1), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Caption label "Commande N° : ", first line of the row (y = 17).
		 */
		class GWDLIB_Commande_N
		 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
				super.setQuid(3442136114627967211l);
				super.setChecksum("1287023314");
				super.setNom("LIB_Commande_N");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Commande N° : ");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(13, 17);
				super.setTailleInitiale(145, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Arial", -9.0, 1), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Value label for the order id. ATT_ID writes into it.
		 */
		class GWDLIB_Commande_N1
		 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
				super.setQuid(3442138365196466342l);
				super.setChecksum("1292659865");
				super.setNom("LIB_Commande_N1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// The design-time text shows only in the editor layout. At run time ATT_ID
				// overwrites it on each row.
				super.setLibelle("999");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(161, 17);
				super.setTailleInitiale(191, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -9.0, 0), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Value label for the order date. ATT_Date writes into it, already formatted as JJ/MM/AAAA
		 * local date.
		 */
		class GWDLIB_Date1
		 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
				super.setQuid(3442138502635910472l);
				super.setChecksum("1293150555");
				super.setNom("LIB_Date1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("02/02/2020");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(161, 48);
				super.setTailleInitiale(191, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -9.0, 0), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Value label for the readable order state. ATT_Etat writes into it.
		 */
		class GWDLIB_Etat1
		 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
				super.setQuid(3442138524111210220l);
				super.setChecksum("1293613828");
				super.setNom("LIB_Etat1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Design-time text only. At run time ATT_Etat overwrites it with the text mapped
				// from the order's status.
				super.setLibelle("En attente de paiement");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(161, 110);
				super.setTailleInitiale(191, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Arial", -9.0, 0), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}
		
		/**
		 * Value label for the order total. ATT_Total writes into it.
		 */
		class GWDLIB_Total1
		 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mes_Commandes.this.getWDFenetreThis());
				super.setQuid(3442138524111800372l);
				super.setChecksum("1294203980");
				super.setNom("LIB_Total1");
				super.setType(3);
				super.setBulle("");
				// This is the only label with a non-zero input type and a numeric mask. The raw
				// "total" string from the server is shown through this mask, not as plain text.
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("+9 999 999 999 CFA"));
				super.setLibelle("3000");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(161, 79);
				super.setTailleInitiale(191, 29);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Arial", -9.0, 0), 3, 0, 197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute()
			{
			}
		}	
		/* ----- ATTRIBUTS ----- */
		
		class GWDATT_ID
		 extends WDAttributZR
		{
			
			/**
			 * Binds ATT_ID to the value of LIB_Commande_N1, so writing ATT_ID on a row updates
			 * that row's order-number label. The same pattern of name, associated control,
			 * PROP_VALEUR and the zone's empty activerEcoute repeats in every attribute below.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setChampAssocie(mWD_LIB_Commande_N1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Commande.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		
		/**
		 * Row attribute that holds the formatted date. It is bound to the value of LIB_Date1.
		 */
		class GWDATT_Date
		 extends WDAttributZR
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Date");
				super.setChampAssocie(mWD_LIB_Date1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Commande.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		
		/**
		 * Row attribute that holds the readable state text. It is bound to the value of LIB_Etat1.
		 */
		class GWDATT_Etat
		 extends WDAttributZR
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Etat");
				super.setChampAssocie(mWD_LIB_Etat1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Commande.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		
		/**
		 * Row attribute that holds the raw total string. It is bound to the value of LIB_Total1,
		 * which formats it with its mask.
		 */
		class GWDATT_Total
		 extends WDAttributZR
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Total");
				super.setChampAssocie(mWD_LIB_Total1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Commande.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
		
		/**
		 * Row attribute that holds the payment method title. No control is associated with it, so
		 * each row stores the value but no label shows it.
		 */
		class GWDATT_Paiement_Method
		 extends WDAttributZR
		{
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Paiement_Method");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Commande.this.activerEcoute();
				super.terminerInitialisation();
			}
			
		}
	}
	/**
	 * Body of the parallel task started by init. It fetches the first batch of orders away from
	 * the UI thread, then sends the result to RemplitZR_Commande on the main thread.
	 */
	public void fWD_rafraichitCommande()
	{
		initExecProcLocale("RafraichitCommande");
		// Non-fatal errors in this procedure go to pGlobales.GestionErreur. The catch block sends
		// thrown WDExceptions to the same procedure, so both kinds of failure end up in one
		// handler.
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try 
		{
			WDObjet listeCommandes = new WDVariant();

			// The first batch comes from a global helper, not from AjoutCMDSupplementaire. The
			// first load does not pass an offset.
			listeCommandes.setValeur(GWDCPpGlobales.fWD_getlisteCommande());

			// Filling the zone must happen on the main thread, so the list goes there as the
			// single argument of a call by name.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Mes_Commandes.RemplitZR_Commande"), new WDObjet[]{listeCommandes});
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e) 
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}

		finally
		{
			// Closes the local-procedure context opened by initExecProcLocale, even when an
			// exception was handled.
			finExecProcLocale();
		}

	}
	/**
	 * Adds one row per order in the first batch, then hides the refresh indicator that init turned
	 * on.
	 */
	public void fWD_remplitZR_Commande(WDObjet commandes)
	{
		initExecProcLocale("RemplitZR_Commande");
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try 
		{
			WDObjet ligne = new WDEntier4();

			WDObjet dateCommande = new WDDateHeure();

			// A null list means the load failed. In that case no rows are added and the user gets
			// a toast.
			if(!commandes.isNull())
			{
				// The number of elements in the array bounds a 1-based loop. For 10 orders, indice
				// runs from 1 to 10 and 10 rows are added. For 0 orders the loop does not run and
				// only the indicator is hidden.
				WDEntier4 nbCommandes = new WDEntier4(commandes.getProp(EWDPropriete.PROP_OCCURRENCE));

				WDObjet indice = new WDEntier4(1);

				while(indice.opInfEgal(nbCommandes))
				{
					// "date_created_gmt" contient la date et l'heure séparées par "T"
					dateCommande.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIDate.chaineVersDate(WDAPIChaine.extraitChaine(commandes.get(indice).get("date_created_gmt"), 1, new WDChaineA("T")).getString(), "AAAA-MM-JJ"));
					// Field 2 of the same split is parsed as HH:MM:SS into the time half, so
					// dateCommande holds the full UTC timestamp.
					dateCommande.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIDate.chaineVersHeure(WDAPIChaine.extraitChaine(commandes.get(indice).get("date_created_gmt"), 2, new WDChaineA("T")).getString(), "HH:MM:SS"));

					WDObjet etat = new WDChaineA();

					// The raw status is the default text. A status not in the list below, such as
					// "trash", shows on the row exactly as the server sends it.
					etat.setValeur(commandes.get(indice).get("status"));

					// Adds an empty row and keeps its index, so the attribute writes below address
					// that row.
					ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Commande));

					WDObjet statut = commandes.get(indice).get("status");

					// Libellé affiché pour chaque statut de commande
					if(statut.opEgal("pending"))
					{
						etat.setValeur("En Attente de Paiement");
					}
					else if(statut.opEgal("completed"))
					{
						etat.setValeur("Terminée");
					}
					else if(statut.opEgal("cancelled"))
					{
						etat.setValeur("Annulée");
					}
					else if(statut.opEgal("failed"))
					{
						etat.setValeur("Échouée");
					}
					else if(statut.opEgal("processing"))
					{
						etat.setValeur("En Cours");
					}
					else if(statut.opEgal("refunded"))
					{
						etat.setValeur("Remboursée");
					}
					else if(statut.opEgal("on-hold"))
					{
						etat.setValeur("En attente");
					}

					// Each write goes to the row numbered ligne, and the bound label for that row
					// picks up the value.
					mWD_ZR_Commande.mWD_ATT_ID.get(ligne).setValeur(commandes.get(indice).get("id"));
					// The timestamp is converted from UTC to local time before only the day is
					// formatted. An order created shortly before midnight UTC can therefore show
					// the next day in a time zone ahead of UTC.
					mWD_ZR_Commande.mWD_ATT_Date.get(ligne).setValeur(WDAPIDate.dateVersChaine(WDAPIDate.DateHeureUTCVersLocale(dateCommande), "JJ/MM/AAAA"));
					mWD_ZR_Commande.mWD_ATT_Etat.get(ligne).setValeur(etat);
					mWD_ZR_Commande.mWD_ATT_Total.get(ligne).setValeur(commandes.get(indice).get("total"));
					mWD_ZR_Commande.mWD_ATT_Paiement_Method.get(ligne).setValeur(commandes.get(indice).get("payment_method_title"));

					// Repaints after every row, so rows appear one by one during a long fill.
					WDAPIFenetre.fenRepeint();
					indice.opInc();
				}

				// Turns off the refresh indicator turned on in init. The failure branch does the
				// same, so the indicator never stays on.
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Commande, false);
			}
			else 
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Commande, false);

			}
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e) 
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}

		finally
		{
			finExecProcLocale();
		}

	}
	/**
	 * Fetches one page of up to 10 orders for the stored customer, starting at the given offset.
	 * It returns the parsed JSON array, or NULL when the HTTP status is not 200.
	 */
	public WDObjet fWD_ajoutCMDSupplementaire(WDObjet decalageParam)
	{
		initExecProcLocale("AjoutCMDSupplementaire");
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try 
		{
			WDVarNonAllouee nonAllouee1 = WDVarNonAllouee.ref;

			WDVarNonAllouee nonAllouee2 = WDVarNonAllouee.ref;

			// Processes the incoming argument as the procedure's first parameter before it is
			// concatenated into the URL.
			WDObjet decalage = WDParametre.traiterParametre(decalageParam, 1, false, 8);

			WDObjet requete = new WDInstance(new WDHTTPRequete());

			WDObjet reponse = new WDInstance(new WDHTTPReponse());

			// The URL is built from the server address, the orders path, the customer id loaded
			// from persisted parameters, a page size of 10, a _fields list that trims each order
			// to the five keys the fill procedures read, the offset, and a global query suffix.
			requete.setProp(EWDPropriete.PROP_URL, GWDCPpGlobales.vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/orders?customer=").opPlus(WDAPIPersist.chargeParametre("IDWordpress")).opPlus("&per_page=10&_fields=id,total,date_created_gmt,status,payment_method_title&offset=").opPlus(decalage).opPlus("&").opPlus(GWDCPpGlobales.vWD_woocomerceKey));
			requete.setProp(EWDPropriete.PROP_METHODE, 1);

			// The request is sent and the call waits for the answer. It runs on the worker thread
			// started from chargementElementSupp, so the wait does not block the UI.
			reponse.setValeur(WDAPIHttp.HTTPEnvoie(requete));

			// Any status other than 200, for example 401 or 500, gives NULL. The fill procedure
			// takes NULL as its failure signal.
			if(reponse.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
			{
				return WDObjet.NULL;
			}
			else 
			{
				// A successful body is parsed into a variant array. The fill loop then indexes it
				// from 1 and reads keys such as "id" and "status" from each element.
				return WDAPIVariant.jsonVersVariant(reponse.getProp(EWDPropriete.PROP_CONTENU));
			}
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e) 
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}

		finally
		{
			finExecProcLocale();
		}
		// Reached only after an exception was handled. The caller then gets a void object, not
		// NULL and not an array.
		return new fr.pcsoft.wdjava.core.types.WDVoid("fWD_ajoutCMDSupplementaire");

	}
	/**
	 * Worker-thread step of infinite scroll. It fetches the page at the given offset and sends the
	 * result to RemplitZR_CMDSupplementaire on the main thread.
	 */
	public void fWD_rafraichitCMDSupplementaire(WDObjet decalage)
	{
		initExecProcLocale("RafraichitCMDSupplementaire");
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try 
		{
			WDObjet commandesSupplementaires = new WDVariant();

			commandesSupplementaires.setValeur(fWD_ajoutCMDSupplementaire(decalage));

			// The dispatch name must match the procedure name set in
			// fWD_remplitZR_CMDSupplementaire, or the rows are never added.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Mes_Commandes.RemplitZR_CMDSupplementaire"), new WDObjet[]{commandesSupplementaires});
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e) 
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}

		finally
		{
			finExecProcLocale();
		}

	}
	/**
	 * Appends one page of orders using the same row logic as RemplitZR_Commande. The difference is
	 * at the end: it clears the append-in-progress flag instead of hiding the refresh indicator. A
	 * change to the row logic needs to be made in both procedures.
	 */
	public void fWD_remplitZR_CMDSupplementaire(WDObjet commandes)
	{
		initExecProcLocale("RemplitZR_CMDSupplementaire");
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try 
		{
			WDObjet dateCommande = new WDDateHeure();

			WDObjet ligne = new WDEntier4();

			if(!commandes.isNull())
			{
				WDEntier4 nbCommandes = new WDEntier4(commandes.getProp(EWDPropriete.PROP_OCCURRENCE));

				WDObjet indice = new WDEntier4(1);

				while(indice.opInfEgal(nbCommandes))
				{
					// "date_created_gmt" contient la date et l'heure séparées par "T"
					dateCommande.setProp(EWDPropriete.PROP_PARTIEDATE, WDAPIDate.chaineVersDate(WDAPIChaine.extraitChaine(commandes.get(indice).get("date_created_gmt"), 1, new WDChaineA("T")).getString(), "AAAA-MM-JJ"));
					dateCommande.setProp(EWDPropriete.PROP_PARTIEHEURE, WDAPIDate.chaineVersHeure(WDAPIChaine.extraitChaine(commandes.get(indice).get("date_created_gmt"), 2, new WDChaineA("T")).getString(), "HH:MM:SS"));

					WDObjet etat = new WDChaineA();

					etat.setValeur(commandes.get(indice).get("status"));

					// New rows are added after the ones already shown. With 10 rows already
					// present, the first appended order gets index 11.
					ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Commande));

					WDObjet statut = commandes.get(indice).get("status");

					// Libellé affiché pour chaque statut de commande
					if(statut.opEgal("pending"))
					{
						etat.setValeur("En Attente de Paiement");
					}
					else if(statut.opEgal("completed"))
					{
						etat.setValeur("Terminée");
					}
					else if(statut.opEgal("cancelled"))
					{
						etat.setValeur("Annulée");
					}
					else if(statut.opEgal("failed"))
					{
						etat.setValeur("Échouée");
					}
					else if(statut.opEgal("processing"))
					{
						etat.setValeur("En Cours");
					}
					else if(statut.opEgal("refunded"))
					{
						etat.setValeur("Remboursée");
					}
					else if(statut.opEgal("on-hold"))
					{
						etat.setValeur("En attente");
					}

					mWD_ZR_Commande.mWD_ATT_ID.get(ligne).setValeur(commandes.get(indice).get("id"));
					mWD_ZR_Commande.mWD_ATT_Date.get(ligne).setValeur(WDAPIDate.dateVersChaine(WDAPIDate.DateHeureUTCVersLocale(dateCommande), "JJ/MM/AAAA"));
					mWD_ZR_Commande.mWD_ATT_Etat.get(ligne).setValeur(etat);
					mWD_ZR_Commande.mWD_ATT_Total.get(ligne).setValeur(commandes.get(indice).get("total"));
					mWD_ZR_Commande.mWD_ATT_Paiement_Method.get(ligne).setValeur(commandes.get(indice).get("payment_method_title"));

					WDAPIFenetre.fenRepeint();
					indice.opInc();
				}

				// Ends the append started in chargementElementSupp, so a later scroll to the end
				// can request another page.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ZR_Commande, false);
			}
			else 
			{
				// On failure the flag is still cleared. Otherwise the zone would stay marked as
				// appending.
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ZR_Commande, false);

			}
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e) 
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}

		finally
		{
			finExecProcLocale();
		}

	}
	
	/**
	 * Controls of the window. They are created in creerChamps and must exist before
	 * initialiserObjet runs, because that method uses both of them without a null check.
	 */
	public GWDZR_Commande mWD_ZR_Commande;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Platform activity that hosts this window. It returns the window instance held by the project
	 * singleton, so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Mes_Commandes;
		}
	}

	/**
	 * The window declares no global variables (0 and 0 are passed to the base). The length read
	 * below is not used.
	 */
	@Override
	public void declarerGlobale(WDObjet[] listeVariablesLocales)
	{
		super.declarerGlobale(listeVariablesLocales, 0, 0);
		if(listeVariablesLocales != null)
		{

			int listeVariablesLocalesSize = listeVariablesLocales.length;
		}
	}

	/**
	 * Runs when the window opens. It turns on the refresh indicator, empties the list and starts
	 * the first load in the background.
	 */
	@Override
	public void init()
	{

		super.init();
		fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Commande, true);

			// Removes rows left from an earlier display of this window, so the first load does not
			// add to stale data.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Commande);

			// The first fetch runs as a parallel task named after the procedure. init returns at
			// once and RemplitZR_Commande fills the rows later.
			WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_Mes_Commandes.RafraichitCommande"));
		}
		catch(fr.pcsoft.wdjava.core.erreur.WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}

	}

	/**
	 * Creates the two controls. Their configuration happens later, in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Commande = new GWDZR_Commande();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window's own properties, then initialises and registers the list and the action
	 * bar, each before it is added, and finally closes the setup with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3442133640680550170l);
		super.setChecksum("1247796834");
		super.setNom("FEN_Mes_Commandes");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 667);
		super.setTitre("Mes Commandes");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// The zone is fully set up, including its attributes and labels, before it is added to the
		// window.
		mWD_ZR_Commande.initialiserObjet();
		super.ajouter("ZR_Commande", mWD_ZR_Commande);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}


	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPEmpire_Afrique.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPEmpire_Afrique.getInstance();
	}

	/**
	 * Fixed answers to the framework's questions about window display: maximised, with a title
	 * bar, and without automatic scrollbars.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	/**
	 * Fixed mode codes returned to the framework. They are passed on as they are and are not used
	 * anywhere else in this window.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public int getModeActionBar()
	{
		return 1;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	/**
	 * Name of the template whose images the list's selection frame and expand/collapse picture
	 * come from.
	 */
	public String getNomGabarit()
	{
		return "190 ACTIVPHONE 7#WM";
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
}
