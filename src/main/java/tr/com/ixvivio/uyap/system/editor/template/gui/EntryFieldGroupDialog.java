/*
 * Shows a modal dialog holding a name field and Add/Cancel buttons. Each button stores a result
 * code and hides the dialog, which lets the modal show return to the caller. The caller then reads
 * getResult and getName. getName and setName override the java.awt.Component methods, so the
 * component's name is the text in the field.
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
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

/*
 * Dialog asking for the name of an entry field group.
 */
public class EntryFieldGroupDialog extends ProxyDialog {
	private JTextField nameField;
	/**
	 * -1 means no button has been pressed yet, 0 means Add and 2 means Cancel.
	 */
	protected int result = -1;
	
	public EntryFieldGroupDialog(Frame frame) throws HeadlessException {
		super(frame, "Entry Field Group Properties",true);

		getContentPane().setLayout(new BorderLayout());
		
		// A 1x1 GridLayout given two components grows to two columns, so the label and the field
		// sit side by side.
		Container nameCon = new BasePanel(new GridLayout(1,1,10,2));
		nameCon.add(new ProxyLabel("Entry Field Group Name"));
		nameCon.add(nameField = new TextFieldEx(10));
		getContentPane().add(nameCon);
		
		Container datCon = new BasePanel(new GridLayout(1,2,10,2));
		ProxyButton addButton = new ProxyButton(" Add");
		addButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// Hiding a modal dialog ends its show call, so the caller continues with result
				// already set.
				result = 0;
				setVisible(false);
			}			
		});
		datCon.add(addButton);
		
		AbstractButton cancelButton = new ProxyButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				result = 2;
				// Cancel also empties the field, so after a cancel getName returns an empty
				// string.
				nameField.setText("");
				setVisible(false);
			}
		});
		datCon.add(cancelButton);
		
		getContentPane().add(datCon, BorderLayout.SOUTH);
		
		// Pressing Enter in the dialog triggers Add.
		getRootPane().setDefaultButton(addButton);
		pack();
		setResizable(false);
	}
	
	/**
	 * This overrides Component.getName, so code that asks for the dialog's component name gets the
	 * entered text.
	 */
	public String getName() {
		return nameField.getText();
	}
	
	public void setName(String name) {
		nameField.setText(name);
	}
	
	public void show() {
		super.show();		
	}
	
	public int getResult() {
		return result;
	}

	
}
