/*
 * Writes the document currently open in an EditorWindow to a file the user picks, wrapped in a
 * SignedContainer. The user must first approve a save dialog and, for an existing file, confirm
 * overwriting. The filter the user chose is stored on the shared kit. The editor's data stream is
 * committed with saveChanges before the container is built from it, and the result is written in a
 * single pass to a FileOutputStream.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.ResettableByteArrayInputStream;
import tr.com.ixvivio.uyap.system.editor.common.container.SignedContainer;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.ExtensionFileFilter;
import tr.com.ixvivio.uyap.system.editor.common.gui.util.EditorBusyIndicator;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;

public class SaveContentAction extends WPTextAction {

	/**
	 * <code>EditorActions</code> class is initialize with this kit.
	 */
	final EditorActions kit;

	/**
	 * <code>SaveContentAction</code> constructor with arguments.
	 * 
	 * @param actions
	 *            is <code>EditorActions</code> object.
	 */
	public SaveContentAction(EditorActions actions) {
		super("save-content");
		kit = actions;
		// Ctrl+Shift+Z triggers this action. No tooltip, icon or command key is set.
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK));
	}

	/**
	 * $Action interface method
	 * 
	 * @param e
	 */
	@Override
	public void doAction(ActionEvent e) {
		EditorPane2 pane = getTextPane(e);
		if (pane == null) {
			return;
		}
		// The editor must be an EditorWindow, otherwise this cast throws ClassCastException.
		EditorWindow ed = (EditorWindow) pane.getDocumentEditor();
		JFrame owner = (JFrame) ed.getOwnerFrame();
		// A null data stream means no document has been opened through a stream, so an error
		// dialog is shown and nothing else happens.
		if (ed.getDataStream() == null) {
			//open a file first!
			JOptionPane.showMessageDialog(owner, " Use DocEditor.open(InputStream) to open a file."
			, "Editor", JOptionPane.ERROR_MESSAGE);
			return;
		}
		File aFile = null;
		JFileChooser chooser = new ProxyFileChooser();
		chooser.setFileFilter(EditorActions.defaultFilter);
		int returnVal = chooser.showSaveDialog(owner);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			// Stores the chosen filter on the shared EditorActions. It is cast to
			// ExtensionFileFilter, so the chooser is expected to offer only filters of that type.
			kit.selectedFilter = (ExtensionFileFilter) chooser.getFileFilter();
			aFile = chooser.getSelectedFile();
			// Choosing exactly this file name returns without writing and without any message.
			if ("isimsiz.UDF".equals(aFile.getName())) {
				return;
			}
			if ((aFile.exists()) && (JOptionPane.showConfirmDialog(owner, aFile.getName() + " isimli dosya zaten mevcut. Üzerine yazmak ister misiniz?", "Editor", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)) {				
				// Declining the overwrite clears the busy indicator on the pane before returning.
				EditorBusyIndicator.setBusy(pane, false);
				return;
			}
			FileOutputStream aFileOutputStream = null;
			try {
				aFileOutputStream = new FileOutputStream(aFile);
				ResettableByteArrayInputStream archieveWorkDir = ed.getDataStream();
				// saveChanges runs before the SignedContainer is built, so the container wraps the
				// stream in the state it has after that call.
				archieveWorkDir.saveChanges();
				SignedContainer uyapDocumentFile = new SignedContainer(archieveWorkDir);
				uyapDocumentFile.writeTo(aFileOutputStream);
				aFileOutputStream.flush();
				aFileOutputStream.close();
			} catch (Exception e1) {				
				// Any failure while opening, building, writing or closing ends in this one generic
				// error dialog. Nothing is rethrown.
				JOptionPane.showMessageDialog(owner, " Dosya oluşturulamadı!", "Editor", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

}
