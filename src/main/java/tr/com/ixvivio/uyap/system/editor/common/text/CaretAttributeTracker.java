package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.editor.common.SelectionCaret;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.swing.wp.model.StructuredDocument;

/**
 * This class determines the current character and paragraph
 * attributes based on the caret position and document changes.
 * Attached with a {@link BaseEditorPane} it shows
 * these attributes on the GUI. This class also determines input
 * attributes.
 * <p/>
 * <p>This class has two major update paths.
 * <p/>
 * <p>The first one is caret motion, which flushes out old paragraph and character element
 * cache entries, then if paragraph element has changed, it requests paragraph
 * attributes update.  Finally, if the character element has changed, it requests
 * character attributes update. It also checks if input attributes shall be changed
 * to reflect current character. This path has no other way to cause document changes.
 * <p>The second path is document changes. On a document change,
 * first, it clears paragraph and character element caches, as the update may cause
 * the element instances to become invalid. Then it determines new instances based
 * on caret position, and shall never generate document change events.
 */
public class CaretAttributeTracker implements PropertyChangeListener, CaretListener, DocumentListener, CurrentElementTracker {
    /**
     * Currently active paragraph element.
     *
     * @see #updateParagraphAttributes()
     * @see #getParagraphElement()
     */
    protected Element paragraphElement;

    /**
     * Currently active character element.
     *
     * @see #updateCharacterAttributes()
     * @see #getCharacterElement()
     */
    protected Element characterElement;

    /**
     * Currently active & cached input attributes. This value shall represent
     * last applied state of character attributes to the associated
     * {@link BaseEditorPane}'s
     * input attributes. If a change in input attributes is detected, it shall
     * be updated by {@link #setInputAttributes(AttributeSet)}.
     *
     * @see #setInputAttributes(AttributeSet)
     */
    protected AttributeSet inputAttributes;

    /**
     * Calls paragraph update routine.
     *
     * @see #updateParagraphAttributes()
     */
    protected ActionHandler paragraphUpdateAction;

    /**
     * Calls character update routine.
     *
     * @see #updateCharacterAttributes()
     */
    protected ActionHandler characterUpdateAction;

    /**
     * Informs the {@link BaseEditorPane}
     * if there is a change in paragraph element.  Active in only
     * within <code>CaretAttributeTracker</code>.
     */
    protected ActionHandler paragraphAttributesAction;

    /**
     * Informs the {@link BaseEditorPane}
     * of a change in input attribute.  Active in only
     * within <code>CaretAttributeTracker</code>. Independently,
     * it is invoked by character update routine.
     */
    protected ActionHandler inputAttributesAction;

    /**
     * Calls routine to change current and input paragraph attribute.
     * This does nothing but placeholder
     *
     * @see #updateParagraphAttributes()
     */
    protected EditorAction paragraphChangeHandler;

    /**
     * Calls routine to change current and input character attributes.
     * This does nothing but placeholder
     *
     * @see #updateCharacterAttributes()
     */
    protected EditorAction characterChangeHandler;

    /**
     * Informs associated EditorPane on changes to the caret position.
     * This does nothing but placeholder
     */
    protected EditorAction paragraphAttributesHandler;

    /**
     * Informs associated EditorPane on changes to the input attributes.
     * This does nothing but placeholder
     */
    protected EditorAction inputAttributesHandler;

    /**
     * The parent editor pane to inform on state changes.
     */
    final BaseEditorPane editor;

    /**
     * Constructs a new <code>CaretAttributeTracker</code>.
     *
     * @param e editor pane to track.
     */
    public CaretAttributeTracker(BaseEditorPane e) {
        editor = e;
        // editor must be assigned first, because installListeners reads it.
        installListeners();
    }

    /**
     * Installs this object as the document property change
     * listener and the current document listener.
     */
    protected void installListeners() {
        // createActions clears both cached elements, so the elements must be fetched afterwards at
        // offset 0, as done below.
        createActions();

        editor.addPropertyChangeListener(this);
        Document doc = editor.getDocument();
        doc.addDocumentListener(this);

        // The document must be a StructuredDocument, or these casts throw ClassCastException.
        paragraphElement = ((StructuredDocument) doc).getParagraphElement(0);
        characterElement = ((StructuredDocument) doc).getCharacterElement(0);
    }

    /**
     * Creates the actions used for caller callbacks.
     */
    protected void createActions() {
        paragraphElement = null;
        characterElement = null;

        paragraphUpdateAction =
                new ParagraphUpdateEvent(this);

        characterUpdateAction =
                new CharacterUpdateEvent(this);

        paragraphAttributesAction =
                new ParagraphAttributesEvent(null, this);

        inputAttributesAction =
                new InputAttributesEvent(this);
    }

    /**
     * Updates current paragraph/character attributes, and inputAttributes.
     *
     * @param dot            caret position.
     * @param mark           selection mark.
     * @param sticky         sticky flag. Determines if leading or trailing is preferred if none matches.
     * @see #updateParagraphAttributes()
     * @see #updateCharacterAttributes()
     * @see #setInputAttributes(AttributeSet)
     */
    public void updateAttributes(int dot, int mark, boolean sticky) {
        // While the editor is suspended, the caches and input attributes are left as they are.
        if (editor.isSuspended()) {
            return;
        }

        StyledDocument doc = (StyledDocument) editor.getDocument();
        // p is the start of the selection, or the caret itself when dot == mark.
        int p = Math.min(dot, mark);
        boolean paragraphChanged = false;
        boolean characterChanged = false;
        Element e, tempE;

        // if selection is changed...
        if (mark != dot && characterElement != null && inputAttributes != null) {
            // send action to request attribute change.
            editor.dispatchAction(inputAttributesAction);
        }

        // update paragraph
        e = doc.getParagraphElement(p);
        // Elements are compared by identity. A new instance always refreshes the cache, but the
        // paragraph event is sent only when its attributes differ from the previous element's.
        if (paragraphElement == null || e != paragraphElement) {
            Element old = paragraphElement;
            paragraphElement = e;
            updateParagraphAttributes();
            if (old == null || !old.getAttributes().isEqual(e.getAttributes())) {
                paragraphChanged = true;
                // send action to request paragraph attribute change.
                editor.dispatchAction(paragraphAttributesAction);
            }
        }

        // update character
        if ((!sticky && e.getStartOffset() == p) || dot != mark) {
            // Reached with a selection, or when not sticky and the caret is at the first offset of
            // its paragraph.
            tempE = doc.getCharacterElement(p);
        } else {
            // Uses the character left of the caret, so typing continues the preceding run. For
            // example, a caret at 5 reads the run at 4, and a caret at 0 stays at 0.
            tempE = doc.getCharacterElement(Math.max(p - 1, 0));
        }
        if (characterElement == null || tempE != characterElement) {
            Element old = characterElement;
            characterElement = tempE;
            updateCharacterAttributes();
            // A paragraph change forces the input attributes to be reset even when the character
            // attributes are equal.
            if (paragraphChanged || old == null || !old.getAttributes().isEqual(tempE.getAttributes())) {
                characterChanged = true;
                setInputAttributes(tempE.getAttributes());
                editor.dispatchAction(inputAttributesAction);
            }
        }
        // Resyncs when nothing above set the input attributes but the paragraph changed, or the
        // cached copy no longer equals the editor's current input attributes.
        if (!characterChanged
                && (paragraphChanged
                || inputAttributes == null
                || !inputAttributes.isEqual(editor.getInputAttributes()))) {
            setInputAttributes(tempE.getAttributes());
            editor.dispatchAction(inputAttributesAction);
        }
    }

    /**
     * Sets inputAttributes.
     *
     * @param a <code>AttributeSet</code> to set as input attributes.
     */
    public void setInputAttributes(AttributeSet a) {
        editor.setInputAttributes(a);
        // This caches a copy of what the editor holds after the set. The comparison in
        // updateAttributes then detects any later change to the editor's input attributes.
        inputAttributes = editor.getInputAttributes().copyAttributes();
    }

    // asynchronous motion.

    /**
     * Handles caret motion by the user.
     * <p/>
     * If <code>dot</code> and <code>mark</code> are not on the
     * same place, attributes of eariler position is used.
     * Otherwise, the caret's sticky flag decides.
     *
     * @param e an anonymous caret event invoker.
     * @see #updateAttributes(int, int, boolean)
     */
    @Override
    public void caretUpdate(CaretEvent e) {
        // Caches are dropped only for events from another pane. Events from this editor keep them,
        // relying on the identity checks.
        clearCachedElements(e);
        // update accordingly
        Caret caret = ((AbstractEditorPane) e.getSource()).getCaret();
        if (caret instanceof SelectionCaret) {
            updateAttributes(e.getDot(), e.getMark(), ((SelectionCaret) caret).isFlag());
        } else {
            updateAttributes(e.getDot(), e.getMark(), true);
        }
    }

    /**
     * Clears caret and paragraph elements this class holds.
     *
     * @param e a caret event.
     */
    private void clearCachedElements(CaretEvent e) {
        if (e.getSource() != editor) {
            paragraphElement = null;
            characterElement = null;
        }
    }

    // prevent multiple listener listens a document

    /**
     * Listens the associated EditorPane and its Document.
     * Handles UI state changes of the system.
     *
     * @param e a property change event sent to master change listener.
     */
    @Override
    public void propertyChange(PropertyChangeEvent e) {
        Object oldValue = e.getOldValue();
        Object newValue = e.getNewValue();

        // This runs only when a Document is being replaced. The new value must be a DocumentEx, or
        // the cast throws.
        if (e.getSource() instanceof JTextComponent && oldValue instanceof Document) {
            //删除以前的文档中的侦听器
            Document doc = (Document) oldValue;
            doc.removeDocumentListener(this);

            // add as document listener only if it is not associated to saved document listeners
            DocumentEx newDoc = (DocumentEx) newValue;
            boolean listenerExists = false;
            // The listener is added to the new document only if it is not already registered, so
            // each change is handled once.
            Object l[] = newDoc.getListeners(DocumentListener.class);
            for (int i = 0; i < l.length; i++) {
                if (l[i].equals(this)) {
                    listenerExists = true;
                    break;
                }
            }
            if (listenerExists == false) {
                newDoc.addDocumentListener(this);
            }
            // Refreshes the state from offset 0 of the new document, with no preference for the
            // preceding character.
            updateAttributes(0, 0, false);
        }
    }

    /**
     * Access method of current paragraph element.
     *
     * @return active paragraph element.
     */
    @Override
    public Element getParagraphElement() {
        return paragraphElement;
    }

    /**
     * Access method of current character element.
     *
     * @return active character element.
     */
    @Override
    public Element getCharacterElement() {
        return characterElement;
    }

    /**
     * Access method for current paragraph element's {@link javax.swing.text.AttributeSet}
     *
     * @return active paragraph element's attributes.
     */
    @Override
    public AttributeSet getParagraphAttributes() {
        // This needs a cached paragraph element. It is null after changedUpdate if the update was
        // skipped because the editor was suspended.
        return paragraphElement.getAttributes();
    }

    /**
     * Access method for current character element's {@link javax.swing.text.AttributeSet}
     *
     * @return active character element's attributes.
     */
    @Override
    public AttributeSet getCharacterAttributes() {
        // This needs a cached character element. The same null case as the paragraph element
        // applies.
        return characterElement.getAttributes();
    }

    /**
     * Informs paragraph update.
     */
    @Override
    public void updateParagraphAttributes() {
        editor.dispatchAction(paragraphUpdateAction);
    }

    /**
     * Informs character update.
     */
    @Override
    public void updateCharacterAttributes() {
        editor.dispatchAction(characterUpdateAction);
    }

    /**
     * Access methods for current input attributes.
     *
     * @return current input attributes.
     * @see #inputAttributes
     */
    public AttributeSet getInputAttributes() {
        return inputAttributes;
    }

    // Document events

    /**
     * Handles document changes by the user.
     * <p/>
     * This does nothing.
     *
     * @param e a document changed event.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {

    }

    /**
     * Handles document changes by the user.
     * <p/>
     * This does nothing.
     *
     * @param e a document changed event.
     */
    @Override
    public void removeUpdate(DocumentEvent e) {

    }

    // handle document change

    /**
     * Handles document changes by caret sets new current paragraph
     * and character elements.
     * <p/>
     * We don't expect any document changes from here.
     *
     * @param e a document changed event.
     * @see #updateAttributes(int, int, boolean)
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        // An attribute change can replace element instances, so both caches are dropped and
        // rebuilt. Inserts and removals leave them untouched.
        paragraphElement = null;
        characterElement = null;

        Caret caret = editor.getCaret();
        // This path always prefers the preceding character, whatever the caret type.
        updateAttributes(caret.getDot(), caret.getMark(), true);
    }
}
