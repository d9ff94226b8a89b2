/*
 * Shows a list of articles fetched from a server in a repeating zone, with an action bar whose
 * left button closes the window and a menu option that leads to purchases. On init the zone is
 * emptied, its refresh indicator is shown, and Rafraichitarticle runs as a parallel task that
 * hands the post list to RemplitZR_Article on the main thread. Scrolling for more starts a thread
 * that runs RafraichitARTICLESupplementaire with the current row count as the offset, and the JSON
 * it gets back is appended by RemplitZR_ARTICLESupplementaire. Selecting a row opens the detail
 * window. Handlers send each WDException to pGlobales.GestionErreur.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIThread;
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
import fr.pcsoft.wdjava.core.types.WDDateHeure;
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
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class GWDFFEN_Articles extends WDFenetre
{
	/**
	 * Repeating zone with one row per article. Its six attributes carry the row data. Four of them
	 * are bound to row controls, while id and description have no control and only feed the detail
	 * window opened by selectionLigne.
	 */
	class GWDZR_Article extends WDZoneRepetee
	{
		/**
		 * Holds the post id for each row. No control is associated with it, so the value is only
		 * stored and then passed to the detail window when its row is selected.
		 */
		class GWDATT_id extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_id");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute switches on listening for the enclosing zone through the
				// GWDZR_Article.this qualifier, not for the attribute itself.
				GWDZR_Article.this.activerEcoute();
				terminerInitialisation();
			}

		}
		
		class GWDATT_nom extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_nom");
				// mWD_LIB_Titre_Article_recent is already constructed at this point, because the
				// zone's field initializers run when the zone object is created, before
				// initialiserSousObjets calls this method. Only that label's own initialiserObjet
				// has not run yet.
				setChampAssocie(mWD_LIB_Titre_Article_recent);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Article.this.activerEcoute();
				terminerInitialisation();
			}

		}
		
		class GWDATT_photo extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_photo");
				setChampAssocie(mWD_IMG_article);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Article.this.activerEcoute();
				terminerInitialisation();
			}

		}
		
		/**
		 * The excerpt, not the full content, is bound to LIB_description, so the visible
		 * description text in each row is the post's excerpt.
		 */
		class GWDATT_excerpt extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_excerpt");
				setChampAssocie(mWD_LIB_description);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Article.this.activerEcoute();
				terminerInitialisation();
			}

		}
		
		/**
		 * Holds the full post content as plain text. Because it has no associated control it is
		 * never shown in the list, and it only reaches the detail window.
		 */
		class GWDATT_description extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_description");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Article.this.activerEcoute();
				terminerInitialisation();
			}

		}
		
		/**
		 * Bound to LIB_DATE. The fill methods store an already formatted local date string here,
		 * not a date value.
		 */
		class GWDATT_Date extends WDAttributZR
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Date");
				setChampAssocie(mWD_LIB_DATE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Article.this.activerEcoute();
				terminerInitialisation();
			}

		}
		
		/**
		 * Title label of a row, placed to the right of the image at x 118, with the date label
		 * below it at y 35 and the description at y 52.
		 */
		class GWDLIB_Titre_Article_recent extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				
				setFenetre(GWDFFEN_Articles.this.getWDFenetreThis());
				setQuid(3400836269997626170l);
				setChecksum("-475313373");
				setNom("LIB_Titre_Article_recent");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(118,15);
				setTailleInitiale(234,18);
				setPlan(0);
				setCadrageHorizontal(3);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(8,1000,1000,1000,0,0);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(0x00ffffff,0xffffffff,creerPolice_GEN("Avenir LT Std 35 Light",-7.0,1),3,0,197379);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00cccccc,0x004c4c4c,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				setMiseABlancSiZero(true);
				
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Overridden as empty, so the activerEcoute call in initialiserObjet registers no
			 * event handling for this label. The same holds for the other row controls.
			 */
			@Override
			public void activerEcoute()
			{
	
			}
		}
		
		class GWDLIB_DATE extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				
				setFenetre(GWDFFEN_Articles.this.getWDFenetreThis());
				setQuid(3400836269997495098l);
				setChecksum("-475444445");
				setNom("LIB_DATE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(118,35);
				setTailleInitiale(163,9);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(0x00dcdcdc,0xffffffff,creerPolice_GEN("Avenir LT Std 35 Light",-4.0,2),3,0,2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00e1e1e1,0x00616161,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				setMiseABlancSiZero(true);
				
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
	
			}
		}
		
		/**
		 * Row picture in the left column, 108 by 85. Its value is the featured-media address
		 * copied from the JSON, and it is configured for background loading so that drawing a row
		 * does not wait for the picture.
		 */
		class GWDIMG_article extends WDChampImage
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				
				setFenetre(GWDFFEN_Articles.this.getWDFenetreThis());
				setQuid(3400836269997232939l);
				setChecksum("-475704324");
				setNom("IMG_article");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(2,15);
				setTailleInitiale(108,85);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(1,1000,1000,1000,500,0);
				setTransparence(3);
				setParamImage(6,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(false);
				setParamAnimation(1,1,false,300,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(197379,creerPolice_GEN("Arial",-8.0,0),0xffffffff,0,197379);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xffffffff,0xffffffff,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
	
			}
		}
		
		class GWDLIB_description extends WDLibelle
		{
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				
				setFenetre(GWDFFEN_Articles.this.getWDFenetreThis());
				setQuid(3400836269997101867l);
				setChecksum("-475837676");
				setNom("LIB_description");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(118,52);
				setTailleInitiale(234,56);
				setPlan(0);
				setCadrageHorizontal(3);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10,1000,1000,1000,1000,0);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(0x00dcdcdc,0xffffffff,creerPolice_GEN("Avenir LT Std 35 Light",-7.0,0),3,0,197379);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x00cccccc,0x004c4c4c,0xffffffff,2.0,2.0,0,1),0,0,0,0);
				setMiseABlancSiZero(true);
				
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
	
			}
		}
		
		/**
		 * All attribute and control instances are created by these field initializers when the
		 * zone is constructed. initialiserSousObjets later initializes and registers them.
		 */
		public GWDATT_id mWD_ATT_id = new GWDATT_id();
		public GWDATT_nom mWD_ATT_nom = new GWDATT_nom();
		public GWDATT_photo mWD_ATT_photo = new GWDATT_photo();
		public GWDATT_excerpt mWD_ATT_excerpt = new GWDATT_excerpt();
		public GWDATT_description mWD_ATT_description = new GWDATT_description();
		public GWDATT_Date mWD_ATT_Date = new GWDATT_Date();

		public GWDLIB_description mWD_LIB_description = new GWDLIB_description();
		public GWDIMG_article mWD_IMG_article = new GWDIMG_article();
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		public GWDLIB_Titre_Article_recent mWD_LIB_Titre_Article_recent = new GWDLIB_Titre_Article_recent();

		
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();

			mWD_ATT_id.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_id);
			
			mWD_ATT_nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_nom);
			
			mWD_ATT_photo.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_photo);
			
			mWD_ATT_excerpt.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_excerpt);
			
			mWD_ATT_description.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_description);
			
			mWD_ATT_Date.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Date);
			
			mWD_LIB_description.initialiserObjet();
			super.ajouterChamp("LIB_description",
					mWD_LIB_description);

			mWD_IMG_article.initialiserObjet();
			super.ajouterChamp("IMG_article", mWD_IMG_article);
			
			mWD_LIB_DATE.initialiserObjet();
			super.ajouterChamp("LIB_DATE", mWD_LIB_DATE);
			
			mWD_LIB_Titre_Article_recent.initialiserObjet();
			super.ajouterChamp("LIB_Titre_Article_recent",
					mWD_LIB_Titre_Article_recent);
			
			creerAttributAuto();
		}
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			setFenetre(GWDFFEN_Articles.this.getWDFenetreThis());

			// Each row is 358 by 122 while the zone is 358 by 665, so roughly five rows (665 / 122
			// ≈ 5.4) fit on screen at once.
			setRectCompPrincipal(0, 0, 358, 122);
			
			setQuid(3398107262449877759l);
			setChecksum("1311291644");
			setNom("ZR_Article");
			setType(30);
			setBulle("");
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0, 0);
			setTailleInitiale(358, 665);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 1, 358, 122);
			setBtnEnrouleDeroule(false);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(
					197379,
					creerPolice_GEN("Arial", -8.0, 0), 0xffffffff, 0, 197379);
			
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x0000e6e6,0x00006666,0,2.0,2.0,1,1),0,0,0,0);
			setStyleSeparateurVerticaux(false,0xffffffff);
			setStyleSeparateurHorizontaux(
					0,
					0x0000e6e6);
			setDessinerLigneVide(false);
			setPullToRefresh("", 0x0000e6e6);
			
			setChargementElementSupplementaire("FI_AjoutElemSuppl_WM",10000);
			setCadreCelluleSelection(
					WDCadreFactory.creerCadre_GEN(
							"C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4",
							new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1 },
							new int[]{ 4, 4, 4, 4},
							0x00d9d9d9,1,5));
			setCouleurCellule(
					0,
					0, 0xffffff,
					0x00d9d9d9, 0x00e5e5e5);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{ 1, 4, 1, 2, 2, 2, 1, 4, 1 },new int[]{ 4, 4, 4, 4},0xffffffff,0,5));
			setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");
			
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// When internetConnecte reports false, a toast is shown and repriseSaisie is
				// called before the detail window line.
				if (WDAPINet.internetConnecte().opEgal(false)){
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				
				// Ouvre le détail de l'article sélectionné
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageArticle,new WDObjet[]{mWD_ATT_id,mWD_ATT_nom,mWD_ATT_description,mWD_ATT_photo,mWD_ATT_Date});
			}
			catch(WDException e)
			{
				// Any WDException from the connectivity check or from opening the window is handed
				// to the same global error procedure, by name.
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}


		@Override
		public WDObjet raffraichissementPTR()
		{
			super.raffraichissementPTR();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				if (WDAPINet.internetConnecte().opEgal(false))
				{
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				// Targets the FEN_Articles window obtained from the GWDPEmpire_Afrique singleton,
				// not this zone object.
				WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_Articles,14);
				return new WDVoid("raffraichissementPTR");
			}
			catch(WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
				return new WDVoid("raffraichissementPTR");
			}
		}

		@Override
		public WDObjet chargementElementSupp()
		{
			super.chargementElementSupp();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSupEgal(10))
				{
					if (WDAPINet.internetConnecte().opEgal(false))
					{
						// Unlike the other handlers, this offline message goes through
						// pGlobales.AfficheMessage run on the main thread, with the text and false
						// as its arguments, because this path reports it differently from the
						// toasts.
						WDAPIVM.executeThreadPrincipal(new WDChaineA("pGlobales.AfficheMessage"),new WDObjet[]{new WDChaineA("Connexion internet non disponible."),new WDBooleen(false)});
						WDAPIDivers.repriseSaisie();
				    }
					
					// Turns on the zone's adding state. RemplitZR_ARTICLESupplementaire turns it
					// off again with false, both after its loop and when the result is null.
					WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(this,true);
					
					// The offset sent to the server is the current row count. With 10 rows loaded,
					// offset=10 goes into the URL, so the server is asked for the posts after the
					// first 10, and the new rows land after row 10.
					WDObjet compteurLigne = new WDEntier4();
					compteurLigne.setValeur(getProp(EWDPropriete.PROP_OCCURRENCE));
					// Appel de RafraichitARTICLESupplementaire via un Thread.
	                WDAPIThread.threadExecute("RafraichitarticleSuppl",0,new WDChaineA("FEN_Articles.RafraichitARTICLESupplementaire"), new WDObjet[]{compteurLigne});
				}
				// Returns at once. The rows arrive later through the thread and the main-thread
				// fill.
				return new WDVoid("chargementElementSupp");
			}
			catch(WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
				return new WDVoid("chargementElementSupp");
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			
		}
	}
	
	/**
	 * Action bar with only the left button enabled, showing an image. Pressing it runs
	 * clicSurBoutonGauche.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();

			setFenetre(GWDFFEN_Articles.this.getWDFenetreThis());

			setNom("ACTB_ActionBar");
			setNote("","");
			setParamBoutonGauche(true,0,"","C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			setParamBoutonDroit(false,0,"","");
			setStyleActionBar(0xe6e6,0x00000000,true);
			setImageFond("");
			setStyleBarreNavigation(0xff000001,0x00808080);
			
			terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// ferme without arguments is applied to the current window, this one.
			WDAPIFenetre.ferme();
		}
	}
	
	class GWDM_Menu extends WDMenuPrincipal
	{

		class GWDMOPT_Mes_Achats extends WDOptionMenu
		{
			/**
			 * The flag passed in is forwarded to the base constructor together with true. The
			 * field below creates the option with true.
			 */
			public GWDMOPT_Mes_Achats(boolean resetVisibleSiPopup) {
				super(resetVisibleSiPopup, true);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Articles.this.getWDFenetreThis());
				setConteneurMenu(GWDM_Menu.this);
				setQuid(3398107262450402062l);
				setNom("OPT_Mes_Achats");
				setType(40001);
				setLibelle("Mes Achats");
				setEtat(0);
				setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB13372@dpi1x.png");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
				try
				{
					// Copies the connectivity result into a boolean variable, which getBoolean
					// then tests.
					WDObjet internet = new WDBooleen();
					internet.setValeur(WDAPINet.internetConnecte());
					
					if (internet.getBoolean())
					{
						// Any stored Connecter value other than 1 counts as logged out. A toast
						// explains this, and the connection proposal window opens only if dialogue
						// 2 returns 1; any other answer ends the handler.
						if (WDAPIPersist.chargeParametre("Connecter").opDiff(1))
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
						// Offline case: only a toast, and no window is opened.
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
					}
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		public GWDMOPT_Mes_Achats mWD_OPT_Mes_Achats = new GWDMOPT_Mes_Achats(true);
		
		/**
		 * The menu contains a single option, initialized here and then added with ajouterMenu.
		 */
		@Override
		public void initialiserSousObjets() {
			
			mWD_OPT_Mes_Achats.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Mes_Achats);
		}
		
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Articles.this.getWDFenetreThis());
			setQuid(3398107262450336526l);
			setNom("_Menu");
			setType(40001);
			setStyleOptionRepos(0xf7000000,0xff000001,GWDFFEN_Articles.this.creerPolice_GEN("Tahoma",-11.0,0));
			setStyleOptionSurvol(0xf7000000,0xff000001,GWDFFEN_Articles.this.creerPolice_GEN("Tahoma",-11.0,0));
			
			// Calls the window's activerEcoute, whose override below is empty, not a menu-level
			// one.
			GWDFFEN_Articles.this.activerEcoute();
			initialiserSousObjets();
		}
	}
	
	/**
	 * Created in creerChamps and dereferenced in the window's initialiserObjet, so creerChamps has
	 * to run before it.
	 */
	public GWDZR_Article mWD_ZR_Article;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDM_Menu mWD__Menu;

	/**
	 * Background step of the initial load, started by init as a parallel task. It reads the post
	 * list from GWDCPpGlobales.fWD_getListePosts into a variant and passes it, even when null, to
	 * RemplitZR_Article on the main thread. finExecProcLocale sits in finally, so it also pairs
	 * with initExecProcLocale after an error.
	 */
	public void fWD_rafraichitarticle()
	{
		initExecProcLocale("Rafraichitarticle");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet listePosts = new WDVariant();
			listePosts.setValeur(GWDCPpGlobales.fWD_getListePosts());
			// Le remplissage de la zone répétée se fait dans le thread principal
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Articles.RemplitZR_Article"),new WDObjet[]{listePosts});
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
	 * Main-thread fill for the initial load. A null list means the fetch failed and a toast is
	 * shown. In either case the refresh indicator switched on by init is hidden at the end.
	 */
	public void fWD_remplitZR_Article(WDObjet listePosts)
	{
		initExecProcLocale("RemplitZR_Article");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet dateArticle = new WDDateHeure();
			WDObjet ligne = new WDEntier4();
			if (listePosts.isNull())
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Article,false);
			}
			else
			{
				// The count comes from the array's occurrence property. Posts are read with
				// 1-based indexes from 1 up to and including that count, so an empty array skips
				// the loop and only hides the indicator.
				WDEntier4 nbArticles = new WDEntier4(listePosts.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet compteurLigne = new WDEntier4(1);
				
				while (compteurLigne.opInfEgal(nbArticles))
				{
					// date_gmt holds a date and a time joined by T. Part 1, before the T, is
					// parsed with mask AAAA-MM-JJ into the date part of dateArticle, and part 2 is
					// parsed with HH:MM:SS into its time part. The same dateArticle object is
					// reused for every post.
					dateArticle.setProp(EWDPropriete.PROP_PARTIEDATE,WDAPIDate.chaineVersDate(WDAPIChaine.extraitChaine(listePosts.get(compteurLigne).get("date_gmt"),1,new WDChaineA("T")).getString(),"AAAA-MM-JJ"));
					dateArticle.setProp(EWDPropriete.PROP_PARTIEHEURE,WDAPIDate.chaineVersHeure(WDAPIChaine.extraitChaine(listePosts.get(compteurLigne).get("date_gmt"),2,new WDChaineA("T")).getString(),"HH:MM:SS"));
					// Créer une ligne dans la zone répétée
					ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Article));
					// Alimenter la ligne avec les infos du JSON
					// Id.
					mWD_ZR_Article.mWD_ATT_id.get(ligne).setValeur(listePosts.get(compteurLigne).get("id"));
					// Nom.
					mWD_ZR_Article.mWD_ATT_nom.get(ligne).setValeur(WDAPIRtf.htmlVersTexte(listePosts.get(compteurLigne).get("title").get("rendered").getString()));
					// Photo.
					mWD_ZR_Article.mWD_ATT_photo.get(ligne).setValeur(listePosts.get(compteurLigne).get("x_featured_media_medium"));
					// Description en texte Brut.
					mWD_ZR_Article.mWD_ATT_description.get(ligne).setValeur(WDAPIRtf.htmlVersTexte(listePosts.get(compteurLigne).get("content").get("rendered").getString()));
					// Excerpt en texte Brut.
					mWD_ZR_Article.mWD_ATT_excerpt.get(ligne).setValeur(WDAPIRtf.htmlVersTexte(listePosts.get(compteurLigne).get("excerpt").get("rendered").getString()));
					// Date GMT convertie en heure locale
					mWD_ZR_Article.mWD_ATT_Date.get(ligne).setValeur(WDAPIDate.dateVersChaine(WDAPIDate.DateHeureUTCVersLocale(dateArticle), "Jjj JJ/MM/AAAA à HH:mm"));
					// Repaints after each added row, so rows appear one by one while the loop is
					// still running.
					WDAPIFenetre.fenRepeint();
					
					compteurLigne.opInc();
				}
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Article,false);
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
	 * Fetches one batch of posts starting at the given offset. It returns the parsed JSON as a
	 * variant, NULL when the HTTP status is not 200, or a WDVoid when a WDException is caught.
	 */
	public WDObjet fWD_ajoutARTICLESupplementaire(WDObjet pOffset)
	{
		initExecProcLocale("AjoutARTICLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDVarNonAllouee Import = WDVarNonAllouee.ref;
			WDVarNonAllouee math = WDVarNonAllouee.ref;
			WDObjet offset = WDParametre.traiterParametre(pOffset,1,false,0x00000008);
			
			WDObjet requeteHTTP = new WDInstance(new WDHTTPRequete());
			WDObjet reponseHTTP = new WDInstance(new WDHTTPReponse());
			
			// The URL is the global server address, then the posts path, then a _fields filter
			// that limits each post to the six keys the fill methods read, then the offset, for
			// example offset=20 after 20 rows.
			requeteHTTP.setProp(EWDPropriete.PROP_URL,GWDCPpGlobales.vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/posts?_fields=id,title,x_featured_media_medium,excerpt,date_gmt,content&offset=").opPlus(offset));
			
			requeteHTTP.setProp(EWDPropriete.PROP_METHODE,1);
			// Envoyer la requête.
			reponseHTTP.setValeur(WDAPIHttp.HTTPEnvoie(requeteHTTP));
			
			// Any status other than 200 yields NULL, which RemplitZR_ARTICLESupplementaire treats
			// as a loading error.
			if (reponseHTTP.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
			{
				return WDObjet.NULL;
			}
			return WDAPIVariant.jsonVersVariant(reponseHTTP.getProp(EWDPropriete.PROP_CONTENU));
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
			return new WDVoid("fWD_ajoutARTICLESupplementaire");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	
	/**
	 * Thread body started by chargementElementSupp. It runs the blocking HTTP call away from the
	 * main thread, then forwards the result, NULL included, to RemplitZR_ARTICLESupplementaire on
	 * the main thread.
	 */
	public void fWD_rafraichitARTICLESupplementaire(WDObjet pOffset)
	{
		initExecProcLocale("RafraichitARTICLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet listePosts = new WDVariant();
			listePosts.setValeur(fWD_ajoutARTICLESupplementaire(pOffset));
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Articles.RemplitZR_ARTICLESupplementaire"),new WDObjet[]{listePosts});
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
	 * Same parsing and row filling as RemplitZR_Article, but new rows are added after the existing
	 * ones. At the end it resets the adding state set in chargementElementSupp instead of hiding
	 * the refresh indicator.
	 */
	public void fWD_remplitZR_ARTICLESupplementaire(WDObjet listePosts)
	{
		initExecProcLocale("RemplitZR_ARTICLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet dateArticle = new WDDateHeure();
			WDObjet ligne = new WDEntier4();
			
			if (listePosts.isNull())
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				// The adding state is reset on this failure path as well, not only after a
				// successful loop.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ZR_Article,false);
			}
			else
			{
				WDEntier4 nbArticles = new WDEntier4(listePosts.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet compteurLigne = new WDEntier4(1);
				
				while (compteurLigne.opInfEgal(nbArticles))
				{
					dateArticle.setProp(EWDPropriete.PROP_PARTIEDATE,WDAPIDate.chaineVersDate(WDAPIChaine.extraitChaine(listePosts.get(compteurLigne).get("date_gmt"),1,new WDChaineA("T")).getString(),"AAAA-MM-JJ"));
					dateArticle.setProp(EWDPropriete.PROP_PARTIEHEURE,WDAPIDate.chaineVersHeure(WDAPIChaine.extraitChaine(listePosts.get(compteurLigne).get("date_gmt"),2,new WDChaineA("T")).getString(),"HH:MM:SS"));
					// Créer une ligne dans la zone répétée
					ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Article));
					// Alimenter la ligne avec les infos du JSON
					// Id.
					mWD_ZR_Article.mWD_ATT_id.get(ligne).setValeur(listePosts.get(compteurLigne).get("id"));
					// Nom.
					mWD_ZR_Article.mWD_ATT_nom.get(ligne).setValeur(WDAPIRtf.htmlVersTexte(listePosts.get(compteurLigne).get("title").get("rendered").getString()));
					// Photo.
					mWD_ZR_Article.mWD_ATT_photo.get(ligne).setValeur(listePosts.get(compteurLigne).get("x_featured_media_medium"));
					// Description en texte Brut.
					mWD_ZR_Article.mWD_ATT_description.get(ligne).setValeur(WDAPIRtf.htmlVersTexte(listePosts.get(compteurLigne).get("content").get("rendered").getString()));
					// Excerpt en texte Brut.
					mWD_ZR_Article.mWD_ATT_excerpt.get(ligne).setValeur(WDAPIRtf.htmlVersTexte(listePosts.get(compteurLigne).get("excerpt").get("rendered").getString()));
					// Date GMT convertie en heure locale
					mWD_ZR_Article.mWD_ATT_Date.get(ligne).setValeur(WDAPIDate.dateVersChaine(WDAPIDate.DateHeureUTCVersLocale(dateArticle), "Jjj JJ/MM/AAAA à HH:mm"));
					WDAPIFenetre.fenRepeint();
					
					compteurLigne.opInc();
				}
				// Ends the adding state started in chargementElementSupp once the last row of the
				// batch is in place.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ZR_Article,false);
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
	
	
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 0,0);
		if (parametres != null)
		{
			for (int i = 0; i < parametres.length; i++)
			{
				switch(i)
				{
					default:
						break;

				}
			}
		}
	}
	
	@Override
	public void init() {
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Article);
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Article,true);
			// Chargement des articles en tâche de fond
			WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_Articles.Rafraichitarticle"));
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	@Override
	protected void creerChamps() {
		mWD_ZR_Article = new GWDZR_Article();
		
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		
		mWD__Menu = new GWDM_Menu();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3398107262449681151L);
		super.setChecksum("1318089365");
		super.setNom("FEN_Articles");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0x00000000);
		super.setCouleurFond(0x00000000);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(358, 665);
		super.setTitre("Articles");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(0xff000001);
		
		activerEcoute();
		// Ajout des composants internes de la fenetre
		mWD_ZR_Article.initialiserObjet();		
		super.ajouter("ZR_Article", mWD_ZR_Article);
		
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		
		mWD__Menu.initialiserObjet();
        ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
		
	}

	@Override
	public WDProjet getProjet() {
		return GWDPEmpire_Afrique.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPEmpire_Afrique.getInstance();
	}
	

	@Override
	public String getNomGabarit() {
		return "190 ACTIVPHONE 7#WM";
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
	public boolean isAvecAscenseurAuto() {
		return false;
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
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	
	/**
	 * Activity class for this window. getFenetre returns the project's existing FEN_Articles
	 * instance instead of creating a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		@Override
		protected WDFenetre getFenetre() {
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Articles;
		}
	}
	
}
