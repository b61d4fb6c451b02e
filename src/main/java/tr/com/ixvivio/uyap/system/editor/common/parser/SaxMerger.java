/*
 * SAX handler that feeds text from a content element into a CharSink. parseStream resets the sink,
 * node, stage and gathered text, then runs a new parser with this object as the handler.
 * startElement and endElement move a bit mask, stage, through the content and elements phases;
 * characters passes the gathered content text to the sink, and the end of elements reads the sink
 * back. Every event is also traced to standard output, one tab per nesting level, and parseStream
 * returns null on each path that does not throw.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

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

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorTags;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;

public class SaxMerger extends DefaultHandler implements CharStreamParser
{
    /**
     * Flag field for stage specific decisions.
     */
    protected int stage;

    // stage flags combined in the stage field
    protected static final int STAGE_CONTENT = 0x0001;

    /**
     * Set by the first end tag after content opens; from then on no text reaches the sink, and no
     * later content element reopens the phase.
     */
    protected static final int STAGE_CONTENT_END = 0x0002;

    /**
     * Set at the start of elements; a second elements start tag then throws SAXException, as does
     * ending elements before this bit is set.
     */
    protected static final int STAGE_ELEMENTS = 0x0004;

    protected static final int STAGE_ELEMENTS_END = 0x0008;
    
    protected static final int STAGE_FLAG_16 = 0x0010;
    
    protected static final int STAGE_FLAG_32 = 0x0020;

    protected CharSink charSink;

    /**
     * Text of the content phase, gathered across characters calls because SAX may split one text
     * run into several calls.
     */
    private StringBuilder contentText = new StringBuilder();

    /**
     * Current parse tree node which is manipulated by beginNode().
     */
    protected ParseNode currentNode;

    /**
     * Tab count for the trace: startElement prints before raising it and endElement lowers it
     * before printing, so a start tag and its end tag line up.
     */
    int nestingDepth = 0;

    public SaxMerger()
    {
    }

    /**
     * Setup, SAX and IO failures are wrapped in MergeException after their stack trace is printed;
     * the result is left in the sink, not returned.
     */
    public char[] parseStream(InputStream source, CharSink sink) throws MergeException
    {
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();

        SAXParser parser;
        charSink = sink;
        currentNode = null;
        stage = 0;
        contentText.setLength(0);
        try
        {
            // do not resolve external entities
            parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            // A new factory and parser are built on each call, so the instance keeps no parser
            // between runs.
            parser = parserFactory.newSAXParser();
            parser.parse(source, this);
        }
        catch (ParserConfigurationException pce)
        {
            pce.printStackTrace();
            throw new MergeException("Configuration exception caught while merging:" + pce.getMessage());
        }
        catch (SAXException se)
        {
            se.printStackTrace();
            throw new MergeException("Sax exception caught while merging: " + se.getMessage());
        }
        catch (IOException ie)
        {
            ie.printStackTrace();
            throw new MergeException("IO exception caught while merging: " + ie.getMessage());
        }
        return null;
    }

    protected void printIndent()
    {
        String s = "";
        for (int t = 0; t < nestingDepth; t++)
        {
            s += "\t";
        }
        System.out.print(s);
    }

    // ///////////////////////////////////////////////////////////////////
    // Event handlers.
    // ///////////////////////////////////////////////////////////////////

    public void characters(char[] data, int offset, int length) throws SAXException
    {
        printIndent();
        System.out.println("characters[" + new String(data, offset, length) + "]");

        // Pass characters to the sink only while a content element is open
        // and no element has ended since.
        if ((stage & STAGE_CONTENT) != 0 && (stage & STAGE_CONTENT_END) == 0)
        {
            // setContent replaces whatever the sink held, so the text gathered so far is passed.
            char[] content = ParserUtils.copyChars(data, offset, length);
            // Example: for <content>ab<space/>cd</content> the sink gets ab; the </space> end tag
            // sets STAGE_CONTENT_END, so cd never reaches the sink.
            contentText.append(content);
            charSink.setContent(contentText.toString().toCharArray());
        }
    }

    public void endElement(String uri, String name, String qName) throws SAXException
    {
        nestingDepth--;
        printIndent();
        System.out.println("end [" + qName + "]");
        // Any end tag other than elements closes an open content phase, even the end tag of a
        // nested element such as space.
        if ("elements".equals(qName))
        {
            if ((stage & STAGE_ELEMENTS) == 0)
                throw new SAXException("Cannot end Elements before is starts" + " [stage=" + stage + "]");
            stage |= STAGE_ELEMENTS_END;
            
            // The sink must hold content. CharBuffer throws NullPointerException here if
            // setContent never ran, and clears its buffer on this read, so the text is put back.
            char[] text = charSink.getContent();
            charSink.setContent(text);
            System.out.println("text is: ((" + new String(text) + "))");

        }
        else if ((stage & STAGE_CONTENT) != 0 && (stage & STAGE_CONTENT_END) == 0)
            stage |= STAGE_CONTENT_END;
    }

    protected void beginNode(String uri, String name, Attributes attributes)
    {
        // Creates a node and, when a current node exists, links the two as child and parent, then
        // makes the new node current; nothing here moves back up.
        ParseNode node = ParserUtils.createNode(256, name, 0, 0);

        if (currentNode != null)
        {
            currentNode.children.add(node);
            node.parent = currentNode;
        }
        currentNode = node;

    }

    public void startElement(String uri, String name, String qName, Attributes attributes) throws SAXException
    {
        printIndent();
        System.out.println("Element[" + qName + "]");
        nestingDepth++;
        // Content opens its phase only while STAGE_CONTENT_END is unset, so only text before the
        // first end tag that follows it is passed on.
        if ("content".equals(qName))
        {
            // proceed.
            if ((stage & STAGE_CONTENT_END) == 0)
                stage |= STAGE_CONTENT;
        }
        else if ("space".equals(qName) || "tab".equals(qName))
        {

        }
        else if ("paragraph".equals(qName))
        {
            attributes.getValue(EditorTags.ATTRIBUTE_KEY.toString());
        }
        else if ("cell".equals(qName) || "row".equals(qName)
                || "table".equals(qName))
        {

        }
        else if ("elements".equals(qName))
        {
            if ((stage & STAGE_ELEMENTS) != 0)
                throw new SAXException("Elements element out of scope" + "[stage=" + stage + "]");
            stage |= STAGE_ELEMENTS;

        }
        else
        {
            // Names not listed above are only reported in the trace and do not change the stage.
            printIndent();
            System.out.println("unHandled qName: " + qName);
        }
    }

    // ///////////////////////////////////////////////////////////////////
    // Test and Debugging interface.
    // ///////////////////////////////////////////////////////////////////

    public static void main(String[] args)
    {
        // Debug entry: reads a signed document from a fixed local file, parses its content part
        // into a CharBuffer and closes the stream in the finally block.
        FileInputStream fileInputStream = null;
        try
        {
            fileInputStream = new FileInputStream("C:\\UYAP\\Test\\simple.xml");

            SignedDocument packager = new SignedDocument(fileInputStream);
            CharBuffer buffer = new CharBuffer();

            // getContentPart must return a byte array here, or the cast throws ClassCastException.
            ByteArrayInputStream data = new ByteArrayInputStream((byte[]) packager.getContentPart());
            new SaxMerger().parseStream(data, buffer);

        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {

            try
            {
                if (fileInputStream != null)
                    fileInputStream.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }

    }
}
