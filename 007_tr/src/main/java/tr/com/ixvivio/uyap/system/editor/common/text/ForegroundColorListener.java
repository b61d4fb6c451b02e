/*
 * Builds a one-attribute set with the color chosen in the combo box as the page foreground. It
 * applies the set to the header when header mode is set and a header exists; otherwise it applies
 * it to the footer when footer mode is set and a footer exists. In any other case the document is
 * left unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;

// Applies the selected color to the header or footer being edited
class ForegroundColorListener implements ActionListener
{
	final EditorPane2 editor;
    private final JComboBox colorBox;

    ForegroundColorListener(EditorPane2 editor, JComboBox colorBox)
    {
    	this.editor = editor;
        this.colorBox = colorBox;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        Color color = (Color) colorBox.getSelectedItem();
        DocumentEx document = (DocumentEx) editor.getDocument();
        SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();
        PageAttributes.setForeground(simpleAttributeSet, color);
        boolean isHeaderModeActive = editor.stateChecker.isSet(EditorPane2.HEADER_MODE);
        boolean isFooterModeActive = editor.stateChecker.isSet(EditorPane2.FOOTER_MODE);
        // The header is checked first, so if both mode bits were set only the header would change.
        if (isHeaderModeActive && document.hasHeader())
            document.setHeaderAttributes(simpleAttributeSet, false);
        else if (isFooterModeActive && document.hasFooter())
            document.setFooterAttributes(simpleAttributeSet, false);
    }
}
