// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.activite;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDEvenement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * The Android activity of a window: creates the window's controls, passes the opening parameters,
 * shows each control as a view and runs the window's init. Closing the application's last window ends
 * the program.
 */
public abstract class WDActivite extends Activity
{
	private static final Map<WDFenetre, WDObjet[]> parametres = Collections.synchronizedMap(new HashMap<>());
	/** Window activities created and not closed. */
	private static final List<WDActivite> ouvertes = Collections.synchronizedList(new ArrayList<>());

	private WDFenetre fenetre;
	private boolean fermee;

	protected abstract WDFenetre getFenetre();

	/** Glue: the window this activity shows. */
	public WDFenetre getFenetreOuverte()
	{
		return fenetre;
	}

	/** Glue (WDAPIFenetre.ouvreFille): parameters of the next opening of that window. */
	public static void preparerOuverture(WDFenetre f, WDObjet[] p)
	{
		parametres.put(f, p);
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		WDCollProcAndroid.suivreActivites(getApplication());
		super.onCreate(etat);
		fenetre = getFenetre();
		ouvertes.add(this);
		fenetre.setActivite(this);
		fenetre.initExecProcLocale("");
		try
		{
			WDEvenement.executer(() -> fenetre.creerFenetre(parametres.get(fenetre)));
			FrameLayout plan = new FrameLayout(this);
			for (WDChamp champ : fenetre.getChamps())
			{
				View vue = champ.creerVue(this);
				if (vue != null)
				{
					plan.addView(vue);
				}
			}
			ScrollView defilement = new ScrollView(this);
			defilement.setFillViewport(true);
			defilement.addView(plan, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			setContentView(defilement);
			setTitle(fenetre.getProp(EWDPropriete.PROP_TITRE).getString());
			ActionBar barre = getActionBar();
			if (barre != null && fenetre.getActionBarWD() != null && fenetre.getActionBarWD().isBoutonGauche())
			{
				barre.setDisplayHomeAsUpEnabled(true);
			}
			WDEvenement.executer(fenetre::init);
		}
		finally
		{
			fenetre.finExecProcLocale();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		for (WDMenuPrincipal m : fenetre.getMenusPrincipaux())
		{
			m.remplir(menu);
		}
		return menu.size() > 0;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		WDActionBar barre = fenetre.getActionBarWD();
		if (item.getItemId() == android.R.id.home && barre != null)
		{
			barre.clicBoutonGauche();
			return true;
		}
		for (WDMenuPrincipal m : fenetre.getMenusPrincipaux())
		{
			if (m.selection(item))
			{
				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	/** Closing (ferme, back key, finProgramme): runs the window's closing process once. */
	@Override
	public void finish()
	{
		fermer(true);
		super.finish();
	}

	@Override
	protected void onDestroy()
	{
		fermer(isFinishing());
		super.onDestroy();
	}

	private void fermer(boolean fin)
	{
		if (fermee || fenetre == null)
		{
			return;
		}
		fermee = true;
		if (fin)
		{
			WDEvenement.executer(fenetre::fermetureFenetre);
		}
		if (fenetre.getActivite() == this)
		{
			fenetre.setActivite(null);
		}
		ouvertes.remove(this);
		synchronized (ouvertes)
		{
			for (WDActivite a : ouvertes)
			{
				if (a.getApplication() == getApplication())
				{
					return;
				}
			}
		}
		if (fin)
		{
			WDProjet.terminerProjet();
		}
	}
}
