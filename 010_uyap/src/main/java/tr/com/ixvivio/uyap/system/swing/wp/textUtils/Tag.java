package tr.com.ixvivio.uyap.system.swing.wp.textUtils;

/**
 * A class that binds the properties of a tag together:
 * its name, value and data, and where it starts and
 * ends in the text.
 */
public class Tag {
	String name;
	String value;
	Object data;
	/**
	 * The constructor leaves start and end at 0; only code in this package can assign them.
	 */
	int start, end;
	
	public String getName() {
		return this.name;
	}
	
	public String getValue() {
		return this.value;
	}
	
	public int getStart() {
		return start;
	}
	
	public int getEnd() {
		return end;
	}
	
	public Object getData() {
		return data;
	}
	
	Tag(String name, String value, Object data) {
		this.name = name;
		this.value = value;
		this.data = data;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer("TAG[");
		sb.append(("(" + name + "," + value + "," + data + "):"));
		sb.append(start);
		sb.append(",");
		sb.append(end);
		sb.append("].");
		return sb.substring(0);
	}
	
	
}
