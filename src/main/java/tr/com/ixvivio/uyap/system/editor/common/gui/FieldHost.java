package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;
import tr.com.ixvivio.uyap.system.editor.common.text.FieldEntry;

/**
 * An editor that edits templates: it takes fields and field groups into its document. The ribbon
 * shows the "Şablon" tab only for such an editor.
 */
public interface FieldHost {

	void addField(BlockTag field);

	void updateField(BlockTag field);

	void addFieldGroup(String groupName);

	void addParagraphFieldGroup(FieldEntry fieldEntry);
}
