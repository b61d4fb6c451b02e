/*
 * StyledEditorKit that produces AdvDocument models and a single lazily created AdvViewFactory. The
 * constructor calls setup, which reaches getViewFactory through initViewFactory, so the factory
 * exists as soon as the kit does and later calls return that same instance.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.model.AdvDocument;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Advanced editor kit:
 *  <li> Manages <code>ViewFactory</code>
 *  <li> Creates <code>Document</code> instances on demand.
 */
public class AdvEditorKit extends StyledEditorKit {
    protected AdvViewFactory viewFactory;


    public AdvEditorKit() {
        super();
        setup();
    }


    protected void setup() {
        initViewFactory();
    }


    protected void initViewFactory() {
        // The cast assumes getViewFactory returns an AdvViewFactory; an override returning another
        // factory type would throw here.
        viewFactory = (AdvViewFactory) getViewFactory();
    }

    /**
     * Returns a new (empty) document instance.
     */
    @Override
    public Document createDefaultDocument() {
        return new AdvDocument();
    }


    /**
     * Creates a document from given list of objects and removes its last character.
     */
    public Document createDocumentFromList(List specs) {
        AdvDocument document = (AdvDocument) createDefaultDocument();
        document.applySpecs(specs);

        try {
            // On an empty document the offset is -1, so BadLocationException is logged and the
            // document is returned as applySpecs left it.
            document.remove(document.getLength() - 1, 1);
        } catch (BadLocationException iox) {
            ErrorLogger.logError(iox);
        }

        return document;
    }

    @Override
    public ViewFactory getViewFactory() {
        if (viewFactory == null) {
            viewFactory = new AdvViewFactory(this);
        }

        return viewFactory;
    }


    /**
     * Marks the set as plain content and removes the advanced structure attributes.
     */
    static public MutableAttributeSet stripAdvAttributes(MutableAttributeSet src) {
        // The set passed in is changed in place and also returned, so callers holding it see the
        // stripped attributes.
        src.addAttribute("$ename", "content");
        src.removeAttribute(CharacterAttributes.FIELD);
        src.removeAttribute(CharacterAttributes.TABLE);
        src.removeAttribute(CharacterAttributes.image);
        src.removeAttribute(CharacterAttributes.GROUP);
        src.removeAttribute(CharacterAttributes.HEADER);
        src.removeAttribute(CharacterAttributes.SECTION);
        src.removeAttribute(CharacterAttributes.BODY);
        return src;
    }


    public static void main(String args[]) {
    }
}
