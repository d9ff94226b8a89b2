// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.cadre;

/** Frames (borders, backgrounds) are design only: no frame object is made. */
public class WDCadreFactory
{
	public static Object creerCadre_GEN(int type, int a, int b, int c, double d, double e, int f, int g)
	{
		// Both overloads give null in this stub, unlike the runtime, which returns the frame it
		// builds.
		return null;
	}

	public static Object creerCadre_GEN(String image, int[] a, int[] b, int c, int d, int e)
	{
		return null;
	}
}
