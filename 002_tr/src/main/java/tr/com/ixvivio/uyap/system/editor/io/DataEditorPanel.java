package tr.com.ixvivio.uyap.system.editor.io;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.jdom.Element;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.gui.ToolBar;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.DefaultTextHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.TextInit;
import tr.com.ixvivio.uyap.system.editor.common.xml.DataValidator;
import tr.com.ixvivio.uyap.system.editor.utils.EditorException;
import tr.com.ixvivio.uyap.system.editor.utils.JdomUtils;
import tr.com.ixvivio.uyap.system.editor.utils.XmlDataWriter;

/**
 * Xml Veri içeren dosyaları yüklemek için bir Panel.
 */
public class DataEditorPanel extends WPDocumentPanel implements DocumentView {

    @Override
    public void initComponents() {
        super.initComponents();
        // Data documents open without the print dialog.
        getMainPane().setShowPrintDialog(false);
        TextInit.init();
    }

    @Override
    protected AbstractEditorPane createTextPane() {
        return new DefaultTextHandler();
    }

    @Override
    protected ToolBar createRuler() {
        return null;
    }

    public String fetchUpdateFileName() {
        return getMainPane().getText();
    }

    public void loadData(
            InputStream importStream,
            XmlDataWriter dataWriter) {
        try {
            // A null writer is rejected before the import stream is read.
            if (dataWriter == null) {
                throw new EditorException("Null DataGenerator");
            }
            Element rootElement = dataWriter.getRoot();
            ByteArrayOutputStream resultStream = new ByteArrayOutputStream();
            ResettableByteArrayInputStream ris = new ResettableByteArrayInputStream();
            // The import is transformed with the writer's root into an in-memory buffer, which is
            // then handed to readFrom as a stream.
            JdomUtils.transform(importStream, rootElement, resultStream);
            ris.setFrom(resultStream);
            ris.resetStream();
            readFrom((InputStream) ris);
        } catch (Throwable t) {
            // Checked exceptions, including EditorException, reach the caller unwrapped.
            throw rethrow(t);
        }
    }

    public float getZoomLevel() {
        return getMainPane().getZoom();
    }

    @Override
    public int readFrom(InputStream reader) {
        // The result of loadStream is returned unchanged.
        int result = super.loadStream(reader);
        return result;
    }

    public static boolean isValidData(byte[] bo) {
        // Validates raw bytes without loading them into the editor.
        return DataValidator.isValid(DataValidator.toStream(bo));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
