/*
 * Action that clears focus through EditorTestApp, then gives keyboard focus to the component that
 * fired it, which must be a JComponent.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

class FocusAction extends AbstractAction {

	FocusAction(String name) {
		super(name);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		EditorTestApp.clearFocus();
		((JComponent) e.getSource()).requestFocusInWindow();
	}

}
