/*
 * Installs the SwingTR defaults during class initialization and again on each initLanguage call,
 * and holds two Turkish marker strings.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.fonk.library.laf1.SwingTR;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SwingLanguageSetup extends SwingTR
{
	public static final String NONE_VALUE = "yok";

	public static final String EMPTY_MARKER = "[BO\u015e]";

	/**
	 * The two String constants are inlined at compile time, so reading them does not run this
	 * block.
	 */
	static
	{
		initLanguage();
		EditorLogger.getInstance().info("Static Language properties for SWING are installed");
	}

	public static void initLanguage()
	{
		SwingTR.installDefaults();
	}

}
