/*
 * Shows a small dialog with an icon message, a bouncing-block progress bar and one button, to tell
 * the user that work is in progress. buildLayout assembles everything at construction and, only
 * for a positive timeOut, creates an EventTimer whose action calls finish. showCentered recenters
 * over the owner, starts that timer and the bar's own animation timer, then shows the dialog.
 * finish reverses this: it stops and resets the bar, hides the dialog and stops the timer. The
 * inner ProgressBar moves its block by a signed step on each tick of its own timer and flips
 * direction at either edge.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.EventTimer;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.TimerListener;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

/**
 * Provides user information on an ongoing operation in the form of a loded
 * message and a custom progress indicator.
 */
public class ProgressDialog extends ProxyDialog {
    protected JLabel messageLabel;
    protected ProgressBar progressBar;
    /**
     * Created only when timeOut is positive and null otherwise; the null checks then make
     * addListener, removeListener and the timer calls in showCentered and finish do nothing.
     */
    protected EventTimer timer;
    protected ImageIcon icon;
    /**
     * Wraps a bare show(), without the recentering and timer start that showCentered adds.
     */
    protected Runnable showAction;

    /**
     * Constructs a new ProgressDialog instance.
     *
     * @param owner
     *            Parent Frame
     * @param message
     *            Primary informative message
     * @param modal
     *            <code>true</code> if this Dialog should be modal
     */
    public ProgressDialog(Frame owner, String message, boolean modal, int timeOut, boolean useTimerListener) throws HeadlessException {
        // A blank title goes to the superclass; the message appears in the label built by
        // buildLayout.
        super(owner, "", modal);
        buildLayout(message, timeOut, useTimerListener);
    }

    /**
     * Constructs a new ProgressDialog instance.
     *
     * @param owner
     *            Parent Dialog
     * @param message
     *            Primary informative message
     * @param modal
     *            <code>true</code> if this Dialog should be modal
     */
    public ProgressDialog(Dialog owner, String message, boolean modal, int timeOut, boolean useTimerListener) throws HeadlessException {
        super(owner, "", modal);
        buildLayout(message, timeOut, useTimerListener);
    }

    /**
     * Creates a new ProgressDialog for the given owner window.
     *
     * @param owner
     *            applicable Dialog or Frame in the form of a Window
     * @param message
     *            Primary informative message
     * @param modal
     *            <code>true</code> if this Dialog should be modal
     */
    public static ProgressDialog create(Window owner, String message, boolean modal, int timeOut, boolean useTimerListener) {
        ProgressDialog progress = null;

        // A null owner is not a Frame, so it reaches the Dialog constructor as a null Dialog; a
        // Window that is neither Frame nor Dialog fails the cast below with ClassCastException.
        if (owner instanceof Frame) {
            progress = new ProgressDialog((Frame) owner, message, modal, timeOut, useTimerListener);
        } else {
            progress = new ProgressDialog((Dialog) owner, message, modal, timeOut, useTimerListener);
        }

        return progress;
    } // End of method create

    /**
     * Runs once from each constructor, so the label, bar, icon and showAction are set before any
     * public method can be called; timer is set only for a positive timeOut.
     */
    protected void buildLayout(String message, int timeOut, boolean useTimerListener) {
        Container contentPane = getContentPane();
        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        // If the resource is missing, icon stays null and only a console line is printed; the
        // label is still built.
        icon = Utils.loadIcon2("/resources/server24.gif");
        if (icon == null)
            System.out.println("Error: wp.RequestPanel -> NULL IMAGE.....");
        messageLabel = new ProxyLabel(message, icon, SwingConstants.LEFT);
        messageLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));

        //
        // Build Message Label
        gbc.gridy = 0;
        gbc.gridx = 0;
        // One GridBagConstraints is reused for all three rows, so the REMAINDER width and BOTH
        // fill set here also apply to the bar and the button row; only gridy changes.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;
        contentPane.add(messageLabel, gbc);
    
        //
        // Build Progress Bar
        progressBar = new ProgressBar();

        gbc.gridy = 1;
        contentPane.add(progressBar, gbc);

        //
        // Cancel Button
        Container buttonPanel = new BasePanel();
        ProxyButton cancelButton = new ProxyButton("Gizle");
        cancelButton.setPreferredSize(new Dimension(80, 25));
        // The button disposes the dialog directly rather than going through finish, so the timers
        // are left as they are.
        cancelButton.addActionListener(new ActionListener() {
        final ProgressDialog dialog;
            public void actionPerformed(ActionEvent ae) {
                dialog.dispose();
            }

            {
            dialog = ProgressDialog.this;
            }
        });

        buttonPanel.setLayout(new BorderLayout());
        buttonPanel.add(cancelButton, BorderLayout.EAST);

        gbc.gridy = 2;
        contentPane.add(buttonPanel, gbc);

        // This fixed size serves only the centering just below; pack() at the end replaces it with
        // the components' preferred size.
        setSize(350, 100);
        setResizable(false);

        //
        // Center over Owner
        Component owner = getOwner();
        // Example: an owner at x = 100 with width 800 and this 350-wide dialog gives x = 100 + 400
        // - 175 = 325.
        if (owner != null)
            setLocation((owner.getX() + (owner.getWidth() / 2)) - (getWidth() / 2), (owner.getY() + (owner.getHeight() / 2)) - (getHeight() / 2));

        //
        // Hide on close
        setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);


        //
        // Timer that finishes the dialog once the time-out has passed
        if (timeOut > 0) {
            // The listener keeps a reference to the enclosing dialog and calls finish, which also
            // stops this same timer.
            timer = new EventTimer(timeOut, new ActionListener() {
            final ProgressDialog dialog;

                public void actionPerformed(ActionEvent ae) {
                    dialog.finish();
                }

                {
                dialog = ProgressDialog.this;
                }
            });
        }

        // addListener does nothing when timer is null, so this registers a listener only when
        // timeOut was positive; its onStart and onStop bodies are empty.
        if (useTimerListener) {
            addListener(new TimerListener() {
            final ProgressDialog dialog;

                {
                dialog = ProgressDialog.this;
                }

                public void onStart() {
                }

                public void onStop() {
                }                
            });
        }

        //
        // Create Show Runnable
        showAction = new Runnable() {
        final ProgressDialog dialog;

            public void run() {
                dialog.show();
            }

            {
            dialog = ProgressDialog.this;
            }
        };

        pack();
    } // End of method buildLayout

    /**
     * Centers this dialog over its owner, starts the timers and shows it.
     */
    public void showCentered() {
        // Centering is redone here because pack() changed the size after the constructor centered
        // it. With the same owner (x = 100, width 800) and a packed width of 300, this yields 100
        // + 250 = 350.
        Component owner = getOwner();
        if (owner != null)
            setLocation(owner.getX() + ((owner.getWidth() - getWidth()) / 2), owner.getY() + ((owner.getHeight() - getHeight()) / 2));

        if (timer != null) {
            timer.start();
        }

        // The bar and timer are started before show() because show() on a modal dialog blocks the
        // calling thread until the dialog is hidden.
        progressBar.start();

        show();        
    } // End of method showCentered

    public void stopProgress() {
        progressBar.stop();
    }

    public void resetProgress() {
        progressBar.reset();
    }

    public void finish() {
        // Stopping before resetting sets paused first, so a tick that arrives after the reset
        // cannot move the block off zero.
        stopProgress();
        resetProgress();
        hide();

        if (timer != null) {
            timer.stop();
        }

    } // End of method finish

    public void addListener(TimerListener Listener) {
        if (timer != null) {
            timer.addTimerListener(Listener);
        }
    }

    public void removeListener(TimerListener Listener) {
        if (timer != null) {
            timer.removeTimerListener(Listener);
        }
    }




/**
 * Manual test: the dialog is not shown at start. One thread shows it after a 7000 ms sleep and
 * another calls finish after 14000 ms, with the dialog's own time-out also set to 7000.
 */
public static void main(String[] args) {
        //test for timeouts

        //time out after 7 seconds
        final ProgressDialog dialog = new ProgressDialog((Frame) null, "denemeecwe", true, 7000, true);
        
        // Passing a null Frame selects the Frame constructor; the dialog then has no owner, so
        // both centering steps are skipped.
        Thread restartThread = new Thread() {
        private final ProgressDialog progress;
            {
                progress = dialog;
            }
            public void run() {
                try {
                    Thread.sleep(7000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                
                System.out.println("--before restartThread start: " + System.currentTimeMillis());

                //restart the timer
                progress.showCentered();
                // Because the dialog is modal, showCentered blocks this thread until the dialog is
                // hidden, so this line prints only after that.
                System.out.println("--after restartThread start.. " + System.currentTimeMillis());

            }
        };

        Thread stopThread = new Thread() {
        private final ProgressDialog progress;
            {
                progress = dialog;

            }
            public void run() {
                try {
                    Thread.sleep(14000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // finish hides the dialog, which also releases the showCentered call blocked in
                // the other thread.
                progress.finish();
            }
        };

        restartThread.start();
        stopThread.start();
    }

    /**
     * Panel with a block that bounces back and forth while the operation runs.
     */
    protected class ProgressBar extends BasePanel {
        final ProgressDialog dialog;

            /**
             * Only the position is cleared and the sign of step is kept. After a reset while
             * moving left, the next tick computes -10, clamps it to 0 and turns right.
             */
            public void reset() {
                position = 0;
                repaint();
            }

            /**
             * The paused flag and the timer are switched together; advance checks paused, so ticks
             * delivered after stop change nothing.
             */
            public void start() {
                paused = false;
                timer.start();
            }

            public void stop() {
                paused = true;
                timer.stop();
            }

            /**
             * Example with a 200-wide panel, blockWidth 30 and step 10: from 160 the block moves
             * to 170, since 170 + 30 = 200 still fits. From 170 the next value, 180, would
             * overflow, so it is clamped to 170 and step becomes -10. At the left edge, a value of
             * 0 or less is clamped to 0 and step turns positive again.
             */
            public void advance() {
                if (!paused) {
                    int newPosition = position + step;

                    if ((newPosition + blockWidth) > getWidth()) {
                        newPosition = getWidth() - blockWidth;
                        step *= -1;
                    } else if (newPosition <= 0) {
                        newPosition = 0;
                        step *= -1;
                    }

                    position = newPosition;
                    repaint();
                }
            }

            /**
             * Draws the block over the default panel painting: first a sunken 3D outline in
             * borderColor, then a raised fill in fillColor offset by one pixel. The original color
             * is restored afterwards so later painting is unaffected.
             */
            public void paint(Graphics g) {
                super.paint(g);

                Graphics2D g2 = (Graphics2D) g;
                Color colorBefore = g2.getColor();
                g2.setColor(borderColor);
                g2.draw3DRect(position + 1, 1, blockWidth - 2, getHeight() - 2, false);
                g2.setColor(fillColor);
                g2.fill3DRect(position + 2, 2, blockWidth - 2, getHeight() - 2, true);
                g2.setColor(colorBefore);
            }

            protected Color fillColor;
            protected Color borderColor;
            protected int blockWidth;
            protected int delay;
            protected int step;
            protected int position;
            protected boolean paused;
            /**
             * This field shadows the dialog's own timer, so timer inside ProgressBar always means
             * the animation timer.
             */
            protected EventTimer timer;

            {
            dialog = ProgressDialog.this;

                fillColor = new Color(0x0F, 0x96, 0x19, 0xFF);
                borderColor = new Color(0x0A, 0x64, 0x0F, 0xFF);
                blockWidth = 30;
                // delay is handed to the animation EventTimer; step is how many pixels the block
                // moves per tick.
                delay = 125;
                step = 10;
                position = 0;
                paused = false;
                setBackground(Color.LIGHT_GRAY);
                setBorder(new BevelBorder(BevelBorder.LOWERED));

                //
                // Interval Timer that moves the bloks 
                // of the progress bar along the bar
                timer = new EventTimer(delay, new ActionListener() {
                    final ProgressBar panel;

                    {
                        panel = ProgressBar.this;
                    }

                    public void actionPerformed(ActionEvent e) {
                        panel.advance();
                    }

                }); // End of anonymous class
            

            } // End of initializer block
    }

}
