package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Pixel mode scales by the image's stored size, not by the width field's current text.
 */
class HeightKeyListener implements KeyListener {
    final ResizeDialog dialog; // yükseklik alanına yazıldıktan sonra genişlik alanını günceller.

    HeightKeyListener(ResizeDialog dialog) {
        this.dialog = dialog;
    }

    public void keyPressed(KeyEvent event) {
    }

    /**
     * Runs on key release, so the field already holds the character just typed.
     */
    public void keyReleased(KeyEvent event) {
        // en ve boy orantısı aktif edilmişse ve orantısal değiştirilecekse
        if (this.dialog.keepAspectBox.isSelected()) {
            // yüzde seçiliyse iki alan aynı değeri alıyor
            if (this.dialog.percentBox.isSelected()) {
                this.dialog.widthField.setText(this.dialog.heightField.getText());
            } else { // pixel seçiliyse genişlik orana göre hesaplanıyor
                AttributeSet attributeSet = this.dialog.element.getAttributes();
                float height = ParagraphAttributes.getHeight(attributeSet); // yükseklik cektik
                float width = ParagraphAttributes.getWidth(attributeSet); // genişlik çektik.
                // Empty text is skipped, so clearing the field leaves the width field as it is.
                if (height != Float.NEGATIVE_INFINITY && width != Float.NEGATIVE_INFINITY && !this.dialog.heightField.getText().equals("")) {
                    // For example, a 200x100 image with height 50 typed gives width 200 * (50 /
                    // 100) = 100, truncated to an int.
                    int newWidth = (int)(width * (new Float(this.dialog.heightField.getText()) / height));
                    this.dialog.widthField.setText(Integer.toString(newWidth));
                }
            }
        }

    }

    public void keyTyped(KeyEvent event) {
    }
}
