/*
 * Wraps a JDOM Element as a MutableNode so tree code can rename it, set attributes and text, and
 * insert, replace or move children; each change goes straight to the wrapped element. Read methods
 * wrap child elements in new XmlMutableNode objects on every call. Methods that take a Node cast
 * it to XmlMutableNode.
 */
package tr.com.ixvivio.uyap.system.editor.common.node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

public class XmlMutableNode implements MutableNode
{
	protected Element element;

	/**
	 * Leaves element null, so setElementFrom must be called before any other method.
	 */
	public XmlMutableNode()
	{
	}

	public XmlMutableNode(Element child)
	{
		element = child;
	}

	@Override
	public void setName(String name)
	{
		element.setName(name);
	}

	@Override
	public void setAttribute(Object target, Object value)
	{
		element.setAttribute((String) target, (String) value);
	}

	@Override
	public void setChildren(Node nodes[])
	{
		// Replaces all content, text included, with the given nodes' elements in array order. An
		// empty array leaves the element with no content.
		List list = new ArrayList();

		for (int i = 0; i < nodes.length; i++)
		{
			list.add(((XmlMutableNode) nodes[i]).getElement());
		}

		element.setContent(list);
	}

	public Element getElement()
	{
		return element;
	}

	public void setElementFrom(Node elementOwner)
	{
		element = ((XmlMutableNode)elementOwner).getElement();
	}

	@Override
	public void insertChild(int index, Node node)
	{
		// getChildren returns JDOM's live list of element children, so the index counts elements
		// only and adding to the list changes the element.
		List list = element.getChildren();

		XmlMutableNode xmlNode = (XmlMutableNode) node;

		list.add(index, xmlNode.getElement());
	}

	@Override
	public void setChild(int index, Node node)
	{
		List list = element.getChildren();

		XmlMutableNode xmlNode = (XmlMutableNode) node;

		list.set(index, xmlNode.getElement());
	}

	@Override
	public void moveTo(Node target)
	{
		// Detaching first lets the element be added under the target, where it becomes the last
		// content.
		element.detach();

		XmlMutableNode xmlTarget = (XmlMutableNode) target;

		xmlTarget.getElement().addContent(element);
	}

	@Override
	public void setText(String text)
	{
		element.setText(text);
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

	/**
	 * Returns the value of the named attribute, or null if it is absent.
	 * @return Object
	 * */
	@Override
	public Object getAttribute2(Object target)
	{
		Attribute attr = element.getAttribute((String) target);

		if (attr != null) { return attr.getValue(); }

		return null;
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

			nodes[i++] = new XmlMutableNode(e);
		}

		return nodes;
	}

	@Override
	public Node getChild2(int index)
	{
		// Builds the whole child array on each call, so an index outside 0 to count minus 1 throws
		// ArrayIndexOutOfBoundsException.
		return getChildren2()[index];
	}

	@Override
	public Node getChildByName(String name)
	{
		return new XmlMutableNode(getElement().getChild(name));
	}

	@Override
	public int getChildCount()
	{
		return (getChildren2().length);
	}

	@Override
	public Node getParent()
	{
		return new XmlMutableNode(tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade.selectParent(element));
	}

	@Override
	public String getText()
	{
		return element.getText();
	}
}
