package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JOptionPane;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.SmartCardManager;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.MeasurableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PrintControl;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.SpaceView;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Initialization of view classes according to element names.
 *
 * @see javax.swing.text.ViewFactory
 */
public class EditorViewFactory extends ElementViewFactory {
    // ************************************************************************
    // Properties
    // ************************************************************************

    final EditorActions editor;

    // ************************************************************************
    // Constructors
    // ************************************************************************

    /**
     * Constructor.
     */
    public EditorViewFactory(EditorActions editor) {
        super(editor);
        this.editor = editor;
    }

    /**
     * A factory without an editor kit, for kits that create every view themselves.
     */
    public EditorViewFactory() {
        this(null);
    }

    // ************************************************************************
    // ViewFactory Interface
    // ************************************************************************

    /**
     * Creates a view from an element.
     *
     * @param elem
     *            the element
     * @return the view
     */
    @Override
    public View create(Element elem) {
        String kind = elem.getName();

        // Special handling for content view
        if ("content".equals(kind)) {
            // Content and field elements share the same PrintControl rendering.
            return new PrintControl(elem);
        }
        // Case for space
        if ("space".equals(kind)) {
            return new SpaceView(elem);
        }

        // Case for tab
        if (kind.equals("tab")) {
            return new MeasurableView(elem);
        }

        // Case for paragraph leaves.
        if (kind.equals("paragraph")) {
            return new ListBulletView(elem, false);
        }

        // Case for field view
        if ("field".equals(kind)) {
            return new PrintControl(elem);
        }

        // Case for section view
        if ("section".equals(kind)) {
            // Section and comment views take the editor's zoom value at the moment they are
            // created.
            return new ScaledParagraphView(elem, View.Y_AXIS, editor.zoom);
        }

        // Case for comment view
        if ("comment".equals(kind)) {
            return new AnnotationView(elem, View.Y_AXIS, editor.zoom);
        }

        // Case for image view
	    if ("image".equals(kind)) {
            final Document document = elem.getDocument();
            // If the image view cannot be built, the error is logged and control falls through to
            // super.create. The element then gets the default view, and the document opens without
            // that image.
            try {
                return new PageImageView(elem);
            } catch (Exception e1) {
                ErrorLogger.logError(e1);
                // The warning is shown only once per document
                if (editor.imageErrorDocument != document) {
                    // The message tells the user that some images cannot be displayed and that the
                    // document opens without them.
                    MessageDialogs.showMessage(SmartCardManager.parentWindow, JOptionPane.WARNING_MESSAGE, 2, "Evrakta yer alan bazı resim(ler)\n" +
                            "düzgün görüntülenememektedir!\n" +
                            "Evrak, resim içermeyen hali ile açılacaktır!", (String) null, false);
                    // Only the most recent document is remembered, so returning to an earlier
                    // document can show the warning again.
                    editor.imageErrorDocument = document;
                }
            }
        } else if ("barcode".equals(kind)) {
            // Reached only when the element is not an image.
            return new BarcodeView(elem);
        }

        // For other kinds of views uses ElementViewFactory.
        return super.create(elem);
    }
}
