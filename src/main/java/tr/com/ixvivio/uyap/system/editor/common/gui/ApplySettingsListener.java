/*
 * Reads the dialog's widgets when clicked, fills in defaults for a blank font name or size, and
 * checks the size before writing anything. The values go through PageAttributes setters into the
 * static AdvancedOptionsAction.attributes, and three static flags on AdvancedOptionsAction are set
 * from checkboxes. Because all of these are static, the result is shared by every user of that
 * class rather than tied to one action instance.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.gui.widgets.OptionSelector;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;

/**
 * Apply handler for the advanced options. It writes separator, font, colour and bold/italic to the page number attributes,
 * sets the static page flags, then disposes the dialog.
 */
class ApplySettingsListener implements ActionListener
{

	private final JCheckBox fontEnabledBox;
	private final JComboBox fontNameBox;
	private final JComboBox colorBox;
	private final OptionSelector fontNameField;
	private final OptionSelector fontSizeField;
	private final JCheckBox boldBox;
	private final JCheckBox italicBox;
	private final JCheckBox underlineBox;
	private final JCheckBox strikeBox;
	private final SimpleDialog dialog;
	final AdvancedOptionsAction optionsAction;

	/**
	 * Keeps references to the dialog's widgets; their values are read at click time, not when the
	 * listener is built.
	 */
	ApplySettingsListener(AdvancedOptionsAction advancedoptionsaction, JCheckBox fontEnabledBox, JComboBox fontNameBox, JComboBox colorBox, OptionSelector fontNameField, OptionSelector fontSizeField,
			JCheckBox boldBox, JCheckBox italicBox, JCheckBox underlineBox, JCheckBox strikeBox, SimpleDialog dialog)
	{
		super();
		optionsAction = advancedoptionsaction;

		this.fontEnabledBox = fontEnabledBox;
		this.fontNameBox = fontNameBox;
		this.colorBox = colorBox;
		this.fontNameField = fontNameField;
		this.fontSizeField = fontSizeField;
		this.boldBox = boldBox;
		this.italicBox = italicBox;
		this.underlineBox = underlineBox;
		this.strikeBox = strikeBox;
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		String fn = fontNameField.getValue();
		String fs = fontSizeField.getValue();

		// Blank fields fall back to Arial and 11, so an empty size never reaches the parse below.
		if (fn.length() == 0)
		{
			fn = "Arial";
		}

		if (fs.length() == 0)
		{
			fs = "11";
		}

		// A non-integer size such as "11.5" is rejected before any setting changes.
		int fontSize;
		try
		{
			// Integer.parseInt does not trim, so a value with a leading or trailing space is
			// rejected as well.
			fontSize = Integer.parseInt(fs);
		}
		catch (NumberFormatException ex)
		{
			// Returning here leaves the dialog open and every setting unchanged.
			JOptionPane.showMessageDialog(null, "Boyut tam sayı olmalıdır!", "Uyarı", JOptionPane.WARNING_MESSAGE);
			return;
		}
		// With the box unchecked, the separator is cleared to null.
		if (fontEnabledBox.isSelected())
		{
			// The separator is the combo's selected item, cast to String.
			PageAttributes.setPageNumberSeparator(AdvancedOptionsAction.attributes, (String) fontNameBox.getSelectedItem());
		}
		else
			PageAttributes.setPageNumberSeparator(AdvancedOptionsAction.attributes, null);

		// The colour combo must hold Color items for this cast to succeed.
		PageAttributes.setPageNumberColor(AdvancedOptionsAction.attributes, (Color) colorBox.getSelectedItem());

		if (boldBox.isSelected())
		{
			PageAttributes.setPageNumberFontBold(AdvancedOptionsAction.attributes, true);
		}
		else
			PageAttributes.setPageNumberFontBold(AdvancedOptionsAction.attributes, false);

		if (italicBox.isSelected())
		{
			PageAttributes.setPageNumberFontItalic(AdvancedOptionsAction.attributes, true);
		}
		else
			PageAttributes.setPageNumberFontItalic(AdvancedOptionsAction.attributes, false);

		if (underlineBox.isSelected())
		{
			// underlineBox drives hideOnFirstPage and strikeBox drives hideOnSinglePage; neither
			// changes text styling here.
			AdvancedOptionsAction.hideOnFirstPage = true;
		}
		else
			AdvancedOptionsAction.hideOnFirstPage = false;

		if (strikeBox.isSelected())
		{
			AdvancedOptionsAction.hideOnSinglePage = true;
		}
		else
			AdvancedOptionsAction.hideOnSinglePage = false;

		// Face and size are written after the flags, once the earlier parse has guaranteed
		// fontSize holds an integer.
		PageAttributes.setPageNumberFontFace(AdvancedOptionsAction.attributes, fn);
		PageAttributes.setPageNumberFontSize(AdvancedOptionsAction.attributes, fontSize);

		if (fontEnabledBox.isSelected())
		{
			// This is the same static flag ToggleFlagListener writes from a checkbox.
			AdvancedOptionsAction.separatorEnabled = true;
		}
		else
			AdvancedOptionsAction.separatorEnabled = false;

		if (underlineBox.isSelected())
		{
			AdvancedOptionsAction.hideOnFirstPage = true;
		}
		else
			AdvancedOptionsAction.hideOnFirstPage = false;

		// The dialog is disposed only on the success path, after all writes are done.
		dialog.dispose();
	}
}
