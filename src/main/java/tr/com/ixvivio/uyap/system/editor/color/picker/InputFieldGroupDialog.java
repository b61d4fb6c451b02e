package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

/**
 * Girdi alanları için kullanıcı tarafından oluşturulmuş grupların
 * özelliklerinin görüldüğü ve girdiği dialog penceresi.
 */
public class InputFieldGroupDialog extends ProxyDialog {

	/**
	 * Ad giriş metin alanı.
	 */
	JTextField nameField;

	/**
	 * -1 until a button is pressed. 0 means add and 2 means cancel. Closing the window another way
	 * leaves the value unchanged.
	 */
	protected int result = -1;

	/**
	 * Sınıf kurucu metodu.
	 * @param owner
	 *            bu dialog penceresinin ait olduğu parent çerçeve.
	 */
	public InputFieldGroupDialog(final Frame owner) {
		super(owner, "Girdi Alanı Grubu Özellikleri", true);
		getContentPane().setLayout(new BorderLayout());
		// Only the row count is fixed, so the label and the field sit side by side.
		final JPanel centerPanel = new BasePanel(new GridLayout(1, 1, 10, 2));
		centerPanel.add(new ProxyLabel("Girdi alanı grubu adı"));
		this.nameField = new TextFieldEx(10);
		centerPanel.add(this.nameField);
		getContentPane().add(centerPanel);

		final JPanel bottomPanel = new BasePanel(new GridLayout(1, 2, 10, 2));

		final JButton addButton = new ProxyButton(" Ekle");

		addButton.addActionListener(new GroupOkListener(this));
		bottomPanel.add(addButton);

		final JButton cancelButton = new ProxyButton("Vazgeç");
		cancelButton.addActionListener(new GroupCancelListener(this));
		bottomPanel.add(cancelButton);

		getContentPane().add(bottomPanel, BorderLayout.SOUTH);

		// Enter triggers the add button.
		getRootPane().setDefaultButton(addButton);

		pack();
		setResizable(false);
	}

	/**
	 * @see ProxyDialog#getName()
	 */
	public String getName() {
		return this.nameField.getText();
	}

	/**
	 * @see ProxyDialog#setName(String)
	 */
	public void setName(final String value) {
		this.nameField.setText(value);
	}

	/**
	 * @see ProxyDialog#show()
	 */
	public void show() {
		// Modal, so this call blocks until a listener hides the dialog.
		super.show();
	}

	/**
	 * Kullanıcı işlemi.
	 * @return Dialog penceresinin sonlandırılışına ait kullanıcı seçimi.
	 */
	public int getResult() {
		return this.result;
	}
	
}
