package tr.com.ixvivio.uyap.system.editor.demo;

/**
 * A named item linked to the item before it.
 */
class LinkedItem
{
	final String name;
	final LinkedItem previous;

	LinkedItem(String name, LinkedItem previous)
	{
		this.name = name;
		this.previous = previous;
	}

	public String toString()
	{
		return name;
	}
}
