/*
 * Builds and shows the modal batch signing window: a pending list fed by file and folder pickers,
 * and two result lists for signed and failed paths, with the action classes wired to list models
 * created here. The pending model drives the sign button through SignButtonToggler, and the sign
 * action fills the signed and failed models plus a parallel error message list that
 * SelectionLabelUpdater shows for a selected failed path. A static signing flag, set during a run,
 * makes the clear action and the delete key leave the lists alone.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class BatchSignDialog extends ModalDialog {

	private static final long serialVersionUID = -5648302839016654221L;

	final ExtensionFileFilter udfFilter = new ExtensionFileFilter("UDF", "Uyap Doküman Formatı");

	/**
	 * Handed to the signing call as its parent window and used to centre this dialog.
	 */
	JFrame parent;
	
	/**
	 * Static, so the flag and path are shared by every instance of this dialog and read without
	 * one.
	 */
	private static boolean signing;
	private static String pendingFile;
	
	public BatchSignDialog(JFrame parent) {
		this.parent = parent;
		initComponents();
	}

	private void initComponents() {
		// Three growing columns; of the four rows only row 2, which holds the three lists, grows.
		// Cell constraints below read as column then row.
		getContentPane().setLayout(new MigLayout("", "[grow][grow][grow]", "[][][grow][]"));
		
	    DefaultListModel<String> pendingModel = new DefaultListModel<String>();
	    DefaultListModel<String> signedModel = new DefaultListModel<String>();
	    DefaultListModel<String> failedModel = new DefaultListModel<String>();
		ArrayList<String> errorMessages = new ArrayList<String>();
		
		JButton signButton = new JButton("Toplu İmzala");
		
		JButton addFileButton = new JButton("Evrak Seç", Utils.loadIcon("/resources/addfile.png"));
		addFileButton.setPreferredSize(new Dimension(120, 40));

		addFileButton.setMnemonic('E');
		addFileButton.addActionListener(createAddFileListener(pendingModel));
		getContentPane().add(addFileButton, "flowx,cell 0 0");
		
		JScrollPane errorPane = new JScrollPane();
		// The top right cell shows the error message of the selected failed path through
		// filePathLabel.
		getContentPane().add(errorPane, "flowy,cell 2 0,grow");
		
		JLabel filePathLabel = new JLabel("");
		errorPane.setViewportView(filePathLabel);
		
		JLabel lblSiradakiIslemler = new JLabel("Sırada Olan İşlemler");
		getContentPane().add(lblSiradakiIslemler, "cell 0 1");
		
		JLabel lblBasariylaImzalananlar = new JLabel("Başarıyla İmzalananlar");
		getContentPane().add(lblBasariylaImzalananlar, "cell 1 1");
		
		JLabel lblHataAlinanlar = new JLabel("Hata Alınanlar");
		getContentPane().add(lblHataAlinanlar, "cell 2 1");

		JScrollPane pendingPane = new JScrollPane();
		getContentPane().add(pendingPane, "flowx,cell 0 2,grow");

		JList<String> pendingList = new JList<String>(pendingModel);
		pendingModel.addListDataListener(new SignButtonToggler(this, signButton));
		pendingList.addKeyListener(new DeleteKeyListener(this, pendingList, pendingModel));
		pendingPane.setViewportView(pendingList);
		
		JButton addFolderButton = new JButton("Klasör Seç", Utils.loadIcon("/resources/addfolder.png"));
		addFolderButton.setPreferredSize(new Dimension(120, 40));
		addFolderButton.addActionListener(createAddFolderListener(pendingModel));
		addFolderButton.setMnemonic('K');
		getContentPane().add(addFolderButton, "flowx,cell 0 0");

		JScrollPane signedPane = new JScrollPane();
		getContentPane().add(signedPane, "flowy,cell 1 2,grow");
		
		JList<String> signedList = new JList<String>(signedModel);
		signedPane.setViewportView(signedList);

		JScrollPane failedPane = new JScrollPane();
		getContentPane().add(failedPane, "flowy,cell 2 2,grow");
		
		JList<String> failedList = new JList<String>(failedModel);
		failedList.addListSelectionListener(new SelectionLabelUpdater(this, failedList, filePathLabel, errorMessages));
		failedPane.setViewportView(failedList);
		
		// Starts disabled because the pending list is empty; SignButtonToggler enables it once a
		// path is added.
		signButton.setEnabled(false);
		signButton.addActionListener(createSignListener(pendingModel, failedModel, signedModel, pendingList, errorMessages, pendingPane));
		signButton.setMnemonic('T');
		signButton.setIcon(Utils.loadIcon("/resources/signSmall.png"));
		getContentPane().add(signButton, "cell 0 3 3 1,growx");

		JButton listClearButton = new JButton("Listeyi Temizle", Utils.loadIcon("/resources/clean.png"));
		listClearButton.setPreferredSize(new Dimension(120, 40));
		listClearButton.addActionListener(createClearListener(pendingModel, signedModel, failedModel, errorMessages));
		listClearButton.setMnemonic('L');
		getContentPane().add(listClearButton, "cell 1 0");
		
		setTitle("Toplu İmza Ekranı");
		setSize(600, 400);
		// Centres on the parent: a parent at 100,100 sized 800 by 600 puts this 600 by 400 dialog
		// at 100 + 400 - 300 = 200 and 100 + 300 - 200 = 200.
		setLocation(
				parent.getX() + parent.getWidth() / 2 - getWidth() / 2,
				parent.getY() + parent.getHeight() / 2 - getHeight() / 2);
		setModal(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
		// Shown only after every listener is attached and the size and position are set.
		setVisible(true);
	}

	private ActionListener createSignListener(
			DefaultListModel<String> pendingModel, 
			DefaultListModel<String> failedModel, 
			DefaultListModel<String> signedModel, 
			JList<String> pendingList, 
			ArrayList<String> errorMessages, 
			JScrollPane pendingPane) {
		
		return new BatchSignAction(this, pendingModel, failedModel, signedModel, pendingList, errorMessages, pendingPane);
	}

	private ActionListener createClearListener(DefaultListModel<String> pendingModel, DefaultListModel<String> signedModel,
			DefaultListModel<String> failedModel, ArrayList<String> errorMessages) {
		
		return new ClearListAction(this, pendingModel, signedModel, failedModel, errorMessages);
	}


	private ActionListener createAddFileListener(DefaultListModel<String> pendingList) {
		return new AddFileAction(this, pendingList);
	}

	private ActionListener createAddFolderListener(DefaultListModel<String> pendingList) {
		return new AddFolderAction(this, pendingList);
	}

	/**
	 * Compares the text after the last dot with the given extension, ignoring case: report.tar.udf
	 * gives udf and matches UDF. A name whose only dot is its first character, such as .udf, has
	 * lastIndexOf 0 and fails the greater-than-zero test, as does a name with no dot; a null file
	 * or null extension also returns false.
	 */
	final boolean hasExtension(File file, String extension) {
		if (file == null) {
			return false;
		}

		if (file.getName().lastIndexOf('.') > 0) {
			// get last index for '.' char
			int lastIndex = file.getName().lastIndexOf('.');

			// get extension
			String str = file.getName().substring(lastIndex + 1);

			// match path name extension
			if (extension != null) {
				if (extension.equalsIgnoreCase(str)) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isSigning() {
		return signing;
	}

	/**
	 * Instance method, but it writes the static flag, so the value is seen by every caller of
	 * isSigning.
	 */
	public void setSigning(boolean signing) {
		BatchSignDialog.signing = signing;
	}

	public static String getPendingFile() {
		return pendingFile;
	}

	public static void setPendingFile(String pendingFile) {
		BatchSignDialog.pendingFile = pendingFile;
	}
	
}
