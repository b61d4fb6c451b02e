/*
 * Holds nine public char constants. CODE_3 and CODE_8 hold the same character, so a comparison
 * against either constant matches both.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class CharCodes
{
	public static final char CODE_1 = 'T';
	public static final char CODE_2 = 'V';
	public static final char CODE_3 = 'K';
	public static final char CODE_4 = 'A';
	public static final char CODE_5 = 'D';
	public static final char CODE_6 = 'Z';
	public static final char CODE_7 = 'E';
	public static final char CODE_8 = 'K';
	public static final char CODE_9 = 'G';
}
