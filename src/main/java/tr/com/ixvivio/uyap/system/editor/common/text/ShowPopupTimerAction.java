package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The hover timer's action: once the mouse has rested DELAY_MS over the text, the handler looks up
 * the comment at the hovered offset and shows or hides its popup.
 */
class ShowPopupTimerAction implements ActionListener
{
	final HoverTooltipHandler owner;

	ShowPopupTimerAction(HoverTooltipHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.updatePopup();
	}
}
