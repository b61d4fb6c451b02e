/*
 * Read-only Node view of a JDOM Element. TreeTransformer reaches the wrapped element through
 * getElement to find edit targets. Each child query wraps the live child elements in new XmlNode
 * objects.
 */
package tr.com.ixvivio.uyap.system.editor.common.node;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class XmlNode implements Node
{
	private Element element;

	/**
	 * Constructor.
	 * @param e the org.jdom.Element 
	 * */
	public XmlNode(Element e)
	{
		element = e;
	}

	public XmlNode()
	{
		// Element's no-argument constructor is protected, so an empty anonymous subclass is used
		// to build a blank element.
		element = new Element() {};
	}

	@Override
	public String getName()
	{
		return element.getName();
	}

	@Override
	public Object[] getAttributes()
	{
		return element.getAttributes().toArray();
	}

	@Override
	public Object getAttribute2(Object target)
	{
		// Returns the JDOM Attribute object itself, not its value. It returns null for non-string
		// keys or absent names.
		if (target instanceof String)
		{
			return element.getAttribute((String) target);
		}
		else
		{
			return null;
		}
	}

	@Override
	public Node[] getChildren2()
	{
		List list = element.getChildren();
		Element e;

		Iterator it = list.iterator();

		Node nodes[] = new Node[list.size()];

		int i = 0;

		while (it.hasNext())
		{
			e = (Element) it.next();

			nodes[i++] = new XmlNode(e);
		}

		return nodes;
	}

	@Override
	public Node getChild2(int index)
	{
		// An index at or past the child count returns null, while a negative index reaches
		// List.get and throws.
		if (index < element.getChildren().size())
		{
			return new XmlNode((Element) element.getChildren().get(index));
		}
		else
		{
			return null;
		}
	}

	@Override
	public Node getChildByName(String name)
	{
		return new XmlNode(element.getChild(name));
	}

	@Override
	public int getChildCount()
	{
		return element.getChildren().size();
	}

	@Override
	public Node getParent()
	{
		return (Node) tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade.selectParent(element);
	}

	@Override
	public String getText()
	{
		return element.getText();
	}

	public Element getElement()
	{
		return element;
	}
}
