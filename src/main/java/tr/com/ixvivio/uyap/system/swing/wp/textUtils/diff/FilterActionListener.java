/*
 * Refilters the change list when an author is picked in the combo box. The all label shows every
 * Revision; any other choice shows only those whose author matches exactly.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JList;

class FilterActionListener implements ActionListener {

    private final JComboBox combo;
    private final JList list;
    private final ArrayList diffs;

    FilterActionListener(DiffPanel diffPanel , JComboBox c, JList l, ArrayList diffs) {
	combo = c;
	list = l;
	this.diffs = diffs;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
	String selectedName = (String) combo.getSelectedItem();
	// This literal must match DiffPanel's all label, or picking that entry would filter for an
	// author of that name and show nothing.
	if (selectedName.equals("Tümü")) {
	    list.setListData(diffs.toArray());
	} else {
	    ArrayList temp = new ArrayList();
	    for (Iterator it = diffs.iterator(); it.hasNext();) {
	    	
		Revision revision = (Revision) it.next();
		if (revision.getAuthor().equals(selectedName)) {
		    temp.add(revision);
		}
	    }
	    list.setListData(temp.toArray());
	}
    }
}
