package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Holds a field name with its visible and expanded flags, all plain mutable values with no checks.
 */
public class FieldEntry {
	private String name;

	private boolean visible;

	private boolean expanded;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public FieldEntry(String name, boolean visible, boolean expanded) {
		super();
		this.name = name;
		this.visible = visible;
		this.expanded = expanded;
	}

	/**
	 * @return Returns the expanded.
	 */
	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * @param expanded
	 *            The expanded to set.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
}
