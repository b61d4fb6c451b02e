/*
 * Lists the cash-desk payments of a given payment type for a request and lets the user pick some
 * to pass back. The constructor builds and shows the window, then requests the list, and
 * processResult loads the reply into the table. The select button sends the selected DVOs to the
 * one attached observer as a DKO_RESULT event, then closes the window. The close button closes it
 * without notifying.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.icra.kasa.dvo.TahsilatDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Kasa odeme listesi ("ICR_DLG_DKO_01"): verilen odeme turunde (ornegin damga vergisi) ve istege
 * ait kasa odemelerini listeler. "Sec" ile secilen odemeler gozlemciye KasaGuiConstants.DKO_RESULT
 * olayiyla, veri[0] secilenlerin DVOList'i olarak bildirilir ve pencere kapanir.
 */
public class KasaOdemeListesiDialog extends UyapDialog implements Subject {

	/**
	 * Sent as the command string of each DKO_RESULT event.
	 */
	public static final String SUBJECT = "ICR_DLG_DKO_01";
	/**
	 * Operation name of the server request. processResult loads rows only for a reply with this
	 * name.
	 */
	public static final String ODEMELERIGETIR = "kasaodemelistesigetir";

	private UyapTableModel2 odemeModel;
	private UyapTable odemeTable;
	private Observer observer;

	public KasaOdemeListesiDialog(JInternalFrame owner, String title, BigDecimal odemeTuru, DVOBigDecimalWrapper istekId,
			boolean modal, boolean closable) {
		super(owner, title, modal, closable);
		setContentPane(getContentPanel());
		setSize(560, 330);
		// The window is made visible before the request goes out. Rows appear only once
		// processResult receives the reply.
		setVisible(true);
		// The payment type is wrapped here, while the request id arrives already wrapped and is
		// passed as is.
		sendToServer(ODEMELERIGETIR, new Object[] { new DVOBigDecimalWrapper(odemeTuru), istekId });
	}

	private UyapPanel getContentPanel() {
		UyapPanel panel = new UyapPanel();
		panel.setLayout(null);
		odemeModel = new UyapTableModel2(OdemeRow.columnNames);
		odemeTable = new UyapTable(odemeModel);
		JScrollPane scrollPane = new JScrollPane(odemeTable);
		scrollPane.setBounds(6, 6, 540, 250);
		panel.add(scrollPane, null);
		UyapButton secButton = new UyapButton("Se\u00e7");
		secButton.setBounds(326, 264, 106, 24);
		secButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// With nothing selected, the user gets a warning and the window stays open. No
				// event is sent.
				if (odemeTable.getSelectedObjects().size() == 0) {
					UyapMessageDialog.showMessage("Listeden Bir \u00d6deme Se\u00e7melisiniz.");
					return;
				}
				// The observer is notified before the window closes. With no observer attached,
				// the selection is dropped and the window still closes.
				notifyEvent(KasaGuiConstants.DKO_RESULT, SUBJECT, new Object[] { odemeTable.getSelectedDVOList() });
				closeUyapPanelModal();
			}
		});
		panel.add(secButton, null);
		UyapButton kapatButton = new UyapButton("Kapat");
		kapatButton.setBounds(440, 264, 106, 24);
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanelModal();
			}
		});
		panel.add(kapatButton, null);
		return panel;
	}

	public void processResult(String op, Object[] results) {
		if (results.length == 0)
			return;
		if (results[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) results[0]);
		} else if (op.equals(ODEMELERIGETIR)) {
			try {
				// The first result is read as a DVOList of payments through its iterator, with
				// OdemeRow as the row class. A load failure is shown as an error.
				odemeModel.loadRows(((DVOList) results[0]).getIterator(), OdemeRow.class);
			} catch (UyapErrorException e) {
				UyapMessageDialog.showError(e.getError());
			}
		}
	}

	public void attach(Observer o) {
		this.observer = o;
	}

	public void detach(Observer o) {
		// Clears the single observer, whichever one is passed.
		this.observer = null;
	}

	public void notifyEvent(int sender, String command, Object[] data) {
		if (observer != null)
			observer.update(sender, command, data);
	}

	static class OdemeRow extends UyapTableModel3 {
		static final String[] columnNames = { "Tarih", "Yat\u0131ran", "Miktar", "A\u00e7\u0131klama" };
		private TahsilatDVO dvo;

		OdemeRow(TahsilatDVO dvo) {
			this.dvo = dvo;
		}

		/**
		 * Cells follow columnNames order: date, payer (the party name), amount, description.
		 */
		public Vector getValues() {
			Vector row = new Vector();
			row.add(dvo.getTahsilatTarih());
			row.add(dvo.getTarafAdi());
			row.add(dvo.getTahsilatMiktari());
			row.add(dvo.getAciklama());
			return row;
		}

		public void setValue(Object value, int column) {
		}

		public Object getClientObject() {
			return dvo;
		}
	}
}
