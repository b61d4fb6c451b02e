/*
 * SAX handler that passes the character data of the first "content" element to a CharSink while
 * echoing every parse event to standard output, indented by nesting depth. parseStream resets the
 * per-parse state, turns off external entities, and runs the parse with this object as the
 * handler. Parser errors come back as MergeException. A bit mask, stage, records progress: content
 * collection starts at a "content" element and stops at the next end tag, and "elements" may start
 * only once and must start before it ends. parseSampleFile reads a signed document from disk and
 * runs its content part through this parser into a CharBuffer.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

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
import tr.com.ixvivio.uyap.system.editor.common.parser.CharStreamParser;
import tr.com.ixvivio.uyap.system.editor.common.parser.MergeException;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseNode;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class SaxDocumentParser extends DefaultHandler implements CharStreamParser {

	/**
	 * Bit mask made from the flag constants below; parseStream sets it to 0 at the start of each
	 * parse.
	 */
	protected int stage;
	
	/**
	 * Set when a "content" element starts, provided collection has not already finished.
	 */
	protected static final int contentFlag		= (1 << 0);
	
	/**
	 * Once set, it stays set for the rest of the parse, which blocks further text collection and
	 * any later "content" element.
	 */
	protected static final int contentDoneFlag		= (1 << 1);
	
	protected static final int elementsStartedFlag		= (1 << 2);
	
	protected static final int elementsEndedFlag		= (1 << 3); 
	
	protected static final int reservedFlagSixteen		= (1 << 4);
	
	protected static final int reservedFlagThirtyTwo	= (1 << 5);
	
	protected CharSink sink;
	
	/**
	 * Cleared at the start of each parse; pushNode links new nodes as children of this one.
	 */
	protected ParseNode currentNode;
	
	/**
	 * Raised after a start tag is printed and lowered before an end tag is printed, so matching
	 * tags line up.
	 */
	int depth = 0; 
	
	private final StringBuilder contentText = new StringBuilder();
	
	/**
	 * Parses the stream, passing the text found in the first content
	 * element to the sink.
	 *
	 * @param s
	 * @param sink
	 * @return always null
	 */
	@Override public char[] parseStream(InputStream s, CharSink sink) throws MergeException {	
		
		SAXParserFactory factory = SAXParserFactory.newInstance();	
		this.sink = sink;

		currentNode = null;
		stage = 0;
		// Clears text left over from an earlier parse when the same instance is reused.
		contentText.setLength(0);
	
		try {			
			// External entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser parser = factory.newSAXParser();			
			// Drives the startElement, characters and endElement callbacks on this object.
			parser.parse(s, this);			
		}

		catch(ParserConfigurationException pce) {
			pce.printStackTrace();
			throw new MergeException("Configuration exception caught while merging:" + pce.getMessage());
		}
		catch (SAXException se) {
			se.printStackTrace();
			throw new MergeException("Sax exception caught while merging: " + se.getMessage());
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
			throw new MergeException("IO exception caught while merging: " + ioe.getMessage());
		}

		return null;
	}

	protected void printIndent() {
		
		String s = "";
		
		for (int i = 0; i < depth; i++)			
			s = s + "\t";
		
		System.out.print(s);		
	}

	
	@Override public void characters(char[] ch, int start, int length) {
		printIndent();	
		System.out.println("characters[" + new String(ch, start, length) + "]");
		
		// Text arriving in chunks accumulates, and the whole text so far is sent each time: chunks
		// "a" then "b" pass "a" and then "ab" to the sink.
		if (	(stage & contentFlag) != 0 &&
				(stage & contentDoneFlag) == 0 ) {
			
			contentText.append(ch, start, length);

			sink.setContent(contentText.toString().toCharArray());
		}	
	}

	@Override public void endElement(String uri, String name, String qName) throws SAXException {	
		--depth;
		printIndent();	
		System.out.println("end [" + qName + "]");
		
		//Take action depending on the element		
		if ("elements".equals(qName)) {
			
			// An "elements" end tag before its start tag stops the parse.
			if ((stage & elementsStartedFlag) == 0)
				throw new SAXException("Cannot end Elements before is starts [stage=" + stage + "]");
			
			stage |= elementsEndedFlag;		
			System.out.println("text is: ((" + new String(sink.getContent()) + "))");	
		}
		else 	if (	(stage & contentFlag) != 0 &&
						(stage & contentDoneFlag) == 0) {
			// Any end tag ends collection, including one nested inside content: for content
			// holding "ab", an empty child element x, and then "cd", the end of x stops
			// collection, so only "ab" reaches the sink.
			stage |= contentDoneFlag;
		}		
	}

	protected void pushNode(String uri, String name, Attributes att) {
		
		// Creates a node of type 256 with start and length 0.
		ParseNode newNode = ParseUtils.createNode(256, name, 0, 0);
		
		if (currentNode != null) {
			currentNode.children.add(newNode);
			newNode.parent = currentNode;
		}
		
		currentNode = newNode;		
	}
	

	@Override public void startElement(String uri, String name, String qName, Attributes att) throws SAXException {		
		printIndent();		
		System.out.println("Element[" + qName + "]");		
		++depth;

		//Take action depending on the element
		if ("content".equals(qName)) {
			
			// A later "content" element does not restart collection once it has finished.
			if ((stage & contentDoneFlag) == 0)
				stage |= contentFlag;
		}
		else if ("space".equals(qName)) {						
		} 
		else if ("tab".equals(qName)) {						
		}
		else if ("paragraph".equals(qName)) {
			att.getValue(ParagraphAttributes.ALIGNMENT.toString());
		}
		else if ("cell".equals(qName)) {
			
		}
		else if ("row".equals(qName)) {
		
		}
		else if ("table".equals(qName)) {
			
		}
		else if ("elements".equals(qName)) {
			
			// A second "elements" start tag is rejected.
			if ((stage & elementsStartedFlag) != 0)
				throw new SAXException("Elements element out of scope[stage=" + stage + "]");
			
			stage |= elementsStartedFlag;
		}
		else {
			printIndent();
			System.out.println("unHandled qName: " + qName);
		}
	 }	
	
	/**
	 * Reads a fixed file path and ignores args; file-open and read errors are printed, and the
	 * stream is closed in every case.
	 */
	public static void parseSampleFile(String args[] ) {
		FileInputStream inputStream = null;
		try {
			inputStream = new FileInputStream("C:\\UYAP\\Test\\simple.xml");
			SignedDocument doc = new SignedDocument(inputStream);
			CharBuffer sink = new CharBuffer();
			SaxDocumentParser parser = new SaxDocumentParser();
			InputStream s = new ByteArrayInputStream((byte[])doc.getContentPart());
			parser.parseStream(s, sink);
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		}	
		catch(IOException ioe) {
			ioe.printStackTrace();
		}
		finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
