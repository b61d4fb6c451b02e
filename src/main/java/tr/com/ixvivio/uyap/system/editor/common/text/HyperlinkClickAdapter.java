/*
 * Opens a link when the editor is clicked. The click point is mapped to a document offset, and if
 * the character element there carries a linkTarget attribute, its string value goes to
 * HyperlinkOpenAction.openUrl. It reacts to every click, whatever the button or click count, and
 * logs any exception instead of passing it on.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class HyperlinkClickAdapter extends MouseAdapter {

    final EditorPane2 editor;

    HyperlinkClickAdapter(EditorPane2 editorPane2) {
        super();
        this.editor = editorPane2;
    }

    @Override
    public void mouseClicked(MouseEvent e) {

        EditorPane2 dc = this.editor;

        DocumentEx dx = (DocumentEx) dc.getDocument();

        try {

            int pos = dc.viewToModel(e.getPoint());
            Element ce = dx.getCharacterElement(pos);
            AttributeSet asp = ce.getAttributes();

            if (asp.getAttribute(CharacterAttributes.linkTarget) != null) {
                HyperlinkOpenAction lha = new HyperlinkOpenAction(this.editor, asp.getAttribute(CharacterAttributes.linkTarget).toString());

                if (lha != null) {
                    lha.openUrl();
                }
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
    }
}
