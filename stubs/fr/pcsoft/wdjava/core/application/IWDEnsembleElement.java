// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.application;

/** Something that owns elements (the project, an internal component). */
public interface IWDEnsembleElement
{
}
