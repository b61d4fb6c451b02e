/*
 * Turns a BigDecimal amount into Turkish words. toTurkishLira passes fixed unit names to
 * convertAmount. convertAmount rounds the amount with Convert.roundAmount, splits its decimal text
 * at the point and words each side with convertInteger. convertInteger takes three-digit groups
 * off the low end by dividing by 1000, words each group with convertGroup plus a scale word from
 * SCALE_NAMES, and puts it in front of the words so far. The word tables are static and no method
 * changes them.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.math.BigDecimal;

/**
 * Converts amounts into Turkish words.
 */
public class AlfaConvert
{
	/**
	 * Divisor that splits a number into three-digit groups in convertInteger.
	 */
	private static  java.math.BigDecimal THOUSAND = new java.math.BigDecimal(1000.0);
	/**
	 * Indexed by group position from the right: index 0 is the units group and adds no word, and
	 * index 1 is the thousands group.
	 */
	private static final String[] SCALE_NAMES = { "", "bin", "milyon", "milyar",
                                                "trilyon", "katrilyon", "kentilyon", "seksilyon",
                                                "septilyon", "oktilyon", "nobilyon", "desilyon" };

	private static final String[] TENS_NAMES = { "", "on", "yirmi", "otuz", "k\u0131rk", "elli",
                                               "altm\u0131\u015f", "yetmi\u015f", "seksen", "doksan" };
	/**
	 * Indexed by the digit value; index 0 is empty so a zero digit adds no word.
	 */
	private static final String[] DIGIT_NAMES = { "", "bir", "iki", "\u00fc\u00e7", "d\u00f6rt", "be\u015f", "alt\u0131",
                                                "yedi", "sekiz", "dokuz" };

public AlfaConvert()
{
	super();
}

		// Writes a group of three digits (0-999) in words.
	private static String convertGroup(int group)
		{
			String lowerWords;
			// Below 10 there is no tens word, so the last two digits are just one digit name; 105
			// takes DIGIT_NAMES[5] and leaves 1 in group for the hundreds.
			if((group % 100) < 10)
			{
				lowerWords = DIGIT_NAMES[group % 100];
				group /= 100;
			}
			else
			{
				String onesWord = DIGIT_NAMES[group % 10];
				group /= 10;
				lowerWords = TENS_NAMES[group % 10] + onesWord;
				group /= 10;
			}
			if(group == 0) return lowerWords;
			// A hundreds digit of 1 is written without a digit name, so 150 becomes yüz plus elli,
			// while 345 becomes DIGIT_NAMES[3], yüz, TENS_NAMES[4] and DIGIT_NAMES[5] joined.
			if(group < 2)
				return "y\u00fcz" + lowerWords;
			else
				return DIGIT_NAMES[group] + "y\u00fcz" + lowerWords;
		}
		// Writes the integer part with the unit name and the fractional part with the sub-unit name.
		private static java.lang.String convertAmount(java.math.BigDecimal amount, java.lang.String unitName, java.lang.String subUnitName)
		{
			java.lang.String str=null;
			// A zero amount returns the zero word with the unit name and skips rounding.
			if (amount.doubleValue() == 0.0)
				return "S\u0131f\u0131r "+unitName;
			else{
				amount = Convert.roundAmount(amount);
				int pointIndex=amount.toString().indexOf('.');
				if(pointIndex>-1){
					// The digits after the point are read as a whole number, so 12.50 gives
					// fraction 50 and integer part 12.
					java.lang.String fractionDigits= amount.toString().substring(pointIndex+1);
					java.math.BigDecimal fraction = new java.math.BigDecimal(fractionDigits);
					java.math.BigDecimal integerPart = new java.math.BigDecimal(Convert.substring(amount.toString(), 0, pointIndex));
					java.lang.String integerWords=convertInteger(integerPart)+ " "+unitName;
					java.lang.String fractionWords="";
					// A zero fraction, as in 12.00, adds no sub-unit words, and the result then
					// ends in two spaces.
					if(!Convert.toText(fraction).equals("0")){
						fractionWords=convertInteger(fraction)+ " " + subUnitName;
					}
					return integerWords+" "+fractionWords+" ";
				}
				else{
					// With no point in the text, the integer words are returned without the unit
					// name.
					return convertInteger(amount);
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
	private static java.lang.String convertInteger(java.math.BigDecimal number)
		{
			java.lang.String sign="";
			java.math.BigDecimal bigDecimal5=null;
			// A negative number is made positive, and the sign word is joined to the front of the
			// words with no space.
			if (number.doubleValue() < 0.0)
			{
				BigDecimal mult = new BigDecimal(-1.0);
				number = number.multiply(mult);
				sign = "eksi";
			}
			java.lang.String words = "";
			int i = 0;
			do
			{
				// ROUND_DOWN truncates the quotient, leaving the lowest three digits, e.g.
				// 1500 leaves 500.
				java.math.BigDecimal group = number.subtract(number.divide(THOUSAND, BigDecimal.ROUND_DOWN).multiply(THOUSAND));
				double groupValue = group.doubleValue();
				if (groupValue != 0.0)
				{
					// For the thousands group, a value of 1 would read bir plus bin; it is
					// shortened to bin, so 1500 yields bin followed by beşyüz.
					java.lang.String groupWords = convertGroup((int)groupValue) + SCALE_NAMES[i];
					if (groupWords.equals("birbin"))
						words = "bin" + words;
					else 
						words = convertGroup((int)groupValue) + SCALE_NAMES[i] + words;
				}
				i++;
				// The quotient keeps the scale of number, so for a whole number this drops the
				// group just written. The loop ends when nothing is left, and an input of 0 takes
				// one pass that adds no words.
				number = number.divide(THOUSAND, BigDecimal.ROUND_FLOOR);
			}
			while (number.doubleValue() > 0.0);
			return Convert.capitalize((sign+words).trim());
		}
	public static void main(String[] args) {
		// 0.00 takes the zero branch of convertAmount.
		System.out.println("*** " + AlfaConvert.toTurkishLira(new java.math.BigDecimal("0.00")));
	}
}
