package tr.com.ixvivio.uyap.fonk.evrak.util.dvo;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Evrak DVO'larinda tarihler metin olarak saklanir. saatli true ise tarih saatiyle birlikte
 * yazilir. Bir alanin setter ve getter'i ayni saatli degerini kullanmalidir.
 */
public class EvrakDateUtil {

	private static final String TARIH = "dd/MM/yyyy";
	private static final String TARIH_SAAT = "dd/MM/yyyy HH:mm:ss";

	public static String formatDate(Timestamp tarih, boolean saatli) {
		if (tarih == null) {
			return null;
		}
		return new SimpleDateFormat(saatli ? TARIH_SAAT : TARIH).format(tarih);
	}

	/**
	 * Bos ya da okunamayan metin icin null doner.
	 */
	public static Timestamp parseDate(String tarih, boolean saatli) {
		if (tarih == null || tarih.trim().length() == 0) {
			return null;
		}
		try {
			return new Timestamp(new SimpleDateFormat(saatli ? TARIH_SAAT : TARIH).parse(tarih).getTime());
		} catch (ParseException e) {
			return null;
		}
	}

	public static String formatTimestamp(Timestamp tarih, boolean saatli) {
		return formatDate(tarih, saatli);
	}

	public static String toDateString(Timestamp tarih, boolean saatli) {
		return formatDate(tarih, saatli);
	}

	public static Timestamp parseTimestamp(String tarih, boolean saatli) {
		return parseDate(tarih, saatli);
	}

	public static Timestamp toTimestamp(String tarih, boolean saatli) {
		return parseDate(tarih, saatli);
	}
}
