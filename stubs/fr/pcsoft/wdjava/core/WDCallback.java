// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core;

/** A callback handed to a dialog; the stand-in dialogs answer synchronously and never call it. */
public interface WDCallback
{
}
