/*
 * Paints a list-item block. The superclass draws the block itself, an outline is added when the
 * debug marker flag is on, and then either a filled black dot or a page-number label is drawn to
 * the left of the first line, chosen by the inherited bulletStyle and numberedStyle flags. The
 * marker's size follows the font size of the first grandchild view, found by firstChildView, or of
 * the element when that view has no attributes. The static helpers count and locate spaces in text
 * and test views for spaces, and createRunMerger supplies a merger that compares neighbouring
 * child views' attributes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.BlockRunMerger;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphTextView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ProfBlockView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageAwareView;

public class BulletLabelView extends ProfBlockView
{
    public BulletLabelView(final Element e)
    {
        super(e);
    }


    /**
     * Counts only the ' ' character, not tabs or other whitespace, so "a b c" gives 2.
     */
    protected static int countSpaces(final String data)
    {
        int spacecount = 0;
        int nextspace = data.indexOf(' ');
        while (nextspace >= 0)
        {
            spacecount++;
            nextspace = data.indexOf(' ', nextspace + 1);
        }
        return spacecount;
    }


    /**
     * Returns each space's index shifted by offset, in ascending order. The array is sized by
     * countSpaces, so both count the same character; "a b" with offset 10 gives [11].
     */
    protected static int[] spaceOffsets(final String data, final int offset)
    {
        final int[] offsets = new int[countSpaces(data)];
        int fill = 0;
        int nextspace = data.indexOf(' ');

        while (nextspace >= 0)
        {
            final int nextoffset = nextspace + offset;
            offsets[fill++] = nextoffset;
            nextspace = data.indexOf(' ', nextspace + 1);
        }

        return offsets;
    }


    /**
     * Returns the first child of the first child view, or null when either step yields null.
     */
    protected View firstChildView()
    {
        final View contentBlock = getView(0);

        if (contentBlock != null)
        {
            final View superfluous = contentBlock.getView(0);

            if (superfluous != null)
            {
                return superfluous;
            }
        }
        return null;

    }


    @Override
    public void paint(final Graphics g, final Shape s)
    {

        super.paint(g, s);
        final Graphics2D g2d = (Graphics2D) g;
        final Rectangle alloc = s instanceof Rectangle ? (Rectangle) s : s.getBounds();

        // The debug outline restores the caller's colour after drawing.
        if (DebugFlags.elementMarkerEnabled)
        {
            final Color stash = g.getColor();
            g2d.setColor(ColorPalette.BOUNDS_COLOR);
            final Rectangle r = alloc.getBounds();
            g2d.drawRect(r.x, r.y, r.width, r.height);
            g.setColor(stash);
        }

        final AttributeSet defaultAttr = getElement().getAttributes();

        {
            if (bulletStyle)
            {
                // Attributes of the first grandchild override the element's, so the dot follows
                // that run's font size.
                final AttributeSet manip = this.firstChildView().getAttributes();
                AttributeSet attr = defaultAttr;

                if (manip != null)
                {
                    attr = manip;
                }

                // The dot's diameter is half the font size, and it is centred vertically on the
                // first row. With size 12, rad is 6 and the dot's top sits rad/2, i.e. 3, above
                // the row's middle. It is placed 15 pixels left of that row's start.
                final int size = StyleConstants.getFontSize(attr);
                final int rad = size / 2;
                final float top = getTopInset() + topOffsets[0] + heights[0] / 2 - rad / 2;
                final float left = getLeftInset() + leftOffsets[0];

                final Ellipse2D.Double ellipse = new Ellipse2D.Double(alloc.x + left - 15, alloc.y + top, rad, rad);
                g2d.setColor(Color.black);
                g2d.fill(ellipse);
            }
            else if (numberedStyle)
            {
                int setter = 0;

                // A number is drawn only when the parent is a PageAwareView that returns a
                // positive number for this view; otherwise the numbered style paints nothing here.
                if (this.getParent() instanceof PageAwareView)
                {
                    int pageno = ((PageAwareView) this.getParent()).getPageNumber(this);

                    if (pageno > 0)
                    {
                        final View secondary = this.firstChildView();
                        AttributeSet paraElem = null;

                        if (secondary != null)
                        {
                            paraElem = secondary.getAttributes();
                        }

                        if (paraElem == null)
                        {
                            paraElem = defaultAttr;
                        }

                        final int size = StyleConstants.getFontSize(paraElem);
                        final int rad = size / 2;
                        final float top = getTopInset() + topOffsets[0] + heights[0] / 2 - rad / 2;
                        g.setColor(Color.black);

                        // The label uses the paragraph view's font when the grandchild is a
                        // ParagraphTextView, and otherwise whatever font g already has.
                        if (secondary != null && secondary instanceof ParagraphTextView)
                        {
                            g.setFont(((ParagraphTextView) secondary).getFont());
                        }
                        final float left = getLeftInset() + leftOffsets[0];

                        // Draws, for example, "3- " 25 pixels left of the first row, with its
                        // baseline one radius below the top computed above.
                        g2d.drawString(new StringBuffer().append(pageno).append("- ").toString(), alloc.x + left - 25, alloc.y + top + rad);
                    }

                }
            }
        }
    }


    /**
     * Reads the view's whole text range; any failure while reading counts as no space.
     */
    protected static boolean hasSpaceText(final View specimen)
    {
        final int start = specimen.getStartOffset();
        final int length = specimen.getEndOffset() - start;

        try
        {
            final String view = specimen.getDocument().getText(start, length);
            if (view.indexOf(' ') < 0)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch (final Exception e)
        {
        }

        return false;
    }


    /**
     * Only leaf views qualify, and only the first character is tested. A leaf whose text begins
     * with a space returns true whatever follows, and read failures return false.
     */
    protected static boolean isSingleSpace(final View child)
    {
        if (child.getViewCount() > 0)
        {
            return false;
        }
        try
        {
            final String text = child.getDocument().getText(child.getStartOffset(), 1);
            return text.equals(" ");
        }
        catch (final Exception e)
        {
        }
        return false;
    }


    @Override
    public float getSpan()
    {
        final float span = super.getSpan();
        return span;
    }


    /**
     * Returns the parent only when it is a PageAwareView, otherwise null.
     */
    public PageAwareView getParentContainer()
    {
        if (this.getParent() instanceof PageAwareView)
        {
            return (PageAwareView) this.getParent();
        }

        return null;

    }


    @Override
    protected RunMerger createRunMerger()
    {
        {
            return new BlockRunMerger(){
                final BulletLabelView owner = BulletLabelView.this;


                @Override
                protected void mergeRuns(final View parent)
                {
                    LabelView mas = null, slav = null;
                    final View[] slaves = new View[1];

                    // The loop stops one short of the last child so getView(i + 1) stays in range,
                    // and with fewer than two children it does nothing. Attribute sets are
                    // compared with equals, and a match casts the left view to LabelView.
                    for (int i = 0; i < parent.getViewCount() - 1; i++)
                    {
                        {
                            final AttributeSet temp = parent.getView(i).getAttributes();
                            final AttributeSet temp2 = parent.getView(i + 1).getAttributes();

                            if (temp.equals(temp2))
                            {
                                mas = (LabelView) parent.getView(i);
                            }
                        }
                    }
                }
            };
        }
    }
}
