package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

/**
 * This interface describes the configurable UI component or group of UI components.
 * 
 * 
 */
public abstract interface ConfigurablePanel extends ValueListener {
	/**
	 * Read after the settings dialog closes; the result is passed to the current editor component.
	 */
	public Property getData();
	public void reload() ;
}
