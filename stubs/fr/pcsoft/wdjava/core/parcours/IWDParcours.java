// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** A "for each" loop: while (p.testParcours()) { p.getVariableParcours()... } then p.finParcours(). */
public interface IWDParcours
{
	/** Moves to the next element; false once there is none left. */
	boolean testParcours();

	/** The loop variable, holding the current element. */
	WDObjet getVariableParcours();

	/** Ends the loop. */
	void finParcours();
}
