/*
 * Handles a press of the footer button in the page-number dialog. It opens the page-number
 * settings dialog for the pane's document and, when that dialog returns 1, applies the choice
 * through PageNumberDialogs.toggleHeaderFooter. It then rereads the footer attributes and relabels
 * the button, so the label reflects the document after the press.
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

public class FooterActionListener implements ActionListener {

    private JDialog dialog;
    private EditorPane pane;

    public FooterActionListener(JDialog theDialog, EditorPane thePane) {
        dialog = theDialog;
        pane = thePane;
    }

    public void actionPerformed(ActionEvent evt) {
        JButton button = (JButton) evt.getSource();
        int result = -1;
        DocumentEx doc = (DocumentEx) pane.getDocument();

        // The label is compared by exact text, so it must match ADD_LABEL including its leading
        // space; the fifth argument, false, is what separates this call from the header
        // listener's.
        if (button.getText().equals(PageNumberDialogs.ADD_LABEL))
            result = EditorConstants.showDialog(dialog, doc.getHeaderAttributes(), doc.getFooterAttributes(), true, false,false, pane);
        else
            result = EditorConstants.showDialog(dialog, doc.getHeaderAttributes(), doc.getFooterAttributes(), false, false,false, pane);

        if (result == 1)
            PageNumberDialogs.toggleHeaderFooter(pane);

        AttributeSet footerAttr = doc.getFooterAttributes();
        // A nonzero page-number spec means the footer already carries a number, so the button
        // switches to edit with the same mnemonic PageNumberDialogs gives it.
        if (footerAttr != null && PageAttributes.getPageNumberSpec(footerAttr).getBits() != 0) {
            button.setText(PageNumberDialogs.EDIT_LABEL);
            button.setMnemonic('Z');
        } else {
            int footerEnd = doc.getFooterEnd();
            int start = doc.getFooterStart();
            try {
                // alt yazı alanı boşsa insert-footer eylemi tetiklenir
                if (doc.getText(start, footerEnd - start).trim().length() == 0) {
                    Action action = pane.getActionMap().get("insert-footer");
                    action.actionPerformed(new ActionEvent(pane, 0, ""));
                }
            } catch (BadLocationException e) {
                ErrorLogger.log(e);
            }

            // Add label and mnemonic match the ones set when the dialog is first built.
            button.setText(PageNumberDialogs.ADD_LABEL);
            button.setMnemonic('K');
        }

    }
}
