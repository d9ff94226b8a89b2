/*
 * Lists free albums and free singles in two repeating zones on separate tab panes, and opens a
 * detail window when a row is tapped. On init both zones are emptied and a parallel task fetches
 * the first two lists, then hands each list by procedure name to a fill routine that runs on the
 * main thread. Scrolling a zone that already holds ten rows starts a thread that requests the next
 * page, using the current row count as the offset, and appends the result. Every procedure sends
 * errors to pGlobales.GestionErreur. The action bar closes the window, and a menu option leads to
 * the purchases window after connectivity and login checks.
 */
package com.ea.empire_afrique.wdgen;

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
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window root. creerChamps only constructs the tab, action bar and menu; initialiserObjet then
 * configures the window and initializes and attaches those three members in that order.
 */
public class GWDFFEN_Albums_et_singles_gratuits extends WDFenetre
{
	/**
	 * Action bar whose left button closes this window.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Tab control that owns both repeating zones; every fill routine and load-more handler reaches
	 * the zones through this field, so it must be built before any of them runs.
	 */
	public GWDONG_SansNom1 mWD_ONG_SansNom1;
	/**
	 * Main menu holding the single purchases option.
	 */
	public GWDM_Menu mWD__Menu;

	/**
	 * Runs off the main thread, because init starts it with tacheParalleleExecute. It gets both
	 * free lists from GWDCPpGlobales and passes each one to its fill routine through
	 * executeThreadPrincipal, so the zones are only changed on the main thread.
	 */
	public void fWD_rafraichitAlbumEtSingleGratuit()
	{
		// Opens a local procedure context under its WL name; the finally block closes it on every
		// exit path, including when an error is caught.
		initExecProcLocale("RafraichitAlbumEtSingleGratuit");
		// From here on, non-fatal errors go to pGlobales.GestionErreur, and the catch below calls
		// the same procedure for a WDException, so failures in this window all end in one handler.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Variants hold whatever the getters return, including a null value, which the fill
			// routines test with isNull before reading any element.
			WDObjet wdVarliste_Album = new WDVariant();
			WDObjet wdVarliste_Single = new WDVariant();
			wdVarliste_Album.setValeur(GWDCPpGlobales.fWD_getlisteAlbumGratuit());
			wdVarliste_Single.setValeur(GWDCPpGlobales.fWD_getlisteSingleGratuit());
			// The string must match the WL name that fWD_remplitZR_album passes to
			// initExecProcLocale; renaming the procedure without updating this string breaks the
			// dispatch. The list goes through as the only parameter.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Albums_et_singles_gratuits.RemplitZR_album"), new WDObjet[] { wdVarliste_Album });
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Albums_et_singles_gratuits.RemplitZR_single"), new WDObjet[] { wdVarliste_Single });
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Appends one album row per element of a parsed JSON list. Elements are read 1-based from 1 to
	 * the count given by PROP_OCCURRENCE; for example, a list of 3 elements in an empty zone
	 * creates three rows and writes elements 1, 2 and 3 into them. It ends by hiding the refresh
	 * indicator that init turned on.
	 */
	public void fWD_remplitZR_album(WDObjet pWDPARAMliste)
	{
		initExecProcLocale("RemplitZR_album");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Receives the row number of each newly added row; attributes are always written to
			// that row, never to the loop counter.
			WDObjet wdVarindice = new WDEntier4();
			// A null list gets the connection toast in the else branch. A non-null but empty list
			// has a count of 0, so the loop is skipped, no toast appears and the indicator is
			// still hidden.
			if (!pWDPARAMliste.isNull())
			{
				// The count is read once before the loop, so the loop bound does not change while
				// rows are added.
				WDEntier4 wdVarnbElements = new WDEntier4(pWDPARAMliste.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet wdVarligne = new WDEntier4(1);

				while(wdVarligne.opInfEgal(wdVarnbElements))
				{
					// zoneRepeteeAjouteLigne adds the row at the end, after any rows already
					// present.
					wdVarindice.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_SansNom1.mWD_ZR_Album));

					// Title and content arrive as rendered HTML and are converted to plain text
					// before display; the id and featured image value are copied unchanged.
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_nom_album.get(wdVarindice).
							setValeur(WDAPIRtf.htmlVersTexte(pWDPARAMliste.get(wdVarligne).get("title").
									get("rendered").getString()));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_id_album.get(wdVarindice).
							setValeur(pWDPARAMliste.get(wdVarligne).get("id"));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_image_album.get(wdVarindice).
							setValeur(pWDPARAMliste.get(wdVarligne).get("x_featured_media_medium"));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_Description_album.get(wdVarindice).
							setValeur(WDAPIRtf.htmlVersTexte(pWDPARAMliste.get(wdVarligne).get("content").
									get("rendered").getString()));
					// The cd_meta object is stored as a JSON string in a hidden attribute, which
					// selectionLigne later passes to the album detail window.
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_Xmetadata.get(wdVarindice).setValeur(WDAPIVariant.variantVersJSON(pWDPARAMliste.get(wdVarligne).get("x_metadata").get("cd_meta")));
					// Repaints after each row, so rows show up one by one instead of all at the
					// end of the loop.
					WDAPIFenetre.fenRepeint();
					wdVarligne.opInc();
				}
				// Hides the refresh indicator shown in init. Both branches do this, so the zone
				// never stays in the refreshing state once a fill has run.
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_Album, false);
			}
			else
			{
				// Shown when the list is null. The message asks the user to check the internet
				// connection.
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_Album, false);
			}
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Works like fWD_remplitZR_album on the single zone, but instead of metadata each row stores
	 * one link taken from the first track.
	 */
	public void fWD_remplitZR_single(WDObjet pWDPARAMliste)
	{
		initExecProcLocale("RemplitZR_single");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet wdVarindice = new WDEntier4();
			if (!pWDPARAMliste.isNull())
			{
				WDEntier4 wdVarnbElements = new WDEntier4(pWDPARAMliste.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet wdVarligne = new WDEntier4(1);

				while(wdVarligne.opInfEgal(wdVarnbElements))
				{
					wdVarindice.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_SansNom1.mWD_ZR_single));
					// A new link, mp3 and purchase string is made on each pass, so a value from
					// the previous element cannot carry over into the next row.
					WDObjet wdVarlien = new WDChaineA();
					WDObjet wdVarlien_mp3 = new WDChaineA();
					WDObjet wdVarlien_Achat = new WDChaineA();
					// Only track 1 of cd_meta.tracks is read: its mp3 link and its buy_link_a
					// purchase link.
					wdVarlien_mp3.setValeur(pWDPARAMliste.get(wdVarligne).get("x_metadata").get("cd_meta").get("tracks").get(1).get("mp3"));
					wdVarlien_Achat.setValeur(pWDPARAMliste.get(wdVarligne).get("x_metadata").get("cd_meta").get("tracks").get(1).get("buy_link_a"));

					// Uses the mp3 link when it is non-empty and falls back to the purchase link
					// otherwise. For example, if both are set, the mp3 wins; if mp3 is empty, the
					// row gets the purchase link.
					if (!wdVarlien_mp3.opEgalSouple(""))
					{
						wdVarlien.setValeur(wdVarlien_mp3);
					}
					else
					{
						wdVarlien.setValeur(wdVarlien_Achat);
					}
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_nom_single.get(wdVarindice).
							setValeur(WDAPIRtf.htmlVersTexte(pWDPARAMliste.get(wdVarligne).get("title").get("rendered").
									getString()));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_id_single.get(wdVarindice).
							setValeur(pWDPARAMliste.get(wdVarligne).get("id"));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_image_single.get(wdVarindice).
							setValeur(pWDPARAMliste.get(wdVarligne).get("x_featured_media_medium"));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_description_single.get(wdVarindice).
							setValeur(WDAPIRtf.htmlVersTexte(pWDPARAMliste.get(wdVarligne).get("content").
									get("rendered").getString()));
					// This attribute is what the single detail window receives as its link.
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_Lien_single.get(wdVarindice).setValeur(wdVarlien);
					WDAPIFenetre.fenRepeint();
					wdVarligne.opInc();
				}
				// Hides the refresh indicator that init turned on, as in the album fill.
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_single,false);
			}
			else
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_single, false);
			}
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Fetches one page of free albums. The URL is the server address from GWDCPpGlobales, then a
	 * REST path filtered by a fixed playlist category, then an offset. On any status other than
	 * 200 it returns NULL, which the fill routine reports with a toast. Otherwise it returns the
	 * response body parsed from JSON into a variant. If a WDException occurs, the handler runs and
	 * a WDVoid named after the method is returned.
	 */
	public WDObjet fWD_ajoutALBUMSupplementaire(WDObjet pWDPARAMoffset)
	{
		initExecProcLocale("AjoutALBUMSupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDVarNonAllouee wdParamcle = WDVarNonAllouee.ref;
			WDVarNonAllouee wdParamvaleur = WDVarNonAllouee.ref;
			// Normalizes the offset parameter through WDParametre before it is joined into the
			// URL.
			WDObjet wdParamoffset = WDParametre.traiterParametre(pWDPARAMoffset, 1, false, 8);
			WDObjet wdVarrequete_http = new WDInstance(new WDHTTPRequete());
			WDObjet wdVarrep_http = new WDInstance(new WDHTTPReponse());

			// _fields limits the response to the five fields that the fill routines read. For
			// example, offset 10 gives a URL ending in "&offset=10", so the server skips the ten
			// items already shown.
			wdVarrequete_http.setProp(EWDPropriete.PROP_URL, GWDCPpGlobales.vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/playlists?playlists_cat=291&_fields=id,x_metadata.cd_meta,title,x_featured_media_medium,content&offset=").opPlus(wdParamoffset));
			wdVarrequete_http.setProp(EWDPropriete.PROP_METHODE, 1);
			// A synchronous send. It is called from the load-more worker thread, so the wait does
			// not block the user interface.
			wdVarrep_http.setValeur(WDAPIHttp.HTTPEnvoie(wdVarrequete_http));
			// Any non-200 code, such as 404 or 500, returns NULL without reading the body.
			if (wdVarrep_http.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
			{
				return(WDObjet.NULL);
			}
			// The JSON array becomes a variant whose elements the fill routine reads from 1 up to
			// its occurrence count.
			return(WDAPIVariant.jsonVersVariant(wdVarrep_http.getProp(EWDPropriete.PROP_CONTENU)));
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
			return(new WDVoid("fWD_ajoutALBUMSupplementaire"));
		}
		finally
		{
			// Runs after either return statement, so the procedure context is always closed.
			finExecProcLocale();
		}
	}

	/**
	 * The worker-thread half of album load-more. It fetches the page synchronously and then hands
	 * the result to the main-thread append routine by its WL name.
	 */
	public void fWD_rafraichitALBUMSupplementaire(WDObjet pWDPARAMoffset)
	{
		initExecProcLocale("RafraichitALBUMSupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet wdVarliste_Album = new WDVariant();
			// Whatever comes back (a parsed list, NULL or a void value) is forwarded unchanged;
			// only the fill routine decides how to react.
			wdVarliste_Album.setValeur(fWD_ajoutALBUMSupplementaire(pWDPARAMoffset));
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Albums_et_singles_gratuits.RemplitZR_ALBUMSupplementaire"), new WDObjet[] { wdVarliste_Album });
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Appends a fetched page to the album zone using the same field mapping as
	 * fWD_remplitZR_album. At the end it clears the add-in-progress state that
	 * chargementElementSupp set, instead of the refresh indicator. Both branches clear it, so a
	 * failed page does not leave the zone waiting to load.
	 */
	public void fWD_remplitZR_ALBUMSupplementaire(WDObjet pWDPARAMliste)
	{
		initExecProcLocale("RemplitZR_ALBUMSupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet wdVarindice = new WDEntier4();
			if (!pWDPARAMliste.isNull())
			{
				WDEntier4 wdVarnbElements = new WDEntier4(pWDPARAMliste.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet wdVarligne = new WDEntier4(1);

				while(wdVarligne.opInfEgal(wdVarnbElements))
				{
					// New rows go after the existing ones. For example, with 10 rows shown and a
					// page of 10 elements, the new items become rows 11 to 20.
					wdVarindice.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_SansNom1.mWD_ZR_Album));

					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_nom_album.get(wdVarindice).
							setValeur(WDAPIRtf.htmlVersTexte(pWDPARAMliste.get(wdVarligne).get("title").get("rendered").getString()));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_id_album.get(wdVarindice).
							setValeur(pWDPARAMliste.get(wdVarligne).get("id"));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_image_album.get(wdVarindice).
							setValeur(pWDPARAMliste.get(wdVarligne).get("x_featured_media_medium"));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_Description_album.get(wdVarindice).
							setValeur(WDAPIRtf.htmlVersTexte(pWDPARAMliste.get(wdVarligne).get("content").get("rendered").getString()));
					mWD_ONG_SansNom1.mWD_ZR_Album.mWD_ATT_Xmetadata.get(wdVarindice).setValeur(WDAPIVariant.variantVersJSON(pWDPARAMliste.get(wdVarligne).get("x_metadata").get("cd_meta")));
					WDAPIFenetre.fenRepeint();
					wdVarligne.opInc();
				}
				// Clearing this state lets a later scroll to the end start another page request.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ONG_SansNom1.mWD_ZR_Album,false);
			}
			else
			{
				// A null page, for example after a non-200 response, ends here with the connection
				// toast.
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ONG_SansNom1.mWD_ZR_Album,false);
			}
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Same as fWD_ajoutALBUMSupplementaire, but it queries the songs endpoint with its own fixed
	 * category; the status check and JSON parsing are identical.
	 */
	public WDObjet fWD_ajoutSINGLESupplementaire(WDObjet pWDPARAMoffset)
	{
		initExecProcLocale("AjoutSINGLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDVarNonAllouee wdParamcle = WDVarNonAllouee.ref;
			WDVarNonAllouee wdParamvaleur = WDVarNonAllouee.ref;
			WDObjet wdParamoffset = WDParametre.traiterParametre(pWDPARAMoffset, 1, false, 8);
			WDObjet wdVarrequete_http = new WDInstance(new WDHTTPRequete());
			WDObjet wdVarrep_http = new WDInstance(new WDHTTPReponse());

			// The offset is the number of single rows already in the zone, passed in by
			// chargementElementSupp.
			wdVarrequete_http.setProp(EWDPropriete.PROP_URL, GWDCPpGlobales.vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/songs?songs_cat=397&_fields=id,x_metadata.cd_meta,title,x_featured_media_medium,content&offset=").opPlus(wdParamoffset));
			wdVarrequete_http.setProp(EWDPropriete.PROP_METHODE, 1);
			wdVarrep_http.setValeur(WDAPIHttp.HTTPEnvoie(wdVarrequete_http));
			// Any status other than 200 returns NULL for the fill routine to report.
			if (wdVarrep_http.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
			{
				return(WDObjet.NULL);
			}
			return(WDAPIVariant.jsonVersVariant(wdVarrep_http.getProp(EWDPropriete.PROP_CONTENU)));
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
			return(new WDVoid("fWD_ajoutSINGLESupplementaire"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The worker-thread half of single load-more. It fetches the next page and then appends it on
	 * the main thread.
	 */
	public void fWD_rafraichitSINGLESupplementaire(WDObjet pWDPARAMoffset)
	{
		initExecProcLocale("RafraichitSINGLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet wdVarliste_Single = new WDVariant();
			wdVarliste_Single.setValeur(fWD_ajoutSINGLESupplementaire(pWDPARAMoffset));
			// Must match the WL name used by fWD_remplitZR_SINGLESupplementaire.
			WDAPIVM.executeThreadPrincipal(new WDChaineA("FEN_Albums_et_singles_gratuits.RemplitZR_SINGLESupplementaire"), new WDObjet[] { wdVarliste_Single });
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Appends a fetched page to the single zone, choosing each row's link the same way as
	 * fWD_remplitZR_single, and then clears the add-in-progress state in both branches.
	 */
	public void fWD_remplitZR_SINGLESupplementaire(WDObjet pWDPARAMliste)
	{
		initExecProcLocale("RemplitZR_SINGLESupplementaire");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			WDObjet wdVarindice = new WDEntier4();
			if (!pWDPARAMliste.isNull())
			{
				WDEntier4 wdVarnbElements = new WDEntier4(pWDPARAMliste.getProp(EWDPropriete.PROP_OCCURRENCE));
				WDObjet wdVarligne = new WDEntier4(1);

				while(wdVarligne.opInfEgal(wdVarnbElements))
				{
					wdVarindice.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ONG_SansNom1.mWD_ZR_single));
					WDObjet wdVarlien = new WDChaineA();
					WDObjet wdVarlien_mp3 = new WDChaineA();
					WDObjet wdVarlien_Achat = new WDChaineA();
					// Again only the first track is read. If the metadata has no tracks, no link
					// can be taken from it.
					wdVarlien_mp3.setValeur(pWDPARAMliste.get(wdVarligne).get("x_metadata").get("cd_meta").get("tracks").get(1).get("mp3"));
					wdVarlien_Achat.setValeur(pWDPARAMliste.get(wdVarligne).get("x_metadata").get("cd_meta").get("tracks").get(1).get("buy_link_a"));

					// A non-empty mp3 link takes priority over the purchase link.
					if (!wdVarlien_mp3.opEgalSouple(""))
					{
						wdVarlien.setValeur(wdVarlien_mp3);
					}
					else
					{
						wdVarlien.setValeur(wdVarlien_Achat);
					}
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_nom_single.get(wdVarindice).setValeur(WDAPIRtf.htmlVersTexte(pWDPARAMliste.get(wdVarligne).get("title").get("rendered").getString()));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_id_single.get(wdVarindice).setValeur(pWDPARAMliste.get(wdVarligne).get("id"));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_image_single.get(wdVarindice).setValeur(pWDPARAMliste.get(wdVarligne).get("x_featured_media_medium"));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_description_single.get(wdVarindice).setValeur(WDAPIRtf.htmlVersTexte(pWDPARAMliste.get(wdVarligne).get("content").get("rendered").getString()));
					mWD_ONG_SansNom1.mWD_ZR_single.mWD_ATT_Lien_single.get(wdVarindice).setValeur(wdVarlien);
					WDAPIFenetre.fenRepeint();
					wdVarligne.opInc();
				}
				// Clears the state that chargementElementSupp set before it started the thread.
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ONG_SansNom1.mWD_ZR_single,false);
			}
			else
			{
				WDAPIToast.toastAffiche("Une erreur est survenue lors du chargement,\r\nVérifier la connexion internet.");
				WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(mWD_ONG_SansNom1.mWD_ZR_single,false);
			}
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Passes the parameters to the base window with both counts at 0. The loop body is empty, so
	 * no parameter is bound to a global of this window.
	 */
	@Override
	public void declarerGlobale(WDObjet[] olWDParam)
	{
		super.declarerGlobale(olWDParam,0,0);
		if(olWDParam!=null)
		{
			for(WDObjet wdGlobal:olWDParam)
			{
			}
		}
	}

	/**
	 * Window initialization. The order matters: the indicators are shown and all rows removed
	 * before the background task starts, so the fill routines append into empty zones and hide
	 * indicators that are already on.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
		try
		{
			// true shows the refresh indicator on both zones; the initial fill routines turn it
			// off.
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_Album,true);
			WDAPIZoneRepetee.zoneRepeteeRafraichissementVisible(mWD_ONG_SansNom1.mWD_ZR_single,true);
			// Empties both zones. Because the window is persistent, this keeps rows from an
			// earlier display from being added to twice.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ONG_SansNom1.mWD_ZR_Album);
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ONG_SansNom1.mWD_ZR_single);
			// Starts the initial fetch as a parallel task by its WL name; init returns without
			// waiting for it.
			WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("FEN_Albums_et_singles_gratuits.RafraichitAlbumEtSingleGratuit"));
		}
		catch(WDException exception)
		{
			exception.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally {}
	}

	/**
	 * Android activity that hosts this window. It returns the window instance held by the project
	 * singleton, so the activity and the procedure-name dispatch refer to the same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Albums_et_singles_gratuits;
		}
	}

	/**
	 * Tab with two panes. The album zone sits on the first pane and the single zone on the second.
	 * Both zones are fields of the tab, but each is initialized by the pane that holds it.
	 */
	class GWDONG_SansNom1 extends WDOnglet
	{
		public GWDZR_Album mWD_ZR_Album=new GWDZR_Album();
		public GWDONG_SansNom1_Volet1 mWD_ONG_SansNom1_Volet1=new GWDONG_SansNom1_Volet1();
		public GWDZR_single mWD_ZR_single=new GWDZR_single();
		public GWDONG_SansNom1_Volet2 mWD_ONG_SansNom1_Volet2=new GWDONG_SansNom1_Volet2();

		/**
		 * Album zone. Each row holds five attributes; only the image and name attributes are bound
		 * to visible controls.
		 */
		class GWDZR_Album extends WDZoneRepetee
		{
			public GWDATT_id_album mWD_ATT_id_album=new GWDATT_id_album();
			public GWDATT_image_album mWD_ATT_image_album=new GWDATT_image_album();
			public GWDATT_nom_album mWD_ATT_nom_album=new GWDATT_nom_album();
			public GWDATT_Description_album mWD_ATT_Description_album=new GWDATT_Description_album();
			public GWDATT_Xmetadata mWD_ATT_Xmetadata=new GWDATT_Xmetadata();
			public GWDIMG_album mWD_IMG_album=new GWDIMG_album();
			public GWDLIB_nom_Album mWD_LIB_nom_Album=new GWDLIB_nom_Album();

			/**
			 * Each attribute is initialized before it is registered, and the two controls are
			 * registered by name. creerAttributAuto comes last, after every explicit attribute
			 * exists.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_id_album.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_id_album);
				mWD_ATT_image_album.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_image_album);
				mWD_ATT_nom_album.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_nom_album);
				mWD_ATT_Description_album.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Description_album);
				mWD_ATT_Xmetadata.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Xmetadata);
				mWD_IMG_album.initialiserObjet();
				super.ajouterChamp("IMG_album",mWD_IMG_album);
				mWD_LIB_nom_Album.initialiserObjet();
				super.ajouterChamp("LIB_nom_Album",mWD_LIB_nom_Album);
				creerAttributAuto();
			}

			/**
			 * The designer's configuration values are passed straight to the framework. The last
			 * three calls must keep their order: listeners first, then sub-objects, then
			 * terminerInitialisation.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,173,250);
				super.setQuid(3385001908347315034l);
				super.setChecksum("1175046679");
				super.setNom("ZR_Album");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Albums et mix-tapes en vente");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(346,596);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setNumTab(-1);
				super.setModeAscenseur(2,1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(false);
				super.setPersistant(false);
				super.setParamAffichage(0,0,2,173,250);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false,null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0,"",false,false,"",false,false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(500,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(197379,creerPolice_GEN("Arial",-8.0000,0),-1,0,197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,59110,26214,0,2.0000,2.0000,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux(false,-1);
				super.setStyleSeparateurHorizontaux(0,59110);
				super.setDessinerLigneVide(false);
				super.setPullToRefresh("",59110);
				super.setChargementElementSupplementaire("FI_AjoutElemSuppl_WM",10000);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},14277081,1,5));
				super.setCouleurCellule(0,0,16777215,14277081,15066597);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},-1,0,5));
				super.setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				// Enables the selection listener through which row taps reach selectionLigne.
				super.activerEcouteurSelection();
			}

			/**
			 * Row tap: after the connectivity check and toast, it opens the album detail window
			 * with the name, image, description and metadata attributes. The id attribute is not
			 * passed.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					// internetConnecte is compared with false, so the toast appears only when no
					// connection is reported.
					if (WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}
					WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageAlbumGratuit,new WDObjet[] {mWD_ATT_nom_album,mWD_ATT_image_album,mWD_ATT_Description_album,mWD_ATT_Xmetadata});
				}
				catch(WDException exception)
				{
					exception.executerProcedureWL("pGlobales.GestionErreur");
				}
				finally {}
			}

			/**
			 * Returns true, so the zone lays out its rows in multi-column mode.
			 */
			@Override
			protected boolean isModeMultiColonne()
			{
				return true;
			}

			// Load-more works as in FEN_Articles: from 10 rows on, the next page is fetched on a thread
			// with the row count as its offset.
			@Override
			public WDObjet chargementElementSupp()
			{
				super.chargementElementSupp();
				if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSupEgal(10))
				{
					WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(this,true);
					WDObjet compteurLigne = new WDEntier4();
					compteurLigne.setValeur(getProp(EWDPropriete.PROP_OCCURRENCE));
					fr.pcsoft.wdjava.api.WDAPIThread.threadExecute("RafraichitALBUMSuppl",0,new WDChaineA("FEN_Albums_et_singles_gratuits.RafraichitALBUMSupplementaire"), new WDObjet[]{compteurLigne});
				}
				return new WDVoid("chargementElementSupp");
			}

			/**
			 * Pull-to-refresh: after the connectivity check, it asks the framework to run a
			 * window-level process of this window's project instance through executeTraitement.
			 */
			@Override
			public WDObjet raffraichissementPTR()
			{
				super.raffraichissementPTR();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					if (WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_Albums_et_singles_gratuits,14);
				}
				catch(WDException exception)
				{
					exception.executerProcedureWL("pGlobales.GestionErreur");
				}
				finally {}
				return(new WDVoid("raffraichissementPTR"));
			}

			/**
			 * Cover image of each row. ATT_image_album writes into it the x_featured_media_medium
			 * value read by the fill routines.
			 */
			class GWDIMG_album extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
					super.setQuid(3385001908347642714l);
					super.setChecksum("1175364327");
					super.setNom("IMG_album");
					super.setType(8);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(6,8);
					super.setTailleInitiale(158,158);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8,1000,1000,1000,1000,0);
					super.setTransparence(1);
					super.setParamImage(2097158,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					// The image loads in the background, so rows can appear before their covers
					// finish.
					super.setChargementEnTacheDeFond(true);
					super.setOrientationExif(false);
					super.setParamAnimation(1,1,false,300,true,false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(197379,creerPolice_GEN("Arial",-8.0000,0),-1,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0000,2.0000,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Shows the plain-text album title that the fill routines write through ATT_nom_album.
			 */
			class GWDLIB_nom_Album extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
					super.setQuid(3385001908347708250l);
					super.setChecksum("1175427583");
					super.setNom("LIB_nom_Album");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,174);
					super.setTailleInitiale(158,68);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(10,1000,1000,1000,1000,1);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Avenir LT Std 35 Light",-8.0000,1),3,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2.0000,2.0000,0,1),0,0,0,0);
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
			 * Has no associated control, so the id is kept per row but not displayed.
			 */
			class GWDATT_id_album extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_id_album");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					// Calls the zone's activerEcoute, so the selection listener is registered
					// again as each attribute initializes.
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Bound to the value of the image control, so writing this attribute for a row sets
			 * that row's cover.
			 */
			class GWDATT_image_album extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_image_album");
					super.setChampAssocie(mWD_IMG_album);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * Bound to the value of the name label; the fill routines write the HTML-free title
			 * here.
			 */
			class GWDATT_nom_album extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_nom_album");
					super.setChampAssocie(mWD_LIB_nom_Album);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * A hidden per-row attribute holding the plain-text description for the detail window.
			 */
			class GWDATT_Description_album extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Description_album");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * A hidden per-row attribute holding the cd_meta JSON string for the detail window.
			 */
			class GWDATT_Xmetadata extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Xmetadata");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_Album.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
		}

		/**
		 * First pane, labelled Albums. Its initialiserSousObjets initializes the album zone and
		 * adds it as a child, so the zone's setup happens while this pane initializes.
		 */
		class GWDONG_SansNom1_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ZR_Album.initialiserObjet();
				super.ajouterFils("ZR_Album",mWD_ZR_Album);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle("Albums");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * Single zone, mirroring the album zone. Its fifth attribute holds the chosen playable or
		 * purchase link instead of metadata.
		 */
		class GWDZR_single extends WDZoneRepetee
		{
			public GWDATT_id_single mWD_ATT_id_single=new GWDATT_id_single();
			public GWDATT_image_single mWD_ATT_image_single=new GWDATT_image_single();
			public GWDATT_nom_single mWD_ATT_nom_single=new GWDATT_nom_single();
			public GWDATT_description_single mWD_ATT_description_single=new GWDATT_description_single();
			public GWDATT_Lien_single mWD_ATT_Lien_single=new GWDATT_Lien_single();
			public GWDIMG_Single mWD_IMG_Single=new GWDIMG_Single();
			public GWDLIB_nom_Single mWD_LIB_nom_Single=new GWDLIB_nom_Single();

			/**
			 * Same registration order as the album zone: attributes, then named controls, then
			 * creerAttributAuto.
			 */
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ATT_id_single.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_id_single);
				mWD_ATT_image_single.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_image_single);
				mWD_ATT_nom_single.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_nom_single);
				mWD_ATT_description_single.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_description_single);
				mWD_ATT_Lien_single.initialiserObjet();
				super.ajouterAttributZR(mWD_ATT_Lien_single);
				mWD_IMG_Single.initialiserObjet();
				super.ajouterChamp("IMG_Single",mWD_IMG_Single);
				mWD_LIB_nom_Single.initialiserObjet();
				super.ajouterChamp("LIB_nom_Single",mWD_LIB_nom_Single);
				creerAttributAuto();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,173,250);
				super.setQuid(3385001908348953481l);
				super.setChecksum("1176685126");
				super.setNom("ZR_single");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("Albums et mix-tapes en vente");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(8,8);
				super.setTailleInitiale(346,596);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10,1000,1000,1000,1000,0);
				super.setNumTab(-1);
				super.setModeAscenseur(1,1);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(false);
				super.setPersistant(false);
				super.setParamAffichage(0,0,2,173,250);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false,null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0,"",false,false,"",false,false);
				super.setRecyclageChamp(true);
				super.setTauxParallaxe(500,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(197379,creerPolice_GEN("Arial",-8.0000,0),-1,0,197379);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,59110,26214,0,2.0000,2.0000,1,1),0,0,0,0);
				super.setStyleSeparateurVerticaux(false,-1);
				super.setStyleSeparateurHorizontaux(0,59110);
				super.setDessinerLigneVide(false);
				super.setPullToRefresh("",59110);
				super.setChargementElementSupplementaire("FI_AjoutElemSuppl_WM",10000);
				super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Select.png?E5_3NP_4_4_4_4",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},14277081,1,5));
				super.setCouleurCellule(0,0,16777215,14277081,15066597);
				super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},-1,0,5));
				super.setImagePlusMoins("C:\\Mes Projets Mobile\\25\\Empire Afrique\\Gabarits\\WM\\190 ActivPhone 7\\ActivPhone 7_Break_Pict.png?E2_4O");
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurSelection();
			}

			/**
			 * Row tap: after the connectivity check, it opens the single detail window with the
			 * name, image, description and link attributes.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					if (WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}
					// The id attribute is not passed here either.
					WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageSingleGratuit,new WDObjet[] {mWD_ATT_nom_single,mWD_ATT_image_single,mWD_ATT_description_single,mWD_ATT_Lien_single});
				}
				catch(WDException exception)
				{
					exception.executerProcedureWL("pGlobales.GestionErreur");
				}
				finally {}
			}

			@Override
			protected boolean isModeMultiColonne()
			{
				return true;
			}

			// Load-more works as in FEN_Articles: from 10 rows on, the next page is fetched on a thread
			// with the row count as its offset.
			@Override
			public WDObjet chargementElementSupp()
			{
				super.chargementElementSupp();
				if (WDAPIZoneRepetee.zoneRepeteeOccurrence(this).opSupEgal(10))
				{
					WDAPIZoneRepetee.zoneRepeteeAjoutEnCours(this,true);
					WDObjet compteurLigne = new WDEntier4();
					compteurLigne.setValeur(getProp(EWDPropriete.PROP_OCCURRENCE));
					fr.pcsoft.wdjava.api.WDAPIThread.threadExecute("RafraichitSINGLESuppl",0,new WDChaineA("FEN_Albums_et_singles_gratuits.RafraichitSINGLESupplementaire"), new WDObjet[]{compteurLigne});
				}
				return new WDVoid("chargementElementSupp");
			}

			/**
			 * Same pull-to-refresh handling as the album zone, running the same window-level
			 * process.
			 */
			@Override
			public WDObjet raffraichissementPTR()
			{
				super.raffraichissementPTR();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					if (WDAPINet.internetConnecte().opEgal(false))
					{
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
						WDAPIDivers.repriseSaisie();
					}
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().mWD_FEN_Albums_et_singles_gratuits,14);
				}
				catch(WDException exception)
				{
					exception.executerProcedureWL("pGlobales.GestionErreur");
				}
				finally {}
				return(new WDVoid("raffraichissementPTR"));
			}

			/**
			 * Cover image of each single row, written through ATT_image_single.
			 */
			class GWDIMG_Single extends WDChampImage
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
					super.setQuid(3388335501795146111l);
					super.setChecksum("-77721362");
					super.setNom("IMG_Single");
					super.setType(8);
					super.setBulle("");
					super.setLibelle("");
					super.setMenuContextuelSysteme();
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setNavigable(false);
					super.setEtatInitial(0);
					super.setPositionInitiale(6,8);
					super.setTailleInitiale(158,158);
					super.setValeurInitiale("");
					super.setPlan(0);
					super.setTailleMin(0,0);
					super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8,1000,1000,1000,1000,0);
					super.setTransparence(3);
					super.setParamImage(6,0,true,100);
					super.setSymetrie(0);
					super.setZoneClicage(false);
					super.setPCodeMultitouch(false);
					super.setChargementEnTacheDeFond(true);
					super.setOrientationExif(false);
					super.setParamAnimation(1,1,false,300,true,false);
					super.setAnimationInitiale(false);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(false);
					super.setStyleLibelle(197379,creerPolice_GEN("Arial",-8.0000,0),-1,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0000,2.0000,0,1),0,0,0,0);
					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute()
				{
				}
			}

			/**
			 * Shows the plain-text single title written through ATT_nom_single.
			 */
			class GWDLIB_nom_Single extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
					super.setQuid(3388335501795408255l);
					super.setChecksum("-77461498");
					super.setNom("LIB_nom_Single");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(8,174);
					super.setTailleInitiale(155,68);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(134217727,134217727);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(10,1000,1000,1000,1000,1);
					super.setEllipse(32768);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(16777215,-1,creerPolice_GEN("Avenir LT Std 35 Light",-8.0000,1),3,0,197379);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,-1,2.0000,2.0000,0,1),0,0,0,0);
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
			 * Has no associated control, so the single id is kept per row but not displayed.
			 */
			class GWDATT_id_single extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_id_single");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_image_single extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_image_single");
					// Bound to the image control, so each row shows its own cover.
					super.setChampAssocie(mWD_IMG_Single);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_nom_single extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_nom_single");
					super.setChampAssocie(mWD_LIB_nom_Single);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDATT_description_single extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_description_single");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}

			/**
			 * A hidden per-row attribute holding the link chosen by the fill routines;
			 * selectionLigne passes it on.
			 */
			class GWDATT_Lien_single extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("ATT_Lien_single");
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_single.this.activerEcoute();
					super.terminerInitialisation();
				}
			}
		}

		/**
		 * Second pane, labelled Singles. It initializes the single zone and adds it as its child.
		 */
		class GWDONG_SansNom1_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ZR_single.initialiserObjet();
				super.ajouterFils("ZR_single",mWD_ZR_single);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDONG_SansNom1.this.getWDOngletThis());
				super.setLibelle("Singles");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}

		/**
		 * The panes are added in order, so Albums comes before Singles in the tab.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ONG_SansNom1_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet1);
			mWD_ONG_SansNom1_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_ONG_SansNom1_Volet2);
		}

		/**
		 * Tab configuration. activerEcoute is empty here, and initialiserSousObjets must run
		 * before terminerInitialisation so both panes and their zones exist first.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
			super.setQuid(3385001908346200906l);
			super.setChecksum("1173926167");
			super.setNom("ONG_SansNom1");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setCouleurFond(-1);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(362,668);
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(true);
			super.setScrollAuDoigt(true);
			super.setParamTabs(62,0,1);
			super.setTauxParallaxe(0,0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(59110,3158064,creerPolice_GEN("Avenir LT Std 35 Light",-11.0000,5),1,0,0);
			super.setStyleVoletInactif(16777215,3158064,creerPolice_GEN("Avenir LT Std 35 Light",-7.0000,2),1,0,0);
			super.setImage("",true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,13421772,5000268,0,2.0000,2.0000,1,1));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Action bar with only the left button enabled; its image comes from the designer.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,0,"","C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(59110,0,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}

		/**
		 * Closes this window when the left button is tapped.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Main menu with a single option shown in the action bar.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		public GWDMOPT_Mes_Achats mWD_OPT_Mes_Achats=new GWDMOPT_Mes_Achats(true);

		class GWDMOPT_Mes_Achats extends WDOptionMenu
		{
			public GWDMOPT_Mes_Achats(boolean brecreerTaille)
			{
				super(brecreerTaille,true);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(3394496719499547576l);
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

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			/**
			 * Purchases option. When online, it opens the purchases window only if the stored
			 * "Connecter" parameter equals 1. Otherwise it shows a toast and a dialog that can
			 * lead to the connection window. When offline, it shows a toast only.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur");
				try
				{
					WDObjet wdVarInternetConnecte = new WDBooleen();
					wdVarInternetConnecte.setValeur(WDAPINet.internetConnecte());
					if (wdVarInternetConnecte.getBoolean())
					{
						// Any stored value other than 1 counts as not logged in.
						if (WDAPIPersist.chargeParametre("Connecter").opDiff(1))
						{
							WDAPIToast.toastAffiche("Vous devez être connecter pour voir vos Achats.");
							// Only answer 1 opens the connection proposal window; any other answer
							// leaves the user on this window.
							if (WDAPIDialogue.dialogue(2).opEgal(1))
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
						WDAPIToast.toastAffiche("Connexion internet non disponible.");
					}
				}
				catch(WDException exception)
				{
					exception.executerProcedureWL("pGlobales.GestionErreur");
				}
				finally {}
			}
		}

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
			super.setFenetre(GWDFFEN_Albums_et_singles_gratuits.this.getWDFenetreThis());
			super.setQuid(3024189436375393722l);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFEN_Albums_et_singles_gratuits.this.creerPolice_GEN("Tahoma",-11.0000,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFEN_Albums_et_singles_gratuits.this.creerPolice_GEN("Tahoma",-11.0000,0));
			// Calls the window's activerEcoute, which is empty here.
			GWDFFEN_Albums_et_singles_gratuits.this.activerEcoute();
			initialiserSousObjets();
		}
	}

	/**
	 * Only constructs the three members. Their configuration waits for initialiserObjet, which
	 * uses these fields and so needs this method to have run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ONG_SansNom1=new GWDONG_SansNom1();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
		mWD__Menu=new GWDM_Menu();
	}

	/**
	 * Window configuration, followed by initialization and attachment of the tab, action bar and
	 * menu. terminerInitialisation comes last, after every member is attached.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3383636847141973248l);
		super.setChecksum("842126482");
		super.setNom("FEN_Albums_et_singles_gratuits");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,664);
		super.setTitre("Musique gratuit");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ONG_SansNom1.initialiserObjet();
		super.ajouter("ONG_SansNom1",mWD_ONG_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	/**
	 * Both getters return the project singleton, which also holds this window's instance for
	 * WDActiviteFenetre.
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
	 * Template name that the framework uses to style the window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "190 ACTIVPHONE 7#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * Fixed window traits read by the framework: maximised, with a title bar and no automatic
	 * scrollbar.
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
	public boolean isIgnoreModeNuit()
	{
		return false;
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}
