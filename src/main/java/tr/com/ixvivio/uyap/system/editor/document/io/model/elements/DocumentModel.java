package tr.com.ixvivio.uyap.system.editor.document.io.model.elements;

import java.util.HashMap;

import org.jdom.Element;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

/**
 * A document read from XML by DocumentReader: its page format, its named styles, the text of its
 * content part, the "elements" tree that places ranges of that text, the "data" part of a template
 * document (its reference) and the root element everything was read from.
 */
public class DocumentModel {

    private PageSetup pageFormat;
    private final HashMap styles = new HashMap();
    private Element elements;
    private String text;
    private Element reference;
    private Element element;

    public PageSetup getPageFormat() {
        return pageFormat;
    }

    public void setPageFormat(PageSetup pageFormat) {
        this.pageFormat = pageFormat;
    }

    /**
     * A later style with the same name replaces the earlier one.
     */
    public void putStyle(String name, ContentElement style) {
        styles.put(name, style);
    }

    /**
     * The live map of ContentElement values keyed by style name.
     */
    public HashMap getStyles() {
        return styles;
    }

    public Element getElements() {
        return elements;
    }

    public void setElements(Element elements) {
        this.elements = elements;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The "data" part; null unless the document is a template filled from data, whose text must be
     * read again from the root element with the data merged in.
     */
    public Element getReference() {
        return reference;
    }

    public void setReference(Element reference) {
        this.reference = reference;
    }

    /**
     * The root element the model was read from.
     */
    public Element getElement() {
        return element;
    }

    public void setElement(Element element) {
        this.element = element;
    }
}
