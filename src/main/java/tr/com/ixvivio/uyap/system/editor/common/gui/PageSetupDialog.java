/*
 * Builds and runs a modal page-setup editor: a scaled preview of the page, a paper-size list, a
 * tray list read from the default print service, portrait/landscape radio buttons, and margin,
 * header and footer fields entered in centimetres. The four margins, the orientation, the paper
 * index and the media name live in static fields, so every dialog instance reads and overwrites
 * the same values. Typing in a margin field, picking a paper size or switching orientation updates
 * those statics and redraws the preview. OK validates the fields, converts them to points and
 * stores a cloned PageSetup as the editor document's page format. Cancel puts the caller's
 * original Paper back. Construction throws at once when no default printer exists.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.lang.reflect.Array;
import java.text.NumberFormat;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MediaTray;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 * Modal dialog whose entire setup, layout and event wiring happens in the constructor. The margin
 * text fields are instance fields declared near the end of the class. The orientation, margin and
 * paper-size state is static, so a second dialog starts from whatever the previous one left behind
 * until loadMargins and the constructor overwrite it.
 */
public class PageSetupDialog extends ModalDialog {
  /**
   * Current margins in centimetres, shared by all instances. loadMargins sets them, the document
   * listeners update them as the user types, and the preview and the paper-size handler read them.
   * They are multiplied by 28.34645652770996 (points per centimetre) wherever a value in points is
   * needed.
   */
  public static double topMargin;
  public static double bottomMargin;
  public static double leftMargin;
  public static double rightMargin;
  /**
   * Radio-button captions. The orientation listeners compare a button's text against PORTRAIT_TEXT
   * to tell which button fired, so changing one caption without the other breaks that test.
   */
  public static String PORTRAIT_TEXT = "Portrait";
  public static String LANDSCAPE_TEXT = "Landscape";
  /**
   * Orientation codes compared directly with PageSetup.getOrientation(). Only PORTRAIT (1) is
   * tested explicitly; any other value takes the landscape branches everywhere in this class.
   */
  public static int PORTRAIT = 1;
  public static int LANDSCAPE = 0;
  /**
   * Shared orientation. The constructor overwrites it from the page setup, and the radio listeners
   * flip it. Every preview and imageable-area calculation chooses its width/height order from it.
   */
  public static int orientation = PORTRAIT;
  /**
   * Index into paperSizes for the selected paper. findPaperIndex sets it, the paper-size combo
   * changes it, and the margin listeners use it to get the Paper whose size bounds the margins.
   */
  public static int paperIndex = 0;
  /**
   * Media name matching paperIndex. It is copied into the PageSetup on OK and is the media
   * attribute used to query the printer's printable area at the end of construction.
   */
  public static MediaSizeName mediaSizeName;
  /**
   * Paper table supplied by the ContentHolder. Its index order matches the entries of the
   * paper-size combo, which lets a combo index be used directly as a table index.
   */
  private PaperSizeTable paperSizes;
  private ContentHolder contentHolder;
  private PageSetup pageSetup;
  
  /**
   * Turkish-locale formatter. It writes the fields with a comma as the decimal separator (72
   * points gives "2,54"), which is why every parse in this class first replaces ',' with '.'.
   */
  protected final static NumberFormat numberFormat;
  static {
    numberFormat = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
  }
  
  /**
   * Divisor that scales paper dimensions (in points) down to the preview size.
   */
  public static int UNIT_DIVISOR = 10;
  /**
   * Set to true by any margin, paper or orientation change; reset to false during construction
   * after the initial values are loaded.
   */
  private boolean modified = false;
  /**
   * Lazily resolved class objects for Media and MediaPrintableArea, cached statically so
   * Class.forName runs once per class loader.
   */
  static Class mediaClass;
  static Class mediaPrintableAreaClass;

  /**
   * Requires a default print service; without one it shows an error dialog to the owner and then
   * throws RuntimeException. The owner frame is also used to centre the dialog, so it must be
   * non-null.
   */
  public PageSetupDialog(JFrame owner,
                         ContentHolder contentHolder,
                         EditorConnector editorConnectorStub,
                         PageSetup pageSetup,
                         EditorPane editorPane,
                         boolean footerVisible,
                         boolean headerVisible)
                  throws HeadlessException {
    super(owner, "Edit Page Setup", true);

    this.pageSetup = pageSetup;

    // Runs before orientation is read from pageSetup, but both branches of loadMargins compute the
    // same values, so the result does not depend on this order. The margin fields and the static
    // margins are filled here, before any document listener exists, so this load does not trigger
    // updateMargin.
    loadMargins(pageSetup);

    this.contentHolder = contentHolder;
    // Obtained once; all later lookups by paperIndex go through this table.
    paperSizes = contentHolder.getContent();

    final Image printerIcon1 =
        Utils.loadIcon2("/resources/printPreview.gif").getImage();

    // Overwrites the static orientation left by any earlier dialog, so the radio buttons and
    // preview reflect this page setup.
    orientation = pageSetup.getOrientation();
    // Reference to the caller's current Paper, kept so Cancel can reinstate it after the
    // paper-size handler has replaced it through pageSetup.setPaper.
    final Paper originalPaper = pageSetup.getPaper();

    modified = false;

    /*********************
     * Paper Renderer
     *********************/
    final ImageRenderer imageRenderer = new ImageRenderer(printerIcon1);
    /* Initialize publics with passed pageSetup object */
    paperIndex = findPaperIndex(pageSetup, paperSizes);
    // Falls back to index 0 when the page setup's media name is not in the table (see
    // findPaperIndex).
    mediaSizeName = paperSizes.getMediaName(paperIndex);

    /*************************************
     * Remaining Group Panel Items
     *************************************/
    final IconLabel labelSize = new IconLabel("Size");
    new IconLabel("Source");
    final IconLabel left = new IconLabel("Left ");
    final IconLabel right = new IconLabel("Right ");
    final IconLabel bottom = new IconLabel("Bottom ");
    final IconLabel top = new IconLabel("Top ");
    final IconLabel header = new IconLabel("Header");
    final IconLabel footer = new IconLabel("Footer");

    // A disabled header or footer field still keeps its loaded text. The OK handler applies its
    // value only when the field is enabled, but validation parses it either way.
    if (!footerVisible)
      footerField.setEnabled(false);
    else
      footerField.setEnabled(true);

    if (!headerVisible)
      headerField.setEnabled(false);
    else
      headerField.setEnabled(true);

    // Default-capable so that the later getRootPane().setDefaultButton call lets Enter trigger OK.
    final ProxyButton okButton = new ProxyButton("OK");
    okButton.setMnemonic('T');
    okButton.setDefaultCapable(true);
    final AbstractButton cancelButton = new ProxyButton("Cancel");
    cancelButton.setMnemonic('V');

    /* Show as radio buttons */
    final ButtonGroup orientationGroup = new ButtonGroup();
    // Both buttons share one ButtonGroup, so selecting one deselects the other. Each also gets its
    // own action listener further down.
    final AbstractButton portrait = new ProxyRadioButton(PORTRAIT_TEXT);
    final AbstractButton landscape = new ProxyRadioButton(LANDSCAPE_TEXT);    
    orientationGroup.add(portrait);
    orientationGroup.add(landscape);
    
      // Any orientation value other than PORTRAIT preselects the landscape button.
      if (orientation == PORTRAIT)
        portrait.setSelected(true);
      else
        landscape.setSelected(true);
      
    final JComboBox comboSize = new ProxyComboBox();
    final JComboBox comboSource = new ProxyComboBox();

    // Items are added in table order, so combo index i and table index i name the same paper.
    for (int i = 0; i < paperSizes.size(); i++)
      comboSize.addItem(paperSizes.getName(i));

    /*************************************************
     * Get default printer and its supported paper
     * formats
     *************************************************/
    PrintService ps = PrinterJob.getPrinterJob().getPrintService();
    // Resolves and caches the Media category class used to ask the print service for its supported
    // media values.
    Class media = mediaClass;
    if (media == null) {
        try {
            media = Class.forName("javax.print.attribute.standard.Media");
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
        mediaClass = media; 
    }
    
    // The printer check comes after the class lookup but before any use of ps. With no default
    // printer, the user sees a message and construction aborts by throwing.
    if (ps == null) {
    	MessageDialog.showDialog(owner, 2, 2, "Sisteminizde tanımlı herhangi bir yazıcı bulunamadı.\nBir yazıcı tanımlayınız.", (Exception) null, false);
        throw new RuntimeException("Default printer cannot be found.");
    }
    // For the Media category, a print service may return null, a single Media value or an array,
    // so all three shapes are handled.
    Object attrValues = ps.getSupportedAttributeValues( media, null, null );
    if ( attrValues != null ) {
        // A single value whose class is exactly Media is listed by its string form.
        if (attrValues.getClass() == media) {
            comboSource.addItem(attrValues.toString());
        } else if (attrValues.getClass().isArray()) {
            // From an array, only MediaTray entries become source choices; size names and other
            // media values are skipped.
            for (int f=0; f< Array.getLength(attrValues); f++) {
                Object obj = Array.get(attrValues, f);
                if (obj instanceof MediaTray)
                    comboSource.addItem(obj);
            }
        }
    }

    /*******************************************************
     * Implement actionEventListeneners etc on fields
     * to obtain printability and correctness.
     *******************************************************/
    /**
     * Setting name property of document so that we can
     * use them to detect which field to update.
     */
    leftField.getDocument().putProperty("name", "left");
    // These document names must be set before the document listeners are attached below, because
    // updateMargin calls equals on getProperty("name"), and a document without the property would
    // make that call fail on null.
    rightField.getDocument().putProperty("name", "right");
    bottomField.getDocument().putProperty("name", "bottom");
    topField.getDocument().putProperty("name", "top");
    
    /**
     * Keep the margin fields narrow.
     */
    leftField.setColumns(3);
    rightField.setColumns(3);
    bottomField.setColumns(3);
    topField.setColumns(3);
    headerField.setColumns(4);
    footerField.setColumns(4);
    
    /**
     * Select paperIndex
     */
    comboSize.setSelectedIndex(paperIndex);

    /**************************************************
     * Preview Panel.
     **************************************************/
    ImagePanel viewPanel = new ImagePanel();

    // Keeps the static leftMargin in step with the left field as the user types, and redraws the
    // preview after every insertion or removal. changedUpdate only reports attribute changes,
    // which do not alter the number, so it is empty.
    leftField.getDocument().addDocumentListener(new DocumentListener() {
      public void changedUpdate(DocumentEvent evt) {}

      public void insertUpdate(DocumentEvent evt) {
        updateMargin(evt.getDocument());
      }

      public void removeUpdate(DocumentEvent evt) {
        updateMargin(evt.getDocument());
      }

      // Reads the field's text, checks it against the page size, and stores it in the matching
      // static margin. The document name chooses the branch, so on this listener only the "left"
      // branch can run. The new value must fit together with the opposite margin inside the page
      // width or height; otherwise the margin becomes 0.
      private void updateMargin(Document document) {
        // Reads the Paper for the current paperIndex each time, so after a paper-size change the
        // limits come from the new paper.
        Paper p = paperSizes.getPaper(paperIndex);
        JTextComponent c = null;

        try {
          c = null;
          // Example: a page 600 points wide with rightMargin 2 cm (56.69 pt). Typing "20" gives
          // 566.93 pt; 56.69 + 566.93 = 623.62 > 600, so leftMargin becomes 0 while the field
          // still shows 20.
          if (document.getProperty("name").equals("left")) {
            c = leftField;
            if (((rightMargin * 28.34645652770996) +
                (Double.parseDouble(c.getText().replace(',', '.')) *
                28.34645652770996)) > p.getWidth())
              leftMargin = 0;
            else
              leftMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("right")) {
            c = rightField;
            if (((leftMargin * 28.34645652770996) +
                (Double.parseDouble(c.getText().replace(',',
                                                        '.')) * 28.34645652770996)) > p.getWidth())
              rightMargin = 0;
            else
              rightMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("top")) {
            // Vertical margins are checked against the paper height instead of the width, pairing
            // top with bottom.
            c = topField;
            if (((bottomMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                              '.')) *
                                                                          28.34645652770996)) >
                p.getHeight())
              topMargin = 0;
            else
              topMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("bottom")) {
            c = bottomField;
            if (((topMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                           '.')) *
                                                                       28.34645652770996)) >
                p.getHeight())
              bottomMargin = 0;
            else
              bottomMargin = Float.parseFloat(c.getText().trim().replace(',', '.'));
          }
        } catch (NumberFormatException nbe) {
          // Unparsable text, including an empty field after the user deletes everything, sets that
          // side's margin to 0 instead of keeping the previous value.
          if (document.getProperty("name").equals("left"))
            leftMargin = 0;
          else if (document.getProperty("name").equals("right"))
            rightMargin = 0;
          else if (document.getProperty("name").equals("top"))
            topMargin = 0;
          else if (document.getProperty("name").equals("bottom"))
            bottomMargin = 0;
        }

        // Preview coordinates are margins converted to points and divided by UNIT_DIVISOR.
        // Example: left 2 cm gives 56.69 / 10 = 5.67, truncated to 5. With a page 600 points wide
        // and right 2 cm, the third argument is 60 - 5.67 = 54.33, truncated to 54. In landscape,
        // the page height takes the role of the width.
        if (orientation == PORTRAIT)
          viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                 28.34645652770996) /
                                                                UNIT_DIVISOR),
                                                           (int)((topMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)(p.getWidth() /
                                                                       UNIT_DIVISOR) -
                                                                 (rightMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)p.getHeight() /
                                                                 UNIT_DIVISOR -
                                                                 (bottomMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR)));
        else
          viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                 28.34645652770996) /
                                                                UNIT_DIVISOR),
                                                           (int)((topMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)(p.getHeight() /
                                                                       UNIT_DIVISOR) -
                                                                 (rightMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)p.getWidth() /
                                                                 UNIT_DIVISOR -
                                                                 (bottomMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR)));
        // Set even when the margin was forced to 0, so any edit marks the dialog as changed.
        modified = true;
        viewPanel.repaint();
      }
    });
    // Same handler as the left field's, attached to the right field's document. Because that
    // document is named "right", only the right branch updates a margin here.
    rightField.getDocument().addDocumentListener(new DocumentListener() {
      public void changedUpdate(DocumentEvent evt) {}

      public void insertUpdate(DocumentEvent evt) {
        updateMargin(evt.getDocument());
      }

      public void removeUpdate(DocumentEvent evt) {
        updateMargin(evt.getDocument());
      }

      private void updateMargin(Document document) {
        Paper p = paperSizes.getPaper(paperIndex);
        JTextComponent c = null;

        try {
          c = null;
          if (document.getProperty("name").equals("left")) {
            c = leftField;
            if (((rightMargin * 28.34645652770996) +
                (Double.parseDouble(c.getText().replace(',', '.')) *
                28.34645652770996)) > p.getWidth())
              leftMargin = 0;
            else
              leftMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("right")) {
            c = rightField;
            if (((leftMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                            '.')) *
                                                                        28.34645652770996)) >
                p.getWidth())
              rightMargin = 0;
            else
              rightMargin =
                  Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("top")) {
            c = topField;
            if (((bottomMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                              '.')) *
                                                                          28.34645652770996)) >
                p.getHeight())
              topMargin = 0;
            else
              topMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("bottom")) {
            c = bottomField;
            if (((topMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                           '.')) *
                                                                       28.34645652770996)) >
                p.getHeight())
              bottomMargin = 0;
            else
              bottomMargin =
                  Float.parseFloat(c.getText().trim().replace(',', '.'));
          }
        } catch (NumberFormatException nbe) {
          if (document.getProperty("name").equals("left"))
            leftMargin = 0;
          else if (document.getProperty("name").equals("right"))
            rightMargin = 0;
          else if (document.getProperty("name").equals("top"))
            topMargin = 0;
          else if (document.getProperty("name").equals("bottom"))
            bottomMargin = 0;
        }

        if (orientation == PORTRAIT)
          viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                 28.34645652770996) /
                                                                UNIT_DIVISOR),
                                                           (int)((topMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)(p.getWidth() /
                                                                       UNIT_DIVISOR) -
                                                                 (rightMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)p.getHeight() /
                                                                 UNIT_DIVISOR -
                                                                 (bottomMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR)));
        else
          viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                 28.34645652770996) /
                                                                UNIT_DIVISOR),
                                                           (int)((topMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)(p.getHeight() /
                                                                       UNIT_DIVISOR) -
                                                                 (rightMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)p.getWidth() /
                                                                 UNIT_DIVISOR -
                                                                 (bottomMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR)));
        modified = true;
        viewPanel.repaint();
      }
    });
    // Same handler on the top field's document; only the "top" branch runs, bounded by the paper
    // height.
    topField.getDocument().addDocumentListener(new DocumentListener() {
      public void changedUpdate(DocumentEvent evt) {}

      public void insertUpdate(DocumentEvent evt) {
        updateMargin(evt.getDocument());
      }

      public void removeUpdate(DocumentEvent evt) {
        updateMargin(evt.getDocument());
      }

      private void updateMargin(Document document) {
        Paper p = paperSizes.getPaper(paperIndex);
        JTextComponent c = null;

        try {
          c = null;
          if (document.getProperty("name").equals("left")) {
            c = leftField;
            if (((rightMargin * 28.34645652770996) +
                (Double.parseDouble(c.getText().replace(',', '.')) *
                28.34645652770996)) > p.getWidth())
              leftMargin = 0;
            else
              leftMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("right")) {
            c = rightField;
            if (((leftMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                            '.')) *
                                                                        28.34645652770996)) >
                p.getWidth())
              rightMargin = 0;
            else
              rightMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("top")) {
            c = topField;
            if (((bottomMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                              '.')) *
                                                                          28.34645652770996)) >
                p.getHeight())
              topMargin = 0;
            else
              topMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("bottom")) {
            c = bottomField;
            if (((topMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                           '.')) *
                                                                       28.34645652770996)) >
                p.getHeight())
              bottomMargin = 0;
            else
              bottomMargin =
                  Float.parseFloat(c.getText().trim().replace(',', '.'));
          }
        } catch (NumberFormatException nbe) {
          if (document.getProperty("name").equals("left"))
            leftMargin = 0;
          else if (document.getProperty("name").equals("right"))
            rightMargin = 0;
          else if (document.getProperty("name").equals("top"))
            topMargin = 0;
          else if (document.getProperty("name").equals("bottom"))
            bottomMargin = 0;
        }

        if (orientation == PORTRAIT)
          viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                 28.34645652770996) /
                                                                UNIT_DIVISOR),
                                                           (int)((topMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)(p.getWidth() /
                                                                       UNIT_DIVISOR) -
                                                                 (rightMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)p.getHeight() /
                                                                 UNIT_DIVISOR -
                                                                 (bottomMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR)));
        else
          viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                 28.34645652770996) /
                                                                UNIT_DIVISOR),
                                                           (int)((topMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)(p.getHeight() /
                                                                       UNIT_DIVISOR) -
                                                                 (rightMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)p.getWidth() /
                                                                 UNIT_DIVISOR -
                                                                 (bottomMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR)));
        modified = true;
        viewPanel.repaint();
      }
    });
    // Same handler on the bottom field's document; only the "bottom" branch runs, bounded by the
    // paper height together with topMargin.
    bottomField.getDocument().addDocumentListener(new DocumentListener() {
      public void changedUpdate(DocumentEvent evt) {}

      public void insertUpdate(DocumentEvent evt) {
        updateMargin(evt.getDocument());
      }

      public void removeUpdate(DocumentEvent evt) {
        updateMargin(evt.getDocument());
      }

      private void updateMargin(Document document) {
        Paper p = paperSizes.getPaper(paperIndex);
        JTextComponent c = null;

        try {
          c = null;
          if (document.getProperty("name").equals("left")) {
            c = leftField;
            if (((rightMargin * 28.34645652770996) +
                (Double.parseDouble(c.getText().replace(',', '.')) *
                28.34645652770996)) > p.getWidth())
              leftMargin = 0;
            else
              leftMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("right")) {
            c = rightField;
            if (((leftMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                            '.')) *
                                                                        28.34645652770996)) >
                p.getWidth())
              rightMargin = 0;
            else
              rightMargin =
                  Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("top")) {
            c = topField;
            if (((bottomMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                              '.')) *
                                                                          28.34645652770996)) >
                p.getHeight())
              topMargin = 0;
            else
              topMargin = Double.parseDouble(c.getText().trim().replace(',', '.'));
          } else if (document.getProperty("name").equals("bottom")) {
            c = bottomField;
            if (((topMargin * 28.34645652770996) + (Double.parseDouble(c.getText().replace(',',
                                                                                           '.')) *
                                                                       28.34645652770996)) >
                p.getHeight())
              bottomMargin = 0;
            else
              bottomMargin =
                  Float.parseFloat(c.getText().trim().replace(',', '.'));
          }
        } catch (NumberFormatException nbe) {
          if (document.getProperty("name").equals("left"))
            leftMargin = 0;
          else if (document.getProperty("name").equals("right"))
            rightMargin = 0;
          else if (document.getProperty("name").equals("top"))
            topMargin = 0;
          else if (document.getProperty("name").equals("bottom"))
            bottomMargin = 0;
        }

        if (orientation == PORTRAIT)
          viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                 28.34645652770996) /
                                                                UNIT_DIVISOR),
                                                           (int)((topMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)(p.getWidth() /
                                                                       UNIT_DIVISOR) -
                                                                 (rightMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)p.getHeight() /
                                                                 UNIT_DIVISOR -
                                                                 (bottomMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR)));
        else
          viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                 28.34645652770996) /
                                                                UNIT_DIVISOR),
                                                           (int)((topMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)(p.getHeight() /
                                                                       UNIT_DIVISOR) -
                                                                 (rightMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR),
                                                           (int)((int)p.getWidth() /
                                                                 UNIT_DIVISOR -
                                                                 (bottomMargin *
                                                                  28.34645652770996) /
                                                                 UNIT_DIVISOR)));

        modified = true;
        viewPanel.repaint();
      }
    });

    // Filters keyboard input for the left field before it reaches the document, so the document
    // listener mostly sees numeric text.
    leftField.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent evt) {}

      public void keyReleased(KeyEvent evt) {}

      public void keyTyped(KeyEvent evt) {
        JTextField c = (JTextField)evt.getSource();
        char mychar = evt.getKeyChar();

        // Consuming the key event stops the character from being inserted. Digits, '.', ',',
        // Delete and Backspace pass through; any other typed character such as a letter or '-' is
        // dropped.
        if (!Character.isDigit(mychar) && (mychar != KeyEvent.VK_DELETE) &&
            (mychar != KeyEvent.VK_BACK_SPACE) && (mychar != '.') &&
            (mychar != ','))
          evt.consume();
      }
    });
    // Same key filter for the right field.
    rightField.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent evt) {}

      public void keyReleased(KeyEvent evt) {}

      public void keyTyped(KeyEvent evt) {
        JTextField c = (JTextField)evt.getSource();
        char mychar = evt.getKeyChar();

        if (!Character.isDigit(mychar) && (mychar != KeyEvent.VK_DELETE) &&
            (mychar != KeyEvent.VK_BACK_SPACE) && (mychar != '.') &&
            (mychar != ','))
          evt.consume();
      }
    });
    // Same key filter for the top field.
    topField.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent evt) {}

      public void keyReleased(KeyEvent evt) {}

      public void keyTyped(KeyEvent evt) {
        JTextField c = (JTextField)evt.getSource();
        char mychar = evt.getKeyChar();

        if (!Character.isDigit(mychar) && (mychar != KeyEvent.VK_DELETE) &&
            (mychar != KeyEvent.VK_BACK_SPACE) && (mychar != '.') &&
            (mychar != ','))
          evt.consume();
      }
    });
    // Same key filter for the bottom field.
    bottomField.addKeyListener(new KeyListener() {
      public void keyPressed(KeyEvent evt) {}

      public void keyReleased(KeyEvent evt) {}

      public void keyTyped(KeyEvent evt) {
        JTextField c = (JTextField)evt.getSource();
        char mychar = evt.getKeyChar();

        if (!Character.isDigit(mychar) && (mychar != KeyEvent.VK_DELETE) &&
            (mychar != KeyEvent.VK_BACK_SPACE) && (mychar != '.') &&
            (mychar != ','))
          evt.consume();
      }
    });

    /* Paint areas Again */
    if (orientation == PORTRAIT)
      viewPanel.setPreferredSize(new Dimension((int)paperSizes.getDimension(paperIndex).getWidth() /
                                               UNIT_DIVISOR,
                                               (int)paperSizes.getDimension(paperIndex).getHeight() /
                                               UNIT_DIVISOR));
    else
      viewPanel.setPreferredSize(new Dimension((int)paperSizes.getDimension(paperIndex).getHeight() /
                                               UNIT_DIVISOR,
                                               (int)paperSizes.getDimension(paperIndex).getWidth() /
                                               UNIT_DIVISOR));

    /* Set image on it */
    if (orientation == PORTRAIT)
      viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                             28.34645652770996) /
                                                            UNIT_DIVISOR),
                                                       (int)((topMargin *
                                                              28.34645652770996) /
                                                             UNIT_DIVISOR),
                                                       (int)(paperSizes.getDimension(paperIndex).getWidth() /
                                                             UNIT_DIVISOR) -
                                                       (int)((rightMargin *
                                                              28.34645652770996) /
                                                             UNIT_DIVISOR),
                                                       (int)(paperSizes.getDimension(paperIndex).getHeight() /
                                                             UNIT_DIVISOR) -
                                                       (int)((bottomMargin *
                                                              28.34645652770996) /
                                                             UNIT_DIVISOR)));
    else
      viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                             28.34645652770996) /
                                                            UNIT_DIVISOR),
                                                       (int)((topMargin *
                                                              28.34645652770996) /
                                                             UNIT_DIVISOR),
                                                       (int)((int)paperSizes.getDimension(paperIndex).getHeight() /
                                                             UNIT_DIVISOR -
                                                             (rightMargin *
                                                              28.34645652770996) /
                                                             UNIT_DIVISOR),
                                                       (int)((int)paperSizes.getDimension(paperIndex).getWidth() /
                                                             UNIT_DIVISOR -
                                                             (bottomMargin *
                                                              28.34645652770996) /
                                                             UNIT_DIVISOR)));

    /* Set background color */
    viewPanel.setBackground(Color.WHITE);

    /*******************
     * Listeners.
     *******************/
    comboSize.addActionListener(new ActionListener() {
      // Starts at the index selected before this listener was attached, so re-selecting the same
      // paper does nothing.
      private int lastIndex = paperIndex;

      // Handles a real paper-size change. It updates paperIndex and mediaSizeName, resizes and
      // redraws the preview, writes the current margins into the new Paper's imageable area, and
      // hands that Paper to the caller's pageSetup at once. Cancel later undoes that last step.
      public void actionPerformed(ActionEvent evt) {
        JComboBox aComboBox = (JComboBox)evt.getSource();
        int index = aComboBox.getSelectedIndex();

        // JComboBox uses the "comboBoxChanged" action command for selection changes, so other
        // action events on the combo are ignored.
        if ((lastIndex != index) &&
            "comboBoxChanged".equals(evt.getActionCommand())) {
          lastIndex = index;
          paperIndex = index;
          // Paper dimensions are in points (1/72 inch), the unit the margin arithmetic converts
          // to.
          Paper p = paperSizes.getPaper(index);

          // Uses setSize rather than the preferred size, so the panel changes size immediately.
          // The dimensions are swapped in landscape.
          if (orientation == PORTRAIT)
            viewPanel.setSize((int)(p.getWidth() / UNIT_DIVISOR),
                              (int)(p.getHeight() / UNIT_DIVISOR));
          else
            viewPanel.setSize((int)(p.getHeight() / UNIT_DIVISOR),
                              (int)(p.getWidth() / UNIT_DIVISOR));

          // Redraws the preview from the same margin-to-preview scaling as the field listeners. In
          // the landscape branch, the top and left margins lead and the bottom and right margins
          // are subtracted.
          if (orientation == PORTRAIT)
            viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                   28.34645652770996) /
                                                                  UNIT_DIVISOR),
                                                             (int)((topMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)((int)p.getWidth() /
                                                                   UNIT_DIVISOR -
                                                                   (rightMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)((int)p.getHeight() /
                                                                   UNIT_DIVISOR -
                                                                   (bottomMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR)));
          else
            viewPanel.setImage(imageRenderer.toBufferedImage((int)((topMargin *
                                                                   28.34645652770996) /
                                                                  UNIT_DIVISOR),
                                                             (int)((leftMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)((int)(p.getHeight() /
                                                                         UNIT_DIVISOR) -
                                                                   (bottomMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)((int)p.getWidth() /
                                                                   UNIT_DIVISOR -
                                                                   (rightMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR)));
          // Shrinks the imageable width by the left and right margins and the height by the top
          // and bottom margins. Example: width 600 points with 2 cm on each side gives 600 -
          // 113.39 = 486.61 points.
          p.setImageableArea(topMargin * 28.34645652770996,
                             leftMargin * 28.34645652770996,
                             p.getWidth() - (leftMargin * 28.34645652770996) -
                             (rightMargin * 28.34645652770996),
                             p.getHeight() - (topMargin * 28.34645652770996) -
                             (bottomMargin * 28.34645652770996));
          mediaSizeName = paperSizes.getMediaName(aComboBox.getSelectedIndex());
          // Mutates the PageSetup passed in by the caller, not a copy; this is why the Cancel
          // handler restores originalPaper.
          pageSetup.setPaper(p);
          modified = true;
        }
      }
    });

    // Listener on the portrait button. It still checks the button caption, so it would also handle
    // an event whose source is the landscape button.
    portrait.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        JRadioButton rb = (JRadioButton)ev.getSource();
        Paper p = paperSizes.getPaper(paperIndex);
        /* event caused from portrait button */
        if (rb.getText().equals(PORTRAIT_TEXT)) {
          if (orientation != PORTRAIT) {
            orientation = PORTRAIT;
            // Swapping the panel's width and height turns the preview. The redraw that follows
            // reads the already swapped size, so the right and bottom edges are measured from the
            // new dimensions.
            viewPanel.setSize(viewPanel.getHeight(), viewPanel.getWidth());
            viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                   28.34645652770996) /
                                                                  UNIT_DIVISOR),
                                                             (int)((topMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)(viewPanel.getWidth() -
                                                                   (rightMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)(viewPanel.getHeight() -
                                                                   (bottomMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR)));
          }
        } else { /* event from landscape button. */

          if (orientation != LANDSCAPE) {
            orientation = LANDSCAPE;
            viewPanel.setSize(viewPanel.getHeight(), viewPanel.getWidth());
            viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                   28.34645652770996) /
                                                                  UNIT_DIVISOR),
                                                             (int)((topMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)(viewPanel.getWidth() -
                                                                   (rightMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)(viewPanel.getHeight() -
                                                                   (bottomMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR)));
          }
        }
        // Marks the dialog modified even when the orientation did not change.
        modified = true;
      }
    });
    // Listener on the landscape button, with the same caption-based branching as the portrait
    // listener.
    landscape.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev) {
        JRadioButton rb = (JRadioButton)ev.getSource();
        Paper p = paperSizes.getPaper(paperIndex);
        /* event caused from portrait button */
        if (rb.getText().equals(PORTRAIT_TEXT)) {
          if (orientation != PORTRAIT) {
            orientation = PORTRAIT;
            viewPanel.setSize(viewPanel.getHeight(), viewPanel.getWidth());
            viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                   28.34645652770996) /
                                                                  UNIT_DIVISOR),
                                                             (int)((topMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)(viewPanel.getWidth() -
                                                                   (rightMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)(viewPanel.getHeight() -
                                                                   (bottomMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR)));
          }
        } else { /* event from landscape button. */
          if (orientation != LANDSCAPE) {
            orientation = LANDSCAPE;
            viewPanel.setSize(viewPanel.getHeight(), viewPanel.getWidth());
            viewPanel.setImage(imageRenderer.toBufferedImage((int)((leftMargin *
                                                                   28.34645652770996) /
                                                                  UNIT_DIVISOR),
                                                             (int)((topMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)(viewPanel.getWidth() -
                                                                   (rightMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR),
                                                             (int)(viewPanel.getHeight() -
                                                                   (bottomMargin *
                                                                    28.34645652770996) /
                                                                   UNIT_DIVISOR)));
          }
        }
        modified = true;
      }
    });

    /*********************************
     * Panels
     *********************************/
    viewPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    // Layout tree: panelMedia holds size and source; panelSettings holds panelOrientation beside
    // panelMargin; panelMargin nests panelEdgeSettings; panelButton holds OK and Cancel.
    LayoutPanel panelMedia = new LayoutPanel();

    LayoutPanel panelSettings = new LayoutPanel();
    LayoutPanel panelOrientation = new LayoutPanel();
    LayoutPanel panelMargin = new LayoutPanel();
    LayoutPanel panelButton = new LayoutPanel();
    LayoutPanel panelEdgeSettings = new LayoutPanel();

    GridBagLayout gbl_Media = new GridBagLayout();
    GridBagLayout gbl_Setting = new GridBagLayout();
    GridBagLayout gbl_Orientation = new GridBagLayout();
    GridBagLayout gbl_Margin = new GridBagLayout();
    FlowLayout ll_Button = new FlowLayout();
    GridBagLayout gb_EdgeSettings = new GridBagLayout();

    panelMedia.setLayout(gbl_Media);
    panelSettings.setLayout(gbl_Setting);
    panelOrientation.setLayout(gbl_Orientation);
    panelMargin.setLayout(gbl_Margin);
    panelButton.setLayout(ll_Button);
    panelMedia.setBorder(new TitledBorder(new EtchedBorder(), "Media"));
    panelOrientation.setBorder(new TitledBorder(new EtchedBorder(),
                                                "Orientation"));
    panelMargin.setBorder(new TitledBorder(new EtchedBorder(),
                                           "Margins (cm)"));
    panelEdgeSettings.setBorder(new TitledBorder(new EtchedBorder(),
        "From Edge "));

    /**************************************
     * Layouts
     **************************************/
    /*************************
     * Panel Media Layout
     *************************/
    // One constraints object is shared by all panels; values carry over between uses.
    final GridBagConstraints gbc_PanelMedia = new GridBagConstraints();
    gbc_PanelMedia.gridwidth = 4;
    gbc_PanelMedia.gridheight = 1;
    gbc_PanelMedia.gridx = 0;
    gbc_PanelMedia.gridy = 0;
    gbc_PanelMedia.anchor = GridBagConstraints.PAGE_START;
    gbc_PanelMedia.fill = GridBagConstraints.NONE;
    gbc_PanelMedia.insets = new Insets(0, 0, 0, 10);
    gbc_PanelMedia.weightx = 0;
    panelMedia.add(labelSize, gbc_PanelMedia);

    // This name and the ones below all alias the same GridBagConstraints object. Every setting
    // made here carries over to later add calls unless it is set again.
    final GridBagConstraints gbc_ComboSize = gbc_PanelMedia;
    gbc_ComboSize.gridwidth = 12;
    gbc_ComboSize.gridheight = 1;
    gbc_ComboSize.gridx = 4;
    gbc_ComboSize.gridy = 0;
    gbc_ComboSize.fill = GridBagConstraints.HORIZONTAL;
    gbc_ComboSize.insets = new Insets(0, 10, 0, 10);
    gbc_ComboSize.anchor = GridBagConstraints.PAGE_END;
    gbc_ComboSize.weightx = 1;
    panelMedia.add(comboSize, gbc_ComboSize);

    final GridBagConstraints gbc_PanelSource = gbc_PanelMedia;
    gbc_PanelSource.gridwidth = 4;
    gbc_PanelSource.gridheight = 1;
    gbc_PanelSource.gridx = 0;
    gbc_PanelSource.gridy = 1;
    gbc_PanelSource.anchor = GridBagConstraints.PAGE_START;
    gbc_PanelSource.fill = GridBagConstraints.NONE;
    gbc_PanelSource.insets = new Insets(0, 10, 0, 10);
    gbc_PanelSource.weightx = 0;

    final GridBagConstraints gbc_ComboSource = gbc_PanelMedia;
    gbc_ComboSource.gridwidth = 12;
    gbc_ComboSource.gridheight = 1;
    gbc_ComboSource.gridx = 4;
    gbc_ComboSource.gridy = 1;
    gbc_ComboSource.fill = GridBagConstraints.HORIZONTAL;
    gbc_ComboSource.insets = new Insets(0, 10, 0, 10);
    gbc_ComboSource.anchor = GridBagConstraints.PAGE_END;
    gbc_ComboSource.weightx = 1;

    // The radio buttons stack vertically in one column and fill their cells; the insets and
    // weights left over from earlier settings still apply.
    final GridBagConstraints gbc_PanelOrientation = gbc_PanelMedia;
    gbc_PanelOrientation.gridwidth = 4;
    gbc_PanelOrientation.gridheight = 1;
    gbc_PanelOrientation.gridx = 0;
    gbc_PanelOrientation.gridy = 0;
    gbc_PanelOrientation.fill = GridBagConstraints.BOTH;
    panelOrientation.add(portrait, gbc_PanelOrientation);

    gbc_PanelOrientation.gridy = 1;
    panelOrientation.add(landscape, gbc_PanelOrientation);

    // Four label/field pairs in a two-row grid: labels at even gridx, fields at odd gridx,
    // left/right on row 0 and top/bottom on row 1.
    final GridBagConstraints gbc_PanelMargin = gbc_PanelMedia;
    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 2;
    gbc_PanelMargin.gridx = 0;
    gbc_PanelMargin.gridy = 0;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 5);
    gbc_PanelMargin.fill = GridBagConstraints.HORIZONTAL;
    panelMargin.add(left, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 2;
    gbc_PanelMargin.gridx = 2;
    gbc_PanelMargin.gridy = 0;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 15);
    panelMargin.add(leftField, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 2;
    gbc_PanelMargin.gridx = 4;
    gbc_PanelMargin.gridy = 0;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 5);
    panelMargin.add(right, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 2;
    gbc_PanelMargin.gridx = 6;
    gbc_PanelMargin.gridy = 0;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 15);
    panelMargin.add(rightField, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 2;
    gbc_PanelMargin.gridx = 0;
    gbc_PanelMargin.gridy = 1;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 5);
    gbc_PanelMargin.fill = GridBagConstraints.HORIZONTAL;
    panelMargin.add(top, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 2;
    gbc_PanelMargin.gridx = 2;
    gbc_PanelMargin.gridy = 1;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 15);
    panelMargin.add(topField, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 2;
    gbc_PanelMargin.gridx = 4;
    gbc_PanelMargin.gridy = 1;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 5);
    panelMargin.add(bottom, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 2;
    gbc_PanelMargin.gridx = 6;
    gbc_PanelMargin.gridy = 1;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 15);
    panelMargin.add(bottomField, gbc_PanelMargin);

    /* ********************************
     * Panel Edge Settings Layout
     * ********************************/
    /**
     * Header and Footer Field Add
     */
    gbc_PanelMargin.gridheight = 1;
    // Header and footer labels and fields form their own two-row grid inside panelEdgeSettings,
    // which is then placed under the margin rows.
    gbc_PanelMargin.gridwidth = 1;
    gbc_PanelMargin.gridx = 0;
    gbc_PanelMargin.gridy = 0;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 0);
    panelEdgeSettings.add(header, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 1;
    gbc_PanelMargin.gridx = 1;
    gbc_PanelMargin.gridy = 0;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 15);
    panelEdgeSettings.add(headerField, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 1;
    gbc_PanelMargin.gridx = 0;
    gbc_PanelMargin.gridy = 1;
    gbc_PanelMargin.insets = new Insets(0, 15, 0, 0);
    panelEdgeSettings.add(footer, gbc_PanelMargin);

    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.gridwidth = 1;
    gbc_PanelMargin.gridx = 1;
    gbc_PanelMargin.gridy = 1;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 0);
    panelEdgeSettings.add(footerField, gbc_PanelMargin);

    // The edge-settings panel spans two rows and eight columns below the margin pairs.
    gbc_PanelMargin.gridwidth = 8;
    gbc_PanelMargin.gridheight = 2;
    gbc_PanelMargin.gridx = 0;
    gbc_PanelMargin.gridy = 2;
    gbc_PanelMargin.insets = new Insets(0, 0, 0, 0);
    panelMargin.add(panelEdgeSettings, gbc_PanelMargin);

    /*******************************************************
     * End of field additions at the GUI.
     *******************************************************/

    gbc_PanelMargin.gridwidth = 5;
    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.fill = GridBagConstraints.BOTH;
    gbc_PanelMargin.gridx = 0;
    gbc_PanelMargin.gridy = 0;
    // panelOrientation takes five columns and panelMargin eleven, both filling their cells within
    // panelSettings.
    panelSettings.add(panelOrientation, gbc_PanelMargin);

    gbc_PanelMargin.gridwidth = 11;
    gbc_PanelMargin.gridheight = 1;
    gbc_PanelMargin.fill = GridBagConstraints.BOTH;
    gbc_PanelMargin.gridx = 5;
    gbc_PanelMargin.gridy = 0;
    panelSettings.add(panelMargin, gbc_PanelMargin);

    /*************************************
     * Events.
     *************************************/

    /*********************************
     * Action Listeners added here.
     *********************************/
    ActionListener listener = null;

    // OK handler. It validates the header/footer and the margins, converts the field texts from
    // centimetres to points, builds the imageable area, fills the cloned page setup and stores a
    // further clone of it as the document's PAGE_FORMAT property, then closes the dialog.
    listener = new ActionListener() {
      private ImageRenderer renderer = imageRenderer;
      // Cloned once, when the listener is created, so the caller's PageSetup is not modified by
      // OK; if validation fails, a later click reuses the same copy.
      private PageSetup pageSetupCopy = (PageSetup)pageSetup.clone();

      // Validation parses every field, including a disabled header or footer. Header or footer
      // text that Double.parseDouble rejects, such as an empty field, throws NumberFormatException
      // out of this handler before any value is applied; bad margin text fails the margin check.
      public void actionPerformed(ActionEvent ev) {
        // Validation and the imageable area both use the Paper for the current paperIndex, which
        // the paper-size combo may have changed.
        Paper p = paperSizes.getPaper(paperIndex);
        //checking values and showing warning dialogs,
        if (!isHeaderFooterValid(p)) {
          // The header/footer check runs first, so a header/footer error is reported even when the
          // margins are also invalid. The handler returns and the dialog stays open.
          MessageDialog.showDialog(PageSetupDialog.this, 3, 2, "Page Limit Error\nPage Header / Footer Value Error", (Exception) null, false);
          return;
        }
        // Reached only after the header/footer check passes; on failure, the dialog stays open for
        // correction.
        if (!areMarginsValid(p)) {
          MessageDialog.showDialog(PageSetupDialog.this, 3, 2, "Page Limit Error\nPage Edge Settings Values Error", (Exception) null, false);
            return;
        }
        /* Set orientation */
        pageSetupCopy.setOrientation(orientation);

        // The fields are re-parsed here instead of using the static margins, because the statics
        // may have been forced to 0 while the fields still show the typed text. Validation has
        // already confirmed that these parses succeed.
        double topMargin = (Double.parseDouble(topField.getText().replace(',',
                                                                          '.')) *
                            28.34645652770996);
        double leftMargin = (Double.parseDouble(leftField.getText().replace(',',
            '.')) * 28.34645652770996);
        double rightMargin =
            (Double.parseDouble(rightField.getText().replace(',', '.')) *
             28.34645652770996);
        double bottomMargin =
            (Double.parseDouble(bottomField.getText().replace(',', '.')) *
             28.34645652770996);

        // A disabled field leaves the copy's header or footer margin as it was cloned.
        if (footerField.isEnabled())
          pageSetupCopy.setFooterMargin(Double.parseDouble(footerField.getText().
              replace(',', '.')) * 28.34645652770996);

        if (headerField.isEnabled())
          pageSetupCopy.setHeaderMargin(Double.parseDouble(headerField.getText().
              replace(',', '.')) * 28.34645652770996);

        // Portrait example: left 2 cm and right 2 cm (56.69 pt each) on a 600-point-wide paper
        // give x = 56.69 and width 486.61. The landscape branch uses the top margin as x and the
        // right margin as y, and subtracts top+bottom from the width and right+left from the
        // height.
        if (orientation == PORTRAIT)
          p.setImageableArea(leftMargin, topMargin,
                             p.getWidth() - (leftMargin + rightMargin),
                             p.getHeight() - (topMargin + bottomMargin));
        else
          p.setImageableArea(topMargin, rightMargin,
                             p.getWidth() - (topMargin + bottomMargin),
                             p.getHeight() - (rightMargin + leftMargin));

        // Along with orientation, header and footer, the paper and media name complete the copy
        // before it is stored.
        pageSetupCopy.setPaper(p);
        pageSetupCopy.setMediaSizeName(mediaSizeName);

        //After setting all the page values apply it to related window.
        ((DocumentEx) editorPane.getDocument()).setProperty(DocumentEx.PAGE_FORMAT, pageSetupCopy.clone(), true);
        // Refresh and revalidate make the editor lay out again with the page format just stored.
        editorPane.refresh();
        editorPane.revalidate();
        
        renderer = null;
        // Closes the dialog only on success; both validation failures return earlier with the
        // dialog still open.
        PageSetupDialog.this.dispose();
      }

      // Rejects a header or footer distance larger than half the paper height. Example: a height
      // of 840 points allows up to 420 points, about 14.8 cm. A value exactly at half passes
      // because the comparison is strict. A disabled field is parsed but never compared.
      private boolean isHeaderFooterValid(Paper p) {
            double footerValue   = Double.parseDouble(footerField.getText().replace(',','.'))   * 28.34645652770996;
            double headerValue   = Double.parseDouble(headerField.getText().replace(',','.'))   * 28.34645652770996;

            // Only enabled fields are compared.
            if (footerField.isEnabled()) {
                if((p.getHeight()/2) < footerValue)
                    return false;
            }
            if (headerField.isEnabled()) {
                if((p.getHeight()/2) < headerValue)
                    return false;
            }
            
            return true;
        }

      // Returns false when any margin field fails to parse, or when the opposite margins together
      // exceed the paper height or width. Margins that exactly fill the page pass, since the
      // comparisons are strict.
      private boolean areMarginsValid(Paper p) {
          double topMargin, bottomMargin, leftMargin, rightMargin;
          try {
          topMargin     = Double.parseDouble(topField.getText().replace(',','.'))      * 28.34645652770996;
          bottomMargin  = Double.parseDouble(bottomField.getText().replace(',','.'))   * 28.34645652770996;
          leftMargin    = Double.parseDouble(leftField.getText().replace(',','.'))     * 28.34645652770996;
          rightMargin   = Double.parseDouble(rightField.getText().replace(',','.'))    * 28.34645652770996;
          } catch (NumberFormatException nfe) {
              return false;
          }

          // The limits use the paper's unrotated height and width regardless of the selected
          // orientation.
          if (p.getHeight() < topMargin+bottomMargin)
              return false;
          if (p.getWidth() < leftMargin+rightMargin)
              return false;
          return true;
      }
    };

    // Cancel puts back only the Paper captured at construction. The static margins, orientation
    // and paperIndex keep the values edited in this dialog until the next loadMargins and
    // constructor run.
    cancelButton.addActionListener(new ActionListener() {
      private ImageRenderer renderer = imageRenderer;

      public void actionPerformed(ActionEvent ev) {
        this.renderer = null;
        // Undoes the paper-size handler's pageSetup.setPaper calls. When no paper change was made,
        // this sets the same Paper again.
        pageSetup.setPaper(originalPaper);
        dispose();
      }
    });
    
    // OK also becomes the root pane's default button, so pressing Enter in a field runs the same
    // validation.
    okButton.addActionListener(listener);
    getRootPane().setDefaultButton(okButton);

    panelButton.add(okButton);
    panelButton.add(cancelButton);

    /**********************************************************
     * Layout all this at the frame.
     **********************************************************/

    Container contentPane = getContentPane();

    // The content pane stacks the preview, a spacer, the media panel, the settings panel and the
    // buttons in one column, at gridy 0 to 4.
    contentPane.setLayout(new GridBagLayout());

    // Reuses the shared constraints object, so the insets set for the margin panels still apply to
    // the preview and spacer until they are reset at gridy 3.
    GridBagConstraints ctr1 = gbc_PanelMedia;
    ctr1.gridwidth = 1;
    ctr1.gridheight = 1;
    ctr1.weightx = 1;
    ctr1.weighty = 1;
    ctr1.fill = GridBagConstraints.NONE;
    ctr1.gridx = 0;
    ctr1.gridy = 0;
    contentPane.add(viewPanel, ctr1);

    // just to enlarge the preview view
    IconLabel l1 = new IconLabel("");
    // Only the 50-pixel height matters here; the label is empty and serves as vertical space under
    // the preview.
    l1.setPreferredSize(new Dimension(l1.getWidth(), 50));
    ctr1.gridy = 1;
    contentPane.add(l1, ctr1);

    ctr1.gridwidth = 1;
    ctr1.gridheight = 1;
    ctr1.fill = GridBagConstraints.BOTH;
    ctr1.gridx = 0;
    ctr1.gridy = 2;
    ctr1.weightx = 1;
    ctr1.weighty = 1;
    contentPane.add(panelMedia, ctr1);

    ctr1.gridx = 0;
    ctr1.gridy = 3;
    ctr1.insets = new Insets(0, 0, 0, 0);
    contentPane.add(panelSettings, ctr1);

    ctr1.gridx = 0;
    ctr1.gridy = 4;
    contentPane.add(panelButton, ctr1);

    // After the layout is built, this asks the default printer for the printable area of the
    // selected media and warns when the header or footer lies outside it. The dialog is still
    // created even when the warning is shown.
    PrintService ps2 = PrinterJob.getPrinterJob().getPrintService();
    PrintRequestAttributeSet aset1 = new HashPrintRequestAttributeSet();
    aset1.add(mediaSizeName);
      // Resolved and cached the same way as mediaClass.
      Class mediaPrintableArea = mediaPrintableAreaClass;
      if (mediaPrintableArea == null) {
          try {
              mediaPrintableArea = Class.forName("javax.print.attribute.standard.MediaPrintableArea");
          } catch (ClassNotFoundException x) {
              throw new NoClassDefFoundError(x.getMessage());
          }
          mediaPrintableAreaClass = mediaPrintableArea;
      }

    // Passing the media size in the attribute set limits the answer to printable areas for that
    // paper; a null or empty result skips both checks below.
    MediaPrintableArea[] aaa = (MediaPrintableArea[])ps2.
        getSupportedAttributeValues(mediaPrintableArea, null, aset1);

    // Collects which edges are out of bounds so that a single message can name both "Header" and
    // "Footer".
    boolean errorExist = false;
    String errorMessage = "";

    // Printable area values are read in inches and converted to centimetres.
    if (headerField.isEnabled() && aaa != null && aaa.length > 0) {
      // Example: a printable area starting 0.5 inch from the top gives 0.5 × 25.4 / 10 = 1.27 cm,
      // so a header of 1 cm is flagged.
      if ( (Double.parseDouble(headerField.getText().trim().replace(',', '.'))) <
           aaa[0].getY(MediaPrintableArea.INCH) * 25.4 / 10.0)
      {
        errorMessage += "Header ";
        errorExist = true;
      }
    }

    if (footerField.isEnabled() && aaa != null && aaa.length > 0) {

      // The bottom unprintable strip is the media length minus the printable area's y plus height.
      // Example: a 29.7 cm page with y 0.5 cm and height 28.7 cm leaves 0.5 cm, so a footer of 0.3
      // cm is flagged.
      if ( Double.parseDouble(footerField.getText().trim().replace(',', '.')) <
          MediaSize.getMediaSizeForName(mediaSizeName).getY(MediaPrintableArea.INCH) * 25.4 / 10.0 -
          (aaa[0].getHeight(MediaPrintableArea.INCH) * 25.4 / 10.0 + aaa[0].getY(MediaPrintableArea.INCH) * 25.4 / 10.0) ) {
        // Joins the two names when both checks fail, giving "Header  and Footer ".
        if ( errorExist )
          errorMessage += " and ";
        errorExist = true;
        errorMessage += "Footer ";
      }
    }

    final String errorMess = errorMessage +
        " Position Exceeds the Boundaries of the Page Format.\nErrors in the Print Version of the Faulty Page Limit\nCauses to be.";
    // This message only informs; construction continues and the dialog opens normally.
    if(errorExist)
      MessageDialog.showDialog(owner, 3, 2, errorMess, (Exception) null, false);

    setResizable(false);
    // Fixed size; the dialog cannot be resized, so the preview and panels must fit in 375 by 500
    // pixels.
    setSize(375, 500);
    contentPane.validate();
    // Centres on the owner. Example: an owner at x 100 with width 1000 gives 100 + 500 - 187 = 413
    // for the dialog's left edge.
    setLocation(owner.getX() + ((owner.getWidth() / 2) - (getWidth() / 2)),
                owner.getY() + ((owner.getHeight() / 2) - (getHeight() / 2)));
    // Makes the content pane visible; showing the dialog itself is left to the caller.
    contentPane.setVisible(true);
  }

  /**
   * Returns the first table index whose media name equals the page setup's media name, or 0 when
   * none matches, for example when the page setup has no media name.
   */
  private int findPaperIndex(PageSetup pageSetup, PaperSizeTable paperSizes) {
    for (int i = 0; i < paperSizes.size(); i++) {
      if (paperSizes.getMediaName(i).equals(pageSetup.getMediaSizeName()))
        return i;
    }
    return 0;
  }

  /**
   * Fields to detect margin values
   */
  private JTextField leftField = new TextFieldEx();
  /**
   * Instance field initializers run after the superclass constructor and before the rest of the
   * constructor body, so all six fields already exist when loadMargins and the listener wiring use
   * them.
   */
  private JTextField rightField = new TextFieldEx();
  private JTextField bottomField = new TextFieldEx();
  private JTextField topField = new TextFieldEx();
  private JTextField headerField = new TextFieldEx();
  private JTextField footerField = new TextFieldEx();

  /**
   * Fills the margin, header and footer fields (in cm) from the given page setup.
   */
  public void loadMargins(PageSetup pageSetup) {
    // Converts the page setup's imageable area into four margins in centimetres. Left and top are
    // the imageable offsets; right and bottom are what remains of the width and height after the
    // offset and imageable extent.
    double left = 0.0, top = 0.0, right = 0.0, bottom = 0.0;

    // Both branches compute the same four values, so the current orientation does not change the
    // result.
    if (orientation == PORTRAIT) {
      // Example: imageableX 72 points / 28.346 = 2.54 cm.
      left = pageSetup.getImageableX() / 28.34645652770996;
      top = pageSetup.getImageableY() / 28.34645652770996;
      right = (pageSetup.getWidth() - pageSetup.getImageableX() -
               pageSetup.getImageableWidth()) / 28.34645652770996;
      bottom = (pageSetup.getHeight() - pageSetup.getImageableY() -
                pageSetup.getImageableHeight()) / 28.34645652770996;
    } else {
      top = pageSetup.getImageableY() / 28.34645652770996;
      left = pageSetup.getImageableX() / 28.34645652770996;
      right = (pageSetup.getWidth() - pageSetup.getImageableX() -
               pageSetup.getImageableWidth()) / 28.34645652770996;
      bottom = (pageSetup.getHeight() - pageSetup.getImageableY() -
                pageSetup.getImageableHeight()) / 28.34645652770996;

    }
    // Header and footer margins are converted to centimetres the same way.
    double header = pageSetup.getHeaderMargin() / 28.34645652770996;
    double footer = pageSetup.getFooterMargin() / 28.34645652770996;

    

    // Formatting with the Turkish locale writes a comma decimal separator, for example "2,54"; the
    // parsers in this class accept it by replacing ',' with '.'.
    leftField.setText(new StringBuffer().append(numberFormat.format(left)).toString());
    topField.setText(new StringBuffer().append(numberFormat.format(top)).toString());
    rightField.setText(new StringBuffer().append(numberFormat.format(right)).toString());
    bottomField.setText(new StringBuffer().append(numberFormat.format(bottom)).toString());
    headerField.setText(new StringBuffer().append(numberFormat.format(header)).toString());
    footerField.setText(new StringBuffer().append(numberFormat.format(footer)).toString());

    // Seeds the static margins so that the first preview matches the text just written to the
    // fields.
    topMargin = top;
    bottomMargin = bottom;
    leftMargin = left;
    rightMargin = right;
  }

  /**
   * Parses the field values; the result is not used and null is returned.
   */
  public PageSetup readValues() {
    // Each field is converted to points independently; a field that fails to parse prints its
    // stack trace and counts as 0, so one bad field does not stop the others from being read.
    double lf, rf, tAp, bp, hd, fot;
    try {
      lf = new Double(leftField.getText()).doubleValue() *
          28.34645652770996;
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
      lf = 0;
    }
    try {
      rf = new Double(rightField.getText()).doubleValue() *
          28.34645652770996;
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
      rf = 0;
    }
    try {
      tAp = new Double(topField.getText()).doubleValue() *
          28.34645652770996;
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
      tAp = 0;
    }
    try {
      bp = new Double(bottomField.getText()).doubleValue() *
          28.34645652770996;
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
      bp = 0;
    }
    try {
      hd = new Double(headerField.getText()).doubleValue() *
          28.34645652770996;
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
      hd = 0;
    }
    try {
      fot = new Double(footerField.getText()).doubleValue() *
          28.34645652770996;
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
      fot = 0;
    }
    Paper p = new Paper();

    return null;
  }


}
