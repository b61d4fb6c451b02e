/*
 * Runs the open-file flow for a template panel: it shows the controller's shared file chooser,
 * remembers the chosen directory and filter, then opens the file either in a new template window
 * through loadTemplate or in the current panel through openFile, first offering to save unsaved
 * changes. Whatever the dialog outcome, it restores the cursor, refreshes the frame title and
 * recomputes the signed flag in the document's "PKI" property from verifySignature. The chooser
 * and filter live on the controller, so each call starts from the state the previous one left.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.AppConstants;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags;

class OpenDocumentHandler implements ViewTypeListener {
    final TemplateDocumentController controller;

    OpenDocumentHandler(TemplateDocumentController controller) {
        this.controller = controller;
    }

    public int resolveIndex(ViewContext evt) {
        File file = null;
        int result = 0;
        // The parent frame must be a JFrame here and an EditorBaseFrame further down for the title
        // refresh.
        JFrame owner = (JFrame) controller.getParentFrame();
        owner.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The chooser is built once and reused; "." is only its first directory and is replaced
        // below when a stored one exists.
        if (controller.fileChooser == null) {
            controller.fileChooser = new DocumentFileChooser(true);
            controller.fileChooser.setCurrentDirectory(new File("."));
        }
        controller.fileChooser.setFileFilter(controller.editorKit.getDefaultFilter());
        controller.fileChooser.addChoosableFileFilter(controller.editorKit.getDefaultFilter());
        controller.fileChooser.addChoosableFileFilter(controller.editorKit.getTxtFilter());
        controller.fileChooser.addChoosableFileFilter(controller.editorKit.getUdfFilter());
        if (controller.fileFilter != controller.editorKit.getRtfFilter()
                         || controller.fileFilter != controller.editorKit.getWordFilter()
                         || controller.fileFilter != controller.editorKit.getPdfFilter()
                         || controller.fileFilter != controller.editorKit.getHtmlFilter()) {
                     controller.fileChooser.setFileFilter(controller.fileFilter);
            }
        // Reads the last used directory, which is saved below under "initial" in the
        // "storedDirectory" group.
        PropertyHolder paths = Profiler.getInstance().getGroup("storedDirectory");
        if (paths.getProperty("initial") != null) controller.fileChooser.setCurrentDirectory(new File(paths.getProperty("initial").getValue()));
        if (controller.fileChooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
            file = controller.fileChooser.getSelectedFile();
            // The chosen filter is kept on the controller and offered again on the next call.
            controller.fileFilter = controller.fileChooser.getFileFilter();
            if (file != null) {

                // Saved as soon as a file is approved, before the file is checked or loaded.
                paths.put("initial", new TextProperty(paths,"initial", controller.fileChooser.getCurrentDirectory().getPath(), ""));
                try {
                    // LOADING stays set for the whole load and is cleared in the finally block
                    // even when loading throws.
                    controller.textEditor.setFlag(EditorPane.LOADING);

                    if (!controller.fileChooser.getFileFilter().equals("txt")) {
                        if (file.exists()) {

                            // A new window gets the stream and canonical path; the current panel
                            // and its unsaved edits are left alone.
                            if (controller.fileChooser.isOpenInNewWindow()) {
                                controller.loadTemplate(new FileInputStream(file), file.getCanonicalPath());
                            } else {
                                if (controller.getUndoManager().hasUnsavedChanges()) {
                                    // Result 3 saves through "ctrl-save" and then opens. Result 5
                                    // aborts. Any other answer opens without saving.
                                    int i = MessageDialog.showDialog((Window) controller.getParentFrame(), 3, 4, "Değişiklikleri kaydetmek istiyor musunuz?", (String) null, false);
                                    if (i == 3) {
                                        ActionEvent e = new ActionEvent(controller, ActionEvent.ACTION_PERFORMED, "");
                                        controller.getTextModel().getActionMap().get("ctrl-save").actionPerformed(e);
                                    } else if (i == 5)
                                        file = null;
                                }
                                // currentFile changes only when openFile reports success; aborting
                                // the save prompt leaves file null and skips the load.
                                if (file != null && controller.openFile(file)){
                                	controller.currentFile = file;
                                }
                            }
                        } else {
                            // 1 marks a selected file that does not exist; cancel, success and
                            // swallowed errors all return 0.
                            result = 1;
                        }
                    }
                } catch (Exception e) {
                    // the cursor, title and signature flags are still refreshed below
                } finally {
                    controller.textEditor.clearFlag(EditorPane.LOADING);

                }
            }
        }
        owner.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        ((EditorBaseFrame)owner).updateTitle();

        Flags old = (Flags) ((DocumentEx) controller.getTextModel().getDocument()).getProperty("PKI");
        // The signed flag is recomputed on every call, even after a cancelled dialog, and the
        // updated set is stored back under "PKI".
        Flags flags = old.copy();

        if (controller.verifySignature())
            flags.add(AppConstants.SIGNED_FLAG);
        else
            flags.remove(AppConstants.SIGNED_FLAG);
        ((DocumentEx) controller.textEditor.getDocument()).setProperty("PKI", flags, false);
        return result;
    }
}
