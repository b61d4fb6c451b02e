/*
 * Manages the list of auto text entries and a preview editor for the selected one, building each
 * widget and action lazily in its getter so it is created once. Entries are read from the
 * profile's auto text group when setContext runs, and they are kept sorted by name in the shared
 * model. The add, edit, delete and close actions, and the dialog's listeners, all work on that
 * model, on selectedRow and on dialog. A confirmed edit goes through applyEdit, which stores the
 * dialog's result in the model and re-sorts the list. It then loads the entry's file into the
 * document panel and writes the entry back to the profile, with a preview taken from that
 * document.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SplitPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class AutoTextPanel extends ModalDialog
{
	/**
	 * Created on the first getList call from model, so model must be set before then.
	 */
	protected ListView list;

	protected SplitPaneEx splitPane;

	protected PagePanel mainPanel;

	protected PagePanel controlPanel;

	protected WPDocumentPanel documentPanel;

	protected PagePanel listContainer;

	protected AutoTextDialog dialog;

	/**
	 * The shared list of AutoTextEntry objects shown by list; the actions and the dialog's
	 * listeners add, replace and remove entries here.
	 */
	protected EntryListModel model;

	protected javax.swing.AbstractAction addAction;

	protected javax.swing.AbstractAction editAction;

	protected javax.swing.AbstractAction deleteAction;

	protected EditorContext context;

	/**
	 * A value of -1 means the next confirmed applyEdit appends the dialog's result; any other
	 * value is the row it replaces. AddAction and the apply listener set -1, and EditAction sets
	 * the chosen row.
	 */
	protected int selectedRow;

	protected AbstractAction closeAction;

	protected tr.com.ixvivio.uyap.system.editor.common.gui.TextButton closeButton;

	public javax.swing.AbstractAction getAddAction()
	{
		if(addAction == null)
		{
			addAction = new AddAction(this,
					" Ekle", Utils.loadIcon("/resources/add.png"));
			addAction.putValue("MnemonicKey", new Integer(69));
			addAction.putValue("ShortDescription", "Ekle");
		}
		return addAction;
	}

	public javax.swing.AbstractAction getDeleteAction() {
		if (deleteAction == null) {
			deleteAction = new DeleteAction(this," Kald\u0131r",
					Utils.loadIcon("/resources/trash.png"));
			deleteAction.setEnabled(false);
			deleteAction.putValue("MnemonicKey", new Integer(83));
			deleteAction.putValue("ShortDescription", "Sil");
		}
		return deleteAction;
	}

	public javax.swing.AbstractAction getEditAction()
	{
		if(editAction == null)
		{
			editAction = new EditAction(this,
					" D\u00fczenle", Utils.loadIcon("/resources/edit.png"));
			editAction.setEnabled(false);
			editAction.putValue("MnemonicKey", new Integer(68));
			editAction.putValue("ShortDescription", "D\u00fczenle");
		}
		return editAction;
	}

	public PagePanel getMainPanel()
	{
		// splitPane serves as the creation flag, and mainPanel is built in the same block.
		if(splitPane == null)
		{
			splitPane = new SplitPaneEx(1, getListPanel(), getDocumentPanel());
			splitPane.setOneTouchExpandable(true);
			mainPanel = new PagePanel();
			mainPanel.setLayout(new BorderLayout());
			mainPanel.add(splitPane, "Center");
		}
		return mainPanel;
	}

	protected ListView getList()
	{
		if(list == null)
		{
			list = new ListView(model);
			list.setCellRenderer(new AutoTextCellRenderer(this));
			// The popup uses the same action objects as the buttons, so enabling or disabling one
			// action affects both places.
			Action popupActions[] = { getEditAction(), getDeleteAction(), getAddAction() };
			list.addMouseListener(new PopupMenuMouseListener(list, popupActions));
		}
		return list;
	}

	public PagePanel getListPanel()
	{
		if(listContainer == null)
		{
			listContainer = new PagePanel();
			listContainer.setLayout(new BorderLayout());
			ProxyScrollPane scrollPane = new ProxyScrollPane(getList());
			listContainer.add(scrollPane, "Center");
			listContainer.add(getControlPanel(), "South");
		}
		return listContainer;
	}

	public WPDocumentPanel getDocumentPanel()
	{
		if(documentPanel == null)
		{
			documentPanel = new WPDocumentPanel();
			documentPanel.getEditorPane().setEditable(true);
		}
		return documentPanel;
	}

	public PagePanel getControlPanel()
	{
		if(controlPanel == null)
		{
			controlPanel = new PagePanel();
			controlPanel.setLayout(new GridBagLayout());
			// One constraints object is reused and only gridx and gridy change. This gives a 2x2
			// grid: edit and add on the first row, delete and close on the second.
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.gridheight = 1;
			constraints.gridwidth = 1;
			constraints.weightx = 1.0D;
			constraints.anchor = GridBagConstraints.WEST;
			tr.com.ixvivio.uyap.system.editor.common.gui.TextButton editButton = 
					new tr.com.ixvivio.uyap.system.editor.common.gui.TextButton(getEditAction());
			tr.com.ixvivio.uyap.system.editor.common.gui.TextButton addButton = 
					new tr.com.ixvivio.uyap.system.editor.common.gui.TextButton(getAddAction());
			tr.com.ixvivio.uyap.system.editor.common.gui.TextButton deleteButton = 
					new tr.com.ixvivio.uyap.system.editor.common.gui.TextButton(getDeleteAction());
			closeButton = new tr
					.com.ixvivio.uyap.system.editor.common.gui.TextButton(getCloseAction());
			editButton.setHorizontalAlignment(SwingConstants.LEFT);
			addButton.setHorizontalAlignment(SwingConstants.LEFT);
			deleteButton.setHorizontalAlignment(SwingConstants.LEFT);
			closeButton.setHorizontalAlignment(SwingConstants.LEFT);
			constraints.gridy = 0;
			constraints.gridx = 0;
			controlPanel.add(editButton, constraints);
			constraints.gridx = 1;
			controlPanel.add(addButton, constraints);
			constraints.gridx = 0;
			constraints.gridy = 1;
			controlPanel.add(deleteButton, constraints);
			constraints.gridx = 1;
			controlPanel.add(closeButton, constraints);
		}
		return controlPanel;
	}

	public void applyEdit(boolean confirmed)
	{
		if(confirmed)
		{
			Object obj = null;
			AutoTextEntry entry;
			// Example: after EditAction on row 3, the result replaces row 3. After AddAction
			// (selectedRow -1) the result is appended and selected, and sorting then moves it to
			// its name's place.
			if( selectedRow!= -1)
			{
				model.setElementAt(entry = dialog.getResult(),  selectedRow);
			}
			else
			{
				entry = dialog.getResult();
				model.addElement(entry);
				list.setSelectedValue(entry, true);
			}
			// Loading before saving matters, because saveEntryDocument takes its preview from the
			// document panel, which by then holds this entry's file.
			sortEntries();
			loadEntryDocument(entry);
			saveEntryDocument(entry);
		}
		
		// This runs whether or not the edit was confirmed, so the cancel paths still return focus
		// to the list.
		scheduleListFocus();
		return;
	}

	private void sortEntries()
	{
		// Copies the model out, sorts the copy by name with the Turkish collator, then refills the
		// model in that order; the loop ends when the iterator is exhausted.
		ArrayList entries = new ArrayList();
		for(int i = 0; i < model.size(); i++)
			entries.add((AutoTextEntry)model.getElementAt(i));

		Collections.sort(entries, new TurkishCollatorComparator(this));
		model.removeAllElements();
		Iterator iterator = entries.iterator();
		do {
	           if (!iterator.hasNext()) return;
	           AutoTextEntry autoTextEntry = (AutoTextEntry)iterator.next();
	           model.addElement(autoTextEntry);
	       } while (true);
	}

	protected void scheduleListFocus()
	{
		SwingUtilities.invokeLater(new FocusListTask(this));
	}

	public void loadEntryDocument(AutoTextEntry entry)
	{
		// The entry's value is the path of its document file. Failures to open, read or load it
		// are only logged, and no exception reaches the caller.
		String path = entry.getValue();
		FileInputStream in = null;
		try
		{
			in = new FileInputStream(path);
			getDocumentPanel().loadDocument(in);
		}
		catch(FileNotFoundException e)
		{
			ErrorLogger.logError(e);
		}
		catch(IOException e)
		{
			ErrorLogger.logError(e);
		}
		catch(tr.com.ixvivio.uyap.system.editor.common.EditorException e)
		{
			ErrorLogger.logError(e);
		}
		finally
		{
			if(in != null)
				try
				{
					in.close();
				}
				catch(IOException e)
				{
					ErrorLogger.logError(e);
				}
		}
		return;
	}

	public void setContext(EditorContext context)
	{
		this.context = context;
		// Entries are reloaded from the profile every time a context is set.
		reloadEntries();
	}

	public void setDialog(AutoTextDialog dialog)
	{
		this.dialog = dialog;
	}

	/**
	 * Rebuilds the model from the profile's auto texts. It clears first, so entries removed from
	 * the profile disappear too.
	 */
	protected void reloadEntries()
	{
		model.removeAllElements();
		tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder autoTexts = tr.com.ixvivio.uyap.system.editor.common.Profiler.getInstance().getGroup(tr.com.ixvivio.uyap.system.editor.common.Profiler.AUTO_TEXTS);
		if(autoTexts != null)
		{
			Collection names = autoTexts.keySet();
			if(names != null)
			{
				for(Iterator iterator = names.iterator(); iterator.hasNext();)
				{
					String name = (String)iterator.next();
					tr.com.ixvivio.uyap.system.editor.common.text.Property property = 
											autoTexts.getProperty(name);
					// Each added entry is followed by a full re-sort, so the model is sorted once
					// the loop ends, whatever order keySet returns.
					model.addElement(new AutoTextEntry(property.getName(),
									property.getValue()));
					sortEntries();
				}

			}
		}
	}

	/**
	 * Writes the entry into the profile's auto text group, with the current document preview as
	 * its description, and returns addProperty's result. The profile is written out only when a
	 * caller runs Profiler.save.
	 */
	protected Object saveEntryDocument(AutoTextEntry entry)
	{
		tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder autoTexts = getAutoTexts();
		return autoTexts.addProperty(new tr.com.ixvivio.uyap.system.editor.common.text.TextProperty(autoTexts,
				entry.getName(), entry.getValue(), getDocumentPreview()));
	}

	/**
	 * The profile's auto text group: one property per entry, its value the file path and its
	 * description the preview text.
	 */
	protected tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder getAutoTexts()
	{
		return tr.com.ixvivio.uyap.system.editor.common.Profiler.getInstance().getGroup(tr.com.ixvivio.uyap.system.editor.common.Profiler.AUTO_TEXTS);
	}

	/**
	 * Removes the entry from the profile by name and deletes its file if it exists, but leaves the
	 * model alone. Callers remove the row themselves and then save the profile.
	 */
	protected Object deleteEntry(AutoTextEntry entry)
	{
		Object removed = getAutoTexts().remove(entry.getName());
		File file = new File(entry.getValue());
		if(file.exists())
			file.delete();
		return removed;
	}

	public String getDocumentPreview()
	{
		String preview = "";
		try
		{
			// A text of 12 characters is returned whole, and one of 45 gives its first 30. Lengths
			// of 2 or less also take the 30-character branch, and a BadLocationException in either
			// branch yields an empty preview.
			if(getDocumentPanel().getEditorPane().getText().length() > 2
					&& getDocumentPanel().getEditorPane().getText().length() < 30)
			{
				preview = getDocumentPanel().getEditorPane().getText(0, getDocumentPanel().getEditorPane().getText().length());
			}
			else
			{
				preview = getDocumentPanel().getEditorPane().getText(0, 30);
			}
		}
		catch(BadLocationException e)
		{
			preview = "";
		}
		return preview;
	}

	public AbstractAction getCloseAction()
	{
		if(closeAction == null)
		{
			closeAction = new CloseAction(this, 
					"Kapat", Utils.loadIcon("/resources/close.png"));
			closeAction.putValue("MnemonicKey", new Integer(75));
			closeAction.putValue("ShortDescription", "Kapat");
		}
		return closeAction;
	}

}
