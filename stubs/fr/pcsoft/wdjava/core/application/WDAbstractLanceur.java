// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.notification.WDRecepteurNotificationPush;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Launcher activity: builds the project (once per process), shows the splash screen, runs the start
 * sequence and opens the first window, named by the manifest meta-data "fr.pcsoft.wdjava.premiere_fenetre".
 */
public abstract class WDAbstractLanceur extends Activity
{
	/** Intent extra set by WDRecepteurNotificationPush when a push notification starts the application. */
	private static final String EXTRA_NOTIF_PUSH = "fr.pcsoft.wdjava.notif_push";
	private static volatile String modeLancement = "";

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		WDCollProcAndroid.suivreActivites(getApplication());
		super.onCreate(etat);
		WDProjet projet = WDProjet.getProjetEnCours();
		if (projet == null || projet.getClass() != getClasseProjet())
		{
			try
			{
				projet = getClasseProjet().getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new WDException("Projet impossible à créer : " + e);
			}
		}
		boolean parNotification = getIntent().getBooleanExtra(EXTRA_NOTIF_PUSH, false);
		if (!projet.lance || !WDCollProcAndroid.fenetreOuverte())
		{
			modeLancement = parNotification ? "NOTIF_PUSH" : "";
			afficherSplash(projet);
			projet.lancer();
			WDFenetre premiere = projet.getFenetre(premiereFenetre());
			if (premiere != null)
			{
				WDAPIFenetre.ouvreFille(premiere);
			}
		}
		if (parNotification)
		{
			new WDRecepteurNotificationPush().onReceive(this, getIntent());
		}
		finish();
	}

	private String premiereFenetre()
	{
		try
		{
			Bundle meta = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
			return meta == null ? "" : meta.getString("fr.pcsoft.wdjava.premiere_fenetre", "");
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return "";
		}
	}

	/** The project's WDSplashScreenGen (same package as the project class) as a plain view. */
	private void afficherSplash(WDProjet projet)
	{
		try
		{
			IWDSplashScreen splash = (IWDSplashScreen) Class.forName(projet.getClass().getPackage().getName() + ".WDSplashScreenGen")
				.getDeclaredConstructor().newInstance();
			FrameLayout vue = new FrameLayout(this);
			vue.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
			for (int id : new int[]{splash.getIdImageFond(), splash.getIdLogo()})
			{
				if (id != 0)
				{
					ImageView image = new ImageView(this);
					image.setImageResource(id);
					image.setScaleType(ImageView.ScaleType.CENTER_CROP);
					vue.addView(image);
				}
			}
			setContentView(vue);
		}
		catch (ReflectiveOperationException e)
		{
			// no splash screen in this project
		}
	}

	/** Glue: "NOTIF_PUSH" when a push notification started the application, else "" (WDAPIExe.exeInfo). */
	public static String getModeLancement()
	{
		return modeLancement;
	}
}
