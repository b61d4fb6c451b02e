package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;

/**
 * Sends the event's element to the status panel's updatePageGroup on DocumentStyleType events.
 * Always returns 0.
 */
class StatusAreaElementRefresher implements DocumentEventHandler {
    final TemplateEditor outer;

    StatusAreaElementRefresher(final TemplateEditor editor) {
        this.outer = editor;
    }

    public int handle(ElementEvent evt) {
        Element element = (Element) evt.getElement();
        this.outer.statusPanel.updatePageGroup(element);
        return 0;
    }
}
