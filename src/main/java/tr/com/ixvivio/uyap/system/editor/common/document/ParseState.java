package tr.com.ixvivio.uyap.system.editor.common.document;

import org.jdom.DataConversionException;
import org.jdom.Element;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Holds the paragraph a template group is laid out from and the document text its offsets index,
 * for this package's XmlDocumentParser (its twin is the xml package's ParagraphCursor). The
 * primary copy keeps the layout of the marked auto ranges, the alternate copy renews them; each
 * copy is made once per paragraph through the parser's applyAutoRange and keeps its text.
 */
public class ParseState
{
    protected final XmlDocumentParser parser;
    /** The paragraph as read from the template, set by seek. */
    public Element element;
    protected String text;
    protected Element primaryElement;
    protected Element alternateElement;
    protected String primaryText;
    protected String alternateText;

    public ParseState(XmlDocumentParser parser, Element element, String text)
    {
        this.parser = parser;
        this.element = element;
        this.text = text;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }

    /** Moves to the paragraph; the copies of another paragraph are dropped. */
    public void seek(Element paragraph)
    {
        if (element != null && element == paragraph)
        {
            return;
        }
        element = paragraph;
        primaryElement = null;
        alternateElement = null;
    }

    protected boolean isReady()
    {
        if (element == null)
        {
            EditorLogger.getLogger().error("--Null paragraph. Use 'seek(Element)' first.");
            return false;
        }
        if (text == null)
        {
            EditorLogger.getLogger().error("--Null text. Use 'setText(String)' first.");
            return false;
        }
        return true;
    }

    public Element getPrimaryElement() throws DataConversionException
    {
        if (primaryElement == null)
        {
            if (!isReady())
            {
                return null;
            }
            Element copy = parser.cloneElement(element);
            StringBuffer buffer = new StringBuffer(text);
            parser.applyAutoRange(copy, false, buffer);
            primaryElement = copy;
            primaryText = buffer.toString();
        }
        return primaryElement;
    }

    public Element getAlternateElement() throws DataConversionException
    {
        if (alternateElement == null)
        {
            if (!isReady())
            {
                return null;
            }
            Element copy = parser.cloneElement(element);
            StringBuffer buffer = new StringBuffer(text);
            parser.applyAutoRange(copy, true, buffer);
            alternateElement = copy;
            alternateText = buffer.toString();
        }
        return alternateElement;
    }

    public String getPrimaryText()
    {
        return primaryText;
    }

    public String getAlternateText()
    {
        return alternateText;
    }
}
