// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Files and folders on the real file system; lists are full paths separated by CR LF. */
public class WDAPIFichier
{
	private static final int RECURSIF = 1, REPERTOIRE = 2, NOM = 4, EXTENSION = 8;

	/** The application's data folder. */
	public static WDObjet fRepDonnees()
	{
		return new WDChaineA(WDCollProcAndroid.getContexteApplication().getFilesDir().getAbsolutePath());
	}

	public static WDObjet fSep()
	{
		return new WDChaineA(File.separator);
	}

	public static WDObjet fRepertoireExiste(String chemin)
	{
		return new WDBooleen(new File(chemin).isDirectory());
	}

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(new File(chemin).isFile());
	}

	/** Creates the folder and its missing parents. */
	public static WDObjet fRepCree(String chemin)
	{
		File dossier = new File(chemin);
		return new WDBooleen(dossier.mkdirs() || dossier.isDirectory());
	}

	/** Creates an empty file. */
	public static WDObjet fCree(String chemin)
	{
		try
		{
			return new WDBooleen(new File(chemin).createNewFile());
		}
		catch (IOException e)
		{
			return new WDBooleen(false);
		}
	}

	public static WDObjet fSupprime(String chemin, int options)
	{
		return new WDBooleen(new File(chemin).delete());
	}

	/** Removes the folder with its whole content. */
	public static WDObjet fRepSupprime(String chemin, int options)
	{
		return new WDBooleen(supprimer(new File(chemin)));
	}

	private static boolean supprimer(File f)
	{
		File[] contenu = f.listFiles();
		if (contenu != null)
		{
			for (File c : contenu)
			{
				supprimer(c);
			}
		}
		return f.delete();
	}

	/** Files matching a "folder/pattern" path (* and ? wildcards, case ignored); option 1 also searches the sub-folders. */
	public static WDObjet fListeFichier(String chemin, WDObjet options)
	{
		File f = new File(chemin);
		File dossier = f.isDirectory() ? f : f.getParentFile();
		String motif = f.isDirectory() ? "*" : f.getName();
		Pattern filtre = Pattern.compile(("\\Q" + motif + "\\E").replace("*", "\\E.*\\Q").replace("?", "\\E.\\Q"), Pattern.CASE_INSENSITIVE);
		List<String> trouves = new ArrayList<>();
		lister(dossier, filtre, (options.getInt() & RECURSIF) != 0, false, trouves);
		return new WDChaineA(String.join("\r\n", trouves));
	}

	/** Sub-folders of a folder (option 1 also their sub-folders). */
	public static WDObjet fListeRepertoire(String chemin, WDObjet options)
	{
		List<String> trouves = new ArrayList<>();
		lister(new File(chemin), null, (options.getInt() & RECURSIF) != 0, true, trouves);
		return new WDChaineA(String.join("\r\n", trouves));
	}

	private static void lister(File dossier, Pattern filtre, boolean recursif, boolean repertoires, List<String> trouves)
	{
		File[] contenu = dossier == null ? null : dossier.listFiles();
		if (contenu == null)
		{
			return;
		}
		List<File> tries = new ArrayList<>(List.of(contenu));
		Collections.sort(tries);
		for (File c : tries)
		{
			if (c.isDirectory() == repertoires && (filtre == null || filtre.matcher(c.getName()).matches()))
			{
				trouves.add(c.getAbsolutePath());
			}
			if (recursif && c.isDirectory())
			{
				lister(c, filtre, true, repertoires, trouves);
			}
		}
	}

	/** Parts of a path: 2 the folder (with its final separator), 4 the name, 8 the extension (with its dot). */
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		int sep = chemin.lastIndexOf(File.separatorChar);
		String nomComplet = chemin.substring(sep + 1);
		int point = nomComplet.lastIndexOf('.');
		StringBuilder resultat = new StringBuilder();
		if ((parties & REPERTOIRE) != 0)
		{
			resultat.append(chemin, 0, sep + 1);
		}
		if ((parties & NOM) != 0)
		{
			resultat.append(point < 0 ? nomComplet : nomComplet.substring(0, point));
		}
		if ((parties & EXTENSION) != 0 && point >= 0)
		{
			resultat.append(nomComplet.substring(point));
		}
		return new WDChaineA(resultat.toString());
	}
}
