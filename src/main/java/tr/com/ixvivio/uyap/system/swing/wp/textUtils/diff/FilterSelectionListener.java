package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Shows in the list the changes of the version chosen in the combo box, or all of them for "Tümü"
 * (ChangePanel's first entry).
 */
class FilterSelectionListener implements ActionListener {

	private final JComboBox combo;
	private final JList list;
	private final ArrayList changes;

	FilterSelectionListener(ChangePanel panel, JComboBox combo, JList list, ArrayList changes) {
		this.combo = combo;
		this.list = list;
		this.changes = changes;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		String selected = (String) combo.getSelectedItem();
		if (combo.getSelectedIndex() == 0) {
			list.setListData(changes.toArray());
			return;
		}
		ArrayList shown = new ArrayList();
		for (Object o : changes) {
			ChangeEntry entry = (ChangeEntry) o;
			if (entry.getVersionLabel().equals(selected))
				shown.add(entry);
		}
		list.setListData(shown.toArray());
	}
}
