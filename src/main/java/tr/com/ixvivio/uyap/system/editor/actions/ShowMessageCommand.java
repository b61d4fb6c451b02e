/*
 * Answers a caret-listener callback by opening a message dialog over the editor component's frame,
 * with fixed numeric options and a fixed message text.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Window;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class ShowMessageCommand implements CaretListener2 {

		/**
		 * Set once at construction; its frame is read again on every handle call, so the dialog
		 * uses whatever frame the component has then.
		 */
		private final EditorComponent document;

		ShowMessageCommand(EditorComponent document) {
			this.document = document;
		}

		@Override
		public int handle(ActionHandler context) {
			// The frame must be a Window. The context is ignored and 0 is always returned.
			MessageDialog.showDialog((Window) document.getFrame(),
					4,
					2, "kayıtttt", (String) null, false);
			return 0;
		}
		
	}
