package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Runs in place of the caret's own blink on each tick of the blink timer.
 */
public interface BlinkTimer {

	void tick();
}
