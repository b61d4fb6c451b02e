/*
 * Modal dialog that lets the user pick a background image from a fixed set of modules, enter four
 * whole-number margins in centimetres and store them in the open document. The constructor builds
 * three columns: module buttons, an empty grid for background thumbnails, and a margin panel with
 * a scaled page preview and OK/Cancel buttons. Listeners created here get this dialog and use
 * backgroundImagePath, the static margin values and the preview. On saving, the document is
 * written to its file, its content.xml part is rewritten with a bgImage element holding the image
 * path and margins, and the view is reloaded.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.document.DocumentPart;
import tr.com.ixvivio.uyap.system.editor.common.document.UdfDocument;
import tr.com.ixvivio.uyap.system.editor.common.document.XmlReader;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorContainer;
import tr.com.ixvivio.uyap.system.swing.wp.model.ModelAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class BackgroundImageDialog extends BaseDialog
{
  private BasePanel modulePanel = null;
  BasePanel backgroundPanel = null;
  private BasePanel borderPanel = null;
  private ImagePanel previewPanel = null;
  /**
   * Public, and replaced by a new ImageClipper on every updatePreview call, so references held
   * elsewhere can go stale.
   */
  public ImageClipper previewImage = null;
  
  private final String modulesPath = "resources/modules";
  /**
   * Package-visible so other classes in this package can set it; while it is null the preview
   * shows the default print-preview image and saveBackground refuses to save.
   */
  String backgroundImagePath = null;
  /**
   * Each margin field starts at "1". Their texts, not the static fields below, are what
   * saveBackground validates and writes.
   */
  private JTextField leftMarginField = new TextFieldEx("1");
  private JTextField rightMarginField = new TextFieldEx("1");
  private JTextField bottomMarginField = new TextFieldEx("1");
  private JTextField topMarginField = new TextFieldEx("1");
  
  /**
   * Static, so these margins are shared by every dialog instance and outlive it; they start at 0
   * and updatePreview reads them as centimetres.
   */
  public static double topMargin = 0.0D;
  public static double bottomMargin = 0.0D;
  public static double leftMargin = 0.0D;
  public static double rightMargin = 0.0D;
  private final int pageWidth = 595;
  private final int pageHeight = 841;
  private final int unitDivisor = 10;
  
  private EditorContainer editor;
  
  /**
   * Raw list of BackgroundModule objects, filled by loadModules and read by createModulesPanel;
   * replacing it with setBackgrounds after construction does not rebuild the module buttons.
   */
  private ArrayList backgrounds;
  
  public ArrayList getBackgrounds()
  {
    return this.backgrounds;
  }
  
  public void setBackgrounds(ArrayList backgrounds)
  {
    this.backgrounds = backgrounds;
  }
  
  public BackgroundImageDialog(JFrame parent, EditorContainer editor)
  {
    super(parent, "Arka Plan Resmi Düzenleme", true);
    
    Container container = getContentPane();
    // Three columns: modules take the remaining width, backgrounds get at least 250px, margins
    // take their natural width; the single row is at least 250px high.
    container.setLayout(new MigLayout("", "[grow,fill][250px:n,fill][]", "[250px:n]"));
    


    this.editor = editor;
    // Must exist before createModulesPanel runs, since that adds the modules to this list and then
    // builds one button per entry.
    this.backgrounds = new ArrayList();
    
    createModulesPanel();
    
    createBackgroundPanel();
    // createMarginsPanel creates previewPanel and then calls updatePreview, so the preview is
    // ready only after this call.
    createMarginsPanel();
    
    container.add(this.modulePanel, "cell 0 0,grow");
    container.add(this.backgroundPanel, "cell 1 0,grow");
    container.add(this.borderPanel, "cell 2 0,grow");
    
    setResizable(false);
    setSize(750, 375);
    container.validate();
    // Centres the dialog on its parent: a 1000px-wide parent at x 0 gives x = 0 + 500 - 375 = 125,
    // using the 750px width set above.
    setLocation(parent.getX() + parent.getWidth() / 2 - getWidth() / 2, parent.getY() + parent.getHeight() / 2 - getHeight() / 2);
    
    container.setVisible(true);
  }
  
  /**
   * Registers two hard-coded modules, each with an image list holding a small variant first and a
   * full-size one second, appended in that order to backgrounds.
   */
  private void loadModules()
  {
    ArrayList images = new ArrayList();
    images.add("1_small.png");
    images.add("1.png");
    
    BackgroundModule module = new BackgroundModule(this, "yargitay", "Örnek Kurum", images);
    this.backgrounds.add(module);
    
    images = new ArrayList();
    images.add("1_small.jpg");
    images.add("1.jpg");
    module = new BackgroundModule(this, "teftis", "Örnek Denetim Birimi", images);
    this.backgrounds.add(module);
  }
  
  private void createModulesPanel()
  {
    this.modulePanel = new BasePanel();
    this.modulePanel.setAutoscrolls(true);
    this.modulePanel.setLayout(new MigLayout("", "[grow,fill]", "[]"));
    this.modulePanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
    this.modulePanel.setBorder(new TitledBorder(new EtchedBorder(), "Modüller"));
    
    // A failure while loading is only logged; modules added before the failure still get buttons
    // below.
    try
    {
      loadModules();
    }
    catch (Exception e)
    {
      ErrorLogger.logException(e);
    }
    
    if ((this.backgrounds != null) && (this.backgrounds.size() > 0))
    {
      for (int i = 0; i < this.backgrounds.size(); i++)
      {
        // Every button gets its own ModuleSelectionListener bound to this dialog, and "wrap" puts
        // each button on its own row.
        ModuleButton panel = new ModuleButton(this, (BackgroundModule)this.backgrounds.get(i));
        panel.addActionListener(new ModuleSelectionListener(this));
        this.modulePanel.add(panel, "wrap");
      }
    }
    this.modulePanel.revalidate();
  }
  
  private void createBackgroundPanel()
  {
    this.backgroundPanel = new BasePanel();
    this.backgroundPanel.setAutoscrolls(true);
    // A 3x3 grid of cells at least 100px each; nothing is added here, so the panel starts empty.
    this.backgroundPanel.setLayout(new MigLayout("", "[100px:n][100px:n][100px:n]", "[100px:n][100px:n][100px:n]"));
    this.backgroundPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
    this.backgroundPanel.setBorder(new TitledBorder(new EtchedBorder(), "Arka Plan Resimleri"));
  }
  
  /**
   * Rebuilds the preview on each call: loads the chosen or default image, wraps it in a new
   * ImageClipper and shows the clip given by the static margins. With every margin at 1 cm each
   * offset is (int)(1 * 28.346 / 10) = 2, so the clip is (2, 2, 57, 82); at the initial 0 values
   * it is (0, 0, 59, 84).
   */
  final void updatePreview()
  {
    Image image = null;
    if (this.backgroundImagePath != null) {
      image = Utils.loadIcon(this.backgroundImagePath).getImage();
    } else {
      image = Utils.loadIcon("/resources/printPreviewBG.png").getImage();
    }
    this.previewImage = new ImageClipper(image);
    // margins in cm are converted to points and scaled down to the 59x84 preview
    this.previewPanel.setImage(this.previewImage.clip((int)(leftMargin * 28.34645652770996D / 10.0D), (int)(topMargin * 28.34645652770996D / 10.0D), 59 - (int)(rightMargin * 28.34645652770996D / 10.0D), 84 - (int)(bottomMargin * 28.34645652770996D / 10.0D)));
    

    this.previewPanel.repaint();
    this.previewPanel.revalidate();
  }
  
  private void createMarginsPanel()
  {
    this.borderPanel = new BasePanel();
    this.borderPanel.setLayout(new MigLayout("", "[center]", "[][grow,fill][grow,fill]"));
    this.borderPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
    this.borderPanel.setBorder(new TitledBorder(new EtchedBorder(), "Sınırlar"));
    
    this.borderPanel.removeAll();
    this.borderPanel.repaint();
    this.borderPanel.validate();
    
    this.previewPanel = null;
    
    this.previewPanel = new ImagePanel();
    // 59x84 is the 595x841 page divided by 10 with the fraction dropped, the same sizes the clip
    // in updatePreview uses.
    this.previewPanel.setPreferredSize(new Dimension(59, 84));
    this.previewPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
    

    // Must run after previewPanel is created, because updatePreview calls setImage on it.
    updatePreview();
    

    this.borderPanel.add(this.previewPanel, "cell 0 0");
    
    BaseLabel right = new BaseLabel("Sol ");
    BaseLabel left = new BaseLabel("Sağ ");
    BaseLabel south = new BaseLabel("Alt ");
    BaseLabel north = new BaseLabel("üst ");
    
    this.leftMarginField.setColumns(3);
    this.rightMarginField.setColumns(3);
    this.bottomMarginField.setColumns(3);
    this.topMarginField.setColumns(3);
    
    // The "name" property on each document lets a listener of the same kind on all four fields
    // tell which side changed.
    this.leftMarginField.getDocument().putProperty("name", "left");
    this.rightMarginField.getDocument().putProperty("name", "right");
    this.bottomMarginField.getDocument().putProperty("name", "bottom");
    this.topMarginField.getDocument().putProperty("name", "top");
    

    this.leftMarginField.addKeyListener(new MarginKeyListener(this));
    
    this.rightMarginField.addKeyListener(new MarginKeyListener(this));
    
    this.topMarginField.addKeyListener(new MarginKeyListener(this));
    
    this.bottomMarginField.addKeyListener(new MarginKeyListener(this));
    
    // Each field gets its own listener instance, yet each one receives all four fields and the
    // preview panel, so every listener has all current margin texts and the preview at hand.
    this.leftMarginField.getDocument().addDocumentListener(new MarginDocumentListener(this, this.previewPanel, this.topMarginField, this.bottomMarginField, this.leftMarginField, this.rightMarginField));
    
    this.rightMarginField.getDocument().addDocumentListener(new MarginDocumentListener(this, this.previewPanel, this.topMarginField, this.bottomMarginField, this.leftMarginField, this.rightMarginField));
    
    this.topMarginField.getDocument().addDocumentListener(new MarginDocumentListener(this, this.previewPanel, this.topMarginField, this.bottomMarginField, this.leftMarginField, this.rightMarginField));
    
    this.bottomMarginField.getDocument().addDocumentListener(new MarginDocumentListener(this, this.previewPanel, this.topMarginField, this.bottomMarginField, this.leftMarginField, this.rightMarginField));
    
    BasePanel marginsPanel = new BasePanel();
    marginsPanel.setLayout(new GridBagLayout());
    marginsPanel.setBorder(new TitledBorder(new EtchedBorder(), "Kenarlar (cm)"));
    GridBagConstraints c = new GridBagConstraints();
    
    // The first label is added with default constraints. After that, each block of settings
    // applies to the component added just below it, giving row 0 = label, left field, label, right
    // field and row 1 = label, top field, label, bottom field at x 0, 2, 4 and 6.
    marginsPanel.add(right, c);
    c.gridheight = 1;
    c.gridwidth = 2;
    c.gridx = 2;
    c.gridy = 0;
    c.insets = new Insets(0, 0, 0, 15);
    
    marginsPanel.add(this.leftMarginField, c);
    c.gridheight = 1;
    c.gridwidth = 2;
    c.gridx = 4;
    c.gridy = 0;
    c.insets = new Insets(0, 0, 0, 5);
    
    marginsPanel.add(left, c);
    c.gridheight = 1;
    c.gridwidth = 2;
    c.gridx = 6;
    c.gridy = 0;
    c.insets = new Insets(0, 0, 0, 15);
    
    marginsPanel.add(this.rightMarginField, c);
    c.gridheight = 1;
    c.gridwidth = 2;
    c.gridx = 0;
    c.gridy = 1;
    c.insets = new Insets(0, 0, 0, 5);
    // From here on fill is GridBagConstraints.HORIZONTAL (value 2), so the remaining row-1
    // components stretch to their cell width.
    c.fill = 2;
    
    marginsPanel.add(north, c);
    c.gridheight = 1;
    c.gridwidth = 2;
    c.gridx = 2;
    c.gridy = 1;
    c.insets = new Insets(0, 0, 0, 15);
    
    marginsPanel.add(this.topMarginField, c);
    c.gridheight = 1;
    c.gridwidth = 2;
    c.gridx = 4;
    c.gridy = 1;
    c.insets = new Insets(0, 0, 0, 5);
    
    marginsPanel.add(south, c);
    c.gridheight = 1;
    c.gridwidth = 2;
    c.gridx = 6;
    c.gridy = 1;
    c.insets = new Insets(0, 0, 0, 15);
    
    marginsPanel.add(this.bottomMarginField, c);
    this.borderPanel.add(marginsPanel, "cell 0 1");
    
    BasePanel buttonPanel = new BasePanel();
    buttonPanel.setLayout(new FlowLayout());
    
    BaseButton okBtn = new BaseButton("Tamam");
    okBtn.setMnemonic('T');
    okBtn.setDefaultCapable(true);
    okBtn.addActionListener(new OkButtonListener(this));
    
    BaseButton cancelBtn = new BaseButton("Vazgeç");
    cancelBtn.setMnemonic('V');
    cancelBtn.addActionListener(new CancelButtonListener(this));
    
    buttonPanel.add(okBtn);
    buttonPanel.add(cancelBtn);
    
    this.borderPanel.add(buttonPanel, "cell 0 2");
  }
  
  /**
   * Validates, saves and reloads in that order. The dialog is hidden only when every step
   * succeeds; a warning or an exception leaves it open.
   */
  public void saveBackground()
  {
    DocumentFrame documentFrame = (DocumentFrame)this.editor.getFrame();
    try
    {
      // Only whether parsing succeeds matters: texts such as "1.5", "" or " 2" fail and show a
      // warning, while negative whole numbers such as "-1" pass.
      Integer.parseInt(this.bottomMarginField.getText());
      Integer.parseInt(this.topMarginField.getText());
      Integer.parseInt(this.rightMarginField.getText());
      Integer.parseInt(this.leftMarginField.getText());
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(documentFrame, 
        "Kenar boşlukları tam sayı olmalıdır!", 
        "Uyarı", 2);
      return;
    }
    if (this.backgroundImagePath != null)
    {
      try
      {
        File currentFile = documentFrame.getFile();
        // The current editor content is written to the file first, so the zip read back below
        // holds the latest text before the settings are added to it.
        documentFrame.write(new FileOutputStream(currentFile));
        
        // store the background settings in content.xml of the saved document
        FileInputStream fis = new FileInputStream(currentFile);
        UdfDocument doc = new UdfDocument(fis);
        byte[] content = (byte[])doc.loadPart("content.xml");
        Element root = XmlReader.readRoot(
          new ByteArrayInputStream(content));
        Element prop = root.getChild("properties");
        Element bgImage = new Element("bgImage");
        bgImage.setAttribute((String)ModelAttributes.BG_IMAGE, this.backgroundImagePath);
        bgImage.setAttribute((String)ModelAttributes.BG_BOTTOM, 
          this.bottomMarginField.getText());
        bgImage.setAttribute((String)ModelAttributes.BG_TOP, 
          this.topMarginField.getText());
        bgImage.setAttribute((String)ModelAttributes.BG_RIGHT, 
          this.rightMarginField.getText());
        bgImage.setAttribute((String)ModelAttributes.BG_LEFT, 
          this.leftMarginField.getText());
        // Removes the first bgImage child already present, so repeated saves leave one element
        // instead of piling up copies.
        prop.removeChild(bgImage.getName());
        prop.addContent(bgImage);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        XMLOutputter outputter = new XMLOutputter();
        outputter.output(root, bos);
        // The serialized XML replaces the content.xml part, the document is rebuilt from its
        // parts, and the zip overwrites the same file.
        doc.addPart(new DocumentPart(doc, bos.toByteArray(), "content.xml"));
        doc.buildDocumentFromParts(doc.getParts());
        doc.writeZip(new FileOutputStream(currentFile));
        
        documentFrame.getDocumentView().reload(true, this.editor.getDocument());
        
        documentFrame.refresh();
        this.editor.repaint();
        setVisible(false);
      }
      catch (Exception ex)
      {
        // Any I/O or XML failure, including a content.xml with no properties element, is only
        // logged and the dialog stays open.
        ErrorLogger.logException(ex);
      }
    }
    else
    {
      JOptionPane.showMessageDialog(documentFrame, 
        "Arka Plan resmi seçiniz!", 
        "Uyarı", 2);
    }
  }
}
