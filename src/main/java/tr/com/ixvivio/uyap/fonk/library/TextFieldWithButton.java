/*
 * Panel with a TextField in the center and a narrow button on the east edge, both reachable
 * through getters for wiring. Enabling or disabling the panel is passed on to both children.
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Yaninda secim dugmesi olan metin alani: deger genellikle dugmeyle acilan bir arama
 * penceresinden secilip alana yazilir.
 */
public class TextFieldWithButton extends JPanel {

    private final TextField textField = new TextField();
    private final UyapButton button = new UyapButton();

    public TextFieldWithButton() {
        super(new BorderLayout());
        setOpaque(false);
        // The button is fixed at 22 by 20, the same height as the 20-pixel standard height
        // TextField reports.
        button.setPreferredSize(new Dimension(22, 20));
        button.setMargin(new java.awt.Insets(0, 1, 0, 1));
        add(textField, BorderLayout.CENTER);
        add(button, BorderLayout.EAST);
    }

    public TextField getTextField() {
        return textField;
    }

    public UyapButton getButton() {
        return button;
    }

    /**
     * Swing does not pass enabled state on to child components, so both children are set
     * explicitly.
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        textField.setEnabled(enabled);
        button.setEnabled(enabled);
    }
}
