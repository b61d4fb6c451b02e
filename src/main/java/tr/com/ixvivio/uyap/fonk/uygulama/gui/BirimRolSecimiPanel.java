/*
 * Lets a user with several unit/role pairs pick one. The constructor lists the pairs in the same
 * order as the BirimRolGrupDVO indexes, so a list index maps straight back to a group number. A
 * choice, made with the button or a double-click, sends a login request. processResult then stores
 * the returned credentials, closes the panel, loads the menu for the first role type and completes
 * the login.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers.DinamicMenuLoaderVH;
import tr.com.ixvivio.uyap.fonk.library.menu.loginhandlers.UserCredentialSetterVH;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.UserCredentialDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;
import tr.com.ixvivio.uyap.system.security.birimRolSecimi.dvo.BirimRolGrupDVO;

/**
 * Birim/rol secimi: kullanicinin birden cok birim ve rolu varsa giris sonrasi acilir. Secilen
 * satirin grup numarasi "login" istegiyle (durum I_DEN_S_YA__GRUP_NO) sunucuya gonderilir; gelen
 * kullanici bilgileri oturuma yerlestirilir, menu yuklenir ve giris tamamlanir.
 */
public class BirimRolSecimiPanel extends UyapPanel2 {

	private static final String LOGIN_REQUEST = "login";

	private final BirimRolGrupDVO birimRolGrup;
	private final SelectableList list;
	private final UyapButton secButton = new UyapButton("Seç");

	public BirimRolSecimiPanel(BirimRolGrupDVO birimRolGrup) {
		super(new BorderLayout());
		this.birimRolGrup = birimRolGrup;
		// Row i of the list model is entry i of birimRolGrup; sec relies on this when it calls
		// getGrupNo(index).
		DefaultListModel model = new DefaultListModel();
		for (int i = 0; i < birimRolGrup.size(); i++) {
			model.addElement(birimRolGrup.getBirimAdi(i) + " - " + birimRolGrup.getRolAdi(i));
		}
		list = new SelectableList(model);
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The first row is preselected so the button works at once; with no rows nothing is
		// selected, and sec then does nothing.
		if (model.size() > 0) {
			list.setSelectedIndex(0);
		}
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(secButton);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		setPreferredSize(new java.awt.Dimension(450, 250));
		getFrameNitelik().setTitle("Birim ve Rol Seçimi");
		secButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sec();
			}
		});
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Only a double-click chooses; a single click just changes the selection.
				if (e.getClickCount() == 2) {
					sec();
				}
			}
		});
	}

	private void sec() {
		int index = list.getSelectedIndex();
		// -1 means there is no selection, as with an empty list, so no request is sent.
		if (index < 0) {
			return;
		}
		UserCredentialDVO credential = new UserCredentialDVO(birimRolGrup.getGrupNo(index));
		credential.setDurum(UserCredentialDVO.I_DEN_S_YA__GRUP_NO);
		credential.setWfUser(AppContext.getWfUrl());
		// The button stays disabled while the request is pending. processResult re-enables it for
		// any reply, even an empty or null one.
		secButton.setEnabled(false);
		sendToServer(LOGIN_REQUEST, new Object[] { credential });
	}

	public void processResult(String serviceName, Object[] result) {
		secButton.setEnabled(true);
		if (result == null || result.length == 0 || result[0] == null) {
			return;
		}
		if (result[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) result[0], this);
		} else if (result[0] instanceof UserCredentialDVO) {
			new UserCredentialSetterVH().setCredentials((UserCredentialDVO) result[0]);
			// Only the first of the session's role types is handed to the menu loader below.
			String roleType = ClientSession.getInstance().getRoleTypes()[0];
			closeUyapPanel(true);
			MainFrame.getInstance().runHandler(DinamicMenuLoaderVH.class.getName(), new Object[] { roleType });
			MainFrame.getInstance().afterLogin();
		}
	}
}
