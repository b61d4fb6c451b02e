/*
 * Static helpers shared by the Uyp UI delegates for reading theme keys, working out a button's
 * visual state, and painting backgrounds, overlays, focus rings, text and tinted images.
 * getButtonState reduces a button's ButtonModel to one of the five STATE codes, and the paint
 * helpers take that code to pick a lighter or darker fill. Theme values come through UypManager
 * lookups with a fallback. The lookups are keyed by a prefix such as the UI class ID without its
 * trailing "UI", so a missing key keeps the component's current value.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageFilter;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JSlider;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;

/**
 * Uyp gorunum siniflarinin ortak cizim ve kurulum yardimcilari. Durum kodlari: 0 normal,
 * 1 fare ustunde, 2 basili, 3 secili, 4 pasif. Renk ve ayarlar UIManager'daki tema
 * anahtarlarindan (ONEK.background, ONEK.opaque, ONEK.rollover, ...) okunur.
 */
public class UypUtils {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_ROLLOVER = 1;
    public static final int STATE_PRESSED = 2;
    public static final int STATE_SELECTED = 3;
    public static final int STATE_DISABLED = 4;

    /**
     * Read once when the class loads, so setting the property later has no effect.
     */
    private static final boolean DEBUG = Boolean.getBoolean("uyp.debug");

    public static void log(String message) {
        System.out.println(message);
    }

    /** Yalniz "uyp.debug" sistem ozelligi true iken yazar. */
    public static void debug(String message) {
        if (DEBUG) {
            System.out.println(message);
        }
    }

    public static int max(int... values) {
        // values[0] is read before the loop, so a call with no arguments throws
        // ArrayIndexOutOfBoundsException; with one argument that value is returned unchanged.
        int result = values[0];
        for (int i = 1; i < values.length; i++) {
            result = Math.max(result, values[i]);
        }
        return result;
    }

    public static double getJavaVersion() {
        String version = System.getProperty("java.specification.version");
        try {
            // Versions starting with "1." keep their fraction, so "1.8" gives 1.8; otherwise only
            // the text before the first dot is parsed, so "17" gives 17.0. Text that doesn't parse
            // yields 0.
            return version.startsWith("1.") ? Double.parseDouble(version) : Double.parseDouble(version.split("\\.")[0]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Bilesenin tum alani (0, 0, genislik, yukseklik). */
    public static Rectangle getPaintBounds(Component c) {
        return new Rectangle(0, 0, c.getWidth(), c.getHeight());
    }

    /** Bilesenin kenarlik bosluklari disindaki ic alani. */
    public static Rectangle getPaintRectangle(Component c) {
        // Components that are not Swing components have no border insets here, so their paint
        // rectangle is the whole component. Example: a 100 by 30 button with insets of 2 all round
        // gives (2, 2, 96, 26).
        Insets i = c instanceof JComponent ? ((JComponent) c).getInsets() : new Insets(0, 0, 0, 0);
        return new Rectangle(i.left, i.top, c.getWidth() - i.left - i.right, c.getHeight() - i.top - i.bottom);
    }

    public static Color getBackgroundColor(Component c) {
        return c.getBackground();
    }

    /**
     * Dugmenin kendi arka plan rengi; renk temadan geliyorsa (UIResource) "ONEK.background"
     * anahtari varsa o kullanilir.
     */
    public static Color getButtonBackground(AbstractButton b, String prefix) {
        Color color = b.getBackground();
        // A color set by application code (not a UIResource) wins over the theme. Only a
        // theme-installed or null background is replaced, and the current value is kept if
        // "prefix.background" is missing.
        if (color == null || color instanceof UIResource) {
            color = UypManager.getColorOr(prefix + ".background", color);
        }
        return color;
    }

    /** Etkin dugmede on plan rengi, pasifte "ONEK.disabledText" (yoksa gri). */
    public static Color getTextColor(AbstractButton b, String prefix) {
        if (b.isEnabled()) {
            return b.getForeground();
        }
        return UypManager.getColorOr(prefix + ".disabledText", Color.gray);
    }

    public static int getButtonState(AbstractButton b) {
        ButtonModel model = b.getModel();
        // The order of checks decides the state. Disabled beats everything. A press counts only
        // while the model is also armed. Selected or armed alone beats rollover, so a selected
        // toggle button under the mouse reports STATE_SELECTED.
        if (!b.isEnabled()) {
            return STATE_DISABLED;
        }
        if (model.isPressed() && model.isArmed()) {
            return STATE_PRESSED;
        }
        if (model.isSelected() || model.isArmed()) {
            return STATE_SELECTED;
        }
        if (model.isRollover()) {
            return STATE_ROLLOVER;
        }
        return STATE_NORMAL;
    }

    /** Menu cubugundaki ust menu 1, digerleri 0. */
    public static int getPaintMode(JComponent c) {
        // paintItemBackground receives this result as mode; mode 1 picks the top menu selection
        // color.
        return c instanceof JMenu && c.getParent() instanceof JMenuBar ? 1 : 0;
    }

    /** Kose yuvarlakligi: "Button.arc" (yoksa 0, koseli). */
    public static int getArc(AbstractButton b) {
        return UypManager.getIntOr("Button.arc", 0);
    }

    public static Color brighten(Color color, int steps) {
        Color result = color;
        // The loop stops early on null, so a null color passes straight through; each step is one
        // Color.brighter call, and steps of 0 returns the input.
        for (int i = 0; i < steps && result != null; i++) {
            result = result.brighter();
        }
        return result;
    }

    public static Color darken(Color color, int steps) {
        Color result = color;
        for (int i = 0; i < steps && result != null; i++) {
            result = result.darker();
        }
        return result;
    }

    /** HSB parlakligi: en buyuk kanal. */
    public static int brightness(int r, int g, int b) {
        return Math.max(r, Math.max(g, b));
    }

    /** HSL acikligi: en buyuk ve en kucuk kanalin ortalamasi. */
    public static int lightness(int r, int g, int b) {
        // Example: (200, 50, 100) gives (200 + 50) / 2 = 125, rounded down by integer division.
        return (Math.max(r, Math.max(g, b)) + Math.min(r, Math.min(g, b))) / 2;
    }

    public static void paintBackground(Graphics g, JComponent c) {
        if (c.isOpaque()) {
            paintBackground(g, getPaintBounds(c), c, c.getBackground());
        }
    }

    public static void paintBackground(Graphics g, Rectangle r, Component c, Color color) {
        paintBackground(g, r, c, color, STATE_NORMAL);
    }

    /**
     * Alani durumun rengiyle doldurur: fare ustunde acik, basili ve secili koyu. Renk yoksa
     * cizilmez.
     */
    public static void paintBackground(Graphics g, Rectangle r, Component c, Color color, int state) {
        if (color == null) {
            return;
        }
        Color fill = color;
        // Only rollover, pressed and selected alter the color; STATE_NORMAL and STATE_DISABLED
        // fill with the color as given.
        if (state == STATE_ROLLOVER) {
            fill = brighten(color, 1);
        } else if (state == STATE_PRESSED || state == STATE_SELECTED) {
            fill = darken(color, 1);
        }
        g.setColor(fill);
        g.fillRect(r.x, r.y, r.width, r.height);
    }

    /** Parca adi "ONEK.background" gibi tema rengine izin verir; tema rengi yoksa verilen renk. */
    public static void paintBackground(Graphics g, Rectangle r, Component c, Color color, int state, String part) {
        // The theme key is built from part, so part "ToolBar" looks up "ToolBar.background"; the
        // passed color is used only when that key is missing.
        paintBackground(g, r, c, UypManager.getColorOr(part + ".background", color), state);
    }

    /** raised: alanin ust-sol kenari acik, alt-sag kenari koyu cizilir. */
    public static void paintBackground(Graphics g, Rectangle r, Component c, Color color, int state, String part,
            boolean raised) {
        paintBackground(g, r, c, color, state, part);
        // The bevel lines use the passed color, not the theme color the fill may have used. They
        // are drawn after the fill so they sit on top, and each line is inset by 1 so it lands on
        // the last pixel row or column inside r.
        if (raised && color != null) {
            g.setColor(brighten(color, 1));
            g.drawLine(r.x, r.y, r.x + r.width - 1, r.y);
            g.drawLine(r.x, r.y, r.x, r.y + r.height - 1);
            g.setColor(darken(color, 1));
            g.drawLine(r.x, r.y + r.height - 1, r.x + r.width - 1, r.y + r.height - 1);
            g.drawLine(r.x + r.width - 1, r.y, r.x + r.width - 1, r.y + r.height - 1);
        }
    }

    /**
     * Menu ogesi arka plani: secili/basili ogede "Menu.selectionBackground" (ust menu) ya da
     * "MenuItem.selectionBackground", digerlerinde saydam degilse bilesenin rengi.
     */
    public static void paintItemBackground(Graphics g, Rectangle r, JComponent c, int mode, int state) {
        if (state == STATE_SELECTED || state == STATE_PRESSED) {
            // A missing selection key falls back to the component's own background, so the
            // highlight still fills; unselected transparent items are left unpainted.
            Color selection = UIManager.getColor(mode == 1 ? "Menu.selectionBackground" : "MenuItem.selectionBackground");
            paintBackground(g, r, c, selection != null ? selection : c.getBackground());
        } else if (c.isOpaque()) {
            paintBackground(g, r, c, c.getBackground());
        }
    }

    /** Dugme fare ustundeyse acik, basiliysa koyu yari saydam ortu cizer. */
    public static void paintDecorations(Graphics g, Component c) {
        if (!(c instanceof AbstractButton)) {
            return;
        }
        int state = getButtonState((AbstractButton) c);
        if (state != STATE_ROLLOVER && state != STATE_PRESSED) {
            return;
        }
        // Drawn on a copy of the graphics so the 15 percent composite does not carry into the
        // caller's later painting; the copy is disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.15f));
        g2.setColor(state == STATE_ROLLOVER ? Color.white : Color.black);
        Rectangle r = getPaintRectangle(c);
        g2.fillRect(r.x, r.y, r.width, r.height);
        g2.dispose();
    }

    public static boolean shouldPaintFocus(Component c) {
        return c.isFocusable() && c.hasFocus();
    }

    /** Metin ve ikon alanini kapsayan noktali odak cercevesi ("Button.focus" rengi). */
    public static void paintFocus(Graphics g, Component c, Rectangle viewRect, Rectangle textRect, Rectangle iconRect) {
        // Clipping to viewRect keeps the ring inside the view. When text and icon don't overlap
        // the view at all, the whole view rectangle is ringed.
        Rectangle focus = textRect.union(iconRect).intersection(viewRect);
        if (focus.isEmpty()) {
            focus = viewRect;
        }
        drawFocusRect(g, focus);
    }

    public static void paintSliderFocus(Graphics g, JSlider slider, Rectangle trackRect, Rectangle tickRect,
            Rectangle thumbRect) {
        drawFocusRect(g, trackRect.union(thumbRect));
    }

    private static void drawFocusRect(Graphics g, Rectangle r) {
        Graphics2D g2 = (Graphics2D) g.create();
        Color color = UIManager.getColor("Button.focus");
        g2.setColor(color != null ? color : Color.darkGray);
        // A dash array of one on, one off gives a dotted line; drawing width-1 by height-1 keeps
        // the stroke inside r, since drawRect covers one extra pixel.
        g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] { 1f, 1f }, 0f));
        g2.drawRect(r.x, r.y, r.width - 1, r.height - 1);
        g2.dispose();
    }

    /** Metni verilen taban cizgisi noktasina, dugmenin durum rengiyle ve mnemonik alti cizili yazar. */
    public static void drawText(Graphics g, String text, int x, int y, String prefix, AbstractButton b) {
        if (text == null) {
            return;
        }
        FontMetrics fm = g.getFontMetrics();
        g.setColor(getTextColor(b, prefix));
        // y is treated as the top of the text line, and the font ascent is added to reach the
        // baseline; a mnemonic index of -1 underlines nothing.
        javax.swing.plaf.basic.BasicGraphicsUtils.drawStringUnderlineCharAt(g, text,
                b.getDisplayedMnemonicIndex(), x, y + fm.getAscent());
    }

    /** Bileseni tema anahtarlarina gore kurar: "ONEK.opaque" (ONEK: UI sinif kimligi, "UI" olmadan). */
    public static void installDefaults(JComponent c) {
        // Example: UI class ID "ButtonUI" gives prefix "Button" and key "Button.opaque"; an ID
        // without the suffix is used whole. The current opacity is the fallback, so a missing key
        // changes nothing.
        String prefix = c.getUIClassID().endsWith("UI")
                ? c.getUIClassID().substring(0, c.getUIClassID().length() - 2) : c.getUIClassID();
        c.setOpaque(UypManager.getBooleanOr(prefix + ".opaque", c.isOpaque()));
    }

    public static void installComponent(JComponent c, boolean opaque) {
        // The opaque value set here is the fallback that installDefaults then reads, so a theme
        // ".opaque" key still overrides it.
        c.setOpaque(opaque);
        installDefaults(c);
    }

    /** Renk ve yaziyi "ONEK.background/foreground/font" anahtarlarindan kurar. */
    public static void installProperties(JComponent c, String prefix, boolean opaque) {
        // installColorsAndFont replaces only values that are null or UIResource, so colors and
        // fonts set by the application stay.
        LookAndFeel.installColorsAndFont(c, prefix + ".background", prefix + ".foreground", prefix + ".font");
        c.setOpaque(UypManager.getBooleanOr(prefix + ".opaque", opaque));
    }

    /** Dugmelerde fare ustu durumu "ONEK.rollover" (yoksa acik) ile kurulur. */
    public static void installButtonDefaults(AbstractButton b) {
        String prefix = b.getUIClassID().endsWith("UI")
                ? b.getUIClassID().substring(0, b.getUIClassID().length() - 2) : b.getUIClassID();
        b.setRolloverEnabled(UypManager.getBooleanOr(prefix + ".rollover", true));
        installDefaults(b);
    }

    public static void setOpaque(JComponent c, boolean opaque) {
        c.setOpaque(opaque);
    }

    /** Kabin kendisi (0. eleman) ve icindeki tum bilesenler, derinlemesine sirayla. */
    public static Vector collectComponents(Container container) {
        Vector result = new Vector();
        result.add(container);
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            // Every Swing component is a Container, so this branch recurses into it and its own
            // children; only plain AWT leaf components reach the else branch. Example: a panel
            // holding a label and a nested panel with a button yields panel, label, nested panel,
            // button.
            if (children[i] instanceof Container) {
                result.addAll(collectComponents((Container) children[i]));
            } else {
                result.add(children[i]);
            }
        }
        return result;
    }

    /** Ust uste duran iki dugmenin toplam yuksekligi. */
    public static int buttonHeight(int available, int nextHeight, int previousHeight) {
        return nextHeight + previousHeight;
    }

    /** Durumun (1 fare ustu: acik, 2 basili: koyu) gorunumlu kopyasi. */
    public static Image createStateImage(Component c, Image image, int state) {
        int w = image.getWidth(c);
        int h = image.getHeight(c);
        // getWidth and getHeight return -1 while an image is still loading, and BufferedImage
        // rejects zero or negative sizes, so the canvas is at least 1 by 1.
        BufferedImage result = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = result.createGraphics();
        g2.drawImage(image, 0, 0, c);
        // SRC_ATOP tints only where the drawn image already has alpha, so transparent pixels stay
        // transparent; any state other than STATE_PRESSED, including 0, gets the white tint.
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.25f));
        g2.setColor(state == STATE_PRESSED ? Color.black : Color.white);
        g2.fillRect(0, 0, w, h);
        g2.dispose();
        return result;
    }

    public static Image createFilteredImage(ImageFilter filter, Component c, Image image) {
        // The filter runs when the returned image is first drawn or measured, not during this
        // call.
        return Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(image.getSource(), filter));
    }
}
