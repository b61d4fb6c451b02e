package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JToolBar;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * The tool bar of the classic menu, shared by the editor windows. It takes the commands whose
 * names are included in the "toolbarMenuValues" section of the start-up settings, each only once.
 */
public class ToolbarManager {

	private static ToolbarManager instance;

	protected JToolBar toolBar;
	protected Set<String> includedNames;
	protected final Set<String> addedNames = new HashSet<String>();

	public static synchronized ToolbarManager getInstance() {
		if (instance == null) {
			instance = new ToolbarManager();
		}
		return instance;
	}

	public JToolBar getToolBar() {
		if (toolBar == null) {
			toolBar = new JToolBar();
		}
		return toolBar;
	}

	public void setToolBar(JToolBar toolBar) {
		this.toolBar = toolBar;
	}

	/** The names of the commands the tool bar takes, read once from the start-up settings. */
	public Set<String> getIncludedNames() {
		if (includedNames == null) {
			includedNames = new HashSet<String>();
			HashMap section = EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");
			if (section != null) {
				for (Object name : section.values()) {
					includedNames.add(String.valueOf(name));
				}
			}
		}
		return includedNames;
	}

	/** The names of the commands already put on the tool bar. */
	public Set<String> getAddedNames() {
		return addedNames;
	}
}
