/*
 * Builds a fixed-layout query screen with a criteria panel on top, a result panel below and a
 * close button. When the criteria panel fires its query event, the criteria object is stored and
 * sent to the server as birimTensipSorgula. processResult then either shows the returned error or
 * gives the returned list and the stored criteria to the result panel. The stored criteria field
 * links the two calls, so each result is paired with the last query sent.
 */
package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipBirimSorguKriterDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_GNL_1100 extends UyapPanel2 implements
		TensipSorgulaKriterPanelBaseListener {
	private TensipBirimSorguKriterDVO birimSorguKriteri = null;
	private CloseButton kapatButton = null;
	private TensipSorguKriterPanelBase kriterPanel = null;
	private TensipSorguBirimSonucPanelBase sonucPanel = null;

	public ICR_GNL_1100() {
		super();
		initLayout();
	}

	private void initLayout() {
		try {
			setLayout(new AbsoluteLayout(570, 1000));
			setPreferredSize(new Dimension(1000, 570));
			setBounds(328, 143, 1000, 570);
			add(getKriterPanel(), null);
			add(getSonucPanel(), null);
			add(getKapatButton(), null);
			// This has to run after getKapatButton has created the button; called earlier,
			// kapatButton would still be null.
			bindCloseAction();
			getFrameNitelik().setTitle(
					"Birim Baz\u0131nda Tensip Bilgilerinin Sorgulanmas\u0131 (ICR_GNL_1100)");
			getFrameNitelik().setShortTitle("Birim Baz\u0131nda Tensip Bilgilerinin Sorgulanmas\u0131");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void bindCloseAction() {
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				kapat();
			}
		});
	}

	private TensipSorguKriterPanelBase getKriterPanel() {
		if (kriterPanel != null)
			return kriterPanel;
		kriterPanel = new TensipSorguKriterPanelBase();
		kriterPanel.setBounds(10, 10, 980, 205);
		kriterPanel.addTensipSorgulaKriterPanelBaseListener(this);
		return kriterPanel;
	}

	public void sorgulaActionPerformed(TensipSorgulaPanelBaseActionEvent event) {
		// The event object is cast straight to the unit criteria type, so any other payload throws
		// ClassCastException here.
		birimSorguKriteri = (TensipBirimSorguKriterDVO) event.getActionObj();
		sendToServer("birimTensipSorgula",
				new Object[] { birimSorguKriteri });
	}

	public void kaydet() {
	}

	private TensipSorguBirimSonucPanelBase getSonucPanel() {
		if (sonucPanel != null)
			return sonucPanel;
		sonucPanel = new TensipSorguBirimSonucPanelBase();
		sonucPanel.setBounds(10, 217, 980, 327);
		return sonucPanel;
	}

	public boolean kapat() {
		return kapatButton.close();
	}

	/**
	 * Always reports no unsaved changes, in line with the empty kaydet.
	 */
	public boolean isDirty() {
		return false;
	}

	private CloseButton getKapatButton() {
		if (kapatButton != null)
			return kapatButton;
		kapatButton = new CloseButton();
		kapatButton.setBounds(907, 545, 83, 24);
		return kapatButton;
	}

	public void processResult(String method, Object results[]) {
		if (method.equals("birimTensipSorgula")) {
			// Only the first result slot is read. An ErrorDVO there logs its code, shows a dialog
			// and returns, leaving the result panel as it was.
			if (results[0] instanceof ErrorDVO) {
				ErrorDVO dvo = (ErrorDVO) results[0];
				getMylogger().error(dvo.getErrorCode());
				UyapMessageDialog.showError(dvo, getUyapInternalFrame());
				return;
			}
			getSonucPanel().acceptData((DVOList) results[0]);
			getSonucPanel().setSorguKriterDVO(birimSorguKriteri);
			// A file criterion of 3 disables the report button and any other value enables it
			// again, so the button follows the latest result.
			if (birimSorguKriteri.getDosyaKriteri() == 3)
				getSonucPanel().getRaporlaUyapButton().setEnabled(false);
			else
				getSonucPanel().getRaporlaUyapButton().setEnabled(true);
		}
	}

	public Component getComponentForFocus() {
		// kriterPanel is set only by getKriterPanel, which the constructor reaches through
		// initLayout, so it is null here only if layout setup failed first.
		return kriterPanel.getComponentForFocus();
	}

	protected void afterInit() {
		setFocusManager(new UyapFocusManager(this));
	}
}
