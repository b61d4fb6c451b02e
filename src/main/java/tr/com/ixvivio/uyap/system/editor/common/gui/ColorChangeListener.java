/*
 * Handles a colour picker event by logging the picked colour at info level, with no other effect.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ColorChangeListener implements EditorEventListener
{
	public void handleEvent(ColorPicker2 colorValue)
	{
		EditorLogger.getLogger().info("Renk = {} ", colorValue.getColor());
	}
}
