/*
 * Builds the document-recovery panel, which lists backups left in the backup directory and lets
 * the user open, save or delete each one through its popup menu. For each backup file, the
 * constructor creates one link button and one popup menu with three listeners. It places the
 * buttons by hand in filesPanel, whose layout is null. The listeners call back into isFileInUse,
 * removeFile and restoreFile, and they read the editor and filesPanel fields directly. When
 * arrangeFiles finds filesPanel empty, it removes every child of this panel, which leaves it
 * blank.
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

import tr.com.ixvivio.uyap.system.editor.common.DocumentInfo;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class RecoveryPanel extends BasePanel {

	EditorWindow editor;
	JPanel filesPanel;
	private JPanel headerPanel;
	private JPanel buttonPanel;
	/**
	 * These listener and item fields are reassigned for each listed file, so after construction
	 * they refer to the last one.
	 */
	private ActionListener openListener;
	private ActionListener deleteListener;
	private ActionListener saveListener;
	private RecoveryLinkButton fileButton;
	private JMenuItem deleteItem;
	private JMenuItem openItem;
	private JMenuItem saveItem;
	/**
	 * Backups carry this one-character prefix. The constructor and DeleteAllListener both filter
	 * on it, and the button label drops exactly one leading character.
	 */
	public static String RECOVERED_PREFIX = "~";
	
	/**
	 * Length of the longest name among all directory entries, not only the listed backups; it
	 * becomes the width of filesPanel.
	 */
	int maxNameLength;

	public RecoveryPanel(EditorWindow e) {
		super();
		this.editor = e;
		headerPanel = new JPanel();
		buttonPanel = new JPanel();
		filesPanel = new JPanel();
		filesPanel.setLayout(null);
		headerPanel.setBorder(new TitledBorder(new EtchedBorder(),"Doküman Kurtarma"));
		filesPanel.setBorder(new TitledBorder(new EtchedBorder(),"Kurtarılabilir Dosyalar"));
		buttonPanel.setBorder(new TitledBorder(new EtchedBorder(),""));
		JButton hideButton = new TextButton("Paneli Gizle");
		hideButton.setMnemonic('P');
		hideButton.addActionListener(new HidePanelListener(this));
		JButton deleteAllButton = new TextButton("Tümünü Sil");
		deleteAllButton.setMnemonic('K');
		deleteAllButton.addActionListener(new DeleteAllListener(this));
		JLabel msgLabel = new JLabel("Daha önce açılmış dosya(lar) düzgün kapatılmadı.");
		msgLabel.setForeground(Color.decode("#AA0000"));
		headerPanel.setLayout(new BorderLayout());
		headerPanel.add(BorderLayout.NORTH,msgLabel);
		JLabel msgLabel2 = new JLabel("Aşağıda kurtarmak istediğiniz dosyayı seçiniz.");
		msgLabel2.setForeground(Color.decode("#AA0000"));
		headerPanel.add(BorderLayout.CENTER,msgLabel2);
		headerPanel.add(BorderLayout.SOUTH,new JLabel(" "));
		File dir = new File(Utils.getBackupDir());
		File[] list = dir.listFiles();
		for (int i = 0; i <= list.length - 1; i++) {
			File f = list[i];
			final String fName = f.getAbsolutePath();
			
				if(f.getName().length() > maxNameLength){
					maxNameLength = f.getName().length();
				}
				  
			// A file is listed only when its extension is UDF in any letter case and its name
			// starts with the prefix; for example "~rapor.udf" shows as "rapor.udf".
			if ((Utils.getUpperCaseExtension(f.getName()).toUpperCase().equals("UDF"))
					&& (f.getName().startsWith(RECOVERED_PREFIX))) {

				fileButton = new RecoveryLinkButton(f.getName().substring(1,f.getName().length()));
				fileButton.setSelected(true);
				final RecoveryPopupMenu popup = new RecoveryPopupMenu();
				openItem = new JMenuItem("Aç",Utils.loadIcon("/resources/open.png"));
				popup.add(openItem);
				openListener = new RestoreListener(this,fName, f);
				openItem.addActionListener(openListener);
				
				saveItem = new JMenuItem("Kaydet",Utils.loadIcon("/resources/saveAs.png"));
				popup.add(saveItem);
				saveListener = new SaveRecoveredListener(this,f,popup);
				saveItem.addActionListener(saveListener);
				
				deleteItem = new JMenuItem("Sil",Utils.loadIcon("/resources/close.png"));
				
				popup.add(deleteItem);
				deleteListener = new DeleteRecoveredListener(this,fName,popup,f);				
				deleteItem.addActionListener(deleteListener);
				fileButton.addMouseListener(new PopupMouseAdapter(this,popup));
				// A fixed size is needed because filesPanel has no layout manager; arrangeFiles
				// also reads this height to space the buttons.
				fileButton.setSize(250,25);
				// A backup that is already open in an editor gets its menu built but no button.
				if (!isFileInUse(fName))
				filesPanel.add(fileButton);
			}
		}
		arrangeFiles(filesPanel);
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(deleteAllButton);
		buttonPanel.add(hideButton);
		this.setLayout(new BorderLayout());
		// Reserves 37 pixels per directory entry, counting files the filter skipped, plus one row
		// for the top offset. Three entries give a height of 148.
		int h = (list.length + 1)*37;
		filesPanel.setSize(maxNameLength,h);

		filesPanel.setPreferredSize(filesPanel.getSize());
		JScrollPane scrollPane = new JScrollPane(filesPanel,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		this.add(BorderLayout.NORTH,headerPanel);
		this.add(BorderLayout.CENTER,scrollPane);
		this.add(BorderLayout.SOUTH, buttonPanel);

	}

	/**
	 * Stacks the buttons at x 0 and y (i+1)*(height+10); with 25-pixel buttons they land at 35, 70
	 * and 105. The real layout and repaint run later on the event thread, and with no buttons left
	 * every child of this panel is removed.
	 */
	private void arrangeFiles(JPanel p) {
		for (int i = 0; i < p.getComponentCount(); i++) {
			Component c = p.getComponent(i);
			c.setLocation(0,(i+1) * (c.getHeight() + 10));

		}
		SwingUtilities.invokeLater(new LayoutRunnable(this,p));
		if(p.getComponentCount()==0)
			this.removeAll();
		
	}

	/**
	 * Compares the path with each document path from getEditors(2) using exact string equality and
	 * returns true at the first match; with no editors it returns false at once.
	 */
	boolean isFileInUse(String path) {
		String activeDocPathList[];
		Vector activeDocuments = WPAppManager.getInstance().getEditors(2);
		
		if(activeDocuments.size() != 0) {
			activeDocPathList = new String[activeDocuments.size()];} else {
			return false;}
		
		for (int count = 0; count != activeDocuments.size(); count++) {
			activeDocPathList[count] = ((EditorContext)(activeDocuments.get(count)))
			.getDocument().getDocumentPath();
		
			if (activeDocPathList[count].equals(path)) return true;}
		
		return false;
	}

	/**
	 * Logs any failure to open the file and returns null instead of throwing.
	 */
	private FileInputStream openStream(String path) {
		FileInputStream dataInputStream = null;
		try {
			dataInputStream = new FileInputStream(path);
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
		return dataInputStream;
	}

	/**
	 * Removes the button, deletes the backup by name from the backup directory, and re-arranges
	 * the rest; removing the last button clears the whole panel.
	 */
	final void removeFile(JButton button,String fileName,JPanel p) {
		p.remove(button);
		File f = new File(Utils.getBackupDir() + File.separator + fileName);
		f.delete();
		this.arrangeFiles(p);
	}

	/**
	 * Copies in 1024-byte chunks and overwrites any existing target. Both streams are closed in
	 * finally whether or not the copy fails, and errors reach the caller.
	 */
	static void copyFile(File in, File out) throws IOException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		try {
			fis = new FileInputStream(in);
			fos = new FileOutputStream(out);
			byte[] buf = new byte[1024];
			int i = 0;
			while ((i = fis.read(buf)) != -1) {
				fos.write(buf, 0, i);
			}
		} catch (Exception e) {
			throw e;
		} finally {
			if (fis != null)
				fis.close();
			if (fos != null)
				fos.close();
		}
	}

	/**
	 * Loads the backup into the editor and points its document info and file at the backup itself,
	 * then refreshes the view and enables save, save-as and print. Any exception is logged and
	 * swallowed, so callers get no sign of failure.
	 */
	final void restoreFile(String path, File file) {
		FileInputStream dataInputStream = openStream(path);
		
		try {
			editor.loadDocument(dataInputStream);
			editor.setDocumentInfo(new DocumentInfo(file.getName()));
			editor.setFile(file);
			if (editor.getFrame() instanceof EditorContext)
				((EditorContext)editor.getFrame()).refreshView();
			dataInputStream.close();
			
			if (editor.getFrame() instanceof EditorContext)
			{
				EditorContext ec = ((EditorContext)editor.getFrame());
				// The ribbon buttons and the menu items follow the actions.
				ec.getActions().get("save").setEnabled(true);
				ec.getActions().get("save-as").setEnabled(true);
				ec.getActions().get("document-print").setEnabled(true);
			}
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

}
