/*
 * Dialog for editing template colors, with a palette panel above a combo of ChangeProperty entries
 * from the Profiler's templateColors group. ColorComboListener loads the selected entry's color
 * into the palette. updateColor writes the palette color back into the group and applies it at
 * runtime. reloadColor undoes the selected entry, resetColors validates and reapplies the whole
 * group, and saveColors persists the profile. Every constructor runs buildLayout after super, so
 * each form gets the same layout.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;

import tr.com.ixvivio.uyap.system.editor.common.ColorPalette;
import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

public class ColorPaletteDialog extends tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog {
	protected ColorPickerPanel palette = new ColorPickerPanel(100);

	/**
	 * Static, so it is read once when the class loads and all dialogs share it. The combo items
	 * are ChangeProperty values.
	 */
	protected final static Object[] colorValues = Profiler.getInstance()
			.getGroup("templateColors").getProperties();

	protected JComboBox colorCombo = new tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox(
			colorValues);

	protected boolean modified = false;

	public ColorPaletteDialog() {
		super();
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Dialog owner) {
		super(owner);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Dialog owner, boolean modal) {
		super(owner, modal);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Frame owner) {
		super(owner);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Frame owner, boolean modal) {
		super(owner, modal);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Dialog owner, String title) {
		super(owner, title);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Frame owner, String title) {
		super(owner, title);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Dialog owner, String title,
			boolean modal, java.awt.GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
		buildLayout();
	}

	public ColorPaletteDialog(java.awt.Frame owner, String title, boolean modal,
			java.awt.GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
		buildLayout();
	}

	/**
	 * Index 0 goes to the primary color and index 1 to the secondary. Any other index, including
	 * -1, changes nothing.
	 */
	void storeColor() {
		switch (colorCombo.getSelectedIndex()) {
		case 0:
			ColorPalette.primaryColor = palette.getColor();
			break;
		case 1:
			ColorPalette.secondaryColor = palette.getColor();
			break;
		default:
		}
	}

	/**
	 * Stores the palette color as a decimal RGB string under the selected entry's name. If the
	 * group rejects it, an error is logged and the color is not applied. If the group is null, the
	 * write is skipped but the color is still applied. With nothing selected, nothing happens.
	 */
	protected void updateColor() {
		tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder colors;
		int selIndex = colorCombo.getSelectedIndex();
		if (selIndex > -1) {
			tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty val = 
				(tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty) colorCombo.getSelectedItem();
			String key = val.getName();
			colors = Profiler.getInstance().getGroup("templateColors");
			if (colors != null) {
				if (!colors.setPropertyValue(key, palette.getColor().getRGB() + "")) {
					EditorLogger.getLogger().error(
							"Cannot update color. Contact Provider.");
					return;
				}
			}
			applyColor(val);
		}
	}

	/**
	 * The owner is repainted even when applyColorSetting fails.
	 */
	protected void applyColor(tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty val) {
		if (!Profiler
				.applyColorSetting((tr.com.ixvivio.uyap.system.editor.common.text.Property) val)) {
			EditorLogger.getLogger()
					.error("Cannot update color for runtime. Contact Provider.");
		}
		getOwner().repaint();
	}

	/**
	 * Asks the selected ChangeProperty to undo. If the undo fails, the method stops before
	 * applying the color.
	 */
	protected void reloadColor() {
		tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty val;
		if (colorCombo.getSelectedIndex() > -1) {
			val = (tr.com.ixvivio.uyap.system.editor.common.text.ChangeProperty) colorCombo.getSelectedItem();
			if (!val.undo()) {
				EditorLogger.getLogger().error(
						"Cannot reload old value. Contact Provider.");
				return;
			}
			applyColor(val);
		}
	}

	/**
	 * Validates the whole group before applying it, then repaints the owner.
	 */
	protected void resetColors() {
		Profiler.getInstance().getGroup("templateColors")
				.validateAll();
		Profiler.applyProperties(Profiler.getInstance()
				.getGroup("templateColors"));
		getOwner().repaint();
	}

	protected void saveColors() {
		try {
			tr.com.ixvivio.uyap.system.editor.common.Profiler.getInstance().save();
		} catch (Exception eex) {
			// Any failure while saving is reported and not thrown.
			ErrorLogger.report(eex);
		}
	}

	/**
	 * Four rows: the palette in row 0 and the combo in row 1, both spanning two columns, then Save
	 * with Undo in row 2 and OK with Cancel in row 3. The weights are set only after the first two
	 * rows are added, so only the buttons get extra space. OK is the default button.
	 */
	protected void buildLayout() {
		this.getContentPane().setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.BOTH;
		this.getContentPane().add(palette, gbc);
		gbc.gridy = 1;
		this.getContentPane().add(colorCombo, gbc);
		ColorComboListener ccl = new ColorComboListener(this);
		colorCombo.addActionListener(ccl);
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.gridwidth = 1;

		PaletteSaveListener saveListener = new PaletteSaveListener(this);
		JButton save = new ProxyButton("Kaydet");
		save.addActionListener(saveListener);
		save.setMnemonic('K');

		PaletteUndoListener undoListener = new PaletteUndoListener(this);
		JButton undo = new ProxyButton("Geri Al");
		undo.addActionListener(undoListener);
		undo.setMnemonic('G');

		PaletteOkListener okListener = new PaletteOkListener(this);
		JButton ok = new ProxyButton("Tamam");
		ok.addActionListener(okListener);
		ok.setMnemonic('T');
		PaletteCancelListener cancelListener = new PaletteCancelListener(this);
		JButton vazgec = new ProxyButton("Vazge\u00E7");
		vazgec.addActionListener(cancelListener);
		vazgec.setMnemonic('V');

		gbc.gridx = 0;
		gbc.gridy = 2;
		this.getContentPane().add(save, gbc);

		gbc.gridx = 1;
		this.getContentPane().add(undo, gbc);

		gbc.gridx = 0;
		gbc.gridy = 3;
		this.getContentPane().add(ok, gbc);

		gbc.gridx = 1;
		this.getContentPane().add(vazgec, gbc);
		this.getRootPane().setDefaultButton(ok);

		this.setSize(250, 425);
		this.pack();
		this.setResizable(false);
		// The first entry is selected only when the group supplied any entries.
		if (colorCombo.getItemCount() > 0)
			colorCombo.setSelectedIndex(0);
		this.getRootPane().setDefaultButton(ok);
	}

	@Override
	public void show() {
		super.show();
	}

	public static void main(String[] argms) {
	}

	@Override
	public void setVisible(boolean flag) {
		super.setVisible(flag);
		if (flag)
			palette.requestFocusInWindow();
	}
}
