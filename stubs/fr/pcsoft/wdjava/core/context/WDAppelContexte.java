// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.context;

/** Access to the calling thread's context. */
public class WDAppelContexte
{
	public static WDContexte getContexte()
	{
		return WDContexte.courant();
	}
}
