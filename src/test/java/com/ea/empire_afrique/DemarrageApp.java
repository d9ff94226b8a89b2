/*
 * Starts the stub site on its fixed port, launches the app, prints the first window's title and
 * visible texts, and then stops the site.
 */
package com.ea.empire_afrique;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (README), not a test: runs the launcher under Robolectric, the app's host here, with
 * the site replacement on port 8085, and prints what the first window shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DemarrageApp
{
	@Test
	public void demarrer()
	{
		Appli.demarrerSite(8085);
		Activity fenetre = Appli.lancer();
		System.out.println("== " + fenetre.getTitle());
		for (String texte : Appli.textes(fenetre))
		{
			System.out.println(texte);
		}
		Appli.serveur.arreter();
	}
}
