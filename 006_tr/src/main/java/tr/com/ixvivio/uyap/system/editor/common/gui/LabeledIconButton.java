package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;

/**
 * Icon button with a text label, marked as an EditorMarker.
 */
public class LabeledIconButton extends BaseIconButton implements EditorMarker {
	LabeledIconButton(String name, Icon icon) {
		super(name, icon);
	}

}
