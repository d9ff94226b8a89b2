// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.style.degrade;

/** A gradient background (the project never gives one). */
public interface IWDDegrade
{
}
