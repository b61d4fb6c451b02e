/*
 * Caret listener that shows a contextual field ribbon group while a selection starts inside a
 * "field" character element. On every caret update it first hides the group. If text is selected
 * and the element at the selection start is named "field", it builds a BlockTag from the element's
 * label, type, listed and removable attributes. It then hands that tag to the template ribbon
 * band, rebuilds the group, and adds and shows it.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Caret;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.gov.zenrozo.system.ribbon.FieldRibbonGroup;

public class FieldCaretListener implements CaretListener {

    /**
     * Returns null unless the element at the selection start is named "field" and has both label
     * and type attributes. The listed and removable values are applied only when present;
     * otherwise they stay as the BlockTag constructor left them.
     */
    private BlockTag getFieldInfo(EditorPane2 editor) {
        BlockTag retVal = null;

        Caret caret = editor.getCaret();
        int dot = caret.getDot();
        int mark = caret.getMark();
        // min(dot, mark) is the start of the selection whichever direction it was made in.
        Element ch = ((DocumentEx) editor.getDocument()).getCharacterElement(Math.min(dot, mark));

        if (ch != null && ch.getName().equals("field")
                && ch.getAttributes().getAttribute(CharacterAttributes.FIELD_LABEL) != null
                && ch.getAttributes().getAttribute(CharacterAttributes.FIELD_TYPE) != null) {
            retVal = new BlockTag(
                    (String) ch.getAttributes().getAttribute(CharacterAttributes.FIELD_LABEL),
                    ((Integer) ch.getAttributes().getAttribute(CharacterAttributes.FIELD_TYPE)).intValue());
            if (ch.getAttributes().getAttribute(CharacterAttributes.FIELD_LISTED) != null) {
                retVal.setListed(((Boolean) ch.getAttributes().getAttribute(CharacterAttributes.FIELD_LISTED)).booleanValue());
            }
            if (ch.getAttributes().getAttribute(CharacterAttributes.FIELD_REMOVABLE) != null) {
                retVal.setRemovable(((Boolean) ch.getAttributes().getAttribute(CharacterAttributes.FIELD_REMOVABLE)).booleanValue());
            }
        }

        return retVal;
    }

    /**
     * Checks only the element name, so a field lacking label or type passes here but yields null
     * from getFieldInfo.
     */
    private Boolean isInField(DocumentEx doc, EditorPane2 editor) {
        Caret caret = editor.getCaret();
        int dot = caret.getDot();
        int mark = caret.getMark();
        Element ch = doc.getCharacterElement(Math.min(dot, mark));
        if (ch == null) {
            return false;
        }
        if (ch.getName().equals("field")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void caretUpdate(CaretEvent event) {
        EditorPane2 editor = (EditorPane2) event.getSource();
        if (editor == null) {
            return;
        }

        EditorWindow ec = (EditorWindow) editor.getEditorComponent();
        DocumentEx doc = (DocumentEx) editor.getDocument();
        // The owner window must be an EditorContext, or the cast fails.
        EditorContext frame = (EditorContext) ec.getOwnerWindow();
        FieldRibbonGroup fieldRibbon = frame.ribbonMenuBuilder.templateBands;
        // Hidden on every caret move, so the group disappears when the caret leaves a field or the
        // selection is cleared.
        frame.getRibbon().setVisible(fieldRibbon.getContextualGroup(), false);


        if (editor.getSelectedText() != null) {
            if (isInField(doc, editor)) {
                fieldRibbon.setDocument(getFieldInfo(editor));
                fieldRibbon.createContextualGroup();
                frame.getRibbon().addContextualTaskGroup(fieldRibbon.getContextualGroup());
                frame.getRibbon().setVisible(fieldRibbon.getContextualGroup(), true);
            }
        }
    }
}
