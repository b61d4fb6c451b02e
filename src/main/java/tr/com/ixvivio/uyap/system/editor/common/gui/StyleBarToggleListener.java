/*
 * Menu handler that shows or hides the owner's style toolbar to match a check box and records the
 * choice in the "toolBars" property group. Unchecking removes the bar; checking adds it back in
 * row 1 of the toolbar grid, below the file bar. Either way a "styleBar" TextProperty holding
 * "true" or "false" is stored under the toolbar's property name, and the owner is validated.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;

class StyleBarToggleListener implements ActionListener {
	final EditorBase owner;
	
	StyleBarToggleListener(EditorBase owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		// The event source must be a JCheckBoxMenuItem, otherwise this cast throws
		// ClassCastException.
		JCheckBoxMenuItem cb = (JCheckBoxMenuItem) ev.getSource();

		GridBagConstraints layoutConstraints = new GridBagConstraints();
		layoutConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
		layoutConstraints.fill = GridBagConstraints.LINE_START;
		layoutConstraints.gridheight = 1;
		layoutConstraints.gridwidth = 1;
		layoutConstraints.weightx = 1.0d;
		layoutConstraints.weighty = 1.0d;
		layoutConstraints.gridx = 0;
		layoutConstraints.gridy = 1;

		tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder holder = Profiler.getInstance().getGroup("toolBars");

		if (!cb.isSelected()) {
			owner.toolBar.remove(owner.styleToolBar);

			holder.put(owner.styleToolBar.getPropertyName(), new tr.com.ixvivio.uyap.system.editor.common.text.TextProperty(holder, "styleBar", "false", ""));
		} else {
			owner.toolBar.add(owner.styleToolBar, layoutConstraints);

			holder.put(owner.styleToolBar.getPropertyName(), new tr.com.ixvivio.uyap.system.editor.common.text.TextProperty(holder, "styleBar", "true", ""));
		}

		// Needed so the container lays out again after the toolbar is added or removed.
		owner.validate();
	}
}
