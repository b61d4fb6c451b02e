/*
 * Forwards the element carried by each DocumentStatusType event, which TemplateEditor registers it
 * for, to the status panel's updateActionAndField, always returning 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class StatusAreaElementAdder implements ViewTypeListener {
    final TemplateEditor outer;

    StatusAreaElementAdder(final TemplateEditor editor) {
        this.outer = editor;
    }

    public int resolveIndex(ViewContext evt) {
        Element element = (Element) evt.getValue();
        this.outer.statusPanel.updateActionAndField(element);
        return 0;
    }
}
