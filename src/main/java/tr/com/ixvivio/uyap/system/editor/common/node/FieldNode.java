package tr.com.ixvivio.uyap.system.editor.common.node;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

class FieldNode implements Node
{
	protected String name;
	protected String value;
	protected SimpleAttributeSet attributes;

	/**
	 * The name is stored in attributes as the field name, so getAttribute2 can look it up.
	 * getName always returns "field", whatever attrName is.
	 */
	FieldNode(String attrName, String value)
	{
		this.name = attrName;
		this.value = value;

		attributes = new SimpleAttributeSet();

		DocumentAttributes.setFieldName(attributes, attrName);
	}

	@Override
	public String getName()
	{
		return "field";
	}

	@Override
	public Object[] getAttributes()
	{
		return null;
	}

	@Override
	public Object getAttribute2(Object target)
	{
		return attributes.getAttribute(target);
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
		// The text is the field value, which is null when built without one.
		return value;
	}

	@Override
	public Node getChildByName(String name)
	{
		return null;
	}
}
