/*
 * Popup that embeds a KeyBindingsPanel, laid out with a FlowLayout. The panel is built from the
 * profiler's "keyBindings" property group and the editor panel.
 */
package tr.zenrozo.editor.ribbon.attach;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.gui.KeyBindingsPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

class KeyBindingsPopupMenu extends JCommandPopupMenu
{
	final ToolsRibbonBands owner;
	public KeyBindingsPopupMenu(final ToolsRibbonBands owner)
	{
		super();
		this.owner = owner;
		PropertyHolder palette =  Profiler.getInstance().getGroup("keyBindings");
		// Without that group the popup cannot be built at all. The RuntimeException propagates out
		// of the constructor to whatever requested the popup.
		if (palette == null)
		{
			throw new RuntimeException("Unable to find static key bindings");
		}
		KeyBindingsPanel keyPanel = new KeyBindingsPanel(palette,owner.editor.getEditorPanel());
		setLayout(new FlowLayout());
		setVisible(true);
		
		add(keyPanel);
    }
}
