/*
 * Builds ODF drawing frames for images, numbered figure captions, pictures from style data and
 * Code 39 barcodes, and appends them at the converter's current element, wrapping them in a new
 * paragraph where that element cannot hold them. Each insertImage or insertPicture call raises a
 * shared figure counter. A bookmark name set beforehand makes insertImage wrap the caption number
 * in a bookmark, and bookmark references created before their figure are queued and given the
 * number once the figure appears. Paths ending in "pdf" are converted to JPEG by an external
 * command, and files that do not exist are replaced by a placeholder image. Callers set the
 * bookmark before insertImage and use setDrawName, flushCaption or unwrapFrame after it and before
 * reset, since these read the last caption.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf;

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
import java.util.HashMap;
import java.util.Iterator;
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
import org.odftoolkit.odfdom.doc.style.OdfStyle;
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

import tr.com.ixvivio.uyap.system.editor.docio.IllustrationWriter;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleFormatter;
import tr.com.ixvivio.uyap.system.editor.convert.odf.style.model.StyleProperties;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Belgeye başlıklı görseller, görsel numaralarına yer imi referansları ve
 * barkod görselleri ekler.
 */
public class ImageHandler extends ConverterBase {
	/**
	 * Used for image-load and conversion failures; the same failures are also passed to
	 * ErrorLogger.report.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(ImageHandler.class);
	
    /**
     * Default command template for convertPdfToJpg; the OUTPUTFILE and INPUTFILE placeholders are
     * replaced inside each whitespace-separated token before the command runs.
     */
    public static final String GHOSTSCRIPT_COMMAND = "gs -sDEVICE=jpeg -dJPEGQ=95 -dGraphicsAlphaBits=4 -dTextAlphaBits=4 -dDOINTERPOLATE -dSAFER -dBATCH -dNOPAUSE -sOutputFile=OUTPUTFILE INPUTFILE";
	
    /**
     * Serves both as the classpath resource name of the placeholder image and as the file name it
     * is written to, relative to the working directory.
     */
    public static final String DUMMY_IMAGE_NAME = "dummy.png";
    
    /**
     * Running figure number, raised by insertImage and insertPicture but not by
     * insertBarcodeImage; the first figure gets 1.
     */
    private int figureCount;

    /**
     * Caption of the most recent insertImage call; setDrawName, flushCaption and unwrapFrame read
     * it, and reset clears it.
     */
    private OdfTextParagraph captionParagraph;

    /**
     * Set through setBookmark and read by the next insertImage; it stays set across further
     * inserts until reset or setBookmark changes it.
     */
    private String bookmarkName;
    
    private final CaptionListener captionListener;
    
    /**
     * Maps a bookmark name to the reference elements created by insertReference before any figure
     * carried that bookmark.
     */
    private final Map pendingReferences;

    /**
     * Maps a bookmark name to the figure number first recorded for it; later figures with the same
     * name do not overwrite it.
     */
    private final Map bookmarkNumbers;
    
    /**
     * {@link ImageHandler} başlatır.
     * 
     * @param converter
     *            {@link OdfDocumentConverter}
     * @param document
     *            {@link OdfTextDocument }
     * @param captionListener
     *            {@link CaptionListener}
     */
    public ImageHandler(OdfDocumentConverter converter,
    		OdfTextDocument document, CaptionListener captionListener) {
        super( converter, document );
        
        this.captionListener = captionListener;
        
        figureCount = 0;
        
        pendingReferences = new HashMap();
        bookmarkNumbers = new HashMap();
    }
    
    /**
     * Görseli ekler
     * @param prefix
     * @param attributes
     */
    public void insertImageFromTag(String prefix, Attributes attributes) {
    	// A null or empty prefix leaves the path as given; otherwise prefix "img" and path "a.png"
    	// give "img" + separator + "a.png".
    	String path = attributes.getValue( "path" );
		if( prefix != null && prefix.length() > 0 ) {
			path = prefix + File.separatorChar + path;
		}
        insertImage( path, 
        		attributes.getValue( "width" ), 
        		attributes.getValue( "height" ),
        		attributes.getValue( "align" ) );
    }

    /**
     * Görseli numaralı bir başlıkla birlikte bir çerçeve içinde ekler. Yer imi
     * adı verilmişse görsel numarası bu yer imiyle işaretlenir ve bekleyen
     * referanslar {@link ImageHandler#updateReferences} ile güncellenir.
     * 
     * @param imagePath
     *            Görselin yolu
     */
    public void insertImage( String imagePath, String width, String height, String align) {
    	// Raised before building the caption, so the first figure shows 1.
    	figureCount++;
    	
        // Never yields a missing file by design: PDFs are converted, and a nonexistent result is
        // swapped for the placeholder.
        File imageFile = resolveImageFile( imagePath ); 

        // The outer frame holds a text box whose caption paragraph contains both the inner image
        // frame and the caption text, so the image and its number move together.
        OdfDrawFrame outerFrame = new OdfDrawFrame(document);

        OdfTextBookmarkStart textBookmark = null;
        OdfTextBookmarkEnd bookmarkEnd = null;
		
        // The bookmark pair wraps only the number, so a bookmark reference with format "text"
        // shows just that number.
        if( bookmarkName != null ) {
        	textBookmark = new OdfTextBookmarkStart( document );
        	bookmarkEnd = new OdfTextBookmarkEnd( document );
        	textBookmark.setTextNameAttribute( bookmarkName );
        	bookmarkEnd.setTextNameAttribute( bookmarkName );
        }

        OdfDrawTextBox odfDrawTextBox = (OdfDrawTextBox) outerFrame
        		.newDrawTextBoxElement();
        
        captionParagraph = (OdfTextParagraph) odfDrawTextBox.newTextPElement();
        captionParagraph.setStyleName( "Illustration" );

        // The inner frame is created before any caption text, so it is the caption's first child;
        // setDrawName relies on this.
        OdfDrawFrame drawFrame = (OdfDrawFrame) captionParagraph.newDrawFrameElement();
        OdfDrawImage drawImage = (OdfDrawImage) drawFrame.newDrawImageElement();
        
        // The label is followed by the number and ": "; with figureCount 3 and no bookmark the
        // caption reads the label, then "3: ".
        captionParagraph.addContent( "Abbildung " );
        if (textBookmark == null){
        	captionParagraph.addContent( figureCount+": " );
        } else {
        	captionParagraph.appendChild( textBookmark );
        	captionParagraph.addContent( String.valueOf(figureCount) );
        	captionParagraph.appendChild( bookmarkEnd );
        	captionParagraph.addContent( ": " );
        }
        
        // A failed image load is logged and reported, and the figure, caption and number are still
        // inserted.
        try {
			drawImage.newImage( imageFile.toURI() );
		} catch ( Exception e ) {
			LOG.error("Exception:"+e, e);
			ErrorLogger.report(e);
		}
		
		// Runs after the number is fixed so that queued references receive this figure's number.
		updateReferences();
		
		// With no size given, the image fills the caption width and keeps its aspect ratio, and
		// the outer frame copies whatever svg:width the inner frame holds.
		if( width == null && height == null ) {
			drawFrame.setStyleRelWidthAttribute( "100%" );
			drawFrame.setStyleRelHeightAttribute( "scale" );
			
			outerFrame.setSvgWidthAttribute( drawFrame.getSvgWidthAttribute() );
		} else {
			applySize(outerFrame, drawFrame, width, height );
		}
		
		// Anchoring as a character keeps the frame in the text flow of its paragraph.
		outerFrame.setTextAnchorTypeAttribute( "as-char" );
		
		appendFrame( outerFrame );
		
		// Applied after appending because setTextAlign styles the frame's parent, which exists
		// only once the frame is placed.
		if( align != null ) {
			setTextAlign( outerFrame, align );
		}
    }

    
    /**
     * Insert Picture Fonksiyonu
     * @param drawStyle
     * @param frameStyle
     */
    public void insertPicture(StyleProperties drawStyle, StyleProperties frameStyle) {
    	// Shares the counter with insertImage, so pictures and captioned figures are numbered in
    	// one sequence, although no caption is built here.
    	figureCount++;
    	
        OdfDrawFrame drawFrame = new OdfDrawFrame(document);    
        setPosition(drawFrame, frameStyle);
        OdfDrawImage drawImage = (OdfDrawImage) drawFrame.newDrawImageElement();
        
        try {
            // The image data is stored under a fresh name from IllustrationWriter and declared as
            // JPEG.
            String path = IllustrationWriter.newPictureName();
			drawImage.newImage( drawStyle.getImageData(), path, "image/jpeg" );
		} catch ( Exception e ) {
			LOG.error("Exception:"+e, e);
			ErrorLogger.report(e);
		}
		
		updateReferences();
		
		// The letter-spacing and line-height properties of drawStyle carry the picture's width and
		// height; when both are absent the frame is sized relatively, as in insertImage.
		if( drawStyle.getLetterSpacing() == null && drawStyle.getLineHeight() == null ) {
			drawFrame.setStyleRelWidthAttribute( "100%" );
			drawFrame.setStyleRelHeightAttribute( "scale" );
			
			drawFrame.setSvgWidthAttribute( drawFrame.getSvgWidthAttribute() );
		} else {
			String width = StyleFormatter.toCentimeters( drawStyle.getLetterSpacing() );
			String height = StyleFormatter.toCentimeters( drawStyle.getLineHeight() );

			// The same frame is passed as both arguments because a picture has no outer caption
			// frame.
			applySize(drawFrame, drawFrame, width, height );
		}
		
		drawFrame.setTextAnchorTypeAttribute( "as-char" );
		
		appendFrame( drawFrame );
		
		// The style is applied to the element that ended up holding the frame, which may be a
		// paragraph created by wrapInParagraph.
		Node frameParent = drawFrame.getParentNode();
		if( frameParent instanceof OdfStylableElement ) {
			if( shouldApplyStyle(drawStyle)) {
				applyStyle((OdfStylableElement) frameParent, drawStyle);
			}
		}
    }
    

    /**
     * Görselleri referanglarını değiştirir
     */
	private void updateReferences() {
		// Only the first figure with a given name is recorded, so insertReference keeps returning
		// that first number.
		if( bookmarkName != null && bookmarkNumbers.get( bookmarkName ) == null ) {
			bookmarkNumbers.put( bookmarkName, figureCount );
		}
		
	    // Every queued reference for the current name is set to the current count; the list is not
	    // removed, so a later figure with the same name overwrites these references again.
	    List references = (List) pendingReferences.get( bookmarkName );
	    if( references != null ) {
	        for( Iterator it = references.iterator(); it.hasNext(); ) {
	        	OdfTextBookmarkRef reference = (OdfTextBookmarkRef) it.next();
	        	reference.setTextContent( String.valueOf( figureCount ) );
	        }
	    }
	}
	
	/**
	 * Görsellerin boyutunu ayarlar
	 * @param frame
	 * @param image
	 * @param width
	 * @param height
	 */
	private void applySize(OdfDrawFrame frame, OdfDrawFrame image, String width, String height) {
		String newWidth;
		String newHeight;
		
		// Only one given dimension triggers scaling; the other is derived from the image frame's
		// current svg:width and svg:height, which must both end in "cm" to parse.
		if( width == null || height == null ) {
			String oldWidthString = image.getSvgWidthAttribute();
			String oldHeightString = image.getSvgHeightAttribute();

			int lastIndexWidth = oldWidthString.lastIndexOf( "cm" );
			int lastIndexHeight = oldHeightString.lastIndexOf( "cm" );
			oldWidthString = oldWidthString.substring( 0, lastIndexWidth );
			oldHeightString = oldHeightString.substring( 0, lastIndexHeight );

			double oldWidth = Double.valueOf( oldWidthString ).doubleValue();
			double oldHeight = Double.valueOf( oldHeightString ).doubleValue();
			
			// Example: current size 10cm by 5cm and width "4cm" give ratio 5/10 = 0.5 and height
			// "2.0cm".
			if( height == null ) {
				lastIndexWidth = width.lastIndexOf( "cm" );
				String widthString = width.substring( 0, lastIndexWidth );
				double scaledWidth = Double.valueOf( widthString ).doubleValue();
				double ratio = oldHeight / oldWidth;
				double scaledHeight = scaledWidth * ratio;
				
				newWidth = width;
				newHeight = scaledHeight + "cm";
			} else {
				// Example: current size 10cm by 5cm and height "2cm" give ratio 10/5 = 2 and width
				// "4.0cm".
				lastIndexHeight = height.lastIndexOf( "cm" );
				String heightString = height.substring( 0, lastIndexHeight );
				double scaledHeight = Double.valueOf( heightString ).doubleValue();
				double ratio = oldWidth / oldHeight;
				double scaledWidth = scaledHeight * ratio;

				newWidth = scaledWidth + "cm";
				newHeight = height;
			}
		} else {
			newWidth = width;
			newHeight = height;
		}
		
		image.setSvgWidthAttribute( newWidth );
		
		// Height is set explicitly along with the "scale" relative height.
		image.setStyleRelHeightAttribute( "scale" );
		image.setSvgHeightAttribute( newHeight );
		
		// The outer frame gets the same width so the caption box matches the image.
		frame.setSvgWidthAttribute( newWidth );
	}

	/**
	 * Returns a new RGB image whose sides are the source sides times the scalar, truncated to int:
	 * 0.5 on 200x100 gives 100x50.
	 */
	public static BufferedImage scaleImage(double scalar, BufferedImage image) {
		RenderingHints renderingHints = new RenderingHints( null );
		renderingHints.put( RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON );
		renderingHints.put( RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BICUBIC );
		renderingHints.put( RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BILINEAR );
		renderingHints.put( RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY );
		// A scalar that makes either side below 1 pixel yields 0, which the BufferedImage
		// constructor rejects.
		int scaledWidth = (int) ( image.getWidth() * scalar );
		int scaledHeight = (int) ( image.getHeight() * scalar );
		BufferedImage bofImage = new BufferedImage( scaledWidth, scaledHeight,	BufferedImage.TYPE_INT_RGB );
		Graphics2D g = bofImage.createGraphics();
		g.drawImage( image, null, null );
		AffineTransform at = AffineTransform.getScaleInstance( scalar, scalar );
		g.setRenderingHints( renderingHints );
		g.drawRenderedImage( image, at );
		g.dispose();
		return bofImage;
	}

	/**
	 * Verilen bilgilere göre görsel alnır
	 * @param imagePath
	 * @return
	 */
	public File resolveImageFile(String imagePath) {
		// The extension is the text after the last dot and is compared case-sensitively, so
		// "scan.PDF" is not converted; "a/b.pdf" becomes "a/b.jpg".
		int index = imagePath.lastIndexOf( '.' );
		String format = imagePath.substring( index + 1 );
		File imageFile;
		if( "pdf".equals( format ) ) {
			String newPath = imagePath.substring( 0, index ) + ".jpg";
			imageFile = convertPdfToJpg( imagePath, newPath );
		} else {
			imageFile = new File(imagePath);
		}
		// Covers both a missing source file and a conversion that produced no output.
		if( !imageFile.exists()) {
			imageFile = getDummyImageFile();
		}
		return imageFile;
	}

	private File getDummyImageFile() {
		return writeDummyImage( ClassLoader.getSystemResourceAsStream( DUMMY_IMAGE_NAME ));
	}

    /**
     * Writes the resource as PNG to a file in the working directory, deleted when the JVM exits;
     * on IOException the File object is still returned.
     */
    private File writeDummyImage( InputStream inputStream) {
    		File imageFile = null;
    		String newPath = DUMMY_IMAGE_NAME;
 		try {
 			imageFile = new File(newPath);
 			imageFile.deleteOnExit();
 			
 			BufferedImage image = ImageIO.read(inputStream);
 			ImageIO.write(image, "png", imageFile);
 		} catch ( IOException e ) {
 			LOG.error("Exception:"+e, e);
 			ErrorLogger.report(e);
 		}
 		return imageFile;
 	}

	private File convertPdfToJpg( String input, String output) {
		// The PDF2JPG_CMD environment variable, when set and not empty, replaces the default
		// command template.
		String conversionCommand = System.getenv( "PDF2JPG_CMD" );
		if( conversionCommand == null || conversionCommand.equals( "" ) ) {
			conversionCommand = GHOSTSCRIPT_COMMAND;
		}
		// A leading "./" keeps a path that starts with "-" from being read as a command option.
		String outputArg = output.startsWith( "-" ) ? "." + File.separator + output : output;
		String inputArg = input.startsWith( "-" ) ? "." + File.separator + input : input;
		StringTokenizer tokens = new StringTokenizer( conversionCommand );
		String[] commandArgs = new String[tokens.countTokens()];
		// Splitting on whitespace means each placeholder must stand within a single token of the
		// template.
		for( int i = 0; tokens.hasMoreTokens(); i++ ) {
			commandArgs[i] = tokens.nextToken().replace( "OUTPUTFILE", outputArg ).replace( "INPUTFILE", inputArg );
		}

		try {
			Process command = Runtime.getRuntime().exec( commandArgs );
			// Blocks until the converter exits; the output path is returned whatever the exit
			// status, and resolveImageFile checks whether it exists.
			command.waitFor();
		} catch ( IOException e ) {
			
		} catch ( InterruptedException e ) {
			LOG.error("Exception:"+e, e);
			ErrorLogger.report(e);
		}
		File imageFile = new File(output);
		imageFile.deleteOnExit();
		return imageFile;
	}

    /**
     * Figür içine referans eklendiğindede uygun bookmark ekler
     */
    public void insertReference( String value ) {
    	// The reference format "text" makes the reference show the bookmarked text, which is the
    	// figure number.
    	OdfTextBookmarkRef reference = new OdfTextBookmarkRef(document);
    	reference.setTextRefNameAttribute(value);
    	reference.setAttribute("text:reference-format", "text");
    	Integer bookmarkNumber = (Integer) bookmarkNumbers.get( value );
    	// A bookmark not yet seen means its figure comes later, so the reference is queued and
    	// filled by updateReferences.
    	if( bookmarkNumber == null) {
    		List references = (List) pendingReferences.get( value );
    		if( references == null) {
    			references = new LinkedList();
    			pendingReferences.put( value, references );
    		}
    		references.add( reference );
    	} else {
    		reference.setTextContent( String.valueOf( bookmarkNumber ) );
    	}
    	appendReference( reference );
    }

    /**
	 * @return the bookmark
	 */
	public String getBookmark()
	{
		return bookmarkName;
	}

	/**
	 * @param bookmark the bookmark to set
	 */
	public void setBookmark( String bookmark )
	{
		this.bookmarkName = bookmark;
	}

	/**
	 * Clears the per-figure state; figureCount and both maps keep their contents so numbering and
	 * references span the document.
	 */
	public void reset() {
        bookmarkName = null;
        captionParagraph = null;
    }
	
	public void flushCaption() {
        // Does nothing if no captioned image has been inserted since the last reset.
        if (captionParagraph != null) {
            registerNode( captionParagraph );
        }
	}
	
	/**
	 * Walks caption paragraph to text box to outer frame and registers the element holding that
	 * frame; captionParagraph must not be null here.
	 */
	public void unwrapFrame() {
        Node captionParent = captionParagraph.getParentNode();
        if (captionParent instanceof OdfDrawTextBox){
        	captionParent = captionParent.getParentNode();
        	if (captionParent instanceof OdfDrawFrame){
        		Node parentNode = captionParent.getParentNode();
        		registerNode( parentNode );
        	}
        }		
	}
	
	/**
     * Son eklenen başlıktaki görsel çerçevesine verilen adı atar ve
     * dinleyiciyi bilgilendirir.
     * @param shapeName
     */
    public void setDrawName(String shapeName) {
    	// Sets the draw name on the inner image frame of the last caption and then tells the
    	// listener, if any.
    	try
		{
    		if( captionParagraph == null)
			{
				throw new Exception( "Missing image for shortcaption" );
			}
    		OdfDrawFrame drawImage = null;
    		Node firstChild = captionParagraph.getFirstChild();
			// If the first child is not a frame, the last frame child of the caption is used.
			if( !(firstChild instanceof OdfDrawFrame) )
			{
				NodeList childNodes = captionParagraph.getChildNodes();
				for( int i = 0; i < childNodes.getLength(); i++ )
				{
					Node no = childNodes.item(i);
					if(no instanceof OdfDrawFrame){
						drawImage = (OdfDrawFrame) no;
					}
				}
			} else {
				drawImage = (OdfDrawFrame) firstChild;
			}
			
			drawImage.setDrawNameAttribute( shapeName );
			if( captionListener != null )
			{
				captionListener.onDrawNameSet( shapeName );
			}
		} catch ( Throwable e )
		{
			// Rethrows the original exception, checked or not, without wrapping it or declaring
			// it.
			throw sneakyThrow(e);
		}
    }
    
    /**
     * aliginleri ayarlar
     * @param image
     * @param value
     */
    public void setTextAlign( OdfDrawFrame image, String value){
    	// Alignment is a paragraph property, so it goes on the frame's parent style; a parent that
    	// is not stylable leaves the frame unaligned.
    	Node parentNode = image.getParentNode();
		if( parentNode instanceof OdfStylableElement ){
			OdfStylableElement parent = (OdfStylableElement) parentNode;
	    	OdfStyle odfStyle = (OdfStyle) parent.getOrCreateUnqiueAutomaticStyle();
			odfStyle.setProperty(OdfParagraphProperties.TextAlign, value);
		}
    }

	public void appendReference(OdfTextBookmarkRef reference) {
    	OdfElement element = (OdfElement) currentElement();
    	// References may sit directly in paragraphs, headings, hyperlinks and spans; other
    	// elements get a new paragraph.
    	if( isInlineContainer(element) ) {
    		element.appendChild( reference );
    	} else {
    		wrapInParagraph( element, reference );
    	}
    	// The element holding the reference is registered with the converter in both branches.
    	registerNode( reference.getParentNode() );
    }
    
    /**
     * metnin içine eder
     * @param child
     */
    public void appendFrame(OdfDrawFrame child) {
    	OdfElement element = (OdfElement) currentElement();
    	// Frames may sit directly in paragraphs, spans, sections and table cells, a different set
    	// from appendReference's; only the wrapped case registers a new node here.
    	if( isFrameContainer(element) ) {
    		element.appendChild( child );
    	} else {
    		wrapInParagraph( element, child );
    	}
    }

	/**
	 * Verilen elemanı yeni bir paragraf içine koyarak ebeveyne ekler.
	 * @param parent
	 * @param child
	 */
	public void wrapInParagraph(Node parent, OdfElement child) {
		// The new paragraph is attached to the parent before receiving the child and is then
		// registered with the converter.
		OdfTextParagraph paragraph = new OdfTextParagraph(document);
		parent.appendChild( paragraph );

		paragraph.appendChild( child );
		registerNode( paragraph );
	}

	private boolean isInlineContainer(OdfElement element) {
		return (element instanceof OdfTextParagraph
				|| element instanceof OdfTextHeading
				|| element instanceof OdfTextHyperlink
				|| element instanceof OdfTextSpan);
	}

	private boolean isFrameContainer(OdfElement element) {
		return 	(element instanceof OdfTextParagraph
		    || element instanceof OdfTextSpan
		    || (element instanceof OdfTextSection)
		    || (element instanceof TableTableCellElement) );
	}
	
	/**
	 * Bar code image
	 * @param drawStyle
	 * @param frameStyle
	 * @param paragraph 
	 */
	public void insertBarcodeImage(StyleProperties drawStyle, StyleProperties frameStyle, OdfTextParagraph paragraph)
	{

		try
		{
			// The barcode is drawn on a fixed 157 by 60 pixel canvas; that height later sets the
			// paragraph line height.
			BufferedImage image= new BufferedImage( 157, 60, BufferedImage.TYPE_INT_RGB);
			Rectangle shape = new Rectangle(image.getWidth(), image.getHeight() );

			// The note property of drawStyle carries the text to encode.
			drawCode39Barcode( image.createGraphics(), shape, drawStyle.getNote() );
			
			ByteArrayOutputStream qrCodeImaageStream = new ByteArrayOutputStream();
			ImageIO.write(image, "jpeg", qrCodeImaageStream); 
			OdfDrawFrame drawFrame = new OdfDrawFrame(document);
			drawFrame.setTextAnchorTypeAttribute( "as-char" );
			setPosition(drawFrame, frameStyle);
	        OdfDrawImage drawImaage = (OdfDrawImage) drawFrame.newDrawImageElement();
	        String path = IllustrationWriter.newPictureName();
			drawImaage.newImage( new ByteArrayInputStream(qrCodeImaageStream.toByteArray()), path, "image/jpeg");
			appendFrame(drawFrame);
			
			Node parentNode = drawFrame.getParentNode();
			if( parentNode instanceof OdfStylableElement ){
				if( shouldApplyStyle(drawStyle) ){
					applyStyle((OdfStylableElement) parentNode, drawStyle);
				}	
			}
			
			// The line height of the given paragraph is set from the canvas height converted by
			// StyleFormatter.scaleLength, so the line fits the barcode.
			OdfStyle paragraphStyle = (OdfStyle) paragraph.getOrCreateUnqiueAutomaticStyle();
			Float height = StyleFormatter.scaleLength(  new Float(shape.getHeight()) );
			paragraphStyle.setProperty( OdfParagraphProperties.LineHeight, height+"cm" );
		}
		catch (Exception e)
		{
			// Any failure is reported and no frame is appended if it happens before appendFrame.
			ErrorLogger.report(e);
		}
	}

	/**
	 * Çerçevenin yatay konumunu ayarlar
	 * @param drawFrame
	 * @param frameStyle
	 */
    private void setPosition(OdfDrawFrame drawFrame, StyleProperties frameStyle) {
		// A null frame style leaves the frame's position unchanged.
		if( frameStyle != null)
		{
			OdfStyle frameParentStyle = (OdfStyle) drawFrame.getOrCreateUnqiueAutomaticStyle();
			StyleGraphicPropertiesElement frameParentGraphicStyles = frameParentStyle.newStyleGraphicPropertiesElement();
			// The horizontal position comes from the outline-level property of frameStyle; the
			// vertical position is fixed to top.
			String position = StyleFormatter.toTextAlignBasic(frameStyle.getOutlineLevel());
			frameParentGraphicStyles.setStyleHorizontalPosAttribute(position);
			frameParentGraphicStyles.setStyleVerticalPosAttribute("top");
		}
	}

    public void drawCode39Barcode(Graphics g, Shape item, final String string)
	{
		final Graphics2D g2d = (Graphics2D) g;
		RenderingHints renderingHints = new RenderingHints( null );
		renderingHints.put( RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON );
		renderingHints.put( RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BICUBIC );
		renderingHints.put( RenderingHints.KEY_INTERPOLATION,
				RenderingHints.VALUE_INTERPOLATION_BILINEAR );
		renderingHints.put( RenderingHints.KEY_RENDERING,
				RenderingHints.VALUE_RENDER_QUALITY );
		g2d.setRenderingHints( renderingHints );
		// White is the fill colour for the background cleared below.
		g2d.setColor( Color.WHITE );
		
		
		Object parentTransform = null;
		try
		{
			Barcode barcode = new Code39Barcode(string, true);
			barcode.setFont( new Font( "monospace", Font.PLAIN, 15 ) );
			barcode.setBarHeight( 40 );
			barcode.setBarWidth( 1 );
			// The printed label wraps the text in asterisks, the Code 39 start and stop character.
			barcode.setLabel( "*"+string+"*" );
	        
			final Rectangle r = item instanceof Rectangle ? (Rectangle) item : item.getBounds();
			g2d.fillRect( 0, 0, (int) r.getWidth(), (int) r.getHeight() );
			// The canvas is compressed to 90% horizontally; dividing the draw position by sx
			// cancels the scale, so x 9 is drawn at 10 and lands back at 9.
			double sx = 9d / 10d;
			double sy = 1d;
			parentTransform = ( (Graphics2D) g ).getTransform();
			AffineTransform affineTransform = AffineTransform.getScaleInstance( sx, sy );
			( (Graphics2D) g ).transform( affineTransform );
			
	        barcode.draw((Graphics2D) g, (int) ( r.getX() / sx ), (int) ( r.getY() / sy ) );
		} catch ( Exception e )
		{
		   ErrorLogger.report(e);
		}
	}

	/**
	 * Kontrol edilen istisnaları sarmalamadan yeniden fırlatır.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type parameter is unchecked, so the compiler does not require callers to
		// declare checked exceptions; the return type lets callers write "throw sneakyThrow(e)".
		throw (T) thrown;
	}
}
