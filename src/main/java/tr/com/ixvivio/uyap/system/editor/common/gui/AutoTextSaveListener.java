/*
 * Opens the dialog's auto text document in a separate editor, then routes that editor's save and
 * close back to the dialog. The target path is settled first. In edit mode, a changed shortcut is
 * rejected if it is already defined; otherwise the file is renamed and filePath follows it. In new
 * mode, the path is built from lastKeyText. The file at that path, if present, fills the editor,
 * whose save is replaced by a FileSaveAction writing to that same File. A PostSaveCallback on the
 * editor's close shows the dialog again after this listener hides it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ActionMap;

import tr.com.ixvivio.uyap.app.editor.api.Document2;
import tr.com.ixvivio.uyap.system.editor.common.AutoTextStore;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.ShortcutStore;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;
import org.apache.commons.lang3.StringUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class AutoTextSaveListener implements ActionListener
{
	final AutoTextDialog editor;

	AutoTextSaveListener(AutoTextDialog autotextDialog)
	{
		super();
		editor = autotextDialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		String shortcut = editor.shortcutField.getText();
		if(editor.editMode)
		{
			// Only a changed shortcut needs the defined-check and the rename; an unchanged one
			// keeps filePath as it is.
			if(editor.originalText != null && !editor.originalText.equals(shortcut))
			{
				boolean shortcutDefined = AutoTextStore.isShortcutDefined(shortcut);
				if(shortcutDefined)
				{
					MessageDialog.showDialog(editor.owner.getOwner(), 2, 2, "Bu k\u0131sayol d\u00FCz metin ya da zengin metin k\u0131sm\u0131nda tan\u0131ml\u0131 bulunmaktad\u0131r!", "", false);
					return;
				}
				// Unlike the defined-check above, the rename also requires a non-blank shortcut
				// and that both shortcut and text pass validation.
				if(StringUtils.isNotBlank(shortcut) && editor.validateShortcut() && editor.validateText())
				{
					try
					{
						File oldFile = new File( AutoTextDialog.buildFilePath(editor.originalText));
						File newFile = new File( AutoTextDialog.buildFilePath(shortcut));
						if(!newFile.exists())
						{
							oldFile.renameTo(newFile);
							// filePath becomes the autotext directory plus the new file's name.
							editor.filePath = (new StringBuilder()).append(Utils.getAutoTextDir()).append(File.separator).append(newFile.getName()).toString();
						}
					}
					catch(Exception ex)
					{
						EditorLogger.getLogger().info("Could not change the autotext udf file");
						ErrorLogger.logError(ex);
					}
				}
			}
		} else
		{
			editor.filePath = AutoTextDialog.buildFilePath(editor.lastKeyText);
		}
		java.io.InputStream in = null;
		try
		{
			File file = new File(editor.filePath);
			// A directory at the path is deleted, and the editor is then created with a null
			// stream, the same as for a missing file.
			if(file.isDirectory())
			{
				file.delete();
			} else
			{
				if(file.exists())
				{
					in = new FileInputStream(file);
				}
			}
			WPAppManager appManager = WPAppManager.getInstance();
			editor.textPanel = (Document2)appManager.createEditor(2, in, null);
			EditorContext context = (EditorContext)editor.textPanel;
			context.getEditorWindow().getUndoManager().setDirty(false);
			// This parses as !validateShortcut() || (editState == 0 && checkDuplicate()).
			// Returning here skips the textButton update below, though finally still closes the
			// stream; the editor just created gets neither activation nor the save hook.
			if(!editor.validateShortcut() || editor.editState == 0 && editor.checkDuplicate())
				return;
			// The dialog stays hidden while the editor is open; PostSaveCallback shows it again
			// when the editor's close action is handled.
			editor.setVisible(false);
			editor.textPanel.activate();
			editor.textButton.setEnabled(false);
			editor.textPanel.addHandler(new PostSaveCallback(this), tr.com.ixvivio.uyap.system.editor.common.text.CloseAction.class);
			ActionMap actionMap = editor.textPanel.getEditorPane().getActionMap();
			// Replaces the editor's "save" with a direct write to file, the path resolved above.
			tr.com.ixvivio.uyap.system.editor.common.text.EditorAction saveAction = new FileSaveAction(this, "save", file);
			saveAction.setDirectMode(true);
			actionMap.put("save", saveAction);
		}
		catch(Exception ex) {
			EditorLogger.getLogger().error("Hata",ex);
		}
		finally
		{
			if(in != null)
				try
				{
					in.close();
				}
				catch(IOException ex)
				{
					ErrorLogger.logError(ex);
				}
		}
		// This also runs after a caught exception, but not after the early return above.
		editor.textButton.setEnabled(false);
		return;
	}
}
