package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.WPAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphTextView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
* Prints tiled text by given attributes
*/
public class TiledTextPainter implements AttributedPrintable {
    /**
     * Null only after the no-arg constructor; render throws until setAttributes supplies a set.
     */
    AttributeSet attributes;
    protected int flags = 0;

    public TiledTextPainter() {
        attributes = null;
    }

    public TiledTextPainter(AttributeSet attributes) {
        if(attributes == null) {
            this.attributes = new SimpleAttributeSet();
        }
        else {
            this.attributes = new SimpleAttributeSet(attributes);
        }
        updateFlags();
    }


    /**
     * Must run after every change of attributes, since render and getAttributes rely on flags.
     */
    protected void updateFlags() {
        flags = WPAttributes.getPaintStrategy(attributes);

        // without bit 1 set, fall back to flag value 2 (imageable area)
        if((flags & 1) == 0) {
            // When bit value 1 is clear, all other bits are dropped and flags becomes 2, which
            // makes render use the imageable area.
            flags = 2;
        }
    }

    protected static double fitFontSize(String text, int length, AttributeSet attributes, boolean rotated) {
        // try some approximate

        if(rotated) {
            double cropPercent = 1.0D - 1.0D / (text.length() * 1.0D);
            cropPercent = (int) cropPercent;
            if(cropPercent > 0.1 && cropPercent <= 1.0) {
                length *=cropPercent;
            }
        }

        // First estimate takes each character as 0.8 of the font size wide; a width of 400 with 10
        // characters gives 50.
        double fontSize = length*1.0D / text.length() / 0.8D;

        int iType = WPAttributes.getImageType(attributes);

        if(iType <= 0) {
            iType = BufferedImage.TYPE_INT_ARGB;
        }

        SimpleAttributeSet aSet = new SimpleAttributeSet(attributes.copyAttributes());
        StyleConstants.setFontSize(aSet, (int) fontSize);

        Font f = ParagraphTextView.createFont(aSet);
        // Scales the estimate by target width over measured width; size 50 measuring 500 against a
        // target of 400 gives 40. The scratch image is length by fontSize, so both must be at
        // least 1.
        double ls = length / ParagraphTextView.measure(WPAttributes.getText(aSet), f, (Graphics2D)(new BufferedImage(length, (int)fontSize, iType)).getGraphics()).getWidth();
        return ls * fontSize;
    }



    /**
     * Renders the page according to specified parameters
     *
     * Page size is given in the pf argument
     */
    @Override
    public BufferedImage render(PageFormat pf) {
        BufferedImage image;

        double gw = 0;
        double gh = 0;

        if(attributes == null) {
            throw new RuntimeException("Text has not been set yet! Use setAttributes(AttributeSet)");
        }

        // Flag value 2 selects the imageable area, otherwise the full paper size.
        if((flags & 2) != 0) {
            gw = pf.getImageableWidth();
            gh = pf.getImageableHeight();
        }
        else {
            gw = pf.getWidth();
            gh = pf.getHeight();
        }

        // Snapshot restored before returning, because the fitting branch replaces attributes with
        // the sized set.
        AttributeSet initialSet = attributes.copyAttributes();
        // read parameters
        int tiles[][] = {{1}};
        double gapW = gw;
        double gapH = gh;
        int xCount = 1;
        int yCount = 1;

        Object t_o = WPAttributes.getSplitGrid(attributes);
        if(t_o != null) {
            // Each non-zero entry draws one copy. Every row is assumed as wide as the first, and
            // each cell gets an equal share of the area; 600 wide with 3 columns gives 200 per
            // column.
            tiles = (int [][])t_o;
            yCount = tiles.length;
            xCount = tiles[0].length;

            gapH /=(double)yCount;
            gapW /=(double)xCount;
        }

        String family = WPAttributes.getText(attributes);

        int fontSize = 0;
        int fontSizeAttrib = WPAttributes.getTextWidth(attributes);
        double rotation = WPAttributes.getTiltAngle(attributes);
        int iType = WPAttributes.getImageType(attributes);

        if(iType <= 0) {
            iType = BufferedImage.TYPE_INT_ARGB;
        }

        if(fontSizeAttrib > 0) {
            fontSize = fontSizeAttrib;
        }
        else {
            fontSize = Integer.MAX_VALUE;

            // no font size given: fit the font size to the available space
            if(attributes.getAttribute(StyleConstants.FontSize) == null) {

                // Automatic fitting is only done for cross-tilt text.
                if(!WPAttributes.isTiltCrossPage(attributes)) {
                    throw new RuntimeException("Only cross-tilt is allowed unless font is present");
                }

                // check for rotation
                int rWidth = 0;
                boolean rotated = false;

                // Zero rotation fits the cell width; within pi/16 of a right angle it snaps to
                // plus or minus pi/2 and fits the height; any other angle follows the cell
                // diagonal, so a 300 by 400 cell gives 500 and atan(400/300).
                if(rotation == 0.0D) {
                    rWidth = (int) gapW;
                    rotation = 0.0D;
                }
                else if(Math.abs(Math.abs(rotation) - Math.PI/2) <= Math.PI/16) {
                    rWidth = (int) gapH;
                    rotation = (rotation < 0) ? -1 : 1;
                    rotation *= Math.PI/2;
                }
                else {
                    rWidth = (int)Math.sqrt((gapW * gapW) + (gapH * gapH));
                    rotated = true;
                    rotation = (rotation < 0) ? -1 : 1;
                    rotation *= Math.atan(gapH / gapW);
                }

                double x = 0.0D;
                double fs = fitFontSize(family, rWidth, attributes, rotated);
                // Brackets the estimate by 20 percent either way, so 50 gives 40 and 60; the two
                // renders below give a linear model of width-to-height ratio against height.
                int maxFS = (int)(fs * 1.2D);
                int minFS = (int)(fs * 0.8D);

                SimpleAttributeSet msMin = new SimpleAttributeSet(attributes.copyAttributes());
                StyleConstants.setFontSize(msMin, minFS);
                BufferedImage imMin = ParagraphTextView.renderText(family, msMin, fontSize, iType);

                StyleConstants.setFontSize(msMin, maxFS);
                BufferedImage imMax = ParagraphTextView.renderText(family, msMin, fontSize, iType);

                double wtoh_min = imMin.getWidth() * 1.0D / imMin.getHeight();
                double wtoh_max = imMax.getWidth() * 1.0D / imMax.getHeight();
                double m = (wtoh_max - wtoh_min) / (imMax.getHeight() - imMin.getHeight());

                double renderFS = x;
                double k = x;
                double n = x;
                // Average image height per font point over the two renders, used to turn a root
                // into a font size.
                double t = (imMax.getHeight() * 1.0D / maxFS + imMin.getHeight() * 1.0D / minFS) / 2.0D;

                double a = m;
                double b = wtoh_min - m*imMin.getHeight();
                double c = -rWidth;

                if(rotated) {
                    double ratio;

                    if(Math.abs(rotation) <= Math.PI/4) {
                        ratio = gapW / gapH;
                    }
                    else {
                        ratio = gapH / gapW;
                    }
                    double diag = Math.sqrt(gapH*gapH + gapW*gapW);

                    b = wtoh_min - m*imMin.getHeight() + ratio;
                    c = -diag;
                }


                // Both roots of a*x*x + b*x + c = 0. A non-positive root is replaced by the other
                // below, and two non-positive roots raise an error.
                double fsx1 = (-b + Math.sqrt(b*b - 4.0D*a*c)) / (2.0D*a);
                double fsx2 = (-b - Math.sqrt(b*b - 4.0D*a*c)) / (2.0D*a);


                EditorLogger.getLogger().info("aproxxs: "+fsx1+", "+fsx2);
                // admit both non-positive is ignorance

                if (fsx1 <= 0 && fsx2 <=0) {
                    throw new RuntimeException(
                            "Internal error occured while calculating multipliers for text:\n"
                            +"No Positive root could be found!"
                        );
                }

                // determine which root to use
                // if a root is not positive
                // use the other as default

                if(fsx1 <= 0) {
                    fsx1 = fsx2;
                }
                else if(fsx2 <= 0) {
                    fsx2 = fsx1;
                }

                x = 0.0D;


                // Compares the min and max renders with the target width: if both fit, the larger
                // size is taken; if both overflow, the smaller; otherwise the root within
                // minFS..maxFS.
                if(!rotated) {
                    double lFactor = imMin.getWidth() * 1.0D / rWidth;
                    double hFactor = imMax.getWidth() * 1.0D / rWidth;

                    double fx1 = fsx1 / t;
                    double fx2 = fsx2 / t;

                    if(lFactor > 1.0D && hFactor < 1.0D) {
                        throw new RuntimeException(
                                "Internal error occured while calculating "
                                +"low-high bounds for text."
                            );
                    }
                    else if(lFactor <= 1.0D && hFactor <= 1.0D) {
                        x = Math.max(fx1, fx2);
                    }
                    else if(lFactor >= 1.0D && hFactor >= 1.0D) {
                        x = Math.min(fx1, fx2);
                    }
                    else {
                        if(fx1 >= minFS && fx1 <= maxFS) {
                            x = fx1;
                        }
                        else if(fx2 >= minFS && fx2 <= maxFS) {
                            x = fx2;
                        }
                        else {
                            // if both fails, then error again !!
                            throw new RuntimeException(
                                    "Inconsistent font and width calculations!"
                                );
                        }
                    }

                }
                else {
                    // For a diagonal, the root nearest the first estimate scaled by t is chosen.
                    double t1 = Math.abs(fs * t - fsx1);
                    double t2 = Math.abs(fs * t - fsx2);

                    if(t1 < t2) {
                        x = fsx1 / t;
                    }
                    else {
                        x = fsx2 / t;
                    }
                }

                // use the result to calculate font
                StyleConstants.setFontSize(msMin, (int) Math.floor(x));

                // The fitted set is used for the render below; initialSet is restored before
                // returning.
                attributes = msMin;
            }
        }


        image = ParagraphTextView.renderText(
                family,
                attributes,
                fontSize, iType);

        BufferedImage aImage = new BufferedImage((int)gw, (int)gh, iType);
        Graphics2D g = (Graphics2D) aImage.getGraphics();

        // Half sizes, so each copy is centred in its cell and rotated about its own centre.
        int w = image.getWidth() >> 1;
        int h = image.getHeight() >> 1;

        for(int i=0; i<tiles.length; ++i) {
            int row[] = tiles[i];
            double y = gapH*(i+0.5D) - h;

            for(int j=0; j<row.length; ++j) {
                double x = gapW*(j+0.5D) - w;

                if(tiles[i][j] != 0) {
                    // Each transform is undone after drawing so the next cell starts from the
                    // untransformed origin.
                    g.translate(x, y);
                    g.rotate(-rotation, w, h);
                    g.drawImage(image, null, 0, 0);
                    g.rotate(rotation, w, h);
                    g.translate(-x, -y);
                }
            }
        }
        // transform back to original set
        attributes = initialSet;
        return aImage;
    }


    @Override
    public int getFlags() {
        return flags;
    }

    public static void main(String[] args) {
    }

    @Override
    public AttributeSet getAttributes() {
        SimpleAttributeSet aSet = new SimpleAttributeSet(attributes.copyAttributes());
        WPAttributes.setPaintStrategy(aSet, flags);
        return aSet;
    }


    @Override
    public void setAttributes(AttributeSet as) {
        attributes = as.copyAttributes();
        updateFlags();
    }
}
