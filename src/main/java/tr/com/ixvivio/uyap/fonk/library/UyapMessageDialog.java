/*
 * Builds a modal message dialog from text, a message type and an optional exception, and shows it
 * over the frame that contains the given owner. The static show methods map an ErrorDVO's sign
 * type to a JOptionPane type, which then picks both title and icon. Each returns at once with the
 * dialog open, and the OK button closes it with closeUyapFrame(true).
 */
package tr.com.ixvivio.uyap.fonk.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Ekranlarin hata, uyari ve bilgi mesajlari. Mesaj sahibin ustunde modal bir diyalogda "Tamam"
 * dugmesiyle gosterilir. ErrorDVO verildiginde metin kod katalogundan, simge isaret turunden
 * ('S' hata, 'C' uyari, 'Q' soru, 'N' simgesiz, 'P' bilgi) alinir. Gosterme metodlari acilan
 * diyalogu doner; kapanisi dinlemek icin ona InternalFrameListener eklenebilir.
 */
public class UyapMessageDialog extends UyapDialog {

    private UyapMessageDialog(Component owner, String title, String message, int messageType, Exception detail) {
        // frameOf lets a field or panel be passed as owner. A null owner leaves the dialog
        // ownerless, centred on the desktop and blocking nothing.
        super(UyapDialog.frameOf(owner), title, true, true);
        initComponents(message, messageType, detail);
    }

    private void initComponents(String message, int messageType, Exception detail) {
        JPanel content = new JPanel(new BorderLayout(10, 10));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        // Types without an icon, such as PLAIN_MESSAGE, get no icon label at all.
        Icon icon = iconFor(messageType);
        if (icon != null) {
            JLabel iconLabel = new JLabel(icon);
            iconLabel.setVerticalAlignment(JLabel.TOP);
            content.add(iconLabel, BorderLayout.WEST);
        }
        // Only the exception's message is shown, never its stack trace.
        String detailText = detail == null ? null : detail.getMessage();
        content.add(new JLabel(toHtml(message, detailText)), BorderLayout.CENTER);

        UyapButton ok = new UyapDefaultButton("Tamam");
        ok.setMnemonic('T');
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeUyapFrame(true);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(ok);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        // Packing here sizes the dialog before it is shown, so place() centres it by that size and
        // does not pack again.
        pack();
        setUyapDefaultButton(ok);
    }

    /** Mesaji (katalog mesajlarindaki HTML isaretleriyle birlikte) sabit genislikte satirlara boler. */
    static String toHtml(String message, String detail) {
        // The fixed body width makes the label wrap long text. Example: "A\nB" with detail "x"
        // gives "<html><body style='width:320px'>A<br>B<br><br><i>x</i></body></html>".
        StringBuffer html = new StringBuffer("<html><body style='width:320px'>");
        html.append(message == null ? "" : message.replace("\n", "<br>"));
        if (detail != null) {
            html.append("<br><br><i>").append(detail).append("</i>");
        }
        return html.append("</body></html>").toString();
    }

    static Icon iconFor(int messageType) {
        switch (messageType) {
            case JOptionPane.ERROR_MESSAGE:
                return UIManager.getIcon("OptionPane.errorIcon");
            case JOptionPane.WARNING_MESSAGE:
                return UIManager.getIcon("OptionPane.warningIcon");
            case JOptionPane.QUESTION_MESSAGE:
                return UIManager.getIcon("OptionPane.questionIcon");
            case JOptionPane.INFORMATION_MESSAGE:
                return UIManager.getIcon("OptionPane.informationIcon");
            default:
                return null;
        }
    }

    private static String titleFor(int messageType) {
        switch (messageType) {
            case JOptionPane.ERROR_MESSAGE:
                return "Hata";
            case JOptionPane.WARNING_MESSAGE:
                return "Uyar\u0131";
            case JOptionPane.QUESTION_MESSAGE:
                return "Soru";
            case JOptionPane.INFORMATION_MESSAGE:
                return "Bilgi";
            // PLAIN_MESSAGE and any unknown type get the generic title.
            default:
                return "Mesaj";
        }
    }

    /** ErrorDVO isaret turunun JOptionPane mesaj turu karsiligi. */
    private static int typeFor(ErrorDVO error) {
        switch (error.getErrorSignType()) {
            case 'S':
                return JOptionPane.ERROR_MESSAGE;
            case 'C':
                return JOptionPane.WARNING_MESSAGE;
            case 'Q':
                return JOptionPane.QUESTION_MESSAGE;
            case 'N':
                return JOptionPane.PLAIN_MESSAGE;
            // Any other sign, including 'P', falls back to an information message.
            default:
                return JOptionPane.INFORMATION_MESSAGE;
        }
    }

    /** Baslik, mesaj, tur (JOptionPane sabiti) ve istege bagli ayrinti ile mesaj gosterir. */
    public static UyapMessageDialog show(Component owner, String title, String message, int messageType, Exception detail) {
        UyapMessageDialog dialog = new UyapMessageDialog(owner, title, message, messageType, detail);
        // setVisible leads to UyapDialog.show, which places the dialog and blocks the owner; the
        // call does not wait for the user.
        dialog.setVisible(true);
        return dialog;
    }

    public static UyapMessageDialog showError(ErrorDVO error, Component owner) {
        int type = typeFor(error);
        return show(owner, titleFor(type), error.getErrorMsg(), type, null);
    }

    public static UyapMessageDialog showError(ErrorDVO error) {
        return showError(error, null);
    }

    public static UyapMessageDialog showMessage(String message, Component owner) {
        return show(owner, titleFor(JOptionPane.INFORMATION_MESSAGE), message, JOptionPane.INFORMATION_MESSAGE, null);
    }

    public static UyapMessageDialog showMessage(String message) {
        return showMessage(message, null);
    }

    /**
     * Birden cok mesaji (ErrorDVO ya da metin) tek diyalogda alt alta gosterir; tur, listedeki
     * ilk ErrorDVO'dan alinir.
     */
    public static UyapMessageDialog showErrors(ArrayList errors, Component owner) {
        StringBuffer text = new StringBuffer();
        int type = JOptionPane.INFORMATION_MESSAGE;
        boolean typed = false;
        // Example: ["a", an 'S' error, a 'C' error] yields three lines joined by "<br>", with the
        // error type taken from the 'S' item. An empty list shows an empty information message.
        for (int i = 0; i < errors.size(); i++) {
            Object item = errors.get(i);
            if (i > 0) {
                text.append("<br>");
            }
            if (item instanceof ErrorDVO) {
                text.append(((ErrorDVO) item).getErrorMsg());
                if (!typed) {
                    type = typeFor((ErrorDVO) item);
                    typed = true;
                }
            } else {
                // Other items are appended in their string form, so a null item shows as "null".
                text.append(item);
            }
        }
        return show(owner, titleFor(type), text.toString(), type, null);
    }

    public static UyapMessageDialog showErrors(ArrayList errors) {
        return showErrors(errors, null);
    }
}
