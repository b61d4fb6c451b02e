/*
 * Builds the side panel that lists every recorded change under a version filter. The combo box
 * holds a catch-all label followed by each distinct version label, and its listener and renderer
 * share the same change list. Picking a list row is handled by ChangeSelectionListener together
 * with the editor window.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class ChangePanel extends JPanel {

	public ChangePanel(EditorWindow dialog, ArrayList changes) {
		JList list = new ChangeList(this, changes.toArray());

		final JComboBox selectVersion = new JComboBox(collectVersionLabels(changes));
		selectVersion.addActionListener(new FilterSelectionListener(this, selectVersion, list, changes));
		selectVersion.setRenderer(new FilterColorRenderer(this, changes));
		// Two columns with the second filling the width; the label and combo box share the first
		// row, and the list spans both columns in the growing second row.
		this.setLayout(new MigLayout("wrap", "[][grow,fill]", "[][fill,grow]"));

		JLabel label = new JLabel("Değişiklikler");
		label.setFont(new Font("Calibri", Font.BOLD, 20));

		add(label);
		add(selectVersion);
		add(new JScrollPane(list), "span 2");

		list.addListSelectionListener(new ChangeSelectionListener(this, list, changes, dialog));
		list.setCellRenderer(new ChangeCellRenderer(this));
	}

	private final static String ALL_LABEL = "Tümü";

	/**
	 * Keeps first-seen order without duplicates: labels A, B, A give Tümü, A, B.
	 */
	private Vector collectVersionLabels(ArrayList changes) {
		Vector v = new Vector();
		v.add(ALL_LABEL);
		for (Object o : changes) {
			ChangeEntry e = (ChangeEntry) o;
			if (!v.contains(e.getVersionLabel()))
				v.add(e.getVersionLabel());
		}
		return v;
	}

}
