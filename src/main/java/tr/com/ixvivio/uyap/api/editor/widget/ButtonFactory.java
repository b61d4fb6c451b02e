package tr.com.ixvivio.uyap.api.editor.widget;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;

import tr.com.ixvivio.uyap.api.editor.model.ButtonKind;

/**
 * Makes the button of a ButtonSpec: a toggle button for ButtonKind.TOGGLE, else a push button,
 * each running the spec's action.
 */
public class ButtonFactory {

	public static JComponent createButton(ButtonSpec spec, ButtonKind kind) {
		AbstractButton button = kind == ButtonKind.TOGGLE ? new JToggleButton() : new JButton();
		button.setAction(spec.getAction());
		return button;
	}
}
