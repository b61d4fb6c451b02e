/*
 * Chooses the Swing View for each document element by its name, and passes unmatched names to
 * ElementViewFactory2. Content and field elements share PrintControl, while section and comment
 * views receive the editor's zoom flag. An image whose view fails to build is logged, and a
 * warning dialog is shown at most once per document, tracked through the editor's
 * imageErrorDocument. The failed image then falls through to the superclass view.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.MeasurableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PrintControl;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.SpaceView;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * WP view factory implementation for WP model element.
 */
public class ElementViewFactory extends ElementViewFactory2 {

    /**
     * Shared across create calls: it supplies the zoom flag and records which document has already
     * shown the image warning.
     */
    final EditorActions editor;

    /**
     * Creates default view factory implementation for given editor kit.
     */
    public ElementViewFactory(EditorActions editor) {
        super(editor);
        this.editor = editor;
    }

    /**
     * Creates default view for given model element.
     */
    @Override
    public View create(Element elem) {
        String elementName = elem.getName();
        if ("content".equals(elementName)) {
            return new PrintControl(elem);
        }
        if ("space".equals(elementName)) {
            return new SpaceView(elem);
        }
        if (elementName.equals("tab")) {
            return new MeasurableView(elem);
        }
        if (elementName.equals("paragraph")) {
            // Paragraphs are built as ListBulletView with false as its second argument.
            return new ListBulletView(elem, false);
        }
        if ("field".equals(elementName)) {
            return new PrintControl(elem);
        }
        if ("section".equals(elementName)) {
            // Sections and comments are laid out along the Y axis; the kit's paged flag (zoom,
            // set by configure) switches section highlights and compact comments on.
            return new ScaledParagraphView(elem, View.Y_AXIS, editor.zoom);
        }
        if ("comment".equals(elementName)) {
            return new AnnotationView(elem, View.Y_AXIS, editor.zoom);
        }
        if ("image".equals(elementName)) {
            Document document = elem.getDocument();
            try {
                return new ImageView(elem);
            } catch (Exception exc) {
                ErrorLogger.logException(exc);
                // The dialog is shown at most once per document: a second failing image in the
                // same document is only logged.
                if (editor.imageErrorDocument != document) {
                    MessageDialog.showDialog(SmartCardManager.parentWindow, 2,
                            2,
                            "Evrakta yer alan bazı resim(ler)\n" +
                                    "düzgün görüntülenememektedir!\n" +
                                    "Evrak, resim içermeyen hali ile açılacaktır!",
                            (String) null, false);
                    editor.imageErrorDocument = document;
                }
            }
        } else if ("barcode".equals(elementName)) {
            return new BarcodeView(elem);
        }

        // Reached for unmatched names and for images whose view could not be built.
        return super.create(elem);
    }
}
