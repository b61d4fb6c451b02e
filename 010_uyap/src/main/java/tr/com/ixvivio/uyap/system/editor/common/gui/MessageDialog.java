/*
 * Builds and shows a modal message dialog, then returns the code of the button that closed it.
 * showMessageDialog places an icon and a read-only message in a top grid panel, adds a row of
 * buttons chosen by buttonType and, for non-empty detail text, a detail toggle handled by
 * DetailToggleListener. The dialog is modal, so show() blocks until a MessageDialogButtonListener
 * stores a code in the static result field and disposes the dialog; that value is then returned.
 * The fields dialog, result and detailShown are static and are reset at the start of each call.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.ResourceLoader;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import javax.swing.JEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;

public class MessageDialog
    extends MessageDialogBase
{


    private static ModalDialog dialog;
    private static JFrame owner;
    private static String errorTitle = "Error";
    private static String warningTitle = "Warning";
    private static String informationTitle = "Information";
    private static String okTitle = "OK";
    private static String unknownTitle = "UNKNOWN";
    /**
     * Public because the listeners compare button text against these labels to decide the result
     * code.
     */
    public static String okLabel = "OK";
    public static String yesLabel = "Yes";
    public static String noLabel = "No";
    public static String cancelLabel = "Cancel";
    /**
     * The show and hide labels also serve as the expanded or collapsed state that
     * DetailToggleListener reads from the button.
     */
    public static String showDetailLabel = ">> DETAIL";
    public static String hideDetailLabel = "<< DETAIL";
    private static String detailLabel = "DETAIL";
    /**
     * Stays -1 unless a button listener or setResult changes it before show() returns.
     */
    private static int result = -1;
    /**
     * True when the dialog opened with its detail area visible; DetailToggleListener reads it and
     * clears it.
     */
    private static boolean detailShown = false;

    /**
     * iconType 2, 3, 4 and 5 pick the error, warning, information and OK title and icon, and any
     * other value gives the unknown title. buttonType 2 gives OK, 3 gives Yes and No, 4 gives Yes,
     * No and Cancel, and any other value adds no result button.
     */
    public static int showMessageDialog(Window parent, int iconType, int buttonType, String message, String detail, boolean expanded)
    {

        dialog = null;
        result = -1;
        detailShown = expanded;

        ImagePanel panel = new ImagePanel();
        ProxyButton yesButton = new ProxyButton(yesLabel);
        ProxyButton noButton = new ProxyButton(noLabel);
        ProxyButton cancelButton = new ProxyButton(cancelLabel);
        ProxyButton okButton = new ProxyButton(okLabel);
        ProxyButton detailButton = new ProxyButton(showDetailLabel);

        yesButton.setMnemonic(KeyEvent.VK_E);
        noButton.setMnemonic(KeyEvent.VK_H);
        cancelButton.setMnemonic(KeyEvent.VK_V);
        okButton.setMnemonic(KeyEvent.VK_T);
        detailButton.setMnemonic(KeyEvent.VK_G);

        // The parent's type picks the ModalDialog constructor, so a ModalDialog parent is tested
        // before the more general JDialog.
        if ((parent) instanceof ModalDialog)
        {

            dialog = new ModalDialog((ModalDialog) parent);
        }
        else if ((parent) instanceof JDialog)
        {
            dialog = new ModalDialog((JDialog) parent);
        }
        else if ((parent) instanceof JFrame)
        {
            dialog = new ModalDialog((JFrame) parent);
        }

        // Modal, so show() at the end blocks until a button disposes the dialog and result has
        // been set.
        dialog.setModal(true);

        yesButton.addActionListener(new MessageDialogButtonListener(yesButton, dialog));
        noButton.addActionListener(new MessageDialogButtonListener(noButton, dialog));
        cancelButton.addActionListener(new MessageDialogButtonListener(cancelButton, dialog));
        okButton.addActionListener(new MessageDialogButtonListener(okButton, dialog));

        cancelButton.setDefaultCapable(true);

        String title;
        ImageIcon image;

        switch (iconType)
        {
        case 2:
            title = errorTitle;
            image = ResourceLoader.loadIcon("/resources/error36.gif");
            break;
        case 3:
            title = warningTitle;
            image = ResourceLoader.loadIcon("/resources/warning36.gif");
            break;
        case 4:
            title = informationTitle;
            image = ResourceLoader.loadIcon("/resources/italic16.gif");
            break;
        case 5:
            title = okTitle;
            image = ResourceLoader.loadIcon("/resources/ok36.gif");
            break;
        default:
            title = unknownTitle;
            image = ResourceLoader.loadIcon("/resources/question36.gif");
            break;
        }

        dialog.setTitle(title);

        // If loading fails the icon panel keeps no image but still takes its 40 by 40 place.
        if (image != null)
        {
            panel.setImage(image.getImage());
        }
        panel.setPreferredSize(new Dimension(40, 40));
        panel.setMinimumSize(new Dimension(40, 40));

        Container contentPane = dialog.getContentPane();
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

        panel.setMaximumSize(new Dimension(40, 40));

        ProxyTextPane messageLabel2 = new ProxyTextPane();
        messageLabel2.setEditable(false);
        // Matching the dialog background makes the read-only text pane look like a label.
        messageLabel2.setBackground(dialog.getBackground());
        messageLabel2.setText(message);

        Dimension windowDimension = Toolkit.getDefaultToolkit().getScreenSize();
        messageLabel2.setAutoscrolls(true);

        Container messagePanel = new BasePanel();
        // The message pane's preferred width sets the dialog's width below.
        int atomicWidth = messageLabel2.getPreferredSize().width;

        messageLabel2.setSize(atomicWidth,messageLabel2.getPreferredSize().height);
        messagePanel.add(messageLabel2);



        GridBagConstraints constraints = new GridBagConstraints();
        // Despite its name this is the top panel: the icon goes in column 0 and the message spans
        // columns 1 to 5.
        BasePanel detailPanel = new BasePanel(new GridBagLayout());
        constraints.anchor = GridBagConstraints.LINE_START;
        constraints.insets = new Insets(5, 5, 5, 5);
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        detailPanel.add(panel, constraints);

        constraints.anchor = GridBagConstraints.LINE_START;
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.gridwidth = 5;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        detailPanel.add(messagePanel, constraints);

        BasePanel bottomInnerPanel = new BasePanel(new FlowLayout());
        // Rough width of the button row; it competes with the message width for the dialog width.
        int panelWidth = 0;

        switch (buttonType)
        {
        case 2:
            bottomInnerPanel.add(okButton);
            panelWidth += okButton.getSize().width;



            // Enter presses OK through the root pane's default button; the focus request is queued
            // on the event thread instead of being made at once.
            dialog.getRootPane().setDefaultButton(okButton);
            SwingUtilities.invokeLater(new Runnable() {
                private final JButton button;
                    {
                        button=okButton;
                    }
                public void run() {
                    button.requestFocus();
                }
            });
            break;
        case 3:
            bottomInnerPanel.add(yesButton);
            bottomInnerPanel.add(noButton);
            panelWidth += yesButton.getSize().width;
            panelWidth += noButton.getSize().width;
            // Yes and No add a fixed 140 margin; the three-button case at 313 uses preferred
            // widths plus 20.
            panelWidth += 140;

            dialog.getRootPane().setDefaultButton(yesButton);
            SwingUtilities.invokeLater(new Runnable() {
                    private final JButton button;
                    {
                        button = yesButton;
                    }
                public void run() {
                    button.requestFocus();
                }
            });
            break;
        case 4:
            bottomInnerPanel.add(yesButton);
            bottomInnerPanel.add(noButton);
            bottomInnerPanel.add(cancelButton);
            panelWidth += yesButton.getPreferredSize().width;
            panelWidth += noButton.getPreferredSize().width;
            panelWidth += cancelButton.getPreferredSize().width;
            panelWidth += 20;

            dialog.getRootPane().setDefaultButton(yesButton);
            SwingUtilities.invokeLater(new Runnable() {
                    private final JButton button;
                    {
                        button =yesButton;
                    }
                public void run() {
                    button.requestFocus();
                }
            });

            break;
        }

        // The detail button appears only for non-null, non-empty detail and is fixed at 100 pixels
        // wide, which adds 100 to panelWidth.
        if ((!(detail == null)) && (!(detail.length() == 0)) )
        {
            detailButton.validate();

            detailButton.setPreferredSize(new Dimension(100,detailButton.getPreferredSize().height));
            bottomInnerPanel.add(detailButton);
            panelWidth += 100;
        }

        // Despite its name, dialogHeight becomes the dialog width. With atomicWidth 300, a 40-wide
        // icon panel and panelWidth 200, 340 is not below 200, so the width is 300 + 100 = 400.
        int dialogHeight = 0;
        if(atomicWidth+panel.getSize().width < panelWidth)
            dialogHeight=panelWidth+100;
        else
          dialogHeight = atomicWidth+100;

        // keep the dialog within the screen width
        if(dialogHeight > windowDimension.width )
        {
            // With a 1280-pixel-wide screen and a computed 1500, the message is narrowed to 1180
            // and the dialog to 1280.
            messageLabel2.setPreferredSize(new Dimension(windowDimension.width-100,messageLabel2.getPreferredSize().height));
            dialogHeight = windowDimension.width;
        }


        // The height is the preferred heights of the button row and the top panel plus 50; the
        // same sum is passed as collapsedHeight at 366.
        dialog.setSize(dialogHeight,bottomInnerPanel.getPreferredSize().height+detailPanel.getPreferredSize().height+50);
        dialog.getContentPane().add(detailPanel);
        dialog.getContentPane().add(bottomInnerPanel);

        // Centres the dialog on its parent using the parent's bounds.
        dialog.setLocation(parent.getX()+parent.getWidth()/2-(dialog.getWidth()/2),parent.getY() + parent.getHeight()/2-(dialog.getHeight()/2));

        // Detail pane used only when the dialog opens expanded; it is handed to the listener as sc
        // so the first collapse can remove it.
        JEditorPane messageDetail = new JEditorPane();
        messageDetail.setAutoscrolls(true);
        messageDetail.setText(detail);

        messageDetail.setMaximumSize(new Dimension(270,500));
        ScrollPaneWithListeners sc = new ScrollPaneWithListeners(messageDetail);
        messageDetail.setSize(new Dimension(270, 100));

        detailButton.addActionListener(new DetailToggleListener(detailButton, dialog, detail, (bottomInnerPanel.getPreferredSize().height+detailPanel.getPreferredSize().height+50), detailPanel,dialogHeight ,sc));

        // An expanded dialog is sized by pack() from preferred sizes, replacing the size set at
        // 352.
        if (expanded)
        {
            detailButton.setText(hideDetailLabel);
            dialog.getContentPane().add(sc);

            int docHeight = (int) messageDetail.getUI().getRootView(messageDetail).getPreferredSpan(View.Y_AXIS);

            dialog.pack();
        }

        Point pp = dialog.getLocation();

        // Centring over a small parent near the screen corner can give negative coordinates; each
        // one is clamped to 0 on its own.
        if (pp.x < 0 || pp.y < 0)
        {
            dialog.setLocation(Math.max(pp.x, 0), Math.max(pp.y, 0));
        }
        dialog.validate();
        dialog.show();
        return result;
    }

    /**
     * A null exception gives empty detail, and an exception whose message is null gives null
     * detail, so neither shows a detail button.
     */
    public static int showExceptionDialog(Window parent, int iconType, int buttonType, String message, Exception exception, boolean expanded)
    {

        if (exception == null)
        {
            return showMessageDialog( parent,  iconType,  buttonType,  message, "", expanded);
        }
        else
        {
            return showMessageDialog( parent,  iconType,  buttonType,  message,  exception.getMessage(), expanded);
        }
    }

    /**
     * Package-private accessors for the listeners in this package.
     */
    static void setResult(int result)
    {
        MessageDialog.result = result;
    }

    static boolean isDetailShown()
    {
        return detailShown;
    }

    static void setDetailShown(boolean detailShown)
    {
        MessageDialog.detailShown = detailShown;
    }


}
