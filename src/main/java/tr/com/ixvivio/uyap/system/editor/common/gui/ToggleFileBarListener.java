package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;

/**
 * Shows or hides the file bar of an EditorBaseFrame from its check item ("Araç çubuğu" menu) and
 * saves the choice as "true"/"false" under EditorBaseFrame.FILE_BAR in the "toolBars" settings group,
 * which initToolBars reads at the next start. The bar keeps grid row 0 of the main tool bar.
 */
class ToggleFileBarListener implements ActionListener {
	final EditorBaseFrame owner;

	ToggleFileBarListener(EditorBaseFrame owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent ev) {
		boolean selected = ((AbstractButton) ev.getSource()).isSelected();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.LINE_START;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;

		PropertyHolder holder = Profiler.getInstance().getGroup("toolBars");

		if (selected) {
			owner.mainToolBar.add(owner.fileToolBar, gbc);
		} else {
			owner.mainToolBar.remove(owner.fileToolBar);
		}
		owner.fileToolBar.setShown(selected);
		holder.put(EditorBaseFrame.FILE_BAR, new TextProperty(holder, EditorBaseFrame.FILE_BAR, Boolean.toString(selected), ""));

		owner.mainToolBar.revalidate();
		owner.validate();
	}
}
