/*
 * Toggles editing between footer and header on each button press, using the button's own caption
 * as the state. The chosen part is created if missing and becomes the edit mode stored on the
 * editor. It then gets a dashed dark gray boundary, while the other part's boundary color is set
 * to white. Finally the caret moves to the start of the chosen part and focus returns to the
 * editor.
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

import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

// Switches editing between header and footer, creating them when missing
class HeaderFooterToggleAction implements ActionListener
{
	final EditorPane2 editor;
	private AttributeSet savedStyle;
	
	HeaderFooterToggleAction(EditorPane2 editor)
	{
		this.editor = editor;
		this.savedStyle = null;
	}

    @Override
    public void actionPerformed(ActionEvent e)
    {
        JButton sourceButton = (JButton) e.getSource();
        DocumentEx document = (DocumentEx) editor.getDocument();
        // A fresh ActionMap whose parent is the editor's map looks up the insert actions through
        // the editor's bindings.
        ActionMap actionMap = new ActionMap();
        actionMap.setParent(editor.getActionMap());
        Action insertHeaderAction = actionMap.get("insert-header");
        Action insertFooterAction = actionMap.get("insert-footer");
        SimpleAttributeSet simpleAttributeSet;
        // When a logical style is present it is copied into savedStyle, so a later press with no
        // logical style reuses the last copy.
        if (editor.getLogicalStyle() != null)
        {
            savedStyle = editor.getLogicalStyle().copyAttributes();
        }
        if (savedStyle != null)
        {
            simpleAttributeSet = new SimpleAttributeSet(savedStyle);
        }
        else
        {
            simpleAttributeSet = new SimpleAttributeSet();
        }
        // Base attributes for a newly created part: first-line indent 2.5, Times New Roman, size
        // 12, laid over any saved style.
        StyleConstants.setFirstLineIndent(simpleAttributeSet, 2.5f);
        StyleConstants.setFontFamily(simpleAttributeSet, "Times New Roman");
        StyleConstants.setFontSize(simpleAttributeSet, 12);
        // The caption is the toggle state: the footer label leads into footer editing and swaps
        // the caption to the header label for the next press.
        if (sourceButton.getText().equals("Alt Yazı"))
        {

            sourceButton.setText("Üst Yazı");
            if (!document.hasFooter())
            {
                ((EditorPane) editor).setFooter(simpleAttributeSet);
            }
            insertFooterAction.putValue("ShortDescription", "Alt Yazı  Kaldır");
            editor.savedOffset = document.getFooterStart();

            editor.editModeFlags = new Flags32(EditorPane2.FOOTER_MODE);
            ((EditorPane) editor).putEditorProperty("key-editmode", editor.editModeFlags);
            SimpleAttributeSet hatDraw = new SimpleAttributeSet();
            SimpleAttributeSet hatDraw2 = new SimpleAttributeSet();
            
            // The header gets hatDraw2 with only a white boundary color. The same set is then
            // changed to dark gray with a dashed stroke for the footer, so this header call must
            // come first.
            PageAttributes.setColorBoundary(hatDraw2, Color.WHITE); // Çizginin rengini belirlemektmiş
			document.setHeaderAttributes(hatDraw2, false);
			PageAttributes.setColorBoundary(hatDraw2, Color.DARK_GRAY);
			float[] dash1 = {5.0f, 5.0f};
			// The dash pattern draws 5 units and leaves a 5-unit gap, with a 1-unit width, butt
			// caps and a miter limit of 10.
			PageAttributes.setStrokeBoundary(hatDraw2, new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f) );
			document.setFooterAttributes(hatDraw2, false);
            editor.setCaretPosition(document.getFooterStart());
        }
        else
        {
            sourceButton.setText("Alt Yazı");
            if (!document.hasHeader())
            {
                ((EditorPane) editor).setHeader(simpleAttributeSet);
            }
            insertHeaderAction.putValue("ShortDescription", "Üst Yazı  Kaldır");
            editor.savedOffset = document.getHeaderStart();
            editor.editModeFlags = new Flags32(EditorPane2.HEADER_MODE);
            ((EditorPane) editor).putEditorProperty("key-editmode", editor.editModeFlags);
            SimpleAttributeSet hatDraw = new SimpleAttributeSet();
            SimpleAttributeSet hatDraw2 = new SimpleAttributeSet();
            
            PageAttributes.setColorBoundary(hatDraw2, Color.WHITE); // Çizginin rengini belirlemektmiş
			document.setFooterAttributes(hatDraw2, false);
			PageAttributes.setColorBoundary(hatDraw2, Color.DARK_GRAY);
			float[] dash1 = {5.0f, 5.0f};
			PageAttributes.setStrokeBoundary(hatDraw2, new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f) );
			document.setHeaderAttributes(hatDraw2, false);
			editor.setCaretPosition(document.getHeaderStart());
        }
        editor.requestFocus();
    }
}
