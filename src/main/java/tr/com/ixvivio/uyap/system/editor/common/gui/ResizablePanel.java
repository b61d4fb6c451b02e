/*
 * A press asks the border which handle lies under the pointer and keeps that cursor type and the
 * press point. Each drag measures the offset from that point, and resize applies it to the bounds
 * according to the handle; afterwards the parent is validated and repainted. Handles and resize
 * cursors appear only while the panel has focus, which a press requests.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;

/*
 * Wraps a component so that it can be resized by dragging the handles of its
 * border, or moved by dragging anywhere else on it.
 */
public class ResizablePanel extends JComponent implements MouseListener, MouseMotionListener
{
    private static final long serialVersionUID = 1L;

  /** the component instance we are wrapping */
  private Component content;
  /**
   * mouseMoved and mousePressed cast getBorder back to ResizeBorder, so the border must stay a
   * ResizeBorder.
   */
  private ResizeBorder resizeBorder;
  private int activeHandle;
  /**
   * Pointer position in panel coordinates at the press or at the last resize step. It is null
   * outside a drag, and mouseDragged then ignores events.
   */
  private Point dragStart;

  public ResizablePanel(Component comp)
  {
    // Uses handles eight pixels square by default.
    this(comp, new ResizeBorder(8));
  }

  public ResizablePanel(Component comp, ResizeBorder resizeBorder)
  {
    this.content = comp;
    this.resizeBorder = resizeBorder;
    initLayout();
  }

  private void initLayout()
  {
    this.setLayout(new BorderLayout());
    add(content);

    this.addMouseListener(this);
    this.addMouseMotionListener(this);

    this.setBorder(resizeBorder);
  }


  private void revalidateParent()
  {
    if (getParent() != null) {
      getParent().validate();
      getParent().repaint();
    }
  }

  public void mouseMoved(MouseEvent e)
  {
    // Gives cursor feedback only while focused, matching paintBorder, which draws handles only for
    // a focused component.
    if (hasFocus()) {
      ResizeBorder bdr = (ResizeBorder)getBorder();
      setCursor(Cursor.getPredefinedCursor(bdr.getCursorType(e)));
    }
  }

  public void mouseExited(MouseEvent e)
  {
    setCursor(Cursor.getDefaultCursor());
  }

  public void mousePressed(MouseEvent e)
  {
    ResizeBorder bdr = (ResizeBorder)getBorder();
    // The handle is fixed at press time, so a drag keeps its direction even after the pointer
    // leaves the handle.
    this.activeHandle = bdr.getCursorType(e);
    this.dragStart = e.getPoint();
    requestFocus();
    repaint();
  }

  public void mouseReleased(MouseEvent e)
  {
    dragStart = null;
  }

  public void mouseClicked(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {}

  public void mouseDragged(MouseEvent e)
  {
    if (dragStart != null) {
      // These are the bounds before this step; resize derives the new bounds from them.
      int x = getX();
      int y = getY();
      int width = getWidth();
      int height = getHeight();

      int dx = e.getX() - dragStart.x;
      int dy = e.getY() - dragStart.y;

      resize(e, x, y, width, height, dx, dy);

      revalidateParent();

      // Children of a wrapped JPanel get a preferred size equal to the panel's width and height
      // from before this step.
      if (this.content instanceof JPanel) {

        JPanel panel = (JPanel) content;
        int count = panel.getComponents().length;
        for (int i = 0; i < count; i++) {
          Component comp = panel.getComponent(i);
          comp.setPreferredSize(new Dimension(width, height));
        }
        revalidateParent();
        panel.repaint();
      }
      setCursor(Cursor.getPredefinedCursor(activeHandle));
    }
  }

  /* activeHandle holds the cursor type of the handle that was pressed */
  private void resize(MouseEvent e, int x, int y, int width, int height, int dx, int dy) {
    // dragStart is reset along any axis whose origin stays put, and left alone along any axis
    // whose origin follows the pointer. Example for E: width 100, press at x 95, drag to 105 gives
    // dx 10 and width 110, and dragStart becomes 105. For W: x 20, width 100, pointer at local 3
    // moving to -2 gives dx -5, so x becomes 15 and width 105; the pointer is at local 3 again, so
    // dragStart stays valid.
    switch(activeHandle)
    {
      case Cursor.SW_RESIZE_CURSOR:
        // A step applies only if the resulting width and height are both at least 50; otherwise it
        // is dropped and the offset builds up until the size is allowed.
        if (width-dx >= 50 && height+dy >= 50) {
          setBounds(x+dx, y, width-dx, height+dy);
          dragStart = new Point(dragStart.x, e.getY());
        }
        break;
      case Cursor.SE_RESIZE_CURSOR:
        if (width+dx >= 50 && height+dy >= 50) {
          setBounds(x, y, width+dx, height+dy);
          dragStart = e.getPoint();
        }
        break;
      case Cursor.NW_RESIZE_CURSOR:
        if (width-dx >= 50 && height-dy >= 50) {
          setBounds(x+dx, y+dy, width-dx, height-dy);
        }
        break;
      case Cursor.NE_RESIZE_CURSOR:
        if (width+dx >= 50 && height-dy >= 50) {
          setBounds(x, y+dy, width+dx, height-dy);
          dragStart = new Point(e.getX(), dragStart.y);
        }
        break;
      case Cursor.N_RESIZE_CURSOR:
        if (height - dy >= 50) {
          setBounds(x, y + dy, width, height - dy);
        }
        break;
      case Cursor.S_RESIZE_CURSOR:
        if (height + dy >= 50) {
          setBounds(x, y, width, height + dy);
          dragStart = e.getPoint();
        }
        break;
      case Cursor.W_RESIZE_CURSOR:
        if (width - dx >= 50) {
          setBounds(x + dx, y, width - dx, height);
        }
        break;
      case Cursor.E_RESIZE_CURSOR:
        if (width + dx >= 50) {
          setBounds(x, y, width + dx, height);
          dragStart = e.getPoint();
        }
        break;
      // Moving shifts the origin by the offset, so the pointer returns to the same local point and
      // dragStart needs no change.
      case Cursor.MOVE_CURSOR:
        Rectangle bounds = this.getBounds();
        bounds.translate(dx, dy);
        setBounds(bounds);
        break;
      default:
        break;
    }
  }
}
