/*
 * Saves or exports the document in the active editor pane. If the pane holds ContentFormat
 * elements and the editor provides a "dss-save" action, the work is handed to that action.
 * Otherwise the method rebuilds the shared file chooser's filters for the calling action and
 * decides whether a save dialog is needed. It then resolves the target file and either starts an
 * ExportWorker or writes through the editor window's save method. Chooser, target file, selected
 * filter, active pane and close flag all live on the shared EditorActions object and are
 * overwritten on each call. Afterwards the dirty flag, title, recent list, descriptor and the
 * TIMEOUT_SHORT bit of the "PKI" flags are refreshed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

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

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.DocumentDescriptor;
import tr.com.ixvivio.uyap.system.editor.common.EditorConstants;
import tr.com.ixvivio.uyap.system.editor.common.EditorMessageException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FileChooserDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorMainFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.ExtensionFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.EditorBusyIndicator;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SaveAction2 extends WPTextAction {

	/**
	 * Registers under the name "save" with tooltip texts, small and large icons and the
	 * Ctrl+Shift+K accelerator. It starts disabled, so it cannot fire until setEnabled(true) is
	 * called on it.
	 */
	public SaveAction2(EditorActions editorActions) {
		super("save");
		this.actions = editorActions;
		putValue(Action.SHORT_DESCRIPTION, "Kaydet");
		putValue(Action.LONG_DESCRIPTION, "Evrakı Kaydeder");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/save.png"));
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/saveBig.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY, "05");
		this.setEnabled(false);
	}

	
	@Override
	public void doAction(ActionEvent evt){
		// getTextPane yields null when the event has no editor pane, and then there is nothing to
		// save.
		EditorPane2 fh1 = getTextPane(evt);
		boolean bExportOperation = false;
		
		if (fh1 == null){
            return;
        }

		// component and documentEditor are the same object; the cast requires the editor to be an
		// EditorWindow, otherwise a ClassCastException is thrown here, before the instanceof tests
		// below run.
		EditorWindow component = (EditorWindow) fh1.getDocumentEditor() ;
		DocumentEditor documentEditor = fh1.getDocumentEditor() ; 
		Action action = null;
		// Kept before the target changes so that after a save-as the old name can be swapped for
		// the new path in the recent-documents list.
		String backUpLocalUdfName = component.getDocumentName();
		
		// If dss action has found use dss action...
		try {
	    	if( documentEditor instanceof EditorWindow )
	    		action = ((EditorWindow) documentEditor).getActions().get("dss-save");
	    	else if( documentEditor instanceof EditorContext )
	    		action = ((EditorContext) documentEditor).getActions().get("dss-save");
	    	
	    	// Delegates only when all three hold: at least one ContentFormat in the pane, a
	    	// "dss-save" action exists, and the command differs from "save_as". An exception from
	    	// the lookup or the delegated call is logged and the normal save path continues.
	    	if( fh1.countOf(ContentFormat.class) > 0 && action != null && evt.getActionCommand() != "save_as" ){
	    		action.actionPerformed(evt);
	    		EditorLogger.getLogger().info("DSS Save processed instead of Save...");
	    		return;
	    	}
		} catch (Exception e){
			EditorLogger.getLogger().info("Error occured while saving to DSS. Continue...");
			ErrorLogger.log(e);
		}
		
		// Published on the shared EditorActions, which every ExportWorker below also receives, so
		// the busy indicator and exports act on this window's pane and file.
		actions.activeComponent = component.getEditorPane();
		JFrame frame = (JFrame)component.getFrame();
		
		FileOutputStream fos = null;
		actions.currentFile = component.getFile();
		String msg = ""; // NOI18N
		Boolean udf_format = true;
			
        // Created once and reused by later calls; the first chooser starts in the working
        // directory "." and hides the accept-all filter.
        if (actions.fileChooser == null) {
            actions.fileChooser = new FileChooserDialog(false);
            actions.fileChooser.setCurrentDirectory(new File("."));
            actions.fileChooser.setAcceptAllFileFilterUsed(false);
        }
		// All filters are removed first so each call starts from an empty list; otherwise filters
		// left by an earlier export or save would pile up.
		FileFilter fileFilterArr[] = actions.fileChooser.getChoosableFileFilters();
			
		for (int i = 0; i < fileFilterArr.length; i++) {
			actions.fileChooser.removeChoosableFileFilter(fileFilterArr[i]);
		}
			
		actions.fileChooser.setAcceptAllFileFilterUsed(false);
			
		// The event source picks the offered filters: each export action offers a single filter
		// and sets bExportOperation, which skips the preselection of the current file below.
		if (evt.getSource() instanceof SaveOdtAction) {
			actions.fileChooser.addChoosableFileFilter(actions.odtFilter);
			bExportOperation = true;
				
				
			File f = component.getFile();
			String sFileName = "";
			if (f!=null){
				sFileName = f.getName();
				int dotIdx = sFileName.lastIndexOf('.');
				if (dotIdx!=-1)
					sFileName = sFileName.substring(0,dotIdx);
				sFileName = sFileName + ".odt";
			}
				
		} else if (evt.getSource() instanceof SavePdfAction) {
			actions.fileChooser.addChoosableFileFilter(actions.pdfFilter);
			bExportOperation = true;
			
			File f = component.getFile();
			String sFileName = "";
			if (f!=null){
				sFileName = f.getName();
				int dotIdx = sFileName.lastIndexOf('.');
				if (dotIdx!=-1)
					sFileName = sFileName.substring(0,dotIdx);
				sFileName = sFileName + ".pdf";
			}
			
		}else if (evt.getSource() instanceof SaveDocAction) {
			actions.fileChooser.addChoosableFileFilter(actions.wordFilter);
			bExportOperation = true;
				
				
			File f = component.getFile();
			String sFileName = "";
			if (f!=null){
				sFileName = f.getName();
				int dotIdx = sFileName.lastIndexOf('.');
				if (dotIdx!=-1)
					sFileName = sFileName.substring(0,dotIdx);
				sFileName = sFileName + ".doc";
			}
				
		} else {
			// A plain save offers every known format plus whatever addFileFilters adds, with the
			// default filter preselected.
			actions.fileChooser.addChoosableFileFilter(EditorActions.defaultFilter);		
			actions.fileChooser.addChoosableFileFilter(EditorActions.rtfFilter);
			actions.fileChooser.addChoosableFileFilter(actions.pdfFilter);
			actions.fileChooser.addChoosableFileFilter(actions.odtFilter);
			actions.fileChooser.addChoosableFileFilter(EditorActions.textFilter);
			actions.fileChooser.addChoosableFileFilter(EditorActions.xmlFilter);
			actions.addFileFilters(actions.fileChooser);
			actions.fileChooser.setFileFilter(EditorActions.defaultFilter);
		}
			
		// For a non-export save of a named file (any name except "isimsiz.UDF", ignoring case),
		// the filter for its extension is preselected. For example, "karar.odt" gives idx 5 and
		// ".odt", so odtFilter is chosen. A name without a dot, or with its only dot at index 0,
		// falls back to defaultFilter. This line needs component.getFile() to be non-null.
		if (bExportOperation==false && component.getFile().getName().equalsIgnoreCase("isimsiz.UDF")==false){
			String filename = component.getFile().getName();
			EditorLogger.getLogger().info("currFile="+filename);
			int idx = filename.lastIndexOf('.');
				
			if (idx>0 && filename.substring(idx).equalsIgnoreCase(".xml"))
				actions.fileChooser.setFileFilter(EditorActions.xmlFilter);
			else if (idx>0 && filename.substring(idx).equalsIgnoreCase(".odt"))
				actions.fileChooser.setFileFilter(actions.odtFilter);
			else if (idx>0 && filename.substring(idx).equalsIgnoreCase(".pdf"))
				actions.fileChooser.setFileFilter(actions.pdfFilter);
			else if (idx>0 && filename.substring(idx).equalsIgnoreCase(".doc"))
				actions.fileChooser.setFileFilter(actions.wordFilter);
			else
				actions.fileChooser.setFileFilter(EditorActions.defaultFilter);
			actions.fileChooser.setSelectedFile(component.getFile());
		}
			
		try {
			String sExtension="";
			// sExtension is the text after the last dot; it stays empty when there is no dot or
			// the dot is the first character.
			int idx = component.getFile().getName().lastIndexOf('.');
			if (idx>0)
				sExtension = component.getFile().getName().substring(idx+1);
		
			// The dialog is shown when the extension is rtf, there is no file, the name is the
			// untitled one, the command is "save_as", or the canonical path ends in the extension
			// "usf". Any other case saves in place without asking.
			if (sExtension.equalsIgnoreCase("rtf") || component.getFile() == null || component.getFile().getName().equals("isimsiz.UDF") || 
					component.getFile() == null || (evt != null && evt.getActionCommand() == "save_as") || 
					(component.getFile() != null && component.getFile().getCanonicalPath().lastIndexOf('.') != -1 && component.getFile().getCanonicalPath().substring( component.getFile().getCanonicalPath().lastIndexOf('.') + 1).equals("usf"))){
				// isimsiz ve * extensionlı dosyaları farklı uzantılı kaydetmek içindir.
				
				
				// farklı kaydet ve rtf dosyaları için geçerli
				PropertyHolder storedDirectory = Profiler.getInstance().getGroup("storedDirectory");
				// Reopens the chooser in the directory remembered under the "initial" entry of the
				// profile group "storedDirectory", when one was stored.
				if(storedDirectory.getEntry("initial")!=null)
					actions.fileChooser.setCurrentDirectory(new File(storedDirectory.getEntry("initial").getValue()));
				
				int retVal = actions.fileChooser.showSaveDialog(frame);
					
				// On approval the chosen file becomes the target, its directory is stored for next
				// time, and selectedFilter is captured. Any filter extension other than UDF clears
				// udf_format. That keeps the window's file unchanged and turns on the busy
				// indicator further down.
				if (retVal==JFileChooser.APPROVE_OPTION){
					actions.currentFile = actions.fileChooser.getSelectedFile();
					
					// save the directory on properties
					storedDirectory.put("initial", new PropertyEntry(storedDirectory,
						"initial", actions.fileChooser.getCurrentDirectory().getPath(), ""));
					
					actions.selectedFilter = ((ExtensionFileFilter) (actions.fileChooser
						.getFileFilter()));
					if (!actions.selectedFilter.getExtension().toUpperCase().equals("UDF")){					
						udf_format = false;
					}//End of if
				}else if( retVal == JFileChooser.CANCEL_OPTION ){
					/*
					 * Kapanma esnasında yapılan dialog canceli ile editorun da kapanmasını sağlar.
					 */
					EditorBusyIndicator.setBusy(actions.activeComponent,false);
					
					// Only a cancel raised during the "document-close" command sets
					// closeRequested; other cancels just clear the busy state and stop.
					if( "document-close".equals(evt.getActionCommand()) )
						actions.closeRequested = true;
					
					return;
				}//End of if
				else{
					/* Kaydet işlemi yapılırken eğer cancel yapılmışsa döküman üzerinde hiç bir değişiklik yapılmamış gibi çalışılması sağlanır. */
					component.getUndoManager().discardAllEdits();
					return;
				}
			}//End of if
			else {
				// Mevcut dosyanın uzantısına göre filtre seçilir.
				if (component.getFile() != null) {
					// For an in-place save a filter is built from the file's own extension, e.g.
					// "dava.udf" gives ExtensionFileFilter("udf", ""). The accept check below then
					// leaves the name alone, and the branch choice follows that extension.
					int extIdx = component.getFile().getName().lastIndexOf('.');
					if (extIdx > -1) {
						String currentExtension = component.getFile().getName().substring(extIdx + 1);
						ExtensionFileFilter currentFilter = new ExtensionFileFilter(currentExtension, "");
						actions.fileChooser.setFileFilter(currentFilter);
					}
				}
			}
			
			if (actions.currentFile.getName() == "isimsiz.UDF") {
				component.getUndoManager().discardAllEdits();
				return;
			}
				
				
			// From here on the chooser's current filter, not the file name, decides which writer
			// runs.
			ExtensionFileFilter selectedFilter = ((ExtensionFileFilter) (actions.fileChooser.getFileFilter()));
			String fileExtension = selectedFilter.getExtension();
			
			// A target the filter rejects gets the filter's extension appended to its canonical
			// path. For example, "/home/u/rapor" with the pdf filter becomes "/home/u/rapor.pdf".
			if (!selectedFilter.accept(actions.currentFile)) {
				String targetFileName = actions.currentFile.getCanonicalPath();
				actions.currentFile = new File(targetFileName + "." + selectedFilter.getExtension());
			} //End of if
				
			// Overwrite confirmation is asked only when the target differs from the window's own
			// file and already exists. Any answer other than Yes stops without writing.
			if (!actions.currentFile.equals(component.getFile()) && actions.currentFile.exists()) {
				int cevap = JOptionPane.showConfirmDialog(frame,
					actions.currentFile.getName() + " isimli dosya zaten mevcut. Üzerine yazmak ister misiniz?",
					"Editor", JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE);

				if (cevap != JOptionPane.YES_OPTION) {
					EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}
			}// End of if
			
			// Only UDF saves retarget the window to the new file; exports leave the window on its
			// original file.
			if (udf_format == true){
				component.setFile(actions.currentFile);
			}//End of if
				
			// The wait cursor set here is put back in the finally block, including after the early
			// returns inside the try.
			frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			String ext = fileExtension.toUpperCase();
				
			// The busy indicator is turned on only for non-UDF targets; each failure or abort path
			// below turns it off again.
			if(udf_format == false)
				EditorBusyIndicator.setBusy(actions.activeComponent,true);
				
				
			// Image, RTF and XML targets are matched by extension text, while text, ODT, PDF and
			// DOC targets are matched by comparing the chooser's filter object. execute() only
			// schedules the SwingWorker, so the catch covers creating and scheduling it, not
			// errors during the export itself.
			if (ext.equals("BMP") || ext.equals("JPG") || ext.equals("PNG")
				|| ext.equals("TIFF")) {
				try {
					new ExportWorker(actions, ExportFormat.Image).execute();
				} catch (Exception ex) {
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}
					
			} else if (ext.equalsIgnoreCase("RTF")) {
				try {
					new ExportWorker(actions, ExportFormat.Rtf).execute();
				} catch (Exception ex) {
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}

			} else if(((ExtensionFileFilter) (actions.fileChooser.getFileFilter())).equals(EditorActions.textFilter)) {
				// Plain-text output loses styling; choosing No or Cancel stops the save.
				int z = JOptionPane.showConfirmDialog(frame,
					"Dokümanda varolan stil bilgisi dosyaya aktar içermemektedir!!!",
					"Editor", JOptionPane.YES_NO_CANCEL_OPTION);
				if ((z == JOptionPane.NO_OPTION) || (z == JOptionPane.CANCEL_OPTION)) {
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}// End of if
				try {
					new ExportWorker(actions, ExportFormat.Txt).execute();
				} catch (Exception ex) {
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}

			} else if(ext.equals("XML")) {
				// Saving a signed document as XML drops its signature data, so the user must
				// confirm first; No stops the save.
				if(component.isSigned()){
					int z = JOptionPane.showConfirmDialog(frame,
						"Dökümanı XML formatında kaydetmek döküman" +
							 "daki sayısal imza\nbilgilerinin kaybolmasına neden olacaktır.\n" +
									 "Kayıt işlemine devam etmek istiyor musunuz?",
						"Editor", JOptionPane.YES_NO_OPTION);
					if ((z == JOptionPane.NO_OPTION)){
							EditorBusyIndicator.setBusy(actions.activeComponent,false);
						return;
					}//End of if
				}//End of if
				try {
					new ExportWorker(actions, ExportFormat.Xml).execute();
				} catch (Exception ex) {
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}

			} else if(((ExtensionFileFilter) (actions.fileChooser.getFileFilter())).equals(actions.odtFilter)) {
				try {
					new ExportWorker(actions, ExportFormat.Odt).execute();
				} catch (Exception ex) {
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}

			} else if(((ExtensionFileFilter) (actions.fileChooser.getFileFilter())).equals(actions.pdfFilter))  {
				try {
					new ExportWorker(actions, ExportFormat.PdfWithOo).execute();
				} catch (Exception ex) {
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}
				
			} else if(((ExtensionFileFilter) (actions.fileChooser.getFileFilter())).equals(actions.wordFilter))  {
				try {
					new ExportWorker(actions, ExportFormat.DocWithOo).execute();
				} catch (Exception ex) {
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
					return;
				}
			} else {
				// Handles UDF and any extension not matched above. For a signed document whose
				// command is not "sign_not_", the inner condition reduces to hasSignedEdits(): the
				// confirmation appears only when the undo manager holds edits made to signed
				// content.
				if(component.isSigned() && (evt.getActionCommand() == null || !evt.getActionCommand().equals("sign_not_")))
				{
					if((evt.getActionCommand() == null || !evt.getActionCommand().equals("save_as") || component.getUndoManager().hasSignedEdits()) && component.getUndoManager().hasSignedEdits())
					{
						int z = JOptionPane.showConfirmDialog(frame,
								"<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;" +
								"<br>Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font>" +
								"<br>Kayıt işlemine devam etmek istiyor musunuz?</html>",
								"Editor", JOptionPane.YES_NO_OPTION);
						if ((z == JOptionPane.NO_OPTION)){
							EditorBusyIndicator.setBusy(actions.activeComponent,false);
							return;
						}//End of if
					}
					component.save(new FileOutputStream(actions.currentFile));
				}
				else if(component.isSigned() && component.getUndoManager().hasSignedEdits())
				{
					int z = JOptionPane.showConfirmDialog(frame,
							"<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;" +
							"<br>Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font>" +
							"<br>Kayıt işlemine devam etmek istiyor musunuz?</html>",
							"Editor", JOptionPane.YES_NO_OPTION);
					if ((z == JOptionPane.NO_OPTION)){
						EditorBusyIndicator.setBusy(actions.activeComponent,false);
						return;
					}//End of if
					component.save(new FileOutputStream(actions.currentFile));
				}
				else
					component.save(new FileOutputStream(actions.currentFile));
				// After a direct write the busy state is cleared. If the target file exists on
				// disk, the window is pointed at it, the frame's title is refreshed and, when
				// WPAppManager is enabled, the recent list is updated.
				EditorBusyIndicator.setBusy(actions.activeComponent,false);
				if(actions.currentFile != null ){
					if(actions.currentFile.exists())
					{
						((EditorWindow)fh1.getDocumentEditor()).setFile(actions.currentFile);
						((EditorContext)frame).updateTitle();
						//	*************** SAVE DOCUMENT AS RECENT DOCUMENT ****************	
						if (WPAppManager.enabled){
							// Removes the pre-save name and adds the new path, so a save-as does
							// not leave both entries in the list.
							WPAppManager.removeRecent(backUpLocalUdfName);
							WPAppManager.addRecent(actions.currentFile.getPath());
						}
					}
				}
			}// End of if else

			Frame frame1 = component.getFrame();
				
			// Cleared only when the target was the document's own file, not for exports to
			// another file.
			if (actions.currentFile.equals(component.getFile()))
				component.getUndoManager().setDirty(false);
			if (frame1 instanceof EditorMainFrame) {
				((EditorContext)frame1).updateTitle();
			}//End of if

			// Copies the document's "PKI" flags, sets TIMEOUT_SHORT when the document is signed
			// and clears it otherwise, then stores the copy back. The property must be present; a
			// missing one makes copy() fail here.
			Flags64 attrInfo = (Flags64) ((DocumentEx)component.getEditorPane().getDocument()).getProperty("PKI");
			Flags64 info = attrInfo.copy();

			if (component.isSigned()) {
				info.set(EditorConstants.TIMEOUT_SHORT);
			} else {
				info.clear(EditorConstants.TIMEOUT_SHORT);
			} //End of if
				
				
			// The descriptor is renamed after the target file, which for exports is the exported
			// file's name.
			component.setDescriptor(new DocumentDescriptor(actions.currentFile.getName()));
			((DocumentEx)component.getEditorPane().getDocument()).setProperty("PKI", info, false);
		} 
		catch (FileNotFoundException fnfex) {
			// After logging, the window is pointed at the target and the user is shown the
			// message. If that file does not exist, the chooser is reset to the default directory.
			// The frame's "save-as" action is then run with the same event so the user can pick
			// another location.
			ErrorLogger.log(fnfex);
			component.setFile(actions.currentFile);
			JOptionPane.showMessageDialog(frame, fnfex.getMessage()+"\n"+"Evrakın bulunduğu konumu kontrol ediniz!", "Editor", JOptionPane.ERROR_MESSAGE);
			
			if( !component.getFile().exists() )
				actions.fileChooser.setCurrentDirectory(new File(Utils.getDefaultDirectory()));
			
			((EditorContext)frame).getActions().get("save-as").actionPerformed(evt);
		}
		catch (IOException ioex) {
			// Other I/O failures are only logged, and the window is still pointed at the target
			// file.
			ErrorLogger.log(ioex);
			component.setFile(actions.currentFile);
		}
		catch (EditorMessageException mex){
			ErrorLogger.log(mex);
		}
		finally {
			if (fos != null) {
				try {
					fos.flush();
					fos.close();
				}
				catch (IOException e) {
					ErrorLogger.log(e);
				}
			}

			// Reached on every path that entered the try, including early returns; the returns
			// made before the try never change the cursor.
			frame.setCursor(Cursor.DEFAULT_CURSOR);
		}
		
		// Repeats the TIMEOUT_SHORT update for commands other than "sign_not_". It runs only when
		// the try finished normally or one of its exceptions was caught, not after a return inside
		// it.
		if(evt.getActionCommand() != "sign_not_"){
			Flags64 attrInfo = (Flags64) ((DocumentEx)component.getEditorPane().getDocument()).getProperty("PKI");
			Flags64 info = attrInfo.copy();
			if (component.isSigned())
				info.set(EditorConstants.TIMEOUT_SHORT);
			else
				info.clear(EditorConstants.TIMEOUT_SHORT);
			((DocumentEx)component.getEditorPane().getDocument()).setProperty("PKI", info, false);
		}//End of if
	}
	
	/**
	 * The shared EditorActions whose chooser, filters and current-file fields this action reads
	 * and overwrites.
	 */
	final EditorActions actions;

	
}//End of class
