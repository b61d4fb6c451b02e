package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Shows in the list the changes of the category chosen in the combo box, or all of them for the
 * first entry ("Tümü").
 */
class ChangeFilterListener implements ActionListener {

	final ChangeListPanel panel;
	private final JComboBox combo;
	private final JList list;
	private final ArrayList changes;

	ChangeFilterListener(ChangeListPanel panel, JComboBox combo, JList list, ArrayList changes) {
		this.panel = panel;
		this.combo = combo;
		this.list = list;
		this.changes = changes;
	}

	public void actionPerformed(ActionEvent event) {
		if (combo.getSelectedIndex() == 0) {
			list.setListData(changes.toArray());
			return;
		}
		Object selected = combo.getSelectedItem();
		ArrayList shown = new ArrayList();
		for (Iterator it = changes.iterator(); it.hasNext();) {
			TextChange change = (TextChange) it.next();
			if (change.getCategory().equals(selected))
				shown.add(change);
		}
		list.setListData(shown.toArray());
	}
}
