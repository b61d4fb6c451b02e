/*
 * Draws each node of the exchange element tree as one reused label, picking an icon from the
 * wrapped JDOM element's name and a font and colour from the node's selectable flag and selection
 * state. The tree must hold DefaultMutableTreeNode objects whose user object is an
 * ExchangeElementDVO, or the casts fail.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchange.gui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementDVO;
import tr.com.ixvivio.uyap.fonk.library.ImageLoader;

/**
 * Elementlerinin gösterimi için özel CellRenderer.
 * @see ExchangeElementDVO
 */
public class ExchangeTreeCellRenderer extends javax.swing.JLabel implements TreeCellRenderer
{
	/**
	 * Static, so the icons are loaded once for the class and shared by every renderer instance.
	 */
	private static ImageLoader iconLoader = new ImageLoader();
	private static ImageIcon folderIcon = iconLoader.loadIcon("redmondxp_tree_folder.gif");
	private static ImageIcon leafIcon = iconLoader.loadIcon("redmondxp_tree_leaf.gif");
	private static ImageIcon ironFolderIcon = iconLoader.loadIcon("evrak/Ironfolder.gif");
	private static ImageIcon documentIcon = iconLoader.loadIcon("evrak/evrak_main.GIF");
	private static ImageIcon multipleDocumentIcon = iconLoader.loadIcon("evrak/evrak_multiple.GIF");
	private Font normalFont = new Font("normalFont",Font.PLAIN,12);
	private Font boldItalicFont = new Font("boldFont",Font.ITALIC,12);
	/**
	 * Despite its name this font is plain, and the size constructor does not change it, so it
	 * always stays at 12.
	 */
	private Font boldFont = new Font("boldFont",Font.PLAIN,12);
	private Color normalColor = new Color(0,50,150);
	private Color selectedColor = new Color(150,50,0);
	private Color selectableColor = new Color(0,150,0);
	private Object[] placeholders = new Object[0];

	/**
	 * Constructor
	 */
	public ExchangeTreeCellRenderer()
	{
		super();
		this.setLayout(new java.awt.BorderLayout());
		this.setSize(1200,400);
		this.setBorder(null);
		// Not opaque and with no background, so the tree's own background shows behind each cell.
		this.setOpaque(false);
		this.setBackground(null);
	}

	/**
	 * Constructor
	 * @param lookSize yazı tipi boyutu
	 */
	public ExchangeTreeCellRenderer(int lookSize)
	{
		super();
		this.setLayout(new java.awt.BorderLayout());
		this.setSize(1200,400);
		this.setBorder(null);
		this.setOpaque(false);
		this.setBackground(null);
		normalFont = new Font("normalFont",Font.PLAIN,lookSize);
		boldItalicFont = new Font("boldFont",Font.ITALIC,lookSize);
	}

	/**
	 * elementin bir dosya, dosyalar, evrak, klasör olmasına göre elementiklerin
	 * bir ağaç modeli içindeki gösterimini yapar
	 */
	public java.awt.Component getTreeCellRendererComponent(
				JTree tree,
				Object value,
				boolean sel,
				boolean expanded,
				boolean leaf,
				int row,
				boolean hasFocus)
	{

		// Reset on every call because the same label is reused for all cells; without this, a
		// selectable cell's font and colour would carry over to the next cell drawn.
		setFont(normalFont);
		setForeground(normalColor);

		if (((ExchangeElementDVO)(((DefaultMutableTreeNode)value).getUserObject())).getJdomElement().getName().equals("dosya")) {
			setIcon(leafIcon);
		}
		else if (((ExchangeElementDVO)(((DefaultMutableTreeNode)value).getUserObject())).getJdomElement().getName().equals("dosyalar")) {
			setIcon(folderIcon);
		}
		else if (((ExchangeElementDVO)(((DefaultMutableTreeNode)value).getUserObject())).getJdomElement().getName().equals("evrak")) {
			// The leaf flag comes from the tree, so an evrak node that has children gets the
			// multiple-document icon.
			if(leaf)
			setIcon(documentIcon);
			else setIcon(multipleDocumentIcon);
		}
		else {
			setIcon(ironFolderIcon);
		}

		// Selected and selectable gives the italic font with the selected colour; selectable but
		// not selected gives the plain bold font in green. Nodes that are not selectable keep the
		// defaults set above.
		if (((ExchangeElementDVO)(((DefaultMutableTreeNode)value).getUserObject())).isSelectable() && sel) {
			setFont(boldItalicFont);
			setForeground(selectedColor);
			setAlignmentY(600);
		}
		else if (((ExchangeElementDVO)(((DefaultMutableTreeNode)value).getUserObject())).isSelectable()) {
			setFont(boldFont);
			setForeground(selectableColor);
			setAlignmentY(600);
		}

		// The label text is whatever the DVO's toString returns.
		setText(((DefaultMutableTreeNode)value).getUserObject().toString());

		validate();
		return this;
	}
}
