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

	/**
	 * Opens the content editor for the entry being defined. In edit mode a changed shortcut is
	 * checked against existing bindings, and the udf file is renamed before the editor opens.
	 */
	public void actionPerformed(ActionEvent actionevent)
	{
		String s = editor.shortcutField.getText();
		if(editor.editMode)
		{
			if(editor.originalText != null && !editor.originalText.equals(s))
			{
				boolean flag = AutoTextStore.isShortcutDefined(s);
				if(flag)
				{
					// A shortcut bound anywhere else is refused outright, and nothing is renamed
					// or opened.
					MessageDialog.showDialog(editor.owner.getOwner(), 2, 2, "Bu k\u0131sayol d\u00FCz metin ya da zengin metin k\u0131sm\u0131nda tan\u0131ml\u0131 bulunmaktad\u0131r!", "", false);
					return;
				}
				if(StringUtils.isNotBlank(s) && editor.validateShortcut() && editor.validateText())
				{
					try
					{
						File file = new File( AutoTextDialog.buildFilePath(editor.originalText));
						File file1 = new File( AutoTextDialog.buildFilePath(s));
						// The rename happens only if no file already has the new name. Otherwise
						// filePath stays on the old file.
						if(!file1.exists())
						{
							file.renameTo(file1);
							editor.filePath = (new StringBuilder()).append(Utils.getAutoTextDir()).append(File.separator).append(file1.getName()).toString();
						}
					}
					catch(Exception _ex)
					{
						EditorLogger.getLogger().info("Could not change the autotext udf file");
						ErrorLogger.logError(_ex);
					}
				}
			}
		} else
		{
			// In add mode the path always comes from lastKeyText, whatever filePath held before.
			editor.filePath = AutoTextDialog.buildFilePath(editor.lastKeyText);
		}
		java.io.InputStream inputstream = null;
		try
		{
			File file2 = new File(editor.filePath);
			// A directory at the target path is removed, and the document then starts with no
			// input stream. File.delete only removes empty directories.
			if(file2.isDirectory())
			{
				file2.delete();
			} else
			{
				if(file2.exists())
				{
					inputstream = new FileInputStream(file2);
				}
			}
			WPAppManager wpappmanager = WPAppManager.getInstance();
			editor.textPanel = (Document2)wpappmanager.createEditor(2, inputstream, null);
			EditorContext editorcontext = (EditorContext)editor.textPanel;
			// A freshly loaded document counts as unmodified, so opening it alone does not mark
			// unsaved changes.
			editorcontext.getEditorWindow().getUndoManager().setDirty(false);
			// This return skips disabling textButton at the end, but the finally block still
			// closes the stream.
			if(!editor.validateShortcut() || editor.editState == 0 && editor.checkDuplicate())
				return;
			editor.setVisible(false);
			// The dialog is hidden while the panel is in front. PostSaveCallback reverses this
			// when the document closes.
			editor.textPanel.activate();
			editor.textButton.setEnabled(false);
			editor.textPanel.addHandler(new PostSaveCallback(this), tr.com.ixvivio.uyap.system.editor.common.text.CloseAction.class);
			ActionMap actionmap = editor.textPanel.getEditorPane().getActionMap();
			// Replaces the editor's "save" with a direct write to file2, the path resolved above.
			tr.com.ixvivio.uyap.system.editor.common.text.EditorAction editoraction = new FileSaveAction(this, "save", file2);
			editoraction.setDirectMode(true);
			actionmap.put("save", editoraction);
		}
		catch(Exception _ex) {
			EditorLogger.getLogger().error("Hata",_ex);
		}
		finally
		{
			if(inputstream != null)
				try
				{
					inputstream.close();
				}
				catch(IOException _ex)
				{
					ErrorLogger.logError(_ex);
				}
		}
		editor.textButton.setEnabled(false);
		return;
	}
}
