package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.KeyEvent;

import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Text pane whose caret can be drawn wide: WideCaret reads the "caretWidth" client property while
 * the wide caret is on. The Insert key switches it on and off; it is switched on once the pane is
 * shown.
 */
public class CaretAwareTextPane extends JTextPane
{
    private boolean wideCaretEnabled;

    CaretAwareTextPane()
    {
        super();
        putClientProperty("caretWidth", Integer.valueOf(6));
        setCaret(new WideCaret(this));
        addCaretListener(new CaretVisibilityListener(this));
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), "toggle-wide-caret");
        getActionMap().put("toggle-wide-caret", new ToggleAction(this));
        SwingUtilities.invokeLater(new ShowCaretTask(this));
    }

    public boolean isWideCaretEnabled()
    {
        return wideCaretEnabled;
    }

    public void setWideCaretEnabled(boolean enabled)
    {
        wideCaretEnabled = enabled;
        updateCaret();
    }

    /** Redraws the caret at its place, so the area of a wide or a narrow caret is repainted. */
    public void updateCaret()
    {
        getCaret().setVisible(false);
        getCaret().setVisible(true);
        repaint();
    }
}
