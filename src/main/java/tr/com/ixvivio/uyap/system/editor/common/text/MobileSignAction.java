package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Signs through the mobile signature panel (MobileSignPanel) (F8). It uses the same pre-save and .udf rename
 * steps as e-signing, and any failure is shown with its stack trace.
 */
public class MobileSignAction extends WPTextAction {

    public MobileSignAction(EditorActions editorActions) {
        super("Mobile-Sign");
        this.editorActions = editorActions;
        this.putValue(Action.SHORT_DESCRIPTION, "Dokümanı Mobil İmzala");
        this.putValue(Action.LONG_DESCRIPTION, "Dokümanı mobil telefon aracılığıo ile imzalar.");
        this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/" + "mobileSign.png"));
        this.putValue("SwingLargeIconKey", EditorActions.loadIcon("/resources/" + "mobileSignBig.png"));
        this.putValue(WPTextAction.ACTION_COMMAND_KEY, "05");
        this.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
    }

    @Override
    public void doAction(ActionEvent actionEvent) {
        EditorPane2 editorPane2 = getTextPane(actionEvent);
        EditorWindow ec =
                (EditorWindow) (editorPane2.getDocumentEditor());

        Action saveAction = null;
        Frame frame = ec.getFrame();
        if (frame instanceof EditorContext) {
            saveAction = ((EditorContext) frame).getActions().get("ctrl-save");
        } else {
            saveAction =
                    editorPane2.getActionMap().get("save");
        }

        if (saveAction == null) {
            EditorLogger.getLogger().error("EditorKitEx.mobilesignAction: Could not find the save action");
            return;
        }
        try {
            ActionEvent sfe = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "sign_not_");
            // Pending edits: with no DssSaveAction listener on the pane (standalone) they go through
            // the save action. Under a host they are serialized in memory as the content, and undo history is
            // discarded.
            if (ec.getUndoManager().isDirty()) {
                if (editorPane2.indexOfAction(DssSaveAction.class) == 0) {
                    saveAction.actionPerformed(sfe);
                } else {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    ec.writeDocument(os);
                    ec.setContent(os.toByteArray());
                    ec.getUndoManager().discardAllEdits();
                }
            }
            // Standalone, edits still pending after the save stop signing before
            // the mobile signature panel opens.
            if (editorPane2.indexOfAction(DssSaveAction.class) == 0) {
                if (ec.getUndoManager().isDirty()) {
                    return;
                }
            }
            ByteArrayOutputStream os;
            // Signing runs before any file is written. Its result decides what is saved next.
            MobileSignPanel.getInstance().showDialog(ec);
            int formatIndex = editorPane2.indexOfAction(DssSaveAction.class);
            if (formatIndex != 0) {
                // Under a host, when no .udf rename is needed, the method returns right after
                // signing. This skips the save action and the view refresh.
                if (!ec.isUdfFormat()) {
                    return;
                }
                os = new ByteArrayOutputStream();
                ec.writeDocument(os);
                byte[] osba = new byte[os.size()];
                ec.setContent(os.toByteArray());
            } else {
                // Standalone, with no rename needed, the signature data bytes overwrite
                // the file.
                if (!ec.isUdfFormat() && ec.getSignatureData() != null) {
                    FileOutputStream fos = new FileOutputStream(ec.getFile());
                    fos.write(ec.getSignatureData().getBytesCopy());
                }
            }
            if (formatIndex > 0) {
                saveAction.actionPerformed(sfe);
            }
            // Same rename rule as e-signing: "/d/a.doc" becomes "/d/a.udf", and a name without a
            // dot gets ".udf" appended.
            if (ec.isUdfFormat()) {
                File oldFile = null;
                oldFile = ec.getFile();
                ec.setSignedContainer(
                        new SignedDocument(ec.getSignatureData()));
                String etx;
                String fName = ec.getFile().getCanonicalPath();
                int extStartIdx = fName.lastIndexOf('.');
                if (extStartIdx == -1) {
                    etx = fName + '.' + "udf";
                } else {
                    etx = fName.substring(0, extStartIdx)
                            + ".udf";
                }
                File f = new File(etx);
                if (!oldFile.getName().equals(f.getName())) {
                    ec.setFile(f);
                    oldFile.renameTo(f);
                }
            }

            if (ec.getFrame() instanceof EditorContext) {
                ((EditorContext) ec.getFrame()).refreshView();
            }

        } catch (Exception ex) {
            ErrorLogger.log(ex);
            MessageDialogs.showMessage(
                    ec.getFrame(), 2,
                    2,
                    "İmzalama işlemi başarısız oldu!",
                    Arrays.toString(ex.getStackTrace()), true);
        }
    }

    final EditorActions editorActions;

}
