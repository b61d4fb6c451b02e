/*
 * Panel that cross-fades from one image to another: startFade resets the alphas to 1 and 0 and
 * starts a Swing Timer driven by FadeStepListener, which updates currentAlpha and nextAlpha on
 * each tick and calls finishFade at the end. Each state change, from PENDING to STARTED to DONE,
 * is announced as a "state" property change.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.Timer;

class FadingImagePanel extends JPanel
{
	public static final String STATE_PROPERTY = "state";
	private transient BufferedImage currentImage;
	private transient BufferedImage nextImage;
	private FadeState state;
	float currentAlpha;
	float nextAlpha;
    int delay;
    int duration;

	public FadingImagePanel(int delay, int duration)
	{
		this.state = FadeState.PENDING;
		this.delay = delay;
		this.duration = duration;
	}

	public void startFade()
	{
		setState(FadeState.STARTED);

		if (currentImage == null || nextImage == null)
			finishFade();

		currentAlpha = 1.0f;
		nextAlpha = 0.0f;

		new Timer(delay, new FadeStepListener(this)).start();
	}

	/**
	 * Dropping both images makes paintComponent draw only the background from then on.
	 */
	final void finishFade()
	{
		currentImage = null;
		nextImage = null;
		setState(FadeState.DONE);
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		if (currentImage == null || nextImage == null)
			return;
		// Drawing on a copy of the Graphics keeps the composite changes from reaching other
		// painting; the current image is drawn first, then the next one over it.
		Graphics2D g2 = (Graphics2D) g.create();
		AlphaComposite composite = (AlphaComposite) g2.getComposite();
		g2.setComposite(composite.derive(currentAlpha));
		g2.drawImage(currentImage, 0, 0, this);
		composite = (AlphaComposite) g2.getComposite();
		g2.setComposite(composite.derive(nextAlpha));
		g2.drawImage(nextImage, 0, 0, this);
		g2.dispose();
	}

	public void setCurrentImage(BufferedImage currentImage)
	{
		this.currentImage = currentImage;
	}

	public void setNextImage(BufferedImage nextImage)
	{
		this.nextImage = nextImage;
	}

	public FadeState getState()
	{
		return state;
	}

	public void setState(FadeState newState)
	{
		FadeState oldState = this.state;
		this.state = newState;
		firePropertyChange(STATE_PROPERTY, oldState, newState);
	}
}
