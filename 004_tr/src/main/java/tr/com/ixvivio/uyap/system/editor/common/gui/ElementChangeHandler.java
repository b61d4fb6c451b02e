package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEventHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.ElementEvent;

class ElementChangeHandler implements DocumentEventHandler {
    final PageInfoPanel panel;

    ElementChangeHandler(PageInfoPanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * Starts one SectionCountTask for each element event, using the event's element. The return
     * value is always 0.
     */
    @Override
	public int handle(ElementEvent resultData) {
        SectionCountTask task = new SectionCountTask(panel, (Element) resultData.getElement());
        task.execute();
        return 0;
    }
}
