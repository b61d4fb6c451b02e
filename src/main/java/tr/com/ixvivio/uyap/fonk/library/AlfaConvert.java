package tr.com.ixvivio.uyap.fonk.library;

import java.math.BigDecimal;

/**
 * Converts amounts into Turkish words.
 */
public class AlfaConvert
{
	private static  java.math.BigDecimal THOUSAND = new java.math.BigDecimal(1000.0);
	/**
	 * Scale words for each group of three digits, so up to 36 digits can be written; a larger
	 * value runs past the end of this array.
	 */
	private static final String[] SCALE_NAMES = { "", "bin", "milyon", "milyar",
                                                "trilyon", "katrilyon", "kentilyon", "seksilyon",
                                                "septilyon", "oktilyon", "nobilyon", "desilyon" };

	private static final String[] TENS_NAMES = { "", "on", "yirmi", "otuz", "k\u0131rk", "elli",
                                               "altm\u0131\u015f", "yetmi\u015f", "seksen", "doksan" };
	private static final String[] DIGIT_NAMES = { "", "bir", "iki", "\u00fc\u00e7", "d\u00f6rt", "be\u015f", "alt\u0131",
                                                "yedi", "sekiz", "dokuz" };

public AlfaConvert()
{
	super();
}

		// Writes a group of three digits (0-999) in words.
	private static String convertGroup(int i)
		{
			String s1;
			// When the tens digit is zero, dividing by 100 drops both lower digits at once.
			if((i % 100) < 10)
			{
				s1 = DIGIT_NAMES[i % 100];
				i /= 100;
			}
			else
			{
				String s = DIGIT_NAMES[i % 10];
				i /= 10;
				s1 = TENS_NAMES[i % 10] + s;
				i /= 10;
			}
			if(i == 0) return s1;
			// One hundred is said as "yüz", never "biryüz".
			if(i < 2)
				return "y\u00fcz" + s1;
			else
				return DIGIT_NAMES[i] + "y\u00fcz" + s1;
		}
		// Writes the integer part with the unit name and the fractional part with the sub-unit name.
		private static java.lang.String convertAmount(java.math.BigDecimal bigDecimal, java.lang.String string, java.lang.String string1)
		{
			java.lang.String str=null;
			// Compared as a double, so 0, 0.0 and 0.00 all take this branch.
			if (bigDecimal.doubleValue() == 0.0)
				return "S\u0131f\u0131r "+string;
			else{
				bigDecimal = Convert.roundAmount(bigDecimal);
				int i1=bigDecimal.toString().indexOf('.');
				if(i1>-1){
					// The digits after the point are read as a whole number, so "12.50" gives 50
					// kuruş.
					java.lang.String str2= bigDecimal.toString().substring(i1+1);
					java.math.BigDecimal bigDecimal2 = new java.math.BigDecimal(str2);
					java.math.BigDecimal bigDecimal3 = new java.math.BigDecimal(Convert.substring(bigDecimal.toString(), 0, i1));
					java.lang.String str3=convertInteger(bigDecimal3)+ " "+string;
					java.lang.String str4="";
					// A zero fraction adds no sub-unit words.
					if(!Convert.toText(bigDecimal2).equals("0")){
						str4=convertInteger(bigDecimal2)+ " " + string1;
					}
					return str3+" "+str4+" ";
				}
				else{
					return convertInteger(bigDecimal);
				}
		   }
		}
	/**
	 * Writes the amount in words as Turkish lira and kuru&#351;.
	 * @return java.lang.String
	 * @param value java.math.BigDecimal
	 */
	public static java.lang.String toTurkishLira(java.math.BigDecimal value) {
		return convertAmount(value, "Yeni T\u00fcrk Liras\u0131", "Yeni Kuru\u015f");
}

		// Writes a whole number in words, three digits at a time.
	private static java.lang.String convertInteger(java.math.BigDecimal bigDecimal)
		{
			java.lang.String str="";
			java.math.BigDecimal bigDecimal5=null;
			// Negative values are made positive and prefixed with "eksi".
			if (bigDecimal.doubleValue() < 0.0)
			{
				BigDecimal mult = new BigDecimal(-1.0);
				bigDecimal = bigDecimal.multiply(mult);
				str = "eksi";
			}
			java.lang.String str1 = "";
			int i = 0;
			do
			{
				// Rounding mode 1 truncates the quotient, leaving the lowest three digits, e.g.
				// 1500 leaves 500.
				java.math.BigDecimal bigDecimal3 = bigDecimal.subtract(bigDecimal.divide(THOUSAND, 1).multiply(THOUSAND));
				double d = bigDecimal3.doubleValue();
				if (d != 0.0)
				{
					java.lang.String str2 = convertGroup((int)d) + SCALE_NAMES[i];
					// Turkish says "bin" rather than "birbin" for one thousand, so 1500 becomes
					// "binbeşyüz". Other scales keep "bir", as in "birmilyon".
					if (str2.equals("birbin"))
						str1 = "bin" + str1;
					else 
						str1 = convertGroup((int)d) + SCALE_NAMES[i] + str1;
				}
				i++;
				// Drops the group just written. The loop ends once nothing is left, so zero adds
				// no words.
				bigDecimal = bigDecimal.divide(THOUSAND, 3);
			}
			while (bigDecimal.doubleValue() > 0.0);
			return Convert.capitalize((str+str1).trim());
		}
	public static void main(String[] args) {
		System.out.println("*** " + AlfaConvert.toTurkishLira(new java.math.BigDecimal("0.00")));
	}
}
