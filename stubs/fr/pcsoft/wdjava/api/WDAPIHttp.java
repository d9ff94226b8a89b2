// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.net.http.WDHTTPReponse;

/** HTTP functions. */
public class WDAPIHttp
{
	/**
	 * Sends the request (an instance of WDHTTPRequete) and returns an instance of WDHTTPReponse with the
	 * status and the body (UTF-8; an error status keeps its body). When no answer comes, ErreurDetectee
	 * is set and the response has status 0 and no content.
	 */
	public static WDObjet HTTPEnvoie(WDObjet requete)
	{
		WDHTTPReponse reponse = new WDHTTPReponse();
		boolean erreur = false;
		try
		{
			// Only the URL, method and content of the request are used; headers and other request
			// properties are not sent, unlike WinDev's HTTPSend.
			HttpURLConnection cnx = (HttpURLConnection) new URL(requete.getProp(EWDPropriete.PROP_URL).getString()).openConnection();
			cnx.setConnectTimeout(20000);
			cnx.setReadTimeout(20000);
			if (requete.getProp(EWDPropriete.PROP_METHODE).getInt() == 2)
			{
				cnx.setRequestMethod("POST");
				cnx.setDoOutput(true);
				try (OutputStream out = cnx.getOutputStream())
				{
					out.write(requete.getProp(EWDPropriete.PROP_CONTENU).getString().getBytes(StandardCharsets.UTF_8));
				}
			}
			int code = cnx.getResponseCode();
			String contenu = "";
			try (InputStream in = code >= 400 ? cnx.getErrorStream() : cnx.getInputStream())
			{
				if (in != null)
				{
					contenu = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
			}
			cnx.disconnect();
			reponse.setProp(EWDPropriete.PROP_CODEETAT, code);
			reponse.setProp(EWDPropriete.PROP_CONTENU, contenu);
		}
		catch (IOException e)
		{
			erreur = true;
		}
		WDObjet.ErreurDetectee.setValeur(erreur);
		return new WDInstance(reponse);
	}
}
