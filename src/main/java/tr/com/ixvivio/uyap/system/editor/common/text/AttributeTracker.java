/*
 * Follows the caret, keeping the paragraph and character elements under it plus a copy of the
 * pane's input attributes, and pushes changes to the pane through four ViewContext sources that
 * read these fields when queried. Caret moves, document attribute changes and swaps of the pane's
 * document all lead into updateAt. It compares the new elements with the cached ones by identity
 * and their attributes by equality to decide which notifications to send. The constructor
 * registers the tracker for property changes and document events, but not for caret events.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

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


public class AttributeTracker implements PropertyChangeListener, CaretListener,
        DocumentListener, StyledRegion {

    /**
     * Elements last seen at the caret; null means unknown and makes the next updateAt treat that
     * slot as changed.
     */
    protected Element paragraphElement;
    protected Element characterElement;
    /**
     * Snapshot taken in applyInputAttributes, compared later to detect changes made directly on
     * the pane's input attributes.
     */
    protected AttributeSet inputAttributes;

    /**
     * Each source is handed to textPane.notifyChange and reads the current element or attributes
     * from this tracker at the moment it is queried.
     */
    protected ViewContext paragraphElementSource;
    protected ViewContext characterElementSource;
    protected ViewContext paragraphAttributesSource;
    protected ViewContext characterAttributesSource;

    protected WPTextAction paragraphElementCache;
    protected WPTextAction characterElementCache;
    protected WPTextAction paragraphAttributesCache;
    protected WPTextAction characterAttributesCache;

    final EditorPane2 textPane;

    public AttributeTracker(EditorPane2 textPane) {
        this.textPane = textPane;
        install();
    }

    /**
     * createSources nulls both elements before they are reread at offset 0. The document must be a
     * DocumentEx.
     */
    protected void install() {
        createSources();
        textPane.addPropertyChangeListener(this);

        Document doc = textPane.getDocument();
        doc.addDocumentListener(this);

        paragraphElement = ((DocumentEx) doc).getParagraphElement(0);
        characterElement = ((DocumentEx) doc).getCharacterElement(0);
    }

    protected void createSources() {
        paragraphElement = null;
        characterElement = null;

        paragraphElementSource = new ParagraphElementSource(this);
        characterElementSource = new CharacterElementSource(this);

        paragraphAttributesSource = new ParagraphAttributeSource(this);
        characterAttributesSource = new CharacterAttributeSource(this);
    }

    /**
     * Tracks the paragraph and character elements at the given caret range
     * and notifies the text pane of changes.
     */
    public void updateAt(int dot, int mark, boolean causeUpdate) {

        // While the pane is suspended nothing is updated, so the cached elements can lag until a
        // later event.
        if (textPane.isSuspended()) return;

        StyledDocument doc = (StyledDocument) this.textPane.getDocument();

        // A non-empty selection re-announces the character attributes up front, before any element
        // comparison.
        if (mark != dot && characterElement != null && inputAttributes != null) {
            textPane.notifyChange(characterAttributesSource);
        }

        // The left end of the range is used: dot 10, mark 4 gives position 4.
        int position = Math.min(dot, mark);
        Element paragraph = doc.getParagraphElement(position);

        boolean paragraphChanged = false;
        boolean characterChanged = false;

        if (paragraphElement == null ||
                paragraph != paragraphElement) {
            Element lastPara = paragraphElement;
            paragraphElement = paragraph;
            // The new paragraph element is announced at once; the attribute notice follows only
            // for the first paragraph or when its attributes differ from the previous one.
            applyStyle();

            if (lastPara == null ||
                    !lastPara.getAttributes().isEqual(paragraph.getAttributes())) {
                paragraphChanged = true;
                textPane.notifyChange(paragraphAttributesSource);
            }
        }

        Element curChar = null;
        // The element at the position itself is used for a selection, or for a caret at paragraph
        // start when causeUpdate is false; otherwise the preceding one is used, e.g. caret 5 reads
        // the element at 4 and caret 0 clamps to 0.
        if ((!causeUpdate && paragraph.getStartOffset() == position) || (dot != mark)) {
            curChar = doc.getCharacterElement(position);
        } else {
            // Collapsed caret: use the element preceding the position.
            curChar = doc.getCharacterElement(Math.max(position - 1, 0));
        }
        if (characterElement == null || curChar != characterElement) {
            Element lastChar = characterElement;
            characterElement = curChar;

            removeStyle();

            // A paragraph change forces the character notice even when the character attributes
            // are equal.
            if (paragraphChanged || lastChar == null ||
                    !lastChar.getAttributes().isEqual(curChar.getAttributes())) {
                characterChanged = true;

                // send input character attributes
                applyInputAttributes(curChar.getAttributes());
                textPane.notifyChange(characterAttributesSource);
            }
        }

        // send input character attributes again if paragraph changed
        if(!characterChanged) {
            // Input attributes are resent when the paragraph changed, when none were recorded yet,
            // or when the pane's set no longer equals the stored copy.
            if (paragraphChanged || inputAttributes == null ||
                    !inputAttributes.isEqual(textPane.getInputAttributes())) {
                applyInputAttributes(curChar.getAttributes());
                textPane.notifyChange(characterAttributesSource);
            }
        }

    }

    public void applyInputAttributes(AttributeSet inputAttributes) {
        textPane.setInputAttributes(inputAttributes);

        // copyAttributes keeps a snapshot, so later edits to the pane's set show up as a
        // difference in updateAt.
        this.inputAttributes = textPane.getInputAttributes().copyAttributes();
    }

    /* (non-Javadoc)
     * @see javax.swing.event.CaretListener#caretUpdate(javax.swing.event.CaretEvent)
     */
    public void caretUpdate(CaretEvent e) {
        resetOnCaretMove(e);

        // causeUpdate follows selection visibility for an EditorCaret and is true for any other
        // caret.
        Caret caret = ((EditorPane2)e.getSource()).getCaret();

        if (caret instanceof EditorCaret)
            updateAt(e.getDot(), e.getMark(),
                    ((EditorCaret) caret).isSelectionVisible());
        else
            updateAt(e.getDot(), e.getMark(), true);
    }

    private void resetOnCaretMove(CaretEvent e) {
        // Events from another component clear both cached elements, so the next update reports
        // everything as new.
        if (e.getSource() != textPane) {
            paragraphElement = null;
            characterElement = null;
        }
    }

    /* (non-Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public void propertyChange(PropertyChangeEvent evt) {
        Object oldVal = evt.getOldValue();
        Object newVal = evt.getNewValue();

        // A document swap moves this listener from the old to the new document, which must be a
        // DocumentEx; the add is skipped if it is already registered there, so callbacks are not
        // doubled.
        if (evt.getSource() instanceof JTextComponent &&
                oldVal instanceof Document) {

            ((Document) oldVal).removeDocumentListener(this);
            boolean found = false;
            DocumentEx doc = (DocumentEx) newVal;

            DocumentListener[] listeners =
                    doc.getListeners(DocumentListener.class);

            for (int i = 0; i < listeners.length; i++) {
                if (listeners[i].equals(this)) {
                    found = true;
                    break;
                }
            }
            if (!found)
                doc.addDocumentListener(this);

            // Position 0 with causeUpdate false reads the first character element directly; the
            // new document's elements are different objects from the cached ones, so notifications
            // follow.
            updateAt(0, 0, false);
        }
    }

    public void insertUpdate(DocumentEvent e) {
        // nothing to do
    }

    public void removeUpdate(DocumentEvent e) {
        // nothing to do
    }

    public void changedUpdate(DocumentEvent e) {
        // Attribute edits can keep the same element objects, so the cache is cleared to force both
        // paragraph and character notices.
        paragraphElement = null;
        characterElement = null;

        Caret caret = textPane.getCaret();
        updateAt(caret.getDot(), caret.getMark(), true);
    }

    public Element getStartElement() {
        return paragraphElement;
    }

    public Element getEndElement() {
        return characterElement;
    }

    /**
     * Requires an element set by install or updateAt; right after createSources, or after
     * changedUpdate while the pane is suspended, it is null.
     */
    public AttributeSet getStartAttributes() {
        return paragraphElement.getAttributes();
    }

    public AttributeSet getEndAttributes() {
        return characterElement.getAttributes();
    }

    /**
     * applyStyle sends the paragraph element source and removeStyle the character element source;
     * neither changes any style itself.
     */
    public void applyStyle() {
        textPane.notifyChange(paragraphElementSource);
    }

    public void removeStyle() {
        textPane.notifyChange(characterElementSource);
    }

    public AttributeSet getInputAttributes() {
        return inputAttributes;
    }
}
