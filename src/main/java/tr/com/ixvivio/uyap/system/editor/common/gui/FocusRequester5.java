/*
 * Runnable queued by requestListFocus that moves keyboard focus to the shortcut list.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class FocusRequester5 implements Runnable
{
   final  ShortcutDialog dialog;

     FocusRequester5(ShortcutDialog dialog) {
		this.dialog = dialog;
	}

	public void run() {
		dialog.list.requestFocus();
	}
}
