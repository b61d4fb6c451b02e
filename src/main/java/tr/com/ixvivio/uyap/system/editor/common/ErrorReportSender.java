package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Window;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Sends error reports to the editor feedback mail address
 * 
 */
public class ErrorReportSender
{
    private static Window parentWindow;

    /**
     * Static, so one window serves the dialogs of every sender instance and may be null.
     */
    public static void setParentWindow(Window parentWindow)
    {
        ErrorReportSender.parentWindow = parentWindow;
    }

    /**
     * sends an error report with given message and the log file attached
     * @param userInfo sender address of the mail
     * @param message as body of mail record
     * @return true if the mail was sent, false otherwise
     */
    public boolean sendErrorReport(String userInfo, String message)
    {
        String to = "reports@mailhost.example";
        String host = "smtp.example";
        // The SMTP host (and the address) are read from the "mail" section of the editor's
        // settings file when it names them.
        HashMap mailSettings = EditorUtils.readSection(Utils.getStartupSettingsFile(), "mail");
        if (mailSettings != null) {
            if (mailSettings.get("smtpHost") != null && !"".equals(mailSettings.get("smtpHost"))) {
                host = (String) mailSettings.get("smtpHost");
            }
            if (mailSettings.get("reportAddress") != null && !"".equals(mailSettings.get("reportAddress"))) {
                to = (String) mailSettings.get("reportAddress");
            }
        }
        String file = ErrorLogger.getLogFilePath();
        String subject = "Editor Hata Bildirimi ";

        // Get system properties
        Properties properties = System.getProperties();

        // Setup mail server
        properties.put("mail.smtp.host", host);
        // These puts change the JVM-wide system properties, so the SMTP settings remain set after
        // this call.
        properties.put("mail.transport.protocol","smtp");
        properties.put("mail.smtp.port", "25");
        

        // Get session
        Session session = Session.getInstance(properties, null);

        try
        {
			// Define message
			MimeMessage message2 = new MimeMessage(session);
			// A malformed userInfo throws AddressException, a MessagingException, which ends in
			// the failure dialog and a false result.
			message2.setFrom(new InternetAddress(userInfo));
			InternetAddress address = new InternetAddress(to);
			InternetAddress[] addressTO = {address};
			message2.setRecipients(Message.RecipientType.TO, addressTO);
			message2.setSubject(subject);
			MimeBodyPart p1 = new MimeBodyPart();

			// Fill the message
			p1.setText(message);

			// Create a second part of the message
			MimeBodyPart p2 = new MimeBodyPart();

			// Put the file in the second part
			FileDataSource fds = new FileDataSource(file);
			p2.setDataHandler(new DataHandler(fds));
			p2.setFileName(fds.getName());

			// Create the multipart object and add parts to it
			Multipart mp = new MimeMultipart();
			mp.addBodyPart(p1);
			mp.addBodyPart(p2);

			// Add multipart to message
			message2.setContent(mp);

			// Set Date: header
			message2.setSentDate(new Date());
			// Send message
			Transport.send(message2);
			// This runs only after Transport.send has returned without an exception.
			MessageDialogs.showMessage(
				parentWindow,
				5,
				2,
				"Mesajınız başarıyla iletildi.\nEn kısa sürede hatanız değerlendirilecektir.",
				"",
				false);
			return true;
        }
        catch (MessagingException mex)
        {
            // Only MessagingException is handled here. Other runtime exceptions propagate without
            // a dialog.
            ErrorLogger.logError(mex);
            MessageDialogs.showMessage(parentWindow,
            		2,
            		2,
            		"Sistem dışında bir bağlantı kuruldu. \n İşleminiz gerçekleştirilemiyor!",
					"",false);
            return false;
        }
    }
}
