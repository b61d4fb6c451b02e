/*
 * Action listener that opens the color dialog without doing it inside the current event: it queues
 * a ColorChooserDialogTask with invokeLater, so the modal dialog opens after the current event
 * handling, such as a menu click, is finished.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import org.pushingpixels.flamingo.api.common.popup.JColorSelectorPopupMenu.ColorSelectorCallback;

/**
 * Renk paleti penceresini açan sınıf.
 */
class OpenColorChooserAction implements ActionListener {
	
	/**
	 * Package-private because ColorChooserDialogTask reads owner.owner for the parent frame and
	 * the default color.
	 */
	final ColorChooserFrame  owner;
	
	private final ColorSelectorCallback callback;

	OpenColorChooserAction(final ColorChooserFrame   owner, 
						    final ColorSelectorCallback callback) {
		
		this.owner    = owner;
		this.callback = callback;
	}

	public void actionPerformed(final ActionEvent e) {
		
		SwingUtilities.invokeLater(new ColorChooserDialogTask(this, callback));
	}
}
