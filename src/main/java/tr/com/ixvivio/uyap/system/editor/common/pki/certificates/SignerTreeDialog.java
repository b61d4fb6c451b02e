/*
 * Shows a modal dialog with a tree of UyapIdentity entries. The root is an identity whose role is
 * the dialog title, with one child per list element in list order. The tree uses
 * SignerTreeCellRenderer, and this dialog is its mouse listener, which only logs the clicked
 * node's text on a double click.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.identity.UyapIdentity;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SignerTreeDialog extends JDialog implements MouseListener
{
	protected JTree tree;
	
	/**
	 * Static icons loaded once and read by SignerTreeCellRenderer for person and role rows.
	 */
	public static final Icon personIcon = Utils.loadIcon("/resources/personel.png");
	public static final Icon roleIcon = Utils.loadIcon("/resources/role.png");

	public SignerTreeDialog(Frame owner,String title,List signerList)
	{
		super(owner,title,true);
		// Runs after super has set the title, because initTree reads getTitle for the root
		// identity's role.
		initTree(signerList);
	}

	public void initTree(List signerList)
	{
		tree = new JTree(createTreeNode(getTitle(),signerList));
		tree.addMouseListener(this);
		tree.setCellRenderer(new SignerTreeCellRenderer(this));
		JScrollPane scrollpane = new JScrollPane(tree);
		scrollpane.setPreferredSize(new Dimension(370,300));
		getContentPane().add(scrollpane,BorderLayout.CENTER);
		Utils.centerComponent(getOwner(),this,0);
		pack();
	}

	private TreeNode createTreeNode(String rootName,List signerList)
	{
		UyapIdentity sicilDocData= new UyapIdentity();
		sicilDocData.setRole(rootName);
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(sicilDocData);
		// Each list element must be a UyapIdentity, or the cast throws ClassCastException.
		for(int i = 0; i < signerList.size(); i++)
		{
			UyapIdentity 	identity = (UyapIdentity)signerList.get(i);
			DefaultMutableTreeNode childnode = new DefaultMutableTreeNode(identity);
			root.add(childnode);
		}
		return root;
	}

	public void mouseClicked(MouseEvent evt)
	{
		if(evt.getClickCount() == 2)
		{
			TreePath selPath = tree.getPathForLocation(evt.getX(),evt.getY());
			if(selPath != null)
			{
				EditorLogger.getInstance().info(selPath.getLastPathComponent().toString());
			}
		}
	}
	/**
	 * These empty handlers exist only to satisfy the MouseListener interface.
	 */
	public void mouseExited(MouseEvent evt)
	{

	}
	public void mouseEntered(MouseEvent evt)
	{

	}
	public void mousePressed(MouseEvent evt)
	{

	}
	public void mouseReleased(MouseEvent evt)
	{

	}
}
