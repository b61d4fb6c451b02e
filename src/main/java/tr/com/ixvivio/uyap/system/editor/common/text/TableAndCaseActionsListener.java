/*
 * Enables and disables editor actions as the caret moves. While the caret is in a table, each
 * table action found in the editor's action map is enabled. The text actions (clipboard copy and
 * cut, and case changes) follow whether there is a selection. hadSelection remembers the last
 * state, so the text actions are updated only when a selection appears or disappears. attach
 * registers the listener on its own editor and syncs the state; detach removes it and disables the
 * text actions.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.swing.wp.DocumentPanelListener;

public class TableAndCaseActionsListener
    implements CaretListener, DocumentPanelListener
{

	protected TableAndCaseActionsListener(EditorPane editorPane)
    {
        textActions = (new String[] {
            "copy-to-clipboard", "cut-to-clipboard", "letter-mode-select-menu", "changeCase-switch", "changeCase-firstUpper", "changeCase-lower", "changeCase-upper"
        });
        tableActions = (new String[] {
            "table-properties", "table-row-properties", "table-col-properties", "remove-table", "remove-tablecolumn", "remove-tablecell", "remove-tablerow", "insert-tablerow-after", "insert-tablerow-before", "insert-column-left",
            "insert-column-right", "insert-tablecell-after", "insert-tablecell-before", "combine-table-cell", "divide-table-cell"
        });
        hadSelection = false;
    
        this.editor = editorPane;
    }

    @Override
    public void caretUpdate(CaretEvent e)
    {
        int s = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        // The table ribbon is refreshed on every caret update, before the table actions are
        // touched.
        new ToolbarButtonUpdater().updateTableRibbon(editor);
        if(editor.isInTable())
        {
            // Table actions are only enabled here. Leaving a table does not disable them in this
            // class.
            ActionMap map = editor.getActionMap();
            for(int i = 0; i < tableActions.length; i++)
            {
                Action action = map.get(tableActions[i]);
                // Names missing from the action map are skipped.
                if(action != null)
                {
                    action.setEnabled(true);
                }
            }

        }
        // Example: selecting 3..7 and then clicking at 5 finds hadSelection true and s == end, so
        // the text actions are disabled once. Further clicks without a selection change nothing.
        if(hadSelection && s == end)
        {
            hadSelection = false;
            updateActions(hadSelection);
        } else
        if(!hadSelection && s != end)
        {
            hadSelection = true;
            updateActions(hadSelection);
        }
    }

    /**
     * true enables and false disables every text action present in the map, then the clipboard
     * ribbon is refreshed.
     */
    protected void updateActions(boolean isChars)
    {
        ActionMap map = editor.getActionMap();
        for(int i = 0; i < textActions.length; i++)
        {
            Action action = map.get(textActions[i]);
            if(action != null)
            {
                action.setEnabled(isChars);
            }
        }

        ToolbarButtonUpdater.updateClipboardRibbon(editor);
    }

    @Override
    public void attach(Object c)
    {
        // Only the editor given at construction is accepted. Any other object throws
        // IllegalArgumentException.
        if(c != editor)
        {
            throw new IllegalArgumentException("Can only be internally installed");
        } else
        {
            editor.addCaretListener(this);
            // Starting from the current selection makes the first caret update compare against the
            // real state.
            hadSelection = editor.getSelectionStart() != editor.getSelectionEnd();
            updateActions(hadSelection);
            return;
        }
    }

    @Override
    public void detach(Object c)
    {
        // The argument is not checked; detach always works on the stored editor.
        editor.removeCaretListener(this);
        hadSelection = false;
        updateActions(hadSelection);
    }

    @Override
    public boolean isReadOnly()
    {
        return false;
    }

    protected final String textActions[];
    protected final String tableActions[];
    /**
     * Selection state seen at the last caret update.
     */
    boolean hadSelection;
    final EditorPane editor;
}
