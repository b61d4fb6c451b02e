/*
 * Handles a press of the header button in the page-number dialog, mirroring the footer listener
 * but passing true as the fifth argument to EditorConstants.showDialog. When the settings dialog
 * returns 1, the chosen spec is written through PageNumberDialogs.toggleHeaderFooter. The header
 * attributes are then reread and the button is relabelled to add or edit with the mnemonics
 * PageNumberDialogs uses.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class HeaderActionListener implements ActionListener {

    private JDialog dialog;
    private EditorPane pane;

    public HeaderActionListener(JDialog theDialog, EditorPane thePane) {
        dialog = theDialog;
        pane = thePane;
    }

    public void actionPerformed(ActionEvent evt) {
        JButton button = (JButton) evt.getSource();
        int result = -1;
        DocumentEx doc = (DocumentEx) pane.getDocument();

        // Whether the button currently reads the add label is passed as the fourth argument, so
        // the settings dialog opens for adding or for editing.
        if (button.getText().equals(PageNumberDialogs.ADD_LABEL))
            result = EditorConstants.showDialog(dialog, doc.getHeaderAttributes(), doc.getFooterAttributes(), true, true,false, pane);
        else {
            result = EditorConstants.showDialog(dialog, doc.getHeaderAttributes(), doc.getFooterAttributes(), false, true,false, pane);
        }

        if (result == 1)
            PageNumberDialogs.toggleHeaderFooter(pane);

        AttributeSet headerAttr = doc.getHeaderAttributes();

        // Attributes are read after the toggle, so a spec written just now already counts here.
        if (headerAttr != null && PageAttributes.getPageNumberSpec(headerAttr).getBits() != 0) {
            button.setText(PageNumberDialogs.EDIT_LABEL);
            button.setMnemonic('D');
        } else {
            // Despite its name, footerEnd holds the header's end offset; if it were below start,
            // getText would throw BadLocationException, which is only logged.
            int footerEnd = doc.getHeaderEnd();
            int start = doc.getHeaderStart();
            try {
                // üst yazı alanı boşsa insert-header eylemi tetiklenir
                if (doc.getText(start, footerEnd - start).trim().length() == 0) {
                    Action action = pane.getActionMap().get("insert-header");
                    action.actionPerformed(new ActionEvent(pane, 0, ""));
                }
            } catch (BadLocationException e) {
                ErrorLogger.log(e);
            }
            // Add label and mnemonic match the ones set when the dialog is first built.
            button.setText(PageNumberDialogs.ADD_LABEL);
            button.setMnemonic('E');
        }

    }

}
