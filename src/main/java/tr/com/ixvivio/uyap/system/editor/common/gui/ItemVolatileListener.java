/*
 * Orders Integer values ascending, so 3 comes before 7; any pair in which either value is not an
 * Integer compares as equal.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.Comparator;

class ItemVolatileListener implements Comparator {
	
	ItemVolatileListener(EditorToolBar2 editorToolBar2) {
		this.editorToolBar2 = editorToolBar2;
	}

	public int compare(Object arg0, Object arg1) {
		if ((arg0 instanceof Integer) && (arg1 instanceof Integer)) {
			if (arg0.equals(arg1))
				return 0;
			else if (((Integer) arg0).intValue() < ((Integer) arg1).intValue())
				return -1;
			else
				return 1;
		}
		return 0;
	}
	private EditorToolBar2 editorToolBar2;
}
