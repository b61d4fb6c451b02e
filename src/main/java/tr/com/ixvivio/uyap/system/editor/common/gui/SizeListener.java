package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.util.EventListener;

/**
 * Called with the subject's new size each time it changes.
 */
public interface SizeListener extends EventListener {
	/**
	 * This method is called by the subject when its size changes
	 * @param newSize the new size of the subject
	 */ 
	public void onSizeChanged( Dimension newSize );
}
