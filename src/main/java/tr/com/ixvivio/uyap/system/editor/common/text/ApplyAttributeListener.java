/*
 * On an action, clears the marked flag in the set returned by the editor's getInputAttributes,
 * changing it in place, and then passes that same set to applyAttributes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

class ApplyAttributeListener implements ActionListener {

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final EditorPane2 editor;

	ApplyAttributeListener(EditorPane2 editor) {
		this.editor = editor;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		MutableAttributeSet as = editor.getInputAttributes();
		StyleAttributes.setMarked(as, false);
		editor.applyAttributes(as);
	}

}
