// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.multimedia;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Multimedia control: plays its value (file or address) with a MediaPlayer; the view shows what is played. */
public class WDChampMultimedia extends WDChamp
{
	private MediaPlayer lecteur;

	public void finLecture() {}

	/** Glue (multimediaJoue): plays chemin, or the current value when chemin is empty; false when it cannot. */
	public boolean joue(String chemin)
	{
		if (chemin != null && !chemin.isEmpty())
		{
			setValeur(chemin);
		}
		if (lecteur != null)
		{
			lecteur.release();
		}
		lecteur = new MediaPlayer();
		try
		{
			lecteur.setDataSource(valeur.getString());
			lecteur.setOnCompletionListener(mp -> declencher(this, FIN_LECTURE, this::finLecture));
			lecteur.prepare();
			lecteur.start();
			return true;
		}
		catch (Exception e)
		{
			lecteur.release();
			lecteur = null;
			return false;
		}
	}

	@Override
	protected View construireVue(Context ctx)
	{
		return new TextView(ctx);
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		((TextView) v).setText(val.getString());
	}

	public void setModeAffichage(int m) {}
	public void setParamControles(int p) {}
}
