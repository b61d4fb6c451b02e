/*
 * A dialog that edits a BlockTag's label, type (label or parameter), list flag and removability.
 * The constructor first takes a copy of the given tag, or a default removable, unlisted parameter
 * tag. It then lays out lazily built controls whose initial states come from that copy. The
 * listener classes (LabelTypeListener, ParameterTypeListener, AddFieldAction and CancelAction)
 * each receive the dialog itself, which lets them reach its package-visible controls and fields. A
 * caller reads the result afterwards through getFieldSpec and isConfirmed.
 */
package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.Frame;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;

/**
 * Dialog to manage input field properties.
 * 
 */
public class FieldPropertiesDialog extends ProxyDialog 
{
	private static final long serialVersionUID = -7706758457635626682L;

	/**
	 * The working tag that the controls start from and that getFieldSpec returns. It must be set
	 * before any control getter runs, because each getter reads it.
	 */
	BlockTag fieldSpec;
 
	private JLabel nameLabel;
	/**
	 * Package-visible, like the other non-private controls, so the listener classes in this
	 * package can read the user's choices.
	 */
	JTextField nameField;
	private JLabel typeLabel;
	private JRadioButton labelRadio;
	JRadioButton parameterRadio;
	JCheckBox listCheckBox;
	private JLabel deletableLabel;
	JRadioButton yesRadio;
	private JRadioButton noRadio;
	private JButton addButton;
	private JButton cancelButton;
	/**
	 * Starts false and is changed only from outside this class; isConfirmed returns it.
	 */
	boolean confirmed;


	public FieldPropertiesDialog(Frame owner, BlockTag fieldSpec) 
	{
		super(owner, "Girdi Alan\u0131 \u00d6zellikleri", true); //$NON-NLS-1$
		// The order matters here: layoutComponents calls getters that read fieldSpec, so running
		// it before the copy would throw a NullPointerException.
		copyFieldSpec(fieldSpec);
		layoutComponents();
	}

	private void copyFieldSpec(BlockTag fieldSpec) 
	{
		if (fieldSpec != null) 
		{
			// Builds a new tag from the four values instead of keeping the caller's object, so the
			// dialog's fieldSpec is a separate instance.
			this.fieldSpec = new BlockTag(fieldSpec.getLabel(), fieldSpec.getType(), fieldSpec.isListed(), fieldSpec.isRemovable());
		} 
		else 
		{
			this.fieldSpec = new BlockTag("", BlockTag.TYPE_PARAMETER, false, true); //$NON-NLS-1$
		}
	}

	private void layoutComponents() 
	{
		setResizable(false);
		// Sets up three columns, where only the third grows with the width, and four rows: name,
		// type, deletable, and buttons.
		getContentPane().setLayout(new MigLayout("", "[][][grow]", "[][][][]")); //$NON-NLS-1$ //$NON-NLS-2$
		getContentPane().add(getNameLabel(), "cell 0 0"); //$NON-NLS-1$
		getContentPane().add(getNameField(), "cell 2 0,growx"); //$NON-NLS-1$
		getContentPane().add(getTypeLabel(), "cell 0 1"); //$NON-NLS-1$
		// flowx makes the label radio, parameter radio and list checkbox share cell (2,1), laid
		// out side by side.
		getContentPane().add(getLabelRadio(), "flowx,cell 2 1"); //$NON-NLS-1$
		getContentPane().add(getParameterRadio(), "cell 2 1"); //$NON-NLS-1$

		// The group makes the two type radios exclusive. If the tag's type is neither TYPE_LABEL
		// nor TYPE_PARAMETER, both radios start unselected.
		ButtonGroup typeButtonGroup = new ButtonGroup();
		typeButtonGroup.add(getLabelRadio());
		typeButtonGroup.add(getParameterRadio());

		getContentPane().add(getListCheckBox(), "cell 2 1,aligny top"); //$NON-NLS-1$
		// The list checkbox starts enabled only when the tag opens as a parameter.
		getListCheckBox().setEnabled(getParameterRadio().isSelected());
		getContentPane().add(getDeletableLabel(), "cell 0 2"); //$NON-NLS-1$
		getContentPane().add(getYesRadio(), "flowx,cell 2 2"); //$NON-NLS-1$
		getContentPane().add(getNoRadio(), "cell 2 2"); //$NON-NLS-1$

		ButtonGroup deleteButtonGroup = new ButtonGroup();
		deleteButtonGroup.add(getYesRadio());
		deleteButtonGroup.add(getNoRadio());

		// The add button spans columns 0 and 1, under the labels.
		getContentPane().add(getAddButton(), "cell 0 3 2 1,growx"); //$NON-NLS-1$
		getContentPane().add(getCancelButton(), "cell 2 3,growx"); //$NON-NLS-1$

		// Pressing Enter in the dialog fires the add button.
		getRootPane().setDefaultButton(getAddButton());

		// A fixed 330 by 150 size; setResizable(false) above keeps the user from changing it.
		setSize(330, 150);
	}

	private JLabel getNameLabel() 
	{
		if (nameLabel == null) 
		{
			nameLabel = new JLabel("Girdi Alan\u0131 Ad\u0131:"); //$NON-NLS-1$
		}
		return nameLabel;
	}

	private JTextField getNameField() 
	{
		if (nameField == null) 
		{
			nameField = new JTextField();
			nameField.setColumns(10);
			nameField.setText(fieldSpec.getLabel());
		}
		return nameField;
	}

	private JLabel getTypeLabel() 
	{
		if (typeLabel == null) 
		{
			typeLabel = new JLabel("Girdi Alan\u0131 Tipi:"); //$NON-NLS-1$
		}
		return typeLabel;
	}

	private JRadioButton getLabelRadio() 
	{
		if (labelRadio == null) 
		{
			labelRadio = new JRadioButton("Etiket"); //$NON-NLS-1$
			labelRadio.setSelected(fieldSpec.getType() == BlockTag.TYPE_LABEL);
			labelRadio.addItemListener(new LabelTypeListener(this));
		}
		return labelRadio;
	}

	private JRadioButton getParameterRadio() 
	{
		if (parameterRadio == null) 
		{
			parameterRadio = new JRadioButton("Parametre"); //$NON-NLS-1$
			parameterRadio.setSelected(fieldSpec.getType() == BlockTag.TYPE_PARAMETER);
			parameterRadio.addItemListener(new ParameterTypeListener(this));
		}
		return parameterRadio;
	}

	private JCheckBox getListCheckBox() 
	{
		if (listCheckBox == null) 
		{
			listCheckBox = new JCheckBox("Liste"); //$NON-NLS-1$
			listCheckBox.setSelected(fieldSpec.isListed());
		}
		return listCheckBox;
	}

	private JLabel getDeletableLabel() 
	{
		if (deletableLabel == null) 
		{
			deletableLabel = new JLabel("Alan Silinebilsin:"); //$NON-NLS-1$
		}
		return deletableLabel;
	}

	private JRadioButton getYesRadio() 
	{
		if (yesRadio == null) 
		{
			yesRadio = new JRadioButton("Evet  "); //$NON-NLS-1$
			yesRadio.setSelected(fieldSpec.isRemovable());
		}
		return yesRadio;
	}

	private JRadioButton getNoRadio() 
	{
		if (noRadio == null) 
		{
			noRadio = new JRadioButton("Hay\u0131r"); //$NON-NLS-1$
			// The yes and no radios always start as complements of isRemovable, so exactly one of
			// them is selected.
			noRadio.setSelected(!fieldSpec.isRemovable());
		}
		return noRadio;
	}

	private JButton getAddButton() 
	{
		if (addButton == null) 
		{
			addButton = new JButton("Ekle"); //$NON-NLS-1$
			addButton.addActionListener(new AddFieldAction(this));
			addButton.setMnemonic('E');
		}
		return addButton;
	}

	private JButton getCancelButton() 
	{
		if (cancelButton == null) 
		{
			cancelButton = new JButton("Vazge\u00e7"); //$NON-NLS-1$
			cancelButton.setMnemonic('V');
			cancelButton.addActionListener(new CancelAction(this));
		}
		return cancelButton;
	}

	/**
	 * Returns defined field spec.
	 * 
	 * @return Field spec.
	 */
	public BlockTag getFieldSpec() 
	{
		return fieldSpec;
	}

	/**
	 * Sets field spec.
	 * 
	 * @param fieldSpec
	 *            the field spec to set
	 */
	public void setFieldSpec(BlockTag fieldSpec) 
	{
		// Replaces the tag without copying it. Controls that are already built keep the values
		// they were given at construction.
		this.fieldSpec = fieldSpec;
	}

	/**
	 * Returns whether user confirmed the field spec at dialog.
	 * 
	 * @return Returns <code>true</code> if user confirmed own field spec
	 *         choices, otherwise <code>false</code>.
	 */
	public boolean isConfirmed() 
	{
		return confirmed;
	}
}
