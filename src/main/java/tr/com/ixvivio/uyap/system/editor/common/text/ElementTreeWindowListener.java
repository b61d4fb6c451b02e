/*
 * Window listener bound to one element-tree dialog, its panel and its editor. When the dialog is
 * closed it logs, removes the panel from the editor's property-change and caret listeners, and
 * detaches itself from the dialog. All other window callbacks do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.SimpleDialog;
import tr.com.ixvivio.uyap.system.editor.tools.tree.ElementTreePanel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ElementTreeWindowListener implements WindowListener
{
    final ElementTreeAction action;
    private final EditorPane editor;
    private final ElementTreePanel elementTree;
    private final SimpleDialog dialog;

    ElementTreeWindowListener(ElementTreeAction action,
                              EditorPane editor,
                              ElementTreePanel elementTree,
                              SimpleDialog dialog)
    {
        this.action = action;
        this.editor = editor;
        this.elementTree = elementTree;
        this.dialog = dialog;
    }

    /**
     * Reacts to windowClosed rather than windowClosing, so cleanup happens only once the dialog
     * has actually been closed; until then the panel keeps receiving editor events.
     */
    @Override
    public void windowClosed(WindowEvent e)
    {
        EditorLogger.getLogger().info("ETP is closed. Unregistering listeners");
        // Without these removals the editor would keep the panel reachable and keep notifying it
        // after its dialog is gone.
        this.editor.removePropertyChangeListener(this.elementTree);
        this.editor.removeCaretListener(this.elementTree);

        // Removing itself ensures a later close event on the same dialog does not repeat the
        // cleanup.
        this.dialog.removeWindowListener(this);
    }

    @Override
    public void windowActivated(WindowEvent e)
    {
    }

    @Override
    public void windowClosing(WindowEvent e)
    {
    }

    @Override
    public void windowDeactivated(WindowEvent e)
    {
    }

    @Override
    public void windowDeiconified(WindowEvent e)
    {
    }

    @Override
    public void windowIconified(WindowEvent e)
    {
    }

    @Override
    public void windowOpened(WindowEvent e)
    {
    }
}
