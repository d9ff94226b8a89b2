// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** System information: the external storage. */
public class WDAPISys
{
	private static File carte()
	{
		File dossier = WDCollProcAndroid.getContexteApplication().getExternalFilesDir(null);
		return dossier != null ? dossier : Environment.getExternalStorageDirectory();
	}

	/** Folder of the external storage. */
	public static WDObjet sysRepCarteStockage()
	{
		return new WDChaineA(carte().getAbsolutePath());
	}

	/** 1 when the external storage can be written, 0 when there is none usable. */
	public static WDObjet sysEtatCarteStockage()
	{
		File dossier = carte();
		return new WDEntier4(dossier != null && (dossier.isDirectory() || dossier.mkdirs()) && dossier.canWrite() ? 1 : 0);
	}
}
