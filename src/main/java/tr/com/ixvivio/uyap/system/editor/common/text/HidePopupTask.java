package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Hides the hover popup on a later event-dispatch turn: the comment is no longer shown selected, the
 * popup leaves the text pane and the pane is repainted.
 */
class HidePopupTask implements Runnable
{
	final HoverTooltipHandler owner;

	HidePopupTask(HoverTooltipHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		if (owner.popup.getCommentView() != null)
		{
			owner.popup.getCommentView().setSelected(false);
		}
		owner.popup.release();
		owner.popup.setVisible(false);
		if (owner.textPane != null)
		{
			owner.textPane.remove(owner.popup);
			owner.textPane.repaint();
		}
	}
}
