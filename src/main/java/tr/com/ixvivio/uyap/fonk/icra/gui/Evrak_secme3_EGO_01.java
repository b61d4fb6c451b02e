/*
 * Defines a dialog whose content pane nests a second null-layout panel, and that inner panel holds
 * the only control: a Kapat button that disposes the dialog. The no-argument constructor runs
 * initialize, which sizes the dialog to 378x208 and installs the content pane. Building the
 * content pane pulls in the inner panel, which in turn pulls in the button. The owner and modality
 * constructors skip initialize and leave the dialog empty. Evrak_secme3 opens it with setBounds
 * 400x250, which replaces the size set here.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import javax.swing.JDialog;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.RedmondXpLookAndFeel;

public class Evrak_secme3_EGO_01 extends JDialog {
	private UyapButton closeButton = null;
	private UyapPanel dialogContentPane = null;
	/**
	 * The inner panel lies between the content pane and the button; its getter is the only path
	 * that creates the button.
	 */
	private UyapPanel evrakPanel = null;
	public Evrak_secme3_EGO_01() {
		super();
		initialize();
	}
	public Evrak_secme3_EGO_01(java.awt.Dialog owner) {
		super(owner);
	}
	public Evrak_secme3_EGO_01(java.awt.Dialog owner, String title) {
		super(owner, title);
	}
	public Evrak_secme3_EGO_01(java.awt.Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public Evrak_secme3_EGO_01(java.awt.Dialog owner, boolean modal) {
		super(owner,  modal);
	}
	public Evrak_secme3_EGO_01(java.awt.Frame owner) {
		super(owner);
	}
	public Evrak_secme3_EGO_01(java.awt.Frame owner, String title) {
		super(owner, title);
	}
	public Evrak_secme3_EGO_01(java.awt.Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	public Evrak_secme3_EGO_01(java.awt.Frame owner, boolean modal) {
		super(owner,  modal);
	}
	private UyapButton getCloseButton() {
		if (closeButton == null) {
			try {
				closeButton = new UyapButton();
				closeButton.setName("kapatUyapButton");
				closeButton.setMnemonic('k');
				closeButton.setText("Kapat");
				// These bounds are relative to evrakPanel. Since that panel sits at 1,6, the
				// button appears at x 243–347 and y 140–165 within the content pane.
				closeButton.setBounds(242, 134, 104, 25);
				closeButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// Qualified with the class name because a bare this here would refer to
						// the anonymous listener.
						Evrak_secme3_EGO_01.this.dispose();
					}
				});
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return closeButton;
	}
	private UyapPanel getDialogContentPane() {
		if (dialogContentPane == null) {
			try {
				dialogContentPane = new UyapPanel();
				dialogContentPane.setName("JDialogContentPane");
				dialogContentPane.setLayout(null);
				// Adds only the inner panel. The button is reached through it, so it must stay
				// inside getEvrakPanel for the chain to build it.
				getDialogContentPane().add(getEvrakPanel(), getEvrakPanel().getName());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return dialogContentPane;
	}
	private UyapPanel getEvrakPanel() {
		if (evrakPanel == null) {
			try {
				evrakPanel = new UyapPanel();
				evrakPanel.setName("evrakPanelBase");
				evrakPanel.setLayout(null);
				evrakPanel.setBounds(1, 6, 367, 190);
				// The field is already assigned, so this nested getter call returns the same panel
				// instead of recursing.
				getEvrakPanel().add(getCloseButton(), getCloseButton().getName());
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return evrakPanel;
	}
	private void handleException(java.lang.Throwable exception) {
	}
	private void initialize() {
		try {
			new RedmondXpLookAndFeel();
			setName("Evrak_secme3_EvrakGorunus");
			// The title-bar close disposes the dialog as Kapat does, unless a listener such as the
			// one in main exits the JVM first.
			setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
			setSize(378, 208);
			setContentPane(getDialogContentPane());
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}
	public static void main(String[] args) {
		try {
			Evrak_secme3_EGO_01 aEvrak_secme3_EGO_01;
			aEvrak_secme3_EGO_01 = new Evrak_secme3_EGO_01();
			// Made modal so that show blocks. Closing through the title bar exits the JVM; Kapat
			// disposes the dialog and lets show return, after which the lines below grow it by its
			// insets and show it again.
			aEvrak_secme3_EGO_01.setModal(true);
			aEvrak_secme3_EGO_01.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aEvrak_secme3_EGO_01.show(); 
			java.awt.Insets insets = aEvrak_secme3_EGO_01.getInsets();
			aEvrak_secme3_EGO_01.setSize(aEvrak_secme3_EGO_01.getWidth() + insets.left + insets.right, aEvrak_secme3_EGO_01.getHeight() + insets.top + insets.bottom);
			aEvrak_secme3_EGO_01.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}
}
