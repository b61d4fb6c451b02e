/*
 * Moves the selection to a change segment that EditorActions.findChangeSegment finds from the
 * current selection start, and carries the toolbar text, icon and command key for that command.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.Segment;

public class PreviousChangesAction extends EditorAction
{

    final EditorActions kit;

    public PreviousChangesAction(EditorActions kit){
        super("previous-changes");

        this.kit = kit;
        putValue(Action.SHORT_DESCRIPTION, "\u00d6nceki");
        putValue(Action.LONG_DESCRIPTION, "Dok\u00fcman \u00fczerinde bulunan \u00f6nceki de\u011fi\u015fikli\u011fe gider.");
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/previousChanges.png"));
        putValue(Action.ACTION_COMMAND_KEY, "08");

        // Created disabled, so buttons or menu items bound to this action show as disabled until
        // setEnabled(true) is called.
        setEnabled(false);
    }

    @Override
    public void performAction(ActionEvent e)
    {
        // The source must resolve to an EditorPane whose document is a DocumentEx.
        EditorPane editor = getEditorPane(e);
        DocumentEx doc = (DocumentEx) editor.getDocument();
        Segment elemSeg = kit.findChangeSegment(doc, editor.getSelectionStart(), false);
        // Both selection ends are placed one past the segment's indices, the end index first and
        // then the begin index.
        editor.setSelectionStart(elemSeg.getEndIndex() + 1);
        editor.setSelectionEnd(elemSeg.getBeginIndex() + 1);
    }

}
