/*
 * Dialog that shows a DVOList handed in by the caller as table rows, one per element through
 * DosyaIlgiliKisiTableAdapter, with a single close button. The table model is created with the
 * adapter's column names when the object is built, the widgets are created lazily and placed
 * absolutely, and initialize fills the table once after the dialog is made visible.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class ICR_DLG_Dosya_Kisi_Liste extends UyapDialog {
	/**
	 * Row source given to the constructor; null leaves the table empty.
	 */
	DVOList dvoList = null;

	/**
	 * Field initializers run before the constructor body, so the model already exists when
	 * initialize fills it.
	 */
	private UyapTableModel2 tableModel = new UyapTableModel2(DosyaIlgiliKisiTableAdapter.getColumnNames());
	private UyapPanel basePanel = null;
	private CloseButton closeButton = null;
	private JScrollPane scrollPane = null;
	private UyapTable table = null;

	public ICR_DLG_Dosya_Kisi_Liste(JInternalFrame parentInternalFrame, String title, boolean modal, boolean hasMinMax,
			DVOList gelenDvoList) {
		super(parentInternalFrame, title, modal, hasMinMax);
		this.dvoList = gelenDvoList;
		initialize();
	}

	/**
	 * Always reports no unsaved changes, since the dialog only displays data.
	 */
	public boolean isDirty() {
		return false;
	}

	private void initialize() {
		try {
			setContentPane(createBasePanel());
			setSize(500, 350);
			setTitle("Dosya İlgili Kişi Listesi");
			setVisible(true);
			addListeners();
			putDosyaIlgiliKisiListeToTable();
		} catch (java.lang.Throwable ivjExc) {
			// Any Throwable during setup is only logged, not shown to the user.
			handleException(ivjExc);
		}
	}

	/**
	 * Logs an exception
	 * 
	 * @param th
	 *            the exception to log
	 */
	private void handleException(Throwable th) {
		getMylogger().logException(th);
	}

	/**
	 * basePanel property value.
	 * 
	 * @return UyapPanel
	 */
	private UyapPanel createBasePanel() {
		if (basePanel == null) {
			basePanel = new UyapPanel();
			basePanel.setLayout(null);
			basePanel.add(createCloseButton(), null);
			basePanel.add(createScrollPane(), null);
			basePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Dosya İlgili Kişi Listesi ]",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
			basePanel.setOpaque(false);
		}
		return basePanel;
	}

	/**
	 * closeButton property value.
	 * 
	 * @return CloseButton
	 */
	private CloseButton createCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(366, 280, 85, 24);
		}
		return closeButton;
	}

	/**
	 * scrollPane property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane createScrollPane() {
		if (scrollPane == null) {
			// The field is set before createTable is called, so createTable's own calls to
			// createScrollPane get this instance rather than recursing.
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(createTable());
			scrollPane.setBounds(8, 25, 473, 248);
		}
		return scrollPane;
	}

	/**
	 * table property value.
	 * 
	 * @return UyapTable
	 */
	private UyapTable createTable() {
		if (table == null) {
			table = new UyapTable(tableModel);
			createScrollPane().setColumnHeaderView(table.getTableHeader());
			createScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
		}
		return table;
	}

	public void putDosyaIlgiliKisiListeToTable() {
		if (dvoList == null)
			return;
		try {
			// Rows are cleared first so calling this again replaces the table contents instead of
			// appending to them.
			tableModel.clearRows();
			tableModel.addRows(dvoList.getIterator(), tr.com.ixvivio.uyap.fonk.icra.gui.DosyaIlgiliKisiTableAdapter.class);
			createTable().refresh();
		} catch (Exception exc) {
			getMylogger().logError("putDosyaIlgiliKisiListeToTable hata " + exc.getMessage());
			handleException(exc);
		}
	}

	private void addListeners() {
		createCloseButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The close button closes the modal panel directly, whereas kapat goes through the
				// button's close method.
				closeUyapPanelModal();
			}
		});
	}

	public boolean kapat() {
		return closeButton.close();
	}

}
