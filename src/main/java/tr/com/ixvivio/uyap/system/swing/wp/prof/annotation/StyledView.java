package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Font;

/**
 * A text view that paints with a font of its own, taken from its element's attributes.
 */
public interface StyledView {

    Font getViewFont();
}
