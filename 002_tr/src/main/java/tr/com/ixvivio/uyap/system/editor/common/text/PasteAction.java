package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextFlags;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class PasteAction extends EditorAction
{
    public PasteAction()
    {
        super(DefaultEditorKit.pasteAction);
        putValue(SHORT_DESCRIPTION, "Yapıştır"); //ToolTip
        putValue(LONG_DESCRIPTION, "Kopyalanan metni konumlanan yere yapıştırır."); //StatusBar'da gözükecek
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/paste.png"));
        putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/pasteBig.png"));
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getAWTKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "01");
    }

    @Override
    public void performAction(ActionEvent ae)
    {
        // A null pane means the action does nothing.
        EditorPane editor = (EditorPane) getTextComponent(ae);
        if (editor != null)
        {
            TextFlags textFlags = editor.getTextFlags();
            // For text or styled fields an empty insertText runs first. If it throws
            // BadLocationException, the exception is logged and the paste still goes ahead.
            if (textFlags.hasFlag(EditorPane.FLAG_TEXT) || textFlags.hasFlag(EditorPane.FLAG_STYLED))
            {
                try
                {
                    editor.insertText("");
                }
                catch (BadLocationException e1)
                {
                	ErrorLogger.logException(e1);
                }
            }
            editor.paste();
        }
    }
}
