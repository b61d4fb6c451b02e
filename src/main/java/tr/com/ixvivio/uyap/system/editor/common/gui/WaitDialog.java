/*
 * The constructors pass an empty title to the dialog and use the given title as the label text
 * inside it. initialize lays out the label, the animation panel and a bottom panel, and optionally
 * creates a timer whose firing calls dismiss. display starts that timer and the bar animation,
 * then shows the dialog. dismiss stops and resets the animation, hides the dialog and stops the
 * timer, so the same instance can be displayed again.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.EventTimer;
import tr.com.ixvivio.uyap.system.editor.common.TimerListener;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * This is a <code>WaitDialog</code> for displaying a busy-wait animation.
 * The undecorated dialog shows a label and a moving bar; if a wait time
 * is given, a timer dismisses the dialog once it elapses.
 */
public class WaitDialog extends ProxyDialog {

	protected JLabel label;
	protected AnimationPanel animationPanel;
	protected EventTimer timer;
	protected ImageIcon icon;

	public WaitDialog(Frame owner, String title, boolean modal, int waitTime, boolean includeStopCriteria)
				throws HeadlessException {
		super(owner, "", modal);
		initialize(title, waitTime, includeStopCriteria);
	}

	public WaitDialog(Dialog owner, String title, boolean modal, int waitTime, boolean includeStopCriteria)
				throws HeadlessException {
		super(owner, "", modal);
		initialize(title, waitTime, includeStopCriteria);
	}

	/**
	 * A null window or any non-Frame window takes the Dialog branch; a Window that is neither a
	 * Frame nor a Dialog throws ClassCastException.
	 */
	public static WaitDialog create(Window window, String title, boolean modal, int waitTime, boolean includeStopCriteria) {
		WaitDialog result = null;
		if (window instanceof Frame) {
			result = new WaitDialog((Frame) window, title, modal, waitTime, includeStopCriteria);
		} else {
			result = new WaitDialog((Dialog) window, title, modal, waitTime, includeStopCriteria);
		}
		return result;
	}

	protected void initialize(String title, int waitTime, boolean includeStopCriteria) {
		Container contentPane = getContentPane();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		icon = Utils.loadIcon2("/resources/server24.gif");
		if (icon == null) {
			System.out.println("Error: wp.RequestPanel -> NULL IMAGE.....");
		}
		label = new ProxyLabel(title, icon, SwingConstants.LEFT);
		label.setBorder(new BevelBorder(BevelBorder.LOWERED));
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		contentPane.add(label, gridBagConstraints);

		animationPanel = new AnimationPanel();
		gridBagConstraints.gridy = 1;
		contentPane.add(animationPanel, gridBagConstraints);
		Container bottomPanel = new BasePanel();
		ProxyButton hideButton = new ProxyButton("Gizle");
		hideButton.setPreferredSize(new Dimension(80, 25));
		hideButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent actionevent) {
				setVisible(false);
			}
		});
		bottomPanel.setLayout(new BorderLayout());
		gridBagConstraints.gridy = 2;
		contentPane.add(bottomPanel, gridBagConstraints);
		// Must run before pack(), because pack makes the window displayable, and decoration cannot
		// be changed after that.
		setUndecorated(true);
		// A disabled window receives no user input.
		setEnabled(false);
		this.setSize(350, 100);
		setResizable(false);
		Window parentWindow = getOwner();
		if (parentWindow != null) {
			TextUtils.centerOn(parentWindow, this, 0);
		}
		// Closing only hides the dialog, keeping the instance reusable by display.
		setDefaultCloseOperation(HIDE_ON_CLOSE);
		// With a waitTime of 0 or less no timer exists, so only an explicit dismiss or hide closes
		// the dialog.
		if (waitTime > 0) {
			timer =
						new EventTimer(waitTime, new ActionListener() {
							public void actionPerformed(ActionEvent actionevent) {
								dismiss();
							}
						});
		}
		// Runs after the timer is created, because addTimerListener ignores listeners when no
		// timer exists.
		if (includeStopCriteria) {
			addTimerListener(new TimerListener() {
				public void onStart() {
				}

				public void onStop() {
				}
			});
		}
		pack();
	}

	/**
	 * Centers again at display time, so the position uses the dialog's packed size and the owner's
	 * current location.
	 */
	public void display() {
		Window parentWindow = getOwner();
		if (parentWindow != null) {
			TextUtils.centerOn(parentWindow, this, 0);
		}
		if (timer != null) {
			timer.start();
		}
		animationPanel.start();
		// For a modal dialog show blocks the calling thread until the dialog is hidden.
		show();
	}

	public void pauseAnimation() {
		animationPanel.stop();
	}

	public void resetAnimation() {
		animationPanel.reset();
	}

	/**
	 * The animation is stopped before hiding and reset to position 0, so a later display starts
	 * the bar from the left edge.
	 */
	public void dismiss() {
		pauseAnimation();
		resetAnimation();
		hide();
		if (timer != null) {
			timer.stop();
		}
	}

	/**
	 * Adds listener to the event listeners list
	 * 
	 * @param listener timer listener to add
	 */
	public void addTimerListener(TimerListener listener) {
		if (timer != null) {
			timer.addTimerListener(listener);
		}
	}

	/**
	 * Removes listener from event listeners list
	 * 
	 * @param listener timer listener to remove
	 */
	public void removeTimerListener(TimerListener listener) {
		if (timer != null) {
			timer.removeTimerListener(listener);
		}
	}

	/**
	 * Demo: one thread dismisses the dialog at once, and another displays it after 7 seconds. Its
	 * timer is set to 10000, and because the dialog is modal, the second message prints only after
	 * the dialog is hidden.
	 */
	public static void main(String args[]) {
		final WaitDialog waitDialog = new WaitDialog((Frame) null, "denemeecwe", true, 10000, true);
		Thread restartThread = new Thread() {
			public void run() {
				try {
					Thread.sleep(7000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				System.out.println("--before restartThread start: " + System.currentTimeMillis());
				waitDialog.display();
				System.out.println("--after restartThread start.. " + System.currentTimeMillis());
			}
		};
		Thread dismissThread = new Thread() {
			public void run() {
				waitDialog.dismiss();
			}
		};
		restartThread.start();
		dismissThread.start();
	}

	/**
	 * Panel showing a bar that moves back and forth while its timer runs.
	 */
	protected class AnimationPanel extends BasePanel {

		private static final long serialVersionUID = 1L;
		protected Color fillColor = new Color(15, 150, 25, 255);
		protected Color borderColor = new Color(10, 100, 15, 255);
		protected int barWidth = 30;
		/**
		 * Read once by the instance initializer when it builds this panel's own timer, which is
		 * separate from the dialog's timer; changing delay afterwards does not change the tick
		 * rate.
		 */
		protected int delay = 125;
		protected int step = 10;
		protected int position = 0;
		/**
		 * Checked in tick so that a timer event arriving after stop does not move the bar.
		 */
		protected boolean stopped = false;
		protected EventTimer timer;

		{
			setBackground(Color.LIGHT_GRAY);
			setBorder(new BevelBorder(BevelBorder.LOWERED));
			timer =
						new EventTimer(delay, new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								tick();
							}
						});
		}

		public void reset() {
			position = 0;
			repaint();
		}

		public void start() {
			stopped = false;
			timer.start();
		}

		public void stop() {
			stopped = true;
			timer.stop();
		}

		/**
		 * Moves the bar by step and reverses at either edge. For example, with a width of 200, a
		 * barWidth of 30 and step 10, position 170 gives 180; since 180 + 30 > 200, the position
		 * clamps to 170 and step becomes -10. Going left, a temp of 0 or below clamps to 0 and
		 * step turns positive again. If the panel is narrower than barWidth, the position goes
		 * negative and step flips on every tick.
		 */
		public void tick() {
			if (!stopped) {
				int temp = position + step;
				if (temp + barWidth > getWidth()) {
					temp = getWidth() - barWidth;
					step = step * -1;
				} else {
					if (temp <= 0) {
						temp = 0;
						step = step * -1;
					}
				}
				position = temp;
				repaint();
			}
		}

		/**
		 * Paints component
		 */
		public void paint(Graphics g) {
			// Background and border are painted first, then the bar on top. The outline is drawn
			// at position + 1 and the raised fill at position + 2, both barWidth - 2 wide; the
			// original color is restored afterwards.
			super.paint(g);
			Graphics2D g2 = (Graphics2D) g;
			Color oldColor = g2.getColor();
			g2.setColor(borderColor);
			g2.draw3DRect(position + 1, 1, barWidth - 2, getHeight() - 2, false);
			g2.setColor(fillColor);
			g2.fill3DRect(position + 2, 2, barWidth - 2, getHeight() - 2, true);
			g2.setColor(oldColor);
		}
	}
}
