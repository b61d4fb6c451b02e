/*
 * Builds the change-review panel: a title, an author filter combo box and a scrolling list of
 * Revision objects. One diffs list is handed to the filter listener, the combo renderer and the
 * selection listener, so all three read the same data. Picking an author refilters the list, and
 * picking a change moves the editor's selection to it.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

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

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/*
 * Panel listing the changes between document versions, filterable by author
 */
public class DiffPanel extends JPanel {

    public DiffPanel(EditorComponent editorHolder, ArrayList diffs) {
	DiffList diffList = new DiffList(this , diffs.toArray());
	JComboBox comboBox = new JComboBox(buildAuthorChoices(diffs));
	comboBox.addActionListener(new FilterActionListener(this , comboBox, diffList, diffs));
	comboBox.setRenderer(new DiffColorRenderer(this , diffs));
	// MigLayout wraps after two columns, so the label and the combo share the first row and the
	// scroll pane spans both columns of the growing second row.
	this.setLayout(new MigLayout("wrap", "[][grow,fill]", "[][fill,grow]"));
	JLabel label = new JLabel("Değişiklikler");
	label.setFont(new Font("Calibri", Font.BOLD, 20));
	this.add(label);
	this.add(comboBox);
	JScrollPane scroll = new JScrollPane(diffList);
	this.add(scroll, "span 2");	
	diffList.addListSelectionListener(new DiffSelectionListener(this , diffList, diffs, editorHolder));
	diffList.setCellRenderer(new DiffCellRenderer(this ));
    }

    private static final String ALL_LABEL = "Tümü";

    /*
     * returns a Vector of Strings to be showed in combobox consisting of
     * distinct authors of changes
     */
    private Vector buildAuthorChoices(ArrayList diffs) {
	Vector v = new Vector();
	v.add(ALL_LABEL);
	for (Iterator it = diffs.iterator(); it.hasNext();) {
	    Revision revision = (Revision) it.next();
	    if (!v.contains(revision.getAuthor())) {
		v.add(revision.getAuthor());
	    }
	}
	return v;
    }
}
