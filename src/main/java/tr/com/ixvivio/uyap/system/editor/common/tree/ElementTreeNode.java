/*
 * Wraps a JDOM element as a TreeNode and reads its name, attributes and text straight from it.
 * Each request for children builds new wrappers, so two calls give distinct objects for the same
 * element.
 */
package tr.com.ixvivio.uyap.system.editor.common.tree;

import java.util.List;

import javax.swing.text.AbstractDocument;

import org.jdom.Element;

/**
 * Tree node over a JDOM element. The element name also answers the "$ename" attribute key.
 */
public class ElementTreeNode implements TreeNode {

	protected Element element;

	public ElementTreeNode(Element element) {
		this.element = element;
	}

	public Element getElement() {
		return element;
	}

	public String getName() {
		return element.getName();
	}

	public Object getAttribute(Object key) {
		if (AbstractDocument.ElementNameAttribute.equals(key)) {
			return element.getName();
		}
		// Any other key is looked up by its string form as an attribute name, giving null when the
		// element lacks it.
		return element.getAttributeValue(key.toString());
	}

	public String getValue() {
		return element.getText();
	}

	public String getText() {
		return element.getText();
	}

	public TreeNode getFirstChild() {
		// Only element children count here; text and other content are skipped.
		List children = element.getChildren();
		return children.isEmpty() ? null : new ElementTreeNode((Element) children.get(0));
	}

	public TreeNode[] getChildNodes() {
		List children = element.getChildren();
		TreeNode[] nodes = new TreeNode[children.size()];
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = new ElementTreeNode((Element) children.get(i));
		}
		return nodes;
	}
}
