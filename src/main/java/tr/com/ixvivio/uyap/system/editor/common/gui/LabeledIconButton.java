package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 * Icon button with a text label, marked as an EditorMarker.
 */
public class LabeledIconButton extends ProxyButton implements EditorMarker {
	LabeledIconButton(String name, Icon icon) {
		super(name, icon);
	}

}
