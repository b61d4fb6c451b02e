/*
 * Renders an inline Code 39 barcode whose data comes from the element's barcode attribute.
 * loadBarcode runs at construction and again from changedUpdate: it builds the barcode with a
 * checksum, records its bounds, round-trips it through JPEG into a BufferedImage shrunk to 90
 * percent, and rescales that image to the element's width and height attributes. paint does not
 * draw that image; it builds the barcode again and draws it straight into the graphics at 70
 * percent width. getPreferredSpan reports the same 0.7 width from the bounds both steps store, and
 * the view never breaks and has equal minimum, preferred and maximum spans.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import net.sourceforge.barbecue.Barcode;
import net.sourceforge.barbecue.BarcodeFactory;
import net.sourceforge.barbecue.BarcodeImageHandler;
import net.sourceforge.barbecue.linear.code39.Code39Barcode;

import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseSelectionHandler;

/**
 * Barcode View.
 * Responsible for drawing barcode elements.
 */
public class BarcodeView extends IconView
{
    private BufferedImage barcodeImage;
    protected BufferedImage scaledImage;
    protected MouseSelectionHandler owner;
    protected int spanLimit;
    protected int baseline;
    Rectangle barcodeBounds;
    /**
     * Margins are 10 at top and left and 3 at right and bottom. The fields are public and
     * non-final and the getters read them, so changing a field changes what the getters return.
     */
    protected static final MarginProvider DEFAULT_MARGINS = new MarginProvider(){
        public float top = 10;
        public float left = 10;
        public float right = 3;
        public float bottom = 3;


        public float getTopMargin()
        {
            return top;
        }


        public float getLeftMargin()
        {
            return left;
        }


        public float getBottomMargin()
        {
            return bottom;
        }


        public float getRightMargin()
        {
            return right;
        }
    };

    /**
     * caretPending, the target sizes and needsRepaint are reset by initState before loadBarcode
     * reads them, because init calls the two in that order.
     */
    boolean caretPending;
    protected int targetWidth;
    protected int targetHeight;
    protected boolean needsRepaint;
    protected CaretListener caretListener;


    /**
     * @param element - View's underlying Element - a content Element.
     */

    public BarcodeView(final Element element)
    {
        super(element);
        this.init();
    }


    protected void init()
    {
        initState();
        loadBarcode();
    }


    protected void initState()
    {
        this.caretPending = false;
        this.needsRepaint = false;
        targetHeight = 0;
        targetWidth = 0;
        // One-shot listener: on its first caret event it clears caretPending and removes itself
        // from the component that fired the event.
        this.caretListener = new CaretListener(){
            final BarcodeView owner = BarcodeView.this;


            public void caretUpdate(final CaretEvent evt)
            {
                final JTextComponent panel = (EditorPane2) evt.getSource();
                owner.caretPending = false;
                panel.removeCaretListener(owner.caretListener);
            }
        };
    }


    protected void loadBarcode()
    {
        final AttributeSet attr = this.getAttributes();

        final String barcodeData = tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.getBarcode(attr); // the key the UDF reader and the insert action use
        BufferedImage base = null;

        try
        {
            final Barcode barcodeGenerated = BarcodeFactory.createCode39(barcodeData, true);
            barcodeGenerated.setFont(new Font("monospace", Font.PLAIN, 15));
            barcodeGenerated.setBarHeight(30);
            barcodeGenerated.setBarWidth(1);
            // The human-readable label shows the data wrapped in asterisks, the Code 39 start and
            // stop characters.
            barcodeGenerated.setLabel(new StringBuffer("*").append(barcodeData).append("*").toString());

            // These bounds drive getPreferredSpan, so the view has zero size until a barcode has
            // been built.
            barcodeBounds = barcodeGenerated.getBounds();

            final ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // Writing to JPEG and reading it back turns the barcode into a BufferedImage that
            // resize and scaleImage can work on.
            BarcodeImageHandler.writeJPEG(barcodeGenerated, baos);

            final ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());

            base = ImageIO.read(bais);

            base = resize(0.9, base);
        }
        catch (final Exception e)
        {
            // Any exception while building or decoding is printed and leaves base null.
            // barcodeImage then becomes null and no rescaling happens below.
            e.printStackTrace();
        }

        // Each successful load yields a new image object, so this reference test is true whenever
        // generation succeeds. It is false only when the new and old images are both null and a
        // scaled image already exists.
        if (base != this.barcodeImage || scaledImage == null)
        {
            needsRepaint = true;
        }

        this.barcodeImage = base;

        final int desiredWidth = (int) DocumentAttributes.getWidth(attr);

        // Once needsRepaint is set, these size comparisons are skipped, but the targets are still
        // updated below.
        if (!needsRepaint && targetWidth != desiredWidth)
        {
            needsRepaint = true;
        }

        targetWidth = desiredWidth;

        final int desiredHeight = (int) DocumentAttributes.getHeight(attr);

        if (!needsRepaint && targetHeight != desiredHeight)
        {
            needsRepaint = true;
        }

        targetHeight = desiredHeight;

        // A non-positive size attribute falls back to the image's own size. For example, width 0
        // with a 180-pixel-wide image gives targetWidth 180.
        if (targetWidth <= 0 && barcodeImage != null)
        {
            targetWidth = barcodeImage.getWidth();
        }

        if (targetHeight <= 0 && barcodeImage != null)
        {
            targetHeight = barcodeImage.getHeight();
        }

        // scaleImage needs a non-null barcodeImage, which this guard ensures. needsRepaint is
        // cleared only after scaling, so a failed load leaves it set for the next call.
        if (needsRepaint && barcodeImage != null)
        {
            this.scaleImage();
            needsRepaint = false;
        }
    }


    protected BufferedImage scaleImage()
    {
        // Matching sizes reuse the base image unscaled. Otherwise the factors are target over
        // source size per axis: a 180x54 image with target 360x54 gives x 2.0 and y 1.0.
        if (targetWidth == barcodeImage.getWidth() && targetHeight == barcodeImage.getHeight())
        {
            scaledImage = barcodeImage;
        }
        else
        {
            // we can resize our base image.
            final AffineTransform tx = new AffineTransform();
            final float x = (targetWidth) / (barcodeImage.getWidth() * 1.0f);
            final float y = (targetHeight) / (barcodeImage.getHeight() * 1.0f);
            tx.scale(x, y);

            final RenderingHints rh = new RenderingHints(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_RENDER_QUALITY);

            final AffineTransformOp op = new AffineTransformOp(tx, rh);

            try
            {
                scaledImage = new BufferedImage(targetWidth, targetHeight, BufferedImage.TYPE_INT_ARGB);
                scaledImage = op.filter(barcodeImage, scaledImage);
            }
            catch (final Throwable e)
            {
                // Any failure, such as a non-positive target size making the BufferedImage
                // constructor throw, falls back to the unscaled image.
                e.printStackTrace();
                scaledImage = barcodeImage;
            }
        }

        return scaledImage;
    }


    public float getPreferredSpan(final int axis)
    {
        // The span is 0 until loadBarcode or paint has stored bounds. The width is scaled by 0.7
        // to match the horizontal factor paint draws with, and any axis other than X or Y throws.
        if (barcodeBounds == null)
        {
            return 0;
        }
        switch (axis)
        {
            case View.X_AXIS:
                return (float) (barcodeBounds.width * .7);
            case View.Y_AXIS:
                return barcodeBounds.height;
        }
        throw new IllegalArgumentException("Invalid axis: " + axis);
    }


    public float getMaximumSpan(final int axis)
    {
        return this.getPreferredSpan(axis);
    }


    public void paint(Graphics g, final Shape allocation)
    {
        final AttributeSet attr = getAttributes();
        final String barcodeData = tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils.getBarcode(attr); // the key the UDF reader and the insert action use

        Rectangle bbox = null;

        try
        {
            // paint rebuilds the barcode from the current attribute on every call rather than
            // using scaledImage, and refreshes barcodeBounds from it.
            final Barcode barcodeGenerated = new Code39Barcode(barcodeData, true);
            barcodeGenerated.setFont(new Font("monospace", Font.PLAIN, 15));
            barcodeGenerated.setBarHeight(30);
            barcodeGenerated.setBarWidth(1);
            barcodeGenerated.setLabel(new StringBuffer("*").append(barcodeData).append("*").toString());

            bbox = allocation instanceof Rectangle ? (Rectangle) allocation : allocation.getBounds();

            barcodeBounds = barcodeGenerated.getBounds();

            // Only the x axis is squeezed, to 70 percent, matching getPreferredSpan.
            final double xscale = 0.70;
            final double yscale = 1.00;
            System.out.println("" + xscale + " **x annnd y * " + yscale);

            // The old transform is saved here and restored after drawing, so later painting on the
            // same Graphics is not squeezed.
            final AffineTransform oldTransform = ((Graphics2D) g).getTransform();
            final AffineTransform tran = AffineTransform.getScaleInstance(xscale, yscale);
            ((Graphics2D) g).transform(tran);
            // Coordinates are divided by the scale so that, once the transform multiplies them
            // back, the barcode starts at the allocation's corner: x 70 becomes 100 and is drawn
            // at 70.
            barcodeGenerated.draw((Graphics2D) g, (int) (bbox.getX() / xscale), (int) (bbox.getY() / yscale));
            ((Graphics2D) g).setTransform(oldTransform);

        }
        catch (final Exception e)
        {
            e.printStackTrace();
        }
    }


    public int getBreakWeight(final int axis, final float len, final float pos)
    {
        // BadBreakWeight keeps line layout from splitting the barcode.
        return BadBreakWeight;
    }


    public float getMinimumSpan(final int axis)
    {
        return this.getPreferredSpan(axis);
    }


    @Override
    public void changedUpdate(final DocumentEvent changes, final Shape a, final ViewFactory factory)
    {
        // The superclass handles the change first, and reloading then picks up new barcode data or
        // size attributes.
        super.changedUpdate(changes, a, factory);
        this.loadBarcode();
    }


    /**
     * Returns a new opaque RGB image sized to the source times factor, truncated: 200x60 at 0.9
     * gives 180x54.
     */
    public static BufferedImage resize(final double factor, final BufferedImage source)
    {
        final RenderingHints hints = new RenderingHints(null);
        hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);

        // Putting KEY_INTERPOLATION again replaces the bicubic value, so bilinear interpolation is
        // the one applied.
        hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

        final BufferedImage img = new BufferedImage((int) (source.getWidth() * factor), (int) (source.getHeight() * factor),
                BufferedImage.TYPE_INT_RGB);

        final Graphics2D g2d = img.createGraphics();
        // This first draw is unscaled and happens before the hints are set; the scaled draw below
        // paints over it.
        g2d.drawImage(source, null, null);

        final AffineTransform tx = java.awt.geom.AffineTransform.getScaleInstance(factor, factor);

        g2d.setRenderingHints(hints);
        g2d.drawRenderedImage(source, tx);
        g2d.dispose();

        return img;
    }
}
