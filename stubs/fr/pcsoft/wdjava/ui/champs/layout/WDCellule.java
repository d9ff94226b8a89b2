// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Cell of a layout: a FrameLayout of its size holding its controls at their positions. */
public class WDCellule extends WDChamp
{
}
