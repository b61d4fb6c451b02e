/*
 * Builds a push button with a fixed look and caption, plus a small launcher that shows it alone in
 * a window. Only the no-argument constructor runs initialize, which sets the component name, a
 * raised-bevel border wrapped around a one-pixel black line, mnemonic S, the caption and a 219x25
 * size. Clicks reach handleAction through the actionHandler field's filter, and setup failures go
 * to handleException. main puts a styled button into a frame sized to match it.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.fonk.library.UyapButton;

public class btnCezaSeciliVekilAyrintili extends UyapButton {
	ActionListener actionHandler = new ActionListener() {

		public void actionPerformed(ActionEvent e) {
			// Passes on only events raised by this button, so handleAction ignores events from any
			// other source the listener is attached to.
			if (e.getSource() == btnCezaSeciliVekilAyrintili.this)
				handleAction(e);
		}
	};
	
	public btnCezaSeciliVekilAyrintili() {
		super();
		initialize();
	}
	
	/**
	 * Unlike the no-argument constructor, this one and the two below skip initialize, so they get
	 * none of the border, mnemonic, caption or size.
	 */
	public btnCezaSeciliVekilAyrintili(String arg0) {
		super(arg0);
	}
	
	public btnCezaSeciliVekilAyrintili(String arg0, Icon arg1) {
		super(arg0, arg1);
	}
	
	public btnCezaSeciliVekilAyrintili(Icon arg0) {
		super(arg0);
	}
	
	private void handleAction(ActionEvent e) {
	}
	
	private void handleException(Throwable exception) {
	}
	
	private void addListeners() throws Exception {
		this.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		
			}
		});
	}
	
	private void initialize() {
		// The first throwable from any step is passed to handleException, and the steps after it
		// are skipped, so the button may be only partly styled.
		try {
			this.setName("btnCezaSeciliVekilAyrintili");
			this.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(), BorderFactory.createLineBorder(Color.black, 1)));
			this.setMnemonic('S');
			this.setText("Seçili Vekili Ayrıntılı Görüntüle");
			// main reads this size to size its frame, so changing it changes the launcher window
			// as well.
			this.setSize(219, 25);
			addListeners();
		} catch (Throwable exception) {
			handleException(exception);
		}
	}
	
	public static void main(String[] args) {
		try {
			JFrame frame = new JFrame();
			btnCezaSeciliVekilAyrintili aBtnCezaSeciliVekilAyrintili;
			aBtnCezaSeciliVekilAyrintili = new btnCezaSeciliVekilAyrintili();
			frame.setContentPane(aBtnCezaSeciliVekilAyrintili);
			frame.setSize(aBtnCezaSeciliVekilAyrintili.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			frame.show();
			// Insets are read after the frame is shown and then added to its size, so the content
			// area stays equal to the button size. For example, 219x25 with insets of 8 on each
			// side and 30 on top gives a frame of 235x63.
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of tr.com.ixvivio.uyap.fonk.yargi.gui.btnCezaSeciliVekilAyrintili");
			exception.printStackTrace(System.out);
		}
	}
}
