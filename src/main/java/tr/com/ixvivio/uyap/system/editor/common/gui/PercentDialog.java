/*
 * A modal zoom dialog that copies the caller's percent choices into its own editable combo box and
 * preselects the current one. It commits through Enter in the field or through the Tamam button.
 * Both paths write a valid %N entry back to the caller's combo box and then dispose, which clears
 * the dialog's references.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

public class PercentDialog extends SimpleDialog
{
	JComboBox editBox;
	JComboBox sourceBox;
	EditorPane target;

	public PercentDialog(JFrame parent, EditorComponent frame, EditorPane pane, JComboBox sourceSelection)
	{
		super(parent, "Yak\u0131nla\u015ft\u0131r", true);

		this.sourceBox = sourceSelection;
		this.editBox = new JComboBox();
		this.target = pane;

		int max = sourceSelection.getItemCount();

		// The items are copied one by one, so the caller's box is left unchanged while the user
		// edits here.
		for (int i = 0; i < max; i++)
		{
			this.editBox.addItem(sourceSelection.getItemAt(i));
		}

		this.editBox.setEditable(true);
		this.editBox.setSelectedItem(sourceSelection.getSelectedItem());
		this.editBox.setMaximumRowCount(20);

		Component editor = this.editBox.getEditor().getEditorComponent();
		// The key listener goes on the editor component because key events reach the focused text
		// field, not the combo box itself.
		editor.addKeyListener(new KeyApplyListener(this));

		IconTextButton editLabel = new IconTextButton("Y\u00fczde : ");

		TextButton applyButton = new TextButton("Tamam");
		applyButton.setMnemonic('T');
		applyButton.setDefaultCapable(true);
		applyButton.addActionListener(new ApplyAction(this));

		PagePanel mainPanel = new PagePanel();
		mainPanel.setLayout(new FlowLayout());
		mainPanel.add(editLabel);
		mainPanel.add(editBox);
		mainPanel.add(applyButton);

		Container contentPane = PercentDialog.this.getContentPane();
		contentPane.setLayout(new FlowLayout());
		contentPane.add(mainPanel);
		this.setResizable(false);
		this.setSize(310, 90);

		contentPane.validate();

		// Centers the dialog on its parent. For a parent at x 100 with width 800: 100 + 400 - 155
		// = 345.
		this.setLocation(parent.getX() + parent.getWidth() / 2 - this.getWidth() / 2, parent.getY() + parent.getHeight() / 2 - this.getHeight() / 2);

		contentPane.setVisible(true);
	}

	@Override
	public void dispose()
	{
		// Clearing these references lets the caller's combo box and editor pane be released
		// independently of this dialog.
		this.editBox = null;
		this.sourceBox = null;
		this.target = null;

		super.dispose();
	}
}
