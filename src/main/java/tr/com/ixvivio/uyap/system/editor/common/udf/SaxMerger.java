/*
 * Parses an XML stream with SAX and copies the text found after the first content start tag, up to
 * the next end tag, into a TextBuffer. merge resets the per-run fields and drives the parse.
 * startElement and endElement record in state when content and elements begin and end, and
 * characters collects text only while content is open. Each event is also logged, indented by
 * depth on standard output. Parse failures are logged and rethrown as MergeException, and merge
 * returns null, leaving the text in the buffer.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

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

import tr.com.ixvivio.uyap.system.editor.common.document.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseNode;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParserUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SaxMerger extends DefaultHandler implements Merger {

    // bit set of the FLAG_* values tracking the parsing stage
    protected int state;
    protected static final int FLAG_CONTENT = 1;
    /**
     * FLAG_CONTENT_END is never cleared during a run, so later content elements add no text.
     */
    protected static final int FLAG_CONTENT_END = 2;
    protected static final int FLAG_ELEMENTS = 4;
    protected static final int FLAG_ELEMENTS_END = 8;
    protected static final int FLAG_SIXTEEN = 16;
    protected static final int FLAG_THIRTY_TWO = 32;

    protected TextBuffer target;
    protected ParseNode currentNode;
    private final StringBuilder contentText = new StringBuilder();

    public SaxMerger() {
        super();
    }

    @Override
    public char[] merge(InputStream input, TextBuffer target)   throws MergeException {
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        this.target = target;
        // Per-run fields are reset first, so one SaxMerger can merge several streams in turn, but
        // not at the same time, because the fields are shared.
        this.currentNode = null;
        this.state = 0;
        this.contentText.setLength(0);

        try {
            // These two features stop the parser from loading external general and parameter
            // entities referenced by the input.
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            SAXParser parser = parserFactory.newSAXParser();
            parser.parse(input, (DefaultHandler) this);
        }
        catch (ParserConfigurationException pceEx) {
            ErrorLogger.report(pceEx);
            String message = "Configuration exception caught while merging";
            message = message + ":" + pceEx.getMessage();

            // Only the message text reaches MergeException; the original exception goes to
            // ErrorLogger alone.
            throw new MergeException(message);
        }
        catch (SAXException saxEx) {
            ErrorLogger.report(saxEx);
            String message = "Sax exception caught while merging: " + saxEx.getMessage();

            throw new MergeException(message);
        }
        catch (IOException ioEx) {
            ErrorLogger.report(ioEx);
            String message = "IO exception caught while merging: " + ioEx.getMessage();

            throw new MergeException(message);
        }

        return null;
    }

    /**
     * depth rises after a start tag's line is indented and falls before an end tag's line is
     * indented, so matching start and end lines share one indent.
     */
    int depth = 0;

    protected void indent() {
        String tabs = "";
        for (int i = 0; i < this.depth; i++) {

            tabs += "\t";
        }

        System.out.print(tabs);

    }

    @Override
    public void characters(char[] ch, int start, int length) {

        indent();
        EditorLogger.getLogger().info("characters[" + new String(ch, start, length) + "]");

        // Text before the content start tag or after the next end tag is logged but dropped.
        if ((this.state & FLAG_CONTENT) != 0 &&
                (this.state & FLAG_CONTENT_END) == 0) {

            // A SAX parser may reuse ch after this call returns, so the characters are copied
            // first. The chunks are collected and the whole text so far is passed to setText on
            // each call, so a text run that arrives in several calls is kept whole.
            char[] chars = ParserUtils.copyChars(ch, start, length);
            this.contentText.append(chars);

            // Example: chunks "ab" then "cd" give setText("ab") and then setText("abcd"), so
            // target ends up holding the whole run.
            this.target.setText(this.contentText.toString().toCharArray());
        }

    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        this.depth--;

        indent();
        EditorLogger.getLogger().info("end [" + qName + "]");

        // An elements end tag with no earlier elements start tag fails the parse, with state in
        // the message.
        if ("elements".equals(qName)) {
            if ((state & FLAG_ELEMENTS) == 0) {
                throw new SAXException("Cannot end Elements before is starts [stage=" +
                        state + "]");
            }

            this.state = this.state | FLAG_ELEMENTS_END;
            // This reads target's text only for the log; with StringTextBuffer, getText also
            // clears its buffer.
            EditorLogger.getLogger().info("text is: ((" + new String(this.target.getText()) + "))");
        }
        else if ((state & FLAG_CONTENT) != 0 &&
                (state & FLAG_CONTENT_END) == 0) {
            state = state | FLAG_CONTENT_END;
        }
    }

    /**
     * Creates a ParseNode for localName, attaches it as the last child of currentNode when there
     * is one and makes it the new currentNode.
     */
    protected void openNode(String uri, String localName, Attributes attributes) {
        ParseNode tempNode = ParserUtils.createNode(256,
                localName, 0, 0);

        if (this.currentNode != null) {
            this.currentNode.children.add(tempNode);
            tempNode.parent = this.currentNode;
        }

        this.currentNode = tempNode;
    }

    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes) throws SAXException {

        indent();
        EditorLogger.getLogger().info("Element[" + qName + "]");
        this.depth++;

        if ("content".equals(qName)) {
            // A content start tag after the content stage has ended leaves state unchanged.
            if ((this.state & FLAG_CONTENT_END) == 0) {
                this.state = this.state | FLAG_CONTENT;
            }

        }
        else if ("space".equals(qName)) {
            // ignored
        }
        else if ("tab".equals(qName)) {
            // ignored
        }
        else if ("paragraph".equals(qName)) {

            attributes.getValue(ParagraphAttributes.ALIGNMENT.toString());
        }

        else if ("cell".equals(qName)) {
            // ignored
        }
        else if ("row".equals(qName)) {
            // ignored
        }
        else if ("table".equals(qName)) {
            // ignored
        }
        else if ("elements".equals(qName)) {

            // A second elements start tag in one run fails the parse, since FLAG_ELEMENTS stays
            // set.
            if ((this.state & FLAG_ELEMENTS) != 0) {
                throw new SAXException("Elements element out of scope[stage=" +
                        this.state + "]");
            }

            this.state = this.state | FLAG_ELEMENTS;
        }
        else {

            indent();
            EditorLogger.getLogger().info("unHandled qName: " + qName);
        }

    }

    public static void main(String[] args) {

        FileInputStream input = null;
        try {
            input = new FileInputStream("C:\\Lexora\\Test\\" +
                    "simple.xml");

            SignedDocument archive =
                    new SignedDocument(input);

            TextBuffer buffer = new StringTextBuffer();
            new SaxMerger().merge(
                    new ByteArrayInputStream((byte[]) archive.getContent()),
                    buffer);

        }
        catch (FileNotFoundException e) {
            ErrorLogger.report(e);
        }
        catch (IOException e) {
            ErrorLogger.report(e);
        }
        finally {
            if (input != null) {
                try {
                    input.close();
                }
                catch (IOException e) {
                    ErrorLogger.report(e);
                }
            }
        }

    }

}
