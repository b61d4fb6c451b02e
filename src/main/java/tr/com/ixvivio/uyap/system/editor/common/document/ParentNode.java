package tr.com.ixvivio.uyap.system.editor.common.document;

import tr.com.ixvivio.uyap.system.editor.common.tree.TreeNode;

/**
 * A tree node that holds text nodes.
 */
public interface ParentNode extends TreeNode {
}
