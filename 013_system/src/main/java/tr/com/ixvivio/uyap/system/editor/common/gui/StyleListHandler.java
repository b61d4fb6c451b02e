/*
 * Rebuilds the style combo in the style toolbar from the style names in the current document's
 * StyleContext, adding one StyleItem per name. The toolbar's updating flag is true for the whole
 * rebuild and false again afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditContext;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;

class StyleListHandler implements EditAction {
	final DocumentHolder			owner;

	StyleListHandler(DocumentHolder owner) {
		this.owner = owner;
	}

	@Override
	public int handle(EditContext ec) {
		// Set before the combo is cleared, so the flag is already true while removeAllItems and
		// addItem change the combo.
		owner.getToolBar().updating = true;
		StyleContext ss = ((DocumentEx) owner
				.getDocumentPanel().getTextComponent()
				.getDocument()).getStyleContext();
		JComboBox sl = owner.styleToolBar.getStyleCombo();
		sl.removeAllItems();
		Enumeration enum0 = ss.getStyleNames();
		while (enum0.hasMoreElements()) {
			boolean addItem = false;
			String name = (String) enum0.nextElement();
			Style s = ss.getStyle(name);
			// Linear scan by name over the items added so far. A name already present sets addItem
			// to true, so it is skipped and each name appears once.
			OUT: for (int i = 0; i < sl.getItemCount(); i++) {
				if (((StyleItem) sl.getItemAt(i)).getName()
						.equals(name)) {
					addItem = true;
					break OUT;
				}
			}
			if (!addItem) {
				sl.addItem(new StyleItem(name, s));
			}
		}
		// Caps the combo's maximum size at the preferred size computed for the newly added items.
		sl.setMaximumSize(sl
				.getPreferredSize());
		owner.getToolBar().updating = false;
		return 0;
	}
}
