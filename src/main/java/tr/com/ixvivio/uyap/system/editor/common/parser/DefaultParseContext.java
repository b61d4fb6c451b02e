/*
 * Keeps a root SpecNode and a key-to-value map that put fills and lookup reads; Hashtable rejects
 * null keys and values, and lookup of a missing key returns null.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.util.Hashtable;
import tr.com.ixvivio.uyap.system.swing.wp.model.SpecNode;

/**
 * Parse context backed by a hashtable.
 */
public class DefaultParseContext implements ParseContext
{
	protected Hashtable table;
	protected SpecNode root;

	public DefaultParseContext(SpecNode root)
	{
		initTable();
		setRoot(root);
	}

	protected void initTable()
	{
		table = new Hashtable(10);
	}

	protected void setRoot(SpecNode root)
	{
		this.root = root;
	}

	public void put(Object what, Object toWhat)
	{
		table.put(what, toWhat);
	}

	public Object lookup(Object what)
	{
		return table.get(what);
	}

	public SpecNode getRoot()
	{
		return root;
	}
}
