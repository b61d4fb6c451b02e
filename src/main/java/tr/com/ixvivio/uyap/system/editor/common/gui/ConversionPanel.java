/*
 * Builds one row of a file-conversion list: a remove button, a file icon, the file name clipped to
 * 200 pixels, a target-format combo and a save button whose icon, tooltip and action command
 * follow a ConversionStatus. Each row owns a FileConverter that holds the source file and the
 * row's status, and the three nested listeners turn clicks into status changes reported through
 * that converter's notifyState. A caller runs convert with a target path, and applyResult then
 * writes the outcome into the icon, the converter and statusText. After SUCCESS the save button
 * opens outputPath; after ERROR it shows statusText.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.File;
import java.io.IOException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.DocumentExporter;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;

public class ConversionPanel extends JPanel {
   private static final long serialVersionUID = 1L;
   /**
    * Package-private so the nested listeners can set and report this row's status; created in the
    * constructor with the source file and DEFAULT.
    */
   FileConverter converter;
   /**
    * Error text shown by the save button in the ERROR state; null until applyResult runs, then
    * either the exporter's message or SUCCESS's string.
    */
   private String statusText;
   /**
    * Path opened with the desktop's default handler when the save button is clicked in the SUCCESS
    * state; only setOutputPath fills it.
    */
   String outputPath;
   private JButton removeButton;
   private JLabel fileNameLabel;
   private JLabel iconLabel;
   private JComboBox formatCombo;
   private JButton saveButton;

   public ConversionPanel(File f) {
      this.setBackground(new Color(255, 248, 220));
      this.setForeground(new Color(250, 250, 210));
      // Five columns, one per cell index used below: remove button, icon, file name (held near 250
      // px), format combo, save button.
      this.setLayout(new MigLayout("", "[10px][10px][250px:100px:250px,grow,fill][grow,fill][10px]", "[]"));
      this.removeButton = new JButton("");
      this.removeButton.setBackground(new Color(255, 255, 224));
      this.removeButton.setToolTipText("Seçilen evrak listeden çıkarılır");
      ImageIcon icon = Utils.loadCachedIcon("/resources/remove.png");
      this.removeButton.setIcon(icon);
      this.removeButton.setPreferredSize(new Dimension(20, 20));
      this.removeButton.setBorderPainted(false);
      this.removeButton.setContentAreaFilled(false);
      this.removeButton.addActionListener(new RemoveButtonListener(this));
      this.add(this.removeButton, "cell 0 0,grow");
      this.iconLabel = new JLabel(Utils.loadCachedIcon("/resources/ude_ki.png"));
      this.add(this.iconLabel, "cell 1 0,grow");
      this.fileNameLabel = new JLabel("Dosya Adı");
      this.fileNameLabel.setHorizontalAlignment(SwingConstants.LEFT);
      Font boldFont = new Font(this.fileNameLabel.getFont().getName(), Font.BOLD, this.fileNameLabel.getFont().getSize());
      this.fileNameLabel.setFont(boldFont);
      this.fileNameLabel.repaint();
      this.add(this.fileNameLabel, "cell 2 0");
      // The combo shows the labels from getSupportedFormats; getExtension, convert and
      // getOutputFileName compare against labels built with the same "%s [.%s]" pattern, so the
      // texts must stay identical.
      this.formatCombo = new JComboBox(getSupportedFormats().toArray());
      this.add(this.formatCombo, "cell 3 0,grow");
      this.formatCombo.addActionListener(new FormatComboListener(this));
      this.formatCombo.setBorder(null);
      this.formatCombo.setOpaque(true);
      this.saveButton = new JButton("");
      this.saveButton.setBackground(new Color(255, 255, 224));
      this.saveButton.setPreferredSize(new Dimension(20, 20));
      this.saveButton.setBorderPainted(false);
      this.saveButton.setContentAreaFilled(false);
      this.saveButton.addActionListener(new SaveButtonListener(this));
      this.add(this.saveButton, "cell 4 0");
      // The converter is made after saveButton exists and before the name is set, because
      // setTruncatedText reads its file name and setStatusIcon configures saveButton.
      this.converter = new FileConverter(this, f, ConversionStatus.DEFAULT);
      this.setTruncatedText(this.converter.getFileName());
      this.setStatusIcon(ConversionStatus.DEFAULT);
      this.statusText = null;
   }

   /**
    * Maps the selected label to a lowercase extension with its dot: ODT gives ".odt", PDF ".pdf",
    * RTF ".rtf", and any other label falls back to ".doc".
    */
   public String getExtension() {
      if (this.formatCombo.getSelectedItem().equals(String.format("%s [.%s]", "ODF Metin Belgesi", "ODT"))) {
         return String.format(".%s", "ODT").toLowerCase();
      } else if (this.formatCombo.getSelectedItem().equals(String.format("%s [.%s]", "PDF Metin Belgesi", "PDF"))) {
         return String.format(".%s", "PDF").toLowerCase();
      } else {
         return this.formatCombo.getSelectedItem().equals(String.format("%s [.%s]", "RTF Dosyası", "RTF")) ? String.format(".%s", "RTF").toLowerCase() : String.format(".%s", "DOC").toLowerCase();
      }
   }

   public String getOutputPath() {
      return this.outputPath;
   }

   public void setOutputPath(String targetPath) {
      this.outputPath = targetPath;
   }

   // Cuts characters off the end until the text fits in 200 pixels
   private void setTruncatedText(String fullText) {
      FontMetrics metrics = this.getFontMetrics(this.getFont());
      String displayText = fullText;

      // Measures with the panel's font and drops one trailing character per pass; a name 230 px
      // wide shrinks until it is at most 200 px, with no ellipsis added, and an empty name
      // measures 0 and is left as is.
      for(int textWidth = metrics.stringWidth(fullText); textWidth > 200; textWidth = metrics.stringWidth(displayText)) {
         displayText = displayText.substring(0, displayText.length() - 1);
      }

      this.fileNameLabel.setText(displayText);
   }

   /**
    * Picks icon and tooltip per status; ERROR and every status other than DEFAULT, SUCCESS and
    * PROCESS get the error icon.
    */
   public void setStatusIcon(ConversionStatus status) {
      ImageIcon icon = null;
      if (status == ConversionStatus.DEFAULT) {
         icon = Utils.loadCachedIcon("/resources/littlestart.png");
         this.saveButton.setToolTipText("Evrak seçilen formatta kaydedilir");
      } else if (status == ConversionStatus.SUCCESS) {
         icon = Utils.loadCachedIcon("/resources/collectionfolder.png");
         this.saveButton.setToolTipText("Evrakın bulunduğu klasörü açar");
      } else if (status == ConversionStatus.PROCESS) {
         icon = Utils.loadCachedIcon("/resources/process.png");
         this.saveButton.setToolTipText("Evrak çevirme işlemi yapılıyor");
      } else {
         icon = Utils.loadCachedIcon("/resources/error18.png");
         this.saveButton.setToolTipText("Kaydetme sırasında oluşan hataları gösterir");
      }

      // SaveButtonListener dispatches on this action command, so the icon and what a click does
      // change together.
      this.saveButton.setActionCommand(status.toString());
      this.saveButton.setIcon(icon);
      this.saveButton.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
      this.saveButton.repaint();
      this.saveButton.validate();
   }

   /**
    * Always shows the processing icon and enables the button whatever status is passed, but stores
    * that status as the action command; with PROCESS no branch in SaveButtonListener matches, so
    * clicks do nothing.
    */
   public void setProcessingState(ConversionStatus status) {
      ImageIcon icon = Utils.loadCachedIcon("/resources/process.png");
      this.saveButton.setEnabled(true);
      this.saveButton.setToolTipText("Evrak çevirme işlemi yapılıyor");
      this.saveButton.setActionCommand(status.toString());
      this.saveButton.setIcon(icon);
      this.saveButton.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
      this.saveButton.validate();
   }

   /**
    * Toggles all three interactive controls together; applyResult and markResult re-enable them
    * once a result is in.
    */
   public void setControlsEnabled(Boolean isEnabled) {
      this.removeButton.setEnabled(isEnabled);
      this.formatCombo.setEnabled(isEnabled);
      this.saveButton.setEnabled(isEnabled);
      this.repaint();
      this.revalidate();
   }

   /**
    * Returns a new list on each call with two labels, ODT then PDF; this order is what
    * setSelectedFormat's index refers to.
    */
   public static ArrayList getSupportedFormats() {
      ArrayList<String> formatList = new ArrayList();
      formatList.add(String.format("%s [.%s]", "ODF Metin Belgesi", "ODT"));
      formatList.add(String.format("%s [.%s]", "PDF Metin Belgesi", "PDF"));
      return formatList;
   }

   /**
    * Ignored once the row has converted successfully, so a finished row keeps its format;
    * otherwise the index goes to the combo, which throws IllegalArgumentException when out of
    * range, and the combo's action event reaches FormatComboListener, which reports SELECT.
    */
   public void setSelectedFormat(int formatIndex) {
      if (this.converter.getStatus() != ConversionStatus.SUCCESS) {
         this.formatCombo.setSelectedIndex(formatIndex);
      }
   }

   public void updateConverterState(ConversionStatus newStatus) {
      this.converter.setStatus(newStatus);
   }

   /**
    * Only the exact string of SUCCESS counts as success; any other text, whether ERROR's string or
    * an exporter's message, sets the row to ERROR and is kept in statusText for the error dialog.
    * Returns statusText, so the caller gets SUCCESS's string or that message.
    */
   public String applyResult(String resultData) {
      this.setControlsEnabled(true);
      if (resultData.equals(ConversionStatus.SUCCESS.toString())) {
         this.setStatusIcon(ConversionStatus.SUCCESS);
         this.converter.setStatus(ConversionStatus.SUCCESS);
         this.statusText = ConversionStatus.SUCCESS.toString();
      } else {
         this.setStatusIcon(ConversionStatus.ERROR);
         this.converter.setStatus(ConversionStatus.ERROR);
         this.statusText = resultData;
      }

      return this.statusText;
   }

   /**
    * Updates only the controls and the icon; the converter's status and statusText stay as they
    * were, so the returned text is the one from the last applyResult, or null if none ran.
    */
   public String markResult(boolean isSuccessful) {
      this.setControlsEnabled(true);
      if (isSuccessful) {
         this.setStatusIcon(ConversionStatus.SUCCESS);
      } else {
         this.setStatusIcon(ConversionStatus.ERROR);
      }

      return this.statusText;
   }

   /**
    * Dispatches on the combo label, ignoring case. PDF goes through editorKit.convertFileTo and
    * its Boolean becomes SUCCESS or ERROR; the other formats pass the exporter's returned string
    * to applyResult. A label that matches none returns an empty string and leaves the row's state
    * untouched.
    */
   public String convert(String targetPath, EditorActions editorKit, DocumentExporter exportManager) {
      if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "PDF Metin Belgesi", "PDF"))) {
         return this.applyResult(editorKit.convertFileTo(this.converter.getFile(), new File(targetPath)).booleanValue() ? ConversionStatus.SUCCESS.toString() : ConversionStatus.ERROR.toString());
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "XML Dokümanları", "XML"))) {
         return this.applyResult(exportManager.saveDocument(this.converter.getFile().getAbsolutePath(), targetPath, editorKit));
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "ODF Metin Belgesi", "ODT"))) {
         return this.applyResult(exportManager.exportOdt(this.converter.getFile().getAbsolutePath(), targetPath, editorKit));
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "DüzYazı Dokümanları", "TXT"))) {
         return this.applyResult(exportManager.saveAsText(this.converter.getFile().getAbsolutePath(), targetPath, editorKit));
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "Microsoft Word", "DOC"))) {
         return this.applyResult(exportManager.convertFile(this.converter.getFile().getAbsolutePath(), targetPath, editorKit));
      } else {
         // RTF calls the same convertFile as DOC, with the same arguments.
         return this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "RTF Dosyası", "RTF")) ? this.applyResult(exportManager.convertFile(this.converter.getFile().getAbsolutePath(), targetPath, editorKit)) : "";
      }
   }

   public String getOutputFileName() {
      String expectedExtension = "pdf";
      String outputFileName = "";
      if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "PDF Metin Belgesi", "PDF"))) {
         expectedExtension = "PDF".toLowerCase();
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "XML Dokümanları", "XML"))) {
         expectedExtension = "XML".toLowerCase();
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "ODF Metin Belgesi", "ODT"))) {
         expectedExtension = "ODT".toLowerCase();
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "Microsoft Word", "DOC"))) {
         expectedExtension = "DOC".toLowerCase();
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "DüzYazı Dokümanları", "TXT"))) {
         expectedExtension = "TXT".toLowerCase();
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "TIFF Resimleri", "TİFF"))) {
         expectedExtension = "TİFF".toLowerCase();
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "Uyap Doküman Şablonu", "USF"))) {
         expectedExtension = "USF".toLowerCase();
      } else if (this.formatCombo.getSelectedItem().toString().equalsIgnoreCase(String.format("%s [.%s]", "RTF Dosyası", "RTF"))) {
         expectedExtension = "RTF".toLowerCase();
      }

      outputFileName = this.converter.getFileName();
      // 46 is the '.' character; only the last dot is cut, so "report.v2.txt" with PDF selected
      // gives "report.v2.pdf", and a name without a dot keeps its whole text before ".pdf" is
      // added.
      int dotIndex = outputFileName.lastIndexOf(46);
      if (dotIndex != -1) {
         outputFileName = outputFileName.substring(0, dotIndex);
      }

      outputFileName = outputFileName + "." + expectedExtension;
      return outputFileName;
   }

   /**
    * Takes the row out of the list: the panel leaves its container, then the dialog hears QUIT.
    */
   static class RemoveButtonListener implements ActionListener {
      final ConversionPanel panel;

      RemoveButtonListener(ConversionPanel panel) {
         this.panel = panel;
      }

      @Override
      public void actionPerformed(ActionEvent e) {
         // Status becomes QUIT before the row is removed and before the notification, so a
         // listener reading the converter already sees QUIT.
         this.panel.converter.setStatus(ConversionStatus.QUIT);
         Container parent = this.panel.getParent();
         // Needs the panel to still be inside a container; revalidate and repaint then lay the
         // list out without this row.
         parent.remove(this.panel);
         parent.revalidate();
         parent.repaint();
         this.panel.converter.notifyState(ConversionStatus.QUIT);
      }
   }

   /**
    * A new format for the row is a SELECT: the dialog sets the row back to DEFAULT.
    */
   static class FormatComboListener implements ActionListener {
      final ConversionPanel panel;

      FormatComboListener(ConversionPanel panel) {
         this.panel = panel;
      }

      @Override
      public void actionPerformed(ActionEvent e) {
         this.panel.converter.notifyState(ConversionStatus.SELECT);
      }
   }

   /**
    * The button's action command is the row's status: DEFAULT converts this row, SUCCESS opens the
    * folder it was written to, ERROR shows what went wrong.
    */
   static class SaveButtonListener implements ActionListener {
      final ConversionPanel panel;

      SaveButtonListener(ConversionPanel panel) {
         this.panel = panel;
      }

      @Override
      public void actionPerformed(ActionEvent e) {
         if (e.getActionCommand().equals(ConversionStatus.DEFAULT.toString())) {
            this.panel.converter.notifyState(ConversionStatus.DEFAULT);
         } else if (e.getActionCommand().equals(ConversionStatus.SUCCESS.toString())) {
            try {
               // outputPath must have been set through setOutputPath; an IOException from opening
               // it is shown in an error dialog instead of being thrown on.
               Desktop.getDesktop().open(new File(this.panel.outputPath));
            } catch (IOException ex) {
               JOptionPane.showMessageDialog(this.panel, ex.getMessage(), "Hata", JOptionPane.ERROR_MESSAGE);
            }
         } else if (e.getActionCommand().equals(ConversionStatus.ERROR.toString())) {
            // Shows the message stored by applyResult; any other command, such as PROCESS, falls
            // through and does nothing.
            JOptionPane.showMessageDialog(this.panel, this.panel.statusText, "Hata", JOptionPane.ERROR_MESSAGE);
         }
      }
   }
}
