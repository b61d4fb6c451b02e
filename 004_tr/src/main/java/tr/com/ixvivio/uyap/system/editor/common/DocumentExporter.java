/*
 * Exports an editor document read from a file into one of several forms: the editor's own XML
 * template, an ODT package, plain text, or any format an office process can make from ODT, with
 * PDF going through a dedicated export filter. Each export method loads the source through
 * loadDocument, which unwraps a signed payload when one is present, lets the editor kit build the
 * document and records its webId in a field. The document is then serialized by writeDocumentXml
 * or writePlainText. The output path is first made unique, so an existing file is not overwritten.
 * The office process is started in the constructor and shared by every conversion until dispose
 * stops it, and each export method returns the SUCCESS status text or the gathered error messages.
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
import javax.xml.parsers.ParserConfigurationException;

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

import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.document.DocumentFlags;
import tr.com.ixvivio.uyap.system.editor.common.document.ParagraphConverter;
import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.ConversionStatus;
import tr.com.ixvivio.uyap.system.editor.common.text.BaseEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.PageFormatFactory;
import tr.com.ixvivio.uyap.system.editor.office.odt.OdtFileWriter;
import tr.com.ixvivio.uyap.system.editor.office.odt.TempFileLocator;
import tr.com.ixvivio.uyap.system.pki.EI.PkiInitializer;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributeKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageFormat2;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageFormatKeys;
import tr.com.ixvivio.uyap.system.swing.wp.model.PropertyKeys;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.ProfileProperty;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class DocumentExporter {

	private DocumentBuilderFactory builderFactory;
	private DocumentBuilder documentBuilder;
	/**
	 * Holds the stream opened by the most recent export call; every export method replaces it
	 * before loading.
	 */
	private InputStream sourceStream;
	
	private static final String WEB_ID_ELEMENT = "webID";

	/**
	 * Passed as the SelectPdfVersion filter option in getPdfFormat.
	 */
	private static final int PDF_VERSION = 1;
	
	/**
	 * Only content and styles are requested from the kit when a source is loaded.
	 */
	private static final int LOAD_FLAGS =
		DocumentFlags.LOAD_CONTENT |
		DocumentFlags.LOAD_STYLES;
	
	/**
	 * Set by loadDocument from the kit after every load and read by writeDocumentXml, so the webID
	 * written out is the one from the most recent load; null means no webID element is written.
	 */
	private String webId = null;

	/**
	 * Shared by all convertDocument calls: started in the constructor, restarted after a failed
	 * conversion and stopped by dispose.
	 */
	OfficeManager officeManager = null;
	
	public DocumentExporter() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			documentBuilder = factory.newDocumentBuilder();
			// PKI setup runs once per exporter, before any source is loaded and parsed as a signed
			// document.
			PkiInitializer.initialize();
			String path = PlatformUtils2.findOfficeHome();
			// When no office home is detected, the temp-file locator's path is used instead; if
			// that is null too, the empty or null path is passed on unchanged.
			if(path==null || path.length()==0) {
				File tfile = TempFileLocator.locate();
				if(tfile != null)
					path = tfile.getAbsolutePath();
			}			
			officeManager = new DefaultOfficeManagerConfiguration()
								.setOfficeHome(path)
								.setProcessManager(new PureJavaProcessManager())
								.buildOfficeManager();			
			// Only parser and IO failures are caught here, and they are just printed, so a failed
			// start does not stop construction.
			officeManager.start();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Stops the shared office process; any error while stopping is ignored, so this can be called
	 * after a failed start.
	 */
	public void dispose() {
		try {						
			officeManager.stop();			
		} catch (Exception e) {			
		}
	}	
	
	/**
	 * Returns the part before the last dot, e.g. "report.v2.odt" gives "report.v2"; a name with no
	 * dot or only a leading dot, such as ".odt", gives null.
	 */
	private String stripExtension(String path) {
		int dot = path.lastIndexOf('.');
		int sep = -1;
		if (dot > 0)
			return path.substring(0, dot);
		return null;
	}
	
	/**
	 * The extension keeps its dot, e.g. "a.PDF" gives ".PDF"; a null file, a name without a dot or
	 * a name whose only dot is first gives null.
	 */
	private static String getExtension(File file) {
		if (file != null) {
			String ext = "";
			int i = file.getName().lastIndexOf('.');
			if (i > 0) {
				ext = file.getName().substring(i);
				return ext;
			}
		}
		return null;		
	}	
	
	/**
	 * Adds a counter before the extension until the name is free. Base and extension come from the
	 * original name each round, so counters do not stack: if "out.pdf" and "out(1).pdf" exist, the
	 * result is "out(2).pdf". A name without an extension becomes "out(1)".
	 */
	private File uniqueFile(File file) {
		File retVal = file;
		int cnt = 1;
		if (retVal.exists())
			while (retVal.exists()) { 
				String filePath = file.getParentFile().getAbsolutePath();
				String baseName = stripExtension(file.getName());
				String ext = getExtension(retVal);
				String fileName = (baseName != null ? baseName : file.getName()) + "(" + cnt
				+ ")" + (ext != null ? ext : "");
				retVal = new File(filePath + File.separator + fileName);
				cnt++;
			}
		return retVal;
	}
	
	public String convertDocument(String src, String dst, BaseEditorKit kit) {
				
		StringBuilder cme = new StringBuilder();
		// The destination is fixed before any work, so later steps never overwrite an existing
		// file.
		File dstFile = uniqueFile(new File(dst));
		
		// Assigned only after the first phase succeeds; the second phase and its error handler
		// both use it to delete the temporary ODT.
		final File tmp; 
		{
			File _tf = null;
			try {
				sourceStream = new FileInputStream(src);				
				DocumentEx doc = loadDocument(sourceStream, kit);
				// The intermediate ODT goes to the temp directory under a name built from the
				// current time in milliseconds.
				String odtFile = Utils.getTempDirectory()+"/"+new Date().getTime()+".odt";
				_tf = new File(odtFile);
				ByteArrayOutputStream content = new ByteArrayOutputStream();
				writeDocumentXml(doc, content);
				OdtFileWriter writer = new OdtFileWriter();
				writer.setContent(content);
				writer.write(_tf);
			} catch (Exception e) {
				// A partly written temporary file is removed, and the message is returned without
				// starting the office conversion.
				if (_tf != null && _tf.exists())
					_tf.delete();
				if (e.getMessage()!=null)
					cme.append("\n"+e.getMessage());
				else
					cme.append("Çevirim sırasında hata oluştu.");
				System.out.println(e.getMessage());
				return cme.toString();
			}
			tmp = _tf;
		}
		
		try {			
			OfficeDocumentConverter conv = new OfficeDocumentConverter(officeManager);
			// The extension check ignores case, so ".PDF" also uses the PDF export filter; any
			// other extension is converted by the two-argument convert call.
			if(getExtension(dstFile).equalsIgnoreCase(".pdf")) {
				conv.convert(tmp, dstFile, getPdfFormat(DocumentFamily.TEXT));
			} else {
				conv.convert(tmp, dstFile);
			}						
			// The temporary ODT is removed after a successful conversion, as it is in the error
			// path below.
			if (tmp != null && tmp.exists())
				tmp.delete();
		} catch (final Exception e) {
			if (tmp != null && tmp.exists())
				tmp.delete();
	
			// The office-home detection message is matched case-insensitively and replaced by a
			// hint that Open Office must be installed; any other message is passed on, and a null
			// message becomes a generic text.
			if (e.getMessage()!=null)
				if(e.getMessage().toLowerCase().equals(("officeHome not set and could not be auto-detected").toLowerCase()))
					cme.append("\nBu işlem için bilgisayarınızda 'Open Office' kurulu olmalıdır!");
				else
					cme.append("\n"+e.getMessage());
			else
				cme.append("\nÇevirim sırasında hata oluştu.");		
			
			// After a failed conversion the office process is stopped and then started again, so
			// later conversions can still use it.
			try {
				officeManager.stop();			
			} catch (Exception _e) {
			}
			try {
				officeManager.start();
			} catch (Exception _e) {
			}
			
			return cme.toString();
		}

		// Reached only when both the ODT write and the office conversion completed.
		return ConversionStatus.SUCCESS.toString();
	}	
	
	/**
	 * Writes the XML template form directly to the destination, without ODT packaging; the whole
	 * XML is built in memory and then written in one call.
	 */
	public String writeDocument (String sourceFile, String outputFile, BaseEditorKit kit) {
		
		StringBuilder cme = new StringBuilder();

		try {
			sourceStream = new FileInputStream(sourceFile);
			
			File dstFile = uniqueFile(new File(outputFile));
			
			// Errors from opening or loading the source fall through to the outer catch and come
			// back as message text.
			DocumentEx doc = loadDocument(sourceStream, kit);
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			try {
				writeDocumentXml(doc, content);
				FileOutputStream outputFileOutputStream = new FileOutputStream(dstFile);
				content.flush();
				outputFileOutputStream.write(content.toByteArray());
				outputFileOutputStream.close();
			} catch (IOException e) {
				cme.append("\n"+e.getMessage());
				return cme.toString();
			} catch (BadLocationException e) {
				cme.append("\n"+e.getMessage());
				return cme.toString();	
			}	
			return ConversionStatus.SUCCESS.toString();
		} catch (Exception e1) {
			cme.append("\n"+e1.getMessage());
			return cme.toString();
		}
	}
	
	/**
	 * Produces the same XML as writeDocument, but hands it to OdtFileWriter to write as an ODT
	 * file at the unique destination.
	 */
	public String saveAsOdt(String src, String dst, BaseEditorKit kit) {
		
		StringBuilder cme = new StringBuilder();

		try {
			sourceStream = new FileInputStream(src);

			File outputFile = uniqueFile(new File(dst));
			
			DocumentEx doc = loadDocument(sourceStream, kit);
			try {
				ByteArrayOutputStream content = new ByteArrayOutputStream();
				writeDocumentXml(doc, content);
				OdtFileWriter writer = new OdtFileWriter();
				writer.setContent(content);
				writer.write(outputFile);
			} catch (Exception e) {
				if (e.getMessage()!=null)
					cme.append("\n"+e.getMessage());
				else
					cme.append("\nÇevirim sırasında hata oluştu.");
				return cme.toString();
			}
			return ConversionStatus.SUCCESS.toString();
		} catch (Exception e1) {
			cme.append("\n"+e1.getMessage());
			return cme.toString();
		}
	}
		
	/**
	 * Writes only the document text, without styles or structure, to a unique destination.
	 */
	public String exportText(String sourceFile, String outputFile, BaseEditorKit kit) {
		
		StringBuilder cme = new StringBuilder();

		try {
			sourceStream = new FileInputStream(sourceFile);
			File outputFilePlain = uniqueFile(new File(outputFile));			
			DocumentEx doc = loadDocument(sourceStream, kit);
			try {
				// The stream is opened on the canonical path and closed by writePlainText itself.
				writePlainText(new FileOutputStream(outputFilePlain.getCanonicalPath()), doc);
			} catch (FileNotFoundException e) {
				cme.append("\n"+e.getMessage());
				return cme.toString();
			} catch (IOException e) {
				cme.append("\n"+e.getMessage());
				return cme.toString();
			}
			return ConversionStatus.SUCCESS.toString();
		} catch (Exception e1) {
			cme.append("\n"+e1.getMessage());
			return cme.toString();
		}
		
	}

	/**
	 * Loads a DocumentEx from the source, accepting both signed and unsigned input, and records
	 * the kit's webId in the webId field as a side effect.
	 */
	private DocumentEx loadDocument(InputStream sourceStream,
			BaseEditorKit kit) {		
		StreamBuffer inputBuffer = new StreamBuffer(sourceStream);
		
		StreamBuffer buffer = null;
		inputBuffer.reset();
		// The signed-document parser reads the input buffer; its content is the embedded payload,
		// if there is one.
		SignedDocument parsedDoc = new SignedDocument(inputBuffer);
		byte[] sourceContents = (byte[]) parsedDoc.getContent();
		buffer = null;
		// A non-empty payload is loaded in place of the raw input; a null or empty payload means
		// the input is treated as unsigned, and the original buffer is reset and loaded as is.
		if ((sourceContents != null) && ((sourceContents.length != 0))) {
			buffer = new StreamBuffer(sourceContents);
			
		} else {				
			inputBuffer.reset();
			buffer = new StreamBuffer(inputBuffer);
		}
		buffer.reset();
		buffer.prepare();
		DocumentEx doc = kit.load(buffer, LOAD_FLAGS);
		// Read after load, so it belongs to the document just loaded.
		webId = kit.getWebId();
		return doc;
		
	}
		
	private String stripInvalidXmlChars(String in) {
	    StringBuffer out = new StringBuffer();
	    char current;
	    if (in == null || ("".equals(in))) return in;
	    for (int i = 0; i < in.length(); i++) {
	        current = in.charAt(i); 
	        // Only characters allowed in XML 1.0 are kept, so the CDATA block stays well formed.
	        // Any other character, each half of a surrogate pair too (jdom's CDATA refuses them),
	        // becomes a space so the text length, and with it every leaf offset, stays the same.
	        if ((current == 0x9) ||
	        		(current == 0xA) ||
	        		(current == 0xD) ||
	        		((current >= 0x20) && (current <= 0xD7FF)) ||
	        		((current >= 0xE000) && (current <= 0xFFFD)) ||
	        		((current >= 0x10000) && (current <= 0x10FFFF)))
	            out.append(current);
	        else
	            out.append(' ');
	    }
	    return out.toString();    
	}
	
	private String getFormatVersion() {
		// Written as the format_id attribute of the template root.
		return "1.7";
	}	
	
	/**
	 * Tags are written by hand so children can be streamed between the start and end tag.
	 * Attribute values are escaped for XML.
	 */
	private void writeStartTag(Element e, OutputStream out, String encoding) throws IOException {
		
		// Writes only the opening tag with its attributes; children are not written, so the caller
		// streams them next and must close the tag with writeEndTag for the same element.
		out.write("\n<".getBytes(encoding));
		out.write((e.getName() + " ").getBytes(encoding));
		
		List<Attribute> attributes = e.getAttributes();
		for( int i = 0, end = attributes.size(); i < end ; i++ ){
			Attribute a = attributes.get(i);
			out.write((a.getName()+"=").getBytes(encoding));
			out.write(("\"" + new XMLOutputter().escapeAttributeEntities(a.getValue()) + "\" ").getBytes(encoding));
		}
		
		out.write(">\n".getBytes(encoding));
	}

	/**
	 * Turns one Swing attribute into a string XML attribute on the given element, choosing the
	 * encoding by the key's type.
	 */
	private void writeAttribute(Object key, Object value, Element e) {
		// the element name attribute is not written
		if ("$ename".equals(key)) return ;
		
		// Colors are stored as the signed int from getRGB; opaque red (255,0,0) is 0xFFFF0000,
		// written as "-65536".
		if (key instanceof StyleConstants.ColorConstants) {
			e.setAttribute(key.toString(), Integer
					.toString(((Color) value).getRGB()));

		} else if (StyleConstants.ResolveAttribute.equals(key)) {
			// A resolve parent is stored by style name only, not by its attributes.
			Style sty = (Style) value;

			e.setAttribute(StyleConstants.ResolveAttribute.toString(), sty
					.getName());
		} else if(AttributeKeys.IMAGE.equals(key)){
			try {
				// Images are encoded as PNG, then turned into text with ByteEncoder; if encoding
				// fails, the error is logged and no attribute is set.
				BufferedImage iconImg = (BufferedImage)value; 
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ImageIO.write(iconImg, "PNG", baos);
				byte[] data = baos.toByteArray();
				String encodedString = ByteEncoder.encode(data);
				e.setAttribute(key.toString(), encodedString);

			} catch (IOException ex) {
				EditorLogger.getLogger().error(ex.getMessage(), ex);
			}
		}
		else if (key.equals(StyleConstants.ResolveAttribute)) {
			e.setAttribute(key.toString(), ((Style) value).getName());

		} else if (key.equals(StyleConstants.Foreground)) {
			e.setAttribute(key.toString(), Integer.toString(((Color) value)
					.getRGB()));

		} else if (key.equals(StyleConstants.Background)) {

			e.setAttribute(key.toString(), Integer.toString(((Color) value)
					.getRGB()));
		} else if (key.equals("borderColor")) {

			e.setAttribute(key.toString(), Integer.toString(((Color) value)
					.getRGB()));
		} else if (key.equals(StyleConstants.TabSet)) {
			// Each tab is written as position:alignment:leader, joined by commas, e.g. a left tab
			// at 72 and a right tab at 144 with no leader give "72.0:0:0,144.0:1:0"; an empty tab
			// set gives "".
			TabSet ts = (TabSet) value;
			String tmp = "";
			for (int i = 0; i < ts.getTabCount(); i++) {
				TabStop tp = ts.getTab(i);
				tmp += tp.getPosition() + ":" + tp.getAlignment() + ":"
						+ tp.getLeader();
				if (i < ts.getTabCount() - 1)
					tmp += ",";
			}
			e.setAttribute(key.toString(), tmp);

		} else {
			// JDOM rejects attribute names that contain a colon, so such keys are only printed and
			// left out of the element.
			if (key.toString().indexOf(':') > -1) {
				System.out.println("undefined " + key.toString() + "="
						+ value.toString());
			} else {
				e.setAttribute(key.toString(), value.toString());
			}
		}
	}
	
	/**
	 * Copies every attribute name and value in the set onto the target element, one at a time
	 * through writeAttribute.
	 */
	private void writeAttributes(AttributeSet attr, Element target) {

		Enumeration<?> e = attr.getAttributeNames();
		while (e.hasMoreElements()) {
			Object keyObj = e.nextElement();
			writeAttribute(keyObj, attr.getAttribute(keyObj), target);
		}

	}

	/**
	 * Returns null when the document has no profile property; otherwise its attributes are copied,
	 * and its concrete class name is stored alongside them.
	 */
	private Element buildPropertyElement(DocumentEx doc) {
		ProfileProperty property = (ProfileProperty) doc
				.getProperty(DocumentAttributeKeys.PROFILE_PROPERTY);
		Element target = null;
		if (property != null) {

			target = new Element(DocumentAttributeKeys.PROFILE_PROPERTY);
			writeAttributes(property.getAttributeSet(), target);
			target.setAttribute(PropertyKeys.CLASS_NAME.toString(), property
					.getClass().getName());

		}
		return target;
	}

	/**
	 * Closes a tag opened by writeStartTag; the two must be paired by the caller around any
	 * streamed children.
	 */
	private void writeEndTag(Element e, OutputStream out, String encoding) throws IOException {
		out.write(("\n</" + e.getName() + ">\n").getBytes(encoding));
	}
	
	private void writeContent(DocumentEx doc, XMLOutputter outputter,
			OutputStream out, String encoding) throws IOException {
		/*** yazma işlemleri başladı ******/

			
		AbstractDocument.BranchElement root = (AbstractDocument.BranchElement) doc
				.getDefaultRootElement();
	
		// Serves only for its name and the root's attributes; its children are streamed between
		// the hand-written tags and never added to it.
		Element elements = new Element("elements");
		/****** documentin root una ait attribute ları yaz *****/
		writeAttributes(root.getAttributes(), elements);		
		writeStartTag(elements, out, encoding);		
	

		int cnt = root.getChildCount();
		// Each top-level child is built, written and dropped in turn, so only one subtree is held
		// in memory at a time.
		for (int i = 0; i < cnt; i++) {
			javax.swing.text.Element elem = root.getElement(i);
			Element xmlElem = buildXmlTree(elem);
			outputter.output(xmlElem, out);
			xmlElem = null;
		}
		
		writeEndTag(elements, out, encoding);
		
	}
	
	/**
	 * Creates an XML element named after the Swing element, with that element's attributes copied
	 * onto it.
	 */
	private Element toXmlElement(javax.swing.text.Element docElement) {
		Element xmlElement = null;
		String name = docElement.getName();
		xmlElement = new Element(name);
		writeAttributes(docElement.getAttributes(), xmlElement);		
		return xmlElement;
	}
	
	/**
	 * Mirrors the Swing element tree recursively. Branches get their children as nested elements,
	 * and leaves get offset and length attributes into the content text instead of their own text.
	 */
	private Element buildXmlTree(javax.swing.text.Element docElement) {

		Element tmp = toXmlElement(docElement);

		if (!docElement.isLeaf()) {
			int cnt = docElement.getElementCount();
			for (int i = 0; i < cnt; i++) {
				javax.swing.text.Element child = docElement.getElement(i);
				tmp.addContent(buildXmlTree(child));
			}
			// Paragraph branches are rewritten by ParagraphConverter after their children are
			// added; if conversion fails, the unconverted element is kept.
			if(tmp.getName().equals("paragraph")){
				try {
					tmp = ParagraphConverter.convert(tmp);
				} catch (DataConversionException e) {
					System.err.println("Exception caught while converting paragraph. Using discrete...");
					new LoggedException(e);
				}
			}
			return tmp;
		} else {

			// A leaf spanning offsets 10 to 15 gets offset "10" and length "5", which point into
			// the text of the content element.
			int start = docElement.getStartOffset();
			int end = docElement.getEndOffset();

			tmp.setAttribute(DocumentEx.OFFSET_ATTRIBUTE, Integer
					.toString(start));
			tmp.setAttribute(DocumentEx.LENGTH_ATTRIBUTE, Integer
					.toString(end - start));

			return tmp;
		}

	}
	/**
	 * webId değerinin belgenin içine yazılması
	 */
	private void writeWebId(DocumentEx doc, XMLOutputter outputter, OutputStream out, String encoding) throws IOException {
		// The webID element carries the id first, then the root element's attributes, and has no
		// children.
		AbstractDocument.BranchElement root = (AbstractDocument.BranchElement) doc
			.getDefaultRootElement();

		Element webIdElement = new Element(WEB_ID_ELEMENT);
		webIdElement.setAttribute(new Attribute("id", webId));

		writeAttributes(root.getAttributes(), webIdElement);

		writeStartTag(webIdElement, out, encoding);

		writeEndTag(webIdElement, out, encoding);
	}
	/**
	 * verilen belgeyi ve takabindeki style, property ve diğer bilgileri xml yapıya çevirir.
	 */
	private void writeDocumentXml(DocumentEx doc, OutputStream out) throws IOException, BadLocationException {
		/*** yazma işlemi başladı. ******/
		doc.readLock();
		// The read lock taken just above is held for the whole write and released in the finally
		// block, so the text, styles and element offsets are read from one consistent document
		// state.
		try {
			XMLOutputter outputter = new XMLOutputter();
			String encoding = "UTF-8";

			// Order of output: declaration, template start tag, content, properties, styles,
			// elements, optional webID and template end tag.
			out.write(("<?xml version=\"1.0\" encoding=\"" + encoding + "\" ?> \n")
					.getBytes(encoding));	
			
			Element template = new Element("template");
			template.setAttribute("format_id", getFormatVersion());
			
			writeStartTag(template, out, encoding);
			
			// Reading length+1 characters includes the final newline that Swing documents always
			// hold, so the last leaf, which ends at length+1, still falls inside the content text.
			String content = stripInvalidXmlChars(doc.getText(0,doc.getLength() + 1));
			
			Element contentEl = new Element("content");
			contentEl.addContent(new CDATA(content));
			
			outputter.output(contentEl, out);
			contentEl = null;
			content = null;
			
			Element properties = new Element("properties");	
			Element pageFormatEl = new Element("pageFormat");
			
			PageFormat2 pageFormat = (PageFormat2) doc
					.getProperty(DocumentAttributeKeys.PAGE_FORMAT);
			// A missing page format is replaced by a default one, so the pageFormat element is
			// always written.
			if (pageFormat == null)
				pageFormat = new PageFormat2();
			pageFormatEl
					.setAttribute(PageFormatKeys.PAPER_TYPE.toString(),
							Integer.toString(PageFormatFactory
									.getPaperType(pageFormat)));
			pageFormatEl.setAttribute(PageFormatKeys.TOP_MARGIN
					.toString(), Double.toString(PageFormatFactory
					.getTopMargin(pageFormat)));
			pageFormatEl.setAttribute(PageFormatKeys.BOTTOM_MARGIN
					.toString(), Double.toString(PageFormatFactory
					.getBottomMargin(pageFormat)));
			pageFormatEl.setAttribute(PageFormatKeys.LEFT_MARGIN
					.toString(), Double.toString(PageFormatFactory
					.getLeftMargin(pageFormat)));
			pageFormatEl.setAttribute(PageFormatKeys.RIGHT_MARGIN
					.toString(), Double.toString(PageFormatFactory
					.getRightMargin(pageFormat)));
			pageFormatEl.setAttribute(PageFormatKeys.ORIENTATION
					.toString(), Integer.toString(pageFormat
					.getOrientation()));

			// Header and footer offsets are read directly from the page format, not through
			// PageFormatFactory as the other values are.
			pageFormatEl.setAttribute("headerFOffset"
					.toString(), Double.toString(pageFormat.getHeaderOffset()));
			pageFormatEl.setAttribute("footerFOffset"
					.toString(), Double.toString(pageFormat.getFooterOffset()));

			properties.addContent(pageFormatEl);

			// The profile property element is added only when the document has one.
			Element propertyElement = buildPropertyElement(doc);
			if (propertyElement != null)
				properties.addContent(propertyElement);	
			
			outputter.output(properties, out);

			properties = null;
			pageFormatEl = null;			
			
			
			Element styles = new Element("styles");
			Enumeration<?> allStyles = doc.getStyleNames();
			Style style = null;
			Element styleElement = null;
			// The default style is written first, then hvl-default, so both come before every
			// other style; a missing one is only reported on the console.
			Style dStyle = doc.getStyle("default");
			if (dStyle != null) {
				styleElement = new Element("style");
				styleElement.setAttribute(
						StyleConstants.NameAttribute.toString(), dStyle
								.getName());

				writeAttributes(dStyle, styleElement);

				styles.addContent(styleElement);
			} else {
				System.out.println("Null default at save?");
			}

			Style hvldStyle = doc.getStyle("hvl-default");
			if (hvldStyle != null) {
				styleElement = new Element("style");
				styleElement.setAttribute(
						StyleConstants.NameAttribute.toString(), hvldStyle.getName());

				writeAttributes(hvldStyle, styleElement);

				styles.addContent(styleElement);
			} else {
				System.out.println("Null hvl-default at save?");
			}
						
			// Any other style follows in enumeration order; the two already written are skipped to
			// avoid duplicates.
			while (allStyles.hasMoreElements()) {
				Object styleName = allStyles.nextElement();
				if (styleName instanceof String && ((String) styleName).equals("default"))
					continue;
				if (styleName instanceof String && ((String) styleName).equals("hvl-default"))
					continue;				

				style = doc.getStyle((String) styleName);

				styleElement = new Element("style");
				styleElement.setAttribute(
						StyleConstants.NameAttribute.toString(), style
								.getName());

				writeAttributes(style, styleElement);

				styles.addContent(styleElement);
			}
						
			outputter.output(styles, out);					
						
			styles = null;
			style = null;
			styleElement = null;
			
			// The element tree comes after the styles, and its leaf offsets refer to the content
			// text written earlier.
			writeContent(doc, outputter, out, encoding);
			
			// Written only when the loaded source supplied a webId.
			if(this.webId!=null){
				System.out.println("Web id is writing to document : "+ this.webId);
				writeWebId(doc, outputter, out, encoding);
			}
			
			writeEndTag(template, out, encoding);
					
				
			System.out.println("**** writing content and elements is finished");
			System.out.flush();
		} 
		finally {
			doc.readUnlock();
		}
	
		/**** yazma işlemi bitti *****/
	}
	
	/**
	 * Parses XML into a JDOM tree and returns its root; any parse failure is logged and rethrown
	 * as DocumentException with the same message.
	 */
	private static Element parseTemplate(InputStream in) throws DocumentException {
        InputStream in2 = null;
        SAXBuilder builder = new SAXBuilder();
        Document doc = null;
        try {
            doc = DomParserFactory.parse(builder, in);
        } catch (Exception e) {
            EditorLogger.getLogger().info(e.getMessage());
            throw new DocumentException(e.getMessage());
        }
        Element root = doc.getRootElement();
        // The root must carry a format_id attribute; without one, this lookup throws a
        // NullPointerException.
        root.getAttribute("format_id").getValue();
        return root;
    }	
	
	/**
	 * Builds a PDF target format whose store properties select the office PDF export filter with
	 * PDF_VERSION as its version option.
	 */
	private DocumentFormat getPdfFormat(DocumentFamily fam) {		
		DocumentFormat pdf = new DocumentFormat("PDF/A", "pdf", "application/pdf");
		Map<String, Object> pdfLoadProperties = new HashMap<String, Object>();
		pdfLoadProperties.put("FilterName", "writer_pdf_Export");
		Map<String, Object> fltrProps = new HashMap<String, Object>();		
		fltrProps.put("SelectPdfVersion", PDF_VERSION); // PDF/A			
		pdfLoadProperties.put("FilterData", fltrProps);
		// The properties are registered only for the given family; convertDocument passes TEXT.
		pdf.setStoreProperties(fam, pdfLoadProperties);
		return pdf;		
	}
	
	/**
	 * Writes the document text, without the final implicit newline, as UTF-8 with CRLF line ends,
	 * and closes the stream it is given.
	 */
	private void writePlainText(OutputStream plainText, DocumentEx doc) throws IOException {		
	    String s = null;
	    Segment txt = new Segment();
		try {
			doc.getText(0, doc.getLength(), txt);
			s = doc.getText(0, doc.getLength());
			// The three replacements unify every line ending: "a\r\nb\nc\rd" becomes "a\nb\nc\rd",
			// then "a\rb\rc\rd", then "a\r\nb\r\nc\r\nd".
			s = s.replaceAll("\r\n", "\n");
			s = s.replaceAll("\n", "\r");
			s = s.replaceAll("\r", "\r\n");
		} catch (BadLocationException e) {
			new LoggedException(e);
		}
		
    	plainText.write(s.getBytes("UTF-8"));
    	plainText.flush();
    	plainText.close();
	}
	
}
