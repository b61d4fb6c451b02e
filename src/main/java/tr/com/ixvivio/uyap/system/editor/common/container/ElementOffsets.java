package tr.com.ixvivio.uyap.system.editor.common.container;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * Reads the start offset and length that ElementBuilder writes on each inline element.
 */
class ElementOffsets
{
    static int getStartOffset(Element elem)
    {
        return Integer.parseInt(elem.getAttributeValue(DocumentEx.styleNameKey));
    }

    static int getLength(Element elem)
    {
        return Integer.parseInt(elem.getAttributeValue(DocumentEx.kindKey));
    }
}
