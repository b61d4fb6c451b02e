/*
 * Listener contract that receives a ColorSource whenever an editor event is fired to it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.EventListener;

public interface EditorEventListener extends EventListener {
	public void handleEvent( final ColorSource source ) ;
}
