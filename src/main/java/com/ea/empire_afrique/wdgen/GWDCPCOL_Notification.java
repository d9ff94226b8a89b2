/*
 * Holds two WL global procedures for push notifications, each of which shows a dialog. Both follow
 * the same pattern: initExecProcGlobale names the procedure, the parameters are converted with
 * WDParametre, the body runs, and finExecProcGlobale in a finally block closes the call even if
 * the body throws. Activation reports a failure with an error dialog, and reception shows the
 * message and content of the notification received.
 */
package com.ea.empire_afrique.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.notification.WDNotification;

public class GWDCPCOL_Notification extends WDCollProcAndroid
{
	public GWDCPCOL_Notification()
	{
		super();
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

	public static final GWDCPCOL_Notification getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static void fWD_activationNotifPush(WDObjet vLibNomAdresse, WDObjet vLibNomMessageErreur)
	{

		// Must be paired with finExecProcGlobale, which the finally block guarantees even when a
		// dialog or conversion throws.
		ms_instance.initExecProcGlobale("ActivationNotifPush");
		try
		{
			vLibNomAdresse = WDParametre.traiterParametre(vLibNomAdresse, 1, false, 28);
			vLibNomMessageErreur = WDParametre.traiterParametre(vLibNomMessageErreur, 2, false, 19);
			{
				// An address that is not empty means registration succeeded, and then only a
				// detected error leads to the web service failure dialog. An empty address shows
				// the registration error text passed in.
				if(WDAPIChaine.taille(vLibNomAdresse).opSup(0)==true)
				{
					if(WDObjet.ErreurDetectee.getBoolean())
					{
						WDAPIDialogue.erreur(("Echec de l'appel au service Web"),new String[]{WDAPIVM.erreurInfo().getString()});
					}

				}
				else
				{
					WDAPIDialogue.erreur(("Erreur d’enregistrement : "),new String[]{vLibNomMessageErreur.getString()});
				}
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_receptionNotifPush(WDObjet vLibNomNotification)
	{

		// The notification parameter is converted to a WDNotification so that its message and
		// content properties can be read.
		ms_instance.initExecProcGlobale("RéceptionNotifPush");
		try
		{
			// The two properties fill %1 and %2 of the info text in that order.
			vLibNomNotification = WDParametre.traiterParametreClasse(vLibNomNotification, 1, false, WDNotification.class,111);
			{
				WDAPIDialogue.info(WDAPIChaine.chaineConstruit(new WDChaineA("Notification reçue avec comme message \"%1\" et comme contenu \"%2\"") , new String[]{ vLibNomNotification.getProp(EWDPropriete.PROP_MESSAGE).getString(), vLibNomNotification.getProp(EWDPropriete.PROP_CONTENU).getString()  }).getString());
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	protected String getNomCollection()
	{
		return "COL_Notification";
	}

	private final static GWDCPCOL_Notification ms_instance = new GWDCPCOL_Notification();
}
