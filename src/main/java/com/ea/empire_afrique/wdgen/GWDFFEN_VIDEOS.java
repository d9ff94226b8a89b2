/*
 * Shows a scrollable list of videos whose rows carry a title, a thumbnail and a hidden id, filled
 * from data fetched off the main thread. init clears the rows, shows the refresh indicator and
 * starts fWD_rafraichitVideos as a parallel task by its qualified name. That task fetches the list
 * and hands it to fWD_remplitZR_Videos on the main thread, which adds the rows and hides the
 * indicator. Pulling to refresh reruns the window's init path, and selecting a row opens the
 * player window with that row's id. creerChamps must run before initialiserObjet, which configures
 * and registers the controls it created.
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
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The label's videos, loaded from the site like the other lists; a row opens FEN_AffichageVideo
 * with its YouTube id.
 */
public class GWDFFEN_VIDEOS extends WDFenetre
{
	class GWDZR_Videos extends WDZoneRepetee
	{
		/**
		 * Binds the row's title value to LIB_Titre's value, so setting ATT_titre on a row changes
		 * that row's label.
		 */
		class GWDATT_titre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_titre");
				// mWD_LIB_Titre is a field initialiser of the zone, so it is already set when
				// initialiserSousObjets calls this method after construction.
				setChampAssocie(mWD_LIB_Titre);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute calls the zone's activerEcoute, which turns on selection
				// listening for the whole zone.
				GWDZR_Videos.this.activerEcoute();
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
				// Binds to IMG_Video's value, so the media value set on a row becomes that row's
				// picture.
				setChampAssocie(mWD_IMG_Video);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Videos.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * The YouTube id of the row; bound to no control.
		 */
		class GWDATT_youtube extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_youtube");
				// With no associated control its value is only kept per row, and it is read when a
				// row is selected.
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Videos.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDIMG_Video extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_VIDEOS.this.getWDFenetreThis());
				super.setNom("IMG_Video");
				super.setType(8);
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(96, 64);
				super.setValeurInitiale("");
				super.setVisibleInitial(true);
				// Background loading lets each row's picture, set from the fetched media field,
				// load without holding up the list fill.
				super.setChargementEnTacheDeFond(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Empty override: the picture and the label register no listeners of their own, and
			 * row taps are handled by the zone.
			 */
			@Override
			public void activerEcoute()
			{
			}
		}

		class GWDLIB_Titre extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_VIDEOS.this.getWDFenetreThis());
				super.setNom("LIB_Titre");
				super.setType(3);
				super.setLibelle("");
				super.setPositionInitiale(108, 4);
				super.setTailleInitiale(192, 64);
				super.setVisibleInitial(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		public GWDATT_titre mWD_ATT_titre = new GWDATT_titre();
		public GWDATT_image mWD_ATT_image = new GWDATT_image();
		public GWDATT_youtube mWD_ATT_youtube = new GWDATT_youtube();
		public GWDIMG_Video mWD_IMG_Video = new GWDIMG_Video();
		public GWDLIB_Titre mWD_LIB_Titre = new GWDLIB_Titre();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Every object is initialised before it is added, the same order the window's own
			// initialiserObjet follows.
			mWD_ATT_titre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_titre);
			mWD_ATT_image.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_image);
			mWD_ATT_youtube.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_youtube);
			mWD_IMG_Video.initialiserObjet();
			super.ajouterChamp("IMG_Video", mWD_IMG_Video);
			mWD_LIB_Titre.initialiserObjet();
			super.ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			// All attributes are registered before the row controls; creerAttributAuto runs last.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_VIDEOS.this.getWDFenetreThis());
			// The main component rectangle, 304×72, is the row size also passed to
			// setParamAffichage and matches the zone's width of 304.
			setRectCompPrincipal(0, 0, 304, 72);
			setNom("ZR_Videos");
			setType(30);
			setPositionInitiale(8, 8);
			// The zone at 8,8 sized 304×492 ends at 312,500, inside the 320×508 window.
			setTailleInitiale(304, 492);
			setVisibleInitial(true);
			// Rows are 304×72: the picture at 4,4 sized 96×64 ends at x 100 and y 68, and the
			// label at 108,4 sized 192×64 ends at x 300, so both fit inside the row.
			setParamAffichage(0, 0, 1, 304, 72);
			setPullToRefresh("", 59110);
			activerEcoute();
			// Sub-objects are built after the zone's own settings and listener, and before
			// terminerInitialisation closes setup.
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Opens the selected video; FEN_AffichageVideo embeds the YouTube id it gets as its only parameter.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// The connectivity check runs before the player is opened; with no connection the
				// user sees a toast.
				if (WDAPINet.internetConnecte().opEgal(false))
				{
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				// The parameter is the ATT_youtube attribute, which carries the id of the row
				// being selected.
				WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageVideo,new WDObjet[]{mWD_ATT_youtube});
			}
			catch (WDException e)
			{
				// Errors raised as WDException go to the same global handler registered for
				// non-fatal errors above.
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
				WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_VIDEOS, 14);
				// Both the normal and the error path return an empty WDVoid result named after the
				// method.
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
			// Selection listening is what makes selectionLigne run when a row is tapped.
			super.activerEcouteurSelection();
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_VIDEOS.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setParamBoutonGauche(true,0,"","C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false,0,"","");
			super.terminerInitialisation();
		}

		/**
		 * The left action bar button closes the window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// ferme with no argument closes the current window, this one.
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Created in creerChamps and configured in initialiserObjet; null until creerChamps runs.
	 */
	public GWDZR_Videos mWD_ZR_Videos;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Runs in the parallel task started by init: only the fetch happens here, and the rows are added
	 * by RemplitZR_Videos on the main thread.
	 */
	public void fWD_rafraichitVideos()
	{
		initExecProcLocale("RafraichitVideos");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// The result is kept in a variant so that a NULL fetch result survives the hop to the
			// main thread and can be tested with isNull.
			WDObjet vWD_liste = new WDVariant();
			vWD_liste.setValeur(GWDCPpGlobales.fWD_getlisteVideos());
			// The procedure is called by a qualified name string, which must match the window and
			// procedure names or the rows are never filled; row changes run on the main thread.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_VIDEOS.RemplitZR_Videos"),new WDObjet[]{vWD_liste});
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
	 * One row per video: title, picture and YouTube id.
	 * NULL means the fetch failed. The refresh indicator shown by init is hidden on both paths.
	 */
	public void fWD_remplitZR_Videos(WDObjet vWD_liste)
	{
		initExecProcLocale("RemplitZR_Videos");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Holds the index returned for each new row.
			WDObjet vWD_ligne = new WDEntier4();
			if (vWD_liste.isNull())
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
			}
			else
			{
				// Occurrence count of the list: for 3 videos the loop runs with i = 1, 2, 3 and
				// adds three rows; for an empty list it runs zero times and only the indicator is
				// hidden.
				WDEntier4 vWD_nNombre = new WDEntier4(vWD_liste.getProp(EWDPropriete.PROP_OCCURRENCE));
				for (WDObjet vWD_i = new WDEntier4(1); vWD_i.opInfEgal(vWD_nNombre); vWD_i.opInc())
				{
					// Attributes are addressed by the new row's index, so each value lands on the
					// row just added.
					vWD_ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Videos));
					// title.rendered holds HTML, which is converted to plain text before display.
					mWD_ZR_Videos.mWD_ATT_titre.get(vWD_ligne).setValeur(WDAPIRtf.htmlVersTexte(vWD_liste.get(vWD_i).get("title").get("rendered").getString()));
					mWD_ZR_Videos.mWD_ATT_image.get(vWD_ligne).setValeur(vWD_liste.get(vWD_i).get("x_featured_media_medium"));
					mWD_ZR_Videos.mWD_ATT_youtube.get(vWD_ligne).setValeur(vWD_liste.get(vWD_i).get("youtube_id"));
					// Repainting after each row lets rows appear one by one while the loop runs.
					WDAPIFenetre.fenRepeint();
				}
			}
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Videos, false);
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
	 * Rows are cleared and the refresh indicator shown before the background load starts.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Clearing first keeps a pull-to-refresh reload, which comes back through here, from
			// adding the list twice.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Videos);
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ZR_Videos, true);
			// Starts the fetch off the main thread, again by qualified procedure name.
			WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_VIDEOS.RafraichitVideos"));
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	@Override
	protected void creerChamps()
	{
		// The controls must exist before initialiserObjet initialises and registers them.
		mWD_ZR_Videos = new GWDZR_Videos();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_VIDEOS");
		super.setType(1);
		super.setTitre("Vidéos");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setVisibleInitial(true);
		activerEcoute();
		// The zone is initialised and added before the action bar, and terminerInitialisation runs
		// last.
		mWD_ZR_Videos.initialiserObjet();
		super.ajouter("ZR_Videos", mWD_ZR_Videos);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public WDProjet getProjet()
	{
		// The project singleton serves as both the project and the element set.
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
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_VIDEOS;
		}
	}
}
