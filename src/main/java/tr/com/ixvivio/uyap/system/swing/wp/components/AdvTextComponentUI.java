package tr.com.ixvivio.uyap.system.swing.wp.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * like TextUI but somehow differs
 */
public class AdvTextComponentUI extends ComponentUI {
    /**
     * Configure the UI with default values.
     *
     * @param atComponent the AdvTextComponent
     */
    protected void configureAdvText(AdvTextComponent atComponent) {
        // Non-opaque, so Swing paints what lies behind first and ComponentUI.update skips its own
        // background fill.
        atComponent.setOpaque(false);
        atComponent.setBackground(Color.WHITE);
    }

    /**
     * Install the UI delegate on the specified component.
     */
    public void installUI(JComponent c) {
        // Checked before anything else, so the cast below cannot fail. Any other component gets an
        // Error, not an exception.
        checkComponentType(c);
        super.installUI(c);
        configureAdvText((AdvTextComponent) c);
    }

    /**
     * Returns a AdvTextComponentUI ui delegate instance.
     */
    public static ComponentUI createUI(JComponent c) {
        // The delegate holds no state, so a fresh instance per component shares nothing.
        return new AdvTextComponentUI();
    }

    protected void checkComponentType(JComponent c) {
        if (!(c instanceof AdvTextComponent)) {
            throw new Error("AdvTextComponent is needed");
        }
    }

    /**
     * Return the maximum size.
     */
    public Dimension getMaximumSize(JComponent c) {
        // No recursion: the component's getPreferredSize computes from its view without calling
        // back here, while its minimum and maximum come back through this class.
        checkComponentType(c);
        return ((AdvTextComponent) c).getMaximumSize();
    }

    /**
     * Return the minimum size.
     */
    public Dimension getMinimumSize(JComponent c) {
        checkComponentType(c);
        return ((AdvTextComponent) c).getMinimumSize();
    }

    /**
     * Return the preferred size.
     */
    public Dimension getPreferredSize(JComponent c) {
        checkComponentType(c);
        return ((AdvTextComponent) c).getPreferredSize();
    }


    /**
     * Paint the UI by delegating to the component's own paint.
     */
    public void paint(Graphics g, JComponent c) {
        // ComponentUI.paint draws nothing; all drawing is the component's own paint. This method
        // is not reached through AdvTextComponent.paint, which skips paintComponent.
        super.paint(g, c);
        checkComponentType(c);

        ((AdvTextComponent) c).paint(g);
    }


}
