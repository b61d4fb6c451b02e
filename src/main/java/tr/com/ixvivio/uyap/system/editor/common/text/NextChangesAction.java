package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.Segment;

/**
 * Goes to the next change in the changes list.
 * <p>
 * 
 */
public class NextChangesAction extends WPTextAction
{

    final EditorActions owner;

    public NextChangesAction(EditorActions actions)
    {
        super("next-changes");
        owner = actions;

        putValue(Action.SHORT_DESCRIPTION, "Sonraki");
        putValue(Action.LONG_DESCRIPTION, "Doküman üzerinde bulunan sonraki değişikliğe gider.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/nextChanges.png"));
        putValue(Action.ACTION_COMMAND_KEY, "07");

        // Created disabled.
        setEnabled(false);
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {
        EditorPane2 pane = getTextPane(e);

        DocumentEx document = (DocumentEx) pane.getDocument();
        // The search starts one before the selection end: a change selected from 10 to 15 starts
        // the search at 14.
        Segment segment = owner.findChangeSegment(document, pane.getSelectionEnd() - 1, true);
        // The found segment becomes the new selection.
        pane.setSelectionStart(segment.getBeginIndex());
        pane.setSelectionEnd(segment.getEndIndex());
    }

}
