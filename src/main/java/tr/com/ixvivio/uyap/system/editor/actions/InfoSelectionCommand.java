/*
 * Command handler that fires the editor pane's action registered under "info-selection", with the
 * editor as event source, and returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class InfoSelectionCommand implements CaretListener2 {

		@Override
		public int handle(ActionHandler context) {
			EditorComponent editor = context.getComponent();
			// The editor's hash code serves as the event id.
			ActionEvent actionEvent = new ActionEvent(editor, editor.hashCode(), "info-selection");
			Action action = editor.getEditorPane().getActionMap().get("info-selection");
			action.actionPerformed(actionEvent);
			return 0;
		}
		
	}
