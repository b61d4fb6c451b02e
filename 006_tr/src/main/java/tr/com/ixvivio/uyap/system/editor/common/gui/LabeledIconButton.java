package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;

/**
 * Icon button with a text label, marked as a ButtonHolder.
 */
public class LabeledIconButton extends BaseIconButton implements ButtonHolder {
	LabeledIconButton(String name, Icon icon) {
		super(name, icon);
	}

}
