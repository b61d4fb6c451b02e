/*
 * Builds a JDOM element tree under a fixed holder root and gathers all inline text into one
 * buffer. openElement adds a block element and makes it the insertion point, closeElement moves
 * the insertion point back up, and addTextElement hangs an inline element at the insertion point,
 * appends its text to textContent and records where that text sits. The root is exposed by getRoot
 * and, wrapped in an XmlNode, by getTarget.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.util.LinkedHashSet;
import java.util.List;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.node.EditOperation;
import tr.com.ixvivio.uyap.system.editor.common.node.Node;
import tr.com.ixvivio.uyap.system.editor.common.node.XmlNode;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DomParserFacade;

public class ElementWriter implements EditOperation {

    /**
     * current starts at root; openElement moves it down one level and closeElement moves it up
     * one.
     */
    protected Element root;
    protected Element current;

    public static final String ROOT_ELEMENT_NAME = "RootAsHolderElementName";
    protected static final String ERROR_MESSAGE =
            "[Ge\ufffderli seviye i\ufffdin] Ge\ufffdersiz Eleman \ufffdsmi: ";

    /**
     * All text added by addTextElement, concatenated in call order; the offset and length
     * attributes point into it.
     */
    protected StringBuffer textContent;
    protected int index;
    protected Node handler;

    protected static final LinkedHashSet BLOCK_ELEMENTS = new LinkedHashSet(10);
    protected static final LinkedHashSet INLINE_ELEMENTS = new LinkedHashSet(5);

    static {
        BLOCK_ELEMENTS.add("paragraph");
        BLOCK_ELEMENTS.add("header");
        BLOCK_ELEMENTS.add("footer");
        BLOCK_ELEMENTS.add("table");
        BLOCK_ELEMENTS.add("row");
        BLOCK_ELEMENTS.add("cell");

        INLINE_ELEMENTS.add("content");
        INLINE_ELEMENTS.add("image");
        INLINE_ELEMENTS.add("barcode");
        INLINE_ELEMENTS.add("bgImage");
    }

    public ElementWriter() {
        super();

        // reset runs from the constructor, so an override in a subclass runs before that
        // subclass's own field initializers.
        initialize();
    }

    protected void initialize() {
        reset();
    }

    protected void reset() {
        this.textContent = new StringBuffer();

        // A fresh root and buffer discard any earlier tree and text, and handler is rebuilt to
        // wrap the new root.
        this.root = createElement(ROOT_ELEMENT_NAME);
        this.current = this.root;

        this.index = 0;
        this.handler = new XmlNode(this.root);
    }

    protected Element createElement(String name) {
        return new Element(name);
    }

    protected Element ensureElement(String name, Element element) {
        // A supplied element is reused and renamed when its name differs; null gets a new element.
        if (element == null) {
            element = createElement(name);
        }

        String currentName = element.getName();
        if (!name.equals(currentName)) {
            element.setName(name);
        }

        return element;
    }

    protected boolean isAllowed(String name, boolean asBlock) {
        boolean retval = false;

        // Block names pass only when asBlock is true and inline names only when it is false; any
        // other name, such as "span", is rejected.
        if (BLOCK_ELEMENTS.contains(name)) {
            retval = asBlock;
        }
        else if (INLINE_ELEMENTS.contains(name)) {
            retval = !asBlock;
        }

        return retval;
    }

    protected void checkElement(String name, boolean asBlock) {
        if (name == null || !isAllowed(name, asBlock)) {
            // sneakyThrow hides the checked type from the compiler, so callers need not declare
            // EditorTextException. The message ends with the rejected name, or with null.
            throw sneakyThrow(new EditorTextException(ERROR_MESSAGE + name));
        }
    }

    public void openElement(String name, Element element) {
        checkElement(name, true);

        element = ensureElement(name, element);

        this.current.addContent(element);
        this.current = element;
    }

    public void closeElement() {
        // Closing at the root does nothing, so extra closeElement calls cannot climb above the
        // holder root.
        if (this.current != this.root) {
            this.current = DomParserFacade.selectParent(this.current);
        }
    }

    public void addTextElement(String name, Element element, String content) {
        checkElement(name, false);

        element = ensureElement(name, element);

        // an empty content is stored as a single space
        if (content == null || content.length() == 0) {
            content = " ";
        }

        // The offset goes under styleNameKey and the length under kindKey. Example: adding "abc"
        // and then an empty content gives offset 0 and length 3, then offset 3 and length 1 for
        // the single space, leaving textContent as "abc ".
        int index = this.textContent.length();
        element.setAttribute(DocumentEx.styleNameKey, new StringBuilder().append(index).toString());
        element.setAttribute(DocumentEx.kindKey, new StringBuilder().append(content.length()).toString());

        this.textContent.append(content);

        // current is not moved, so the next element becomes a sibling of this one.
        this.current.addContent(element);
    }

    public boolean hasBlockChildren() {
        // Only the root's first child is checked; a tree starting with an inline element yields
        // false even if block elements follow.
        List elements = this.root.getChildren();
        if (elements != null && elements.size() > 0) {
            Element element = (Element) elements.get(0);
            String name = element.getName();

            return BLOCK_ELEMENTS.contains(name);
        }

        return false;
    }

    public Element getRoot() {
        return this.root;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public Node getSource() {
        return null;
    }

    @Override
    public Node getTarget() {
        return this.handler;
    }

    @Override
    public int getTextView() {
        return 0;
    }

    @Override
    public int isEditable() {
        return 1;
    }

    // throws the given exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
