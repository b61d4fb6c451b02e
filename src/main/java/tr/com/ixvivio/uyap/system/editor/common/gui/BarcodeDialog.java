/*
 * Dialog that asks for an 11-digit barcode number in one bold text field. createContent builds the
 * field and attaches a BarcodeKeyListener, which reads numberField to turn the default button on
 * or off. showDialog needs createContent to have already set numberField, because it clears and
 * focuses that field before each showing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

public class BarcodeDialog extends OkCancelDialog
{

	public BarcodeDialog(Frame parentFrame,String title,boolean modal)
	{
		super(parentFrame,title,modal);
	}

	/**
	 * Method for populating the dialog with GUI controls.
	 *
	 * @return The content panel for the dialog.
	 */
	@Override
	public JComponent createContent()
	{
		setResizable(false);

		JPanel panel = new JPanel();

		TitledBorder tb = new TitledBorder(new EtchedBorder(4),
				"11 haneli barkod no:");
		panel.setBorder(tb);

		numberField = new TextFieldEx();
		numberField.setPreferredSize(new Dimension(120, 25));
		// The limit of 11 is the same length that BarcodeKeyListener requires before it enables
		// the default button.
		numberField.setDocument(new LimitedDocument(11));
		Font numberFieldFont = numberField.getFont();
		numberField.setFont(numberFieldFont.deriveFont(Font.BOLD));
		// The listener keeps a reference to this dialog so that it can read numberField and reach
		// the root pane's default button.
		numberField.addKeyListener(new BarcodeKeyListener(this));

		JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 3));
		topPanel.add(numberField);

		panel.add(topPanel, BorderLayout.WEST);
		return panel;
	}

	public TextFieldEx getNumberField()
	{
		return numberField;
	}

	// Reset input field on every call.
	@Override
	public int showDialog()
	{
		// The reset runs before super.showDialog, so a reused dialog opens empty and focused.
		numberField.setText("");
		numberField.requestFocusInWindow();
		return super.showDialog();
	}

	protected TextFieldEx numberField;

}
