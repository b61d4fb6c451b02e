/*
 * Passes the Integer from a page-count event to the frame's status bar as the page count. It reads
 * owner.textPanel directly, so getTextPanel must have created the bar first, and it returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class LineSpacingHandler implements CaretListener2
{
    final DocumentEditorFrame owner;
    
    LineSpacingHandler(final DocumentEditorFrame owner) {
        this.owner = owner;
    }
    
    @Override
    public int handle(final ActionHandler triggeredBy) {
        final int value = ((Integer)triggeredBy.getValue()).intValue();
        this.owner.textPanel.setPageCount(value);
        return 0;
    }
}
