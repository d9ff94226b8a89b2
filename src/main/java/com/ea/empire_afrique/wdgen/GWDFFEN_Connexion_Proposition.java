/*
 * Sign-in prompt window whose one action is a Google sign-in. The button checks connectivity and
 * any existing Firebase session, then either closes the window at once or starts FirebaseGoogle
 * with the name of this window's ApresConnexion procedure. That procedure, called back later,
 * toasts the stored MailUser and closes the project's instance of this window. Nothing here writes
 * Connecter or the user parameters; the window only reads MailUser after the callback. Each
 * handler sends errors to pGlobales.GestionErreur.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Sign-in proposal, opened by every "you must be signed in" prompt (purchases menu, Pay buttons). Its
 * button signs in with Google; once Firebase confirms, ApresConnexion closes the window, and the caller
 * finds Connecter = 1 the next time it checks.
 */
public class GWDFFEN_Connexion_Proposition extends WDFenetre
{
	class GWDLIB_Message extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion_Proposition.this.getWDFenetreThis());
			super.setNom("LIB_Message");
			super.setType(3);
			super.setLibelle("Connectez-vous pour voir vos achats et effectuer un paiement.");
			super.setPositionInitiale(8, 16);
			super.setTailleInitiale(304, 64);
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
	 * Signs in with Google.
	 */
	class GWDBTN_Google extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion_Proposition.this.getWDFenetreThis());
			super.setNom("BTN_Google");
			super.setType(4);
			super.setLibelle("Se connecter avec Google");
			super.setPositionInitiale(8, 96);
			super.setTailleInitiale(304, 48);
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
			// Non-fatal errors in this handler go to pGlobales.GestionErreur automatically, and
			// the catch sends WDException to the same procedure.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// internetConnecte returns a WD value compared with opEgal(false). When the device
				// is offline, a toast explains why and repriseSaisie returns input to the window.
				if (WDAPINet.internetConnecte().opEgal(false))
				{
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				// FirebaseIsConnect runs first: it sets up the Firebase instance FirebaseGoogle relies on, and a
				// user already signed in is saved again by COL_WL.SaveUser, so nothing more is needed then.
				if (GWDCPCOL_Java.FirebaseIsConnect())
				{
					WDAPIToast.toastAffiche("Vous êtes déjà connecté.");
					// ferme with no argument closes the current window, which is this one while
					// its own button handler runs.
					WDAPIFenetre.ferme();
				}
				else
				{
					// The sign-in runs in its own activity; ApresConnexion is called by name once it succeeds.
					GWDCPCOL_Java.FirebaseGoogle("FEN_Connexion_Proposition.ApresConnexion");
				}
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion_Proposition.this.getWDFenetreThis());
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
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * These fields stay null until creerChamps runs, and initialiserObjet dereferences each of
	 * them.
	 */
	public GWDLIB_Message mWD_LIB_Message;
	public GWDBTN_Google mWD_BTN_Google;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Called by COL_Java after a successful sign-in, once COL_WL.SaveUser has stored the user. It
	 * tells who is signed in and closes this window.
	 */
	public void fWD_apresConnexion()
	{
		// The procedure is bracketed under the name ApresConnexion, which is the name the callback
		// string in the button handler refers to.
		initExecProcLocale("ApresConnexion");
		// This procedure runs as a callback outside any button handler, so it sets up its own
		// non-fatal error routing.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// getString turns the concatenated WDChaineA into the Java string that toastAffiche
			// takes. MailUser is read only after the sign-in has reported success.
			WDAPIToast.toastAffiche(new WDChaineA("Vous êtes connecté : ").opPlus(WDAPIPersist.chargeParametre("MailUser")).getString());
			// The instance held by the project is passed explicitly, so the close targets this
			// window whichever window is current when the callback runs.
			WDAPIFenetre.ferme(GWDPEmpire_Afrique.getInstance().mWD_FEN_Connexion_Proposition);
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
		finally
		{
			// finExecProcLocale is in the finally so the bracket opened by initExecProcLocale is
			// closed even after an error.
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 0, 0);
	}

	@Override
	protected void creerChamps()
	{
		mWD_LIB_Message = new GWDLIB_Message();
		mWD_BTN_Google = new GWDBTN_Google();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Connexion_Proposition");
		super.setType(1);
		super.setTitre("Connexion");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialized before it is added under the name set by its setNom, and the
		// action bar is attached last through its own call.
		mWD_LIB_Message.initialiserObjet();
		super.ajouter("LIB_Message", mWD_LIB_Message);
		mWD_BTN_Google.initialiserObjet();
		super.ajouter("BTN_Google", mWD_BTN_Google);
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
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Connexion_Proposition;
		}
	}
}
