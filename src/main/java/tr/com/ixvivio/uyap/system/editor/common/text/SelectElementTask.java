/*
 * A Runnable that selects one document element's text in the editor, from its start offset to its
 * end offset.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Element;

class SelectElementTask implements Runnable {

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final EditorPane2 editor;
	private final Element element;

	SelectElementTask(EditorPane2 editor, Element element) {
		this.editor = editor;
		this.element = element;
	}

	@Override
	public void run() {
		editor.setSelectionStart(element.getStartOffset());
		editor.setSelectionEnd(element.getEndOffset());
	}
}
