/*
 * Subclasses JTree, forwarding every constructor, and swaps the key Swing uses to find the tree's
 * UI delegate for the one from UiClassNames.getUiClassId. getSwingUiClassId keeps TreeUI
 * reachable.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * This class is a proxy for the <code>javax.swing.JTree</code> class.
 * Its UI class id is supplied by {@link UiClassNames#getUiClassId}.
 */
public class ProxyTree extends JTree implements UiClassIdProvider
{
	public ProxyTree()
	{
		super();
	}
	
	public ProxyTree(Object value[])
	{
		super(value);
	}

	public ProxyTree(Vector<?> value)
	{
		super(value);
	}

	public ProxyTree(Hashtable<?, ?> value)
	{
		super(value);
	}

	public ProxyTree(TreeNode root)
	{
		super(root);
	}

	/**
	 * When asksAllowsChildren is true, a node counts as a leaf only if it does not allow children.
	 */
	public ProxyTree(TreeNode root, boolean asksAllowsChildren)
	{
		super(root, asksAllowsChildren);
	}

	public ProxyTree(TreeModel newModel)
	{
		super(newModel);
	}
	
	public String getUIClassID()
	{
		return UiClassNames.getUiClassId(this);
	}

	public String getSwingUiClassId()
	{
		return super.getUIClassID();
	}
}
