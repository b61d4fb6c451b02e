/*
 * Exports an editor document file to other forms: an XML document rooted at a template element,
 * ODT, plain text, or any format an installed Office suite can produce through JODConverter. Each
 * of the four export methods opens the source path and calls readDocument, which unwraps signed
 * content, loads a DocumentEx through the given EditorActions and records its web id in a field
 * for the next writeDocument. writeDocument streams that document as XML under a read lock:
 * content text, page properties, styles, the element tree with text offsets, then the web id.
 * convertFile and exportOdt hand this XML to OdtDocumentWriter, and convertFile then converts the
 * temporary .odt with the OfficeManager built in the constructor. Results come back as strings,
 * either the ConversionStatus.SUCCESS text or error text, and destination names are first made
 * unique so existing files are not overwritten.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Segment;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.TabSet;
import javax.swing.text.TabStop;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.artofsolving.jodconverter.OfficeDocumentConverter;
import org.artofsolving.jodconverter.document.DocumentFamily;
import org.artofsolving.jodconverter.document.DocumentFormat;
import org.artofsolving.jodconverter.office.DefaultOfficeManagerConfiguration;
import org.artofsolving.jodconverter.office.OfficeManager;
import org.artofsolving.jodconverter.process.PureJavaProcessManager;
import org.artofsolving.jodconverter.util.PlatformUtils2;
import org.jdom.Attribute;
import org.jdom.CDATA;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.gui.ConversionStatus;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.parser.PageFormatKeys;
import tr.com.ixvivio.uyap.system.editor.common.text.PageSetup;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.xml.DocumentXmlReader;
import tr.com.ixvivio.uyap.system.editor.common.xml.ExportOptions;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.docio.OdtDocumentWriter;
import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.com.ixvivio.uyap.system.editor.actions.CryptoProviderInitializer;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpBaseDocument;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ElementUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class DocumentExporter {
	private DocumentBuilderFactory documentBuilderFactory;	
	private DocumentBuilder documentBuilder;
	/**
	 * Opened from the source path by each export method and handed to readDocument; every call
	 * replaces it.
	 */
	private InputStream inputStream;
	private static final String WEB_ID_TAG = "webID";
	private static final int DEFAULT_VERSION = 1;
	/**
	 * Passed to loadDocument so that both content and styles are loaded, which writeDocument needs
	 * for its content and styles sections.
	 */
	private static final int DOCUMENT_FLAGS = ExportOptions.LOAD_CONTENT | ExportOptions.LOAD_STYLES;
	/**
	 * Set by readDocument from the editor kit after each load and read by writeDocument, so a
	 * write carries the web id of the most recent read; null means no webID element is written.
	 */
	private String webId = null;
	/**
	 * Built in the constructor, used by convertFile, and stopped by stopOfficeManager or after a
	 * failed conversion; it stays null if construction fails before it is built.
	 */
	OfficeManager officeManager=null;
	/**
	 * Any failure in the setup below is logged and swallowed, so the exporter is still created,
	 * with the members assigned after the failing step left null.
	 */
	public DocumentExporter() {
		documentBuilderFactory = DocumentBuilderFactory.newInstance ();
		try {
			documentBuilder = documentBuilderFactory.newDocumentBuilder();
			// Initialized once per exporter, before any readDocument call parses signed content.
			CryptoProviderInitializer.initProvider();
			String officeHome = PlatformUtils2.findOfficeHome();
			// A null office home (none found) leaves locating the installation to the library. A
			// missing installation surfaces later as the messages checked in convertFile.
			DefaultOfficeManagerConfiguration configuration = new DefaultOfficeManagerConfiguration().setOfficeHome(officeHome).setProcessManager(new PureJavaProcessManager());
			officeManager = configuration.buildOfficeManager();
			
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}
	

	public void stopOfficeManager(){
		  try{
			  
			  // Exceptions, including those from a manager that was never built, are swallowed, so
			  // this can be called in any state.
			  officeManager.stop();		    
		   }catch (Exception e) {}
	}
	/**
	 * Returns the name before the last dot, or null when there is no dot or the only dot is the
	 * first character; "a.b.pdf" gives "a.b" and ".pdf" gives null.
	 */
	private String stripExtension( String fileName ) {
		String strippedName = null;
		int posLastSlash = fileName.lastIndexOf( '.' );
		int posLastColon = -1;
		
		if ( posLastSlash > 0 )  
			strippedName = fileName.substring( 0, posLastSlash );
		return strippedName;
			    

	} // stripExtension

	/**
	 * Returns the suffix from the last dot with the dot included, ".pdf" for "out.pdf"; null for a
	 * null file, a name without a dot, or one whose only dot comes first.
	 */
	private static String getExtension( File file ) {
		if ( file == null )  return null;
	        String extension = "";

	        int i = file.getName().lastIndexOf('.');
	        if (i > 0) {
	            return file.getName().substring(i);
	        }
	        else return null;
	}
	
    /**
     * Returns the file as is when it does not exist; otherwise it inserts a counter in parentheses
     * before the extension until a free name is found. Each candidate is built from the original
     * name, so suffixes do not pile up: if "out.pdf" and "out(1).pdf" both exist, the result is
     * "out(2).pdf". Nothing is created on disk here.
     */
    private File uniqueFile( File file ) {
    	String absolutePath;
    	String name;

    	File origFile = file;

    	int fileCount = 1;
    	if ( file.exists() ) {
    		while ( file.exists() ) {
    			absolutePath = file.getParentFile().getAbsolutePath();
    			String extension = getExtension( file );
    			String name2 = stripExtension(origFile.getName());
    			name = name2+"("+fileCount+")"+extension;
    			file = new File(absolutePath + File.separator + name);    			
    			++fileCount;
    		}
    		return file;
    	}
    	else return file;
    }

    /**
     * Works in two stages, each with its own catch: the source is loaded and written as XML, then
     * saved as a temporary .odt in the data directory; next the Office installation converts that
     * .odt to the destination, with the target format taken from the destination's extension
     * except for .pdf. The temporary file is deleted on every path after it is named.
     */
    public String convertFile(String source,String destination,EditorActions editorKit)
    {
    	StringBuilder sb = new StringBuilder();
 		// Made unique before any work, so the suffixed name is the one the converter writes and an
 		// existing file keeps its content.
 		File destinationFile= uniqueFile(new File(destination));
 		File uuidFile=null;
    	try
    	{
    		inputStream = new FileInputStream(source);
    		DocumentEx document = readDocument(inputStream,editorKit);
    		// The .odt extension lets OfficeDocumentConverter detect the input format; the name is
    		// the current time in milliseconds.
    		String uuidFileName = Utils.getDataDir()+"/"+new Date().getTime()+".odt";
    		uuidFile=new File(uuidFileName);
			// The whole XML is built in memory and then parsed by OdtDocumentWriter, which writes
			// it out as ODT.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			writeDocument(document, baos);
    		OdtDocumentWriter odtDocumentWriter = new OdtDocumentWriter();
    		odtDocumentWriter.parseStream(baos);
    		odtDocumentWriter.saveToFile(uuidFile);	
    	}
    	catch (Exception ex)
    	{
    		if(uuidFile!=null && uuidFile.exists())
    			uuidFile.delete();
    		// A message from the first stage is returned after a newline; without a message, the
    		// generic conversion-failure text is returned without one.
    		if(ex.getMessage()!=null)
    			sb = sb.append("\n"+ex.getMessage());
    		else
    			sb.append("Çevirim sırasında hata oluştu.");
    		EditorLogger.getLogger().info(ex.getMessage());
    		return sb.toString();
    	}

    	try
    	{
    		OfficeDocumentConverter converter = new OfficeDocumentConverter(officeManager);
    		// A destination without a usable extension makes getExtension return null, and the
    		// resulting exception is handled by the catch below.
    		if(getExtension(destinationFile).equalsIgnoreCase(".pdf")) {
    			// For PDF the format from createPdfFormat is passed explicitly instead of letting
    			// the converter pick one by extension.
    			DocumentFormat outputDocumentFormat = this.createPdfFormat( DocumentFamily.TEXT);
        		converter.convert(uuidFile, destinationFile,outputDocumentFormat);
    		}
    		else {
    			converter.convert(uuidFile, destinationFile);
    		}
    		if(uuidFile!=null && uuidFile.exists())
    			uuidFile.delete();
    	}
    	catch (Exception e)
    	{
    		if(uuidFile!=null && uuidFile.exists())
    			uuidFile.delete();
	  		// Two library messages that mean no Office installation was found are matched ignoring
	  		// case and replaced by a fixed message saying Open Office must be installed; any other
	  		// message is passed through.
	  		if(e.getMessage()!=null){
	  			if(!e.getMessage().toLowerCase().equals("officeHome not set and could not be auto-detected".toLowerCase()) && !e.getMessage().toLowerCase().equals("officeHome must not be null".toLowerCase()))
	  				sb.append("\n"+e.getMessage());
	  			else
	  				sb.append("\nBu işlem için bilgisayarınızda 'Open Office' kurulu olmalıdır!");
	  		}
	  		else
	  			sb.append("\nÇevirim sırasında hata oluştu.");
	  		try{
	  			
	  			// The manager is stopped after a failed conversion; exceptions from stopping are
	  			// ignored.
	  			officeManager.stop();		    
	  		}catch (Exception ex) {}
	  		return sb.toString();			
    	}

    	// Reached only when both stages completed without an exception.
    	return ConversionStatus.SUCCESS.toString();	
    }
    
    /**
     * Writes the loaded document as the XML template straight to a unique destination file.
     * Exceptions caught by the inner blocks come back as newline-prefixed message text; other
     * throwables, and an IOException from closing the streams in finally, reach the outer catch
     * and are rethrown unchecked through sneakyThrow.
     */
    public String saveDocument(String source,String destination,EditorActions editorKit)
    {
	  try
	  {
		  StringBuilder sb = new StringBuilder();
		  File destinationFile = null;
		  ByteArrayOutputStream baos = null;
		  FileOutputStream fos = null;
		  try
		  {
			  inputStream=new FileInputStream(source);
			  destinationFile= uniqueFile(new File(destination));
			  DocumentEx document=readDocument(inputStream,editorKit);
			  try
			  {
				  baos = new ByteArrayOutputStream();
				  // The XML is fully buffered before the destination is opened, so a failure while
				  // writing it leaves no destination file behind.
				  writeDocument(document, baos);
				  fos = new FileOutputStream(destinationFile);
				  baos.flush();
				  fos.write(baos.toByteArray());
				  fos.close();
			  }
			  catch (IOException e)
			  {
				  return sb.append("\n"+e.getMessage()).toString();
			  }
			  catch (BadLocationException e)
			  {
				  return sb.append("\n"+e.getMessage()).toString();
			  }
			  return ConversionStatus.SUCCESS.toString();
		  }
		  catch (Exception e)
		  {
			  return sb.append("\n"+e.getMessage()).toString();
		  }
		  finally
		  {
			  // The finally block runs after each return above; fos is already closed on success,
			  // and closing a FileOutputStream again has no effect.
			  if (baos != null)
				  baos.close();
			  if (fos != null)
				  fos.close();

		  }
	  }
	  catch (Throwable t)
	  {
		  throw sneakyThrow(t);
	  }
    }

    /**
     * Uses the same load and XML steps as convertFile's first stage, but OdtDocumentWriter saves
     * straight to the unique destination and no Office installation is involved. Write failures
     * report the message or the generic conversion-failure text; load failures report the message
     * as is.
     */
    public String exportOdt(String source,String destination,EditorActions editorKit)
    {
    	StringBuilder sb = new StringBuilder();
    	try
    	{    	
    		inputStream = new FileInputStream(source);
    		File destinationFile= uniqueFile(new File(destination));
    		DocumentEx document = readDocument(inputStream,editorKit);
			try
			{
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				writeDocument(document, baos);
	    		OdtDocumentWriter odtDocumentWriter = new OdtDocumentWriter();
	    		odtDocumentWriter.parseStream(baos);
	    		odtDocumentWriter.saveToFile(destinationFile);	    		
			}
			catch (Exception ex)
			{
	    		if(ex.getMessage()!=null)
	    			return sb.append("\n"+ex.getMessage()).toString();
	    		else
	    			return sb.append("\nÇevirim sırasında hata oluştu.").toString();
			}
    	}
    	catch (Exception ex)
    	{
    		return sb.append("\n"+ex.getMessage()).toString();
    	}
    	return ConversionStatus.SUCCESS.toString();
    }
    
    /**
     * Writes only the document's text to a unique destination. writePlainText closes the stream it
     * receives, so the stream opened here is closed on that method's normal path.
     */
    public String saveAsText(String source,String destination,EditorActions editorKit)
    {
		  StringBuilder sb = new StringBuilder();
		  try
		  {
		   inputStream=new FileInputStream(source);
		   File destinationFile=uniqueFile(new File(destination));
		   DocumentEx document=readDocument(inputStream,editorKit);
		   try
		   {
			// getCanonicalPath can also throw IOException, which is handled by the same catch as
			// failures to open the file.
			FileOutputStream fos=new FileOutputStream(destinationFile.getCanonicalPath());
    		writePlainText(fos, document);
    		
		   }
		   catch (FileNotFoundException e)
		   {
		    return sb.append("\n"+e.getMessage()).toString();
		   }
		   catch (IOException e)
		   {
		    return sb.append("\n"+e.getMessage()).toString();
		   }
		   return ConversionStatus.SUCCESS.toString();
		 }
		 catch (Exception e)
		 {
		 	return sb.append("\n"+e.getMessage()).toString();
		 }
    }
	
	// Loads the document from the signed content part when present, otherwise from the raw stream.
	private DocumentEx readDocument(InputStream inputStream,EditorActions editorKit) {
		DocumentEx document=null;		
		byte[] bb = null;
		ResettableByteArrayInputStream newbain= null;
		ResettableByteArrayInputStream baysignedcontent = null;
		// Wrapped so that the input can be rewound and read twice: once by SignedDocument, and
		// once more when no content part is found.
		ResettableByteArrayInputStream resettableInputStream = new ResettableByteArrayInputStream(inputStream);
		resettableInputStream.reset();
		SignedDocument signedDocument = new SignedDocument(resettableInputStream);
		// A signed file yields its inner content bytes; null or empty bytes mean the input is read
		// from the start as an unsigned document.
		bb = (byte[])signedDocument.getContentPart();
		signedDocument = null;
		if (bb == null || bb.length == 0) {
			resettableInputStream.reset();
			baysignedcontent = new ResettableByteArrayInputStream(resettableInputStream);
		} else {
			baysignedcontent = new ResettableByteArrayInputStream(bb);
		}
		// Both reset calls rewind the chosen stream before loadDocument reads it.
		baysignedcontent.reset();
		baysignedcontent.resetStream();
		newbain =  baysignedcontent ;
		document = editorKit.loadDocument(newbain,DOCUMENT_FLAGS);
		// The web id is taken from the editor kit after this load and written later by
		// writeDocument, so readDocument must run before writeDocument for the same document.
		webId= editorKit.getWebId();		
		return document;
	}
    /**
     * Keeps only tab, LF, CR and the XML 1.0 character ranges, so the content can sit in CDATA and
     * still parse; any other character, each half of a surrogate pair too (jdom's CDATA refuses
     * them), becomes a space, so the content keeps the length the element offsets count with.
     * Null and empty input are returned unchanged.
     */
    private String stripInvalidChars(String text)
    {
        StringBuffer sb = new StringBuffer();
        if(text == null || "".equals(text))
        	return text;
        // A string of a, a control character with code 1 and b becomes "a b", still three
        // characters long.
        for(int i =0;i<text.length();i++)
        {
            char c = text.charAt(i);
            if((c==9) || (c==10) || (c==13) || ((c >= 0x20) && (c <= 0xD7FF))
                    || ((c >= 0xE000) && (c <= 0xFFFD)) || ((c>= 0x10000) && (c<= 0x10FFFF)))
                sb.append(c);
            else
                sb.append(' ');
        }
        return sb.toString();
    }
    
    /**
     * Written as the format_id attribute of the template root; parseTemplate reads that attribute
     * back.
     */
    private String getFormatVersion() {
    	return "1.8";
    }
    
    /**
     * Writes only the opening tag, by hand, so that children can be streamed one at a time between
     * it and writeEndTag instead of building the whole tree. Attribute values are escaped through
     * XMLOutputter, but the element name is not; the template root with format_id 1.8 comes out as
     * a newline, <template format_id="1.8" > and a newline. I/O and encoding errors are rethrown
     * unchecked.
     */
    private void writeStartTag(Element root,OutputStream out,String encoding) {
    	try {
    		out.write("\n<".getBytes(encoding));
    		out.write((root.getName() + " ").getBytes(encoding));
    		Attribute attribute = null;
    		List attributes = root.getAttributes();
    		for(int count = 0, size = attributes.size();count<size;count++) {
    			attribute = (Attribute) attributes.get(count);
    			out.write((attribute.getName()+"=").getBytes(encoding));
    			out.write(("\"" + new XMLOutputter().escapeAttributeEntities(attribute.getValue()) + "\" ").getBytes(encoding));
    		}
    		out.write(">\n".getBytes(encoding));
    	}
    	catch(Throwable t) {
    		throw sneakyThrow(t);
    	} 
    }
   
    /**
     * Turns one Swing attribute into a jdom attribute named by the key's string form, with the
     * value encoded according to the key: colors as signed ARGB integers, resolve parents by style
     * name, images as base64, tab sets as a list, and any other value through toString.
     */
    private static void applyAttribute(Object key,Object value,Element _root) {
    	
    	// $ename is Swing's element-name attribute; that name already becomes the XML element's
    	// name in createElementNode.
    	if("$ename".equals(key))
    		return;
    	// Foreground and Background are ColorConstants, so they take this branch; the later color
    	// test only matters for the string key borderColor.
    	if(key instanceof StyleConstants.ColorConstants) {
    		// getRGB includes alpha, so opaque red is stored as -65536.
    		_root.setAttribute(key.toString(),Integer.toString(((Color) value).getRGB()));
    	}    	
    	else if (StyleConstants.ResolveAttribute.equals(key)) {
			 Style att =(Style) value;
			 _root.setAttribute(StyleConstants.ResolveAttribute.toString(),att.getName());
	    } else if ("imageData".equals(key)) {

			try {
				BufferedImage img = (BufferedImage) value;
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The image is written as PNG and base64-encoded by Base64Codec; if the write
				// fails, the error is logged and the attribute is omitted.
				ImageIO.write(img, "PNG", baos);
				String base64encoded = Base64Codec.encode(baos.toByteArray());
				_root.setAttribute(key.toString(), base64encoded);
			} catch (IOException e) {
				EditorLogger.getLogger().error(e.getMessage(),e);
			}
		} else if ("imgBuff".equals(key)) {
							try {							
								String base64Encoded = ImageUtils.encodeImage((BufferedImage) value);
								_root.setAttribute("imageData",base64Encoded);
							} catch (Exception e) {
								EditorLogger.getLogger().error(e.getMessage(),e);
							}
						} 
    	else if (key.equals(StyleConstants.ResolveAttribute)) {
    		Style att =(Style) value;
    		_root.setAttribute(key.toString(),att.getName());
    	}
    	else if (key.equals(StyleConstants.Foreground) || key.equals(StyleConstants.Background) || ("borderColor".equals(key))) {
    		Color color =(Color) value;
    		_root.setAttribute(key.toString(),Integer.toString(color.getRGB()));
    	}
    	else if (key.equals(StyleConstants.TabSet)) {    		
    		TabSet tabs = (TabSet)value;
    		String out = "";
    		for(int i=0;i<tabs.getTabCount();i++) {
    			TabStop tabStop = tabs.getTab(i);
    			out += tabStop.getPosition();
    			out += ":";
    			out += tabStop.getAlignment();
    			out += ":";								
    			out += tabStop.getLeader();
    			if(i<tabs.getTabCount() - 1) out+=",";
    		}
    		_root.setAttribute(key.toString(),out);
    	}
    	else { 
    		// Keys containing a colon are logged and skipped, because jdom rejects a colon in an
    		// attribute name given without a namespace.
    		if(key.toString().indexOf(':')>-1)
    			EditorLogger.getLogger().info("undefined "+key.toString()+"="+value.toString());
    		else
    			_root.setAttribute(key.toString(),value.toString());
    	}
    }
    
  
    /**
     * Copies every name the set enumerates; a Swing attribute set enumerates only its own
     * attributes, and its resolving parent appears only as the ResolveAttribute entry.
     */
    public static void copyAttributes(AttributeSet source,Element destination) {
    	Enumeration en = source.getAttributeNames();
    	Object key = null;
    	while(en.hasMoreElements()) {
    		key = en.nextElement();
    		applyAttribute(key,source.getAttribute(key),destination);
    	}    	
    }


	/**
	 * Returns null when the document has no page painter property. Otherwise it stores the
	 * painter's attributes and its class name.
	 */
	private Element buildPropertiesElement(DocumentEx document) {
		Element propsElement = null;		
		AttributedPrintable pagePainter = (AttributedPrintable)document.getProperty(WpBaseDocument.STYLE_KEY);
		if(pagePainter!=null) {
			propsElement = new Element(WpBaseDocument.STYLE_KEY);
			copyAttributes(pagePainter.getAttributes(),propsElement);
			propsElement.setAttribute(AttributeKeys.CLASS_NAME.toString(),pagePainter.getClass().getName());
		}
		return propsElement;
	}

    /**
     * Closes a tag opened by writeStartTag; it writes the name of the same element, surrounded by
     * newlines.
     */
    private void writeEndTag(Element root,OutputStream out,String encoding) {
    	try {
    		out.write(("\n</" + root.getName()+ ">\n").getBytes(encoding));
    	} catch(Throwable t) {
    		throw sneakyThrow(t);
    	}
    }   
    
    /**
     * Writes an elements tag carrying the root element's attributes, then builds and outputs each
     * top-level child in turn, so only one subtree is held in memory at a time.
     */
    private void writeElements(DocumentEx document,XMLOutputter xmlOutputter,OutputStream out,String encoding) {
        try {
        	AbstractDocument.BranchElement _document = (AbstractDocument.BranchElement) document.getDefaultRootElement();
        	Element rootNode = new Element("elements");
        	copyAttributes(_document.getAttributes(),rootNode);
        	writeStartTag(rootNode,out,encoding);
            int s = _document.getChildCount();
            for (int i = 0; i < s ; i++)
            {
				Element node = buildElementTree(_document.getElement(i));
				xmlOutputter.output(node, out);
				node = null;
            }            
            writeEndTag(rootNode, out, encoding);
        } catch(Throwable t) {
        	throw sneakyThrow(t);
        }
    }

    private Element createElementNode(javax.swing.text.Element _root) {
    	String key = _root.getName();
    	Element root = new Element(key);
    	AttributeSet atts = _root.getAttributes();
    	copyAttributes(atts,root);
    	return root;   	    	
    }
    
	/**
	 * Mirrors a Swing element as jdom, recursively. Branches get their children in order, and
	 * paragraph branches are then merged by DocumentXmlReader.mergeElements, falling back to the
	 * unmerged tree when a value cannot be converted. Leaves record where their text lies in the
	 * content section.
	 */
	private Element buildElementTree(javax.swing.text.Element __root)
			{
		Element _root = createElementNode(__root);
		int cnt = 0;
		if (!__root.isLeaf()) {
			cnt = __root.getElementCount();
			for (int j = 0; j < cnt; j++) {				
				_root.addContent(buildElementTree(__root.getElement(j)));
			}
			if (_root.getName().equals("paragraph")) {
				try {
					return DocumentXmlReader.mergeElements(_root);					
				} catch (DataConversionException e) {
					EditorLogger.getLogger().error("Exception caught while converting paragraph. Using discrete...");
					ErrorLogger.log(e);
					return _root;
				}
			}
			return _root;
		} else {
			int i1 = __root.getStartOffset();
			int i2 = __root.getEndOffset();
			// The styleNameKey attribute holds the start offset and kindKey holds the length; a
			// leaf spanning offsets 10 to 15 gets "10" and "5".
			_root.setAttribute(DocumentEx.styleNameKey,Integer.toString(i1));
			_root.setAttribute(DocumentEx.kindKey,Integer.toString(i2-i1));
			return _root;
		}
	}
	    
	/**
	 * Writes an empty webID element holding the id and the root element's attributes; it is called
	 * only when webId is set.
	 */
	private void writeWebId(DocumentEx document,XMLOutputter xmlOutputter,OutputStream out,String encoding) {
		AbstractDocument.BranchElement _document =  (AbstractDocument.BranchElement) document.getDefaultRootElement();
		Element rootNode = new Element(WEB_ID_TAG);
		rootNode.setAttribute(new Attribute("id",webId));
		copyAttributes(_document.getAttributes(),rootNode);    
		writeStartTag(rootNode,out,encoding);
		writeEndTag(rootNode, out, encoding);
	}
    
    /**
     * Writes, in order: the XML declaration, the template start tag, content, properties, styles,
     * elements, the optional webID and the end tag. The read lock is held throughout so that the
     * text and the element offsets describe the same document state, and it is released in
     * finally, even on failure.
     */
    private void writeDocument(DocumentEx document,OutputStream outputStream) throws IOException, BadLocationException {
        try {
        	document.readLock();
        	XMLOutputter xmlOutputter = new XMLOutputter();
        	String encoding = "UTF-8";
        	outputStream.write(("<?xml version=\"1.0\" encoding=\"" + encoding + "\" ?> \n").getBytes(encoding));
        	Element rootNode = new Element("template");
        	rootNode.setAttribute("format_id", getFormatVersion());
        	writeStartTag(rootNode, outputStream, encoding);
        	// Reads one character past getLength(), so the text reaches the end offset of the last
        	// leaf, which the offsets from buildElementTree refer to.
        	String content = document.getText(0,document.getLength()+1);
        	content = stripInvalidChars(content);
        	Element contentNode = new Element("content");
    		contentNode.addContent(new CDATA(content));
    		xmlOutputter.output(contentNode, outputStream);
    		contentNode = null;
    		content = null;
    		Element propertiesNode = new Element("properties");
        // A document without a page format is written with a default page setup.
        tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup format =  (tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup) document.getProperty(WpBaseDocument.ELEMENT_KEY);
    		Element pagePropertiesNode = new Element("pageFormat");
    		if(format==null)
    			format = new tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup();
    		// The media size id and margins come from PageSetup's static helpers; orientation and
    		// the header and footer margins are read from the setup itself.
    		pagePropertiesNode.setAttribute(PageFormatKeys.MEDIA_TYPE, Integer.toString(PageSetup.getMediaSizeId(format)));
    		pagePropertiesNode.setAttribute(PageFormatKeys.LEFT_MARGIN, Double.toString(PageSetup.getLeftMargin(format)));
    		pagePropertiesNode.setAttribute(PageFormatKeys.RIGHT_MARGIN, Double.toString(PageSetup.getRightMargin(format)));
    		pagePropertiesNode.setAttribute(PageFormatKeys.TOP_MARGIN, Double.toString(PageSetup.getTopMargin(format)));
    		pagePropertiesNode.setAttribute(PageFormatKeys.BOTTOM_MARGIN, Double.toString(PageSetup.getBottomMargin(format)));
    		pagePropertiesNode.setAttribute(PageFormatKeys.ORIENTATION, Integer.toString(format.getOrientation()));
    		pagePropertiesNode.setAttribute("headerFOffset", Double.toString(format.getHeaderMargin()));
			pagePropertiesNode.setAttribute("footerFOffset", Double.toString(format.getFooterMargin()));
    		
    		propertiesNode.addContent(pagePropertiesNode);

    		Element paragraphCropNode = null; 
    		// Present only when the document has a page painter property.
    		paragraphCropNode = buildPropertiesElement(document);
    		if(paragraphCropNode!=null)
    			propertiesNode.addContent(paragraphCropNode);    	    	
    		xmlOutputter.output(propertiesNode, outputStream);    		
    		propertiesNode = null;
    		Element stylesNode = new Element("styles");
    		Enumeration names = document.getStyleNames();
    		// default and hvl-default are written first, in that order, when they exist; the loop
    		// below skips both names so that neither is written twice.
    		Style _style = document.getStyle("default");
    		if(_style!=null) {
    			Element styleNode = new Element("style");
    			styleNode.setAttribute(StyleConstants.NameAttribute.toString(), _style.getName());
    			copyAttributes(_style,styleNode);
    			stylesNode.addContent(styleNode);
    		} else
    			EditorLogger.getLogger().info("Null default at save?");
    		 _style = document.getStyle("hvl-default");
    		if(_style!=null) {
    			Element styleNode = new Element("style");
    			styleNode.setAttribute(StyleConstants.NameAttribute.toString(), _style.getName());
    			copyAttributes(_style,styleNode);
    			stylesNode.addContent(styleNode);
    		} else
    			EditorLogger.getLogger().info("Null hvl-default at save?");
    		
    		while(names.hasMoreElements()) {
    			String _t = (String) names.nextElement();
    			if(_t.equals("default") || _t.equals("hvl-default"))
    				continue;
    			_style = document.getStyle(_t);
    			Element styleNode = new Element("style");
    			styleNode.setAttribute(StyleConstants.NameAttribute.toString(), _style.getName());
    			copyAttributes(_style,styleNode);
    			stylesNode.addContent(styleNode);
    		}
    		xmlOutputter.output(stylesNode, outputStream);
    		stylesNode = null;
    		
    		writeElements(document, xmlOutputter, outputStream, encoding);
    		
    		if(webId!=null) {
    			EditorLogger.getLogger().info("Web id is writing to document : "+webId);
    			writeWebId(document, xmlOutputter, outputStream, encoding);
    		}
    		writeEndTag(rootNode, outputStream, encoding);	
    		EditorLogger.getLogger().info("**** writing content and elements is finished");
    		System.out.flush();
        } finally {
        	document.readUnlock();
        }
    }
    
    /**
     * Parses a template with external general and parameter entities turned off, so external
     * entity references are not loaded. A parse failure is logged and rethrown as EditorException;
     * the format_id attribute is read, and the root element is returned. Any throwable is rethrown
     * unchecked.
     */
    private static Element parseTemplate(InputStream is){
        SAXBuilder builder = null;
        Document document = null;
        try {
        	builder = new SAXBuilder();
        	builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
        	builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        	try {
				document = ElementUtils.parse(builder, is);
        	} catch(Exception ex) {
        		EditorLogger.getLogger().error(ex.getMessage());
        		throw new EditorException(ex.getMessage());
        	}
        	Element  rootElement = document.getRootElement();
			String formatString = rootElement.getAttribute("format_id").getValue();        	
        	return rootElement;
        } catch (Throwable t) {
        	throw sneakyThrow(t);
        }
    }

	/**
	 * Builds the format passed for .pdf destinations: labelled PDF/A, with the writer_pdf_Export
	 * filter and SelectPdfVersion set to 1. JODConverter picks store properties by the input
	 * document's family, so keying them under TEXT makes them apply to the intermediate .odt.
	 */
	private DocumentFormat createPdfFormat( DocumentFamily family ){
		DocumentFormat documentFormat = new DocumentFormat("PDF/A", "pdf", "application/pdf");

		Map storeProperties = new HashMap();
		storeProperties.put( "FilterName", "writer_pdf_Export" );

		Map filterData = new HashMap();
		filterData.put( "SelectPdfVersion", 1 );
		storeProperties.put( "FilterData", filterData );

		documentFormat.setStoreProperties( family, storeProperties );
		return  documentFormat;
	}

	    
    /**
     * Writes the text as UTF-8 with every line ending turned into CRLF, then flushes and closes
     * the stream, which the caller hands over; failures are rethrown unchecked.
     */
    private void writePlainText(OutputStream outputStream,DocumentEx document) {
    	
	  try{    	  
    	String textOutput = null;
    	Segment s = new Segment();
    	try{
    		document.getText(0,document.getLength(),s);
	        textOutput = document.getText(0, document.getLength());
	        // The three passes turn CRLF, LF and lone CR alike into CRLF: "a\r\nb\nc\rd" becomes
	        // "a\nb\nc\rd", then "a\rb\rc\rd", then "a\r\nb\r\nc\r\nd".
	        textOutput = textOutput.replaceAll("\r\n","\n");
	        textOutput = textOutput.replaceAll("\n","\r");
	        textOutput = textOutput.replaceAll("\r"/*pattern*/,"\r\n"/*replace*/);
    	} catch(BadLocationException ex) {
    		ErrorLogger.log(ex);
    	}
		outputStream.write(textOutput.getBytes("UTF-8"));
    	outputStream.flush();
    	outputStream.close();
	  } catch (Throwable t) {
		  throw sneakyThrow(t);
	  }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    	// The cast is unchecked because of erasure, so nothing is checked at run time and the
    	// original throwable propagates; the return type only lets callers write throw
    	// sneakyThrow(t).
    	throw (T) thrown;
    }

}
