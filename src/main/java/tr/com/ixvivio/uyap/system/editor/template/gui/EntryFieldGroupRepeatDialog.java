/*
 * Shows a modal dialog for a group name plus two checkboxes, one for repeating and one for tag
 * repeat. Callers set the initial values through the setters and call show. Once show returns they
 * check getResult and read the name and the two flags. Add stores 0 and Cancel stores 2, and each
 * hides the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyCheckBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

/*
 * Entry field group dialog with the repeating and tag repeat options.
 */
public class EntryFieldGroupRepeatDialog extends ProxyDialog {
	private JTextField nameField;
	/**
	 * This stays -1 until one of the buttons is pressed.
	 */
	protected int result = -1;
	private JCheckBox repeatingBox;
	private JCheckBox tagRepeatBox;
	
	public EntryFieldGroupRepeatDialog(Frame frame) throws HeadlessException {
		super(frame, "Entry Field Group Properties",true);

		getContentPane().setLayout(new BorderLayout());
		
		// GridLayout with 3 rows and four components works out (4+3-1)/3 = 2 columns. The label
		// and the field fill the first row, the two checkboxes the second, and the third row stays
		// empty.
		Container nameCon = new BasePanel(new GridLayout(3,1,10,2));
		nameCon.add(new ProxyLabel("Entry Field Group Name"));
		nameCon.add(nameField = new TextFieldEx(10));
		repeatingBox = new ProxyCheckBox("Repeating Field Group",false);
		// Mnemonics let Alt+T and Alt+E toggle the boxes from the keyboard.
		repeatingBox.setMnemonic('t');
		nameCon.add(repeatingBox);
		tagRepeatBox = new ProxyCheckBox("Tag Repeat",false);
		tagRepeatBox.setMnemonic('e');
		nameCon.add(tagRepeatBox);
		getContentPane().add(nameCon);
			
		Container datCon = new BasePanel(new GridLayout(1,2,10,2));
		ProxyButton addButton = new ProxyButton(" Add");
		addButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				result = 0;
				setVisible(false);
			}			
		});
		datCon.add(addButton);
		
		AbstractButton cancelButton = new ProxyButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Unlike the simpler group dialog, Cancel leaves the name and checkboxes as they
				// were, so callers must test getResult before using them.
				result = 2;
				setVisible(false);
			}
		});
		datCon.add(cancelButton);
		
		getContentPane().add(datCon, BorderLayout.SOUTH);
		
		// Enter activates Add.
		getRootPane().setDefaultButton(addButton);
		pack();
		setResizable(false);
	}
	
	/**
	 * This overrides Component.getName, so the component name reported for the dialog is the field
	 * text.
	 */
	public String getName() {
		return nameField.getText();
	}
	
	public void setName(String name) {
		nameField.setText(name);
	}

	/**
	 * Setters and getters read and write the checkbox state directly, so values set before show
	 * appear as the initial selection.
	 */
	public void setRepeating(boolean bool) {
		repeatingBox.setSelected(bool);
	}
	
	public boolean isRepeating() {
		return repeatingBox.isSelected();
	}
	
	public void setTagRepeat(boolean bool) {
		tagRepeatBox.setSelected(bool);
	}
	
	public boolean isTagRepeat() {
		return tagRepeatBox.isSelected();
	}
	
	public void show() {
		super.show();		
	}
	
	public int getResult() {
		return result;
	}
	
}
