/*
 * Modal dialog for editing one BlockTag's label, type, listed flag and removable flag. The
 * constructor first puts a copy of the given tag, or defaults, into settings, then lays out
 * widgets that are created lazily with their initial state taken from settings, so that order must
 * be kept. The two type radios carry item listeners that keep the list box consistent.
 * InputFieldOkListener writes the widgets back into settings and sets confirmed; the cancel
 * listener only hides the dialog. Callers show the dialog, then check isConfirmed and read
 * getSettings.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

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
 * Girdi alanı özelliklerinin görüldüğü ve girdiği dialog penceresi.
 */
public class InputFieldPropertiesDialog extends ProxyDialog {
	
	/**
	 * <code>serialVersionUID</code> alanı.
	 */
	private static final long serialVersionUID = -7706758457635626682L;

	/**
	 * Holds a copy made in the constructor, so cancelling leaves the caller's tag unchanged;
	 * setSettings stores the given object itself.
	 */
	BlockTag settings;

	private JLabel nameLabel;
	/**
	 * Package-private, together with parameterRadio, listCheckBox and yesRadio, because the
	 * listener classes in this package read them directly.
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
	 * Set only by InputFieldOkListener and starts false, so closing through cancel or the window
	 * frame leaves it false.
	 */
	boolean confirmed;

	/**
	 * @param owner bu dialog penceresinin ait olduğu çerçeve.
	 * @param settingsArg başlangıç ayarları; null ise varsayılanlar kullanılır.
	 */
	public InputFieldPropertiesDialog(final Frame owner, final BlockTag settingsArg) {
		// true makes the dialog modal, so showing it blocks the caller until a listener hides it.
		super(owner, "Girdi Alanı Özellikleri", true);
		// Must run before layoutComponents, whose getters read settings to preset the widgets.
		initSettings(settingsArg);
		layoutComponents();
	}

	private void initSettings(final BlockTag settingsArg) {
		if (settingsArg != null) {
			
			// Copies the values field by field into a new BlockTag.
			settings = new BlockTag(settingsArg.getLabel(), settingsArg.getType(), settingsArg.isListed(),
					                          											settingsArg.isRemovable());
		}
		else {
            // Defaults are an empty label, parameter type, not listed and removable, so the
            // parameter and yes radios start selected.
            settings = new BlockTag("", BlockTag.TYPE_PARAMETER, false, true);
        }
	}

	private void layoutComponents() {
		
		setResizable(false);
		// Three columns with only the third growing, and four rows: name, type, removable,
		// buttons.
		getContentPane().setLayout(new MigLayout("", "[][][grow]", "[][][][]"));
		getContentPane().add(getNameLabel(), "cell 0 0");
		getContentPane().add(getNameField(), "cell 2 0,growx");

		getContentPane().add(getTypeLabel(), "cell 0 1");

		// flowx lays out the components of cell 2 1 in a row: label radio, parameter radio, then
		// list box.
		getContentPane().add(getLabelRadio(), "flowx,cell 2 1");

		getContentPane().add(getParameterRadio(), "cell 2 1");

		// Makes the two type radios mutually exclusive; each getter returns the same instance it
		// already created.
		final ButtonGroup typeGroup = new ButtonGroup();
		typeGroup.add(getLabelRadio());
		typeGroup.add(getParameterRadio());

		getContentPane().add(getListCheckBox(), "cell 2 1,aligny top");
		// Needed because the radios attach their listeners only after setting their initial
		// selection, so no event sets the first enabled state. ParameterTypeListener handles later
		// changes.
		getListCheckBox().setEnabled(getParameterRadio().isSelected());

		getContentPane().add(getDeletableLabel(), "cell 0 2");

		getContentPane().add(getYesRadio(), "flowx,cell 2 2");
		getContentPane().add(getNoRadio(), "cell 2 2");

		ButtonGroup deletableGroup = new ButtonGroup();
		deletableGroup.add(getYesRadio());
		deletableGroup.add(getNoRadio());

		// "cell 0 3 2 1" makes the add button span the first two columns of the last row.
		getContentPane().add(getAddButton(), "cell 0 3 2 1,growx");
		getContentPane().add(getCancelButton(), "cell 2 3,growx");

		// Enter triggers the add button, which runs InputFieldOkListener.
		getRootPane().setDefaultButton(getAddButton());

		// Fixed size instead of pack; resizing is already turned off.
		setSize(330, 150);
	}

	/**
	 * Each getter creates its widget on the first call and returns it after that, so repeated
	 * calls during layout never add a listener twice.
	 */
	private JLabel getNameLabel() {
		if (nameLabel == null) {
			nameLabel = new JLabel("Girdi Alanı Adı:");
		}
		return nameLabel;
	}

	private JTextField getNameField() {
		if (nameField == null) {
			nameField = new JTextField();

			nameField.setColumns(10);
			nameField.setText(settings.getLabel());
		}
		return nameField;
	}

	private JLabel getTypeLabel() {
		if (typeLabel == null) {
			typeLabel = new JLabel("Girdi Alanı Tipi:");
		}
		return typeLabel;
	}

	private JRadioButton getLabelRadio() {
		if (labelRadio == null) {
			labelRadio = new JRadioButton("Etiket");
			// Selected only for TYPE_LABEL; a type equal to neither constant leaves both radios
			// unselected.
			labelRadio.setSelected(settings.getType() == BlockTag.TYPE_LABEL);

			// Attached after setSelected, so the initial selection fires no event; the listener
			// reads listCheckBox, which is created later.
			labelRadio.addItemListener(new LabelTypeListener(this));
		}
		return labelRadio;
	}

	private JRadioButton getParameterRadio() {
		if (parameterRadio == null) {
			parameterRadio = new JRadioButton("Parametre");
			parameterRadio.setSelected(settings.getType() == BlockTag.TYPE_PARAMETER);
			// Toggles whether the list box is enabled on every selection change of this radio.
			parameterRadio.addItemListener(new ParameterTypeListener(this));
		}
		return parameterRadio;
	}

	private JCheckBox getListCheckBox() {
		if (listCheckBox == null) {
			listCheckBox = new JCheckBox("Liste");

			listCheckBox.setSelected(settings.isListed());

		}
		return listCheckBox;
	}

	private JLabel getDeletableLabel() {
		if (deletableLabel == null) {
			deletableLabel = new JLabel("Alan Silinebilsin:");
		}
		return deletableLabel;
	}

	private JRadioButton getYesRadio() {
		if (yesRadio == null) {
			yesRadio = new JRadioButton("Evet  ");
			// yes and no are preset as opposites from isRemovable, so exactly one of them starts
			// selected.
			yesRadio.setSelected(settings.isRemovable());
		}
		return yesRadio;
	}

	private JRadioButton getNoRadio() {
		if (noRadio == null) {
			noRadio = new JRadioButton("Hayır");
			noRadio.setSelected(!settings.isRemovable());
		}
		return noRadio;
	}

	private JButton getAddButton() {
		if (addButton == null) {
			addButton = new JButton("Ekle");
			

			// The OK listener writes the form into settings and sets confirmed.
			addButton.addActionListener(new InputFieldOkListener(this));
			addButton.setMnemonic('E');
		}
		return addButton;
	}

	private JButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new JButton("Vazgeç");
			cancelButton.setMnemonic('V');
			cancelButton.addActionListener(new InputFieldCancelListener(this));
		}
		return cancelButton;
	}
	
	/**
	 * @return the settings
	 */
	public BlockTag getSettings() {
		// The same object InputFieldOkListener writes into; after a confirm it holds the user's
		// values.
		return settings;
	}

	/**
	 * @param settings
	 *            the settings to set
	 */
	public void setSettings(BlockTag settings) {
		// Widgets that are already built keep their values; only later OK presses write into the
		// new object.
		this.settings = settings;
	}

	/**
	 * @return confirmed
	 */
	public boolean isConfirmed() {
		return confirmed;
	}
}
