/*
 * Asks the text pane to restart numbering at 1. Nothing happens when no pane is found.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class NumberingStartAction extends WPTextAction
{
    /**
     * The editor kit given at construction; doAction does not read it.
     */
    final RichTextEditorKit owner;

    public NumberingStartAction(RichTextEditorKit rteKit)
    {
        super("startNumbering-action");
        this.owner = rteKit;

        putValue(Action.SHORT_DESCRIPTION, "Yeniden Başlat:1");
        putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/numberingStart.png"));
        putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/numberingStart.png"));
        putValue(Action.ACTION_COMMAND_KEY, "02");
    }

    @Override
    public void doAction(ActionEvent e)
    {
        EditorPane2 editor = getTextPane(e);

        if (editor == null) {
            return;
        }

        // The start value is fixed at 1, matching the trailing 1 in the short description.
        editor.startNumbering(1);
    }
}
