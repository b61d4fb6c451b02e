/*
 * Registers a no-op, immediate notification action under ELEMENT_CHANGED_CHARACTER_ACTION, tagged
 * with key_type "type_notification".
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class ElementChangedCharacterNotifier extends WPTextAction{

	public ElementChangedCharacterNotifier() {
		super(RichTextEditorKit.ELEMENT_CHANGED_CHARACTER_ACTION);
		setImmediate(true);
		putValue("key_type", "type_notification");
	}

	public void doAction(ActionEvent e) {}
}
