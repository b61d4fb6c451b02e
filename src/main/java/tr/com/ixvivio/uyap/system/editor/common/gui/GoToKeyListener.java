/*
 * Key listener on the page field that runs the same page jump as the Git button when Enter is
 * pressed, then selects the field's text. Typed and released events are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class GoToKeyListener implements KeyListener
{

    public GoToKeyListener(GoToPageDialog parent, EditorPane editorPanel)
    {
        dialog = parent;
        this.editorPanel = editorPanel;
    }

    public void keyTyped(KeyEvent keyEvent)
    {
    }

    public void keyPressed(KeyEvent event)
    {
        // Tests the key character rather than the key code, so any key that yields a newline
        // character triggers the jump.
        if(event.getKeyChar() == '\n')
        {
            dialog.scrollToPage(editorPanel);
            dialog.pageField.selectAll();
        }
    }

    public void keyReleased(KeyEvent keyEvent)
    {
    }

    private EditorPane editorPanel;

    final GoToPageDialog dialog;
}
