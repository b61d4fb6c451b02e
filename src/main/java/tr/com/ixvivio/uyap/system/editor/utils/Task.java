package tr.com.ixvivio.uyap.system.editor.utils;

/**
 * Work that RepeatingTask runs again and again: begin is called once before the first run and
 * finish once after the last.
 */
public interface Task extends Runnable {

	public void begin();

	public void finish();
}
