/*
 * Looks in the backup folder for recovered documents. If any exist, it opens a RecoveryPanel on
 * the left of the editor window or of the host frame, then disables its own entry in the frame's
 * action map; with none it shows a message instead. The host must be an EditorWindow or an
 * EditorContext, and any other host ends the action with nothing shown.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.RecoveryPanel;

public class OpenBackupsAction extends EditorAction {

    public OpenBackupsAction() {
        super("open-backups");
        putValue(SHORT_DESCRIPTION, "Yedekleri Aç");
        putValue(LONG_DESCRIPTION, "Yedeklenen evrakları açar.");
        putValue(SMALL_ICON, Utils.loadIcon("/resources/openBackups.png"));
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/openBackupsBig.png"));
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "03");
    }

    public void perform(ActionEvent evt) {
        EditorPane edt = getEditorPane(evt);
        if(edt == null) return;
        EditorComponent win = edt.getEditorComponent();
        // frame is the window's own frame for an EditorWindow, or the host itself when it is an
        // EditorContext frame.
        Frame frame= null;
        if(win instanceof EditorWindow)
            frame = ((EditorWindow)win).getFrame();
        else if(win instanceof EditorContext) {
            frame = (EditorContext)win;
        }
        else
            return;
        boolean bFound = false;
        // listFiles returns null when the folder does not exist or cannot be read, and that case
        // is treated like an empty folder.
        File[] recoveredDocs = new File(Utils.getBackupDir()).listFiles();
        if(recoveredDocs != null){
            // Every file is checked, and one match is enough. Its extension, compared in upper
            // case so .udf and .UDF both count, must be UDF, and its name must start with
            // RecoveryPanel.RECOVERED_PREFIX.
            for(int i = 0; i <= recoveredDocs.length-1; i++){
                String curFileName = recoveredDocs[i].getName();
                if(Utils.getUpperCaseExtension(curFileName).toUpperCase().equals("UDF")){
                    if(curFileName.startsWith(RecoveryPanel.RECOVERED_PREFIX)){
                        bFound = true;
                    }
                }
            }
        }
        if(bFound){
            // A window hosts the panel in its own layout. Otherwise the panel, built for the
            // frame's editor window, goes into the frame's content pane. In both cases the layout
            // is redone so the panel appears at once.
            if(win instanceof EditorWindow){
                ((EditorWindow)win).add(new RecoveryPanel((EditorWindow)win), BorderLayout.WEST);
                ((EditorWindow)win).doLayout();
                ((EditorWindow)win).repaint();
                ((EditorWindow)win).revalidate();
            }
            else{
                ((EditorContext)frame).getContentPane().add(new RecoveryPanel(((EditorContext)frame).getEditorWindow()), BorderLayout.WEST);
                ((EditorContext)frame).getContentPane().doLayout();
                ((EditorContext)frame).getContentPane().repaint();
                ((EditorContext)frame).getContentPane().revalidate();
            }
            // Here the frame (the window's frame or the host itself) must be an EditorContext.
            EditorContext wnd = (EditorContext)frame;
            // The ribbon button and the menu item follow the action.
            wnd.getActions().get("open-backups").setEnabled(false);
        }
        
        else
        {
        	// Both branches show the same message; only the parent differs, the window's frame or
        	// the host frame.
        	if(win instanceof EditorWindow)
        		MessageDialog.showDialog(win.getFrame(),
                        4,
                        2,
                        "Kurtarılacak evrakınız bulunmamaktadır.",
                        (String) null, false);
        	else
                MessageDialog.showDialog(frame,
                        4,
                        2,
                        "Kurtarılacak evrakınız bulunmamaktadır.",
                        (String) null, false);
        }
    }
    
}
