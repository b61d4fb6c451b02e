/*
 * Collects a group name and two repeat flags in a dialog with two buttons. Each button's listener
 * writes a code into the protected result field and hides the dialog. A caller therefore sets the
 * initial values, calls show, and then reads getResult and the getters. result is never reset
 * here, so showing the same dialog again keeps the previous code until a button is pressed.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

public class FieldGroupDialog extends ProxyDialog
{
	private JTextField groupNameField;
	private JCheckBox repeatGroupCheckBox;
	private JCheckBox repeatLabelCheckBox;

	protected int result = -1; // -1 until a button is pressed
	// 0 - Ok, 2 - Cancel

	public FieldGroupDialog(Frame parent)
	{
		super(parent, "Girdi Alan\u0131 Grubu \u00d6zellikleri", true);
		getContentPane().setLayout(new BorderLayout());

		// With four components and 3 rows, GridLayout derives 2 columns ((4 + 2) / 3). The label
		// and field share the first row, the two checkboxes share the second, and the third row
		// stays empty.
		JPanel labels = new BasePanel(new GridLayout(3, 1, 10, 2));
		labels.add(new ProxyLabel("Girdi alan\u0131 grubu ad\u0131"));
		groupNameField = new TextFieldEx(10);
		labels.add(groupNameField);

		repeatGroupCheckBox = new ProxyCheckBox("Tekrarlayan Alan Grubu", false);
		repeatGroupCheckBox.setMnemonic('t');
		labels.add(repeatGroupCheckBox);

		repeatLabelCheckBox = new ProxyCheckBox("Etiket Tekrar\u0131", false);
		repeatLabelCheckBox.setMnemonic('e');
		labels.add(repeatLabelCheckBox);

		getContentPane().add(labels);

		JPanel buttons = new BasePanel(new GridLayout(1, 2, 10, 2));

		JButton okButton = new ProxyButton(" Ekle");
		okButton.addActionListener(new DialogOkListener(this));
		buttons.add(okButton);

		JButton cancelButton = new ProxyButton("Vazge\u00e7");
		cancelButton.addActionListener(new DialogCancelListener(this));
		buttons.add(cancelButton);

		getContentPane().add(buttons, BorderLayout.SOUTH);

		// Making OK the default button lets Enter in the name field trigger DialogOkListener.
		getRootPane().setDefaultButton(okButton);

		pack();
		setResizable(false);
	}

	/**
	 * Overrides Component.getName, so any code that reads this component's name gets the typed
	 * group name.
	 */
	public String getName()
	{
		return groupNameField.getText();
	}

	/**
	 * Likewise replaces Component.setName: it fills the name field instead of naming the
	 * component.
	 */
	public void setName(String s)
	{
		groupNameField.setText(s);
	}

	public void setRepeatGroup(boolean b)
	{
		repeatGroupCheckBox.setSelected(b);
	}

	public boolean isRepeatGroup()
	{
		return repeatGroupCheckBox.isSelected();
	}

	public void setRepeatLabel(boolean b)
	{
		repeatLabelCheckBox.setSelected(b);
	}

	public boolean isRepeatLabel()
	{
		return repeatLabelCheckBox.isSelected();
	}

	/**
	 * Delegates straight to Dialog.show.
	 */
	public void show()
	{
		super.show();
	}

	public int getResult()
	{
		return result;
	}
}
