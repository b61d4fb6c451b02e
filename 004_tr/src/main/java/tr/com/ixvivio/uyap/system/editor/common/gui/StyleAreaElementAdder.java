package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;

/**
 * Sends the event's element to the style panel's updateFromElement on DocumentStatusType events.
 * Always returns 0.
 */
class StyleAreaElementAdder implements DocumentEventHandler {
    final TemplateEditor outer;

    StyleAreaElementAdder(final TemplateEditor editor) {
        this.outer = editor;
    }

    public int handle(ElementEvent evt) {
        Element element = (Element) evt.getElement();
        this.outer.stylePanel.updateFromElement(element);
        return 0;
    }
}
