/*
 * Modal dialog that captures a keyboard shortcut and a display name for a ShortcutRegistry entry.
 * Key presses in the key field reach keyPressed, which turns each allowed press into a KeyStroke
 * and calls refreshState. refreshState redraws the stroke's text and queues a task that enables or
 * disables OK, based on isComplete, isAllowedStroke and whether the registry already uses the
 * stroke. checkShortcut repeats these tests and warns about the first failure, but only while the
 * dialog is visible. To edit an existing entry, call setShortcutData instead of show; the stroke
 * it loads into originalKeyStroke is exempt from the in-use test.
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
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.editor.api.EditorHandler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

public class ShortcutDialog extends ProxyDialog implements KeyListener {
  /**
   * Key name taken from the stroke loaded by setShortcutData, or null; it is not recomputed when
   * the user presses a new key.
   */
  protected String name;

  protected EditorHandler category;

  protected ProxyButton writeButton;

  ShortcutTextField keyField;

  /**
   * Starts at -1 and is what getResult reports; no method shown here changes it.
   */
  protected int result = -1;

  /**
   * Stroke currently captured; null means nothing has been entered, and checkShortcut rejects that
   * first.
   */
  KeyStroke keyStroke;

  /**
   * Stroke loaded by setShortcutData. A keyStroke with the same reference passes the in-use test,
   * so an entry can keep its own shortcut.
   */
  protected KeyStroke originalKeyStroke;

  ShortcutRegistry parent;

  protected JButton okButton;

  protected JButton cancelButton;

  protected String text;

  protected JTextField nameField;

  /**
   * 0 after construction; setShortcutData sets it to 1 when it loads existing data.
   */
  int mode = 0;

  /**
   * Each task is built once per dialog and queued again through invokeLater, so its UI change runs
   * on a later turn of the event thread.
   */
  protected final Runnable focusKeyFieldTask = new FocusFieldTask(this);

  protected final Runnable populateTask = new PopulateShortcutTask(this);

  protected final Runnable enableOkTask = new EnableOkTask(this);

  protected final Runnable disableOkTask = new DisableOkTask(this);

  public ShortcutDialog(ShortcutRegistry parent) {
    super(parent, "Kısayol Tanımlama", true);
    mode = 0;
    this.parent = parent;
    Container pane = getContentPane();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    // One constraints object is reused and changed between adds; GridBagLayout keeps a copy for
    // each component, so later edits to c do not move components already placed.
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(2, 2, 2, 2);
    pane.setLayout(gridbag);
    // label
    c.gridx = 0;
    c.gridy = 0;
    c.weighty = 0.0;
    c.weightx = 0.0;
    pane.add(new ProxyLabel("İsim"), c);
    // name
    c.gridx = 1;
    nameField = new TextFieldEx();
    pane.add(nameField, c);
    //
    // label
    //
    c.gridx = 0;
    c.gridy = 1;
    ProxyLabel label;
    label = new ProxyLabel("Kısayol tuşu");
    gridbag.setConstraints(label, c);
    pane.add(label);

    //
    // key field
    //
    c.gridx = 1;
    c.gridy = 1;
    // The key field is the only cell given horizontal weight, so it takes up any extra width of
    // the dialog.
    c.weightx = 1;
    c.weighty = 0;
    gridbag.setConstraints(keyField = new ShortcutTextField(), c);
    pane.add(keyField);
    keyField.setEditable(true);
    keyField.addKeyListener(this);
    //
    // write
    //
    c.gridx = 2;
    c.gridy = 0;
    c.gridwidth = 1;
    c.gridheight = 2;
    c.weightx = 0;
    c.weighty = 1;
    writeButton = new ProxyButton("Yazı");
    writeButton.addActionListener(new WriteButtonListener(this));
    writeButton.setMnemonic('Y');
    pane.add(writeButton);
    //
    // ok&cancel
    //

    BasePanel okcancel = new BasePanel(new GridLayout(1, 2, 5, 3));
    okButton = new ProxyButton("Tamam");
    okButton.addActionListener(new OkButtonListener(this));
    // The mnemonic is parsed from the KeyConstants.CLOSE_KEY_CODE string, so a non-numeric value
    // throws NumberFormatException while the dialog is being built.
    okButton.setMnemonic(Integer.parseInt(KeyConstants.CLOSE_KEY_CODE));
    okcancel.add(okButton);
    cancelButton = new ProxyButton("Vazgeç");
    cancelButton.addActionListener(new CancelButtonListener2(this));
    cancelButton.setMnemonic(KeyEvent.VK_V);
    okcancel.add(cancelButton);
    //
    c.gridx = 0;
    c.gridy = 2;
    // The OK and Cancel row spans all three columns under the fields.
    c.gridwidth = 3;
    c.gridheight = 1;
    c.weighty = 0.0;
    c.weightx = 0;
    gridbag.setConstraints(okcancel, c);
    pane.add(okcancel);
    // A fixed size of 430 by 130 is used instead of pack.
    setSize(430, 130);
    keyField.requestFocus();
    keyField.requestFocusInWindow();
    keyField.setForeground(Color.BLUE);

    Font oldFont = keyField.getFont();
    // Keeps the key field's current font family but forces bold at 12 points.
    Font newFont = new Font(oldFont.getFontName(), Font.BOLD, 12);
    keyField.setFont(newFont);
  }

  /**
   * Runs the checks in a fixed order (missing stroke, incomplete stroke, stroke already in use,
   * close key, stroke refused by isAllowedStroke) and returns false at the first failure. Each
   * failure shows a warning and queues focusKeyFieldTask only while the dialog is visible, so a
   * hidden dialog is checked silently.
   */
  protected boolean checkShortcut() {
    if (keyStroke == null) {
      if (isVisible()) {
        MessageBox.showWarning(parent.getOwnerFrame(), "Kısayol tuşu girilmelidir!");
        SwingUtilities.invokeLater(focusKeyFieldTask);
      }
      return false;
    }

    if (!isComplete()) {
      if (isVisible()) {
        MessageBox.showWarning(parent.getOwnerFrame(), "Kısayol tuşu tamamlanmalıdır!");
        SwingUtilities.invokeLater(focusKeyFieldTask);
      }
      return false;
    }

    // The registry lookup is skipped when keyStroke is the same reference as originalKeyStroke, so
    // re-saving an unchanged shortcut passes.
    if ((keyStroke != originalKeyStroke) && (parent.isShortcutInUse(keyStroke))) {
      if (isVisible()) {
        MessageBox.showWarning(parent.getOwnerFrame(), "Sistemde bu kısayol ile çalıştırılan başka bir işlem bulunmaktadır!");
        SwingUtilities.invokeLater(focusKeyFieldTask);
      }
      return false;
    }
    if (keyStroke == KeyStroke.getAWTKeyStroke(Integer.parseInt(KeyConstants.CLOSE_KEY_CODE), 0)) {
      if (isVisible()) {
        MessageBox.showWarning(parent.getOwnerFrame(), "Bu tuş pencereyi kapatmak için kullanılmaktadır!");
        SwingUtilities.invokeLater(focusKeyFieldTask);
      }
      return false;
    }
    if (!isAllowedStroke(keyStroke)) {
      if (isVisible()) {
        MessageBox.showWarning(parent.getOwnerFrame(),
            "Bu kısayol tuşuna izin verilmiyor.\n"
            + "Detaylı bilgi için 'Yardım -> Kısayol Tuşları' menüsüne bakınız!");
        SwingUtilities.invokeLater(focusKeyFieldTask);
      }
      return false;
    }
    return true;
  }

  @Override
  public void keyTyped(KeyEvent evt) {
  }

  public KeyStroke getKeyStroke() {
    return keyStroke;
  }

  /**
   * Decides whether a raw key press may become the shortcut. Without modifiers, the listed
   * editing, navigation, Escape, Enter and Caps Lock keys are refused; with any modifier present,
   * Tab is the only key refused. For example, plain Home returns false and Ctrl+Home returns true.
   */
  protected boolean isAllowedKey(KeyEvent event) {
    int code = event.getKeyCode();
    int modifiers = event.getModifiers();
    if (modifiers == 0) {
      // there is no modifiers...
      switch (code) {
      // the keys listed below cannot be used alone
      case KeyEvent.VK_BACK_SPACE:
      case KeyEvent.VK_DELETE:
      case KeyEvent.VK_TAB:
      case KeyEvent.VK_SPACE:
      case KeyEvent.VK_UP:
      case KeyEvent.VK_DOWN:
      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_RIGHT:
      case KeyEvent.VK_PAGE_UP:
      case KeyEvent.VK_PAGE_DOWN:
      case KeyEvent.VK_INSERT:
      case KeyEvent.VK_END:
      case KeyEvent.VK_HOME:
      case KeyEvent.VK_ESCAPE:
      case KeyEvent.VK_ENTER:
      case KeyEvent.VK_CAPS_LOCK:
        return false;
      default:
        break;
      }
    } else {
      // tab with modifiers is not allowed
      if ((modifiers | KeyEvent.CTRL_DOWN_MASK) > 0) {
        if (code == KeyEvent.VK_TAB) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public void keyPressed(KeyEvent evt) {
    // Refused presses are not recorded. Tab, with or without modifiers, passes focus onward, and
    // plain Backspace clears the current stroke.
    if (isAllowedKey(evt)) {
      // Pressing Ctrl alone records VK_CONTROL with the Ctrl modifier; isComplete later rejects
      // that stroke, which keeps OK disabled until a real key is added.
      keyStroke = KeyStroke.getKeyStrokeForEvent(evt);
      refreshState();
    } else {
      int code = evt.getKeyCode();
      if (code == KeyEvent.VK_TAB)
        keyField.transferFocus();
      else if (code == KeyEvent.VK_BACK_SPACE) {
        keyStroke = null;
        refreshState();
      } else if (code == KeyEvent.VK_F10) {
        SwingUtilities.invokeLater(focusKeyFieldTask);
      }
    }
  }

  /**
   * A stroke with modifiers is incomplete when its key is undefined or is itself Ctrl, Alt or
   * Shift. Ctrl held alone returns false and Ctrl+S returns true. A stroke without modifiers is
   * always complete, and null never is.
   */
  protected boolean isComplete() {
    if (keyStroke != null) {
      int code = keyStroke.getKeyCode();
      int modifiers = keyStroke.getModifiers();
      if (modifiers != 0) {
        switch (code) {
        case KeyEvent.VK_UNDEFINED:
        case KeyEvent.VK_CONTROL:
        case KeyEvent.VK_ALT:
        case KeyEvent.VK_SHIFT:
          return false;
        default:
          return true;
        }
      } else
        return true;
    }
    return false;
  }

  /**
   * The text is cleared first, so a null stroke leaves the field empty. In that case no enable or
   * disable task is queued and OK keeps its previous state. Otherwise OK is enabled only for a
   * complete, allowed stroke that is either unused or the original one.
   */
  protected void refreshState() {
    keyField.setKeyText("");
    if (keyStroke != null) {
      if (isComplete() && isAllowedStroke(keyStroke)) {
        if (!parent.isShortcutInUse(keyStroke) || (keyStroke == originalKeyStroke)) {
          SwingUtilities.invokeLater(enableOkTask);
        } else {
          SwingUtilities.invokeLater(disableOkTask);
        }
      } else {
        SwingUtilities.invokeLater(disableOkTask);
      }

      keyField.setKeyText(getKeyText());
    }
  }

  /**
   * Builds the AWT modifier text, a plus sign when that text is non-empty, and then the key text;
   * Ctrl with S gives "Ctrl+S" under English key names. Strokes without a key code fall back to
   * their character, and null yields the literal "NULL".
   */
  public String getKeyText() {

    if (keyStroke == null)
      return "NULL";

    int code = keyStroke.getKeyCode();
    char ch = keyStroke.getKeyChar();
    int modifiers = keyStroke.getModifiers();
    String str = "" + KeyEvent.getKeyModifiersText(modifiers);
    str += str.length() > 0 ? "+" : "";

    if (code == KeyEvent.VK_UNDEFINED)
      return str + ch;
    return str + KeyEvent.getKeyText(code);
  }

  public void clearShortcut() {
    // Clearing the original as well means no stroke is exempt from the in-use test afterwards.
    originalKeyStroke = null;
    keyStroke = null;
    refreshState();
  }

  /**
   * Combines the current stroke, the key name stored by setShortcutData (which may describe an
   * earlier stroke) and the text in the name field.
   */
  public ShortcutData createShortcutData() {
    return new ShortcutData(this.keyStroke, this
        .name, this.nameField.getText());
  }

  @Override
  public void keyReleased(KeyEvent arg0) {
  }

  public int getResult() {
    return result;
  }

  @Override
  public void show() {
    // Queued before super.show because showing a modal dialog blocks this call until the dialog
    // closes; the queued task runs while the dialog is open.
    SwingUtilities.invokeLater(focusKeyFieldTask);
    super.show();
  }

  public void setShortcutData(ShortcutData data) {
    // Without data the dialog opens empty: it is positioned near the owner frame and shown through
    // this class's show.
    if (data == null) {
      Utils.locateWindow(parent.getOwnerFrame(), this, 0);
      show();
      return;
    }
    keyStroke = data.getKeyStroke();

    if (keyStroke != null) {
      name = ShortcutRegistry.getKeyName(keyStroke);
    } else {
      name = null;
    }

    nameField.setText(data.getDisplayName());

    mode = 1;
    // Set before refreshState so the loaded stroke passes the in-use test and OK can be enabled
    // right away.
    originalKeyStroke = data.getKeyStroke();

    refreshState();
    // populateTask runs after the current event finishes, once the fields hold the loaded values.
    SwingUtilities.invokeLater(populateTask);
    Utils.locateWindow(parent.getOwnerFrame(), this, 0);
    // Calling super.show skips this class's show override, so focusKeyFieldTask is not queued on
    // this path.
    super.show();
  }

  /**
   * Relies on VK_F1 to VK_F12 being consecutive codes. F5 gives true, F10 gives false, and F13
   * lies outside the range and gives false.
   */
  protected static boolean isFunctionKey(int code) {
    if ((code >= KeyEvent.VK_F1 && code <= KeyEvent.VK_F12)) {
      if (code != KeyEvent.VK_F10)
        return true;
      else
        return false;
    }
    return false;
  }

  /**
   * Refuses keypad operator keys and anything with Alt. With no modifiers or with Shift but no
   * Ctrl, only function keys other than F10 pass, so Shift+F5 passes and Shift+A does not. With
   * Ctrl, any key except F10 passes, so Ctrl+Shift+A passes.
   */
  public static boolean isAllowedStroke(KeyStroke keyStroke) {
    int code = keyStroke.getKeyCode();
    int modifiers = keyStroke.getModifiers();

    // /,*,+,-,. are not allowed
    if ((code == KeyEvent.VK_ADD) || (code == KeyEvent.VK_SUBTRACT)
        || (code == KeyEvent.VK_DIVIDE) || (code == KeyEvent.VK_MULTIPLY)
        || (code == KeyEvent.VK_DECIMAL)) {
      return false;
    }

    if ((modifiers & KeyEvent.ALT_DOWN_MASK) > 0) {
      return false;
    }

    // without modifiers or with SHIFT only
    if (modifiers == 0
        || ((modifiers & KeyEvent.SHIFT_DOWN_MASK) > 0
        && (modifiers & KeyEvent.CTRL_DOWN_MASK) == 0)) {
      // allow only function keys
      return isFunctionKey(code);
    }

    // with CTRL any key except F10 is allowed
    if ((modifiers & KeyEvent.CTRL_DOWN_MASK) > 0) {
      if (code != KeyEvent.VK_F10)
        return true;
      else
        return false;
    }

    // Reached only when modifiers are present but include neither Shift nor Ctrl, such as Meta
    // alone.
    return false;
  }
}
