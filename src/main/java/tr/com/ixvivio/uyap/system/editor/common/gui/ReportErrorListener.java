/*
 * Collects an error report from the user and hands it on for sending. The button's window becomes
 * the parent of a confirm dialog holding an address field and a wrapping message area. Only OK
 * passes the trimmed address and the raw message to ErrorReportSender, with that window set on the
 * sender first.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.ErrorReportSender;

/**
 * The message dialog's "Hata Bildir" button: asks for the user's e-mail address and a description
 * of the error, then mails them with the log file through ErrorReportSender.
 */
class ReportErrorListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
        // A source that is not a component gives a null parent, and JOptionPane then centres the
        // dialog over its default frame.
        Window parent = e.getSource() instanceof Component ? SwingUtilities.getWindowAncestor((Component) e.getSource()) : null;

        JTextField addressField = new JTextField(30);
        JTextArea messageArea = new JTextArea(6, 30);
        // With wrapping on, long lines break at the area's width inside the scroll pane instead of
        // scrolling sideways.
        messageArea.setLineWrap(true);
        JPanel panel = new JPanel(new BorderLayout(5, 5));
        JPanel addressPanel = new JPanel(new BorderLayout(5, 5));
        addressPanel.add(new JLabel("E-posta Adresiniz:"), BorderLayout.WEST);
        addressPanel.add(addressField, BorderLayout.CENTER);
        panel.add(addressPanel, BorderLayout.NORTH);
        panel.add(new JLabel("Hatanın Açıklaması:"), BorderLayout.CENTER);
        panel.add(new JScrollPane(messageArea), BorderLayout.SOUTH);

        // Nothing is sent when the user cancels.
        if (JOptionPane.showConfirmDialog(parent, panel, MiscMenuTexts.ERROR_REPORT, JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
            return;
        }

        ErrorReportSender.setParentWindow(parent);
        // The address is trimmed but the message is sent as typed, and an empty address is still
        // passed on.
        new ErrorReportSender().sendErrorReport(addressField.getText().trim(), messageArea.getText());
    }
}
