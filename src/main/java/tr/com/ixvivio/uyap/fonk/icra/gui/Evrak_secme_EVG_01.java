/*
 * Builds a fixed-size dialog whose only content is a close button placed by absolute coordinates.
 * Only the no-argument constructor calls initialize, which sizes the dialog and installs the panel
 * from getMainPanel; that getter creates the button through getCloseButton. Each getter builds its
 * component on the first call and caches it in a field. Build failures go to handleError, whose
 * body is empty, so they are dropped.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

/**
 * Evrak görünümü için yalnızca bir kapat butonu içeren dialog.
 */
public class Evrak_secme_EVG_01 
extends JDialog 
{

	private UyapPanel mainPanel = null; // "JDialogContentPane" adına sahip ana UyapPanel
	private UyapButton closeButton = null;

public Evrak_secme_EVG_01() {
	super();
	initialize();
}

public Evrak_secme_EVG_01(Dialog owner) {
	super(owner);
}

public Evrak_secme_EVG_01(Dialog owner, String title) {
	super(owner, title);
}

public Evrak_secme_EVG_01(Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
}

public Evrak_secme_EVG_01(Dialog owner, boolean modal) {
	super(owner, modal);
}

public Evrak_secme_EVG_01(Frame owner) {
	super(owner);
}

public Evrak_secme_EVG_01(Frame owner, String title) {
	super(owner, title);
}

public Evrak_secme_EVG_01(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}

public Evrak_secme_EVG_01(Frame owner, boolean modal) {
	super(owner, modal);
}

/**
 * Creates the button on the first call only. Pressing it disposes this dialog, which releases its
 * native window.
 */
private UyapButton getCloseButton() {
	if (closeButton == null) {
		try {
			closeButton = new UyapButton();
			closeButton.setName("kapatUyapButton");
			closeButton.setMnemonic('k');
			closeButton.setText("Kapat");
			// With x 261 and width 85 the right edge is at 346, inside the 426-pixel-wide dialog.
			closeButton.setBounds(261, 167, 85, 25);
			closeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Evrak_secme_EVG_01.this.dispose();
				}
			});
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return closeButton;
}

private UyapPanel getMainPanel() {
	if (mainPanel == null) {
		try {
			mainPanel = new UyapPanel();
			mainPanel.setName("JDialogContentPane");
			mainPanel.setLayout(null);
			// The nested getMainPanel call returns the field assigned above, so it does not
			// recurse again. Under a null layout the name passed as the constraint has no effect
			// on placement; setBounds alone positions the button.
			getMainPanel().add(getCloseButton(), getCloseButton().getName());
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return mainPanel;
}

private void handleError(Throwable e) {
}

private void initialize() {
	try {
		new RedmondXpLookAndFeel();
		setName("Evrak_secme_EvrakGorunumu");		
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setSize(426, 240);
		setContentPane(getMainPanel());
	} catch (Throwable e) {
		handleError(e);
	}
}

public static void main(String[] args) {
	try {
		Evrak_secme_EVG_01 aEvrak_secme_EVG_01;
		aEvrak_secme_EVG_01 = new Evrak_secme_EVG_01();
		// The dialog is modal, so show blocks until the dialog is hidden. Closing the window exits
		// the JVM. Kapat only disposes it, so the lines below then run, grow the dialog by its
		// insets and show it again.
		aEvrak_secme_EVG_01.setModal(true);
		aEvrak_secme_EVG_01.addWindowListener(new java.awt.event.WindowAdapter() { public void windowClosing(java.awt.event.WindowEvent e) {System.exit(0);}});
		aEvrak_secme_EVG_01.show();
		java.awt.Insets insets = aEvrak_secme_EVG_01.getInsets();
		// Adds the window decorations to the size so the content area keeps its intended size. For
		// example, insets of 4, 4, 30 and 4 turn 426x240 into 434x274.
		aEvrak_secme_EVG_01.setSize(aEvrak_secme_EVG_01.getWidth() + insets.left + insets.right, aEvrak_secme_EVG_01.getHeight() + insets.top + insets.bottom);
		aEvrak_secme_EVG_01.setVisible(true);
	} catch (Throwable e) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		e.printStackTrace(System.out);
	}
}
}
