package tr.com.ixvivio.uyap.system.editor.common.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.jdom.CDATA;
import org.jdom.Element;
import org.junit.jupiter.api.Test;
import tr.com.ixvivio.uyap.system.editor.common.tree.ElementTreeNode;

/**
 * A content element holding "Bir iki" as two pieces of one paragraph: the node asked for by an offset is the piece,
 * or the paragraph, that holds that offset.
 */
class ContentElementTest {

    @Test
    void theNodeAtAnOffsetIsThePieceHoldingIt() {
        Element root = new Element("template");
        root.addContent(new Element(ContentElement.CONTENT_TAG).addContent(new CDATA("Bir iki")));
        Element paragraph = new Element("paragraph");
        paragraph.addContent(new Element("content").setAttribute("startOffset", "0").setAttribute("length", "4"));
        paragraph.addContent(new Element("content").setAttribute("startOffset", "4").setAttribute("length", "3"));
        root.addContent(new Element(ContentElement.ELEMENTS_TAG).addContent(paragraph));
        ContentElement content = new ContentElement(root);

        assertEquals("4", ((ElementTreeNode) content.getNodeAt(5)).getElement().getAttributeValue("startOffset"));
        ElementTreeNode near = (ElementTreeNode) content.findNodeNear(5);
        assertEquals(paragraph, near == null ? null : near.getElement());
    }
}
