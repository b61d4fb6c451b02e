package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

/**
 * Swing butonların görünümünü değiştirmek için oluşturulmuştur.
 * 
 * @see TextButton
 */
class RoundedButton2 extends TextButton
{
  private static final long serialVersionUID = 1L;
  
  /**
   * Var olan butonun görünümünü düzenleyen metottur. Daha çok arka planına ve etrafını kuşatan
   * çerçevesine odaklanır.
   * 
   * @param g
   *          Graphics nesnesi
   * @see JButton
   * @see JToggleButton
   * @see java.awt.Graphics
   * @see Graphics2D
   * @see BasicStroke
   * @see RoundRectangle2D
   */
  public void paintComponent(Graphics g)
  {
    // Paint order matters here. The pressed fill goes first, the normal button painting goes over
    // it, and the border is drawn last so it stays on top.
    Graphics2D g2 = (Graphics2D) g.create();

    if (getModel().isPressed())
    {
      g2.setColor(g2.getColor());
      g2.fillRect(3, 3, getWidth() - 5, getHeight() - 5);
    }

    super.paintComponent(g);

    // The gray rounded outline uses arcs of 10 by 6 and is inset 1 pixel. The thicker line below
    // it sits along the bottom edge.
    g2.setColor(Color.gray);
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setStroke(new BasicStroke(1.2f));
    g2.draw(new RoundRectangle2D.Double(1, 1, getWidth() - 2, getHeight() - 3, 10, 6));
    g2.setStroke(new BasicStroke(1.5f));
    g2.drawLine(1, getHeight(), getWidth() - 1, getHeight());
    g2.dispose();
  }
}
