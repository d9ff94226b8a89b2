// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.FileOutputStream;
import java.io.IOException;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/** Drawing functions. */
public class WDAPIDessin
{
	/** Saves the image held by the instance as a JPEG file of the given quality (0-100); a failure sets ErreurDetectee. */
	public static void dSauveImageJPEG(WDObjet image, String chemin, int qualite)
	{
		byte[] octets = ((WDImage) ((WDInstance) image).getObjet()).getOctets();
		Bitmap bmp = octets == null ? null : BitmapFactory.decodeByteArray(octets, 0, octets.length);
		boolean ok = false;
		if (bmp != null)
		{
			try (FileOutputStream out = new FileOutputStream(chemin))
			{
				ok = bmp.compress(Bitmap.CompressFormat.JPEG, qualite, out);
			}
			catch (IOException e)
			{
				ok = false;
			}
		}
		WDObjet.ErreurDetectee.setValeur(!ok);
	}
}
