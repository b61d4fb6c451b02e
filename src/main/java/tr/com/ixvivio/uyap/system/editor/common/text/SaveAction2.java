/*
 * Saves the document in one of three ways: it hands off to the DSS save, writes the native package
 * with saveTo, or exports through a ConversionWorker. perform keeps its working state in fields of
 * the shared EditorActions object: the pane, the current file, the chooser, the selected filter
 * and closeRequested. Each ConversionWorker gets only that object, so those fields are set before
 * any worker is created. The event source decides which filters are offered, and the current file
 * name decides the default filter and whether a dialog opens. The final filter extension then
 * picks the write path, and afterwards the SIGNED bit of the document's PKI flags is rebuilt from
 * isSignedDocument.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ExtensionFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.FileChooserDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Saves the active document. It hands the save to the window's "dss-save" action when one applies.
 * Otherwise it picks a format and target file, then writes through a ConversionWorker or the window's own
 * saveTo.
 */
public class SaveAction2 extends EditorAction {

    /**
     * Shared action state; this class writes editorPane, currentFile, fileChooser, selectedFilter
     * and closeRequested on it and reads its filter objects.
     */
    final EditorActions editor;

    public SaveAction2(EditorActions delegate) {
        super("save");
        editor = delegate;
        putValue(SHORT_DESCRIPTION, "Kaydet");
        putValue(LONG_DESCRIPTION, "Evrakı Kaydeder");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/save.png"));
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/saveBig.png"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "05");
        // Starts disabled, so it cannot fire until something else enables it.
        setEnabled(false);
    }

    @Override
    public void perform(ActionEvent e) {
        EditorPane holder = getEditorPane(e);

        if (holder == null) {
            return;
        }
        EditorWindow editWindow = (EditorWindow) holder.getEditorComponent();

        EditorComponent comp = holder.getEditorComponent();


        Action dssAction = null;
        // Both values are captured before any change: documentPath names the backup to delete
        // after a local save, and previousFile is restored if the write fails with an IOException.
        String documentPath = editWindow.getDocumentPath();
        File previousFile = editWindow.getFile();
        try {
            if (comp instanceof EditorWindow) {
                // The DSS save is looked up by the action name dss-save; when no such entry
                // exists, dssAction stays null and the ordinary save runs.
                dssAction = ((EditorWindow) comp).getActions().get("dss-save");
            }
            else if (comp instanceof EditorContext) {
                dssAction = ((EditorContext) comp).getActions().get("dss-save");
            }

            // Delegation needs at least one DssSaveAction on the pane, a registered dss-save
            // action and a command other than save_as; after delegating, this action does nothing
            // more.
            if (holder.countInstances(DssSaveAction.class) > 0 && dssAction != null && e.getActionCommand() != "save_as") {
                dssAction.actionPerformed(e);
                EditorLogger.getLogger().info("DSS Save processed instead of Save...");
                return;
            }
        }
        catch (Exception ex) {
            // A failure while finding or running the DSS save is only logged, and the ordinary
            // local save carries on.
            EditorLogger.getLogger().info("Error occured while saving to DSS. Continue...");
            ErrorLogger.logError(ex);
        }

        // These shared fields are overwritten on every call, so they only describe the latest
        // save.
        editor.editorPane = editWindow.getEditorPane();
        JFrame frame = editWindow.getFrame();
        FileOutputStream out = null;
        editor.currentFile = editWindow.getFile();
        String targetFormat = "";
        // overwrite becomes false only when a dialog choice picks a non-UDF filter. It decides
        // whether the window adopts the target file before writing and whether the busy indicator
        // is raised.
        Boolean overwrite = true;
        ExtensionFileFilter temp;
        String currFile;

        // The chooser is created once and then reused, so its current directory carries over from
        // one save to the next.
        if (editor.fileChooser == null) {
            editor.fileChooser = new FileChooserDialog(false);
            editor.fileChooser.setCurrentDirectory(new File("."));
            editor.fileChooser.setAcceptAllFileFilterUsed(false);
        }

        // Every call clears the current filter and the filters left by the previous call first.
        // Otherwise a single-format export would leave its filter in the list for the next plain
        // save, and the one an in-place save sets would stay current for the next export.
        editor.fileChooser.setFileFilter(null);
        FileFilter[] filters = editor.fileChooser.getChoosableFileFilters();

        for (int i = 0; i < filters.length; i++) {
            editor.fileChooser.removeChoosableFileFilter(filters[i]);
        }
        editor.fileChooser.setAcceptAllFileFilterUsed(false);

        // Set by the three single-format export sources; it skips the default-filter selection
        // that follows for plain saves.
        boolean specialBehavior = false;
        // Each export source offers only its own filter. targetFormat is the current name with its
        // last extension replaced, so rapor.udf becomes rapor.odt, while a name with no dot, such
        // as rapor, becomes rapor.odt.
        if (e.getSource() instanceof SaveOdtAction) {
            editor.fileChooser.addChoosableFileFilter(editor.odtFilter);
            File file = editWindow.getFile();
            if (file != null) {
                currFile = file.getName();
                int index = currFile.lastIndexOf('.');

                if (index != -1) {
                    currFile = currFile.substring(0, index);
                }
                targetFormat = currFile + '.' + "odt";
            }
            specialBehavior = true;
        }
        else if (e.getSource() instanceof SavePdfAction) {
            editor.fileChooser.addChoosableFileFilter(editor.pdfFilter);
            File file = editWindow.getFile();
            if (file != null) {
                currFile = file.getName();
                int index = currFile.lastIndexOf('.');

                if (index != -1) {
                    currFile = currFile.substring(0, index);
                }
                targetFormat = currFile + '.' + "pdf";
            }
            specialBehavior = true;
        }
        else if (e.getSource() instanceof SaveDocAction) {
            editor.fileChooser.addChoosableFileFilter(editor.wordFilter);
            File file = editWindow.getFile();
            if (file != null) {
                currFile = file.getName();
                int index = currFile.lastIndexOf('.');

                if (index != -1) {
                    currFile = currFile.substring(0, index);
                }
                targetFormat = currFile + '.' + "doc";
            }
            specialBehavior = true;
        }
        else {
            // A plain save offers every native and export filter plus those from addFileFilters,
            // with UDF preselected.
            editor.fileChooser.addChoosableFileFilter(EditorActions.udfFilter);
            editor.fileChooser.addChoosableFileFilter(EditorActions.rtfFilter);
            editor.fileChooser.addChoosableFileFilter(editor.pdfFilter);
            editor.fileChooser.addChoosableFileFilter(editor.odtFilter);
            editor.fileChooser.addChoosableFileFilter(EditorActions.textFilter);
            editor.fileChooser.addChoosableFileFilter(EditorActions.xmlFilter);
            editor.addFileFilters(editor.fileChooser);
            editor.fileChooser.setFileFilter(EditorActions.udfFilter);
        }

        // For a named file (any name except isimsiz.UDF, compared ignoring case), the default
        // filter follows the extension and the file is preselected. For example, dilekce.PDF
        // selects pdfFilter. index > 0 keeps a name that starts with its only dot on the UDF
        // filter.
        if (!specialBehavior && !editWindow.getFile().getName().equalsIgnoreCase("isimsiz.UDF")) {
            currFile = editWindow.getFile().getName();
            EditorLogger.getLogger().info("currFile=" + currFile);
            int index = currFile.lastIndexOf('.');
            if (index > 0 && (currFile.substring(index)).equalsIgnoreCase(".xml")) {
                editor.fileChooser.setFileFilter(EditorActions.xmlFilter);
            }
            else if (index > 0 && (currFile.substring(index)).equalsIgnoreCase(".odt")) {
                editor.fileChooser.setFileFilter(editor.odtFilter);
            }
            else if (index > 0 && (currFile.substring(index)).equalsIgnoreCase(".pdf")) {
                editor.fileChooser.setFileFilter(editor.pdfFilter);
            }
            else if (index > 0 && (currFile.substring(index)).equalsIgnoreCase(".doc")) {
                editor.fileChooser.setFileFilter(editor.wordFilter);
            }
            else {
                editor.fileChooser.setFileFilter(EditorActions.udfFilter);
            }
            editor.fileChooser.setSelectedFile(editWindow.getFile());
        }

        try {
            // okl is the text after the last dot, and it is empty when there is no dot or the dot
            // comes first; karar.rtf gives rtf, which sends the save to the dialog.
            int lastDotii = editWindow.getFile().getName().lastIndexOf('.');
            String okl = "";
            if (lastDotii > 0) {
                okl = editWindow.getFile().getName().substring(lastDotii + 1);
            }
            // An already named, non-RTF, non-USF file is saved in place with its own extension;
            // everything else asks for a target through the save dialog.
            if (!okl.equalsIgnoreCase("rtf") && (editWindow.getFile() == null || !editWindow.getFile().getName().equalsIgnoreCase("isimsiz.UDF"))
                && editWindow.getFile() != null && (e == null || e.getActionCommand() != "save_as")
                && (editWindow.getFile() == null || editWindow.getFile().getCanonicalPath().lastIndexOf('.') == -1
                    || !editWindow.getFile().getCanonicalPath().substring(
                    editWindow.getFile().getCanonicalPath().lastIndexOf('.') + 1).equals("usf"))) {

                // For an in-place save, a filter is built from the file's own extension, so the
                // dispatch below treats the file as that format; karar.udf gives a filter with
                // extension udf.
                if (editWindow.getFile() != null) {
                    int extensionIndex = editWindow.getFile().getName().lastIndexOf('.');
                    if (extensionIndex > -1) {
                        String extension = editWindow.getFile().getName().substring(extensionIndex + 1);
                        ExtensionFileFilter filter = new ExtensionFileFilter(extension, "");
                        editor.fileChooser.setFileFilter(filter);
                    }
                }
            }
            else {

                // On the dialog path, the last directory used is kept in the profiler group
                // storedDirectory under the key initial.
                PropertyHolder dirMap = null;

                dirMap = Profiler.getInstance().getGroup("storedDirectory");
                // Only a stored directory replaces the chooser's current directory; without one,
                // the chooser stays where the last save left it.
                if (dirMap.getProperty("initial") != null) {
                    editor.fileChooser.setCurrentDirectory(new File(dirMap.getProperty("initial").getValue()));
                }

                // showSaveDialog blocks until the user approves, cancels or the dialog reports an
                // error.
                int returnVal = editor.fileChooser.showSaveDialog(frame);
                switch (returnVal) {
                    case JFileChooser.APPROVE_OPTION:
                        break;

                    case JFileChooser.CANCEL_OPTION:
                        // A cancel clears the busy indicator and writes nothing; when the save
                        // came from closing the document, it also sets closeRequested on the
                        // shared editor.
                        BusyIndicator.setBusy(editor.editorPane, false);
                        if ("document-close".equals(e.getActionCommand())) {
                            editor.closeRequested = true;
                        }
                        return;

                    case JFileChooser.ERROR_OPTION:
                    default:
                        // An error result, or any other value, discards all undo edits and returns
                        // without writing.
                        editWindow.getUndoManager().discardAllEdits();
                        return;
                }

                // The approved file and filter are stored on the shared editor, and the chosen
                // directory is written back to storedDirectory for the next dialog.
                editor.currentFile = editor.fileChooser.getSelectedFile();
                dirMap.put("initial", new TextProperty(dirMap, "initial", editor.fileChooser.getCurrentDirectory().getPath(), ""));
                editor.selectedFilter = (ExtensionFileFilter) editor.fileChooser.getFileFilter();

                // Picking any non-UDF filter in the dialog makes this an export, for example
                // choosing pdf: the window keeps its current file.
                if (!(editor.selectedFilter.getExtension().toUpperCase().equals("UDF"))){
                    overwrite = false;
                }
            }

            String documentFormat;

            if (editor.currentFile.getName() == "isimsiz.UDF") {
                editWindow.getUndoManager().discardAllEdits();
                return;
            }
            else {
                // The format comes from the chooser's current filter, whichever path set it. If
                // that filter does not accept the chosen file, its extension is appended to the
                // canonical path, so /belgeler/karar with the pdf filter becomes
                // /belgeler/karar.pdf.
                temp = (ExtensionFileFilter) editor.fileChooser.getFileFilter();
                documentFormat = temp.getExtension();

                if (temp.accept(editor.currentFile)) {
                }
                else {
                    String s = editor.currentFile.getCanonicalPath();

                    editor.currentFile = new File(s + "." + temp.getExtension());


                }
            }

            // The overwrite prompt appears only when the target differs from the window's own
            // file, so re-saving the document's file never asks.
            if (!editor.currentFile.equals(editWindow.getFile())) {
                if (editor.currentFile.exists()) {
                    int answer = JOptionPane.showConfirmDialog(frame,
                                                               editor.currentFile.getName()
                                                               + " isimli dosya zaten mevcut. Üzerine yazmak ister misiniz?",
                                                               "Editor",
                                                               JOptionPane.YES_NO_OPTION,
                                                               JOptionPane.WARNING_MESSAGE);

                    // OK_OPTION has the same value as YES_OPTION, so only Yes continues; No or
                    // closing the prompt ends the save.
                    if (answer != JOptionPane.OK_OPTION) {
                        BusyIndicator.setBusy(editor.editorPane, false);
                        return;
                    }
                }
            }

	         // The window adopts the target before the write. If the write then fails with an
	         // IOException, the handler below puts previousFile back.
	         if (overwrite){
	             editWindow.setFile(editor.currentFile);
	         }

            // The wait cursor is reset in the finally block, so an early return inside this try
            // still restores it.
            frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));


            // The format is upper-cased so the literal checks below match; a filter extension png
            // becomes PNG.
            documentFormat = documentFormat.toUpperCase();

            // Only exports raise the busy indicator here. Each export branch clears it again when
            // a prompt is refused or starting its worker throws.
            if (!overwrite) {
                BusyIndicator.setBusy(editor.editorPane, true);
            }

            // The branches are tested in order and the first match wins, so the extension checks
            // for images, RTF and XML run before the comparisons against filter objects.
            if (documentFormat.equals("BMP") || documentFormat.equals("JPG") || documentFormat.equals("PNG")
                || documentFormat.equals("TIFF")) {

                try {
                    // If building or starting the worker throws, the busy indicator is cleared and
                    // the method returns before the title and flag updates.
                    new ConversionWorker(editor, ExportFormat.Image).execute();
                }
                catch (Exception ex) {
                    BusyIndicator.setBusy(editor.editorPane, false);
                    return;
                }

            }
            else if (documentFormat.equalsIgnoreCase("RTF")) {
                try {
                    new ConversionWorker(editor, ExportFormat.Rtf).execute();
                }
                catch (Exception ex) {
                    BusyIndicator.setBusy(editor.editorPane, false);
                    return;
                }

            }
            else if (((ExtensionFileFilter) editor.fileChooser.getFileFilter()).equals(EditorActions.textFilter)) {
                // The text export drops styling, so the user must confirm. No or Cancel aborts,
                // while Yes or closing the prompt (-1) goes on to export.
                int result = JOptionPane.showConfirmDialog(frame, "Dokümanda varolan stil bilgisi dosyaya aktar içermemektedir!!!",
                                                           "Editor", JOptionPane.YES_NO_CANCEL_OPTION);

                if (result == JOptionPane.NO_OPTION || result == JOptionPane.CANCEL_OPTION) {
                    BusyIndicator.setBusy(editor.editorPane, false);
                    return;
                }
                else {
                    try {
                        new ConversionWorker(editor, ExportFormat.Txt).execute();
                    }
                    catch (Exception ex) {
                        BusyIndicator.setBusy(editor.editorPane, false);
                        return;
                    }
                }
            }
            else if (documentFormat.equals("XML")) {
                // XML is matched by the extension string, not by comparing filter objects.
                if (editWindow.isSignedDocument()) {
                    // For a signed document, answering No aborts. A closed dialog returns -1 and
                    // proceeds with the XML save.
                    if (JOptionPane.showConfirmDialog(frame,
                                                      "Dökümanı XML formatında kaydetmek dökümandaki sayısal imza\n"
                                                      + "bilgilerinin kaybolmasına neden olacaktır.\n"
                                                      + "Kayıt işlemine devam etmek istiyor musunuz?",
                                                      "Editor",
                                                      JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                        BusyIndicator.setBusy(editor.editorPane, false);
                        return;
                    }
                }
                try {
                    new ConversionWorker(editor, ExportFormat.Xml).execute();
                }
                catch (Exception ex) {
                    BusyIndicator.setBusy(editor.editorPane, false);
                    return;
                }

            }
            else if (((ExtensionFileFilter) editor.fileChooser.getFileFilter()).equals(editor.odtFilter)) {
                try {
                    new ConversionWorker(editor, ExportFormat.Odt).execute();
                }
                catch (Exception ex) {
                    BusyIndicator.setBusy(editor.editorPane, false);
                    return;
                }

            }
            else if (((ExtensionFileFilter) editor.fileChooser.getFileFilter()).equals(editor.pdfFilter)) {
                try {
                    new ConversionWorker(editor, ExportFormat.PdfWithOo).execute();
                }
                catch (Exception ex) {
                    BusyIndicator.setBusy(editor.editorPane, false);
                    return;
                }
            }

            else if (((ExtensionFileFilter) editor.fileChooser.getFileFilter()).equals(editor.wordFilter)) {
                try {
                    new ConversionWorker(editor, ExportFormat.DocWithOo).execute();
                }
                catch (Exception ex) {
                    BusyIndicator.setBusy(editor.editorPane, false);
                    return;
                }

            }
            else {
                // For signed documents, every command except "sign_not_" lands here. The warning
                // is shown only when the undo manager is dirty; otherwise the file is written
                // without asking.
                if (editWindow.isSignedDocument() && !(e.getActionCommand() != null && e.getActionCommand().equals("sign_not_"))) {

                    // This branch takes a signed document under any command except sign_not_; the
                    // question below is asked only when there are unsaved edits.
                    if (!(e.getActionCommand() != null && e.getActionCommand().equals("save_as"))
                        || editWindow.getUndoManager().isDirty()) {
                        if (editWindow.getUndoManager().isDirty()) {
                            String msg = "<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;<br>"
                                         + "Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font><br>"
                                         + "Kayıt işlemine devam etmek istiyor musunuz?</html>";
                            // Only an explicit No aborts here; Yes or a closed prompt goes on to
                            // write the file.
                            if (JOptionPane.showConfirmDialog(frame, msg, "Editor", JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                                BusyIndicator.setBusy(editor.editorPane, false);
                                return;

                            }
                        }

                    }
                    // Opening the FileOutputStream fails with FileNotFoundException when the
                    // target cannot be created or opened, and the handler below then falls back to
                    // save-as.
                    editWindow.saveTo(new FileOutputStream(editor.currentFile));

                }
                else if (editWindow.isSignedDocument() && editWindow.getUndoManager().isDirty()) {
                    // Reached only for a signed document saved under sign_not_ with unsaved edits,
                    // which still gets the same warning.
                    String msg = "<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;<br>"
                                 + "Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font><br>"
                                 + "Kayıt işlemine devam etmek istiyor musunuz?</html>";
                    if (JOptionPane.showConfirmDialog(frame, msg, "Editor", JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
                        BusyIndicator.setBusy(editor.editorPane, false);
                        return;
                    }
                    editWindow.saveTo(new FileOutputStream(editor.currentFile));

                }
                else {
                    // Unsigned documents, and signed ones under sign_not_ with no edits, are
                    // written without any prompt.
                    editWindow.saveTo(new FileOutputStream(editor.currentFile));
                }
                BusyIndicator.setBusy(editor.editorPane, false);
                // Once the written file exists, the window is pointed at it here too, which covers
                // a native write where overwrite was false and the earlier setFile was skipped.
                if (editor.currentFile != null && editor.currentFile.exists()) {
                    ((EditorWindow) holder.getEditorComponent()).setFile(editor.currentFile);
                    // The package just written is the one a later signing starts from.
                    editWindow.setCachedBytes(java.nio.file.Files.readAllBytes(editor.currentFile.toPath()));
                    EditorContext parent = (EditorContext) frame;
                    parent.refresh();
                    // In local mode the backup is found by documentPath, the path from before this
                    // save, so saving under a new name still removes the old backup.
                    if (WPAppManager.isLocal) {
                        WPAppManager.deleteBackupFile(documentPath);
                        WPAppManager.isDocumentAllowed(editor.currentFile.getPath());
                    }
                }
            }


            Frame tmpframe = editWindow.getFrame();

            // The modified flag is cleared only when the target was the document's own file, not
            // for exports to another file.
            if (editor.currentFile.equals(editWindow.getFile()))
                editWindow.getUndoManager().setDirty(false);
            // Only a RibbonFrameEx frame is refreshed here, and the cast needs that frame to also
            // be an EditorContext.
            if (tmpframe instanceof RibbonFrameEx) {
                EditorContext f = (EditorContext) tmpframe;
                f.refresh();
            }
            // The PKI flags are copied, the SIGNED bit on the copy is set or cleared from
            // isSignedDocument, and the copy is stored back as the document's property.
            Flags64 existing = (Flags64) ((DocumentEx) editWindow.getEditorPane().getDocument()).getProperty("PKI");
            Flags64 newErrors = existing.copy();
            if (editWindow.isSignedDocument()) {
                newErrors.set(PkiFlags.SIGNED);
            }
            else {
                newErrors.clear(PkiFlags.SIGNED);
            }
            // The title takes the target's name even when the target was an export rather than the
            // document's own file.
            editWindow.setTitle(new DocumentInfo(editor.currentFile.getName()));

            ((DocumentEx) editWindow.getEditorPane().getDocument()).setProperty("PKI", newErrors, false);

        }
        catch (FileNotFoundException e1) {
            // When the target cannot be opened, the window keeps the target as its file and the
            // error is shown. If that file does not exist, the chooser moves to the data
            // directory. The frame's save-as action is then run with the same event.
            ErrorLogger.logError(e1);
            editWindow.setFile(editor.currentFile);
            JOptionPane.showMessageDialog(frame, e1.getMessage() + "\n" + "Evrakın bulunduğu konumu kontrol ediniz!",
                                          "Editor", JOptionPane.ERROR_MESSAGE);
            if (!editWindow.getFile().exists()) {
                editor.fileChooser.setCurrentDirectory(new File(Utils.getDataDir()));
            }

            EditorContext parent = (EditorContext) frame;
            Action action = parent.getActions().get("save-as");
            action.actionPerformed(e);
        }
        catch (IOException e1) {
            ErrorLogger.logError(e1);
            // Any other I/O failure puts back the file the window had on entry, undoing the
            // setFile made before writing.
            editWindow.setFile(previousFile);
            JOptionPane.showMessageDialog(frame, e1.getMessage() + "\n" + "Evrak kaydedilemedi!",
                                          "Editor", JOptionPane.ERROR_MESSAGE);
        }
        finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                }
                catch (IOException e1) {
                    ErrorLogger.logError(e1);
                }
            }
            frame.setCursor(Cursor.DEFAULT_CURSOR);
        }
        // This runs only when the try block completed or one of its catch blocks handled an error,
        // because every early return inside the try leaves the method first. It rebuilds the
        // SIGNED bit again for every command except sign_not_.
        if (e.getActionCommand() != "sign_not_") {
	        Flags64 existingErr = (Flags64) ((DocumentEx) editWindow.getEditorPane().getDocument()).getProperty("PKI");
	        Flags64 newErrors = existingErr.copy();

	        if (editWindow.isSignedDocument()) {
	            newErrors.set(PkiFlags.SIGNED);
	        }
	        else {
	            newErrors.clear(PkiFlags.SIGNED);
	        }

	        ((DocumentEx) editWindow.getEditorPane().getDocument()).setProperty("PKI", newErrors, false);
        }
    }
}
