/*
 * Handles the save command for the focused document editor. A signed document is first handed to a
 * registered "dss-save" action unless the command is "save_as". Otherwise the session's shared
 * file chooser is refilled with filters that match the event source: a single filter for the ODT,
 * PDF or DOC buttons, or the full list. A named document is written back in place, while an
 * untitled, RTF, "usf" or "save as" document goes through the save dialog. The chosen filter's
 * extension then picks an ExportWorker format or a direct DocumentEditor.save, after which the
 * file binding, undo state, title and the "PKI" document property are updated through the session
 * fields saveFile, textComponent, fileChooser and selectedFilter.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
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
import tr.com.ixvivio.uyap.system.editor.common.DocumentTitle;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.PkiMarkers;
import tr.com.ixvivio.uyap.system.editor.common.SettingsReader;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.ExtensionFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.MainEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.tracking.SaveTracker;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.PKIHelper;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Saves the active document, asking for the target file and format when needed.
 */
public class SaveAction extends EditorAction
{
    /**
     * Shared session state that this action reads and overwrites on every run: the reusable file
     * chooser, the format filters, saveFile, textComponent, selectedFilter and closeCancelled.
     */
    final EditorSession editor;

    public SaveAction(EditorSession session)
    {
        super("save");
        this.editor = session;
        putValue(Action.SHORT_DESCRIPTION, "Kaydet");
        putValue(Action.LONG_DESCRIPTION, "Evrakı Kaydeder");
        putValue(Action.SMALL_ICON, EditorSession.loadIcon("/resources/save.png"));
        putValue(Action.LARGE_ICON_KEY, EditorSession.loadIcon("/resources/saveBig.png"));
        // The shortcut is Ctrl+Shift+K.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "05");
        // The action starts disabled, so as a Swing Action it does not fire from its shortcut or
        // bound buttons until setEnabled(true) is called.
        setEnabled(false);
    }

    
    @Override
    public void performAction(final ActionEvent evt)
    {
        // Set to true when the event comes from an export button; the current-file filter
        // preselection that follows is then skipped.
        boolean exported = false;
        ActionTarget target = getTarget(evt);
        if (target == null)
        {
            return;
        }
        
        // Both variables hold the same owner object: de is used for file and undo access, and
        // focussedComponent for the type checks that decide where "dss-save" is looked up.
        final DocumentEditor de = ( DocumentEditor ) target.getOwner();
        final EditorComponent focussedComponent = target.getOwner();
        
        Action dssSaveAction = null;
        // The previous path is used to re-register the document with WPAppManager after a native
        // save, and the previous File is restored if an IOException occurs.
        String previousPath = de.getFilePath();
        File previousFile = de.getFile();
        FileOutputStream fos = null;
        try {
        	
        	if (focussedComponent instanceof DocumentEditor) {
        		dssSaveAction = (( DocumentEditor ) focussedComponent).getEditorActions().get("dss-save");
        	}else if (focussedComponent instanceof EditorContext) {
        		dssSaveAction = ((EditorContext)focussedComponent).getFrameActions().get("dss-save");
        	}
        	// signed documents go through the DSS save action unless "save as" was requested
        	if(target.countOf(SignatureMarker.class) > 0 && dssSaveAction != null && !"save_as".equals(evt.getActionCommand()))
        	{
        		// After delegating, the method returns so the ordinary save path does not also
        		// write the document.
        		dssSaveAction.actionPerformed(evt);
        		EditorLogger.getLogger().info("DSS Save processed instead of Save...");
            	return;
        	}
        
        }catch(Exception e)
        {
            // Failures while looking up or running the DSS save are only logged, and the ordinary
            // save continues below.
            EditorLogger.getLogger().info("Error occured while saving to DSS. Continue...");
            ErrorLogger.logWarningException(e);
        }
        
        // The SaveTracker calls below all pass this same component.
        editor.textComponent = de.getTextComponent();
        
        JFrame activeFrame = (JFrame) de.getParentFrame();        
        fos = null;
        
        // The target defaults to the current file and is replaced later by the dialog selection or
        // by the path with the extension appended.
        editor.saveFile = de.getFile();
        String svSuggest = "";
        // Stays true unless the dialog selects a non-UDF filter. When true, the editor is rebound
        // to the target file before writing; when false, SaveTracker is given true instead.
        Boolean e_isUdf=true;
        
        // The chooser is created once per session and reused, starting in the working directory
        // without the accept-all filter.
        if (editor.fileChooser == null) {
            editor.fileChooser = new ProxyFileChooser(
                    false);
            editor.fileChooser.setCurrentDirectory(new File("."));
            editor.fileChooser.setAcceptAllFileFilterUsed(false);
        }
        
		// Every filter is removed on each run, so a previous export's single filter (for example
		// only ODT) does not carry over into a normal save.
		FileFilter allFileFilters[] = editor.fileChooser
                .getChoosableFileFilters();
		
		for (int i = 0; i < allFileFilters.length; i++) {
            editor.fileChooser.removeChoosableFileFilter(allFileFilters[i]);
        }
        editor.fileChooser.setAcceptAllFileFilterUsed(false);

        // Export buttons offer one filter and build svSuggest from the current name with its last
        // extension replaced, e.g. "dava.udf" becomes "dava.odt"; a name without a dot simply gets
        // ".odt" appended.
        if (evt.getSource() instanceof OdtButton) {
            editor.fileChooser.addChoosableFileFilter(editor.odtFilter);
            exported = true;
            File odtSaveFile = de.getFile();
            if (odtSaveFile != null) {
				String odtSaveFileName = odtSaveFile.getName();
				int odtSaveFileExtLastIndex = odtSaveFileName.lastIndexOf('.');
				if (odtSaveFileExtLastIndex != -1) {
					odtSaveFileName = odtSaveFileName.substring(0,
							odtSaveFileExtLastIndex);
				}
				svSuggest = odtSaveFileName + ".odt";
			}
        } else if (evt.getSource() instanceof PdfButton) {
            editor.fileChooser.addChoosableFileFilter(editor.pdfFilter);
            exported = true;
            File pdfSaveFile = de.getFile();
            if (pdfSaveFile != null) {
				String pdfSaveFileName = pdfSaveFile.getName();
				int pdfSaveFileExtLastIndex = pdfSaveFileName.lastIndexOf('.');
				if (pdfSaveFileExtLastIndex != -1) {
					pdfSaveFileName = pdfSaveFileName.substring(0,
							pdfSaveFileExtLastIndex);
				}
				svSuggest = pdfSaveFileName + ".pdf";
			}
        } else if (evt.getSource() instanceof DocButton) {
            editor.fileChooser.addChoosableFileFilter(editor.docFilter);
            exported = true;
            File docSaveFile = de.getFile();
            if (docSaveFile != null) {
				String docSaveFileName = docSaveFile.getName();
				int docSaveFileExtLastIndex = docSaveFileName.lastIndexOf('.');
				if (docSaveFileExtLastIndex != -1) {
					docSaveFileName = docSaveFileName.substring(0,
							docSaveFileExtLastIndex);
				}
				svSuggest = docSaveFileName + ".doc";
			}
        } else {
            // A plain save offers every format with defaultFilter preselected; configureChooser
            // may adjust the chooser further before the selection is made.
            editor.fileChooser.addChoosableFileFilter(EditorSession.defaultFilter);
            editor.fileChooser.addChoosableFileFilter(EditorSession.alternateFilter);
            editor.fileChooser.addChoosableFileFilter(editor.pdfFilter);
            editor.fileChooser.addChoosableFileFilter(editor.odtFilter);
            editor.fileChooser.addChoosableFileFilter(EditorSession.txtFilter);
            editor.fileChooser.addChoosableFileFilter(EditorSession.xmlFilter);        
            editor.configureChooser(editor.fileChooser);
            editor.fileChooser.setFileFilter(EditorSession.defaultFilter);
        }

        // For a named document (anything but the untitled "isimsiz.UDF"), the filter matching its
        // extension is preselected and the file itself is selected, e.g. "karar.pdf" picks
        // pdfFilter. Unknown extensions fall back to defaultFilter, and offset > 0 keeps a name
        // like ".xml" from counting as an extension.
        if (!exported && !(de.getFile().getName().equalsIgnoreCase("isimsiz.UDF"))) {
            String currFile = de.getFile().getName();
            EditorLogger.getLogger().info("currFile=" + currFile);
            int offset = currFile.lastIndexOf('.');
            if (offset > 0 && currFile.substring(offset).equalsIgnoreCase(".xml")) {
                editor.fileChooser.setFileFilter(EditorSession.xmlFilter);
            }else if (offset > 0 && currFile.substring(offset).equalsIgnoreCase(".odt")) {
                editor.fileChooser.setFileFilter(editor.odtFilter);
            }else if (offset > 0 && currFile.substring(offset).equalsIgnoreCase(".pdf")) {
                editor.fileChooser.setFileFilter(editor.pdfFilter);
            }else if (offset > 0 && currFile.substring(offset).equalsIgnoreCase(".doc")) {
                editor.fileChooser.setFileFilter(editor.docFilter);
            } else {
                editor.fileChooser.setFileFilter(EditorSession.defaultFilter);
            }
            editor.fileChooser.setSelectedFile(de.getFile());
        }
        try {
            String svExtension = "";
            // svExtension is the text after the last dot; it stays empty when there is no dot or
            // when the only dot is the first character.
            int offset = de.getFile().getName().lastIndexOf('.');
            
            if (offset > 0) {
                svExtension = de.getFile().getName().substring(offset + 1);
            }
            
            // an already named document is saved in place; otherwise the file chooser is shown
            if (!svExtension.equalsIgnoreCase("rtf")
                    && (de.getFile() == null || !de.getFile().getName().equalsIgnoreCase("isimsiz.UDF"))
                    && de.getFile() != null
                    && (evt == null || !"save_as".equals(evt.getActionCommand()))
                    && (de.getFile() == null || de.getFile().getCanonicalPath().lastIndexOf('.') == -1
                    || !de.getFile().getCanonicalPath()
                    .substring(de.getFile().getCanonicalPath().lastIndexOf('.') + 1)
                    .equals("usf")))
            {
               
                // For an in-place save the chooser filter is replaced by one built from the file's
                // own extension, so svFormat below equals that extension and the format branches
                // follow it, e.g. "a.xml" reaches the XML export.
                if (de.getFile() != null) {

                    int ndxPoint = de.getFile().getName().lastIndexOf(
                            '.');
                    if (ndxPoint > -1) {
                        String ext = de.getFile().getName().substring(
                                ndxPoint + 1);
                        ExtensionFileFilter e = new ExtensionFileFilter(ext, "");
                        editor.fileChooser.setFileFilter(e);

                    }

                }
            } else {
            	
                 // The dialog opens in the directory stored under "initial" in the
                 // "storedDirectory" settings section, when that entry exists.
                 SettingsReader r = SettingsReader.getInstance();
                 SettingsSection vars = r
                         .getSection("storedDirectory");
                 if (vars.getEntry("initial") != null)
                 {
                	 editor.fileChooser
                             .setCurrentDirectory(new File(
                                     vars
                                             .getEntry("initial").getValue()));
                 }
                 int returnVal = editor.fileChooser.showSaveDialog(activeFrame);
                
                if (returnVal == JFileChooser.APPROVE_OPTION) {

                    editor.saveFile = editor.fileChooser
                            .getSelectedFile();
                    
                    // After approval, the chooser's current directory is written back to "initial"
                    // so the next dialog opens there.
                    vars.put("initial",new SettingsEntry(vars,"initial",editor.fileChooser.getCurrentDirectory().getPath(),""));
                    
                    // The cast relies on the chosen filter being an ExtensionFileFilter.
                    editor.selectedFilter = (ExtensionFileFilter) editor.fileChooser
                            .getFileFilter();
                    
                    // Any non-UDF choice, such as PDF, clears e_isUdf, so the document keeps its
                    // old file binding.
                    if (!editor.selectedFilter.getExtension().toUpperCase().equals("UDF"))
                    	e_isUdf=false;

                } else if (returnVal == JFileChooser.CANCEL_OPTION) {
                	
                	// On cancel, SaveTracker is given false. If the save came from
                	// "document-close", the session records that the close was cancelled.
                	SaveTracker.update(editor.textComponent, false);
                	if ("document-close".equals(evt.getActionCommand())) {
						editor.closeCancelled = true;
					}
                	return;
                } else {
                	// Any other dialog result discards the undo history and returns without
                	// writing.
                	de.getUndoManager().discardAllEdits();
                    return;
                }

            }
                
        	// The untitled default name is never written; only the undo history is discarded.
        	if( editor.saveFile.getName().equalsIgnoreCase("isimsiz.UDF") )
        	{
        		de.getUndoManager().discardAllEdits();
            	return;
        	}

            ExtensionFileFilter efilter = (ExtensionFileFilter) editor.fileChooser
                    .getFileFilter();
            
            String svFormat = efilter.getExtension();           
            
            
            // A name the filter does not accept gets the filter's extension appended to its
            // canonical path, e.g. with extension "xml", ".../dilekce" becomes ".../dilekce.xml".
            if(!efilter.accept(editor.saveFile))
            {
            	String s = editor.saveFile.getCanonicalPath();
            	editor.saveFile = new File(s + "." + efilter.getExtension());
            }

            // Overwrite confirmation is asked only when the target differs from the document's
            // current file and already exists.
            if (!editor.saveFile.equals(de.getFile()) && editor.saveFile.exists())
            {
                int result = JOptionPane
                        .showConfirmDialog(activeFrame,
                                editor.saveFile.getName()
                                        + " isimli dosya zaten mevcut. Üzerine yazmak ister misiniz?",
                                "Editor", JOptionPane.YES_NO_OPTION,
                                JOptionPane.WARNING_MESSAGE);
                if (result != JOptionPane.YES_OPTION) {
                	SaveTracker.update(editor.textComponent, false);
                    return;
                }

            }
            
            if(e_isUdf) {
            	de.setFile(editor.saveFile);
            }

            // The wait cursor is reset to the default in the finally block on every path through
            // this try.
            activeFrame.setCursor(Cursor
                    .getPredefinedCursor(Cursor.WAIT_CURSOR));
            String newSvFormat = svFormat.toUpperCase();

            if (!e_isUdf) {
				SaveTracker.update(editor.textComponent, true);
            }
            
            if (newSvFormat.equals("BMP") || newSvFormat.equals("JPG") || newSvFormat.equals("PNG") || newSvFormat.equals("TİFF"))
            {
                try 
                {
                    // If creating or starting the worker throws, SaveTracker is given false and
                    // the method returns; later branches handle failures the same way.
                    ExportWorker ew = new ExportWorker(editor, ExportFormat.Image);
                    ew.execute();
                } catch (Exception e) {
                	SaveTracker.update(editor.textComponent, false);
                    return;
                }
            }
            else if (svFormat.equalsIgnoreCase("RTF"))
            {
                try {
                    ExportWorker ew = new ExportWorker(editor, ExportFormat.Rtf);
                    ew.execute();
                } catch (Exception e)
                {
                	SaveTracker.update(editor.textComponent, false);
                    return;
                }

            }
            else if (((ExtensionFileFilter) editor.fileChooser.getFileFilter())
                    .equals(EditorSession.txtFilter))
            {
                // Warns that style information is lost in plain text. NO or CANCEL stops the save;
                // closing the dialog returns CLOSED_OPTION, which matches neither, so the export
                // goes ahead.
                int result = JOptionPane
                        .showConfirmDialog(
                                activeFrame,
                                "Dokümanda varolan stil bilgisi dosyaya aktar içermemektedir!!!",
                                "Editor", JOptionPane.YES_NO_CANCEL_OPTION);
                if (result == JOptionPane.NO_OPTION || result == JOptionPane.CANCEL_OPTION) { 
                	SaveTracker.update(editor.textComponent, false);
                	return; 
                	
                }
                try {
                    ExportWorker ew = new ExportWorker(editor, ExportFormat.Txt);
                    ew.execute();
                } catch (Exception e) {
                	SaveTracker.update(editor.textComponent, false);
                    return;
                }
            }
            else if (newSvFormat.equals("XML"))
            {
                // Saving a signed document as XML drops its signatures, so confirmation is asked
                // first, and only NO stops the save.
                if (de.isSigned())
                {
                    int result = JOptionPane
                            .showConfirmDialog(
                                    activeFrame,
                                    "Dökümanı XML formatında kaydetmek dökümandaki sayısal imza\n"
                                    + "bilgilerinin kaybolmasına neden olacaktır.\n"
                                    + "Kayıt işlemine devam etmek istiyor musunuz?",
                                    "Editor", JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.NO_OPTION) {
                    	SaveTracker.update(editor.textComponent, false);
                        return;
                    }
                }
                try
                {
                    ExportWorker ew = new ExportWorker(editor, ExportFormat.Xml);
                    ew.execute();
                } catch (Exception e)
                {
                	SaveTracker.update(editor.textComponent, false);
                    return;
                }
            }
            else if (((ExtensionFileFilter) editor.fileChooser.getFileFilter())
                    .equals(editor.odtFilter)) 
            {
                try
                {
                    ExportWorker ew = new ExportWorker(editor, ExportFormat.Odt);
                    ew.execute();
                } catch (Exception e) {
                	SaveTracker.update(editor.textComponent, false);
                    return;
                }
            } 
            else if (((ExtensionFileFilter) editor.fileChooser.getFileFilter())
                    .equals(editor.pdfFilter)) 
            {
                try
                {
                    ExportWorker ew = new ExportWorker(editor, ExportFormat.PdfWithOo);
                    ew.execute();
                } catch (Exception e) {
                	SaveTracker.update(editor.textComponent, false);
                    return;
                }
            }
            else if (((ExtensionFileFilter) editor.fileChooser.getFileFilter())
                    .equals(editor.docFilter)) 
            {
                try
                {
                    ExportWorker ew = new ExportWorker(editor, ExportFormat.DocWithOo);
                    ew.execute();
                } catch (Exception e) {
                	SaveTracker.update(editor.textComponent, false);
                    return;
                }
            }
            else 
            {
                // Native-format write. For a signed document, unless the command is "sign_not_": a
                // "save as" of an unmodified document is written directly, a modified one needs
                // confirmation because the earlier e-signatures will be removed, and any other
                // unmodified save is written directly.
                if (de.isSigned() && (evt.getActionCommand() == null || !(evt.getActionCommand()
                            .equals("sign_not_"))))
                {
                    if((evt.getActionCommand() != null && evt.getActionCommand().equals("save_as")) && !de.getUndoManager().isModified())
                    {
                        fos = new FileOutputStream(editor.saveFile);
                        de.save(fos);                        
                    }
                    else if (de.getUndoManager().isModified())
                    {
                        int result = JOptionPane
                                .showConfirmDialog(
                                        activeFrame,
                                        "<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;<br>"
                                        + "Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font><br>"
                                        + "Kayıt işlemine devam etmek istiyor musunuz?</html>",
                                        "Editor", JOptionPane.YES_NO_OPTION);
                        if (result == JOptionPane.NO_OPTION) {
                        	SaveTracker.update(editor.textComponent, false);
                            return;
                        }

                        fos = new FileOutputStream(editor.saveFile);
                        de.save(fos);

                    }
                    else
                    {
                        fos = new FileOutputStream(editor.saveFile);

                        de.save(fos);
                    }
                }
                else if(de.isSigned() && de.getUndoManager().isModified())
                {
                	int result = JOptionPane
                            .showConfirmDialog(
                                    activeFrame,
                                    "<html>Üzerinde değişiklik yapılmış e-imzalı bir dokümanı kaydetmek veya tekrar imzalamak;<br>"
                                    + "Dokümanda bulunan <font color=\"red\">önceki e-imzaların silinmesine neden olacaktır.</font><br>"
                                    + "Kayıt işlemine devam etmek istiyor musunuz?</html>",
                                    "Editor", JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.NO_OPTION)
                    {
                    	SaveTracker.update(editor.textComponent, false);
                        return;
                	}
                    fos = new FileOutputStream(editor.saveFile);
                    de.save(fos);
                }
                else
                {
                   	// Unsigned documents are written without any prompt.
                   	fos = new FileOutputStream(editor.saveFile);
                   	de.save(fos);
                }
                // After a native write, SaveTracker is given false. If the target now exists, the
                // editor is rebound to it, the frame is refreshed, and when WPAppManager is active
                // the old path is swapped for the new one.
                SaveTracker.update(editor.textComponent, false);
                if (editor.saveFile != null && editor.saveFile.exists())
                {
                	((DocumentEditor) target.getOwner()).setFile(editor.saveFile);
                    ( (EditorContext) activeFrame ).refresh();
                    if(WPAppManager.active)
                    {
                        WPAppManager.removeDocument(previousPath);
                        WPAppManager.addDocument(editor.saveFile.getPath());
                    }
                }
            }

            Frame parentFrame = de.getParentFrame();
            // Every format branch that does not return ends here. This includes exports, which
            // also retitle the document after the target file name; only a save to its own file
            // marks it unmodified.
            if (editor.saveFile.equals(de.getFile()))
                de.getUndoManager().setModified(false);
            if (parentFrame instanceof MainEditorFrame)
            {
                ( (EditorContext) parentFrame ).refresh();
            }
            // The "PKI" helper is copied, its SIGNED marker is set to match isSigned(), and the
            // copy is put back after the title is changed to the target file name.
            final PKIHelper savedHelper = ( ( PKIHelper ) ( ( DocumentEx ) de.getTextComponent().getDocument() ).getProperty( "PKI" ) ).copy();
            if( de.isSigned() )
                savedHelper.addMarker( PkiMarkers.SIGNED );
            else
                savedHelper.removeMarker( PkiMarkers.SIGNED );
            de.setTitle(new DocumentTitle(
                    editor.saveFile.getName() ));
            ( ( DocumentEx ) de.getTextComponent().getDocument() ).putProperty( "PKI", savedHelper, false );

        } 
        catch (FileNotFoundException fe)
        {
            // When the target cannot be opened, the editor is still bound to it and an error is
            // shown. If that file is missing, the chooser is reset to the default directory, and
            // the frame's "save-as" action is fired with the same event so another location can be
            // chosen.
            ErrorLogger.logWarningException(fe);
            de.setFile(editor.saveFile);
            JOptionPane.showMessageDialog(activeFrame, fe.getMessage() + "\n" + "Evrakın bulunduğu konumu kontrol ediniz!", "Editor", JOptionPane.ERROR_MESSAGE);
            if (!de.getFile().exists()) {
                //If the lastfile doesn't exist yet
                editor.fileChooser.setCurrentDirectory(new File(Utils.getDefaultDirectory()));
            }
            ( (EditorContext) activeFrame ).getFrameActions().get("save-as").actionPerformed(evt);
        }
        catch (IOException ioe) {
           // Other I/O errors are logged and shown, and the document stays bound to its previous
           // file.
           ErrorLogger.logWarningException(ioe);
           de.setFile(previousFile);
           JOptionPane.showMessageDialog(activeFrame, ioe.getMessage() + "\n" + "Evrak kaydedilemedi!", "Editor", JOptionPane.ERROR_MESSAGE);
        }
        catch(EditorException ew)
        {
        	// EditorException is only logged; no message is shown to the user.
        	ErrorLogger.logWarningException(ew);
        }
        finally
        {
            // The stream opened by any direct-write branch is flushed and closed here; close
            // errors are only logged.
            try {
                if (fos != null)
                {
                    fos.flush();
                    fos.close();
                }
            }
            catch (IOException ioe)
            {
            	ErrorLogger.logWarningException(ioe);
            }
            activeFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        // Reached only when the try block did not return, including after a caught exception. The
        // PKI helper is copied again with its SIGNED marker matched to isSigned(), as above.
        if( evt.getActionCommand() != "sign_not_" )
        {
            final PKIHelper h = ( PKIHelper ) ( ( DocumentEx ) de.getTextComponent().getDocument() ).getProperty( "PKI" );
        
            final PKIHelper hc = h.copy();
            
            if( de.isSigned() )
                hc.addMarker( PkiMarkers.SIGNED );
            else
                hc.removeMarker( PkiMarkers.SIGNED );
            
            ( ( DocumentEx ) de.getTextComponent().getDocument() ).putProperty( "PKI", hc, false );
        }
    }
    
}
