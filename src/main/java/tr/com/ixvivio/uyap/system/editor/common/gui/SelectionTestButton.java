/*
 * Resolves three Class objects, caching each in a static field of bd that bd.main also fills, so
 * Class.forName runs only when the cached value is still null. The array becomes the dialog's
 * items, and after a modal OK the chosen entries are printed between bracket lines.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Test button that opens a modal combo-mode selection dialog listing three classes and prints the
 * chosen ones.
 */
class SelectionTestButton extends JButton {

	SelectionTestButton(String s, JFrame frame) {
		super(s);
		addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent event) {
				Class items[] = new Class[3];
				// A value already set by bd.main or an earlier click is reused. Otherwise the
				// class is looked up by its name.
				Class cls = bd.selfClass;
				if (cls == null)
					try {
						cls = Class.forName("tr.com.ixvivio.uyap.system.editor.common.gui.bd");
					}
					catch (ClassNotFoundException e) {
						// The checked lookup failure is rethrown as an Error, since
						// actionPerformed cannot declare checked exceptions.
						throw new NoClassDefFoundError(e.getMessage());
					}
				bd.selfClass = cls;
				items[0] = cls;
				cls = bd.vectorClass;
				if (cls == null)
					try {
						cls = Class.forName("java.util.Vector");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				bd.vectorClass = cls;
				items[1] = cls;
				cls = bd.listClass;
				if (cls == null)
					try {
						cls = Class.forName("java.awt.List");
					}
					catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
				bd.listClass = cls;
				items[2] = cls;
				Class dialogItems[] = items;
				// new int[1] preselects index 0.
				bd dialog = new bd(frame, "test", true, dialogItems, new int[1], bd.TYPE_COMBO);
				// The selection is printed only when showDialog returns OK_RESULT.
				if (dialog.showDialog() == OkCancelDialog.OK_RESULT) {
					System.out.println("Selecteds: [");
					// In combo mode this holds the combo box's one selected index.
					int selected[] = dialog.getSelectedIndices();
					if (selected != null && selected.length > 0) {
						for (int i = 0; i < selected.length; i++)
							System.out.println("WPCh\t" + dialogItems[selected[i]]);

					}
					System.out.println("]");
				}
			}
		}
		);
	}
}
