/*
 * Lists a file's process entries for the dosyaId given to the constructor. The constructor builds
 * the scroll pane around the table and adds the close button. afterInit sends the request with the
 * id wrapped in a DVOBigDecimalWrapper. processResult loads the returned DVOList into the table
 * model as SafahatTableRow rows.
 */
package tr.com.ixvivio.uyap.fonk.yargi.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Dosyanin safahat (yapilan islemler) listesini gosteren ekran; dosya bilgileri ekranindaki
 * "Safahat Goruntule" dugmesiyle dosya id'si verilerek acilir.
 */
public class ab extends UyapPanel2 {

	public static final String SAFAHATGETIR = "getdosyasafahatlari";

	private BigDecimal dosyaId;
	private UyapTableModel2 safahatTableModel;
	private UyapTable safahatTable;
	private CloseButton closeButton;

	public ab(BigDecimal dosyaId) {
		super();
		this.dosyaId = dosyaId;
		getFrameNitelik().setTitle("Dosya Safahat Bilgileri");
		getFrameNitelik().setShortTitle("Safahat");
		setLayout(null);
		setSize(780, 420);
		JScrollPane scrollPane = new JScrollPane(getSafahatTable());
		scrollPane.setBounds(8, 8, 764, 366);
		scrollPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Safahat Listesi ]"));
		add(scrollPane, null);
		add(getCloseButton(), null);
	}

	/**
	 * Also creates safahatTableModel. The constructor calls this, so processResult can load rows
	 * into the model.
	 */
	private UyapTable getSafahatTable() {
		if (safahatTable == null) {
			safahatTableModel = new UyapTableModel2(SafahatTableRow.getColumnNames());
			safahatTable = new UyapTable(safahatTableModel);
		}
		return safahatTable;
	}

	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setReadOnly(true);
			closeButton.setBounds(666, 386, 106, 24);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					closeButton.close();
				}
			});
		}
		return closeButton;
	}

	/**
	 * The request goes out from afterInit, not from the constructor.
	 */
	protected void afterInit() {
		sendToServer(SAFAHATGETIR, new Object[] { new DVOBigDecimalWrapper(dosyaId) });
	}

	public void processResult(String op, Object[] results) {
		if (results.length == 0)
			return;
		// An error reply is shown in a dialog. Otherwise only the safahat operation is handled,
		// and other operation names are ignored.
		if (results[0] instanceof ErrorDVO) {
			UyapMessageDialog.showError((ErrorDVO) results[0]);
		} else if (op.equals(SAFAHATGETIR)) {
			try {
				// A row-loading failure is reported in an error dialog instead of being thrown.
				safahatTableModel.loadRows(((DVOList) results[0]).getIterator(), SafahatTableRow.class);
			} catch (UyapErrorException e) {
				UyapMessageDialog.showError(e.getError());
			}
		}
	}
}
