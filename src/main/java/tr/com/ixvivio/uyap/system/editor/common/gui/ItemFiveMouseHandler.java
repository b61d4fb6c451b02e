/*
 * Mouse handler for the level-5 item of a NumberingLevelPicker. It swaps the item's three-layer
 * border as the pointer enters, presses and leaves, and it commits level 5 on click. The accent
 * colours are read from the picker at each event.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;

class ItemFiveMouseHandler extends MouseAdapter
{

	ItemFiveMouseHandler(NumberingLevelPicker popup, int value)
	{
		super();
		this.popup = popup;
		this.value = value;
	}

	/**
	 * A press always shows the solid/mid accent frame, whatever value is.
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
		// On exit the item goes back to a plain white frame unless value is 5; for example, value
		// 2 reverts to white, while value 5 keeps the accent frame.
		if (value != 5)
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
		// When value is 5 the solid accent stays outermost on hover and only the inner ring turns
		// faint.
		if (value != 5)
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
		// The level is stored before the popup hides, so selectedLevel already reads 5 once it
		// closes.
		popup.selectedLevel = 5;
		popup.setVisible(false);

	}

	final NumberingLevelPicker popup;
	private final int value;

}
