package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.DefaultStyledDocument.ElementSpec;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;

/**
 * Keeps the element tree of a StructuredDocument: the document's element buffer over the given
 * root, with a create that builds the whole tree from element specs and a createTree that turns
 * specs into the tree inserted into the hierarchy. fillEmptyParagraph tells the next insert that
 * its paragraph was empty: the paragraph's closing newline then takes the attributes of the text
 * put in before it.
 */
public class StructureManager extends DefaultStyledDocument.ElementBuffer {

	/** One-shot: set before an insert into a paragraph that held only its newline. */
	public boolean fillEmptyParagraph;

	protected final StructuredDocument document;

	public StructureManager(StructuredDocument document, Element root) {
		document.super(root);
		this.document = document;
	}

	public Element getRoot() {
		return getRootElement();
	}

	@Override
	public void insert(int offset, int length, ElementSpec[] data, AbstractDocument.DefaultDocumentEvent de) {
		boolean filling = fillEmptyParagraph;
		fillEmptyParagraph = false;
		super.insert(offset, length, data, de);
		if (filling) {
			adoptNewlineAttributes(offset + length, de);
		}
	}

	/**
	 * Gives the newline run that ends the paragraph at offset the attributes of the run before it.
	 */
	protected void adoptNewlineAttributes(int offset, AbstractDocument.DefaultDocumentEvent de) {
		Element paragraph = document.getParagraphElement(offset);
		int count = paragraph.getElementCount();
		if (count < 2) {
			return;
		}
		Element newline = paragraph.getElement(count - 1);
		Element text = paragraph.getElement(count - 2);
		if (!(newline.getAttributes() instanceof MutableAttributeSet)) {
			return;
		}
		AttributeSet attrs = text.getAttributes().copyAttributes();
		de.addEdit(new DefaultStyledDocument.AttributeUndoableEdit(newline, attrs, true));
		MutableAttributeSet target = (MutableAttributeSet) newline.getAttributes();
		target.removeAttributes(target);
		target.addAttributes(attrs);
	}

	/**
	 * Replaces the children of the root with the tree the specs describe, over the text from 0 to
	 * length that is already in the content. The last leaf is stretched over the content's closing
	 * newline. The change is recorded in de.
	 */
	public void create(int length, ElementSpec[] data, AbstractDocument.DefaultDocumentEvent de) {
		AbstractDocument.BranchElement root = (AbstractDocument.BranchElement) getRootElement();
		Element[] removed = new Element[root.getElementCount()];
		for (int i = 0; i < removed.length; i++) {
			removed[i] = root.getElement(i);
		}
		root.replace(0, removed.length, new Element[0]);
		SpecList tree = WpBaseDocument.buildTree(createTree(java.util.Arrays.asList(data), 0));
		int[] position = { 0 };
		for (int i = 0; i < tree.getChildCount(); i++) {
			document.buildElement(root, tree.getChild(i), position);
		}
		stretchLastLeaf(root, document.getLength() + 1);
		Element[] added = new Element[root.getElementCount()];
		for (int i = 0; i < added.length; i++) {
			added[i] = root.getElement(i);
		}
		de.addEdit(new AbstractDocument.ElementEdit(root, 0, removed, added));
	}

	/**
	 * Makes the last leaf under branch end at end, so the tree covers the whole content.
	 */
	protected void stretchLastLeaf(Element branch, int end) {
		Element parent = branch;
		while (parent.getElementCount() > 0 && !parent.getElement(parent.getElementCount() - 1).isLeaf()) {
			parent = parent.getElement(parent.getElementCount() - 1);
		}
		int count = parent.getElementCount();
		if (count == 0) {
			return;
		}
		Element last = parent.getElement(count - 1);
		if (!last.isLeaf() || last.getEndOffset() >= end) {
			return;
		}
		Element stretched = document.createLeafElement(parent, last.getAttributes(), last.getStartOffset(), end);
		((AbstractDocument.BranchElement) parent).replace(count - 1, 1, new Element[] { stretched });
	}

	/**
	 * The specs as the tree to insert at offset: the end tags that lead them close elements before
	 * offset, which the inserted tree does not hold, so they are left out.
	 */
	public List createTree(List specs, int offset) {
		List tree = new ArrayList(specs.size());
		int i = 0;
		while (i < specs.size() && ((ElementSpec) specs.get(i)).getType() == ElementSpec.EndTagType) {
			i++;
		}
		for (; i < specs.size(); i++) {
			tree.add(specs.get(i));
		}
		return tree;
	}
}
