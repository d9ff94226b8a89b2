/*
 * Test support that drives the app under Robolectric the way a user would. A test first calls
 * demarrerSite, which stores the site's address in the app's preferences, and then calls lancer.
 * lancer and suivante turn each activity the app starts into a live window. attendre lets the main
 * thread run while background threads work. bouton and textes read the view tree of a window.
 */
package com.ea.empire_afrique;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.ea.empire_afrique.wdgen.GWDPEmpire_Afrique;

import serveur.ServeurSite;

/**
 * Drives the app under Robolectric as a user does: starts the site replacement and the launcher, opens
 * each window the app starts, and lets background work finish.
 */
public final class Appli
{
	public static ServeurSite serveur;

	private Appli()
	{
	}

	/** Starts the site replacement on that port (0: a free one) and points the app's setting at it. */
	public static void demarrerSite(int port)
	{
		// The path is relative to the working directory, so the tests must run from the project
		// root for the stub data to be found.
		serveur = ServeurSite.demarrer(port, new File("stubs/serveur/site.json"));
		// commit() writes the preference synchronously, so the address is already saved when
		// lancer builds the launcher. Call this method before lancer.
		RuntimeEnvironment.getApplication().getSharedPreferences("WDParametres", 0).edit()
			.putString("AdresseServeur", serveur.getAdresse()).commit();
	}

	/** Starts the app from its launcher and returns the first window. */
	public static Activity lancer()
	{
		// setup() takes the launcher through create, start and resume. The window the launcher
		// starts is only queued here, and suivante picks it up.
		Robolectric.buildActivity(GWDPEmpire_Afrique.WDLanceur.class).setup();
		return suivante();
	}

	/** Opens the window the app has just started and returns it (null if none). */
	public static Activity suivante()
	{
		// Waiting first lets background work that ends by starting a window post that start before
		// the queue is read.
		attendre();
		// Each call takes one intent off the shadow's queue. A second call with no new start
		// returns null.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null)
		{
			return null;
		}
		try
		{
			@SuppressWarnings("unchecked")
			Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			// Building the window with the intent that started it keeps its extras available
			// through getIntent().
			Activity activite = Robolectric.buildActivity(classe, intent).setup().get();
			// A second wait lets the new window finish loading its own data before the test reads
			// it.
			attendre();
			return activite;
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main thread's queue while background work goes on, for about a second. */
	public static void attendre()
	{
		// The wait is fixed, not conditional: 40 passes of 25 ms each, about one second. Each pass
		// runs all posted main-thread tasks and then sleeps so background threads can post their
		// results.
		for (int i = 0; i < 40; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			try
			{
				Thread.sleep(25);
			}
			catch (InterruptedException e)
			{
				// The interrupt flag is restored and the loop keeps going.
				Thread.currentThread().interrupt();
			}
		}
	}

	/** The button of the window that shows that text. */
	public static Button bouton(Activity activite, String texte)
	{
		// Returns null when no view shows that exact text. The cast fails if the matching view is
		// not a Button.
		return (Button) vue(activite.getWindow().getDecorView(), texte);
	}

	private static View vue(View vue, String texte)
	{
		// Matches the whole text exactly, depth first in child order, and returns the first hit.
		// Unlike ajouterTextes, hidden views are searched too.
		if (vue instanceof TextView && ((TextView) vue).getText().toString().equals(texte))
		{
			return vue;
		}
		for (int i = 0; vue instanceof ViewGroup && i < ((ViewGroup) vue).getChildCount(); i++)
		{
			View trouvee = vue(((ViewGroup) vue).getChildAt(i), texte);
			if (trouvee != null)
			{
				return trouvee;
			}
		}
		return null;
	}

	/** The texts the window shows, in view order. */
	public static List<String> textes(Activity activite)
	{
		List<String> textes = new ArrayList<>();
		ajouterTextes(activite.getWindow().getDecorView(), textes);
		return textes;
	}

	private static void ajouterTextes(View vue, List<String> textes)
	{
		// A view that is INVISIBLE or GONE is skipped together with all of its children.
		if (vue.getVisibility() != View.VISIBLE)
		{
			return;
		}
		// Views with empty text add nothing, so the list holds only visible, non-empty texts.
		if (vue instanceof TextView && ((TextView) vue).getText().length() > 0)
		{
			textes.add(((TextView) vue).getText().toString());
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				ajouterTextes(((ViewGroup) vue).getChildAt(i), textes);
			}
		}
	}
}
