/*
 * Temporarily inverts one button's foreground and background colours and keeps the originals so
 * restore can put them back. Only one button is tracked at a time, and both public methods lock on
 * this instance.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import javax.swing.JButton;

public class ButtonHighlighter
{

    JButton button;
    Color savedForeground;
    Color savedBackground;
    final ButtonDropdown owner;
	
	public ButtonHighlighter(ButtonDropdown parentEx)
	{
		this.owner = parentEx;
	}
	
	
	public void highlight(JButton button)
	{
        synchronized (this)
        {
            // Saved colours are overwritten on every call, so restore must run before a different
            // button is highlighted, or the earlier one stays inverted.
            this.button=button;
            savedForeground=button.getForeground();
            savedBackground=button.getBackground();
            button.setForeground(invertColor(savedForeground));
            button.setBackground(invertColor(savedBackground));
        }
	}
	
	public void restore()
	{
        synchronized (this)
        {
            // With nothing highlighted, restore does nothing, so repeated calls from the exit,
            // arrow and remove paths do no harm.
            if (button!=null)
            {
                button.setForeground(savedForeground);
                button.setBackground(savedBackground);
                savedForeground=null;
                savedBackground=null;
                button=null;
            }
        }
	}
	
	protected Color invertColor(Color color)
	{
        // Each RGB channel is mirrored and alpha is kept; for example, (200, 30, 0) becomes (55,
        // 225, 255).
        return new Color(255-color.getRed(), 255-color.getGreen(),
            255-color.getBlue(), color.getAlpha());		
	}
}
