/*
 * Performs e-signing and is bound to F7. It stops on a Java version above
 * WPAppManager.MAX_JAVA_VERSION or when the editor window cannot sign. Otherwise it saves the
 * document, writes it out and may run the save action again. For UDF documents it then wraps the
 * signature data in a SignedDocument and gives the file a .udf extension. The value of
 * editorPane2.indexOfAction(DssSaveAction.class) selects the mode: 0 is standalone, anything else
 * is a host, and each explicit return after the busy indicator is set clears it again.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.HtmlMessagePane;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SignAction extends WPTextAction {

    public SignAction(EditorActions editorActions) {
        super("sign");
        this.editorActions = editorActions;
        this.putValue(Action.SHORT_DESCRIPTION, "İmzala");
        this.putValue(Action.LONG_DESCRIPTION, "Dokümanda E-imza işlemi yapar.");
        this.putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/" + "sign.png"));
        this.putValue("SwingLargeIconKey", EditorActions.loadIcon("/resources/" + "signBig.png"));
        this.putValue(AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
        this.putValue(WPTextAction.ACTION_COMMAND_KEY, "04");
    }

    @Override
    public void doAction(ActionEvent e) {
        // Signing is refused above the Java the editor starts with (WPAppManager.MAX_JAVA_VERSION). The
        // message gives 6 to that version as the supported range.
        int jv = WPAppManager.getJavaVersion();
        // The comparison is on plain ints, so a running version equal to the maximum passes.
        int jrev = WPAppManager.MAX_JAVA_VERSION;

        //check java version
        if (jv > jrev) {
            // The HTML message is shown in a modal error dialog with no parent; the document is
            // not touched and the busy indicator has not been set yet.
            StringBuffer msg = new StringBuffer();
            msg.append("Java Sürümünüz İmzalama İçin Desteklenmemektedir. <br/>").append("Sürümünüz (Mevcut: ").append(WPAppManager.getJavaVersion()).append(" ) ")
                    .append(6).append(" İla ").append(jrev).append(" Arasında Olmalı. <br/>")
                    .append("Java İndirmek İçin <a href=\"https://www.oracle.com/java/technologies/javase-jre8-downloads.html\">Tıklayın</a>");

            JOptionPane.showMessageDialog(null, new HtmlMessagePane(msg.toString()), "Hata", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The editor window is looked up in this order: the word processor as an EditorWindow, the
        // EditorWindow inside a DocumentEditorFrame, the event's EditorPane2, and last the static
        // active window.
        DocumentEditor wp = this.getWordProcessor(e);
        EditorWindow ec = null;
        if (wp instanceof EditorWindow) {
            ec = (EditorWindow) wp;
        } else if (wp instanceof DocumentEditorFrame) {
            ec = ((DocumentEditorFrame) wp).getEditorWindow();
        }
        // The editor's panels are EditorWindows, which are not DocumentEditors: then it is the editor of the
        // event's text pane, else the active one.
        if (ec == null && getTextComponent(e) instanceof EditorPane2) {
            ec = (EditorWindow) ((EditorPane2) getTextComponent(e)).getEditorComponent();
        }
        if (ec == null) {
            ec = EditorWindow.activeWindow;
        }
        // When every lookup fails, ec is EditorWindow.activeWindow, which must be non-null at this
        // point.
        EditorPane2 editorPane2 = ec.getEditorPane();

        // The permission check comes before the busy indicator is set, so this return needs no
        // clean-up.
        if (!ec.canSign()) {
            MessageDialogs.showMessage(
                    ec.getFrame(), 2,
                    2, "Evrak Yetkisi Olmayan Kişi Bu Evrakı İmzalayamaz!", "", false);
            return;
        }
        BusyIndicator.setBusy(editorPane2, true);

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        // startDate holds epoch milliseconds as a double; DateFormat.format accepts it as a
        // Number.
        double startDate = System.currentTimeMillis();
        EditorLogger.getLogger().info("Sign start : " + dateFormat.format(startDate));

        Action saveAction = null;
        Frame frame = ec.getFrame();
        // Under an EditorContext frame, the save action is the frame's ctrl-save entry; otherwise
        // it is the pane's save entry in its ActionMap.
        if (frame instanceof EditorContext) {
            saveAction = ((EditorContext) frame).getActions().get("ctrl-save");
        } else {
            saveAction = editorPane2.getActionMap().get(
                    "save");
        }

        if (saveAction == null) {
            EditorLogger.getLogger().error("EditorKitEx.signAction: Could not find the save action");
            BusyIndicator.setBusy(editorPane2, false);
            return;
        }
        // The same event, with this action as source and sign_not_ as command, is passed to every
        // save action call below.
        ActionEvent editEvent = new ActionEvent(
                this, ActionEvent.ACTION_PERFORMED, "sign_not_");

        // Pending edits: with no DssSaveAction listener on the pane (standalone) they go through the
        // save action. Under a host they are serialized into memory as the new content, and undo history is
        // discarded so the edits stop counting as pending.
        if (ec.getUndoManager().isDirty()) {
            if (editorPane2.indexOfAction(DssSaveAction.class) == 0) {
                saveAction.actionPerformed(editEvent);
            } else {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                try {
                    // A failed write is shown and logged but does not stop signing, and whatever
                    // bytes reached os still become the content.
                    ec.writeDocument(os);
                } catch (Exception ex) {
                    MessageDialogs.showMessage(
                            ec.getFrame(), 2,
                            2,
                            "Evrakı kaydetme sırasında hata oluştu!",
                            ex.getLocalizedMessage(), false);
                    ErrorLogger.log(ex);
                }
                ec.setContent(os.toByteArray());
                ec.getUndoManager().discardAllEdits();
            }
        } else if ((ec.getFile().getName()).equalsIgnoreCase("isimsiz.UDF")) {
            try {
                boolean saved = false;
                if ((ec.getSignatureData() == null) || (new SignedDocument(ec.getSignatureData()).hasSignature())) {
                    saveAction.actionPerformed(editEvent);
                    saved = true;
                }
                // If the file still has the default name after that save, signing ends here.
                if (saved && (ec.getFile().getName()).equalsIgnoreCase("isimsiz.UDF")) {
                    BusyIndicator.setBusy(editorPane2, false);
                    return;
                }
            } catch (Exception ex) {
                // Errors from reading the container or from saving are only logged, and signing
                // continues.
                ErrorLogger.log(ex);
            }
        }
        // Standalone, edits still pending at this point stop signing.
        if (editorPane2.indexOfAction(DssSaveAction.class) == 0) {
            if (ec.getUndoManager().isDirty()) {
                BusyIndicator.setBusy(editorPane2, false);
                return;
            }
        }
        ByteArrayOutputStream boas = null;

        ByteArrayOutputStream os;
        // formatIndex is read once, and it drives both branches below and the second save action
        // run.
        int formatIndex = editorPane2.indexOfAction(DssSaveAction.class);
        // Under a host the document is saved into memory with the frame's save options and set as the
        // content. A failed save ends signing.
        if (formatIndex != 0) {
            os = new ByteArrayOutputStream();
            // This cast requires the frame to be an EditorContext whenever formatIndex is
            // non-zero.
            if (!ec.saveDocument(os, (((EditorContext) ec.getFrame()).getSaveOptions()))) {
                BusyIndicator.setBusy(editorPane2, false);
                return;
            }
            byte[] osba = new byte[os.size()];
            ec.setContent(os.toByteArray());
        } else {
            // Standalone, the saved bytes overwrite the file. If saving reports false,
            // the existing signature data is written instead.
            try {
                os = new ByteArrayOutputStream();
                // An empty HashMap passes saveDocument no save options in standalone mode.
                boolean saved = ec.saveDocument(os, new HashMap());
                if (saved) {
                    FileOutputStream fos = new FileOutputStream(ec.getFile());
                    try {
                        // Closing in finally releases the file handle even if the write throws.
                        os.writeTo(fos);
                    } finally {
                        fos.close();
                    }
                } else if (ec.getSignatureData() != null) {
                    FileOutputStream fos = new FileOutputStream(ec.getFile());
                    try {
                        fos.write(ec.getSignatureData().getBytesCopy());
                    } finally {
                        fos.close();
                    }
                }
            } catch (Exception ex) {
                // Any failure while saving here ends signing after the busy indicator is cleared,
                // so the .udf step is never reached.
                ErrorLogger.log(ex);
                MessageDialogs.showMessage(
                        ec.getFrame(), 2,
                        2,
                        "Evrakı kaydetme sırasında hata oluştu!",
                        ex.getLocalizedMessage(), false);
                BusyIndicator.setBusy(editorPane2, false);
                return;
            }
        }
        // The save action runs again only when DssSaveAction listeners are registered.
        if (formatIndex > 0) {
            saveAction.actionPerformed(editEvent);
        }
        // Only UDF documents go through the container and rename step; other formats go straight
        // to the view refresh.
        if (ec.isUdfFormat()) {
            byte[] isig = null;

            File oldFile = ec.getFile();
            try {
                // The signature data left by the saves above becomes the editor's signed
                // container.
                ec.setSignedContainer(new SignedDocument(ec.getSignatureData()));
                String etx;
                // The extension is replaced on the canonical path: /d/evrak.xml becomes
                // /d/evrak.udf, and /d/evrak, which has no dot, also becomes /d/evrak.udf.
                String fName = ec.getFile().getCanonicalPath();

                int extStartIdx = fName.lastIndexOf('.');
                if (extStartIdx == -1) {
                    etx = fName + '.' + "udf";
                } else {
                    etx = fName.substring(0, extStartIdx)
                            + ".udf";
                }
                File f = new File(etx);
                // Names are compared case-sensitively, so evrak.UDF is renamed to evrak.udf; when
                // the names already match, the file and the editor stay as they are.
                if (!oldFile.getName().equals(f.getName())) {
                    ec.setFile(f);
                    oldFile.renameTo(f);
                }
            } catch (IOException ex) {
                // Only IOException is caught here; after the message, signing still finishes with
                // the refresh and the timing log.
                ErrorLogger.log(ex);
                MessageDialogs.showMessage(
                        ec.getFrame(), 2,
                        5,
                        "Evrakı okuma sırasında hata oluştu!",
                        ex.getLocalizedMessage(), false);
            }
        }

        // Only an EditorContext frame is asked to refresh its view.
        if (ec.getFrame() instanceof EditorContext) {
            ((EditorContext) ec.getFrame()).refreshView();
        }

        double endDate = System.currentTimeMillis();
        double duration = endDate - startDate;
        // The logged value is elapsed seconds modulo 60: a run of 75,500 ms logs 15.5.
        double second = (duration / 1000) % 60;
        EditorLogger.getLogger().info("Sign end (second) : " + second);

        BusyIndicator.setBusy(editorPane2, false);
    }

    final EditorActions editorActions;
}
