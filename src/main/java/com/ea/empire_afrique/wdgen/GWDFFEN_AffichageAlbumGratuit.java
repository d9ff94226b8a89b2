/*
 * Displays one free album and plays or downloads its tracks. init copies the title, image and
 * description parameters into the controls, clears the track list and starts RecupererAlbum as a
 * parallel task. That task turns the Xmetadata JSON into an "include=" query, fetches the matching
 * sounds through pGlobales, and passes them to remplitZR on the main thread, which adds one
 * repeated-zone row per sound and grows the layout to fit. In each row the play button sends the
 * row's link to the multimedia control, and the download button starts a parallel download into a
 * per-album folder. The play button and the player's end-of-playback handler share vWD_gnIndiceZR
 * to walk through the rows one after another.
 */
package com.ea.empire_afrique.wdgen;

import java.io.File;
import java.io.IOException;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDisposition;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Window class: creerChamps builds the layout and the action bar, and initialiserObjet configures
 * and attaches them, so creerChamps has to run first or those fields are still null.
 */
public class GWDFFEN_AffichageAlbumGratuit extends WDFenetre
{
	/**
	 * Vertical layout with four cells in order: album image, title, description, then the track
	 * list and player.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	/**
	 * Action bar whose left button closes the window.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * The layout builds all of its child controls in its constructor, but each child is
	 * initialised and attached only through the cell that holds it.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		public GWDIMG_album mWD_IMG_album;
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1;
		public GWDLIB_Titre mWD_LIB_Titre;
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2;
		public GWDLIB_description mWD_LIB_description;
		public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3;
		public GWDZR_Pistes mWD_ZR_Pistes;
		public GWDMM_Empire_Afrique mWD_MM_Empire_Afrique;
		public GWDDISP_SansNom1_Cell4 mWD_DISP_SansNom1_Cell4;
		/**
		 * Every child is created here before any initialisation, because the cells'
		 * initialiserSousObjets methods reach these fields and would find null if a child were
		 * created later.
		 */
		public GWDDISP_SansNom1()
		{
			super();
			mWD_IMG_album = new GWDIMG_album();
			mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
			mWD_LIB_Titre = new GWDLIB_Titre();
			mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
			mWD_LIB_description = new GWDLIB_description();
			mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();
			mWD_ZR_Pistes = new GWDZR_Pistes();
			mWD_MM_Empire_Afrique = new GWDMM_Empire_Afrique();
			mWD_DISP_SansNom1_Cell4 = new GWDDISP_SansNom1_Cell4();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(3398845216857702002L);
			super.setChecksum("-1266499943");
			super.setNom("DISP_SansNom1");
			super.setType(126);
			super.setBulle("");
			super.setNote("", "");
			super.setMenuContextuelSysteme();
			super.setEtatInitial(0);
			super.setPositionInitiale(9, 9);
			super.setTailleInitiale(302, 654);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setTauxParallaxe(500, 0);
			super.setParamDisposition(1, 0, 1, 6, false);
			super.setIndiceCelluleAncree(0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,1,1),0,0,0,0);
			// Children are initialised after the listener setup and before terminerInitialisation,
			// so the layout is finished only once all four cells are attached.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Cells are added in a fixed order, and init and remplitZR reach them by position (get(3)
		 * for the description, get(4) for tracks and player), so reordering them would hide or
		 * resize the wrong cell.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
			mWD_DISP_SansNom1_Cell3.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell3);
			mWD_DISP_SansNom1_Cell4.initialiserObjet();
			super.ajouterCellule(mWD_DISP_SansNom1_Cell4);
		}
		public void activerEcoute()
		{
		}
		/**
		 * Album cover image; init sets its value from the img parameter, and it is loaded in the
		 * background.
		 */
		class GWDIMG_album extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
		{
			public GWDIMG_album()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3398849559153814583L);
				super.setChecksum("-1182376415");
				super.setNom("IMG_album");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				// 302 by 265 matches the size of Cell1, which holds only this image.
				super.setTailleInitiale(302, 265);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setTransparence(3);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(197379,creerPolice_GEN("Arial",-8, 0),-1,0,197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * First layout cell, sized exactly to the album image it holds.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
			public GWDDISP_SansNom1_Cell1()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(302, 265);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_album.initialiserObjet();
				super.ajouterChamp(mWD_IMG_album);
			}
		}

		/**
		 * Album title label, filled from titre in init; its text also names the album's download
		 * folder and is passed to the download task.
		 */
		class GWDLIB_Titre extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			public GWDLIB_Titre()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3398846148869032889L);
				super.setChecksum("-1263128159");
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(299, 23);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215,-1,creerPolice_GEN("Avenir LT Std 35 Light",-12, 1),3,0,197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2,2,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Second layout cell, holding only the title label.
		 */
		class GWDDISP_SansNom1_Cell2 extends WDCellule
		{
			public GWDDISP_SansNom1_Cell2()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(302, 23);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Titre.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Titre);
			}
		}

		/**
		 * Description label filled from contenu; when it compares equal to an empty string, init
		 * hides the whole third cell.
		 */
		class GWDLIB_description extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			public GWDLIB_description()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3398846230473562085L);
				super.setChecksum("-1262977568");
				super.setNom("LIB_description");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(299, 21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,1);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-251658240,-1,creerPolice_GEN("Avenir LT Std 35 Light",-8, 0),3,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,255,127,-1,2,2,0,1),0,0,0,0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
		}

		/**
		 * Third layout cell, holding only the description label, so hiding this cell removes the
		 * description row from the layout.
		 */
		class GWDDISP_SansNom1_Cell3 extends WDCellule
		{
			public GWDDISP_SansNom1_Cell3()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setTailleInitiale(302, 21);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_description.initialiserObjet();
				super.ajouterChamp(mWD_LIB_description);
			}
		}

		/**
		 * Fourth layout cell, holding both the track list and the player; remplitZR resets its
		 * height to the player height plus the sum of the row heights.
		 */
		class GWDDISP_SansNom1_Cell4 extends WDCellule
		{
			public GWDDISP_SansNom1_Cell4()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Initial height 315 is the player's 78 plus the track list's 237, the list being
				// placed at y 78 just under the player.
				super.setTailleInitiale(302, 315);
				super.setVisibleInitial(true);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ZR_Pistes.initialiserObjet();
				super.ajouterChamp(mWD_ZR_Pistes);
				mWD_MM_Empire_Afrique.initialiserObjet();
				super.ajouterChamp(mWD_MM_Empire_Afrique);
			}
		}

		/**
		 * Track list: each row carries two attributes, ATT_nom (shown through LIB_titre_piste) and
		 * ATT_Lien (a link with no visible control), plus the play button, the animation, the
		 * download button and the title label.
		 */
		class GWDZR_Pistes extends WDZoneRepetee
		{
			public GWDATT_nom mWD_ATT_nom;
			public GWDATT_Lien mWD_ATT_Lien;
			public GWDBTN_play mWD_BTN_play;
			public GWDIMG_anim mWD_IMG_anim;
			public GWDBTN_TELECH mWD_BTN_TELECH;
			public GWDLIB_titre_piste mWD_LIB_titre_piste;
			/**
			 * All row members are created before any initialisation because ATT_nom's
			 * initialiserObjet binds itself to mWD_LIB_titre_piste.
			 */
			public GWDZR_Pistes()
			{
				super();
				mWD_ATT_nom = new GWDATT_nom();
				mWD_ATT_Lien = new GWDATT_Lien();
				mWD_BTN_play = new GWDBTN_play();
				mWD_IMG_anim = new GWDIMG_anim();
				mWD_BTN_TELECH = new GWDBTN_TELECH();
				mWD_LIB_titre_piste = new GWDLIB_titre_piste();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				// A row measures 300 by 64, and the 48-high row controls sit at y 8, leaving 8
				// above and 8 below (8 + 48 + 8 = 64).
				super.setRectCompPrincipal(0,0,300,64);
				super.setQuid(3398845581932235418L);
				super.setChecksum("-1264230378");
				super.setNom("ZR_Pistes");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Zone répétée");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 78);
				super.setTailleInitiale(300, 237);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setNumTab(2);
				super.setModeAscenseur(2,1);
				super.setModeSelection(5);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(false);
				super.setPersistant(false);
				super.setParamAffichage(0,0,1,300,64);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false,null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-4, 0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux(false,-1);
				super.setStyleSeparateurHorizontaux(0,-1);
				super.setDessinerLigneVide(false);
				super.setPullToRefresh("",59110);
				super.setCouleurCellule(-1,-1,2171169,-1,16777215);
				super.setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			/**
			 * Attributes are registered before the controls, and the controls under the names that
			 * the play handler looks up with get("IMG_anim") and get("BTN_Play").
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_nom.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_nom);
				mWD_ATT_Lien.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Lien);
				mWD_BTN_play.initialiserObjet();
				super.ajouterChamp("BTN_play", mWD_BTN_play);
				mWD_IMG_anim.initialiserObjet();
				super.ajouterChamp("IMG_anim", mWD_IMG_anim);
				mWD_BTN_TELECH.initialiserObjet();
				super.ajouterChamp("BTN_TELECH", mWD_BTN_TELECH);
				mWD_LIB_titre_piste.initialiserObjet();
				super.ajouterChamp("LIB_titre_piste", mWD_LIB_titre_piste);
				creerAttributAuto();
			}
			public void activerEcoute()
			{
			}
			/**
			 * Per-row play button; it runs on a user click and is also triggered from the player's
			 * finLecture when a track ends.
			 */
			class GWDBTN_play extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
			{
				public GWDBTN_play()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(getWDFenetreThis());
					super.setQuid(3399460473394972677L);
					super.setChecksum("1205706351");
					super.setNom("BTN_play");
					super.setType(4);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(8, 8);
					super.setTailleInitiale(56, 48);
					super.setPlan(0);
					super.setImageEtat(5);
					super.setImageFondEtat(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(1,1000,1000,1000,500,0);
					super.setNumTab(1);
					super.setLettreAppel(65535);
					super.setTypeBouton(0);
					super.setTypeActionPredefinie(0);
					super.setBoutonOnOff(false);
					super.setTauxParallaxe(1000, 0);
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(5);
					super.setPresenceLibelle(true);
					super.setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\play1.png?E5",0,1,5, null, null, null);
					super.setStyleLibelleRepos(59110,creerPolice_GEN("Arial",-4, 0),0,197379);
					super.setStyleLibelleSurvol(59110,creerPolice_GEN("Arial",-4, 0),0,197379);
					super.setStyleLibelleEnfonce(59110,creerPolice_GEN("Arial",-4, 0),0,197379);
					super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,59110,26214,-1,2,2,1,1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,59110,26214,-1,2,2,1,1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,59110,26214,8421504,2,2,1,1));
					super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
					super.setImageFond("",1,0,1,1);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
					// Registers the click listener; without it clicSurBoutonGauche would never be
					// called.
					super.activerEcouteurClic();
				}
				/**
				 * Resets every row to show the play button and hide the animation, plays the
				 * current row's link, then swaps the two on the current row only, so at most one
				 * row shows the animation.
				 */
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					// Non-fatal errors are routed to pGlobales.GestionErreur, and the catch below
					// sends WDException to the same procedure.
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
					try
					{
						// When there is no internet connection, shows a toast and calls
						// repriseSaisie before going any further.
						if (WDAPINet.internetConnecte().opEgal(false))
						{
							WDAPIToast.toastAffiche("Connexion internet non disponible.");
							WDAPIDivers.repriseSaisie();
						}
						
						// Récupération de l'index de passage en revue des lignes en cours
						// Passe en revue toutes les lignes de la zone répétée
						vWD_gnIndiceZR.setValeur(mWD_ZR_Pistes);
						// Declared outside the try so the finally block can end the loop even if
						// pourTout or a row access throws.
						IWDParcours parcours = null;
						try
						{
							// Iterates over every row of the track list, using a fresh WDEntier4
							// as the loop variable that indexes each row.
							parcours = WDParcoursChamp.pourTout(mWD_ZR_Pistes, new WDEntier4(), 2);
							while (parcours.testParcours())
							{
								// Masque l'image animée et affiche le bouton Play sur chaque ligne
								mWD_ZR_Pistes.get(parcours.getVariableParcours()).get("IMG_anim").setProp(EWDPropriete.PROP_VISIBLE, false);
								mWD_ZR_Pistes.get(parcours.getVariableParcours()).get("BTN_Play").setProp(EWDPropriete.PROP_VISIBLE, true);
							}
						}
						finally
						{
							// parcours is still null if pourTout itself failed, so finParcours is
							// called only on a loop that was actually started.
							if (parcours != null)
							{
								parcours.finParcours();
							}
						}
						
						// ATT_Lien is read without a row index, so it yields the current row's
						// link, which the multimedia control then plays.
						WDAPIMediaPlayer.multimediaJoue(mWD_MM_Empire_Afrique,mWD_ZR_Pistes.mWD_ATT_Lien.getString(), 1);
						
						// Masque l'image Play et affiche l'image animée
						mWD_ZR_Pistes.get(mWD_ZR_Pistes).get("IMG_anim").setProp(EWDPropriete.PROP_VISIBLE, true);
						mWD_ZR_Pistes.get(mWD_ZR_Pistes).get("BTN_Play").setProp(EWDPropriete.PROP_VISIBLE, false);
					}
					catch (WDException __WD_localException)
					{
						__WD_localException.executerProcedureWL("pGlobales.GestionErreur");
					}
				}
			}

			/**
			 * Per-row download button, saving the row's track as an mp3 under the album's folder.
			 */
			class GWDBTN_TELECH extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
			{
				public GWDBTN_TELECH()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(getWDFenetreThis());
					super.setQuid(3399473470016288048L);
					super.setChecksum("1255987052");
					super.setNom("BTN_TELECH");
					super.setType(4);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(true);
					super.setEtatInitial(0);
					super.setPositionInitiale(235, 8);
					super.setTailleInitiale(56, 48);
					super.setPlan(0);
					super.setImageEtat(5);
					super.setImageFondEtat(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(3);
					super.setAncrageInitial(5,1000,1000,1000,500,0);
					super.setNumTab(2);
					super.setLettreAppel(65535);
					super.setTypeBouton(0);
					super.setTypeActionPredefinie(0);
					super.setBoutonOnOff(false);
					super.setTauxParallaxe(1000, 0);
					super.setLibelleVAlign(1);
					super.setLibelleHAlign(5);
					super.setPresenceLibelle(true);
					super.setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\download.png?E5",0,1,5, null, null, null);
					super.setStyleLibelleRepos(59110,creerPolice_GEN("Arial",-4, 0),0,197379);
					super.setStyleLibelleSurvol(59110,creerPolice_GEN("Arial",-4, 0),0,197379);
					super.setStyleLibelleEnfonce(59110,creerPolice_GEN("Arial",-4, 0),0,197379);
					super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27,59110,26214,-1,2,2,1,1));
					super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,59110,26214,-1,2,2,1,1));
					super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,59110,26214,8421504,2,2,1,1));
					super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
					super.setImageFond("",1,0,1,1);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
					super.activerEcouteurClic();
				}
				/**
				 * Checks connectivity and storage, builds the target path, rejects paths outside
				 * the free-album directory, creates the folder, asks before overwriting, then
				 * launches pGlobales.Telechargementt in a parallel task.
				 */
				public void clicSurBoutonGauche()
				{
					super.clicSurBoutonGauche();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
					try
					{
						// Storage code, album folder path and full mp3 path; all three are local
						// to this click.
						WDObjet vWD_nCodeStockage = new WDEntier4();
						WDObjet vWD_sChemin = new WDChaineA();
						WDObjet vWD_sCheminFichier = new WDChaineA();
						if (WDAPINet.internetConnecte().opEgal(false))
						{
							WDAPIToast.toastAffiche("Connexion internet non disponible.");
							WDAPIDivers.repriseSaisie();
						}
						
						// Vérifie qu'une mémoire de stockage est disponible
						vWD_nCodeStockage.setValeur(WDAPISys.sysEtatCarteStockage());
						// A storage state of 0 is treated as no usable storage, and the user is
						// told to free space.
						if (vWD_nCodeStockage.opEgal(0))
						{
							WDAPIToast.toastAffiche("Mémoire de Stockage non disponible.\r\nLiberer de l'espace pour télécharger.");
							WDAPIDivers.repriseSaisie();
						}
						
						// Folder is REP_ALBUM_GRATUIT, a separator, then the album title; with a
						// base of /m/free and the title Live, this gives /m/free/Live.
						vWD_sChemin.setValeur(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_GRATUIT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(mWD_DISP_SansNom1.mWD_LIB_Titre));
						// The file name is the row's ATT_nom plus ".mp3"; for the track Intro in
						// the folder above, this gives /m/free/Live/Intro.mp3.
						vWD_sCheminFichier.setValeur(vWD_sChemin.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(mWD_ATT_nom).opPlus(".mp3"));
						// The folder must lie inside the base and the file inside the folder once
						// both are canonicalised; a title of "../x" resolves outside the base,
						// fails the prefix test, and ends the click with a toast.
						if (!estDansRepertoire(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_GRATUIT.getString(), vWD_sChemin.getString())
							|| !estDansRepertoire(vWD_sChemin.getString(), vWD_sCheminFichier.getString()))
						{
							WDAPIToast.toastAffiche("Nom de fichier invalide.");
							return;
						}
						// The folder is created when missing, so the download task can write into
						// it.
						if (!WDAPIFichier.fRepertoireExiste(vWD_sChemin.getString()).getBoolean())
						{
							WDAPIFichier.fRepCree(vWD_sChemin.getString());
						}
						
						// When the file already exists, the download runs only if the user picks
						// the first button.
						if (WDAPIFichier.fFichierExiste(vWD_sCheminFichier.getString()).opEgal(true))
						{
							// The two buttons are Écraser and Annuler, and a result of 1 is taken
							// as Écraser.
							if (WDAPIDialogue.dialogue(WDAPIChaine.chaineConstruit(new WDChaineA("Le fichier %1 existe déjà, Voulez-vous écraser ?"),mWD_ATT_nom.opPlus(".mp3")).getString(),new WDSerie(new WDObjet[]{new WDChaineA("Écraser"), new WDChaineA("Annuler")})
							, 1, 2, "@1").opEgal(1))
							{
								// Existence is checked again before deleting, since the dialogue
								// can stay open while the file changes.
								if (WDAPIFichier.fFichierExiste(vWD_sCheminFichier.getString()).getBoolean())
								{
									WDAPIFichier.fSupprime(vWD_sCheminFichier.getString(), 8);
								}
								// Sets the project-wide in-progress flag before starting the task;
								// the task gets the link, the "ALBUMGRATUIT" tag, the track name
								// and the album title, in that order.
								GWDPEmpire_Afrique.getInstance().vWD_gbtelechargementenCours.setValeur(true);
								WDAPIToast.toastAffiche("Le téléchargement va commencer");
								WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("pGlobales.Telechargementt"),new WDObjet[]{mWD_ATT_Lien,new WDChaineA("ALBUMGRATUIT"),mWD_ATT_nom,mWD_DISP_SansNom1.mWD_LIB_Titre});
							}
						}
						else
						{
							// Same start sequence as the overwrite branch, used when no file
							// exists; the two branches pass identical arguments.
							GWDPEmpire_Afrique.getInstance().vWD_gbtelechargementenCours.setValeur(true);
							WDAPIToast.toastAffiche("Le téléchargement va commencer");
							WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("pGlobales.Telechargementt"),new WDObjet[]{mWD_ATT_Lien,new WDChaineA("ALBUMGRATUIT"),mWD_ATT_nom,mWD_DISP_SansNom1.mWD_LIB_Titre});
						}
					}
					catch (WDException __WD_localException)
					{
						__WD_localException.executerProcedureWL("pGlobales.GestionErreur");
					}
				}
				/**
				 * True only when sChemin lies strictly below sBase; canonical paths resolve "."
				 * and "..", and any IOException gives false.
				 */
				private boolean estDansRepertoire(String sBase, String sChemin)
				{
					try
					{
						String sBaseCanonique = new File(sBase).getCanonicalPath();
						String sCheminCanonique = new File(sChemin).getCanonicalPath();
						// The trailing separator stops /a/b from matching /a/bc, and it also makes
						// sChemin equal to sBase fail: an empty title yields a folder whose
						// canonical path is the base itself, so the click is rejected.
						String sPrefixe = sBaseCanonique.endsWith(File.separator) ? sBaseCanonique : sBaseCanonique + File.separator;
						return sCheminCanonique.startsWith(sPrefixe);
					}
					catch (IOException e)
					{
						return false;
					}
				}
			}

			/**
			 * Animated image shown in place of the play button on the row that is playing.
			 */
			class GWDIMG_anim extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
			{
				public GWDIMG_anim()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(getWDFenetreThis());
					super.setQuid(3399460516344786600L);
					super.setChecksum("1205849148");
					super.setNom("IMG_anim");
					super.setType(8);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(9, 8);
					super.setTailleInitiale(56, 48);
					super.setValeurInitiale("C:\\Mes Projets Mobile\\25\\Empire Afrique\\IMG-Musique.svg");
					super.setPlan(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					// Hidden at start, so every row first shows only the play button.
					super.setVisibleInitial(false);
					super.setAltitude(2);
					super.setAncrageInitial(1,1000,1000,1000,500,0);
					super.setTransparence(1);
					super.setParamImage(2097158, 0, true, 100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(false);
					super.setOrientationExif(false);
					super.setParamAnimation(1,6, false, 125, true, false);
					super.setAnimationInitiale(true);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8, 0),-1,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}

			/**
			 * Track name attribute, bound to the value of LIB_titre_piste, so setting it in
			 * remplitZR displays the title; it is also used as the mp3 file name and passed to the
			 * download task.
			 */
			class GWDATT_nom extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public GWDATT_nom()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_nom");
					super.setChampAssocie(mWD_LIB_titre_piste);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Link attribute with no associated control; it holds the URL used both for playback
			 * and for download.
			 */
			class GWDATT_Lien extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR
			{
				public GWDATT_Lien()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Lien");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Row title label spanning x 73 to 226, between the play button (8 to 64) and the
			 * download button (from 235), with ellipsis for long names.
			 */
			class GWDLIB_titre_piste extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
			{
				public GWDLIB_titre_piste()
				{
					super();
				}
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(getWDFenetreThis());
					super.setQuid(2316752119625353616L);
					super.setChecksum("1393414319");
					super.setNom("LIB_titre_piste");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(73, 8);
					super.setTailleInitiale(153, 48);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(4);
					super.setAncrageInitial(10,1000,1000,1000,1000,0);
					super.setEllipse(32768);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-8, 0),3,0,2236962);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,255,127,-1,2,2,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					activerEcoute();
					super.terminerInitialisation();
				}
				public void activerEcoute()
				{
				}
			}

			/**
			 * Pull-to-refresh handler: it only checks connectivity, and returns a WDVoid named
			 * after itself on both the normal and the error path.
			 */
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
					return new WDVoid("raffraichissementPTR");
				}
				catch (WDException __WD_localException)
				{
					__WD_localException.executerProcedureWL("pGlobales.GestionErreur");
					return new WDVoid("raffraichissementPTR");
				}
			}
		}

		/**
		 * Media player shared by all rows; each play click loads a link into it, and finLecture
		 * moves on to the next row.
		 */
		class GWDMM_Empire_Afrique extends fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia
		{
			public GWDMM_Empire_Afrique()
			{
				super();
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(3398846045789728312L);
				super.setChecksum("-1263201240");
				super.setNom("MM_Empire_Afrique");
				super.setType(39);
				super.setBulle("");
				super.setLibelle("Empire Afrique");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setValeurInitiale("");
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(299, 78);
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setModeAffichage(6);
				super.setParamControles(1);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(-16777215,creerPolice_GEN("Roboto",-11, 0),-1,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute()
			{
				// Registers the end-of-playback listener so finLecture runs when a track finishes.
				super.activerEcouteurFinLecture();
			}
			/**
			 * Moves the selection to the next row and re-runs the play button's process, so that
			 * playback continues row after row.
			 */
			public void finLecture()
			{
				super.finLecture();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
				try
				{
					// En fin de lecture, passe à la piste suivante de la zone répétée
					WDObjet vWD_nIndiceSuivant = new WDEntier4();
					// With three rows and gnIndiceZR at 2, the next index is 3 and row 3 is
					// selected; at 3 the index equals the row count, so the first branch returns
					// to row 1.
					vWD_nIndiceSuivant.setValeur(vWD_gnIndiceZR.opPlus(1));
					// On the last row, the selection goes back to row 1 and the play button's
					// process runs on it, which also shows the animation for that row.
					if (vWD_gnIndiceZR.opEgal(mWD_ZR_Pistes.getProp(EWDPropriete.PROP_OCCURRENCE)))
					{
						WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_Pistes, new int[]{1});
						WDAPIVM.executeTraitement(mWD_ZR_Pistes.mWD_BTN_play, 33);
					}
					else
					{
						WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_Pistes, new int[]{vWD_nIndiceSuivant.getInt()});
						WDAPIVM.executeTraitement(mWD_ZR_Pistes.mWD_BTN_play, 33);
						// In this branch, the play button is hidden and the animation is shown
						// through the row fields, without a row index.
						mWD_ZR_Pistes.mWD_BTN_play.setProp(EWDPropriete.PROP_VISIBLE, false);
						mWD_ZR_Pistes.mWD_IMG_anim.setProp(EWDPropriete.PROP_VISIBLE, true);
					}
				}
				catch (WDException __WD_localException)
				{
					__WD_localException.executerProcedureWL("pGlobales.GestionErreur");
				}
			}
		}
	}
	
	/**
	 * Action bar with a left image button and no right button; the left click closes the window.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public GWDACTB_ActionBar()
		{
			super();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true,0,"","C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(59110,0,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the current window.
			WDAPIFenetre.ferme();
		}
	}




	/**
	 * Window globals filled in declarerGlobale from the four parameters by position: title, image,
	 * description, metadata JSON.
	 */
	public WDObjet vWD_titre = WDVarNonAllouee.ref;
	public WDObjet vWD_img = WDVarNonAllouee.ref;
	public WDObjet vWD_contenu = WDVarNonAllouee.ref;
	public WDObjet vWD_Xmetadata = WDVarNonAllouee.ref;
	/**
	 * Holds the unallocated reference until declarerGlobale replaces it with a WDEntier4; the play
	 * handler writes it and finLecture reads it.
	 */
	public WDObjet vWD_gnIndiceZR = WDVarNonAllouee.ref;
	/**
	 * Runs in the parallel task started by init and hands its result to remplitZR through
	 * executeThreadPrincipal, so the rows are added on the main thread.
	 */
	public void fWD_recupererAlbum()
	{
		// Paired with finExecProcLocale in the finally block, which runs on success, on a handled
		// error and on return alike.
		initExecProcLocale("RecupererAlbum");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet vWD_jso, vWD_nNombrePistes, vWD_sInclude, vWD_listeSons, vWD_i;
			vWD_jso = new WDVariant();
			vWD_nNombrePistes = new WDEntier4();
			vWD_sInclude = new WDChaineA();
			vWD_listeSons = new WDVariant();
			vWD_i = new WDEntier4();
			vWD_jso.setValeur(WDAPIVariant.jsonVersVariant(vWD_Xmetadata));
			// Counts the entries of the "tracks" array in the parsed metadata.
			vWD_nNombrePistes.setValeur(vWD_jso.get("tracks").getProp(EWDPropriete.PROP_OCCURRENCE));
			vWD_sInclude.setValeur("include=");
			// Walks the tracks from 1 up to the count; for track values 12 and 15 it builds
			// "include=12,15," with a trailing comma, and with no tracks it stays "include=".
			for (vWD_i.setValeur(1); vWD_i.opInfEgal(vWD_nNombrePistes); vWD_i.opInc())
			{
				vWD_sInclude.setValeur(vWD_sInclude.opPlus(vWD_jso.get("tracks").get(vWD_i).get("track").opPlus(",")));
			}
			// Fetches the sound list for these ids; remplitZR treats a null result as a load
			// failure.
			vWD_listeSons.setValeur(GWDCPpGlobales.fWD_getlisteSonsAlbumGratuit(vWD_sInclude));
			// The procedure name must match remplitZR as registered on this window, or the rows
			// are never filled.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_AffichageAlbumGratuit.remplitZR"),new WDObjet[]{vWD_listeSons});
		}
		catch (WDException __WD_localException)
		{
			__WD_localException.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Adds one row per sound, sets its name and link, adds up the row heights, then resizes layout
	 * cell 4 and turns off the refresh indicator that init turned on.
	 */
	public void fWD_remplitZR(WDObjet vWD_listeSons)
	{
		initExecProcLocale("remplitZR");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet vWD_nHauteurTotale, vWD_IndiceZR;
			vWD_IndiceZR = new WDEntier4();
			vWD_nHauteurTotale = new WDEntier4();
			// A null list shows an error toast but still turns off the refresh indicator below.
			if(!vWD_listeSons.isNull())
			{
				// The running height starts at the player's height, because cell 4 holds the
				// player above the rows.
				vWD_nHauteurTotale.setValeur(mWD_DISP_SansNom1.mWD_MM_Empire_Afrique.getProp(EWDPropriete.PROP_HAUTEUR));
				WDEntier4 vWD_nNombre = new WDEntier4(vWD_listeSons.getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_nNombre); vWD_i.opInc())
				{
					// zoneRepeteeAjouteLigne returns the new row's index, which then addresses
					// that row's attributes and height.
					vWD_IndiceZR.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_DISP_SansNom1.mWD_ZR_Pistes));
					WDObjet vWD_sMp3 = new WDChaineA();
					WDObjet vWD_sLien = new WDChaineA();
					// Only the first track of each sound's cd_meta is read, for its mp3 and its
					// buy_link_a.
					vWD_sMp3.setValeur(vWD_listeSons.get(vWD_i).get("x_metadata").get("cd_meta").get("tracks").get(1).get("mp3"));
					vWD_sLien.setValeur(vWD_listeSons.get(vWD_i).get("x_metadata").get("cd_meta").get("tracks").get(1).get("buy_link_a"));
					// A non-empty mp3 replaces the buy link; with mp3 "a.mp3" and buy link "b",
					// the row's link becomes "a.mp3", and with an empty mp3 it stays "b".
					if(!vWD_sMp3.opEgalSouple(""))
					{
						vWD_sLien.setValeur(vWD_sMp3);
					}
					// The rendered title is HTML, converted to plain text before it is shown
					// through ATT_nom.
					mWD_DISP_SansNom1.mWD_ZR_Pistes.mWD_ATT_nom.get(vWD_IndiceZR).setValeur(WDAPIRtf.htmlVersTexte(vWD_listeSons.get(vWD_i).get("title").get("rendered").getString()));
					mWD_DISP_SansNom1.mWD_ZR_Pistes.mWD_ATT_Lien.get(vWD_IndiceZR).setValeur(vWD_sLien);
					// With a 78-high player and three rows of 64, the total grows to 78 + 3 × 64 =
					// 270.
					vWD_nHauteurTotale.setValeur(vWD_nHauteurTotale.opPlus(mWD_DISP_SansNom1.mWD_ZR_Pistes.get(vWD_IndiceZR).getProp(EWDPropriete.PROP_HAUTEUR)));
					// Repaints after each row, so rows appear as they are added.
					WDAPIFenetre.fenRepeint();
				}
				// Cell 4 is sized to hold all the rows plus the player, then the layout is
				// re-fitted to the new height.
				mWD_DISP_SansNom1.get(4).setProp(EWDPropriete.PROP_HAUTEUR, vWD_nHauteurTotale);
				WDAPIDisposition.dispositionAdapteTaille(mWD_DISP_SansNom1);
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_DISP_SansNom1.mWD_ZR_Pistes, false);
			}
			else
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_DISP_SansNom1.mWD_ZR_Pistes, false);
			}
		}
		catch (WDException __WD_localException)
		{
			__WD_localException.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Binds the window parameters by position; any parameter not passed sets its global to null,
	 * so with two parameters contenu and Xmetadata are null.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 4, 4);
		int nSizeTab=0;
		if(parametres!=null)
		{nSizeTab=parametres.length;}
		if (nSizeTab>0)
		{vWD_titre=parametres[0];}
		else
		{vWD_titre=null;}
		super.ajouterVariableGlobale("titre", vWD_titre);
		if (1<nSizeTab)
		{vWD_img=parametres[1];}
		else
		{vWD_img=null;}
		super.ajouterVariableGlobale("img", vWD_img);
		if (2<nSizeTab)
		{vWD_contenu=parametres[2];}
		else
		{vWD_contenu=null;}
		super.ajouterVariableGlobale("contenu", vWD_contenu);
		if (3<nSizeTab)
		{vWD_Xmetadata=parametres[3];}
		else
		{vWD_Xmetadata=null;}
		super.ajouterVariableGlobale("Xmetadata", vWD_Xmetadata);
		
		try
		{
			// A fresh integer index is created on each declaration, so the play position starts
			// from the default for every opening.
			vWD_gnIndiceZR=new WDEntier4();
			super.ajouterVariableGlobale("gnIndiceZR", vWD_gnIndiceZR);
		}
		catch (WDException __WD_localException)
		{
			__WD_localException.executerProcedureWL("pGlobales.GestionErreur");
		}
		
	}
	/**
	 * Fills the header controls, hides an empty description, checks metadata and connectivity,
	 * clears the rows and starts the background load.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{			
			// The window title and the title label both take the titre parameter.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, vWD_titre);
			mWD_DISP_SansNom1.mWD_LIB_Titre.setValeur(vWD_titre);
			mWD_DISP_SansNom1.mWD_LIB_description.setValeur(vWD_contenu);
			mWD_DISP_SansNom1.mWD_IMG_album.setValeur(vWD_img);
			// An empty description hides layout cell 3, and the layout is re-fitted so no blank
			// gap remains.
			if (mWD_DISP_SansNom1.mWD_LIB_description.opEgalSouple(""))
			{
				mWD_DISP_SansNom1.get(3).setProp(EWDPropriete.PROP_VISIBLE, false);
				WDAPIDisposition.dispositionAdapteTaille(mWD_DISP_SansNom1);
			}
			// Missing metadata shows a toast and calls repriseSaisie, since without it the album
			// cannot be loaded.
			if (vWD_Xmetadata.isNull())
			{
				WDAPIToast.toastAffiche("Impossible de récupérer l'élément demandé,\r\nVérifier la connexion internet et ressayer.");
				WDAPIDivers.repriseSaisie();
			}
			if (WDAPINet.internetConnecte().opEgal(false))
			{
				WDAPIToast.toastAffiche("Connexion internet non disponible.");
				WDAPIDivers.repriseSaisie();
			}
			// Rows are cleared and the refresh indicator is shown before the task starts;
			// remplitZR hides the indicator in both of its branches.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_DISP_SansNom1.mWD_ZR_Pistes);			
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_DISP_SansNom1.mWD_ZR_Pistes, true);
			// Starts RecupererAlbum by name in a parallel task; the name must match the procedure
			// registered on this window.
			WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_AffichageAlbumGratuit.RecupererAlbum"));
		}
		catch (WDException __WD_localException)
		{
			__WD_localException.executerProcedureWL("pGlobales.GestionErreur");
		}
	}
	/**
	 * Only constructs the two top-level controls; their configuration happens in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	/**
	 * Configures the window, then initialises and attaches the layout before the action bar, and
	 * finishes last.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3388409117972152772L);
		super.setChecksum("366875360");
		super.setNom("FEN_AffichageAlbumGratuit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 671);
		super.setTitre("Album");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-251658240);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * The overrides from here to the end of the class return fixed values that the runtime reads
	 * as window settings.
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	/**
	 * getProjet and getEnsemble return the same project singleton.
	 */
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
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return true;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	/**
	 * Activity class bound to this window; getFenetre returns the window instance held by the
	 * project singleton.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageAlbumGratuit;
		}
	}
}
