/*
 * Shows one article in a window: a picture, a date, a title and a description stacked in a layout
 * control, plus an id label and an action bar whose left button closes the window. Five positional
 * parameters arrive in declarerGlobale, are stored in the vWD_ fields and registered as named
 * window globals, and the title parameter also becomes the window title. init then copies those
 * fields into the five display controls. Construction runs in a fixed order: creerChamps builds
 * the three top-level controls, the window's initialiserObjet configures and adds them, and the
 * layout in turn initialises its four cells, each of which initialises and adds its one control.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The window itself: its fields hold the top-level controls and the received parameters, and its
 * overrides fix layout, template and display traits.
 */
public  class GWDFFEN_AffichageArticle extends WDFenetre
{
	/**
	 * Label that receives the article id in init; it is the only label set up with input type 1
	 * and a named mask instead of type 0 and mask "0".
	 */
	class GWDLIB_Id extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the label to the enclosing window instance through the outer this, so each
			// copy of this window owns its own controls.
			setFenetre(GWDFFEN_AffichageArticle.this.getWDFenetreThis());
			setQuid(3394438308827778587L);
			setChecksum("2026097435");
			setNom("LIB_Id");
			setType(3);
			setBulle("");

			setTypeSaisie(1);
			setMasqueSaisie(new WDChaineU("MoneySystemMask"));
			setLibelle("");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			// With x = -295 and width 104 the label spans -295 to -191, entirely left of the
			// window's 0..320 width.
			setPositionInitiale(-295, 57);
			setTailleInitiale(104, 19);
			setPlan(0);
			setCadrageHorizontal(2);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0, 0);

			setPresenceLibelle(true);
			setStyleLibelle(2236962, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setMiseABlancSiZero(true);
			// activerEcoute is overridden below with an empty body, so this call registers no
			// handlers for the label.
			activerEcoute();
			
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{

		}

	}

	/**
	 * Action bar for the window; only the left button is given a click handler in this class.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_AffichageArticle.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 0, "", "C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(59110, 0, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504);
			
			terminerInitialisation();
		}

		/**
		 * Runs the base click behaviour first, then closes the current window; no value is
		 * returned to the caller of the window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Layout control holding four cells stacked in the order image, date, title, description; its
	 * cell heights 269 + 23 + 45 + 87 = 424 leave 19 of its 443 height unassigned by the cells.
	 */
	class GWDDISP_SansNom1 extends WDChampDisposition
	{
		/**
		 * First cell, 302 wide like the layout, sized 302 x 269 to match the article image it
		 * hosts.
		 */
		class GWDDISP_SansNom1_Cell1 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setTailleInitiale(302, 269);
				
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				// Child controls must be initialised and added before terminerInitialisation
				// below, which closes this cell's setup.
				initialiserSousObjets();

				super.terminerInitialisation();
			}

			/**
			 * Reaches the image through the enclosing layout instance, so the image field must
			 * already exist, which its field initializer guarantees when the layout is
			 * constructed.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_IMG_Article.initialiserObjet();
				ajouterChamp(mWD_IMG_Article);
			}

		}
	
		class GWDDISP_SansNom1_Cell2 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setTailleInitiale(302, 23);
				
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();

				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_LIB_DATE.initialiserObjet();
				ajouterChamp(mWD_LIB_DATE);
			}
		}
		
		class GWDDISP_SansNom1_Cell3 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setTailleInitiale(302, 45);
				
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();

				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_LIB_Titre.initialiserObjet();
				ajouterChamp(mWD_LIB_Titre);
			}
		}
		class GWDDISP_SansNom1_Cell4 extends WDCellule
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setTailleInitiale(302, 87);
				
				setVisibleInitial(true);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);

				initialiserSousObjets();

				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_LIB_description.initialiserObjet();
				ajouterChamp(mWD_LIB_description);
			}
		}
		/**
		 * Article picture; init sets its value from the img parameter, and
		 * setChargementEnTacheDeFond(true) asks for the image to load in the background rather
		 * than on the calling thread.
		 */
		class GWDIMG_Article extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_AffichageArticle.this.getWDFenetreThis());
				setQuid(3394438308826729996L);
				setChecksum("2025051124");
				setNom("IMG_Article");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(0, 0);
				setTailleInitiale(302, 269);
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0);
				setTransparence(1);
				setParamImage(2097158, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(true);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0);

				setPresenceLibelle(false);
				setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -1, 0, 197379);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{

			}
		}
		/**
		 * Date label; x offset 1 plus width 301 fills the 302-wide cell exactly.
		 */
		class GWDLIB_DATE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_AffichageArticle.this.getWDFenetreThis());
				setQuid(3394438308826861068L);
				setChecksum("2025179916");
				setNom("LIB_DATE");
				setType(3);
				setBulle("");

				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(1, 0);
				setTailleInitiale(301, 23);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-251658240, -1, creerPolice_GEN("Avenir LT Std 35 Light", -7.0, 3), 3, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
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
		 * Title label, filled from the titre parameter in init; x offset 2 plus width 299 ends at
		 * 301, one short of the cell width.
		 */
		class GWDLIB_Titre extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_AffichageArticle.this.getWDFenetreThis());
				setQuid(3394438308826992140L);
				setChecksum("2025310988");
				setNom("LIB_Titre");
				setType(3);
				setBulle("");

				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(2, 0);
				setTailleInitiale(299, 45);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial( 10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				setTauxParallaxe(0, 0);

				setPresenceLibelle(true);
				setStyleLibelle(16777215, -1, creerPolice_GEN("Avenir LT Std 35 Light", -12.0, 1), 3, 0, 197379);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772, 5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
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
		 * Description label, filled from the contenu parameter; it keeps the title's 2 / 299
		 * placement but its own height of 87 matching the fourth cell.
		 */
		class GWDLIB_description extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_AffichageArticle.this.getWDFenetreThis());
				setQuid(3394438308827123212L);
				setChecksum("2025442060");
				setNom("LIB_description");
				setType(3);
				setBulle("");

				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(2, 0);
				setTailleInitiale(299, 87);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				// Unlike the other controls, the maximum size here is a fixed value rather than
				// Integer.MAX_VALUE.
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-251658240, -1, creerPolice_GEN("Avenir LT Std 35 Light", -8.0, 0), 3, 0, 2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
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
		 * Each control is created next to the cell that hosts it, but none is configured until the
		 * cells' initialiserSousObjets run from the layout's initialiserObjet.
		 */
		public GWDIMG_Article mWD_IMG_Article = new GWDIMG_Article();

		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
		
		public GWDLIB_DATE mWD_LIB_DATE = new GWDLIB_DATE();
		
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
		
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();
		
		public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();
		
		public GWDLIB_description mWD_LIB_description = new GWDLIB_description();
		
		public GWDDISP_SansNom1_Cell4 mWD_DISP_SansNom1_Cell4 = new GWDDISP_SansNom1_Cell4();
		
		/**
		 * Configures the layout, then initialises its cells, then finishes; calling it twice would
		 * re-add the four cells.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_AffichageArticle.this.getWDFenetreThis());
			setQuid(3394438308826598924L);
			setChecksum("2024973860");
			setNom("DISP_SansNom1");
			setType(126);
			setBulle("");

			setNote("", "");
			setMenuContextuelSysteme();
			setEtatInitial(0);
			// Placed at (9, 9) with size 302 x 443, the layout ends at 311 across and 452 down,
			// inside the 320 x 460 window.
			setPositionInitiale(9, 9);
			setTailleInitiale(302, 443);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(1);
			setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0);
			setTauxParallaxe(500, 0);
			setParamDisposition(1, 0, 1, 6, false);
			setIndiceCelluleAncree(4);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			initialiserSousObjets();

			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{

		}

		/**
		 * Cells are added in display order; swapping two pairs of lines here swaps the vertical
		 * order of the controls.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_DISP_SansNom1_Cell1.initialiserObjet();
			ajouterCellule(mWD_DISP_SansNom1_Cell1);
			
			mWD_DISP_SansNom1_Cell2.initialiserObjet();
			ajouterCellule(mWD_DISP_SansNom1_Cell2);
			
			mWD_DISP_SansNom1_Cell3.initialiserObjet();
			ajouterCellule(mWD_DISP_SansNom1_Cell3);
			
			mWD_DISP_SansNom1_Cell4.initialiserObjet();
			ajouterCellule(mWD_DISP_SansNom1_Cell4);
		}
	}

	/**
	 * Top-level controls; they stay null until creerChamps runs, so initialiserObjet and init
	 * depend on it having run first.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;

	public GWDLIB_Id mWD_LIB_Id;

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	
	/**
	 * Parameter holders start as WDVarNonAllouee.ref and are replaced in declarerGlobale by the
	 * passed object or by null.
	 */
	public  WDObjet vWD_gnIDArticle = WDVarNonAllouee.ref;
	public  WDObjet vWD_titre = WDVarNonAllouee.ref;
	public  WDObjet vWD_contenu = WDVarNonAllouee.ref;
	public  WDObjet vWD_img = WDVarNonAllouee.ref;
	public  WDObjet vWD_date = WDVarNonAllouee.ref;

	/**
	 * Maps parameters by position: index 0 id, 1 title, 2 content, 3 image, 4 date, each also
	 * registered as a window global by name.
	 */
	@Override
	public void declarerGlobale(WDObjet[] poParamsGlobale)
	{
		super.declarerGlobale(poParamsGlobale, 5, 5);

		// A null array counts as zero parameters, so every holder becomes null instead of
		// throwing.
		final int nbParams = poParamsGlobale != null ? poParamsGlobale.length : 0;
		
		// Missing trailing parameters become null; for a two-element array, gnIDArticle and titre
		// take elements 0 and 1 while contenu, img and date are null.
		if (nbParams > 0)
			vWD_gnIDArticle = poParamsGlobale[0];
		else
			vWD_gnIDArticle = null;

		super.ajouterVariableGlobale("gnIDArticle", vWD_gnIDArticle);
		
		if (1 < nbParams)
			vWD_titre = poParamsGlobale[1];
		else
			vWD_titre = null;

		super.ajouterVariableGlobale("titre", vWD_titre);
		
		if (2 < nbParams)
			vWD_contenu = poParamsGlobale[2];
		else
			vWD_contenu = null;

		super.ajouterVariableGlobale("contenu", vWD_contenu);
		
		if (3 < nbParams)
			vWD_img = poParamsGlobale[3];
		else
			vWD_img = null;

		super.ajouterVariableGlobale("img", vWD_img);
		
		if (4 < nbParams)
			vWD_date = poParamsGlobale[4];
		else
			vWD_date = null;

		super.ajouterVariableGlobale("date", vWD_date);
		
		// Sets the window title from the titre parameter; a WDException is passed to the procedure
		// named pGlobales.GestionErreur instead of propagating.
		try
		{
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, vWD_titre);
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	/**
	 * Activity class that hosts this window; it does not create a window but returns the one held
	 * by the project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageArticle;
		}
	}

	/**
	 * Copies the stored parameters into the controls; it reads the fields that declarerGlobale
	 * fills, so before that call they still hold WDVarNonAllouee.ref.
	 */
	@Override
	public void init()
	{
		super.init();

		// Passes the same handler procedure name used in the catch below to the call context's
		// non-fatal error setting before any value is set.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");

		// All five assignments share one try, so a WDException on the id label skips the title,
		// description, image and date as well.
		try
		{
			mWD_LIB_Id.setValeur(vWD_gnIDArticle);
			
			mWD_DISP_SansNom1.mWD_LIB_Titre.setValeur(vWD_titre);
			
			mWD_DISP_SansNom1.mWD_LIB_description.setValeur(vWD_contenu);
			
			mWD_DISP_SansNom1.mWD_IMG_Article.setValeur(vWD_img);
			
			mWD_DISP_SansNom1.mWD_LIB_DATE.setValeur(vWD_date);
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	/**
	 * Only creates the controls; all configuration happens later in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_LIB_Id = new GWDLIB_Id();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Applies window properties, then initialises and adds the layout, the id label and the action
	 * bar in that order, and calls terminerInitialisation last once all controls are attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3394433356682802614L);
		super.setChecksum("1983331238");
		super.setNom("FEN_AffichageArticle");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		// The 320 x 460 size is the frame the layout's 9-pixel offset and 302 x 443 size fit
		// inside.
		super.setTailleInitiale(320, 460);
		super.setTitre("Article");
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

		mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", mWD_DISP_SansNom1);

		mWD_LIB_Id.initialiserObjet();
		super.ajouter("LIB_Id", mWD_LIB_Id);

		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);

		super.terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton.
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
	

	@Override
	public void activerEcoute()
	{		

	}

	/**
	 * These overrides return constants, so this class always reports the window as maximised, with
	 * a title bar, without automatic scrolling and without automatic action-bar hiding.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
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
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}
}
