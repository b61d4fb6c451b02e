package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Refills both size fields when the unit changes: pixel shows the image's current size, and
 * percent resets both fields to 100.
 */
class UnitChangeListener implements ItemListener {
    final ResizeDialog dialog; // piksel seçeneği değiştiğinde alanlardaki değerleri günceller

    UnitChangeListener(ResizeDialog dialog) {
        this.dialog = dialog;
    }

    public void itemStateChanged(ItemEvent event) {
        // This branch runs when pixel is chosen; the else branch runs
        // when pixel is deselected by picking percent.
        if (event.getStateChange() == ItemEvent.SELECTED) {
            AttributeSet attributeSet = this.dialog.element.getAttributes(); // resim elementinin attributelerini çekiyoruz.
            float height = ParagraphAttributes.getHeight(attributeSet); // resimin y boyutu
            float width = ParagraphAttributes.getWidth(attributeSet); // resimin x boyutunu
            if (height != Float.NEGATIVE_INFINITY && width != Float.NEGATIVE_INFINITY) { // yükseklik genişlik verileri infinity gelmişse işlem yapmıyoruz.
                // Float.toString gives text such as "120.0", which isValidNumber accepts.
                this.dialog.widthField.setText(Float.toString(width)); // pixel seçildiğinden x alanına resim genişliği set ediliyor.
                this.dialog.heightField.setText(Float.toString(height)); // aynı şekilde ama y alanı için

            }
        } else {
            this.dialog.widthField.setText("100"); // yüzdeye dönüldüğünde yükseklik ve genişlik 100 olarak gelecek
            this.dialog.heightField.setText("100");
        }

    }
}
