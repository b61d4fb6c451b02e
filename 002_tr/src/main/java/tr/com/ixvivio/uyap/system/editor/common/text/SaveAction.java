/*
 * Saves or exports the editor's document, working through shared EditorActions state: file
 * chooser, filters, current file and editor pane. A registered DSS save action takes over first.
 * Otherwise the event source picks either one fixed export filter or the full list, and the
 * document is either saved in place or sent through a save dialog to choose the target. The chosen
 * extension then routes the write: image, RTF, text, XML, ODT, PDF and DOC go to a
 * ConversionWorker, and anything else is written directly by the view. Afterwards the modified
 * flag, title, document source and PKI signature property are updated.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.DocumentSource;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.FileChooserDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorDialogFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.ExtensionFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.PkiSignatureInfo;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SaveAction extends EditorAction {
   final EditorActions editor;
   public SaveAction(EditorActions editorKit) {
      super("save");
      editor = editorKit;
      putValue("ShortDescription", "Kaydet");
      putValue("LongDescription", "Evrakı Kaydeder");
      putValue("SmallIcon",EditorActions.loadIcon("/resources/save.png"));
      putValue("SwingLargeIconKey",EditorActions.loadIcon("/resources/saveBig.png"));
      putValue("AcceleratorKey", KeyStroke.getKeyStroke(75, 192));
      putValue("ActionCommandKey", "05");
      // Created disabled, so saving stays unavailable until other code enables the action.
      this.setEnabled(false);
   }

   /**
    * Runs the whole save on the calling thread and shows modal dialogs as needed. Abort paths
    * return early, and for any exit from the main try, returns included, the finally block
    * restores the default cursor.
    */
   @Override
   public void performAction(ActionEvent ae) {
      AbstractEditorPane pane = this.getEditorPane(ae);
      // Without a pane there is no document, so the action quietly does nothing.
      if(pane == null) {
         return;
      }
      EditorWindow docPanel =  (EditorWindow)pane.getDocumentView();
      DocumentView documentView = pane.getDocumentView();
      boolean bFilterSet = false;
      Action action = null;

      // Captured before the save so that, with DSS active, WPAppManager later receives the
      // document's previous path alongside the new one.
      final String lastSavedName = docPanel.getDocumentPath();
      // Looks up a "dss-save" action from whichever window type hosts the view; any exception here
      // is logged and the ordinary file save continues.
      try {
         if (documentView instanceof EditorWindow) {
            action = ((EditorWindow)documentView).getEditorActionMap().get("dss-save");
         } else if (documentView instanceof EditorBase) {
            action = ((EditorBase)documentView).getActionMap2().get("dss-save");
         }

         // A registered DSS listener takes over the plain save, except for "save as"
         if (pane.getListenerCount(DssSaveListener.class) > 0 && action != null &&
                 ae.getActionCommand() !="save_as") {
            action.actionPerformed(ae);
            EditorLogger.getInstance().info("DSS Save processed instead of Save...");
            return;
         }
      } catch (Exception e) {
         EditorLogger.getInstance().info("Error occured while saving to DSS. Continue...");
         ErrorLogger.logError(e);
      }

      // Shared EditorActions fields are refreshed from this window, because the same EditorActions
      // object, holding the chooser and current file, is passed to every ConversionWorker below.
      editor.editorPane = docPanel.getMainPane();
      JFrame frame = (JFrame)docPanel.getFrame();
      FileOutputStream out = null;
      editor.currentFile = docPanel.getCurrentFile();
      String fileName = "";
      Boolean isUyapTemplate = Boolean.valueOf(true);
      // The chooser is built once and reused for later saves, so its directory and selected filter
      // carry over; it starts in the working directory.
      if(editor.fileChooser == null) {
         editor.fileChooser = new FileChooserDialog(false);
         editor.fileChooser.setCurrentDirectory(new File("."));
         editor.fileChooser.setAcceptAllFileFilterUsed(false);
      }

      // Every filter from the previous use is removed first, so only the filters added for this
      // save are offered.
      FileFilter[] aFileFilterToRemove = editor.fileChooser.getChoosableFileFilters();

      for (int i = 0; i < aFileFilterToRemove.length; i++) {
         editor.fileChooser.removeChoosableFileFilter(aFileFilterToRemove[i]);
      }

      editor.fileChooser.setAcceptAllFileFilterUsed(false);
      int dotIndex;
      // The event source type fixes the export format: an ODT, PDF or DOC source offers only that
      // filter and sets bFilterSet, so the extension-based preselection below is skipped.
      if(ae.getSource() instanceof OdtSaveSource) {
         editor.fileChooser.addChoosableFileFilter(editor.odtFilter);
         File file = docPanel.getCurrentFile();
         if(file != null) {
            dotIndex = file.getName().lastIndexOf(46);
            fileName = file.getName();
            if(dotIndex != -1) {
               fileName = fileName.substring(0, dotIndex);
            }
            fileName = fileName + ".odt";
         }
         bFilterSet = true;
      } else if(ae.getSource() instanceof PdfSaveSource) {
         editor.fileChooser.addChoosableFileFilter(editor.pdfFilter);
         File file = docPanel.getCurrentFile();
         if(file != null) {
            dotIndex = file.getName().lastIndexOf(46);
            fileName = file.getName();
            if(dotIndex != -1) {
               fileName = fileName.substring(0, dotIndex);
            }
            fileName = fileName + ".pdf";
         }
         bFilterSet = true;
      } else if(ae.getSource() instanceof DocSaveSource) {
         editor.fileChooser.addChoosableFileFilter(editor.wordFilter);
         File file = docPanel.getCurrentFile();
         if(file != null) {
            dotIndex = file.getName().lastIndexOf(46);
            fileName = file.getName();
            if(dotIndex != -1) {
               fileName = fileName.substring(0, dotIndex);
            }
            fileName = fileName + ".doc";
         }
         bFilterSet = true;
      } else {
         // A plain save offers every format, plus any filters EditorActions adds, with the UDF
         // filter selected by default.
         editor.fileChooser.addChoosableFileFilter(EditorActions.udfFilter);
         editor.fileChooser.addChoosableFileFilter(EditorActions.uyapTemplateFilter);
         editor.fileChooser.addChoosableFileFilter(editor.pdfFilter);
         editor.fileChooser.addChoosableFileFilter(editor.odtFilter);
         editor.fileChooser.addChoosableFileFilter(EditorActions.textFilter);
         editor.fileChooser.addChoosableFileFilter(EditorActions.xmlFilter);
         editor.addFileFilters(editor.fileChooser);
         editor.fileChooser.setFileFilter(EditorActions.udfFilter);
      }

      // For a plain save of a file other than the default name isimsiz.UDF, the filter matching
      // its extension is preselected. For example, karar.PDF gives pdfFilter, while a name whose
      // only dot comes first, such as .xml, gives dotIndex 0 and falls to udfFilter.
      if(!bFilterSet && !docPanel.getCurrentFile().getName().equalsIgnoreCase("isimsiz.UDF")) {
         String path = docPanel.getCurrentFile().getName();
         EditorLogger.getInstance().info("currFile=" + path);
         dotIndex = path.lastIndexOf(46);
         if(dotIndex > 0 && path.substring(dotIndex).equalsIgnoreCase(".xml")) {
            editor.fileChooser.setFileFilter(EditorActions.xmlFilter);
         } else if(dotIndex > 0 && path.substring(dotIndex).equalsIgnoreCase(".odt")) {
            editor.fileChooser.setFileFilter(editor.odtFilter);
         } else if(dotIndex > 0 && path.substring(dotIndex).equalsIgnoreCase(".pdf")) {
            editor.fileChooser.setFileFilter(editor.pdfFilter);
         } else if(dotIndex > 0 && path.substring(dotIndex).equalsIgnoreCase(".doc")) {
            editor.fileChooser.setFileFilter(editor.wordFilter);
         } else {
            editor.fileChooser.setFileFilter(EditorActions.udfFilter);
         }

         editor.fileChooser.setSelectedFile(docPanel.getCurrentFile());
      }

      try {
         if(false) {
            throw (EditorException) null;
         }

         // Extension after the last dot; it stays empty for names without one or with only a
         // leading dot.
         String suffix = "";
         dotIndex = docPanel.getCurrentFile().getName().lastIndexOf(46);
         if(dotIndex > 0) {
            suffix = docPanel.getCurrentFile().getName().substring(dotIndex + 1);
         }

         // Existing named files are saved in place; new, rtf, usf files and "save as" go through the dialog
         if(!suffix.equalsIgnoreCase("rtf") &&
            (docPanel.getCurrentFile() == null || !docPanel.getCurrentFile().getName().equalsIgnoreCase("isimsiz.UDF")) &&
             docPanel.getCurrentFile() != null && (ae == null || ae.getActionCommand() != "save_as") &&
            (docPanel.getCurrentFile() == null || docPanel.getCurrentFile().getCanonicalPath().lastIndexOf(46) == -1  || !docPanel.getCurrentFile().getCanonicalPath().substring(docPanel.getCurrentFile().getCanonicalPath().lastIndexOf(46) + 1).equals("usf"))) {
            // In-place save: the filter is replaced by one built from the file's own extension.
            // For dosya.udf the later extension check therefore yields UDF and the file is written
            // directly. A name without a dot keeps the preselected filter.
            if(docPanel.getCurrentFile() != null) {
               dotIndex = docPanel.getCurrentFile().getName().lastIndexOf(46);
               if(dotIndex > -1) {
                  String result = docPanel.getCurrentFile().getName().substring(dotIndex + 1);
                  ExtensionFileFilter ff1 = new ExtensionFileFilter(result, "");
                  editor.fileChooser.setFileFilter(ff1);
               }
            }
         } else  {

            // Dialog path: the starting directory comes from the stored profile property "initial"
            // in group "storedDirectory", which is rewritten with the chosen directory after
            // approval.
            PropertyHolder directoryGroup = Profiler.getInstance().getGroup("storedDirectory");

            if (directoryGroup.getProperty("initial") != null) {
               editor.fileChooser.setCurrentDirectory(new File(directoryGroup.getProperty("initial").getValue()));
            }

            // Return values follow JFileChooser: 0 approve, 1 cancel, other values error.
            // Cancelling clears the busy indicator and, when the save came from "document-close",
            // sets wasSaved; an error discards all undo edits instead.
            int result = editor.fileChooser.showSaveDialog(frame);

            if (result != 0) {
               if(result == 1) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  if("document-close".equals(ae.getActionCommand())) {
                     editor.wasSaved = true;
                  }
                  return;
               }

               docPanel.getUndoManager().discardAllEdits();
               return;
            } else {
               editor.currentFile = editor.fileChooser.getSelectedFile();
               directoryGroup.put("initial", new TextProperty(directoryGroup, "initial", editor.fileChooser.getCurrentDirectory().getPath(), ""));
               // Assumes every filter on the chooser is an ExtensionFileFilter.
               editor.defaultFilter = (ExtensionFileFilter)editor.fileChooser.getFileFilter();
               // Any target format other than UDF counts as an export: isUyapTemplate becomes
               // false, so the document keeps its current file and the busy indicator is shown
               // during the write.
               if(!editor.defaultFilter.getExtension().toUpperCase().equals("UDF")) {
                  isUyapTemplate = Boolean.valueOf(false);
               }
            }
         }

         // Choosing the default name isimsiz.UDF writes nothing; pending undo edits are discarded
         // and the method returns.
         if(editor.currentFile.getName().equalsIgnoreCase("isimsiz.UDF")) {
            docPanel.getUndoManager().discardAllEdits();
            return;
         }

         // If the chosen filter does not accept the file, its extension is appended to the
         // canonical path, e.g. /docs/rapor with extension pdf becomes /docs/rapor.pdf. The ext
         // value keeps its original case until it is uppercased below.
         ExtensionFileFilter ff = (ExtensionFileFilter)editor.fileChooser.getFileFilter();
         String ext = ff.getExtension();
         if(!ff.accept(editor.currentFile)) {
            String canonicalPath = editor.currentFile.getCanonicalPath();
            canonicalPath = canonicalPath + "." + ff.getExtension();
            editor.currentFile = new File(canonicalPath);
         }

         // Overwriting is confirmed only for an existing file that differs from the document's
         // own. Option type 0 is YES_NO and message type 2 a warning; any answer but 0 (yes)
         // aborts.
         if(!editor.currentFile.equals(docPanel.getCurrentFile()) && editor.currentFile.exists()) {
            int result = JOptionPane.showConfirmDialog(frame, editor.currentFile.getName() + " isimli dosya zaten mevcut. Üzerine yazmak ister misiniz?", "Editor", 0, 2);
            if(result != 0) {
               BusyIndicator.setBusy(editor.editorPane, false);
               return;
            }
         }

         // Only UDF targets, or in-place saves where the flag stays true, become the document's
         // current file; the comparison before setModified below relies on this to skip clearing
         // the modified flag for exports.
         if(isUyapTemplate.booleanValue()) {
            docPanel.setCurrentFile(editor.currentFile);
         }

         // Cursor type 3 is WAIT_CURSOR; the finally block restores the default.
         frame.setCursor(Cursor.getPredefinedCursor(3));
         ext = ext.toUpperCase();
         if(!isUyapTemplate.booleanValue()) {
            BusyIndicator.setBusy(editor.editorPane, true);
         }

         // Image extensions go to the Image conversion at the end. The literal TİFF uses a dotted
         // capital İ, which is what toUpperCase gives for tiff under a Turkish default locale.
         if(!ext.equals("BMP") && !ext.equals("JPG") && !ext.equals("PNG") && !ext.equals("TİFF")) {
            // Each conversion is handed to a ConversionWorker and started with execute. If
            // construction or start throws, the busy indicator is cleared and the save ends
            // without the updates below.
            if(ext.equalsIgnoreCase("RTF")) {
               try {
                  ConversionWorker worker = new ConversionWorker(editor, ExportFormat.Rtf);
                  worker.execute();
               } catch (Exception ex) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  return;
               }
            } else if(((ExtensionFileFilter)editor.fileChooser.getFileFilter()).equals(EditorActions.textFilter)) {
               // Option type 1 is YES_NO_CANCEL. Answering no (1) or cancel (2) aborts, while yes
               // or closing the dialog (-1) continues the plain-text export.
               int result = JOptionPane.showConfirmDialog(frame, "Dokümanda varolan stil bilgisi dosyaya aktar içermemektedir!!!", "Editor", 1);
               if(result == 1 || result == 2) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  return;
               }

               try {
                  ConversionWorker worker = new ConversionWorker(editor, ExportFormat.Txt);
                  worker.execute();
               } catch (Exception ex) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  return;
               }
            } else if(ext.equals("XML")) {
               // The warning appears only when isContentValid is true; answering no (1) aborts,
               // and any other answer, including closing the dialog, proceeds with the XML export.
               if(docPanel.isContentValid() && JOptionPane.showConfirmDialog(frame, "Dökümanı XML formatında kaydetmek dökümandaki sayısal imza\nbilgilerinin kaybolmasına neden olacaktır.\nKayıt işlemine devam etmek istiyor musunuz?", "Editor", 0) == 1) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  return;
               }

               try {
                  ConversionWorker worker = new ConversionWorker(editor, ExportFormat.Xml);
                  worker.execute();
               } catch (Exception ex) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  return;
               }
            } else if(((ExtensionFileFilter)editor.fileChooser.getFileFilter()).equals(editor.odtFilter)) {
               try {
                  ConversionWorker worker = new ConversionWorker(editor, ExportFormat.Odt);
                  worker.execute();
               } catch (Exception ex) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  return;
               }
            } else if(((ExtensionFileFilter)editor.fileChooser.getFileFilter()).equals(editor.pdfFilter)) {
               try {
                  ConversionWorker worker = new ConversionWorker(editor, ExportFormat.PdfWithOo);
                  worker.execute();
               } catch (Exception ex) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  return;
               }
            } else if(((ExtensionFileFilter)editor.fileChooser.getFileFilter()).equals(editor.wordFilter)) {
               try {
                  ConversionWorker worker = new ConversionWorker(editor, ExportFormat.DocWithOo);
                  worker.execute();
               } catch (Exception ex) {
                  BusyIndicator.setBusy(editor.editorPane, false);
                  return;
               }
            } else {
               // Native write through saveTo. Taken together, the branches ask for confirmation
               // exactly when isContentValid and hasSignatures are both true: the second inner
               // test already requires hasSignatures, and the else-if covers the "sign_not_"
               // command. Answering no (1) aborts; otherwise a new FileOutputStream on the target
               // is passed to saveTo.
               if(docPanel.isContentValid() && (ae.getActionCommand() == null || !ae.getActionCommand().equals("sign_not_"))) {
                  if((ae.getActionCommand() == null || !ae.getActionCommand().equals("save_as") || docPanel.getUndoManager().hasSignatures()) &&
                        docPanel.getUndoManager().hasSignatures()) {
                     int result = JOptionPane.showConfirmDialog(frame, "<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;<br>Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font><br>Kayıt işlemine devam etmek istiyor musunuz?</html>", "Editor", 0);
                     if(result == 1) {
                        BusyIndicator.setBusy(editor.editorPane, false);
                        return;
                     }

                     docPanel.saveTo(new FileOutputStream(editor.currentFile));
                  } else {
                     docPanel.saveTo(new FileOutputStream(editor.currentFile));
                  }
               } else if(docPanel.isContentValid() && docPanel.getUndoManager().hasSignatures()) {
                  int result = JOptionPane.showConfirmDialog(frame, "<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;<br>Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font><br>Kayıt işlemine devam etmek istiyor musunuz?</html>", "Editor", 0);
                  if(result == 1) {
                     BusyIndicator.setBusy(editor.editorPane, false);
                     return;
                  }

                  docPanel.saveTo(new FileOutputStream(editor.currentFile));
               } else {
                  docPanel.saveTo(new FileOutputStream(editor.currentFile));
               }

               // After a direct write, the view is pointed at the target, the title is refreshed
               // for EditorBase frames and, when DSS is active, the previous and new paths are
               // recorded. This happens only if the file now exists.
               BusyIndicator.setBusy(editor.editorPane, false);

               if (editor.currentFile != null && editor.currentFile.exists()) {
                  ((EditorWindow)pane.getDocumentView()).setFile(editor.currentFile);
                  if (frame instanceof EditorBase) {
                     ((EditorBase) frame).updateTitle();
                  }

                  if (WPAppManager.isDssActive()) {
                     WPAppManager.setLastSavedName(lastSavedName);
                     WPAppManager.setLastSavedPath(editor.currentFile.getPath());
                  }
               }
            }
         } else {
            try {
               ConversionWorker worker = new ConversionWorker(editor, ExportFormat.Image);
               worker.execute();
            } catch (Exception ex) {
               BusyIndicator.setBusy(editor.editorPane, false);
               return;
            }
         }

         // Reached after every branch, including the asynchronous conversions. The document is
         // marked unmodified only when the target was its own file, not for exports to another file.
         Frame frame1 = docPanel.getFrame();
         if(editor.currentFile.equals(docPanel.getCurrentFile())) {
            docPanel.getUndoManager().setModified(false);
         }
         if(frame1 instanceof EditorDialogFrame) {
            ((EditorBase)frame1).updateTitle();
         }

         // The PKI property is copied, stamped signed or unsigned with timeoutShort according to
         // isContentValid, and stored back, along with a new DocumentSource named after the target
         // file.
         PkiSignatureInfo signatureInfo = ((PkiSignatureInfo)((DocumentEx)docPanel.getMainPane().getDocument()).getProperty("PKI")).copy();
         if(docPanel.isContentValid()) {
            signatureInfo.setSigned(EditorConstants.timeoutShort);
         } else {
            signatureInfo.setUnsigned(EditorConstants.timeoutShort);
         }

         docPanel.setSource(new DocumentSource(editor.currentFile.getName()));
         ((DocumentEx)docPanel.getMainPane().getDocument()).setPropertyValue("PKI", signatureInfo, false);
      } catch (FileNotFoundException e) {
         // A missing or unwritable location is reported to the user, and the chooser is moved to
         // the user's home when the current file does not exist. The frame's "save-as" action is
         // then run with the same event.
         ErrorLogger.logError(e);
         docPanel.setCurrentFile(editor.currentFile);
         JOptionPane.showMessageDialog(frame, e.getMessage() + "\n" + "Evrakın bulunduğu konumu kontrol ediniz!", "Editor", 0);
         if (!docPanel.getCurrentFile().exists()) {
            editor.fileChooser.setCurrentDirectory(new File(Utils.getUserHome()));
         }
         ((EditorBase)frame).getActionMap2().get("save-as").actionPerformed(ae);
      } catch (IOException e) {
         // Other I/O failures are only logged; the document still takes the attempted target as
         // its current file.
         ErrorLogger.logError(e);
         docPanel.setCurrentFile(editor.currentFile);
      } catch (EditorException e) {
         ErrorLogger.logError(e);
      } finally {
         if(out != null) {
            try {
               out.flush();
               out.close();
            } catch (IOException e) {
               ErrorLogger.logError(e);
            }
         }

         frame.setCursor(Cursor.DEFAULT_CURSOR);
      }

      // Reached only when the main try completed or one of its exceptions was caught, since
      // returns inside it leave the method. The PKI stamp from above is applied again, guarded by
      // a test of the action command against "sign_not_".
      if (ae.getActionCommand() != "sign_not_") {
         PkiSignatureInfo signatureInfo = ((PkiSignatureInfo)((DocumentEx)docPanel.getMainPane().getDocument()).getProperty("PKI")).copy();
         if (docPanel.isContentValid()) {
            signatureInfo.setSigned(EditorConstants.timeoutShort);
         } else {
            signatureInfo.setUnsigned(EditorConstants.timeoutShort);
         }

         ((DocumentEx) docPanel.getMainPane().getDocument()).setPropertyValue("PKI", signatureInfo, false);
      }

   }
}
