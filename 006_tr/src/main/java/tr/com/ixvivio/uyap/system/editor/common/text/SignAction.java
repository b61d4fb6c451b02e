/*
 * Signs the open document with an electronic signature, then saves it and moves it to a .udf file
 * name. It refuses to run when the Java version is above 14 or when isUdfFormat2 is false. After
 * that it marks the pane busy, and each later return clears the busy flag. Pending edits are first
 * pushed through the save action or into the editor via setContent; an unsaved "isimsiz.UDF"
 * document is saved first. The document is then written with write options, the save action runs
 * for a positive DssSaveAction index, the archive is saved, and an EditorContext frame is
 * refreshed. The start time and elapsed seconds are logged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.HtmlMessage;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import tr.com.ixvivio.uyap.system.editor.common.archive.UdfArchive;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.util.BusyIndicator;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class SignAction extends EditorAction {
	public SignAction(EditorActions actions) {
		super("sign");
		this.actions = actions;
		putValue(SHORT_DESCRIPTION, "İmzala");
		putValue(LONG_DESCRIPTION, "Dokümanda E-imza işlemi yapar.");
		putValue(SMALL_ICON, EditorActions.loadIcon("/resources/sign.png")); //$NON-NLS-1$
		putValue(LARGE_ICON_KEY,	EditorActions.loadIcon("/resources/signBig.png")); //$NON-NLS-1$
		putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
		putValue(ACTION_COMMAND_KEY, "04");//$NON-NLS-1$
	}
	final EditorActions actions;
	@Override
	public void perform(ActionEvent ev) {
		// Versions above 14 get an HTML error dialog that states the accepted range of 6 to 14. No
		// editor state has been touched at that point.
		if ( WPAppManager.getJavaVersion() > 14 ) {
			StringBuffer sb = new StringBuffer();
			sb.append("Java Sürümünüz İmzalama İçin Desteklenmemektedir. <br/>")
			.append("Sürümünüz (Mevcut: ").append(WPAppManager.getJavaVersion()).append(" ) ").append(6)
			.append(" İla ").append(14).append(" Arasında Olmalı. <br/>")
			.append("Java İndirmek İçin <a href=\"https://www.oracle.com/java/technologies/javase-jre8-downloads.html\">Tıklayın</a>");
			JOptionPane.showMessageDialog(null, new HtmlMessage(sb.toString()),"Hata", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The host may be the EditorWindow itself or a DocumentEditorFrame that wraps one, and
		// both give the same editor.
		EditorComponent frame = findHost(ev);    
		EditorWindow editor = null;
		if (frame instanceof EditorWindow)
			editor = (EditorWindow) frame;
		else if (frame instanceof DocumentEditorFrame)
			editor = ((DocumentEditorFrame) frame).getEditorWindow();
		EditorPane docEditor = editor.getEditorPane();
		
		if (!editor.isUdfFormat2()) {
			MessageDialog.showDialog(editor.getFrame(), 2, 2,"Evrak Yetkisi Olmayan Kişi Bu Evrakı İmzalayamaz!","",false);
			return;
		}
		BusyIndicator.setBusy(docEditor, true);
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		double start = System.currentTimeMillis();
		// DateFormat.format accepts a Number and treats it as epoch milliseconds, so the boxed
		// double prints as a date and time.
		EditorLogger.getLogger().info("Sign start : " + df.format(new Double(start)));

		Action saveAction = null;
		Frame editorContext = editor.getFrame();
		if (editorContext instanceof EditorContext) {
			saveAction = ((EditorContext) editorContext).getActions().get("ctrl-save");
		} else {
			saveAction = docEditor.getActionMap().get("save");
		}
		if (saveAction == null) {
			EditorLogger.getLogger()
					.error("EditorKitEx.signAction: Could not find the save action");
			BusyIndicator.setBusy(docEditor, false);
			return;
		}
		ActionEvent sev = new ActionEvent(this,
				ActionEvent.ACTION_PERFORMED, "sign_not_");

		// Dirty edits are handled as in mobile signing. A serialization failure here shows a save
		// error and ends the action.
		if (editor.getUndoManager().isDirty()) {
			if (docEditor.indexOfAction(DssSaveAction.class) == 0) {
				saveAction.actionPerformed(sev);
			} else {

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				try {
					editor.writeDocument(baos);
							
				} catch (Exception e) {
					MessageDialog.showDialog(editor.getFrame(), 2, 2,"Evrakı kaydetme sırasında hata oluştu!",e.getLocalizedMessage(),false);
					ErrorLogger.log(e);
					BusyIndicator.setBusy(docEditor, false);
					return;
				}
				byte[] bytes = baos.toByteArray();
				editor.setContent(bytes);
				editor.getUndoManager().discardAllEdits();
			}
		} else if (editor.getFile().getName().equalsIgnoreCase(
				"isimsiz.UDF")) {
			try {
				boolean isSaved = false;
				if (editor.getArchive() != null) {
					UdfArchive archive = new UdfArchive(editor.getArchive());

					if (archive.isNew()) {
						saveAction.actionPerformed(sev);
						isSaved = true;
					}
				} else {
					saveAction.actionPerformed(sev);
					isSaved = true;
				}
				if (isSaved ) {
					if(editor.getFile().getName().equalsIgnoreCase(
							"isimsiz.UDF")) {
						BusyIndicator.setBusy(docEditor, false);
						return;
					}
				}

			} catch (IOException e) {
				ErrorLogger.log(e);
				
			}

		}
		
		// A save action that left the document dirty ends the signing here.
		if (docEditor.indexOfAction(DssSaveAction.class) == 0
				&& editor.getUndoManager().isDirty()) {
			BusyIndicator.setBusy(docEditor, false);
			return;
		}
		
		int isSaveCount = 0;
		// isSaveCount keeps the indexOfAction result for the later save decision. This branch
		// takes the write options from an EditorContext frame (empty ones otherwise), and a false
		// result from writeDocument aborts.
		if ((isSaveCount = docEditor.indexOfAction(DssSaveAction.class)) != 0) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			
			boolean written = (editor.getFrame() instanceof EditorContext)
					? editor.writeDocument(baos, ((EditorContext) editor.getFrame()).getWriteOptions())
					: editor.writeDocument(baos, new HashMap<>());
			if ( !written ) {
				BusyIndicator.setBusy(docEditor, false);
				return;
			}
			
			byte[] bytes = new byte[baos.size()];
			editor.setContent(baos.toByteArray());
		} else {
				// At index 0 the freshly serialized content is written straight over the file. If
				// writeDocument returns false, the archive's existing bytes are written instead.
				// With no archive, the file is not touched.
				FileOutputStream fos = null;
				FileOutputStream aos = null;
				try {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					if (editor.writeDocument(baos, new HashMap<>())) {
						fos = new FileOutputStream(editor.getFile());
						baos.writeTo(fos);
					} else if (editor.getArchive() != null) {
						aos = new  FileOutputStream(editor.getFile());
						aos.write(editor.getArchive().getBytes());
					}
				} catch(Exception ex){
					ErrorLogger.log(ex);
					MessageDialog.showDialog(editor.getFrame(), 2, 2,"Evrakı kaydetme sırasında hata oluştu!",ex.getLocalizedMessage(),false);
					BusyIndicator.setBusy(docEditor, false);
					return;
				}finally{
					try {
						if (fos != null)
							fos.close();
						if (aos != null)
							aos.close();
					} catch (IOException e) {
						EditorLogger.getLogger().error("Hata", e);
					}
				}

		}

		// Only a positive index runs the save action; -1 skips it.
		if (isSaveCount > 0) {
			saveAction.actionPerformed(sev);
		}
		// Rename example: "C:\evrak\dilekce.doc" becomes "C:\evrak\dilekce.udf", and a name with
		// no dot simply gets ".udf" added. The file is renamed only when the names differ.
		if (editor.isUdfFormat()) {
			File file = editor.getFile();
			try {
				UdfArchive archive = new UdfArchive(editor.getArchive());
				editor.saveArchive(archive);
				String filename = editor.getFile()
						.getCanonicalPath();
				int idx = filename.lastIndexOf('.');
				String udfName = (idx == -1) ? filename + '.'
						+ "udf" : filename
						.substring(0, idx)
						+ '.' + "udf";
				File newFile = new File(udfName);
				if (!file.getName().equals(newFile.getName())) {
					editor.setFile(newFile);
					file.renameTo(newFile);
				}
			} catch (IOException ex) {
				ErrorLogger.log(ex);
				MessageDialog.showDialog(editor.getFrame(), 2, 5,"Evrakı okuma sırasında hata oluştu!",ex.getLocalizedMessage(),false);
			}
		}
		if ( editor.getFrame() instanceof EditorContext )
			((EditorContext)editor.getFrame()).refresh();;
		// The duration is taken modulo 60 seconds. For example, 75 500 ms gives 75.5 s, which is
		// logged as 15.5.
		double end = (System.currentTimeMillis() - start)/1000%60;
		EditorLogger.getLogger().info("Sign end (second) : " + end);
		BusyIndicator.setBusy(docEditor, false);

	}
}
