/*
 * Modal dialog that collects an entry field name, a file type of 1 (parameter) or 2 (tag) and a
 * list flag. The radio actions and show keep fileType, the selected radio and the enabled state of
 * List in step, so List is only usable for parameters. After show returns, callers read getResult
 * and then the name, type and list flag.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyRadioButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

/**
 * Bu sınıf, yeni bir giriş alanı eklemek için gerekli bilgilerin
 * arındıran dialogu temsil eder.
 */
public class EntryFieldDialog extends ProxyDialog {
	private JTextField nameField;
	private JRadioButton tagRadio;
	private JRadioButton parameterRadio;

	private ButtonGroup typeGroup;

	// 1 = Parameter, 2 = Tag
	private short fileType = 1;

	private JCheckBox listCheckBox;

	/**
	 * Stays -1 until Add or Cancel sets a JOptionPane option.
	 */
	protected int result = -1;

	public EntryFieldDialog(Frame owner) throws HeadlessException {
		super(owner, "Entry Field Properties", true);

		getContentPane().setLayout(new BorderLayout());

		BasePanel p = new BasePanel();
		p.setBorder(new TitledBorder(new EtchedBorder(), "Properties"));

		p.add(new ProxyLabel("Entry Field Name"));
		nameField = new TextFieldEx(10);
		p.add(nameField);

		p.add(new ProxyLabel("File Type"));
		// Choosing Tag also clears and disables List, so a tag never carries the list flag through
		// the radios.
		AbstractAction tagAction = new AbstractAction("Tag") {
			public void actionPerformed(ActionEvent evt) {
				fileType = 2;
				listCheckBox.setSelected(false);
				listCheckBox.setEnabled(false);
			}
		};
		AbstractAction parameterAction = new AbstractAction("Parameter") {
			public void actionPerformed(ActionEvent evt) {
				fileType = 1;
				listCheckBox.setEnabled(true);
			}
		};
		
		typeGroup = new ButtonGroup();
		tagRadio = new ProxyRadioButton(tagAction);
		tagRadio.setMnemonic('e');
		typeGroup.add(tagRadio);
		parameterRadio = new ProxyRadioButton(parameterAction);
		parameterRadio.setMnemonic('p');
		typeGroup.add(parameterRadio);

		p.add(tagRadio);
		p.add(parameterRadio);

		// ButtonGroup.setSelected changes the model without firing an ActionEvent, so the radio
		// actions, which use listCheckBox, do not run here while it is still null.
		ButtonModel buttonModel =
			(fileType == 2) ? tagRadio.getModel() : parameterRadio.getModel();
		typeGroup.setSelected(buttonModel, true);

		listCheckBox = new ProxyCheckBox("List", false);
		listCheckBox.setMnemonic('l');
		p.add(listCheckBox);

		getContentPane().add(p, BorderLayout.CENTER);

		p = new BasePanel(new GridLayout(1, 2, 10, 2));
		ProxyButton okButton = new ProxyButton(" Add");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				result = JOptionPane.OK_OPTION;
				setVisible(false);
			}
		});
		p.add(okButton);

		AbstractButton cancelButton = new ProxyButton("Cancel");
		// Cancel puts fileType, List and the name back to their defaults; the radios are moved to
		// match on the next show.
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				result = JOptionPane.CANCEL_OPTION;
				fileType = 1;
				listCheckBox.setSelected(false);
				nameField.setText("");
				setVisible(false);
			}
		});
		p.add(cancelButton);
		getContentPane().add(p, BorderLayout.SOUTH);

		getRootPane().setDefaultButton(okButton);
		pack();
		setSize(270, 170);
		setResizable(false);
	}
	/**
	 * Overrides Component.getName, so anything asking this dialog for its name gets the typed
	 * entry field name.
	 */
	public String getName() {
		return nameField.getText();
	}
	public void setName(String name) {
		nameField.setText(name);
	}
	public short getFileType() {
		return fileType;
	}
	/**
	 * Only stores the value; the radios and the enabled state of List follow it at the next show.
	 */
	public void setFileType(short fileType) {
		this.fileType = fileType;
	}
	public void show() {
		boolean tagFile = (fileType == 2);

		typeGroup.setSelected(
			tagFile ? tagRadio.getModel() : parameterRadio.getModel(),
			true);
		// Needed because setSelected above fires no action, so the radio actions would not update
		// List.
		listCheckBox.setEnabled(!tagFile);
		super.show();
	}
	public int getResult() {
		return result;
	}
	/**
	 * Reports false for any type other than 1, whatever the box shows.
	 */
	public boolean isListChecked() {
		return fileType == 1 ? listCheckBox.isSelected() : false;
	}
	public void setListChecked(boolean newListChecked) {
		if (fileType == 1)
			listCheckBox.setSelected(newListChecked);
	}
}
