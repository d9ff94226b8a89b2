// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Receives a push notification (extras "message" and "contenu") and hands it to the procedure
 * registered by notifPushProcedure; when the application is not running (no activity alive: not started,
 * or its program ended) it is started first (its launcher then passes the notification on).
 */
public class WDRecepteurNotificationPush extends BroadcastReceiver
{
	/** Read by WDAbstractLanceur (exeInfo("LANCEMENT") = "NOTIF_PUSH"). */
	private static final String EXTRA_NOTIF_PUSH = "fr.pcsoft.wdjava.notif_push";
	private static volatile String procedure;

	/** Glue (WDAPINotificationPush.notifPushProcedure): the procedure that receives the notifications. */
	public static void setProcedureReception(String nom)
	{
		procedure = nom;
	}

	@Override
	public void onReceive(Context contexte, Intent intent)
	{
		WDNotification notification = new WDNotification(intent.getStringExtra("message"), intent.getStringExtra("contenu"));
		if (WDCollProcAndroid.getActiviteEnCours() == null)
		{
			Intent lancement = contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName());
			if (lancement != null)
			{
				lancement.putExtras(intent).putExtra(EXTRA_NOTIF_PUSH, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				contexte.startActivity(lancement);
			}
		}
		else if (procedure != null)
		{
			String nom = procedure;
			WDEvenement.poster(() -> WDProjet.appelProcedure(nom, notification));
		}
	}
}
