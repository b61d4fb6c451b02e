package tr.com.ixvivio.uyap.system.editor.common.xml;

import org.jdom.Element;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Holds the paragraph a template group is laid out from and the document text its offsets index.
 * The primary copy keeps the layout of the marked header ranges (their alternate tokens), the
 * alternate copy flattens them (their token values); each copy is made once per paragraph, on
 * the parser's replaceMarkedRanges, and keeps the text that goes with it.
 */
public class ParagraphCursor
{
    protected final XmlDocumentParser parser;
    /** The paragraph as read from the template, set by seek. */
    public Element element;
    protected String text;
    protected Element primaryElement;
    protected Element alternateElement;
    protected String primaryText;
    protected String alternateText;

    public ParagraphCursor(XmlDocumentParser parser, Element element, String text)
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
            EditorLogger.getInstance().error("--Null paragraph. Use 'seek(Element)' first.");
            return false;
        }
        if (text == null)
        {
            EditorLogger.getInstance().error("--Null text. Use 'setText(String)' first.");
            return false;
        }
        return true;
    }

    public Element getPrimaryElement()
    {
        if (primaryElement == null)
        {
            if (!isReady())
            {
                return null;
            }
            Element copy = parser.cloneElement(element);
            StringBuffer buffer = new StringBuffer(text);
            parser.replaceMarkedRanges(copy, false, buffer);
            primaryElement = copy;
            primaryText = buffer.toString();
        }
        return primaryElement;
    }

    public Element getAlternateElement()
    {
        if (alternateElement == null)
        {
            if (!isReady())
            {
                return null;
            }
            Element copy = parser.cloneElement(element);
            StringBuffer buffer = new StringBuffer(text);
            parser.replaceMarkedRanges(copy, true, buffer);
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
