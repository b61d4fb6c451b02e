/*
 * Tree model whose synthetic root holds a document's root elements. Below that level,
 * DefaultTreeModel treats the elements directly as TreeNodes, as the casts in
 * DocumentStructurePanel assume. Each override checks for the synthetic root first, because that
 * node has no real children. Top-level elements have no parent of their own, so nodeChanged and
 * getPathToRoot substitute the synthetic root for the missing parent.
 */
package tr.com.ixvivio.uyap.system.editor.structure;

import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class ElementTreeModel extends DefaultTreeModel
{
	protected Element[] rootElements;

	public ElementTreeModel(Document doc)
	{
		super(new DefaultMutableTreeNode("root"), false);
		// Root elements are captured once, so this model reflects only the document passed here.
		rootElements = doc.getRootElements();
	}

	public Object getChild(Object parent, int index)
	{
		Object retObj = null;
		if (parent == root)
		{
			retObj = rootElements[index];
		} else
		{
			retObj = super.getChild(parent, index);
		}
		return retObj;
	}

	public int getChildCount(Object parent)
	{
		int retVal = 0;
		if (parent == root)
		{
			retVal = rootElements.length;
		} else
		{
			retVal = super.getChildCount(parent);
		}
		return retVal;
	}

	public boolean isLeaf(Object node)
	{
		boolean retVal = false;
		if (node == root)
		{
			retVal = false;
		} else
		{
			retVal = super.isLeaf(node);
		}
		return retVal;
	}

	public int getIndexOfChild(Object parent, Object child)
	{
		int retVal = -1;
		if (parent == root)
		{
			// Compares by identity and leaves -1 when the child is not one of the root elements.
			for (int i = rootElements.length - 1; i >= 0; i--)
			{
				if (rootElements[i] == child)
				{
					retVal = i;
					break;
				}
			}
		} else
		{
			retVal = super.getIndexOfChild(parent, child);
		}
		return retVal;
	}

	public void nodeChanged(TreeNode node)
	{
		if (listenerList != null && node != null)
		{
			TreeNode parent = node.getParent();
			if (parent == null && node != root)
			{
				parent = root;
			}
			if (parent != null)
			{
				int[] childIndex = new int[1];
				childIndex[0] = getIndexOfChild(parent, node);

				// An index of -1 means the node was not found under its parent, and then no event
				// is fired.
				if (childIndex[0] != -1)
				{
					nodesChanged(parent, childIndex);
				}
			}

		}
	}

	protected TreeNode[] getPathToRoot(TreeNode aNode, int depth)
	{
		TreeNode[] retNodes;
		// This method recurses, traversing towards the root in order
		// size the array. On the way back, it fills in the nodes,
		// starting from the root and working back to the original node.

		if (aNode == null)
		{
			if (depth == 0) return null;
			retNodes = new TreeNode[depth];
		} else
		{
			depth++;
			if (aNode == root)
			{
				retNodes = new TreeNode[depth];
			} else
			{
				TreeNode parent = aNode.getParent();

				if (parent == null)
				{
					parent = root;
				}
				retNodes = getPathToRoot(parent, depth);
			}
			// Fills the array from the root outward. For a leaf three levels below root, the root
			// call sees depth 4 and stores the root at index 0; the leaf, with depth 1, lands at
			// index 3.
			retNodes[retNodes.length - depth] = aNode;
		}
		return retNodes;
	}
}
