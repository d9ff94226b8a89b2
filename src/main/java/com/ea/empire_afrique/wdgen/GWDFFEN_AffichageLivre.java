/*
 * Shows a PDF document in a maximised window. A layout control stacks a search strip above a PDF
 * reader, an action bar's left button closes the window, and a main menu offers next page,
 * previous page, search and go-to-page. declarerGlobale reads up to two optional parameters (a
 * title and a file path) and registers the window globals; init then opens the path when it is not
 * empty, through fWD_ouvrirDocumentPDF. Three shared boolean globals link the handlers.
 * gbDocumentOuvert tracks whether a document is loaded, gbRechercheEnCours gates every search
 * action, and gbRechercheOK holds the outcome of the last first-match search so the previous/next
 * buttons can pick their message. Controls must be created in creerChamps before initialiserObjet
 * configures them, and each child is initialised before it is attached to its container.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPILecteurPDF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class: the fields below hold its globals and its top-level controls, and the nested
 * classes define each control's setup and event handlers.
 */
public class GWDFFEN_AffichageLivre
  extends WDFenetre
{
  /**
   * Activity bound to this window. getFenetre does not keep a reference of its own; it reads
   * mWD_FEN_AffichageLivre from the project singleton on every call, so it returns whichever
   * instance the project stores there at that moment.
   */
  public static class WDActiviteFenetre
    extends WDActivite
  {
    protected WDFenetre getFenetre()
    {
      return GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageLivre;
    }
  }
  
  /**
   * Title applied to the window when a document opens successfully. It starts as the unallocated
   * placeholder, and declarerGlobale replaces it with the first parameter, or with null when the
   * window is opened without parameters.
   */
  public WDObjet vWD_gTitre = WDVarNonAllouee.ref;
  /**
   * Path of the document to show. It comes from the second parameter, or is an empty string when
   * there is none, and it is overwritten with the opened path after each successful open.
   */
  public WDObjet vWD_gsCheminPDF = WDVarNonAllouee.ref;
  /**
   * True from the moment the Rechercher option is chosen until the close-search button is clicked.
   * The search field's modification handler and both search arrow buttons do nothing while it is
   * false.
   */
  public WDObjet vWD_gbRechercheEnCours = WDVarNonAllouee.ref;
  /**
   * Stores what the last lecteurPDFRecherchePremier call returned. It is read only to choose
   * between the "no other result" message and the "no result" message when stepping through
   * matches fails.
   */
  public WDObjet vWD_gbRechercheOK = WDVarNonAllouee.ref;
  /**
   * Set to true after a successful open and to false after a failed one. The next open checks it
   * to decide whether to run reader procedure 273 before loading the new file.
   */
  public WDObjet vWD_gbDocumentOuvert = WDVarNonAllouee.ref;
  /**
   * Layout holding both cells. It is created in creerChamps; the reader and the search controls
   * are reached through it.
   */
  public GWDDISP_PRINCIPAL mWD_DISP_PRINCIPAL;
  
  /**
   * Opens cheminPDF in the reader and returns a WDBooleen telling whether that worked.
   * initExecProcLocale and the finally-guarded finExecProcLocale bracket the body, so the
   * procedure context is closed on both return paths and also if a call throws.
   */
  public WDObjet fWD_ouvrirDocumentPDF(WDObjet cheminPDF)
  {
    initExecProcLocale("OuvrirDocumentPDF");
    try
    {
      // Converts the raw argument the way the framework handles the procedure's first declared
      // parameter; every later use works on sCheminPDF, not on cheminPDF.
      WDObjet sCheminPDF = WDParametre.traiterParametre(cheminPDF, 1, false, 19);
      // When a document is already loaded, reader procedure 273 runs on the reader before the new
      // file is opened. On the first open the flag has not yet been set true by this method, so
      // this step is skipped.
      if (this.vWD_gbDocumentOuvert.getBoolean()) {
        WDAPIVM.executeTraitement(this.mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR, 273);
      }
      // The path, the window title and the flag change only when lecteurPDFOuvre succeeds. On
      // failure gsCheminPDF keeps its previous value and the method falls through to the false
      // branch.
      if (WDAPILecteurPDF.lecteurPDFOuvre(this.mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR, sCheminPDF).getBoolean())
      {
        this.vWD_gsCheminPDF.setValeur(sCheminPDF);
        // Sets the title on the window that the context reports as current, using the gTitre
        // object received as the first window parameter.
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, this.vWD_gTitre);
        // After a successful load, reader procedure 272 runs on the reader before the flag is set
        // and true is returned.
        WDAPIVM.executeTraitement(this.mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR, 272);
        
        this.vWD_gbDocumentOuvert.setValeur(true);
        return new WDBooleen(true);
      }
      // A failed open marks no document as loaded, so the next call skips the procedure-273 step
      // even if an earlier file had opened.
      this.vWD_gbDocumentOuvert.setValeur(false);
      return new WDBooleen(false);
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  /**
   * Declares the window globals from the opening parameters; a null array counts as zero
   * parameters. For example, opening with one value "Titre" gives gTitre = "Titre" and gsCheminPDF
   * = "", so init opens nothing. Opening with two values also sets gsCheminPDF from the second
   * one, converted as parameter 2.
   */
  public void declarerGlobale(WDObjet[] parametres)
  {
    super.declarerGlobale(parametres, 1, 2);
    int nbParametres = 0;
    if (parametres != null) {
      nbParametres = parametres.length;
    }
    if (nbParametres > 0) {
      this.vWD_gTitre = parametres[0];
    } else {
      this.vWD_gTitre = null;
    }
    // Each global is registered under its name with the base window so the framework can find it.
    // gsCheminPDF is registered before the conversion below reassigns the field.
    super.ajouterVariableGlobale("gTitre", this.vWD_gTitre);
    if (1 < nbParametres) {
      this.vWD_gsCheminPDF = parametres[1];
    } else {
      this.vWD_gsCheminPDF = new WDChaineA("");
    }
    super.ajouterVariableGlobale("gsCheminPDF", this.vWD_gsCheminPDF);
    this.vWD_gsCheminPDF = WDParametre.traiterParametre(this.vWD_gsCheminPDF, 2, false, 19);
    
    // Clears the window title so nothing shows until a successful open applies gTitre.
    WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, "");
    this.vWD_gbRechercheEnCours = new WDBooleen();
    super.ajouterVariableGlobale("gbRechercheEnCours", this.vWD_gbRechercheEnCours);
    this.vWD_gbRechercheOK = new WDBooleen();
    // gbRechercheOK starts explicitly false, so a failed arrow search before any first-match
    // search shows the "Aucun résultat" message.
    this.vWD_gbRechercheOK.setValeur(false);
    super.ajouterVariableGlobale("gbRechercheOK", this.vWD_gbRechercheOK);
    this.vWD_gbDocumentOuvert = new WDBooleen();
    super.ajouterVariableGlobale("gbDocumentOuvert", this.vWD_gbDocumentOuvert);
    
    // Sets the action bar opacity to 100 once the globals are in place.
    this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_OPACITE, 100);
  }
  
  /**
   * Runs the base initialisation first, then opens the stored path only when it differs from the
   * empty string. With no path, the reader stays empty, and the boolean result of the open is not
   * used here.
   */
  public void init()
  {
    super.init();
    if (this.vWD_gsCheminPDF.opDiff("")) {
      fWD_ouvrirDocumentPDF(this.vWD_gsCheminPDF);
    }
  }
  
  /**
   * Both getProjet and getEnsemble return the same project singleton.
   */
  public WDProjet getProjet()
  {
    return GWDPEmpire_Afrique.getInstance();
  }
  
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPEmpire_Afrique.getInstance();
  }
  
  /**
   * Creates the layout, action bar and menu objects. This must happen before initialiserObjet,
   * which calls initialiserObjet on each of these fields and would fail on a null field.
   */
  protected void creerChamps()
  {
    this.mWD_DISP_PRINCIPAL = new GWDDISP_PRINCIPAL();
    this.mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
    this.mWD__Menu = new GWDM_Menu();
  }
  
  /**
   * Sets the window's own properties, then initialises and attaches the children in this order:
   * layout, action bar, main menu. terminerInitialisation comes last, once every child has been
   * added.
   */
  public void initialiserObjet()
  {
    setQuid(2327007216244041006L);
    setChecksum("312271554");
    setNom("FEN_AffichageLivre");
    setType(1);
    setBulle("");
    setMenuContextuelSysteme();
    setCurseurSouris(0);
    setNote("", "");
    setCouleur(0);
    setCouleurFond(0);
    setPositionInitiale(0, 0);
    setTailleInitiale(320, 509);
    setTitre("Lecteur PDF");
    setTailleMin(-1, -1);
    setTailleMax(20000, 20000);
    setVisibleInitial(true);
    setPositionFenetre(1);
    setPersistant(true);
    setGFI(true);
    setAnimationFenetre(0);
    setImageFond("", 1, 0, 1);
    setCouleurTexteAutomatique(-201326592);
    setCouleurBarreSysteme(0);
    // activerEcoute is overridden as empty in this class, so this call registers no window-level
    // listeners.
    activerEcoute();
    
    this.mWD_DISP_PRINCIPAL.initialiserObjet();
    super.ajouter("DISP_PRINCIPAL", this.mWD_DISP_PRINCIPAL);
    this.mWD_ACTB_ActionBar.initialiserObjet();
    super.ajouterActionBar(this.mWD_ACTB_ActionBar);
    this.mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(this.mWD__Menu);
    
    super.terminerInitialisation();
  }
  
  /**
   * Fixed answers the framework reads to configure the window. The codes are passed through
   * unchanged, while the boolean answers keep the window maximised, with a title bar and without
   * automatic scrollbars.
   */
  public int getModeActionBar()
  {
    return 2;
  }
  
  public int getModeBarreSysteme()
  {
    return 1;
  }
  
  /**
   * Left empty: the window itself listens to no events; each control registers its own listeners.
   */
  public void activerEcoute() {}
  
  public int getModeContexteHF()
  {
    return 1;
  }
  
  public String getNomGabarit()
  {
    return "210 MATERIAL DESIGN BLUE GREY#WM";
  }
  
  public boolean isAvecAscenseurAuto()
  {
    return false;
  }
  
  public boolean isAvecBarreDeTitre()
  {
    return true;
  }
  
  public boolean isGabaritSombre()
  {
    return false;
  }
  
  public boolean isIgnoreModeNuit()
  {
    return false;
  }
  
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }
  
  public boolean isMaximisee()
  {
    return true;
  }
  
  public boolean isUniteAffichageLogique()
  {
    return false;
  }
  
  /**
   * Action bar of the window, created in creerChamps and attached in initialiserObjet.
   */
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  
  /**
   * Action bar whose left button closes the window. The Rechercher option hides it and the
   * close-search button shows it again.
   */
  class GWDACTB_ActionBar
    extends WDActionBar
  {
    /**
     * Runs the base click handling, then closes the window through WDAPIFenetre.ferme.
     */
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      WDAPIFenetre.ferme();
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
      setNom("ACTB_ActionBar");
      setNote("", "");
      // Only the left button is enabled; the right button is turned off on the next line.
      setParamBoutonGauche(true, 0, "", "C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
      setParamBoutonDroit(false, 0, "", "");
      setStyleActionBar(16777215, 0, true);
      setImageFond("");
      setStyleBarreNavigation(-16777215, 8421504);
      
      terminerInitialisation();
    }
  }
  
  /**
   * Main menu, created in creerChamps and attached with ajouterMenuPrincipal.
   */
  public GWDM_Menu mWD__Menu;
  
  /**
   * Main menu with four options, each built at field initialisation with actif set to true.
   * initialiserSousObjets attaches them in the order of their setNumero values 1 to 4: next,
   * previous, search, go to page.
   */
  class GWDM_Menu
    extends WDMenuPrincipal
  {
    public GWDMOPT_Page_suivante mWD_OPT_Page_suivante = new GWDMOPT_Page_suivante(true);
    public GWDMOPT_Page_precedente mWD_OPT_Page_precedente = new GWDMOPT_Page_precedente(true);
    public GWDMOPT_Rechercher mWD_OPT_Rechercher = new GWDMOPT_Rechercher(true);
    public GWDMOPT_Aller_a_la_page mWD_OPT_Aller_a_la_page = new GWDMOPT_Aller_a_la_page(true);
    
    /**
     * Each option is initialised before being added, so its window, container and listener are set
     * when the menu takes it.
     */
    public void initialiserSousObjets()
    {
      this.mWD_OPT_Page_suivante.initialiserObjet();
      super.ajouterMenu(this.mWD_OPT_Page_suivante);
      this.mWD_OPT_Page_precedente.initialiserObjet();
      super.ajouterMenu(this.mWD_OPT_Page_precedente);
      this.mWD_OPT_Rechercher.initialiserObjet();
      super.ajouterMenu(this.mWD_OPT_Rechercher);
      this.mWD_OPT_Aller_a_la_page.initialiserObjet();
      super.ajouterMenu(this.mWD_OPT_Aller_a_la_page);
    }
    
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
      setQuid(2327007216245155118L);
      setNom("_Menu");
      setType(40001);
      
      setStyleOptionRepos(-150994944, -16777215, GWDFFEN_AffichageLivre.this.creerPolice_GEN("Tahoma", -11.0D, 0));
      setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_AffichageLivre.this.creerPolice_GEN("Tahoma", -11.0D, 0));
      
      // Calls the window's activerEcoute, which is empty in this class, so the menu registers no
      // listener here; the options register their own.
      GWDFFEN_AffichageLivre.this.activerEcoute();
      initialiserSousObjets();
    }
    
    /**
     * Menu option that asks for a page number and jumps the reader to it. It is listed in the menu
     * but not shown in the action bar.
     */
    class GWDMOPT_Aller_a_la_page
      extends WDOptionMenu
    {
      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setConteneurMenu(GWDFFEN_AffichageLivre.GWDM_Menu.this);
        setQuid(2327007216245417262L);
        setNom("OPT_Aller_à_la_page");
        setType(40001);
        setLibelle("Aller à la page...");
        setEtat(0);
        setImage("");
        setVisible(true);
        setCochee(false);
        setNumero(4);
        setAffichageDansActionBar(false);
        setIconePredefinie(-1);
        
        activerEcoute();
      }
      
      /**
       * Prompts for a page with a default value of 1. nPage is passed to saisie so that the
       * entered value lands in it, and only a response equal to 1 applies that value. For example,
       * entering 12 and confirming sets the reader's displayed page to 12 and hides the keyboard;
       * any other response leaves the display unchanged.
       */
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        WDObjet nPage = new WDEntier4();
        nPage.setValeur(1);
        // Gives the next dialog box the caption "Aller à la page"; it must be called before saisie
        // so it applies to that prompt.
        WDAPIFenetre.titreSuivant("Aller à la page");
        WDObjet reponse = WDAPIDialogue.saisie(1, nPage);
        if (reponse.opEgal(1))
        {
          GWDFFEN_AffichageLivre.this.mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.setProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE, nPage);
          WDAPIDivers.clavierVisible(false);
        }
        else
        {
          reponse.opEgal(2);
        }
      }
      
      /**
       * Passes actif and true to the base option constructor; all four options are built the same
       * way.
       */
      public GWDMOPT_Aller_a_la_page(boolean actif)
      {
        super(actif, true);
      }
    }
    
    /**
     * Action-bar option that switches the window into search mode.
     */
    class GWDMOPT_Rechercher
      extends WDOptionMenu
    {
      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setConteneurMenu(GWDFFEN_AffichageLivre.GWDM_Menu.this);
        setQuid(2327007216245351726L);
        setNom("OPT_Rechercher");
        setType(40001);
        setLibelle("Rechercher");
        setEtat(0);
        setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\loupe_24_1@dpi1x.png");
        setVisible(true);
        setCochee(false);
        setNumero(3);
        setAffichageDansActionBar(true);
        setIconePredefinie(-1);
        
        activerEcoute();
      }
      
      /**
       * Hides the action bar, sets the search field to state 0 and sets gbRechercheEnCours, which
       * arms the field's modification handler and the arrow buttons. It then gives the field
       * focus. The close-search button undoes each of these steps and puts the field back to state
       * 4.
       */
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        GWDFFEN_AffichageLivre.this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_VISIBLE, false);
        GWDFFEN_AffichageLivre.this.mWD_DISP_PRINCIPAL.mWD_SAI_RECHERCHE.setProp(EWDPropriete.PROP_ETAT, 0);
        GWDFFEN_AffichageLivre.this.vWD_gbRechercheEnCours.setValeur(true);
        WDAPIDivers.donneFocus(GWDFFEN_AffichageLivre.this.mWD_DISP_PRINCIPAL.mWD_SAI_RECHERCHE);
      }
      
      public GWDMOPT_Rechercher(boolean actif)
      {
        super(actif, true);
      }
    }
    
    /**
     * Action-bar option that moves the reader back by one page.
     */
    class GWDMOPT_Page_precedente
      extends WDOptionMenu
    {
      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setConteneurMenu(GWDFFEN_AffichageLivre.GWDM_Menu.this);
        setQuid(2327007216245286190L);
        setNom("OPT_Page_précédente");
        setType(40001);
        setLibelle("Page précédente");
        setEtat(0);
        setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\fleche_precedent_v_24_1@dpi1x.png");
        setVisible(true);
        setCochee(false);
        setNumero(2);
        setAffichageDansActionBar(true);
        setIconePredefinie(-1);
        
        activerEcoute();
      }
      
      /**
       * Applies opDecProp to the reader's displayed-page property with no operand; it mirrors
       * opIncProp in the Page suivante option.
       */
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        GWDFFEN_AffichageLivre.this.mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.opDecProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE, (WDObjet) null);
      }
      
      public GWDMOPT_Page_precedente(boolean actif)
      {
        super(actif, true);
      }
    }
    
    /**
     * Action-bar option that moves the reader forward by one page.
     */
    class GWDMOPT_Page_suivante
      extends WDOptionMenu
    {
      public void activerEcoute()
      {
        activerEcouteurSelectionMenu();
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setConteneurMenu(GWDFFEN_AffichageLivre.GWDM_Menu.this);
        setQuid(2327007216245220654L);
        setNom("OPT_Page_suivante");
        setType(40001);
        setLibelle("Page suivante");
        setEtat(0);
        setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\fleche_suivant_v_24_1@dpi1x.png");
        setVisible(true);
        setCochee(false);
        setNumero(1);
        setAffichageDansActionBar(true);
        setIconePredefinie(-1);
        
        activerEcoute();
      }
      
      /**
       * Applies opIncProp to the reader's displayed-page property with no operand. No bound is
       * checked here, so whatever happens past the last page is left to the reader control.
       */
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        GWDFFEN_AffichageLivre.this.mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR.opIncProp(EWDPropriete.PROP_NUMEROPAGEAFFICHEE, (WDObjet) null);
      }
      
      public GWDMOPT_Page_suivante(boolean actif)
      {
        super(actif, true);
      }
    }
    
    public GWDM_Menu() {}
  }
  
  /**
   * Layout with two cells. Cell1 holds the search strip (background label, magnifier image, search
   * field, close button and the two arrow buttons) and Cell2 holds the PDF reader. All child
   * controls are created when the layout object is constructed and configured only when the cells
   * run initialiserSousObjets.
   */
  class GWDDISP_PRINCIPAL
    extends WDChampDisposition
  {
    public GWDLIB_FOND_CELLULE_RECHERCHE mWD_LIB_FOND_CELLULE_RECHERCHE = new GWDLIB_FOND_CELLULE_RECHERCHE();
    public GWDIMG_LOUPE mWD_IMG_LOUPE = new GWDIMG_LOUPE();
    public GWDSAI_RECHERCHE mWD_SAI_RECHERCHE = new GWDSAI_RECHERCHE();
    public GWDBTN_FERMER_RECHERCHE mWD_BTN_FERMER_RECHERCHE = new GWDBTN_FERMER_RECHERCHE();
    public GWDBTN_RECHERCHER_PRECEDENT mWD_BTN_RECHERCHER_PRECEDENT = new GWDBTN_RECHERCHER_PRECEDENT();
    public GWDBTN_RECHERCHER_SUIVANT mWD_BTN_RECHERCHER_SUIVANT = new GWDBTN_RECHERCHER_SUIVANT();
    public GWDDISP_PRINCIPAL_Cell1 mWD_DISP_PRINCIPAL_Cell1 = new GWDDISP_PRINCIPAL_Cell1();
    public GWDPDF_LECTEUR mWD_PDF_LECTEUR = new GWDPDF_LECTEUR();
    public GWDDISP_PRINCIPAL_Cell2 mWD_DISP_PRINCIPAL_Cell2 = new GWDDISP_PRINCIPAL_Cell2();
    
    public void activerEcoute() {}
    
    /**
     * Background label for the search strip. It has no listeners and is sized 320 by 48, the same
     * size as Cell1.
     */
    class GWDLIB_FOND_CELLULE_RECHERCHE
      extends WDLibelle
    {
      public void activerEcoute() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setQuid(2327007216244630830L);
        setChecksum("307452737");
        setNom("LIB_FOND_CELLULE_RECHERCHE");
        setType(3);
        setBulle("");
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU("0"));
        setLibelle("");
        setNote("", "");
        setCurseurSouris(0);
        setEtatInitial(0);
        setPositionInitiale(0, 0);
        setTailleInitiale(320, 48);
        setPlan(0);
        setCadrageHorizontal(0);
        setCadrageVertical(0);
        setTailleMin(0, 0);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        setVisibleInitial(true);
        setAltitude(1);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setTauxParallaxe(0, 0);
        setPresenceLibelle(true);
        setStyleLibelle(2236962, 15790320, creerPolice_GEN("Roboto", -8.0D, 0), 3, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
        setMiseABlancSiZero(true);
        
        activerEcoute();
        terminerInitialisation();
      }
    }
    
    /**
     * Search text field. Its only listener is for modification, and its text drives the
     * first-match search.
     */
    class GWDSAI_RECHERCHE
      extends WDChampSaisieSimple
    {
      public void activerEcoute()
      {
        activerEcouteurModification();
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setRectCompPrincipal(0, 2, 157, 32);
        setQuid(2327007216244761902L);
        setChecksum("307583353");
        setNom("SAI_RECHERCHE");
        setType(20001);
        setBulle("");
        setLibelle("");
        setMenuContextuelSysteme();
        setNote("", "");
        setCurseurSouris(0);
        setTaille(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(41, 6);
        setTailleInitiale(157, 36);
        setValeurInitiale("");
        setPlan(0);
        setCadrageHorizontal(0);
        setMotDePasse(false);
        setTypeSaisie(0);
        setMasqueSaisie(new WDChaineU("0"));
        setTailleMin(0, 0);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        setVisibleInitial(true);
        setAltitude(3);
        setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
        setEllipse(0);
        setIndication("Rechercher");
        setNumTab(4);
        setModeAscenseur(2, 2);
        setEffacementAutomatique(true);
        setFinSaisieAutomatique(false);
        setLettreAppel(65535);
        setSelectionEnAffichage(true);
        setPersistant(false);
        setClavierEnSaisie(true);
        setMasqueAffichage(new WDChaineU(""));
        setParamBtnActionClavier(0, "");
        setRetraitGauche(2);
        setMiseABlancSiZero(true);
        setVerifieOrthographe(true);
        setTauxParallaxe(0, 0);
        setBoutonSuppression(0);
        setPresenceLibelle(false);
        setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
        setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Edt@dpi160.png?E5_3NP_8_8_8_8", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, -1, 1, 5));
        setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0D, 0));
        setStyleTexteIndication(12632256, creerPolice_GEN("Roboto", -8.0D, 0), 0);
        setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 8753920, 332544, 8753920, 4.0D, 4.0D, 1, 1), 16777215, -16777215, "", 1);
        
        activerEcoute();
        terminerInitialisation();
      }
      
      /**
       * After the base handling, runs a first-match search for the field's current text only while
       * gbRechercheEnCours is true, and stores the result in gbRechercheOK. Each modification
       * restarts from the first match, so the arrow buttons always step from the match for the
       * latest text.
       */
      public void modification()
      {
        super.modification();
        if (GWDFFEN_AffichageLivre.this.vWD_gbRechercheEnCours.getBoolean())
        {
          GWDFFEN_AffichageLivre.this.vWD_gbRechercheOK.setValeur(WDAPILecteurPDF.lecteurPDFRecherchePremier(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_PDF_LECTEUR, getString(), 4));
        }
      }
    }
    
    /**
     * Magnifier image in the search strip; it registers no listeners.
     */
    class GWDIMG_LOUPE
      extends WDChampImage
    {
      public void activerEcoute() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setQuid(2327007216244696366L);
        setChecksum("307520553");
        setNom("IMG_LOUPE");
        setType(30001);
        setBulle("");
        setLibelle("");
        setMenuContextuelSysteme();
        setNote("", "");
        setCurseurSouris(0);
        setNavigable(false);
        setEtatInitial(0);
        setPositionInitiale(9, 12);
        setTailleInitiale(24, 24);
        setValeurInitiale("C:\\Mes Projets Mobile\\25\\Empire Afrique\\loupe_24_1@dpi1x.png");
        setPlan(0);
        setTailleMin(0, 0);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        setVisibleInitial(true);
        setAltitude(2);
        setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
        setTransparence(1);
        setParamImage(2097158, 0, true, 100);
        setSymetrie(0);
        setZoneClicage(true);
        setPCodeMultitouch(false);
        setChargementEnTacheDeFond(false);
        setOrientationExif(false);
        setParamAnimation(1, 1, false, 300, true, false);
        setAnimationInitiale(false);
        setTauxParallaxe(0, 0);
        setPresenceLibelle(false);
        setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0D, 0), -1, 0, 2236962);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1), 0, 0, 0, 0);
        
        activerEcoute();
        terminerInitialisation();
      }
    }
    
    /**
     * Button that leaves search mode; it registers a click listener.
     */
    class GWDBTN_FERMER_RECHERCHE
      extends WDBouton
    {
      /**
       * Shows the action bar again, empties the search field and sets it to state 4, clears both
       * search flags and hides the keyboard. Once gbRechercheEnCours is false, typing in the field
       * and clicking the arrow buttons do nothing until Rechercher is chosen again.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        GWDFFEN_AffichageLivre.this.mWD_ACTB_ActionBar.setProp(EWDPropriete.PROP_VISIBLE, true);
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_SAI_RECHERCHE.setValeur("");
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_SAI_RECHERCHE.setProp(EWDPropriete.PROP_ETAT, 4);
        GWDFFEN_AffichageLivre.this.vWD_gbRechercheOK.setValeur(false);
        GWDFFEN_AffichageLivre.this.vWD_gbRechercheEnCours.setValeur(false);
        
        WDAPIDivers.clavierVisible(false);
      }
      
      public void activerEcoute()
      {
        activerEcouteurClic();
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setQuid(2327007216244827438L);
        setChecksum("307649801");
        setNom("BTN_FERMER_RECHERCHE");
        setType(4);
        setBulle("");
        setLibelle("");
        setMenuContextuelSysteme();
        setNote("", "");
        setCurseurSouris(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(287, 0);
        setTailleInitiale(24, 48);
        setPlan(0);
        setImageEtat(5);
        setImageFondEtat(1);
        setTailleMin(0, 0);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        setVisibleInitial(true);
        setAltitude(4);
        setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        setNumTab(3);
        setLettreAppel(65535);
        setTypeBouton(0);
        setTypeActionPredefinie(0);
        setBoutonOnOff(false);
        setTauxParallaxe(0, 0);
        setLibelleVAlign(1);
        setLibelleHAlign(1);
        setPresenceLibelle(true);
        setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\croix_24_5@dpi1x.png?E5", 0, 2, 5, null, null, null);
        setStyleLibelleRepos(2236962, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setStyleLibelleSurvol(2171169, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setStyleLibelleEnfonce(2171169, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1));
        setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0D, 2.0D, 0, 1));
        setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0D, 2.0D, 0, 1));
        setImageFond("", 1, 0, 2, 1);
        
        activerEcoute();
        terminerInitialisation();
      }
    }
    
    /**
     * Button that steps to the previous search match.
     */
    class GWDBTN_RECHERCHER_PRECEDENT
      extends WDBouton
    {
      /**
       * Acts only in search mode. It hides the keyboard and asks the reader for the previous
       * match; a message appears only when none is found. For example, if the first-match search
       * had succeeded (gbRechercheOK true), the user sees "Aucun autre résultat..."; if it had
       * failed, the user sees "Aucun résultat...".
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        if (GWDFFEN_AffichageLivre.this.vWD_gbRechercheEnCours.getBoolean())
        {
          WDAPIDivers.clavierVisible(false);
          if (!WDAPILecteurPDF.lecteurPDFRecherchePrecedent(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_PDF_LECTEUR).getBoolean()) {
            if (GWDFFEN_AffichageLivre.this.vWD_gbRechercheOK.getBoolean()) {
              WDAPIDialogue.info("Aucun autre résultat n'a été trouvé dans le document");
            } else {
              WDAPIDialogue.info("Aucun résultat n'a été trouvé dans le document");
            }
          }
        }
      }
      
      public void activerEcoute()
      {
        activerEcouteurClic();
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setQuid(2327007216244892974L);
        setChecksum("307715337");
        setNom("BTN_RECHERCHER_PRECEDENT");
        setType(4);
        setBulle("");
        setLibelle("");
        setMenuContextuelSysteme();
        setNote("", "");
        setCurseurSouris(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(198, 0);
        setTailleInitiale(24, 48);
        setPlan(0);
        setImageEtat(5);
        setImageFondEtat(1);
        setTailleMin(0, 0);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        setVisibleInitial(true);
        setAltitude(5);
        setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        setNumTab(1);
        setLettreAppel(65535);
        setTypeBouton(0);
        setTypeActionPredefinie(0);
        setBoutonOnOff(false);
        setTauxParallaxe(0, 0);
        setLibelleVAlign(1);
        setLibelleHAlign(1);
        setPresenceLibelle(true);
        setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\fleche_precedent_h_24_5@dpi1x.png?E5", 0, 2, 5, null, null, null);
        setStyleLibelleRepos(2236962, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setStyleLibelleSurvol(2171169, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setStyleLibelleEnfonce(2171169, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1));
        setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0D, 2.0D, 0, 1));
        setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0D, 2.0D, 0, 1));
        setImageFond("", 1, 0, 2, 1);
        
        activerEcoute();
        terminerInitialisation();
      }
    }
    
    /**
     * Button that steps to the next search match.
     */
    class GWDBTN_RECHERCHER_SUIVANT
      extends WDBouton
    {
      /**
       * Same flow as the previous-match button, but calls lecteurPDFRechercheSuivant. The message
       * depends on gbRechercheOK from the last first-match search, not on earlier arrow clicks.
       */
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        if (GWDFFEN_AffichageLivre.this.vWD_gbRechercheEnCours.getBoolean())
        {
          WDAPIDivers.clavierVisible(false);
          if (!WDAPILecteurPDF.lecteurPDFRechercheSuivant(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_PDF_LECTEUR).getBoolean()) {
            if (GWDFFEN_AffichageLivre.this.vWD_gbRechercheOK.getBoolean()) {
              WDAPIDialogue.info("Aucun autre résultat n'a été trouvé dans le document");
            } else {
              WDAPIDialogue.info("Aucun résultat n'a été trouvé dans le document");
            }
          }
        }
      }
      
      public void activerEcoute()
      {
        activerEcouteurClic();
      }
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setQuid(2327007216244958510L);
        setChecksum("307780873");
        setNom("BTN_RECHERCHER_SUIVANT");
        setType(4);
        setBulle("");
        setLibelle("");
        setMenuContextuelSysteme();
        setNote("", "");
        setCurseurSouris(0);
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(230, 0);
        setTailleInitiale(24, 48);
        setPlan(0);
        setImageEtat(5);
        setImageFondEtat(1);
        setTailleMin(0, 0);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        setVisibleInitial(true);
        setAltitude(6);
        setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
        setNumTab(2);
        setLettreAppel(65535);
        setTypeBouton(0);
        setTypeActionPredefinie(0);
        setBoutonOnOff(false);
        setTauxParallaxe(0, 0);
        setLibelleVAlign(1);
        setLibelleHAlign(1);
        setPresenceLibelle(true);
        setImage("C:\\Mes Projets Mobile\\25\\Empire Afrique\\fleche_suivant_h_24_5@dpi1x.png?E5", 0, 2, 5, null, null, null);
        setStyleLibelleRepos(2236962, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setStyleLibelleSurvol(2171169, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setStyleLibelleEnfonce(2171169, creerPolice_GEN("Roboto", -8.0D, 0), 0, 8421504);
        setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0D, 2.0D, 0, 1));
        setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 15790320, 2.0D, 2.0D, 0, 1));
        setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 14869218, 2.0D, 2.0D, 0, 1));
        setImageFond("", 1, 0, 2, 1);
        
        activerEcoute();
        terminerInitialisation();
      }
    }
    
    /**
     * First cell of the layout, sized 320 by 48, holding the six search-strip controls.
     */
    class GWDDISP_PRINCIPAL_Cell1
      extends WDCellule
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setTailleInitiale(320, 48);
        setVisibleInitial(true);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        
        initialiserSousObjets();
        terminerInitialisation();
      }
      
      /**
       * Initialises and attaches the six controls in order: background, magnifier, field, close
       * button, previous button, next button. Each control is set up before ajouterChamp receives
       * it.
       */
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_LIB_FOND_CELLULE_RECHERCHE.initialiserObjet();
        super.ajouterChamp(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_LIB_FOND_CELLULE_RECHERCHE);
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_IMG_LOUPE.initialiserObjet();
        super.ajouterChamp(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_IMG_LOUPE);
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_SAI_RECHERCHE.initialiserObjet();
        super.ajouterChamp(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_SAI_RECHERCHE);
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_BTN_FERMER_RECHERCHE.initialiserObjet();
        super.ajouterChamp(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_BTN_FERMER_RECHERCHE);
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_BTN_RECHERCHER_PRECEDENT.initialiserObjet();
        super.ajouterChamp(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_BTN_RECHERCHER_PRECEDENT);
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_BTN_RECHERCHER_SUIVANT.initialiserObjet();
        super.ajouterChamp(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_BTN_RECHERCHER_SUIVANT);
      }
    }
    
    /**
     * PDF reader control that fWD_ouvrirDocumentPDF and the menu options act on. It registers no
     * listeners and is sized 320 by 402.
     */
    class GWDPDF_LECTEUR
      extends WDChampLecteurPDF
    {
      public void activerEcoute() {}
      
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
        setQuid(2327007216245089582L);
        setChecksum("307968489");
        setNom("PDF_LECTEUR");
        setType(128);
        setBulle("");
        setMenuContextuelSysteme();
        setNote("", "");
        setNavigable(true);
        setEtatInitial(0);
        setPositionInitiale(0, 0);
        setTailleInitiale(320, 402);
        setPlan(0);
        setTailleMin(0, 0);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        setVisibleInitial(true);
        setAltitude(1);
        setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
        setLettreAppel(0);
        setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
        setStyleFond(15329769);
        
        activerEcoute();
        terminerInitialisation();
      }
    }
    
    /**
     * Second cell of the layout, sized to match the reader it contains.
     */
    class GWDDISP_PRINCIPAL_Cell2
      extends WDCellule
    {
      public void initialiserObjet()
      {
        super.initialiserObjet();
        setTailleInitiale(320, 402);
        setVisibleInitial(true);
        setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        
        initialiserSousObjets();
        terminerInitialisation();
      }
      
      /**
       * Initialises the reader before attaching it, like the controls of the first cell.
       */
      public void initialiserSousObjets()
      {
        super.initialiserSousObjets();
        GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_PDF_LECTEUR.initialiserObjet();
        super.ajouterChamp(GWDFFEN_AffichageLivre.GWDDISP_PRINCIPAL.this.mWD_PDF_LECTEUR);
      }
    }
    
    /**
     * The constructor does nothing; the child controls already exist as field initialisers when it
     * runs.
     */
    public GWDDISP_PRINCIPAL() {}
    
    /**
     * Sets the layout's own properties, then initialises and adds both cells before
     * terminerInitialisation, so every child is attached before the layout finishes setting up.
     */
    public void initialiserObjet()
    {
      super.initialiserObjet();
      setFenetre(GWDFFEN_AffichageLivre.this.getWDFenetreThis());
      
      setQuid(2327007216244499758L);
      setChecksum("307377753");
      setNom("DISP_PRINCIPAL");
      setType(126);
      setBulle("");
      setNote("", "");
      setMenuContextuelSysteme();
      setEtatInitial(0);
      setPositionInitiale(0, 0);
      setTailleInitiale(320, 501);
      setTailleMin(0, 0);
      setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      setVisibleInitial(true);
      setPlan(0);
      setAltitude(1);
      setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
      setTauxParallaxe(0, 0);
      setParamDisposition(1, 0, 3, 6, false);
      setIndiceCelluleAncree(2);
      setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0D, 2.0D, 1, 1), 0, 0, 0, 0);
      
      activerEcoute();
      
      initialiserSousObjets();
      super.terminerInitialisation();
    }
    
    /**
     * Adds Cell1 then Cell2, which places the search strip before the reader in the layout.
     */
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      this.mWD_DISP_PRINCIPAL_Cell1.initialiserObjet();
      super.ajouterCellule(this.mWD_DISP_PRINCIPAL_Cell1);
      this.mWD_DISP_PRINCIPAL_Cell2.initialiserObjet();
      super.ajouterCellule(this.mWD_DISP_PRINCIPAL_Cell2);
    }
  }
  
  /**
   * The constructor is empty; the top-level controls are built in creerChamps and configured in
   * initialiserObjet.
   */
  public GWDFFEN_AffichageLivre() {}
}
