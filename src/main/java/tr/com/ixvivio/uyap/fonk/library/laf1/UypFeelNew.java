package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Behaviour ("feel") defaults of the Uyp look and feel: rollover, state borders of the combo box
 * parts and text fields, the title pane button spacing and the text components' key bindings.
 * Colors come from the theme.
 */
public class UypFeelNew {

    private static Object line(Color color) {
        return new BorderUIResource(BorderFactory.createLineBorder(color));
    }

    public static void initComponentDefaults(UIDefaults table) {
        Object normal = line(new Color(127, 157, 185));
        Object focus = line(new Color(49, 106, 197));
        Object disabled = line(new Color(201, 199, 186));
        Object none = new BorderUIResource(BorderFactory.createEmptyBorder());
        table.putDefaults(new Object[] {
            "Button.rollover", Boolean.TRUE,
            "ToggleButton.rollover", Boolean.TRUE,
            "Button.arc", new Integer(4),
            "TextField.normalBorder", normal, "TextField.focusBorder", focus, "TextField.disabledBorder", disabled,
            "ComboBox.normalBorder", normal, "ComboBox.focusBorder", focus, "ComboBox.disabledBorder", disabled,
            "ComboBoxEditor.normalBorder", none,
            "ComboBoxButton.normalBorder", none,
            "ComboBox.editorMargin", new InsetsUIResource(1, 2, 1, 2),
            "InternalFrameTitlePane.interButtonWidth", new Integer(3),
            "InternalFrameTitlePane.interButtonRight", new Integer(3),
            "TabbedPane.interTabSpace", new Integer(5),
            "ScrollBar.gap", new Integer(3),
            "Slider.gap", new Integer(3)
        });
        // The JDK's BasicLookAndFeel keeps no key bindings for text components (each look and feel
        // brings its own), so BackSpace, Delete, Ctrl+A/C/X/V and Enter took no effect: they come
        // from Metal, whose file chooser this look and feel uses too.
        UIDefaults metal = new MetalLookAndFeel().getDefaults();
        String[] text = {"TextField", "PasswordField", "TextArea", "TextPane", "EditorPane"};
        for (int i = 0; i < text.length; i++)
            table.put(text[i] + ".focusInputMap", metal.get(text[i] + ".focusInputMap"));
    }
}
