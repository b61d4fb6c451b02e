/*
 * Keeps the height field in step with the width field while the keep-aspect box is checked. It
 * runs on key release, so the width field already holds the new text. In percent mode the same
 * percentage is copied across; in pixel mode the height follows the element's stored ratio.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class WidthKeyListener implements KeyListener {
    final ResizeDialog dialog;

    WidthKeyListener(ResizeDialog dialog) {
        this.dialog = dialog;
    }

    public void keyPressed(KeyEvent event) {
    }

    public void keyReleased(KeyEvent event) {
        if (this.dialog.keepAspectBox.isSelected()) {
            if (this.dialog.percentBox.isSelected()) {
                this.dialog.heightField.setText(this.dialog.widthField.getText());
            } else {
                AttributeSet attributeSet = this.dialog.element.getAttributes();
                float height = ParagraphAttributes.getHeight(attributeSet);
                float width = ParagraphAttributes.getWidth(attributeSet);
                // Nothing happens when the element has no stored size or the width field is empty.
                if (height != Float.NEGATIVE_INFINITY && width != Float.NEGATIVE_INFINITY && !this.dialog.widthField.getText().equals("")) {
                    // The stored height is scaled by the typed width over the stored width and
                    // then truncated. For example, a 400 by 300 element with 200 typed gives 300 *
                    // 200 / 400 = 150.
                    int newHeight = (int)(height * (new Float(this.dialog.widthField.getText()) / width));
                    this.dialog.heightField.setText(Integer.toString(newHeight));
                }
            }
        }

    }

    public void keyTyped(KeyEvent event) {
    }
}
