/*
 * Handed to the first listener by ListenerRegistrar.run, it reaches the frame through the
 * registrar's EditorContext: content and pane come from its document editor, and the value is read
 * afresh from the text pane document on each call, not stored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * View context built on the character element at offset 0 of the frame's text pane document.
 */
class CharacterElementProvider implements tr.com.ixvivio.uyap.system.editor.common.text.ViewContext {
	final ListenerRegistrar owner;
	
	CharacterElementProvider(ListenerRegistrar owner) {
		this.owner = owner;
	}

	@Override
	public tr.com.ixvivio.uyap.app.editor.api.EditorComponent getContent() {
		return owner.owner. getDocumentEditor();
	}

	@Override
	public tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2 getPane() {
		return owner.owner. getDocumentEditor().getSelection();
	}

	@Override
	public Object getValue() {
		// The text pane's document must be a DocumentEx, or this cast throws.
		return ((DocumentEx) owner.owner. getTextPane().getDocument()).getCharacterElement(0);
	}

	@Override
	public Class getOwnerClass() {
		return getValue().getClass();
	}

	@Override
	public Class getViewClass() {
		return tr.com.ixvivio.uyap.system.editor.common.text.AttributesChangedCharacterNotifier.class;
	}
}
