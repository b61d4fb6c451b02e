package tr.com.ixvivio.uyap.fonk.library.mainframe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;

/**
 * Gelistirici girisi: kullanici kodu elle yazilir. Kodun ilk iki harfi kurum kodudur (AB, BD,
 * AV); giris, o kurumun gelistirici giris isleyicisiyle (LoginHandler + kurum + userDeveloper)
 * bu cerceve ve kullanici koduyla yapilir. Isleyici istek surerken cerceveyi kilitler, giris
 * tamamlaninca kapatir.
 */
public class LoginFrame extends UyapInternalFrameBase {

	private static final String HANDLER_PACKAGE = "tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers.";

	private final TextField userCodeField = new TextField();
	private final UyapButton loginButton = new UyapButton("Giriş");

	public LoginFrame() {
		super("Kullanıcı Girişi", false, true);
		JPanel content = new JPanel(null);
		UyapLabel label = new UyapLabel("Kullanıcı Kodu");
		label.setBounds(15, 20, 100, 20);
		userCodeField.setBounds(120, 20, 150, 20);
		loginButton.setBounds(190, 55, 80, 25);
		content.add(label);
		content.add(userCodeField);
		content.add(loginButton);
		setContentPane(content);
		setSize(300, 125);
		ActionListener login = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				login();
			}
		};
		loginButton.addActionListener(login);
		userCodeField.addActionListener(login);
	}

	private void login() {
		String userCode = userCodeField.getText().trim().toUpperCase(new java.util.Locale("tr"));
		if (userCode.length() < 3) {
			return;
		}
		String kurum = userCode.substring(0, 2);
		try {
			MainFrame.getInstance().runHandler(HANDLER_PACKAGE + "LoginHandler" + kurum + "userDeveloper",
					new Object[] { this, userCode });
		} catch (IllegalStateException e) {
			// No login handler for this institution code (e.g. "DE" from "deneme").
			UyapMessageDialog.show(this, "Giriş Hatası", "\"" + kurum + "\" kurum kodu için giriş yapılamıyor.", javax.swing.JOptionPane.ERROR_MESSAGE, e);
		}
	}
}
