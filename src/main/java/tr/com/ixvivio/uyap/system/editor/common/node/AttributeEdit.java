/*
 * Describes a change to one named field as an edit operation, using FieldNode objects that store
 * the field name in their attribute sets. isEditable always reports UPDATE.
 */
package tr.com.ixvivio.uyap.system.editor.common.node;

public class AttributeEdit implements EditOperation
{
	protected String name;
	protected String value;
	protected Node source;
	protected Node target;
	int depth;

	public AttributeEdit(String attrName, String value)
	{
		this.name = attrName;
		this.value = value;

		createNodes();
	}

	public AttributeEdit(String attrName, String value, int depth)
	{
		this.name = attrName;
		this.value = value;
		this.depth = depth;

		source = new FieldNode(attrName, value);
	}

	/**
	 * Source carries the name with a null value and target carries the name with the new value,
	 * which gives a before and after pair.
	 */
	protected void createNodes()
	{
		source = new FieldNode(name, null);

		target = new FieldNode(name, value);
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
		return EditOperation.UPDATE;
	}
}
