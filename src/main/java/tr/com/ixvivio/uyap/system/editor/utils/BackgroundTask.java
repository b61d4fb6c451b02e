/*
 * Declares a runnable task that can also be cancelled and reset.
 */
package tr.com.ixvivio.uyap.system.editor.utils;

public interface BackgroundTask extends Runnable {
	public void cancel();

	public void reset();
}
