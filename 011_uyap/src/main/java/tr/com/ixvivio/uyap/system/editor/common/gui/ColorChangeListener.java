package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.gov.zenrozo.system.framework.client.common.util.logging.Logger;

/**
 * Only logs the new color at info level and changes nothing else.
 */
class ColorChangeListener implements ColorListener
{
	public void onColorChanged(ColorValue colorValue)
	{
		Logger.getLogger().info("Renk = {} ", colorValue.getColor());
	}
}
