package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

/**
 * A LeafElement that can keep a saved copy of its start and end offsets.
 * The saved offsets are -1 while not set.
 * 
 * @see AbstractDocument.LeafElement
 */
public class OffsetLeafElement extends AbstractDocument.LeafElement {

    private static final long serialVersionUID = -106984344393472019L;
    
    final AdvDocument document;
	public int getSavedStart() {
		return savedStart;
	}

	public int getSavedEnd() {
		return savedEnd;
	}

	private int savedStart = -1;

	private int savedEnd = -1;

	/**
	 * Creates a new LeafElement. A leaf element has no children, so it represents
	 * content in the document model that has no views.
	 *
	 * @param document the document the element belongs to
	 * @param parent the parent element
	 * @param a the attributes for the element
	 * @param offsets the offset into the model to the start of the element >= 0
	 * @param length the offset into the model to the end of the element
	 */
	public OffsetLeafElement(AdvDocument document, Element parent, AttributeSet a, int offsets, int length) {
		// LeafElement is an inner class of AbstractDocument, so the document supplies the
		// enclosing instance.
		document.super(parent, a, offsets, length);
		this.document = document;
	}

	/**
	 * Stores the current start and end offsets.
	 */
	public void saveOffsets() {
		// These are copies taken now; later edits move the live offsets but not the saved ones.
		savedStart = getStartOffset();
		savedEnd = getEndOffset();
	}
	
	/**
	 * -1 in both fields means no offsets are saved.
	 */
	public void clearOffsets() {
		savedStart = -1;
		savedEnd = -1;
	}
	
}
