/*
 * The border for the current state is looked up in UIManager on every paint, so a change of theme,
 * focus or enabled state shows at the next repaint without a new border object.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

/**
 * Temanin "ONEK.normalBorder", "ONEK.focusBorder" ve "ONEK.disabledBorder" kenarliklarindan
 * bilesenin durumuna uyani cizer: pasif bilesende disabledBorder, odakli bilesende focusBorder,
 * digerlerinde normalBorder. Eksik durum kenarligi yerine normalBorder kullanilir.
 */
public class UypExtraBorder extends AbstractBorder {

    private final String prefix;

    public UypExtraBorder(String prefix) {
        this.prefix = prefix;
    }

    private Border getBorderFor(Component c) {
        Border normal = UIManager.getBorder(prefix + ".normalBorder");
        // A disabled component gets the disabled border even when it has focus, because this test
        // comes first.
        if (!c.isEnabled()) {
            return UypManager.getBorderOr(prefix + ".disabledBorder", normal);
        }
        if (c.hasFocus()) {
            return UypManager.getBorderOr(prefix + ".focusBorder", normal);
        }
        return normal;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Border border = getBorderFor(c);
        if (border != null) {
            border.paintBorder(c, g, x, y, width, height);
        }
    }

    public Insets getBorderInsets(Component c) {
        // Insets always come from the normal border, so the component's size does not change with
        // its state. Without a normal border the insets are zero.
        Border border = UIManager.getBorder(prefix + ".normalBorder");
        return border != null ? border.getBorderInsets(c) : new Insets(0, 0, 0, 0);
    }
}
