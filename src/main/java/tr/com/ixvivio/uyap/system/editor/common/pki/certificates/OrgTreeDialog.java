/*
 * Modal dialog that lists identities under a single root in a JTree. The constructor calls
 * initTree, which builds a two-level tree from the list. initTree installs OrgNodeRenderer and
 * this dialog as mouse listener, then places the tree in a 270 by 300 scroll pane. The renderer
 * reads the static icons, and a double-click only prints the clicked node.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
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
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.identity.UyapIdentity;

public class OrgTreeDialog extends JDialog implements MouseListener {
    // -----------------------------------------------------------------
    // ----- Ağaç simgeleri -------------------------------------------
    // -----------------------------------------------------------------
    protected JTree tree = null;

    /**
     * Loaded once when the class initialises and shared by every renderer instance.
     */
    public final static Icon personIcon = Utils.loadIcon("/resources/personel.png");

    public final static Icon roleIcon = Utils.loadIcon("/resources/role.png");

    public OrgTreeDialog(Frame parent, String title, List signers) {
        super(parent, title, true);
        initTree(signers);
    }

    // Ağacı oluşturur ve öndeğerleri yerleştirir.
    public void initTree(List signers) {
        // getTitle already holds the constructor's title here, because super set it before
        // initTree runs.
        tree = new JTree(buildTree(getTitle(), signers));
        tree.addMouseListener(this);
        tree.setCellRenderer(new OrgNodeRenderer(this));
        JScrollPane scrollPane = new JScrollPane(tree);
        scrollPane.setPreferredSize(new Dimension(270, 300));
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        TextUtils.centerOn(getOwner(), this, SwingConstants.CENTER);
        pack();
    }

    private TreeNode buildTree(String rootName, List signers) {
        UyapIdentity signerEntry = null;
        // The root identity only gets a name, no type; the renderer draws a node without a type as
        // the root heading.
        signerEntry = new UyapIdentity();
        signerEntry.setName(rootName);
        DefaultMutableTreeNode certRoot = new DefaultMutableTreeNode(signerEntry);
        // Every element must be an UyapIdentity. An empty list gives a tree with only the
        // root.
        for (int i = 0; i < signers.size(); i++) {
            UyapIdentity sig = (UyapIdentity) signers.get(i);
            DefaultMutableTreeNode leaf = new DefaultMutableTreeNode(sig);
            certRoot.add(leaf);
        }
        return certRoot;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Exactly two clicks; a third click in the same burst is ignored.
        if (e.getClickCount() == 2) {
            // Null when the click hits no row, for example below the last node.
            TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());
            if (selPath == null)
                return;
            // A DefaultMutableTreeNode prints its user object's toString.
            System.out.println(selPath.getLastPathComponent().toString());
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
