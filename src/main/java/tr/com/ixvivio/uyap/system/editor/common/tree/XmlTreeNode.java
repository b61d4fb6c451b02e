package tr.com.ixvivio.uyap.system.editor.common.tree;

import java.util.List;

import org.jdom.Element;

/**
 * Element tree node whose children are XmlTreeNodes over the child elements, as DefaultTreeEditor
 * walks them.
 */
public class XmlTreeNode extends ElementTreeNode {

	public XmlTreeNode(Element element) {
		super(element);
	}

	public TreeNode[] getChildren() {
		List children = element.getChildren();
		TreeNode[] nodes = new TreeNode[children.size()];
		for (int i = 0; i < nodes.length; i++) {
			nodes[i] = new XmlTreeNode((Element) children.get(i));
		}
		return nodes;
	}
}
