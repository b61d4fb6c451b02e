package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Close listener of the auto-save worker; it changes nothing.
 */
class CaretListener3 implements CaretListener2 {
	final AutoSaveWorker worker;

	CaretListener3(AutoSaveWorker worker) {
		this.worker = worker;
	}

	public int handle(ActionHandler event) {
		return 0;
	}
}
