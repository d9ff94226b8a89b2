// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Encoding functions. */
public class WDAPIEncode
{
	/**
	 * Decodes a base 64 text (the only encoding the project uses, code 2; line breaks are allowed).
	 * The result is a binary buffer: one char per byte (ISO-8859-1).
	 */
	public static WDObjet decode(WDObjet texte, int encodage)
	{
		// The encodage argument is ignored: every text is decoded as base 64, unlike WinDev's
		// Decode, which picks the encoding from it.
		byte[] octets = Base64.getMimeDecoder().decode(texte.getString());
		return new WDChaineA(new String(octets, StandardCharsets.ISO_8859_1));
	}
}
