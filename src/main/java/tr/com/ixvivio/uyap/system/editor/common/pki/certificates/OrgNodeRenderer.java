/*
 * Renders OrgTreeDialog nodes whose user objects are UyapIdentity values. After the default
 * renderer sets colours and its own icon, the identity type picks the font, text and icon. A node
 * with no type is the root and gets a fixed bold heading. SICIL gets the person icon, BIRIM gets
 * plain text with the default icon, and any other type gets bold text with the role icon.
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

public class OrgNodeRenderer extends DefaultTreeCellRenderer {
    final OrgTreeDialog dialog;

    public OrgNodeRenderer(OrgTreeDialog dialog) {
        this.dialog = dialog;
    }



    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        Object nodeData = ((DefaultMutableTreeNode) value).getUserObject();
        // Every node's user object must be an UyapIdentity.
        UyapIdentity info = (UyapIdentity) nodeData;
        // Black text even on selected rows, overriding the colour chosen by the super call.
        setForeground(Color.BLACK);
        // kök düğüm.
        if (info.getType() == null) {
            setFont(new Font("Dialog", Font.BOLD, 12));
            setText("Seçilen Gizli Birim, Rol ve Kişiler");
        } else
        // kişi tipindeki bir düğüm değeri de ekrana yazdırılır.
        if (info.getType().equals("SICIL")) {
            setFont(new Font("Dialog", Font.PLAIN, 11));
            setText(info.describe());
            setIcon(OrgTreeDialog.personIcon);
        } else if (info.getType().equals("BIRIM")) {
            setFont(new Font("Dialog", Font.PLAIN, 11));
            setText(info.describe());
        } else {
            setFont(new Font("Dialog", Font.BOLD, 11));
            setText(info.describe());
            setIcon(OrgTreeDialog.roleIcon);
        }
        // Every row gets the same 240 by 25 preferred size, whatever the length of its text.
        setPreferredSize(new Dimension(240, 25));
        return this;
    }
}
