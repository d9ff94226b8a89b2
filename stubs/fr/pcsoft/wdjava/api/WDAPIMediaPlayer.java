// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDChampMultimedia;

/** Multimedia control functions. */
public class WDAPIMediaPlayer
{
	/** Plays the file or address in the control; true when playback started. */
	public static WDObjet multimediaJoue(WDChampMultimedia champ, String chemin, int option)
	{
		return new WDBooleen(champ.joue(chemin));
	}
}
