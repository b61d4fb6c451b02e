package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.marker.tree.ElementTreePanel;

/**
 * Opens a non-modal dialog with the document's element tree, kept in step with property and caret
 * changes.
 */
public class ShowElementTreeAction extends WPTextAction
{
    public ShowElementTreeAction()
    {
        super("show-elementTreePanel");
    }

    @Override
    public void doAction(ActionEvent e)
    {
        EditorPane2 textPane = getTextPane(e);
        ElementTreePanel etp = new ElementTreePanel(textPane);


        MessageDialog w = new MessageDialog(getWordProcessor(e).getFrame(),
                "E.T.P.",
                false);

        // These listeners are removed by ElementTreeWindowListener when the dialog closes.
        textPane.addPropertyChangeListener(etp);
        textPane.addCaretListener(etp);

        w.getContentPane().add(etp);
        w.pack();
        w.setVisible(true);

        w.addWindowListener(new ElementTreeWindowListener(this, textPane, etp, w));
    }
}
