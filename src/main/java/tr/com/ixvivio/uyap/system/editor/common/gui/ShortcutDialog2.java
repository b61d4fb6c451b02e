/*
 * Lets the user define or edit a keyboard shortcut with a title. keyPressed captures each allowed
 * key press as a KeyStroke. refreshShortcut then shows the stroke's text and schedules a valid or
 * invalid task on the event thread, and isValidShortcut repeats the checks with warnings. The
 * owner ShortcutDialog says whether a stroke is already taken, and originalKey exempts the stroke
 * being edited. setShortcutEntry chooses between a blank dialog and one filled from an existing
 * entry before showing it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;

public class ShortcutDialog2 extends SimpleDialog implements KeyListener {
    /**
     * For a loaded entry, this is set from ShortcutDialog.shortcutFileName for its stroke, or
     * null; getShortcutEntry passes it on.
     */
    protected String commandName;
    protected Document2 document;
    protected ActionButton writeButton;
    FilteredEditor shortcutField;
    protected int selectedCode = -1;
    KeyStroke keyStroke;
    /**
     * Stroke of the entry being edited; the taken checks skip it, so keeping an entry's own
     * shortcut is accepted, and clearShortcut resets it to null.
     */
    protected KeyStroke originalKey;
    ShortcutDialog owner;
    protected JButton okButton;
    protected JButton cancelButton;
    protected String shortcutText;
    protected JTextField nameField;
    /**
     * Starts at 0 and becomes 1 only when setShortcutEntry loads an existing entry.
     */
    int mode = 0;
    /**
     * These tasks are handed to SwingUtilities.invokeLater, so they run after the current event
     * has been handled.
     */
    protected final Runnable resetTask = new EditorFocusTask(this);
    protected final Runnable loadTask = new ShortcutFocusTask(this);
    protected final Runnable validTask = new TextColorTask(this);
    protected final Runnable invalidTask = new AccentColorTask(this);

    public ShortcutDialog2(ShortcutDialog parent) {
        super(parent, "Kısayol Tanımlama", true);

        this.mode = 0;

        this.owner = parent;
        final Container contentPane = getContentPane();
        final GridBagLayout l = new GridBagLayout();
        // GridBagLayout copies the constraints on every add or setConstraints call, so this one
        // object is reused and edited between components.
        final GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(2, 2, 2, 2);
        contentPane.setLayout(l);

        c.gridx = 0;
        c.gridy = 0;
        c.weighty = 0;
        c.weightx = 0;
        contentPane.add(new IconLabel("İsim"), c);

        c.gridx = 1;
        nameField = new TextFieldEx();
        contentPane.add(nameField, c);
        c.gridx = 0;
        c.gridy = 1;
        final IconLabel keyLabel = new IconLabel("Kısayol tuşu");
        l.setConstraints(keyLabel, c);
        contentPane.add(keyLabel);

        c.gridx = 1;
        c.gridy = 1;
        // Only the shortcut field takes extra width, so it stretches when the dialog is widened.
        c.weightx = 1;
        c.weighty = 0;
        shortcutField = new FilteredEditor();
        l.setConstraints(shortcutField, c);
        contentPane.add(shortcutField);
        shortcutField.setEditable( true);
        shortcutField.addKeyListener(this);

        c.gridx = 2;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 2;
        c.weightx = 0;
        c.weighty = 1;

        writeButton = new ActionButton("Yazı");
        final OpenFileListener orl = new OpenFileListener(this);
        writeButton.addActionListener(orl);
        writeButton.setMnemonic('Y');
        contentPane.add(writeButton);

        final JPanel okPanel = new BasePanel(new GridLayout(1, 2, 5, 3));

        okButton = new TextButton("Tamam");
        final ApplyShortcutListener aal = new ApplyShortcutListener(this);
        okButton.addActionListener(aal);
        // CLOSE_KEY_CODE is a String, so it is parsed to an int here and again in isValidShortcut.
        okButton.setMnemonic(Integer.parseInt(KeyConstants.CLOSE_KEY_CODE));
        okPanel.add(okButton);

        cancelButton = new TextButton("Vazgeç");
        final CancelShortcutListener csl = new CancelShortcutListener(this);
        cancelButton.addActionListener(csl);
        cancelButton.setMnemonic(KeyEvent.VK_V);
        okPanel.add(cancelButton);

        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 3;
        c.gridheight = 1;
        c.weighty = 0;
        c.weightx = 0;
        l.setConstraints(okPanel, c);
        contentPane.add(okPanel);

        this.setSize(430, 130);
        shortcutField.requestFocus();
        shortcutField.requestFocusInWindow();

        shortcutField.setForeground(Color.BLUE);
        final Font font = new Font(shortcutField.getFont().getFontName(),
                Font.BOLD, 12);
        shortcutField.setFont(font);

    }

    /**
     * Runs the checks in order and stops at the first failure: missing stroke, incomplete stroke,
     * stroke already taken unless it is originalKey, a stroke equal to the close key with no
     * modifiers, then a stroke isAssignable refuses. Warnings appear only while the dialog is
     * visible, and each failure schedules resetTask.
     */
    protected boolean isValidShortcut() {
        if (keyStroke == null) {
            if (isVisible()) {
                MessageBoxes.showWarning(owner.getEditorFrame(),
                        "Kısayol tuşu girilmelidir!");
                SwingUtilities.invokeLater(resetTask);
            }
            return false;
        } else if (!isCompleteKey()) {
            if (isVisible()) {
                MessageBoxes.showWarning(owner.getEditorFrame(),
                        "Kısayol tuşu tamamlanmalıdır!");
                SwingUtilities.invokeLater(resetTask);
            }
            return false;
        } else if (keyStroke != originalKey && owner.isShortcutTaken(keyStroke)) {
            if (isVisible()) {
                MessageBoxes
                        .showWarning(
                                owner.getEditorFrame(),
                                "Sistemde bu kısayol ile çalıştırılan başka bir işlem bulunmaktadır!");
                SwingUtilities.invokeLater(resetTask);
            }
            return false;
        } else if (keyStroke == KeyStroke.getAWTKeyStroke(new Integer(
                KeyConstants.CLOSE_KEY_CODE).intValue(), 0)) {
            if (isVisible()) {
                MessageBoxes.showWarning(owner.getEditorFrame(),
                        "Bu tuş pencereyi kapatmak için kullanılmaktadır!");
                SwingUtilities.invokeLater(resetTask);
            }
            return false;

        } else if (!isAssignable(keyStroke)) {
            if (isVisible()) {
                MessageBoxes
                        .showWarning(
                                owner.getEditorFrame(),
                                "Bu kısayol tuşuna izin verilmiyor.\nDetaylı bilgi için 'Yardım -> Kısayol Tuşları' menüsüne bakınız!");
                SwingUtilities.invokeLater(resetTask);
            }
            return false;
        }
        return true;
    }

    @Override
    public void keyTyped(KeyEvent e) {

    }

    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

    /**
     * With no modifiers held, this refuses Escape, Space, Enter, Backspace, Tab, Caps Lock,
     * Insert, Delete and the navigation keys; with any modifier held, only Tab is refused. Every
     * other press, including a bare modifier key, is allowed.
     */
    protected boolean isAllowedKey(KeyEvent e) {
        final int code = e.getKeyCode();
        final int mod = e.getModifiers();
        if (mod == 0)
            switch (code) {
            case KeyEvent.VK_ESCAPE:
            case KeyEvent.VK_SPACE:
            case KeyEvent.VK_ENTER:
            case KeyEvent.VK_BACK_SPACE:
            case KeyEvent.VK_PAGE_UP:
            case KeyEvent.VK_PAGE_DOWN:
            case KeyEvent.VK_END:
            case KeyEvent.VK_DELETE:
            case KeyEvent.VK_HOME:
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_RIGHT:
            case KeyEvent.VK_TAB:
            case KeyEvent.VK_UP:
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_CAPS_LOCK:
            case KeyEvent.VK_INSERT:
                return false;
            }
        else if (((mod | KeyEvent.CTRL_DOWN_MASK) > 0) && (code == KeyEvent.VK_TAB)) {
            return false;
        }

        return true;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // An allowed press replaces the stored stroke, even a bare Ctrl, which isCompleteKey then
        // treats as incomplete.
        if (isAllowedKey(e)) {
            keyStroke = KeyStroke.getKeyStrokeForEvent(e);
            refreshShortcut();
        }
        else {
            final int code = e.getKeyCode();
            // Refused keys act as controls: Tab moves focus on and Backspace clears the stroke,
            // while others such as Escape or the arrows leave it as it was.
            if (code == KeyEvent.VK_TAB) {
                shortcutField.transferFocus();
            } else if (code == KeyEvent.VK_BACK_SPACE) {
                keyStroke = null;
                refreshShortcut();
            } else if (code == KeyEvent.VK_F10) {
                SwingUtilities.invokeLater(resetTask);
            }
        }
    }

    /**
     * A stroke without modifiers is always complete. With modifiers, it is incomplete while its
     * key is undefined or is Ctrl, Shift or Alt itself, so Ctrl alone is incomplete and Ctrl+S is
     * complete; null is incomplete.
     */
    protected boolean isCompleteKey() {
        if (keyStroke != null) {
            final int code = keyStroke.getKeyCode();
            if (keyStroke.getModifiers() != 0) {
                switch (code) {
                case KeyEvent.VK_UNDEFINED:
                case KeyEvent.VK_CONTROL:
                case KeyEvent.VK_SHIFT:
                case KeyEvent.VK_ALT:
                    return false;
                }
                return true;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Blanks the field. For a non-null stroke, it schedules validTask or invalidTask from the
     * complete, assignable and taken tests and writes the stroke's text; a null stroke leaves the
     * field empty.
     */
    protected void refreshShortcut() {
        shortcutField.setFilteredText("");
        if (keyStroke != null) {
            if (isCompleteKey()
                    && isAssignable(keyStroke)
                    && (!owner.isShortcutTaken(keyStroke) || keyStroke == originalKey))
                SwingUtilities.invokeLater(validTask);
            else
                SwingUtilities.invokeLater(invalidTask);
            shortcutField.setFilteredText(describeKeyStroke());
        }
    }

    /**
     * Joins the modifier text, a plus sign when there is any modifier text, and the key text; Ctrl
     * held with S gives "Ctrl+S" in an English locale. An undefined code uses the key character
     * instead, and null gives "NULL".
     */
    public String describeKeyStroke() {
        if (keyStroke == null)
            return "NULL";
        final int code = keyStroke.getKeyCode();
        final char ch = keyStroke.getKeyChar();
        final int mod = keyStroke.getModifiers();
        final String modStr = "" + KeyEvent.getKeyModifiersText(mod)
                + ((KeyEvent.getKeyModifiersText(mod).length() > 0) ? "+" : "");

        if (code == KeyEvent.VK_UNDEFINED) {
            return modStr + ch;
        }
        return modStr + KeyEvent.getKeyText(code);

    }

    /**
     * Also drops originalKey, so afterwards the taken check no longer exempts the old stroke.
     */
    public void clearShortcut() {
        originalKey = null;
        this.keyStroke = null;
        refreshShortcut();
    }

    public tr.com.ixvivio.uyap.system.editor.common.gui.Shortcut getShortcutEntry() {
        return new tr.com.ixvivio.uyap.system.editor.common.gui.Shortcut(keyStroke,
                commandName, nameField.getText());
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    public int getSelectedCode() {
        return selectedCode;
    }

    /**
     * Queues resetTask before showing. setShortcutEntry calls super.show() for a loaded entry, so
     * loadTask runs instead of resetTask.
     */
    @Override
    public void show() {

        SwingUtilities.invokeLater(resetTask);
        super.show();
    }

    /**
     * A null entry opens a blank dialog centred on the editor frame through show(). Otherwise the
     * entry's stroke, command name, title and originalKey are filled in, mode is set to 1, the
     * field is refreshed and loadTask is queued before showing.
     */
    public void setShortcutEntry(tr.com.ixvivio.uyap.system.editor.common.gui.Shortcut e) {
        if (e == null) {
            Utils.centerComponent(owner.getEditorFrame(), this, 0);
            this.show();
        } else {
            keyStroke = e.getKeyStroke();
            if (keyStroke != null)
                commandName = ShortcutDialog.shortcutFileName(keyStroke);
            else
                commandName = null;
            nameField.setText(e.getTitle());
            mode = 1;
            originalKey = e.getKeyStroke();
            refreshShortcut();
            SwingUtilities.invokeLater(loadTask);
            Utils.centerComponent(owner.getEditorFrame(), this, 0);
            super.show();
        }

    }

    /**
     * True for F1 to F12 except F10; for example, F5 gives true, and F10 or F13 give false.
     */
    protected static boolean isFunctionKey(int code) {
        if (code >= KeyEvent.VK_F1 && code <= KeyEvent.VK_F12)
            if (code == KeyEvent.VK_F10) {
                return false;
            } else
                return true;
        else
            return false;

    }

    /**
     * Refuses keypad +, *, /, - and the decimal key, and anything with Alt. With no modifiers, or
     * with Shift but no Ctrl, only function keys other than F10 pass, such as Shift+F3. With Ctrl,
     * anything but F10 passes, such as Ctrl+S or Ctrl+Shift+A, while plain S fails.
     */
    public static boolean isAssignable(KeyStroke ks) {
        final int code = ks.getKeyCode();
        final int mod = ks.getModifiers();
        if ((code == KeyEvent.VK_ADD) || (code == KeyEvent.VK_MULTIPLY)
                || (code == KeyEvent.VK_DIVIDE)
                || (code == KeyEvent.VK_SUBTRACT)
                || (code == KeyEvent.VK_DECIMAL))
            return false;
        else if ((mod & KeyEvent.ALT_DOWN_MASK) > 0)
            return false;
        else if (mod == 0 || ((mod & KeyEvent.SHIFT_DOWN_MASK) > 0 && (mod & KeyEvent.CTRL_DOWN_MASK) == 0)) {
            return isFunctionKey(code);
        } 
        else if ((mod & KeyEvent.CTRL_DOWN_MASK) > 0) {
            if (code == KeyEvent.VK_F10)
                return false;
            else
                return true;
        }
        else
            return false;
    }

}
