/*
 * Keeps the app-wide settings and state as framework globals and gives every window one path to
 * the site. Every request builds a URL from gsAdresseServeur plus a route, with woocomerceKey
 * appended for store routes, and goes through RequeteGET or RequetePOST. These return parsed JSON
 * or text on the expected status, and NULL otherwise. Errors go to GestionErreur, which appends to
 * a local log that EnvoiErreur later posts and empties. Telechargementt resolves a target file
 * under the LectureMusic storage folders, refuses paths that leave them, streams the link and
 * clears the project's download flag.
 */
package com.ea.empire_afrique.wdgen;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONObject;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;
import fr.pcsoft.wdjava.net.http.WDHTTPRequete;

/**
 * Procedures of "pGlobales": the globals every window shares (site address, key, current product, order
 * and payment), error handling, messages, downloads, and the requests that fetch the first page of each
 * list, create an order and start a payment. The list getters run on background tasks, so they never
 * touch a control; messages go through the main thread.
 */
public class GWDCPpGlobales extends WDCollProcAndroid
{
	/**
	 * Unallocated until init() runs. gsAdresseServeur is the site's base URL without a trailing "/";
	 * woocomerceKey is the query fragment "consumer_key=…&consumer_secret=…&offset=": the load-more
	 * requests append their row count right after it.
	 */
	public static WDObjet vWD_gsAdresseServeur = WDVarNonAllouee.ref;
	public static WDObjet vWD_woocomerceKey = WDVarNonAllouee.ref;
	/**
	 * Product being viewed or bought; creeCommande puts it as the single line item, quantity 1.
	 */
	public static WDObjet vWD_gnIDProduit = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomProduit = WDVarNonAllouee.ref;
	/**
	 * Provider name: creeCommande sends its lower-cased form as payment_method and the text as
	 * typed as payment_method_title.
	 */
	public static WDObjet vWD_gsModedepaiement = WDVarNonAllouee.ref;
	/**
	 * Sent as order_id, as text, in both payment requests.
	 */
	public static WDObjet vWD_gnIDCommande = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTokenLigdi = WDVarNonAllouee.ref;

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

	public final static GWDCPpGlobales getInstance()
	{
		return ms_instance;
	}
	private final static GWDCPpGlobales ms_instance = new GWDCPpGlobales();

	public GWDCPpGlobales()
	{
		super();
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		// Armed inside init too: if loading a parameter fails, the catch reports it and finally
		// still ends the declaration phase.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			// The site address and the key are settings: a persisted value wins, and without one the
			// defaults point at the site replacement on this machine.
			vWD_gsAdresseServeur = new WDChaineA();
			// chargeParametre reads what sauveParametre stored, so a value saved under
			// "AdresseServeur" overrides the default from the next start on.
			vWD_gsAdresseServeur.setValeur(WDAPIPersist.chargeParametre("AdresseServeur"));
			if (vWD_gsAdresseServeur.opEgalSouple(""))
			{
				vWD_gsAdresseServeur.setValeur("http://127.0.0.1:8085");
			}
			ms_instance.declarerVariableGlobale("gsAdresseServeur", vWD_gsAdresseServeur);
			vWD_woocomerceKey = new WDChaineA();
			vWD_woocomerceKey.setValeur(WDAPIPersist.chargeParametre("woocomerceKey"));
			if (vWD_woocomerceKey.opEgalSouple(""))
			{
				vWD_woocomerceKey.setValeur("consumer_key=ck_standin&consumer_secret=cs_standin&offset=");
			}
			ms_instance.declarerVariableGlobale("woocomerceKey", vWD_woocomerceKey);
			// The product, order and payment globals start at 0 or empty on every launch; only the
			// two settings above are read from persisted parameters.
			vWD_gnIDProduit = new WDEntier4();
			ms_instance.declarerVariableGlobale("gnIDProduit", vWD_gnIDProduit);
			vWD_gsNomProduit = new WDChaineA();
			ms_instance.declarerVariableGlobale("gsNomProduit", vWD_gsNomProduit);
			vWD_gsModedepaiement = new WDChaineA();
			ms_instance.declarerVariableGlobale("gsModedepaiement", vWD_gsModedepaiement);
			vWD_gnIDCommande = new WDEntier4();
			ms_instance.declarerVariableGlobale("gnIDCommande", vWD_gnIDCommande);
			vWD_gsTokenLigdi = new WDChaineA();
			ms_instance.declarerVariableGlobale("gsTokenLigdi", vWD_gsTokenLigdi);
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
		}
		finally
		{
			// In finally so the declaration phase always ends, even when a setting fails to load;
			// globals not yet created by then stay unallocated.
			finDeclarationCollection();
		}
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Methode de transfert "GestionErreur". Appends the last error, with its date, to LogEr.txt and tells
	 * the user. It runs in whatever thread raised the error, so the message goes through the main thread.
	 * It arms no error handling itself: an error here must not call it again.
	 */
	public static void fWD_gestionErreur()
	{
		ms_instance.initExecProcGlobale("GestionErreur");
		try
		{
			WDObjet vWD_sErreur = new WDChaineA();
			// Captured once and used for both the log line and the user message.
			vWD_sErreur.setValeur(WDAPIVM.erreurInfo());
			// One line per error, e.g. "18/03/2024 16:45:00 : <error text>". The file only grows here;
			// envoiErreur empties it once the site has received it.
			ajouteTexte(cheminLog(), LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")) + " : " + vWD_sErreur.getString() + "\r\n");
			WDAPIVM.executeThreadPrincipal(new WDChaineA("pGlobales.AfficheMessage"),new WDObjet[]{new WDChaineA("Une erreur est survenue : ").opPlus(vWD_sErreur),new WDBooleen(false)});
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "EnvoiErreur". Run at every start: a non-empty LogEr.txt is posted to the
	 * site, and emptied only when the site answers 200. Otherwise the log waits for the next start.
	 */
	public static void fWD_envoiErreur()
	{
		ms_instance.initExecProcGlobale("EnvoiErreur");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			// A missing or unreadable log reads as "" through chargeTexte, so a first start sends
			// nothing.
			WDObjet vWD_sLog = new WDChaineA(chargeTexte(cheminLog()));
			// Both conditions must hold: without a connection the POST is not tried and the log is
			// kept for the next start.
			if (!vWD_sLog.opEgalSouple("") && WDAPINet.internetConnecte().opEgal(true))
			{
				// The log text itself is the request body, sent to the site's /erreurs route.
				if (!fWD_requetePOST(vWD_gsAdresseServeur.opPlus("/erreurs"), vWD_sLog, new WDEntier4(200)).isNull())
				{
					videFichier(cheminLog());
				}
			}
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "AfficheMessage". Shows the message as a toast. Callers run it on the main
	 * thread through executeThreadPrincipal; the second parameter is always false and changes nothing.
	 */
	public static void fWD_afficheMessage(WDObjet vWD_sMessage, WDObjet vWD_bOption)
	{
		ms_instance.initExecProcGlobale("AfficheMessage");
		try
		{
			vWD_sMessage = WDParametre.traiterParametre(vWD_sMessage,1,false,19);
			WDAPIToast.toastAffiche(vWD_sMessage.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "Telechargementt". Runs as a parallel task: downloads the link into the file
	 * the callers check before starting it, then clears gbtelechargementenCours and tells the user.
	 * Targets by type marker, with nom and produit as received:
	 * "ALBUMGRATUIT" REP_ALBUM_GRATUIT/produit/nom.mp3, "ALBUM" REP_ALBUM_PAYANT/produit/nom.mp3,
	 * "SINGLEGRATUIT" REP_SINGLE_GRATUIT/nom.mp3; any other marker ("AUTRE", "") follows the link's file
	 * type: REP_VIDEO_PAYANT/nom.mp4, REP_LIVRE_PAYANT/nom.pdf, else REP_SINGLE_PAYANT/nom.mp3.
	 */
	public static void fWD_telechargementt(WDObjet vWD_sLien, WDObjet vWD_sType, WDObjet vWD_sNom, WDObjet vWD_sProduit)
	{
		ms_instance.initExecProcGlobale("Telechargementt");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			// Read at once: the row attributes passed by the callers follow the zone's current row.
			vWD_sLien = WDParametre.traiterParametre(vWD_sLien,1,false,19);
			vWD_sType = WDParametre.traiterParametre(vWD_sType,2,false,19);
			vWD_sNom = WDParametre.traiterParametre(vWD_sNom,3,false,19);
			vWD_sProduit = WDParametre.traiterParametre(vWD_sProduit,4,false,19);
			WDObjet vWD_sRacine = new WDChaineA();
			WDObjet vWD_sDossier = new WDChaineA();
			// .mp3 is the default extension; only the .mp4 and .pdf branches change it.
			WDObjet vWD_sExtension = new WDChaineA(".mp3");
			WDObjet vWD_sFichier = new WDChaineA();
			WDObjet vWD_sMessage = new WDChaineA();
			// Markers are tested before the link and compared exactly. So a free single whose link
			// contains ".mp4" is still saved as .mp3 under REP_SINGLE_GRATUIT, and a lower-case
			// "album" falls through to the link tests.
			if (vWD_sType.opEgal("ALBUMGRATUIT") || vWD_sType.opEgal("ALBUM"))
			{
				vWD_sRacine.setValeur(vWD_sType.opEgal("ALBUM") ? GWDCPCOL_LectureMusic.vWD_REP_ALBUM_PAYANT : GWDCPCOL_LectureMusic.vWD_REP_ALBUM_GRATUIT);
				vWD_sDossier.setValeur(vWD_sRacine.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(vWD_sProduit));
			}
			else if (vWD_sType.opEgal("SINGLEGRATUIT"))
			{
				vWD_sRacine.setValeur(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_GRATUIT);
				vWD_sDossier.setValeur(vWD_sRacine);
			}
			else if (WDAPIChaine.contient(vWD_sLien, new WDChaineA(".mp4")).getBoolean())
			{
				vWD_sRacine.setValeur(GWDCPCOL_LectureMusic.vWD_REP_VIDEO_PAYANT);
				vWD_sDossier.setValeur(vWD_sRacine);
				vWD_sExtension.setValeur(".mp4");
			}
			else if (WDAPIChaine.contient(vWD_sLien, new WDChaineA(".pdf")).getBoolean())
			{
				vWD_sRacine.setValeur(GWDCPCOL_LectureMusic.vWD_REP_LIVRE_PAYANT);
				vWD_sDossier.setValeur(vWD_sRacine);
				vWD_sExtension.setValeur(".pdf");
			}
			else
			{
				vWD_sRacine.setValeur(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_PAYANT);
				vWD_sDossier.setValeur(vWD_sRacine);
			}
			// sRacine is kept apart from sDossier so the containment check below compares against
			// the storage root, not the product subfolder. E.g. ALBUM with produit "P" and nom "T"
			// gives REP_ALBUM_PAYANT + sep + "P" + sep + "T.mp3", which is checked against
			// REP_ALBUM_PAYANT.
			vWD_sFichier.setValeur(vWD_sDossier.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(vWD_sNom).opPlus(vWD_sExtension));
			// Names come from the site, so the file must stay inside its storage folder, as
			// FEN_AffichageAlbumGratuit checks before starting the task.
			if (!estDansRepertoire(vWD_sRacine.getString(), vWD_sFichier.getString()))
			{
				// A refused name creates no folder and downloads nothing, but still clears the
				// flag and tells the user below.
				vWD_sMessage.setValeur("Nom de fichier invalide.");
			}
			else
			{
				// Created only when missing; for albums this is the product subfolder, made on
				// that album's first download.
				if (!WDAPIFichier.fRepertoireExiste(vWD_sDossier.getString()).getBoolean())
				{
					WDAPIFichier.fRepCree(vWD_sDossier.getString());
				}
				// telechargeVers reports failure by returning false rather than throwing, so
				// network and HTTP errors end here with the failure message instead of in
				// GestionErreur.
				if (telechargeVers(vWD_sLien.getString(), vWD_sFichier.getString()))
				{
					vWD_sMessage.setValeur(new WDChaineA("Téléchargement terminé : ").opPlus(vWD_sNom));
				}
				else
				{
					vWD_sMessage.setValeur(new WDChaineA("Le téléchargement a échoué : ").opPlus(vWD_sNom));
				}
			}
			// Cleared before the message, so the flag is already false once the user is told.
			GWDPEmpire_Afrique.vWD_gbtelechargementenCours.setValeur(false);
			WDAPIVM.executeThreadPrincipal(new WDChaineA("pGlobales.AfficheMessage"),new WDObjet[]{vWD_sMessage,new WDBooleen(false)});
		}
		catch (WDException e)
		{
			// Also cleared on a framework error, so the task never leaves the download marked as
			// running; GestionErreur then logs the error and reports it.
			GWDPEmpire_Afrique.vWD_gbtelechargementenCours.setValeur(false);
			e.executerProcedureWL("pGlobales.GestionErreur") ;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "RequeteGET". GET of the URL; the parsed JSON on 200, NULL on any other status
	 * or when the request fails.
	 */
	public static WDObjet fWD_requeteGET(WDObjet vWD_sURL)
	{
		ms_instance.initExecProcGlobale("RequeteGET");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			WDObjet vWD_requeteHTTP = new WDInstance(new WDHTTPRequete());
			WDObjet vWD_reponseHTTP = new WDInstance(new WDHTTPReponse());
			vWD_requeteHTTP.setProp(EWDPropriete.PROP_URL, vWD_sURL);
			vWD_requeteHTTP.setProp(EWDPropriete.PROP_METHODE, 1);
			vWD_reponseHTTP.setValeur(WDAPIHttp.HTTPEnvoie(vWD_requeteHTTP));
			// Any status other than 200, including other 2xx codes, gives NULL; the body of such
			// an answer is never parsed.
			if (vWD_reponseHTTP.getProp(EWDPropriete.PROP_CODEETAT).opDiff(200))
			{
				return WDObjet.NULL;
			}
			// An array answer becomes a list that callers index from 1 and count with
			// PROP_OCCURRENCE, as SaveUser does.
			return WDAPIVariant.jsonVersVariant(vWD_reponseHTTP.getProp(EWDPropriete.PROP_CONTENU));
		}
		catch (WDException e)
		{
			// NULL rather than a void value, so the callers' isNull test reports the failure.
			e.executerProcedureWL("pGlobales.GestionErreur") ;
			return WDObjet.NULL;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "RequetePOST". POST of the body to the URL; the response body as text when the
	 * status is the expected one (201 for a creation, 200 otherwise), NULL in any other case.
	 */
	public static WDObjet fWD_requetePOST(WDObjet vWD_sURL, WDObjet vWD_sCorps, WDObjet vWD_nCodeAttendu)
	{
		ms_instance.initExecProcGlobale("RequetePOST");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			WDObjet vWD_requeteHTTP = new WDInstance(new WDHTTPRequete());
			WDObjet vWD_reponseHTTP = new WDInstance(new WDHTTPReponse());
			vWD_requeteHTTP.setProp(EWDPropriete.PROP_URL, vWD_sURL);
			vWD_requeteHTTP.setProp(EWDPropriete.PROP_METHODE, 2);
			// The body is sent as given; every caller here builds it as text, JSON with quoted
			// values or the raw error log.
			vWD_requeteHTTP.setProp(EWDPropriete.PROP_CONTENU, vWD_sCorps);
			vWD_reponseHTTP.setValeur(WDAPIHttp.HTTPEnvoie(vWD_requeteHTTP));
			// The status must equal the caller's code exactly: a 200 when 201 was expected counts
			// as failure.
			if (vWD_reponseHTTP.getProp(EWDPropriete.PROP_CODEETAT).opDiff(vWD_nCodeAttendu))
			{
				return WDObjet.NULL;
			}
			// Returns raw text rather than parsed JSON, so each caller decides what to do with it.
			// creeCommande, the invoice request and SaveUser parse it, the checkout request
			// returns it as is, and EnvoiErreur only tests it for NULL.
			return new WDChaineA(vWD_reponseHTTP.getProp(EWDPropriete.PROP_CONTENU).getString());
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
			return WDObjet.NULL;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getListePosts". First page of the articles (same route and fields as
	 * FEN_Articles.AjoutARTICLESupplementaire, without offset).
	 */
	public static WDObjet fWD_getListePosts()
	{
		ms_instance.initExecProcGlobale("getListePosts");
		try
		{
			// Without per_page or offset this asks for the site's default first page.
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/posts?_fields=id,title,x_featured_media_medium,excerpt,date_gmt,content"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteAlbumGratuit". Free albums, category 291.
	 */
	public static WDObjet fWD_getlisteAlbumGratuit()
	{
		ms_instance.initExecProcGlobale("getlisteAlbumGratuit");
		try
		{
			// A public content route: no key is appended, unlike the product, order and customer
			// routes.
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/playlists?playlists_cat=291&_fields=id,x_metadata.cd_meta,title,x_featured_media_medium,content"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteSingleGratuit". Free singles, category 397.
	 */
	public static WDObjet fWD_getlisteSingleGratuit()
	{
		ms_instance.initExecProcGlobale("getlisteSingleGratuit");
		try
		{
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/songs?songs_cat=397&_fields=id,x_metadata.cd_meta,title,x_featured_media_medium,content"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteSonsAlbumGratuit". The songs of a free album. The parameter is the
	 * query fragment built by FEN_AffichageAlbumGratuit, e.g. "include=12,15,"; per_page lifts the
	 * default page of 10 so a longer album comes back whole.
	 */
	public static WDObjet fWD_getlisteSonsAlbumGratuit(WDObjet vWD_sInclude)
	{
		ms_instance.initExecProcGlobale("getlisteSonsAlbumGratuit");
		try
		{
			vWD_sInclude = WDParametre.traiterParametre(vWD_sInclude,1,false,19);
			// The fragment is inserted as received. E.g. "include=12,15," gives
			// songs?include=12,15,&per_page=100&_fields=id,x_metadata.cd_meta,title, keeping the
			// trailing comma.
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/songs?").opPlus(vWD_sInclude).opPlus("&per_page=100&_fields=id,x_metadata.cd_meta,title"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteAlbumPayant". Albums for sale, category 282.
	 */
	public static WDObjet fWD_getlisteAlbumPayant()
	{
		ms_instance.initExecProcGlobale("getlisteAlbumPayant");
		try
		{
			// The key goes last because it ends with "offset=", which stays empty here; the
			// load-more requests put their row count there instead.
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/products?category=282&_fields=id,name,description,images,price,total_sales&").opPlus(vWD_woocomerceKey));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteSinglePayant". Singles for sale, category 281.
	 */
	public static WDObjet fWD_getlisteSinglePayant()
	{
		ms_instance.initExecProcGlobale("getlisteSinglePayant");
		try
		{
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/products?category=281&_fields=id,name,description,images,price,total_sales&").opPlus(vWD_woocomerceKey));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteLivrePayant". Books for sale, category 452.
	 */
	public static WDObjet fWD_getlisteLivrePayant()
	{
		ms_instance.initExecProcGlobale("getlisteLivrePayant");
		try
		{
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/products?category=452&_fields=id,name,description,images,price,total_sales&").opPlus(vWD_woocomerceKey));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteCommande". First page of the signed-in customer's orders (same route
	 * as FEN_Mes_Commandes.AjoutCMDSupplementaire, offset 0).
	 */
	public static WDObjet fWD_getlisteCommande()
	{
		ms_instance.initExecProcGlobale("getlisteCommande");
		try
		{
			// The customer filter is the persisted IDWordpress that SaveUser writes, so this
			// targets the right customer only once a sign-in check has stored it.
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/orders?customer=").opPlus(WDAPIPersist.chargeParametre("IDWordpress")).opPlus("&per_page=10&_fields=id,total,date_created_gmt,status,payment_method_title&offset=0&").opPlus(vWD_woocomerceKey));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteTelechargement". The signed-in customer's downloadable files (those
	 * of paid orders): product_name, download_name and file.file per entry.
	 */
	public static WDObjet fWD_getlisteTelechargement()
	{
		ms_instance.initExecProcGlobale("getlisteTelechargement");
		try
		{
			// The id is a path segment here, so an empty IDWordpress gives
			// ".../customers//downloads?".
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/customers/").opPlus(WDAPIPersist.chargeParametre("IDWordpress")).opPlus("/downloads?").opPlus(vWD_woocomerceKey));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteVideos". The label's videos for FEN_VIDEOS; youtube_id is the id
	 * FEN_AffichageVideo embeds.
	 */
	public static WDObjet fWD_getlisteVideos()
	{
		ms_instance.initExecProcGlobale("getlisteVideos");
		try
		{
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/videos?_fields=id,title,x_featured_media_medium,youtube_id"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "getlisteArtistes". The label's artists for FEN_Empire_Afrique.
	 */
	public static WDObjet fWD_getlisteArtistes()
	{
		ms_instance.initExecProcGlobale("getlisteArtistes");
		try
		{
			return fWD_requeteGET(vWD_gsAdresseServeur.opPlus("/wp-json/wp/v2/artists?_fields=id,title,content,x_featured_media_medium"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "creeCommande". Creates the order of gnIDProduit for the signed-in customer
	 * (IDWordpress) with the provider in gsModedepaiement, unpaid. The site answers 201 with the order
	 * (id, total, status "pending"); NULL on any failure.
	 */
	public static WDObjet fWD_creeCommande()
	{
		ms_instance.initExecProcGlobale("creeCommande");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			// The template is filled by position. %1 and %4, the customer and product ids, are
			// written as bare numbers, while %2 and %3 are quoted text. E.g. gsModedepaiement
			// "Carte" gives payment_method "carte" and payment_method_title "Carte".
			WDObjet vWD_sReponse = fWD_requetePOST(vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/orders?").opPlus(vWD_woocomerceKey),
				WDAPIChaine.chaineConstruit(new WDChaineA("{\"customer_id\":%1,\"payment_method\":%2,\"payment_method_title\":%3,\"set_paid\":false,\"line_items\":[{\"product_id\":%4,\"quantity\":1}]}"),
					new String[]{String.valueOf(WDAPIPersist.chargeParametre("IDWordpress").getInt()), JSONObject.quote(vWD_gsModedepaiement.getString().toLowerCase()), JSONObject.quote(vWD_gsModedepaiement.getString()), String.valueOf(vWD_gnIDProduit.getInt())}),
				new WDEntier4(201));
			if (vWD_sReponse.isNull())
			{
				return WDObjet.NULL;
			}
			// Only a 201 reaches here; the text is parsed so callers read id, total and status as
			// members.
			return WDAPIVariant.jsonVersVariant(vWD_sReponse);
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
			return WDObjet.NULL;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "paiement_Ligdicash". Asks the LigdiCash replacement for an invoice of the
	 * amount (the order total, unscaled). Its answer has response_code ("00" = accepted), token and
	 * response_text (the payment page FEN_Paiement opens); NULL on failure.
	 */
	public static WDObjet fWD_paiement_Ligdicash(WDObjet vWD_sNomProduit, WDObjet vWD_mMontant)
	{
		ms_instance.initExecProcGlobale("paiement_Ligdicash");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			// The amount and the order id are sent as JSON strings, not numbers, e.g. a total of
			// 5000 gives "total_amount":"5000". The currency is always XOF.
			WDObjet vWD_sReponse = fWD_requetePOST(vWD_gsAdresseServeur.opPlus("/ligdicash/invoice"),
				WDAPIChaine.chaineConstruit(new WDChaineA("{\"invoice\":{\"description\":%1,\"total_amount\":%2,\"devise\":\"XOF\"},\"order_id\":%3}"),
					new String[]{JSONObject.quote(vWD_sNomProduit.getString()), JSONObject.quote(vWD_mMontant.getString()), JSONObject.quote(vWD_gnIDCommande.getString())}),
				new WDEntier4(200));
			if (vWD_sReponse.isNull())
			{
				return WDObjet.NULL;
			}
			return WDAPIVariant.jsonVersVariant(vWD_sReponse);
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
			return WDObjet.NULL;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "paiement_VitePay". Asks the VitePay replacement for a checkout of the amount
	 * (order total × 100). Returns the payment page's URL as text, NULL on failure.
	 */
	public static WDObjet fWD_paiement_VitePay(WDObjet vWD_mMontant100)
	{
		ms_instance.initExecProcGlobale("paiement_VitePay");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			// Returned unparsed, since RequetePOST's text is the page URL itself. E.g. a total of
			// 2500 arrives as 250000 and is sent as "amount_100":"250000".
			return fWD_requetePOST(vWD_gsAdresseServeur.opPlus("/vitepay/checkout"),
				WDAPIChaine.chaineConstruit(new WDChaineA("{\"payment\":{\"order_id\":%1,\"amount_100\":%2,\"currency_code\":\"XOF\"}}"),
					new String[]{JSONObject.quote(vWD_gnIDCommande.getString()), JSONObject.quote(vWD_mMontant100.getString())}),
				new WDEntier4(200));
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
			return WDObjet.NULL;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	private static String cheminLog()
	{
		// Rebuilt on every call from the data folder, e.g. <data folder> + separator +
		// "LogEr.txt". GestionErreur appends to this file, and EnvoiErreur reads it and empties
		// it.
		return WDAPIFichier.fRepDonnees().opPlus(WDAPIFichier.fSep()).opPlus("LogEr.txt").getString();
	}

	/**
	 * The log helpers swallow I/O errors: they run inside the error handler, which must not fail.
	 */
	private static void ajouteTexte(String sChemin, String sTexte)
	{
		try
		{
			// CREATE with APPEND makes the first error create the file and later ones add to its
			// end; the text is always UTF-8, matching chargeTexte.
			Files.write(Paths.get(sChemin), sTexte.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		}
		catch (IOException e)
		{
		}
	}

	private static String chargeTexte(String sChemin)
	{
		try
		{
			return new String(Files.readAllBytes(Paths.get(sChemin)), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			// A missing file reads as empty, which EnvoiErreur treats as nothing to send.
			return "";
		}
	}

	private static void videFichier(String sChemin)
	{
		try
		{
			// Writing zero bytes with the default options truncates the file but keeps it in place
			// for the next append.
			Files.write(Paths.get(sChemin), new byte[0]);
		}
		catch (IOException e)
		{
		}
	}

	/**
	 * Streams the link into the file; any status but 200 or an I/O error leaves no file behind.
	 */
	private static boolean telechargeVers(String sLien, String sChemin)
	{
		try
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(sLien).openConnection();
			try
			{
				// Any status but 200 returns false before the target file is touched.
				if (connexion.getResponseCode() != HttpURLConnection.HTTP_OK)
				{
					return false;
				}
				try (InputStream flux = connexion.getInputStream())
				{
					// REPLACE_EXISTING lets a second download of the same name overwrite it.
					// Without it, Files.copy would throw FileAlreadyExistsException, an
					// IOException, and the catch would delete the existing file.
					Files.copy(flux, Paths.get(sChemin), StandardCopyOption.REPLACE_EXISTING);
				}
				return true;
			}
			finally
			{
				// Runs on every way out of the inner try, including the early false and a copy
				// that throws.
				connexion.disconnect();
			}
		}
		catch (IOException | IllegalArgumentException e)
		{
			// IllegalArgumentException covers an invalid target path from Paths.get. A partial
			// file left by a failed copy is deleted, so a broken transfer never leaves a truncated
			// file.
			new File(sChemin).delete();
			return false;
		}
	}

	/**
	 * Same rule as FEN_AffichageAlbumGratuit: true only when sChemin resolves strictly inside sBase.
	 */
	private static boolean estDansRepertoire(String sBase, String sChemin)
	{
		try
		{
			String sBaseCanonique = new File(sBase).getCanonicalPath();
			// The separator is added so a sibling folder sharing the prefix fails. Base /x/singles
			// accepts /x/singles/a.mp3, but refuses /x/singles2/a.mp3 and the base itself.
			String sPrefixe = sBaseCanonique.endsWith(File.separator) ? sBaseCanonique : sBaseCanonique + File.separator;
			// Canonical paths resolve ".." and symbolic links before the test, so a name like
			// "../a" ends up outside the base and is refused.
			return new File(sChemin).getCanonicalPath().startsWith(sPrefixe);
		}
		catch (IOException e)
		{
			// A path that cannot be resolved counts as outside.
			return false;
		}
	}

	@Override
	protected String getNomCollection()
	{
		return "pGlobales";
	}
}
