/*
 * Shows a modal dialog for editing the text styles held by StyleConfigLoader, with character
 * settings such as font, effects and colour, and paragraph settings such as spacing, indents and
 * alignment, and writes every style back to the settings file. All widgets and state are static
 * fields, so only one dialog can be live at a time, and showDialog rebuilds them on each call. The
 * order is: build the panels, attach the listeners, then populate the style combo. When the
 * selected style changes, the fields are first written back into the previously selected entry and
 * then refilled from the new one. OK and Apply pass through trySaveStylesToFile, which copies the
 * fields into the selected entry, rewrites the file and hands the new table to StyleConfigLoader;
 * OK and Cancel then dispose the dialog and call clearState.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.StyleConfigLoader;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.NamedStyleEntry;
import tr.com.ixvivio.uyap.system.editor.template.gui.ColorCellRenderer;
import tr.com.ixvivio.uyap.system.editor.template.gui.SearchableListPanel;
import tr.com.ixvivio.uyap.system.editor.utils.TemplateUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class StyleEditorDialog
{

  /**
   * Because this flag is false, cmToPoints below takes its second branch, and the "(cm)" tag is
   * shown next to the spacing and indent labels.
   */
  protected static boolean useCm = false;
  /**
   * Multiplier from the centimetre values typed in the fields to the point values stored in the
   * attribute sets; for example, 1,5 typed gives 1.5 * 28.346457 = 42.52 points. The selection
   * listener uses the same literal directly, so both paths agree only while useCm stays false.
   */
  static float cmToPoints = useCm ? 1f : 28.346457f;
  /**
   * The Turkish locale formats decimals with a comma, so every parse in this class first replaces
   * ',' with '.' before calling Float.parseFloat. showDialog limits the format to three fraction
   * digits and two integer digits.
   */
  protected static NumberFormat numberFormat =
    NumberFormat.getNumberInstance(new Locale("tr", "TR"));
  /**
   * Index 0 routes firstIndentField into the first-line indent, and index 1 routes it into
   * DocumentAttributes' indent, which is written to the file as "Hanging".
   */
  protected static JComboBox specialIndentBox = null;
  protected static JTextField lineSpacingField;
  protected static JTextField spaceBeforeField;
  protected static JTextField spaceAfterField;
  protected static JTextField firstIndentField;
  protected static JTextField leftIndentField;
  protected static JTextField rightIndentField;
  protected static JRadioButton leftAlignButton;
  protected static JRadioButton rightAlignButton;
  protected static JRadioButton centerAlignButton;
  protected static JRadioButton justifyAlignButton;
  /**
   * Keeps the four alignment radio buttons mutually exclusive; buildParagraphPanel replaces this
   * group on every build, and clearState sets it to null.
   */
  protected static ButtonGroup alignGroup = new ButtonGroup();
  protected static JPanel spacingPanel;
  protected static JPanel indentPanel;
  protected static JPanel alignPanel;

  private static JButton okButton;
  private static JButton cancelButton;
  private static JButton applyButton;

  private static JComboBox styleActionBox;
  private static JButton styleOkButton;

  protected static String previewTextLabel = "Preview Text";
  protected static String fontGroupTitle = "Text";

  protected static String fontNameLabel = "Name:";
  protected static String fontSizeLabel = "Size:";
  protected static String effectsTitle = "Effects";
  protected static String boldLabel = "Bold";
  protected static String italicLabel = "Italic";
  protected static String underlineLabel = "Underline";
  protected static String shadowLabel = "Shadow";
  protected static String subscriptLabel = "Sub Icon";
  protected static String superscriptLabel = "Superior Icon";
  protected static String strikeThroughLabel = "Strike Through";
  protected static String colorLabel = "Color";

  /**
   * Read once when the class loads, from the fonts installed on this machine; it feeds the family
   * chooser.
   */
  protected static String fontFamilies[] =
    GraphicsEnvironment.getLocalGraphicsEnvironment().
    getAvailableFontFamilyNames();
  /**
   * The first entry, 8, is also the smallest size either save path will store, because smaller
   * values are raised to it.
   */
  protected static String fontSizes[] =
    { "8", "9", "10", "11", "12", "14", "16", "18", "20", "22", "24", "26",
    "28", "36", "48", "72" };

  protected static SearchableListPanel fontFamilyChooser = null;
  protected static SearchableListPanel fontSizeChooser = null;
  protected static JComboBox colorBox = null;
  protected static JCheckBox boldBox = new ProxyCheckBox(boldLabel);
  protected static JCheckBox italicBox = new ProxyCheckBox(italicLabel);
  protected static JCheckBox underlineBox = new ProxyCheckBox(underlineLabel);
  protected static JCheckBox strikeThroughBox =
    new ProxyCheckBox(strikeThroughLabel);
  protected static JCheckBox subscriptBox = new ProxyCheckBox(subscriptLabel);
  protected static JCheckBox superscriptBox =
    new ProxyCheckBox(superscriptLabel);
  protected static JCheckBox shadowBox = new ProxyCheckBox(shadowLabel);

  /**
   * Rebuilt by every showDialog call, and set back to null by clearState after OK or Cancel.
   */
  private static ModalDialog dialog = null;
  private static JPanel topPanel;
  private static JPanel middlePanel;
  private static JPanel bottomPanel;

  private static JTabbedPane tabbedPane;
  private static JPanel p1;
  private static JPanel p2;

  /**
   * Used only to centre the dialog and to own the error message shown when the settings file can't
   * be opened.
   */
  private static Window owner = null;

  protected static JLabel styleNameLabel = new ProxyLabel("Style Name : ");
  protected static JLabel parentStyleLabel = new ProxyLabel("Parent Style : ");
  protected static JComboBox styleCombo = null;
  protected static JComboBox parentStyleCombo = null;
  /**
   * Null until a style has been loaded into the fields. After that, element 0 holds the attribute
   * set that was loaded and element 1 holds its Integer index in styleCombo, so the next selection
   * change knows which entry to write back into.
   */
  private static Object[] selectionState = null;
  /**
   * Ticked when the selected style is the one in StyleConfigLoader.currentAttributes; toggling it
   * changes that default, and the change is written out as the "default=" line.
   */
  protected static JCheckBox defaultStyleBox = new ProxyCheckBox("Default");

  /**
   * Builds the whole dialog from scratch, so any widgets left over from an earlier call are
   * replaced. The call blocks while the dialog is shown only if ModalDialog is modal; the Frame
   * branch passes true for that.
   */
  public static void showDialog(Window owner) {
    dialog = null;

    // Only a Frame owner is passed on to the dialog; any other Window gets an ownerless dialog,
    // but it is still used below for centring.
    if (owner instanceof Frame) {
      dialog = new ModalDialog((Frame)owner, "Ini Designer", true);
    } else {
      dialog = new ModalDialog();
    }

    defaultStyleBox.setToolTipText("Default [Default] stil.");

    StyleEditorDialog.owner = owner;
    Container contentPane = dialog.getContentPane();

    topPanel = new BasePanel();
    middlePanel = new BasePanel();
    bottomPanel = new BasePanel();

    spacingPanel = new BasePanel(new GridLayout(3, 2, 10, 2));
    indentPanel = new BasePanel(new GridLayout(3, 3, 10, 2));
    alignPanel = new BasePanel();

    // Limits how the field values are displayed; for example, 0.52917 is shown as "0,529".
    numberFormat.setMaximumFractionDigits(3);
    numberFormat.setMaximumIntegerDigits(2);

    //Configure the dialog layout
    contentPane.setLayout(new GridBagLayout());

    GridBagConstraints gc = new GridBagConstraints();
    gc.gridwidth = 1;
    gc.gridheight = 1;
    gc.weightx = 1;
    gc.weighty = 1;
    gc.fill = GridBagConstraints.BOTH;
    gc.gridx = 0;
    gc.gridy = 0;

    // Three rows, each filling its cell: style properties at row 0, the tabs spanning rows 1 and
    // 2, and the buttons at row 3.
    buildStylePropertiesPanel(topPanel);
    contentPane.add(topPanel, gc);

    gc.gridx = 0;
    gc.gridy = 1;
    gc.gridheight = 2;
    buildTabs(middlePanel);
    contentPane.add(middlePanel, gc);

    gc.gridx = 0;
    gc.gridy = 3;
    gc.gridheight = 1;
    buildButtonPanel(bottomPanel);
    contentPane.add(bottomPanel, gc);

    // Listeners must be attached before populateStyles. Adding the first item to an empty
    // JComboBox selects it and fires an action event, and that event is what loads the first style
    // into the fields.
    attachListeners();

    populateStyles();

    dialog.getRootPane().setDefaultButton(okButton);

    // pack() right after this resizes the dialog to the layout's preferred size, so the final size
    // comes from the panels rather than 420 by 500.
    dialog.setSize(420, 500);
    dialog.pack();
    dialog.setResizable(false);
    dialog.getRootPane().setDefaultButton(okButton);
    // Centres the dialog over the owner; for example, an owner at x 100 with width 800 and a
    // dialog 400 wide gives x = 100 + (800 - 400) / 2 = 300.
    dialog.setLocation(owner.getX() +
                       (owner.getWidth() - dialog.getWidth()) / 2,
                       owner.getY() +
                       (owner.getHeight() - dialog.getHeight()) / 2);
    dialog.show();
  }

  /**
   * Builds the three buttons only; their behaviour is attached in attachListeners, so this must
   * run before it.
   */
  private static void buildButtonPanel(JPanel bottomPanel) {
    okButton = new ProxyButton("OK");
    cancelButton = new ProxyButton("Cancel");
    applyButton = new ProxyButton("Apply");

    okButton.setMnemonic('T');
    cancelButton.setMnemonic('v');
    applyButton.setMnemonic('u');

    bottomPanel.setLayout(new FlowLayout());
    bottomPanel.add(okButton);
    bottomPanel.add(applyButton);
    bottomPanel.add(cancelButton);
  }

  /**
   * The character panel is added as the first tab and the paragraph panel as the second, even
   * though they are built into p2 and p1.
   */
  private static void buildTabs(JPanel middlePanel) {
    tabbedPane = new TabbedPaneEx();
    p1 = new BasePanel();
    p2 = new BasePanel();
    tabbedPane.addTab("Chracter", p2);
    tabbedPane.addTab("Paragraph", p1);

    buildCharacterPanel(p2);
    buildParagraphPanel(p1);

    middlePanel.add(tabbedPane);
  }

  /**
   * Each field becomes one cell of a GridLayout, filled row by row in the order the components are
   * added, so reordering the add calls moves widgets into different cells.
   */
  private static void buildParagraphPanel(JPanel p) {

    alignGroup = new ButtonGroup();

    spacingPanel.setBorder(new TitledBorder(new EtchedBorder(), "Space"));
    JLabel jLabel = new ProxyLabel("Line Spacing(line):");
    spacingPanel.add(jLabel);

    lineSpacingField = new TextFieldEx();
    spacingPanel.add(lineSpacingField);

    // With useCm false the tag becomes "(cm):", which tells the user the fields are in
    // centimetres.
    String tag = useCm ? "" : "(cm)";
    tag += ":";
    spacingPanel.add(new ProxyLabel("Before " + tag));

    spaceBeforeField = new TextFieldEx();
    spacingPanel.add(spaceBeforeField);

    spacingPanel.add(new ProxyLabel("After " + tag));

    spaceAfterField = new TextFieldEx();
    spacingPanel.add(spaceAfterField);

    indentPanel.setBorder(new TitledBorder(new EtchedBorder(),
                                           "Indent " + tag));

    indentPanel.add(new ProxyLabel("Special" + tag));
    specialIndentBox = new ProxyComboBox(new String[]{"First Line ", "Aslı "});
    indentPanel.add(specialIndentBox);
    firstIndentField = new TextFieldEx();
    indentPanel.add(firstIndentField);

    indentPanel.add(new ProxyLabel("Left Indent  " + tag));
    leftIndentField = new TextFieldEx();
    indentPanel.add(leftIndentField);
    indentPanel.add(Box.createRigidArea(firstIndentField.getSize()));

    indentPanel.add(new ProxyLabel("Right Indent  " + tag));
    rightIndentField = new TextFieldEx();
    indentPanel.add(rightIndentField);
    indentPanel.add(Box.createRigidArea(firstIndentField.getSize()));

    alignPanel.setLayout(new GridLayout(1, 4));
    leftAlignButton = new ProxyRadioButton("Left Alignment");
    rightAlignButton = new ProxyRadioButton("Right Alignment");
    centerAlignButton = new ProxyRadioButton("Center Alignment");
    justifyAlignButton = new ProxyRadioButton("Align Justify");
    alignGroup.add(leftAlignButton);
    alignGroup.add(rightAlignButton);
    alignGroup.add(centerAlignButton);
    alignGroup.add(justifyAlignButton);
    alignPanel.add(leftAlignButton);
    alignPanel.add(centerAlignButton);
    alignPanel.add(rightAlignButton);
    alignPanel.add(justifyAlignButton);
    alignPanel.setBorder(new TitledBorder(new EtchedBorder(), "Alignment:"));

    p.setLayout(new GridLayout(3, 1));
    p.add(spacingPanel);
    p.add(indentPanel);
    p.add(alignPanel);

    // Each of the six numeric fields gets an identical filter that drops any typed character other
    // than a digit, DEL (127), backspace (8), comma or dot. It does not stop two separators or an
    // empty field, so the parsing code still has to deal with an empty string and can throw
    // NumberFormatException.
    lineSpacingField.addKeyListener(new KeyListener()
    {
      public void keyPressed(KeyEvent ex) {
      }

      public void keyReleased(KeyEvent arg0) {
      }

      public void keyTyped(KeyEvent e) {
        JTextField tf = (JTextField)e.getSource();
        char c = e.getKeyChar();
        if (!Character.isDigit(c) && c != 127 && c != 8 && c != ',' &&
            c != '.') {
          e.consume();
        }
      }
    });

    // Same character filter as for the line-spacing field.
    spaceBeforeField.addKeyListener(new KeyListener()
    {
      public void keyPressed(KeyEvent ex) {
      }

      public void keyReleased(KeyEvent arg0) {
      }

      public void keyTyped(KeyEvent e) {
        JTextField tf = (JTextField)e.getSource();
        char c = e.getKeyChar();
        if (!Character.isDigit(c) && c != 127 && c != 8 && c != ',' &&
            c != '.') {
          e.consume();
        }
      }
    });

    // Same character filter as for the line-spacing field.
    spaceAfterField.addKeyListener(new KeyListener()
    {
      public void keyPressed(KeyEvent ex) {
      }

      public void keyReleased(KeyEvent arg0) {
      }

      public void keyTyped(KeyEvent e) {
        JTextField tf = (JTextField)e.getSource();
        char c = e.getKeyChar();
        if (!Character.isDigit(c) && c != 127 && c != 8 && c != ',' &&
            c != '.') {
          e.consume();
        }
      }
    });

    // Same character filter as for the line-spacing field.
    firstIndentField.addKeyListener(new KeyListener()
    {
      public void keyPressed(KeyEvent ex) {
      }

      public void keyReleased(KeyEvent arg0) {
      }

      public void keyTyped(KeyEvent e) {
        JTextField tf = (JTextField)e.getSource();
        char c = e.getKeyChar();
        if (!Character.isDigit(c) && c != 127 && c != 8 && c != ',' &&
            c != '.') {
          e.consume();
        }
      }
    });

    // Same character filter as for the line-spacing field.
    leftIndentField.addKeyListener(new KeyListener()
    {
      public void keyPressed(KeyEvent ex) {
      }

      public void keyReleased(KeyEvent arg0) {
      }

      public void keyTyped(KeyEvent e) {
        JTextField tf = (JTextField)e.getSource();
        char c = e.getKeyChar();
        if (!Character.isDigit(c) && c != 127 && c != 8 && c != ',' &&
            c != '.') {
          e.consume();
        }
      }
    });

    // Same character filter as for the line-spacing field.
    rightIndentField.addKeyListener(new KeyListener()
    {
      public void keyPressed(KeyEvent ex) {
      }

      public void keyReleased(KeyEvent arg0) {
      }

      public void keyTyped(KeyEvent e) {
        JTextField tf = (JTextField)e.getSource();
        char c = e.getKeyChar();
        if (!Character.isDigit(c) && c != 127 && c != 8 && c != ',' &&
            c != '.') {
          e.consume();
        }
      }
    });

    leftAlignButton.setMnemonic('S');
    centerAlignButton.setMnemonic('O');
    rightAlignButton.setMnemonic('a');
    justifyAlignButton.setMnemonic('k');
  }

  /**
   * Lays out family and size choosers side by side, then a 2x4 grid of effect boxes, then a colour
   * row, stacked vertically.
   */
  private static void buildCharacterPanel(JPanel p) {
    fontFamilyChooser = new SearchableListPanel(fontFamilies, fontNameLabel);
    fontSizeChooser = new SearchableListPanel(fontSizes, fontSizeLabel);

    // configure the panel
    p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

    JPanel panel0 = new BasePanel(new GridLayout(1, 2, 10, 2));
    panel0.setBorder(new TitledBorder(new EtchedBorder(), fontGroupTitle));

    //  family & size
    fontFamilyChooser = new SearchableListPanel(fontFamilies, fontNameLabel);
    panel0.add(fontFamilyChooser);
    fontSizeChooser = new SearchableListPanel(fontSizes, fontSizeLabel);
    panel0.add(fontSizeChooser);
    p.add(panel0);

    JPanel panel1 = new BasePanel(new GridLayout(2, 4, 10, 5));
    panel1.setBorder(new TitledBorder(new EtchedBorder(), effectsTitle));

    // Bold, italic, underline, shadow and strike-through boxes are recreated here. The subscript
    // and superscript boxes are kept from the field initialisers, and the listener matches them by
    // their label text.
    boldBox = new ProxyCheckBox(boldLabel);
    panel1.add(boldBox);
    italicBox = new ProxyCheckBox(italicLabel);
    panel1.add(italicBox);
    underlineBox = new ProxyCheckBox(underlineLabel);
    panel1.add(underlineBox);
    shadowBox = new ProxyCheckBox(shadowLabel);
    panel1.add(shadowBox);

    // Keeps subscript and superscript mutually exclusive: ticking one clears the other, and
    // unticking either leaves the other unchanged.
    ActionListener effectListener = new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        if (e.getSource() instanceof JCheckBox) {
          JCheckBox b = (JCheckBox)e.getSource();
          if (b.getText().equals(superscriptLabel) && b.isSelected()) {
            subscriptBox.setSelected(false);
          } else if (b.getText().equals(subscriptLabel) && b.isSelected()) {
            superscriptBox.setSelected(false);
          }
        }
      }
    };

    subscriptBox.addActionListener(effectListener);
    superscriptBox.addActionListener(effectListener);

    panel1.add(subscriptBox);
    panel1.add(superscriptBox);
    strikeThroughBox = new ProxyCheckBox(strikeThroughLabel);
    panel1.add(strikeThroughBox);

    p.add(panel1);

    p.add(Box.createVerticalStrut(5));

    JPanel panel2 = new BasePanel();
    panel2.setLayout(new BoxLayout(panel2, BoxLayout.X_AXIS));

    panel2.add(Box.createHorizontalStrut(10));
    panel2.add(new ProxyLabel(colorLabel));
    panel2.add(Box.createHorizontalStrut(20));
    colorBox = new ProxyComboBox();
    colorBox.setMaximumSize(new Dimension(350, 30));
    // Every combination of these four levels for red, green and blue gives 4 * 4 * 4 palette
    // entries, from black (0,0,0) to white (255,255,255).
    int[] ints = new int[] { 0, 128, 192, 255 };
    for (int r = 0; r < ints.length; r++) {
      for (int g = 0; g < ints.length; g++) {
        for (int b = 0; b < ints.length; b++) {
          Color c = new Color(ints[r], ints[g], ints[b]);
          colorBox.addItem(c);
        }
      }
    }
    colorBox.setRenderer(new ColorCellRenderer());
    panel2.add(colorBox);

    panel2.add(Box.createHorizontalStrut(10));

    p.add(panel2);

    boldBox.setMnemonic('K');
    italicBox.setMnemonic('E');
    underlineBox.setMnemonic('A');
    shadowBox.setMnemonic('G');
    subscriptBox.setMnemonic('S');
    superscriptBox.setMnemonic('i');
    strikeThroughBox.setMnemonic('O');

  }

  /**
   * Style header in a GridBagLayout: row 0 holds the name label, the style combo spanning three
   * columns, the Default box and the action combo; row 1 holds the parent label, the parent combo
   * and the style OK button in column 5.
   */
  private static void buildStylePropertiesPanel(JPanel p) {
    styleCombo = new ProxyComboBox();
    parentStyleCombo = new ProxyComboBox();
    styleCombo.setPreferredSize(new Dimension(200, 22));
    parentStyleCombo.setPreferredSize(new Dimension(200, 22));

    styleOkButton = new ProxyButton("OK");
    styleOkButton.setMnemonic('m');
    // The chosen action is not read in this class; getStyleActionBox exposes the combo to other
    // code in the package.
    styleActionBox = new ProxyComboBox();
    styleActionBox.addItem(" Edit");
    styleActionBox.addItem(" Remove");
    styleActionBox.addItem(" Add");

    styleActionBox.setPreferredSize(new Dimension(85, 23));
    styleOkButton.setPreferredSize(new Dimension(85, 23));

    p.setLayout(new GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridwidth = 1;
    gc.gridheight = 1;
    gc.weightx = 1;
    gc.weighty = 1;
    gc.gridx = 0;
    gc.gridy = 0;
    p.add(styleNameLabel, gc);

    gc.gridwidth = 3;
    gc.gridx = 1;
    gc.gridy = 0;

    p.add(styleCombo, gc);

    gc.gridwidth = 1;
    gc.gridx = 4;
    gc.gridy = 0;
    p.add(defaultStyleBox, gc);

    gc.gridwidth = 1;
    gc.gridx = 5;
    gc.gridy = 0;
    p.add(styleActionBox, gc);

    gc.gridwidth = 1;
    gc.gridx = 0;
    gc.gridy = 1;
    p.add(parentStyleLabel, gc);

    gc.gridwidth = 3;
    gc.gridx = 1;
    gc.gridy = 1;
    p.add(parentStyleCombo, gc);

    gc.gridwidth = 1;
    p.add(new BasePanel());

    gc.gridwidth = 1;
    gc.gridx = 5;
    gc.gridy = 1;
    p.add(styleOkButton, gc);

    p.setBorder(new TitledBorder(new EtchedBorder(), "Style Properties"));
  }

  /**
   * Each attribute set from StyleConfigLoader becomes a NamedStyleEntry labelled with its
   * DocumentAttributes description. Hashtable enumeration has no defined order, so the combo order
   * can differ from the file order.
   */
  private static void populateStyles() {
    Hashtable styles = StyleConfigLoader.getStyleAttributes();
    Enumeration values = styles.elements();

    while (values.hasMoreElements()) {
      AttributeSet s = (AttributeSet)values.nextElement();
      String name = DocumentAttributes.getDescription(s);
      styleCombo.addItem(new NamedStyleEntry(name, s));
    }
    // The parent style is fixed to a single disabled entry; no parent selection is read anywhere
    // in this class.
    parentStyleCombo.addItem("Uyap-default");
    parentStyleCombo.setEnabled(false);
  }

  /**
   * Wires the style combo, the three dialog buttons, the Default box and the style OK button. It
   * needs every widget already built, so it must run after the build methods and before
   * populateStyles.
   */
  private static void attachListeners() {

    // Runs on every styleCombo action. It first saves the fields into the previously loaded entry,
    // if there is one, then refreshes selectionState and every field from the newly selected
    // entry.
    ActionListener styleSelectionListener = new ActionListener()
    {

      public void actionPerformed(ActionEvent event) {
        // During population or clearing the combo can fire with no items; returning here avoids
        // casting a missing entry.
        if (((JComboBox)event.getSource()).getItemCount() == 0) {
          return;
        }
        // Write-back step. It starts from the attribute set captured when the previous style was
        // loaded, overlays the current field values, and stores the result into the entry at the
        // remembered index, not the one just selected.
        if (selectionState != null) {
          AttributeSet a = (AttributeSet)selectionState[0];
          SimpleAttributeSet attributes = new SimpleAttributeSet(a);
          StyleConstants.setBold(attributes, boldBox.isSelected());
          StyleConstants.setItalic(attributes, italicBox.isSelected());
          StyleConstants.setUnderline(attributes, underlineBox.isSelected());
          StyleConstants.setStrikeThrough(attributes,
                                          strikeThroughBox.isSelected());
          StyleConstants.setSubscript(attributes, subscriptBox.isSelected());
          StyleConstants.setSuperscript(attributes,
                                        superscriptBox.isSelected());

          if (shadowBox.isSelected()) {
            DocumentAttributes.setShadowSize(attributes, 1f);
          } else {
            DocumentAttributes.setShadowSize(attributes, 0f);
          }

          StyleConstants.setFontFamily(attributes,
                                       fontFamilyChooser.getText());
          // Sizes below the smallest list entry are raised to it; for example, 5 becomes 8.
          int size = fontSizeChooser.getIntValue();
          if (size < Integer.parseInt(fontSizes[0])) {
            size = Integer.parseInt(fontSizes[0]);
          }
          StyleConstants.setFontSize(attributes, size);
          StyleConstants.setForeground(attributes,
                                       (Color)colorBox.getSelectedItem());

          // An empty field counts as 0. Because the field shows the stored value plus one, a
          // non-zero entry has 1 taken off, so typing 1,5 stores 0.5, while typing 0 or leaving
          // the field empty stores 0.
          float lineSpacing =
            Float.parseFloat(lineSpacingField.getText().length() == 0 ? "0" :
                             lineSpacingField.getText().replace(',', '.'));
          StyleConstants.setLineSpacing(attributes,
                                        lineSpacing == 0 ? 0 : lineSpacing - 1);

          // Converts centimetres to points through a string round trip; for example, "2,5" becomes
          // 2.5 * 28.346457 = 70.87 points. An empty field gives 0.
          StyleConstants.setLeftIndent(attributes,
                                       Float.parseFloat(leftIndentField.getText().
                                                        length() == 0 ? "0" :
                                                        String.
                                                        valueOf(Float.
                                                                parseFloat(leftIndentField.
            getText().replace(',', '.')) *
              28.346457f)));
          StyleConstants.setRightIndent(attributes,
                                        Float.parseFloat(rightIndentField.
            getText().length() == 0 ? "0" :
                         String.valueOf(Float.parseFloat(rightIndentField.getText().
            replace(',', '.')) *
                                        28.346457f)));
          StyleConstants.setSpaceAbove(attributes,
                                       Float.parseFloat(spaceBeforeField.
            getText().length() == 0 ? "0" :
                                                        String.
                                                        valueOf(Float.
                                                                parseFloat(spaceBeforeField.
                                                                           getText().
            replace(',', '.')) *
                                                                28.346457f)));
          StyleConstants.setSpaceBelow(attributes,
                                       Float.parseFloat(spaceAfterField.
            getText().length() == 0 ? "0" :
                                                        String.
                                                        valueOf(Float.
                                                                parseFloat(spaceAfterField.
                                                                           getText().
            replace(',', '.')) *
                                                                28.346457f)));

          // If no alignment button is selected, the alignment from the copied attribute set stays
          // as it was.
          if (leftAlignButton.isSelected()) {
            StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_LEFT);
          } else if (rightAlignButton.isSelected()) {
            StyleConstants.setAlignment(attributes,
                                        StyleConstants.ALIGN_RIGHT);
          } else if (centerAlignButton.isSelected()) {
            StyleConstants.setAlignment(attributes,
                                        StyleConstants.ALIGN_CENTER);
          } else if (justifyAlignButton.isSelected()) {
            StyleConstants.setAlignment(attributes,
                                        StyleConstants.ALIGN_JUSTIFIED);
          }

          // Only one of the two indents keeps the field's value; the other is forced to 0, so
          // switching the combo moves the value from first-line indent to the DocumentAttributes
          // indent or back.
          if (specialIndentBox.getSelectedIndex() == 0) {
            StyleConstants.setFirstLineIndent(attributes,
                                              Float.parseFloat(firstIndentField.
              getText().length() == 0 ? "0" :
                               String.valueOf(Float.parseFloat(firstIndentField.
              getText().replace(',', '.')) *
                                              28.346457f)));
            DocumentAttributes.setIndent(attributes, 0);
          } else {
            DocumentAttributes.setIndent(attributes,
                                         Float.parseFloat(firstIndentField.
              getText().length() == 0 ? "0" :
                                          String.valueOf(Float.parseFloat(firstIndentField.
              getText().replace(',', '.')) *
                                                         28.346457f)));
            StyleConstants.setFirstLineIndent(attributes, 0f);
          }

          // retrieve the style object and apply the properties
          NamedStyleEntry entry = (NamedStyleEntry)styleCombo.getItemAt(((Integer)selectionState[
            1]).intValue());
          // The index comes from selectionState, so this updates the style that was on screen
          // before the selection change.
          if (entry != null) {
            entry.setStyle(attributes);
          }
        }

        NamedStyleEntry entry =
          (NamedStyleEntry)styleCombo.getSelectedItem();
        if (entry == null) {
          return;
        }

        // Load step. From here on, the fields show the newly selected style, and selectionState
        // points at it for the next write-back.
        AttributeSet a = (AttributeSet)entry.getStyle();

        if (selectionState == null) {
          selectionState = new Object[2];
        }
        selectionState[0] = a;
        selectionState[1] = new Integer(styleCombo.getSelectedIndex());
        String fontFam = StyleConstants.getFontFamily(a);
        int fontSz = StyleConstants.getFontSize(a);

        boolean fontBold = StyleConstants.isBold(a);
        boolean fontItalic = StyleConstants.isItalic(a);
        boolean fontUnder = StyleConstants.isUnderline(a);
        boolean superscript = StyleConstants.isSuperscript(a);
        boolean subscript = StyleConstants.isSubscript(a);
        boolean strikethrough = StyleConstants.isStrikeThrough(a);
        boolean shadow = DocumentAttributes.getShadowSize(a) != 0f;
        Color fontForeground = StyleConstants.getForeground(a);
        float lineSpacing =
          StyleConstants.getLineSpacing(a);
        // Stored points are turned back into centimetres for display; for example, 56.692914
        // points becomes 2, shown as "2".
        float spaceBefore =
          StyleConstants.getSpaceAbove(a) / 28.346457f;
        float spaceAfter =
          StyleConstants.getSpaceBelow(a) / 28.346457f;
        float hangingIndent =
          DocumentAttributes.getIndent(a) / 28.346457f;
        float firstIndent =
          StyleConstants.getFirstLineIndent(a) / 28.346457f;
        float leftIndent =
          StyleConstants.getLeftIndent(a) / 28.346457f;
        float rightIndent =
          StyleConstants.getRightIndent(a) / 28.346457f;

        int align = StyleConstants.getAlignment(a);

        fontFamilyChooser.setValue(fontFam);

        fontSizeChooser.setValue(String.valueOf(fontSz));
        boldBox.setSelected(fontBold);

        italicBox.setSelected(fontItalic);
        underlineBox.setSelected(fontUnder);

        superscriptBox.setSelected(superscript);
        subscriptBox.setSelected(subscript);
        shadowBox.setSelected(shadow);
        strikeThroughBox.setSelected(strikethrough);

        // A non-editable JComboBox keeps its previous selection when the colour is not one of the
        // 64 in the palette, so such a colour is added to the list and then selected.
        colorBox.setSelectedItem(fontForeground);
        if (fontForeground != null &&
            !fontForeground.equals(colorBox.getSelectedItem())) {
          colorBox.addItem(fontForeground);
          colorBox.setSelectedItem(fontForeground);
        }

        // A non-zero DocumentAttributes indent takes priority: the combo switches to index 1 and
        // the field shows that indent, and the first-line indent is not displayed.
        if (hangingIndent != 0) {
          specialIndentBox.setSelectedIndex(1);
          firstIndentField.setText(numberFormat.format(hangingIndent));
        } else {
          specialIndentBox.setSelectedIndex(0);
          firstIndentField.setText(numberFormat.format(firstIndent));
        }

        // Display adds 1 to undo the minus 1 applied when saving; for example, a stored line
        // spacing of 0 is shown as "1".
        lineSpacingField.setText(numberFormat.format(lineSpacing + 1));
        spaceBeforeField.setText(numberFormat.format(spaceBefore));
        spaceAfterField.setText(numberFormat.format(spaceAfter));
        leftIndentField.setText(numberFormat.format(leftIndent));
        rightIndentField.setText(numberFormat.format(rightIndent));

        // An alignment value outside the four handled cases leaves the previously selected button
        // unchanged.
        switch (align) {
        // From the AttributSet

        case StyleConstants.ALIGN_LEFT:
          alignGroup.setSelected(leftAlignButton.getModel(), true);
          break;
        case StyleConstants.ALIGN_RIGHT:
          alignGroup.setSelected(rightAlignButton.getModel(), true);
          break;
        case StyleConstants.ALIGN_CENTER:
          alignGroup.setSelected(centerAlignButton.getModel(), true);
          break;
        case StyleConstants.ALIGN_JUSTIFIED:
          alignGroup.setSelected(justifyAlignButton.getModel(), true);
          break;
        default:
          break;
        }

        // Ticks Default only when the selected style has the same NameAttribute as
        // StyleConfigLoader.currentAttributes. When there is no default, the box keeps whatever
        // state it had.
        if (StyleConfigLoader.currentAttributes != null &&
            styleCombo.getSelectedItem() != null) {
          if (StyleConfigLoader.currentAttributes.getAttribute(StyleConstants.
            NameAttribute).
              equals(((AttributeSet)((NamedStyleEntry)styleCombo.
                                     getSelectedItem()).getStyle()).getAttribute(
            StyleConstants.NameAttribute))) {
            defaultStyleBox.setSelected(true);
          } else {
            defaultStyleBox.setSelected(false);
          }

        }

      }
    };

    styleCombo.addActionListener(styleSelectionListener);

    // OK: save, and only if saving did not hit a bad number, close the dialog, show the restart
    // notice and reset the static state.
    ActionListener styleSaveListener = new ActionListener()
    {

      public void actionPerformed(ActionEvent e) {
        if (!trySaveStylesToFile()) {
          return;
        }
        dialog.dispose();
        MessageDialog.showDialog((Window)dialog, 4, 2,
                          "Changes on the Editor ini File \nwill not be Active unless Restart.",
                          (String)null, false);
        clearState();
      }
    };

    okButton.addActionListener(styleSaveListener);

    // Cancel closes without saving the fields to the file. Edits already written back into entries
    // by earlier selection changes stay only in those entry objects.
    ActionListener styleCloseListener = new ActionListener()
    {

      public void actionPerformed(ActionEvent e) {
        dialog.dispose();
        clearState();
      }
    };

    cancelButton.addActionListener(styleCloseListener);

    // Apply saves like OK but keeps the dialog open and does not call clearState.
    ActionListener applyListener = new ActionListener()
    {

      public void actionPerformed(ActionEvent e) {
        if (!trySaveStylesToFile()) {
          return;
        }
        MessageDialog.showDialog((Window)dialog, 4, 2,
                          "Changes on the Editor ini File \nwill not be Active unless Restart.",
                          (String)null, false);
      }
    };

    applyButton.addActionListener(applyListener);

    ActionListener actionSinif = new StyleInfoAction();

    // Ticking Default makes the selected style StyleConfigLoader's current default; unticking
    // clears the default entirely, whichever style is selected.
    ActionListener dalListener = new ActionListener()
    {

      public void actionPerformed(ActionEvent e) {
        if (styleCombo.getSelectedItem() == null) {
          return;
        }

        if (StyleEditorDialog.defaultStyleBox.isSelected()) {
          StyleConfigLoader.currentAttributes = (AttributeSet)((NamedStyleEntry)styleCombo.
            getSelectedItem()).getStyle();
        } else {
          StyleConfigLoader.currentAttributes = null;
          StyleEditorDialog.styleNameLabel.setText("Style Name : ");
        }
      }
    };

    defaultStyleBox.addActionListener(dalListener);
    styleOkButton.addActionListener(actionSinif);

  }

  /**
   * Drops references to the dialog and most widgets after it closes, so the next showDialog starts
   * clean. The character effect boxes and the paragraph fields are not reset here; showDialog
   * recreates them.
   */
  protected static void clearState() {
    selectionState = null;
    colorBox = null;
    owner = null;
    specialIndentBox = null;
    fontFamilyChooser = null;
    fontSizeChooser = null;
    styleCombo = null;
    parentStyleCombo = null;
    alignGroup = null;
    dialog = null;
    bottomPanel = null;
    topPanel = null;
    middlePanel = null;
    tabbedPane = null;
    p2 = null;
    p1 = null;
  }

  /**
   * Only a NumberFormatException from parsing a field is caught. In that case the error is shown
   * before the selected entry is updated or the file is opened, because all parsing happens first.
   */
  private static boolean trySaveStylesToFile() {
    try {
      saveStylesToFile();
      return true;
    }
    catch (NumberFormatException ex) {
      MessageDialog.showDialog((Window)dialog, 2, 2,
                          "Error : Invalid number in a paragraph field.",
                          (String)null, false);
      return false;
    }
  }

  /**
   * Two phases. First the fields are copied into the selected entry, using the same conversions as
   * the selection listener. Then every entry in styleCombo is written to the settings file, one
   * line per style, and the resulting table is handed to StyleConfigLoader.
   */
  protected static void saveStylesToFile() {

    NamedStyleEntry entry =
      (NamedStyleEntry)styleCombo.
      getSelectedItem();
    if (entry != null) {
      AttributeSet a = (AttributeSet)entry.getStyle();
      SimpleAttributeSet attributes = new SimpleAttributeSet(a);
      StyleConstants.setBold(attributes, boldBox.isSelected());
      StyleConstants.setItalic(attributes, italicBox.isSelected());
      StyleConstants.setUnderline(attributes, underlineBox.isSelected());
      StyleConstants.setStrikeThrough(attributes,
                                      strikeThroughBox.isSelected());
      StyleConstants.setSubscript(attributes, subscriptBox.isSelected());
      StyleConstants.setSuperscript(attributes,
                                    superscriptBox.isSelected());
      StyleConstants.setForeground(attributes,
                                   (Color)colorBox.getSelectedItem());

      if (shadowBox.isSelected()) {
        DocumentAttributes.setShadowSize(attributes, 1f);
      } else {
        DocumentAttributes.setShadowSize(attributes, 0f);
      }

      StyleConstants.setFontFamily(attributes,
                                   fontFamilyChooser.getText());
      int size = fontSizeChooser.getIntValue();
      if (size < Integer.parseInt(fontSizes[0])) {
        size = Integer.parseInt(fontSizes[0]);
      }
      StyleConstants.setFontSize(attributes, size);
      StyleConstants.setForeground(attributes,
                                   (Color)colorBox.getSelectedItem());

      float lineSpacing =
        Float.parseFloat(lineSpacingField.getText().length() == 0 ? "0" :
                         lineSpacingField.getText().replace(',', '.'));
      StyleConstants.setLineSpacing(attributes,
                                    lineSpacing == 0 ? 0 : lineSpacing - 1);

      // Same centimetre-to-point conversion as in the selection listener, done directly:
      // cmToPoints * 2.5 = 70.87 points.
      StyleConstants.setLeftIndent(attributes,
                                   cmToPoints *
                                   Float.parseFloat(leftIndentField.getText().
        length() == 0 ? "0" :
        leftIndentField.getText().replace(',', '.')));
      StyleConstants.setRightIndent(attributes,
                                    cmToPoints *
                                    Float.parseFloat(rightIndentField.
        getText().length() == 0 ? "0" :
                     rightIndentField.getText().replace(',', '.')));
      StyleConstants.setSpaceAbove(attributes,
                                   cmToPoints *
                                   Float.parseFloat(spaceBeforeField.getText().
        length() == 0 ? "0" : spaceBeforeField.getText().replace(',', '.')));
      StyleConstants.setSpaceBelow(attributes,
                                   cmToPoints *
                                   Float.parseFloat(spaceAfterField.getText().
        length() == 0 ? "0" : spaceAfterField.getText().replace(',', '.')));

      if (leftAlignButton.isSelected()) {
        StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_LEFT);
      } else if (rightAlignButton.isSelected()) {
        StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_RIGHT);
      } else if (centerAlignButton.isSelected()) {
        StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_CENTER);
      } else if (justifyAlignButton.isSelected()) {
        StyleConstants.setAlignment(attributes,
                                    StyleConstants.ALIGN_JUSTIFIED);
      }

      if (specialIndentBox.getSelectedIndex() == 0) {
        StyleConstants.setFirstLineIndent(attributes,
                                          cmToPoints *
                                          Float.parseFloat(firstIndentField.
          getText().length() == 0 ? "0" :
                           firstIndentField.getText().replace(',', '.')));
        DocumentAttributes.setIndent(attributes, 0);
      } else {
        DocumentAttributes.setIndent(attributes,
                                     cmToPoints *
                                     Float.parseFloat(firstIndentField.getText().
          length() == 0 ? "0" :
          firstIndentField.getText().
          replace(',', '.')));
        StyleConstants.setFirstLineIndent(attributes, 0f);
      }

      // retrieve the style object and apply the properties
      ((NamedStyleEntry)styleCombo.getSelectedItem()).setStyle(attributes);
    }

    // If the settings file can't be opened, the error is shown and the method returns. The
    // selected entry has already been updated in memory, but the file and StyleConfigLoader's
    // table are unchanged.
    FileWriter out = null;
    try {
      out = new FileWriter(new File(Utils.getSettingsFile()));
    }
    catch (IOException e1) {
      MessageDialog.showDialog(owner, 2, 2,
                          "Error : Error Writing to the ini File.", e1, true);
      return;
    }

    // Collects every written style keyed by its escaped name; two styles whose names escape alike
    // share one key, and the later one wins.
    Hashtable hash = new Hashtable();
    for (int i = 0; i < styleCombo.getItemCount(); i++) {
      NamedStyleEntry pair =
        (NamedStyleEntry)styleCombo.getItemAt(i);
      if (pair != null) {
        AttributeSet a = (AttributeSet)pair.getStyle();
        String key =
          TemplateUtils.escapeSpecial( (String)a.
                                      getAttribute(StyleConstants.
            NameAttribute));
        hash.put(key, a);
        try {
          // Each line has the form "style=<escaped name>" followed by "|key=value" pairs, for
          // example "style=Body|bold=true|Alignment=0|size=12|foreground=-16777216". Values are
          // raw points and are not converted to centimetres.
          out.write("style=" + key);

          // Boolean effects, indents, spacing, shadow, description, family and foreground are
          // written only when set or non-zero. Alignment and size are always written.
          if (StyleConstants.isBold(a)) {
            out.write("|bold=true");
          }
          if (StyleConstants.isItalic(a)) {
            out.write("|italic=true");
          }
          if (StyleConstants.isUnderline(a)) {
            out.write("|underline=true");
          }
          if (DocumentAttributes.getDescription(a) != null) {
            out.write("|description=" +
                      DocumentAttributes.getDescription(a));
          }
          if (DocumentAttributes.getIndent(a) != 0f) {
            out.write("|Hanging=" +
                      DocumentAttributes.getIndent(a));

          }
          if (DocumentAttributes.getShadowSize(a) != 0f) {
            out.write("|shadow=" +
                      DocumentAttributes.getShadowSize(a));
          }

          if (StyleConstants.isStrikeThrough(a)) {
            out.write("|strikethrough=true");
          }

          if (StyleConstants.isSubscript(a)) {
            out.write("|subscript=true");
          }

          if (StyleConstants.isSuperscript(a)) {
            out.write("|superscript=true");
          }

          int align = StyleConstants.getAlignment(a);
          out.write("|Alignment=" + align);

          if (StyleConstants.getFirstLineIndent(a) != 0f) {
            out.write("|FirstLineIndent=" +
                      StyleConstants.getFirstLineIndent(a));
          }

          if (StyleConstants.getFontFamily(a) != null) {
            out.write("|family=" +
                      StyleConstants.getFontFamily(a));
          }

          int fontSz = StyleConstants.getFontSize(a);
          out.write("|size=" +
                    StyleConstants.getFontSize(a));

          if (StyleConstants.getLeftIndent(a) != 0f) {
            out.write("|LeftIndent=" +
                      StyleConstants.getLeftIndent(a));
          }

          if (StyleConstants.getLineSpacing(a) != 0f) {
            out.write("|LineSpacing=" +
                      StyleConstants.getLineSpacing(a));
          }

          if (StyleConstants.getRightIndent(a) != 0f) {
            out.write("|RightIndent=" +
                      StyleConstants.getRightIndent(a));
          }

          if (StyleConstants.getSpaceAbove(a) != 0f) {
            out.write("|SpaceAbove=" +
                      StyleConstants.getSpaceAbove(a));
          }

          if (StyleConstants.getSpaceBelow(a) != 0f) {
            out.write("|SpaceBelow=" +
                      StyleConstants.getSpaceBelow(a));
          }

          if (StyleConstants.getForeground(a) != null) {
            // The colour is written as the signed ARGB int from getRGB; for example, opaque red is
            // -65536.
            out.write("|foreground=" +
                      StyleConstants.getForeground(a).getRGB());
          }

          out.write("\n");
        }
        catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    // The default style's escaped name is appended after all style lines, with no newline after
    // it; without a current default the line is omitted.
    if (StyleConfigLoader.currentAttributes != null) {

      try {

        String defaultStyle =
          (String)StyleConfigLoader.currentAttributes.
          getAttribute(StyleConstants.NameAttribute);
        if (defaultStyle != null) {
          out.write("default=" + TemplateUtils.escapeSpecial(defaultStyle));
        }
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }

    try {
      out.close();
      // The new table is published only if closing the file succeeds.
      StyleConfigLoader.setStyleAttributes(hash);
    }
    catch (IOException e2) {
      e2.printStackTrace();
    }
  }

  /**
   * Package-level access to the shared selection state and widgets for other code in this package.
   */
  static Object[] getSelectionState() {
    return selectionState;
  }

  static void setSelectionState(Object[] selectionState) {
    StyleEditorDialog.selectionState = selectionState;
  }

  static ModalDialog getDialog() {
    return dialog;
  }

  static JComboBox getStyleActionBox() {
    return styleActionBox;
  }

}
