/*
 * Small dialog showing an icon message, an animated bar and a hide button, optionally closed by a
 * countdown. initialize builds three grid rows and, when closeTimeout is positive, a
 * CountdownTimer that is given a DialogTimeoutListener, whose action calls close. display centers
 * the dialog, starts the timer and animation, then shows it; close stops the animation, resets the
 * bar, hides and stops the timer. Without a timer, addListener and removeListener do nothing.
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
import javax.swing.JDialog;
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

public class TimedMessageDialog extends ProxyDialog {
    protected JLabel messageLabel;
    protected AnimatedBar contentPanel;
    protected CountdownTimer timer;
    protected ImageIcon icon;
    protected Runnable showAction;

    public TimedMessageDialog(Frame owner, String message, boolean modal, int closeTimeout, boolean closeOnZero) {
        super(owner, "", modal);
        initialize(message, closeTimeout, closeOnZero);
    }
    public TimedMessageDialog(Dialog owner, String message, boolean modal, int closeTimeout, boolean closeOnZero) {
        super(owner, "", modal);
        initialize(message, closeTimeout, closeOnZero);
    }
    
    /**
     * A Frame owner uses the Frame constructor; anything else is cast to Dialog, so owner must be
     * a Frame, a Dialog or null, since instanceof is false for null.
     */
    public static TimedMessageDialog create(Window owner, String message, boolean modal, int closeTimeout, boolean closeOnZero) {
        TimedMessageDialog dialog = null;
        if (owner instanceof Frame) {
            dialog = new TimedMessageDialog((Frame) owner, message, modal, closeTimeout, closeOnZero);
        } else {
            dialog = new TimedMessageDialog((Dialog) owner, message, modal, closeTimeout, closeOnZero);
        }
        return dialog;
    }
    
    protected void initialize(String message, int closeTimeout, boolean closeOnZero) {
        // create container
        Container c = getContentPane();
        // One GridBagConstraints is reused for all three rows, so gridwidth REMAINDER and fill
        // BOTH carry over and only gridy changes.
        c.setLayout(new GridBagLayout());
        // setup layout constraints 
        GridBagConstraints gbc = new GridBagConstraints();
        // load message icon
        icon = Utils.loadIcon("/resources/server24.gif");
        // A missing icon is only logged; the label is still built, with a null icon.
        if (icon == null) {
            EditorLogger.getLogger().info("Error: wp.RequestPanel -> NULL IMAGE.....");
        }
        // create  message label
        messageLabel = new IconLabel(message, icon, SwingConstants.LEFT);
        messageLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));
        // add messag label to container
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;

        c.add(messageLabel, gbc);

        // create & add animation component
        contentPanel = new AnimatedBar(this);
        gbc.gridy = 1;
        c.add(contentPanel, gbc);

        // creat button bar container & buttoms
        JPanel ptnBar = new BasePanel();
        JButton cancelButton = new TextButton("Gizle");
        cancelButton.setPreferredSize(new Dimension(80, 25));
        // The "Gizle" button disposes the dialog rather than calling close, so timer and animation
        // are not stopped by it.
        cancelButton.addActionListener(new DialogCloseListener(this));
        ptnBar.setLayout(new BorderLayout());        
        ptnBar.add(cancelButton,BorderLayout.EAST);
        
        // add button bar to dialog
        gbc.gridy = 2;
        c.add(ptnBar, gbc);
        setSize(350, 100);
        setResizable(false);
        Window owner = getOwner();
        if (owner != null) {
            // With an owner at x 100 and 800 wide and a 350-wide dialog, x = 100 + 400 - 175 =
            // 325.
            int x = owner.getX() + owner.getWidth() / 2 - getWidth() / 2;
            int y = owner.getY() + owner.getHeight() / 2 - getHeight() / 2;
            setLocation(x, y);
        }
        // The window's close box only hides the dialog, so it can be shown again.
        setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        // Zero or a negative timeout leaves timer null, which turns off the countdown and every
        // listener call.
        if (closeTimeout > 0) {
            timer = new CountdownTimer(closeTimeout, new DialogTimeoutListener(this));
        }
        if (closeOnZero) {
            // Added only when a timer exists, because addListener ignores the call otherwise.
            addListener(new EmptyDialogListener(this));
        }
        showAction = new DialogShowRunnable(this);
        pack();
    }
    
    public void display() {
        Window owner = getOwner();
        // Centers again from the current sizes, for example (800 - 350) / 2 = 225 added to the
        // owner's x; unlike initialize, there is no null check on owner.
        int x = owner.getX() + (owner.getWidth() - getWidth()) / 2;
        int y = owner.getY() + (owner.getHeight() - getHeight()) / 2;
        setLocation(x, y);
        if (timer != null) {
            timer.start();
        }
        contentPanel.startAnimation();
        show();
    }
    
    public void startContent() {
        contentPanel.stopAnimation();
    }
    public void stopContent() {
        contentPanel.reset();
    }
    public void close() {
        // stopAnimation runs first, then reset, before the dialog hides and the timer stops.
        startContent();
        stopContent();
        hide();
        if (timer != null) {
            timer.stop();
        }
    }
    public void addListener(CardEventListener l) {
        if (timer != null) {
            timer.addListener(l);
        }        
    }
    public void removeListener(CardEventListener l) {
        if (timer != null) {
            timer.removeListener(l);
        }
    }
    
    // <editor-fold defaultstate="collapsed" desc="demo section">

    public static void runDemo(final String[] args) {
        // Modal dialog with no owner, a 7000 timeout and closeOnZero set; the two threads drive
        // it.
        final TimedMessageDialog dialog = new TimedMessageDialog((Frame) null, "denemeecwe", true, 7000, true);
        Thread t = new RestartThread(dialog);
        Thread t2 = new DelayedCallThread(dialog);
        
        t.start();
        t2.start();
    }

    // </editor-fold>
}
