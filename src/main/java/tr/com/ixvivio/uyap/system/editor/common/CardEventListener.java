package tr.com.ixvivio.uyap.system.editor.common;

import java.util.EventListener;

/**
 * Listener of a countdown (CountdownTimer): told when the countdown starts and when its time has
 * run out.
 */
public interface CardEventListener extends EventListener {

	public void onReady();

	public void onTimeout();
}
