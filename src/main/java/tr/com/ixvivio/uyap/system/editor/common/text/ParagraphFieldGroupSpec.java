/*
 * Mutable holder for a paragraph field group's name and its repeatable and hidden flags, set
 * through the constructor or the setters.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class ParagraphFieldGroupSpec
{

	private String  name;
	private boolean repeatable;
	private boolean hidden;

	public boolean isRepeatable()
	{
		return repeatable;
	}

	public void setRepeatable(boolean repeatable)
	{
		this.repeatable = repeatable;
	}

	/**
	 * Arguments are stored in order as name, repeatable and hidden; TemplateEditorKit passes the
	 * dialog's tag-repeat flag as repeatable.
	 */
	public ParagraphFieldGroupSpec(String name, boolean repeatable, boolean hidden)
	{
		this.name = name;
		this.repeatable = repeatable;
		this.hidden = hidden;
	}

	public boolean isHidden()
	{
		return hidden;
	}

	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
