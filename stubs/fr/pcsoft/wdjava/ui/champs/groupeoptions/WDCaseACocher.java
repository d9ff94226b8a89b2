// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Option of a switch (design only: the switch itself is the view). */
public class WDCaseACocher extends WDChamp
{
	public void setHauteurOption(int h) {}
	public void setStyleLibelleOption(int couleur, Object police) {}
}
