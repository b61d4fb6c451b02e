/*
 * An Element that holds attributes, a parent reference and an ordered list of children, built up
 * by addChild. It is a leaf exactly when it has no children, and its name comes from its
 * attributes through WpAttributes.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.ArrayList;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

/**
 * <p>Title: TreeElement </p>
 *
 */
public class TreeElement implements Element {
	
    AttributeSet attributes;
    Element parent;
    /**
     * Children in insertion order; getElementCount, isLeaf and getElement all read from this list.
     */
    ArrayList children;


    public TreeElement(AttributeSet elementAttributes) {
       this.attributes = elementAttributes;
       this.children = new ArrayList();
    }

	public int getElementCount() {
		return children.size();
	}
	/* (non-Javadoc)
	 * @see javax.swing.text.Element#getEndOffset()
	 */
	public int getEndOffset() {
		// Offsets are not tracked: start, end and getElementIndex always answer 0.
		return 0;
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.Element#getStartOffset()
	 */
	public int getStartOffset() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.Element#isLeaf()
	 */
	public boolean isLeaf() {
		if (getElementCount() == 0) {
			return true;
			}
		return false;
	}
	/* (non-Javadoc)
	 * @see javax.swing.text.Element#getElementIndex(int)
	 */
	public int getElementIndex(int offset) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.Element#getName()
	 */
	public String getName() {
		return WpAttributes.getElementName(attributes);
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.Element#getAttributes()
	 */
	public AttributeSet getAttributes() {
		return attributes;
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.Element#getDocument()
	 */
	public Document getDocument() {
		// Not bound to a document, so this is always null.
		return null;
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.Element#getParentElement()
	 */
	public Element getParentElement() {
		return parent;
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.Element#getElement(int)
	 */
	public Element getElement(int index) {
		return (Element) children.get(index);
	}

	/**
	 * Appends only; the child's parent reference is left as it is.
	 */
	public void addChild(Element child) {
		children.add(child);
	}
	
	
} // TreeElement
