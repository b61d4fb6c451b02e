/*
 * Registers a do-nothing action under ATTRIBUTES_CHANGED_CHARACTER_ACTION, marked immediate and
 * tagged with key_type "type_notification".
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class AttributesChangedCharacterNotifier extends WPTextAction{

	public AttributesChangedCharacterNotifier() {
		super(RichTextEditorKit.ATTRIBUTES_CHANGED_CHARACTER_ACTION);
		setImmediate(true);
		putValue("key_type", "type_notification");
	}

	public void doAction(ActionEvent e) {}
}
