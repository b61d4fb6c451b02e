/*
 * Lists backup files left by editor sessions that did not close properly, and lets the user open,
 * save or delete each one. The constructor scans the backup directory. It keeps files with a UDF
 * extension whose name starts with recoveryPrefix and that no open document uses. Each kept file
 * gets a button whose popup menu listeners call back into this panel. The list panel has no layout
 * manager, so layoutItems places the buttons by hand and runs again after each deletion.
 * openRecoveredFile loads a chosen backup into the owning EditorWindow.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;
import tr.com.ixvivio.uyap.system.editor.common.DocumentSource;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class RecoveryPanel extends BasePanel
{

  //Properties
  EditorWindow editor;
  /**
   * Public, static and mutable, so any class can change it. The constructor drops exactly one
   * leading character from listed names, which matches a one-character prefix such as "~".
   */
  public static String recoveryPrefix = "~";

  //GUI Elements
  JPanel recoveryListPanel;
  private JPanel headerPanel;
  private JPanel buttonPanel;

  // Actions
  private ActionListener openListener;
  private ActionListener deleteListener;
  private ActionListener saveListener;

  // Elements
  private RecoveredFileButton selectedFileButton;
  private JMenuItem deleteMenuItem;
  private JMenuItem openMenuItem;
  private JMenuItem saveMenuItem;

  /**
   * Longest name length in characters over every directory entry, counted before filtering. It is
   * used unchanged as the list panel's width in pixels.
   */
  int maxNameLength;


  /**
   * Builds the panel that lists the recoverable backup files.
   */
  public RecoveryPanel (EditorWindow doc)
  {
    this.editor = doc;

    // set up the panel
    this.headerPanel = new JPanel ( );
    this.buttonPanel = new JPanel ( );

    this.recoveryListPanel = new JPanel ( );
    // Without a layout manager, children keep the bounds they are given. Each button therefore
    // needs the explicit size set below and the location set in layoutItems.
    this.recoveryListPanel.setLayout (null);

    this.headerPanel.setBorder (new TitledBorder (new EtchedBorder ( ), "Doküman Kurtarma"));
    this.recoveryListPanel.setBorder (new TitledBorder (new EtchedBorder ( ), "Kurtarılabilir Dosyalar"));
    this.buttonPanel.setBorder (new TitledBorder (new EtchedBorder ( ), ""));

    JButton closeRecovery = new ProxyButton ("Paneli Gizle");
    closeRecovery.setMnemonic ('P');
    closeRecovery.addActionListener (new HidePanelListener (this));

    JButton closeAllRecovered = new ProxyButton ("Tümünü Sil");
    closeAllRecovered.setMnemonic ('K');
    closeAllRecovered.addActionListener (new DeleteAllRecoveredAction (this));



    JLabel existingFilerLabel = new JLabel ("Daha önce açılmış dosya(lar) düzgün kapatılmadı.");
    existingFilerLabel.setForeground (Color.decode ("#AA0000"));
    this.headerPanel.setLayout (new BorderLayout ( ));
    this.headerPanel.add (BorderLayout.NORTH, existingFilerLabel);

    JLabel recoverFileLabel = new JLabel ("Aşağıda kurtarmak istediğiniz dosyayı seçiniz.");
    recoverFileLabel.setForeground (Color.decode ("#AA0000"));
    this.headerPanel.add (BorderLayout.CENTER, recoverFileLabel);
    this.headerPanel.add (BorderLayout.SOUTH, new JLabel (" "));

    // get a list of the backup files
    String dir = Utils.getBackupDir ( );
    File file = new File (dir);
    File filesList[] = file.listFiles ( );

    for (int i = 0; i <= filesList.length - 1; i++)
    {
      File currentFile = filesList[i];
      String filePath = currentFile.getAbsolutePath ( );

      // get the name length to compute UI width
      if (currentFile.getName ( ).length ( ) > this.maxNameLength)
        this.maxNameLength = currentFile.getName ( ).length ( );

      // filter out other files
      String ext = Utils.getUpperCaseExtension (currentFile.getName ( ));
      ext = ext.toUpperCase ( );

      // The extension is upper-cased before comparing, so "~report.udf" and "~REPORT.UDF" both
      // pass. "~notes.txt" fails here, and "report.udf" fails the prefix test.
      if (!ext.equals ("UDF"))
        continue;

      if (!currentFile.getName ( ).startsWith (recoveryPrefix))
        continue;

      // Drops the first character, so "~report.udf" is labelled "report.udf".
      this.selectedFileButton = new RecoveredFileButton (currentFile.getName ( ).substring (1, currentFile.getName ( ).length ( )));
      this.selectedFileButton.setSelected (true);

      RecoveredFilePopupMenu recoveredFilePopup = new RecoveredFilePopupMenu ( );
      this.openMenuItem = new JMenuItem ("Aç", Utils.loadIcon2 ("/resources/open.png"));
      recoveredFilePopup.add (this.openMenuItem);
      // Each file gets its own popup and listeners, bound to its absolute path and File, so a menu
      // choice acts on that file.
      this.openListener = new OpenRecoveredFileListener (this, filePath, currentFile);
      this.openMenuItem.addActionListener (this.openListener);

      this.saveMenuItem = new JMenuItem ("Kaydet", Utils.loadIcon2 ("/resources/saveAs.png"));
      recoveredFilePopup.add (this.saveMenuItem);
      this.saveListener = new SaveRecoveredFileListener (this, currentFile, recoveredFilePopup);
      this.saveMenuItem.addActionListener (this.saveListener);

      this.deleteMenuItem = new JMenuItem ("Sil", Utils.loadIcon2 ("/resources/close.png"));
      recoveredFilePopup.add (this.deleteMenuItem);
      this.deleteListener = new DeleteRecoveredFileAction (this, filePath, recoveredFilePopup, currentFile);
      this.deleteMenuItem.addActionListener (this.deleteListener);

      this.selectedFileButton.addMouseListener (new RecoveredFileMouseListener (this, recoveredFilePopup));
      // The button and popup are built even for a file in use. The next step leaves such a file
      // out of the panel, so it never shows and layoutItems never counts it.
      this.selectedFileButton.setSize (250, 25);

      // skip files that are open right now
      if (!isInUse (filePath))
        this.recoveryListPanel.add (this.selectedFileButton);
    }

    // fill panel with buttons
    layoutItems (this.recoveryListPanel);

    // add the top buttons
    this.buttonPanel.setLayout (new FlowLayout (FlowLayout.RIGHT));
    this.buttonPanel.add (closeAllRecovered);
    this.buttonPanel.add (closeRecovery);

    // set size and layout variables
    this.setLayout (new BorderLayout ( ));
    // Height counts every file in the folder at 25+12 px each plus one row for the top offset, so
    // 4 files give 185 px whether or not they are listed.
    this.recoveryListPanel.setSize (this.maxNameLength, (filesList.length + 1) * (25 + 12));
    // The scroll pane sizes its view from the preferred size, so this lets it scroll over the full
    // computed height.
    this.recoveryListPanel.setPreferredSize (this.recoveryListPanel.getSize ( ));
    JScrollPane scrollPane = new JScrollPane (this.recoveryListPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    this.add (BorderLayout.NORTH, this.headerPanel);
    this.add (BorderLayout.CENTER, scrollPane);
    this.add (BorderLayout.SOUTH, this.buttonPanel);

  } // constructor


  /**
   * layout the GUI elements
   * 
   * @param recoveryListPanel
   *          : panel to layout
   */
  private void layoutItems (JPanel recoveryListPanel)
  {
    // layout buttons
    for (int i = 0; i < recoveryListPanel.getComponentCount ( ); i++)
    {
      // Index i counts only buttons still in the panel, so after a removal the rest close the gap.
      // With 25-pixel buttons the first three land at y 35, 70 and 105. When the list ends up
      // empty, the whole panel is cleared, header and buttons included; from the constructor
      // nothing else has been added yet at that point.
      Component button = recoveryListPanel.getComponent (i);
      button.setLocation (0, (i + 1) * (button.getHeight ( ) + 10));
    }

    // finish the layout later on the event thread
    SwingUtilities.invokeLater (new RelayoutRunnable (this, recoveryListPanel));

    // remove the recovered panel if all files have been opened or deleted
    if (recoveryListPanel.getComponentCount ( ) == 0)
      this.removeAll ( );
  }


  /**
   * Tells whether the given path belongs to a currently open document.
   */
  boolean isInUse (String filePath)
  {
    String[] documentFilePaths;

    Vector<DocumentView> openDocuments = WPAppManager.getInstance ( ).getOpenDocuments (2);

    if (openDocuments.size ( ) == 0)
      return false;

    // if currently open
    documentFilePaths = new String[openDocuments.size ( )];

    // Returns true at the first open document whose source path equals filePath exactly. Any other
    // spelling of the same path, such as different letter case, counts as not in use.
    for (int i = 0; i != openDocuments.size ( ); i++)
    {
      DocumentView openDocument = openDocuments.get (i);
      documentFilePaths[i] = openDocument.getSource ( ).getPath ( );
      if (!documentFilePaths[i].equals (filePath))
        continue;

      // the currently open file
      return true;
    }
    return false;
  }


  /**
   * A failure to open, such as a missing file, is logged and yields null rather than an exception.
   */
  private FileInputStream openFileStream (String filePath)
  {
    FileInputStream current_document_file_stream = null;
    try
    {
      current_document_file_stream = new FileInputStream (filePath);
    }
    catch (Exception e)
    {
      ErrorLogger.log (e);
    }
    return current_document_file_stream;
  }


  /**
   * The file is found by joining the backup directory and fileName, so fileName must be the
   * on-disk name with its prefix, not the button's label. The relayout afterwards moves the
   * remaining buttons up.
   */
  final void deleteRecoveredFile (JButton button, String fileName, JPanel recoveredListPanel)
  {
    recoveredListPanel.remove (button);
    String fName = fileName;
    File filePath = new File (Utils.getBackupDir ( ) + File.separator + fName);
    filePath.delete ( );
    layoutItems (recoveredListPanel);
  }


  /**
   * Copies in 1024-byte blocks, writing only as many bytes as each read returned. A 2500-byte file
   * takes reads of 1024, 1024 and 452, then -1 ends the loop. Both streams are closed in finally,
   * and any exception reaches the caller.
   */
  static void copyFile (File sourceFile, File destFile) throws IOException
  {
    FileInputStream ins = null;
    FileOutputStream outs = null;

    try
    {
      ins = new FileInputStream (sourceFile);
      outs = new FileOutputStream (destFile);

      byte[] buf = new byte[1024];
      int i = 0;

      while ((i = ins.read (buf)) != -1)
        outs.write (buf, 0, i);

    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      if (ins != null)
        ins.close ( );
      if (outs != null)
        outs.close ( );
    }
  }


  /**
   * Sets the editor's content, source and current file before updating the title, so the title
   * reflects the backup just loaded. The stream is closed only after setContent has read it, and
   * any exception is logged instead of thrown.
   */
  final void openRecoveredFile (String filePath, File currentFile)
  {
    FileInputStream currentDocumentFileStream = openFileStream (filePath);
    try
    {
      this.editor.setContent (currentDocumentFileStream);
      this.editor.setDocumentSource (new DocumentSource (currentFile.getName ( )));
      this.editor.setCurrentFile (currentFile);
      if (this.editor.getEditor ( ) instanceof EditorBase)
      {
        ( (EditorBase) this.editor.getEditor ( ) ).updateTitle ( );
      }

      currentDocumentFileStream.close ( );
      if (this.editor.getEditor ( ) instanceof EditorBase)
      {
        EditorBase editorBase = (EditorBase) this.editor.getEditor ( );

        // Enables the file and recovery ribbon actions once a backup is loaded, only when the
        // editor is an EditorBase.
        editorBase.ribbonManager.fileBand.openItem.setEnabled (true);
        editorBase.ribbonManager.fileBand.saveItem.setEnabled (true);
        editorBase.ribbonManager.fileBand.closeItem.setEnabled (true);

        editorBase.ribbonManager.recoveryBand.openRecoveredItem.setEnabled (true);
        editorBase.ribbonManager.recoveryBand.saveRecoveredItem.setEnabled (true);
        editorBase.ribbonManager.recoveryBand.deleteRecoveredItem.setEnabled (true);
      }

      return;
    }
    catch (Exception ex)
    {
      ErrorLogger.log (ex);
    }
  }



}
