package tr.com.ixvivio.uyap.fonk.library.mainframe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.system.security.menu.client.SecurityMenuItem;

/**
 * Menu ogelerinin ortak dinleyicisi: secilen ogenin ekranini (goruntu isleyicisinin sinif adini)
 * ana pencerede acar.
 */
public class MenuActionFactory {

	private static final ActionListener LISTENER = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() instanceof SecurityMenuItem) {
				String screen = ((SecurityMenuItem) e.getSource()).getMenuItemInfo().getScreen();
				if (screen != null && screen.length() > 0) {
					try {
						MainFrame.getInstance().openVHandler(screen);
					} catch (RuntimeException ex) {
						// The named class (or the screen it shows) is missing or has no matching constructor.
						UyapMessageDialog.show(MainFrame.getInstance(), "Ekran Açılamadı", screen + " ekranı açılamıyor.",
								javax.swing.JOptionPane.ERROR_MESSAGE, ex);
					}
				}
			}
		}
	};

	public static ActionListener getActionListener() {
		return LISTENER;
	}
}
