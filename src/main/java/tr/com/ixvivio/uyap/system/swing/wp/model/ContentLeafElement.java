package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

/**
 * A leaf element whose content offsets can be frozen: flushLeaf records the current start and end
 * offsets, so the content range stays readable while the document changes around it (as when the
 * content is written out); resetLeaf goes back to following the document positions.
 */
public class ContentLeafElement extends AbstractDocument.LeafElement {

	private static final long serialVersionUID = 1L;

	private int contentStart = -1;
	private int contentEnd = -1;

	public ContentLeafElement(AbstractDocument document, Element parent, AttributeSet a, int offs0, int offs1) {
		// LeafElement is an inner class, so the document supplies the enclosing instance.
		document.super(parent, a, offs0, offs1);
	}

	public void flushLeaf() {
		contentStart = getStartOffset();
		contentEnd = getEndOffset();
	}

	public void resetLeaf() {
		contentStart = -1;
		contentEnd = -1;
	}

	public int getContentStart() {
		return contentStart < 0 ? getStartOffset() : contentStart;
	}

	public int getContentEnd() {
		return contentEnd < 0 ? getEndOffset() : contentEnd;
	}
}
