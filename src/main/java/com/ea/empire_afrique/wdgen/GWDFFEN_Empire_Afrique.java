/*
 * Home window. Seven buttons each open one section window as a child, and a repeated zone lists
 * artists loaded in the background. init clears the zone, shows its refresh indicator and starts
 * RafraichitArtistes as a parallel task. That task fetches the list through pGlobales and hands it
 * to RemplitZR_Artistes on the main thread, which adds one row per element and hides the
 * indicator. Selecting a row passes the row's three attributes to FEN_AffichageArtiste, and
 * pull-to-refresh reloads through executeTraitement on this window.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * Home window, the first one the app opens: one button per section, and the label's artists, whose
 * row opens their page. At init it restores the signed-in user.
 */
public class GWDFFEN_Empire_Afrique extends WDFenetre
{
	/**
	 * Opens FEN_Albums_et_singles_gratuits.
	 */
	class GWDBTN_MusiqueGratuite extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			super.setNom("BTN_MusiqueGratuite");
			super.setType(4);
			super.setLibelle("Musique gratuite");
			// The buttons are stacked 46 units apart, 40 of height plus a gap of 6, so the seventh
			// starts at 8 + 6 × 46 = 284.
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 40);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Non-fatal errors go automatically to pGlobales.GestionErreur, and the catch does the
			// same for WDException; every button handler in this window follows this pattern.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// ouvreFille opens the section as a child window, with no parameters, using the
				// single instance held by the project.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Albums_et_singles_gratuits);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Opens FEN_Albums_et_singles_en_ventes.
	 */
	class GWDBTN_MusiqueVente extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			super.setNom("BTN_MusiqueVente");
			super.setType(4);
			super.setLibelle("Musique en vente");
			super.setPositionInitiale(8, 54);
			super.setTailleInitiale(304, 40);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// This handler uses the same pattern as the first button: the project-held window
				// instance and no parameters.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Albums_et_singles_en_ventes);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Opens FEN_Livres_en_vente.
	 */
	class GWDBTN_Livres extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			super.setNom("BTN_Livres");
			super.setType(4);
			super.setLibelle("Livres");
			super.setPositionInitiale(8, 100);
			super.setTailleInitiale(304, 40);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// The books window is opened through its project-held instance, in the same way as
				// the other sections.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Livres_en_vente);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Opens FEN_Articles.
	 */
	class GWDBTN_Articles extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			super.setNom("BTN_Articles");
			super.setType(4);
			super.setLibelle("Articles");
			super.setPositionInitiale(8, 146);
			super.setTailleInitiale(304, 40);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// The articles window is opened as a child with no parameters.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Articles);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Opens FEN_VIDEOS.
	 */
	class GWDBTN_Videos extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			super.setNom("BTN_Videos");
			super.setType(4);
			super.setLibelle("Vidéos");
			super.setPositionInitiale(8, 192);
			super.setTailleInitiale(304, 40);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// The videos window is opened as a child, using the instance held by
				// GWDPEmpire_Afrique.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_VIDEOS);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Opens FEN_Mon_lecteur.
	 */
	class GWDBTN_MonLecteur extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			super.setNom("BTN_MonLecteur");
			super.setType(4);
			super.setLibelle("Mon lecteur");
			super.setPositionInitiale(8, 238);
			super.setTailleInitiale(304, 40);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// The player window is opened as a child window, with no parameters.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Mon_lecteur);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Opens FEN_Connexion.
	 */
	class GWDBTN_MonCompte extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			super.setNom("BTN_MonCompte");
			super.setType(4);
			super.setLibelle("Mon compte");
			super.setPositionInitiale(8, 284);
			super.setTailleInitiale(304, 40);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// This opens the same account window that shows and changes the sign-in state
				// restored in init.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_Connexion);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	class GWDLIB_Artistes extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			super.setNom("LIB_Artistes");
			super.setType(3);
			super.setLibelle("Nos artistes");
			// The title sits 10 below the last button (284 + 40 = 324, so 334), and the zone
			// follows 4 below the title at 334 + 24 + 4 = 362.
			super.setPositionInitiale(8, 334);
			super.setTailleInitiale(304, 24);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	class GWDZR_Artistes extends WDZoneRepetee
	{
		class GWDATT_nom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_nom");
				// mWD_LIB_NomArtiste is read here rather than in a constructor. This method runs
				// from initialiserSousObjets after all of the zone's field initializers, so the
				// label already exists.
				setChampAssocie(mWD_LIB_NomArtiste);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Artistes.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDATT_image extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_image");
				// ATT_image feeds the image control's value. RemplitZR_Artistes stores each
				// element's x_featured_media_medium here.
				setChampAssocie(mWD_IMG_Artiste);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Artistes.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * The artist's text as plain text; bound to no control, passed to the artist page.
		 */
		class GWDATT_contenu extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_contenu");
				// No setChampAssocie call is made, so this value is kept per row without being
				// displayed.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Artistes.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDIMG_Artiste extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
				super.setNom("IMG_Artiste");
				super.setType(8);
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(64, 64);
				super.setValeurInitiale("");
				super.setVisibleInitial(true);
				// The picture is loaded in the background instead of while the row is drawn.
				super.setChargementEnTacheDeFond(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		class GWDLIB_NomArtiste extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
				super.setNom("LIB_NomArtiste");
				super.setType(3);
				super.setLibelle("");
				// The label sits to the right of the 64-wide picture at 4 + 64 + 8 = 76, and 76 +
				// 224 = 300 leaves 4 at the edge of the 304-wide row.
				super.setPositionInitiale(76, 4);
				super.setTailleInitiale(224, 64);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * All five objects are built when the zone is constructed, but their initialiserObjet
		 * calls wait for initialiserSousObjets.
		 */
		public GWDATT_nom mWD_ATT_nom = new GWDATT_nom();
		public GWDATT_image mWD_ATT_image = new GWDATT_image();
		public GWDATT_contenu mWD_ATT_contenu = new GWDATT_contenu();
		public GWDIMG_Artiste mWD_IMG_Artiste = new GWDIMG_Artiste();
		public GWDLIB_NomArtiste mWD_LIB_NomArtiste = new GWDLIB_NomArtiste();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_nom);
			mWD_ATT_image.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_image);
			mWD_ATT_contenu.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_contenu);
			mWD_IMG_Artiste.initialiserObjet();
			super.ajouterChamp("IMG_Artiste", mWD_IMG_Artiste);
			mWD_LIB_NomArtiste.initialiserObjet();
			super.ajouterChamp("LIB_NomArtiste", mWD_LIB_NomArtiste);
			// All attributes are registered before the row controls; creerAttributAuto runs last.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Empire_Afrique.this.getWDFenetreThis());
			// Each row is 304 by 72, and the 64-high picture at y 4 leaves 4 below it.
			setRectCompPrincipal(0, 0, 304, 72);
			setNom("ZR_Artistes");
			setType(30);
			setPositionInitiale(8, 362);
			// The zone is 300 high, so four 72-high rows (4 × 72 = 288) fit before it scrolls.
			setTailleInitiale(304, 300);
			setVisibleInitial(true);
			setParamAffichage(0, 0, 1, 304, 72);
			setPullToRefresh("", 59110);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Opens the artist page with its three parameters, in the order its declarerGlobale reads them:
		 * name, image, text.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// Offline, a toast is shown and repriseSaisie returns input to the window before
				// the artist page is opened.
				if (WDAPINet.internetConnecte().opEgal(false))
				{
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				// The attribute objects themselves are passed, so the text loaded with the list
				// travels with the row and the artist page needs no second fetch.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageArtiste,new WDObjet[]{mWD_ATT_nom,mWD_ATT_image,mWD_ATT_contenu});
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}

		/**
		 * The reload goes through process 14 of the window, which runs init again.
		 */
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
				WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_Empire_Afrique, 14);
				// A WDVoid named after the event is returned on the success path and on the error
				// path, so the caller always gets a result.
				return new WDVoid("raffraichissementPTR");
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
				return new WDVoid("raffraichissementPTR");
			}
		}

		@Override
		public void activerEcoute()
		{
			// Only selection is listened to; without this registration selectionLigne would not be
			// triggered.
			super.activerEcouteurSelection();
		}
	}

	public GWDBTN_MusiqueGratuite mWD_BTN_MusiqueGratuite;
	public GWDBTN_MusiqueVente mWD_BTN_MusiqueVente;
	public GWDBTN_Livres mWD_BTN_Livres;
	public GWDBTN_Articles mWD_BTN_Articles;
	public GWDBTN_Videos mWD_BTN_Videos;
	public GWDBTN_MonLecteur mWD_BTN_MonLecteur;
	public GWDBTN_MonCompte mWD_BTN_MonCompte;
	public GWDLIB_Artistes mWD_LIB_Artistes;
	public GWDZR_Artistes mWD_ZR_Artistes;

	/**
	 * Runs in the parallel task started by init: only the fetch happens here, and the rows are added
	 * by RemplitZR_Artistes on the main thread.
	 */
	public void fWD_rafraichitArtistes()
	{
		initExecProcLocale("RafraichitArtistes");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// The result is wrapped in a WDVariant so that a NULL list can reach the main thread
			// and be tested with isNull there.
			WDObjet vWD_liste = new WDVariant();
			vWD_liste.setValeur(GWDCPpGlobales.fWD_getlisteArtistes());
			// The procedure is called by name with the list as its only parameter, so the zone is
			// only touched from the main thread. The string must stay in step with
			// RemplitZR_Artistes.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Empire_Afrique.RemplitZR_Artistes"),new WDObjet[]{vWD_liste});
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * One row per artist: name, picture and text.
	 * NULL means the fetch failed. The refresh indicator shown by init is hidden on both paths.
	 */
	public void fWD_remplitZR_Artistes(WDObjet vWD_liste)
	{
		initExecProcLocale("RemplitZR_Artistes");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// vWD_ligne holds the index returned by zoneRepeteeAjouteLigne, so every attribute
			// write in the loop targets the row just added.
			WDObjet vWD_ligne = new WDEntier4();
			if (vWD_liste.isNull())
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
			}
			else
			{
				// PROP_OCCURRENCE gives the element count, and the loop is 1-based and inclusive.
				// A list of 3 runs i = 1, 2, 3, and an empty list adds no row.
				WDEntier4 vWD_nNombre = new WDEntier4(vWD_liste.getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_nNombre); vWD_i.opInc())
				{
					vWD_ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Artistes));
					// title.rendered and content.rendered hold HTML, so both are converted to
					// plain text before they are stored; the media field is stored unchanged.
					mWD_ZR_Artistes.mWD_ATT_nom.get(vWD_ligne).setValeur(WDAPIRtf.htmlVersTexte(vWD_liste.get(vWD_i).get("title").get("rendered").getString()));
					mWD_ZR_Artistes.mWD_ATT_image.get(vWD_ligne).setValeur(vWD_liste.get(vWD_i).get("x_featured_media_medium"));
					mWD_ZR_Artistes.mWD_ATT_contenu.get(vWD_ligne).setValeur(WDAPIRtf.htmlVersTexte(vWD_liste.get(vWD_i).get("content").get("rendered").getString()));
					// The window is repainted after every row, not once after the loop.
					WDAPIFenetre.fenRepeint();
				}
			}
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Artistes, false);
		}
		catch (WDException e)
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
		super.declarerGlobale(parametres, 0, 0);
	}

	/**
	 * The signed-in user is restored first.
	 * Rows are cleared and the refresh indicator shown before the background load starts.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// A Firebase session kept from an earlier run is sent to COL_WL.SaveUser again, which restores
			// Connecter and IDWordpress.
			GWDCPCOL_Java.FirebaseIsConnect();
			// Rows are only ever appended, so clearing first keeps a second run of init from
			// duplicating every artist.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Artistes);
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Artistes, true);
			// The task is started by procedure name, and init goes on without waiting for it; rows
			// arrive later through RemplitZR_Artistes.
			WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_Empire_Afrique.RafraichitArtistes"));
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only construction happens here. The zone's own sub-objects are built by its field
		// initializers at this point.
		mWD_BTN_MusiqueGratuite = new GWDBTN_MusiqueGratuite();
		mWD_BTN_MusiqueVente = new GWDBTN_MusiqueVente();
		mWD_BTN_Livres = new GWDBTN_Livres();
		mWD_BTN_Articles = new GWDBTN_Articles();
		mWD_BTN_Videos = new GWDBTN_Videos();
		mWD_BTN_MonLecteur = new GWDBTN_MonLecteur();
		mWD_BTN_MonCompte = new GWDBTN_MonCompte();
		mWD_LIB_Artistes = new GWDLIB_Artistes();
		mWD_ZR_Artistes = new GWDZR_Artistes();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Empire_Afrique");
		super.setType(1);
		super.setTitre("Empire Afrique");
		super.setPositionInitiale(0, 0);
		// The window height of 680 leaves room for the zone, which ends at 362 + 300 = 662.
		super.setTailleInitiale(320, 680);
		super.setVisibleInitial(true);
		activerEcoute();
		// Controls are initialized and added top to bottom, each under the name set by its setNom.
		mWD_BTN_MusiqueGratuite.initialiserObjet();
		super.ajouter("BTN_MusiqueGratuite", mWD_BTN_MusiqueGratuite);
		mWD_BTN_MusiqueVente.initialiserObjet();
		super.ajouter("BTN_MusiqueVente", mWD_BTN_MusiqueVente);
		mWD_BTN_Livres.initialiserObjet();
		super.ajouter("BTN_Livres", mWD_BTN_Livres);
		mWD_BTN_Articles.initialiserObjet();
		super.ajouter("BTN_Articles", mWD_BTN_Articles);
		mWD_BTN_Videos.initialiserObjet();
		super.ajouter("BTN_Videos", mWD_BTN_Videos);
		mWD_BTN_MonLecteur.initialiserObjet();
		super.ajouter("BTN_MonLecteur", mWD_BTN_MonLecteur);
		mWD_BTN_MonCompte.initialiserObjet();
		super.ajouter("BTN_MonCompte", mWD_BTN_MonCompte);
		mWD_LIB_Artistes.initialiserObjet();
		super.ajouter("LIB_Artistes", mWD_LIB_Artistes);
		mWD_ZR_Artistes.initialiserObjet();
		super.ajouter("ZR_Artistes", mWD_ZR_Artistes);
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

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

	/**
	 * Android activity for this window; it always returns the instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Empire_Afrique;
		}
	}
}
