/*
 * Builds one row of the tool bar options dialog. The row has a check box that adds or removes the
 * action through the dialog's shared toggle listener, and a left-aligned labelled button that
 * shows the action's icon and text.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;

public class ActionItemPanel extends BasePanel {
	ActionItemPanel(ToolBarController dialog, Action action, boolean selected) {
		super();

		this.dialog = dialog;
		name = action.getValue(Action.NAME);
		Icon icon = (Icon) action.getValue(Action.SMALL_ICON);
		String descr = (String) action.getValue(Action.SHORT_DESCRIPTION);
		String longDescr = (String) action.getValue(Action.LONG_DESCRIPTION);

		// The label is the short description, or the action's name when there is none; the long
		// description becomes the tooltip.
		button = new TextButton(descr == null ? name.toString() : descr);
        if (icon != null) {
            button.setIcon(icon);
        }
        if (longDescr != null) {
            button.setToolTipText(longDescr);
        }
		button.setHorizontalAlignment(SwingConstants.LEFT);
		button.setHorizontalTextPosition(SwingConstants.RIGHT);
		button.setVerticalTextPosition(SwingConstants.CENTER);

		checkBox = new ActionCheckBox(this, action);
		checkBox.setSelected(selected);
		checkBox.addActionListener(dialog.toggleListener);

		setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();

		c.gridy = 0;
		c.gridx = 0;
		c.gridwidth = 1;
		// The same constraints object is reused for the button, so both cells keep weightx 1 and
		// WEST anchoring, while the button spans five grid columns.
		c.weightx = 1;
		c.anchor = GridBagConstraints.WEST;
		add(checkBox, c);

		c.gridx = 1;
		c.gridwidth = 5;
		c.anchor = GridBagConstraints.WEST;
		button.setAlignmentX(Component.LEFT_ALIGNMENT);
		// Preferred, minimum and maximum are all pinned so every row's button is exactly 200 by 25
		// pixels.
		button.setPreferredSize(new Dimension(200, 25));
		button.setMinimumSize(new Dimension(200, 25));
		button.setMaximumSize(new Dimension(200, 25));
		add(button, c);
	}

	/**
	 * Selection state lives only in the check box; setSelected changes it without firing the
	 * toggle listener, because a Swing check box fires action events on a click or doClick, not on
	 * setSelected.
	 */
	public boolean isSelected() {
		return (checkBox.isSelected());
	}

	public void setSelected(boolean selected) {
		checkBox.setSelected(selected);
	}
	

	protected ToolBarController dialog;
	protected Object name;
	protected ActionCheckBox checkBox;
	protected JButton button;
}
