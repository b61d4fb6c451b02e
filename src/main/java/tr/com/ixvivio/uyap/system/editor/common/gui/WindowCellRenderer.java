package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;

import javax.swing.JList;

/**
 * Shows an open editor frame in the window list by the file name of its document.
 */
public class WindowCellRenderer extends ListItemRenderer {

	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
		setText(((EditorContext) value).getEditorComponent().getDocumentFile().getName());
		return this;
	}
}
