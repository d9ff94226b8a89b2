// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A date and time; its text form is "AAAAMMJJHHMMSSCCC", its date part "AAAAMMJJ", its time part "HHMMSSCC". */
public class WDDateHeure extends WDObjet
{
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
	private static final DateTimeFormatter HEURE = DateTimeFormatter.ofPattern("HHmmssSS");
	private LocalDateTime valeur = LocalDate.of(1900, 1, 1).atStartOfDay();

	public LocalDateTime getDateHeure()
	{
		return valeur;
	}

	public void setDateHeure(LocalDateTime dh)
	{
		valeur = dh;
	}

	@Override
	public String getString()
	{
		return valeur.format(DATE) + valeur.format(HEURE) + (valeur.getNano() / 1000000 % 10);
	}

	@Override
	public void setValeur(WDObjet v)
	{
		if (v instanceof WDDateHeure)
		{
			valeur = ((WDDateHeure) v).valeur;
			return;
		}
		String s = v == null ? "" : v.getString();
		setProp(EWDPropriete.PROP_PARTIEDATE, new WDChaineA(s.length() >= 8 ? s.substring(0, 8) : ""));
		setProp(EWDPropriete.PROP_PARTIEHEURE, new WDChaineA(s.length() > 8 ? s.substring(8) : ""));
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_PARTIEDATE:
				return new WDChaineA(valeur.format(DATE));
			case PROP_PARTIEHEURE:
				return new WDChaineA(valeur.format(HEURE));
			default:
				return super.getProp(p);
		}
	}

	@Override
	public void setProp(EWDPropriete p, WDObjet v)
	{
		String s = v == null ? "" : v.getString().trim();
		switch (p)
		{
			case PROP_PARTIEDATE:
				valeur = LocalDateTime.of(s.length() < 8 ? LocalDate.of(1900, 1, 1) : LocalDate.parse(s.substring(0, 8), DATE), valeur.toLocalTime());
				break;
			case PROP_PARTIEHEURE:
				s = (s + "00000000").substring(0, 8);
				valeur = LocalDateTime.of(valeur.toLocalDate(), LocalTime.of(Integer.parseInt(s.substring(0, 2)),
					Integer.parseInt(s.substring(2, 4)), Integer.parseInt(s.substring(4, 6)), Integer.parseInt(s.substring(6, 8)) * 10000000));
				break;
			default:
				super.setProp(p, v);
		}
	}
}
