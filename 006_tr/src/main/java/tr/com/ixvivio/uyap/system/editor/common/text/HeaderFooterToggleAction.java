/*
 * Switches the editor between header and footer editing on each button press, choosing the target
 * from the button's current label and then changing the label to the other one. A missing region
 * is created with a base style copied from the editor's logical style, plus a fixed indent and
 * font. The region's previous attributes are saved on the editor. Then a dashed dark gray border
 * marks the active region and a white border is set on the other one. The edit-mode flags are set
 * and published as the key-editmode property, and the caret moves to the start of the chosen
 * region.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JButton;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

//the button action that switches between footer and header editing, creating the region if missing
class HeaderFooterToggleAction implements ActionListener 
{
	final EditorPane2 editor;
	/**
	 * Kept across presses, so when the logical style is null, the style copied on an earlier press
	 * is reused.
	 */
	private AttributeSet cachedStyle = null;
	
	HeaderFooterToggleAction(EditorPane2 editor)
	{
		this.editor = editor;
	}
	
	public void actionPerformed(ActionEvent e)
	{						
		JButton btn = (JButton)e.getSource();
		DocumentEx doc = (DocumentEx)editor.getDocument();
		// A fresh ActionMap whose parent is the editor's map finds the insert actions by falling
		// through to the editor's own bindings.
		ActionMap map = new ActionMap();
		map.setParent(editor.getActionMap());
		Action ahead= map.get("insert-header");
		Action afoot = map.get("insert-footer");

		if (editor.getLogicalStyle() != null)
			cachedStyle = editor.getLogicalStyle().copyAttributes();

		SimpleAttributeSet attr;
		if (cachedStyle != null)
			attr = new SimpleAttributeSet(cachedStyle);
		else
			attr = new SimpleAttributeSet();

		// These values override the copied style. The set is used only when a header or footer has
		// to be inserted.
		StyleConstants.setFirstLineIndent(attr, 2.5f);
		StyleConstants.setFontFamily(attr, "Times New Roman");
		StyleConstants.setFontSize(attr, 12);

		SimpleAttributeSet mas;

		if (btn.getText().equals("Alt Yaz\u0131"))
		//edit footer
		{
			btn.setText("\u00dcst Yaz\u0131");
			if (!doc.hasFooter())
				editor.insertFooter(attr);
			afoot.putValue(Action.SHORT_DESCRIPTION, "Alt Yaz\u0131  Kald\u0131r");
			// Saved before the border changes so EditModeEndListener can put back the region's own
			// attributes when editing ends.
			editor.savedAttributes = doc.getFooterAttributes();
			editor.editModeFlags = new Flags32(EditorPane2.FOOTER_MODE);
			editor.putEditorProperty("key-editmode", editor.editModeFlags);
			mas = new SimpleAttributeSet();

			//add the field style attributes for footer
			mas = new SimpleAttributeSet();
			StyleAttributes.setBorderColor(mas, Color.WHITE);
			doc.setHeaderAttributes(mas, false);

			StyleAttributes.setBorderColor(mas, Color.DARK_GRAY);
			float dash[] = { 5.0f, 5.0f };
			// The stroke has width 1, a butt cap and miter join (both constant 0), a miter limit
			// of 10, and a dash of 5 units drawn then 5 skipped, starting at phase 0.
			BasicStroke line = new BasicStroke(1.0f, 0, 0, 10, dash, 0);
			StyleAttributes.setBorderStroke(mas, line);
			doc.setFooterAttributes(mas, false);

			editor.setCaretPosition(doc.getFooterStartOffset());
		}
		else //edit header
		{
			btn.setText("Alt Yaz\u0131");
			if (!doc.hasHeader())
				editor.insertHeader(attr);
			ahead.putValue(Action.SHORT_DESCRIPTION, "\u00dcst Yaz\u0131  Kald\u0131r");
			editor.savedAttributes = doc.getHeaderAttributes();
			editor.editModeFlags = new Flags32(EditorPane2.HEADER_MODE);
			editor.putEditorProperty("key-editmode", editor.editModeFlags);
			mas = new SimpleAttributeSet();

			//add the field style attributes for header
			mas = new SimpleAttributeSet();
			StyleAttributes.setBorderColor(mas, Color.WHITE);
			doc.setFooterAttributes(mas, false);

			StyleAttributes.setBorderColor(mas, Color.DARK_GRAY);
			float dash[] = { 5.0f, 5.0f };
			BasicStroke line = new BasicStroke(1.0f, 0, 0, 10, dash, 0);
			StyleAttributes.setBorderStroke(mas,line);
			doc.setHeaderAttributes(mas, false);

			editor.setCaretPosition(doc.getHeaderStartOffset());
		}
		editor.requestFocus();
	}
}
