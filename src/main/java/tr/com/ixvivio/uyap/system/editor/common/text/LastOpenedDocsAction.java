package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FilenameUtils;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelManager;
import org.pushingpixels.flamingo.internal.ui.ribbon.appmenu.JRibbonApplicationMenuButton;
import org.pushingpixels.flamingo.internal.ui.ribbon.appmenu.JRibbonApplicationMenuPopupPanel;

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.RecentDocuments;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.ribbon.AppMenuBuilder;

/**
 * Reopens a recent document whose path comes from the menu button that fired the event; from
 * the key, shows the round menu's list of recent documents.
 */
public class LastOpenedDocsAction extends EditorAction {

    final EditorActions actions;
    
    public LastOpenedDocsAction(EditorActions actions) {
        super("last-opened-docs");
        this.actions = actions;
        putValue(SHORT_DESCRIPTION, "Son Belgeler");
        putValue(LONG_DESCRIPTION, "Son Açılan Belgeleri listeler.");
        putValue(SMALL_ICON, EditorActions.loadIcon("/resources/lastOpenedDocs.png"));
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/lastOpenedDocsBig.png"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "13");
    }

    public void perform(ActionEvent e) {
        // From the key (Ctrl+Shift+O) the source is the pane: the round menu opens on Son Belgeler's
        // list, whose documents come back here from their menu buttons.
        if (!(e.getSource() instanceof JCommandMenuButton)) {
            for (Component c : ((EditorContext) SwingUtilities.getAncestorOfClass(EditorContext.class, (Component) e.getSource())).getRibbon().getComponents())
                if (c instanceof JRibbonApplicationMenuButton)
                    ((JRibbonApplicationMenuButton) c).doPopupClick();
            // The menu shows after this event; then its Son Belgeler entry shows the list, as on rollover.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    for (Component c : ((JRibbonApplicationMenuPopupPanel) PopupPanelManager.defaultManager().getShownPath().get(0).getPopupPanel()).getPanelLevel1().getComponents())
                        if (c instanceof JCommandMenuButton && ((JCommandMenuButton) c).getText().trim().equals(getValue(SHORT_DESCRIPTION)))
                            ((JCommandMenuButton) c).doActionRollover();
                }
            });
            return;
        }
    	// Here the source is a JCommandMenuButton. Its action key tip holds the file path, not a
    	// key hint.
    	JCommandMenuButton src = (JCommandMenuButton)e.getSource();
        String fileName = src.getActionKeyTip();
        EditorPane edt = getEditorPane(e);
        if(edt == null) return;
        File file;
        EditorWindow docWindow;
        docWindow = (EditorWindow)edt.getEditorComponent();
        try {
        	FileInputStream fis;
            fis = new FileInputStream(fileName);
            file = new File(fileName);
            
            // Content is loaded before the name and file are set, so the first view update sees
            // all three.
            docWindow.readStream(fis);
            docWindow.setDocumentInfo(new DocumentInfo(file.getName()));
            docWindow.setDocumentFile(file);
            
            if(docWindow.getFrame() instanceof EditorContext)
                ((EditorContext)docWindow.getFrame()).updateTitle();
            fis.close();
            
            // The recent list is read, the file's old entries are dropped and the file is added
            // as the newest. Its title is the name without extension, as the other opens write it;
            // title and name are lowercased and the folder is kept as is, so "Dava.UDF" is stored
            // as "dava" and "dava.udf".
            RecentDocuments ds = RecentDocuments.of(docWindow);
            ds.load();
            File f = docWindow.getDocumentFile();
            ds.add(f.getAbsolutePath());
            
            ds.getHistory().getTitles().add((FilenameUtils.getBaseName(f.getName()).toLowerCase()));
            ds.getHistory().getFileNames().add((f.getName().toLowerCase()));
            ds.getHistory().getDirectories().add((f.getParent()));
            
            ds.save(ds.getHistory());
            
            
            // Updated again so the view reflects the new session entries.
            if(docWindow.getFrame() instanceof EditorContext)
                ((EditorContext)docWindow.getFrame()).updateTitle();
            
            new AppMenuBuilder((EditorContext)docWindow.getFrame()).refreshLastOpenedDocs();
            
        } catch(FileNotFoundException ex) {
        	// A missing file is logged and reported with the path that was tried.
        	ErrorLogger.logError(ex);
            MessageDialog.showDialog(docWindow.getFrame(),
                        2,
                        2,
                        "Evrak belirtilen konumda bulunamadı! \n" + fileName,
                        (String) null, false);
        } catch(IOException ex) {
        	ErrorLogger.logError(ex);
        } catch (EditorException e1) {
			ErrorLogger.logError(e1);
		}
    }

    
}
