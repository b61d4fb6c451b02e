/*
 * Adds illustrations to an ODF text document: images from file paths (PDFs are first converted to
 * JPEG by an external command), pictures and Code 39 barcodes taken from content elements, each
 * placed in a draw frame under the active node. addImage builds a captioned figure: an outer frame
 * holds a text box, whose paragraph holds the inner image frame followed by "Abbildung N: ". A
 * running count numbers addImage and addPicture calls. When a bookmark name is set, the number is
 * recorded under it, so references added before the illustration are filled in when it appears and
 * later ones get the number at once. currentParagraph keeps the latest caption paragraph for
 * attachCurrentParagraph, unwrapFromTextBox and setFrameName until reset clears it.
 */
package tr.com.ixvivio.uyap.system.editor.docio;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;

import net.sourceforge.barbecue.Barcode;
import net.sourceforge.barbecue.linear.code39.Code39Barcode;

import org.odftoolkit.odfdom.OdfElement;
import org.odftoolkit.odfdom.doc.OdfTextDocument;
import org.odftoolkit.odfdom.doc.draw.OdfDrawFrame;
import org.odftoolkit.odfdom.doc.draw.OdfDrawImage;
import org.odftoolkit.odfdom.doc.draw.OdfDrawTextBox;
import org.odftoolkit.odfdom.dom.element.table.TableTableCellElement;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkEnd;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkRef;
import org.odftoolkit.odfdom.doc.text.OdfTextBookmarkStart;
import org.odftoolkit.odfdom.doc.text.OdfTextHeading;
import org.odftoolkit.odfdom.doc.text.OdfTextHyperlink;
import org.odftoolkit.odfdom.doc.text.OdfTextParagraph;
import org.odftoolkit.odfdom.doc.text.OdfTextSection;
import org.odftoolkit.odfdom.doc.text.OdfTextSpan;
import org.odftoolkit.odfdom.dom.element.OdfStylableElement;
import org.odftoolkit.odfdom.dom.element.style.StyleGraphicPropertiesElement;
import org.odftoolkit.odfdom.dom.style.props.OdfParagraphProperties;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;

import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleFormatter;
import tr.com.ixvivio.uyap.system.editor.document.io.model.elements.ContentElement;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class IllustrationWriter extends OdfParagraphWriter {

    private static final Logger log = LoggerFactory.getLogger(IllustrationWriter.class);

    /**
     * Command template split on whitespace; in each token OUTPUTFILE and INPUTFILE are replaced.
     * convertPdfToJpeg falls back to the same text when PDF2JPG_CMD is unset or empty.
     */
    public static final String DEFAULT_PDF_CONVERTER_COMMAND = "gs -sDEVICE=jpeg -dJPEGQ=95 -dGraphicsAlphaBits=4 -dTextAlphaBits=4 -dDOINTERPOLATE -dSAFER -dBATCH -dNOPAUSE -sOutputFile=OUTPUTFILE INPUTFILE";
    /**
     * Same name that dummyImageFile reads as a resource and writeDummyImage writes to the working
     * directory.
     */
    public static final String DUMMY_IMAGE_NAME = "dummy.png";

    /**
     * Raised by addImage and addPicture but not by addBarcodePicture, so barcodes take no number;
     * reset leaves it unchanged.
     */
    private int illustrationCount;
    /**
     * Caption paragraph of the latest addImage; null after construction or reset, and addPicture
     * never sets it.
     */
    private OdfTextParagraph currentParagraph;
    /**
     * While non-null, every addImage wraps its number in a bookmark of this name, and both add
     * methods record the number for references.
     */
    private String bookmarkName;
    /**
     * Told the frame name in setFrameName; may be null.
     */
    private final CaptionListener listener;
    /**
     * Bookmark name to a list of reference elements created before that bookmark got a number;
     * entries are never removed.
     */
    private final Map pendingReferences;
    /**
     * Bookmark name to the number of the first illustration added under it; later illustrations
     * with the same name keep the first value.
     */
    private final Map bookmarkNumbers;
    /**
     * Static, so it is shared by every writer in the JVM; only newPictureName, which is
     * synchronized, reads or writes it.
     */
    private static long lastPictureTime;

    public IllustrationWriter(OdtDocumentWriter close, OdfTextDocument output, CaptionListener listener) {
        super(close, output);
        this.listener = listener;
        illustrationCount = 0;
        pendingReferences = new HashMap();
        bookmarkNumbers = new HashMap();
    }

    /**
     * Attributes path, width, height and align are passed on. With a non-empty inDir the path is
     * joined to it. If the result leaves that directory, for example "/docs" with "../etc/x.png"
     * giving "/etc/x.png", the dummy image is used instead. With no inDir the path is used as
     * given, without the check.
     */
    public void addImageFromAttributes(String inDir, Attributes attrs) {
        String href = attrs.getValue("path");
        if (inDir != null && inDir.length() > 0) {
            href = (new StringBuilder(String.valueOf(inDir))).append(File.separatorChar).append(href).toString();
            if (!isInsideDirectory(inDir, href)) {
                log.warn((new StringBuilder("Image path outside document directory: ")).append(href).toString());
                href = dummyImageFile().getPath();
            }
        }
        addImage(href, attrs.getValue("width"), attrs.getValue("height"), attrs.getValue("align"));
    }

    /**
     * Compares canonical paths, so ".." and links are resolved first. The trailing separator on
     * the prefix keeps "/docs2/a" from matching base "/docs". Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds outer frame, then text box, then paragraph styled "Illustration", then inner frame,
     * then image. The inner frame is added before the caption text, so it is the paragraph's first
     * child, which setFrameName checks first. With bookmark "fig" and count 3 the caption is
     * "Abbildung ", a bookmark start, "3", a bookmark end, then ": ".
     */
    public void addImage(String href, String width, String height, String align) {
        illustrationCount++;
        File imgFile = resolveImageFile(href);
        OdfDrawFrame textBox = new OdfDrawFrame(contentDom);
        OdfTextBookmarkStart start = null;
        OdfTextBookmarkEnd end = null;
        if (bookmarkName != null) {
            start = new OdfTextBookmarkStart(contentDom);
            end = new OdfTextBookmarkEnd(contentDom);
            start.setTextNameAttribute(bookmarkName);
            end.setTextNameAttribute(bookmarkName);
        }
        OdfDrawTextBox odfDrawTextBox = (OdfDrawTextBox) textBox.newDrawTextBoxElement();
        currentParagraph = (OdfTextParagraph) odfDrawTextBox.newTextPElement();
        currentParagraph.setStyleName("Illustration");
        OdfDrawFrame odfDrawFrameImage = (OdfDrawFrame) currentParagraph.newDrawFrameElement();
        OdfDrawImage img = (OdfDrawImage) odfDrawFrameImage.newDrawImageElement();
        currentParagraph.addContent("Abbildung ");
        if (start == null) {
            currentParagraph.addContent((new StringBuilder(String.valueOf(illustrationCount))).append(": ").toString());
        } else {
            currentParagraph.appendChild(start);
            currentParagraph.addContent(String.valueOf(illustrationCount));
            currentParagraph.appendChild(end);
            currentParagraph.addContent(": ");
        }
        // A failed image load is only logged; the empty frame is still sized and appended.
        try {
            img.newImage(imgFile.toURI());
        } catch (Exception e) {
            log.error((new StringBuilder("Exception:")).append(e).toString(), e);
            ErrorLogger.logException(e);
        }
        // Runs after the count was raised, so waiting references get this illustration's number.
        updateBookmarkReferences();
        // Without a size, the inner frame takes the full relative width with height scaled, and
        // the outer frame copies whatever svg:width the inner frame holds.
        if (width != null || height != null) {
            applyImageSize(textBox, odfDrawFrameImage, width, height);
        } else {
            odfDrawFrameImage.setStyleRelWidthAttribute("100%");
            odfDrawFrameImage.setStyleRelHeightAttribute("scale");
            textBox.setSvgWidthAttribute(odfDrawFrameImage.getSvgWidthAttribute());
        }
        textBox.setTextAnchorTypeAttribute("as-char");
        // Alignment goes to the frame's container, which exists only after appending.
        appendFrame(textBox);
        if (align != null) {
            alignFrame(textBox, align);
        }
    }

    /**
     * Embeds the element's image stream as a single frame, with no text box or caption, under a
     * fresh Pictures/ name typed image/jpeg. The frame serves as both outer and inner frame for
     * sizing. Width and height are converted to centimetres first.
     */
    public void addPicture(ContentElement e, ContentElement parent) {
        illustrationCount++;
        OdfDrawFrame odfDrawFrame = new OdfDrawFrame(contentDom);
        applyFramePosition(odfDrawFrame, parent);
        OdfDrawImage odfDrawImage = (OdfDrawImage) odfDrawFrame.newDrawImageElement();
        try {
            String name = newPictureName();
            odfDrawImage.newImage(e.getImageStream(), name, "image/jpeg");
        } catch (Exception ex) {
            log.error((new StringBuilder("Exception:")).append(ex).toString(), ex);
            ErrorLogger.logException(ex);
        }
        updateBookmarkReferences();
        if (e.getWidth() != null || e.getHeight() != null) {
            applyImageSize(odfDrawFrame, odfDrawFrame, StyleFormatter.toCentimeters(e.getWidth()), StyleFormatter.toCentimeters(e.getHeight()));
        } else {
            odfDrawFrame.setStyleRelWidthAttribute("100%");
            odfDrawFrame.setStyleRelHeightAttribute("scale");
            odfDrawFrame.setSvgWidthAttribute(odfDrawFrame.getSvgWidthAttribute());
        }
        odfDrawFrame.setTextAnchorTypeAttribute("as-char");
        appendFrame(odfDrawFrame);
        // After appending, the parent is either the active node or a newly created paragraph; text
        // formatting applies only if it is stylable.
        Node frameContainer = odfDrawFrame.getParentNode();
        if (frameContainer instanceof OdfStylableElement && hasTextFormat(e)) {
            applyTextStyle((OdfStylableElement) frameContainer, e);
        }
    }

    /**
     * Stores the number only the first time a name is seen. Then sets every waiting reference for
     * the current name to the current count. With no bookmark name, the lookup uses the null key.
     */
    private void updateBookmarkReferences() {
        if (bookmarkName != null && bookmarkNumbers.get(bookmarkName) == null) {
            bookmarkNumbers.put(bookmarkName, Integer.valueOf(illustrationCount));
        }
        List bookmarkReferences = (List) pendingReferences.get(bookmarkName);
        if (bookmarkReferences == null) {
            return;
        }
        for (Object reference : bookmarkReferences) {
            OdfTextBookmarkRef ref = (OdfTextBookmarkRef) reference;
            ref.setTextContent(String.valueOf(illustrationCount));
        }

    }

    /**
     * With both sizes given they are used as is, and the outer frame always takes the final width.
     * With one missing, the inner frame's svg sizes must end in "cm", and so must the given size,
     * or substring throws. Example: image 10cm by 5cm with width "4cm" gives factor 0.5 and height
     * "2.0cm"; with height "3cm" instead, factor 2 gives width "6.0cm".
     */
    private void applyImageSize(OdfDrawFrame outerFrame, OdfDrawFrame innerFrame, String width, String height) {
        if (width != null && height != null) {
            innerFrame.setSvgWidthAttribute(width);
            innerFrame.setStyleRelHeightAttribute("scale");
            innerFrame.setSvgHeightAttribute(height);
            outerFrame.setSvgWidthAttribute(width);
        } else {
            // the missing dimension is derived from the image's own aspect ratio
            String origWidth = innerFrame.getSvgWidthAttribute();
            String origHeight = innerFrame.getSvgHeightAttribute();
            String wCm = origWidth.substring(0, origWidth.lastIndexOf("cm"));
            String hCm = origHeight.substring(0, origHeight.lastIndexOf("cm"));
            double wCmNum = Double.valueOf(wCm).doubleValue();
            double hCmNum = Double.valueOf(hCm).doubleValue();
            if (height == null) {
                double factor = hCmNum / wCmNum;
                double h = factor * Double.valueOf(width.substring(0, width.lastIndexOf("cm"))).doubleValue();
                height = (new StringBuilder(String.valueOf(h))).append("cm").toString();
            } else {
                double factor = wCmNum / hCmNum;
                double w = factor * Double.valueOf(height.substring(0, height.lastIndexOf("cm"))).doubleValue();
                width = (new StringBuilder(String.valueOf(w))).append("cm").toString();
            }
            innerFrame.setSvgWidthAttribute(width);
            innerFrame.setStyleRelHeightAttribute("scale");
            innerFrame.setSvgHeightAttribute(height);
            outerFrame.setSvgWidthAttribute(width);
        }
    }

    /**
     * Target size is the truncated product, so factor 0.5 on 101x40 gives 50x20. A factor that
     * yields a zero side makes the BufferedImage constructor throw. The original is first drawn
     * unscaled, then drawn again through the scale transform. Hints are set only between the two
     * draws, and the second interpolation entry replaces the first, so bilinear applies.
     */
    public static BufferedImage scaleImage(double factor, BufferedImage image) {
        RenderingHints hints = new RenderingHints(null);
        hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        BufferedImage bim = new BufferedImage((int) ((double) image.getWidth() * factor), (int) ((double) image.getHeight() * factor), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g2d = bim.createGraphics();
        g2d.drawImage(image, null, null);
        java.awt.geom.AffineTransform at = java.awt.geom.AffineTransform.getScaleInstance(factor, factor);
        g2d.setRenderingHints(hints);
        g2d.drawRenderedImage(image, at);
        g2d.dispose();
        return bim;
    }

    /**
     * The suffix check is case-sensitive: "/docs/fig.pdf" is converted to "/docs/fig.jpg", while
     * ".PDF" is read as an image file. Any file that does not exist, including a failed
     * conversion, is replaced by the dummy image.
     */
    public File resolveImageFile(String href) {
        int idx = href.lastIndexOf('.');
        File imgFile;
        if ("pdf".equals(href.substring(idx + 1))) {
            imgFile = convertPdfToJpeg(href, (new StringBuilder(String.valueOf(href.substring(0, idx)))).append(".jpg").toString());
        } else {
            imgFile = new File(href);
        }
        if (!imgFile.exists()) {
            imgFile = dummyImageFile();
        }
        return imgFile;
    }

    /**
     * Reads the resource through the system class loader and rewrites the file on every call.
     */
    private File dummyImageFile() {
        return writeDummyImage(ClassLoader.getSystemResourceAsStream("dummy.png"));
    }

    /**
     * The file sits in the working directory and is deleted on JVM exit. On an IOException the
     * File is still returned, whether or not it was written.
     */
    private File writeDummyImage(InputStream imgIn) {
        File dummyImg = null;
        try {
            dummyImg = new File("dummy.png");
            dummyImg.deleteOnExit();
            BufferedImage image = ImageIO.read(imgIn);
            ImageIO.write(image, "png", dummyImg);
        } catch (IOException e) {
            log.error((new StringBuilder("Exception:")).append(e).toString(), e);
            ErrorLogger.logException(e);
        }
        return dummyImg;
    }

    /**
     * Because splitting is plain whitespace, a template in PDF2JPG_CMD cannot quote an argument
     * containing spaces. The process exit code is not checked; resolveImageFile only tests whether
     * the JPEG exists.
     */
    private File convertPdfToJpeg(String pdf, String jpeg) {
        String command = System.getenv("PDF2JPG_CMD");
        if (command == null || command.equals("")) {
            command = "gs -sDEVICE=jpeg -dJPEGQ=95 -dGraphicsAlphaBits=4 -dTextAlphaBits=4 -dDOINTERPOLATE -dSAFER -dBATCH -dNOPAUSE -sOutputFile=OUTPUTFILE INPUTFILE";
        }
        // placeholders are filled per argument so that a file path always stays a single argument
        StringTokenizer tokens = new StringTokenizer(command);
        String[] args = new String[tokens.countTokens()];
        for (int i = 0; i < args.length; i++) {
            args[i] = tokens.nextToken().replace("OUTPUTFILE", jpeg).replace("INPUTFILE", pdf);
        }
        try {
            Process proc = Runtime.getRuntime().exec(args);
            proc.waitFor();
        } catch (IOException e) {
            // a failed conversion leaves no output file, so the dummy image is used instead
        } catch (InterruptedException e) {
            log.error((new StringBuilder("Exception:")).append(e).toString(), e);
            ErrorLogger.logException(e);
        }
        File converted = new File(jpeg);
        converted.deleteOnExit();
        return converted;
    }

    /**
     * The reference shows the bookmark as plain text. If the number is known it is written now,
     * otherwise the element waits in pendingReferences. Either way it is placed right away, so the
     * text fills in later.
     */
    public void addBookmarkReference(String bkmName) {
        OdfTextBookmarkRef ref = new OdfTextBookmarkRef(contentDom);
        ref.setTextRefNameAttribute(bkmName);
        ref.setAttribute("text:reference-format", "text");
        Integer num = (Integer) bookmarkNumbers.get(bkmName);
        if (num == null) {
            List<Object> refs = (List) pendingReferences.get(bkmName);
            if (refs == null) {
                refs = new LinkedList<Object>();
                pendingReferences.put(bkmName, refs);
            }
            refs.add(ref);
        } else {
            ref.setTextContent(String.valueOf(num));
        }
        appendReference(ref);
    }

    public String getBookmarkName() {
        return bookmarkName;
    }

    /**
     * The name stays in effect until reset or the next call, so every illustration added meanwhile
     * uses it.
     */
    public void setBookmarkName(String bookmarkName) {
        this.bookmarkName = bookmarkName;
    }

    /**
     * Count and bookmark maps are kept, so numbering and reference resolution go on across resets.
     */
    public void reset() {
        bookmarkName = null;
        currentParagraph = null;
    }

    /**
     * Makes the caption paragraph active so following caption text lands after "Abbildung N: ";
     * without an image since reset it does nothing.
     */
    public void attachCurrentParagraph() {
        if (currentParagraph != null) {
            setActiveNode(currentParagraph);
        }
    }

    /**
     * Walks paragraph to text box to outer frame and activates the outer frame's container, so
     * content continues after the figure. It needs currentParagraph to be non-null, and it leaves
     * the active node as it is if the structure differs.
     */
    public void unwrapFromTextBox() {
        Node container = currentParagraph.getParentNode();
        if (container instanceof OdfDrawTextBox) {
            container = container.getParentNode();
            if (container instanceof OdfDrawFrame) {
                setActiveNode(container.getParentNode());
            }
        }
    }

    /**
     * Names the inner image frame: the paragraph's first child if that is a frame, otherwise the
     * last frame child. A call with no image, or a paragraph with no frame child, raises an
     * exception that is rethrown unchecked. The listener is told only after naming succeeds.
     */
    public void setFrameName(String name) {
        try {
            if (currentParagraph == null) {
                throw new Exception("Missing image for shortcaption");
            }
            OdfDrawFrame f = null;
            Node frame = currentParagraph.getFirstChild();
            if (!(frame instanceof OdfDrawFrame)) {
                NodeList nodes = currentParagraph.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++) {
                    Node node = nodes.item(i);
                    if (node instanceof OdfDrawFrame) {
                        f = (OdfDrawFrame) node;
                    }
                }

            } else {
                f = (OdfDrawFrame) frame;
            }
            f.setDrawNameAttribute(name);
            if (listener != null) {
                listener.onCaptionNamed(name);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The value is set as the paragraph text-align of the container's own automatic style; other
     * containers are left unchanged.
     */
    public void alignFrame(OdfDrawFrame frame, String align) {
        Node container = frame.getParentNode();
        if (container instanceof OdfStylableElement) {
            OdfStylableElement se = (OdfStylableElement) container;
            se.getOrCreateUnqiueAutomaticStyle().setProperty(OdfParagraphProperties.TextAlign, align);
        }
    }

    /**
     * Paragraphs, headings, hyperlinks and spans take the reference directly; anything else gets
     * it wrapped in a new paragraph.
     */
    public void appendReference(OdfTextBookmarkRef ref) {
        OdfElement active = (OdfElement) activeNode();
        if (canHoldReference(active)) {
            active.appendChild(ref);
        } else {
            appendInParagraph(active, ref);
        }
        // The reference's parent stays the active node, so following content goes after it.
        setActiveNode(ref.getParentNode());
    }

    /**
     * Unlike appendReference, a direct append leaves the active node unchanged; only the wrapping
     * case moves it to the new paragraph.
     */
    public void appendFrame(OdfDrawFrame frame) {
        OdfElement active = (OdfElement) activeNode();
        if (canHoldFrame(active)) {
            active.appendChild(frame);
        } else {
            appendInParagraph(active, frame);
        }
    }

    /**
     * The new paragraph has no style name and becomes the active node, so following content joins
     * it.
     */
    public void appendInParagraph(Node parent, OdfElement content) {
        OdfTextParagraph p = new OdfTextParagraph(contentDom);
        parent.appendChild(p);
        p.appendChild(content);
        setActiveNode(p);
    }

    /**
     * Headings and hyperlinks may hold references but not frames, while sections and table cells
     * hold frames but not references.
     */
    private boolean canHoldReference(OdfElement node) {
        return node instanceof OdfTextParagraph || node instanceof OdfTextHeading || node instanceof OdfTextHyperlink || node instanceof OdfTextSpan;
    }

    private boolean canHoldFrame(OdfElement node) {
        return node instanceof OdfTextParagraph || node instanceof OdfTextSpan || node instanceof OdfTextSection || node instanceof TableTableCellElement;
    }

    /**
     * Draws on a 157x60 RGB canvas, encodes it as JPEG in memory and embeds it anchored as a
     * character. It is not counted and touches no bookmarks. The given paragraph's line height is
     * set to the scaled canvas height in cm. Any exception is only logged, so the frame may be
     * left unappended.
     */
    public void addBarcodePicture(ContentElement e, ContentElement parent, OdfTextParagraph paragraph) {
        try {
            Rectangle rect = new Rectangle(157, 60);
            BufferedImage barcodeImage = new BufferedImage(rect.width, rect.height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = barcodeImage.createGraphics();
            drawBarcode(g, rect, e.getBarcodeArea());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ImageIO.write(barcodeImage, "jpeg", baos);
            OdfDrawFrame odfDrawFrame = new OdfDrawFrame(contentDom);
            odfDrawFrame.setTextAnchorTypeAttribute("as-char");
            applyFramePosition(odfDrawFrame, parent);
            OdfDrawImage odfDrawImage = (OdfDrawImage) odfDrawFrame.newDrawImageElement();
            String name = newPictureName();
            odfDrawImage.newImage(new ByteArrayInputStream(baos.toByteArray()), name, "image/jpeg");
            appendFrame(odfDrawFrame);
            Node frameContainer = odfDrawFrame.getParentNode();
            if (frameContainer instanceof OdfStylableElement && hasTextFormat(e)) {
                applyTextStyle((OdfStylableElement) frameContainer, e);
            }
            paragraph.getOrCreateUnqiueAutomaticStyle().setProperty(OdfParagraphProperties.LineHeight, (new StringBuilder()).append(StyleFormatter.scaleLength(new Float(rect.height))).append("cm").toString());
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
    }

    private void applyFramePosition(OdfDrawFrame odfDrawFrame, ContentElement parent) {
        // Without a parent no automatic style is created. The horizontal position follows the
        // parent paragraph's alignment; the vertical position is always "top".
        if (parent != null) {
            StyleGraphicPropertiesElement graphicProps = odfDrawFrame.getOrCreateUnqiueAutomaticStyle().newStyleGraphicPropertiesElement();
            graphicProps.setStyleHorizontalPosAttribute(StyleFormatter.toTextAlignBasic(parent.getAlignment()));
            graphicProps.setStyleVerticalPosAttribute("top");
        }
    }

    /**
     * Fills the bounds white, then narrows x by 0.9 on the passed graphics, and the transform
     * stays on it after return. The draw position is divided by the scale so it lands on the
     * bounds origin: x 9 is drawn at 10 and scaled back to 9. The label wraps the data in
     * asterisks. A failure, for example in the barcode constructor before the fill, is only
     * logged.
     */
    public void drawBarcode(Graphics g, Shape size, String data) {
        Graphics2D g2d = (Graphics2D) g;
        RenderingHints hints = new RenderingHints(null);
        hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        hints.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2d.setRenderingHints(hints);
        g2d.setColor(Color.WHITE);
        Barcode barcode = null;
        try {
            barcode = new Code39Barcode(data, true);
            barcode.setFont(new Font("monospace", Font.PLAIN, 15));
            barcode.setBarHeight(40);
            barcode.setBarWidth(1);
            barcode.setLabel((new StringBuilder("*")).append(data).append("*").toString());
            Rectangle widthHeight = size instanceof Rectangle ? (Rectangle) size : size.getBounds();
            g2d.fillRect(0, 0, (int) widthHeight.getWidth(), (int) widthHeight.getHeight());
            double dh = 0.90000000000000002D;
            double dv = 1.0D;
            ((Graphics2D) g).getTransform();
            AffineTransform t = java.awt.geom.AffineTransform.getScaleInstance(dh, dv);
            ((Graphics2D) g).transform(t);
            barcode.draw((Graphics2D) g, (int) (widthHeight.getX() / dh), (int) (widthHeight.getY() / dv));
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
    }

    // Time-based package entry name, kept strictly increasing so no two pictures share one
    public static synchronized String newPictureName() {
        // Example: two calls in the same millisecond 1000 give "Pictures/1000.jpg" and then
        // "Pictures/1001.jpg".
        long time = Math.max((new Date()).getTime(), lastPictureTime + 1);
        lastPictureTime = time;
        return (new StringBuilder("Pictures/")).append(time).append(".").append("jpg").toString();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
