/*
 * Window that shows one free single from its four parameters and offers playback and download.
 * declarerGlobale stores the parameters, and init copies them into the picture, labels and window
 * title. The play button streams the link into the multimedia control. The download button checks
 * connectivity, storage, the target path and any existing file, then hands the work to
 * pGlobales.Telechargementt as a parallel task. The project's gbtelechargementenCours flag is set
 * here and cleared by that task. creerChamps builds the control objects, and initialiserObjet then
 * initialises and adds each one.
 */
package com.ea.empire_afrique.wdgen;

import java.io.File;
import java.io.IOException;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

/**
 * Window showing a free single, opened from FEN_Albums_et_singles_gratuits: picture, title and
 * description, a play button for its multimedia control and a download button.
 */
public class GWDFFEN_AffichageSingleGratuit extends WDFenetre
{
	class GWDIMG_single extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageSingleGratuit.this.getWDFenetreThis());
			super.setNom("IMG_single");
			super.setType(8);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(304, 200);
			super.setValeurInitiale("");
			super.setVisibleInitial(true);
			super.setChargementEnTacheDeFond(true);
			activerEcoute();
			super.terminerInitialisation();
		}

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
			super.setFenetre(GWDFFEN_AffichageSingleGratuit.this.getWDFenetreThis());
			super.setNom("LIB_Titre");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(8, 216);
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

	class GWDLIB_description extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageSingleGratuit.this.getWDFenetreThis());
			super.setNom("LIB_description");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(8, 248);
			super.setTailleInitiale(304, 80);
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
	 * Plays the single in the multimedia control.
	 */
	class GWDBTN_play extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageSingleGratuit.this.getWDFenetreThis());
			super.setNom("BTN_play");
			super.setType(4);
			super.setLibelle("Écouter");
			super.setPositionInitiale(8, 336);
			super.setTailleInitiale(148, 48);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Only the two buttons register a click listener; the other controls' activerEcoute is
			// empty, so they react to no click.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Armed on every click, so a framework error inside the handler goes to
			// pGlobales.GestionErreur.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				if (WDAPINet.internetConnecte().opEgal(false))
				{
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				// Streams the single's link, as the album window does for each track.
				WDAPIMediaPlayer.multimediaJoue(mWD_MM_Empire_Afrique, vWD_lien.getString(), 1);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Downloads the single into REP_SINGLE_GRATUIT: the checks of the album window, then
	 * pGlobales.Telechargementt as a parallel task with the "SINGLEGRATUIT" marker.
	 */
	class GWDBTN_TELECH extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageSingleGratuit.this.getWDFenetreThis());
			super.setNom("BTN_TELECH");
			super.setType(4);
			super.setLibelle("Télécharger");
			super.setPositionInitiale(164, 336);
			super.setTailleInitiale(148, 48);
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
				WDObjet vWD_nCodeStockage = new WDEntier4();
				WDObjet vWD_sCheminFichier = new WDChaineA();
				if (WDAPINet.internetConnecte().opEgal(false))
				{
					WDAPIToast.toastAffiche("Connexion internet non disponible.");
					WDAPIDivers.repriseSaisie();
				}
				// The state code is compared with 0 only; every other value lets the download go
				// on.
				vWD_nCodeStockage.setValeur(WDAPISys.sysEtatCarteStockage());
				if (vWD_nCodeStockage.opEgal(0))
				{
					WDAPIToast.toastAffiche("Mémoire de Stockage non disponible.\r\nLiberer de l'espace pour télécharger.");
					WDAPIDivers.repriseSaisie();
				}
				// The file is REP_SINGLE_GRATUIT + separator + title + ".mp3", the shape RecupCoverMusic scans.
				// The title comes from the site, so the file must stay inside that folder.
				vWD_sCheminFichier.setValeur(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_GRATUIT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(mWD_LIB_Titre).opPlus(".mp3"));
				// The title label's text is the file name, so one title always maps to one file.
				// E.g. "Titre" gives REP_SINGLE_GRATUIT + sep + "Titre.mp3", while "../Titre"
				// resolves outside and is refused before any dialog.
				if (!estDansRepertoire(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_GRATUIT.getString(), vWD_sCheminFichier.getString()))
				{
					WDAPIToast.toastAffiche("Nom de fichier invalide.");
					// Ends the click before the flag is set, so no download is marked as running.
					return;
				}
				// An existing file is replaced only when the dialog returns 1, the first button.
				if (WDAPIFichier.fFichierExiste(vWD_sCheminFichier.getString()).opEgal(true))
				{
					// Any answer other than 1, such as 2 for Annuler, keeps the existing file and
					// ends the click.
					if (WDAPIDialogue.dialogue(WDAPIChaine.chaineConstruit(new WDChaineA("Le fichier %1 existe déjà, Voulez-vous écraser ?"),mWD_LIB_Titre.opPlus(".mp3")).getString(),new WDSerie(new WDObjet[]{new WDChaineA("Écraser"), new WDChaineA("Annuler")})
						, 1, 2, "@1").opEgal(1) == false)
					{
						return;
					}
					// Checked again before deleting, since the file can disappear while the dialog
					// is open.
					if (WDAPIFichier.fFichierExiste(vWD_sCheminFichier.getString()).getBoolean())
					{
						WDAPIFichier.fSupprime(vWD_sCheminFichier.getString(), 8);
					}
				}
				// Set before the task starts; only Telechargementt clears it, whether the download
				// succeeds, fails or raises an error.
				GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gbtelechargementenCours.setValeur(true);
				// Telechargementt rebuilds the same path from the title passed as nom, so the file
				// checked above is the one it writes.
				WDAPIToast.toastAffiche("Le téléchargement va commencer");
				// Link, the free single's marker, name and product (the title again), in Telechargementt's order.
				WDAPITacheParallele.tacheParalleleExecute(new WDChaineA("pGlobales.Telechargementt"),new WDObjet[]{vWD_lien,new WDChaineA("SINGLEGRATUIT"),mWD_LIB_Titre,mWD_LIB_Titre});
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}

		/**
		 * Same rule as FEN_AffichageAlbumGratuit: true only when sChemin resolves strictly inside sBase.
		 */
		private boolean estDansRepertoire(String sBase, String sChemin)
		{
			try
			{
				String sBaseCanonique = new File(sBase).getCanonicalPath();
				String sPrefixe = sBaseCanonique.endsWith(File.separator) ? sBaseCanonique : sBaseCanonique + File.separator;
				return new File(sChemin).getCanonicalPath().startsWith(sPrefixe);
			}
			catch (IOException e)
			{
				return false;
			}
		}
	}

	class GWDMM_Empire_Afrique extends WDChampMultimedia
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageSingleGratuit.this.getWDFenetreThis());
			super.setNom("MM_Empire_Afrique");
			super.setType(39);
			super.setLibelle("Empire Afrique");
			super.setValeurInitiale("");
			super.setPositionInitiale(8, 392);
			super.setTailleInitiale(304, 78);
			super.setVisibleInitial(true);
			super.setModeAffichage(6);
			super.setParamControles(1);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_AffichageSingleGratuit.this.getWDFenetreThis());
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

	public GWDIMG_single mWD_IMG_single;
	public GWDLIB_Titre mWD_LIB_Titre;
	public GWDLIB_description mWD_LIB_description;
	public GWDBTN_play mWD_BTN_play;
	public GWDBTN_TELECH mWD_BTN_TELECH;
	public GWDMM_Empire_Afrique mWD_MM_Empire_Afrique;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Unallocated until declarerGlobale replaces them with the received parameters or with null.
	 */
	public WDObjet vWD_titre = WDVarNonAllouee.ref;
	public WDObjet vWD_img = WDVarNonAllouee.ref;
	public WDObjet vWD_contenu = WDVarNonAllouee.ref;
	public WDObjet vWD_lien = WDVarNonAllouee.ref;

	/**
	 * Window parameters arrive by position: titre, img, contenu, lien (the mp3 link, or the buy link
	 * when the single has no mp3). A missing one is set to null; the link goes through the parameter
	 * handling so that it is always a string.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres, 4, 4);
		// A null array counts as zero parameters, so every variable becomes null rather than
		// indexing out of bounds.
		int nSizeTab = (parametres != null ? parametres.length : 0);
		vWD_titre = nSizeTab > 0 ? parametres[0] : null;
		super.ajouterVariableGlobale("titre", vWD_titre);
		vWD_img = nSizeTab > 1 ? parametres[1] : null;
		super.ajouterVariableGlobale("img", vWD_img);
		vWD_contenu = nSizeTab > 2 ? parametres[2] : null;
		super.ajouterVariableGlobale("contenu", vWD_contenu);
		vWD_lien = nSizeTab > 3 ? parametres[3] : null;
		super.ajouterVariableGlobale("lien", vWD_lien);
		try
		{
			vWD_lien = WDParametre.traiterParametre(vWD_lien, 4, false, 19);
		}
		catch (WDException e)
		{
			// If normalising fails, vWD_lien keeps the raw parameter and the error is reported.
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	/**
	 * Fills the header, then stops with a message when no link came with the window.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// The window title and the title label both show titre; the label's text is later also
			// the name of the downloaded file.
			WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, vWD_titre);
			mWD_LIB_Titre.setValeur(vWD_titre);
			mWD_LIB_description.setValeur(vWD_contenu);
			mWD_IMG_single.setValeur(vWD_img);
			// Only the link is checked; an empty titre, img or contenu still opens the window
			// normally.
			if (vWD_lien.opEgalSouple(""))
			{
				WDAPIToast.toastAffiche("Impossible de récupérer l'élément demandé,\r\nVérifier la connexion internet et ressayer.");
				WDAPIDivers.repriseSaisie();
			}
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only constructs the inner control objects; initialiserObjet configures and adds them, so
		// this must run first.
		mWD_IMG_single = new GWDIMG_single();
		mWD_LIB_Titre = new GWDLIB_Titre();
		mWD_LIB_description = new GWDLIB_description();
		mWD_BTN_play = new GWDBTN_play();
		mWD_BTN_TELECH = new GWDBTN_TELECH();
		mWD_MM_Empire_Afrique = new GWDMM_Empire_Afrique();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_AffichageSingleGratuit");
		super.setType(1);
		super.setTitre("Single");
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialised before it is added under its name; the action bar is
		// attached separately with ajouterActionBar.
		mWD_IMG_single.initialiserObjet();
		super.ajouter("IMG_single", mWD_IMG_single);
		mWD_LIB_Titre.initialiserObjet();
		super.ajouter("LIB_Titre", mWD_LIB_Titre);
		mWD_LIB_description.initialiserObjet();
		super.ajouter("LIB_description", mWD_LIB_description);
		mWD_BTN_play.initialiserObjet();
		super.ajouter("BTN_play", mWD_BTN_play);
		mWD_BTN_TELECH.initialiserObjet();
		super.ajouter("BTN_TELECH", mWD_BTN_TELECH);
		mWD_MM_Empire_Afrique.initialiserObjet();
		super.ajouter("MM_Empire_Afrique", mWD_MM_Empire_Afrique);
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
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageSingleGratuit;
		}
	}
}
