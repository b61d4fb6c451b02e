/*
 * Handles the screen that moves assets into the liquidation stage, driven by results that arrive
 * through processResult under action names. A file-info result fills the debtor combo box. A
 * general-assets result stores the owner, real-estate, bankruptcy, creditor and asset lists,
 * redraws each table from them and splits out the movable assets. An update result either loads
 * the produced outgoing document and disables saving, or shows the returned error. Each of these
 * branches except the error branch ends with saveSnap on the owning frame, which resets the
 * baseline that isDirty compares against, together with the outgoing document panel's own
 * snapshot.
 */
package tr.com.ixvivio.uyap.fonk.icra.iflas.gui;

import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MalTuruTipleri;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.GenelMalBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.dvo.MalDVO;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.MalTableModel;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * 
 * ACIKLAMA: Malların tasfiye aşamasına alınması işlemini gerçekleştiren sınıf.
 */
public class ICR_IFL_0040 extends UyapPanel2 {
	private Dosya_Bilg dosyaBilgi = null;

	private UyapPanel mallarPanel = null;
	private JTabbedPane tabbedPane = null;
	private UyapPanel malPanel = null;
	private UyapPanel evrakPanel = null;
	private UyapPanel satisPanel = null;
	private UyapPanel taskPanel = null;
	private UyapPanel bilgiPanel = null;
	private UyapPanel ekPanel = null;


	private UyapRadioButton ilkRadioButton = null;

	private UyapRadioButton alacakRadioButton = null;

	private UyapRadioButton kabulRadioButton = null;

	private JScrollPane mallarScrollPane = null;
	private JScrollPane malScrollPane = null;
	private JScrollPane satisScrollPane = null;
	private JScrollPane taskScrollPane = null;
	private JScrollPane ekScrollPane = null;

	private UyapTable tasfiyeTableModel = null;
	private UyapTable ortakTableModel = null;
	private UyapTable gayrimenkulTableModel = null;
	private UyapTable sahipTableModel = null;
	private UyapTable tasinirTableModel = null;

	private UyapLabel infoLabel = null;

	private UyapComboBox dosyaComboBox = null;
	/**
	 * Request id handed to the outgoing document panel; it is read only once, when
	 * createEvrakPanelInit runs on the panel's first creation.
	 */
	private BigDecimal istekId;
	private ComboListModel comboModel = null;
	private GenelMalBilgisiDVO genelMalBilgisi = new GenelMalBilgisiDVO();
	private int[] sayilar = new int[5];
	/**
	 * Every asset of the selected person, taken from result index 5; tasinirMalList is rebuilt
	 * from it as a filtered subset.
	 */
	private ArrayList malDvoList = new ArrayList();
	private ArrayList alacakliList = new ArrayList();
	private ArrayList gayrimenkulList = new ArrayList();
	private ArrayList iflasList = new ArrayList();
	private ArrayList sahipList = new ArrayList();
	private ArrayList tasinirMalList = new ArrayList();

	private ButtonGroup buttonGroup = new ButtonGroup();

	private UyapButton kaydetButton = null;
	
	/**
	 * Headers come from c's column names, and fillAlacakliTable passes the same class by name to
	 * addRows, so the header source and the row class must be changed together.
	 */
	private UyapTableModel2 alacakliUyapTable = new UyapTableModel2(
			c.getColumnNames());

	private UyapComponentTableModel alacakliTableComponent = null;

	/**
	 * Paired with fillGayrimenkulTable, which loads rows through the same
	 * GayrimenkulAdresTableModel class named as a string.
	 */
	private UyapTableModel2 gayrimenkulUyapTable = new UyapTableModel2(
			tr.com.ixvivio.uyap.fonk.icra.gayrimenkulsatis.gui.GayrimenkulAdresTableModel.getColumnNames());

	private UyapComponentTableModel gayrimenkulTableComponent = null;
	/**
	 * Paired with fillIflasTable, which names class a when adding rows.
	 */
	private UyapTableModel2 iflasUyapTable = new UyapTableModel2(
			a.getColumnNames());

	private UyapComponentTableModel iflasTableComponent = null;
	/**
	 * Paired with fillSahipTable, which fills this table from sahipList through class d.
	 */
	private UyapTableModel2 ortakUyapTable = new UyapTableModel2(
			d.getColumnNames());

	private UyapComponentTableModel ortakTableComponent = null;

	/**
	 * Paired with fillTasinirTable; it only ever holds the movable subset built by
	 * filterMalTables.
	 */
	private UyapTableModel2 tasinirUyapTable = new UyapTableModel2(
			MalTableModel.getColumnNames());
	private UyapComponentTableModel tasinirTableComponent = null;

	private InitGEvrakPanelDVO evrakPanelInit = null;

	private GidenEvrakPanel evrakGidenPanel = null;

	private CloseButton kapatButton = null;

	private GGEvrakDVO ggEvrakDvo = null;
	private DVOList dvoList = new DVOList();
	private UyapButton ekButton = null;
	private DosyaSucVekilBilgiliTarafDVO tarafVekilDvo = null;

	/**
	 * Standalone launcher that shows the panel in a bare frame.
	 */
	public static void main(String[] args) {
		try {
			JFrame frame = new JFrame();
			ICR_IFL_0040 panel = new ICR_IFL_0040();
			frame.setContentPane(panel);
			frame.setSize(panel.getSize());
			frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					// Closing the window ends the whole JVM.
					System.exit(0);
				}
			});
			frame.show();
			// Insets are only known once the frame is shown, so the frame is then grown by them to
			// give the panel its full size; for example, a width of 1000 with left and right
			// insets of 4 becomes 1008.
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right, frame
					.getHeight()
					+ insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable e) {
		}
	}

	/**
	 * This is the default constructor
	 */
	public ICR_IFL_0040() {
		super();
	}

	/**
	 * This method initializes dosyaComboBox
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getDosyaComboBox() {
		// Created once, and each later call returns the same instance.
		if (dosyaComboBox == null) {
			dosyaComboBox = new UyapComboBox();
			dosyaComboBox.setBounds(120, 21, 269, 27);
		}
		return dosyaComboBox;
	}

	public void processResult(String action, Object[] result) {
		if (action.equals(Dosya_Bilg.DOSYABILGILERI)) {
			// Fills the combo with the debtor list held by dosyaBilgi; the snapshot that follows
			// makes this load not count as a user change.
			loadComboBox(dosyaBilgi.getBorclularWithDosyaTarafVekilBilgiliDVO()
					.getArrayList());
			getOwnerUyapInternalFrame().saveSnap();
		}

		if (action.equals("fillEvrakPanel")) {
			getOwnerUyapInternalFrame().saveSnap();
		}

		if (action.equals("getGenelMallar")) {
			getMylogger().info("Secili kisiye ait mallar geldi");
			// Result layout: 0 owners, 1 real estate, 3 creditors, 4 bankruptcy rows, 5 all
			// assets; index 2 is not read here.
			this.malDvoList = (ArrayList) result[5];
			sahipList = (ArrayList) result[0];
			gayrimenkulList = (ArrayList) result[1];
			iflasList = (ArrayList) result[4];
			alacakliList = (ArrayList) result[3];
			fillGayrimenkulTable();
			fillIflasTable();
			fillSahipTable();
			fillAlacakliTable();
			// filterMalTables refills all five tables after building the movable list, so it must
			// run after the lists above are assigned.
			filterMalTables();
			getOwnerUyapInternalFrame().saveSnap();
		}

		if (action.equals("updateTasfiye")) {
			// A returned document object means the liquidation update succeeded.
			if (result[0] instanceof GGEvrakDVO) {
				ggEvrakDvo = (GGEvrakDVO) result[0];
				// Saving is disabled so the same update cannot be submitted again from this
				// screen.
				getKaydetButton().setEnabled(false);
				this.getEvrakPanel().loadEvrak(ggEvrakDvo.getGgEvrakId(), null,
						2);
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"),
						getUyapInternalFrame());
				getOwnerUyapInternalFrame().saveSnap();
			} else if (result[0] instanceof ErrorDVO) {
				UyapMessageDialog.showError((ErrorDVO) result[0],
						getUyapInternalFrame());
			}
		}
	}

	private void loadComboBox(ArrayList dosyaTarafVekilBilgiliDVOList) {

		comboModel = new ComboListModel(dosyaTarafVekilBilgiliDVOList, true,
				false);

		// Uses the field directly, so getDosyaComboBox must already have created the combo.
		dosyaComboBox.setModel(comboModel);

		dosyaComboBox.setSelectedIndex(0);
	}

	private void filterMalTables() {
		// Cleared first so that repeated asset results do not pile up earlier rows.
		tasinirMalList.clear();

		for (int i = 0; i < this.malDvoList.size(); i++) {
			MalDVO malDvo = (MalDVO) this.malDvoList.get(i);
			// Every element must be a MalDVO with a non-null type, or the cast or equals call
			// throws. For example, three assets, two of them TASINIR, give two rows in the movable
			// table.
			if (malDvo.getMalTip().equals(MalTuruTipleri.TASINIR)) {
				tasinirMalList.add(malDvo);
			}
		}
		fillIflasTable();
		fillAlacakliTable();
		fillSahipTable();
		fillGayrimenkulTable();
		fillTasinirTable();

	}

	private void fillAlacakliTable() {
		// Each fill method clears its rows and then reloads them. If the class lookup or addRows
		// fails, only a log line is written and the table stays empty.
		try {
			this.alacakliUyapTable.clearRows();
			alacakliUyapTable.addRows(alacakliList, Class.forName("tr.com.ixvivio.uyap.fonk.icra.iflas.gui.c"));
		} catch (Exception e) {
			this.getMylogger().info("SetTabloda Hata Olustu");
		}

	}

	private void fillGayrimenkulTable() {
		try {
			this.gayrimenkulUyapTable.clearRows();
			gayrimenkulUyapTable.addRows(this.gayrimenkulList, Class
					.forName("tr.com.ixvivio.uyap.fonk.icra.gayrimenkulsatis.gui.GayrimenkulAdresTableModel"));
		} catch (Exception e) {
			this.getMylogger().info("SetTabloda Hata Olustu");
		}

	}
	private void fillIflasTable() {
		try {
			this.iflasUyapTable.clearRows();
			iflasUyapTable.addRows(this.iflasList, Class
					.forName("tr.com.ixvivio.uyap.fonk.icra.iflas.gui.a"));
		} catch (Exception e) {
			this.getMylogger().info("SetTabloda Hata Olustu");
		}

	}
	
	private void fillSahipTable() {
		try {
			this.ortakUyapTable.clearRows();
			ortakUyapTable.addRows(this.sahipList, Class
					 .forName("tr.com.ixvivio.uyap.fonk.icra.iflas.gui.d"));         
		} catch (Exception e) {
			this.getMylogger().info("SetTabloda Hata Olustu");
		}

	}

	private void fillTasinirTable() {
		try {
			this.tasinirUyapTable.clearRows();
			tasinirUyapTable.addRows(this.tasinirMalList, Class
					.forName("tr.com.ixvivio.uyap.fonk.icra.haciz.gui.MalTableModel"));
		} catch (Exception e) {
			this.getMylogger().info("SetTabloda Hata Olustu");
		}

	}

	/**
	 * This method initializes kaydetButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getKaydetButton() {
		if (kaydetButton == null) {
			kaydetButton = new UyapButton();
			kaydetButton.setBounds(737, 192, 117, 24);
			kaydetButton.setText("Kaydet");
			kaydetButton.setMnemonic('k');
			// Marked as the default button, so it is the one triggered as the panel's default
			// action.
			kaydetButton.setUyapDefaultButton(true);
		}
		return kaydetButton;
	}

	/**
	 * This method initializes evrakGidenPanel
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel
	 */
	private GidenEvrakPanel getEvrakPanel() {
		// Built once. initPanel receives the init data from createEvrakPanelInit before the panel
		// is placed.
		if (evrakGidenPanel == null) {
			evrakGidenPanel = new GidenEvrakPanel();
			evrakGidenPanel.initPanel(createEvrakPanelInit());
			evrakGidenPanel.setBounds(5, 148, 990, 192);
		}
		return evrakGidenPanel;
	}

	public InitGEvrakPanelDVO createEvrakPanelInit() {
		evrakPanelInit = new InitGEvrakPanelDVO();
		evrakPanelInit.getEvrakParamDVO().setIstekId(this.istekId);
		// The request type and the single document code below limit which outgoing documents this
		// panel offers.
		evrakPanelInit.getEvrakParamDVO().setIstekTuru(3);
		ArrayList evrakKodList = new ArrayList();
		evrakKodList.add("ICR_IFL_TSV_ILN_IFL_0040");
		evrakPanelInit.getEvrakKodKriterDVO().setEvrakTurKoduListesi(
				evrakKodList);
		evrakPanelInit.setOpType("gdnevrols");
		return evrakPanelInit;
	}

	protected void afterInit() {
		// Installs focus handling, records the clean baseline, and then gives the document panel
		// this frame; that call creates the document panel if it does not exist yet.
		setFocusManager(new UyapFocusManager(this));
		getOwnerUyapInternalFrame().saveSnap();
		getEvrakPanel().setUyapInternalFrame(getUyapInternalFrame());
	}

	/**
	 * This method initializes kapatButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			kapatButton = new CloseButton();
			kapatButton.setBounds(861, 192, 117, 24);
			kapatButton.setMnemonic('p');
			kapatButton.setText("Kapat");
		}
		return kapatButton;
	}

	/**
	 * returns component to set initial focus
	 * 
	 * @return getDosyaComboBox()
	 */
	public java.awt.Component getComponentForFocus() {
		return getDosyaComboBox();
	}

	/**
	 * Close panel
	 * 
	 * @return result of the close button
	 */

	public boolean kapat() {
		// Returns whatever the close button reports, so callers learn whether the panel actually
		// closed.
		return getKapatButton().close();
	}

	/**
	 * Checks the screen modification status
	 * 
	 * @algorithm Check the snap status of the owner frame and the evrak panel
	 * @return screen modification status
	 */

	public boolean isDirty() {
		// Either snapshot differing from its last saveSnap counts as unsaved work.
		if (getOwnerUyapInternalFrame().isSnapChanged()
				|| getEvrakPanel().isSnapChanged()) {
			return true;
		}
		return false;
	}

}
