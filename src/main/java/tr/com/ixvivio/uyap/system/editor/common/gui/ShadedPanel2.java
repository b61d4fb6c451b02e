/*
 * IconLabel subclass for the list numbering panel that paints normally and then fills a gray
 * triangle built by ShapeFactory.createTriangle(202, 8, 6).
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

class ShadedPanel2 extends IconLabel {
   private static final long serialVersionUID = 1L;
   
   ShadedPanel2(ListNumberingPanel panel, String text, int alignment) {
      super(text, alignment);
      this.panel = panel;
   }

   final ListNumberingPanel panel;

   @Override
   public void paint(Graphics g) {
      super.paint(g);
      // This runs after super.paint, so the triangle is drawn over the label's own content.
      g.setColor(Color.gray);
      ((Graphics2D)g).fill(ShapeFactory.createTriangle(202, 8, 6));
   }
}
