/*
 * Timer listener that advances a FadingImagePanel cross-fade one step per tick, writing its two
 * alpha values and repainting, then stops the timer and finishes the fade.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

class FadeStepListener implements ActionListener
{
	final FadingImagePanel fadingImagePanel;

	FadeStepListener(FadingImagePanel fadingImagePanel)
	{
		this.fadingImagePanel = fadingImagePanel;
		// Integer division: duration 1000 and delay 50 give 20 steps.
		steps = fadingImagePanel.duration / fadingImagePanel.delay;
	}

	private int step;
	private int steps;

	public void actionPerformed(ActionEvent e)
	{
		if (step >= fadingImagePanel.duration / fadingImagePanel.delay)
		{
			((Timer) (e.getSource())).stop();
			fadingImagePanel.finishFade();
			return;
		}

		// Step 5 of 20 gives 0.75 and 0.25; step 19, the last one drawn, gives 0.05 and 0.95.
		fadingImagePanel.currentAlpha = (float) (steps - step) / steps;
		fadingImagePanel.nextAlpha = (float) (step) / steps;

		fadingImagePanel.currentAlpha = Math.min(1.0f, fadingImagePanel.currentAlpha);
		fadingImagePanel.currentAlpha = Math.max(0.0f, fadingImagePanel.currentAlpha);

		fadingImagePanel.nextAlpha = Math.min(1.0f, fadingImagePanel.nextAlpha);
		fadingImagePanel.nextAlpha = Math.max(0.0f, fadingImagePanel.nextAlpha);

		fadingImagePanel.repaint();

		step++;
	}
}
