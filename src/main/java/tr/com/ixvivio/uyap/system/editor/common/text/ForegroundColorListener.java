/*
 * Applies the color chosen in a combo box as the page foreground of the header or footer being
 * edited, in the same way BackgroundColorListener sets the background.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

//inner class to handle foreground color change actions
class ForegroundColorListener implements ActionListener 
{
	final EditorPane2 editor;
	private final JComboBox colorBox;

	ForegroundColorListener(EditorPane2 editor, JComboBox comboBox) 
	{
		this.editor = editor;
		this.colorBox=comboBox;
	}

	public void actionPerformed(ActionEvent e) 
	{
		// The selected item is cast to Color, so the combo box must hold Color items.
		Color c = (Color) colorBox.getSelectedItem();
		DocumentEx doc = (DocumentEx) editor.getDocument();
		SimpleAttributeSet sas = new SimpleAttributeSet();
		PageAttributes.setForeground(sas, c);
		// In body mode, or when the matching region does not exist yet, the document is left
		// unchanged.
		if (editor.editModeFlags.isSet(EditorPane2.HEADER_MODE) && doc.hasHeader())
			doc.setHeaderAttributes(sas, false);
		else if (editor.editModeFlags.isSet(EditorPane2.FOOTER_MODE) && doc.hasFooter())
			doc.setFooterAttributes(sas, false);
	}
}
