/*
 * Runs a SectionCountTask for the element carried by each paragraph-change event that
 * PageInfoPanel registers it for.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class ElementChangeHandler implements ViewTypeListener {
    final PageInfoPanel panel;

    ElementChangeHandler(PageInfoPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
	public int resolveIndex(ViewContext resultData) {
        SectionCountTask task = new SectionCountTask(panel, (Element) resultData.getValue());
        task.execute();
        // The returned index is always 0, whatever the task does.
        return 0;
    }
}
