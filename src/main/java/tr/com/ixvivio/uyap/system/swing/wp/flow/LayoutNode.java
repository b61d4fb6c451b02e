/*
 * Tree node bound to a Swing text Element. It knows its parent and children and can add, replace
 * and remove them, and it holds a position and size with insets. It answers offset queries:
 * whether it contains an offset, which child covers one, and its start and end offsets. It also
 * lays out its children, paints within given bounds, and maps points to child indexes.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.text.Document;
import javax.swing.text.Element;

public interface LayoutNode
extends ViewConstants {
    public Element getElement();

    public void setElement(Element element);

    public LayoutNode getParent();

    public void addChild(LayoutNode child);

    public boolean hasChildren();

    public ViewFactory2 getInfo();

    public LayoutNode[] getChildren();

    public LayoutNode getChild(int index);

    public int getChildCount();

    public void replace(int offset, int length, LayoutNode[] nodes);

    public void add(LayoutNode node);

    public void remove(int index);

    public void removeAll();

    public Insets getInsets();

    public void setSize(int x, int y, int width, int height);

    public boolean contains(int offset);

    public int getViewIndex(int offset);

    public void setDepth(int depth);

    public void layoutChildren();

    public float getAlignment(int axis);

    public void setLayoutMode(int mode);

    public void resetLayout();

    public void paintLayout(Graphics2D graphics2D, Rectangle bounds);

    public Document getDocument();

    public int getStartOffset();

    public int getEndOffset();

    public int findChildAt(Rectangle bounds, int position);

    public Rectangle getAllocation(int start, int end);

    public int viewAt(int x, int y);
}
