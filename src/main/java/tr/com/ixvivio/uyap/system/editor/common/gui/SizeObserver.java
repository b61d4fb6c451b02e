package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Notified when size listeners are added or removed.
 */
public interface SizeObserver {
	/**
	 * Told when a SizeListener is registered; onRemoved is its counterpart.
	 */
	public void onAdded( SizeListener listener );
	public void onRemoved( SizeListener listener );
}
