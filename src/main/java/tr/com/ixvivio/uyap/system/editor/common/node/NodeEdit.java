/*
 * Holds one tree edit for TreeTransformer. It records the kind (NONE to UPDATE), the source node
 * to match, the target node, and the level to match at. The constructors differ only in whether
 * source and depth are given: a missing source is null and a missing depth is 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.node;

public class NodeEdit implements EditOperation
{
	private XmlNode source;
	private XmlNode target;
	private int kind;
	private int depth;

	public NodeEdit(XmlNode source, XmlNode target, int kind, int depth)
	{
		// A kind outside 0 to 4 is rejected with a plain checked Exception. It is thrown through
		// rethrow, so the constructor needs no throws clause.
		if ((kind > EditOperation.UPDATE) || (kind < EditOperation.NONE))
		{
			throw rethrow(new Exception());
		}

		this.source = source;
		this.target = target;
		this.kind = kind;
		this.depth = depth;
	}

	public NodeEdit(XmlNode source, XmlNode target, int kind)
	{
		if ((kind > EditOperation.UPDATE) || (kind < EditOperation.NONE))
		{
			throw rethrow(new Exception());
		}

		this.source = source;
		this.target = target;
		this.kind = kind;
		// With depth 0, TreeTransformer matches any level. It accepts only 0, meaning any level,
		// or the exact level counted from 1.
		this.depth = 0;
	}

	public NodeEdit(XmlNode target, int kind)
	{
		if ((kind > EditOperation.UPDATE) || (kind < EditOperation.NONE))
		{
			throw rethrow(new Exception());
		}

		this.target = target;
		this.source = null;
		this.kind = kind;
		this.depth = 0;
	}

	public NodeEdit(XmlNode target, int kind, int depth)
	{
		if ((kind > EditOperation.UPDATE) || (kind < EditOperation.NONE))
		{
			throw rethrow(new Exception());
		}

		this.target = target;
		this.source = null;
		this.kind = kind;
		this.depth = depth;
	}

	@Override
	public Node getSource()
	{
		return source;
	}

	@Override
	public Node getTarget()
	{
		return target;
	}

	@Override
	public int getTextView()
	{
		return depth;
	}

	@Override
	public int isEditable()
	{
		return kind;
	}

	/**
	 * Throws the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the given Throwable propagates unchanged. The
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
