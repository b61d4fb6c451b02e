package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/** When the component with focus is changed, change its border. */
class BorderFocusListener implements FocusListener {
	/** Flags telling whether the border is set when the focus is gained, lost, or both. */
	protected Flags32 flags;

	/**
	 * Contants used in setting the mask: set or reset border when focus is
	 * gained or lost.
	 */
	protected final static int lostMask = Flags32
			.bit(2),
			gainedMask = Flags32.bit(3);

	/** The Border to use when the component has the focus. */
	protected BevelBorder focusedBorder = new BevelBorder(BevelBorder.LOWERED);

	/** The border used when the component does not have the focus. */
	protected BevelBorder unfocusedBorder = new BevelBorder(BevelBorder.RAISED);

	/**
	 * Set the desired border policy.
	 * 
	 * @param mask
	 *            Indicates when the border should be set, gained or lost focus,
	 *            or neither. The flags are static members of this class.
	 */
	public BorderFocusListener(int mask) {
		// Each mask bit is tested on its own, so gainedMask | lostMask enables both border
		// changes.
		flags = new Flags32(mask);
	}

	/**
	 * Sets the focused border if the policy asks for it.
	 * 
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
		Component comp = e.getComponent();
		// Only a JComponent has setBorder, so other components are left as they are. The same
		// border instances are shared by every component this listener is attached to.
		if (comp instanceof JComponent && flags.isSet(gainedMask)) {
			JComponent c = (JComponent) comp;
			c.setBorder(focusedBorder);
		}
	}

	/**
	 * Sets the unfocused border if the policy asks for it.
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
		Component comp = e.getComponent();
		// The raised border is applied only when the lost-focus bit is set. Without it the lowered
		// border stays after focus leaves.
		if (comp instanceof JComponent && flags.isSet(lostMask)) {
			JComponent c = (JComponent) comp;
			c.setBorder(unfocusedBorder);
		}
	}
}
