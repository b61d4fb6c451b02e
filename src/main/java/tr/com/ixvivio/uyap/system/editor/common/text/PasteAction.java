/*
 * Pastes into the EditorPane behind the action event, running a preparatory empty insertText first
 * when the pane has the field or style flag set.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;


public class PasteAction extends EditorAction
{
    public PasteAction()
    {
        super(DefaultEditorKit.pasteAction);
        putValue(SHORT_DESCRIPTION, "Yapıştır"); //ToolTip
        putValue(LONG_DESCRIPTION, "Kopyalanan metni konumlanan yere yapıştırır."); //StatusBar'da gözükecek
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/paste.png"));
        putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/pasteBig.png"));
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "01");
    }

    @Override
    public void performAction(ActionEvent ae)
    {
        // The text component is cast to EditorPane; a null component skips the whole paste.
        EditorPane editor = (EditorPane) getTextComponent(ae);
        if (editor != null)
        {
            // For field or styled text an empty insertText runs first, then the paste goes ahead.
            if (editor.isFlagSet(EditorPane.FIELD_FLAG) || editor.isFlagSet(EditorPane.STYLE_FLAG))
            {
                editor.insertText("");
            }
            // paste runs whether or not the flags are set; only the empty insertText before it
            // depends on them.
            editor.paste();
        }
    }
}
