/*
 * Adapts a Swing text Element to the Node interface, exposing only its name and attribute lookup.
 * Every child, parent, text and attribute-list query returns null or 0, so a tree walker sees it
 * as a childless leaf.
 */
package tr.com.ixvivio.uyap.system.editor.common.node;

import javax.swing.text.Element;

public class SwingElementNode implements Node
{
	protected Element element;

	public SwingElementNode(Element e)
	{
		element = e;
	}

	@Override
	public String getName()
	{
		return element.getName();
	}

	@Override
	public Object[] getAttributes()
	{
		return null;
	}

	@Override
	public Object getAttribute2(Object target)
	{
		return element.getAttributes().getAttribute(target);
	}

	@Override
	public Node[] getChildren2()
	{
		return null;
	}

	@Override
	public Node getChild2(int index)
	{
		return null;
	}

	@Override
	public int getChildCount()
	{
		return 0;
	}

	@Override
	public Node getParent()
	{
		return null;
	}

	@Override
	public String getText()
	{
		return null;
	}

	@Override
	public Node getChildByName(String name)
	{
		return null;
	}
}
