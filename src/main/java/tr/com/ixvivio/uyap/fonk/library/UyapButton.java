package tr.com.ixvivio.uyap.fonk.library;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

/** <b> UyapButton.java </b> :
 *  Ekran dugmesi. Cercevenin varsayilan dugmesi (Enter ile calisan) olarak isaretlenebilir;
 *  UypButtonUI varsayilan dugmeyi, drawingDefaultButton acikken kose isaretiyle cizer.
 *  @see javax.swing.JButton
 */
public class UyapButton extends JButton {

    /** Odak baska bir UyapButton'a gecince UyapInternalFrameBase tarafindan kapatilir. */
    public boolean drawingDefaultButton = true;
    private boolean uyapDefaultButton = false;
    private Boolean uyapEnabled = null;

    public UyapButton() {
        super();
    }

    public UyapButton(String text) {
        super(text);
    }

    public UyapButton(Icon icon) {
        super(icon);
    }

    public UyapButton(String text, Icon icon) {
        super(text, icon);
    }

    public UyapButton(Action action) {
        super(action);
    }

    public boolean isUyapDefaultButton() {
        return uyapDefaultButton;
    }

    /**
     * Dugmeyi cercevenin varsayilan dugmesi yapar; cerceve ilk odak isteginde varsayilan dugmeyi
     * bilesenler arasindan bu isaretle bulur.
     */
    public void setUyapDefaultButton(boolean defaultButton) {
        this.uyapDefaultButton = defaultButton;
        repaint();
    }

    /**
     * setUyapEnabled cagrilmadiysa null; GuiCommands tum bilesenleri acarken ekranin kapattigi
     * dugmeleri bu degerle ayirir.
     */
    public Boolean isUyapEnabled() {
        return uyapEnabled;
    }

    public void setUyapEnabled(boolean enabled) {
        this.uyapEnabled = Boolean.valueOf(enabled);
        setEnabled(enabled);
    }
}
