/*
 * Window listener that, once a tree-panel dialog closes, detaches the panel from the text pane's
 * property and caret events and then removes itself from the dialog. Only windowClosed acts; the
 * other six callbacks are empty, so opening, closing requests, focus changes and iconifying leave
 * the registrations in place.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.marker.tree.ElementTreePanel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

@SuppressWarnings( { "ClassWithoutLogger" })
class ElementTreeWindowListener implements WindowListener
{
    final ShowElementTreeAction owner;
    private final EditorPane2 textPane;
    private final ElementTreePanel etp;
    private final MessageDialog w;

    ElementTreeWindowListener(ShowElementTreeAction a, EditorPane2 textPane,
        ElementTreePanel etp, MessageDialog w)
    {
        owner = a;
        this.textPane = textPane;
        this.etp = etp;
        this.w = w;
    }

    @Override
    public void windowOpened(WindowEvent e)
    {
    }

    @Override
    public void windowClosing(WindowEvent e)
    {
    }

    // Runs after the window is disposed, not on a close request, so the panel keeps getting pane
    // events until the window is really gone.
    @Override
    public void windowClosed(WindowEvent e)
    {
        EditorLogger.getLogger().info("ETP is closed. Unregistering listeners");
        textPane.removePropertyChangeListener(etp);
        textPane.removeCaretListener(etp);
        // Self-removal drops the dialog's reference to this listener, which holds the pane and the
        // panel.
        w.removeWindowListener(this);
    }

    @Override
    public void windowIconified(WindowEvent e)
    {
    }

    @Override
    public void windowDeiconified(WindowEvent e)
    {
    }

    @Override
    public void windowActivated(WindowEvent e)
    {
    }

    @Override
    public void windowDeactivated(WindowEvent e)
    {
    }
}
