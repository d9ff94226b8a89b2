// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.image;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Image: an ImageView whose content description is the value shown. An http(s) address is loaded on a
 * background thread, a project image through its resource, anything else as a file.
 */
public class WDChampImage extends WDChamp
{
	@Override
	protected View construireVue(Context ctx)
	{
		ImageView iv = new ImageView(ctx);
		iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		return iv;
	}

	@Override
	protected void afficherValeur(View v, WDObjet val)
	{
		ImageView iv = (ImageView) v;
		String s = val.getString();
		iv.setContentDescription(s);
		iv.setImageDrawable(null);
		if (s.startsWith("http://") || s.startsWith("https://"))
		{
			new Thread(() ->
			{
				Bitmap b = null;
				try
				{
					HttpURLConnection cnx = (HttpURLConnection) new URL(s).openConnection();
					try (InputStream in = cnx.getInputStream())
					{
						b = BitmapFactory.decodeStream(in);
					}
					finally
					{
						cnx.disconnect();
					}
				}
				catch (Exception e)
				{
					// the image stays empty
				}
				Bitmap image = b;
				surVue(() ->
				{
					if (s.equals(String.valueOf(iv.getContentDescription())))
					{
						iv.setImageBitmap(image);
					}
				});
			}).start();
		}
		else if (WDProjet.getIdRessource(s) != 0)
		{
			iv.setImageResource(WDProjet.getIdRessource(s));
		}
		else if (!s.isEmpty())
		{
			iv.setImageBitmap(BitmapFactory.decodeFile(s));
		}
	}

	// Design-time settings: nothing is kept.

	public void setAnimationInitiale(boolean b) {}
	public void setChargementEnTacheDeFond(boolean b) {}
	public void setOrientationExif(boolean b) {}
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {}
	public void setParamImage(int a, int b, boolean c, int d) {}
	public void setPCodeMultitouch(boolean b) {}
	public void setSymetrie(int s) {}
	public void setTransparence(int t) {}
	public void setZoneClicage(boolean b) {}
}
