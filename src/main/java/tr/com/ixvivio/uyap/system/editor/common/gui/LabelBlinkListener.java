/*
 * Timer action that swaps two labels in the NORTH slot of the status bar's warningPanel. Each tick
 * increments InputStatusBar.caretLine; an even count shows the second label and an odd count the
 * first. Once the counter equals 10, the next tick stops warningTimer instead. Starting from 0,
 * ticks 1 to 10 swap ten times and end on the second label, and tick 11 stops the timer.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

class LabelBlinkListener implements ActionListener
{
	final InputStatusBar editor;
	private final JLabel firstLabel;
	private final JLabel secondLabel;

	LabelBlinkListener(InputStatusBar parentEx, JLabel firstLabel,
			JLabel secondLabel)
	{
		this.editor = parentEx;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		if (editor.caretLine == 10)
			editor.warningTimer.stop();
		else
		{
			editor.caretLine++;
			if (editor.caretLine % 2 == 0)
			{
				// The old label is removed before the other is added so only one occupies NORTH;
				// repaint and revalidate make the swap visible at once.
				editor.warningPanel.remove(firstLabel);
				editor.warningPanel.add(secondLabel, BorderLayout.NORTH);
				editor.warningPanel.repaint();
				editor.warningPanel.revalidate();
			}
			else
			{
				editor.warningPanel.remove(secondLabel);
				editor.warningPanel.add(firstLabel, BorderLayout.NORTH);
				editor.warningPanel.repaint();
				editor.warningPanel.revalidate();
			}

		}
	}
}
