/*
 * OK/cancel dialog wrapping a ColorPicker that starts white. createContent assigns the picker
 * field, so getColor and setColor work only once createContent has run.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JComponent;

public class ColorPickerDialog extends AbstractOkCancelDialog {

	public ColorPickerDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public ColorPickerDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	protected ColorPicker colorPicker;

	@Override
	public JComponent createContent() {
		return colorPicker = new ColorPicker(Color.WHITE);
	}

	public Color getColor() {
		return colorPicker.getColor();
	}

	public void setColor(Color c) {
		colorPicker.setColor(c);
	}
}
