/*
 * Builds the panel where a user picks where a table border applies and which border type to use,
 * and turns that choice into text attributes. buildUi creates the location combo and the four
 * radio buttons, and registers listener objects that hold a reference back to this panel and
 * change its fields and buttons directly. The action command of the selected radio button is the
 * border command. The apply and write methods combine that command with values from the preview
 * and put the result into a MutableAttributeSet the caller passes in. buildUi must run before any
 * getter, since getSelectedBorderCommand reads the button group's selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;

public class BorderOptionsPanel
    extends BasePanel
    implements StyleAttributeSource {

  /**
   * Document and caret offset given by the dialog; the location-change listener reads both. The
   * no-argument constructor leaves them null and zero.
   */
  DocumentEx document;
  int caretPosition;

  protected BorderPreview preview;
  protected String selectedBorderCommand;

  JComboBox locationCombo;

  public JComboBox getLocationCombo() {
    return locationCombo;
  }

  public BorderOptionsPanel(DocumentEx document, int position) {

    this.document = document;
    this.caretPosition = position;

    // Both constructors run buildUi. The button and command arrays are field initializers, so they
    // already exist when it runs.
    selectedBorderCommand = "borderTable";
    buildUi();
  }

  public BorderOptionsPanel() {
    selectedBorderCommand = "borderTable";
    buildUi();
  }

  /**
   * The combo's items in order; buildBorderTypePanel and the listeners compare the selection
   * against these exact strings.
   */
  public ArrayList getLocationItems() {
    ArrayList vals = new ArrayList();
    vals.add("Tablo");
    vals.add("Satır");
    vals.add("Hücre");

    return vals;
  }

  protected void buildUi() {
    JLabel label = new JLabel("Uygulama yeri : ");

    JPanel menuPanel = new JPanel();

    MigLayout migLayout2 = new MigLayout("", "[][grow,fill]", "[]");
    menuPanel.setLayout(migLayout2);

    // The combo must exist before buildBorderTypePanel, which reads its selected item. A new combo
    // selects its first item, "Tablo", so all four buttons are added at build time.
    locationCombo = new JComboBox( (getLocationItems().toArray()));
       locationCombo.addActionListener(new LocationListener(this));
    locationCombo.addActionListener(new LocationChangeListener(this));


    menuPanel.add(label,"cell 0 0,grow");
    menuPanel.add(locationCombo, "cell 1 0,grow");

    MigLayout migLayout = new MigLayout("", "[grow,fill]", "[][fill][]");
    setLayout(migLayout);



    preview = new BorderPreview();

    add(menuPanel, "cell 0 0,grow");


    add(preview, "cell 0 1,grow");

    buildBorderTypePanel();
    add(borderTypePanel,"cell 0 2,grow");

    this.setSize(500, 150);

    // Selecting Kutu after the group is built gives the group a selection, so getSelection in the
    // getters is not null from the start.
    borderTypeButtons[0].setSelected(true);

  }

  BasePanel borderTypePanel = null;

  /**
   * Each button gets the command at the same index in borderCommands: Kutu gives borderTable,
   * Kılavuz borderRow, Tümü borderCell and Yok borderNone. One shared listener updates the panel
   * on a click.
   */
  protected BasePanel buildBorderTypePanel() {
    borderTypePanel = new BasePanel(new GridBagLayout());
    borderTypePanel.setBorder(
        new TitledBorder(new EtchedBorder(), "Tür:"));

    GridBagConstraints gc = new GridBagConstraints();


    gc.weighty = 1;
    gc.weightx = 1;
    gc.fill = GridBagConstraints.HORIZONTAL;


    borderTypeGroup = new ButtonGroup();

    for (int i = 0; i < borderTypeButtons.length; i++) {
      borderTypeButtons[i].setActionCommand(borderCommands[i]);
      borderTypeGroup.add(borderTypeButtons[i]);
    }

    BorderTypeListener bl = new BorderTypeListener(this);

    for (int i = 0; i < borderTypeButtons.length; i++) {
      borderTypeButtons[i].addActionListener(bl);
    }

    // "Satır" leaves out index 1 (Kılavuz); any other location adds only index 3 (Yok).
    if (locationCombo.getSelectedItem().toString().equals("Tablo")) {
      for (int i = 0; i < borderTypeButtons.length; i++) {
        gc.gridy = i;
        borderTypePanel.add(borderTypeButtons[i]);
      }
    } else if (locationCombo.getSelectedItem().toString().equals("Satır")) {
      for (int i = 0; i < borderTypeButtons.length; i++) {
        if (i != 1) {
          gc.gridy = i;
          borderTypePanel.add(borderTypeButtons[i]);
        }
      }
    } else {
      borderTypePanel.add(borderTypeButtons[3]);
    }

    return borderTypePanel;
  }

  public ButtonGroup borderTypeGroup;

  /**
   * Order matters: the listeners and the dialog refer to these buttons by index (0 Kutu, 1
   * Kılavuz, 2 Tümü, 3 Yok).
   */
  protected final ProxyRadioButton[] borderTypeButtons =
      new ProxyRadioButton[] {
      new ProxyRadioButton("Kutu"),
      new ProxyRadioButton("Kılavuz"),
      new ProxyRadioButton("Tümü"),
      new ProxyRadioButton("Yok")
  };

  public final String[] borderCommands =
      new String[] {"borderTable", "borderRow", "borderCell", "borderNone"};

  /**
   * Stores the command read from the attributes through selectBorderCommand, then loads the
   * preview from the same set.
   */
  @Override
  public void readAttributes(AttributeSet attributes) {

    selectBorderCommand(AttributeUtils2.getBorderCommand(attributes));
    preview.readAttributes(attributes);
  }

  /**
   * Writes the selected command and then whatever the preview writes into the caller's set, which
   * is also returned.
   */
  @Override
  public MutableAttributeSet writeAttributes(MutableAttributeSet outAttr) {

    AttributeUtils2.setBorderCommand(
        outAttr, getSelectedBorderCommand());

    preview.writeAttributes(outAttr);

    return outAttr;
  }

  /**
   * Like writeAttributes, but the caller gives the command; TableBorderDialog passes borderTable
   * for a table and borderRow for anything else.
   */
  public MutableAttributeSet applyBorderCommand(MutableAttributeSet outAttr,
      String command) {

    AttributeUtils2.setBorderCommand(outAttr, command);
    preview.writeAttributes(outAttr);

    return outAttr;
  }

  /**
   * Writes only the command and the preview's first border value, none of the preview's other
   * attributes.
   */
  public MutableAttributeSet applyCellBorder(MutableAttributeSet outAttr) {

    AttributeUtils2.setBorderCommand(
        outAttr, "borderCell");
    AttributeUtils2.setBorderValue(
        outAttr, preview.borderValues[0]);

    return outAttr;
  }

  public MutableAttributeSet applyCurrentBorder(MutableAttributeSet outAttr) {

    AttributeUtils2.setBorderCommand(
        outAttr, getSelectedBorderCommand());
    AttributeUtils2.setBorderValue(
        outAttr, preview.borderValues[0]);

    return outAttr;
  }

  /**
   * A selected borderRow command is written as borderCell. For example, with Kılavuz selected this
   * writes borderCell, while Kutu still writes borderTable.
   */
  public MutableAttributeSet applyBorderStyle(MutableAttributeSet outAttr) {
    String s = getSelectedBorderCommand();
    if (s.equals("borderRow"))
      s = "borderCell";
    AttributeUtils2.setBorderCommand(outAttr, s);

    preview.writeAttributes(outAttr);
    return outAttr;
  }

  /**
   * Same key mapping as applyBorderStyle, but it writes the first cell value instead of the
   * preview's style.
   */
  public MutableAttributeSet applyCellDefaults(MutableAttributeSet outAttr) {
    String s = getSelectedBorderCommand();
    if (s.equals("borderRow"))
      s = "borderCell";

    AttributeUtils2.setBorderCommand(outAttr, s);
    AttributeUtils2.setBorderValue(outAttr, preview.borderValues[0]);
    return outAttr;
  }

  /**
   * Only a command found in borderCommands changes selectedBorderCommand; an unknown or null
   * command leaves it as it was. The preview is enabled exactly when the Kutu button is selected.
   */
  protected void selectBorderCommand(String command) {

    for (int i = 0; i < borderCommands.length; i++) {
      if (borderCommands[i].equals(command)) {
        selectedBorderCommand = borderCommands[i];
        break;
      }
    }

    preview.setBorderEnabled(borderTypeButtons[0] .isSelected());
  }

  /**
   * Reads the button group rather than selectedBorderCommand, so the value follows whichever radio
   * button is currently on.
   */
  public String getSelectedBorderCommand() {
    return borderTypeGroup.getSelection().getActionCommand();
  }

  /**
   * Reverses the button-to-command mapping. Any command other than the first three, including
   * borderNone, gives "Yok".
   */
  public String getSelectedBorderType() {
    if (borderTypeGroup.getSelection().getActionCommand().equals(
        "borderTable"))
      return "Kutu";
    else if (borderTypeGroup.getSelection().getActionCommand().equals(
        "borderCell"))
      return "Tümü";
    else if (borderTypeGroup.getSelection().getActionCommand().equals(
        "borderRow"))
      return "Kılavuz";
    else
      return "Yok";
  }
}
