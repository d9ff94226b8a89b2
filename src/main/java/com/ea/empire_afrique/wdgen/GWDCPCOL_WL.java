/*
 * Holds two global procedures that run through one shared instance, each call bracketed by
 * initExecProcGlobale and finExecProcGlobale. SaveUser writes the user's fields to persisted
 * parameters. For a known uid, it then finds or creates the site customer through the pGlobales
 * GET and POST helpers, using the site address and key that pGlobales.init set up. ErreurCode only
 * shows a toast. init and term open and close the collection's lifetime, as for every procedure
 * collection here.
 */
package com.ea.empire_afrique.wdgen;

import org.json.JSONObject;

import android.net.Uri;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVariant;

/**
 * Procedures of "COL_WL", called by name from COL_Java's Firebase code: SaveUser keeps the signed-in
 * user in persisted parameters, ErreurCode tells the user about a sign-in failure.
 */
public class GWDCPCOL_WL extends WDCollProcAndroid
{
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

	public final static GWDCPCOL_WL getInstance()
	{
		return ms_instance;
	}
	/**
	 * Created when the class loads, so getInstance never returns null and the static procedures
	 * always work on this one instance.
	 */
	private final static GWDCPCOL_WL ms_instance = new GWDCPCOL_WL();

	public GWDCPCOL_WL()
	{
		super();
	}

	public static void init()
	{
		// The declaration phase must be opened and then closed in this order; this collection
		// declares no globals in between.
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Methode de transfert "SaveUser". Called after every sign-in check with the Firebase user, and with
	 * empty values on sign-out. "Connecter" is 1 only while a uid is known; "IDWordpress" is the site
	 * customer with the user's e-mail, created when the site has none, and "" after sign-out.
	 */
	public static void fWD_saveUser(WDObjet vWD_sIdUser, WDObjet vWD_sNom, WDObjet vWD_sMail, WDObjet vWD_bAnonyme, WDObjet vWD_sPhoto, WDObjet vWD_sTelephone)
	{
		ms_instance.initExecProcGlobale("SaveUser");
		// Armed before the try, so a framework error anywhere below runs pGlobales.GestionErreur,
		// which logs it and shows a toast.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			// Parameters 1, 2, 3, 5 and 6 are normalised by position with the same flags;
			// parameter 4, the anonymous flag, is read directly as a boolean below.
			vWD_sIdUser = WDParametre.traiterParametre(vWD_sIdUser,1,false,19);
			vWD_sNom = WDParametre.traiterParametre(vWD_sNom,2,false,19);
			vWD_sMail = WDParametre.traiterParametre(vWD_sMail,3,false,19);
			vWD_sPhoto = WDParametre.traiterParametre(vWD_sPhoto,5,false,19);
			vWD_sTelephone = WDParametre.traiterParametre(vWD_sTelephone,6,false,19);
			WDAPIPersist.sauveParametre("IDUser", vWD_sIdUser.getString());
			WDAPIPersist.sauveParametre("NomUser", vWD_sNom.getString());
			WDAPIPersist.sauveParametre("MailUser", vWD_sMail.getString());
			// Booleans are stored as the text "1" or "0", the same convention as Connecter.
			WDAPIPersist.sauveParametre("AnonymeUser", vWD_bAnonyme.getBoolean() ? "1" : "0");
			WDAPIPersist.sauveParametre("PhotoUser", vWD_sPhoto.getString());
			WDAPIPersist.sauveParametre("TelephoneUser", vWD_sTelephone.getString());
			if (vWD_sIdUser.opEgalSouple(""))
			{
				WDAPIPersist.sauveParametre("Connecter", "0");
				WDAPIPersist.sauveParametre("IDWordpress", "");
			}
			else
			{
				WDAPIPersist.sauveParametre("Connecter", "1");
				WDObjet vWD_listeClients = new WDVariant();
				WDObjet vWD_nIDClient = new WDChaineA();
				vWD_listeClients.setValeur(GWDCPpGlobales.fWD_requeteGET(GWDCPpGlobales.vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/customers?email=").opPlus(Uri.encode(vWD_sMail.getString())).opPlus("&").opPlus(GWDCPpGlobales.vWD_woocomerceKey)));
				// PROP_OCCURRENCE is the element count. One or more entries means the customer
				// exists. Only an empty array, not NULL, leads to creating one. A NULL answer
				// skips both branches and leaves the id empty.
				if (!vWD_listeClients.isNull() && vWD_listeClients.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
				{
					// Takes element 1, the first customer the site returns, so with several
					// customers on one e-mail the first one wins.
					vWD_nIDClient.setValeur(vWD_listeClients.get(new WDEntier4(1)).get("id"));
				}
				else if (!vWD_listeClients.isNull())
				{
					// No customer has this e-mail yet: the site creates one and answers 201 with it.
					WDObjet vWD_sClient = GWDCPpGlobales.fWD_requetePOST(GWDCPpGlobales.vWD_gsAdresseServeur.opPlus("/wp-json/wc/v3/customers?").opPlus(GWDCPpGlobales.vWD_woocomerceKey),
						WDAPIChaine.chaineConstruit(new WDChaineA("{\"email\":%1,\"first_name\":%2}"), new String[]{JSONObject.quote(vWD_sMail.getString()), JSONObject.quote(vWD_sNom.getString())}),
						new WDEntier4(201));
					// JSONObject.quote escapes and wraps each value, so a name containing quotes
					// still yields valid JSON. The POST helper returns the body only on 201;
					// otherwise it returns NULL and the id stays empty.
					if (!vWD_sClient.isNull())
					{
						// The created customer arrives as raw text and is parsed here. Its id
						// becomes the IDWordpress value that the order and download requests in
						// pGlobales read back.
						vWD_nIDClient.setValeur(WDAPIVariant.jsonVersVariant(vWD_sClient).get("id"));
					}
				}
				// Left empty when the site could not be reached; the next sign-in check tries again.
				WDAPIPersist.sauveParametre("IDWordpress", vWD_nIDClient.getString());
			}
		}
		catch (WDException e)
		{
			// Handles framework errors raised as exceptions; finally still closes the procedure
			// call afterwards.
			e.executerProcedureWL("pGlobales.GestionErreur") ;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Methode de transfert "ErreurCode". Called from Android callbacks on the main thread.
	 */
	public static void fWD_erreurCode(WDObjet vWD_sMessage)
	{
		// Arms no error handler and has no catch, so only finally guards it: the call is closed
		// even if showing the toast throws.
		ms_instance.initExecProcGlobale("ErreurCode");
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

	@Override
	protected String getNomCollection()
	{
		return "COL_WL";
	}
}
