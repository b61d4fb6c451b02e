/*
 * Paste action bound to Ctrl+V and named with DefaultEditorKit.pasteAction. performAction finds
 * the pane from the event and calls its paste. When the pane's DocumentInfo reports the current
 * range as PROTECTED_TYPE or FIELD_TYPE, the selected text there is first replaced by an empty
 * string, so the paste runs after that text is removed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.DocumentInfo;
import tr.alverio.log.LoggedException;

public class PasteAction
        extends EditorAction
{
    public PasteAction()
    {
        super(DefaultEditorKit.pasteAction);
        putValue(Action.SHORT_DESCRIPTION, "Yapıştır");
        putValue(Action.LONG_DESCRIPTION, "Kopyalanan metni konumlanan yere yapıştırır.");
        putValue(Action.SMALL_ICON, BaseEditorKit.loadIcon("/resources/paste.png"));
        putValue(Action.LARGE_ICON_KEY, BaseEditorKit.loadIcon("/resources/pasteBig.png"));
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "01");
    }

    @Override
    public void performAction(ActionEvent evt)
    {
        EditorPane target = findEditorPane(evt);

        // When no pane is found, the action does nothing.
        if(target != null)
        {
            DocumentInfo documentInfo = target.getDocumentInfo();
            if(documentInfo.isRange(target.PROTECTED_TYPE) || documentInfo.isRange(target.FIELD_TYPE))
            {
                try
                {
                    target.replaceSelectedText("");
                }
                catch(BadLocationException exp)
                {
                    // The exception is only constructed, not thrown, so the paste on the next step
                    // still runs.
                    new LoggedException(exp);
                }
            }

            target.paste();
        }
    }
}
