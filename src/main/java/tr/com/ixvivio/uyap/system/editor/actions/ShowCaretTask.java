/*
 * Runnable that switches the text pane's wide caret on.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

class ShowCaretTask implements Runnable
{
    private final CaretAwareTextPane textPane;
    ShowCaretTask(CaretAwareTextPane caretAwareTextPane)
    {
        this.textPane = caretAwareTextPane;
    }
    public void run()
    {
        this.textPane.setWideCaretEnabled(true);
    }
}
