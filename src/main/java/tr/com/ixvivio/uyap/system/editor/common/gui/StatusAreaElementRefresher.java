/*
 * Forwards the element carried by each ElementChangedParagraphAction event, which TemplateEditor
 * registers it for, to the status panel's updatePageGroup, always returning 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class StatusAreaElementRefresher implements ViewTypeListener {
    final TemplateEditor outer;

    StatusAreaElementRefresher(final TemplateEditor editor) {
        this.outer = editor;
    }

    public int resolveIndex(ViewContext evt) {
        Element element = (Element) evt.getValue();
        this.outer.statusPanel.updatePageGroup(element);
        return 0;
    }
}
