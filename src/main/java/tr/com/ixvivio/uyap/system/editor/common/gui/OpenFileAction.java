/*
 * Handles an open-file event for a TemplateEditor2. It shows a wait cursor and prepares the
 * owner's shared file chooser. If the user approves an existing file, it records the chooser's
 * directory in the profiler's stored-directory group and loads the file. When the chooser is
 * checked, the file becomes a new template editor through loadUdfStream; otherwise the current
 * document may be saved first and the file opened in the owner. The pane's LOADING flag brackets
 * the load. Afterwards, whatever the dialog result, the cursor is restored, the frame refreshed
 * and the document's "PKI" flags recomputed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.PkiFlags;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class OpenFileAction implements CaretListener2 {
    final TemplateEditor2 owner;

    OpenFileAction(TemplateEditor2 editor) {
        owner = editor;
    }
    
    /**
     * The owner's frame must be an EditorContext, since refreshSignatureState casts it. The filter
     * in use is remembered even when the chosen file turns out not to exist.
     */
    @Override
    public int handle(ActionHandler evt) {
        
        JFrame frame = owner.getFrame();
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        PropertyHolder states = configureFileChooser();
        
        if (owner.fileChooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
            File file = owner.fileChooser.getSelectedFile();
            owner.currentFilter = owner.fileChooser.getFileFilter();
            
            if((file != null) && file.exists()) {
                // Writing into the profiler group returned by configureFileChooser makes the next
                // dialog start in this directory.
                states.put("initial", new TextProperty(states, "initial", owner.fileChooser.getCurrentDirectory().getPath(), ""));
                openFile(file);
            }
        }
        
        
        
        refreshSignatureState(frame);
            
        return 0;
    }

    
    /**
     * The LOADING flag is cleared in finally, so it is cleared even when loading throws.
     * Exceptions are logged and not passed on.
     */
    private void openFile(File file) {
        try {
            owner.editorPane.setFlag(EditorPane.LOADING);
            
            if(owner.fileChooser.isChecked()) {
                owner.loadUdfStream(new FileInputStream(file), file.getCanonicalPath());
            } else {
                saveThenOpen(file);
            }
        } catch(Exception ex) {
            ErrorLogger.logError(ex);
            
            return;
        } finally {
            owner.editorPane.clearFlag(EditorPane.LOADING);
        }
    }
    
    
    /**
     * Expects the document to already hold a Flags64 under "PKI". A copy is changed and then set
     * back as the property, so PKI_REQUIRED follows the owner's isSignatureRequired.
     */
    private void refreshSignatureState(JFrame frame) {
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        
        // Dokumanin imza durumunu degistir
        ((EditorContext)frame).refresh();
        Flags64 errors = (Flags64)((DocumentEx)owner.getEditorPane().getDocument()).getProperty("PKI");
        Flags64 validator = errors.copy();
        
        if (owner.isSignatureRequired()) {
            validator.set(PkiFlags.PKI_REQUIRED);
        } else {
            validator.clear(PkiFlags.PKI_REQUIRED);
        }
        ((DocumentEx)owner.editorPane.getDocument()).setProperty("PKI", validator, false);
        
    }
    
    
    /**
     * For a dirty document, any dialog result other than 3 returns without saving or opening.
     * Otherwise the pane's "ctrl-save" action, which must exist in the action map, runs before the
     * file is opened.
     */
    private void saveThenOpen(File file) {
        if(owner.getUndoManager().isDirty()) {
            int result = MessageDialog.showDialog(
                    (Window)owner.getFrame(),
                    3,
                    4,
                    "Değişiklikleri kaydetmek istiyor musunuz?",
                    (String) null,
                    false);
            
            if(result != 3) {
                return;
            }
            
            ActionEvent event = new ActionEvent(owner, ActionEvent.ACTION_PERFORMED, "");
            owner.getEditorPane().getActionMap().get("ctrl-save").actionPerformed(event);
        }
        
        // currentFile changes only if the file could be opened.
        if(owner.openFile(file)) {
            owner.currentFile = file;
        }
    }
    
    /**
     * Creates the chooser on first use, starting at the working directory. Each call sets the
     * default filter, offers the default, Word and PDF filters, and then restores the filter kept
     * from the last approved dialog. The stored directory, when one exists, overrides the start
     * directory. The returned group is what handle writes the new directory into.
     */
    private PropertyHolder configureFileChooser() {
        if(owner.fileChooser == null) {
            owner.fileChooser = new FileChooserDialog(true);
            owner.fileChooser.setCurrentDirectory(new File("."));
        }
        
        // Configure the file chooser
        owner.fileChooser.setFileFilter(owner.fileFilters.getDefaultFilter());
        owner.fileChooser.addChoosableFileFilter(owner.fileFilters.getDefaultFilter());
        owner.fileChooser.addChoosableFileFilter(owner.fileFilters.getWordFilter());
        owner.fileChooser.addChoosableFileFilter(owner.fileFilters.getPdfFilter());
        
        if(owner.currentFilter != owner.fileFilters.getUdfFilter() ||
                owner.currentFilter != owner.fileFilters.getTxtFilter() ||
                owner.currentFilter != owner.fileFilters.getHtmlFilter() ||
                owner.currentFilter != owner.fileFilters.getRtfFilter()) {
            
            owner.fileChooser.setFileFilter(owner.currentFilter);
        }
        
        
        PropertyHolder states = Profiler.getInstance().getGroup(Profiler.STORED_DIRECTORY);
        if(states.getProperty("initial") != null) {
            owner.fileChooser.setCurrentDirectory(new File((states.getProperty("initial").getValue())));
        }
        
        return states;
    }
}
