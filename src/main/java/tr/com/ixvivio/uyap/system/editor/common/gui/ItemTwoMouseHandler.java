/*
 * Mouse handler for the level-2 item of a NumberingLevelPicker. Pointer enter, press and exit
 * replace the item's nested border using the picker's accent colours, and a click selects level 2
 * and hides the picker.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;

class ItemTwoMouseHandler extends MouseAdapter
{

	ItemTwoMouseHandler(NumberingLevelPicker popup, int value)
	{
		super();
		this.popup = popup;
		this.value = value;
	}

	/**
	 * The pressed frame is the same for every value: a solid outer line and a mid inner ring.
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
		// Leaving turns the frame white unless value equals 2; for example, value 4 goes white,
		// and value 2 keeps the solid/mid accent frame.
		if (value != 2) ((JMenuItem) e.getSource()).setBorder(BorderFactory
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
		// With value 2 the hover frame keeps the solid accent outside and uses the faint ring
		// inside.
		if (value != 2) ((JMenuItem) e.getSource()).setBorder(BorderFactory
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
		// The level is recorded before setVisible(false), so 2 is readable as soon as the popup
		// disappears.
		popup.selectedLevel = 2;
		popup.setVisible(false);

	}

	final NumberingLevelPicker popup;
	private final int value;

}
