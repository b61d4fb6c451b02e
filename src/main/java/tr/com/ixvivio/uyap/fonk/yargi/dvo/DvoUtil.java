package tr.com.ixvivio.uyap.fonk.yargi.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.KnownStatusCodes;
import tr.com.ixvivio.uyap.fonk.library.TutuklamaTipi;
import tr.com.ixvivio.uyap.fonk.library.TutuklulukDurumu;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.PenaltyInfo;

/**
 * Contains generic/useful utility methods regarding DVO operations.
 */
public class DvoUtil {
	
	/**
	 * Formats the given money amount to be displayed on screen.
	 */
	public static String formatAmount(BigDecimal para, String paraCinsiKod) {
		// A null amount gives an empty string. Otherwise it gives the amount, a space, the code
		// and a trailing space.
		StringBuffer sb = new StringBuffer(); 
		if (para != null) {
			sb.append(Convert.format(para, "#,###.######"));
			sb.append(new StringBuffer(" ").append(paraCinsiKod).toString());
			sb.append(" ");
		}
		return sb.toString();
	} 
	
	/**
	 * Formats the given penalty info instance to be displayed on screen.
	 */
	public static String formatPenalty(PenaltyInfo x) {
		StringBuffer sb = new StringBuffer();
		// x and its format type must be non-null. Type 1 adds money, 0 adds year/month/day, 2 adds
		// other text, and any other value adds only the type name.
		if (x.getCezaFormatTipi().intValue() == 1) {
			// A zero or negative amount adds nothing for the money part.
			if (x.getPara() != null && x.getPara().doubleValue() > 0) {
				sb.append(Convert.formatMoney(x.getPara()));
				if (x.getParaCinsiKod() != null) {
					sb.append(new StringBuffer(" ").append(x.getParaCinsiKod()).toString());
				}
				else {
					// With no currency code, "YTL" is appended.
					sb.append(" ");
					sb.append("YTL");
				}
				sb.append(" ");
			}
		}
		else if (x.getCezaFormatTipi().intValue() == 0) {
			sb.append(x.getYilAyGunDVO().toString());
		}
		else if (x.getCezaFormatTipi().intValue() == 2) {
			if (x.getDiger() != null) {
				sb.append(x.getDiger());
				sb.append(" ");
			}
		}
		
		// Appended with no leading space; the money and other-text branches already end with one.
		if (x.getCezaTuruAdi() != null) {
			sb.append(x.getCezaTuruAdi());
		}
		
		return sb.toString();
	}
	
	/**
	 * Returns the arrest status code from the supplied dvo.
	 */
	public static Integer arrestStatusCode(TutuklamaBilgileriDVO dvo) {
		// A release date outranks every other field, whatever the arrest type.
		if (dvo.getTahliyeKarariTarih() != null) {
			return TutuklulukDurumu.TAHLIYE_EDILDI;
		}
		else if (dvo.getTutuklamaTipi().equals(TutuklamaTipi.VICAHI)) {
			return TutuklulukDurumu.VICAHI_TUTUKLU;
		}
		else if (dvo.getTutuklamaTipi().equals(TutuklamaTipi.GIYABI)) {
			// The lift date is checked before the conversion date, so when both are set the result
			// is GIYABI_KALDIRILDI.
			if (dvo.getGybKaldirKarariTarih() != null) {
				return TutuklulukDurumu.GIYABI_KALDIRILDI;
			}
			else if (dvo.getVicahiKarariTarih() != null) {
				return TutuklulukDurumu.VICAHIYE_CEVRILDI;
			}
			else {
				return TutuklulukDurumu.GIYABI_TUTUKLU;
			}
		}
		else {
			// Any other arrest type yields null, which callers must handle.
			return null;
		}
	}
	
	/**
	 * Converts the given simple choices (array) to a list.
	 */
	public static ArrayList toChoiceList(String[] choices) {
		ArrayList choiceList = new ArrayList();
		// Ids are array indices starting at 0. A null array throws.
		for (int i=0; i<choices.length; i++) {
			KodluListeDVO choice = new KodluListeDVO();
			choice.setId(new Integer(i));
			choice.setData(choices[i]);
			choiceList.add(choice);
		}		
		return choiceList;
	}
	
	/**
	 * Returns true if date1 is after date2 and the end of date1's period is less than the given number
	 * of years after the start of date2's period.
	 * Recognized formats for date parameters are dd/MM/yyyy, MM/yyyy and yyyy.
	 */
	public static boolean isYearGapAtLeast(String date1, String date2, Integer years) {
		// Example: date1 "2005", date2 "03/2001", years 5. 01/01/2005 is after 01/03/2001, then
		// 31/12/2005 against 01/03/2001 gives a year difference of 4, which is less than 5, so the
		// result is true.
		if (date1 != null && date2 != null && years != null) {
			String newDate1, latestDate1, earliestDate2;
			
			// Convert date1 (which is supposed to be later) in given formats to dd/MM/yyyy format
			if (date1.length() == 4) {
				newDate1 = new StringBuffer("01/01/").append(date1).toString();
				latestDate1 = new StringBuffer("31/12/").append(date1).toString();
			}
			else if (date1.length() == 7) {
				newDate1 = new StringBuffer("01/").append(date1).toString();
				Date d = Convert.toDate(newDate1);
				latestDate1 = new StringBuffer(String.valueOf(Convert.getLastDayOfMonth(d))).append("/").append(date1).toString();
			}
			else {
				// Any other length is taken as dd/MM/yyyy and used unchanged.
				newDate1 = date1;
				latestDate1 = date1;
			}
			
			// Convert date2 in given formats to dd/MM/yyyy format
			if (date2.length() == 4) {
				earliestDate2 = new StringBuffer("01/01/").append(date2).toString();
			}
			else if (date2.length() == 7) {
				earliestDate2 = new StringBuffer("01/").append(date2).toString();
			}
			else {
				earliestDate2 = date2;
			}
			
			// If date1 does not start after date2, the result is false.
			if (Convert.toDate(newDate1).compareTo(Convert.toDate(earliestDate2)) <= 0) {
				return false;
			}
			
			// Compare the latest date of date1 with the earliest date of date2.
			boolean result = isDateGapAtLeast(latestDate1, earliestDate2, years);
			if (result)
				return true;
			else
				return false;
		}
		else {
			return false; // null parameter
		}
	}
	
	/**
	 * Called by isYearGapAtLeast.
	 * Compares the years, months and days of date1 and date2 in turn. Returns true if date1 is less than
	 * the given number of years after date2; false otherwise or if the dates cannot be parsed.
	 * @param date1 should be dd/MM/yyyy form
	 * @param date2 should be dd/MM/yyyy form
	 */
	private static boolean isDateGapAtLeast(String date1, String date2, Integer years) {
		// Any parse or substring failure, or null years, ends in the catch and yields false.
		try {
			int yearGap = years.intValue();
			
			// Start from years
			int dateYear1 = Integer.parseInt(date1.substring(6, 10));
			int dateYear2 = Integer.parseInt(date2.substring(6, 10));
			
			if (dateYear1 - dateYear2 < yearGap) {
				return true;
			}
			else if (dateYear1 - dateYear2 > yearGap) {
				return false;
			}
			
			// Continue with months
			int dateMonth1 = Integer.parseInt(date1.substring(3, 5));
			int dateMonth2 = Integer.parseInt(date2.substring(3, 5));
			
			// Reached only when the year difference equals years exactly.
			if (dateMonth1 < dateMonth2) {
				return true;
			}
			else if (dateMonth1 > dateMonth2) {
				return false;
			}
			
			// Finish up with days
			int dateDay1 = Integer.parseInt(date1.substring(0, 2));
			int dateDay2 = Integer.parseInt(date2.substring(0, 2));
			// An equal day yields false, so an exact anniversary does not count as less.
			if (dateDay1 < dateDay2) {
				return true;
			}
			else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Takes a collection of objects and returns a string with the string value of all the objects separated 
	 * by the supplied separator.
	 */
	public static String joinWithSeparator(Collection objects, String separator) {
		// A null collection gives null, and an empty one gives "". Elements must be non-null.
		String s = "";
		if (objects == null)
			return null;
		
		Iterator it = objects.iterator();
		while (it.hasNext()) {
			String current = it.next().toString();
			if (s.length() > 0)
				s = s.concat(new StringBuffer(String.valueOf(separator)).append(current).toString());
			else
				s = current;
		}
		
		return s;
	}
	
	public static boolean isKnownStatus(Integer status) {
		// status must be non-null. True only for the three listed codes.
		if (status.equals(KnownStatusCodes.PRIMARY)
				|| status.equals(KnownStatusCodes.SECONDARY)
				|| status.equals(KnownStatusCodes.TERTIARY)) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Compares two values; timestamps are compared by day only and a null string equals an empty one.
	 */
	public static boolean isEqualValue(Object o1, Object o2) {
		
		// Time of day is ignored; only day, month and year must match.
		if (o1 instanceof Timestamp && o2 instanceof Timestamp)
			return isSameDay((Timestamp )o1,(Timestamp )o2);
		
		// If either side is a String, null and "" are treated as equal.
		if (o1 instanceof String || o2 instanceof String) {
			if(o1==null &&  o2 ==null )
				return true;
			else if (o1==null && o2!=null)
				return ((String )o2).length()==0;
			else if(o1!=null && o2==null)
				return ((String )o1).length()==0;
			else
				return o1.equals(o2);
		}
		
		// Otherwise two nulls are equal, one null is unequal, and the rest use equals.
		if (o1 == null && o2== null)
			return true;	
		else if(o1 == null && o2!= null)
			return false;	
		else if(o1!= null && o2== null)
			return false;	
		else if(o1!= null && o2!= null)
			if(o1.equals(o2))
				return true;
			else
				return false;
		
		return true;
	}
	
	/**
	 * Uses the deprecated Date getters, so fields are read in the default time zone. getDate is
	 * the day of month.
	 */
	private static boolean isSameDay(Timestamp t1, Timestamp t2) {
		if (t1.getDate()!=t2.getDate())
			return false;
		if (t1.getMonth()!=t2.getMonth())
			return false;
		if (t1.getYear()!=t2.getYear())
			return false;
		return true;
	}	


}
