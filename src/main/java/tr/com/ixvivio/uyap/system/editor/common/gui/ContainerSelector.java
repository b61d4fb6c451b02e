package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

/**
 * An owner that applies its choice to one editor container; ApplyListener hands it the container
 * it was bound to.
 */
interface ContainerSelector {
	void apply(EditorPane2 entry);
}
