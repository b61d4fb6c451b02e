package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * An action for the line gap setting.
 * <p>
 * 
 */
public class LineGapAction extends WPTextAction
{

    final EditorActions owner;

    /**
     * Creates this action.
     * 
     * @param actions
     */

    public LineGapAction(EditorActions actions)
    {
        // Registered as "line-gap" with only an icon: no description, accelerator or command key.
        super("line-gap");
        this.owner = actions;

        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/paragraph2.png"));
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {

    }

}
