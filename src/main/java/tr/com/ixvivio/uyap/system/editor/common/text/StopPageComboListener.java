/*
 * Turns the selected stop-page entry into a command string and sends it to the editor's
 * "hf-stopPage" action. The string is prefixed with h in header mode or f in footer mode.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JComboBox;

import tr.gov.zenrozo.system.logging.ErrorLogger;

// Passes the selected stop page of the header/footer to the "hf-stopPage" action
class StopPageComboListener implements ActionListener
{
	final EditorPane2 editor;
    private final JComboBox pageNumberBox;

    StopPageComboListener(EditorPane2 editor, JComboBox pageNumberBox)
    {
    	this.editor = editor;
        this.pageNumberBox = pageNumberBox;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        int flag = editor.getEditMode().getBits();
        String t = pageNumberBox.getSelectedItem().toString();
        int startPageNumber = 0;
        // The entry "tüm" maps to -1. Any other entry loses a trailing s and then a trailing dot
        // before parsing, so "5.s" becomes 5 and is sent as "f5" in footer mode.
        if (t.equals("tüm"))
        {
            startPageNumber = -1;
        }
        else
        {
            if (t.toLowerCase().endsWith("s"))
            {
                t = t.substring(0, t.length() - 1);
            }
            if (t.endsWith("."))
            {
                t = t.substring(0, t.length() - 1);
            }

            try
            {
                startPageNumber = Integer.parseInt(t);
            }
            catch (NumberFormatException nfe)
            {
                ErrorLogger.log(nfe);
                // An entry that still isn't an integer is logged and nothing is sent.
                return;
            }

        }

        // With neither mode bit set, t is sent as it stands: the stripped text, or "tüm"
        // unchanged.
        if ((flag & EditorPane2.HEADER_MODE) != 0)
        {
            t = "h" + startPageNumber;
        }
        else if ((flag & EditorPane2.FOOTER_MODE) != 0)
        {
            t = "f" + startPageNumber;
        }

        Action a = editor.getActionMap().get("hf-stopPage");
        if (a != null)
            a.actionPerformed(new ActionEvent(pageNumberBox, 0, t));
    }
}
