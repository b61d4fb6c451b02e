/*
 * Handles an open command. It shows the open dialog with filters and a start directory, loads the
 * chosen file in a way that depends on its type, and then updates the document's PKI flags. The
 * chooser is created once and kept on the panel, but its filters are rebuilt on every call. The
 * start directory is read from the profiler's stored-directory group and written back to it. Text
 * and RTF files are read through loadText and loadRtf from a stream that the finally block closes.
 * A checked chooser option sends any non-.txt file to loadDocument, and any other file goes to
 * openFile. The method returns 1 when the chosen file does not exist and 0 in every other case.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import org.apache.commons.io.FilenameUtils;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.RecentDocuments;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.ribbon.AppMenuBuilder;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Shows the open dialog and loads the chosen document.
 */
class OpenFileHandler implements CaretListener2
{
    final WPDocumentPanel panel;
    
    OpenFileHandler(final WPDocumentPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public int handle(final ActionHandler triggeredBy) {
        final JFrame frame = this.panel.getParentFrame();
        // The wait cursor is set back to the default after the dialog.
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The chooser is built once and starts in the working directory. Later opens reuse it, and
        // the profiler's stored directory replaces its current directory when one exists.
        if (this.panel.fileChooser == null) {
            this.panel.fileChooser = new FileChooserDialog(true);
            this.panel.fileChooser.setCurrentDirectory(new File("."));
        }
        // Filters are rebuilt on every open, so the PKI filter is offered only while the panel
        // can keep e-signatures.
        this.panel.fileChooser.resetChoosableFileFilters();
        this.panel.fileChooser.setFileFilter(this.panel.fileFilters.getDefaultFilter());
        this.panel.fileChooser.addChoosableFileFilter(this.panel.fileFilters.getTxtFilter());
        this.panel.fileChooser.addChoosableFileFilter(this.panel.fileFilters.getRtfFilter());
        if (this.panel.canSign()) {
            this.panel.fileChooser.addChoosableFileFilter(this.panel.fileFilters.getPkiFilter());
        }
        if (this.panel.currentFilter != this.panel.fileFilters.getAllFilesFilter() || this.panel.currentFilter != this.panel.fileFilters.getWordFilter() || this.panel.currentFilter != this.panel.fileFilters.getOpenOfficeFilter() || this.panel.currentFilter != this.panel.fileFilters.getHtmlFilter()) {
            this.panel.fileChooser.setFileFilter(this.panel.currentFilter);
        }
        // The last used directory is stored under the key "initial". When present, it overrides
        // the chooser's current directory.
        final PropertyHolder map = Profiler.getInstance().getGroup(Profiler.STORED_DIRECTORY);
        if (map.getProperty("initial") != null) {
            this.panel.fileChooser.setCurrentDirectory(new File(map.getProperty("initial").getValue()));
        }
        // The accept-all filter is off only while the dialog is shown and is turned back on once
        // the dialog returns.
        this.panel.fileChooser.setAcceptAllFileFilterUsed(false);
        int status = 0;
        if (this.panel.fileChooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
            final File selectedFile = this.panel.fileChooser.getSelectedFile();
            // The chosen filter is kept on the panel for the next open.
            this.panel.currentFilter = this.panel.fileChooser.getFileFilter();
            // The .txt test compares the path as given, while the .rtf test lowercases it first.
            final boolean pkiorg = selectedFile.getAbsolutePath().endsWith(".txt");
            final boolean pkirtf = selectedFile.getAbsolutePath().toLowerCase().endsWith(".rtf");
            if (selectedFile != null) {
                FileInputStream is = null;
                // The directory is saved as soon as a file is approved, even if loading then stops
                // early or throws.
                map.put("initial", new TextProperty(map, "initial", this.panel.fileChooser.getCurrentDirectory().getPath(), ""));
                load:
                try {
                    // LOADING is cleared in the finally block, which also covers the early exits
                    // and exceptions below.
                    this.panel.editorPane.setFlag(EditorPane.LOADING);
                    if (!selectedFile.exists()) {
                        status = 1;
                        break load;
                    }
                    // A checked chooser option sends any file that is not .txt straight to
                    // loadDocument. This path skips the unsaved-changes prompt and does not use
                    // the stream held in is.
                    if (this.panel.fileChooser.isChecked() && !pkiorg) {
                        this.panel.loadDocument(new FileInputStream(selectedFile), selectedFile.getCanonicalPath());
                    }
                    else {
                        // With unsaved edits the user is asked first. Result 3 runs the ctrl-save
                        // action, result 5 abandons the load, and any other answer goes on without
                        // saving.
                        if (this.panel.getUndoManager().isDirty()) {
                            final int result = MessageDialog.showDialog((Window)this.panel.getParentFrame(), 3, 4, "Değişiklikleri kaydetmek istiyor musunuz?", (String)null, false);
                            if (result == 3) {
                                final ActionEvent e = new ActionEvent(this.panel, ActionEvent.ACTION_PERFORMED, "");
                                this.panel.getEditorPane().getActionMap().get("ctrl-save").actionPerformed(e);
                            }
                            else if (result == 5) {
                                break load;
                            }
                        }
                        // A stream is opened only for .txt or .rtf files. For any other file, is
                        // stays null and openFile is given the File instead.
                        if (pkiorg || pkirtf) {
                            is = new FileInputStream(selectedFile);
                        }
                        // The && short-circuits, so loadText runs only for .txt files and loadRtf
                        // only for .rtf files. Each load counts as a success only when it returns
                        // more than 0.
                        final boolean r = pkiorg && this.panel.loadText(is, selectedFile.getAbsolutePath()) > 0;
                        final boolean rt = pkirtf && this.panel.loadRtf(is) > 0;
                        if (r) {
                            this.panel.currentFile = selectedFile;
                            this.panel.setTitle(new DocumentInfo(selectedFile.getName()));
                        }
                        else if (rt) {
                            this.panel.currentFile = selectedFile;
                            this.panel.setTitle(new DocumentInfo(selectedFile.getName()));
                            try {
                                // The recent-documents list is updated only after a successful RTF
                                // load and only when running locally. Any failure there is logged,
                                // and the load still stands.
                                if (WPAppManager.isLocal && this.panel.currentFile != null) {
                                    final EditorWindow ec = this.panel.editorPane.getEditorWindow();
                                    final RecentDocuments rd = RecentDocuments.of(ec);
                                    rd.load();
                                    if (this.panel.fileChooser != null) {
                                        final File f = this.panel.fileChooser.getSelectedFile();
                                        rd.add(f.getPath());
                                        // Three lists are appended in step: the lowercased name
                                        // without extension, the lowercased name and the parent
                                        // directory.
                                        rd.getHistory().getTitles().add(FilenameUtils.getBaseName(f.getName()).toLowerCase());
                                        rd.getHistory().getFileNames().add(f.getName().toLowerCase());
                                        rd.getHistory().getDirectories().add(f.getParent());
                                        rd.save(rd.getHistory());
                                        new AppMenuBuilder((EditorContext)ec.getParentFrame()).refreshLastOpenedDocs();
                                    }
                                }
                            }
                            catch (Exception e2) {
                                EditorLogger.getLogger().info("Last opened doc list error.Continue...");
                                ErrorLogger.log(e2);
                            }
                        }
                        else if (!pkiorg && !pkirtf && this.panel.openFile(selectedFile)) {
                            this.panel.currentFile = selectedFile;
                        }
                    }
                }
                catch (Exception e3) {
                    ErrorLogger.log(e3);
                }
                finally {
                    this.panel.editorPane.clearFlag(EditorPane.LOADING);
                    if (is != null) {
                        try {
                            is.close();
                        }
                        catch (IOException e4) {
                            ErrorLogger.log(e4);
                        }
                    }
                }
            }
        }
        // The code from here runs whether the dialog was approved or cancelled.
        this.panel.fileChooser.setAcceptAllFileFilterUsed(true);
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        if (this.panel.getParentFrame() instanceof EditorContext) {
            ((EditorContext)this.panel.getParentFrame()).refresh();
        }
        // The document's PKI flags are copied and changed, and the copy is then stored back as the
        // PKI property.
        final Flags64 pkiState = (Flags64)((DocumentEx)this.panel.getEditorPane().getDocument()).getProperty("PKI");
        final Flags64 errors = pkiState.copy();
        // When the panel requires PKI, the callback sets or clears PKI_REQUIRED on the copy
        // according to the result. Otherwise the flag is cleared here at once.
        if (this.panel.isPkiRequired()) {
            this.panel.requestPki(new PkiCallback(this, errors));
        }
        else {
            errors.clear(PkiFlags.PKI_REQUIRED);
        }
        ((DocumentEx)this.panel.editorPane.getDocument()).setProperty("PKI", errors, false);
        return status;
    }
}
