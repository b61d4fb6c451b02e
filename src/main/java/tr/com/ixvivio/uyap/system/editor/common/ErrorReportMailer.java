/*
 * Emails an error report over SMTP with the editor's log file attached, then shows the user a
 * dialog saying whether sending worked. The host and recipient start from built-in defaults.
 * Non-empty values from the settings file's mail section replace them. The owner window for the
 * dialogs is a static field, set through setParentWindow and shared by every instance.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Window;
import java.util.Date;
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
 * Hatayi sistem disindan mail olarak yazilimcilara rapor eden sinif
 */
public class ErrorReportMailer
{
	private static Window parentWindow;

	public static void setParentWindow(Window parentWindow)
	{
		ErrorReportMailer.parentWindow = parentWindow;
	}

	public boolean sendErrorReport(String sendermail, String content)
	{
		String toAdress;
		String host;
		String fileName = ErrorLogger.getLogFilePath();
		String subject = "Editor Hata Bildirimi ";

		toAdress = "reports@agency.example";
		host = "mail.agency.example";
		// The SMTP host (and the address) come from the "mail" section of the editor's settings file
		// when it names them, as ErrorReportSender reads them.
		java.util.HashMap mailSettings = EditorUtils.readSection(Utils.getStartupSettingsFile(), "mail");
		if (mailSettings != null && mailSettings.get("smtpHost") != null && !"".equals(mailSettings.get("smtpHost")))
			host = (String) mailSettings.get("smtpHost");
		if (mailSettings != null && mailSettings.get("reportAddress") != null && !"".equals(mailSettings.get("reportAddress")))
			toAdress = (String) mailSettings.get("reportAddress");

		// Get system properties
		Properties props = System.getProperties();

		// Setup mail server
		props.put("mail.smtp.host", host);

		// These keys are written into the JVM-wide system properties object that
		// System.getProperties returns. The host and port therefore stay set for the rest of the
		// process.
		props.put("mail.transport.protocol", "smtp");
		props.put("mail.smtp.port", "25");

		Session session = Session.getInstance(props, null);
		// Define message
		try
		{
			MimeMessage message = new MimeMessage(session);
			// sendermail comes from the caller. An unparsable address throws AddressException, a
			// subclass of MessagingException, so it ends in the failure branch and returns false.
			message.setFrom(new InternetAddress(sendermail));
			InternetAddress[] toAdressArr = { new InternetAddress(toAdress) };
			message.setRecipients(Message.RecipientType.TO, toAdressArr);
			message.setSubject(subject);

			// create the message part 
			MimeBodyPart messageBodyPart = new MimeBodyPart();
			//fill message
			messageBodyPart.setText(content);

			// attach the log file
			MimeBodyPart attachment = new MimeBodyPart();
			FileDataSource fds = new FileDataSource(fileName);
			attachment.setDataHandler(new DataHandler(fds));
			attachment.setFileName(fds.getName());

			Multipart multipart = new MimeMultipart();
			multipart.addBodyPart(messageBodyPart);
			multipart.addBodyPart(attachment);
			message.setContent(multipart);
			message.setSentDate(new Date());

			// send message
			Transport.send(message);

			// The success dialog is reached only after Transport.send returns without throwing,
			// and true is returned only on this path.
			MessageDialogs.showMessage(parentWindow, 5, 2, "Mesajınız başarıyla iletildi.\n"
			                                               + "En kısa sürede hatanız değerlendirilecektir.", "", false);

			return true;
		}
		catch (MessagingException mex)
		{
			
				// Only MessagingException is caught: it is logged, a failure dialog is shown and
				// false is returned. Runtime exceptions propagate to the caller.
				ErrorLogger.logError(mex);
			
			MessageDialogs.showMessage(parentWindow, 2, 2, "Sistem dışında bir bağlantı kuruldu. \n İşleminiz gerçekleştirilemiyor!", "", false);
			return false;
		}

	}

}
