/*
 * Dialog that shows found seizure records in a scrolling table with a single close button. The
 * rows are loaded once, in the constructor, with BulunanHacizlerTableModel as the row class.
 */
package tr.com.ixvivio.uyap.fonk.icra.haciz.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.DigerHacizKaydiSonucDVO;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Haciz aramasinda bulunan hacizleri (BulunanHacizlerDVO) BulunanHacizlerTableModel sutunlariyla
 * listeleyen diyalog.
 */
public class HacizAramaSonucDialog extends UyapDialog {

	/**
	 * The column names come from the same class that loadRows gets, so the headers and row cells
	 * line up.
	 */
	private final UyapTableModel2 hacizModel = new UyapTableModel2(BulunanHacizlerTableModel.getColumnNames());

	public HacizAramaSonucDialog(JInternalFrame owner, String title, boolean modal, boolean closable, DVOList hacizDvoList,
		DigerHacizKaydiSonucDVO searchDvo, int mode) {
		super(owner, title, modal, closable);
		UyapTable table = new UyapTable(new UyapComponentTableModel(hacizModel));
		// Any exception while loading, including a null list, is shown as a message. The dialog is
		// still built, possibly with no rows.
		try {
			hacizModel.loadRows(hacizDvoList.getArrayList(), BulunanHacizlerTableModel.class);
		} catch (Exception e) {
			UyapMessageDialog.showMessage(e.getMessage());
		}
		UyapButton kapatButton = new UyapButton("Kapat");
		kapatButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Closing is the only action this dialog offers. Nothing is returned to the
				// opener.
				closeUyapFrame();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(kapatButton);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Fixed 500 by 300 size. The BorderLayout gives the table all the space above the
		// right-aligned button row.
		setSize(500, 300);
	}
}
