/*
 * Account window with one label, two buttons and an action bar. Every path that can change who is
 * signed in ends in fWD_afficheUtilisateur, which reads the persisted Connecter, NomUser and
 * MailUser parameters and rewrites the label. Signing in is handed to GWDCPCOL_Java.FirebaseGoogle
 * together with the name of this window's ApresConnexion procedure, so the label changes only when
 * that procedure is called back. Signing out calls FirebaseSignOut and then reads the same
 * parameters again. Each handler sends errors to pGlobales.GestionErreur.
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
 * Account window ("Mon compte"): shows who is signed in, signs in with Google and signs out.
 */
public class GWDFFEN_Connexion extends WDFenetre
{
	/**
	 * Who is signed in, filled by AfficheUtilisateur.
	 */
	class GWDLIB_Utilisateur extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("LIB_Utilisateur");
			super.setType(3);
			super.setLibelle("");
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

	class GWDBTN_Connexion extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("BTN_Connexion");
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
			// Non-fatal errors raised in this handler go automatically to pGlobales.GestionErreur,
			// and the catch below sends any WDException to the same procedure, so both kinds of
			// failure are reported the same way.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// internetConnecte returns a WD value, so it is compared with opEgal(false). When
				// the device is offline a toast is shown and repriseSaisie returns input to the
				// window.
				if (WDAPINet.internetConnecte().opEgal(false))
				{
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				// FirebaseIsConnect runs first: FirebaseGoogle relies on the Firebase instance it sets up.
				if (GWDCPCOL_Java.FirebaseIsConnect())
				{
					WDAPIToast.toastAffiche("Vous êtes déjà connecté.");
					// When a session already exists, no new sign-in is started and the label is
					// rebuilt from the stored parameters.
					fWD_afficheUtilisateur();
				}
				else
				{
					// The argument names the callback as Window.Procedure and matches the name
					// given to initExecProcLocale in fWD_apresConnexion, so renaming that
					// procedure means changing this string as well.
					GWDCPCOL_Java.FirebaseGoogle("FEN_Connexion.ApresConnexion");
				}
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	class GWDBTN_Deconnexion extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
			super.setNom("BTN_Deconnexion");
			super.setType(4);
			super.setLibelle("Se déconnecter");
			super.setPositionInitiale(8, 152);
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
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// FirebaseSignOut calls COL_WL.SaveUser with empty values, which sets Connecter to 0 and clears
				// IDWordpress.
				GWDCPCOL_Java.FirebaseSignOut();
				// The label is rebuilt before the toast so it already reads Non connecté. The
				// toast appears only if both calls returned without an exception.
				fWD_afficheUtilisateur();
				WDAPIToast.toastAffiche("Vous êtes déconnecté.");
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
			super.setFenetre(GWDFFEN_Connexion.this.getWDFenetreThis());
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
	 * These fields stay null until creerChamps runs. fWD_afficheUtilisateur writes through
	 * mWD_LIB_Utilisateur, so it must not be called before the controls exist.
	 */
	public GWDLIB_Utilisateur mWD_LIB_Utilisateur;
	public GWDBTN_Connexion mWD_BTN_Connexion;
	public GWDBTN_Deconnexion mWD_BTN_Deconnexion;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Shows the signed-in user saved by COL_WL.SaveUser, or that nobody is signed in. Only a stored
	 * Connecter of 1 counts as signed in, as everywhere else.
	 */
	public void fWD_afficheUtilisateur()
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure under its WL name, and
		// the finally keeps them paired even when an error is handled.
		initExecProcLocale("AfficheUtilisateur");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Any stored value other than 1, or no value at all, takes the else branch. For
			// example, NomUser N and MailUser M give the two lines "Connecté : N" and "M", joined
			// by CR LF.
			if (WDAPIPersist.chargeParametre("Connecter").opEgal(1))
			{
				mWD_LIB_Utilisateur.setValeur(new WDChaineA("Connecté : ").opPlus(WDAPIPersist.chargeParametre("NomUser")).opPlus("\r\n").opPlus(WDAPIPersist.chargeParametre("MailUser")));
			}
			else
			{
				mWD_LIB_Utilisateur.setValeur("Non connecté");
			}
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
	 * Called by COL_Java after a successful sign-in, once COL_WL.SaveUser has stored the user.
	 */
	public void fWD_apresConnexion()
	{
		// No error handler is set here because fWD_afficheUtilisateur catches its own WDException,
		// so only the procedure bracketing is needed.
		initExecProcLocale("ApresConnexion");
		try
		{
			fWD_afficheUtilisateur();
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
	 * A Firebase session kept from an earlier run is saved again first, so the label is current.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// The boolean result is ignored; the call is made only for its effect before the label
			// is read.
			GWDCPCOL_Java.FirebaseIsConnect();
			fWD_afficheUtilisateur();
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only construction happens here. Each control is set up later, when initialiserObjet
		// calls its own initialiserObjet.
		mWD_LIB_Utilisateur = new GWDLIB_Utilisateur();
		mWD_BTN_Connexion = new GWDBTN_Connexion();
		mWD_BTN_Deconnexion = new GWDBTN_Deconnexion();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Connexion");
		super.setType(1);
		super.setTitre("Mon compte");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialized before it is added, and the name passed to ajouter matches
		// its setNom, so lookups by name find it.
		mWD_LIB_Utilisateur.initialiserObjet();
		super.ajouter("LIB_Utilisateur", mWD_LIB_Utilisateur);
		mWD_BTN_Connexion.initialiserObjet();
		super.ajouter("BTN_Connexion", mWD_BTN_Connexion);
		mWD_BTN_Deconnexion.initialiserObjet();
		super.ajouter("BTN_Deconnexion", mWD_BTN_Deconnexion);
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
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Connexion;
		}
	}
}
