/*
 * Caret listener that has the text pane refresh its caret after every caret move, but only while
 * its wide caret is enabled.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretVisibilityListener implements CaretListener
{
    final CaretAwareTextPane textPane;
    CaretVisibilityListener(CaretAwareTextPane caretAwareTextPane)
    {
        textPane = caretAwareTextPane;
    }
    public void caretUpdate(CaretEvent e)
    {
        if (textPane.isWideCaretEnabled())
        {
            textPane.updateCaret();
        }
    }
}
