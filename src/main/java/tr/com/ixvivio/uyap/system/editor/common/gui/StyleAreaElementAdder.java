/*
 * Forwards the element carried by each DocumentStatusType event, which TemplateEditor registers it
 * for, to the style panel's updateFromElement, always returning 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class StyleAreaElementAdder implements ViewTypeListener {
    final TemplateEditor outer;

    StyleAreaElementAdder(final TemplateEditor editor) {
        this.outer = editor;
    }

    public int resolveIndex(ViewContext evt) {
        Element element = (Element) evt.getValue();
        this.outer.stylePanel.updateFromElement(element);
        return 0;
    }
}
