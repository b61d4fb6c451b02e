/*
 * Signs the open document by mobile phone. It first brings the editor's stored content up to date,
 * then opens the MobileSignPanel dialog, and afterwards reads editor.isSigned() to decide whether
 * to store the result and give the file a .udf name. The save action is looked up on an
 * EditorContext frame under "ctrl-save", or otherwise in the pane's action map under "save". When
 * the pane reports DssSaveAction at index 0, that save action handles dirty content; otherwise the
 * document is serialized into memory and handed to setContent. Any exception is logged and shown
 * in a failure dialog with the stack trace.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.Action;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.archive.UdfArchive;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.pki.mobile.MobileSignPanel;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class MobileSignAction extends EditorAction {

	public MobileSignAction(EditorActions actions) {
		super("Mobile-Sign");
		this.actions = actions;
		putValue(SHORT_DESCRIPTION, "Dokümanı Mobil İmzala");
		putValue(LONG_DESCRIPTION, "Dokümanı mobil telefon aracılığıo ile imzalar.");//$NON-NLS-1$
		putValue(SMALL_ICON, EditorActions.loadIcon("/resources/mobileSign.png")); //$NON-NLS-1$
		putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/mobileSignBig.png")); //$NON-NLS-1$
		putValue(ACTION_COMMAND_KEY, "05");
		// F8 with no modifiers triggers this action, and its action command is "05".
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
	}

	final EditorActions actions;

	@Override
	public void perform(ActionEvent e) {
		EditorPane docEditor = getEditorPane(e);
		EditorWindow editor = (EditorWindow)docEditor.getEditorComponent();
		Action saveAction = null;

		Frame editorContext = editor.getFrame();
		if (editorContext instanceof EditorContext) {
			saveAction = ((EditorContext) editorContext).getActions().get("ctrl-save");
		} else {
			saveAction = docEditor.getActionMap().get("save");
		}
		// Without a save action nothing has been changed yet, so the method only logs and leaves.
		if (saveAction == null) {
			EditorLogger.getLogger().error("EditorKitEx.mobilesignAction: Could not find the save action");
			return;
		}
		// This one event is reused for every call to the save action below, so that action always
		// receives the "sign_not_" command from this class.
		ActionEvent sev = new ActionEvent(this,ActionEvent.ACTION_PERFORMED, "sign_not_");
		FileOutputStream fos = null;
		try {

			if (editor.getUndoManager().isDirty()) {
				if (docEditor.indexOfAction(DssSaveAction.class) == 0) {
					saveAction.actionPerformed(sev);
				} else {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					editor.writeDocument(baos);
					
					// Storing the serialized bytes and then discarding all undo edits leaves the
					// undo manager clean, so the dirty check below does not stop the signing.
					editor.setContent(baos.toByteArray());
					editor.getUndoManager().discardAllEdits();

				}
			} 
			
			// If the save action left the document dirty, for example because saving did not
			// finish, signing is abandoned before the dialog opens.
			if (docEditor.indexOfAction(DssSaveAction.class) == 0
					&& editor.getUndoManager().isDirty()) {
				return;
			}


			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			MobileSignPanel.getInstance().showDialog(editor);


			int isSaveCount = 0;
			// The index is kept for the save decision below. For -1 the save action is skipped,
			// and for a positive index it runs after the new content is stored.
			if ((isSaveCount = docEditor.indexOfAction(DssSaveAction.class)) != 0) {
				if (!editor.isSigned()) {
					return;
				}
				editor.writeDocument(baos);
				byte[] bytes = new byte[baos.size()];
				editor.setContent(baos.toByteArray());
			}else if (!editor.isSigned()) {
				if (editor.getArchive() != null) {
					fos = new FileOutputStream(editor.getFile());						
					fos.write(editor.getArchive().getBytes());
					
				} 
			}

			if (isSaveCount > 0) {
				saveAction.actionPerformed(sev);
			}


			// Rename example: "/docs/karar.txt" becomes "/docs/karar.udf", and "/docs/karar"
			// becomes "/docs/karar.udf". The editor and the file are switched only when the names
			// differ.
			if (editor.isSigned()) {
				File file = editor.getFile();
				UdfArchive archive = new UdfArchive(editor.getArchive());
				editor.saveArchive(archive);
				String filename = editor.getFile().getCanonicalPath();
				int idx = filename.lastIndexOf('.');
				String udfName = (idx == -1) ? filename + '.' + "udf" : filename.substring(0, idx) + '.' + "udf";
				File newFile = new File(udfName);
				if (!file.getName().equals(newFile.getName())) {
					editor.setFile(newFile);
					file.renameTo(newFile);
				}
			}
			
			if ( editor.getFrame() instanceof EditorContext )
				((EditorContext)editor.getFrame()).refresh();
		}catch(Exception ex){
			ErrorLogger.log(ex);
			MessageDialog.showDialog(editor.getFrame(),2,2,"İmzalama işlemi başarısız oldu!", Arrays.toString(ex.getStackTrace()),true);
		}finally{
			// Only the stream opened for the index-0 unsigned case needs closing here. A close
			// failure is logged and does not reach the user.
			if (fos != null)
				try {
					fos.close();
				} catch (IOException e1) {
					EditorLogger.getLogger().error("Hata", e1);
				}
		}
	}
}
