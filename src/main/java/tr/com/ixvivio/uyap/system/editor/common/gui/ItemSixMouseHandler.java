/*
 * Mouse handler for the level-6 item of a NumberingLevelPicker. Enter, press and exit each install
 * a fresh compound border built from the picker's accent colours, and a click selects level 6 and
 * closes the picker.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;

class ItemSixMouseHandler extends MouseAdapter
{

	ItemSixMouseHandler(NumberingLevelPicker popup, int value)
	{
		super();
		this.popup = popup;
		this.value = value;
	}

	/**
	 * Every press gets the solid/mid accent frame, regardless of value.
	 */
	@Override
	public void mousePressed(MouseEvent e)
	{
		((JMenuItem)e.getSource()).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(popup.solidAccent,1), BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(popup.midAccent, 2), BorderFactory.createLineBorder(
								Color.LIGHT_GRAY,
					1))));
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
		// The white frame returns on exit only when value differs from 6; for example, value 3
		// goes white, while value 6 keeps the accent frame.
		if (value != 6)
		((JMenuItem)e.getSource()).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(
								Color.LIGHT_GRAY, 1))));
		else ((JMenuItem)e.getSource()).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(popup.solidAccent,1), BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(popup.midAccent, 2), BorderFactory.createLineBorder(
								Color.LIGHT_GRAY,
					1))));
	}

	@Override
	public void mouseEntered(MouseEvent e)
	{
		// If value is 6, the hover frame keeps its solid outer line and only fades the inner ring.
		if (value != 6)
		((JMenuItem)e.getSource()).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(popup.strongAccent, 1), BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(popup.faintAccent, 2), BorderFactory.createLineBorder(
								Color.LIGHT_GRAY, 1))));
		else ((JMenuItem)e.getSource()).setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createLineBorder(popup.solidAccent,1), BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(popup.faintAccent, 2), BorderFactory.createLineBorder(
								Color.LIGHT_GRAY,
					1))));
	}

	@Override
	public void mouseClicked(MouseEvent arg0)
	{
		// The level is written first, so the picker already holds 6 when it becomes invisible.
		popup.selectedLevel = 6;
		popup.setVisible(false);

	}

	final NumberingLevelPicker popup;
	private final int value;

}
