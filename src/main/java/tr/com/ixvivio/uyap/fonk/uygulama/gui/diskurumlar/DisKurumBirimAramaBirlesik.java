/*
 * Search dialog for either internal units or external institutions, chosen once by aramaTuru in
 * the constructor. That one choice sets the title, label, table columns and request name. ara
 * sends "birimara" or "diskurumara", and processResult fills the table with BirimRow or KurumRow
 * rows, depending on which request answered. sec keeps the selected row objects and closes the
 * dialog; the caller reads them afterwards through getSelectedItems.
 */
package tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel3;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimAramaKriterDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.DisKurumlarDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Birim ve dis kurum arama penceresi. aramaTuru BIRIM ile UYAP birimleri (BirimDVO), DIS_KURUM ile
 * dis kurumlar (DisKurumlarDVO) adlarina gore aranir. "Sec" ile secilen kayitlar saklanir ve pencere
 * kapanir; secim yapilmadan kapanirsa getSelectedItems null doner.
 */
public class DisKurumBirimAramaBirlesik extends UyapDialog {

	/**
	 * Any aramaTuru other than DIS_KURUM is treated as a unit search.
	 */
	public static final int BIRIM = 0;
	public static final int DIS_KURUM = 1;
	public static final String BIRIMARA = "birimara";
	public static final String DISKURUMARA = "diskurumara";

	private int aramaTuru;
	private TextField adField;
	private UyapTableModel2 sonucModel;
	private UyapTable sonucTable;
	private DVOList selectedItems = null;

	public DisKurumBirimAramaBirlesik(JInternalFrame owner, int aramaTuru, boolean modal) {
		super(owner, aramaTuru == DIS_KURUM ? "D\u0131\u015f Kurum Arama" : "Birim Arama", modal, true);
		// Stored before getContentPanel runs, since that method reads aramaTuru for the label and
		// the columns; the superclass call used the parameter directly for the title.
		this.aramaTuru = aramaTuru;
		setContentPane(getContentPanel());
		setSize(560, 380);
		setVisible(true);
	}

	private UyapPanel getContentPanel() {
		UyapPanel panel = new UyapPanel();
		// Null layout: every child is placed by the setBounds values below, within the 560x380
		// dialog.
		panel.setLayout(null);
		UyapLabel adLabel = new UyapLabel();
		adLabel.setText(aramaTuru == DIS_KURUM ? "Kurum Ad\u0131" : "Birim Ad\u0131");
		adLabel.setBounds(8, 8, 90, 24);
		panel.add(adLabel, null);
		adField = new TextField();
		adField.setBounds(100, 8, 330, 24);
		panel.add(adField, null);
		UyapButton araButton = new UyapButton("Ara");
		araButton.setBounds(440, 8, 106, 24);
		araButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ara();
			}
		});
		panel.add(araButton, null);
		// Column names come from the row class that matches the search type, so headers line up
		// with row values: one column for units, two for institutions.
		sonucModel = new UyapTableModel2(aramaTuru == DIS_KURUM ? KurumRow.columnNames : BirimRow.columnNames);
		sonucTable = new UyapTable(sonucModel);
		JScrollPane scrollPane = new JScrollPane(sonucTable);
		scrollPane.setBounds(8, 40, 538, 264);
		panel.add(scrollPane, null);
		UyapButton secButton = new UyapButton("Se\u00e7");
		secButton.setBounds(326, 314, 106, 24);
		secButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				sec();
			}
		});
		panel.add(secButton, null);
		UyapButton kapatButton = new UyapButton("Kapat");
		kapatButton.setBounds(440, 314, 106, 24);
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanelModal();
			}
		});
		panel.add(kapatButton, null);
		return panel;
	}

	private void ara() {
		String ad = adField.getText();
		// Blank or whitespace-only input gets a message and no request; the text is trimmed before
		// it is sent.
		if (ad == null || ad.trim().length() == 0) {
			UyapMessageDialog.showMessage("Arama \u0130\u00e7in Ad Alan\u0131na Veri Girmeniz Gerekmektedir!");
			return;
		}
		if (aramaTuru == DIS_KURUM) {
			DisKurumlarDVO kriter = new DisKurumlarDVO();
			kriter.setKurumAdi(ad.trim());
			sendToServer(DISKURUMARA, new Object[] { kriter });
		} else {
			BirimAramaKriterDVO kriter = new BirimAramaKriterDVO();
			kriter.setBirimAdi(ad.trim());
			sendToServer(BIRIMARA, new Object[] { kriter });
		}
	}

	private void sec() {
		ArrayList selected = sonucTable.getSelectedObjects();
		// With nothing selected, the dialog stays open and selectedItems keeps its earlier value,
		// which is null if no choice was ever made.
		if (selected.size() == 0) {
			UyapMessageDialog.showMessage("Listeden Bir Kay\u0131t Se\u00e7melisiniz.");
			return;
		}
		selectedItems = new DVOList(selected);
		closeUyapPanelModal();
	}

	public void processResult(String op, Object[] results) {
		if (results.length == 0)
			return;
		// An ErrorDVO as the first element is shown, and the table keeps its previous rows. For
		// other replies, the operation name, not aramaTuru, picks the row class.
		if (results[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) results[0]);
		} else if (op.equals(BIRIMARA) || op.equals(DISKURUMARA)) {
			try {
				// The first element must be a DVOList. loadRows receives its iterator and the row
				// class, and any UyapErrorException it throws is shown as an error dialog.
				sonucModel.loadRows(((DVOList) results[0]).getIterator(), op.equals(DISKURUMARA) ? KurumRow.class : BirimRow.class);
			} catch (UyapErrorException e) {
				UyapMessageDialog.showError(e.getError());
			}
		}
	}

	/** Secilen birimler (BirimDVO) ya da dis kurumlar (DisKurumlarDVO); secim yoksa null. */
	public DVOList getSelectedItems() {
		return selectedItems;
	}

	/**
	 * One-column row showing a unit's name. setValue ignores edits, and getClientObject hands back
	 * the wrapped BirimDVO.
	 */
	static class BirimRow extends UyapTableModel3 {
		static final String[] columnNames = { "Birim Ad\u0131" };
		private BirimDVO dvo;

		BirimRow(BirimDVO dvo) {
			this.dvo = dvo;
		}

		/**
		 * Values are read from the DVO on every call, so the row reflects later changes to it.
		 */
		public Vector getValues() {
			Vector row = new Vector();
			row.add(dvo.getBirimAdi());
			return row;
		}

		public void setValue(Object value, int column) {
		}

		public Object getClientObject() {
			return dvo;
		}
	}

	/**
	 * Two-column row holding an institution's name and address, in the order of columnNames. Edits
	 * are ignored, and the wrapped DisKurumlarDVO is the client object.
	 */
	static class KurumRow extends UyapTableModel3 {
		static final String[] columnNames = { "Kurum Ad\u0131", "Adresi" };
		private DisKurumlarDVO dvo;

		KurumRow(DisKurumlarDVO dvo) {
			this.dvo = dvo;
		}

		public Vector getValues() {
			Vector row = new Vector();
			row.add(dvo.getKurumAdi());
			row.add(dvo.getKurumAdresi());
			return row;
		}

		public void setValue(Object value, int column) {
		}

		public Object getClientObject() {
			return dvo;
		}
	}
}
