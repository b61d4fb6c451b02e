/*
 * Uppercase letter constants, held as char values, for key comparisons.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class KeyCodes
{
	public static final char KEY_T = 'T';
	public static final char KEY_V = 'V';
	public static final char KEY_K = 'K';
	public static final char KEY_A = 'A';
	public static final char KEY_D = 'D';
	public static final char KEY_Z = 'Z';
	public static final char KEY_E = 'E';
	/**
	 * Has the same value as KEY_K, so the two constants cannot be told apart at runtime.
	 */
	public static final char KEY_K_ALT = 'K';
	public static final char KEY_G = 'G';
}
