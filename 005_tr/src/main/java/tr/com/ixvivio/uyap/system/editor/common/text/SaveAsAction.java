/*
 * Looks up the "save" action registered on the focused DocumentEditor or EditorContext and fires
 * it with a new event whose command is "save_as", so SaveAction skips the DSS route and always
 * shows the save dialog; focus then returns to the target.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Saves the active document under a new name by delegating to the save action
 * with the "save_as" command.
 */
public class SaveAsAction extends EditorAction
{
    final EditorSession editor;

    @Override
    public void performAction(ActionEvent evt)
    {
        ActionTarget target = getTarget(evt);

        if (target == null)
        {
            return;
        }
        
        Action saveAction = null;
        
        final EditorComponent currentComponent = target.getOwner();
        
        if (currentComponent instanceof DocumentEditor) {
            saveAction = (( DocumentEditor ) currentComponent).getEditorActions().get("save");
        }else if (currentComponent instanceof EditorContext) {
                saveAction = (( EditorContext ) currentComponent).getFrameActions().get("save");
        }
        else
        {
            // Owners of any other type are ignored, and nothing is saved.
            return;            
        }
        
        // The new event's source is this action, not an export button, so SaveAction offers every
        // format in its dialog.
        saveAction.actionPerformed( new ActionEvent( this, ActionEvent.ACTION_PERFORMED, "save_as" ) );
        target.requestFocus();
    }

    public SaveAsAction(EditorSession session)
    {
        super("save-as");
        this.editor = session;
        putValue(Action.SHORT_DESCRIPTION, "Farklı Kaydet");
        putValue(Action.LONG_DESCRIPTION,
                "Dokümanı farklı isimle yeni bir evrak olarak kaydeder.");
        putValue(Action.SMALL_ICON, EditorSession.loadIcon("/resources/saveAs.png"));
        putValue(Action.LARGE_ICON_KEY, EditorSession.loadIcon("/resources/saveAsBig.png"));
        // The shortcut is Ctrl+Shift+S.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "06");
    }
}
