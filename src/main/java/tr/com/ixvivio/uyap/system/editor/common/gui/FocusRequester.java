/*
 * Runnable that asks the AutoTextEditor's autoTextList for keyboard focus when run.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class FocusRequester implements Runnable {
	final AutoTextEditor editor;
	
	FocusRequester (AutoTextEditor editor) {
		this.editor = editor;
	}
	
	@Override
	public void run () {
		editor.autoTextList.requestFocus();
	}
}
