/*
 * Builds a window that shows one artist's name, image and text, which arrive as up to three
 * parameters. creerChamps creates the layout and action bar objects. initialiserObjet configures
 * the window, then initialises and attaches those two objects. declarerGlobale stores the
 * parameters in fields and pushes them into the window title, the title label, the image and the
 * text label. The layout has three cells, and each cell reaches its control through a field of the
 * enclosing layout, so the layout constructor must run before any cell is initialised.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_AffichageArtiste extends WDFenetre
{
	/**
	 * Layout that holds the title, image and text controls. It stays null until creerChamps runs,
	 * and initialiserObjet and declarerGlobale both dereference it.
	 */
	public GWDDISP_SansNom1 mWD_DISP_SansNom1;
	/**
	 * Starts as the shared unallocated marker. declarerGlobale replaces it with the first
	 * parameter, or with null when that parameter is absent.
	 */
	public WDObjet vWD_Nom = WDVarNonAllouee.ref;
	public WDObjet vWD_Img = WDVarNonAllouee.ref;
	public WDObjet vWD_contenu = WDVarNonAllouee.ref;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	@Override
	public void declarerGlobale(WDObjet[] pParametres)
	{
		super.declarerGlobale(pParametres, 3, 3);
		// A null parameter array counts as zero parameters, so every field falls back to null
		// instead of the array access throwing.
		int nTailleParam;
		if (pParametres!=null)
			nTailleParam = pParametres.length ;
		else
			nTailleParam = 0;
		// Each field is read by position only when enough parameters exist. For example, with two
		// parameters Nom and Img receive pParametres[0] and [1], and contenu becomes null.
		if (0 < nTailleParam)
			this.vWD_Nom = pParametres[0];
		else
			this.vWD_Nom = null;
		// Registration happens after the assignment, so the name "Nom" is bound to the parameter
		// object or to null, not to the unallocated marker.
		super.ajouterVariableGlobale("Nom", this . vWD_Nom);
		if (1 < nTailleParam)
			this.vWD_Img = pParametres[1];
		else
			this.vWD_Img = null;
		super.ajouterVariableGlobale("Img", this . vWD_Img);
		if (2 < nTailleParam)
			this.vWD_contenu = pParametres[2];
		else
			this.vWD_contenu = null;
		super.ajouterVariableGlobale("contenu", this . vWD_contenu);
		try
		{
			// The three field assignments sit between this call and the matching one with true.
			// Keep any new field update inside that pair.
			WDAPIFenetre.fenRafraichissementVisible(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageArtiste,false);
			// The window title and LIB_Titre receive the same name object, so both show the same
			// artist name.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, this . vWD_Nom);
			this.mWD_DISP_SansNom1.mWD_LIB_Titre.setValeur(this . vWD_Nom);
			this.mWD_DISP_SansNom1.mWD_IMG_article.setValeur(this . vWD_Img);
			this.mWD_DISP_SansNom1.mWD_LIB_Libelle.setValeur(this . vWD_contenu);
			WDAPIFenetre.fenRafraichissementVisible(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageArtiste,true);
		}
		catch(WDException e)
		{
			// A WDException raised by the title or control updates is passed to the project
			// procedure named "pGlobales.GestionErreur" instead of propagating.
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
		}
	}

	@Override
	public WDObjet raffraichissementPTR()
	{
		super.raffraichissementPTR();
		// Turns on automatic handling of non-fatal errors, routed to the same procedure as the
		// catch below, before the processing runs.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			// Runs processing number 14 of the window instance held by the project singleton, not
			// of this object directly.
			WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageArtiste, 14);
		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
		}
		// Returns no value: a WDVoid tagged with the method name.
		return new WDVoid("raffraichissementPTR");
	}

	@Override
	protected void creerChamps()
	{
		// The layout constructor also creates its three controls and three cells, so those exist
		// once this line completes.
		mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Activity wrapper that holds no window of its own. It resolves the window through the project
	 * singleton's field on each call.
	 */
	public static class WDActiviteFenetre
		extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageArtiste;
		}
	}

	/**
	 * Action bar whose left button closes the window. Its right button is turned off in
	 * initialiserObjet.
	 */
	class GWDACTB_ActionBar
		extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the bar to the enclosing window instance through the outer-class reference.
			this.setFenetre(GWDFFEN_AffichageArtiste.this.getWDFenetreThis());
			this.setNom("ACTB_ActionBar");
			this.setNote("", "");
			// Turns the left button on with an image file. The matching call for the right button
			// below passes false and empty strings, so no right button is configured.
			super.setParamBoutonGauche(true, 0, "", "C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(59110, 0, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(- 16777215, 8421504);
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The default click handling runs first, then the current window closes.
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Layout container. Its cells are added in the order title, image, text.
	 */
	class GWDDISP_SansNom1
		extends WDChampDisposition
	{

		/**
		 * Creates every control before the cells, because each cell's initialiserSousObjets reads
		 * these fields.
		 */
		public GWDDISP_SansNom1()
		{
			mWD_LIB_Titre = new GWDLIB_Titre();
			mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
			mWD_IMG_article = new GWDIMG_article();
			mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
			mWD_LIB_Libelle = new GWDLIB_Libelle();
			mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();
		}

		public GWDLIB_Titre mWD_LIB_Titre;
		public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1;
		public GWDIMG_article mWD_IMG_article;
		public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2;
		public GWDLIB_Libelle mWD_LIB_Libelle;
		public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3;

		/**
		 * Empty, so the layout registers no event listeners even though initialiserObjet calls
		 * this.
		 */
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Each cell is initialised before it is added. That initialisation also initialises
			// the control the cell wraps.
			this.mWD_DISP_SansNom1_Cell1.initialiserObjet();
			super.ajouterCellule(this.mWD_DISP_SansNom1_Cell1);
			this.mWD_DISP_SansNom1_Cell2.initialiserObjet();
			super.ajouterCellule(this.mWD_DISP_SansNom1_Cell2);
			this.mWD_DISP_SansNom1_Cell3.initialiserObjet();
			super.ajouterCellule(this.mWD_DISP_SansNom1_Cell3);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			this.setFenetre(GWDFFEN_AffichageArtiste.this.getWDFenetreThis());
			this.setQuid(3383752789853962167l);
			this.setChecksum("905044323");
			this.setNom("DISP_SansNom1");
			this.setType(126);
			this.setBulle("");
			this.setNote("", "");
			this.setMenuContextuelSysteme();
			this.setEtatInitial(0);
			this.setPositionInitiale(8, 8);
			this.setTailleInitiale(304, 445);
			this.setTailleMin(0, 0);
			this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			this.setVisibleInitial(true);
			this.setPlan(0);
			this.setAltitude(1);
			this.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			this.setTauxParallaxe(500, 0);
			this.setParamDisposition(1, 0, 3, 6, false);
			this.setIndiceCelluleAncree(3);
			// Only the outer frame of the layout is set here. The controls inside set their own
			// frames in their initialisers.
			this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, - 251658240, - 218103808, - 1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			this.activerEcoute();
			// Sub-objects are initialised after the layout's own properties and before
			// terminerInitialisation, so the whole tree is built inside the layout's
			// initialisation.
			initialiserSousObjets();
			this.terminerInitialisation();
		}

		/**
		 * Cell wrapping the title label.
		 */
		class GWDDISP_SansNom1_Cell1
			extends WDCellule
		{

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Reads the enclosing layout's field, which the constructor has already filled.
				mWD_LIB_Titre.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Titre);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Cell heights are 45, 245 and 133, which sum to 423 within the 445 height given
				// to the layout.
				this.setTailleInitiale(304, 45);
				this.setVisibleInitial(true);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				this.terminerInitialisation();
			}
		}

		/**
		 * Image control. declarerGlobale fills its value from the Img parameter.
		 */
		class GWDIMG_article
			extends WDChampImage
		{

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Every control binds to the enclosing window the same way the action bar does.
				this.setFenetre(GWDFFEN_AffichageArtiste.this.getWDFenetreThis());
				this.setQuid(3383752789854355383l);
				this.setChecksum("905383731");
				this.setNom("IMG_article");
				this.setType(8);
				this.setBulle("");
				this.setLibelle("");
				this.setMenuContextuelSysteme();
				this.setNote("", "");
				this.setCurseurSouris(0);
				super.setNavigable(false);
				this.setEtatInitial(0);
				this.setPositionInitiale(0, 0);
				this.setTailleInitiale(304, 245);
				this.setValeurInitiale("");
				this.setPlan(0);
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(1);
				this.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097160, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				this.setTauxParallaxe(0, 0);
				this.setPresenceLibelle(false);
				this.setStyleLibelle(197379, creerPolice_GEN("Arial", - 8.0, 0), - 1, 0, 197379);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, - 1, - 1, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				this.activerEcoute();
				this.terminerInitialisation();
			}
		}

		/**
		 * Cell wrapping the image control. Its size, 304 by 245, equals the image's own size.
		 */
		class GWDDISP_SansNom1_Cell2
			extends WDCellule
		{

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_article.initialiserObjet();
				super.ajouterChamp(mWD_IMG_article);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setTailleInitiale(304, 245);
				this.setVisibleInitial(true);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				this.terminerInitialisation();
			}
		}

		/**
		 * Text label. declarerGlobale sets its value from the contenu parameter.
		 */
		class GWDLIB_Libelle
			extends WDLibelle
		{

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_AffichageArtiste.this.getWDFenetreThis());
				this.setQuid(3388442468533550618l);
				this.setChecksum("500198890");
				this.setNom("LIB_Libellé");
				this.setType(3);
				this.setBulle("");
				this.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				this.setLibelle("Libellé");
				this.setNote("", "");
				this.setCurseurSouris(0);
				this.setEtatInitial(0);
				this.setPositionInitiale(0, 1);
				this.setTailleInitiale(304, 116);
				this.setPlan(0);
				this.setCadrageHorizontal(0);
				this.setCadrageVertical(0);
				this.setTailleMin(0, 0);
				// Unlike the other controls, this maximum is a fixed literal rather than
				// Integer.MAX_VALUE.
				this.setTailleMax(134217727, 134217727);
				this.setVisibleInitial(true);
				this.setAltitude(1);
				this.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				this.setEllipse(0);
				this.setTauxParallaxe(0, 0);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(- 251658240, - 1, creerPolice_GEN("Avenir LT Std 35 Light", - 8.0, 0), 3, 0, 2236962);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				this.setMiseABlancSiZero(true);
				this.activerEcoute();
				this.terminerInitialisation();
			}
		}

		/**
		 * Cell wrapping the text label. At 133 high, the cell is taller than the 116-high label it
		 * holds.
		 */
		class GWDDISP_SansNom1_Cell3
			extends WDCellule
		{

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB_Libelle.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Libelle);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setTailleInitiale(304, 133);
				this.setVisibleInitial(true);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				initialiserSousObjets();
				this.terminerInitialisation();
			}
		}

		/**
		 * Title label. It shares its style and frame settings with the text label but uses a
		 * different horizontal alignment value.
		 */
		class GWDLIB_Titre
			extends WDLibelle
		{

			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				this.setFenetre(GWDFFEN_AffichageArtiste.this.getWDFenetreThis());
				this.setQuid(3383752789854093239l);
				this.setChecksum("905119307");
				this.setNom("LIB_Titre");
				this.setType(3);
				this.setBulle("");
				this.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				this.setLibelle("Titre");
				this.setNote("", "");
				this.setCurseurSouris(0);
				this.setEtatInitial(0);
				this.setPositionInitiale(1, 0);
				this.setTailleInitiale(304, 44);
				this.setPlan(0);
				this.setCadrageHorizontal(1);
				this.setCadrageVertical(0);
				this.setTailleMin(0, 0);
				this.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				this.setVisibleInitial(true);
				this.setAltitude(1);
				this.setAncrageInitial(10, 1000, 1000, 1000, 1000, 1);
				this.setEllipse(0);
				this.setTauxParallaxe(0, 0);
				this.setPresenceLibelle(true);
				this.setStyleLibelle(- 251658240, - 1, creerPolice_GEN("Avenir LT Std 35 Light", - 8.0, 0), 3, 0, 2236962);
				this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, - 1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				this.setMiseABlancSiZero(true);
				this.activerEcoute();
				this.terminerInitialisation();
			}
		}
	}

	/**
	 * Sets the window's own properties first, then initialises each child before adding it, and
	 * calls terminerInitialisation last. It depends on creerChamps having filled both child
	 * fields.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3383752789853896631l);
		this.setChecksum("909851340");
		this.setNom("FEN_AffichageArtiste");
		this.setType(1);
		this.setBulle("");
		this.setMenuContextuelSysteme();
		this.setCurseurSouris(0);
		this.setNote("", "");
		this.setCouleur(0);
		this.setCouleurFond(0);
		this.setPositionInitiale(0, 0);
		this.setTailleInitiale(320, 461);
		// Static title. declarerGlobale overwrites it with the Nom parameter.
		this.setTitre("Artiste");
		this.setTailleMin(-1, -1);
		this.setTailleMax(20000, 20000);
		this.setVisibleInitial(true);
		this.setPositionFenetre(1);
		this.setPersistant(true);
		this.setGFI(true);
		this.setAnimationFenetre(0);
		this.setImageFond("", 1, 0, 1);
		this.setCouleurTexteAutomatique(- 201326592);
		this.setCouleurBarreSysteme(- 16777215);
		this.setPullToRefresh("", 59110);
		this.activerEcoute();
		// The layout must be initialised before it is added under the name "DISP_SansNom1".
		this.mWD_DISP_SansNom1.initialiserObjet();
		super.ajouter("DISP_SansNom1", this.mWD_DISP_SansNom1);
		this.mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(this.mWD_ACTB_ActionBar);
		this.terminerInitialisation();
	}

	/**
	 * Empty, so the window itself registers no listeners.
	 */
	@Override
	public void activerEcoute()
	{
	}

	@Override
	public String getNomGabarit()
	{
		// Returns the template name as a fixed string.
		return "210 MATERIAL DESIGN BLUE GREY#WM";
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

	@Override
	public int getModeContexteHF()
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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * The project and the element set both resolve to the same project singleton.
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

}
