/*
 * Callback that sizes the secondary pane to a row count read from the handler's value, then
 * returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageContainerView;

class ResizeCallback implements CaretListener2 {
    ResizeCallback(EditorWindow window) {
    	this.window = window;
    }
    
    @Override
    public int handle(ActionHandler handler) {
	int rows = ((Integer) handler.getValue()).intValue();
	// Width is PageSetup.defaultCapacity times zoom, and height is page row height times rows
	// times zoom; for example, row height 20, 3 rows and zoom 1.25 give 75. The value must be an
	// Integer.
	window.getSecondaryPane().setSize((int) 
			 (PageSetup.defaultCapacity * window.getEditorPane().getZoom()),
			 (int) 
			 (((PageContainerView) window.getEditorPane().getRootView())
			      .getPageLayout().getPageRowHeight()
			  * rows * window.getEditorPane().getZoom()));
	return 0;
    }

    final EditorWindow window;
}
