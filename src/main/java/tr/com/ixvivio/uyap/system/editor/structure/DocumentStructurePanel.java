/*
 * Shows a Swing document's element hierarchy in a tree and keeps the tree selection and the text
 * selection in step. Document edits flow through updateTree and updateElement into
 * ElementTreeModel notifications. Caret moves select the leaf paths that cover the selected text
 * range, and choosing a single element in the tree selects its text. The shared updating flag
 * makes both selection handlers return while either direction or a model update is running, which
 * breaks the loop in which each selection change would fire the other. Listeners follow the
 * current component and document through setTextComponent and the "document" property.
 */
package tr.com.ixvivio.uyap.system.editor.structure;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;

public class DocumentStructurePanel extends BasePanel implements PropertyChangeListener, CaretListener,
		DocumentListener, TreeSelectionListener
{
	protected JTree tree;
	protected JTextComponent textComponent = null;
	protected Document document;
	protected ElementTreeModel model;
	/**
	 * True while this panel itself changes the tree or text selection or notifies the model;
	 * caretUpdate and valueChanged return at once while it is set.
	 */
	protected boolean updating;

	public DocumentStructurePanel(Document doc)
	{
		model = new ElementTreeModel(doc);
		tree = new ElementTree(this, model);

		tree.addTreeSelectionListener(this);
		tree.setDragEnabled(true);
		tree.setRootVisible(false);
		tree.setCellRenderer(new WidenedTreeCellRenderer(this));

		// Only the document listener is added here. Property and caret listeners are added by the
		// text component constructor or by setTextComponent with a different component.
		doc.addDocumentListener(this);
		document = doc;

		setLayout(new BorderLayout());

		add(new ProxyScrollPane(tree), BorderLayout.CENTER);

		JLabel infoLabel = new ProxyLabel("Elements that make up the current document", ProxyLabel.CENTER);
		infoLabel.setFont(new Font("Dialog", Font.BOLD, 14));
		add(infoLabel, BorderLayout.NORTH);
		setPreferredSize(new Dimension(400, 400));
	}

	public DocumentStructurePanel(JTextComponent tc)
	{
		this(tc.getDocument());
		textComponent = tc;
		tc.addPropertyChangeListener(this);
		tc.addCaretListener(this);
	}

	public void setTextComponent(JTextComponent tc)
	{
		// The same component already has these listeners attached, and adding them again would
		// register them twice.
		if (textComponent == tc) return;

		// Detaches from the old document and component before switching, so their events no longer
		// reach this panel.
		if (document != null) document.removeDocumentListener(this);
		if (textComponent != null)
		{
			textComponent.removePropertyChangeListener(this);
			textComponent.removeCaretListener(this);
		}

		this.textComponent = tc;

		if (tc == null)
		{
			// With no component, the tree is given no model, and document and model are both
			// cleared.
			document = null;
			model = null;
			tree.setModel(null);
		} else
		{
			Document doc = tc.getDocument();

			doc.addDocumentListener(this);
			document = doc;

			tc.addPropertyChangeListener(this);
			tc.addCaretListener(this);

			model = new ElementTreeModel(doc);
			tree.setModel(model);
		}
	}

	public void propertyChange(PropertyChangeEvent pce)
	{
		// Only a document swap on the tracked component matters here. The listener moves to the
		// new document, and a new model is built because the old model holds the old document's
		// root elements.
		if (pce.getSource() == getTextComponent() && pce.getPropertyName().equals("document"))
		{
			Document oldDoc = (Document) pce.getOldValue();
			Document newDoc = (Document) pce.getNewValue();

			oldDoc.removeDocumentListener(this);
			newDoc.addDocumentListener(this);
			document = newDoc;

			model = new ElementTreeModel(newDoc);
			tree.setModel(model);
		}
	}

	public void insertUpdate(DocumentEvent de)
	{
		updateTree(de);
	}

	public void removeUpdate(DocumentEvent de)
	{
		updateTree(de);
	}

	public void changedUpdate(DocumentEvent de)
	{
		updateTree(de);
	}

	public void caretUpdate(CaretEvent ce)
	{
		// Ignores caret events caused by valueChanged selecting text or by a running updateTree.
		if (updating) return;

		int dot = ce.getDot();
		int mark = ce.getMark();
		// For example, dot 10 and mark 4 give the range 4..10. If the leaf at 4 ends at 7 and the
		// leaf at 7 ends at 12, both leaf paths are collected and pos becomes 12, which ends the
		// loop.
		int p0 = Math.min(dot, mark);
		int p1 = Math.max(dot, mark);

		Vector paths = new Vector();
		TreeModel model = getTreeModel();
		Object root = model.getRoot();
		int count = model.getChildCount(root);
		for (int i = 0; i < count; i++)
		{
			Element elem = (Element) model.getChild(root, i);
			int pos = p0;

			while (pos <= p1)
			{
				TreePath path = findPath(pos, root, elem);
				Element last = (Element) path.getLastPathComponent();
				paths.addElement(path);

				// When pos is already at or past the leaf's end offset, stepping forward by one
				// keeps the loop moving; otherwise pos jumps to the leaf's end.
				if (pos >= last.getEndOffset())
				{
					pos++;
				} else
				{
					pos = last.getEndOffset();
				}
			}
		}

		// Every root element adds at least one path, because pos starts at p0, which is never
		// above p1. len is 0 only when the model has no root elements.
		int len = paths.size();
		if (len > 0)
		{
			TreePath[] treePaths = new TreePath[len];
			paths.copyInto(treePaths);

			updating = true;
			try
			{
				getTree().setSelectionPaths(treePaths);
				// Scrolls to the path found at p0 under the first root element.
				getTree().scrollPathToVisible(treePaths[0]);
			} finally
			{
				updating = false;
			}
		}
	}

	public void valueChanged(TreeSelectionEvent tse)
	{
		JTree tree = getTree();
		// Also skips selection events raised by caretUpdate or updateTree themselves.
		if (updating) return;
		if (tree.getSelectionCount() == 1)
		{
			Object node = tree.getSelectionPath().getLastPathComponent();
			// The synthetic root is a DefaultMutableTreeNode; every other node is a document
			// Element.
			if (!(node instanceof DefaultMutableTreeNode))
			{ // should be Element
				Element element = (Element) node;
				updating = true;
				try
				{
					// select fires caret events, and updating keeps caretUpdate from reselecting
					// tree paths in response.
					getTextComponent().select(element.getStartOffset(), element.getEndOffset());
				} finally
				{
					updating = false;
				}
			}
		}
	}

	protected JTree getTree()
	{
		return tree;
	}

	protected JTextComponent getTextComponent()
	{
		return textComponent;
	}

	public DefaultTreeModel getTreeModel()
	{
		return model;
	}

	// Propagates a document change through the element tree.
	protected void updateTree(DocumentEvent de)
	{
		// Set for the whole walk, so the selection handlers ignore any events that the model
		// notifications cause.
		updating = true;

		try
		{
			TreeModel model = getTreeModel();
			Object root = model.getRoot();
			for (int i = model.getChildCount(root) - 1; i >= 0; i--)
			{
				Element child = (Element) model.getChild(root, i);
				updateElement(de, child);
			}
		} finally
		{
			updating = false;
		}
	}

	// Notifies the tree model about the changes made to the element and its
	// affected children.
	protected void updateElement(DocumentEvent de, Element element)
	{
		// getChange returns null when this element's own children were not replaced; its children
		// may still need visiting below.
		DocumentEvent.ElementChange ec = de.getChange(element);

		if (ec != null)
		{
			Element[] removedElems = ec.getChildrenRemoved();
			Element[] insertedElems = ec.getChildrenAdded();
			int index = ec.getIndex();

			if (removedElems != null && removedElems.length > 0)
			{
				// remove the relevant nodes
				int[] childIndices = new int[removedElems.length];
				for (int i = 0; i < removedElems.length; i++)
				{
					// Replaced children start at ec.getIndex(). For example, index 2 with three
					// removed reports indices 2, 3 and 4, and any inserted children use the same
					// starting index.
					childIndices[i] = index + i;
				}
				getTreeModel().nodesWereRemoved((TreeNode) element, childIndices, removedElems);
			}

			if (insertedElems != null && insertedElems.length > 0)
			{
				// insert the relevant nodes
				int[] childIndices = new int[insertedElems.length];
				for (int i = 0; i < insertedElems.length; i++)
				{
					childIndices[i] = index + i;
				}
				getTreeModel().nodesWereInserted((TreeNode) element, childIndices);
			}
		}

		if (!element.isLeaf())
		{
			// Visits only children that overlap the change: from the child at the change offset to
			// the child at offset plus length, clamped to the last child.
			int start = element.getElementIndex(de.getOffset());
			int elemCount = element.getElementCount();
			int end = Math.min(elemCount - 1, element.getElementIndex(de.getOffset()
					+ de.getLength()));

			// special check to hit the left element if change is a direct
			// insert after element begins
			if ((start > 0) && (start < elemCount))
			{
				Element elem = element.getElement(start);
				if (elem.getStartOffset() == de.getOffset())
				{
					start--;
				}
			}

			// An element with no children gives end = min(-1, ...) = -1, so the recursion stops
			// here.
			if (start == -1 || end == -1)
			{
				return;
			}

			for (int i = start; i <= end; i++)
			{
				updateElement(de, element.getElement(i));
			}
		} else
		{
			// A leaf's text or attributes changed, so only its tree row is refreshed.
			getTreeModel().nodeChanged((TreeNode) element);
		}
	}

	protected TreePath findPath(int pos, Object root, Element elem)
	{
		// The path runs from the synthetic root to the given top-level element, then through each
		// child containing pos until it reaches a leaf.
		TreePath path = new TreePath(root);
		Element child = elem.getElement(elem.getElementIndex(pos));
		path = path.pathByAddingChild(elem).pathByAddingChild(child);
		while (!child.isLeaf())
		{
			child = child.getElement(child.getElementIndex(pos));
			path = path.pathByAddingChild(child);
		}
		return path;
	}
}
