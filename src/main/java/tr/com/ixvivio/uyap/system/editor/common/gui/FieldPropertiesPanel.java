package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.BlockTag;

/**
 * One-row editor for a BlockTag's label, type, list and removable flags. Edits go into a copy of
 * the tag, and only the Update button writes them back.
 */
public class FieldPropertiesPanel extends LayoutPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private because the radio, checkbox and update listeners reach into
	 * them directly.
	 */
	EditorContext editorWindow;

	BlockTag fieldSettings;

	/**
	 * This is the label of the field name
	 */
	private JLabel fieldNameLabel;

	/**
	 * This is the field name
	 */
	JTextField fieldNameField;

	/**
	 * This is the Label Radio
	 */
	private JRadioButton labelRadio;

	/**
	 * This is the Parameter Radio
	 */
	JRadioButton parameterRadio;

	/**
	 * This is the List Check Box
	 */
	JCheckBox listCheckBox;

	/**
	 * This is the label of the deletable choice
	 */
	private JLabel deletableLabel;

	/**
	 * This is the Deletable Yes Radio
	 */
	JRadioButton deletableYesRadio;

	/**
	 * This is the Deletable No Radio
	 */
	private JRadioButton deletableNoRadio;

	/**
	 * This is the update button
	 */
	private JButton updateButton;

	/**
	 * This is the updated info
	 */
	boolean updated;

	/**
	 * Creates the panel for the given editor window and field settings
	 */
	public FieldPropertiesPanel(EditorContext editorWindow, BlockTag settings) {
		super();
		this.editorWindow = editorWindow;
		// Must run before buildLayout, because every widget getter reads its initial state from
		// fieldSettings.
		initSettings(settings);
		buildLayout();
	}

	private void initSettings(BlockTag settings) {
		if (settings != null) {
			// The panel builds a new tag from the given one's values, so the caller's BlockTag is
			// never changed by this panel.
			fieldSettings = new BlockTag(settings.getLabel(), settings.getType(), settings.isListed(), settings.isRemovable());
		}
		else {
			// Defaults for a new field: empty label, type 1 (parameter), not listed, removable.
			fieldSettings = new BlockTag("", BlockTag.TYPE_PARAMETER, false, true);
		}
	}

	/**
	 * This method initializes this Panel
	 */
	private void buildLayout() {
		ButtonGroup group = new ButtonGroup();
		group.add(getLabelRadio());
		group.add(getParameterRadio());
		// The listeners are attached after setSelected, so no item event fires at creation. The
		// initial enabled state of the list box has to be set here. If the type is neither 1 nor
		// 2, neither radio is selected and the list box starts disabled.
		getListCheckBox().setEnabled(getParameterRadio().isSelected());
		
		ButtonGroup group1 = new ButtonGroup();
		group1.add(getDeletableYesRadio());
		group1.add(getDeletableNoRadio());
		
		// 625x40 keeps every control in one row.
		setPreferredSize(new Dimension(625, 40));
		// X_AXIS lays out the components left to right in the order they are added below.
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(getFieldNameLabel());
		add(getFieldNameField());
		add(getLabelRadio());
		add(getParameterRadio());
		add(getListCheckBox());
		add(getDeletableLabel());
		add(getDeletableYesRadio());
		add(getDeletableNoRadio());
		add(getUpdateButton());
	}

	/**
	 * This method initializes fieldNameLabel
	 */
	private JLabel getFieldNameLabel() {
		// Each getter creates its widget once and returns the same instance afterwards.
		if (fieldNameLabel == null) {
			fieldNameLabel = new JLabel("Girdi Alanı Adı:"); //$NON-NLS-1$
			fieldNameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		}
		return fieldNameLabel;
	}

	/**
	 * This method initializes fieldNameField
	 */
	private JTextField getFieldNameField() {
		if (fieldNameField == null) {
			fieldNameField = new JTextField();
			fieldNameField.setColumns(10);
			fieldNameField.setText(fieldSettings.getLabel());
		}
		return fieldNameField;
	}

	/**
	 * This method initializes labelRadio
	 */
	private JRadioButton getLabelRadio() {
		if (labelRadio == null) {
			labelRadio = new JRadioButton("Etiket"); //$NON-NLS-1$
			// Type 2 means label; compare the type written by UpdateButtonListener.
			labelRadio.setSelected(fieldSettings.getType() == BlockTag.TYPE_LABEL);
			labelRadio.addItemListener(new LabelRadioListener(this));
		}
		return labelRadio;
	}

	/**
	 * This method initializes parameterRadio
	 */
	private JRadioButton getParameterRadio() {
		if (parameterRadio == null) {
			parameterRadio = new JRadioButton("Parametre"); //$NON-NLS-1$
			// Type 1 means parameter.
			parameterRadio.setSelected(fieldSettings.getType() == BlockTag.TYPE_PARAMETER);
			parameterRadio.addItemListener(new ParameterRadioListener(this));
		}
		return parameterRadio;
	}

	/**
	 * This method initializes listCheckBox
	 */
	private JCheckBox getListCheckBox() {
		if (listCheckBox == null) {
			listCheckBox = new JCheckBox("Liste"); //$NON-NLS-1$
			listCheckBox.setSelected(fieldSettings.isListed());
		}
		return listCheckBox;
	}
	
	/**
	 * This method initializes deletableLabel
	 */
	private JLabel getDeletableLabel() {
		if (deletableLabel == null) {
			deletableLabel = new JLabel("Silinebilsin:"); //$NON-NLS-1$
		}
		return deletableLabel;
	}
	
	/**
	 * This method initializes deletable yes radio
	 */
	private JRadioButton getDeletableYesRadio() {
		if (deletableYesRadio == null) {
			deletableYesRadio = new JRadioButton("Evet"); //$NON-NLS-1$
			deletableYesRadio.setSelected(fieldSettings.isRemovable());
		}
		return deletableYesRadio;
	}
	
	/**
	 * This method initializes deletable no radio
	 */
	private JRadioButton getDeletableNoRadio() {
		if (deletableNoRadio == null) {
			deletableNoRadio = new JRadioButton("Hayır"); //$NON-NLS-1$
			deletableNoRadio.setSelected(!fieldSettings.isRemovable());
		}
		return deletableNoRadio;
	}

	/**
	 * This method initializes updateButton
	 */
	private JButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new JButton("Güncelle"); //$NON-NLS-1$
			updateButton.addActionListener(new UpdateButtonListener(this));
			// Alt+E triggers the update.
			updateButton.setMnemonic('E');
		}
		return updateButton;
	}

	/**
	 * This method returns fieldSettings
	 */
	public BlockTag getFieldSettings() {
		return fieldSettings;
	}

	/**
	 * This method sets fieldSettings
	 */
	public void setFieldSettings(BlockTag settings) {
		// This replaces the tag only. Widgets that are already built keep showing the old values.
		this.fieldSettings = settings;
	}
	
	/**
	 * This method returns updated
	 */
	public boolean isUpdated() {
		// This becomes true only after the Update button has been pressed.
		return updated;
	}

}
