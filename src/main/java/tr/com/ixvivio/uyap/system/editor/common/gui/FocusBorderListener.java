/*
 * Focus listener that changes a component's border when focus changes: a lowered bevel on gain and
 * a raised bevel on loss. Each change happens only when its bit is set in the style flags given to
 * the constructor. Components that are not JComponents are left unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

class FocusBorderListener implements FocusListener
{
	protected Flags32 flags;

	protected static final int LOST_FOCUS_BIT = Flags32.bit(2);
	protected static final int GAINED_FOCUS_BIT = Flags32.bit(3);

	/**
	 * These two border instances are shared by every component this listener is attached to.
	 */
	protected BevelBorder focusGainedBorder = new BevelBorder(BevelBorder.LOWERED);
	protected BevelBorder focusLostBorder = new BevelBorder(BevelBorder.RAISED);

	
	public FocusBorderListener(int borderStylePar)
	{
		// Of these flags, only LOST_FOCUS_BIT and GAINED_FOCUS_BIT are read, and each enables one
		// border change independently of the other.
		flags= new Flags32(borderStylePar);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) 
	{
		Component c= e.getComponent();
		if(c instanceof JComponent && flags.isSet(GAINED_FOCUS_BIT)) 
		{
			((JComponent)c).setBorder(focusGainedBorder);
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) 
	{
		Component c= e.getComponent();
		if(c instanceof JComponent && flags.isSet(LOST_FOCUS_BIT)) 
		{
			((JComponent)c).setBorder(focusLostBorder);
		}
	}


}
