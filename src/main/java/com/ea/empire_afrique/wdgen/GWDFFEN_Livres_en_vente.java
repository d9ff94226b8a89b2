/*
 * Shows a list of books fetched from a server in a repeating zone, and loads further pages as the
 * user reaches the end of the list. Opening the window clears the zone and starts RafraichitLivre
 * as a parallel task. That task gets the first list through GWDCPpGlobales.fWD_getlisteLivrePayant
 * and hands it to RemplitZR_Livre on the main thread, which adds one row per book. When the zone
 * asks for more with at least 10 rows, a thread runs RafraichitLIVRESupplementaire, which sends an
 * HTTP request in fWD_ajoutLIVRESupplementaire and passes the decoded JSON to
 * RemplitZR_LIVRESupplementaire on the main thread. Tapping a row opens the product window with
 * that row's stored values, and the Mes Achats menu option opens either the purchases window or a
 * sign-in proposal. Each procedure sends non-fatal errors to pGlobales.GestionErreur.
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
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The fill procedures write into mWD_ZR_Livre, so they rely on creerChamps having built it and
 * initialiserObjet having configured it before any load starts.
 */
public class GWDFFEN_Livres_en_vente extends WDFenetre
{

	/**
	 * Android activity that hosts this window; it holds no window of its own and returns the one
	 * kept by the project singleton, so the activity and the project code share the same window
	 * instance.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Livres_en_vente;
		}
	}

	// ----------- Les champs de la fenêtre ------------
	public GWDZR_Livre mWD_ZR_Livre;
	/**
	 * Action bar whose left button closes the window.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Main menu that carries the Mes Achats option.
	 */
	public GWDM_Menu mWD__Menu;

	// Charge la liste des livres payants puis remplit la zone répétée dans le thread principal
	public void fWD_rafraichitLivre( )
	{
		// Opens the local procedure under the name RafraichitLivre; the finally block always
		// closes it with finExecProcLocale, including on errors.
		initExecProcLocale("RafraichitLivre");
		// From here on, non-fatal runtime errors go to pGlobales.GestionErreur and do not stop the
		// task; the catch below sends any WDException to the same procedure.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// A variant can hold either the list or a null value, and RemplitZR_Livre tests for
			// null.
			WDObjet vWD_Livre = new WDVariant();
			// Runs on the parallel task started by init, so the wait for the network does not
			// block the screen.
			vWD_Livre.setValeur(GWDCPpGlobales.fWD_getlisteLivrePayant( ));
			// Android lets only the main thread change controls, so the result is passed there and
			// the procedure is named by a string; renaming RemplitZR_Livre also means changing
			// this string.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Livres_en_vente.RemplitZR_Livre"), new WDObjet[]{vWD_Livre});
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
	 * Must run on the main thread; it appends one row per element of vWD_vLivre, which it reads as
	 * an array indexed from 1 to its occurrence count, and then switches off the refresh indicator
	 * that init switched on.
	 */
	public void fWD_remplitZR_Livre( WDObjet vWD_vLivre )
	{
		initExecProcLocale("RemplitZR_Livre");
		// Same error routing as the other procedures, so a failure inside the loop goes to
		// GestionErreur and the finally block still runs.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet vWD_rang = new WDEntier4();
			WDObjet vWD_vbcl = new WDEntier4();
			WDObjet vWD_vindice = new WDEntier4();
			WDObjet vWD_imageBonneDimensions = new WDChaineA();

			// Only a null value counts as a failed load; an empty array adds no rows but still
			// reaches the line that hides the indicator.
			if ( ! vWD_vLivre.isNull( ) )
			{
				// The occurrence count is the number of books, so for 3 books the loop runs with
				// indices 1, 2 and 3.
				vWD_vbcl .setValeur(vWD_vLivre .getProp( EWDPropriete.PROP_OCCURRENCE));
				for (vWD_vindice.setValeur(1) ;vWD_vindice.opInfEgal(vWD_vbcl) ;vWD_vindice.opInc()  )
				{

					// Only the first image of each book is used. When its src contains the exact
					// text fit=1200%2C1200&ssl=1, that text becomes fit=300%2C300&ssl=1, so a src
					// ending in ?fit=1200%2C1200&ssl=1 ends in ?fit=300%2C300&ssl=1; any other src
					// is kept as it is.
					if (WDAPIChaine .contient( vWD_vLivre .get( vWD_vindice) .get( "images") .get( 1) .get( "src") , new WDChaineA("fit=1200%2C1200&ssl=1")).getBoolean( )  )
					{
						// Redimensionnement des images
						vWD_imageBonneDimensions .setValeur(WDAPIChaine .remplace( vWD_vLivre .get( vWD_vindice) .get( "images") .get( 1) .get( "src") , new WDChaineA("fit=1200%2C1200&ssl=1") , new WDChaineA("fit=300%2C300&ssl=1")));
					}
					else
					{
						// Sinon on garde l'adresse d'origine de l'image
						vWD_imageBonneDimensions .setValeur(vWD_vLivre .get( vWD_vindice) .get( "images") .get( 1) .get( "src"));
					}


					// REMPLISSAGE DE LA ZONE RÉPÉTÉE
					vWD_rang .setValeur(WDAPIZoneRepetee .zoneRepeteeAjouteLigne( mWD_ZR_Livre ));
					// zoneRepeteeAjouteLigne returned the number of the new row, and every
					// attribute is written at that number; ATT_id and ATT_Contenu have no linked
					// control, so they only keep the id and the HTML description for
					// selectionLigne.
					mWD_ZR_Livre.mWD_ATT_nom_produit .get( vWD_rang ) .setValeur(vWD_vLivre .get( vWD_vindice) .get( "name"));
					mWD_ZR_Livre.mWD_ATT_Contenu .get( vWD_rang ) .setValeur(vWD_vLivre .get( vWD_vindice) .get( "description"));
					mWD_ZR_Livre.mWD_ATT_id .get( vWD_rang ) .setValeur(vWD_vLivre .get( vWD_vindice) .get( "id"));
					// Uses the reduced image URL from above rather than the raw src.
					mWD_ZR_Livre.mWD_ATT_image_produit .get( vWD_rang ) .setValeur(vWD_imageBonneDimensions);
					mWD_ZR_Livre.mWD_ATT_prix .get( vWD_rang ) .setValeur(vWD_vLivre .get( vWD_vindice) .get( "price"));


					//Gestion du nombre de vente
					if (vWD_vLivre .get( vWD_vindice) .get( "total_sales"). opSup(1))
					{
						// The label is the count joined to a word. Counts above 1 take the plural,
						// so 3 gives "3 Ventes", while 1 and 0 reach the else branch and give "1
						// Vente" and "0 Vente".
						mWD_ZR_Livre.mWD_ATT_NBVente .get( vWD_rang ) .setValeur(vWD_vLivre .get( vWD_vindice) .get( "total_sales"). opPlus(" Ventes"));
					}
					else
					{
						mWD_ZR_Livre.mWD_ATT_NBVente .get( vWD_rang ) .setValeur(vWD_vLivre .get( vWD_vindice) .get( "total_sales"). opPlus(" Vente"));
					}


					// Repainting after each row shows books one by one while the loop is still
					// running.
					WDAPIFenetre .fenRepeint( );

				}

				// Hides the indicator switched on in init; the null branch hides it too, so after
				// a load it is off whatever the result.
				WDAPIZoneRepetee .zoneRepeteeRafraichissementVisible( mWD_ZR_Livre , false);

			}
			else
			{

				// A null result is reported as a connection problem in a toast.
				WDAPIToast .toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee .zoneRepeteeRafraichissementVisible( mWD_ZR_Livre , false);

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

	// Renvoie la page de livres suivante, ou Null si le serveur ne répond pas 200
	public WDObjet fWD_ajoutLIVRESupplementaire( WDObjet vWD_vligne )
	{
		// Opens the local procedure AjoutLIVRESupplementaire; its finally block closes it on every
		// exit, including the early NULL return.
		initExecProcLocale("AjoutLIVRESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Turns the argument into a local parameter value; on the load-more path it is the
			// zone's row count at the moment of the request.
			WDObjet vWD_vligne_V = WDParametre.traiterParametre(vWD_vligne, 1, false, 8);
			// The request and the response are created on each call, so calls on different threads
			// share no request state.
			WDObjet vWD_requeteHTTP = new WDInstance(new WDHTTPRequete());
			WDObjet vWD_HTTPResult = new WDInstance(new WDHTTPReponse());


			// GESTION DES LIVRES 
			// Construction de la requète
			vWD_requeteHTTP .setProp(EWDPropriete.PROP_URL, GWDCPpGlobales. vWD_gsAdresseServeur .opPlus( "/wp-json/wc/v3/products?category=452&_fields=id,name,description,images,price,total_sales&" ) .opPlus( GWDCPpGlobales. vWD_woocomerceKey ) .opPlus( vWD_vligne_V ));
			// The URL joins the server address, the products path with a fixed category and a
			// _fields list that keeps only the six values the rows read, then vWD_woocomerceKey
			// and last the row count. With 10 rows shown, the text 10 ends the URL.
			vWD_requeteHTTP .setProp(EWDPropriete.PROP_METHODE, 1);

			// Envoi de la requète
			vWD_HTTPResult .setValeur(WDAPIHttp .HTTPEnvoie( vWD_requeteHTTP ));
			// Any status other than 200, such as 404 or 500, returns NULL, which
			// RemplitZR_LIVRESupplementaire reports with a toast; only a 200 body is parsed.
			if (vWD_HTTPResult .getProp( EWDPropriete.PROP_CODEETAT) . opDiff(200))
			{
				return WDObjet.NULL;
			}
			// The body is JSON text; jsonVersVariant turns it into a variant whose elements are
			// read by index and then by key, such as name or price.
			return WDAPIVariant.jsonVersVariant( vWD_HTTPResult .getProp( EWDPropriete.PROP_CONTENU));


		}
		catch(WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
			// After a caught error the caller gets a WDVoid, not NULL.
			return new WDVoid("fWD_ajoutLIVRESupplementaire");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Thread entry started by chargementElementSupp: it fetches the next page for position
	 * vWD_vLigne and passes the result, NULL included, to the main thread so the rows can be
	 * appended.
	 */
	public void fWD_rafraichitLIVRESupplementaire( WDObjet vWD_vLigne )
	{
		initExecProcLocale("RafraichitLIVRESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet vWD_vResultat = new WDVariant();
			// The network call runs here, on the background thread.
			vWD_vResultat.setValeur(fWD_ajoutLIVRESupplementaire( vWD_vLigne ));
			// The target is named by a string that must match RemplitZR_LIVRESupplementaire, in
			// the same way as RafraichitLivre.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Livres_en_vente.RemplitZR_LIVRESupplementaire"), new WDObjet[]{vWD_vResultat});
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
	 * Main-thread counterpart of fWD_remplitZR_Livre for later pages. It builds rows the same way
	 * but keeps the existing ones, and at the end it clears the add-in-progress state that
	 * chargementElementSupp set, instead of the refresh indicator.
	 */
	public void fWD_remplitZR_LIVRESupplementaire( WDObjet vWD_vLivre )
	{
		initExecProcLocale("RemplitZR_LIVRESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet vWD_rang = new WDEntier4();
			WDObjet vWD_vbcl = new WDEntier4();
			WDObjet vWD_vindice = new WDEntier4();
			WDObjet vWD_imageBonneDimensions = new WDChaineA();


			// A NULL page, from a status other than 200, still clears the add-in-progress state in
			// the else branch, so that state is not left on after a failed request.
			if ( ! vWD_vLivre.isNull( ) )
			{

				// For a page of 10 books the loop appends 10 rows after the ones already shown.
				vWD_vbcl .setValeur(vWD_vLivre .getProp( EWDPropriete.PROP_OCCURRENCE));

				for (vWD_vindice.setValeur(1) ;vWD_vindice.opInfEgal(vWD_vbcl) ;vWD_vindice.opInc()  )
				{

					// Redimensionnement des images
					if (WDAPIChaine .contient( vWD_vLivre .get( vWD_vindice). get( "images"). get( 1). get( "src") , new WDChaineA("fit=1200%2C1200&ssl=1")).getBoolean( )  )
					{
						// Same image rule as the first load, on the first image only:
						// fit=1200%2C1200&ssl=1 becomes fit=300%2C300&ssl=1.
						vWD_imageBonneDimensions .setValeur(WDAPIChaine .remplace( vWD_vLivre .get( vWD_vindice). get( "images"). get( 1). get( "src") , new WDChaineA("fit=1200%2C1200&ssl=1") , new WDChaineA("fit=300%2C300&ssl=1")));
					}
					else
					{
						vWD_imageBonneDimensions .setValeur(vWD_vLivre .get( vWD_vindice). get( "images"). get( 1). get( "src"));
					}

					// REMPLISSAGE DE LA ZONE RÉPÉTÉE

					vWD_rang .setValeur(WDAPIZoneRepetee .zoneRepeteeAjouteLigne( mWD_ZR_Livre ));
					// New rows go at the end, so with 10 rows already present the first book of
					// this page lands in row 11.
					mWD_ZR_Livre.mWD_ATT_nom_produit .get( vWD_rang ).setValeur(vWD_vLivre .get( vWD_vindice) .get( "name"));
					mWD_ZR_Livre.mWD_ATT_Contenu .get( vWD_rang ).setValeur(vWD_vLivre .get( vWD_vindice) .get( "description"));
					mWD_ZR_Livre.mWD_ATT_id .get( vWD_rang ).setValeur(vWD_vLivre .get( vWD_vindice) .get( "id"));
					mWD_ZR_Livre.mWD_ATT_image_produit .get( vWD_rang ).setValeur(vWD_imageBonneDimensions);
					mWD_ZR_Livre.mWD_ATT_prix .get( vWD_rang ).setValeur(vWD_vLivre .get( vWD_vindice) .get( "price"));

					//Gestion du nombre de vente

					if (vWD_vLivre .get( vWD_vindice). get( "total_sales"). opSup(1))
					{
						// Same plural rule as the first load: more than 1 sale gives " Ventes",
						// otherwise " Vente".
						mWD_ZR_Livre.mWD_ATT_NBVente .get( vWD_rang ).setValeur(vWD_vLivre .get( vWD_vindice). get( "total_sales"). opPlus(" Ventes"));
					}
					else
					{
						mWD_ZR_Livre.mWD_ATT_NBVente .get( vWD_rang ).setValeur(vWD_vLivre .get( vWD_vindice). get( "total_sales"). opPlus(" Vente"));
					}

					// Repaints after each appended row, as in the first load.
					WDAPIFenetre .fenRepeint( );

				}

				// Ends the add-in-progress state that was set before the thread started.
				WDAPIZoneRepetee .zoneRepeteeAjoutEnCours( mWD_ZR_Livre , false);


			}
			else
			{

				WDAPIToast .toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee .zoneRepeteeAjoutEnCours( mWD_ZR_Livre , false);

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
	public void declarerGlobale( WDObjet []vWD_aParams )
	{
		super.declarerGlobale( vWD_aParams , 0 ,0 );

		if ( vWD_aParams != null)
		{
			int nNbParams = vWD_aParams.length;
		}
	}

	/**
	 * Runs when the window opens: it empties the zone, switches on the refresh indicator and
	 * starts the first load as a parallel task. The indicator is switched on before the task
	 * starts; in the other order a fast task could hide it first and it would then stay on.
	 */
	@Override
	public void init()
	{
		super.init( );

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			try
			{
				// Clearing the zone first means the first load always starts from zero rows.
				WDAPIZoneRepetee .zoneRepeteeSupprimeTout( mWD_ZR_Livre );
				WDAPIZoneRepetee .zoneRepeteeRafraichissementVisible( mWD_ZR_Livre , true);
				// The task is named by a string, so renaming RafraichitLivre means changing this
				// string too; the call returns before the download finishes.
				WDAPITacheParallele .tacheParalleleExecute(new WDChaineA("FEN_Livres_en_vente.RafraichitLivre"));

			}
			catch(WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
		catch(Throwable e)
		{
			// Only WDException goes to GestionErreur; any other throwable is passed on unchanged.
			throw(e);
		}
		finally
		{

		}
	}

	@Override
	protected void creerChamps()
	{
		// Builds the three child objects; initialiserObjet configures them afterwards and needs
		// these fields to be set.
		mWD_ZR_Livre = new GWDZR_Livre();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD__Menu = new GWDM_Menu();
	}

	@Override
	public void initialiserObjet()
	{
		// Sets the window's own properties first, then initialises and registers the zone, the
		// action bar and the main menu in that order, and calls terminerInitialisation only after
		// all three are added.
		super.setQuid(2326874509444232137L);
		super.setChecksum("-588536405");
		super.setNom("FEN_Livres_en_vente");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		// The window's initial size of 320 by 461 is the same as the zone's, so the zone fills the
		// window.
		super.setTailleInitiale(320, 461);
		super.setTitre("Livres en vente");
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
		mWD_ZR_Livre.initialiserObjet();
		super.ajouter("ZR_Livre", mWD_ZR_Livre);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		// Project and element set are the same singleton that WDActiviteFenetre reads its window
		// from.
		return GWDPEmpire_Afrique.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPEmpire_Afrique.getInstance();
	}


	/**
	 * No window-level listeners are attached; the zone, the action bar and the menu option handle
	 * their own events.
	 */
	@Override
	public void activerEcoute()
	{

	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public String getNomGabarit()
	{
		return "190 ACTIVPHONE 7#WM";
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Action bar whose left button is wired to clicSurBoutonGauche below.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// pointage sur la fenêtre
			super.setFenetre(GWDFFEN_Livres_en_vente.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 0, "", "C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(59110, 0, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// Base handling runs first, then the window closes.
			super.clicSurBoutonGauche();
			// Retour à l'écran précédent
			WDAPIFenetre.ferme();
		}
	}
	/**
	 * Main menu with the single option Mes Achats; the option object is created with the menu, and
	 * initialiserObjet adds it last through initialiserSousObjets.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Mes_Achats mWD_OPT_Mes_Achats = new GWDMOPT_Mes_Achats(true);

		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_Mes_Achats.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Mes_Achats);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Livres_en_vente.this.getWDFenetreThis());
			super.setQuid(2326874509445936073L);
			super.setNom("_Menu");
			super.setType(40001);
			// Rest and hover styles get the same arguments, so the option looks the same in both
			// states.
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_Livres_en_vente.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_Livres_en_vente.this.creerPolice_GEN("Tahoma", -11.0, 0));

			GWDFFEN_Livres_en_vente.this.activerEcoute();

			// Initialisation des sous-objets
			initialiserSousObjets();
		}
		/**
		 * Menu option, also shown in the action bar, that leads to the purchases window; access
		 * depends on the connection and on a stored login flag.
		 */
		class GWDMOPT_Mes_Achats extends WDOptionMenu
		{
			public GWDMOPT_Mes_Achats(boolean bActiverEcouteur)
			{
				super(bActiverEcouteur, true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				// pointage sur la fenêtre
				super.setFenetre(GWDFFEN_Livres_en_vente.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				// id du menu dans WinDev
				super.setQuid(2326874509446001609L);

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

			@Override
			public void selectionOptionMenu()
			{
				// The connection is checked first; without it only a toast is shown and no window
				// opens.
				super.selectionOptionMenu();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
				try
				{
					try
					{
						WDObjet vWD_vbInternetConnecte = new WDBooleen();
						
						// TESTS CONNEXION
						vWD_vbInternetConnecte .setValeur(WDAPINet .internetConnecte( ));

						if ( vWD_vbInternetConnecte .getBoolean( ) )
						{
						
							// The stored parameter Connecter must equal 1 to count as logged in.
							// Any other value shows a toast and dialogue 2, and only answer 1
							// opens the sign-in proposal window.
							if (WDAPIPersist .chargeParametre( "Connecter").opDiff(1))
							{
								
								WDAPIToast .toastAffiche("Vous devez être connecter pour voir vos Achats.");
								
								if (WDAPIDialogue .dialogue( 2). opEgal( 1 ))
								{
									WDAPIFenetre .ouvreFille( GWDPEmpire_Afrique.getInstance().mWD_FEN_Connexion_Proposition );
								}
								
							}
							else
							{
								// When logged in, the purchases window opens as a child of this
								// one.
								WDAPIFenetre .ouvreFille( GWDPEmpire_Afrique.getInstance().mWD_FEN_Mes_Achats );
							}
							
							
						}
						else
						{
							
							WDAPIToast .toastAffiche("Connexion internet non disponible.");
							
						}

					}
					catch(WDException e)
					{
						e.executerProcedureWL("pGlobales.GestionErreur");
					}
				}
				catch(Throwable e)
				{
					throw(e);
				}
				finally
				{

				}
			}

			/**
			 * Attaches the selection listener; without it selectionOptionMenu would not run when
			 * the option is chosen.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}
	/**
	 * Repeating zone in multi-column mode. Each row holds six attributes: four feed controls in
	 * the cell, while ATT_id and ATT_Contenu only carry data that selectionLigne reads back.
	 */
	class GWDZR_Livre extends WDZoneRepetee
	{
		/**
		 * No linked control: the id is kept per row and read back in selectionLigne.
		 */
		public GWDATT_id mWD_ATT_id = new GWDATT_id();
		public GWDATT_image_produit mWD_ATT_image_produit = new GWDATT_image_produit();
		public GWDATT_nom_produit mWD_ATT_nom_produit = new GWDATT_nom_produit();
		public GWDATT_prix mWD_ATT_prix = new GWDATT_prix();
		public GWDATT_Contenu mWD_ATT_Contenu = new GWDATT_Contenu();
		public GWDATT_NBVente mWD_ATT_NBVente = new GWDATT_NBVente();
		public GWDIMG_album mWD_IMG_album = new GWDIMG_album();
		public GWDLIB_nom_produit mWD_LIB_nom_produit = new GWDLIB_nom_produit();
		public GWDLIB_prix mWD_LIB_prix = new GWDLIB_prix();
		public GWDLIB_NBVente mWD_LIB_NBVente = new GWDLIB_NBVente();

		@Override
		public void initialiserSousObjets()
		{
			// Attributes are registered before controls. The attributes' setChampAssocie calls
			// read control fields declared lower in the class; this works because every field is
			// already set by construction before this method runs.
			super.initialiserSousObjets();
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
			super.ajouterChamp("IMG_album", mWD_IMG_album);
			mWD_LIB_nom_produit.initialiserObjet();
			super.ajouterChamp("LIB_nom_produit", mWD_LIB_nom_produit);
			mWD_LIB_prix.initialiserObjet();
			super.ajouterChamp("LIB_prix", mWD_LIB_prix);
			mWD_LIB_NBVente.initialiserObjet();
			super.ajouterChamp("LIB_NBVente", mWD_LIB_NBVente);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Livres_en_vente.this.getWDFenetreThis());
			// Cell rectangle of 160 by 250; two such widths equal the zone's width of 320.
			super.setRectCompPrincipal(0, 0, 160, 250);
			super.setQuid(2326875462960093640L);
			super.setChecksum("-560330721");
			super.setNom("ZR_Livre");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Albums et mix-tapes en vente");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 461);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 2, 160, 250);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(500, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -1, 0, 197379);
			//bord par défaut du champ
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 59110, 26214, 0, 2.0,
			                        2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, 59110);
			super.setDessinerLigneVide(false);
			// Enables pull-to-refresh, which is answered by raffraichissementPTR.
			super.setPullToRefresh("", 59110);
			// Enables load-more on the zone, which is answered by chargementElementSupp.
			super.setChargementElementSupplementaire("FI_AjoutElemSuppl_WM",10000);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4",
			                               new int[]
			                               { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
			                               new int[]
			                               { 4, 4, 4, 4 }, 14277081, 1, 5));
			super.setCouleurCellule(0, 0, 16777215, 14277081, 15066597);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]
			                        { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[]
			                        { 4, 4, 4, 4 }, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");

			// Attaches the selection listener before the children are set up; each attribute calls
			// the same method again through GWDZR_Livre.this.
			activerEcoute();

			// Initialisation des sous-objets
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Opens the product window with the selected row's values in this order: id, name,
		 * description as plain text, image URL, price and sales label.
		 */
		@Override
		public void selectionLigne()
		{
			// The description is stored with its HTML from the server and is converted to text
			// only here, by htmlVersTexte.
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				try
				{
					// Test de la connection internet
					if (WDAPINet .internetConnecte( ). opEgal( false))
					{
						// The connection is checked before the product window is opened, and a
						// toast reports when it is missing.
						WDAPIToast .toastAffiche("Connexion internet non disponible.");
						WDAPIDivers .repriseSaisie( );
					}
					
					//On ouvre la fiche du produit en lui passant les données de la ligne sélectionnée
					WDAPIFenetre .ouvreFille( GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageProduitEnVente, new WDObjet[]{mWD_ATT_id,mWD_ATT_nom_produit,WDAPIRtf .htmlVersTexte( mWD_ATT_Contenu . getString()),mWD_ATT_image_produit,mWD_ATT_prix,mWD_ATT_NBVente} );
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
			}
			catch(Throwable e)
			{
				throw(e);
			}
			finally
			{

			}
		}

		// Load-more works as in FEN_Articles: from 10 rows on, the next page is fetched on a thread
		// with the row count as its offset.
		@Override
		public WDObjet chargementElementSupp()
		{
			super.chargementElementSupp();
			// With fewer than 10 rows nothing is requested and the method only returns.
			if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSupEgal(10))
			{
				// The in-progress state is set before the thread starts, and
				// RemplitZR_LIVRESupplementaire clears it both on success and on failure.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(this,true);
				WDObjet compteurLigne = new WDEntier4();
				// The thread gets the row count as an integer read now; with 10 rows it receives
				// 10.
				compteurLigne.setValeur(getProp(EWDPropriete.PROP_OCCURRENCE));
				// The thread is named RafraichitLIVRESuppl, and the procedure it runs is given as
				// a string that must match RafraichitLIVRESupplementaire.
				fr.pcsoft.wdjava.api.WDAPIThread.threadExecute("RafraichitLIVRESuppl",0,new WDChaineA("FEN_Livres_en_vente.RafraichitLIVRESupplementaire"), new WDObjet[]{compteurLigne});
			}
			return new WDVoid("chargementElementSupp");
		}

		@Override
		public WDObjet raffraichissementPTR()
		{
			// Pull-to-refresh handler: after the connection check it hands the refresh to the
			// window through executeTraitement with code 14, then returns an empty result.
			super.raffraichissementPTR();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				try
				{
					// Test de la connection internet
					if (WDAPINet .internetConnecte( ). opEgal( false))
					{
						WDAPIToast .toastAffiche("Connexion internet non disponible.");
						WDAPIDivers .repriseSaisie( );
					}
					
					WDAPIVM .executeTraitement( GWDPEmpire_Afrique.getInstance().mWD_FEN_Livres_en_vente, 14);

					return new WDVoid( "raffraichissementPTR" );
				}
				catch(WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
					return new WDVoid( "raffraichissementPTR" );
				}
			}
			catch(Throwable e)
			{
				throw(e);
			}
			finally
			{

			}
		}

		@Override
		public void activerEcoute()
		{
			// Only the selection listener is attached, and that is what makes selectionLigne run
			// on a tap.
			super.activerEcouteurSelection();
		}

		@Override
		protected boolean isModeMultiColonne()
		{
			// Lays cells out in several columns rather than one per line.
			return true;
		}
		class GWDATT_id extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_id");
				// Bound to the value property with no control, so it is pure row data.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Every attribute calls the zone's activerEcoute, which only attaches the
				// selection listener.
				GWDZR_Livre.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_image_produit extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_image_produit");
				// The row's value becomes IMG_album's value, which is the reduced image URL set by
				// the fill procedures.
				super.setChampAssocie(mWD_IMG_album);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Livre.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_nom_produit extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_nom_produit");
				// The book name written by the fill procedures is shown in LIB_nom_produit.
				super.setChampAssocie(mWD_LIB_nom_produit);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Livre.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_prix extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_prix");
				// The price is shown in LIB_prix, which applies the money mask.
				super.setChampAssocie(mWD_LIB_prix);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Livre.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_Contenu extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Contenu");
				// No linked control: the HTML description is kept per row and is shown only after
				// conversion, in the product window.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Livre.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDATT_NBVente extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_NBVente");
				// The sales text, such as "3 Ventes", is shown in LIB_NBVente.
				super.setChampAssocie(mWD_LIB_NBVente);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Livre.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
		class GWDIMG_album extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// pointage sur la fenêtre
				super.setFenetre(GWDFFEN_Livres_en_vente.this.getWDFenetreThis());
				// id du champ dans WinDev
				super.setQuid(2326875462960552392L);
				super.setChecksum("-559882001");
				super.setNom("IMG_album");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 8);
				// Image at 8,8 with size 139 by 146, so it ends at y 154, above the three labels
				// placed at y 162, 206 and 231 in the 250-high cell.
				super.setTailleInitiale(139, 146);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097158, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				// Images load in the background, so rows filled with remote URLs do not stall the
				// list.
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(197379, creerPolice_GEN("Arial", -8.0, 0), -1, 0,
				                      197379);
				//bord par défaut du champ
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1,
				                        2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{

			}
		}
		class GWDLIB_nom_produit extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// pointage sur la fenêtre
				super.setFenetre(GWDFFEN_Livres_en_vente.this.getWDFenetreThis());
				// id du champ dans WinDev
				super.setQuid(2326875462960617928L);

				super.setChecksum("-559818745");
				super.setNom("LIB_nom_produit");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// At y 162 the name label starts 8 below the image's bottom edge at 154.
				super.setPositionInitiale(10, 162);
				super.setTailleInitiale(136, 36);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Avenir LT Std 35 Light", -8.0, 1), 3, 0, 197379);
				//bord par défaut du champ
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772,
				                        5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{

			}
		}
		class GWDLIB_prix extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// pointage sur la fenêtre
				super.setFenetre(GWDFFEN_Livres_en_vente.this.getWDFenetreThis());
				// id du champ dans WinDev
				super.setQuid(2326875462960683464L);

				super.setChecksum("-559753209");
				super.setNom("LIB_prix");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(4);
				// Applies the money mask to the price value.
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// y 206 is the name label's 162 plus its height of 36 plus an 8 gap.
				super.setPositionInitiale(10, 206);
				super.setTailleInitiale(136, 17);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Avenir LT Std 35 Light", -8.0, 1), 3, 0, 197379);
				//bord par défaut du champ
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772,
				                        5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{

			}
		}
		class GWDLIB_NBVente extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// pointage sur la fenêtre
				super.setFenetre(GWDFFEN_Livres_en_vente.this.getWDFenetreThis());
				// id du champ dans WinDev
				super.setQuid(2327057527997327140L);

				super.setChecksum("813255418");
				super.setNom("LIB_NBVente");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// Text set at design time; the fill procedures replace it in every row with the
				// count and Vente or Ventes.
				super.setLibelle(" 0 Ventes");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// y 231 is 206 plus 17 plus an 8 gap; the label ends at 248, 2 short of the
				// 250-high cell.
				super.setPositionInitiale(10, 231);
				super.setTailleInitiale(136, 17);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(2);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(59110, -1, creerPolice_GEN("Avenir LT Std 35 Light", -7.0, 3), 3, 0, 197379);
				//bord par défaut du champ
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13421772,
				                        5000268, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{

			}
		}
	}
	
}
