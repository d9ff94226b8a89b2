/*
 * Configures the application project: it builds one instance of every window, registers windows,
 * internal windows, procedure collections and resources by name, and answers the runtime's queries
 * about screen metrics, currency format and dialog texts. The constructor has to run first,
 * because it stores the object that getInstance returns and fills the name registries that the
 * getters rely on. trtInitProjet then allocates the shared boolean globals, prepares storage
 * folders and log files, and starts push-notification handling. trtTerminaisonProjet and the
 * activation hooks complete the life cycle. Errors raised in these hooks are routed to the global
 * procedure pGlobales.GestionErreur.
 */
package com.ea.empire_afrique.wdgen;

import com.ea.empire_afrique.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * Project class that the framework instantiates through WDLanceur; the windows, collections and
 * globals of the application all hang off the instance stored in ms_instance.
 */
public class GWDPEmpire_Afrique extends WDProjet {
	/**
	 * Shared boolean flags read from procedures across the application. Each starts as the
	 * unallocated reference and becomes a WDBooleen only when trtInitProjet runs, so code that
	 * reads one earlier gets WDVarNonAllouee.ref rather than a boolean.
	 */
	public static WDObjet vWD_gbLancementAppli = WDVarNonAllouee.ref;
	/**
	 * Allocated in trtInitProjet without an explicit setValeur, so this code never gives it a
	 * starting value.
	 */
	public static WDObjet vWD_gbFenencourEstMusic = WDVarNonAllouee.ref;
	/**
	 * Set to false when trtInitProjet allocates it.
	 */
	public static WDObjet vWD_gblectureenCours = WDVarNonAllouee.ref;
	/**
	 * Also set to false at startup, like gblectureenCours.
	 */
	public static WDObjet vWD_gbtelechargementenCours = WDVarNonAllouee.ref;
	/**
	 * Like gbFenencourEstMusic, it is allocated in trtInitProjet with no explicit starting value.
	 */
	public static WDObjet vWD_gbThreadSonminuterEnVie = WDVarNonAllouee.ref;	

	/**
	 * One instance per window, created together with the project object. The constructor registers
	 * each one under its name, and the matching getFEN_ getter returns this same field, so every
	 * caller shares the one instance.
	 */
	public GWDFFEN_AffichageVideo mWD_FEN_AffichageVideo = new GWDFFEN_AffichageVideo();
	public GWDFFEN_ss mWD_FEN_ss = new GWDFFEN_ss();
	public GWDFFEN_Empire_Afrique mWD_FEN_Empire_Afrique = new GWDFFEN_Empire_Afrique();
	public GWDFFEN_Mes_Achats mWD_FEN_Mes_Achats = new GWDFFEN_Mes_Achats();
	public GWDFFEN_VIDEOS mWD_FEN_VIDEOS = new GWDFFEN_VIDEOS();
	public GWDFFEN_Albums_et_singles_gratuits mWD_FEN_Albums_et_singles_gratuits = new GWDFFEN_Albums_et_singles_gratuits();
	public GWDFFEN_Albums_et_singles_en_ventes mWD_FEN_Albums_et_singles_en_ventes = new GWDFFEN_Albums_et_singles_en_ventes();
	public GWDFFEN_AffichageArtiste mWD_FEN_AffichageArtiste = new GWDFFEN_AffichageArtiste();
	public GWDFFEN_AffichageSingleGratuit mWD_FEN_AffichageSingleGratuit = new GWDFFEN_AffichageSingleGratuit();
	public GWDFFEN_AffichageAlbumGratuit mWD_FEN_AffichageAlbumGratuit = new GWDFFEN_AffichageAlbumGratuit();
	public GWDFFEN_AffichageProduitEnVente mWD_FEN_AffichageProduitEnVente = new GWDFFEN_AffichageProduitEnVente();
	public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion();
	public GWDFFEN_Paiement mWD_FEN_Paiement = new GWDFFEN_Paiement();
	public GWDFFEN_test2 mWD_FEN_test2 = new GWDFFEN_test2();
	public GWDFFEN_AffichageArticle mWD_FEN_AffichageArticle = new GWDFFEN_AffichageArticle();
	public GWDFFEN_Articles mWD_FEN_Articles = new GWDFFEN_Articles();
	public GWDFFEN_Inscription mWD_FEN_Inscription = new GWDFFEN_Inscription();
	public GWDFFEN_Connexion_Proposition mWD_FEN_Connexion_Proposition = new GWDFFEN_Connexion_Proposition();
	public GWDFFEN_Inscription_Proposition mWD_FEN_Inscription_Proposition = new GWDFFEN_Inscription_Proposition();
	public GWDFFEN_Mes_Commandes mWD_FEN_Mes_Commandes = new GWDFFEN_Mes_Commandes();
	public GWDFFEN_AffichageVideo_Payant mWD_FEN_AffichageVideo_Payant = new GWDFFEN_AffichageVideo_Payant();
	public GWDFFEN_Livres_en_vente mWD_FEN_Livres_en_vente = new GWDFFEN_Livres_en_vente();
	public GWDFFEN_AffichageLivre mWD_FEN_AffichageLivre = new GWDFFEN_AffichageLivre();
	public GWDFFEN_Mon_lecteur mWD_FEN_Mon_lecteur = new GWDFFEN_Mon_lecteur();
	public GWDFFEN_Fen_Notation mWD_FEN_Fen_Notation = new GWDFFEN_Fen_Notation();
	/**
	 * Fallback instances of the internal windows. The getFI_ getters return these only when the
	 * current context holds no internal window under that name.
	 */
	public GWDFIFI_Sliding mWD_FI_Sliding = new GWDFIFI_Sliding();
	public GWDFIFI_Article_recent_acceuil mWD_FI_Article_recent_acceuil = new GWDFIFI_Article_recent_acceuil();
	public GWDFIFI_Slider mWD_FI_Slider = new GWDFIFI_Slider();
	public GWDFIFI_AjoutElemSuppl_WM mWD_FI_AjoutElemSuppl_WM = new GWDFIFI_AjoutElemSuppl_WM();
	public GWDFIFI_PULL_TO_REFRESH mWD_FI_PULL_TO_REFRESH = new GWDFIFI_PULL_TO_REFRESH();
	/**
	 * Registered through ajouterComposantInterne as the last step of the constructor.
	 */
	public GWDCIWDFAA mWD_WDFAA = new GWDCIWDFAA();

	/**
	 * Holds the project most recently built by the constructor; it stays null until a project has
	 * been constructed.
	 */
	private static GWDPEmpire_Afrique ms_instance;
	/**
	 * Static access point for code that holds no project reference; it returns whatever the
	 * constructor last stored.
	 */
	public static GWDPEmpire_Afrique getInstance() {
		return ms_instance;
	}
	public GWDPEmpire_Afrique()
	{
		super();
		// Stored before any registration, so getInstance already returns this object while the
		// remaining constructor steps run.
		ms_instance = this;
		setLangueProjet(new int[] { 1 } , new int[] { 0  } , 1 , false);
		// Registers the five procedure collections. initCollections and terminaisonCollections
		// call init and term on the same five classes, so adding a collection means updating all
		// three places.
		ajouterCollectionProcedures(GWDCPpGlobales.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_LectureMusic.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_WL.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_Notification.getInstance());
		ajouterCollectionProcedures(GWDCPCOL_Java.getInstance());
		setPaletteCouleurGabarit(new int[]{ 3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829 });
		// Each window is registered under a string name paired with the instance held in its
		// field; renaming a window means changing both this string and the field.
		ajouterFenetre("FEN_AffichageVideo",mWD_FEN_AffichageVideo);
		ajouterFenetre("FEN_ss",mWD_FEN_ss);
		ajouterFenetre("FEN_Empire_Afrique",mWD_FEN_Empire_Afrique);
		ajouterFenetre("FEN_Mes_Achats",mWD_FEN_Mes_Achats);
		ajouterFenetre("FEN_VIDEOS",mWD_FEN_VIDEOS);
		ajouterFenetre("FEN_Albums_et_singles_gratuits",mWD_FEN_Albums_et_singles_gratuits);
		ajouterFenetre("FEN_Albums_et_singles_en_ventes",mWD_FEN_Albums_et_singles_en_ventes);
		ajouterFenetre("FEN_AffichageArtiste",mWD_FEN_AffichageArtiste);
		ajouterFenetre("FEN_AffichageSingleGratuit",mWD_FEN_AffichageSingleGratuit);
		ajouterFenetre("FEN_AffichageAlbumGratuit",mWD_FEN_AffichageAlbumGratuit);
		ajouterFenetre("FEN_AffichageProduitEnVente",mWD_FEN_AffichageProduitEnVente);
		ajouterFenetre("FEN_Connexion",mWD_FEN_Connexion);
		ajouterFenetre("FEN_Paiement",mWD_FEN_Paiement);
		ajouterFenetre("FEN_test2",mWD_FEN_test2);
		ajouterFenetre("FEN_AffichageArticle",mWD_FEN_AffichageArticle);
		ajouterFenetre("FEN_Articles",mWD_FEN_Articles);
		ajouterFenetre("FEN_Inscription",mWD_FEN_Inscription);
		ajouterFenetre("FEN_Connexion_Proposition",mWD_FEN_Connexion_Proposition);
		ajouterFenetre("FEN_Inscription_Proposition",mWD_FEN_Inscription_Proposition);
		ajouterFenetre("FEN_Mes_Commandes",mWD_FEN_Mes_Commandes);
		ajouterFenetre("FEN_AffichageVideo_Payant",mWD_FEN_AffichageVideo_Payant);
		ajouterFenetre("FEN_Livres_en_vente",mWD_FEN_Livres_en_vente);
		ajouterFenetre("FEN_AffichageLivre",mWD_FEN_AffichageLivre);
		ajouterFenetre("FEN_Mon_lecteur",mWD_FEN_Mon_lecteur);
		ajouterFenetre("FEN_Fen_Notation",mWD_FEN_Fen_Notation);
		// Internal windows are registered by name only, without their fallback instances; the
		// getFI_ getters query the context with these same strings.
		this.ajouterFenetreInterne("FI_Sliding");
		this.ajouterFenetreInterne("FI_Article_recent_acceuil");
		this.ajouterFenetreInterne("FI_Slider");
		this.ajouterFenetreInterne("FI_AjoutElemSuppl_WM");
		this.ajouterFenetreInterne("FI_PULL_TO_REFRESH");
		// The internal component is registered after every window and internal window.
		ajouterComposantInterne(mWD_WDFAA);
	}

	/**
	 * Each getFEN_ getter runs checkOuverture on its field and then returns that field itself,
	 * never a new object, so callers always work with the instance created along with the project.
	 */
	public GWDFFEN_AffichageVideo getFEN_AffichageVideo() {
		mWD_FEN_AffichageVideo.checkOuverture();
		return mWD_FEN_AffichageVideo;
	}

	public GWDFFEN_ss getFEN_ss() {
		mWD_FEN_ss.checkOuverture();
		return mWD_FEN_ss;
	}

	public GWDFFEN_Empire_Afrique getFEN_Empire_Afrique() {
		mWD_FEN_Empire_Afrique.checkOuverture();
		return mWD_FEN_Empire_Afrique;
	}

	public GWDFFEN_Mes_Achats getFEN_Mes_Achats() {
		mWD_FEN_Mes_Achats.checkOuverture();
		return mWD_FEN_Mes_Achats;
	}

	public GWDFFEN_VIDEOS getFEN_VIDEOS() {
		mWD_FEN_VIDEOS.checkOuverture();
		return mWD_FEN_VIDEOS;
	}

	public GWDFFEN_Albums_et_singles_gratuits getFEN_Albums_et_singles_gratuits() {
		mWD_FEN_Albums_et_singles_gratuits.checkOuverture();
		return mWD_FEN_Albums_et_singles_gratuits;
	}

	public GWDFFEN_Albums_et_singles_en_ventes getFEN_Albums_et_singles_en_ventes() {
		mWD_FEN_Albums_et_singles_en_ventes.checkOuverture();
		return mWD_FEN_Albums_et_singles_en_ventes;
	}

	public GWDFFEN_AffichageArtiste getFEN_AffichageArtiste() {
		mWD_FEN_AffichageArtiste.checkOuverture();
		return mWD_FEN_AffichageArtiste;
	}

	public GWDFFEN_AffichageSingleGratuit getFEN_AffichageSingleGratuit() {
		mWD_FEN_AffichageSingleGratuit.checkOuverture();
		return mWD_FEN_AffichageSingleGratuit;
	}

	public GWDFFEN_AffichageAlbumGratuit getFEN_AffichageAlbumGratuit() {
		mWD_FEN_AffichageAlbumGratuit.checkOuverture();
		return mWD_FEN_AffichageAlbumGratuit;
	}

	public GWDFFEN_AffichageProduitEnVente getFEN_AffichageProduitEnVente() {
		mWD_FEN_AffichageProduitEnVente.checkOuverture();
		return mWD_FEN_AffichageProduitEnVente;
	}

	public GWDFFEN_Connexion getFEN_Connexion() {
		mWD_FEN_Connexion.checkOuverture();
		return mWD_FEN_Connexion;
	}

	public GWDFFEN_Paiement getFEN_Paiement() {
		mWD_FEN_Paiement.checkOuverture();
		return mWD_FEN_Paiement;
	}

	public GWDFFEN_test2 getFEN_test2() {
		mWD_FEN_test2.checkOuverture();
		return mWD_FEN_test2;
	}

	public GWDFFEN_AffichageArticle getFEN_AffichageArticle() {
		mWD_FEN_AffichageArticle.checkOuverture();
		return mWD_FEN_AffichageArticle;
	}

	public GWDFFEN_Articles getFEN_Articles() {
		mWD_FEN_Articles.checkOuverture();
		return mWD_FEN_Articles;
	}

	public GWDFFEN_Inscription getFEN_Inscription() {
		mWD_FEN_Inscription.checkOuverture();
		return mWD_FEN_Inscription;
	}

	public GWDFFEN_Connexion_Proposition getFEN_Connexion_Proposition() {
		mWD_FEN_Connexion_Proposition.checkOuverture();
		return mWD_FEN_Connexion_Proposition;
	}

	public GWDFFEN_Inscription_Proposition getFEN_Inscription_Proposition() {
		mWD_FEN_Inscription_Proposition.checkOuverture();
		return mWD_FEN_Inscription_Proposition;
	}

	public GWDFFEN_Mes_Commandes getFEN_Mes_Commandes() {
		mWD_FEN_Mes_Commandes.checkOuverture();
		return mWD_FEN_Mes_Commandes;
	}

	public GWDFFEN_AffichageVideo_Payant getFEN_AffichageVideo_Payant() {
		mWD_FEN_AffichageVideo_Payant.checkOuverture();
		return mWD_FEN_AffichageVideo_Payant;
	}

	public GWDFFEN_Livres_en_vente getFEN_Livres_en_vente() {
		mWD_FEN_Livres_en_vente.checkOuverture();
		return mWD_FEN_Livres_en_vente;
	}

	public GWDFFEN_AffichageLivre getFEN_AffichageLivre() {
		mWD_FEN_AffichageLivre.checkOuverture();
		return mWD_FEN_AffichageLivre;
	}

	public GWDFFEN_Mon_lecteur getFEN_Mon_lecteur() {
		mWD_FEN_Mon_lecteur.checkOuverture();
		return mWD_FEN_Mon_lecteur;
	}

	public GWDFFEN_Fen_Notation getFEN_Fen_Notation() {
		mWD_FEN_Fen_Notation.checkOuverture();
		return mWD_FEN_Fen_Notation;
	}

	/**
	 * Asks the context for the internal window currently held under "FI_Sliding"; when that lookup
	 * yields null, the fallback field built with the project is returned instead.
	 */
	public GWDFIFI_Sliding getFI_Sliding() {
		GWDFIFI_Sliding vWD_FI_Sliding = (GWDFIFI_Sliding) WDContexte.getFenetreInterne("FI_Sliding");
		return (vWD_FI_Sliding==null ? mWD_FI_Sliding : vWD_FI_Sliding);
	}

	/**
	 * Same lookup-then-fallback as getFI_Sliding, keyed by the name registered in the constructor.
	 */
	public GWDFIFI_Article_recent_acceuil getFI_Article_recent_acceuil() {
		GWDFIFI_Article_recent_acceuil vWD_FI_Article_recent_acceuil = (GWDFIFI_Article_recent_acceuil) WDContexte.getFenetreInterne("FI_Article_recent_acceuil");
		return (vWD_FI_Article_recent_acceuil==null ? mWD_FI_Article_recent_acceuil : vWD_FI_Article_recent_acceuil);
	}

	/**
	 * Same lookup-then-fallback, keyed by "FI_Slider".
	 */
	public GWDFIFI_Slider getFI_Slider() {
		GWDFIFI_Slider vWD_FI_Slider = (GWDFIFI_Slider) WDContexte.getFenetreInterne("FI_Slider");
		return (vWD_FI_Slider==null ? mWD_FI_Slider : vWD_FI_Slider);
	}

	/**
	 * Same lookup-then-fallback, keyed by "FI_AjoutElemSuppl_WM".
	 */
	public GWDFIFI_AjoutElemSuppl_WM getFI_AjoutElemSuppl_WM() {
		GWDFIFI_AjoutElemSuppl_WM vWD_FI_AjoutElemSuppl_WM = (GWDFIFI_AjoutElemSuppl_WM) WDContexte.getFenetreInterne("FI_AjoutElemSuppl_WM");
		return (vWD_FI_AjoutElemSuppl_WM==null ? mWD_FI_AjoutElemSuppl_WM : vWD_FI_AjoutElemSuppl_WM);
	}

	/**
	 * Same lookup-then-fallback, keyed by "FI_PULL_TO_REFRESH".
	 */
	public GWDFIFI_PULL_TO_REFRESH getFI_PULL_TO_REFRESH() {
		GWDFIFI_PULL_TO_REFRESH vWD_FI_PULL_TO_REFRESH = (GWDFIFI_PULL_TO_REFRESH) WDContexte.getFenetreInterne("FI_PULL_TO_REFRESH");
		return (vWD_FI_PULL_TO_REFRESH==null ? mWD_FI_PULL_TO_REFRESH : vWD_FI_PULL_TO_REFRESH);
	}	

	/**
	 * Launcher entry through which the framework learns which project class to instantiate; it
	 * only reports the class and builds nothing itself.
	 */
	static public class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPEmpire_Afrique.class;
		}

	}	
	/**
	 * Reports fixed screen metrics to the framework. For example, LARGEUR_ECRAN gives 360 and
	 * HAUTEUR_ECRAN gives 740, describing a 360 by 740 reference screen with DPI_ECRAN at 640.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme plateforme)	{
		switch (plateforme) {
		case HAUTEUR_BARRE_BAS:
			return 0;
		case DPI_ECRAN:
			return 640;
		case HAUTEUR_ACTION_BAR:
			return 48;
		// HAUTEUR_BARRE_SYSTEME falls through to HAUTEUR_BARRE_TITRE, so both report 25 through
		// the single return below.
		case HAUTEUR_BARRE_SYSTEME:
		case HAUTEUR_BARRE_TITRE:
			return 25;
		case HAUTEUR_ECRAN:
			return 740;
		case LARGEUR_ECRAN:
			return 360;
		}
		// Reached by any enum value that has no case above, so an unlisted metric reports 0, the
		// same value as HAUTEUR_BARRE_BAS.
		return 0;
	}

	/**
	 * Identity strings are returned as constants; getNomAPK and getNomProjet return the same text.
	 */
	public String getNomAPK() {
		return "Empire Afrique";
	}

	public String getNomAnalyse() {
		return "";
	}

	public String getNomProjet() {
		return "Empire Afrique";
	}

	public String getNomConfiguration() {
		return "Application Android";
	}

	public String getNomSociete() {
		return "EXEMPLE";
	}

	public String getAdresseEmail() {
		return "contact@societe.example";
	}

	public String getFichierWDM() {
		return null;
	}

	public String getMotDePasseAnalyse() {
		return "";
	}

	public String getVersionApplication() {
		return "1.5.5.5";
	}

	public String getPackageRacine() {
		return "com.ea.empire_afrique";
	}

	/**
	 * Icon resource id. The same drawable is also mapped to two file names at the end of
	 * declarerRessources.
	 */
	public int getIdIconeApplication() {
		return R.drawable.logo_emp_0;
	}

	public int getIdNomApplication() {
		return R.string.app_name;
	}

	/**
	 * Maps each source image name to its packaged resource id, so a file name used in the
	 * application resolves to a drawable or raw resource. Any text after a question mark is part
	 * of the registered name and is kept verbatim in the key.
	 */
	protected void declarerRessources() {
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\IMG-20191129-WA0004.JPG", R.drawable.img_20191129_wa0004_64, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activphone_7_edt_63_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\VIDEO.PNG", R.drawable.video_60, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\PREVIO.PNG?E2", R.drawable.previo_59_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\PLAY.PNG?E2", R.drawable.play_58_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\NEXT.PNG?E2", R.drawable.next_57_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\LIVRE2.PNG", R.drawable.livre2_56, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\CHARIOT.PNG", R.drawable.chariot_55, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\ROLLOVER_KAELIS.PNG?E5_3NP_4_4_4_4", R.drawable.rollover_kaelis_54_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\MUSIC.PNG?E5", R.drawable.music_53_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_CANCEL_16_5.PNG", R.drawable.material_design_blue_pict_cancel_16_5_52, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10", R.drawable.material_design_blue_btn_std_51_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\ACTUALISER.PNG?E5", R.drawable.actualiser_50_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\IOB13372.PNG", R.drawable.iob13372_49, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_TAB_TOP.PNG", R.drawable.activphone_7_tab_top_48, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_TAB_RIGHT.PNG", R.drawable.activphone_7_tab_right_47, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_TAB_LEFT.PNG", R.drawable.activphone_7_tab_left_46, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.activphone_7_select_45_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BREAK_PICT.PNG?E2_4O", R.drawable.activphone_7_break_pict_44_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BREAK.PNG?_3NP_4_4_4_4", R.drawable.activphone_7_break_43_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\PAYER.PNG?E5", R.drawable.payer_41_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\LOGOOM.PNG", R.drawable.logoom_40, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\LOGO CARTE DE CREDIT.JPG", R.drawable.logo_carte_de_credit_39, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\LIGDICASH.PNG", R.drawable.ligdicash_38, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\ACHETER.PNG?E5", R.drawable.acheter_37_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\LOUPE_24_1.PNG", R.drawable.loupe_24_1_35, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_grey_edt_34_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\FLECHE_SUIVANT_V_24_1.PNG", R.drawable.fleche_suivant_v_24_1_33, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\FLECHE_SUIVANT_H_24_5.PNG?E5", R.drawable.fleche_suivant_h_24_5_32_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\FLECHE_PRECEDENT_V_24_1.PNG", R.drawable.fleche_precedent_v_24_1_31, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\FLECHE_PRECEDENT_H_24_5.PNG?E5", R.drawable.fleche_precedent_h_24_5_30_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\CROIX_24_5.PNG?E5", R.drawable.croix_24_5_29_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\PLAY1.PNG?E5", R.drawable.play1_28_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\IOB01360.PNG", R.drawable.iob01360_27, "");
		// The SVG is mapped to an R.raw resource rather than an R.drawable one.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\IMG-MUSIQUE.SVG", R.raw.img_musique_26, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_ROLLOVER.PNG", R.drawable.material_design_blue_grey_rollover_25, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK_PICT.PNG?E2_4O", R.drawable.material_design_blue_grey_break_pict_24_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE GREY\\MATERIAL DESIGN BLUE GREY_BREAK.PNG", R.drawable.material_design_blue_grey_break_23, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\DOWNLOAD.PNG?E5", R.drawable.download_22_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\VIDEOSL.PNG", R.drawable.videosl_20, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\VENTE.PNG", R.drawable.vente_19, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\PROPOS.PNG", R.drawable.propos_18, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\MUSIC20.PNG", R.drawable.music20_17, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\LIVRE.PNG", R.drawable.livre_16, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\IOB13372@DPI1X2.PNG", R.drawable.iob13372_dpi1x2_15, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\GABARITS\\WM\\190 ACTIVPHONE 7\\ACTIVPHONE 7_BTN_STD.PNG?E5_3NP_10_10_8_8", R.drawable.activphone_7_btn_std_14_np3_10_10_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\ARTICLE.PNG", R.drawable.article_13, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\AIDE.PNG", R.drawable.aide_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\LOGO EMP2.JPG", R.drawable.logo_emp2_11, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\25\\EMPIRE AFRIQUE\\WDFAA\\WD_PULLTOREFRESH_ANDROID.PNG?Moving2_L1H5T50", R.drawable.wd_pulltorefresh_android_10_moving2_l1h5t50, "");
		// From here on, entries are registered under bare file names instead of full paths, each
		// still pointing at a drawable.
		super.ajouterFichierAssocie("ic_music_quick_panel_back.png", R.drawable.ic_music_quick_panel_back_9, "");
		super.ajouterFichierAssocie("pause.png", R.drawable.pause_8, "");
		super.ajouterFichierAssocie("ic_music_quick_panel_play.png", R.drawable.ic_music_quick_panel_play_7, "");
		super.ajouterFichierAssocie("play.png", R.drawable.play_6, "");
		super.ajouterFichierAssocie("Logo EmpSF.png", R.drawable.logo_empsf_5, "");
		super.ajouterFichierAssocie("ic_music_quick_panel_forward.png", R.drawable.ic_music_quick_panel_forward_4, "");
		super.ajouterFichierAssocie("ic_music_quick_panel_close.png", R.drawable.ic_music_quick_panel_close_3, "");
		super.ajouterFichierAssocie("ic_music_quick_panel_pause.png", R.drawable.ic_music_quick_panel_pause_2, "");
		// Both the bare name here and the full path below map to logo_emp_0, the drawable that
		// getIdIconeApplication returns.
		super.ajouterFichierAssocie("Logo Emp.png", R.drawable.logo_emp_0, "");
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Logo Emp.png", R.drawable.logo_emp_0, "");
		// Registers the custom font under its display name, backed by the bundled OTF file.
		super.ajouterPolicePerso("Avenir LT Std 35 Light", "avenirltstd_light_10.otf", 0);
		super.ajouterPolicePerso("Avenir LT Std 35 Light", "avenirltstd_light_10.otf", 0);
	}

	/**
	 * Shows one of five fixed questions, picked by idChaine, with the values 1 and 2 attached to
	 * the first and second buttons; ids outside 0 to 4 go to the superclass. For example, idChaine
	 * 3 asks whether to delete a file, and Supprimer is paired with the value 1. afficherSaisie
	 * maps the same ids to the same texts, so edit both switches together.
	 */
	public WDObjet afficherDialogue(int idChaine, WDCallback callback, String... param)
	{
		switch(idChaine)
		{
		case 0:
		{
			// The CRLF inside the text splits the warning from the question onto two lines.
			return WDAPIDialogue.dialogue("Attention ! Vous allez perdre tous les Fichiers Télécharger;\r\nÊtes-vous sûr de vouloir continuer ?", new String[]{"&Continuer","&Ne pas continuer"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_2289196489116752097_1_21, callback, param);
		}
		case 1:
		{
			return WDAPIDialogue.dialogue("Entrer le numéro de page :", new String[]{"OK","Annuler"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_2132181134793810867_1_36, callback, param);
		}
		case 2:
		{
			return WDAPIDialogue.dialogue("Vous devez être connecter pour voir vos Achats. Souhaitez-vous être connecter ?", new String[]{"&Oui","&Non"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_2260327841342936450_1_42, callback, param);
		}
		case 3:
		{
			return WDAPIDialogue.dialogue("Êtes-vous sûr de vouloir supprimer ce FICHIER ?", new String[]{"&Supprimer","&Ne pas supprimer"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_2249720607259602870_1_61, callback, param);
		}
		case 4:
		{
			return WDAPIDialogue.dialogue("Êtes-vous sûr de vouloir supprimer cet ALBUM ?", new String[]{"&Supprimer","&Ne pas supprimer"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_1177933869443995063_1_62, callback, param);
		}
		default:
			// Unknown ids fall back to the framework's default handling.
			return super.afficherDialogue(idChaine, callback, param);
		}
	}

	/**
	 * Offers the same five questions as afficherDialogue, but through saisie, passing
	 * variableSaisie along instead of a callback. Keep the ids, texts and resource ids aligned
	 * with that method.
	 */
	public WDObjet afficherSaisie(int idChaine, WDObjet variableSaisie, String... param)
	{
		switch(idChaine)
		{
		case 0:
		{
			return WDAPIDialogue.saisie("Attention ! Vous allez perdre tous les Fichiers Télécharger;\r\nÊtes-vous sûr de vouloir continuer ?", new String[]{"&Continuer","&Ne pas continuer"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_2289196489116752097_1_21, variableSaisie, param);
		}
		case 1:
		{
			return WDAPIDialogue.saisie("Entrer le numéro de page :", new String[]{"OK","Annuler"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_2132181134793810867_1_36, variableSaisie, param);
		}
		case 2:
		{
			return WDAPIDialogue.saisie("Vous devez être connecter pour voir vos Achats. Souhaitez-vous être connecter ?", new String[]{"&Oui","&Non"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_2260327841342936450_1_42, variableSaisie, param);
		}
		case 3:
		{
			return WDAPIDialogue.saisie("Êtes-vous sûr de vouloir supprimer ce FICHIER ?", new String[]{"&Supprimer","&Ne pas supprimer"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_2249720607259602870_1_61, variableSaisie, param);
		}
		case 4:
		{
			return WDAPIDialogue.saisie("Êtes-vous sûr de vouloir supprimer cet ALBUM ?", new String[]{"&Supprimer","&Ne pas supprimer"}, new int[]{1,2}, 0, 1, 1, "", 1, R.raw.question_1177933869443995063_1_62, variableSaisie, param);
		}
		default:
			// Ids without a case here also defer to the superclass.
			return super.afficherSaisie(idChaine, variableSaisie, param);
		}
	}

	/**
	 * Initialises the procedure collections in the order the constructor registered them.
	 */
	public void initCollections() {
		GWDCPpGlobales.init();
		GWDCPCOL_LectureMusic.init();
		GWDCPCOL_WL.init();
		GWDCPCOL_Notification.init();
		GWDCPCOL_Java.init();
	}

	/**
	 * Terminates the collections in exact reverse order of initCollections, so pGlobales, which is
	 * initialised first, is terminated last.
	 */
	public void terminaisonCollections() {
		GWDCPCOL_Java.term();
		GWDCPCOL_Notification.term();
		GWDCPCOL_WL.term();
		GWDCPCOL_LectureMusic.term();
		GWDCPpGlobales.term();
	}

	/**
	 * Calls fWD_envoiErreur from the global procedure collection; this method runs nothing else.
	 */
	public void runAutoProc() {
		GWDCPpGlobales.fWD_envoiErreur();
	}

	public boolean isUniteAffichageLogique() {
		return false;
	}

	public boolean isAssistanceAutoHFActive() {
		return false;
	}

	/**
	 * Returns true, so the project declares the Material Design theme active.
	 */
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	public boolean isIgnoreErreurCertificatHTTPS() {
		return false;
	}

	/**
	 * Returns true, so the project declares that array assignment copies.
	 */
	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public boolean isCreationAutoFichierDonnees() {
		return true;
	}

	public boolean isModeAnsi() {
		return true;
	}

	/**
	 * Currency format: symbol XOF, a comma as decimal separator, a non-breaking space (U+00A0)
	 * between thousand groups and zero decimals. An amount such as 1234567 therefore shows no
	 * fractional part, and its digit groups cannot be split across lines.
	 */
	public String getSymboleMonetaire() {
		return "XOF";
	}

	public String getSeparateurDecimaleMonetaire() {
		return ",";
	}

	public String getSeparateurMillierMonetaire() {
		return "\u00a0";	}

	public int getNombreDecimaleMonetaire() {
		return 0;
	}

	public boolean isModeGestionFichierMultiUtilisateur() {
		return false;
	}

	/**
	 * Startup hook. It first turns on automatic handling of non-fatal errors, routed to
	 * pGlobales.GestionErreur. It then allocates and registers the five globals, and only after
	 * that does folder, file and notification work, so the globals exist even if a later step
	 * throws and control jumps to the catch.
	 */
	public void trtInitProjet(){
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try{
			// gbLancementAppli est un(e) BOOLEEN 
			vWD_gbLancementAppli = new  WDBooleen();
			// Starts at true; it is the only one of the five flags set to true at startup.
			vWD_gbLancementAppli.setValeur( true);
			// Registered by name among the project globals; the static field and the registered
			// entry are the same object, so a change made through either is seen through the
			// other.
			super.ajouterVariableGlobale("gbLancementAppli",vWD_gbLancementAppli);

			// gbFenencourEstMusic est un(e) BOOLEEN 
			vWD_gbFenencourEstMusic = new  WDBooleen();
			super.ajouterVariableGlobale("gbFenencourEstMusic",vWD_gbFenencourEstMusic);

			// gblectureenCours est un(e) BOOLEEN 
			vWD_gblectureenCours = new  WDBooleen();
			// Starts at false.
			vWD_gblectureenCours.setValeur( false);
			super.ajouterVariableGlobale("gblectureenCours",vWD_gblectureenCours);

			// gbtelechargementenCours est un(e) BOOLEEN 
			vWD_gbtelechargementenCours = new  WDBooleen();
			vWD_gbtelechargementenCours.setValeur( false);
			super.ajouterVariableGlobale("gbtelechargementenCours",vWD_gbtelechargementenCours);

			// gbThreadSonminuterEnVie est un(e) BOOLEEN 
			vWD_gbThreadSonminuterEnVie = new  WDBooleen();
			// Registered without a starting value, like gbFenencourEstMusic.
			super.ajouterVariableGlobale("gbThreadSonminuterEnVie",vWD_gbThreadSonminuterEnVie);

			// The loop body runs exactly once and exits through the break at its end. Nothing
			// inside exits earlier, so every check below runs unless one of them throws.
			while (true)
			{
				// Create the storage directories when they are missing
				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_MUSIC_PAYANT.getString()).getBoolean(  )==false)
				{
					// Each folder path comes from COL_LectureMusic. A folder is created only when
					// the existence check returns false, so later launches leave existing folders
					// and their contents alone.
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_MUSIC_PAYANT.getString(  ));
				}

				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_ALBUM_PAYANT.getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_PAYANT.getString(  ));
				}

				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_SINGLE_PAYANT.getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_PAYANT.getString(  ));
				}

				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_LIVRE_PAYANT.getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_LIVRE_PAYANT.getString(  ));
				}

				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_VIDEO_PAYANT.getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_VIDEO_PAYANT.getString(  ));
				}

				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_MUSIC_GRATUIT.getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_MUSIC_GRATUIT.getString(  ));
				}

				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_ALBUM_GRATUIT.getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_GRATUIT.getString(  ));
				}

				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_SINGLE_GRATUIT.getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_GRATUIT.getString(  ));
				}

				if (WDAPIFichier.fRepertoireExiste( GWDCPCOL_LectureMusic.vWD_REP_FICHIER_INI.getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fRepCree(GWDCPCOL_LectureMusic.vWD_REP_FICHIER_INI.getString(  ));
				}

				// Create the log files in the data directory when they are missing
				if (WDAPIFichier.fFichierExiste(WDAPIFichier.fRepDonnees().opPlus(WDAPIFichier.fSep()).opPlus("LogEr.txt").getString()).getBoolean(  )==false)
				{
					// The path is the data directory, then the platform separator, then the file
					// name. fCree runs only when the file is absent, so existing log contents
					// survive across launches.
					WDAPIFichier.fCree(WDAPIFichier.fRepDonnees().opPlus(WDAPIFichier.fSep()).opPlus("LogEr.txt").getString(  ));
				}

				if (WDAPIFichier.fFichierExiste(WDAPIFichier.fRepDonnees().opPlus(WDAPIFichier.fSep()).opPlus("VerifLog.txt").getString()).getBoolean(  )==false)
				{
					WDAPIFichier.fCree(WDAPIFichier.fRepDonnees().opPlus(WDAPIFichier.fSep()).opPlus("VerifLog.txt").getString(  ));
				}

				// Skipped in the simulator; on a device, KillNotificationService from COL_Java
				// runs first.
				if (WDAPIVM.enModeSimulateur(  ).getBoolean()==false)
				{
					GWDCPCOL_Java.KillNotificationService(  );
				}

				if (WDAPIVM.enModeSimulateur(  ).getBoolean()==false)
				{
					// Starts COL_LectureMusic.RecupCoverMusic by name as a parallel task, so
					// startup does not wait for it to finish; the simulator skips this step too.
					WDAPITacheParallele.tacheParalleleExecute( new WDChaineA("COL_LectureMusic.RecupCoverMusic"));
				}

				// Registers the push-notification procedure before activation below, so a
				// procedure is already set when push notifications are turned on.
				WDAPINotificationPush.notifPushProcedure( new WDChaineA("COL_Notification.R\u00e9ceptionNotifPush"));

				// Activate push notifications unless the app was launched by one
				if (WDAPIExe.exeInfo("LANCEMENT").opDiff("NOTIF_PUSH"))
				{
					// Both procedures are named as strings, so they must match procedure names in
					// COL_Notification.
					WDAPINotificationPush.notifPushActive( new WDChaineA("COL_Notification.ActivationNotifPush"));
				}

				break;
			}
		}
		catch (WDException excpt) {
			// Any WDException from the steps above runs the same global error procedure, and the
			// steps after the failing one are skipped.
			excpt.executerProcedureWL("pGlobales.GestionErreur");
		}
	} 

	/**
	 * Shutdown hook: on a device it calls NotificationMusic(false) from COL_Java. The simulator
	 * skips this call, matching the checks made at startup.
	 */
	public void trtTerminaisonProjet(){
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try{
			if (WDAPIVM.enModeSimulateur(  ).getBoolean()==false)
			{
				GWDCPCOL_Java.NotificationMusic( false);
			}
		}
		catch (WDException excpt) {
			excpt.executerProcedureWL("pGlobales.GestionErreur");
		}
	} 

	public void trtDesactivationApplication(){
		// Calls the superclass first, then re-enables automatic non-fatal error handling with the
		// same procedure the other hooks use.
		super.trtDesactivationApplication();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
	} 

	public void trtActivationApplication(){
		// Same order as on deactivation: the superclass runs first, then error handling is
		// re-enabled each time the application becomes active.
		super.trtActivationApplication();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
	} 

}
