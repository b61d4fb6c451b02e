package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Rebuilds the page views of the editor pane on the event thread (BaseEditorPane.refreshLater).
 */
class ViewRefreshTask implements Runnable
{
	final BaseEditorPane editor;

	ViewRefreshTask(BaseEditorPane editor)
	{
		this.editor = editor;
	}

	@Override
	public void run()
	{
		editor.refreshRootView();
	}
}
