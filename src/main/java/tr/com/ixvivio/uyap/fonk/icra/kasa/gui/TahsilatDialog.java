/*
 * The constructor lays out a table with two buttons and then asks the server for the rows under
 * TAHSILATLARIGETIR. Results for that operation come back through processResult, which loads the
 * returned list into the table through the TahsilatRow adapter. When the user presses "Seç",
 * secimYap reads the selected rows' TahsilatDVO objects and fills the two selection lists in step.
 * Item i of the id list is always the id of item i of the DVO list, so both lists have the same
 * length and order.
 */
package tr.com.ixvivio.uyap.fonk.icra.kasa.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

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
import tr.com.ixvivio.uyap.system.commons.DVOIntegerWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Tahsilat iliskisi penceresi: verilen kayda (dosya, istek ya da tutar) ve tahsilat tipine gore
 * iliskilendirilebilecek tahsilatlari listeler. "Sec" ile secilen tahsilatlar ve kayit id'leri
 * saklanir ve pencere kapanir; pencereyi acan ekran bunlari kapanista okur.
 */
public class TahsilatDialog extends UyapDialog {

	/**
	 * The same string is sent with the request and compared with op in processResult to recognise
	 * that request's reply.
	 */
	public static final String TAHSILATLARIGETIR = "tahsilatlarigetir";

	private UyapTableModel2 tahsilatModel;
	private UyapTable tahsilatTable;
	/**
	 * A new list is made only when "Seç" runs with at least one selected row. A press with nothing
	 * selected leaves it as it was.
	 */
	private DVOList selectedTahsilatList = null;
	private DVOList selectedTahsilatIdList = null;

	public TahsilatDialog(BigDecimal kayitId, Integer tahsilatTipi, JInternalFrame owner, String title, boolean modal,
			boolean closable) {
		super(owner, title, modal, closable);
		// This must run before sendToServer, because tahsilatModel is created inside
		// getContentPanel and processResult loads rows into it.
		setContentPane(getContentPanel());
		setSize(640, 330);
		// Both arguments are wrapped as DVOs so they can travel in the request array; a null id or
		// type is wrapped as it is.
		sendToServer(TAHSILATLARIGETIR, new Object[] { new DVOBigDecimalWrapper(kayitId), new DVOIntegerWrapper(tahsilatTipi) });
	}

	private UyapPanel getContentPanel() {
		UyapPanel panel = new UyapPanel();
		// With a null layout every child needs explicit bounds. The 620-pixel scroll pane ends at
		// y=256, and the buttons sit below it at y=264, inside the 640x330 dialog.
		panel.setLayout(null);
		tahsilatModel = new UyapTableModel2(TahsilatRow.getColumnNames());
		tahsilatTable = new UyapTable(tahsilatModel);
		JScrollPane scrollPane = new JScrollPane(tahsilatTable);
		scrollPane.setBounds(6, 6, 620, 250);
		panel.add(scrollPane, null);
		UyapButton secButton = new UyapButton("Se\u00e7");
		secButton.setBounds(406, 264, 106, 24);
		secButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				secimYap();
			}
		});
		panel.add(secButton, null);
		UyapButton kapatButton = new UyapButton("Kapat");
		kapatButton.setBounds(520, 264, 106, 24);
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanelModal();
			}
		});
		panel.add(kapatButton, null);
		return panel;
	}

	private void secimYap() {
		ArrayList selected = tahsilatTable.getSelectedObjects();
		// An empty selection shows a message and returns without closing, so the user can pick
		// again.
		if (selected.size() == 0) {
			UyapMessageDialog.showMessage("Listeden Bir Tahsilat Se\u00e7melisiniz.");
			return;
		}
		selectedTahsilatList = new DVOList();
		selectedTahsilatIdList = new DVOList();
		for (int i = 0; i < selected.size(); i++) {
			// The cast relies on getSelectedObjects yielding the objects that
			// TahsilatRow.getClientObject returns.
			TahsilatDVO tahsilat = (TahsilatDVO) selected.get(i);
			selectedTahsilatList.addDVO(tahsilat);
			// The id is wrapped so that the list holds only DVOs, like the DVO list.
			selectedTahsilatIdList.addDVO(new DVOBigDecimalWrapper(tahsilat.getKayitID()));
		}
		// The dialog closes only after both lists are fully filled, so a caller reading them after
		// closing sees a complete selection.
		closeUyapPanelModal();
	}

	public void processResult(String op, Object[] results) {
		// An empty reply is ignored and leaves the table unchanged.
		if (results.length == 0)
			return;
		// Errors are checked before the operation name, so an ErrorDVO is shown whichever request
		// it answers.
		if (results[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) results[0]);
		} else if (op.equals(TAHSILATLARIGETIR)) {
			try {
				// results[0] is expected to be a DVOList of TahsilatDVO; a loading failure is
				// reported as an error dialog.
				tahsilatModel.loadRows(((DVOList) results[0]).getIterator(), TahsilatRow.class);
			} catch (UyapErrorException e) {
				UyapMessageDialog.showError(e.getError());
			}
		}
	}

	/** Secilen tahsilatlar (TahsilatDVO); secim yapilmadan kapandiysa null. */
	public DVOList getSelectedTahsilatList() {
		return selectedTahsilatList;
	}

	/** Secilen tahsilatlarin kayit id'leri (DVOBigDecimalWrapper); secim yoksa null. */
	public DVOList getSelectedTahsilatIdList() {
		return selectedTahsilatIdList;
	}

	/**
	 * Adapts one TahsilatDVO to a table row. The order of values in getValues must match
	 * columnNames, or cells appear under the wrong headings.
	 */
	static class TahsilatRow extends UyapTableModel3 {
		private static final String[] columnNames = { "Tahsilat Tarihi", "Taraf", "Tahsilat Miktar\u0131", "Kalan Miktar", "A\u00e7\u0131klama" };
		private TahsilatDVO dvo;

		TahsilatRow(TahsilatDVO dvo) {
			this.dvo = dvo;
		}

		static String[] getColumnNames() {
			return columnNames;
		}

		public Vector getValues() {
			Vector row = new Vector();
			row.add(dvo.getTahsilatTarih());
			row.add(dvo.getTarafAdi());
			row.add(dvo.getTahsilatMiktari());
			row.add(dvo.getKalanMiktar());
			row.add(dvo.getAciklama());
			return row;
		}

		/**
		 * Left empty, so edits made in the table are never written back to the DVO.
		 */
		public void setValue(Object value, int column) {
		}

		/**
		 * Returns the wrapped DVO so a selected row leads back to the collection it shows.
		 */
		public Object getClientObject() {
			return dvo;
		}
	}
}
