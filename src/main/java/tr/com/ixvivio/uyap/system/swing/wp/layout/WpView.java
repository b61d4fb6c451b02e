package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * A node of the layout tree over document elements: children, margins, spans per axis (0 = X,
 * 1 = Y), rendering and model/view mapping. AbstractElementView is the base implementation.
 */
public interface WpView extends ViewConstants {

  int X_AXIS = View.X_AXIS;
  int Y_AXIS = View.Y_AXIS;

  Element getElement();

  void setElement(Element e);

  void invalidateSpans();

  void invalidateAxis(int axis);

  WpView getParent();

  void setParent(WpView parent);

  boolean isLeaf();

  WpView[] getChildren();

  WpView getChild(int index);

  int getChildCount();

  ViewFactory2 getLayoutFactory();

  void appendChild(WpView child);

  void remove(int index);

  void removeAll();

  void replaceChildren(int offset, int length, WpView[] views);

  Insets getMargins();

  void setMargins(int left, int top, int right, int bottom);

  /** Span on the axis including the margins. */
  int getSpan(int axis);

  boolean isSpanValid(int axis);

  void validateSpans();

  /** Lays out the given axis and so makes its span valid. */
  void validateSpan(int axis);

  float getAlignment(int axis);

  Document getDocument();

  int getStartOffset();

  int getEndOffset();

  int viewToModel(Rectangle alloc, int pos);

  Rectangle modelToView(int pos, int bias);

  int getNextOffset(int pos, int bias);

  void render(Graphics2D g2, Rectangle allocation);

  /** The span a parent must give this view on the axis. */
  default int getRequiredSpan(int axis) {
    return getSpan(axis);
  }

  /** Makes sure the axis is laid out. */
  default void ensureBuilt(int axis) {
    if (!isSpanValid(axis))
      validateSpan(axis);
  }

  /** Paints the box of this view; nothing by default. */
  default void paintBox(Graphics2D g2, Rectangle alloc) {
  }
}
