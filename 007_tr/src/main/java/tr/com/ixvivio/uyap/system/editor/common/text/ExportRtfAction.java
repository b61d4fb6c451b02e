/*
 * Forwards to the pane's export-fop action with application/rtf as the action command. Nothing
 * happens when no text pane is found.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class ExportRtfAction extends WPTextAction
{
    public ExportRtfAction()
    {
        super("export-rtf");
        putValue(Action.SHORT_DESCRIPTION, "export-rtf");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        EditorPane2 editor = getTextPane(e);
        getWordProcessor(e);

        if (editor != null) {
            Action ac = editor.getActionMap().get("export-fop");

            // A missing export action is treated as a setup error and thrown, not ignored.
            if (ac == null) {
                throw new RuntimeException("could not find EXPORT_FOP_ACTION");
            }

            ac.actionPerformed(new ActionEvent(e.getSource(),
                    ActionEvent.ACTION_PERFORMED,
                    "application/rtf"));
        }
    }
}
