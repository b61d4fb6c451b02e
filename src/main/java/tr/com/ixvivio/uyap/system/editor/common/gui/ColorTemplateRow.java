/*
 * A raised-bevel row that shows the Property's name on the left, through the owner's createLabel,
 * and to its right the editor that owner.buildComponent returns. build runs in the constructor and
 * ends by registering the row in owner.rowsByColor, so creating a row replaces any earlier mapping
 * for the same Property.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public class ColorTemplateRow extends tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel {

	Property templateColor;
	final ColorTemplatePanel owner;

	ColorTemplateRow(ColorTemplatePanel panel, Property colorTemplate) {
		owner = panel;
		templateColor = colorTemplate;
		build();
	}

	protected void build() {
		setLayout(new java.awt.GridBagLayout());
		setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.RAISED));
		java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
		java.lang.String label;
		if (templateColor.getValue() == null)
			label = "isimsiz";
		label = templateColor.getName();
		if (label == null)
			label = "isimsiz";
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		add(owner.createLabel(label), gbc);
		gbc.gridx = 1;
		gbc.anchor = GridBagConstraints.EAST;
		// The editor is cast to ValueListener and then to Component, so buildComponent must return
		// an object that is both, or a ClassCastException is thrown.
		add((Component) (ValueListener) owner.buildComponent(templateColor), gbc);
		setBackground(ColorTemplatePanel.BACKGROUND_COLOR);
		owner.rowsByColor.put(templateColor, this);
	}
}
