/*
 * Opens a non-modal "E.T.P." dialog holding a new ElementTreePanel for the current editor. The
 * panel is registered on the editor as a property-change and caret listener so it can follow
 * changes. An ElementTreeWindowListener attached to the dialog removes those registrations when
 * the dialog closes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.tools.tree.ElementTreePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.SimpleDialog;

public class ElementTreeAction extends EditorAction
{

    public ElementTreeAction()
    {
        super("show-elementTreePanel");
    }

    @Override
    public void perform(ActionEvent e)
    {
        EditorPane editor = getEditorPane(e);

        ElementTreePanel etp = new ElementTreePanel(editor); //edtp içindeki properylistener1, caretListener
        SimpleDialog etpDialog = new SimpleDialog(findHost(e).getFrame(), "E.T.P.", false);

        editor.addPropertyChangeListener(etp); //propertiChange1
        editor.addCaretListener(etp); //caret listener2

        etpDialog.getContentPane().add(etp);
        etpDialog.pack();
        etpDialog.setVisible(true);


        // Each call creates its own panel, dialog and listener, so several open dialogs are each
        // cleaned up separately on close.
        etpDialog.addWindowListener(new ElementTreeWindowListener(this, editor, etp, etpDialog));
    }
}
