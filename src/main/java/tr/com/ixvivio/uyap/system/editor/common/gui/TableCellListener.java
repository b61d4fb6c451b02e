/*
 * Enables the pane's cell button while the caret's element sits directly inside an element named
 * "cell", and disables it otherwise. The boolean tracks the last state set, so setEnabled runs
 * only on a change. Because it starts true, the first caret inside a cell does nothing, while one
 * outside disables the button. An element with no parent returns -1; every other case returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class TableCellListener implements CaretListener2 {
    private boolean editor;

    final TemplateEditor2 editor2;
    
    TableCellListener(TemplateEditor2 tablle) {
        editor2 = tablle;
        editor = true;
    }
    
    @Override
    public int handle(ActionHandler event) {
        Element current = (Element)event.getValue();
        if(current.getParentElement() == null)
            return -1;
        
        if("cell".equals(current.getParentElement().getName())) {
            if(!editor) {
                editor2.editorPane.getCellButton().setEnabled(true);
                editor = true;
            }
        } else {
            if(editor) {
                editor2.editorPane.getCellButton().setEnabled(false);
                editor = false;
            }
        }
        
        return 0;
    }
}
