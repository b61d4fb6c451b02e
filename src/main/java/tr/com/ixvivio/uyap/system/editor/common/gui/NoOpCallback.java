/*
 * CaretListener2 callback that does nothing with the handler it receives and always answers 0, the
 * same result the other callbacks here return.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;

class NoOpCallback implements CaretListener2 {
    NoOpCallback(EditorWindow window) {
    	this.window = window;
    }
    
    @Override
    public int handle(ActionHandler handler) {
	return 0;
    }

    final EditorWindow window;
}
