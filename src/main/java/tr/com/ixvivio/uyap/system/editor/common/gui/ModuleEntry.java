/*
 * Holds a name and a path set at construction and exposed only through getters.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ModuleEntry {
	protected String path, name;

	public ModuleEntry (String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getPath () {
		return path;
	}

	public String getName () {
		return name;
	}
}
