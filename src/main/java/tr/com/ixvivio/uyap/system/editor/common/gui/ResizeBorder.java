/*
 * Draws a thin black frame and, for a focused component, eight square handles on the corners and
 * edge midpoints; it also maps a mouse position to the cursor type of the handle under it.
 * getHandleRect supplies the geometry for both painting and hit testing, so the drawn handles and
 * the clickable areas coincide. The insets equal the handle size on every side, so the handles lie
 * in the strip around the wrapped content.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.border.Border;

public class ResizeBorder implements Serializable, Border
{
  private static final long serialVersionUID = 1L;
  /**
   * Edge length of each handle, and also the inset on every side.
   */
  private int HANDLE_SIZE = 8;
  /* 1 top, 2 top-right, 3 right, 4 bottom-right, 5 bottom, 6 bottom-left, 7 left, 8 top-left */
  private int[] handlePositions = {1, 5, 7, 3, 8, 2, 6, 4};
  /**
   * Parallel to handlePositions: entry i is the cursor for position handlePositions[i], for
   * example 7 (left) maps to W_RESIZE_CURSOR and 2 (top-right) to NE_RESIZE_CURSOR.
   */
  private int[] cursorCode = {Cursor.N_RESIZE_CURSOR, Cursor.S_RESIZE_CURSOR,
                              Cursor.W_RESIZE_CURSOR, Cursor.E_RESIZE_CURSOR,
                              Cursor.NW_RESIZE_CURSOR, Cursor.NE_RESIZE_CURSOR,
                              Cursor.SW_RESIZE_CURSOR, Cursor.SE_RESIZE_CURSOR};

  public ResizeBorder(int handleSize)
  {
    HANDLE_SIZE = handleSize;
  }


  public Insets getBorderInsets(Component c)
  {
    return new Insets(HANDLE_SIZE, HANDLE_SIZE, HANDLE_SIZE, HANDLE_SIZE);
  }

  public boolean isBorderOpaque()
  {
    return false;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    g.setColor(Color.black);
    // The frame runs through the middle of the inset strip: with handle size 8 and a 100x60 area
    // it is drawn at 4,4 with size 92x52.
    g.drawRect(x + HANDLE_SIZE/2, y + HANDLE_SIZE/2, width - HANDLE_SIZE, height - HANDLE_SIZE);
    if(c.hasFocus()) {
      for (int i =0; i<handlePositions.length; i++) {
        Rectangle rect = getHandleRect(x,y,width,height,handlePositions[i]);
        g.setColor(Color.WHITE);
        // The minus one keeps both the fill and the outline inside the handle's square.
        g.fillRect(rect.x, rect.y, rect.width-1, rect.height-1);
        g.setColor(Color.BLACK);
        g.drawRect(rect.x, rect.y, rect.width-1, rect.height-1);
      }
    }
  }


  /* Bounds of the handle at the given position of (x,y,width,height) */
  private Rectangle getHandleRect(int x, int y, int width, int height, int side)
  {
    switch (side) {
      case 1:
        return new Rectangle(x + width/2 - HANDLE_SIZE/2, y, HANDLE_SIZE, HANDLE_SIZE);
      case 2:
        return new Rectangle(x + width - HANDLE_SIZE, y, HANDLE_SIZE, HANDLE_SIZE);
      case 3:
        return new Rectangle(x + width - HANDLE_SIZE, y + height/2 - HANDLE_SIZE/2, HANDLE_SIZE, HANDLE_SIZE);
      case 4:
        return new Rectangle(x + width - HANDLE_SIZE, y + height - HANDLE_SIZE, HANDLE_SIZE, HANDLE_SIZE);
      case 5:
        return new Rectangle(x + width/2 - HANDLE_SIZE/2, y + height - HANDLE_SIZE, HANDLE_SIZE, HANDLE_SIZE);
      case 6:
        return new Rectangle(x, y + height - HANDLE_SIZE, HANDLE_SIZE, HANDLE_SIZE);
      case 7:
        return new Rectangle(x, y + height/2 - HANDLE_SIZE/2, HANDLE_SIZE, HANDLE_SIZE);
      case 8:
        return new Rectangle(x, y, HANDLE_SIZE, HANDLE_SIZE);
    }
    // Any position outside 1 to 8 yields null.
    return null;
  }

  public int getCursorType(MouseEvent e)
  {
    Component c = e.getComponent();
    int w = c.getWidth();
    int h = c.getHeight();
    for(int i = 0; i < handlePositions.length; ++i) {
      int side = handlePositions[i];
      // Hit testing starts at 0,0, the component-local space of MouseEvent.getPoint. The first
      // handle containing the point wins, with edges checked before corners: at width 16 and
      // handle 8, the top handle spans x 4 to 11 and overlaps the top-left corner at 0 to 7, so x
      // 4 to 7 gives N_RESIZE_CURSOR.
      Rectangle handleRect = getHandleRect(0, 0, w, h, side);
      if(handleRect.contains(e.getPoint())) {
        return cursorCode[i];
      }
    }
    // Any point outside the handles, the content area included, means a move.
    return Cursor.MOVE_CURSOR;
  }
}
