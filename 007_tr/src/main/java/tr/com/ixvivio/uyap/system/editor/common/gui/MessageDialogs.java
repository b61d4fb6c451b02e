/*
 * Builds and shows a modal message dialog on each call, using static fields that all calls share.
 * The message type picks the title and icon, and the button code picks which buttons go into a
 * flow row under a grid-bag panel holding the icon and the text. The width comes from the text or
 * the button widths and is clamped to the screen, while the height comes from the panels'
 * preferred heights. The dialog is centred on its parent before the blocking show.
 * showExceptionMessage only turns an exception into the extended text and delegates to
 * showMessage.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;

/**
 * Kullanicilara mesajlari gosteren diyaloglar<br>
 *
 */
public class MessageDialogs extends MessageDialogBase {

    /**
     * Each call sets this to null and then to its new dialog, so it refers to the dialog of the
     * latest call.
     */
    static MessageDialog dialog = null;
    private static String ERROR_TITLE = "Hata";
    private static String WARNING_TITLE = "Uyarı";
    private static String INFO_TITLE = "Bilgi";
    private static String OK_TITLE = "Tamam";
    private static String UNKNOWN_TITLE = "UNKNOWN";
    /**
     * These are public and not final, so button texts can be changed before a call; each call
     * reads them when it creates its buttons.
     */
    public static String OK_LABEL = "Tamam";
    public static String YES_LABEL = "Evet";
    public static String NO_LABEL = "Hayır";
    public static String CANCEL_LABEL = "Vazgeç";
    public static String DETAILS_LABEL = ">> DETAY";
    public static String HIDE_DETAILS_LABEL = "<< DETAY";
    public static String REPORT_LABEL = "Hata Bildir";
    public static String HELP_LABEL = "Yardım";

    /**
     * showMessage returns this after the modal show ends but never assigns it, so the value is
     * whatever code writing this field left there, and -1 until then.
     */
    static int result = -1;
    static boolean detailsShown = false;
    /**
     * One listener instance is shared by the report button of every dialog.
     */
    static ActionListener reportListener = new ReportErrorListener();

    /**
     * Mesaj diyaloğunu gösterdiği yerdir<br>
     *
     * @param parent Ebeveyn Pencere Nesnesi<br>
     * @param type Gösterilen Mesajın tipi<br>
     * @param message Mesaj metni<br>
     * @param buttons Gösterilen diyalog düğmeleri<br>
     * @param extendedMessage Uzatılmış mesaj metni<br>
     * @param showExtended Uzatılmış bir mesaj gösterilip gösterilmemesi<br>
     *
     * @return Teyit edici sonuç<br>
     */
    public static int showMessage(Window parent, int type, int buttons, String message, String extendedMessage, boolean showExtended) {

        dialog = null;
        String title = null;

        ImagePanel imgPanel = new ImagePanel();
        ImageIcon image = null;
        JTextPane pane = null;

        // All six buttons are made on every call, but only those picked by the button code below
        // are added.
        JButton yesButton       = new ProxyButton(YES_LABEL);
        JButton noButton        = new ProxyButton(NO_LABEL);
        JButton cancelButton    = new ProxyButton(CANCEL_LABEL);
        JButton okButton        = new ProxyButton(OK_LABEL);
        JButton reportButton    = new ProxyButton(REPORT_LABEL);
        JButton detailsButton   = new ProxyButton(DETAILS_LABEL);

        // The mnemonics are fixed letters and do not follow the label fields, so changing a label
        // leaves its mnemonic as it was.
        reportButton.setMnemonic('S');
        yesButton.setMnemonic('E');
        noButton.setMnemonic('H');
        cancelButton.setMnemonic('V');
        okButton.setMnemonic('T');

        // MessageDialog is tested first so that such a parent reaches its own constructor
        // overload. Any other window, or null, leaves dialog null, and the setModal call below
        // then throws a NullPointerException.
        if(parent instanceof MessageDialog) {
            dialog = new MessageDialog((MessageDialog) parent);
        } else if(parent instanceof JDialog) {
            dialog = new MessageDialog((JDialog) parent);
        } else if(parent instanceof JFrame) {
            dialog = new MessageDialog((JFrame) parent);
        }

        // Because the dialog is modal, the show at the end blocks until the dialog is hidden, and
        // only then is the result read.
        dialog.setModal(true);

        yesButton.addActionListener(new DialogResultListener(yesButton, dialog));
        noButton.addActionListener(new DialogResultListener(noButton, dialog));
        cancelButton.addActionListener(new DialogResultListener(cancelButton, dialog));
        okButton.addActionListener(new DialogResultListener(okButton, dialog));
        reportButton.addActionListener(reportListener);

        cancelButton.setDefaultCapable(true);

        // Type codes are 2 error, 3 warning, 4 info and 5 OK; any other value gets the UNKNOWN
        // title and the question icon.
        switch(type) {
        case 2:
            title = ERROR_TITLE;
            image = Utils.loadIcon("/resources/error36.png");
            break;
        case 3:
            title = WARNING_TITLE;
            image = Utils.loadIcon("/resources/warning36.png");
            break;
        case 4:
            title = INFO_TITLE;
            image = Utils.loadIcon("/resources/italic.png");
            break;
        case 5:
            title = OK_TITLE;
            image = Utils.loadIcon("/resources/ok36.png");
            break;
        default:
            title = UNKNOWN_TITLE;
            image = Utils.loadIcon("/resources/question36.png");
            break;
        }

        dialog.setTitle(title);

        // If no icon was loaded, the panel keeps no image but still takes its fixed 40 by 40
        // space.
        if(image != null) {
            imgPanel.setImage(image.getImage());
        }

        imgPanel.setPreferredSize(new Dimension(40, 40));
        imgPanel.setMinimumSize(new Dimension(40, 40));

        // With a vertical box, the centre panel, the button row and, when open, the details panel
        // stack in the order they are added.
        dialog.getContentPane().setLayout(new BoxLayout(dialog.getContentPane(), BoxLayout.Y_AXIS));
        imgPanel.setMaximumSize(new Dimension(40, 40));

        pane = new ProxyTextPane();
        // A message is rendered as HTML only when it starts exactly with <html>; leading spaces or
        // upper case keep it plain text. The message must not be null, because startsWith is
        // called on it.
        if(message.startsWith("<html>")) {
            pane.setContentType("text/html");
        }
        pane.setEditable(false);
        pane.setBackground(dialog.getBackground());
        pane.setText(message);
        Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
        pane.setAutoscrolls(true);
        JPanel middlePanel = new LayoutPanel();
        int contentWidth=0;
        contentWidth = pane.getPreferredSize().width;
        pane.setSize(contentWidth, pane.getPreferredSize().height);
        middlePanel.add(pane);
        GridBagConstraints cons = new GridBagConstraints();

        JPanel centerPanel = new LayoutPanel(new GridBagLayout());

        cons.anchor = GridBagConstraints.LINE_START;
        cons.insets = new Insets(5, 5, 5, 5);
        cons.gridx = 0;
        cons.gridy = 0;
        cons.gridwidth = 1;
        cons.gridheight = 1;
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        centerPanel.add(imgPanel, cons);

        cons.anchor = GridBagConstraints.LINE_START;
        cons.insets = new Insets(0, 0, 0, 0);
        cons.gridx = 1;
        cons.gridy = 0;
        cons.gridwidth = 5;
        cons.gridheight = 1;
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        centerPanel.add(middlePanel, cons);

        JPanel southPanel = new LayoutPanel(new FlowLayout());
        int width = 0;
        // Button codes are 2 OK, 3 Yes and No, 4 Yes, No and Cancel, and 5 Report, Details and OK;
        // any other value adds no buttons and leaves width at 0. Each case sets the button that
        // Enter triggers and queues a focus task on the event thread.
        switch(buttons) {
        case 2: // Tamam
            southPanel.add(okButton);
            width += okButton.getSize().width;
            dialog.getRootPane().setDefaultButton(okButton);
            SwingUtilities.invokeLater(new ButtonFocusTask1(okButton));

            break;
        case 3: // Evet / Hayır
            southPanel.add(yesButton);
            southPanel.add(noButton);

            width += yesButton.getSize().width + noButton.getSize().width;

            width += 140;
            dialog.getRootPane().setDefaultButton(yesButton);
            SwingUtilities.invokeLater(new ButtonFocusTask2(yesButton));
            break;
        case 4: // Evet / Hayır / Vazgeç
            southPanel.add(yesButton);
            southPanel.add(noButton);
            southPanel.add(cancelButton);

            width += yesButton.getPreferredSize().width + noButton.getPreferredSize().width + cancelButton.getPreferredSize().width;

            width += 20;

            dialog.getRootPane().setDefaultButton(yesButton);
            SwingUtilities.invokeLater(new ButtonFocusTask3(yesButton));

            break;
        case 5: // Hata Bildir / Detay / Tamam
            southPanel.add(reportButton);
            southPanel.add(detailsButton);
            southPanel.add(okButton);

            width += reportButton.getPreferredSize().width + detailsButton.getPreferredSize().width + okButton.getPreferredSize().width;

            dialog.getRootPane().setDefaultButton(okButton);
            SwingUtilities.invokeLater(new ButtonFocusTask4(okButton));

            break;
        default:
            break;
        }

        // For example, a text width of 200, an image panel width of 40 and buttons of 300 give 240
        // < 300, so the width becomes 400; with a text width of 500 the else branch gives 600.
        if(contentWidth + imgPanel.getSize().width < width) {
            contentWidth = width + 100;
        } else {
            contentWidth += 100;
        }
        // On a screen 1280 wide, a width of 1500 shrinks the text pane's preferred width to 1180
        // and the dialog width to 1280.
        if(contentWidth > scrSize.width) {
            pane.setPreferredSize(new Dimension(scrSize.width - 100, pane.getPreferredSize().height));
            contentWidth = scrSize.width;
        }
        // The height is both panels' preferred heights plus a fixed 50; the listener below
        // receives the same sum as the collapsed height.
        dialog.setSize(contentWidth, southPanel.getPreferredSize().height + centerPanel.getPreferredSize().height + 50);

        dialog.getContentPane().add(centerPanel);
        dialog.getContentPane().add(southPanel);

        // Centring on a parent that is smaller than the dialog can give a negative position: a
        // parent at x 0 and 400 wide with a dialog 600 wide gives x -100, which is clamped further
        // down.
        dialog.setLocation(parent.getX() + parent.getWidth() / 2 - dialog.getWidth() / 2, parent.getY() + parent.getHeight() / 2 - dialog.getHeight() / 2);

        JEditorPane detailPane = new ProxyTextPane();

        detailPane.setAutoscrolls(true);
        detailPane.setText(extendedMessage);
        detailPane.setMaximumSize(new Dimension(270, 500));

        DetailsPanel detailsPanel = new DetailsPanel(detailPane);

        detailPane.setSize(new Dimension(270, 100));
        // The toggle listener receives the collapsed height, the centre panel, the final width and
        // the details panel.
        detailsButton.addActionListener(new DetailsToggleListener(detailsButton, dialog, extendedMessage, southPanel.getPreferredSize().height + centerPanel.getPreferredSize().height + 50, centerPanel, contentWidth, detailsPanel));

        // When the details start open, the button shows the hide text and pack() replaces the
        // explicit size with the preferred size, although the position was computed from the size
        // before packing.
        if(showExtended == true) {
            detailsButton.setText(HIDE_DETAILS_LABEL);
            dialog.getContentPane().add(detailsPanel);

            dialog.pack();
        }

        Point dialogLoc = dialog.getLocation();

        // Each axis is clamped to 0 on its own, so only the left and top edges are kept on screen.
        if(dialogLoc.x < 0 || dialogLoc.y < 0) {
            dialog.setLocation(Math.max(dialogLoc.x, 0), Math.max(dialogLoc.y, 0));
        }

        dialog.validate();
        dialog.show();

        return result;
    }

    /**
     * Yeni bir mesaj diyaloğunu şimdi gösterir<br>
     *
     * @param parent Ebeveyn Pencere<br>
     * @param type Mesajların tipi<br>
     * @param message Mesaj metni<br>
     * @param buttons Göstermek için Düğmeler<br>
     * @param exception İstisna nesnesi<br>
     * @param showExtended Uzatılmış mesajın gösterilip gösterilmemesi<br>
     *
     * @return Teyit Sonucu<br>
     */
    public static int showExceptionMessage(Window parent, int type, int buttons, String message, Exception exception, boolean showExtended) {
        // A null exception gives an empty extended text; otherwise getMessage() is passed on, and
        // it may itself be null.
        if(exception == null) {
            return showMessage(parent, type, buttons, message, "", showExtended);
        } else {
            return showMessage(parent, type, buttons, message, exception.getMessage(), showExtended);
        }
    }

}
