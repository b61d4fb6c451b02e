/*
 * Builds a dialog whose controls start from an existing FieldInfo or from defaults, then reads
 * them back into a new FieldInfo on request. Type 2 is shown as Etiket and any other type as
 * Parametre, and getField writes back 2 or 1. Callers should check isApproved after the dialog
 * closes and only then use getField, because getField reads the controls whichever way the window
 * was closed.
 */
package tr.com.ixvivio.uyap.system.editor.templates.dialogs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.FieldInfo;

/**
 * Şablona eklenecek ya da düzenlenecek girdi alanının adını, tipini (parametre / etiket) ve
 * zorunlu / düzenlenebilir bayraklarını soran kalıcı pencere. Tamam'a basılınca isApproved true
 * olur ve getField girilen tanımı verir.
 */
public class FieldDialog extends ProxyDialog {
	private static final long serialVersionUID = 1L;

	protected final JTextField nameField = new JTextField(20);
	protected final JRadioButton parameterButton = new JRadioButton("Parametre");
	protected final JRadioButton labelButton = new JRadioButton("Etiket");
	protected final JCheckBox requiredBox = new JCheckBox("Zorunlu");
	protected final JCheckBox editableBox = new JCheckBox("Düzenlenebilir", true);
	protected boolean approved;

	/**
	 * @param field düzenlenecek alan; null ise yeni alan için boş pencere açılır
	 */
	public FieldDialog(Window owner, FieldInfo field) {
		// Only a Frame owner is passed on; any other Window, such as a dialog, leaves this dialog
		// without an owner.
		super(owner instanceof Frame ? (Frame) owner : null, "Girdi Alanı Özellikleri", true);

		ButtonGroup typeGroup = new ButtonGroup();
		typeGroup.add(parameterButton);
		typeGroup.add(labelButton);
		parameterButton.setSelected(true);

		if (field != null) {
			nameField.setText(field.getName());
			// A grouped radio button ignores being set to false, so only the call with true takes
			// effect; both lines are needed so that the right button ends up chosen whether or not
			// the type is 2.
			labelButton.setSelected(field.getType() == 2);
			parameterButton.setSelected(field.getType() != 2);
			requiredBox.setSelected(field.isRequired());
			editableBox.setSelected(field.isEditable());
		}

		JPanel props = new JPanel(new GridLayout(4, 1, 2, 2));
		JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		namePanel.add(new JLabel("Girdi Alanı Adı"));
		namePanel.add(nameField);
		props.add(namePanel);
		JPanel typePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		typePanel.add(new JLabel("Alan Tipi"));
		typePanel.add(parameterButton);
		typePanel.add(labelButton);
		props.add(typePanel);
		props.add(requiredBox);
		props.add(editableBox);

		JButton okButton = new JButton("Tamam");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A name made only of spaces counts as empty; the dialog stays open and approved
				// keeps its value.
				if (nameField.getText().trim().length() == 0) {
					JOptionPane.showMessageDialog(FieldDialog.this, "Alan adı boş olamaz!", "Uyarı",
							JOptionPane.WARNING_MESSAGE);
					return;
				}
				// approved is set before dispose so that the caller can read it as soon as the
				// dialog closes.
				approved = true;
				dispose();
			}
		});
		JButton cancelButton = new JButton("Vazgeç");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closing the window by its frame runs neither listener, so approved also keeps
				// its value then.
				approved = false;
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(props, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Pressing Enter triggers Tamam, so the empty-name check runs for it too.
		getRootPane().setDefaultButton(okButton);
		pack();
		setResizable(false);
	}

	/** Alan adı kutusunu doldurur; null bir şey değiştirmez. */
	@Override
	public void setName(String name) {
		if (name != null)
			nameField.setText(name);
	}

	public boolean isApproved() {
		return approved;
	}

	/** Pencerede girilen alan tanımı. */
	public FieldInfo getField() {
		// For example, " tarih " with Etiket chosen gives a field named "tarih" of type 2.
		FieldInfo field = new FieldInfo(nameField.getText().trim(), labelButton.isSelected() ? 2 : 1);
		field.setRequired(requiredBox.isSelected());
		field.setEditable(editableBox.isSelected());
		return field;
	}
}
