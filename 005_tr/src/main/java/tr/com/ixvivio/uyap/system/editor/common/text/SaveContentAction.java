/*
 * Writes the active editor's DocumentModel to a file picked in a fresh chooser that starts with
 * the XML filter. A document without a model only gets an error message. The untitled name
 * "isimsiz.UDF" is silently skipped, and an existing file needs overwrite confirmation. The model
 * is prepared, serialized by a DocumentWriter and flushed to the stream, which is always closed
 * afterwards. Unlike the main save action, it does not change the editor's file binding, title or
 * undo state.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.DocumentModel;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.ExtensionFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.tracking.SaveTracker;
import tr.com.ixvivio.uyap.system.editor.common.writer.DocumentWriter;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Writes the content of the active document model to a file chosen by the user.
 */
public class SaveContentAction extends EditorAction {
    final EditorSession editor;

    public SaveContentAction(EditorSession session) {
        super("save-content");
        this.editor = session;
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z,
                KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK));
    }

    @Override
    public void performAction(ActionEvent evt) {
        ActionTarget target = getTarget(evt);
        if (target == null) {
            return;
        }
        DocumentEditor de = (DocumentEditor) target.getOwner();
        JFrame activeFrame = (JFrame) de.getParentFrame();
        // Without a document model there is nothing to serialize, so only an error message is
        // shown.
        if (de.getDocumentModel() == null) {
            JOptionPane.showMessageDialog(activeFrame,
                    " Use DocEditor.open(InputStream) to open a file.",
                    "Editor", JOptionPane.ERROR_MESSAGE);
            return;
        }

        FileOutputStream os = null;
        // A new chooser is created on each run, so neither the directory nor the filter is
        // remembered between calls.
        JFileChooser fChooser = new ProxyFileChooser();
        fChooser.setFileFilter(EditorSession.xmlFilter);
        int returnVal = fChooser.showSaveDialog(activeFrame);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // The cast relies on the selected filter being an ExtensionFileFilter; the selection
            // is recorded on the shared session.
            editor.selectedFilter = (ExtensionFileFilter) fChooser
                    .getFileFilter();
            File f = fChooser.getSelectedFile();
            if (f.getName().equalsIgnoreCase("isimsiz.UDF")) {
                return;
            }
            if (f.exists()) {
                int result = JOptionPane
                        .showConfirmDialog(activeFrame,
                                f.getName()
                                        + " isimli dosya zaten mevcut. Üzerine yazmak ister misiniz?",
                                "Editor", JOptionPane.YES_NO_OPTION,
                                JOptionPane.WARNING_MESSAGE);
                if (result != JOptionPane.YES_OPTION) {
                    // Declining the overwrite gives SaveTracker false for the target and writes
                    // nothing.
                    SaveTracker.update(target, false);
                    return;
                }

            }
            try {
                os = new FileOutputStream(f);
                DocumentModel doc = de.getDocumentModel();
                // prepare() runs on the model before the DocumentWriter serializes it into the
                // stream.
                doc.prepare();
                DocumentWriter docWriter = new DocumentWriter(doc);

                docWriter.write(os);
                os.flush();

            } catch (Exception ex) {
                // Any failure while writing only shows a generic message and is not logged; a
                // partly written file may remain.
                JOptionPane.showMessageDialog(activeFrame,
                        " Dosya oluşturulamadı!", "Editor",
                        JOptionPane.ERROR_MESSAGE);

            } finally {
                // The stream is closed whether or not the write succeeded; close errors are
                // logged.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        EditorLogger.getLogger().error("Hata", e);
                    }
                }
            }

        }

    }

}
