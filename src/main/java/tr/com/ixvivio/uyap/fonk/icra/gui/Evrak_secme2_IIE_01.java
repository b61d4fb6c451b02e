/*
 * Defines a dialog whose only control is a Kapat button that disposes it. The no-argument
 * constructor runs initialize, which sets the size to 426x240 and installs a null-layout content
 * pane built lazily around the button. The constructors taking an owner, title or modality flag
 * only forward to JDialog and skip initialize, so those instances stay empty and keep JDialog's
 * default size. main shows it modal as a standalone window.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class Evrak_secme2_IIE_01 extends JDialog {
	private UyapButton closeButton = null;
	private UyapPanel dialogContentPane = null;
	/**
	 * Only this constructor calls initialize; the others leave the dialog without content.
	 */
	public Evrak_secme2_IIE_01() {
		super();
		initialize();
	}
	public Evrak_secme2_IIE_01(java.awt.Dialog owner) {
		super(owner);
	}
	public Evrak_secme2_IIE_01(java.awt.Dialog owner, String title) {
		super(owner, title);
	}
	public Evrak_secme2_IIE_01(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public Evrak_secme2_IIE_01(java.awt.Dialog owner, boolean modal) {
		super(owner,  modal);
	}
	public Evrak_secme2_IIE_01(java.awt.Frame owner) {
		super(owner);
	}
	public Evrak_secme2_IIE_01(java.awt.Frame owner, String title) {
		super(owner, title);
	}
	public Evrak_secme2_IIE_01(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public Evrak_secme2_IIE_01(java.awt.Frame owner, boolean modal) {
		super(owner,  modal);
	}
	/**
	 * Return the CloseButton property value.
	 * @return UyapButton
	 */
	
	private UyapButton getCloseButton() {
		// A null field means the button has not been built yet; after the first call the same
		// instance is returned.
		if (closeButton == null) {
			try {
				closeButton = new UyapButton();
				closeButton.setName("kapatUyapButton");
				closeButton.setMnemonic('k');
				closeButton.setText("Kapat");
				// With the null layout, the button covers x 259–344 and y 169–194 of the 426x240
				// dialog.
				closeButton.setBounds(259, 169, 85, 25);
				closeButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// Disposing releases the dialog's native resources. The same instance can
						// be shown again later, but nothing here reopens it.
						Evrak_secme2_IIE_01.this.dispose();
					}
				});
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return closeButton;
	}
	/**
	 * Return the JDialogContentPane property value.
	 * @return UyapPanel
	 */
	private UyapPanel getDialogContentPane() {
		if (dialogContentPane == null) {
			try {
				dialogContentPane = new UyapPanel();
				dialogContentPane.setName("JDialogContentPane");
				dialogContentPane.setLayout(null);
				// The field is set just above, so this getter call returns the same panel and does
				// not recurse. getCloseButton is called twice but creates the button only once.
				getDialogContentPane().add(getCloseButton(), getCloseButton().getName());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return dialogContentPane;
	}
	/**
	 * Called whenever the part throws an exception.
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
	}
	/**
	 * Initializes the dialog.
	 */
	private void initialize() {
		
		try {
			new RedmondXpLookAndFeel();
			setName("Evrak_secme2_IIEkrani");
			// The title-bar close disposes the dialog just as Kapat does, except in main, where
			// the added listener exits the JVM first.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(426, 240);
			setContentPane(getDialogContentPane());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(String[] args) {
		try {
			Evrak_secme2_IIE_01 aEvrak_secme2_IIE_01;
			aEvrak_secme2_IIE_01 = new Evrak_secme2_IIE_01();
			// The no-argument constructor builds a modeless dialog, so modality is switched on
			// here before showing.
			aEvrak_secme2_IIE_01.setModal(true);
			aEvrak_secme2_IIE_01.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			// show blocks while the modal dialog is visible. If Kapat disposes it, execution
			// continues: the size is enlarged by the insets, for example 426x240 becomes 434x274
			// with insets of 30 top and 4 elsewhere, and the dialog is shown again.
			aEvrak_secme2_IIE_01.show(); 
			java.awt.Insets insets = aEvrak_secme2_IIE_01.getInsets();
			aEvrak_secme2_IIE_01.setSize(aEvrak_secme2_IIE_01.getWidth() + insets.left + insets.right, aEvrak_secme2_IIE_01.getHeight() + insets.top + insets.bottom);
			aEvrak_secme2_IIE_01.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
}
