/*
 * Paints list markers (bullet shapes, numeric, letter or roman labels, or a dotted multi-level
 * path) in the left margin of a list item, after the superclass has painted the item itself. paint
 * picks the marker from the inherited state: markerText overrides everything; otherwise
 * bulletStyle or numberFormat is combined with styleIndex, the nesting level from 1 to 6. It then
 * hands off to drawBullet, drawNumber or drawNumberText. These three share the same geometry: the
 * font comes from the inner row view, the size from its font-size attribute, the height is centred
 * on child 0's allocation, and x is 15 pixels left of the left inset. Numbers come from
 * getItemIndex or getNumberingPath, which find this view in the pane's list registry by position
 * and walk backwards over the earlier items.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.lowagie.text.factories.RomanNumberFactory;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import tr.com.ixvivio.uyap.system.editor.util.ShapeFactory;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.view.ListContainer;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ListItemView;

public class ListBulletView extends tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ListItemView implements tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BreakableView 
{

    /**
     * Passes the element and flag to the superclass unchanged; all marker state is inherited.
     */
    public ListBulletView(Element element, boolean b)
    {
        super(element, b);
    }

    /**
     * Counts the ' ' characters by calling indexOf again from one past each hit, so "a b c" gives
     * 2 and a string with no spaces gives 0.
     */
    protected static int countSpaces(String s)
    {
        int l = 0;
        int i = s.indexOf(' ');
        while(i >= 0)
        {
            l++;
            i = s.indexOf(' ', i + 1);
        }

        return l;
    }

    /**
     * The array is sized by countSpaces and filled with the same indexOf walk, so it holds exactly
     * one entry per space. Each entry is the space's index shifted by l; for example "a b" with l
     * = 10 gives [11].
     */
    protected static int[] spaceOffsets(String s, int l)
    {
        int ai[] = new int[countSpaces(s)];
        int i = 0;
        int j = s.indexOf(' ');
        while(j >= 0)
        {
            ai[i] = j + l;
            i++;
            j = s.indexOf(' ', j + 1);
        }
        return ai;
    }

    /**
     * Goes two levels down, first child of the first child, to reach the row that holds the styled
     * text. Returns null if either level is missing; callers then fall back to the element's own
     * attributes and the current graphics font.
     */
    protected View getInnerView()
    {
        View bloki = getView(0);
        if(bloki != null)
        {
            View row = bloki.getView(0);
            if(row != null)
                return row;
        }
        return null;
    }

    /**
     * Draws one bullet shape of the given kind, sized from the item's font, to the left of the
     * item's text.
     */
    private void drawBullet(Graphics g, Shape allocation, String bulletKind)
    {
        Graphics2D g2d = (Graphics2D) g;
        // Shapes that are not a Rectangle are reduced to their bounding box, so all offsets below
        // are relative to its top-left corner.
        Rectangle alloc = allocation instanceof Rectangle ? (Rectangle)allocation: allocation.getBounds();

        // Debug aid: outlines the allocation in translucent blue and then restores the previous
        // colour, so the bullet colour set below is unaffected.
        if (tr.com.ixvivio.uyap.system.editor.common.DebugFlags.elementMarkerEnabled) {
            Color oldColor = g.getColor();
            g2d.setColor(tr.com.ixvivio.uyap.system.editor.common.EditorColors.BLUE_TRANSLUCENT);
            Rectangle rc = alloc.getBounds();
            g2d.drawRect(rc.x, rc.y, rc.width, rc.height);
            g.setColor(oldColor);
        }

        View innerView = getInnerView();
        // Uses the row's font so the marker matches the text it introduces.
        if(innerView != null && innerView instanceof tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)
        {
            tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView row = (tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)innerView;
            g.setFont(row.getViewFont());
        }
        g.setColor(Color.black);

        // Prefers the inner row's attributes; if there is no row, or it has no attributes, the
        // list element's attributes give the font size.
        AttributeSet attrs = null;
        if(innerView != null)
            attrs = innerView.getAttributes();
        if(attrs == null)
            attrs = getElement().getAttributes();
        // Integer division: a 12 pt font gives a 4 pixel bullet, and fonts below 3 pt give size 0.
        int bulletSize = StyleConstants.getFontSize(attrs)/3;
        Rectangle rectangle = getChildAllocation(0, new Rectangle()).getBounds();
        // Centres the bullet on child 0's height using integer halves. For example, a height of 18
        // and a bullet size of 4 give topInset + 9 - 2 + 1, which is 8 pixels below the inset; the
        // +1 nudges it down one pixel.
        float y = getTopInset() + rectangle.height / 2 - bulletSize / 2 + 1.0F;
        // The bullet is drawn 15 pixels left of this inset, that is, inside the margin the inset
        // leaves.
        float x = getLeftInset();

        // The ellipse, arrow, diamond and triangle shapes use bulletSize + 1, while both rectangle
        // kinds use bulletSize. Any unrecognised kind falls through to the same filled ellipse as
        // BULLET_TYPE_ELLIPSE.
        if (bulletKind.equals("BULLET_TYPE_ELLIPSE"))
            g2d.fill(new Ellipse2D.Double(alloc.x + x - 15F, alloc.y + y, bulletSize + 1, bulletSize + 1));
        else if (bulletKind.equals("BULLET_TYPE_RECTANGLE_D"))
            g2d.draw3DRect(alloc.x + (int)x - 15, alloc.y + (int)y, bulletSize, bulletSize, true);
        else if (bulletKind.equals("BULLET_TYPE_RECTANGLE"))
            g2d.fill(new Rectangle2D.Double(alloc.x + x - 15F, alloc.y + y, bulletSize, bulletSize));
        else if (bulletKind.equals("BULLET_TYPE_ARROW"))
            g2d.fill(ShapeFactory.createArrow(alloc.x + x - 15F, alloc.y + y, bulletSize + 1));
        else if (bulletKind.equals("BULLET_TYPE_DIAMOND"))
            g2d.fill(ShapeFactory.createChevron(alloc.x + x - 15F, alloc.y + y, bulletSize + 1));
        else if (bulletKind.equals("BULLET_TYPE_TRIANGLE"))
            g2d.fill(ShapeFactory.createTriangle(alloc.x + (int)x - 15, alloc.y + (int)y, bulletSize + 1));
        else
            g2d.fill(new Ellipse2D.Double(alloc.x + x - 15F, alloc.y + y, bulletSize + 1, bulletSize + 1));
    }

    /**
     * Formats _number according to _numberKind and draws it right-aligned, roughly, in the left
     * margin of the item, using the same centring as drawBullet.
     */
    private void drawNumber(Graphics g, Shape bounds, String _numberKind, int _number)
    {
        Graphics2D g2d = (Graphics2D) g;
        Rectangle alloc = bounds instanceof Rectangle ? (Rectangle)bounds: bounds.getBounds();

        if (tr.com.ixvivio.uyap.system.editor.common.DebugFlags.elementMarkerEnabled) {
            Color oldColor = g.getColor();
            g2d.setColor(tr.com.ixvivio.uyap.system.editor.common.EditorColors.BLUE_TRANSLUCENT);
            Rectangle rc = alloc.getBounds();
            g2d.drawRect(rc.x, rc.y, rc.width, rc.height);
            g.setColor(oldColor);
        }

        View innerView = getInnerView();
        if(innerView != null && innerView instanceof tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)
        {
            tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView row = (tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)innerView;
            g.setFont(row.getViewFont());
        }
        g.setColor(Color.black);

        AttributeSet attrs = null;
        if(innerView != null)
            attrs = innerView.getAttributes();
        if(attrs == null)
            attrs = getElement().getAttributes();
        // Half the font size, for example 6 for a 12 pt font. It is used both for vertical
        // centring and as the baseline offset when drawing.
        int nSize = StyleConstants.getFontSize(attrs)/2;
        Rectangle rectangle = getChildAllocation(0, new Rectangle()).getBounds();
        float y = getTopInset() + rectangle.height / 2 - nSize / 2 + 1.0F;
        float x = getLeftInset();

        // Adds the FirstLineIndent of the inner view's parent paragraph when it is set, so the
        // label moves with an indented first line. The attribute is read as a Float. Unlike this
        // method, drawNumberText does not apply it.
        if(innerView != null && innerView.getElement() != null && innerView.getElement().getParentElement() != null)
            x += innerView.getElement().getParentElement().getAttributes().getAttribute(StyleConstants.ParagraphConstants.FirstLineIndent) == null? 0: ((Float)innerView.getElement().getParentElement().getAttributes().getAttribute(StyleConstants.ParagraphConstants.FirstLineIndent)).floatValue();

        // The suffix in each kind name picks the punctuation: DOT adds ".", TRE adds "-",
        // PARANTHESE adds ")", and D_PARANTHESE wraps the value as "(...)". For example, 3 with
        // NUMBER_TYPE_NUMBER_D_PARANTHESE becomes "(3)". The BIG roman kinds upper-case with
        // Locale.ENGLISH so the result does not depend on the default locale, for example the
        // Turkish dotted capital I. Unknown kinds format as "n.".
        String _sNumber = "";
        if(_numberKind.equals("NUMBER_TYPE_NUMBER_DOT"))
            _sNumber = String.valueOf(_number).concat(".");
        else if(_numberKind.equals("NUMBER_TYPE_NUMBER_TRE"))
            _sNumber = String.valueOf(_number).concat("-");
        else if(_numberKind.equals("NUMBER_TYPE_NUMBER_PARANTHESE"))
            _sNumber = String.valueOf(_number).concat(")");
        else if(_numberKind.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE"))
            _sNumber = "(".concat(String.valueOf(_number).concat(")"));
        else if(_numberKind.equals("NUMBER_TYPE_CHAR_SMALL_DOT"))
            _sNumber = Utils.getLetterForIndex(_number).concat(".");
        else if(_numberKind.equals("NUMBER_TYPE_CHAR_SMALL_TRE"))
            _sNumber = Utils.getLetterForIndex(_number).concat("-");
        else if(_numberKind.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE"))
            _sNumber = Utils.getLetterForIndex(_number).concat(")");
        else if(_numberKind.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE"))
            _sNumber = "(".concat(Utils.getLetterForIndex(_number).concat(")"));
        else if(_numberKind.equals("NUMBER_TYPE_ROMAN_SMALL_DOT"))
            _sNumber = RomanNumberFactory.getString(_number, true).concat(".");
        else if(_numberKind.equals("NUMBER_TYPE_ROMAN_SMALL_TRE"))
            _sNumber = RomanNumberFactory.getString(_number, true).concat("-");
        else if(_numberKind.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE"))
            _sNumber = RomanNumberFactory.getString(_number, true).concat(")");
        else if(_numberKind.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE"))
            _sNumber = "(".concat(RomanNumberFactory.getString(_number, true).concat(")"));
        else if(_numberKind.equals("NUMBER_TYPE_CHAR_BIG_DOT"))
            _sNumber = Utils.getUpperCaseWord(_number).concat(".");
        else if(_numberKind.equals("NUMBER_TYPE_CHAR_BIG_TRE"))
            _sNumber = Utils.getUpperCaseWord(_number).concat("-");
        else if(_numberKind.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE"))
            _sNumber = Utils.getUpperCaseWord(_number).concat(")");
        else if(_numberKind.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE"))
            _sNumber = "(".concat(Utils.getUpperCaseWord(_number).concat(")"));
        else if(_numberKind.equals("NUMBER_TYPE_ROMAN_BIG_DOT"))
            _sNumber = RomanNumberFactory.getString(_number, true).toUpperCase(Locale.ENGLISH).concat(".");
        else if(_numberKind.equals("NUMBER_TYPE_ROMAN_BIG_TRE"))
            _sNumber = RomanNumberFactory.getString(_number, true).toUpperCase(Locale.ENGLISH).concat("-");
        else if(_numberKind.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE"))
            _sNumber = RomanNumberFactory.getString(_number, true).toUpperCase(Locale.ENGLISH).concat(")");
        else if(_numberKind.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
            _sNumber = "(".concat(RomanNumberFactory.getString(_number, true).toUpperCase(Locale.ENGLISH).concat(")"));
        else
            _sNumber = String.valueOf(_number).concat(".");

        // Measures with the row's font when there is one; otherwise uses the graphics' current
        // font, which is the same font that drawString will use.
        FontMetrics fontMetrics = null;
        if(getInnerView() instanceof tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)
            fontMetrics = g2d.getFontMetrics(((tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)getInnerView()).getViewFont());
        else
            fontMetrics = g.getFontMetrics();

        // wide labels are shifted further left so they end near the text
        int nWidth = 2;
        // For example, a label 30 pixels wide gets nWidth 20, so it spans from x - 35 to x - 5.
        // Labels up to 12 pixels wide shift left by only 2 pixels.
        int width = fontMetrics.stringWidth(_sNumber);
        if(width > 12)
            nWidth = width - 10;
        
        // The baseline sits nSize below the centred top, which puts the label's body roughly
        // across the middle of the first line.
        g2d.drawString(_sNumber, alloc.x + x - 15F - nWidth, alloc.y + y + nSize);
    }

    /**
     * Draws a label string that is already built, such as a numbering path, with the same
     * placement and width shift as drawNumber but without the first-line indent.
     */
    private void drawNumberText(Graphics g, Shape bounds, String _numberKind, String _sNumber)
    {
        Graphics2D g2d = (Graphics2D) g;
        Rectangle alloc = bounds instanceof Rectangle ? (Rectangle)bounds: bounds.getBounds();

        if (tr.com.ixvivio.uyap.system.editor.common.DebugFlags.elementMarkerEnabled) {
            Color oldColor = g.getColor();
            g2d.setColor(tr.com.ixvivio.uyap.system.editor.common.EditorColors.BLUE_TRANSLUCENT);
            Rectangle rc = alloc.getBounds();
            g2d.drawRect(rc.x, rc.y, rc.width, rc.height);
            g.setColor(oldColor);
        }

        View innerView = getInnerView();
        if(innerView != null && innerView instanceof tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)
        {
            tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView row = (tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)innerView;
            g.setFont(row.getViewFont());
        }
        g.setColor(Color.black);

        AttributeSet attrs = null;
        if(innerView != null)
            attrs = innerView.getAttributes();
        if(attrs == null)
            attrs = getElement().getAttributes();
        int nSize = StyleConstants.getFontSize(attrs)/2;
        Rectangle rectangle = getChildAllocation(0, new Rectangle()).getBounds();
        float y = getTopInset() + rectangle.height / 2 - nSize / 2 + 1.0F;
        float x = getLeftInset();

        FontMetrics fontMetrics = null;
        // Unlike drawNumber, there is no fallback to the graphics font here, so this path needs
        // the inner view to be a StyledView.
        fontMetrics = g2d.getFontMetrics(((tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.StyledView)getInnerView()).getViewFont());

        int nWidth = 2;
        int width = fontMetrics.stringWidth(_sNumber);
        if(width > 12)
            nWidth = width - 10;

        g2d.drawString(_sNumber, alloc.x + x - 15F - nWidth, alloc.y + y + nSize);
    }

    /**
     * Returns this item's ordinal among the items at its own level, counting backwards from
     * itself. An item with listLevel >= 0 acts as an explicit start that is worth listLevel + 1.
     * Returns 0 when there is no container, no registered list, or this view is not found.
     */
    private int getItemIndex()
    {
        int currentIndex = 0;

        EditorPane pane;
        // The container is cast to EditorPane, whose list registry groups items by listId.
        if((pane = (EditorPane) getContainer()) != null)
        {
            List list = pane.getListRegistry().getItems(listId);
            if(list != null)
            {
                // binarySearch needs the registry list to be sorted by PositionComparator; a
                // negative result means this view is not registered, and the index stays 0.
                int currentListIndex = Collections.binarySearch(list, this, tr.com.ixvivio.uyap.system.editor.utils.PositionComparator.INSTANCE);
                if(currentListIndex >= 0)
                {
                    ListItemView item = null;
                    // walk back over preceding items of the same level until an explicit start value is found
                    for(int i = currentListIndex; i >= 0; i--)
                    {
                        // An item at a shallower level (lower styleIndex) ends the run, and deeper
                        // items are skipped. For example, with levels [1,2,2,2] and this view at
                        // position 3, positions 3, 2 and 1 count, giving 3. If position 1 had
                        // listLevel 4, positions 3 and 2 would count 2 and position 1 would add 5,
                        // giving 7.
                        item = (ListItemView) list.get(i);
                        int styleIndex = item.getStyleIndex();
                        if(styleIndex < this.styleIndex)
                            break;
                        if(styleIndex == this.styleIndex)
                        {
                            if(item.getListLevel() >= 0)
                            {
                                currentIndex += item.getListLevel() + 1;
                                break;
                            }
                         currentIndex++;
                        }
                    }
                }
            }
        }
        return currentIndex;
    }

    // builds a multi-level label such as "1.2.3." from the preceding items
    private String getNumberingPath()   {

        // Walks backwards like getItemIndex, but keeps one counter per level from 1 to
        // this.styleIndex in v, slot i for level i + 1. currentStyleIndex tracks the shallowest
        // level reached so far; items deeper than it are ignored.
        EditorPane pane;
        if((pane = (EditorPane) getContainer()) != null)
        {
            List list = pane.getListRegistry().getItems(listId);
            if(list != null)
            {
                int currentListIndex = Collections.binarySearch(list, this, tr.com.ixvivio.uyap.system.editor.utils.PositionComparator.INSTANCE);

                if(currentListIndex >= 0)
                {
                    ListItemView item = null;
                    int currentStyleIndex = this.styleIndex;

                    // Levels whose counter has been fixed by an explicit start; later items at
                    // those levels are skipped.
                    Set<Integer> reachedIndices = new HashSet<>(3);
                    int v[] = new int[this.styleIndex];

                    for(int i = currentListIndex; i >= 0; i--)
                    {
                        item = (ListItemView) list.get(i);
                        int styleIndex = item.getStyleIndex();
                        if(reachedIndices.contains(styleIndex))
                            continue;

                        // A shallower item starts counting for its own level and becomes the new
                        // current level. For example, with levels [1,2,2,1,2] and this view at
                        // position 4, position 4 gives v[1] = 1, position 3 gives v[0] = 1,
                        // positions 2 and 1 are deeper and ignored, and position 0 gives v[0] = 2,
                        // so the result is "2.1.".
                        if(styleIndex < currentStyleIndex) {

                            v[styleIndex - 1]++;
                            currentStyleIndex = styleIndex;

                            // Explicit start: the counter gets listLevel on top of the increment,
                            // and the level is frozen.
                            if(item.getListLevel() >= 0)
                            {
                                v[styleIndex - 1] += item.getListLevel();
                                reachedIndices.add(styleIndex);
                            }

                        } else if(styleIndex == currentStyleIndex)  {

                            // Items at the current level keep counting it until a shallower item
                            // or an explicit start is met.
                            v[currentStyleIndex - 1]++;

                            if(item.getListLevel() >= 0)
                            {
                                v[currentStyleIndex - 1] += item.getListLevel();
                                reachedIndices.add(currentStyleIndex);
                            }
                        }
                    }

                    // Levels with no counted item print as 1, so v = [0, 3] gives "1.3."; the
                    // result always ends with a dot.
                    String sNumber = "";
                    for (int i = 0; i < v.length; i++) {
                        if(v[i] == 0)
                            v[i] = 1;
                        sNumber = sNumber.concat(String.valueOf(v[i])).concat(".");
                    }

                    return sNumber;
                }
            }
        }
        return "";
    }

    /**
     * The superclass paints the item first, so the marker is drawn on top. markerText takes
     * priority over the bulleted and numbered settings: a value starting with BULLET_TYPE is drawn
     * as a shape, and any other value is passed to drawNumber as the number kind.
     */
    @Override
    public void paint(Graphics graphics, Shape allocation)
    {
        super.paint(graphics, allocation);
        if(bulleted || numbered)
        {
            if(markerText != null)
            {
                if(markerText.startsWith("BULLET_TYPE"))
                    drawBullet(graphics, allocation, markerText);
                else
                    drawNumber(graphics, allocation, markerText, getItemIndex());
            } else
            if(bulleted)
            {
                // A missing style defaults to an ellipse and is stored back into the field, so
                // later paints see the same value.
                if(bulletStyle == null)
                    bulletStyle = "BULLET_TYPE_ELLIPSE";
                // For the six basic shapes, level 1 uses the chosen shape and levels 2 to 6 follow
                // a fixed sequence. A styleIndex outside 1 to 6, or a bulletStyle outside both
                // groups, draws no bullet.
                if(bulletStyle.equals("BULLET_TYPE_ELLIPSE") || bulletStyle.equals("BULLET_TYPE_RECTANGLE_D") || bulletStyle.equals("BULLET_TYPE_RECTANGLE") || bulletStyle.equals("BULLET_TYPE_ARROW") || bulletStyle.equals("BULLET_TYPE_DIAMOND") || bulletStyle.equals("BULLET_TYPE_TRIANGLE"))
                {
                    switch(styleIndex)
                    {
                    case 1:
                        drawBullet(graphics, allocation, bulletStyle);
                        break;

                    case 2:
                        drawBullet(graphics, allocation, "BULLET_TYPE_RECTANGLE");
                        break;

                    case 3:
                        drawBullet(graphics, allocation, "BULLET_TYPE_RECTANGLE_D");
                        break;

                    case 4:
                        drawBullet(graphics, allocation, "BULLET_TYPE_DIAMOND");
                        break;

                    case 5:
                        drawBullet(graphics, allocation, "BULLET_TYPE_ARROW");
                        break;

                    case 6:
                        drawBullet(graphics, allocation, "BULLET_TYPE_TRIANGLE");
                        break;
                    }
                } else
                if(bulletStyle.equals("BULLET_TYPE_DIAMOND_2"))
                {
                    switch(styleIndex)
                    {
                    case 1:
                        drawBullet(graphics, allocation, "BULLET_TYPE_DIAMOND");
                        break;

                    case 2:
                        drawBullet(graphics, allocation, "BULLET_TYPE_RECTANGLE");
                        break;

                    case 3:
                        drawBullet(graphics, allocation, "BULLET_TYPE_ELLIPSE");
                        break;

                    case 4:
                        drawBullet(graphics, allocation, "BULLET_TYPE_RECTANGLE_D");
                        break;

                    case 5:
                        drawBullet(graphics, allocation, "BULLET_TYPE_ARROW");
                        break;

                    case 6:
                        drawBullet(graphics, allocation, "BULLET_TYPE_TRIANGLE");
                        break;
                    }
                }
            } else
            if(numbered)
            {
                // A missing format defaults to "n-" numbering and is stored back into the field.
                if(numberFormat == null)
                    numberFormat = "NUMBER_TYPE_NUMBER_TRE";
                // For any of the twenty basic formats, level 1 uses the chosen format. Levels 2 to
                // 6 use a., i., (n), (a) and (i) in turn. Formats outside all the groups below
                // draw nothing.
                if(numberFormat.equals("NUMBER_TYPE_NUMBER_DOT") || numberFormat.equals("NUMBER_TYPE_NUMBER_TRE") || numberFormat.equals("NUMBER_TYPE_NUMBER_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_NUMBER_D_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_CHAR_SMALL_DOT") || numberFormat.equals("NUMBER_TYPE_CHAR_SMALL_TRE") || numberFormat.equals("NUMBER_TYPE_CHAR_SMALL_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_ROMAN_SMALL_DOT") || numberFormat.equals("NUMBER_TYPE_ROMAN_SMALL_TRE") || numberFormat.equals("NUMBER_TYPE_ROMAN_SMALL_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_CHAR_BIG_DOT") || numberFormat.equals("NUMBER_TYPE_CHAR_BIG_TRE") || numberFormat.equals("NUMBER_TYPE_CHAR_BIG_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_CHAR_BIG_D_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_ROMAN_BIG_DOT") || numberFormat.equals("NUMBER_TYPE_ROMAN_BIG_TRE") || numberFormat.equals("NUMBER_TYPE_ROMAN_BIG_PARANTHESE") || numberFormat.equals("NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE"))
                {

                    switch(styleIndex)
                    {
                    case 1:
                        drawNumber(graphics, allocation, numberFormat, getItemIndex());
                        break;

                    case 2:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_DOT", getItemIndex());
                        break;

                    case 3:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_ROMAN_SMALL_DOT", getItemIndex());
                        break;

                    case 4:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_NUMBER_D_PARANTHESE", getItemIndex());
                        break;

                    case 5:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE", getItemIndex());
                        break;

                    case 6:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE", getItemIndex());
                        break;
                    }
                } else
                if(numberFormat.equals("NUMBER_TYPE_NUMBER_DOT_2"))
                {
                    switch(styleIndex)
                    {
                    case 1:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_NUMBER_DOT", getItemIndex());
                        break;

                    case 2:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_DOT", getItemIndex());
                        break;

                    case 3:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_NUMBER_PARANTHESE", getItemIndex());
                        break;

                    case 4:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_PARANTHESE", getItemIndex());
                        break;

                    case 5:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_NUMBER_D_PARANTHESE", getItemIndex());
                        break;

                    case 6:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE", getItemIndex());
                        break;
                    }
                } else
                if(numberFormat.equals("NUMBER_TYPE_NUMBER_PARANTHESE_2"))
                {
                    switch(styleIndex)
                    {
                    case 1:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_NUMBER_PARANTHESE", getItemIndex());
                        break;

                    case 2:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_PARANTHESE", getItemIndex());
                        break;

                    case 3:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_ROMAN_SMALL_PARANTHESE", getItemIndex());
                        break;

                    case 4:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_NUMBER_DOT", getItemIndex());
                        break;

                    case 5:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_DOT", getItemIndex());
                        break;

                    case 6:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_ROMAN_SMALL_DOT", getItemIndex());
                        break;
                    }
                } else
                if(numberFormat.equals("NUMBER_TYPE_CHAR_BIG_2"))
                {
                    switch(styleIndex)
                    {
                    case 1:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_BIG_DOT", getItemIndex());
                        break;

                    case 2:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_NUMBER_DOT", getItemIndex());
                        break;

                    case 3:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_PARANTHESE", getItemIndex());
                        break;

                    case 4:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_NUMBER_PARANTHESE", getItemIndex());
                        break;

                    case 5:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE", getItemIndex());
                        break;

                    case 6:
                        drawNumber(graphics, allocation, "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE", getItemIndex());
                        break;
                    }
                } else
                if(numberFormat.equals("NUMBER_TYPE_NUMBER_DOT_3"))
                {
                    drawNumberText(graphics, allocation, "NUMBER_TYPE_NUMBER_DOT_3", getNumberingPath());
                }
            }
        }
    }

    /**
     * Adds nothing; it returns the superclass origin unchanged.
     */
    @Override
    public float getOriginX()
    {
        return super.getOriginX();
    }

    /**
     * Returns the parent only when it is a ListContainer; any other parent, or no parent, gives
     * null.
     */
    public  ListContainer getListParent()
    {
        if(getParent() instanceof ListContainer){
            return (ListContainer)getParent();
        }else{
            return null;
        }

    }

    /**
     * Produces the class name followed by the document range, for example
     * "tr.com.ixvivio.uyap.system.editor.common.text.ListBulletView_[10 , 25]".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(getClass().getName());
        sb.append("_[");
        sb.append(getStartOffset());
        sb.append(" , ");
        sb.append(getEndOffset());
        sb.append("]");
        return sb.toString();
    }
}
