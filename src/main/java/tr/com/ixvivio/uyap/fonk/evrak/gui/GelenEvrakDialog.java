/*
 * Shows an incoming document's details in an EvrakBilgiPanel above a Kapat button. The constructor
 * builds an InitGEvrakPanelDVO for the given id, with request kind GGEVRAK and the attachment-list
 * flag set. It hands this to the panel's initPanel, which sends the request, and then makes the
 * dialog visible; the panel fills its rows when the reply arrives.
 */
package tr.com.ixvivio.uyap.fonk.evrak.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakParamDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;

/**
 * Kimligi verilen gelen evrakin bilgilerini gosteren diyalog; olusturulunca acilir. Bilgiler
 * EvrakBilgiPanel ile "glnevrblg" istegiyle sunucudan alinir.
 */
public class GelenEvrakDialog extends UyapDialog {

	private static final String GELEN_EVRAK_BILGI = "glnevrblg";

	private final EvrakBilgiPanel evrakBilgiPanel = new EvrakBilgiPanel();

	public GelenEvrakDialog(JInternalFrame owner, String title, boolean modal, boolean closable, BigDecimal ggEvrakId) {
		super(owner, title, modal, closable);
		UyapButton kapatButton = new UyapButton("Kapat");
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapFrame();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(kapatButton);
		// The panel uses a null layout and sets its own size in initialize. Copying that size into
		// its preferred size gives it room under BorderLayout.
		evrakBilgiPanel.setPreferredSize(evrakBilgiPanel.getSize());
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(evrakBilgiPanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// This runs before initPanel, so the panel is already tied to this dialog when it sends
		// its request.
		evrakBilgiPanel.setUyapInternalFrame(this);

		InitGEvrakPanelDVO init = new InitGEvrakPanelDVO();
		init.setOpType(GELEN_EVRAK_BILGI);
		// getEvrakParamDVO is used without a null check, so a freshly constructed
		// InitGEvrakPanelDVO must already hold a parameter object.
		init.getEvrakParamDVO().setIstekId(ggEvrakId);
		init.getEvrakParamDVO().setIstekTuru(EvrakParamDVO.GGEVRAK);
		init.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		evrakBilgiPanel.initPanel(init);
		setVisible(true);
	}
}
