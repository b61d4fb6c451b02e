/*
 * Extends a file chooser with an optional "Open in New Window" check box, button mnemonics and a
 * guard against '/' in its text fields. The constructor stores the option and calls
 * initializeDialog, which defaults the new-window flag to true, listens for selected-file changes
 * and queues a task that finds the Cancel, Open and Save buttons by their exact text. createDialog
 * later adds the check box, resetting the flag to false until it is ticked, then installs a
 * DocumentFilter on every editable PlainDocument-backed text component in the dialog. The
 * selected-file listener and createDialog both call configureTextFields to reset a text field's
 * caret and tooltip.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;

public class DocumentFileChooser extends ProxyFileChooser {

	/**
	 * Created only in createDialog when showNewWindowOption is true; it stays null otherwise.
	 */
	protected JCheckBox newWindowCheckBox;

	/**
	 * True when no check box is shown; once createDialog adds the box, it starts false and follows
	 * the box's selection.
	 */
	private boolean openInNewWindow;

	private boolean showNewWindowOption = true;
	
	protected JTextComponent textComponent;

	/**
	 * Reacts only to the chooser's SelectedFileChangedProperty, so the text field's tooltip tracks
	 * the newly selected file.
	 */
	PropertyChangeListener selectedFileListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			if (evt.getPropertyName().equals("SelectedFileChangedProperty")) {
				configureTextFields(DocumentFileChooser.this);
			}
		}
	};

	public DocumentFileChooser(boolean showNewWindowOption) {
		this.showNewWindowOption = showNewWindowOption;
		initializeDialog();
	}

	/**
	 * Depth-first search for the first JButton whose text equals text exactly; a JButton's own
	 * children are not searched, and null means no match.
	 */
	protected JButton findButton(String text, Container comp) {
		int count = comp.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component c = comp.getComponent(i);
			if (c instanceof JButton) {
				JButton jb = (JButton) c;
				if (text.equals(jb.getText())) {
					return jb;
				}
			} else if (c instanceof Container) {
				JButton jb = findButton(text, (Container) c);
				if (jb != null) {
					return jb;
				}
			}
		}
		return null;
	}

	/**
	 * Depth-first search for the first component that is an instance of clazz or a subclass; a
	 * matching component's children are not searched further.
	 */
	protected Component findComponent(Class clazz, Container comp) {
		int count = comp.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component c = comp.getComponent(i);
			if (clazz.isAssignableFrom(c.getClass())) {
				return c;
			} else if (c instanceof Container) {
				Component cr = findComponent(clazz, (Container) c);
				if (cr != null) {
					return cr;
				}
			}
		}
		return null;
	}

	/**
	 * Appends every component of clazz or a subclass found depth-first to list and returns that
	 * same list; matched components are not descended into.
	 */
	protected List collectComponents(Class clazz, Container comp, List list) {
		int count = comp.getComponentCount();
		for (int i = 0; i < count; i++) {
			Component c = comp.getComponent(i);
			if (clazz.isAssignableFrom(c.getClass())) {
				list.add(c);
			} else if (c instanceof Container) {
				collectComponents(clazz, (Container) c, list);
			}
		}
		return list;
	}

	protected void initializeDialog() {
		this.openInNewWindow = true;
		addPropertyChangeListener(selectedFileListener);
		// Runs on the event thread after the constructor and any already queued events; a button
		// whose text is not exactly Cancel, Open or Save gets no mnemonic.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				AbstractButton ab = findButton("Cancel",
						DocumentFileChooser.this);
				if (ab != null) {
					ab.setMnemonic('V');
				}
				ab = findButton("Open", DocumentFileChooser.this);
				if (ab != null) {
					ab.setMnemonic('A');
				}
				ab = findButton("Save", DocumentFileChooser.this);
				if (ab != null) {
					ab.setMnemonic('K');
				}
				doLayout();
				repaint();
			}
		});
	}

	public boolean isOpenInNewWindow() {
		return openInNewWindow;
	}

	protected JDialog createDialog(Component parent) throws HeadlessException {
		JDialog d = super.createDialog(parent);
		if (showNewWindowOption) {
			newWindowCheckBox = new ProxyCheckBox("Open in New Window");
			openInNewWindow = false;
			ActionListener l = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JCheckBox cb = (JCheckBox) e.getSource();
					setOpenInNewWindow(cb.isSelected());
				}
			};
			newWindowCheckBox.addActionListener(l);
			d.getContentPane().add(newWindowCheckBox, "South");
		}
		configureTextFields(this);
		try {
			Class clazz = JTextComponent.class;
			// Starts at the content pane so that text components inside the chooser itself are
			// found; the capacity of 3 only sizes the Vector at first.
			List list = collectComponents(clazz, d.getContentPane(),
					new Vector(3));
			int count = list.size();
			for (int i = 0; i < count; i++) {
				JTextComponent textComponent = (JTextComponent) list.get(i);
				// Read-only text components keep whatever filter they already had.
				if (!textComponent.isEditable()) {
					continue;
				}
				Document document = textComponent.getDocument();
				if (document instanceof PlainDocument) {
					PlainDocument pd = (PlainDocument) document;
					System.out.println("OldDocFilter = "
							+ pd.getDocumentFilter());
					// text with '/' is refused; an empty insert is dropped, an empty replace still deletes
					DocumentFilter dlf = new DocumentFilter() {
						public void insertString(FilterBypass fb, int offset,
								String string, AttributeSet attr)
								throws BadLocationException {
							// Example: pasting "dir/x" inserts nothing, because the whole string
							// is dropped rather than just the slash.
							if (string != null && string.length() > 0
									&& string.indexOf('/') <= -1) {
								super.insertString(fb, offset, string, attr);
							}
						}

						public void replace(FilterBypass fb, int offset,
								int length, String text, AttributeSet attrs)
								throws BadLocationException {
							// A replace with empty or null text still removes the replaced range.
							if (text == null || text.indexOf('/') <= -1) {
								super.replace(fb, offset, length, text, attrs);
							}
						}
					};
					System.out.println("Fixing filter");
					pd.setDocumentFilter(dlf);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return d;
	}

	/**
	 * A false result halts the calling loop. A JTextField yields false after it is set up, so no
	 * later sibling or subtree is visited, and a Container returns its last child's result.
	 */
	public boolean configureTextFields(Component comp) {
		boolean rv = true;
		if (comp instanceof JTextField) {
			rv = false;
		} else if (comp instanceof Container) {
			for (int i = 0, n = ((Container) comp).getComponentCount(); i < n
					&& rv; i++) {
				rv = configureTextFields(((Container) comp).getComponent(i));
			}
			return rv;
		}
		// Only a JTextField passes this test; its caret moves to the start and, when a file is
		// selected, the file's name becomes its tooltip.
		if (comp instanceof JTextField) {
			((JTextField) comp).setCaretPosition(0);
			// * setting mouse over functions for text fields
			if (getSelectedFile() != null) {
				((JTextField) comp).setToolTipText(getSelectedFile().getName());
			}
			return false;
		}
		return false;
	}

	/**
	 * Called by the check box listener with the box's current selection.
	 */
	private void setOpenInNewWindow(boolean openInNewWindow) {
		this.openInNewWindow = openInNewWindow;
	}
}
