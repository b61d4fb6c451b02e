/*
 * Builds a dialog with two text fields above a wrapping text area and, once it has closed, hands
 * out their contents as the group name, a list of field names and the template text. Ekle accepts
 * only a group name that is not blank; the field list and the template are passed on unchecked.
 * Callers should read getResult first, because the getters return whatever the controls hold
 * however the window was closed.
 */
package tr.com.ixvivio.uyap.system.editor.templates.dialogs;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

/**
 * Şablona eklenecek paragraf alan grubunu soran kalıcı pencere: grubun adı, grupta tekrarlanan
 * girdi alanlarının adları (virgülle ayrılmış) ve paragraf şablonu. Pencere kapandıktan sonra
 * getResult 0 (Ekle) ya da 2 (Vazgeç) verir; düğmeye basılmadan kapanırsa -1 kalır.
 */
public class ParagraphFieldGroupDialog extends ProxyDialog {
	private static final long serialVersionUID = 1L;

	protected final JTextField nameField = new JTextField(20);
	protected final JTextField fieldsField = new JTextField(20);
	protected final JTextArea templateArea = new JTextArea(5, 20);
	protected int result = -1;

	public ParagraphFieldGroupDialog(Window owner) {
		super(owner instanceof Frame ? (Frame) owner : null, "Paragraf Alan Grubu Özellikleri", true);

		JPanel props = new JPanel(new GridLayout(2, 1, 2, 2));
		JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		namePanel.add(new JLabel("Paragraf alan grubu adı"));
		namePanel.add(nameField);
		props.add(namePanel);
		JPanel fieldsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		fieldsPanel.add(new JLabel("Girdi alanları (virgülle)"));
		fieldsPanel.add(fieldsField);
		props.add(fieldsPanel);

		// The template area sits in CENTER, so it takes any extra height the window gets; unlike
		// FieldDialog, this dialog stays resizable.
		JPanel templatePanel = new JPanel(new BorderLayout());
		templatePanel.add(new JLabel("Paragraf şablonu"), BorderLayout.NORTH);
		templateArea.setLineWrap(true);
		templatePanel.add(new JScrollPane(templateArea), BorderLayout.CENTER);

		JButton okButton = new JButton("Ekle");
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getName is overridden to return the trimmed text, so a blank name is rejected
				// here and result keeps its value.
				if (getName().length() == 0) {
					JOptionPane.showMessageDialog(ParagraphFieldGroupDialog.this, "Grup adı boş olamaz!", "Uyarı",
							JOptionPane.WARNING_MESSAGE);
					return;
				}
				// result is set before dispose so that the caller can read it as soon as the
				// dialog closes.
				result = 0;
				dispose();
			}
		});
		JButton cancelButton = new JButton("Vazgeç");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				result = 2;
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(props, BorderLayout.NORTH);
		getContentPane().add(templatePanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(okButton);
		pack();
	}

	public int getResult() {
		return result;
	}

	/** The group name entered, trimmed. */
	@Override
	public String getName() {
		return nameField.getText().trim();
	}

	/** The field names entered, in order, without empty ones. */
	public List getFieldList() {
		List fields = new ArrayList();
		// StringTokenizer returns no empty token between two commas, and trim catches tokens made
		// only of spaces: "ad, ,soyad,,yaş " gives ad, soyad and yaş. Duplicate names are kept.
		StringTokenizer tokens = new StringTokenizer(fieldsField.getText(), ",");
		while (tokens.hasMoreTokens()) {
			String field = tokens.nextToken().trim();
			if (field.length() > 0)
				fields.add(field);
		}
		return fields;
	}

	/**
	 * The template is returned untrimmed and may be empty.
	 */
	public String getParagraphTemplate() {
		return templateArea.getText();
	}
}
