/*
 * Tree node with public fields for a text span, type and flag bits, depth, parent and child links
 * and free user data; the flag bits 8 and 9 lie above the TYPE values, so both combine in one int.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.util.ArrayList;

/**
 * A node of a parsed document tree.
 */
public class ParseNode
{
	public static final int TYPE_TEXT = 1;
	public static final int TYPE_FIELD = 2;
	public static final int FLAG_LOCKED = 1 << 8;
	public static final int FLAG_HIDDEN = 1 << 9;
	public int startOffset;
	public String text;
	public int length;
	public int flags;
	public int level;
	public ParseNode parent = null;
	public ArrayList children = new ArrayList(DEFAULT_CHILD_CAPACITY);
	public Object userData;

	public ParseNode()
	{
	}

	public ParseNode(int start, String text, int length, int flags)
	{
		this();
		this.startOffset = start;
		this.text = text;
		this.length = length;
		this.flags = flags;
	}

	/**
	 * Read when each node is built, so changing it affects only later nodes.
	 */
	public static int DEFAULT_CHILD_CAPACITY = 5;
};
