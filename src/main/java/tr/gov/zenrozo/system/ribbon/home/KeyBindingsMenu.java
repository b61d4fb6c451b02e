/*
 * Popup that hosts a key-bindings panel instead of menu buttons: it reads the "keyBindings" group
 * from the profiler singleton and passes it, together with the editor window, to the panel.
 */
package tr.gov.zenrozo.system.ribbon.home;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.gui.KeyBindingsPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

class KeyBindingsMenu extends JCommandPopupMenu {
	final ToolsRibbonTab owner;

	public KeyBindingsMenu(ToolsRibbonTab toolsRibbon) {
		super();
		owner = toolsRibbon;
		PropertyHolder bindings = Profiler.getInstance().getGroup("keyBindings");
		// Construction fails with an exception when the group is missing, so no popup with an
		// empty panel is built.
		if (bindings == null) {
			throw new RuntimeException("Unable to find static key bindings");
		}

		KeyBindingsPanel bindingsPanel = new KeyBindingsPanel(bindings, toolsRibbon.editor.getEditorWindow());

		setLayout(new FlowLayout());
		setVisible(true);
		add(bindingsPanel);
		
	}
}
