/*
 * Records whether the automatic first-letter-uppercase check is on, and tells the user the change
 * needs a restart. The setting is saved as the text of a boolean under
 * "initValues"/"FirstLetterUpperCase". The value is read from the ribbon's first-letter-upper item
 * when the action fires.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.gov.zenrozo.system.ribbon.FormatBandFactory;

public class FirstLetterUpperAction extends EditorAction {
	public FirstLetterUpperAction() {
		super("first Letter Upper");
		putValue(Action.SHORT_DESCRIPTION, "Baş Harfler Büyük");
		putValue(SMALL_ICON, Utils
				.loadIcon("/resources/changeCaseDialog.png"));
		putValue(Action.ACTION_COMMAND_KEY, "07");
	}

	@Override
	public void perform(ActionEvent ev) {

		// Only an event whose command string equals this exact text does anything; any other
		// command leaves the setting and the UI untouched.
		if (ev.getActionCommand().equals("Baş Harfler Büyük")) {
			EditorPane pane = this.getEditorPane(ev);
			EditorWindow window = pane.getEditorWindow();
			// The saved value mirrors the ribbon item's current selection state, so the item must
			// already be toggled before perform runs.
			if (FormatBandFactory.firstLetterUpperItem.isSelected())
				WPAppManager.saveSetting("initValues", "FirstLetterUpperCase",
						Boolean.toString(true));
			else
				WPAppManager.saveSetting("initValues", "FirstLetterUpperCase",
						Boolean.toString(false));
			// The dialog says the change takes effect only after the editor restarts, because
			// nothing here applies the setting to the open editor.
			MessageDialog
					.showDialog(
							(Window) window.getEditorContext(),
							4,
							2,
							"Otomatik ilk harf büyük denetiminde yapılan değişiklikler editor \nyeniden başlatılmadığı sürece aktif olmayacaktır.",
							(String) null, false);
		}
	}
}
