// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** Date functions. Masks: AAAA year, MM month (minutes after HH), JJ day, Jjj short day name, HH hours, mm minutes, SS seconds. */
public class WDAPIDate
{
	/** "2024-03-05" with "AAAA-MM-JJ" gives "20240305". */
	public static WDObjet chaineVersDate(String chaine, String masque)
	{
		return new WDChaineA(extraire(chaine, masque, "AMJ"));
	}

	/** "10:20:30" with "HH:MM:SS" gives "10203000". */
	public static WDObjet chaineVersHeure(String chaine, String masque)
	{
		return new WDChaineA(extraire(chaine, masque, "HMS") + "00");
	}

	/** The characters of the text standing under each letter of the mask, letter group after letter group. */
	private static String extraire(String chaine, String masque, String lettres)
	{
		StringBuilder r = new StringBuilder();
		for (char l : lettres.toCharArray())
		{
			for (int i = 0; i < masque.length() && i < chaine.length(); i++)
			{
				if (masque.charAt(i) == l)
				{
					r.append(chaine.charAt(i));
				}
			}
		}
		return r.toString();
	}

	public static WDObjet DateHeureUTCVersLocale(WDObjet dateHeure)
	{
		WDDateHeure r = new WDDateHeure();
		r.setDateHeure(((WDDateHeure) dateHeure).getDateHeure().atOffset(ZoneOffset.UTC)
			.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime());
		return r;
	}

	public static WDObjet dateVersChaine(WDObjet dateHeure, String masque)
	{
		LocalDateTime d = ((WDDateHeure) dateHeure).getDateHeure();
		StringBuilder r = new StringBuilder();
		int i = 0;
		while (i < masque.length())
		{
			char c = masque.charAt(i);
			int n = 1;
			while (i + n < masque.length() && Character.toUpperCase(masque.charAt(i + n)) == Character.toUpperCase(c)
				&& (c != 'M' && c != 'm' || masque.charAt(i + n) == c))
			{
				n++;
			}
			switch (c)
			{
				case 'A':
					r.append(n == 2 ? String.format("%02d", d.getYear() % 100) : String.format("%04d", d.getYear()));
					break;
				case 'M':
					r.append(String.format("%02d", d.getMonthValue()));
					break;
				case 'J':
				case 'j':
					if (n >= 3)
					{
						// Jjj: the first three letters of the day's name (lun, mar...); Jjjj: the whole name
						String jour = d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH);
						jour = n == 3 ? jour.substring(0, 3) : jour;
						r.append(c == 'J' ? Character.toUpperCase(jour.charAt(0)) + jour.substring(1) : jour);
					}
					else
					{
						r.append(n == 2 ? String.format("%02d", d.getDayOfMonth()) : Integer.toString(d.getDayOfMonth()));
					}
					break;
				case 'H':
				case 'h':
					r.append(String.format("%02d", d.getHour()));
					break;
				case 'm':
					r.append(String.format("%02d", d.getMinute()));
					break;
				case 'S':
				case 's':
					r.append(String.format("%02d", d.getSecond()));
					break;
				default:
					r.append(masque, i, i + n);
			}
			i += n;
		}
		return new WDChaineA(r.toString());
	}
}
