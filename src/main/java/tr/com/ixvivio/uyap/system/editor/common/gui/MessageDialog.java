package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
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
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.TextButton;

/**
 * Class MessageDialog.
 * 
 * 
 */
public class MessageDialog extends MessageDialogs
{
	/** dialog */
	private static SimpleDialog dialog = null;

	/* titles */
	/** titleError */
	private static String titleError = "Hata";
	/** titleWarning */
	private static String titleWarning = "Uyarı";
	/** titleInfo */
	private static String titleInfo = "Bilgi";
	/** titleOk */
	private static String titleOk = "Tamam";
	/** titleUnknown */
	private static String titleUnknown = "UNKNOWN";

	/* button labels, */
	/** labelOk */
	public static String labelOk = "Tamam";
	/** labelYes */
	public static String labelYes = "Evet";
	/** labelNo */
	public static String labelNo = "Hayır";
	/** labelCancel */
	public static String labelCancel = "Vazgeç";
	/** labelShowDetails */
	public static String labelShowDetails = ">> DETAY";
	/** labelHideDetails */
	public static String labelHideDetails = "<< DETAY";
	/** labelReportError */
	public static String labelReportError = "Hata Bildir";
	/** labelHelp */
	public static String labelHelp = "Yardım";
	/** result */
	static int result = -1;
	/** detailsExpanded */
	static boolean detailsExpanded = false;
	/**
	 * Dialog ac.
	 * 
	 * @param parent
	 *            - parent of the dialog.
	 * @param type
	 *            - title and icon type: 2 error, 3 warning, 4 information, 5 ok.
	 * @param options
	 *            - buttons shown: 2 ok, 3 yes/no, 4 yes/no/cancel, 5 details and ok.
	 * @param shortMsg
	 *            - message to be shown.
	 * @param longMsg
	 *            - detailed message to be shown when details button is pressed.
	 * @param detailsOpen
	 *            - if true the detailed message is shown initially.
	 * 
	 * @return result of the pressed button: 2 ok, 3 yes, 4 no, 5 cancel.
	 */
	public static int showDialog(Window parent, int type, int options, String shortMsg, String longMsg,
			boolean detailsOpen)
	{
		JEditorPane longMsgPane = null;
		dialog = null;
		result = -1;
		JPanel containerPanel;
		JButton detailsButton;
		// The left panel holding the icons
		ImagePanel iconPanel = new ImagePanel();
		JPanel messagePanel, buttonPanel;
		// The buttons
		JButton yesButton = new TextButton(MessageDialog.labelYes);
		JButton noButton = new TextButton(MessageDialog.labelNo);
		JButton cancelButton = new TextButton(MessageDialog.labelCancel);
		JButton okButton = new TextButton(MessageDialog.labelOk);
		detailsButton = new TextButton(MessageDialog.labelShowDetails);
		JButton reportButton = new TextButton(MessageDialog.labelReportError);
		reportButton.addActionListener(new ReportErrorListener());
		yesButton.setMnemonic(KeyEvent.VK_E);
		noButton.setMnemonic(KeyEvent.VK_H);
		cancelButton.setMnemonic(KeyEvent.VK_V);
		okButton.setMnemonic(KeyEvent.VK_T);

		// parent must be a SimpleDialog, JDialog or JFrame. For any other Window, or for null,
		// dialog stays null and the setModal call below throws a NullPointerException.
		if (parent instanceof SimpleDialog)
		{
			dialog = new SimpleDialog((SimpleDialog) parent);
		}
		else if (parent instanceof JDialog)
		{
			dialog = new SimpleDialog((JDialog) parent);
		}
		else if (parent instanceof JFrame)
		{
			dialog = new SimpleDialog((JFrame) parent);
		}

		// Because the dialog is modal, the show() call at the end blocks until a button disposes
		// the dialog, so result is read only after the click.
		dialog.setModal(true);

		// Each listener turns its button's label text into the returned code, so the four labels
		// must stay distinct.
		yesButton.addActionListener(new DialogCloseListener2(yesButton, dialog));
		noButton.addActionListener(new DialogCloseListener2(noButton, dialog));
		cancelButton.addActionListener(new DialogCloseListener2(cancelButton, dialog));
		okButton.addActionListener(new DialogCloseListener2(okButton, dialog));
		cancelButton.setDefaultCapable(true);

		String title;
		ImageIcon icon;

		// Any type outside 2 to 5 gets the UNKNOWN title and the question icon.
		switch (type)
		{
		case 2:
			title = titleError;
			icon = Utils.loadIcon("/resources/error36.png");

			break;

		case 4:
			title = titleInfo;
			icon = Utils.loadIcon("/resources/italic.png");

			break;

		case 5:
			title = titleOk;
			icon = Utils.loadIcon("/resources/ok36.png");

			break;

		case 3:
			title = titleWarning;
			icon = Utils.loadIcon("/resources/warning36.png");

			break;

		default:
			title = titleUnknown;
			icon = Utils.loadIcon("/resources/question36.png");
			break;
		}

		dialog.setTitle(title);

		// set icon
		if (icon != null)
		{
			iconPanel.setImage(icon.getImage());
		}

		// The preferred, minimum and maximum sizes are all 40x40, so the grid layout never
		// stretches or squeezes the icon.
		iconPanel.setPreferredSize(new Dimension(40, 40));
		iconPanel.setMinimumSize(new Dimension(40, 40));
		dialog.getContentPane().setLayout(new BoxLayout(dialog.getContentPane(), BoxLayout.Y_AXIS));
		iconPanel.setMaximumSize(new Dimension(40, 40));
		// set short message
		JTextPane shortMsgPane = new ProxyTextPane();
		// Only a message beginning exactly with lowercase "<html>" is rendered as HTML. shortMsg
		// must not be null.
		if (shortMsg.startsWith("<html>"))
		{
			shortMsgPane.setContentType("text/html");
		}
		shortMsgPane.setEditable(false);
		shortMsgPane.setBackground(dialog.getBackground());
		shortMsgPane.setText(shortMsg);

		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		shortMsgPane.setAutoscrolls(true);

		messagePanel = new BasePanel();

		// The short message's preferred width drives the dialog width computed below.
		int w = shortMsgPane.getPreferredSize().width;
		shortMsgPane.setSize(w, shortMsgPane.getPreferredSize().height);
		messagePanel.add(shortMsgPane);

		GridBagConstraints grid = new GridBagConstraints();

		containerPanel = new BasePanel(new GridBagLayout());
		// set short message(end)
		// set icon
		grid.anchor = GridBagConstraints.LINE_START;

		grid.insets = new Insets(5, 5, 5, 5);
		grid.gridx = 0;
		grid.gridy = 0;
		grid.gridwidth = 1;
		grid.gridheight = 1;
		grid.weightx = 1.0f;
		grid.weighty = 1.0f;

		containerPanel.add(iconPanel, grid);

		grid.anchor = GridBagConstraints.LINE_START;
		grid.insets = new Insets(0, 0, 0, 0);
		grid.gridx = 1;
		grid.gridy = 0;

		grid.gridwidth = 5;
		grid.gridheight = 1;
		grid.weightx = 1.0f;
		grid.weighty = 1.0f;

		containerPanel.add(messagePanel, grid);

		// set buttons
		buttonPanel = new BasePanel(new FlowLayout());

		int buttonsWidth = 0; // calculate buttons' width for determining the
		// dialog's width

		switch (options)
		{
		case 2:

			// Only the ok button
			buttonPanel.add(okButton);

			// getSize() reports only a size already set on the button. Case 4 measures preferred
			// sizes instead.
			buttonsWidth += okButton.getSize().width;
			dialog.getRootPane().setDefaultButton(okButton);
			// Give keyboard focus to the default button.
			SwingUtilities.invokeLater(new FocusRequester4(okButton));

			break;

		case 3:

			// "Evet" and "Hayir" buttons
			buttonPanel.add(yesButton);
			buttonPanel.add(noButton);

			buttonsWidth += (yesButton.getSize().width);
			buttonsWidth += noButton.getSize().width;

			buttonsWidth += 140;
			dialog.getRootPane().setDefaultButton(yesButton);
			// Give keyboard focus to the default button.
			SwingUtilities.invokeLater(new FocusRequester4(yesButton));

			break;

		case 4:

			// "Evet" and "Hayir" and Iptal buttons
			buttonPanel.add(yesButton);
			buttonPanel.add(noButton);
			buttonPanel.add(cancelButton);
			buttonsWidth += yesButton.getPreferredSize().width + noButton.getPreferredSize().width
					+ cancelButton.getPreferredSize().width;
			buttonsWidth += 20;
			dialog.getRootPane().setDefaultButton(yesButton);
			// Give keyboard focus to the default button.
			SwingUtilities.invokeLater(new FocusRequester4(yesButton));

			break;

		case 5:

			// "Hata Bildir", details and ok buttons
			buttonPanel.add(reportButton);
			buttonPanel.add(detailsButton);
			buttonPanel.add(okButton);
			buttonsWidth += okButton.getSize().width;
			// the three buttons are measured by their preferred sizes, as in case 4, so the dialog is wide enough for them
			buttonsWidth += reportButton.getPreferredSize().width + detailsButton.getPreferredSize().width
					+ okButton.getPreferredSize().width + 20;

			dialog.getRootPane().setDefaultButton(okButton);
			// Give keyboard focus to the default button.
			SwingUtilities.invokeLater(new FocusRequester4(okButton));

			break;
		}

		int applicationWidth = 0;

		// The width is the wider of message and buttons plus a 100 pixel margin. For example, w =
		// 300 with buttons 250 wide gives 400.
		if ((w + iconPanel.getSize().width) < buttonsWidth)
		{
			applicationWidth = buttonsWidth + 100;
		}
		else
		{
			applicationWidth = w + 100;
		}

		// The width is capped at the screen width, and the message pane is narrowed to 100 less
		// than the screen. For example, a 1280 screen gives a 1180 pane and a 1280 dialog.
		if (applicationWidth > screenDim.width)
		{
			shortMsgPane.setPreferredSize(new Dimension(screenDim.width - 100, shortMsgPane.getPreferredSize().height));
			applicationWidth = screenDim.width;
		}

		// This collapsed height, buttons plus message plus 50, is also the height the details
		// toggle returns to.
		dialog.setSize(applicationWidth, buttonPanel.getPreferredSize().height
				+ containerPanel.getPreferredSize().height + 50);
		dialog.getContentPane().add(containerPanel);
		dialog.getContentPane().add(buttonPanel);
		// The dialog is centred on the parent. A dialog larger than its parent can get a negative
		// position, which is clamped below.
		dialog.setLocation(parent.getX() + (parent.getWidth() / 2) - (dialog.getWidth() / 2), parent.getY()
				+ (parent.getHeight() / 2) - (dialog.getHeight() / 2));

		// set long message
		longMsgPane = new JEditorPane();
		longMsgPane.setAutoscrolls(true);
		longMsgPane.setText(longMsg);
		longMsgPane.setMaximumSize(new Dimension(270, 500));

		final ProxyScrollPane longMsgScroll = new ProxyScrollPane(longMsgPane);
		longMsgPane.setSize(new Dimension(270, 100));
		detailsButton.addActionListener(new DetailToggleListener(detailsButton, dialog, longMsg,
				buttonPanel.getPreferredSize().height + containerPanel.getPreferredSize().height + 50, containerPanel,
				applicationWidth, longMsgScroll));

		// set long message(end)
		// Show long message initially
		if (detailsOpen)
		{
			detailsButton.setText(MessageDialog.labelHideDetails);
			dialog.getContentPane().add(longMsgScroll);
			// lets the details button remove this scroll pane
			detailsExpanded = true;
			// pack() replaces the size set above with the preferred size of all three parts.
			dialog.pack();
		}

		Point dLoc = dialog.getLocation();

		// This keeps the title bar on screen when centring pushed the dialog past the top or left
		// edge.
		if ((dLoc.x < 0) || (dLoc.y < 0))
		{
			dialog.setLocation(Math.max(dLoc.x, 0), Math.max(dLoc.y, 0));
		}

		dialog.validate();
		dialog.show();

		// The close listener sets 2 for ok, 3 for yes, 4 for no and 5 for cancel. The details
		// button never closes the dialog.
		return result;
	}

	/**
	 * 
	 * Diyalog goster.
	 * 
	 * Hata objesinin mesajini detay mesaji olarak gosterir.
	 * 
	 * @param parent
	 *            - altinda acilacak parent dialog.
	 * @param type
	 *            - bir adet type aciklamaya bakiniz
	 * @param options
	 *            - option sayisi ve bunlarin ne oldugunu belirtir
	 * @param shortMsg
	 *            - kisa mesaj metni
	 * @param ex
	 *            - hata objesi ekrana basilirksa
	 * @param detailsOpen
	 *            - detaylar acik mi kapali mi gosterilsin.
	 * 
	 * @return hangi butona basilmis.. bkz.: options
	 */
	public static int showDialog(Window parent, int type, int options, String shortMsg, Exception ex, boolean detailsOpen)
	{
		// A null exception gives an empty detail text. Otherwise only the exception's message is
		// shown, not its stack trace.
		if (ex == null)
		{
			return showDialog(parent, type, options, shortMsg, "", detailsOpen);
		}
		else
		{
			return showDialog(parent, type, options, shortMsg, ex.getMessage(), detailsOpen);
		}
	}

}
