/*
 * Opens a find-and-replace dialog for the editor behind the event and centres it over that
 * editor's frame. When the pane's component is an EditorWindow, its host is used instead, so both
 * the dialog owner and the centring frame come from the outer editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.FindReplaceDialog;

public class ReplaceAction extends EditorAction
{
	final EditorActions editorKit;

    public ReplaceAction(EditorActions editorKit)
    {
        super("replace"); 

		this.editorKit = editorKit;
		
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/replace.png"));
		putValue(Action.SHORT_DESCRIPTION, "De\u011fi\u015ftir");
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, ActionEvent.CTRL_MASK));
		putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/replaceText.png"));
		putValue(Action.ACTION_COMMAND_KEY, "20");
    }


    @Override
    public void perform(ActionEvent e)
    {
		EditorPane editorPane = getEditorPane(e);
		// If the event yields no pane, there is nothing to search, so the action ends here.
		if (editorPane == null) return;
		
        EditorComponent editor = editorPane.getComponent();
        if (editor instanceof EditorWindow)
        {
            editor = (EditorComponent)editor.getHost();
        }

        FindReplaceDialog dlg = new FindReplaceDialog(editor, (JFrame)editor.getHost(), 1, true);

        JFrame frame = (JFrame)editor;

        Dimension dlgSize = dlg.getSize();
        Dimension frmSize = frame.getSize();
        // Centring example: an 800x600 frame and a 300x200 dialog give x=250 and y=200. Math.max
        // clamps the offset to 0 when the dialog is larger than the frame.
        int x = Math.max((frmSize.width  - dlgSize.width)  / 2, 0);
        int y = Math.max((frmSize.height - dlgSize.height) / 2, 0);
        // The offsets are relative to the frame, so the frame's screen position is added to turn
        // them into screen coordinates.
        dlg.setBounds(x + frame.getX(), y + frame.getY(), dlgSize.width, dlgSize.height);

        dlg.show();
    }
}
