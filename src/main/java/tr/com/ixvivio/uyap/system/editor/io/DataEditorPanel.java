/*
 * Merges XML data into an imported template and shows the result in a dual-view editor pane, with
 * no side panel and the print dialog turned off at init. loadData takes the root element from the
 * XmlDataWriter, lets TemplateUtils.insertData write the merged template into an in-memory buffer,
 * then feeds that buffer to readStream, which hands it to loadDocument. isValidData checks raw
 * bytes against parameters built by CredentialHelper.
 */
package tr.com.ixvivio.uyap.system.editor.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jdom.Element;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.container.DocumentArchive;
import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.SidePanel;
import tr.com.ixvivio.uyap.system.editor.common.text.TextStyles;
import tr.com.ixvivio.uyap.system.editor.utils.CredentialHelper;
import tr.com.ixvivio.uyap.system.editor.utils.EditorException;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.editor.view.panel.EditorPanel;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataWriter;

/**
 * Xml Veri içeren dosyaları yüklemek için bir Panel.
 */
public class DataEditorPanel extends EditorPanel implements DocumentView {

    @Override
    public void initComponents() {
        super.initComponents();
        getMainPane().setPrintDialogEnabled(false);
        TextStyles.reset();
    }

    @Override
    protected EditorPane createEditorPane() {
        return new DualViewEditorPane(this);
    }

    protected SidePanel createRuler() {
        return null;
    }

    public String fetchUpdateFileName() {
        return getMainPane().getText();
    }

    public void loadData(
            InputStream importStream,
            XmlDataWriter dataWriter) {
        try {
            if (dataWriter == null) {
                // A null writer is rejected before the import stream is read; this exception is
                // caught below and passes through rethrow unchanged.
                throw new EditorException("Null DataGenerator");
            }
            Element rootElement = dataWriter.getRoot();
            ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
            ResettableByteArrayInputStream ris = new ResettableByteArrayInputStream();
            TemplateUtils.insertData(importStream, rootElement, resultStream);
            // The merged output is handed to the resettable stream, which is reset before
            // readStream reads it.
            ris.setFrom(resultStream);
            ris.resetStream();
            readStream((InputStream) ris);
        } catch (Throwable t) {
            // Checked exceptions such as the IOException from readStream leave loadData as they
            // are, though the method declares none.
            throw rethrow(t);
        }
    }

    public float getZoomLevel() {
        return getMainPane().getZoom();
    }

    @Override
    public int readStream(InputStream reader) throws IOException, tr.com.ixvivio.uyap.system.editor.common.EditorException {
        int result = super.loadDocument(reader);
        return result;
    }

    public static boolean isValidData(byte[] bo) {
        return DocumentArchive.checkAuthorizationBytes(bo, CredentialHelper.buildUserParameters());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the return
        // type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
