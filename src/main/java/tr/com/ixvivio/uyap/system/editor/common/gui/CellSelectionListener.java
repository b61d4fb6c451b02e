/*
 * Keeps the editor's cell button enabled only while the element carried by an event sits directly
 * inside an element named "cell"; cellActive remembers the last state so setEnabled runs only when
 * that state flips.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ViewTypeListener;
import tr.com.ixvivio.uyap.system.editor.common.text.ViewContext;

class CellSelectionListener implements ViewTypeListener {
    private boolean cellActive;

    final TemplateDocumentController controller;

    CellSelectionListener(TemplateDocumentController controller) {
        this.controller = controller;
        // Starting as true makes the first event outside a cell disable the button.
        this.cellActive = true;
    }


    public int resolveIndex(ViewContext e) {
        Element elem = (Element) e.getValue();
        // A parentless element returns -1 and leaves the button as it was.
        if (elem.getParentElement() == null)
            return -1;
        if (elem.getParentElement().getName().equals("cell")) {
            if (!cellActive) {
                controller.textEditor.getCellButton().setEnabled(true);
                cellActive = true;
            }
        } else {
            if (cellActive) {
                controller.textEditor.getCellButton().setEnabled(false);
                cellActive = false;
            }
        }
        return 0;
    }

}
