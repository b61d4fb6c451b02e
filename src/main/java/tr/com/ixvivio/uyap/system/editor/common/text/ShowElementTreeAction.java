/*
 * Opens a non-modal dialog showing the element tree of the current text pane. The panel is
 * registered on the pane as a property and caret listener, so it follows edits and caret moves.
 * The nested window listener undoes both registrations once the dialog has closed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.gui.SimpleDialog;
import tr.com.ixvivio.uyap.system.editor.tools.tree.ElementTreePanel;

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


        SimpleDialog w = new SimpleDialog(getWordProcessor(e).getFrame(),
                "E.T.P.",
                false);

        // The window listener below must remove these same two registrations, or the pane keeps
        // the panel alive after its dialog is gone.
        textPane.addPropertyChangeListener(etp);
        textPane.addCaretListener(etp);

        w.getContentPane().add(etp);
        // pack sizes the dialog to the panel's preferred size before it is shown.
        w.pack();
        w.setVisible(true);

        w.addWindowListener(new ElementTreeWindowListener(this, textPane, etp, w));
    }

    /**
     * Detaches the element tree panel from the text pane once its dialog has closed (this class's
     * own copy; the package's built ElementTreeWindowListener takes 006's ElementTreeAction).
     */
    static class ElementTreeWindowListener extends java.awt.event.WindowAdapter
    {
        final ShowElementTreeAction owner;
        private final EditorPane2 textPane;
        private final ElementTreePanel etp;
        private final SimpleDialog w;

        ElementTreeWindowListener(ShowElementTreeAction a, EditorPane2 textPane,
            ElementTreePanel etp, SimpleDialog w)
        {
            owner = a;
            this.textPane = textPane;
            this.etp = etp;
            this.w = w;
        }

        @Override
        public void windowClosed(java.awt.event.WindowEvent e)
        {
            tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger.getLogger().info("ETP is closed. Unregistering listeners");
            textPane.removePropertyChangeListener(etp);
            textPane.removeCaretListener(etp);
            // Self-removal drops the dialog's hold on this listener and, through it, on the pane
            // and the panel.
            w.removeWindowListener(this);
        }
    }
}
