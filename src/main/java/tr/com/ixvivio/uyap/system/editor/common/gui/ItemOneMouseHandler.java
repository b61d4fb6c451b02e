/*
 * Mouse handler for the level-1 item of a NumberingLevelPicker. It changes the item's nested line
 * border on press, hover and exit, and a click records level 1 and hides the picker. All accent
 * colours are taken from the picker at the moment of each event.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;

class ItemOneMouseHandler extends MouseAdapter
{

	ItemOneMouseHandler(NumberingLevelPicker popup, int value)
	{
		super();
		this.popup = popup;
		this.value = value;
	}

	/**
	 * Pressing gives the solid outer line and the mid inner ring, whether or not value is 1.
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
		// Leaving restores white lines unless value equals 1; in that case the accent frame stays,
		// so value 1 remains marked while the pointer is elsewhere.
		if (value != 1) ((JMenuItem) e.getSource()).setBorder(BorderFactory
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
		// With value 1 the hover keeps the solid outer line instead of the strong one.
		if (value != 1) ((JMenuItem) e.getSource()).setBorder(BorderFactory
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
		// selectedLevel is set before setVisible(false), so 1 is in place when the popup closes.
		popup.selectedLevel = 1;
		popup.setVisible(false);

	}

	final NumberingLevelPicker popup;
	private final int value;

}
