package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * The text rendering hints of the display settings (antiAliased, fractionalMetrics in section
 * initValues); both are on unless the settings turn them off.
 */
public class TextRenderHints {

	public static Boolean isAntiAliased() {
		return Boolean.valueOf(WPAppManager.displaySettings.getProperty("antiAliased", "true"));
	}

	public static Boolean isFractionalMetrics() {
		return Boolean.valueOf(WPAppManager.displaySettings.getProperty("fractionalMetrics", "true"));
	}
}
