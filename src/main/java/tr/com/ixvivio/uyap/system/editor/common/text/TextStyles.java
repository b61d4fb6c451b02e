package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * The text rendering options of the font dialog: plain text (the "antiAliased" setting) and
 * fractional metrics (the "fractionalMetrics" setting). The dialog changes them at once for its
 * preview; apply() saves them to the settings, reset() goes back to the saved values.
 */
public class TextStyles {

	private static Boolean plainText;
	private static Boolean fractionalMetrics;

	private static boolean saved(String name) {
		if (WPAppManager.displaySettings == null || WPAppManager.displaySettings.getProperty(name) == null)
			return true;
		return Boolean.valueOf(WPAppManager.displaySettings.getProperty(name)).booleanValue();
	}

	public static boolean isPlainText() {
		return plainText != null ? plainText.booleanValue() : saved("antiAliased");
	}

	public static boolean isFractionalMetrics() {
		return fractionalMetrics != null ? fractionalMetrics.booleanValue() : saved("fractionalMetrics");
	}

	public static void setPlainText(boolean value) {
		plainText = Boolean.valueOf(value);
	}

	public static void setFractionalMetrics(boolean value) {
		fractionalMetrics = Boolean.valueOf(value);
	}

	/** Saves the current options to the settings file (section initValues). */
	public static void apply() {
		WPAppManager.saveSetting("initValues", "antiAliased", Boolean.toString(isPlainText()));
		WPAppManager.saveSetting("initValues", "fractionalMetrics", Boolean.toString(isFractionalMetrics()));
	}

	/** Drops the unsaved changes, so the saved settings count again. */
	public static void reset() {
		plainText = null;
		fractionalMetrics = null;
	}
}
