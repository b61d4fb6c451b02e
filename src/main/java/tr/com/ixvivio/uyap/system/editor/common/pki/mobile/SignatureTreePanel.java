package tr.com.ixvivio.uyap.system.editor.common.pki.mobile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Iterator;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * Displays a JDOM element tree. The tree is shown on top of an
 * editor pane that shows the selected element's attributes and text.
 */

public class SignatureTreePanel extends JPanel
{
DefaultTreeModel treeModel;
Document document;	

/**
 * Builds the tree model from the given element and lays out the panel.
 */

public SignatureTreePanel(Element jdomelement)
{
	// Create the model first, then the layout that displays it.

	initModel(jdomelement);
	buildLayout();
}

/**
 * protected method - individual tree node. Can be used to recursively
 * construct tree nodes.
 *
 * @param element new JTree node.
 * @param parent its parent node (root).
 *
 * @return DefaultMutableTreeNode representative of JDOM node.
 */
protected DefaultMutableTreeNode buildTreeNode(Element element,
					       DefaultMutableTreeNode parent)
{
	DefaultMutableTreeNode ret = new DefaultMutableTreeNode(element);

	if (parent != null)
	{
		parent.add(ret);
	}

	// recursive call
	for (Iterator iterElements = element.getChildren().iterator();
		 iterElements.hasNext();)
	{
		Element e = (Element) iterElements.next();
		buildTreeNode(e, ret);
	}

	return ret;
}

/**
 * Creates the tree model for the given element and an empty document
 * for the detail pane.
 */
protected void initModel(Element jdomelement)
{
	final DefaultMutableTreeNode root = buildTreeNode(jdomelement, null);

	treeModel = new DefaultTreeModel(root);
	document = new PlainDocument();
}

/**
 * This method will construct the GUI layout for this application and should
 * be overridden appropriately.
 */
protected void buildLayout()
{
	DefaultTreeCellRenderer cellRenderer = new DefaultTreeCellRenderer()
	{
		private JTree tree;

		// Falls back to the tree's font when the renderer has none
		public Font getFont() {
			Font ret = super.getFont();
			if ((ret == null) && (tree != null)) {
				ret = tree.getFont();
			}
			return ret;
		}

		protected String formatElementLabel(final Element e)
		{
			StringBuffer buf = new StringBuffer();

			buf.append(e.getName());
			buf.append(" [ ");
			for (Iterator i = e.getAttributes().iterator(); i.hasNext();) {
				final Attribute a = (Attribute) i.next();
				buf.append(a.getName());
				final String v = a.getValue();
				if (v == null) {
					buf.append("NULL");
				} else if (v.length() > 15) {
					buf.append(v.substring(0, 15));
				} else {
					buf.append(v);
				}
				buf.append(", ");
			}
			buf.append(" ]");
			return buf.toString();
		}

		public Component getTreeCellRendererComponent(JTree tree,
							      Object value,
							      boolean sel,
							      boolean expanded,
							      boolean leaf,
							      int row,
							      boolean hasFocus)
		{
			Object o = ((DefaultMutableTreeNode) value).getUserObject();

			String val;
			try
			{
				val = formatElementLabel((Element)o);
			}
			catch (ClassCastException e)
			{
				val = value.toString();
			}

			// used by the getFont method
			this.tree = tree;

			this.hasFocus = hasFocus;

			setText(val);

			// Refer to code from DefaultTreeCellRenderer
			if (sel)
			{
				setForeground(getTextSelectionColor());
			}
			else
			{
				setForeground(getTextNonSelectionColor());
			}

			if (tree.isEnabled() == false)
			{
				setEnabled(false);
				if (leaf)
				{
					setDisabledIcon(getLeafIcon());
				}
				else if (expanded)
				{
					setDisabledIcon(getOpenIcon());
				}
				else
				{
					setDisabledIcon(getClosedIcon());
				}
			}
			else
			{
				setEnabled(true);
				if (leaf)
				{
					setIcon(getLeafIcon());
				}
				else if (expanded)
				{
					setIcon(getOpenIcon());
				}
				else
				{
					setIcon(getClosedIcon());
				}
			}

			// Respect the orientation of the tree
			setComponentOrientation(tree.getComponentOrientation());

			this.selected = sel;

			return this;
		}
	};

	final JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

	final JTree tree = new JTree(treeModel);
	tree.setCellRenderer(cellRenderer);
	expandAllRows(tree);

	tree.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

	final JEditorPane textPane = new JEditorPane();
	textPane.setDocument(document);

	textPane.setPreferredSize(new Dimension(1300, 250));
	textPane.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

	final JScrollPane treeScrollPane = new JScrollPane(tree);
	treeScrollPane.setPreferredSize(new Dimension(1300, 900));
	splitPane.add(treeScrollPane);
	splitPane.add(new JScrollPane(textPane));
	tree.addTreeSelectionListener(new TreeSelectionListener()
	{
		public void valueChanged(final TreeSelectionEvent evt)
		{
			final DefaultMutableTreeNode node =
				(DefaultMutableTreeNode)evt.getPath().getLastPathComponent();
			final Element element = (Element)node.getUserObject();
			try
			{
				// Replace the detail text with the selected element
				int length = document.getLength();
				if (length > 0)
				{
					document.remove(0, length);
				}
				
				document.insertString(0, elementToText(element), null);
			}
			catch (BadLocationException e)
			{
				e.printStackTrace();
			}
		}
	});

	add(splitPane,BorderLayout.CENTER);
}


/**
 * This will expand all rows of the JTree passed in.
 */
protected void expandAllRows(JTree tree)
{
	for (int i = tree.getRowCount() - 1; i >= 0; --i)
	{
		tree.expandRow(i);
	}
}


/**
 * This method will take a JDOM element and display
 * its contents.
 */

protected static String elementToText(final Element e)
{

	StringBuffer buf = new StringBuffer(50);
	buf.append('<');
	buf.append(e.getName());
	buf.append(">\n");

	for (Iterator i = e.getAttributes().iterator(); i.hasNext();) {
		final Attribute a = (Attribute) i.next();
		buf.append('\t');
		buf.append(a.getName());
		buf.append(": ");
		buf.append(a.getValue());
		buf.append('\n');
	}
	buf.append("-------\n");

	final String text = e.getText();
	if (text != null) {
		buf.append(text);
	}
	return buf.toString();
}

public static void main(String[] args)
{
}
}
