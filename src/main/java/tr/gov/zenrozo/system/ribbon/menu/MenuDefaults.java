package tr.gov.zenrozo.system.ribbon.menu;

import java.util.LinkedHashMap;
import java.util.Map;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

/**
 * The actions the ribbon's quick access toolbar shows before the user changes it: save, undo and
 * redo. Like the saved toolbar values, each entry maps an action name to itself.
 */
public class MenuDefaults {

	public static Map getDefaults() {
		Map defaults = new LinkedHashMap();
		defaults.put(EditorActions.SAVE, EditorActions.SAVE);
		defaults.put(EditorActions.UNDO, EditorActions.UNDO);
		defaults.put(EditorActions.REDO, EditorActions.REDO);
		return defaults;
	}
}
