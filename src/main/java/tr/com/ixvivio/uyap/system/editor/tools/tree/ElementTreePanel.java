/*
 * Shows the element hierarchy of a Swing text document as a JTree and keeps it in step with an
 * editor. setDocument moves the panel's document listener to the new document and rebuilds the
 * tree. Every insert, remove or attribute change rebuilds the whole model, so each node wraps an
 * Element of the current structure. caretUpdate walks the element structure from the default root
 * to the leaf under the caret and finds the matching tree nodes by identity. The constructor
 * registers the panel only as a document listener.
 */
package tr.com.ixvivio.uyap.system.editor.tools.tree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Belgenin eleman agacini gosteren gelistirici paneli. Her dugum bir elemani adi, konum araligi ve
 * oznitelikleriyle gosterir; imlec hareket ettikce imlecin bulundugu yaprak eleman secilir, belge
 * degistikce agac yeniden kurulur. Editorun ozellik ve imlec dinleyicisi olarak eklenir.
 */
public class ElementTreePanel extends JPanel implements CaretListener, PropertyChangeListener, DocumentListener {
	private static final long serialVersionUID = 1L;

	protected final JTextComponent editor;
	protected final JTree tree;
	protected Document document;

	public ElementTreePanel(JTextComponent editor) {
		super(new BorderLayout());
		this.editor = editor;
		tree = new JTree();
		tree.setRootVisible(true);
		add(new JScrollPane(tree), BorderLayout.CENTER);
		setPreferredSize(new Dimension(400, 500));
		setDocument(editor.getDocument());
	}

	protected void setDocument(Document doc) {
		// The listener comes off the old document first, so edits there no longer trigger
		// rebuilds.
		if (document != null)
			document.removeDocumentListener(this);
		document = doc;
		if (document != null)
			document.addDocumentListener(this);
		rebuild();
	}

	/** Builds the tree again from every root element of the document. */
	protected void rebuild() {
		DefaultMutableTreeNode top = new DefaultMutableTreeNode("Belge");
		if (document != null) {
			Element[] roots = document.getRootElements();
			for (int i = 0; i < roots.length; i++)
				top.add(createNode(roots[i]));
		}
		// A new model drops the previous expansion and selection, so rows are expanded again
		// below.
		tree.setModel(new DefaultTreeModel(top));
		// Row count grows as rows expand: expanding row 0 shows the root elements, which become
		// rows 1 and 2 and are expanded in turn.
		for (int row = 0; row < tree.getRowCount() && row < 3; row++)
			tree.expandRow(row);
	}

	/**
	 * One node per element, built depth-first in child order, each wrapping the live Element so
	 * caretUpdate can match it by identity.
	 */
	protected DefaultMutableTreeNode createNode(Element element) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(new ElementItem(element));
		for (int i = 0; i < element.getElementCount(); i++)
			node.add(createNode(element.getElement(i)));
		return node;
	}

	/** Selects the path from the root to the leaf element at the caret. */
	public void caretUpdate(CaretEvent e) {
		if (document == null)
			return;
		List<Element> path = new ArrayList<Element>();
		Element element = document.getDefaultRootElement();
		int dot = e.getDot();
		// The path always starts with the default root and ends at a leaf, or earlier if
		// getElementIndex returns a negative index.
		while (element != null) {
			path.add(element);
			if (element.isLeaf())
				break;
			int index = element.getElementIndex(dot);
			element = index < 0 ? null : element.getElement(index);
		}
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getModel().getRoot();
		List<Object> nodes = new ArrayList<Object>();
		nodes.add(node);
		// The tree root is the "Belge" node, so path.get(0) is looked up among its children. If a
		// step finds no match, node becomes null, the loop ends, and the selection stops at the
		// deepest node matched.
		for (int i = 0; i < path.size() && node != null; i++) {
			DefaultMutableTreeNode next = null;
			for (Enumeration children = node.children(); children.hasMoreElements();) {
				DefaultMutableTreeNode child = (DefaultMutableTreeNode) children.nextElement();
				// Identity, not equality, because each node holds the exact Element it was built
				// from.
				if (((ElementItem) child.getUserObject()).element == path.get(i)) {
					next = child;
					break;
				}
			}
			node = next;
			if (node != null)
				nodes.add(node);
		}
		// For example, root, section, paragraph, content gives Belge, section node, paragraph
		// node, content node when every step matches.
		TreePath treePath = new TreePath(nodes.toArray());
		tree.setSelectionPath(treePath);
		tree.scrollPathToVisible(treePath);
	}

	/** A new document in the editor gives a new tree. */
	public void propertyChange(PropertyChangeEvent e) {
		if ("document".equals(e.getPropertyName()))
			setDocument(editor.getDocument());
	}

	public void insertUpdate(DocumentEvent e) {
		rebuild();
	}

	public void removeUpdate(DocumentEvent e) {
		rebuild();
	}

	public void changedUpdate(DocumentEvent e) {
		rebuild();
	}

	/** Tree label of an element: name, offset range and attributes. */
	static class ElementItem {
		final Element element;

		ElementItem(Element element) {
			this.element = element;
		}

		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append(element.getName()).append(" [").append(element.getStartOffset()).append(", ")
					.append(element.getEndOffset()).append(']');
			AttributeSet attributes = element.getAttributes();
			for (Enumeration names = attributes.getAttributeNames(); names.hasMoreElements();) {
				Object name = names.nextElement();
				sb.append(' ').append(name).append('=').append(attributes.getAttribute(name));
			}
			return sb.toString();
		}
	}
}
