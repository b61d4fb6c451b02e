/*
 * addCustomEntries works in two passes over a look-and-feel defaults table. The first pass writes
 * the system and title-pane colors from the palette fields. The second pass maps each entry still
 * holding STOP through colorFor. A subclass changes the result by reassigning palette fields in
 * its constructor, as UypCustomTheme does, or by overriding colorFor.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;

/**
 * Colors of the Uyp look and feel. UypLookAndFeel first sets every system color to a blue stop
 * color; addCustomEntries sets the system colors from this palette and replaces every color entry
 * still holding the stop color with the palette color its key names (foreground, selection,
 * shadow, highlight, text or control background).
 */
public class UypDefaultTheme {

    /**
     * The protected fields are read only when addCustomEntries runs, so assignments made in a
     * subclass constructor take effect.
     */
    protected Color control = new Color(212, 208, 200);
    protected Color controlText = Color.black;
    protected Color window = Color.white;
    protected Color windowText = Color.black;
    protected Color selection = new Color(10, 36, 106);
    protected Color selectionText = Color.white;
    protected Color shadow = new Color(128, 128, 128);
    protected Color darkShadow = new Color(64, 64, 64);
    protected Color highlight = Color.white;
    protected Color inactiveText = new Color(128, 128, 128);
    protected Color title = new Color(10, 36, 106);
    protected Color titleText = Color.white;
    protected Color inactiveTitle = new Color(128, 128, 128);
    protected Color inactiveTitleText = new Color(212, 208, 200);
    protected Color desktop = new Color(58, 110, 165);
    protected Color info = new Color(255, 255, 225);

    /**
     * Color.equals compares the RGB and alpha value, so a ColorUIResource of pure blue also counts
     * as this stop color.
     */
    private static final Color STOP = Color.blue;

    /**
     * These are component prefixes whose plain background takes the window color instead of the
     * control color.
     */
    private static final String[] TEXT_AREAS = { "TextField", "FormattedTextField", "PasswordField", "TextArea",
            "TextPane", "EditorPane", "List", "Table", "Tree", "ComboBox" };

    private ColorUIResource r(Color c) {
        // Wrapping in ColorUIResource marks the value as a look-and-feel default, which Swing
        // replaces on the next look-and-feel change.
        return new ColorUIResource(c);
    }

    public void addCustomEntries(UIDefaults table) {
        table.putDefaults(new Object[] {
            "desktop", r(desktop), "activeCaption", r(title), "activeCaptionText", r(titleText),
            "activeCaptionBorder", r(control), "inactiveCaption", r(inactiveTitle),
            "inactiveCaptionText", r(inactiveTitleText), "inactiveCaptionBorder", r(control),
            "window", r(window), "windowBorder", r(control), "windowText", r(windowText),
            "menu", r(control), "menuText", r(controlText), "text", r(window), "textText", r(windowText),
            "textHighlight", r(selection), "textHighlightText", r(selectionText),
            "textInactiveText", r(inactiveText), "control", r(control), "controlText", r(controlText),
            "controlHighlight", r(highlight), "controlLtHighlight", r(highlight),
            "controlShadow", r(shadow), "controlDkShadow", r(darkShadow), "scrollbar", r(control),
            "info", r(info), "infoText", r(controlText),
            "InternalFrameTitlePane.background", r(title), "InternalFrameTitlePane.foreground", r(titleText),
            "InternalFrameTitlePane.selectionBackground", r(title),
            "InternalFrameTitlePane.selectionForeground", r(titleText),
            "InternalFrameTitlePane.paletteBackground", r(inactiveTitle),
            "InternalFrameTitlePane.paletteForeground", r(inactiveTitleText),
            "ModalFrame.BackgroundColor", r(control)
        });
        // The keys are copied first because the loop below calls put on the same table it would
        // otherwise still be enumerating.
        ArrayList keys = new ArrayList();
        for (Enumeration e = table.keys(); e.hasMoreElements();)
            keys.add(e.nextElement());
        for (int i = 0; i < keys.size(); i++) {
            Object key = keys.get(i);
            Object value = table.get(key);
            // Only String keys with a value equal to STOP are rewritten, so entries holding any
            // other color, including those written above, stay as they are.
            if (key instanceof String && value instanceof ColorUIResource && STOP.equals(value))
                table.put(key, r(colorFor((String) key)));
        }
    }

    /** Palette color for a component color key such as "Button.foreground". */
    protected Color colorFor(String key) {
        String k = key.toLowerCase();
        // The order of the tests decides the result. "Tree.selectionForeground" must reach the
        // selection-text test before the generic "foreground" test. "Button.darkShadow" must be
        // tested for "darkshadow" before "shadow".
        if (k.endsWith("selectionforeground") || k.endsWith("highlighttext"))
            return selectionText;
        if (k.endsWith("selectionbackground") || k.endsWith("selection"))
            return selection;
        if (k.endsWith("disabledtext") || k.endsWith("inactiveforeground") || k.endsWith("disabledforeground"))
            return inactiveText;
        if (k.endsWith("foreground") || k.endsWith("text") || k.endsWith("caretforeground"))
            return controlText;
        if (k.endsWith("darkshadow"))
            return darkShadow;
        if (k.endsWith("shadow"))
            return shadow;
        if (k.endsWith("highlight") || k.endsWith("light"))
            return highlight;
        // Prefixes are matched case-sensitively, while suffixes use the lowercased key.
        // "TextField.background" gives window, but "TextField.inactiveBackground" falls through to
        // control.
        for (int i = 0; i < TEXT_AREAS.length; i++)
            if (key.startsWith(TEXT_AREAS[i] + ".") && k.endsWith("background") && !k.contains("inactive")
                    && !k.contains("disabled"))
                return window;
        return control;
    }
}
