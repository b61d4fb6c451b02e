package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Toggles italic for the text pane of the event: on the selection, and on the toolbar when only
 * the caret is placed.
 */
public class ItalicAction extends WPTextAction
{

    public static boolean enabled = true;

    /** Create this action with the appropriate identifier. */
    public ItalicAction()
    {
        super("font-italic");

        putValue(Action.SHORT_DESCRIPTION, "İtalik");
        putValue(Action.LONG_DESCRIPTION, "Metni İtalik hale getirir.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/italic.png"));

        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK));
        putValue(Action.ACTION_COMMAND_KEY, "05");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {
        EditorPane2 target = getTextPane(e);
        // Read-only panes are left unchanged, and the toolbar and state are not updated.
        if (target.readOnly)
            return;

        //	get direct attributes
        AttributeSet attr = getStyledEditorKit(target).getInputAttributes();
        AttributeSet caretAttr = target.getCaretState().getAttributes();

        //	get style attributes (from target attributes)
        boolean italic = true;

        // With neither set carrying an italic key, the new state is italic; the input attributes,
        // checked second, override the caret's.
        if (caretAttr.getAttribute(StyleConstants.Italic) != null)
        {
            italic = !StyleConstants.isItalic(caretAttr);
        }

        if (attr.getAttribute(StyleConstants.Italic) != null)
        {
            italic = !StyleConstants.isItalic(attr);
        }

        // set the attribute
        MutableAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setItalic(attributes, italic);
        target.applyAttributes(attributes);

        //	and to frame tool bar
        if (target.getSelectionStart() == target.getSelectionEnd())
        {

            // With no selection the caret state alone changed, so the frame toolbar is synced;
            // only an EditorContext gets the update.
            JFrame frame = (JFrame) ((EditorWindow) target.getEditor()).getFrame();
            if (frame instanceof EditorContext)
            {
                EditorActions.updateFrameAttributes((EditorContext) frame, attributes);
            }

        }

        // repaint text pane
        target.repaint();
        target.requestFocus();

        //	update 
        EditorActions.refocusEditor(target);

    }

}
