/*
 * Shows a backup list panel when the backup directory holds at least one recoverable file, and
 * otherwise tells the user there is nothing to recover. The frame is taken from an EditorWindow
 * editor, or is the editor itself when that is an EditorContext; any other editor ends the action.
 * A file counts as a backup when its extension, upper-cased, equals UDF and its name starts with
 * BackupPanel.BACKUP_PREFIX. The panel is docked on the WEST side of the window itself or of the
 * context's main panel, after which the frame's restore menu item and restore toolbar button are
 * disabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.BackupPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;

/**
 * An action for opening backup history.
 */
public class OpenBackupsAction extends WPTextAction
{

    /**
     * Creates this action.
     */

    public OpenBackupsAction()
    {
        // Registers the action under the identifier open-backups.
        super("open-backups");

        putValue(Action.SHORT_DESCRIPTION, "Yedekleri Aç");
        putValue(Action.LONG_DESCRIPTION, "Yedeklenen evrakları açar.");
        // Icons here come from Utils.loadIcon rather than EditorActions.loadIcon.
        putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/openBackups.png"));
        putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/openBackupsBig.png"));
        // Bound to Ctrl+Shift+Y.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK
                | InputEvent.SHIFT_DOWN_MASK));
        // Command key "03" is stored as the action's ACTION_COMMAND_KEY value.
        putValue(Action.ACTION_COMMAND_KEY, "03");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {
        // Without a text pane there is no editor to attach the panel to.
        EditorPane2 target = getTextPane(e);
        if (target == null)
        {
            return;
        }

        // Find the frame

        Frame frame = null;
        // The editor type decides both where the frame comes from and where the panel is added
        // later.
        DocumentEditor ed = target.getEditor();

        // An EditorWindow supplies its frame through getFrame.
        if (ed instanceof EditorWindow)
        {
            frame = ((EditorWindow) ed).getFrame();
        }
        else if (ed instanceof EditorContext)
        {
            // An EditorContext editor is its own frame.
            frame = (EditorContext) ed;
        }
        else
        {
            // Editors of any other type get neither a panel nor a message.
            return;
        }

        // Is there any backup?

        File tempFile = new File(Utils.getBackupDirectory());
        // Every entry in the backup directory is checked in the loop below.
        File[] files = tempFile.listFiles();

        // Backup file available?

        boolean yedekVarMi = false;
        // The scan does not stop at the first hit; it only sets the flag, so the result is the
        // same whichever file matches.
        for (int i = 0; i <= files.length - 1; i++)
        {
            String dosyaAdi = files[i].getName();
            // Upper-casing makes the check case-insensitive, so "x.udf", "x.Udf" and "x.UDF" all
            // pass this test.
            if (Utils.getFileExtension(dosyaAdi).toUpperCase().equals("UDF"))
            {
                // Of two files ending in .udf, only the one whose name begins with BACKUP_PREFIX
                // counts.
                if (dosyaAdi.startsWith(BackupPanel.BACKUP_PREFIX))
                {
                    yedekVarMi = true;
                }
            }
        }

        // One matching file is enough to show the panel.
        if (yedekVarMi)
        {
            // add backup panel
            if (ed instanceof EditorWindow)
            {
                ((EditorWindow) ed).add(new BackupPanel((EditorWindow) ed), BorderLayout.WEST);
                ((EditorWindow) ed).doLayout();
                ((EditorWindow) ed).repaint();
                ((EditorWindow) ed).revalidate();
            }
            else
            {
                ((EditorContext) frame).getMainPanel().add(new BackupPanel(((EditorContext) frame).getEditorComponent()),
                        BorderLayout.WEST);
                ((EditorContext) frame).getMainPanel().doLayout();
                ((EditorContext) frame).getMainPanel().repaint();
                ((EditorContext) frame).getMainPanel().revalidate();
            }

            // disable
            // The frame is the window's frame or the editor itself.
            EditorContext editFrame = (EditorContext) frame;
            // The restore entries are switched off after the panel has been added, in both the
            // menu bar and the toolbar.
            editFrame.ui.menuBar.restoreItem.setEnabled(false);
            editFrame.ui.toolBar.restoreButton.setEnabled(false);

        }
        else
        {

            // show message
            if (ed instanceof EditorWindow)
            {
                // For a window editor, the dialog is parented to that window's frame.
                MessageDialogs.showMessage((Window) ed.getFrame(), 4, 2,
                        "Kurtarılacak evrakınız bulunmamaktadır.", (String) null, false);
            }
            else
            {
                // For a context editor, the context itself is the dialog parent.
                MessageDialogs.showMessage((Window) frame, 4, 2,
                        "Kurtarılacak evrakınız bulunmamaktadır.", (String) null, false);
            }
        }
    }

}
