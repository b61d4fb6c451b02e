/*
 * Passes each timer tick to its AnimatedBar's moveBar, which shifts the bar one step unless it is
 * paused.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AnimationListener implements ActionListener
{
	final AnimatedBar owner;

	AnimationListener(AnimatedBar owner)
	{
		this.owner = owner;
	}
	@Override
	public void actionPerformed(final ActionEvent e)
	{
		owner.moveBar();
	}
}
