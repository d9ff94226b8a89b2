// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Main menu of a window: its options become the activity's options menu items. */
public class WDMenuPrincipal extends WDChamp
{
	private static final int PREMIER_ID = 0x5744;
	private final List<WDOptionMenu> options = new ArrayList<>();

	public void ajouterMenu(WDOptionMenu o)
	{
		options.add(o);
	}

	/** Glue: adds one item per option, in setNumero order, titled by the option's caption. */
	public void remplir(Menu menu)
	{
		for (int i = 0; i < options.size(); i++)
		{
			menu.add(Menu.NONE, PREMIER_ID + i, options.get(i).numero, options.get(i).titre());
		}
	}

	/** Glue: runs the chosen option's selectionOptionMenu; true when the item is one of this menu's. */
	public boolean selection(MenuItem item)
	{
		int i = item.getItemId() - PREMIER_ID;
		if (i < 0 || i >= options.size())
		{
			return false;
		}
		options.get(i).choisir();
		return true;
	}

	public void setStyleOptionRepos(int a, int b, Object police) {}
	public void setStyleOptionSurvol(int a, int b, Object police) {}
}
