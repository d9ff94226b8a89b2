/*
 * Music playback control for the player: a singleton procedure collection that sets up the storage
 * folders at startup and then moves through a persisted track list. Next and previous read the
 * newline-separated list ("list") and the current path ("LectureEncours"), play the chosen track,
 * save it back and refresh the player window when it is the current one. They share the static
 * play flag, window flag and timer-alive flag of GWDPEmpire_Afrique with the play/pause,
 * call-state and notification handlers. Whenever playback is on and no timer runs, a new thread
 * starts SonMinuteurLecture, which loops until the play flag is cleared. RecupCoverMusic prunes
 * empty album folders and stale covers, then writes any missing cover images.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Registered under the name returned by getNomCollection, which is the prefix the thread launches
 * below use ("COL_LectureMusic.SonMinuteurLecture").
 */
public class GWDCPCOL_LectureMusic extends WDCollProcAndroid
{
	
	/**
	 * Folder paths built once in init. They stay unallocated references until init runs, so any
	 * use before init sees no path.
	 */
	public static WDObjet vWD_REP_MUSIC_COVER = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_MUSIC_PAYANT = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_ALBUM_PAYANT = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_SINGLE_PAYANT = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_LIVRE_PAYANT = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_VIDEO_PAYANT = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_FICHIER_INI = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_MUSIC_GRATUIT = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_ALBUM_GRATUIT = WDVarNonAllouee.ref ;
	public static WDObjet vWD_REP_SINGLE_GRATUIT = WDVarNonAllouee.ref ;
	/**
	 * Set true when a call paused playback (call states 2 and 3) and cleared once playback resumes
	 * on state 1. The timer loop also resets it on every pass.
	 */
	public static WDObjet vWD_RepresndSonApresAppel = WDVarNonAllouee.ref ;
	/**
	 * True from a ringing or active call (states 2 and 3) until playback resumes on state 1.
	 */
	public static WDObjet vWD_gbAppelencours = WDVarNonAllouee.ref ;
	
	
	/**
	 * getProjet and getEnsemble both resolve to the same project singleton.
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
	
	public final static GWDCPCOL_LectureMusic getInstance()
	{
		return ms_instance;
	}
	/**
	 * Built when the class loads, so getInstance never returns null, and init and term act on this
	 * one instance.
	 */
	private final static GWDCPCOL_LectureMusic ms_instance = new GWDCPCOL_LectureMusic();
	/**
	 * Constructeur de la collection "COL_LectureMusic".
	 */
	public GWDCPCOL_LectureMusic()
	{
		super();
	}

	/**
	 * Declares the global path variables and creates every folder that is missing. Errors go to
	 * pGlobales.GestionErreur, and finDeclarationCollection runs even after a failure.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			vWD_REP_MUSIC_COVER = new WDChaineA();
			// The cover, paid, book, video and INI folders sit under the data directory. The free
			// folders sit under the storage-card directory.
			vWD_REP_MUSIC_COVER.setValeur(WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("COVMEADat"));
			ms_instance.declarerVariableGlobale("REP_MUSIC_COVER", vWD_REP_MUSIC_COVER);
			vWD_REP_MUSIC_PAYANT = new WDChaineA();
			vWD_REP_MUSIC_PAYANT.setValeur(WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("MEADat"));
			ms_instance.declarerVariableGlobale("REP_MUSIC_PAYANT", vWD_REP_MUSIC_PAYANT);
			vWD_REP_ALBUM_PAYANT = new WDChaineA();
			// The album and single paths are built from REP_MUSIC_PAYANT, so that variable must be
			// assigned first. Example: with data directory D and separator "/", this gives
			// D/MEADat/AMEADat.
			vWD_REP_ALBUM_PAYANT.setValeur(vWD_REP_MUSIC_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("AMEADat"));
			ms_instance.declarerVariableGlobale("REP_ALBUM_PAYANT", vWD_REP_ALBUM_PAYANT);
			vWD_REP_SINGLE_PAYANT = new WDChaineA();
			vWD_REP_SINGLE_PAYANT.setValeur(vWD_REP_MUSIC_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("SMEADat"));
			ms_instance.declarerVariableGlobale("REP_SINGLE_PAYANT", vWD_REP_SINGLE_PAYANT);
			vWD_REP_LIVRE_PAYANT = new WDChaineA();
			vWD_REP_LIVRE_PAYANT.setValeur(WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("LEADat"));
			ms_instance.declarerVariableGlobale("REP_LIVRE_PAYANT", vWD_REP_LIVRE_PAYANT);
			vWD_REP_VIDEO_PAYANT = new WDChaineA();
			vWD_REP_VIDEO_PAYANT.setValeur(WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("VEADat"));
			ms_instance.declarerVariableGlobale("REP_VIDEO_PAYANT", vWD_REP_VIDEO_PAYANT);
			vWD_REP_FICHIER_INI = new WDChaineA();
			vWD_REP_FICHIER_INI.setValeur(WDAPIFichier.fRepDonnees().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("INI"));
			ms_instance.declarerVariableGlobale("REP_FICHIER_INI", vWD_REP_FICHIER_INI);
			vWD_REP_MUSIC_GRATUIT = new WDChaineA();
			vWD_REP_MUSIC_GRATUIT.setValeur(WDAPISys.sysRepCarteStockage().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("Music Empire Afrique"));
			ms_instance.declarerVariableGlobale("REP_MUSIC_GRATUIT", vWD_REP_MUSIC_GRATUIT);
			vWD_REP_ALBUM_GRATUIT = new WDChaineA();
			// The free album and single folders nest inside REP_MUSIC_GRATUIT in the same way.
			vWD_REP_ALBUM_GRATUIT.setValeur(vWD_REP_MUSIC_GRATUIT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("Album"));
			ms_instance.declarerVariableGlobale("REP_ALBUM_GRATUIT", vWD_REP_ALBUM_GRATUIT);
			vWD_REP_SINGLE_GRATUIT = new WDChaineA();
			vWD_REP_SINGLE_GRATUIT.setValeur(vWD_REP_MUSIC_GRATUIT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("Single"));
			ms_instance.declarerVariableGlobale("REP_SINGLE_GRATUIT", vWD_REP_SINGLE_GRATUIT);
			// Each folder is created only when it does not exist, so running init again leaves
			// existing folders and their content untouched. Each parent is checked before its
			// children.
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_MUSIC_COVER.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_MUSIC_COVER.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_MUSIC_PAYANT.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_MUSIC_PAYANT.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_ALBUM_PAYANT.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_ALBUM_PAYANT.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_SINGLE_PAYANT.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_SINGLE_PAYANT.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_LIVRE_PAYANT.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_LIVRE_PAYANT.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_VIDEO_PAYANT.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_VIDEO_PAYANT.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_MUSIC_GRATUIT.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_MUSIC_GRATUIT.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_ALBUM_GRATUIT.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_ALBUM_GRATUIT.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_SINGLE_GRATUIT.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_SINGLE_GRATUIT.getString());
			}
			if (!WDAPIFichier.fRepertoireExiste(vWD_REP_FICHIER_INI.getString()).getBoolean())
			{
				WDAPIFichier.fRepCree(vWD_REP_FICHIER_INI.getString());
			}
			// Both call-handling flags are declared as booleans that start false.
			vWD_RepresndSonApresAppel = new WDBooleen();
			ms_instance.declarerVariableGlobale("RepresndSonApresAppel", vWD_RepresndSonApresAppel);
			vWD_gbAppelencours = new WDBooleen();
			ms_instance.declarerVariableGlobale("gbAppelencours", vWD_gbAppelencours);
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
		}
		finally
		{
			finDeclarationCollection();
		}
	}
	
	/**
	 * Only opens and closes the termination frame. No folder or variable is released here.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		finTerminaisonCollection();
	}
	
	
	/**
	 * Methode de transfert "SonSuivant"
	 */
	public static void fWD_sonSuivant()
	{
		// Picks the track after "LectureEncours" in the persisted list and wraps to the first
		// entry. Entries are split on "\r\n".
		ms_instance.initExecProcGlobale("SonSuivant");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			WDObjet ref_V_List = new WDChaineA();
			WDObjet ref_V_CurrentSong = new WDChaineA();
			WDObjet ref_V_NextSong = new WDChaineA();
			WDObjet ref_V_FirstSong = new WDChaineA();
			WDObjet ref_V_Correct = new WDBooleen();
			WDObjet ref_V_cpt = new WDEntier4();
			WDObjet ref_V_Title = new WDChaineA();
			WDObjet ref_V_aut = new WDChaineA();
			
			// Both values are read from persisted parameters on each call, so the order a caller
			// saved earlier is the order used here.
			ref_V_CurrentSong.setValeur(WDAPIPersist.chargeParametre("LectureEncours"));
			ref_V_List.setValeur(WDAPIPersist.chargeParametre("list"));
			ref_V_NextSong.setValeur("");
			ref_V_Correct.setValeur(false);
			// cpt counts entries so the first one can be remembered as the wrap-around target.
			ref_V_cpt.setValeur(1);
			ref_V_Title.setValeur("Titre Inconnu");
			ref_V_aut.setValeur("Artiste Inconnu");
			
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, ref_V_List, "\r\n" ,2);
				// Example with list "a\r\nb\r\nc" and current "b": "a" is stored as FirstSong, "b"
				// sets Correct, and "c" becomes NextSong before the break. With current "c", the
				// loop ends with NextSong still empty.
				while(parcours.testParcours())
				{
					if (ref_V_cpt.opEgal(1))
					{
						ref_V_FirstSong.setValeur(parcours.getVariableParcours());
					}
					ref_V_cpt.opInc();
					// Correct is tested before the match check, so the entry right after the match
					// is taken, not the match itself.
					if (ref_V_Correct.opEgal(true))
					{
						ref_V_NextSong.setValeur(parcours.getVariableParcours());
						ref_V_Correct.setValeur(false);
						break;
					}
					if (parcours.getVariableParcours().opEgal(ref_V_CurrentSong))
					{
						ref_V_Correct.setValeur(true);
					}
				}
			}
			finally
			{
				if(parcours != null)
				{
					// finParcours runs in finally, so the walk is released even when the loop
					// breaks early or throws.
					parcours.finParcours();
				}
			}
			
			// The current track is last, absent from the list, or "LectureEncours" is empty: fall
			// back to the first entry.
			if (ref_V_NextSong.opEgalSouple(""))
			{
				ref_V_NextSong.setValeur(ref_V_FirstSong);
			}
			// Still empty only when the list gave no first entry, for example when the list is
			// empty. Nothing is played in that case.
			if (ref_V_NextSong.opEgalSouple(""))
			{
				WDAPIToast.toastAffiche("Aucune Lecture En Cours");
			}
			else
			{
				GWDCPCOL_Java.JoueSon(ref_V_NextSong.getString());
				// Title and artist come from GWDCPCOL_Java. When the title is still the
				// placeholder "Titre Inconnu", a part of the path extracted by fExtraitChemin is
				// shown instead.
				ref_V_Title.setValeur(GWDCPCOL_Java.RecupereSonTitre(ref_V_NextSong.getString()));
				ref_V_aut.setValeur(GWDCPCOL_Java.RecupereSonArtist(ref_V_NextSong.getString()));
				if (ref_V_Title.opEgal("Titre Inconnu"))
				{
					ref_V_Title.setValeur(WDAPIFichier.fExtraitChemin(ref_V_NextSong.getString(), 4));
				}
				// Saving the new track here makes the next call to next, previous, JoueSonEnCours
				// or RecupereLien start from it.
				WDAPIPersist.sauveParametre("LectureEncours", ref_V_NextSong.getString());
				// The play flag is set before the timer check below. The SonMinuteurLecture loop
				// stops as soon as it finds the flag false, so it has to be true before the thread
				// starts.
				GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(true);
				GWDPEmpire_Afrique.getInstance();
				// Labels and the play/pause button processing are touched only while the player
				// window is the current one.
				if (GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.opEgal(true))
				{
					GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_LIB_Sonencours.setValeur(ref_V_Title);
					GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_LIB_Artiste_encours.setValeur(ref_V_aut);
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_BTN_Play_Pause,14);
				}
				
				GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gblectureenCours.getBoolean())
				{
					// A single timer thread is wanted. A new one starts only when no running loop
					// has marked itself alive. Otherwise just the notification is refreshed.
					GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gbThreadSonminuterEnVie.opEgal(false))
					{
						WDObjet ref_GenereGUID = new WDChaineA();
						// The identifier from donneIdentifiant makes each thread name distinct, so
						// a new launch does not reuse the name of an earlier thread.
						ref_GenereGUID.setValeur(new WDChaineA("sThreasdminit").opPlus(WDAPIDivers.donneIdentifiant()));
						WDAPIThread.threadExecute(ref_GenereGUID.getString(), 0, new WDChaineA("COL_LectureMusic.SonMinuteurLecture"));
					}
					else
					{
						GWDCPCOL_Java.NotificationMusic(true);
					}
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
	 * Methode de transfert "SonPrecedent"
	 */
	public static void fWD_sonPrecedent()
	{
		// Mirror of SonSuivant going backwards. It makes two passes over the same list: one to
		// find the last entry, one to find the entry before the current track.
		ms_instance.initExecProcGlobale("SonPrecedent");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			WDObjet ref_V_List = new WDChaineA();
			WDObjet ref_V_CurrentSong = new WDChaineA();
			WDObjet ref_V_PreviousSong = new WDChaineA();
			WDObjet ref_V_LastSong = new WDChaineA();
			WDObjet ref_V_Correct = new WDBooleen();
			WDObjet ref_V_cpt = new WDEntier4();
			WDObjet ref_V_Title = new WDChaineA();
			WDObjet ref_V_aut = new WDChaineA();
			
			ref_V_CurrentSong.setValeur(WDAPIPersist.chargeParametre("LectureEncours"));
			ref_V_List.setValeur(WDAPIPersist.chargeParametre("list"));
			ref_V_PreviousSong.setValeur("");
			ref_V_Correct.setValeur(false);
			// cpt starts at 1 to mark the first entry of the second pass.
			ref_V_cpt.setValeur(1);
			ref_V_Title.setValeur("Titre Inconnu");
			ref_V_aut.setValeur("Artiste Inconnu");
			
			IWDParcours parcoursDernier = null;
			try
			{
				parcoursDernier = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, ref_V_List, "\r\n" ,2);
				while(parcoursDernier.testParcours())
				{
					// After this pass LastSong holds the last entry, the wrap-around target for going
					// back from the first track.
					ref_V_LastSong.setValeur(parcoursDernier.getVariableParcours());
				}
			}
			finally
			{
				if(parcoursDernier != null)
				{
					parcoursDernier.finParcours();
				}
			}
			
			
			IWDParcours parcoursPrecedent = null;
			try
			{
				// Correct turns true only on the match, and the loop breaks right then. Until the
				// match, every entry overwrites PreviousSong.
				parcoursPrecedent = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, ref_V_List, "\r\n" ,2);
				while(parcoursPrecedent.testParcours())
				{
					// Stops as soon as the current track is met, so PreviousSong holds the entry just
					// before it. Example with "a\r\nb\r\nc": current "c" gives "b". If the current
					// track is not in the list, PreviousSong ends on the last entry, "c".
					if (ref_V_CurrentSong.opEgal(parcoursPrecedent.getVariableParcours()))
					{
						ref_V_Correct.setValeur(true);
						break;
					}
					if (ref_V_Correct.opEgal(false))
					{
						ref_V_PreviousSong.setValeur(parcoursPrecedent.getVariableParcours());
					}
					if (ref_V_cpt.opEgal(1))
					{
						if (ref_V_CurrentSong.opEgal(parcoursPrecedent.getVariableParcours()))
						{
							ref_V_PreviousSong.setValeur(ref_V_LastSong);
							break;
						}
					}
					ref_V_cpt.opInc();
				}
			}
			finally
			{
				if(parcoursPrecedent != null)
				{
					parcoursPrecedent.finParcours();
				}
			}
			
			
			// An empty PreviousSong means the current track was the first entry, or no entry was
			// read before the match. Example: current "a" in "a\r\nb\r\nc" stops on the first
			// entry and wraps to "c".
			if (ref_V_PreviousSong.opEgalSouple(""))
			{
				ref_V_PreviousSong.setValeur(ref_V_LastSong);
			}
			// Empty again only when the list has no entries at all.
			if (ref_V_PreviousSong.opEgalSouple(""))
			{
				WDAPIToast.toastAffiche("Aucune Lecture En Cours");
			}
			else
			{
				GWDCPCOL_Java.JoueSon(ref_V_PreviousSong.getString());
				ref_V_Title.setValeur(GWDCPCOL_Java.RecupereSonTitre(ref_V_PreviousSong.getString()));
				ref_V_aut.setValeur(GWDCPCOL_Java.RecupereSonArtist(ref_V_PreviousSong.getString()));
				if (ref_V_Title.opEgal("Titre Inconnu"))
				{
					ref_V_Title.setValeur(WDAPIFichier.fExtraitChemin(ref_V_PreviousSong.getString(), 4));
				}
				// Same tail as SonSuivant: persist the track, set the play flag, refresh the
				// window and start the timer or the notification.
				WDAPIPersist.sauveParametre("LectureEncours", ref_V_PreviousSong.getString());
				GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(true);
				GWDPEmpire_Afrique.getInstance();
				if (GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.opEgal(true))
				{
					GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_LIB_Sonencours.setValeur(ref_V_Title);
					GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_LIB_Artiste_encours.setValeur(ref_V_aut);
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_BTN_Play_Pause,14);
				}
				
				GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gblectureenCours.getBoolean())
				{
					GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gbThreadSonminuterEnVie.opEgal(false))
					{
						WDObjet ref_GenereGUID = new WDChaineA();
						ref_GenereGUID.setValeur(new WDChaineA("sThsreadminit").opPlus(WDAPIDivers.donneIdentifiant()));
						WDAPIThread.threadExecute(ref_GenereGUID.getString(), 0, new WDChaineA("COL_LectureMusic.SonMinuteurLecture"));
					}
					else
					{
						GWDCPCOL_Java.NotificationMusic(true);
					}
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
	 * Methode de transfert "SonPlayPause"
	 */
	public static void fWD_sonPlayPause()
	{
		// Toggles playback. PauseSon is called first in both branches, then the play flag is
		// flipped to match.
		ms_instance.initExecProcGlobale("SonPlayPause");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			WDObjet ref_Title = new WDChaineA();
			
			ref_Title.setValeur(WDAPIFichier.fExtraitChemin(WDAPIPersist.chargeParametre("LectureEncours").getString(), 4));
			GWDCPCOL_Java.PauseSon();
			// The flag value before the flip decides the branch. A playing track becomes paused,
			// and any other state becomes playing.
			GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gblectureenCours.opEgal(true))
			{
				GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(false);
				GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.opEgal(true))
				{
					// Clearing the flag also ends the SonMinuteurLecture loop on its next pass.
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_BTN_Play_Pause,14);
				}
			}
			else
			{
				GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(true);
				GWDPEmpire_Afrique.getInstance();
				if (GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.opEgal(true))
				{
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_BTN_Play_Pause,14);
				}
				
				GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gblectureenCours.getBoolean())
				{
					// Resuming starts a timer thread only when none is alive. The notification is
					// refreshed after either branch.
					GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gbThreadSonminuterEnVie.opEgal(false))
					{
						WDObjet ref_GenereGUID = new WDChaineA();
						ref_GenereGUID.setValeur(new WDChaineA("sThreadmint").opPlus(WDAPIDivers.donneIdentifiant()));
						WDAPIThread.threadExecute(ref_GenereGUID.getString(), 0, new WDChaineA("COL_LectureMusic.SonMinuteurLecture"));
					}
				}
			}
			GWDCPCOL_Java.NotificationMusic(true);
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
	 * Methode de transfert "SonSuivantAutomatique"
	 */
	public static void fWD_sonSuivantAutomatique()
	{
		// Runs SonSuivant inside its own procedure frame, so an automatic advance behaves the same
		// as a manual next.
		ms_instance.initExecProcGlobale("SonSuivantAutomatique");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			fWD_sonSuivant();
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
	 * Methode de transfert "ControleLecture"
	 * @param vWD_sDuree @WD_DECL_PARAMETRE_TRANSFERT
 	 * @param vWD_sPosition @WD_DECL_PARAMETRE_TRANSFERT
 	 * @param vWD_nDuree @WD_DECL_PARAMETRE_TRANSFERT
 	 * @param vWD_nPosition @WD_DECL_PARAMETRE_TRANSFERT
	 */
	public static void fWD_controleLecture(WDObjet vWD_sDuree,WDObjet vWD_sPosition,WDObjet vWD_nDuree,WDObjet vWD_nPosition)
	{
		// Shows duration and position in the player window. The update is wrapped in the internal
		// procedure "lecturee" and run through WDAPIVM.executeThreadPrincipal, so the window
		// controls are changed from the main thread whatever thread calls this.
		ms_instance.initExecProcGlobale("ControleLecture");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			// Parameters 1 and 2 are the text forms shown in the labels. Parameters 3 and 4 are
			// the numeric forms used for the slider.
			vWD_sDuree = WDParametre.traiterParametre(vWD_sDuree,1,false,19); 
			vWD_sPosition = WDParametre.traiterParametre(vWD_sPosition,2,false,19); 
			vWD_nDuree = WDParametre.traiterParametre(vWD_nDuree,3,false,8); 
			vWD_nPosition = WDParametre.traiterParametre(vWD_nPosition,4,false,8); 
			WDProcedureInterne[] procedures = new WDProcedureInterne[]{
			// Traitement "lecturee"
			new WDProcedureInterne()
			{
				// Transfert d'appels de procedure ou traitement de code
				public void executer_void(WDObjet ... _vWD_Params)
				{
					// The internal procedure must get exactly the four values that are passed to
					// it below.
					this.verifNbParametres(_vWD_Params.length, 4);
					fWD_lecturee(_vWD_Params[0],_vWD_Params[1],_vWD_Params[2],_vWD_Params[3]);
				}
				public void fWD_lecturee(WDObjet vWD_sDuree,WDObjet vWD_sPosition,WDObjet vWD_nDuree,WDObjet vWD_nPosition)
				{
					this.initExecProcInterne();
					WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
					try
					{
						vWD_sDuree = WDParametre.traiterParametre(vWD_sDuree,1,false,19); 
						vWD_sPosition = WDParametre.traiterParametre(vWD_sPosition,2,false,19); 
						vWD_nDuree = WDParametre.traiterParametre(vWD_nDuree,3,false,8); 
						vWD_nPosition = WDParametre.traiterParametre(vWD_nPosition,4,false,8); 
						
						
						GWDPEmpire_Afrique.getInstance();
						if (GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.opEgal(true))
						{
							// Nothing is updated when the player window is not the current one.
							GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_LIB_Position.setValeur(vWD_sPosition);
							GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_LIB_Dure.setValeur(vWD_sDuree);
							// The bound is set before the value, so the position is applied
							// against the new duration.
							GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_POT_SansNom1.setProp(EWDPropriete.PROP_BORNEMAX,vWD_nDuree);
							GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_POT_SansNom1.setProp(EWDPropriete.PROP_VALEUR, vWD_nPosition);
						}
					}
					finally
					{
						this.finExecProcInterne();
					}
					
				}
				public String getNom()
				{
					return "lecturee";
				}
			}// procédure interne
			
		};// procedure
		// The procedure is declared in the context before it is handed to executeThreadPrincipal.
		WDAppelContexte.getContexte().declarerProcedureInterne(procedures[0]);
		WDAPIVM.executeThreadPrincipal(procedures[0],new WDObjet[]{vWD_sDuree,vWD_sPosition,vWD_nDuree,vWD_nPosition});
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
 * Methode de transfert "SonMinuteurLecture"
 */
public static void fWD_sonMinuteurLecture()
{
	// Body of the timer thread started by the play paths. It loops while the play flag is true and
	// clears the alive flag once the loop has returned.
	ms_instance.initExecProcGlobale("SonMinuteurLecture");
	WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
	try
	{
		WDProcedureInterne[] procedures = new WDProcedureInterne[]{
		// Traitement "ifplay"
		new WDProcedureInterne()
		{
			// Transfert d'appels de procedure ou traitement de code
			public void executer_void(WDObjet ... _vWD_Params)
			{
				this.verifNbParametres(_vWD_Params.length, 0);
				fWD_ifplay();
			}
			public void fWD_ifplay()
			{
				this.initExecProcInterne();
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
				try
				{
					// On each pass the loop re-registers the phone-state listener, resets the
					// resume-after-call flag, calls IfPlaying, marks the thread alive and yields
					// through WDAPIVM.multitache before checking again.
					while(true)
					{
						// The flag is checked at the top of the pass. A pause from a call
						// therefore ends the loop before the reset below, and the resume flag set
						// by the call handler survives until state 1 reads it.
						GWDPEmpire_Afrique.getInstance();if (!GWDPEmpire_Afrique.vWD_gblectureenCours.getBoolean())
						{
							break;
						}
						
						GWDCPCOL_Java.JRegisterPhoneStateListener();
						vWD_RepresndSonApresAppel.setValeur(false);
						GWDCPCOL_Java.IfPlaying();
						GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gbThreadSonminuterEnVie.setValeur(true);
						WDAPIVM.multitache(new WDEntier4(-50));
					}
				}
				finally
				{
					this.finExecProcInterne();
				}
				
			}
			public String getNom()
			{
				return "ifplay";
			}
		}// procédure interne
		
	};// procedure
	WDAppelContexte.getContexte().declarerProcedureInterne(procedures[0]);
	// The notification is shown before the loop starts, so it appears even if the loop exits on
	// its first check.
	GWDCPCOL_Java.NotificationMusic(true);
	WDAPIVM.executeThreadPrincipal(procedures[0]);
	// Clearing the flag lets the next play, next or previous call start a fresh timer thread
	// instead of only refreshing the notification.
	GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gbThreadSonminuterEnVie.setValeur(false);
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
 * Methode de transfert "JoueSonEnCours"
 */
public static void fWD_joueSonEnCours()
{
	// Replays the persisted current track without touching the list, the flags or the window.
	ms_instance.initExecProcGlobale("JoueSonEnCours");
	WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
	try
	{
		GWDCPCOL_Java.JoueSon(WDAPIPersist.chargeParametre("LectureEncours").getString());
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
 * Methode de transfert "AppelEntrantDetecte"
 * @param vWD_nEtatAppel @WD_DECL_PARAMETRE_TRANSFERT
 */
public static void fWD_appelEntrantDetecte(WDObjet vWD_nEtatAppel)
{
	// Reacts to the phone state given in nEtatAppel. State 1 resumes playback only when a call
	// paused it. States 2 and 3 pause playback only when it is on. Any other value changes
	// nothing.
	ms_instance.initExecProcGlobale("AppelEntrantDetecte");
	try
	{
		WDObjet ref_Title = new WDChaineA();
		vWD_nEtatAppel = WDParametre.traiterParametre(vWD_nEtatAppel,1,false,8); 
		
		ref_Title.setValeur(WDAPIFichier.fExtraitChemin(WDAPIPersist.chargeParametre("LectureEncours").getString(), 4));
		
		
		if (vWD_nEtatAppel.opEgal(1))
		{
			// Playback is resumed only when an earlier state 2 or 3 paused it. Otherwise state 1
			// is ignored, so a call that ends while already paused does not start music.
			if (vWD_RepresndSonApresAppel.opEgal(true))
			{
				vWD_gbAppelencours.setValeur(false);
				WDAPIVM.executeThreadPrincipal(new WDChaineA("pGlobales.AfficheMessage"),new WDObjet[]{new WDChaineA("Reprise de la lecture"),new WDBooleen(false)});
				// The play flag is set before the timer check below, the same way as in
				// SonSuivant, so a new loop does not exit at once.
				GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(true);
				vWD_RepresndSonApresAppel.setValeur(false);
				GWDCPCOL_Java.PauseSon();
				GWDPEmpire_Afrique.getInstance();
				if (GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.opEgal(true))
				{
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_BTN_Play_Pause,14);
				}
				
				// A new timer thread is needed here because the pause in state 2 or 3 made the
				// earlier loop exit.
				GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gblectureenCours.getBoolean())
				{
					
					GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gbThreadSonminuterEnVie.opEgal(false))
					{
						WDObjet ref_GenereGUID = new WDChaineA();
						ref_GenereGUID.setValeur(new WDChaineA("sThreadminitso").opPlus(WDAPIDivers.donneIdentifiant()));
						WDAPIThread.threadExecute(ref_GenereGUID.getString(), 0, new WDChaineA("COL_LectureMusic.SonMinuteurLecture"));
					}
					else
					{
						GWDCPCOL_Java.NotificationMusic(true);
					}
				}
			}
		}
		else if (vWD_nEtatAppel.opEgal(2))
		{
			// The call flag is set even when nothing is playing. Pausing and setting the resume
			// flag happen only if playback was on.
			vWD_gbAppelencours.setValeur(true);
			GWDPEmpire_Afrique.getInstance();
			if (GWDPEmpire_Afrique.vWD_gblectureenCours.opEgal(true))
			{
				WDAPIVM.executeThreadPrincipal(new WDChaineA("pGlobales.AfficheMessage"),new WDObjet[]{new WDChaineA("Mise en pause de la lecture"),new WDBooleen(false)});
				GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(false);
				// Setting the resume flag is what lets state 1 restart playback later. It is set
				// after the play flag is cleared, so the timer loop stops without resetting it.
				vWD_RepresndSonApresAppel.setValeur(true);
				GWDCPCOL_Java.PauseSon();
				GWDCPCOL_Java.NotificationMusic(true);
				GWDPEmpire_Afrique.getInstance();
				if (GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.opEgal(true))
				{
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_BTN_Play_Pause,14);
				}
			}
		}
		else if (vWD_nEtatAppel.opEgal(3))
		{
			
			// Same handling as state 2.
			vWD_gbAppelencours.setValeur(true);
			GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gblectureenCours.opEgal(true))
			{
				WDAPIVM.executeThreadPrincipal(new WDChaineA("pGlobales.AfficheMessage"),new WDObjet[]{new WDChaineA("Mise en pause de la lecture"),new WDBooleen(false)});
				GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(false);
				vWD_RepresndSonApresAppel.setValeur(true);
				GWDCPCOL_Java.PauseSon();
				GWDCPCOL_Java.NotificationMusic(true);
				GWDPEmpire_Afrique.getInstance();
				if (GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.opEgal(true))
				{
					WDAPIVM.executeTraitement(GWDPEmpire_Afrique.getInstance().getFEN_Mon_lecteur().mWD_BTN_Play_Pause,14);
				}
			}
		}
	}
	finally
	{
		finExecProcGlobale();
	}
	
}

/**
 * Methode de transfert "DemandePermissionAppel"
 */
public static void fWD_demandePermissionAppel()
{
	// Checks the call permission, requests it when it is missing, then checks again. On a second
	// refusal it shows a toast and requests it once more. The outcome of that last request is not
	// checked.
	ms_instance.initExecProcGlobale("DemandePermissionAppel");
	WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
	try
	{
		WDObjet ref_V_Valid = new WDBooleen();
		
		ref_V_Valid.setValeur(GWDCPCOL_Java.checkPermissionsAppel());
		if (ref_V_Valid.opEgal(false))
		{
			GWDCPCOL_Java.setPermissionsAppel();
		}
		
		ref_V_Valid.setValeur(GWDCPCOL_Java.checkPermissionsAppel());
		if (ref_V_Valid.opEgal(false))
		{
			WDAPIToast.toastAffiche("Veuillez Autoriser l'application à gérer les appels téléphonique.");
			GWDCPCOL_Java.setPermissionsAppel();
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
 * Methode de transfert "RecupereLien"
 * @return Valeur
	 */
	public static WDObjet fWD_recupereLien()
	{
		// Returns the persisted path of the current track. On error it returns WDVoid after
		// running the error handler.
		ms_instance.initExecProcGlobale("RecupereLien");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			return WDAPIPersist.chargeParametre("LectureEncours");
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
			return new WDVoid("fWD_recupereLien") ;
		}
		finally
		{
			finExecProcGlobale();
		}
		
	}

	/**
	 * Methode de transfert "EtatLecture"
	 */
	public static WDObjet fWD_etatLecture()
	{
		// Returns the global play flag itself, so callers see the state shared with the timer loop
		// and the call handler.
		ms_instance.initExecProcGlobale("EtatLecture");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			GWDPEmpire_Afrique.getInstance();return GWDPEmpire_Afrique.vWD_gblectureenCours;
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
			return new WDVoid("fWD_etatLecture") ;
		}
		finally
		{
			finExecProcGlobale();
		}
		
	}

/**
 * Methode de transfert "TestToast"
 * @param vWD_sMessage @WD_DECL_PARAMETRE_TRANSFERT
 */
public static void fWD_testToast(WDObjet vWD_sMessage)
{
	// Shows the given message as a toast.
	ms_instance.initExecProcGlobale("TestToast");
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
 * Methode de transfert "NotificationAction"
 * @param vWD_sAction @WD_DECL_PARAMETRE_TRANSFERT
 */
public static void fWD_notificationAction(WDObjet vWD_sAction)
{
	// Dispatches notification buttons by action string: next, previous and play/pause reuse the
	// procedures above.
	ms_instance.initExecProcGlobale("NotificationAction");
	WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
	try
	{
		if (vWD_sAction.opEgal("ACTION_NEXT"))
		{
			fWD_sonSuivant();
		}
		else if (vWD_sAction.opEgal("ACTION_PREVIOUS"))
		{
			fWD_sonPrecedent();
		}
		else if (vWD_sAction.opEgal("ACTION_PLAYPAUSE"))
		{
			fWD_sonPlayPause();
		}
		else if (vWD_sAction.opEgal("ACTION_CLOSE"))
		{
			// CLOSE stops playback, clears the play flag (which ends the timer loop), removes the
			// notification and ends the program. KILL does the same except ending the program.
			// Unknown actions are ignored.
			GWDCPCOL_Java.StoppeSon();
			GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(false);
			GWDCPCOL_Java.NotificationMusic(false);
			WDAPIVM.finProgramme();
		}
		else if (vWD_sAction.opEgal("ACTION_KILL"))
		{
			// KILL clears the play flag before removing the notification, so any running timer
			// loop ends on its next pass.
			GWDCPCOL_Java.StoppeSon();
			GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(false);
			GWDCPCOL_Java.NotificationMusic(false);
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
 * Methode de transfert "RecupereNomExtrait"
 * @return Valeur
	 */
	public static WDObjet fWD_recupereNomExtrait()
	{
		// Returns the same path part used as the title fallback by next and previous.
		ms_instance.initExecProcGlobale("RecupereNomExtrait");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1,"pGlobales.GestionErreur") ;
		try
		{
			return WDAPIFichier.fExtraitChemin(WDAPIPersist.chargeParametre("LectureEncours").getString(), 4);
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur") ;
			return new WDVoid("fWD_recupereNomExtrait") ;
		}
		finally
		{
			finExecProcGlobale();
		}
		
	}

/**
 * Methode de transfert "RecupCoverMusic"
 */
public static void fWD_recupCoverMusic()
{
	// Housekeeping for covers, in four ordered stages: drop empty album folders, delete covers
	// with no matching single or album, create missing single covers, then create missing album
	// covers. A welcome message is shown at the end.
	ms_instance.initExecProcGlobale("RecupCoverMusic");
	try
	{
		WDObjet ref_Songs = new WDChaineA();
		WDObjet ref_CoverFiles = new WDChaineA();
		WDObjet ref_AlbumName = new WDChaineA();
		WDObjet ref_AlbumSongs = new WDChaineA();
		WDObjet ref_AlbumFolders = new WDChaineA();
		WDObjet ref_CoverImage = new WDInstance(new WDImage());
		
		if (WDAPIFichier.fRepertoireExiste(vWD_REP_ALBUM_PAYANT.getString()).getBoolean())
		{
			// "\r\n" is appended after the paid list so its last entry does not join the first
			// free entry when the two lists are concatenated.
			ref_AlbumFolders.setValeur(WDAPIFichier.fListeRepertoire(vWD_REP_ALBUM_PAYANT.getString(), new WDEntier4(2)).opPlus("\r\n"));
		}
		if (WDAPIFichier.fRepertoireExiste(vWD_REP_ALBUM_GRATUIT.getString()).getBoolean())
		{
			ref_AlbumFolders.setValeur(ref_AlbumFolders.opPlus(WDAPIFichier.fListeRepertoire(vWD_REP_ALBUM_GRATUIT.getString(), new WDEntier4(2))));
		}
		// Supprime les dossiers d'album vides
		IWDParcours parcoursAlbums = null;
		try
		{
			parcoursAlbums = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, ref_AlbumFolders, "\r\n" ,2);
			while(parcoursAlbums.testParcours())
			{
				// Empty entries come from the appended separator or from missing folders and are
				// skipped.
				if (!parcoursAlbums.getVariableParcours().opEgalSouple(""))
				{
					if (WDAPIFichier.fRepertoireExiste(parcoursAlbums.getVariableParcours().getString()).opEgal(true))
					{
						WDObjet ref_List = new WDChaineA();
						
						ref_List.setValeur(WDAPIFichier.fListeFichier(parcoursAlbums.getVariableParcours().getString(), new WDEntier4(256)));
						// Only a folder whose file listing comes back as an empty string is
						// removed.
						if (ref_List.opEgal(""))
						{
							WDAPIFichier.fRepSupprime(parcoursAlbums.getVariableParcours().getString(), 8);
						}
					}
				}
			}
		}
		finally
		{
			if(parcoursAlbums != null)
			{
				parcoursAlbums.finParcours();
			}
		}
		
		
		if (WDAPIFichier.fRepertoireExiste(vWD_REP_MUSIC_COVER.getString()).opEgal(true))
		{
			// The cover folder is shared by singles and albums. That is why the pruning below
			// checks both kinds before deleting.
			ref_CoverFiles.setValeur(WDAPIFichier.fListeFichier(vWD_REP_MUSIC_COVER.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("*.JPEG").getString(), new WDEntier4(257)));
		}
		
		// Supprime les pochettes qui ne correspondent plus a aucun single ni album
		IWDParcours parcoursPochettes = null;
		try
		{
			parcoursPochettes = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, ref_CoverFiles, "\r\n" ,2);
			while(parcoursPochettes.testParcours())
			{
				if (!parcoursPochettes.getVariableParcours().opEgalSouple(""))
				{
					WDObjet ref_Title = new WDChaineA();
					
					ref_Title.setValeur(WDAPIFichier.fExtraitChemin(parcoursPochettes.getVariableParcours().getString(), 4));
					WDObjet ref_MP3 = new WDChaineA();
					
					// MP3 is the cover's extracted name with ".JPEG" replaced by ".mp3", the
					// single file name that cover would belong to.
					ref_MP3.setValeur(WDAPIChaine.remplace(WDAPIFichier.fExtraitChemin(parcoursPochettes.getVariableParcours().getString(), 12), new WDChaineA(".JPEG"), new WDChaineA(".mp3")));
					
					// The cover is deleted only if all four checks fail: no single in either
					// single folder, no album folder of that title in either album folder, and the
					// cover file still exists.
					if (!WDAPIFichier.fFichierExiste(vWD_REP_SINGLE_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(ref_MP3).getString()).opEgal(true))
					{
						if (!WDAPIFichier.fFichierExiste(vWD_REP_SINGLE_GRATUIT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(ref_MP3).getString()).opEgal(true))
						{
							if (!WDAPIFichier.fRepertoireExiste(vWD_REP_ALBUM_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(ref_Title).getString()).opEgal(true))
							{
								if (!WDAPIFichier.fRepertoireExiste(vWD_REP_ALBUM_GRATUIT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(ref_Title).getString()).opEgal(true))
								{
									if (WDAPIFichier.fFichierExiste(parcoursPochettes.getVariableParcours().getString()).opEgal(true))
									{
										WDAPIFichier.fSupprime(parcoursPochettes.getVariableParcours().getString(), 8);
									}
								}
							}
						}
					}
				}
			}
		}
		finally
		{
			if(parcoursPochettes != null)
			{
				parcoursPochettes.finParcours();
			}
		}
		
		
		if (WDAPIFichier.fRepertoireExiste(vWD_REP_SINGLE_PAYANT.getString()).getBoolean())
		{
			// The same separator trick joins the paid and free single lists.
			ref_Songs.setValeur(WDAPIFichier.fListeFichier(vWD_REP_SINGLE_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("*.mp3").getString(), new WDEntier4(257)).opPlus("\r\n"));
		}
		if (WDAPIFichier.fRepertoireExiste(vWD_REP_SINGLE_GRATUIT.getString()).getBoolean())
		{
			ref_Songs.setValeur(ref_Songs.opPlus(WDAPIFichier.fListeFichier(vWD_REP_SINGLE_GRATUIT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("*.mp3").getString(), new WDEntier4(257))));
		}
		IWDParcours parcoursSingles = null;
		try
		{
			parcoursSingles = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, ref_Songs, "\r\n" ,2);
			while(parcoursSingles.testParcours())
			{
				if (!parcoursSingles.getVariableParcours().opEgalSouple(""))
				{
					// A cover is made only when none exists. Its name is the extracted part of the
					// song path plus ".JPEG", so existing covers are never overwritten.
					if (!WDAPIFichier.fFichierExiste(vWD_REP_MUSIC_COVER.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(WDAPIFichier.fExtraitChemin(parcoursSingles.getVariableParcours().getString(), 4)).opPlus(".JPEG").getString()).getBoolean())
					{
						// RecupereSonImage returns an encoded string that is decoded into the
						// image before it is saved as JPEG.
						ref_CoverImage.setValeur(WDAPIEncode.decode(new WDChaineU(GWDCPCOL_Java.RecupereSonImage(parcoursSingles.getVariableParcours().getString())), 2));
						WDAPIDessin.dSauveImageJPEG(ref_CoverImage, vWD_REP_MUSIC_COVER.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(WDAPIFichier.fExtraitChemin(parcoursSingles.getVariableParcours().getString(), 4)).opPlus(".JPEG").getString(), 50);
					}
				}
			}
		}
		finally
		{
			if(parcoursSingles != null)
			{
				parcoursSingles.finParcours();
			}
		}
		
		
		if (WDAPIFichier.fRepertoireExiste(vWD_REP_ALBUM_PAYANT.getString()).getBoolean())
		{
			// Album songs are listed from both album roots with the same separator joining as the
			// singles.
			ref_AlbumSongs.setValeur(WDAPIFichier.fListeFichier(vWD_REP_ALBUM_PAYANT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("*.mp3").getString(), new WDEntier4(257)).opPlus("\r\n"));
		}
		if (WDAPIFichier.fRepertoireExiste(vWD_REP_ALBUM_GRATUIT.getString()).getBoolean())
		{
			ref_AlbumSongs.setValeur(ref_AlbumSongs.opPlus(WDAPIFichier.fListeFichier(vWD_REP_ALBUM_GRATUIT.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus("*.mp3").getString(), new WDEntier4(257))));
		}
		IWDParcours parcoursSonsAlbum = null;
		try
		{
			parcoursSonsAlbum = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, ref_AlbumSongs, "\r\n" ,2);
			while(parcoursSonsAlbum.testParcours())
			{
				if (!parcoursSonsAlbum.getVariableParcours().opEgalSouple(""))
				{
					WDObjet ref_Chemin = new WDChaineA();
					
					ref_Chemin.setValeur(WDAPIFichier.fExtraitChemin(parcoursSonsAlbum.getVariableParcours().getString(), 2));
					// La pochette d'un album porte le nom du dernier dossier du chemin
					IWDParcours parcoursDossiers = null;
					try
					{
						// The last non-empty segment wins. Example: a path part of
						// sep+"x"+sep+"Album1"+sep gives the segments "", "x", "Album1" and "", so
						// the album name is "Album1".
						parcoursDossiers = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, ref_Chemin, WDAPIFichier.fSep() ,2);
						while(parcoursDossiers.testParcours())
						{
							if (!parcoursDossiers.getVariableParcours().opEgalSouple(""))
							{
								ref_AlbumName.setValeur(parcoursDossiers.getVariableParcours());
							}
						}
					}
					finally
					{
						if(parcoursDossiers != null)
						{
							parcoursDossiers.finParcours();
						}
					}
					
					
					// An existing album cover is left as it is. Only the first song found for an
					// album without a cover writes one, since later songs then find the file.
					if (WDAPIFichier.fFichierExiste(vWD_REP_MUSIC_COVER.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(ref_AlbumName).opPlus(".JPEG").getString()).opEgal(true))
					{
					}
					else
					{
						ref_CoverImage.setValeur(WDAPIEncode.decode(new WDChaineU(GWDCPCOL_Java.RecupereSonImage(parcoursSonsAlbum.getVariableParcours().getString())), 2));
						WDAPIDessin.dSauveImageJPEG(ref_CoverImage, vWD_REP_MUSIC_COVER.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(ref_AlbumName).opPlus(".JPEG").getString(), 50);
					}
				}
			}
		}
		finally
		{
			if(parcoursSonsAlbum != null)
			{
				parcoursSonsAlbum.finParcours();
			}
		}
		// The welcome message goes through the main thread, like the other messages in this
		// collection.
		WDAPIVM.executeThreadPrincipal(new WDChaineA("pGlobales.AfficheMessage"),new WDObjet[]{new WDChaineA("Bienvenue sur Empire Afrique"),new WDBooleen(false)});
	}
	finally
	{
		finExecProcGlobale();
	}
	
}
	/**
	 * This name is the prefix used when the thread procedures are started by name.
	 */
	@Override
	protected String getNomCollection()
	{
		return "COL_LectureMusic";
	}
	
}
