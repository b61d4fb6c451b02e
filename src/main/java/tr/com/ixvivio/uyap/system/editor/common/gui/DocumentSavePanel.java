/*
 * Builds one row of a document-saving list: a remove button, an item icon, the file name, a format
 * combo and an action button whose icon and tooltip follow a ConversionStatus. The row wraps a
 * FileConverter for the output file, which carries the file, its name and its status. A save reads
 * the selected format name, calls the matching export routine and feeds the result into
 * setResultStatus, which updates the button, the converter status and the status string together.
 * buildOutputPath and getExtension derive names from the same format strings that getFormatNames
 * fills the combo with.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

public class DocumentSavePanel extends JPanel
{

  private static final long serialVersionUID = 1L;
  /**
   * Holds the file and its ConversionStatus; setSelectedFormat reads that status and the save and
   * result methods write it.
   */
  FileConverter documentTask;
  /**
   * Null until a save result arrives; afterwards the SUCCESS name or the exporter's non-success
   * string.
   */
  String status;
  /**
   * Only stored and returned through its getter and setter.
   */
  String outputName;
  
  private JButton removeButton;
  private JLabel fileNameLabel;
  private JLabel iconLabel;
  private JComboBox formatCombo;
  private JButton actionButton;

  public DocumentSavePanel(File output)
  {
    setBackground(new Color(255, 248, 220));
    setForeground(new Color(250, 250, 210));
    // Five columns hold, in order, the remove button, the icon, the name label, the format combo
    // and the action button, matching the cell indexes used below.
    setLayout(new MigLayout("", "[10px][10px][250px:100px:250px,grow,fill][grow,fill][10px]", "[]"));

    this.removeButton = new JButton("");
    this.removeButton.setBackground(new Color(255, 255, 224));
    this.removeButton.setToolTipText("Seçilen evrak listeden çıkarılır");
    ImageIcon removeIcon = Utils.loadIcon2("/resources/remove.png");

    this.removeButton.setIcon(removeIcon);
    this.removeButton.setPreferredSize(new Dimension(20, 20));
    this.removeButton.setBorderPainted(false);
    this.removeButton.setContentAreaFilled(false);
    this.removeButton.addActionListener(new RemoveButtonListener(this));
    add(this.removeButton, "cell 0 0,grow");

    ImageIcon itemIcon = Utils.loadIcon2("/resources/ude_ki.png");
    this.iconLabel = new JLabel(itemIcon);
    add(this.iconLabel, "cell 1 0,grow");

    this.fileNameLabel = new JLabel("Dosya Adı");
    this.fileNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
    // The bold font keeps the label's own font family and size.
    Font font = new Font(this.fileNameLabel.getFont().getName(), Font.BOLD, this.fileNameLabel.getFont().getSize());
    this.fileNameLabel.setFont(font);
    this.fileNameLabel.repaint();
    add(this.fileNameLabel, "cell 2 0");

    // The combo is filled from getFormatNames, so it starts with exactly the ODT and PDF entries.
    this.formatCombo = new JComboBox(getFormatNames().toArray());
    add(this.formatCombo, "cell 3 0,grow");
    this.formatCombo.addActionListener(new FormatComboListener(this));
    this.formatCombo.setBorder(null);
    this.formatCombo.setOpaque(true);

    this.actionButton = new JButton("");
    this.actionButton.setBackground(new Color(255, 255, 224));
    this.actionButton.setPreferredSize(new Dimension(20, 20));
    this.actionButton.setBorderPainted(false);
    this.actionButton.setContentAreaFilled(false);

    this.actionButton.addActionListener(new ActionButtonListener(this));
    add(this.actionButton, "cell 4 0");

    // The handler (a FileConverter, which no ConversionPanel owns here) is built only after all
    // widgets exist. The label text comes from its file name.
    this.documentTask = new FileConverter(null, output, ConversionStatus.DEFAULT);
    String inputName = this.documentTask.getFileName();

    fitLabelText(inputName);
    updateActionButton(ConversionStatus.DEFAULT);
    // Cleared so that showResult returns null until setResultStatus stores a value.
    this.status = null;
  }

  public String getExtension()
  {
    // Each comparison rebuilds the combo text, so a format name changed here must match
    // getFormatNames. Any other selection yields ".doc"; ODF gives ".odt" after toLowerCase.
    if (this.formatCombo.getSelectedItem().equals(String.format("%s [.%s]", new Object[] { "ODF Metin Belgesi", "ODT" })))
      return String.format(".%s", new Object[] { "ODT" }).toLowerCase();
    if (this.formatCombo.getSelectedItem().equals(String.format("%s [.%s]", new Object[] { "PDF Metin Belgesi", "PDF" })))
      return String.format(".%s", new Object[] { "PDF" }).toLowerCase();
    if (this.formatCombo.getSelectedItem().equals(String.format("%s [.%s]", new Object[] { "RTF Dosyası", "RTF" })))
      return String.format(".%s", new Object[] { "RTF" }).toLowerCase();
    return String.format(".%s", new Object[] { "DOC" }).toLowerCase();
  }

  public String getOutputName() {
    return this.outputName;
  }

  public void setOutputName(String newName) {
    this.outputName = newName;
  }

  // Drops trailing characters until the name fits into 200 pixels.
  private void fitLabelText(String inputName)
  {
    // Measures with the panel's font, not the bold label font. The loop ends at the latest on the
    // empty string, whose width is zero.
    FontMetrics metrics = getFontMetrics(getFont());
    for (int textWidth = metrics.stringWidth(inputName); textWidth > 200; textWidth = metrics.stringWidth(inputName)) {
      inputName = inputName.substring(0, inputName.length() - 1);
    }
    this.fileNameLabel.setText(inputName);
  }

  /**
   * Maps DEFAULT, SUCCESS and PROCESS to their own icon and tooltip; every other status, ERROR
   * included, gets the error icon.
   */
  public void updateActionButton(ConversionStatus status)
  {
    ImageIcon actionIcon = null;
    String tooltip = null;

    if (status == ConversionStatus.DEFAULT) {
      actionIcon = Utils.loadIcon2("/resources/littlestart.png");
      tooltip = "Evrak seçilen formatta kaydedilir";
    }
    else if (status == ConversionStatus.SUCCESS) {
      actionIcon = Utils.loadIcon2("/resources/collectionfolder.png");
      tooltip = "Evrakın bulunduğu klasörü açar";
    }
    else if (status == ConversionStatus.PROCESS) {
      actionIcon = Utils.loadIcon2("/resources/process.png");
      tooltip = "Evrak çevirme işlemi yapılıyor";
    }
    else {
      actionIcon = Utils.loadIcon2("/resources/error18.png");
      tooltip = "Kaydetme sırasında oluşan hataları gösterir";
    }

    // The action command carries the status name, so the button itself records which state it is
    // showing.
    this.actionButton.setActionCommand(status.toString());
    this.actionButton.setIcon(actionIcon);
    // The button is sized to the loaded icon, since the icons for the states can differ in size.
    this.actionButton.setPreferredSize(new Dimension(actionIcon.getIconWidth(), actionIcon.getIconHeight()));
    this.actionButton.repaint();
    this.actionButton.validate();
    this.actionButton.setToolTipText(tooltip);
  }

  /**
   * Always shows the processing icon and tooltip whatever status is passed; only the action
   * command takes the given status. It also re-enables the button.
   */
  public void setProcessingState(ConversionStatus status)
  {
    ImageIcon actionIcon = Utils.loadIcon2("/resources/process.png");
    String tooltip = "Evrak çevirme işlemi yapılıyor";

    this.actionButton.setEnabled(true);
    this.actionButton.setToolTipText(tooltip);
    this.actionButton.setActionCommand(status.toString());
    this.actionButton.setIcon(actionIcon);
    this.actionButton.setPreferredSize(new Dimension(actionIcon.getIconWidth(), actionIcon.getIconHeight()));
    this.actionButton.validate();
  }

  public void setControlsEnabled(Boolean value)
  {
    this.removeButton.setEnabled(value.booleanValue());
    this.formatCombo.setEnabled(value.booleanValue());
    this.actionButton.setEnabled(value.booleanValue());
    repaint();
    revalidate();
  }

  /**
   * Returns a fresh list of two entries, ODT then PDF, in the "name [.EXT]" form that the other
   * methods compare against.
   */
  public static ArrayList getFormatNames()
  {
    ArrayList formatNames = new ArrayList();
    formatNames.add(String.format("%s [.%s]", new Object[] { "ODF Metin Belgesi", "ODT" }));
    formatNames.add(String.format("%s [.%s]", new Object[] { "PDF Metin Belgesi", "PDF" }));
    return formatNames;
  }

  public void setSelectedFormat(int index) {
    // After a successful save the format is left as it is, so the combo keeps naming the format
    // the file was saved in.
    if (this.documentTask.getStatus() == ConversionStatus.SUCCESS) return;
    this.formatCombo.setSelectedIndex(index);
  }

  public void setDocumentStatus(ConversionStatus itemStatus) {
    this.documentTask.setStatus(itemStatus);
  }

  /**
   * Any string other than the SUCCESS name counts as a failure, and that string itself is stored,
   * so the caller gets the exporter's message back. Controls are re-enabled first in both cases.
   */
  public String setResultStatus(String successStr)
  {
    setControlsEnabled(Boolean.valueOf(true));
    if (successStr.equals(ConversionStatus.SUCCESS.toString()))
    {
      updateActionButton(ConversionStatus.SUCCESS);
      this.documentTask.setStatus(ConversionStatus.SUCCESS);
      this.status = ConversionStatus.SUCCESS.toString();
    }
    else
    {
      updateActionButton(ConversionStatus.ERROR);
      this.documentTask.setStatus(ConversionStatus.ERROR);
      this.status = successStr;
    }

    return this.status;
  }

  /**
   * Changes only the button; the stored status and the converter status stay as the last
   * setResultStatus left them.
   */
  public String showResult(boolean isSuccess)
  {
    setControlsEnabled(Boolean.valueOf(true));
    if (isSuccess)
    {
      updateActionButton(ConversionStatus.SUCCESS);
    }
    else
    {
      updateActionButton(ConversionStatus.ERROR);
    }
    return this.status;
  }

  
  /**
   * Dispatches on the selected format name, compared ignoring case. PDF goes through editorActions
   * and turns its Boolean into a status name; the other formats pass the exporter's returned
   * string to setResultStatus. DOC and RTF both use convertFile. If no name matches, nothing is
   * written and "" is returned.
   */
  public String saveDocument(String outputPath, EditorActions editorActions, DocumentExporter outputConverter) throws IOException
  {
    String successStr = "";

    if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "PDF Metin Belgesi", "PDF" }))){
      
      boolean success = editorActions.convertFileTo(this.documentTask.getFile(), new File(outputPath)).booleanValue();
      String convertOk = success ? ConversionStatus.SUCCESS.toString() : ConversionStatus.ERROR.toString();
      successStr = setResultStatus(convertOk);
      
    } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "XML Dokümanları", "XML" }))){
      
      successStr = setResultStatus(outputConverter.saveDocument(this.documentTask.getFile().getAbsolutePath(), outputPath, editorActions));
      
    } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "ODF Metin Belgesi", "ODT" }))){
      
      successStr = setResultStatus(outputConverter.exportOdt(this.documentTask.getFile().getAbsolutePath(), outputPath, editorActions));
      
    } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "DüzYazı Dokümanları", "TXT" }))){
      
      successStr = setResultStatus(outputConverter.saveAsText(this.documentTask.getFile().getAbsolutePath(), outputPath, editorActions));
      
    } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "Microsoft Word", "DOC" }))){
      
      successStr = setResultStatus(outputConverter.convertFile(this.documentTask.getFile().getAbsolutePath(), outputPath, editorActions));
      
    } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "RTF Dosyası", "RTF" }))){
      
      successStr = setResultStatus(outputConverter.convertFile(this.documentTask.getFile().getAbsolutePath(), outputPath, editorActions));
    }

    return successStr;
  }

  public String buildOutputPath() {
    // PDF is the default extension when the selected name matches none of the branches.
    String targetExtension = "pdf";
    String outputPath = "";
    
    if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "PDF Metin Belgesi", "PDF" })))
      targetExtension = "PDF".toLowerCase();
    else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "XML Dokümanları", "XML" })))
      targetExtension = "XML".toLowerCase();
    else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "ODF Metin Belgesi", "ODT" })))
      targetExtension = "ODT".toLowerCase();
    else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "Microsoft Word", "DOC" })))
      targetExtension = "DOC".toLowerCase();
    else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "DüzYazı Dokümanları", "TXT" })))
      targetExtension = "TXT".toLowerCase();
    else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "TIFF Resimleri", "TIFF" })))
      targetExtension = "TIFF".toLowerCase();
    else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "Uyap Doküman Şablonu", "USF" })))
      targetExtension = "USF".toLowerCase();
    else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", new Object[] { "RTF Dosyası", "RTF" }))) {
      targetExtension = "RTF".toLowerCase();
    }
    // 46 is the character code of '.', so only the last extension is replaced: with PDF selected,
    // report.txt gives report.pdf, archive.tar.gz gives archive.tar.pdf, and notes gives
    // notes.pdf.
    outputPath = this.documentTask.getFileName();
    int position = outputPath.lastIndexOf(46);
    if (position != -1) {
      outputPath = outputPath.substring(0, position);
    }
    return  new StringBuilder(String.valueOf(outputPath)).append(".").append(targetExtension).toString();
  }
}
