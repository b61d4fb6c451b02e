/*
 * Apply action for ImageSizeDialog. It validates the width and height fields, turns them into
 * point sizes and caps them to the page's imageable area. It then writes them as width and height
 * attributes over the dialog's element. It reads the dialog's fields, element and editor directly,
 * so the element must be set before the button fires.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class SizeApplyListener implements ActionListener {
    final ImageSizeDialog dialog;

    SizeApplyListener(final ImageSizeDialog imageSizeDialog) {
        dialog = imageSizeDialog;
    }

    public void actionPerformed(ActionEvent e) {
        // Non-numeric input shows a message and leaves the dialog open so the values can be
        // corrected.
        if (!dialog.isNumber(dialog.widthField.getText()) || !dialog.isNumber(dialog.heightField.getText())) {
            JOptionPane.showConfirmDialog(dialog, "L\u00fctfen say\u0131 giriniz", "Editor", JOptionPane.DEFAULT_OPTION);
        } else {
            SimpleAttributeSet set;
            AttributeSet attrSet = dialog.element.getAttributes();
            float ptHeight = ParagraphAttributes.getHeight(attrSet);
            float ptWidth = ParagraphAttributes.getWidth(attrSet);
            // Nothing is written when either stored size reads as Float.NEGATIVE_INFINITY, but the
            // dialog still closes.
            if ((ptHeight != Float.NEGATIVE_INFINITY) && (ptWidth != Float.NEGATIVE_INFINITY)) {
                float width, height;
                set = new SimpleAttributeSet();
                //Picture width and height should be updated...Save user typed value accordingly...
                if (dialog.percentCheck.isSelected()) {
                    // relative entry
                    int intWidth = new Integer(dialog.widthField.getText()).intValue();
                    int intHeight = new Integer(dialog.heightField.getText()).intValue();
                    // In percent mode the entries scale the current size: a 200 pt wide image with
                    // 50 entered becomes 200 * 50 / 100 = 100 pt.
                    width = (ptWidth * intWidth) / 100;
                    height = (ptHeight * intHeight) / 100;
                } else {
                    width = new Float(dialog.widthField.getText());
                    height = new Float(dialog.heightField.getText());
                }
                if (width > dialog.editor.getPageFormat().getImageableWidth()) {
                    width = (float)dialog.editor.getPageFormat().getImageableWidth();
                }
                if (height > dialog.editor.getPageFormat().getImageableHeight()) {
                    // Height overflow is clamped to 10 points below the imageable height, while
                    // width overflow is clamped to exactly the imageable width.
                    height = (float)dialog.editor.getPageFormat().getImageableHeight() - 10;
                }
                ParagraphAttributes.setWidth(set, width);
                ParagraphAttributes.setHeight(set, height);
                int start = dialog.element.getStartOffset();
                int end = dialog.element.getEndOffset();
                DocumentEx doc = (DocumentEx)dialog.editor.getDocument();
                doc.setCharacterAttributes(start, (end - start), set, false);
            }
            dialog.setVisible(false);
        }
    }
}
