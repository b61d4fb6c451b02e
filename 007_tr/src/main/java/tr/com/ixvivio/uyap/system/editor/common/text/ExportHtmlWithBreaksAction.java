/*
 * Forwards to the pane's export-fop action with text/html+breaks as the action command. Nothing
 * happens when no text pane is found.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class ExportHtmlWithBreaksAction extends WPTextAction
{
    public ExportHtmlWithBreaksAction()
    {
        super("export-html-with-breaks");
        putValue(Action.SHORT_DESCRIPTION,
            "export-html-with-breaks");
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        EditorPane2 editor = getTextPane(e);

        if (editor != null) {
            Action ac = editor.getActionMap().get("export-fop");

            if (ac == null) {
                throw new RuntimeException("could not find EXPORT_FOP_ACTION");
            }

            // The command string is the MIME type the export action passes to the editor's
            // exportTo, replacing its text/xsl default.
            ac.actionPerformed(new ActionEvent(e.getSource(),
                    ActionEvent.ACTION_PERFORMED,
                    "text/html+breaks"));
        }
    }
}
