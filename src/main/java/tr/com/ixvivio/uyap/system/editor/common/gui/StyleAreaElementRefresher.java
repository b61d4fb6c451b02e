/*
 * Forwards the element carried by each ElementChangedParagraphAction event, which TemplateEditor
 * registers it for, to the style panel's updateFromRow, always returning 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class StyleAreaElementRefresher implements ViewTypeListener {
    final TemplateEditor outer;

    StyleAreaElementRefresher(final TemplateEditor editor) {
        this.outer = editor;
    }

    public int resolveIndex(ViewContext evt) {
        Element element = (Element) evt.getValue();
        this.outer.stylePanel.updateFromRow(element);
        return 0;
    }
}
