/*
 * Renders rows of the signer tree. The header row for an identity with no type is bold with fixed
 * text. Every other row shows the identity's describe text, with a person icon for "SICIL", no
 * extra icon for "BIRIM", and a role icon otherwise.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import tr.com.ixvivio.uyap.system.editor.identity.UyapIdentity;

public class SignerTreeCellRenderer extends DefaultTreeCellRenderer
{
	final SignerTreeDialog dialog;

	public SignerTreeCellRenderer(SignerTreeDialog dialog)
	{
		this.dialog = dialog;
	}

	public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean sel, final boolean expanded, final boolean leaf, final int row, final boolean hasFocus)
	{
		// The super call first applies the default selection colours, text and tree icon, so a
		// "BIRIM" row keeps that default icon.
		super.getTreeCellRendererComponent(tree,value,sel,expanded,leaf,row,hasFocus);
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		UyapIdentity personData = (UyapIdentity)node.getUserObject();
		setForeground(Color.BLACK);
		if (personData.getType() == null){
			setFont(new Font("Dialog",Font.BOLD,12));
			setText("Seçilen Gizli Birim, Rol ve Kişiler");
		}
		else if (personData.getType().equals("SICIL")){
			setFont(new Font("Dialog",Font.PLAIN,11));
			setText(personData.describe());
			setIcon(SignerTreeDialog.personIcon);
		}
		else if (personData.getType().equals("BIRIM")){
			setFont(new Font("Dialog",Font.PLAIN,11));
			setText(personData.describe());
		}
		else{
			setFont(new Font("Dialog",Font.PLAIN,11));
			setText(personData.describe());
			setIcon(SignerTreeDialog.roleIcon);
		}
		// Every row gets the same fixed preferred size of 340 by 25, whatever its text length.
		setPreferredSize(new Dimension(340,25));

		return this;
	}

}
