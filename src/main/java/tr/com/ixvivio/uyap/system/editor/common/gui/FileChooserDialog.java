/*
 * A file chooser that, when built with the checkbox flag set, adds a checkbox at the bottom of its
 * dialog and reports that checkbox's state through isChecked. createDialog puts the first text
 * field's caret at the start, shows the selected file's name as that field's tooltip, and fits a
 * SlashFilter on each editable text field backed by a PlainDocument. init queues MnemonicSetter
 * and registers SelectedFileListener, so each later selection change repeats the text-field
 * preparation.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyFileChooser;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class FileChooserDialog extends ProxyFileChooser
{
	protected JCheckBox checkBox;
	/**
	 * Package-private so that CheckBoxListener can write it directly.
	 */
	boolean checked;
	PropertyChangeListener selectedFileListener = new SelectedFileListener(this);
	protected JTextComponent textField;

	private boolean showCheckBox=true;

	public FileChooserDialog(boolean showCheckboxMsg)
	{
		showCheckBox=showCheckboxMsg;
		init();
	}

	/**
	 * Depth-first search for the first JButton whose text exactly equals name; it returns null if
	 * none is found. A JButton that does not match is not searched inside.
	 */
	protected JButton findButton(String name, Container container)
	{
		int count = container.getComponentCount();
		for (int i=0;i<count; i++)
		{
			Component comp = container.getComponent(i);
			if (comp instanceof JButton)
			{
				JButton button = (JButton)comp;
				String text = button.getText();
				if (name.equals(text))
					return button;
			}
			else if (comp instanceof Container)
			{
				JButton result = findButton(name, (Container)comp);
				if (result != null) return result;
			}
		}
		return null;
	}

	/**
	 * Returns the first component, in depth-first order, whose class is c or a subclass of c. The
	 * children of a matching component are not searched.
	 */
	protected Component findComponent(Class c, Container container)
	{
		int count = container.getComponentCount();
		for (int i=0;i<count; i++)
		{
			Component comp = container.getComponent(i);
			if (c.isAssignableFrom(comp.getClass()))
			{
				return comp;
			}
			else if (comp instanceof Container)
			{
				Component result = findComponent(c, (Container)comp);
				if (result != null) return result;
			}
		}
		return null;

	}

	/**
	 * Appends every matching component to result in depth-first order and returns that same list.
	 * As in findComponent, the children of a match are skipped.
	 */
	protected List findComponents(Class clazz, Container container, List result)
	{
		int count = container.getComponentCount();
		for (int i=0;i<count; i++)
		{
			Component comp = container.getComponent(i);
			if (clazz.isAssignableFrom(comp.getClass()))
			{
				result.add(comp);
			}
			else if (comp instanceof Container)
			{
				findComponents(clazz, (Container)comp, result);
			}
		}
		return result;

	}

	protected void init()
	{
		// Stays true when no checkbox is shown; createDialog sets it to false only when it adds
		// the checkbox.
		checked = true;
		addPropertyChangeListener(selectedFileListener);
		// Deferred to the event thread, so the button search runs after construction has finished.
		SwingUtilities.invokeLater(new MnemonicSetter(this));
	}

	public boolean isChecked()
	{
		return checked;
	}
	@Override
	protected JDialog createDialog(Component parent)
	{

		JDialog dialog = super.createDialog(parent);
		if (showCheckBox){
			this.checkBox = new ProxyCheckBox("Farklı Pencerede Aç");
			checked=false;
			CheckBoxListener l = new CheckBoxListener(this);
			checkBox.addActionListener(l);
			dialog.getContentPane().add(checkBox, BorderLayout.SOUTH);
		}
		prepareComponent(this);
		try
		{
			// Searches the dialog's content pane, which also holds the chooser, for every text
			// component.
			List<JTextComponent> list = findComponents(JTextComponent.class,dialog.getContentPane(),new Vector(3));
			int size = list.size();
			for (int i=0;i<size;i++)
			{
				JTextComponent jTextComponent = list.get(i);
				if (jTextComponent.isEditable())
				{
					Document doc = jTextComponent.getDocument();
					// Documents of any other type are left without the filter.
					if (doc instanceof PlainDocument)
					{
						PlainDocument plainDocument=(PlainDocument)doc;
						EditorLogger.getLogger().info("OldDocFilter = " + plainDocument.getDocumentFilter());
						SlashFilter filter = new SlashFilter(this);
						EditorLogger.getLogger().info("Fixing filter");
						plainDocument.setDocumentFilter(filter);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any failure while fitting the filters is logged, and the dialog is still returned.
			ErrorLogger.logError(e);
		}
		return dialog;
	}
	
	/**
	 * Walks the tree depth-first and returns false as a stop signal. It does so after handling the
	 * first JTextField, or on reaching a component that is not a Container. Each parent loop stops
	 * at the first false. Example: a panel holding a label and then two fields gives the label
	 * true, because it has no children. The first field then gets caret 0 and returns false, so
	 * the second field is never visited.
	 */
	public boolean prepareComponent(Component comp){
		boolean b = true;
		if (!(comp instanceof JTextField) && comp instanceof Container){
			int i=0;
			while (i < ((Container) comp).getComponentCount() && b){
				b = prepareComponent(((Container) comp).getComponent(i));
				i++;
			}
			return b;
		}
		else if (comp instanceof JTextField){
			((JTextField)comp).setCaretPosition(0);
			// With no file selected, the field keeps whatever tooltip it already had.
			if (this.getSelectedFile()!= null)
				((JTextField) comp).setToolTipText(this.getSelectedFile().getName());
			b = false;
			return b;
		}
		return false;
	}
}
