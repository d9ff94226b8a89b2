/*
 * Shows the music player controls above a repeating zone that lists every downloaded song, album,
 * book and video, and lets the user play, open or delete them. Opening the window marks it as the
 * music screen, restores the play/pause label and calls RemplitZR_Fichiers. That procedure clears
 * the zone and gsListe, then refills both through AjouteFichiers and ListeAlbums. gsListe is the
 * window-wide state that links the listing to playback: JoueMorceau saves it as "list", together
 * with the chosen path as "LectureEncours". The delete buttons go through SupprimeFichiers and
 * SupprimeAlbum and refill the zone after each deletion, so the rows and gsListe follow what is
 * left on disk.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The player and the library of downloaded files ("Mon lecteur"). While it is shown
 * (gbFenencourEstMusic), COL_LectureMusic updates its current song, position, duration, slider and
 * play/pause button. Choosing a song plays it; books and videos open in their readers; files and
 * albums can be deleted.
 */
public class GWDFFEN_Mon_lecteur extends WDFenetre
{
	/**
	 * Title of the current song, set here and by COL_LectureMusic.
	 */
	class GWDLIB_Sonencours extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("LIB_Sonencours");
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(8, 8);
			// The labels, slider and buttons of the player all start at x 8 and end at x 312 (8 +
			// 304), which leaves an 8-pixel margin on each side of the 320-wide window.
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

	/**
	 * Artist of the current song.
	 */
	class GWDLIB_Artiste_encours extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("LIB_Artiste_encours");
			super.setType(3);
			super.setLibelle("");
			// Starts at y 36, 4 pixels below the title label, which runs from y 8 to y 32.
			super.setPositionInitiale(8, 36);
			super.setTailleInitiale(304, 20);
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
	 * Playback position: COL_LectureMusic.ControleLecture sets its maximum (the duration in ms) and its
	 * value (the position in ms) on every pass of the playback timer. Moving it seeks.
	 */
	class GWDPOT_SansNom1 extends WDPotentiometre
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("POT_SansNom1");
			// Placed at y 64, just under the artist label, which ends at y 56 (36 + 20).
			super.setPositionInitiale(8, 64);
			super.setTailleInitiale(304, 16);
			super.setVisibleInitial(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// The modification listener is the one that makes modification below run when the
			// value changes.
			super.activerEcouteurModification();
		}

		/**
		 * The value is a position in ms; DefilementLecture seeks only when its second argument is true.
		 */
		@Override
		public void modification()
		{
			super.modification();
			// Non-fatal errors raised in this handler go to pGlobales.GestionErreur, and a
			// WDException that is thrown anyway reaches the same procedure through the catch.
			// Every event handler and procedure in this window that sets up error handling follows
			// this pattern.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				GWDCPCOL_Java.DefilementLecture(getInt(), true);
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Position in the song, e.g. "1:05".
	 */
	class GWDLIB_Position extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("LIB_Position");
			super.setType(3);
			// Shows 0:00 until the playback timer writes the first position.
			super.setLibelle("0:00");
			super.setPositionInitiale(8, 84);
			super.setTailleInitiale(100, 20);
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
	 * Duration of the song, e.g. "3:20".
	 */
	class GWDLIB_Dure extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("LIB_Dure");
			super.setType(3);
			super.setLibelle("0:00");
			// 212 + 100 = 312, so the duration label ends flush with the right edge of the slider,
			// opposite the position label at x 8.
			super.setPositionInitiale(212, 84);
			super.setTailleInitiale(100, 20);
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
	 * Previous song of the playlist, like the notification's button.
	 */
	class GWDBTN_Precedent extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("BTN_Precedent");
			super.setType(4);
			super.setLibelle("Précédent");
			// The three buttons are 96 wide with 8-pixel gaps, at x 8, 112 and 216; the last one
			// ends at 312.
			super.setPositionInitiale(8, 110);
			super.setTailleInitiale(96, 44);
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
				// Unlike Play_Pause, this handler does not check LectureEncours; the move is left
				// entirely to COL_LectureMusic.
				GWDCPCOL_LectureMusic.fWD_sonPrecedent();
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Pauses or resumes the current song; SonPlayPause then runs process 14 of this button.
	 */
	class GWDBTN_Play_Pause extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("BTN_Play_Pause");
			super.setType(4);
			// "Lecture" is only the initial text; process 14, run from the window's init, replaces
			// it at once with the label that matches gblectureenCours.
			super.setLibelle("Lecture");
			super.setPositionInitiale(112, 110);
			super.setTailleInitiale(96, 44);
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
				// Without a song chosen yet there is nothing to resume.
				if (WDAPIPersist.chargeParametre("LectureEncours").opEgalSouple(""))
				{
					WDAPIToast.toastAffiche("Aucune Lecture En Cours");
				}
				else
				{
					GWDCPCOL_LectureMusic.fWD_sonPlayPause();
				}
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}

		/**
		 * Process 14, run by COL_LectureMusic each time gblectureenCours has just changed: the button
		 * offers pause while a song plays, and play otherwise.
		 */
		@Override
		public void init()
		{
			GWDPEmpire_Afrique.getInstance();
			// Reads the project-wide playing flag, so the label matches whichever code last
			// changed it: true gives "Pause" and false gives "Lecture".
			super.setLibelle(GWDPEmpire_Afrique.vWD_gblectureenCours.getBoolean() ? "Pause" : "Lecture");
		}
	}

	/**
	 * Next song of the playlist.
	 */
	class GWDBTN_Suivant extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("BTN_Suivant");
			super.setType(4);
			super.setLibelle("Suivant");
			super.setPositionInitiale(216, 110);
			super.setTailleInitiale(96, 44);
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
				GWDCPCOL_LectureMusic.fWD_sonSuivant();
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}
	}

	/**
	 * Repeating zone of downloaded files. Each row holds four attributes, shows ATT_Nom in LIB_Nom
	 * and has its own delete button. Only AjouteFichiers and RemplitZR_Fichiers add rows, and the
	 * handlers read the attributes of the row that was clicked or selected.
	 */
	class GWDZR_Fichiers extends WDZoneRepetee
	{
		/**
		 * Text of the row: the file name, after a prefix for albums, books and videos.
		 */
		class GWDATT_Nom extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Nom");
				// Only ATT_Nom is bound to a control. Titre, Chemin and Type are per-row values
				// that are never displayed and are read by the handlers.
				setChampAssocie(mWD_LIB_Nom);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Fichiers.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * File name without extension, the title given to the book reader.
		 */
		class GWDATT_Titre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Titre");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Fichiers.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Full path of the file, or of the folder for an album row.
		 */
		class GWDATT_Chemin extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Chemin");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Fichiers.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * "SON", "ALBUM", "LIVRE" or "VIDEO".
		 */
		class GWDATT_Type extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Type");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Fichiers.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * 236 wide at x 4, which leaves room for the 56-wide delete button at x 244; 244 + 56 =
		 * 300 stays inside the 304-wide row.
		 */
		class GWDLIB_Nom extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
				super.setNom("LIB_Nom");
				super.setType(3);
				super.setLibelle("");
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(236, 48);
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
		 * Deletes the row's file, or the whole album on an album row, once the user confirms.
		 */
		class GWDBTN_Supprimer extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
				super.setNom("BTN_Supprimer");
				super.setType(4);
				super.setLibelle("Suppr.");
				super.setPositionInitiale(244, 4);
				super.setTailleInitiale(56, 48);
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
					WDObjet vWD_sChemin = new WDChaineA();
					// Read before the dialog, which waits for the user.
					vWD_sChemin.setValeur(mWD_ATT_Chemin);
					// On an album row, ATT_Chemin holds the folder, so the whole album is removed
					// instead of a single file.
					if (mWD_ATT_Type.opEgal("ALBUM"))
					{
						// Dialog 4: "supprimer cet ALBUM ?", first button Supprimer.
						if (WDAPIDialogue.dialogue(4).opEgal(1))
						{
							fWD_supprimeAlbum(vWD_sChemin);
							// The refill rebuilds the rows and gsListe, so no row or playlist
							// entry still refers to the deleted album.
							fWD_remplitZR_Fichiers();
						}
					}
					else if (WDAPIDialogue.dialogue(3).opEgal(1))
					{
						// Dialog 3: "supprimer ce FICHIER ?".
						if (WDAPIFichier.fFichierExiste(vWD_sChemin.getString()).getBoolean())
						{
							// The existence test skips deletion when the path is no longer on
							// disk. The refill below runs in either case, so the zone always
							// matches the folder contents.
							WDAPIFichier.fSupprime(vWD_sChemin.getString(), 8);
						}
						fWD_remplitZR_Fichiers();
					}
				}
				catch (WDException e)
				{
					e.executerProcedureWL("pGlobales.GestionErreur");
				}
			}
		}

		/**
		 * Built when the zone object is created; initialiserSousObjets initialises each one and
		 * registers it with the zone.
		 */
		public GWDATT_Nom mWD_ATT_Nom = new GWDATT_Nom();
		public GWDATT_Titre mWD_ATT_Titre = new GWDATT_Titre();
		public GWDATT_Chemin mWD_ATT_Chemin = new GWDATT_Chemin();
		public GWDATT_Type mWD_ATT_Type = new GWDATT_Type();
		public GWDLIB_Nom mWD_LIB_Nom = new GWDLIB_Nom();
		public GWDBTN_Supprimer mWD_BTN_Supprimer = new GWDBTN_Supprimer();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_Nom.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Nom);
			mWD_ATT_Titre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Titre);
			mWD_ATT_Chemin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Chemin);
			mWD_ATT_Type.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Type);
			mWD_LIB_Nom.initialiserObjet();
			super.ajouterChamp("LIB_Nom", mWD_LIB_Nom);
			mWD_BTN_Supprimer.initialiserObjet();
			super.ajouterChamp("BTN_Supprimer", mWD_BTN_Supprimer);
			// Runs after every attribute and control has been added to the zone.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			// One row is 304 by 56, which holds LIB_Nom and BTN_Supprimer, both 48 high at y 4.
			setRectCompPrincipal(0, 0, 304, 56);
			setNom("ZR_Fichiers");
			setType(30);
			// The zone spans y 162 to 452 (162 + 290), just above BTN_ToutSupprimer at y 458.
			setPositionInitiale(8, 162);
			setTailleInitiale(304, 290);
			setVisibleInitial(true);
			setParamAffichage(0, 0, 1, 304, 56);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * A song is played with every listed song as the playlist; a book opens in the PDF reader and a
		 * video in the video player. An album row only heads its songs.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
			try
			{
				// ATT_Type decides the action: SON plays, LIVRE and VIDEO open a child window, and
				// any other type does nothing.
				if (mWD_ATT_Type.opEgal("SON"))
				{
					// Passes the file path. JoueMorceau also saves the whole gsListe as the
					// playlist.
					fWD_joueMorceau(mWD_ATT_Chemin);
				}
				else if (mWD_ATT_Type.opEgal("LIVRE"))
				{
					// FEN_AffichageLivre takes the title, then the PDF path.
					WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageLivre,new WDObjet[]{mWD_ATT_Titre,mWD_ATT_Chemin});
				}
				else if (mWD_ATT_Type.opEgal("VIDEO"))
				{
					// The video player receives only the path, unlike the book reader, which also
					// receives the title.
					WDAPIFenetre.ouvreFille(GWDPEmpire_Afrique.getInstance().mWD_FEN_AffichageVideo_Payant,new WDObjet[]{mWD_ATT_Chemin});
				}
			}
			catch (WDException e)
			{
				e.executerProcedureWL("pGlobales.GestionErreur");
			}
		}

		@Override
		public void activerEcoute()
		{
			// The selection listener is what makes selectionLigne run when a row is chosen.
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Deletes every downloaded file once the user confirms.
	 */
	class GWDBTN_ToutSupprimer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("BTN_ToutSupprimer");
			super.setType(4);
			super.setLibelle("Supprimer tous les fichiers");
			super.setPositionInitiale(8, 458);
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
				// Dialog 0: "Vous allez perdre tous les Fichiers Télécharger", first button Continuer.
				if (WDAPIDialogue.dialogue(0).opEgal(1))
				{
					// Singles, books and videos are deleted by folder and filter first. Album
					// folders follow in the loop below.
					fWD_supprimeFichiers(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_PAYANT, new WDChaineA("*.mp3"));
					fWD_supprimeFichiers(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_GRATUIT, new WDChaineA("*.mp3"));
					fWD_supprimeFichiers(GWDCPCOL_LectureMusic.vWD_REP_LIVRE_PAYANT, new WDChaineA("*.pdf"));
					fWD_supprimeFichiers(GWDCPCOL_LectureMusic.vWD_REP_VIDEO_PAYANT, new WDChaineA("*.mp4"));
					IWDParcours parcours = null;
					try
					{
						// ListeAlbums is called once, when the loop starts and before any album is
						// deleted. Each line it returns is one album folder path.
						parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, fWD_listeAlbums(), "\r\n", 2);
						while (parcours.testParcours())
						{
							// Empty pieces come from the CR LF joining in ListeAlbums and are
							// skipped, so SupprimeAlbum never gets an empty path.
							if (!parcours.getVariableParcours().opEgalSouple(""))
							{
								fWD_supprimeAlbum(parcours.getVariableParcours());
							}
						}
					}
					finally
					{
						if (parcours != null)
						{
							// Runs even if a deletion throws, so the traversal is always ended.
							parcours.finParcours();
						}
					}
					// Rebuilds the zone and gsListe from whatever is left on disk after the
					// deletions.
					fWD_remplitZR_Fichiers();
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
			super.setFenetre(GWDFFEN_Mon_lecteur.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setParamBoutonGauche(true,0,"","C:\\Mes Projets Mobile\\25\\Empire Afrique\\IOB01360@dpi1x.png");
			// Only the left action bar button is enabled; its click closes the window.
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
	 * Created in creerChamps and initialised in initialiserObjet, so they are null until
	 * creerChamps has run.
	 */
	public GWDLIB_Sonencours mWD_LIB_Sonencours;
	public GWDLIB_Artiste_encours mWD_LIB_Artiste_encours;
	public GWDPOT_SansNom1 mWD_POT_SansNom1;
	public GWDLIB_Position mWD_LIB_Position;
	public GWDLIB_Dure mWD_LIB_Dure;
	public GWDBTN_Precedent mWD_BTN_Precedent;
	public GWDBTN_Play_Pause mWD_BTN_Play_Pause;
	public GWDBTN_Suivant mWD_BTN_Suivant;
	public GWDZR_Fichiers mWD_ZR_Fichiers;
	public GWDBTN_ToutSupprimer mWD_BTN_ToutSupprimer;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * The paths of the listed songs in the zone's order, one per CR LF line: the playlist written to
	 * "list" when a song is chosen.
	 */
	public WDObjet vWD_gsListe = WDVarNonAllouee.ref;

	/**
	 * Plays a chosen song the way SonSuivant plays the next one: "list" and "LectureEncours" are
	 * written, so SonSuivant and SonPrecedent move through the listed songs from there, the labels
	 * show its title and artist, and the playback timer is started unless one is alive (it shows the
	 * notification).
	 */
	public void fWD_joueMorceau(WDObjet vWD_sChemin)
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even after an exception. The other procedures below use the same pairing.
		initExecProcLocale("JoueMorceau");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			vWD_sChemin = WDParametre.traiterParametre(vWD_sChemin, 1, false, 19);
			WDObjet vWD_sTitre = new WDChaineA();
			WDObjet vWD_sArtiste = new WDChaineA();
			// The whole zone's song list is stored, not just the album or folder of the chosen
			// song. For example, singles a and b plus album song c give "a\r\nb\r\nc"; choosing b
			// then lets SonSuivant reach c.
			WDAPIPersist.sauveParametre("list", vWD_gsListe.getString());
			GWDCPCOL_Java.JoueSon(vWD_sChemin.getString());
			vWD_sTitre.setValeur(GWDCPCOL_Java.RecupereSonTitre(vWD_sChemin.getString()));
			vWD_sArtiste.setValeur(GWDCPCOL_Java.RecupereSonArtist(vWD_sChemin.getString()));
			// When RecupereSonTitre answers "Titre Inconnu", the label falls back to the part of
			// the path that fExtraitChemin returns with 4. The artist has no fallback.
			if (vWD_sTitre.opEgal("Titre Inconnu"))
			{
				vWD_sTitre.setValeur(WDAPIFichier.fExtraitChemin(vWD_sChemin.getString(), 4));
			}
			// Written only after JoueSon. The Play_Pause click and the window's init test this
			// value to decide whether a song is under way.
			WDAPIPersist.sauveParametre("LectureEncours", vWD_sChemin.getString());
			// Must be set before process 14 runs below, so that the button reads "Pause" for the
			// song just started.
			GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gblectureenCours.setValeur(true);
			mWD_LIB_Sonencours.setValeur(vWD_sTitre);
			mWD_LIB_Artiste_encours.setValeur(vWD_sArtiste);
			WDAPIVM.executeTraitement(mWD_BTN_Play_Pause, 14);
			GWDPEmpire_Afrique.getInstance();if (GWDPEmpire_Afrique.vWD_gbThreadSonminuterEnVie.opEgal(false))
			{
				// The thread name is "sThreadLecteur" followed by a fresh identifier, so each
				// start gets a distinct name. The procedure it runs is given by its name,
				// COL_LectureMusic.SonMinuteurLecture.
				WDAPIThread.threadExecute(new WDChaineA("sThreadLecteur").opPlus(WDAPIDivers.donneIdentifiant()).getString(), 0, new WDChaineA("COL_LectureMusic.SonMinuteurLecture"));
			}
			else
			{
				// A timer is already running and keeps running; only the notification is
				// refreshed.
				GWDCPCOL_Java.NotificationMusic(true);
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
	 * Lists the downloaded files: singles (paid, then free), each album folder as a heading row
	 * followed by its songs, books, then videos. The songs make up gsListe.
	 */
	public void fWD_remplitZR_Fichiers()
	{
		initExecProcLocale("RemplitZR_Fichiers");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Clearing the rows and gsListe first keeps a refill after a deletion from duplicating
			// entries.
			WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Fichiers);
			vWD_gsListe.setValeur("");
			// Rows come in this order: paid singles, free singles, each album heading with its
			// songs, books, then videos. Songs are appended to gsListe in the same order, so the
			// playlist follows the zone from top to bottom.
			fWD_ajouteFichiers(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_PAYANT, new WDChaineA("*.mp3"), new WDChaineA("SON"), new WDChaineA(""));
			fWD_ajouteFichiers(GWDCPCOL_LectureMusic.vWD_REP_SINGLE_GRATUIT, new WDChaineA("*.mp3"), new WDChaineA("SON"), new WDChaineA(""));
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, fWD_listeAlbums(), "\r\n", 2);
				while (parcours.testParcours())
				{
					if (!parcours.getVariableParcours().opEgalSouple(""))
					{
						WDObjet vWD_ligne = new WDEntier4();
						vWD_ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Fichiers));
						// The folder name is the album title; 12 keeps any dot in it.
						mWD_ZR_Fichiers.mWD_ATT_Nom.get(vWD_ligne).setValeur(new WDChaineA("Album : ").opPlus(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 12)));
						// The heading's title is the folder name without the "Album : " prefix.
						mWD_ZR_Fichiers.mWD_ATT_Titre.get(vWD_ligne).setValeur(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 12));
						// For an album row ATT_Chemin is the folder itself, which is what
						// BTN_Supprimer passes to SupprimeAlbum.
						mWD_ZR_Fichiers.mWD_ATT_Chemin.get(vWD_ligne).setValeur(parcours.getVariableParcours());
						mWD_ZR_Fichiers.mWD_ATT_Type.get(vWD_ligne).setValeur("ALBUM");
						// The album's songs are indented by four spaces under their heading and
						// are typed SON, so they join gsListe after the singles.
						fWD_ajouteFichiers(parcours.getVariableParcours(), new WDChaineA("*.mp3"), new WDChaineA("SON"), new WDChaineA("    "));
					}
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			// Book and video rows are typed LIVRE and VIDEO, so AjouteFichiers leaves gsListe
			// unchanged for them.
			fWD_ajouteFichiers(GWDCPCOL_LectureMusic.vWD_REP_LIVRE_PAYANT, new WDChaineA("*.pdf"), new WDChaineA("LIVRE"), new WDChaineA("Livre : "));
			fWD_ajouteFichiers(GWDCPCOL_LectureMusic.vWD_REP_VIDEO_PAYANT, new WDChaineA("*.mp4"), new WDChaineA("VIDEO"), new WDChaineA("Vidéo : "));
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
	 * Adds one row per file of the folder matching the filter. Song paths are appended to gsListe.
	 */
	public void fWD_ajouteFichiers(WDObjet vWD_sDossier, WDObjet vWD_sFiltre, WDObjet vWD_sType, WDObjet vWD_sPrefixe)
	{
		initExecProcLocale("AjouteFichiers");
		try
		{
			// A missing folder adds no rows; the finally block still runs finExecProcLocale.
			if (!WDAPIFichier.fRepertoireExiste(vWD_sDossier.getString()).getBoolean())
			{
				return;
			}
			IWDParcours parcours = null;
			try
			{
				// The pattern is the folder, the separator from fSep and the filter. The listing
				// is split on CR LF, one file per piece.
				parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, WDAPIFichier.fListeFichier(vWD_sDossier.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(vWD_sFiltre).getString(), new WDEntier4(257)), "\r\n", 2);
				while (parcours.testParcours())
				{
					if (!parcours.getVariableParcours().opEgalSouple(""))
					{
						WDObjet vWD_ligne = new WDEntier4();
						vWD_ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Fichiers));
						// The shown name is the prefix followed by the name part of the path. For
						// example, "Livre : " plus the book name, four spaces for an album song,
						// and nothing for a single.
						mWD_ZR_Fichiers.mWD_ATT_Nom.get(vWD_ligne).setValeur(vWD_sPrefixe.opPlus(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4)));
						mWD_ZR_Fichiers.mWD_ATT_Titre.get(vWD_ligne).setValeur(WDAPIFichier.fExtraitChemin(parcours.getVariableParcours().getString(), 4));
						mWD_ZR_Fichiers.mWD_ATT_Chemin.get(vWD_ligne).setValeur(parcours.getVariableParcours());
						mWD_ZR_Fichiers.mWD_ATT_Type.get(vWD_ligne).setValeur(vWD_sType);
						if (vWD_sType.opEgal("SON"))
						{
							// The first song becomes gsListe directly, and later ones are joined
							// with CR LF. For example, "a.mp3" and then "b.mp3" give
							// "a.mp3\r\nb.mp3", with no leading or trailing separator.
							vWD_gsListe.setValeur(vWD_gsListe.opEgalSouple("") ? parcours.getVariableParcours() : vWD_gsListe.opPlus("\r\n").opPlus(parcours.getVariableParcours()));
						}
					}
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The album folders of both album roots, one path per CR LF line.
	 */
	public WDObjet fWD_listeAlbums()
	{
		initExecProcLocale("ListeAlbums");
		try
		{
			// Starts empty, so the result is an empty string when neither album root exists, and
			// the callers' loops then do nothing.
			WDObjet vWD_sAlbums = new WDChaineA();
			if (WDAPIFichier.fRepertoireExiste(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_PAYANT.getString()).getBoolean())
			{
				// CR LF is appended so that the free list starts on a new line. Paid albums A and
				// B plus free album C give "A\r\nB\r\nC". With no free root, the trailing CR LF
				// leaves an empty last piece, which the callers skip.
				vWD_sAlbums.setValeur(WDAPIFichier.fListeRepertoire(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_PAYANT.getString(), new WDEntier4(2)).opPlus("\r\n"));
			}
			if (WDAPIFichier.fRepertoireExiste(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_GRATUIT.getString()).getBoolean())
			{
				// The free list is concatenated after the paid one and gets no trailing separator.
				vWD_sAlbums.setValeur(vWD_sAlbums.opPlus(WDAPIFichier.fListeRepertoire(GWDCPCOL_LectureMusic.vWD_REP_ALBUM_GRATUIT.getString(), new WDEntier4(2))));
			}
			return vWD_sAlbums;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Deletes the files of the folder matching the filter.
	 */
	public void fWD_supprimeFichiers(WDObjet vWD_sDossier, WDObjet vWD_sFiltre)
	{
		initExecProcLocale("SupprimeFichiers");
		try
		{
			if (!WDAPIFichier.fRepertoireExiste(vWD_sDossier.getString()).getBoolean())
			{
				// A missing folder deletes nothing and is not an error.
				return;
			}
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, WDAPIFichier.fListeFichier(vWD_sDossier.opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(vWD_sFiltre).getString(), new WDEntier4(257)), "\r\n", 2);
				while (parcours.testParcours())
				{
					if (!parcours.getVariableParcours().opEgalSouple(""))
					{
						// Each non-empty piece of the listing is deleted on its own.
						WDAPIFichier.fSupprime(parcours.getVariableParcours().getString(), 8);
					}
				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Deletes an album: its songs, then its folder. Its cover goes at the next start (RecupCoverMusic).
	 */
	public void fWD_supprimeAlbum(WDObjet vWD_sDossier)
	{
		initExecProcLocale("SupprimeAlbum");
		try
		{
			vWD_sDossier = WDParametre.traiterParametre(vWD_sDossier, 1, false, 19);
			fWD_supprimeFichiers(vWD_sDossier, new WDChaineA("*.mp3"));
			WDAPIFichier.fRepSupprime(vWD_sDossier.getString(), 8);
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
		// gsListe stays WDVarNonAllouee.ref until this allocation. After it, the value is an empty
		// string registered as the window global "gsListe".
		vWD_gsListe = new WDChaineA();
		super.ajouterVariableGlobale("gsListe", vWD_gsListe);
	}

	/**
	 * From here on COL_LectureMusic updates this window. The call permission lets a phone call pause
	 * the music. The current song, if any, is shown, then the files are listed.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(1, "pGlobales.GestionErreur");
		try
		{
			// Set first, so COL_LectureMusic can update this window during the rest of the init.
			GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.setValeur(true);
			GWDCPCOL_LectureMusic.fWD_demandePermissionAppel();
			if (!WDAPIPersist.chargeParametre("LectureEncours").opEgalSouple(""))
			{
				// Only the title label is restored, from the saved path. The artist label keeps
				// its empty initial text until a song is played from here.
				mWD_LIB_Sonencours.setValeur(WDAPIFichier.fExtraitChemin(WDAPIPersist.chargeParametre("LectureEncours").getString(), 4));
			}
			// Brings the button label in line with gblectureenCours before the user can click.
			WDAPIVM.executeTraitement(mWD_BTN_Play_Pause, 14);
			// Filled last, so gsListe is complete before any row can be selected.
			fWD_remplitZR_Fichiers();
		}
		catch (WDException e)
		{
			e.executerProcedureWL("pGlobales.GestionErreur");
		}
	}

	/**
	 * Once closed the window is no longer updated by COL_LectureMusic; the music goes on.
	 */
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Resets the flag that init set, so COL_LectureMusic stops updating this window.
		GWDPEmpire_Afrique.getInstance();GWDPEmpire_Afrique.vWD_gbFenencourEstMusic.setValeur(false);
	}

	@Override
	protected void creerChamps()
	{
		// initialiserObjet uses these fields, so creerChamps must have run before it.
		mWD_LIB_Sonencours = new GWDLIB_Sonencours();
		mWD_LIB_Artiste_encours = new GWDLIB_Artiste_encours();
		mWD_POT_SansNom1 = new GWDPOT_SansNom1();
		mWD_LIB_Position = new GWDLIB_Position();
		mWD_LIB_Dure = new GWDLIB_Dure();
		mWD_BTN_Precedent = new GWDBTN_Precedent();
		mWD_BTN_Play_Pause = new GWDBTN_Play_Pause();
		mWD_BTN_Suivant = new GWDBTN_Suivant();
		mWD_ZR_Fichiers = new GWDZR_Fichiers();
		mWD_BTN_ToutSupprimer = new GWDBTN_ToutSupprimer();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setNom("FEN_Mon_lecteur");
		super.setType(1);
		super.setTitre("Mon lecteur");
		super.setPositionInitiale(0, 0);
		// 320 by 508. The last control, BTN_ToutSupprimer, ends at y 498 (458 + 40).
		super.setTailleInitiale(320, 508);
		super.setVisibleInitial(true);
		activerEcoute();
		// Each control is initialised and then added under its name. The action bar is attached
		// separately through ajouterActionBar.
		mWD_LIB_Sonencours.initialiserObjet();
		super.ajouter("LIB_Sonencours", mWD_LIB_Sonencours);
		mWD_LIB_Artiste_encours.initialiserObjet();
		super.ajouter("LIB_Artiste_encours", mWD_LIB_Artiste_encours);
		mWD_POT_SansNom1.initialiserObjet();
		super.ajouter("POT_SansNom1", mWD_POT_SansNom1);
		mWD_LIB_Position.initialiserObjet();
		super.ajouter("LIB_Position", mWD_LIB_Position);
		mWD_LIB_Dure.initialiserObjet();
		super.ajouter("LIB_Dure", mWD_LIB_Dure);
		mWD_BTN_Precedent.initialiserObjet();
		super.ajouter("BTN_Precedent", mWD_BTN_Precedent);
		mWD_BTN_Play_Pause.initialiserObjet();
		super.ajouter("BTN_Play_Pause", mWD_BTN_Play_Pause);
		mWD_BTN_Suivant.initialiserObjet();
		super.ajouter("BTN_Suivant", mWD_BTN_Suivant);
		mWD_ZR_Fichiers.initialiserObjet();
		super.ajouter("ZR_Fichiers", mWD_ZR_Fichiers);
		mWD_BTN_ToutSupprimer.initialiserObjet();
		super.ajouter("BTN_ToutSupprimer", mWD_BTN_ToutSupprimer);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton.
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

	/**
	 * Android activity for this window; it always returns the instance held by the project.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPEmpire_Afrique.getInstance().mWD_FEN_Mon_lecteur;
		}
	}
}
