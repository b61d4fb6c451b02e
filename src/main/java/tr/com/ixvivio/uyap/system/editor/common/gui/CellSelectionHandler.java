/*
 * Enables the editor pane's cell button while the caret's element has a parent named "cell", and
 * disables it once the caret leaves. The inCell field remembers the last state, so the button is
 * touched only when that state changes. An element with no parent returns -1 and leaves the button
 * as it was.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class CellSelectionHandler implements CaretListener2
{
    final WPDocumentPanel panel;
    private boolean inCell;
    
    CellSelectionHandler(final WPDocumentPanel panel) {
        this.panel = panel;
        this.inCell = false;
    }
    
    @Override
    public int handle(final ActionHandler triggeredBy) {
        final Element current = (Element)triggeredBy.getValue();
        if (current.getParentElement() == null) {
            return -1;
        }
        if (current.getParentElement().getName().equals("cell")) {
            if (!this.inCell) {
                this.panel.editorPane.getCellButton().setEnabled(true);
                this.inCell = true;
            }
        }
        else if (this.inCell) {
            this.panel.editorPane.getCellButton().setEnabled(false);
            this.inCell = false;
        }
        return 0;
    }
}
