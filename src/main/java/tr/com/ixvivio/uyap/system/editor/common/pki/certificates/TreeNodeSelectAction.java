/*
 * Named text action that passes each invocation, with its event and the tree given at
 * construction, to the owning viewer dialog's onTreeNodeSelected.
 */
package tr.com.ixvivio.uyap.system.editor.common.pki.certificates;

import java.awt.event.ActionEvent;

import javax.swing.JTree;
import javax.swing.text.TextAction;

class TreeNodeSelectAction extends TextAction {
    final SignatureViewerDialog owner;
    private final JTree tree;

    TreeNodeSelectAction(SignatureViewerDialog anOwner, String aName, JTree aTree) {
        super(aName);
        this.owner = anOwner;
        this.tree = aTree;
    }

    public void actionPerformed(ActionEvent anEvent) {
        owner.onTreeNodeSelected(anEvent, this.tree);
    }
}
