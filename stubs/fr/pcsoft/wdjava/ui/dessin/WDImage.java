// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.ui.dessin;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/** An image variable: the bytes of an image file (a text value holds them one char per byte). */
public class WDImage extends WDObjet
{
	private byte[] octets;

	@Override
	public void setValeur(WDObjet v)
	{
		octets = v == null ? null : v.getString().getBytes(StandardCharsets.ISO_8859_1);
	}

	public byte[] getOctets()
	{
		return octets;
	}
}
