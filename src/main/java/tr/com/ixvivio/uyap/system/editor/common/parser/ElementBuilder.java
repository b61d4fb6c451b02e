/*
 * Builds a JDOM tree under a fake root element while gathering the text of its leaves in one
 * buffer. openElement appends a block element (paragraph, header, footer, table, row, cell) to the
 * current element and makes it current. addTextElement appends an inline leaf (content, image,
 * barcode, bgImage) to the current element and records where its text sits in textBuffer. Names
 * outside the matching set fail with EditorTextException. The state lives in rootElement,
 * currentElement, textBuffer, level and elementAdapter, all set by initState, which the
 * constructor runs.
 */
package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.util.LinkedHashSet;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementNode;
import tr.com.ixvivio.uyap.system.editor.common.element.ElementOperation;
import tr.com.ixvivio.uyap.system.editor.common.element.JdomElement;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFactory;

/**
 * Builds a structure tree from elements fed by an element supplier.
 */

public class ElementBuilder implements ElementOperation
{
    /**
     * Root element of structure tree.
     */
    protected Element rootElement;

    /**
     * Current element that is open during adding nested elements.
     */
    protected Element currentElement;

    /** Name of fake element used as document information holder as root element */
    public static final String ROOT_ELEMENT_NAME = "RootAsHolderElementName";

    protected static final String ERROR_MESSAGE_PREFIX = "[Ge\ufffderli seviye i\ufffdin] Ge\ufffdersiz Eleman \ufffdsmi: ";

    protected StringBuffer textBuffer;

    protected int level;

    protected ElementNode elementAdapter;

    /**
     * Names accepted by openElement; a name in neither set is rejected at both levels.
     */
    protected static final LinkedHashSet BLOCK_ELEMENT_NAMES;

    static
    {
        BLOCK_ELEMENT_NAMES = new LinkedHashSet(10);
        BLOCK_ELEMENT_NAMES.add("paragraph");
        BLOCK_ELEMENT_NAMES.add("header");
        BLOCK_ELEMENT_NAMES.add("footer");
        BLOCK_ELEMENT_NAMES.add("table");
        BLOCK_ELEMENT_NAMES.add("row");
        BLOCK_ELEMENT_NAMES.add("cell");
    }

    /**
     * Names accepted by addTextElement only.
     */
    protected static final LinkedHashSet INLINE_ELEMENT_NAMES;

    static
    {
        INLINE_ELEMENT_NAMES = new LinkedHashSet(5);
        INLINE_ELEMENT_NAMES.add("content");
        INLINE_ELEMENT_NAMES.add("image");
        INLINE_ELEMENT_NAMES.add("barcode");
        INLINE_ELEMENT_NAMES.add("bgImage");
    }

    public ElementBuilder()
    {
        resetState();
    }

    protected void resetState()
    {
        initState();
    }

    /**
     * Creates a fresh root and wraps it in a new adapter, so any earlier tree and text are dropped
     * rather than cleared.
     */
    protected void initState()
    {
        textBuffer = new StringBuffer();
        rootElement = createElement(ROOT_ELEMENT_NAME);
        currentElement = rootElement;
        level = 0;
        elementAdapter = new JdomElement(rootElement);
    }

    protected Element createElement(String elementName)
    {
        return new Element(elementName);
    }

    /**
     * Reuses the given element, renaming it when its name differs, or creates one when it is null;
     * the requested name always wins.
     */
    protected Element ensureElement(String name, Element element)
    {
        if (element == null)
        {
            element = createElement(name);
        }
        if (!name.equals(element.getName()))
        {
            element.setName(name);
        }
        return element;
    }

    /**
     * Block names are valid only when blockLevel is true, and inline names only when it is false;
     * for example "image" with true gives false.
     */
    protected boolean isValidChild(String elementName, boolean blockLevel)
    {
        boolean valid = false;
        if (BLOCK_ELEMENT_NAMES.contains(elementName))
        {
            valid = blockLevel;
        }
        else if (INLINE_ELEMENT_NAMES.contains(elementName))
        {
            valid = !blockLevel;
        }
        return valid;
    }

    protected void checkValidElement(String name, boolean blockLevel) throws EditorTextException
    {
        // A null name fails too, and the message then ends with the text null.
        if (name == null || !isValidChild(name, blockLevel))
        {
            throw new EditorTextException(ERROR_MESSAGE_PREFIX + name);
        }
    }

    /**
     * The body element must not already have a parent, since JDOM rejects adding content that is
     * attached elsewhere.
     */
    public void openElement(String elementName, Element body) throws EditorTextException
    {
        checkValidElement(elementName, true);
        Element newLevel = ensureElement(elementName, body);
        currentElement.addContent(newLevel);
        currentElement = newLevel;
    }

    public void closeElement()
    {
        if (currentElement != rootElement)
        {
            currentElement = DomParserFactory.copyElement(currentElement);
        }
    }

    /**
     * The first parameter is checked and used as the element name; the third is the text. The
     * element gets the text's start offset in textBuffer and the text's length as attributes: a
     * 5-char buffer and "abc" give 5 and 3, leaving 8 chars in the buffer. The leaf is added to
     * currentElement without descending into it.
     */
    public void addTextElement(String text, Element attrs, String name) throws EditorTextException
    {
        checkValidElement(text, false);
        Element node = ensureElement(text, attrs);

        // use a single space when no text is given
        if (name == null || name.length() == 0)
        {
            name = " ";
        }

        int offset = textBuffer.length();

        node.setAttribute(DocumentEx.styleNameKey, String.valueOf(offset));
        node.setAttribute(DocumentEx.kindKey, String.valueOf(name.length()));
        textBuffer.append(name);
        currentElement.addContent(node);
    }

    /**
     * Looks only at the root's first child; a root with no children gives false.
     */
    public boolean firstChildIsBlock()
    {
        List childs = rootElement.getChildren();
        if (childs != null && childs.size() > 0)
        {
            Element child = (Element) childs.get(0);
            return BLOCK_ELEMENT_NAMES.contains(child.getName());
        }
        else
        {
            return false;
        }
    }

    public Element getRoot()
    {
        return rootElement;
    }

    /** The text of the fed elements; their offsets index into it. */
    public StringBuffer getTextBuffer()
    {
        return textBuffer;
    }

    /**
     * Returns the value stored by setLevel; initState resets it to 0.
     */
    public int getLevel2()
    {
        return level;
    }

    public void setLevel(int docLevel)
    {
        level = docLevel;
    }

    public ElementNode getSource()
    {
        return null;
    }

    public ElementNode getTarget()
    {
        return elementAdapter;
    }

    public int getLevel()
    {
        return 0;
    }

    public int getOperation()
    {
        return 1;
    }
}
