package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Window;

import tr.com.ixvivio.uyap.editor.document.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.CommandContext;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorCommand;

class ShowMessageCommand implements EditorCommand {

		private final DocumentEditor document;

		ShowMessageCommand(DocumentEditor document) {
			this.document = document;
		}

		@Override
		public int execute(CommandContext context) {
			// The frame must be a Window. The context is ignored and 0 is always returned.
			MessageDialog.showDialog((Window) document.getFrame(),
					4,
					2, "kayıtttt", (String) null, false);
			return 0;
		}
		
	}
