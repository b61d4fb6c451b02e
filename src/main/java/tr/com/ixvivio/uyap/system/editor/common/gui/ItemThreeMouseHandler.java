/*
 * Mouse handler for the level-3 item of a NumberingLevelPicker. It reshapes the item's border as
 * the pointer enters, presses and leaves, and on click it stores level 3 and hides the picker. The
 * colours come from the picker's accent fields.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;

class ItemThreeMouseHandler extends MouseAdapter
{

	ItemThreeMouseHandler(NumberingLevelPicker popup, int value)
	{
		super();
		this.popup = popup;
		this.value = value;
	}

	/**
	 * A press always draws the solid/mid accent frame.
	 */
	@Override
	public void mousePressed(MouseEvent e)
	{
		((JMenuItem) e.getSource())
				.setBorder(
					BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(popup.solidAccent, 1),
						BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
							popup.midAccent, 2), BorderFactory.createLineBorder(
							Color.LIGHT_GRAY, 1))));
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
		// Exit falls back to white lines except when value is 3, where the accent frame stays; for
		// example, value 1 turns white and value 3 stays marked.
		if (value != 3) ((JMenuItem) e.getSource()).setBorder(BorderFactory
				.createCompoundBorder(BorderFactory.createLineBorder(Color.white,
					1), BorderFactory.createCompoundBorder(BorderFactory
						.createLineBorder(Color.white, 2), BorderFactory
							.createLineBorder(Color.LIGHT_GRAY, 1))));
		else ((JMenuItem) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createLineBorder(popup.solidAccent, 1),
			BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(popup.midAccent, 2),
				BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	}

	@Override
	public void mouseEntered(MouseEvent e)
	{
		// When value is 3 the hover keeps the solid outer line and swaps only the inner ring to
		// faint.
		if (value != 3) ((JMenuItem) e.getSource()).setBorder(BorderFactory
				.createCompoundBorder(
					BorderFactory.createLineBorder(popup.strongAccent, 1),
					BorderFactory.createCompoundBorder(BorderFactory
							.createLineBorder(popup.faintAccent, 2), BorderFactory
							.createLineBorder(Color.LIGHT_GRAY, 1))));
		else ((JMenuItem) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createLineBorder(popup.solidAccent, 1),
			BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(popup.faintAccent, 2),
				BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
	}

	@Override
	public void mouseClicked(MouseEvent arg0)
	{
		// Setting selectedLevel before hiding means the closed picker reports 3.
		popup.selectedLevel = 3;
		popup.setVisible(false);

	}

	final NumberingLevelPicker popup;
	private final int value;

}
