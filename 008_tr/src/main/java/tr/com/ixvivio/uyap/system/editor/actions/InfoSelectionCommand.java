package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.text.CommandContext;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorCommand;

class InfoSelectionCommand implements EditorCommand {

		@Override
		public int execute(CommandContext context) {
			DocumentEditor editor = context.getEditor();
			ActionEvent actionEvent = new ActionEvent(editor, editor.hashCode(), "info-selection");
			// Requires an action registered as "info-selection" in the editor's action map. The
			// command always returns 0.
			Action action = editor.getTextSettings().getActionMap().get("info-selection");
			action.actionPerformed(actionEvent);
			return 0;
		}
		
	}
