/*
 * Shows a waiting dialog with a message label, a bouncing progress bar and an optional countdown.
 * buildLayout assembles it once, during construction. open centres it, starts the countdown and
 * the bar animation, then shows it; close stops and rewinds the bar, hides the dialog and stops
 * the countdown. When the countdown fires, CloseDialogListener closes the dialog, and a
 * CardAccessListener registered on the same timer can warn if accessGranted is still false. The
 * package-private listener and thread classes each hold one dialog and call into it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.CardEventListener;
import tr.com.ixvivio.uyap.system.editor.common.CountdownTimer;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class CardWaitDialog extends ProxyDialog {
  protected JLabel messageLabel;
  protected ProgressBarPanel progressBar;
  protected CountdownTimer timer;
  protected ImageIcon icon;
  /**
   * finish writes this before calling close, so the value is in place whenever the timeout
   * listener reads it.
   */
  protected boolean accessGranted;

  public CardWaitDialog(Frame parent, String message, boolean show, int timeout, boolean tolerateMissingToken) {
    super(parent, "", show);
    buildLayout(message, timeout, tolerateMissingToken);
  }

  public CardWaitDialog(Dialog parent, String message, boolean show, int timeout, boolean tolerateMissingToken) {
    super(parent, "", show);
    buildLayout(message, timeout, tolerateMissingToken);
  }

  /**
   * Chooses the constructor by the owner's runtime type. A Frame goes to the Frame constructor;
   * anything else, null included, is cast to Dialog, so an owner that is neither a Frame nor a
   * Dialog ends in ClassCastException.
   */
  public static CardWaitDialog create(Window parent, String message, boolean show, int timeout, boolean tolerateMissingToken) {
    CardWaitDialog d = null;
    if (parent instanceof Frame) {
      d = new CardWaitDialog((Frame) parent, message, show, timeout, tolerateMissingToken);
    }
    else {
      d = new CardWaitDialog((Dialog) parent, message, show, timeout, tolerateMissingToken);
    }
    return d;
  }

  protected void buildLayout(String message, int timeout, boolean tolerateMissingToken) {
    Container cp = this.getContentPane();
    cp.setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();
    // A missing icon is only logged, and the label is then built with a null icon.
    icon = Utils.loadIcon("/resources/server24.gif");
    if (icon == null) {
      EditorLogger.getLogger().info("Error: wp.RequestPanel -> NULL IMAGE.....");
    }

    this.messageLabel = new IconLabel(message, icon, SwingConstants.LEFT);
    this.messageLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));

    c.gridy = 0;
    c.gridx = 0;
    // The constraints object is reused, so the later rows keep full width and fill and only change
    // gridy.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.BOTH;
    cp.add(this.messageLabel, c);

    this.progressBar = new ProgressBarPanel(this);
    c.gridy = 1;
    cp.add(this.progressBar, c);

    JPanel lowerPanel = new BasePanel();

    JButton hideButton = new TextButton("Gizle");
    hideButton.setPreferredSize(new Dimension(80, 25));
    hideButton.addActionListener(new HideDialogListener(this));

    lowerPanel.setLayout(new BorderLayout());

    c.gridy = 2;
    cp.add(lowerPanel, c);

    // pack at the end of this method replaces this size with the preferred size, which is why open
    // centres the dialog again.
    this.setSize(350, 100);
    this.setResizable(false);

    Window parent = this.getOwner();
    if (parent != null) {
      Utils.centerComponent(parent, this, SwingConstants.CENTER);
    }
    this.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);

    // With a timeout of zero or less no timer exists, and addStateListener then does nothing, so
    // tolerateMissingToken only takes effect with a positive timeout.
    if (timeout > 0) {
      timer = new CountdownTimer(timeout, new CloseDialogListener(this));
    }
    if (tolerateMissingToken) {
      this.addStateListener(new CardAccessListener(this));
    }
    this.pack();
  }

  /**
   * Re-centres on every open, because the owner may have moved since construction, and starts both
   * timers before showing.
   */
  public void open() {
    Window parent = this.getOwner();
    if (parent != null) {
      Utils.centerComponent(parent, this, SwingConstants.CENTER);
    }
    if (timer != null) {
      timer.start();
    }
    this.progressBar.start();
    this.show();
  }

  public void pauseProgress() {
    progressBar.stop();
  }

  public void resetProgress() {
    progressBar.reset();
  }

  /**
   * Rewinding here makes the next open start the bar from the left edge; a null timer is skipped.
   */
  public void close() {
    pauseProgress();
    resetProgress();
    this.hide();
    if (timer != null) {
      timer.stop();
    }
  }

  /**
   * Records the outcome before closing, so a timeout listener that runs later sees the final
   * value.
   */
  public void finish(boolean accessGranted) {
    this.accessGranted = accessGranted;
    close();
  }

  /**
   * Listeners are attached to the countdown timer, so they are dropped silently when the dialog
   * was built without a timeout.
   */
  public void addStateListener(CardEventListener listener) {
    if (timer != null) {
      timer.addListener(listener);
    }
  }

  public void removeStateListener(CardEventListener listener) {
    if (timer != null) {
      timer.removeListener(listener);
    }
  }

  /**
   * Manual demo with a timeout value of 10000: one thread opens the dialog after a seven-second
   * wait, while the other closes it at once, so the close comes well before the delayed open.
   */
  public static void main(String[] args) {
    CardWaitDialog wd1 = new CardWaitDialog((Frame) null, "denemeecwe", true, 10000, true);

    Thread openThread = new OpenDelayThread(wd1);
    Thread closeThread = new CloseThread(wd1);

    openThread.start();
    closeThread.start();
  }
}
