/*
 * Draws a bar that slides back and forth inside a lowered-bevel panel. The constructor builds a
 * CountdownTimer whose AnimationListener calls moveBar on each tick. startAnimation and
 * stopAnimation set the paused flag and start or stop that timer. reset puts the bar back at the
 * left edge.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.CountdownTimer;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

class AnimatedBar extends BasePanel
{
	protected Color fillColor = new Color(15, 150, 25);
	protected Color borderColor = new Color(10, 100, 15);
	protected int barWidth = 30;

	protected int delay = 125;
	protected int step = 10;
	protected int position = 0;
	protected boolean paused = false;
	protected CountdownTimer timer;

	final TimedMessageDialog owner;

	public void reset()
	{
		position = 0;
		repaint();
	}

	public void startAnimation()
	{
		paused = false;
		timer.start();
	}

	public void stopAnimation()
	{
		paused = true;
		timer.stop();
	}

	/**
	 * Moves the bar by step pixels and reverses direction at an edge. Example: width 200, barWidth
	 * 30, position 170 and step 10 give newPos 180; 180 + 30 exceeds 200, so the bar is pinned at
	 * 170 and step becomes -10. Ticks while paused change nothing.
	 */
	public void moveBar()
	{
		if (!paused)
		{
			int newPos = position + step;

			// Bounce back at either edge
			if (newPos + barWidth > getWidth())
			{
				newPos = getWidth() - barWidth;
				step *= -1;
			}
			else if (newPos <= 0)
			{
				newPos = 0;
				step *= -1;
			}

			position = newPos;
			repaint();
		}
	}

	public AnimatedBar(TimedMessageDialog owner)
	{
		super();
		this.owner = owner;
		setBackground(Color.LIGHT_GRAY);
		setBorder(new BevelBorder(BevelBorder.LOWERED));
		timer = new CountdownTimer(delay, new AnimationListener(this));
	}

	@Override
	public void paint(Graphics g)
	{
		super.paint(g);
		Graphics2D g2d = (Graphics2D)g;
		Color saveColor = g2d.getColor();
		g2d.setColor(borderColor);
		// The outline is drawn one pixel in and the fill two pixels in, both barWidth - 2 wide, so
		// the bar starts at position inside the bevel.
		g2d.draw3DRect(position + 1, 1, barWidth - 2, getHeight() - 2, false);
		g2d.setColor(fillColor);
		g2d.fill3DRect(position + 2, 2, barWidth - 2, getHeight() - 2, true);
		g2d.setColor(saveColor);
	}
}
