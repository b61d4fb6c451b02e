package tr.com.ixvivio.uyap.fonk.library;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Tarih, sayi ve metin donusumleri. Tarihler ekranda "dd/MM/yyyy", saatli tarihler
 * "dd/MM/yyyy HH:mm:ss" bicimindedir; tutarlar Turkce bicimde (1.234,56) yazilir.
 */
public class Convert {

	public static final String DATE_FORMAT = "dd/MM/yyyy";
	public static final String TIMESTAMP_FORMAT = "dd/MM/yyyy HH:mm:ss";

	private static final Locale TR = new Locale("tr", "TR");
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	// ---- sinif adlari (kayit anahtari olarak kullanilir)

	public static String toClassName(Class cls) {
		return cls.getName();
	}

	public static String getClassName(Class cls) {
		return toClassName(cls);
	}

	public static String classToKey(Class cls) {
		return toClassName(cls);
	}

	public static String toClassKey(Class cls) {
		return toClassName(cls);
	}

	public static String fromClass(Class cls) {
		return toClassName(cls);
	}

	public static String toName(Class cls) {
		return toClassName(cls);
	}

	// ---- tarihler

	/**
	 * "dd/MM/yyyy" metnini okur; bos ya da okunamayan metin icin null doner.
	 */
	public static Timestamp toDate(String text) {
		try {
			return parseDate(text);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Tarihin saat kismini atar (gunun baslangici).
	 */
	public static Date toDate(Date date) {
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * "dd/MM/yyyy" metnini okur; bos metin icin null doner.
	 */
	public static Timestamp parseDate(String text) throws ParseException {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		format.setLenient(false);
		return new Timestamp(format.parse(text.trim()).getTime());
	}

	public static Timestamp toTimestamp(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	public static Timestamp toTimestamp(String text) {
		return toDate(text);
	}

	/**
	 * Tarihe gun ekleyip Timestamp olarak doner.
	 */
	public static Timestamp toTimestamp(Date date, int days) {
		return addDays(date, days);
	}

	/**
	 * Simdiki zaman.
	 */
	public static Timestamp getTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	public static Timestamp addDays(Date date, int days) {
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.DAY_OF_MONTH, days);
		return new Timestamp(cal.getTimeInMillis());
	}

	public static Timestamp shiftDate(Date date, int days) {
		return addDays(date, days);
	}

	public static Timestamp add(Date date, int days) {
		return addDays(date, days);
	}

	public static Timestamp convertDate(Date date, int days) {
		return addDays(date, days);
	}

	public static Timestamp addToDate(Date date, int days) {
		return addDays(date, days);
	}

	public static Timestamp addMonths(Date date, int months) {
		if (date == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.MONTH, months);
		return new Timestamp(cal.getTimeInMillis());
	}

	public static String formatDate(Date date) {
		return formatDate(date, DATE_FORMAT);
	}

	public static String formatDate(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * Tarihe gun ekleyip "dd/MM/yyyy" olarak yazar.
	 */
	public static String formatDate(Date date, int days) {
		return formatDate(addDays(date, days));
	}

	public static String format(Date date, int days) {
		return formatDate(date, days);
	}

	public static String dateToString(Date date) {
		return formatDate(date);
	}

	public static String toDateString(Date date) {
		return formatDate(date);
	}

	public static String asDateString(Date date) {
		return formatDate(date);
	}

	public static String formatTimestamp(Date date) {
		return formatDate(date);
	}

	/**
	 * Saatiyle birlikte "dd/MM/yyyy HH:mm:ss".
	 */
	public static String timestampToString(Date date) {
		return formatDate(date, TIMESTAMP_FORMAT);
	}

	/**
	 * Tarih metnini "dd/MM/yyyy" bicimine getirir; okunamayan metin oldugu gibi doner.
	 */
	public static String normalizeDate(String text) {
		Timestamp date = toDate(text);
		return date == null ? text : formatDate(date);
	}

	/**
	 * Tatil tablosu anahtari: tarihin gun metni.
	 */
	public static String toDateKey(Date date) {
		return formatDate(date);
	}

	public static int getYear(Date date) {
		return field(date, Calendar.YEAR);
	}

	public static int toYear(Date date) {
		return getYear(date);
	}

	/**
	 * 1-12.
	 */
	public static int getMonth(Date date) {
		return field(date, Calendar.MONTH) + 1;
	}

	public static int getDay(Date date) {
		return field(date, Calendar.DAY_OF_MONTH);
	}

	public static int getLastDayOfMonth(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	private static int field(Date date, int field) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(field);
	}

	/**
	 * Ilk tarihten ikinciye kadar gecen gun sayisi (saatler dikkate alinmaz).
	 */
	public static long dateDiff(Date from, Date to) {
		Calendar c1 = Calendar.getInstance();
		c1.setTime(toDate(from));
		Calendar c2 = Calendar.getInstance();
		c2.setTime(toDate(to));
		long offset1 = c1.get(Calendar.ZONE_OFFSET) + c1.get(Calendar.DST_OFFSET);
		long offset2 = c2.get(Calendar.ZONE_OFFSET) + c2.get(Calendar.DST_OFFSET);
		return Math.round(((c2.getTimeInMillis() + offset2) - (c1.getTimeInMillis() + offset1)) / (double) DAY_MILLIS);
	}

	public static long dateDifference(Date from, Date to) {
		return dateDiff(from, to);
	}

	public static long dayDifference(Date from, Date to) {
		return dateDiff(from, to);
	}

	public static long daysBetween(Date from, Date to) {
		return dateDiff(from, to);
	}

	/**
	 * Ikinci tarih ilkinden once ise negatif, ayni gun ise 0, sonra ise pozitif (gun farki).
	 */
	public static long compareDates(Date first, Date second) {
		return dateDiff(first, second);
	}

	// ---- sayilar

	public static String format(BigDecimal value, String pattern) {
		if (value == null) {
			return "";
		}
		return new DecimalFormat(pattern, new DecimalFormatSymbols(TR)).format(value);
	}

	public static String formatMoney(BigDecimal value) {
		return format(value, "#,##0.00");
	}

	public static String formatDecimal(BigDecimal value) {
		return formatMoney(value);
	}

	public static String bigDecimalToString(BigDecimal value) {
		return formatMoney(value);
	}

	/**
	 * Sayinin duz metni (ornegin "0", "12.5").
	 */
	public static String toText(BigDecimal value) {
		return value == null ? null : value.toPlainString();
	}

	/**
	 * roundUp true ise yarim yukari, degilse asagi yuvarlar.
	 */
	public static BigDecimal round(BigDecimal value, int scale, boolean roundUp) {
		if (value == null) {
			return null;
		}
		return value.setScale(scale, roundUp ? BigDecimal.ROUND_HALF_UP : BigDecimal.ROUND_DOWN);
	}

	/**
	 * Tutari kurusa (2 hane) yuvarlar.
	 */
	public static BigDecimal roundAmount(BigDecimal value) {
		return round(value, 2, true);
	}

	// ---- metin

	/**
	 * Sinirlar metnin disina tasarsa metnin sonuna kadar alir; null icin null doner.
	 */
	public static String substring(String text, int begin, int end) {
		if (text == null) {
			return null;
		}
		return text.substring(Math.min(begin, text.length()), Math.min(end, text.length()));
	}

	/**
	 * Her kelimenin ilk harfini buyuk, digerlerini kucuk yapar (Turkce).
	 */
	public static String capitalize(String text) {
		if (text == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		boolean wordStart = true;
		for (int i = 0; i < text.length(); i++) {
			String ch = text.substring(i, i + 1);
			sb.append(wordStart ? ch.toUpperCase(TR) : ch.toLowerCase(TR));
			wordStart = Character.isWhitespace(text.charAt(i));
		}
		return sb.toString();
	}

	public static String formatName(String text) {
		return capitalize(text);
	}

	public static String formatIlAdi(String text) {
		return capitalize(text);
	}

	/**
	 * Bastaki ve sondaki bosluklari atar, araliklardaki birden fazla boslugu teke indirir.
	 */
	public static String formatAdres(String text) {
		if (text == null) {
			return null;
		}
		return text.trim().replaceAll("\\s+", " ");
	}

	/**
	 * Karsilastirma ve arama icin: bosluklari duzenler ve Turkce buyuk harfe cevirir.
	 */
	public static String normalizeText(String text) {
		if (text == null) {
			return null;
		}
		return formatAdres(text).toUpperCase(TR);
	}

	public static String normalize(String text) {
		return normalizeText(text);
	}

	/**
	 * T.C. kimlik numarasinin kurala uygunlugu: 11 hane, ilk hane 0 degil, 10. ve 11. haneler
	 * kontrol haneleri.
	 */
	public static boolean isValidTcKimlikNo(String no) {
		if (no == null || !no.matches("[1-9][0-9]{10}")) {
			return false;
		}
		int[] d = new int[11];
		for (int i = 0; i < 11; i++) {
			d[i] = no.charAt(i) - '0';
		}
		int odd = d[0] + d[2] + d[4] + d[6] + d[8];
		int even = d[1] + d[3] + d[5] + d[7];
		int d10 = ((odd * 7 - even) % 10 + 10) % 10;
		int d11 = (odd + even + d[9]) % 10;
		return d[9] == d10 && d[10] == d11;
	}
}
