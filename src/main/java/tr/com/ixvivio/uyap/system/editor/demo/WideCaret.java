/*
 * While the pane's wide caret is enabled, draws the normal caret in XOR mode, shifted right by
 * half the caretWidth client property, and widens the repaint area to match. Otherwise it behaves
 * as DefaultCaret.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.actions.CaretAwareTextPane;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.text.DefaultCaret;

class WideCaret extends DefaultCaret 
{ 
 final CaretAwareTextPane editor;

 WideCaret(CaretAwareTextPane editor) 
 {
   this.editor = editor;
 }

 public void paint(Graphics g) 
 {
   if (editor.isWideCaretEnabled()) 
   {
	 Graphics2D g2d = (Graphics2D)g;
	 // The transform is saved and restored so the translate does not carry into later painting
	 // with the same Graphics.
	 AffineTransform savedTransform = g2d.getTransform();
   	int caret_width = ((Integer)editor.getClientProperty("caretWidth")).intValue();
     g.setXORMode(Color.black);
     g.translate(caret_width/2,0);
     super.paint(g);
     g2d.setTransform(savedTransform);
   } 
   else 
   {
     super.paint(g);
   }
 }

 // From javax.swing.text.DefaultCaret
 protected synchronized void damage(Rectangle r) 
 {
   if (editor.isWideCaretEnabled()) 
   {
     if (r != null) 
     {
     	int caret_width = ((Integer)editor.getClientProperty("caretWidth")).intValue();
       // With caretWidth 6 the box starts at r.x - 4 - 3 = r.x - 7 and is 9 + 18/2 = 18 pixels
       // wide.
       this.x = r.x  - 4 - caret_width / 2;
       this.y = r.y;
       this.width = 9 + caret_width * 3/2;
       this.height = r.height;
       repaint();
     }
   } 
   else 
   {
     super.damage(r);
   }
 }
}
