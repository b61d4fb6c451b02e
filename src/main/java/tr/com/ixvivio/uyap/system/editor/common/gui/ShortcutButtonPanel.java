/*
 * Builds the dropdown's buttons from a PropertyHolder and keeps them up to date through
 * ShortcutChangeHandler, which calls addButton, configureButton and removeButton for property
 * events. Two Hashtables map each Property to its button and back, and ShortcutButtonListener uses
 * the reverse map to find the clicked button's property. Whenever buttons are added or removed
 * while the popup is visible, a task queued for later hides the popup and clicks the dropdown
 * arrow. Button labels come from parsing each property's name as a key stroke and formatting it
 * with toShortcutText.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;

/**
 * Dropdown with one button per key binding (a Property). Clicking a button inserts that binding's
 * text at the editor's caret. The panel listens to the bindings, so its buttons follow later
 * additions, changes and removals.
 */
public class ShortcutButtonPanel extends ButtonDropdown {
    ViewTypeListener changeListener;
    /**
     * Property to button; keysByButton holds the same pairs reversed, and addButton and
     * removeButton always update both.
     */
    protected Hashtable buttonsByKey;
    protected Hashtable keysByButton;
    protected ImageIcon pasteIcon;
    ActionListener buttonListener;
    EditorComponent editor;
    private int buttonWidth;

    /**
     * buttonListener must exist before the loop, because configureButton attaches it to every
     * button it builds.
     */
    public ShortcutButtonPanel(PropertyHolder actionstates, EditorComponent editor) {
        this.editor = editor;
        buttonsByKey = new Hashtable(10);
        keysByButton = new Hashtable(10);
        pasteIcon = Utils.loadIcon("/resources/paste.png");
        changeListener = new ShortcutChangeHandler(this);
        actionstates.addChangeListener(changeListener);
        buttonListener = new ShortcutButtonListener(this);
        // The loop's update clause adds one button per property, in the holder's enumeration
        // order.
        for(Enumeration enumeration = actionstates.elements(); enumeration.hasMoreElements(); addButton((Property)enumeration.nextElement()));
    }

    protected EditorComponent getEditor()
    {
        return editor;
    }

    protected void addButton(Property actionstate)
    {
        JButton jbutton = new JButton();
        configureButton(jbutton, actionstate);
        buttonsByKey.put(actionstate, jbutton);
        keysByButton.put(jbutton, actionstate);
        jbutton.setBorder(new EmptyBorder(1, 1, 1, 1));
        addButton(jbutton);
        // invokeLater runs the hide-and-click only after the current event has been handled.
        if(getPopupMenu().isVisible())
            SwingUtilities.invokeLater(new HideAndClickTask(this));
    }

    /**
     * Setting preferred, minimum and maximum to the same width stops the layout from stretching or
     * shrinking the buttons, while each button keeps its own height. A 140×22 button set to 200
     * becomes 200×22.
     */
    protected void setButtonWidth(int width)
    {
        Enumeration enumeration = keysByButton.keys();
        while(enumeration.hasMoreElements())
        {
            JButton jbutton = (JButton)enumeration.nextElement();
            Dimension dimension = jbutton.getPreferredSize();
            dimension.width = width;
            jbutton.setPreferredSize(dimension);
            jbutton.setMinimumSize(dimension);
            jbutton.setMaximumSize(dimension);
        }

        // popupMenu is invalidated so its layout is redone with the new sizes.
        popupMenu.invalidate();
    }

    /**
     * The property must already have a button. Otherwise the lookup gives null and
     * jbutton.removeActionListener throws a NullPointerException.
     */
    protected void removeButton(Property actionstate)
    {
        JButton jbutton = (JButton)buttonsByKey.get(actionstate);
        removeButton(jbutton);
        jbutton.removeActionListener(buttonListener);
        buttonsByKey.remove(actionstate);
        keysByButton.remove(jbutton);
        if(getPopupMenu().isVisible())
            SwingUtilities.invokeLater(new HideAndClickTaskAlt(this));
    }

    /**
     * Label example: description "İmza" with a name that parses to Ctrl+F1 gives "İmza [Ctrl+F1]".
     * A null or empty description gives just "Ctrl+F1".
     */
    protected void configureButton(JButton jbutton, Property actionstate)
    {
        KeyStroke keystroke = Profiler.parseKeyStroke(actionstate.getName());
        String shortcut = toShortcutText(keystroke);
        String text = actionstate.getDescription();
        String label = (text == null || text.length() < 1) ? shortcut : ((new StringBuilder(String.valueOf(text))).append(" [").append(shortcut).append("]")).toString();
        jbutton.setIcon(pasteIcon);
        jbutton.setText(label);
        jbutton.setToolTipText(((new StringBuilder("'")).append(label).append("'").append("ile belirtilen kısayolu kursörün sağına ekler")).toString());
        // Swing keeps duplicate listeners, so removing before adding leaves exactly one when a
        // changed property is configured again.
        jbutton.removeActionListener(buttonListener);
        jbutton.addActionListener(buttonListener);
    }

    /**
     * Formats a key stroke as modifiers joined with "+" followed by the key. For example, Ctrl
     * with F1 gives "Ctrl+F1", using AWT's locale-dependent key texts.
     */
    public static String toShortcutText(KeyStroke keystroke)
    {
        int keyCode = keystroke.getKeyCode();
        int modifiers = keystroke.getModifiers();
        char keyChar = keystroke.getKeyChar();
        String modifiersText = KeyEvent.getKeyModifiersText(modifiers);
        if(modifiersText.length() > 0)
            modifiersText = (new StringBuilder(String.valueOf(modifiersText))).append("+").toString();
        // Key strokes for typed characters have key code 0, so the character itself is shown: an
        // unmodified "a" gives "a".
        if(keyCode == 0)
            return (new StringBuilder(String.valueOf(modifiersText))).append(keyChar).toString();
        else
            return (new StringBuilder(String.valueOf(modifiersText))).append(KeyEvent.getKeyText(keyCode)).toString();
    }
}
