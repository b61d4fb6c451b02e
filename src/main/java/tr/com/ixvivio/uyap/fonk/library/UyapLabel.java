package tr.com.ixvivio.uyap.fonk.library;

import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;

/** <b> UyapLabel.java </b> :
 *  Ekranlardaki alan basliklari icin etiket.
 *  @see javax.swing.JLabel
 */
public class UyapLabel extends JLabel {

    public UyapLabel() {
        super();
    }

    public UyapLabel(String text) {
        super(text);
    }

    public UyapLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    public UyapLabel(Icon icon) {
        super(icon);
    }

    /** Yaziyi kalin ya da normal yapar; yazi tipinin diger ozellikleri korunur. */
    public void setBold(boolean bold) {
        Font font = getFont();
        if (font != null) {
            int style = bold ? (font.getStyle() | Font.BOLD) : (font.getStyle() & ~Font.BOLD);
            setFont(font.deriveFont(style));
        }
    }
}
