/*
 * Builds a fixed-size dialog in which a nested panel holds a single close button, all placed by
 * absolute coordinates. Only the no-argument constructor calls initialize. It installs the main
 * panel, whose getter adds the relation panel, whose getter in turn adds the button, so one call
 * builds the whole chain. Each getter creates its component once and caches it in a field.
 * Exceptions go to handleError, whose body is empty.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

/**
 * Evrak ilişkilendirme dialogu; içerik paneli, kapat butonunu taşıyan
 * ilişkilendirme panelini barındırır.
 */
public class Evrak_secme_EVI_01 
extends JDialog {

	private UyapPanel mainPanel = null;
	private UyapPanel relationPanel = null;
	private UyapButton closeButton = null;

public Evrak_secme_EVI_01() {
	super();
	initialize();
}

public Evrak_secme_EVI_01(Dialog owner) {
	super(owner);
}

public Evrak_secme_EVI_01(Dialog owner, String title) {
	super(owner, title);
}

public Evrak_secme_EVI_01(Dialog owner, String title, boolean modal) {
	super(owner, title, modal);
}

public Evrak_secme_EVI_01(Dialog owner, boolean modal) {
	super(owner, modal);
}

public Evrak_secme_EVI_01(Frame owner) {
	super(owner);
}

public Evrak_secme_EVI_01(Frame owner, String title) {
	super(owner, title);
}

public Evrak_secme_EVI_01(Frame owner, String title, boolean modal) {
	super(owner, title, modal);
}

public Evrak_secme_EVI_01(Frame owner, boolean modal) {
	super(owner, modal);
}

/**
 * The button is created on the first call and reused after that. Clicking it disposes this dialog.
 */
private UyapButton getCloseButton() {
	if (closeButton == null) {
		try {
			closeButton = new UyapButton();
			closeButton.setName("kapatUyapButton");
			closeButton.setMnemonic('k');
			closeButton.setText("Kapat");
			// These coordinates are relative to the relation panel. On the dialog the button
			// therefore lands at 21+206 = 227 and 11+141 = 152.
			closeButton.setBounds(206, 141, 85, 25);
			closeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Evrak_secme_EVI_01.this.dispose();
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
			// The nested getMainPanel call returns the field just assigned. Calling
			// getRelationPanel twice yields the same cached panel, and that call also builds the
			// close button inside it.
			getMainPanel().add(getRelationPanel(), getRelationPanel().getName());
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return mainPanel;
}

private UyapPanel getRelationPanel() {
	if (relationPanel == null) {
		try {
			relationPanel = new UyapPanel();
			relationPanel.setName("iliskilendirPanelBase");
			relationPanel.setLayout(null);
			// The panel spans x 21 to 400 and y 11 to 221, within the 426x240 dialog size. That
			// size also includes the window decorations.
			relationPanel.setBounds(21, 11, 379, 210);
			// The null layout above means that the close button's own setBounds places it inside
			// this panel. The name argument does not affect placement.
			getRelationPanel().add(getCloseButton(), getCloseButton().getName());
		} catch (Throwable e) {
			handleError(e);
		};
	}
	return relationPanel;
}

private void handleError(Throwable e) {
}

private void initialize() {
	try {		
		new RedmondXpLookAndFeel();
		setName("Evrak_secme_EvrakIliskilendirme");		
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setSize(426, 240);
		setContentPane(getMainPanel());
	} catch (Throwable e) {
		handleError(e);
	}
}

public static void main(String[] args) {
	try {
		Evrak_secme_EVI_01 aEvrak_secme_EVI_01;
		aEvrak_secme_EVI_01 = new Evrak_secme_EVI_01();
		// Because the dialog is modal, show blocks until the dialog is hidden. Closing the window
		// exits the JVM. After Kapat disposes it, execution resumes here, enlarges the dialog by
		// its insets and shows it again.
		aEvrak_secme_EVI_01.setModal(true);
		aEvrak_secme_EVI_01.addWindowListener(new java.awt.event.WindowAdapter() { public void windowClosing(java.awt.event.WindowEvent e) {System.exit(0);}});
		aEvrak_secme_EVI_01.show();
		java.awt.Insets insets = aEvrak_secme_EVI_01.getInsets();
		aEvrak_secme_EVI_01.setSize(aEvrak_secme_EVI_01.getWidth() + insets.left + insets.right, aEvrak_secme_EVI_01.getHeight() + insets.top + insets.bottom);
		aEvrak_secme_EVI_01.setVisible(true);
	} catch (Throwable e) {
		System.err.println("Exception occurred in main() of javax.swing.JDialog");
		e.printStackTrace(System.out);
	}
}
}
