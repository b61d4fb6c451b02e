/*
 * Manages a list of autotext entries beside an editable document preview, with add, edit, delete
 * and close actions. Each entry pairs a name with a file path. The list is filled from the editor
 * panel's focusedEditor property holder and kept sorted with ModuleNameComparator. commitEdit
 * writes the dialog's result back to the list, loads its file into the preview and registers it
 * with the mouse handler. editingIndex links the actions to commitEdit: -1 means append, and any
 * other value names the row to replace. UI parts are built lazily by their getters and reused
 * afterwards.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import tr.alverio.log.LoggedException;
import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import javax.swing.AbstractAction;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SplitPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

public class AutoTextEditor extends ProxyDialog
{

	protected ListView autoTextList;

	protected SplitPaneEx splitPane;

	protected BasePanel mainPanel;

	protected BasePanel buttonPanel;

	protected WPDocumentPanel documentPanel;

	protected BasePanel listPanel;

	protected AutoTextDialog dialog;

	/**
	 * Backing model for the list; sortItems rebuilds it, so row positions can change after each
	 * commit.
	 */
	protected EntryListModel listModel = new EntryListModel();

	protected AbstractAction addAction;

	protected AbstractAction editAction;

	protected AbstractAction deleteAction;

	protected EditorBaseFrame editor;

	/**
	 * Row being edited, or -1 when the dialog's result is a new entry; the add and edit actions
	 * set it and commitEdit reads it.
	 */
	protected int editingIndex;

	protected AbstractAction closeAction;

	protected ProxyButton closeButton;

	public AutoTextEditor()
	{
	}

	/**
	 * Built on first call and reused, so the popup menu and the button panel share one action
	 * object and its enabled state; the other action getters work the same way.
	 */
	public AbstractAction getAddAction()
	{
		if (addAction == null)
		{
			addAction = new AddAutoTextAction(this, " Ekle", Utils.loadIcon("/resources/add.png"));
			addAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_E));
			addAction.putValue(Action.SHORT_DESCRIPTION, "Ekle");
		}
		return addAction;
	}

	public AbstractAction getDeleteAction()
	{
		if (deleteAction == null)
		{
			deleteAction = new DeleteAutoTextAction(this, " Kald\u0131r", Utils.loadIcon("/resources/trash.png"));
			deleteAction.setEnabled(false);
			deleteAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
			deleteAction.putValue(Action.SHORT_DESCRIPTION, "Sil");
		}
		return deleteAction;
	}

	public AbstractAction getEditAction()
	{
		if (editAction == null)
		{
			editAction = new EditAutoTextAction(this, " D\u00FCzenle", Utils.loadIcon("/resources/edit.png"));
			editAction.setEnabled(false);
			editAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_D));
			editAction.putValue(Action.SHORT_DESCRIPTION, "D\u00FCzenle");
		}
		return editAction;
	}

	public BasePanel getMainPanel()
	{
		// Guarded on splitPane, but mainPanel is built in the same block, so both exist after the
		// first call.
		if (splitPane == null)
		{
			// Building the split pane also forces the list panel, the list and the document panel
			// into existence.
			splitPane = new SplitPaneEx(JSplitPane.HORIZONTAL_SPLIT, getListPanel(), getDocumentPanel());
			splitPane.setOneTouchExpandable(true);
			mainPanel = new BasePanel();
			mainPanel.setLayout(new BorderLayout());
			mainPanel.add(splitPane, BorderLayout.CENTER);
		}
		return mainPanel;
	}

	protected ListView getAutoTextList()
	{
		if (autoTextList == null)
		{
			autoTextList = new ListView(listModel);
			autoTextList.setCellRenderer(new ModuleListCellRenderer(this));
			autoTextList.addMouseListener(new PopupMenuMouseListener(autoTextList,
			                                                          new Action[]{getEditAction(), getDeleteAction(),
			                                                                       getAddAction()}));
		}
		return autoTextList;
	}

	public BasePanel getListPanel()
	{
		if (listPanel == null)
		{
			listPanel = new BasePanel();
			listPanel.setLayout(new BorderLayout());
			listPanel.add(new ListScrollPane(getAutoTextList()), BorderLayout.CENTER);
			listPanel.add(getButtonPanel(), BorderLayout.SOUTH);
		}
		return listPanel;
	}

	public WPDocumentPanel getDocumentPanel()
	{
		if (documentPanel == null)
		{
			documentPanel = new WPDocumentPanel();
			documentPanel.getEditorPane().setEditable(true);
		}
		return documentPanel;
	}

	public BasePanel getButtonPanel()
	{
		if (buttonPanel == null)
		{
			buttonPanel = new BasePanel();
			buttonPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridheight = 1;
			gbc.gridwidth = 1;
			gbc.weightx = 1.0;
			gbc.anchor = GridBagConstraints.WEST;
			final ProxyButton editBtn = new ProxyButton(getEditAction());
			final ProxyButton addBtn = new ProxyButton(getAddAction());
			final ProxyButton deleteBtn = new ProxyButton(getDeleteAction());
			closeButton = new ProxyButton(getCloseAction());
			editBtn.setHorizontalAlignment(SwingConstants.LEFT);
			addBtn.setHorizontalAlignment(SwingConstants.LEFT);
			deleteBtn.setHorizontalAlignment(SwingConstants.LEFT);
			closeButton.setHorizontalAlignment(SwingConstants.LEFT);
			// The four buttons form a 2x2 grid, with edit and add on row 0 and delete and close on
			// row 1; weightx 1.0 gives both columns equal spare width.
			gbc.gridy = 0;
			gbc.gridx = 0;
			buttonPanel.add(editBtn, gbc);
			gbc.gridx = 1;
			buttonPanel.add(addBtn, gbc);
			gbc.gridx = 0;
			gbc.gridy = 1;
			buttonPanel.add(deleteBtn, gbc);
			gbc.gridx = 1;
			buttonPanel.add(closeButton, gbc);
		}
		return buttonPanel;
	}

	/**
	 * With renew false, only the refresh is scheduled, so the list and the stored entries stay as
	 * they were.
	 */
	public void commitEdit(boolean renew)
	{
		if (renew)
		{
			AutoTextEntry finalItem = null;
			// A non -1 editingIndex replaces that row in place; otherwise the result is appended
			// and selected. autoTextList is used directly here, so getAutoTextList must have run
			// first.
			if (editingIndex != -1)
			{
				listModel.setElementAt(finalItem = dialog.getResult(), editingIndex);
			}
			else
			{
				finalItem = dialog.getResult();
				listModel.addElement(finalItem);
				autoTextList.setSelectedValue(finalItem, true);
			}
			// Sorting runs after the change, so the entry's row may move and editingIndex may no
			// longer match it.
			sortItems();
			// The document is loaded before saving because saveItem passes getTitleText, which
			// reads the preview; loading first makes the title come from this entry's file.
			loadDocument(finalItem);
			saveItem(finalItem);
		}
		scheduleRefresh();
	}

	/**
	 * Copies the rows out, sorts the copy and refills the model, so the model sees one full
	 * removal followed by one add per row.
	 */
	private void sortItems()
	{
		final List items = new ArrayList();
		for (int i = 0; i < listModel.size(); i++)
		{
			final AutoTextEntry item = (AutoTextEntry) listModel.getElementAt(i);
			items.add(item);
		}
		Collections.sort(items, new ModuleNameComparator(this));
		listModel.removeAllElements();
		for (final Iterator itr = items.iterator(); itr.hasNext();)
		{
			listModel.addElement(itr.next());
		}
	}

	/**
	 * FocusRequester runs later on the event dispatch thread, after the current event has
	 * finished.
	 */
	protected void scheduleRefresh()
	{
		SwingUtilities
		  .invokeLater(new FocusRequester(this));
	}

	/**
	 * The entry's value is used as a file path for the preview. Load failures are logged, and the
	 * stream is closed in finally whether or not loading fails.
	 */
	public void loadDocument(AutoTextEntry item)
	{
		FileInputStream fis = null;
		String filePath = item.getValue();
		try
		{
			fis = new FileInputStream(filePath);
			getDocumentPanel().loadDocument(fis);
		}
		catch (FileNotFoundException e)
		{
			new LoggedException(e);
		}
		catch (IOException e)
		{
			new LoggedException(e);
		}
		catch (EditorException e)
		{
			new LoggedException(e);
		}
		finally
		{
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException e)
				{
					new LoggedException(e);
				}
			}
		}
	}

	/**
	 * The editor is set before reloadList runs because reloading reads its editor panel.
	 */
	public void setEditor(EditorBaseFrame editor)
	{
		this.editor = editor;
		reloadList();
	}

	public void setDialog(AutoTextDialog dialog)
	{
		this.dialog = dialog;
	}

	/**
	 * Clears the model first, so with no focusedEditor holder or no keys the list ends empty.
	 * sortItems runs after each add, so the list is sorted once the loop ends.
	 */
	protected void reloadList()
	{
		listModel.removeAllElements();
		PropertyHolder autoTexts = editor.getEditorPanel().focusedEditor;
		if (autoTexts != null)
		{
			Collection keys = autoTexts.keySet();
			if (keys != null)
			{
				String key;
				for (final Iterator itr = keys.iterator(); itr.hasNext();)
				{
					key = (String) itr.next();
					Property tca = autoTexts.getProperty(key);
					// Each property's name and value become an entry's name and file path.
					listModel.addElement(new AutoTextEntry(tca.getName(), tca.getValue()));
					sortItems();
				}
			}
		}
	}

	/**
	 * Registers the entry with the mouse handler under its name, with a title taken from the
	 * preview's current text, and returns the handler's result unchanged.
	 */
	protected Object saveItem(AutoTextEntry item)
	{
		return editor.getEditorPanel().getMouseHandler().addAutoText(item.getName(), getTitleText(), item.getValue());
	}

	/**
	 * Removes the entry from the mouse handler first, then deletes its file if it exists, and
	 * returns what removeAutoText gave back.
	 */
	protected Object deleteItem(AutoTextEntry item)
	{
		Object prevEntry = editor.getEditorPanel().getMouseHandler().removeAutoText(item.getName());
		File f = new File(item.getValue());
		if (f.exists())
		{
			f.delete();
		}
		return prevEntry;
	}

	/**
	 * For a text whose length is 10, the whole text is returned; for length 50, the first 30
	 * characters. When the document holds fewer than 30 characters and the first test fails,
	 * getText(0, 30) throws and the empty string is returned.
	 */
	public String getTitleText()
	{
		try
		{
			if (getDocumentPanel().getEditorPane().getText().length() > 2 &&
			    getDocumentPanel().getEditorPane().getText().length() < 30)
				return getDocumentPanel().getEditorPane().getText(0,
				                                                 getDocumentPanel().getEditorPane().getText().length());
			return getDocumentPanel().getEditorPane().getText(0, 30);
		}
		catch (BadLocationException e)
		{
			return "";
		}
	}

	/**
	 * Close uses HidePopupAction bound to this editor.
	 */
	public AbstractAction getCloseAction()
	{
		if (closeAction == null)
		{
			closeAction = new HidePopupAction(this, "Kapat", Utils.loadIcon("/resources/close.png"));
			closeAction.putValue(Action.MNEMONIC_KEY, new Integer(KeyEvent.VK_K));
			closeAction.putValue(Action.SHORT_DESCRIPTION, "Kapat");
		}
		return closeAction;
		
	}

}
