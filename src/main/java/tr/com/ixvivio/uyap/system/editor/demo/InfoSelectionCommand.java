/*
 * Handler that runs the editor pane's action registered as "info-selection", with an ActionEvent
 * whose source is the handler's component.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class InfoSelectionCommand implements CaretListener2
{
	@Override
	public int handle(ActionHandler context)
	{
		EditorComponent document = context.getComponent();

		ActionEvent actionEvent =
				new ActionEvent(document, document.hashCode(), "info-selection");

		ActionMap actionMap = document.getEditorPane().getActionMap();
		// The pane must have an action under this key; if it has none, this gives null and the
		// next line throws a NullPointerException.
		Action action = actionMap.get("info-selection");
		action.actionPerformed(actionEvent);

		return 0;
	}
}
