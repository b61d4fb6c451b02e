/*
 * Parses an XML stream with SAX and hands the character data found inside the first content
 * element to a CharSink. parse2 installs this object as the handler and always returns null.
 * startElement and endElement keep their progress in the stage bit mask: the first content element
 * starts collecting text and the next closing tag stops it, while an elements element may open
 * only once and must open before it closes. Every callback also logs the element structure,
 * indented by depth.
 */
package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import tr.com.ixvivio.uyap.system.editor.common.parser.CharBuffer;
import tr.com.ixvivio.uyap.system.editor.common.parser.CharSink;
import tr.com.ixvivio.uyap.system.editor.common.parser.MergeException;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseNode;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParserUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class MergeHandler extends DefaultHandler implements ContentParser {
	
	/**
	 * Only FLAG_CONTENT, FLAG_CONTENT_DONE, FLAG_ELEMENTS and FLAG_ELEMENTS_DONE are set by the
	 * handler methods.
	 */
	protected int stage;// bit mask of the FLAG_* values
	protected static final int 
		FLAG_CONTENT = 1,
		FLAG_CONTENT_DONE = 2,
		FLAG_ELEMENTS = 4,
		FLAG_ELEMENTS_DONE = 8,
		FLAG_SECTION = 16,
		FLAG_DONE = 32	;
	
	protected CharSink sink;
	protected ParseNode currentNode;
	private final StringBuilder contentText = new StringBuilder();

	@Override
	public char[] parse2(InputStream xmlStream, CharSink sink) throws MergeException {
		SAXParserFactory fac = SAXParserFactory.newInstance();
		try{
			// Turns off expansion of external general and parameter entities; a factory that
			// rejects these features is used as it is.
			fac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}catch(Exception e){
			// parser does not support these features
		}
		SAXParser saxParser;
		this.sink = sink;
		// stage and depth are not reset here, so they carry over from an earlier parse on the same
		// instance.
		currentNode = null;
		contentText.setLength(0);
		try{
			saxParser = fac.newSAXParser();
			saxParser.parse(xmlStream, this);
		}catch(ParserConfigurationException pCE){
			ErrorLogger.log(pCE);
			throw new MergeException("Configuration exception caught while merging:"+pCE.getMessage());
		}catch(SAXException saxE){
			ErrorLogger.log(saxE);
			throw new MergeException("Sax exception caught while merging: "+saxE.getMessage());			
		}catch(IOException ioE){
			ErrorLogger.log(ioE);
			throw new MergeException("IO exception caught while merging: "+ioE.getMessage());			
		}
		// The text reaches the caller only through the sink.
		return null;
	}
	
	int depth = 0;
	/**
	 * The tabs go to standard output, while the matching message goes to EditorLogger.
	 */
	protected void printIndent(){
		String indent = "";
		for(int i=0;i<depth;++i) indent+="\t";
		System.out.print(indent);
	}
	
	@Override
	public void characters(char[] chars, int offset, int length) {
		printIndent();
		EditorLogger.getLogger().info("characters["+new String(chars, offset, length)+"]");
		// SAX may split text into several calls, so each chunk is appended and the sink gets the
		// whole text gathered so far each time.
		if((this.stage & FLAG_CONTENT)!=0 && (this.stage & FLAG_CONTENT_DONE)==0){
			char[] text = ParserUtils.copyChars(chars, offset, length);
			contentText.append(text);
			sink.setContent(contentText.toString().toCharArray());
		}
	}	
	
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		--depth;
		printIndent();
		EditorLogger.getLogger().info("end ["+qName+"]");
		// Raises SAXException if elements closes without having opened; otherwise it marks it done
		// and logs the text the sink holds.
		if("elements".equals(qName)){
			if((this.stage & FLAG_ELEMENTS) != 0){
				this.stage = (this.stage | FLAG_ELEMENTS_DONE);
				EditorLogger.getLogger().info("text is: (("+new String(sink.getContent())+"))");
			}else{
				throw new SAXException("Cannot end Elements before is starts [stage="+stage+"]");
			}
		}else if((this.stage & FLAG_CONTENT) != 0
				&& (this.stage & FLAG_CONTENT_DONE) == 0){
			stage = (stage | FLAG_CONTENT_DONE);
		}
	}
	
	/**
	 * Links the new node under currentNode, if there is one, and makes it current.
	 */
	protected void pushNode(String uri, String localName, Attributes attrs){
		ParseNode merge;
		merge = ParserUtils.createNode(256,localName,0, 0);
		
		if(currentNode != null){
			currentNode.children.add(merge);
			merge.parent = currentNode;
		}
		currentNode = merge;
	}
	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		
		printIndent();
		EditorLogger.getLogger().info("Element["+qName+"]");
		++depth;
		if("content".equals(qName)){
			// Once collection has ended, a later content element does not restart it.
			if((this.stage & FLAG_CONTENT_DONE) == 0){
				stage = (stage | FLAG_CONTENT);
			}
		}else if("space".equals(qName)){
				
		}else if("tab".equals(qName)){
			
		}else if("paragraph".equals(qName)){
			attributes.getValue(ParagraphAttributes.PARAGRAPH_KEY.toString());
		}else if("cell".equals(qName)
			|| "row".equals(qName)
			|| "table".equals(qName)){
			
		}else if("elements".equals(qName)){
			// A second elements element raises SAXException and stops the parse, which parse2
			// turns into a MergeException.
			if((this.stage & FLAG_ELEMENTS) == 0){
				stage = (stage | FLAG_ELEMENTS);
			}else{
				throw new SAXException("Elements element out of scope[stage="+stage+"]");
			}
		}else{
			printIndent();
			EditorLogger.getLogger().info("unHandled qName: "+qName);
		}
	}	
	
	/**
	 * Manual run: reads a signed document from a fixed path, takes its content part and parses it
	 * into a CharBuffer.
	 */
	public static void main(String[] args) {
		ContentParser mH = new MergeHandler();
		FileInputStream fis = null;
		try{
			fis = new FileInputStream("C:\\UYAP\\Test\\simple.xml");
			SignedDocument xml = new SignedDocument(fis);
			CharBuffer sink = new CharBuffer();
			mH.parse2(new ByteArrayInputStream((byte[])xml.getContentPart()), sink);
		}catch(FileNotFoundException e){
			ErrorLogger.log(e);
		}catch(IOException e){
			ErrorLogger.log(e);
		}finally{
			if(fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					ErrorLogger.log(e);
				}
			}
		}
	}	
}
