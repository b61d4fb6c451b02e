/*
 * Opens the settings dialog on its second tab so the user can define automatic text, bound to
 * Ctrl+F8. performAction gets the text pane from the event and uses its component as an
 * EditorWindow to find the dialog's parent frame. It then selects the tab, passes the dialog to
 * TextDialogHelper and calls show.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Event;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.SettingsDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextDialogHelper;

public class AutoTextAction extends EditorAction {

	public AutoTextAction() {
		super(actionKey);

		putValue(Action.SHORT_DESCRIPTION, "Otomatik Metin");
		putValue(Action.LONG_DESCRIPTION, "Otomatik metin tanımlama işlemi yapar.");
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/autoText.png"));
		putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/autoTextBig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F8, Event.CTRL_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "03");
	}

	@Override
	public void performAction(ActionEvent e) {
		EditorTextPane pane = getTextPane(e);
		if (pane == null) {
			return;
		}
		// The pane's component must be an EditorWindow; any other component type makes this cast
		// throw ClassCastException.
		EditorWindow window = (EditorWindow) pane.getComponent();
		SettingsDialog dialog = new SettingsDialog(window.getFrame());
		// Index 1 is the second tab, so the dialog opens on it instead of the first.
		dialog.tabbedPane.setSelectedIndex(1);
		TextDialogHelper.showDialog(getActionOwner(e).getFrame(), dialog,
			JOptionPane.OK_OPTION);
		dialog.show();
	}

	/**
	 * Static fields are set when the class loads, so this key is ready when the constructor passes
	 * it to super.
	 */
	static final String actionKey = "auto-Text";

}
