/*
 * Forwards to the pane's export-fop action with application/pdf as the action command. Nothing
 * happens when no text pane is found.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class ExportPdfAction extends WPTextAction
{
    public ExportPdfAction()
    {
        super("export-pdf");
        putValue(Action.SHORT_DESCRIPTION, "export-pdf");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        EditorPane2 editor = getTextPane(e);

        if (editor != null) {
            Action ac = editor.getActionMap().get("export-fop");

            // A missing export action is treated as a setup error and thrown, not ignored.
            if (ac == null) {
                throw new RuntimeException("could not find EXPORT_FOP_ACTION");
            }

            ac.actionPerformed(new ActionEvent(e.getSource(),
                    ActionEvent.ACTION_PERFORMED,
                    "application/pdf"));
        }
    }
}
