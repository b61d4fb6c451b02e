/*
 * Builds the change-list view: a bold heading and a category filter combo box on the first row,
 * and below them a scrolling list of the given TextChange objects spanning both columns. The
 * filter listener, filter renderer and selection listener all get this panel and the same changes
 * list, so filtering, selection and editor highlighting work from one shared list.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class ChangeListPanel extends JPanel {
	private static final String ALL_LABEL = "T\u00fcm\u00fc";

	public ChangeListPanel(final EditorWindow editorWindow,
			final ArrayList changes) {
		final JList changeList = new ChangeList(this, changes.toArray());
		final JComboBox changeTypeFilter = new JComboBox(buildFilterItems(changes));
		changeTypeFilter.addActionListener(new ChangeFilterListener(this,
				changeTypeFilter, changeList, changes));
		changeTypeFilter.setRenderer(new ChangeFilterRenderer(this, changes));
		setLayout(new MigLayout("wrap", "[][grow,fill]", "[][fill,grow]"));
		JLabel jLabel1 = new JLabel("De\u011fi\u015fiklikler");
		jLabel1.setFont(new Font("Calibri", Font.BOLD, 20));
		add(jLabel1);
		add(changeTypeFilter);
		add(new JScrollPane(changeList), "span 2");
		changeList.addListSelectionListener(new ChangeSelectionListener(
				this, changeList, changes, editorWindow));
		changeList.setCellRenderer(new ChangeCellRenderer(this));
	}

	/**
	 * Returns ALL_LABEL followed by each distinct category in first-seen order, compared with
	 * equals. For example, categories A, B, A give [ALL_LABEL, A, B], and an empty list gives just
	 * ALL_LABEL.
	 */
	private Vector buildFilterItems(final ArrayList changeList) {
		Vector changeTypeItems = new Vector();
		changeTypeItems.add(ChangeListPanel.ALL_LABEL);
		for (Iterator it = changeList.iterator(); it.hasNext();) {
			TextChange change = (TextChange) it.next();
			if (!changeTypeItems.contains(change.getCategory())) {
				changeTypeItems.add(change.getCategory());
			}
		}
		return changeTypeItems;
	}
}
