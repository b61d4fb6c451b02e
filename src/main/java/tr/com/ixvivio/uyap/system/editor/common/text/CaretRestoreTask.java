package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Queued by PopupCloseListener: repaints the pane once the edit mode change and the caret move have
 * settled.
 */
class CaretRestoreTask implements Runnable
{
	final PopupCloseListener owner;

	CaretRestoreTask(PopupCloseListener owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		owner.editor.repaint();
	}
}
