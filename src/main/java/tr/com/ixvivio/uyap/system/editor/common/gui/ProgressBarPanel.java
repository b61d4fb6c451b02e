/*
 * Draws a green block that bounces left and right inside a grey, lowered panel. A CountdownTimer
 * created in the constructor with the 125 delay calls AnimationTickListener, which calls step.
 * step moves the block by speed pixels and reverses at either edge, and paint draws the block at
 * offset. start and stop toggle paused together with the timer, so a tick that arrives after stop
 * changes nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.CountdownTimer;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

class ProgressBarPanel extends BasePanel {
    private static final long serialVersionUID = 1L;
    protected Color barColor = new Color(15, 150, 25, 255);
  protected Color shadowColor = new Color(10, 100, 15, 255);
  protected int barWidth = 30;
  protected int animationDelay = 125;
  protected int speed = 10;
  protected int offset = 0;
  protected boolean paused = false;
  protected CountdownTimer timer;

  final CardWaitDialog owner;

  public void reset() {
    this.offset = 0;
    this.repaint();
  }

  public void start() {
    this.paused = false;
    timer.start();
  }

  public void stop() {
    this.paused = true;
    timer.stop();
  }

  public void step() {
    if (!paused) {
      int posX = this.offset;
      int newOffset = posX + speed;
      // Example with width 200: offset 170 and speed 10 give 180, whose right edge 210 overflows,
      // so the block is pinned at 170 and speed becomes -10. Later, offset 5 with speed -10 gives
      // -5, which is pinned to 0, and speed goes back to 10.
      if (newOffset + barWidth > getWidth()) {
        newOffset = getWidth() - barWidth;
        speed *= -1;
      }
      else if (newOffset <= 0) {
        newOffset = 0;
        speed *= -1;
      }
      this.offset = newOffset;
      this.repaint();
    }
  }

  public ProgressBarPanel(CardWaitDialog owner) {
    super();
    this.owner = owner;
    this.setBackground(Color.LIGHT_GRAY);
    this.setBorder(new BevelBorder(BevelBorder.LOWERED));
    // Field initialisers run before this body, so animationDelay already holds 125 here; a later
    // change to the field leaves this timer's delay as it is.
    timer = new CountdownTimer(animationDelay, new AnimationTickListener(this));
  }

  public void paint(Graphics g) {
    super.paint(g);

    Graphics2D g2d = (Graphics2D) g;
    Color oldColor = g2d.getColor();
    g2d.setColor(shadowColor);
    // The dark outline sits one pixel up and left of the filled bar drawn next, which gives the
    // bar its edge.
    g2d.draw3DRect(this.offset + 1, 1, this.barWidth - 2, this.getHeight() - 2, false);
    g2d.setColor(barColor);
    g2d.fill3DRect(this.offset + 2, 2, this.barWidth - 2, this.getHeight() - 2, true);
    g2d.setColor(oldColor);
  }
}
