/*
 * Exposes the editor's attribute sets and state flags through TextStyleConstants, reading the
 * editor's fields anew on each call. getInputAttributes returns the previous paragraph set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

class CaretAttributeProvider implements TextStyleConstants {

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final EditorPane2 editor;

	CaretAttributeProvider(EditorPane2 editor) {
		this.editor = editor;
	}

	@Override
	public AttributeSet getCharacterAttributes() {
		// A null character or paragraph set is replaced with EditorPane2.DUMMY_ATTRIBUTES, while
		// the caret and input getters pass their sets through even when null.
		if (editor.charAttributes == null)
			return EditorPane2.DUMMY_ATTRIBUTES;
		return editor.charAttributes;
	}

	@Override
	public AttributeSet getCaretAttributes() {
		return editor.previousCharAttributes;
	}

	@Override
	public AttributeSet getParagraphAttributes() {
		if (editor.paragraphAttributes == null)
			return EditorPane2.DUMMY_ATTRIBUTES;
		return editor.paragraphAttributes;
	}

	@Override
	public AttributeSet getInputAttributes() {
		return editor.previousParagraphAttributes;
	}

	@Override
	public Flags64 getStyleFlags() {
		return editor.stateFlags;
	}
}
