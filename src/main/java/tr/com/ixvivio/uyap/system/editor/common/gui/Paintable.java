/*
 * Lets PaintListeners register and unregister for paint callbacks. ImageOverlayPanel's
 * PaintOverlay implements it and calls each listener while painting.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.components.PaintListener;

public interface Paintable
{
	public void addPaintListener(PaintListener invoker);
	public void removePaintListener(PaintListener invoker);
}
