package tr.com.ixvivio.uyap.system.editor.common.gui.state;

import javax.swing.Action;
import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * Kaydetme eylemlerinin durumunu belgenin kaydedilip kaydedilmedigine gore gunceller: kaydedilmemis
 * (ya da kaydi iptal edilmis) bir belgede kaydetme eylemleri acik kalir.
 */
public class SaveStateUpdater {

	public static void update(EditorPane pane, boolean saved) {
		ActionMap actionMap = pane.getActionMap();
		String[] keys = { "dss-save", "save", "ctrl-save" };
		for (int i = 0; i < keys.length; i++) {
			Action action = actionMap.get(keys[i]);
			if (action != null) {
				action.setEnabled(!saved);
			}
		}
	}
}
