/*
 * Builds a fixed-layout panel that shows case and document information above two linked tables,
 * one of poliçe rows and one of alacak kalemi rows, and sends both to the server with
 * "policekaydet". The constructors store the ids and optional lists, then initComponents builds
 * the lazily created widgets. If a poliçe list is given, preparePoliceList numbers it and
 * reloadTables loads both tables with XML adapters; otherwise rows come only from the dialogs.
 * afterInit fires server requests whose answers reach processResult and fill in the code data the
 * dialogs use. The add and edit dialogs attach this panel and report back through update: observed
 * 0 adds a row and 1 replaces the selected row.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.PoliceKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_TKT_0040 extends UyapPanel2 implements Observer {
	/**
	 * Case header panel that getDosyaBilgi creates from dosyaId. Its DOSYABILGILERI callback
	 * supplies alacaklilar, borclular and dosyaAcilisTarihi.
	 */
	private Dosya_Bilg dosyaBilgi = null;

	private EvrakBilgiPanel evrakBilgi = null;
	private UyapButton yeniPoliceButton = null;
	private UyapPanel policeBilgileriPanel = null;
	private JScrollPane alacakKalemiScrollPane = null;
	private UyapTable alacakKalemiTable = null;
	private JScrollPane eklenenPoliceScrollPane = null;
	private UyapTable eklenenPoliceTable = null;
	private UyapPanel eklenenPolicePanel = null;
	private UyapButton ekleButton = null;
	private UyapPanel alacakKalemiPanel = null;
	private UyapDefaultButton kaydetButton = null;
	private CloseButton kapatButton = null;
	private ICR_TKT_0040_POG_01 policeDialog = null;
	private ICR_DLG_AKG_01 alacakKalemiDialog = null;
	/**
	 * Code list from the "getalacakkalemkodlari" response. It is null until processResult stores
	 * it, and it is passed as is to the alacak kalemi dialog.
	 */
	private DVOList alacakKalemKodlari = null;
	private UyapComponentTableModel eklenenPoliceComponentModel = null;
	private UyapComponentTableModel alacakKalemiComponentModel = null;

	/**
	 * Starting models built on the plain adapters' columns. In list mode, reloadTables swaps both
	 * for models built on the XML adapters' columns.
	 */
	private UyapTableModel2 policeTableModel = new UyapTableModel2(PoliceKaydiDVOTableAdapter.getColumnNames());
	private UyapTableModel2 alacakKalemiTableModel = new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
	/**
	 * Filled from the "alacakkalemikodlubilgigetir" response. Dialogs opened before that response
	 * arrives receive null.
	 */
	private AlacakKalemiKodluBilgileriDVO kodluBilgi = null;
	private BigDecimal dosyaId = null;
	/**
	 * Request id used to load the document panel and sent with each save. In document mode it is
	 * the document's own id.
	 */
	private BigDecimal istekId = null;
	/**
	 * True only with the GGEvrakDVO constructor. In that case the document panel is built from
	 * that object instead of being loaded by istekId.
	 */
	private boolean evrakModu;
	private GGEvrakDVO evrakDVO = null;
	/**
	 * Set when any server response carries error code UYG_GNL_10008, and reported by
	 * degisiklikYapildimi.
	 */
	private boolean degisiklikYapildi = false;
	private UyapButton policeGuncelleButton = null;
	private UyapButton alacakGuncelleButton = null;
	/**
	 * A non-null policeList or alacakKalemiList puts the panel in list mode. List mode means
	 * checkbox selection in savePolice, XML adapters in update, and visible Güncelle buttons.
	 */
	private DVOList policeList = null;
	private DVOList alacakKalemiList = null;
	/**
	 * Rebuilt on each list-mode save from the checked poliçe rows and their matching alacak kalemi
	 * rows. Both lists are reset to empty when validation fails.
	 */
	private DVOList selectedPoliceList = new DVOList();
	private DVOList selectedAlacakList = new DVOList();
	/**
	 * Observers are keyed by hashCode. Attaching the same observer twice therefore keeps one
	 * entry, and detach removes it by that key.
	 */
	private HashMap observers = new HashMap();

	public static int ALACAK_KALEMI = 0;
	public static final String SUBJECT_NAME = "ICR_TKT_0220";
	private ICR_TKT_0040_POG_01 policeGuncelleDialog = null;
	private DVOList alacaklilar = null;
	private DVOList borclular = null;
	/**
	 * Set when a poliçe is added through the dialog or an alacak kalemi is deleted. isDirty
	 * combines it with the snapshot check.
	 */
	private boolean changed = false;
	private Timestamp dosyaAcilisTarihi = null;
	private UyapButton alacakSilButton = null;

    /**
     * No ids are set here, so evrakModu stays false and the document panel is loaded with a null
     * istekId.
     */
    public ICR_TKT_0040() {
        super();
        initComponents();
        initFrameNitelik();
    }

	public ICR_TKT_0040(BigDecimal dosyaId, BigDecimal istekId) {
		super();
		this.dosyaId = dosyaId;
		this.istekId = istekId;
		this.evrakModu = false;
		initComponents();
		initFrameNitelik();
	}

	/**
	 * List mode. alacakKalemiList starts empty, and preparePoliceList refills it from each
	 * poliçe's own alacak kalemi list during initComponents.
	 */
	public ICR_TKT_0040(BigDecimal dosyaId, BigDecimal istekId, DVOList policeList) {
		super();
		this.dosyaId = dosyaId;
		this.istekId = istekId;
		this.policeList = policeList;
		this.alacakKalemiList = new DVOList();
		this.evrakModu = false;
		initComponents();
		initFrameNitelik();
	}

	/**
	 * Document mode. istekId comes from the document, and the same GGEvrakDVO feeds the document
	 * panel directly.
	 */
	public ICR_TKT_0040(BigDecimal dosyaId, GGEvrakDVO evrakDVO) {
		super();
		this.dosyaId = dosyaId;
		this.istekId = evrakDVO.getGgEvrakId();
		this.evrakModu = true;
		this.evrakDVO = evrakDVO;
		initComponents();
		initFrameNitelik();
	}


	/**
	 * This method initializes dosyaBilgi
	 *
	 * @return tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg
	 */
	private Dosya_Bilg getDosyaBilgi() {
		// Each getter below creates its widget once and then reuses it. If a step throws, the
		// generic error is shown and the field keeps what was assigned before the failure. A
		// widget whose constructor threw is therefore created again on the next call, while one
		// that failed in a later setter is not.
		if (dosyaBilgi == null) {
			try {
				dosyaBilgi = new Dosya_Bilg(dosyaId);
				dosyaBilgi.setName("Dosya_Bilg1");
				dosyaBilgi.setLocation(5, 5);
				dosyaBilgi.setOpaque(false);
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return dosyaBilgi;
	}

	/**
	 * This method initializes evrakBilgi
	 *
	 * @return tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel
	 */
	private EvrakBilgiPanel getEvrakBilgi() {
		if (evrakBilgi == null) {
			try {
				// In document mode the panel is given the document object. Otherwise
				// initComponents loads it later through initPanel with buildEvrakPanelDVO.
				if (evrakModu) {
					evrakBilgi = new EvrakBilgiPanel(evrakDVO);
				}
				else {
					evrakBilgi = new EvrakBilgiPanel();
				}
				evrakBilgi.setName("Evrak_Bilg1");
				evrakBilgi.setSize(990, 125);
				evrakBilgi.setLocation(5, 150);
				evrakBilgi.setOpaque(false);
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return evrakBilgi;
	}

	/**
	 * This method initializes yeniPoliceButton
	 *
	 * @return UyapButton
	 */
	private UyapButton getYeniPoliceButton() {
		if (yeniPoliceButton == null) {
			try {
				yeniPoliceButton = new UyapButton();
				yeniPoliceButton.setBounds(793, 19, 172, 24);
				yeniPoliceButton.setName("yeniPoliceUyapButton");
				yeniPoliceButton.setMnemonic('y');
				yeniPoliceButton.setText("Yeni Poliçe Bilgisi");
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return yeniPoliceButton;
	}

	/**
	 * This method initializes ekleButton
	 *
	 * @return UyapButton
	 */
	private UyapButton getEkleButton() {
		if (ekleButton == null) {
			try {
				ekleButton = new UyapButton();
				ekleButton.setName("ekleUyapButton");
				ekleButton.setMnemonic('M');
				ekleButton.setText("Alacak Kalemi Ekle");
				ekleButton.setBounds(793, 20, 172, 24);
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return ekleButton;
	}

	/**
	 * This method initializes eklenenPolicePanel
	 *
	 * @return UyapPanel
	 */
	private UyapPanel getEklenenPolicePanel() {
		if (eklenenPolicePanel == null) {
			try {
				eklenenPolicePanel = new UyapPanel();
				eklenenPolicePanel.setName("eklenenPolicePanelBase");
				eklenenPolicePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Eklenen Poliçe Bilgileri ]",
				        TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				eklenenPolicePanel.setLayout(null);
				eklenenPolicePanel.setBounds(5, 20, 980, 115);
				eklenenPolicePanel.add(getYeniPoliceButton(), getYeniPoliceButton().getName());
				// this.getEklenenPolicePanel() here returns the field already assigned above, so
				// the call does not build a second panel.
				this.getEklenenPolicePanel().add(getEklenenPoliceScrollPane(), getEklenenPoliceScrollPane().getName());
				eklenenPolicePanel.add(getPoliceGuncelleButton(), null);
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return eklenenPolicePanel;
	}

	/**
	 * This method initializes alacakKalemiPanel
	 *
	 * @return UyapPanel
	 */
	private UyapPanel getAlacakKalemiPanel() {
		if (alacakKalemiPanel == null) {
			try {
				alacakKalemiPanel = new UyapPanel();
				alacakKalemiPanel.setName("alacakKalemiPanelBase");
				alacakKalemiPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
				        TitledBorder.DEFAULT_POSITION));
				alacakKalemiPanel.setLayout(null);
				alacakKalemiPanel.setBounds(5, 140, 980, 115);
				this.getAlacakKalemiPanel().add(getEkleButton(), getEkleButton().getName());
				this.getAlacakKalemiPanel().add(getAlacakKalemiScrollPane(), getAlacakKalemiScrollPane().getName());
				alacakKalemiPanel.add(getAlacakGuncelleButton(), null);
				alacakKalemiPanel.add(getAlacakSilButton(), null);
				alacakKalemiPanel.setOpaque(false);
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return alacakKalemiPanel;
	}

	/**
	 * This method initializes policeBilgileriPanel
	 *
	 * @return UyapPanel
	 */
	private UyapPanel getPoliceBilgileriPanel() {
		if (policeBilgileriPanel == null) {
			try {
				policeBilgileriPanel = new UyapPanel();
				policeBilgileriPanel.setName("policeBilgileriPanelBase");
				policeBilgileriPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Poliçe Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
				        TitledBorder.DEFAULT_POSITION));
				policeBilgileriPanel.setLayout(null);
				policeBilgileriPanel.setBounds(5, 275, 990, 290);
				this.getPoliceBilgileriPanel().add(getEklenenPolicePanel(), getEklenenPolicePanel().getName());
				this.getPoliceBilgileriPanel().add(getAlacakKalemiPanel(), getAlacakKalemiPanel().getName());
				policeBilgileriPanel.add(getKaydetButton(), getKaydetButton().getName());
				policeBilgileriPanel.add(getKapatButton(), getKapatButton().getName());
				policeBilgileriPanel.setOpaque(false);
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return policeBilgileriPanel;
	}

	/**
	 * This method initializes alacakKalemiScrollPane
	 *
	 * @return JScrollPane
	 */
	private JScrollPane getAlacakKalemiScrollPane() {
		if (alacakKalemiScrollPane == null) {
			try {
				alacakKalemiScrollPane = new JScrollPane();
				alacakKalemiScrollPane.setName("alacakKalemiJScrollPane");
				alacakKalemiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				alacakKalemiScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				alacakKalemiScrollPane.setBounds(7, 20, 776, 90);
				// The table getter calls back into this getter. That call returns the pane already
				// assigned above instead of recursing, so either getter may run first.
				this.getAlacakKalemiScrollPane().setViewportView(getAlacakKalemiTable());
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return alacakKalemiScrollPane;
	}

	/**
	 * This method initializes eklenenPoliceScrollPane
	 *
	 * @return JScrollPane
	 */
	private JScrollPane getEklenenPoliceScrollPane() {
		if (eklenenPoliceScrollPane == null) {
			try {
				eklenenPoliceScrollPane = new JScrollPane();
				eklenenPoliceScrollPane.setName("eklenenPoliceJScrollPane");
				eklenenPoliceScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
				eklenenPoliceScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				eklenenPoliceScrollPane.setBounds(7, 19, 776, 90);
				this.getEklenenPoliceScrollPane().setViewportView(getEklenenPoliceTable());
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return eklenenPoliceScrollPane;
	}

	/**
	 * This method initializes alacakKalemiTable
	 *
	 * @return UyapTable
	 */
	private UyapTable getAlacakKalemiTable() {
		if (alacakKalemiTable == null) {
			try {
				// The table shows this component model, which wraps alacakKalemiTableModel, until
				// reloadTables installs a different model with setModel.
				alacakKalemiComponentModel = new UyapComponentTableModel(alacakKalemiTableModel);
				alacakKalemiTable = new UyapTable(alacakKalemiComponentModel);
				alacakKalemiTable.setName("alacakKalemiJTable");
				this.getAlacakKalemiScrollPane().setColumnHeaderView(alacakKalemiTable.getTableHeader());
				this.getAlacakKalemiScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
				alacakKalemiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				alacakKalemiTable.setBounds(0, 0, 200, 200);
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return alacakKalemiTable;
	}

	/**
	 * This method initializes eklenenPoliceTable
	 *
	 * @return UyapTable
	 */
	private UyapTable getEklenenPoliceTable() {
		if (eklenenPoliceTable == null) {
			try {
				eklenenPoliceComponentModel = new UyapComponentTableModel(policeTableModel);
				eklenenPoliceTable = new UyapTable(eklenenPoliceComponentModel);
				eklenenPoliceTable.setName("eklenenPoliceJTable");
				this.getEklenenPoliceScrollPane().setColumnHeaderView(eklenenPoliceTable.getTableHeader());
				this.getEklenenPoliceScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
				eklenenPoliceTable.setBounds(0, 0, 200, 200);
			}
			catch (Throwable ex) {
				this.showError(ex);
			}
		}
		return eklenenPoliceTable;
	}

	/**
	 * Shows the generic UYG_GNL_10025 message for any widget creation failure.
	 */
	private void showError(Throwable ex) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10025"), this.getUyapPanel());
	}

	/**
	 * Must run after the panels are built. The two Güncelle listeners use the button fields
	 * directly, and those fields stay null until getEklenenPolicePanel and getAlacakKalemiPanel
	 * create them.
	 */
	private void addListeners() throws Exception {
		getYeniPoliceButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				addPolice();
			}
		});
		getEkleButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				addAlacakKalemi();
			}
		});
		getKaydetButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				savePolice();
			}
		});
		getKapatButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				closeUyapPanel();
			}
		});
		alacakGuncelleButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Editing needs exactly one selected row. More than one selected row and no
				// selected row each get a different error code.
				if (getAlacakKalemiTable().getSelectedRowCount() == 1)
				    editAlacakKalemi();
				else if (getAlacakKalemiTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
			}
		});
		policeGuncelleButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if (getEklenenPoliceTable().getSelectedRowCount() == 1)
					editPolice();
				else if (getEklenenPoliceTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10164"), getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10165"), getUyapInternalFrame());
			}
		});

		getAlacakSilButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Deletion uses the same single-row rule and the same error codes as alacak kalemi
				// editing.
				if (getAlacakKalemiTable().getSelectedRowCount() == 1)
					confirmDeleteAlacak();
				else if (getAlacakKalemiTable().getSelectedRowCount() > 1)
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"), getUyapInternalFrame());
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"), getUyapInternalFrame());
			}
		});

	}

	/**
	 * Asks the document panel to load the request given by istekId, including attachments, related
	 * persons and related documents. istekTuru 1 and opType "glnevrblg" are fixed values.
	 */
	private InitGEvrakPanelDVO buildEvrakPanelDVO() {
		InitGEvrakPanelDVO initGEvrakPanelDVO = new InitGEvrakPanelDVO();
		initGEvrakPanelDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		initGEvrakPanelDVO.getEvrakParamDVO().setIstekId(istekId);
		initGEvrakPanelDVO.getEvrakParamDVO().setIstekTuru(1);
		initGEvrakPanelDVO.setOpType("glnevrblg");
		return initGEvrakPanelDVO;
	}

	/**
	 * This method initializes this
	 */
	private void initComponents() {
		try {
			this.setName("ICR_TKT_0040");
			this.setLayout(null);
			// Fixed 1000 by 570 size. Every container here uses a null layout, so each child is
			// placed by its own setBounds call.
			this.setSize(1000, 570);
			this.add(getDosyaBilgi(), getDosyaBilgi().getName());
			this.add(getEvrakBilgi(), getEvrakBilgi().getName());
			this.add(getPoliceBilgileriPanel(), getPoliceBilgileriPanel().getName());
			// Both Güncelle buttons stay hidden unless list mode below shows them. Edit dialogs
			// therefore open only in list mode, where the tables hold the XML adapters that update
			// casts to when observed is 1.
			getPoliceGuncelleButton().setVisible(false);
			getAlacakGuncelleButton().setVisible(false);
			if (!evrakModu) {
				getEvrakBilgi().initPanel(buildEvrakPanelDVO());
			}
			// The three-argument constructor always sets alacakKalemiList, so this branch runs
			// there. preparePoliceList must run before reloadTables, because it builds
			// alacakKalemiList and sets the sıra and kayıt numbers that the refresh methods match
			// on.
			if (this.policeList != null || this.alacakKalemiList != null) {
				preparePoliceList();
				getPoliceGuncelleButton().setVisible(true);
				getAlacakGuncelleButton().setVisible(true);
				reloadTables();
			}
			addListeners();
		}
		catch (Throwable ex) {
			this.showError(ex);
		}
	}

	/**
	 * Passes the current poliçe row count to the dialog and attaches this panel so the dialog can
	 * report back through update.
	 */
	private void addPolice() {
		policeDialog = new ICR_TKT_0040_POG_01(eklenenPoliceTable.getRowCount(), kodluBilgi, getUyapPanel(),
		        "Eklenecek Poliçe Bilgisi", false, true);
		policeDialog.setVisible(true);
		policeDialog.attach(this);
	}

	private void addAlacakKalemi() {
		if (eklenenPoliceTable.getSelectedObject() == null) {
			// alacak kalemi eklemek için önce bir poliçe seçilmiş olmalıdır.
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10025"), getUyapPanel());
		}
		else {
			// The dialog receives the cached opening date, parties and code lists. These stay null
			// until their server responses have arrived.
			this.alacakKalemiDialog = new ICR_DLG_AKG_01(this.dosyaAcilisTarihi, kodluBilgi, alacakKalemKodlari,
			        this.alacaklilar, this.borclular, false, this.getUyapPanel(), "Alacak Kalemi Girişi", false, true);
			alacakKalemiDialog.setVisible(true);
			alacakKalemiDialog.attach(this);
		}
	}

	/**
	 * In list mode, only checked rows are sent, and the save is refused if any of them is marked
	 * Hayır. In plain mode, every row of both tables is sent.
	 */
	private void savePolice() {
		if (policeList != null || alacakKalemiList != null) {
			//policeler için geçerli mi geçerli değil mi kontrolü yapmadan önce
			//hangi poliçelerin seçildiğini buluyoruz
			ArrayList policeArrayList = getEklenenPoliceTable()
			        .getAdapters();
			DVOList selectedPolices = getEklenenPoliceTable().getDVOList();
			DVOList selectedPoliceAlacaks = getAlacakKalemiTable().getDVOList();
			selectedPoliceList = new DVOList();
			selectedAlacakList = new DVOList();
			boolean gecerlimi = true;
			// The adapters and DVOs come from the same table, so index i addresses the same row in
			// both. Example: three poliçe rows with sıra numbers 1, 2 and 3, rows 1 and 3 checked,
			// and alacak kalemi sıra numbers 1, 1, 2, 3. The loop collects the two sıra-1 items
			// and the sıra-3 item.
			for (int i = 0; i < getEklenenPoliceTable().getRowCount(); i++) {
				//eğer bu poliçe işaretlenmişse..
				if (((XMLPoliceKaydiDVOTableAdapter) policeArrayList
				        .get(i)).selected) {
					selectedPoliceList.addDVO(selectedPolices.getDVO(i));
					// Validity is read from the Uygunmu text set by the refresh methods or by
					// update. Only checked rows and their matched items can block the save.
					if (((PoliceKaydiDVO) selectedPolices.getDVO(i)).getUygunmu().equals("Hayır")) {
						gecerlimi = false;
					}
					//şimdi de bu poliçenin alacak kalemlerini bulmaya çalışıyoruz
					for (int j = 0; j < getAlacakKalemiTable().getRowCount(); j++) {
						//eğer poliçe ile alacak kalemi eşleşmişse
						if (((PoliceKaydiDVO) selectedPolices.getDVO(i)).getSiraNo().equals(
						        ((AlacakKalemiBilgileriDVO) selectedPoliceAlacaks.getDVO(j)).getSiraNo())) {
							//seçili alacakların içine ekliyoruz
							selectedAlacakList.addDVO((AlacakKalemiBilgileriDVO) selectedPoliceAlacaks.getDVO(j));
							if (((AlacakKalemiBilgileriDVO) selectedPoliceAlacaks.getDVO(j)).getUygunmu().equals(
							        "Hayır")) {
								gecerlimi = false;
							}
						}
					}
				}
			}
			// An empty selection is rejected. Otherwise, if gecerlimi held, the server receives
			// the checked poliçes, their matched alacak kalemi rows, the case id read from the
			// case header panel, and istekId.
			if (selectedPoliceList.getSize() == 0) {
				//hiç poliçe seçilmemişse uyarı verebiliriz.
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10184"), getUyapPanel());
			}
			else {
				//eğer poliçeler geçerli ise gönderim yapıyoruz, değilse hata
				//mesajı ekrana basıyoruz.
				if (gecerlimi)
					sendToServer("policekaydet", new Object[] {
					        selectedPoliceList, selectedAlacakList, dosyaBilgi.getDosyaID(),
					        new DVOBigDecimalWrapper(istekId) });
				else {
					//eğer poliçeler geçerli değil ise
					//poliçe listesini ve alacak listesini sıfırlıyoruz
					selectedPoliceList = new DVOList();
					selectedAlacakList = new DVOList();
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10170"), getUyapInternalFrame());
				}
			}
		}
		else {
			// Plain mode sends every row of both tables, with the dosyaId and istekId given to the
			// constructor. It is refused only when the poliçe table is empty.
			ArrayList alacaks1 = new ArrayList();
			Object[] args = new Object[4];
			ArrayList dl = getAlacakKalemiTable().getRowObjects();
			DVOList al = new DVOList(dl);
			ArrayList dl2 = getEklenenPoliceTable().getRowObjects();
			DVOList polices = new DVOList(dl2);

			args[0] = polices;
			args[1] = al;
			args[2] = new DVOBigDecimalWrapper(dosyaId);
			args[3] = new DVOBigDecimalWrapper(istekId);
			int siraNo = findUnlinkedPolice();
			//eğer hiç poliçe kaydı atılmamışsa
			if (polices.getSize() == 0)
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10074"), getUyapPanel());
			else
				sendToServer("policekaydet", args);
		}

	}

	/**
	 * The panel is dirty when the snapshot check reports a change since the last saveSnap, or when
	 * a poliçe add or an alacak kalemi delete has set changed.
	 */
	public boolean isDirty() {
		if (getPoliceBilgileriPanel().isSnapChanged() || changed)
			return true;
		return false;
	}

	/**
	 * Delegates closing, and the result returned to the caller, to the close button.
	 */
	public boolean kapat() {
		return kapatButton.close();
	}

	public void kaydet() {

	}

	/**
	 * Answers from the case header panel (DOSYABILGILERI) and from this panel's own requests all
	 * arrive here. The DOSYABILGILERI branch does not return, so its resp[0] still goes through
	 * the error check below.
	 */
	public void processResult(String methodName, Object resp[]) {
		if (methodName.equals(Dosya_Bilg.DOSYABILGILERI)) {
			// Cached for the alacak kalemi dialogs, which receive these parties and the opening
			// date when they open.
			this.alacaklilar = getDosyaBilgi().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
			this.borclular = getDosyaBilgi().getBorclularWithDosyaTarafVekilBilgiliDVO();
			this.dosyaAcilisTarihi = getDosyaBilgi().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
			// saveSnap follows each load in this method and pairs with the isSnapChanged check in
			// isDirty.
			getPoliceBilgileriPanel().saveSnap();
		}
		if (((BaseDVO) resp[0]).isError()) {
			// For error code UYG_GNL_10008 the panel also disables saving, clears changed, resets
			// the snapshot and sets degisiklikYapildi. Every error, this one included, is then
			// shown.
			if (((ErrorDVO) resp[0]).getErrorCode().equals("UYG_GNL_10008")) {
				getKaydetButton().setEnabled(false);
				getPoliceBilgileriPanel().saveSnap();
				changed = false;
				degisiklikYapildi = true;
			}
			UyapMessageDialog.showError((ErrorDVO) resp[0], this.getUyapPanel());
		}
		else if (methodName.equals("getalacakkalemkodlari")) {
			alacakKalemKodlari = (DVOList) resp[0];
			getPoliceBilgileriPanel().saveSnap();
		}
		else if (methodName.equals("alacakkalemikodlubilgigetir")) {
			kodluBilgi = (AlacakKalemiKodluBilgileriDVO) resp[0];
			getPoliceBilgileriPanel().saveSnap();
		}
	}

	/**
	 * Any transport error is reported with the single message UYG_GNL_10031, whatever errorInfo
	 * holds.
	 */
	public void setError(ServerErrorInfo errorInfo) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), this.getUyapPanel());
	}

	/**
	 * This method initializes kaydetButton
	 *
	 * @return UyapDefaultButton
	 */
	private UyapDefaultButton getKaydetButton() {
		if (kaydetButton == null) {
			kaydetButton = new UyapDefaultButton();
			kaydetButton.setBounds(745, 258, 85, 25);
			kaydetButton.setUyapDefaultButton(true);
		}
		return kaydetButton;
	}

	/**
	 * This method initializes kapatButton
	 *
	 * @return CloseButton
	 */
	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			kapatButton = new CloseButton();
			kapatButton.setBounds(862, 258, 85, 25);
		}
		return kapatButton;
	}

	// used by PoliceFrameClosedListener
	static UyapPanel policeBilgileriPanelOf(ICR_TKT_0040 panel) {
		// Package-level accessors that let PoliceFrameClosedListener reach the private getters.
		// Going through the getters creates the widgets if they do not exist yet.
		return panel.getPoliceBilgileriPanel();
	}

	// used by PoliceFrameClosedListener
	static CloseButton kapatButtonOf(ICR_TKT_0040 panel) {
		return panel.getKapatButton();
	}

	/**
	 * The two filters go to the server as string wrappers. processResult stores the answer as
	 * kodluBilgi.
	 */
	private void loadAlacakKalemiKodlu(String ustKodFilter, String tambulKodFilter) {
		sendToServer("alacakkalemikodlubilgigetir", new Object[] { new DVOStringWrapper(ustKodFilter),
		        new DVOStringWrapper(tambulKodFilter) });
	}

	/**
	 * Dialog callback. subjectName tells which dialog reported, observed says whether it added (0)
	 * or edited (1) a row, and args[0] carries the DVO.
	 */
	public void update(int observed, String subjectName, Object args[]) {
		if (subjectName == "ICR_TKT_0040_POG_01" && observed == 0) {
			changed = true;
			// Plain mode wraps the new poliçe in the plain adapter. List mode uses the XML adapter
			// and marks the row Evet as it is added, so savePolice treats it as valid. In both
			// modes addAdapter errors are logged and shown.
			if (policeList == null && alacakKalemiList == null) {
				final PoliceKaydiDVO police = (PoliceKaydiDVO) args[0];
				PoliceKaydiDVOTableAdapter policeAdapter = new PoliceKaydiDVOTableAdapter(police);
				UyapTableModel2 uyapTableModel2 = this.getEklenenPoliceTable()
				        .getUyapTableModel();
				try {
					uyapTableModel2.addAdapter(policeAdapter);
				}
				catch (UyapErrorException ex) {
					getMylogger().logMessage(ex.getMessage());
					UyapMessageDialog.showError(ex.getError(), getUyapPanel());
				}
			}
			else {
				final PoliceKaydiDVO police = (PoliceKaydiDVO) args[0];
				police.setUygunmu("Evet");
				XMLPoliceKaydiDVOTableAdapter policeAdapter = new XMLPoliceKaydiDVOTableAdapter(police);
				UyapTableModel2 uyapTableModel2 = this.getEklenenPoliceTable()
				        .getUyapTableModel();
				try {
					uyapTableModel2.addAdapter(policeAdapter);
				}
				catch (UyapErrorException ex) {
					getMylogger().logMessage(ex.getMessage());
					UyapMessageDialog.showError(ex.getError(), getUyapPanel());
				}
			}

		}
		else if (subjectName == "ICR_DLG_AKG_01" && observed == 0) {
			// The new alacak kalemi takes the sıra number and kayıt id of the poliçe selected when
			// the dialog reports back, not when it was opened. savePolice, findUnlinkedPolice and
			// refreshAlacakRows later use these values to link it to that poliçe.
			if (policeList == null && alacakKalemiList == null) {
				final AlacakKalemiBilgileriDVO alacak = (AlacakKalemiBilgileriDVO) args[0];
				alacak.setSiraNo(((PoliceKaydiDVO) this.getEklenenPoliceTable().getSelectedObject())
				        .getSiraNo());
				alacak.setAlacakKalemKayitID(((PoliceKaydiDVO) this.getEklenenPoliceTable().getSelectedObject())
				        .getKayitID());
				AlacakKalemiBilgileriTableAdapter alacakKalemiAdapter = new AlacakKalemiBilgileriTableAdapter(alacak);
				UyapTableModel2 uyapTableModel2 = this.getAlacakKalemiTable()
				        .getUyapTableModel();
				try {
					uyapTableModel2.addAdapter(alacakKalemiAdapter);
				}
				catch (UyapErrorException ex) {
					getMylogger().logMessage(ex.getMessage());
					UyapMessageDialog.showError(ex.getError(), getUyapPanel());
				}
			}
			else {
				final AlacakKalemiBilgileriDVO alacak = (AlacakKalemiBilgileriDVO) args[0];
				alacak.setSiraNo(((PoliceKaydiDVO) this.getEklenenPoliceTable().getSelectedObject())
				        .getSiraNo());
				alacak.setAlacakKalemKayitID(((PoliceKaydiDVO) this.getEklenenPoliceTable().getSelectedObject())
				        .getKayitID());
				XMLAlacakKalemiBilgileriTableAdapter alacakKalemiAdapter = new XMLAlacakKalemiBilgileriTableAdapter(
				        alacak);
				UyapTableModel2 uyapTableModel2 = this.getAlacakKalemiTable()
				        .getUyapTableModel();
				try {
					uyapTableModel2.addAdapter(alacakKalemiAdapter);
				}
				catch (UyapErrorException ex) {
					getMylogger().logMessage(ex.getMessage());
					UyapMessageDialog.showError(ex.getError(), getUyapPanel());
				}
			}

		}
		else if (subjectName == "ICR_DLG_AKG_01" && observed == 1) {
			// An edit replaces the selected row's data in place and redraws that row. Failures
			// show UYG_GNL_10003 without a parent panel.
			XMLAlacakKalemiBilgileriTableAdapter updatingAdapter = (XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTable
					.getSelectedAdapter();
			updatingAdapter.update((AlacakKalemiBilgileriDVO) args[0]);
			try {
				alacakKalemiTable.updateRow(updatingAdapter);
			}
			catch (Exception e) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		}
		else if (subjectName == "ICR_TKT_0040_POG_01" && observed == 1) {
			XMLPoliceKaydiDVOTableAdapter updatingAdapter = (XMLPoliceKaydiDVOTableAdapter) eklenenPoliceTable
					.getSelectedAdapter();
			updatingAdapter.update((PoliceKaydiDVO) args[0]);
			try {
				eklenenPoliceTable.updateRow(updatingAdapter);
				// Renumbers and revalidates every poliçe row, which also refreshes the alacak
				// kalemi rows.
				refreshPoliceRows();
			}
			catch (Exception e) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
			}
		}

	}

	private void initFrameNitelik() {
		this.getFrameNitelik().setTitle("Poliçe Bilgisinin Girilmesi (ICR_TKT_0040)");
		this.getFrameNitelik().setShortTitle("Poliçe Bilgisinin Girilmesi");
	}

	/**
	 * Runs the start-up requests. It registers for the case header's DOSYABILGILERI callback, then
	 * asks for the alacak kalem codes and the coded data; both answers reach processResult.
	 */
	protected void afterInit() {
		setFocusManager(new UyapFocusManager(this));
		getDosyaBilgi().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
		sendToServer("getalacakkalemkodlari", new Object[] { new DVOStringWrapper("1"),
		        new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString()) });
		loadAlacakKalemiKodlu("FAIZT", "PRBRM");
	}

	/**
	 * bu fonksiyon poliçelere ait alacak kalemi var mı yok mu yoklar.
	 * alacak kalemi olmayan ilk poliçenin sıra numarasını (1'den başlayarak)
	 * döner, her poliçenin alacak kalemi varsa 0 döner.
	 */
	private int findUnlinkedPolice() {
		ArrayList policeArrayList = new ArrayList();
		ArrayList alacakArrayList = new ArrayList();
		policeArrayList = this.getEklenenPoliceTable().getRowObjects();
		alacakArrayList = this.getAlacakKalemiTable().getRowObjects();
		int policeArraySize = policeArrayList.size();
		int alacakArraySize = alacakArrayList.size();
		// Example: poliçe kayıt ids 1, 2, 3 and alacak kalemi kayıt ids 1, 1, 3 give 2. With
		// poliçe rows but no alacak kalemi rows the result is 1. With no poliçe rows the loop is
		// skipped and 0 is returned.
		for (int i = 0; i < policeArraySize; i++) {
			boolean alacakVar = false;
			for (int j = 0; j < alacakArraySize; j++) {
				if (((PoliceKaydiDVO) policeArrayList.get(i)).getKayitID().equals(
				        ((AlacakKalemiBilgileriDVO) alacakArrayList.get(j)).getAlacakKalemKayitID())) {
					alacakVar = true;
					break;
				}
			}
			if (alacakVar == false) {
				//eğer poliçeye uygun bir alacak kalemi yoksa
				return i + 1;
			}
		}
		return 0;
	}

	public boolean degisiklikYapildimi() {
		return degisiklikYapildi;
	}

	/**
	 * This method initializes policeGuncelleButton
	 *
	 * @return UyapButton
	 */
	private UyapButton getPoliceGuncelleButton() {
		if (policeGuncelleButton == null) {
			policeGuncelleButton = new UyapButton();
			policeGuncelleButton.setBounds(793, 48, 172, 24);
			policeGuncelleButton.setText("Poliçe Güncelle");
			policeGuncelleButton.setMnemonic('L');
		}
		return policeGuncelleButton;
	}

	/**
	 * This method initializes alacakGuncelleButton
	 *
	 * @return UyapButton
	 */
	private UyapButton getAlacakGuncelleButton() {
		if (alacakGuncelleButton == null) {
			alacakGuncelleButton = new UyapButton();
			alacakGuncelleButton.setBounds(793, 78, 172, 24);
			alacakGuncelleButton.setText("Alacak Kalemi Güncelle");
			alacakGuncelleButton.setMnemonic('N');
		}
		return alacakGuncelleButton;
	}

	/**
	 * bu fonksiyon poliçe ve alacak kalemi tablolarını doldurmak için
	 * kullanılacak.
	 */
	private void reloadTables() {
		// Creates fresh models on the XML adapters' columns, loads policeList and alacakKalemiList
		// into them, and installs them on the tables. A null list stops the reload at that point
		// with a logged exception.
		policeTableModel = new UyapTableModel2(XMLPoliceKaydiDVOTableAdapter.getColumnNames());
		alacakKalemiTableModel = new UyapTableModel2(XMLAlacakKalemiBilgileriTableAdapter.getColumns());

		try {
			if (policeTableModel != null)
				policeTableModel.clear();
			if (alacakKalemiTableModel != null)
				alacakKalemiTableModel.clear();
			policeTableModel.loadRows(this.policeList
			        .getIterator(), XMLPoliceKaydiDVOTableAdapter.class);
			// refreshPoliceRows must follow setModel, because it reads the policeTableModel field
			// and updates rows through eklenenPoliceTable.
			this.getEklenenPoliceTable().setModel(policeTableModel);
			refreshPoliceRows();

			alacakKalemiTableModel
			        .loadRows(this.alacakKalemiList.getIterator(), XMLAlacakKalemiBilgileriTableAdapter.class);
			this.getAlacakKalemiTable().setModel(alacakKalemiTableModel);
			// refreshPoliceRows already called refreshAlacakRows while the new alacak kalemi model
			// was still empty, so this call does the real pass.
			refreshAlacakRows();
		}
		catch (UyapErrorException ex) {
			this.getMylogger().logException(ex);
		}
		catch (Exception ex) {
			this.getMylogger().logException(ex);
		}
	}

	/**
	 * bu fonksiyon poliçe satırlarında geri yükleme yapıp doğru verileri
	 * tablolarda gösterir
	 */
	private void refreshPoliceRows() {
		// Sıra numbers follow table order, starting at 1 for the first row, and Uygunmu becomes
		// Evet or Hayır from isPoliceValid. Example: after row 2 of three is edited, the rows
		// carry 1, 2, 3 again, and matching alacak kalemi rows get the same numbers in
		// refreshAlacakRows.
		for (int i = 0; i < policeTableModel.getRowCount(); i++) {
			PoliceKaydiDVO tempPolice = (PoliceKaydiDVO) ((XMLPoliceKaydiDVOTableAdapter) policeTableModel
			        .getAdapters().get(i)).getClientObject();
			//sıra numarasını poliçe ile alacağı aynı yapmak için..
			tempPolice.setSiraNo(new BigDecimal(i + 1));
			//uygun mu sütununu ayarlamak için..
			if (isPoliceValid(tempPolice)) {
				tempPolice.setUygunmu("Evet");
			}
			else {
				tempPolice.setUygunmu("Hayır");
			}
			try {
				eklenenPoliceTable.updateRow(tempPolice);
			}
			catch (UyapErrorException ex) {
				this.getMylogger().logException(ex);
			}

		}
		refreshAlacakRows();
	}

	/**
	 * bu fonksiyon alacak sırraları için doğru şekilde geri yükleme yapar
	 */
	private void refreshAlacakRows() {
		for (int i = 0; i < alacakKalemiTableModel.getRowCount(); i++) {
			AlacakKalemiBilgileriDVO tempAlacakKalemi = (AlacakKalemiBilgileriDVO) ((XMLAlacakKalemiBilgileriTableAdapter) alacakKalemiTableModel
			        .getAdapters().get(i)).getClientObject();

			// When no poliçe kayıt id matches, the alacak kalemi keeps its previous sıra number.
			for (int j = 0; j < policeTableModel.getRowCount(); j++) {
				PoliceKaydiDVO tempPolice = (PoliceKaydiDVO) ((XMLPoliceKaydiDVOTableAdapter) policeTableModel
				        .getAdapters().get(j)).getClientObject();
				//eğer poliçe kayıt ID sini alacakkalemlerinin kayıt ID si ile
				//karşılaştırıyoruz eğer eşleşirse poliçe ile alacak kalemi aynı
				//ise sıra numarasını poliçenin sıra numarası yapıyoruz.
				if (tempPolice.getKayitID().equals(tempAlacakKalemi.getAlacakKalemKayitID())) {
					tempAlacakKalemi.setSiraNo(tempPolice.getSiraNo());
				}
			}
			//alacak kalemi uygun mu? sütununu ayarlamak için..
			if (isAlacakKalemiValid(tempAlacakKalemi)) {
				tempAlacakKalemi.setUygunmu("Evet");
			}
			else {
				tempAlacakKalemi.setUygunmu("Hayır");
			}
			try {
				alacakKalemiTable.updateRow(tempAlacakKalemi);
			}
			catch (UyapErrorException ex) {
				this.getMylogger().logException(ex);
			}
		}
	}

	/**
	 * bu fonksiyon belirtilen alacak kalemi için doğru veri girilip girilmediği
	 * kontrolünü yapar. eğer doğru şekilde veri girilmişse geitri yükleme
	 * zamanında alacak kalemini doğru olarak işaretler.
	 */
	private boolean isAlacakKalemiValid(AlacakKalemiBilgileriDVO alacakKalemi) {
		// Requires every listed field to be non-null, both party lists to be non-empty, and the
		// first alacaklı entry to be an AlacakKalemTarafDVO. Later entries are not type-checked.
		if ((alacakKalemi.getAlacakKalemKod() == null || alacakKalemi.getAlacakKalemTutar() == null
		        || alacakKalemi.getAlacakKalemKayitID() == null || alacakKalemi.getTutarAdi() == null
		        || alacakKalemi.getSiraNo() == null || alacakKalemi.getAlacakliDVOList() == null
		        || alacakKalemi.getBorcluDVOList() == null || alacakKalemi.getAlacakliDVOList().getSize() == 0
		        || alacakKalemi.getBorcluDVOList().getSize() == 0 || !(alacakKalemi.getAlacakliDVOList()
		        .getDVO(0) instanceof AlacakKalemTarafDVO))) {
			return false;
		}
		return true;
	}

	/**
	 * bu fonksiyon poliçe için doldurulması gereken alanların dolu olup
	 * olmadığını kontrol eder.
	 */
	private boolean isPoliceValid(PoliceKaydiDVO police) {
		// Only null is rejected, so an empty string or a zero amount still passes.
		if (police.getKesideTarihi() == null || police.getBelgeninTutari() == null
		        || police.getTutarIsmi() == null || police.getOlmasiGerekenPulDegeri() == null
		        || police.getOlmasiGerekenPulDegeri() == null || police.getKesideciAdSoyad() == null
		        || police.getOdeyecekKisiAdSoyad() == null || police.getLehtarAdSoyad() == null
		        || police.getKesideYeri() == null || police.getVadeTarihi() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Opens the alacak kalemi dialog pre-filled with the selected row and attaches this panel so
	 * the dialog can report back through update.
	 */
	private void editAlacakKalemi() {
		if (this.alacakKalemiTable.getSelectedObject() != null) {
			this.alacakKalemiDialog = new ICR_DLG_AKG_01((AlacakKalemiBilgileriDVO) this.getAlacakKalemiTable()
					.getSelectedObject(), this.dosyaAcilisTarihi, kodluBilgi, alacakKalemKodlari, this.alacaklilar,
			        this.borclular, false, this.getUyapPanel(), "Alacak Kalemi Girişi", false, true);
			alacakKalemiDialog.setVisible(true);
			alacakKalemiDialog.attach(this);
		}
	}

	public void attach(Observer observer) {
		observers.put(new Integer(observer.hashCode()), observer);
	}

	public void detach(Observer observer) {
		observers.remove(new Integer(observer.hashCode()));
	}

	/**
	 * Same pattern for a poliçe. It uses its own dialog field, separate from the one addPolice
	 * fills.
	 */
	private void editPolice() {
		if (eklenenPoliceTable.getSelectedObject() != null) {
			PoliceKaydiDVO police = (PoliceKaydiDVO) eklenenPoliceTable.getSelectedObject();
			policeGuncelleDialog = new ICR_TKT_0040_POG_01(kodluBilgi, getUyapPanel(), police,
			        "Police Bilgisi Güncelleme", false, true);
			policeGuncelleDialog.setVisible(true);
			policeGuncelleDialog.attach(this);
		}
	}

	public Component getComponentForFocus() {
		return this.getYeniPoliceButton();
	}

	/**
	 * bu fonksiyon eğer poliçe listesi doluysa onun içindeki her polise özel
	 * alacak kalemlerini parse edip alacak kalemiList'ine atıyor.
	 */
	private void preparePoliceList() {
		// Example: two poliçes, the second with three alacak kalemi. Afterwards the poliçes carry
		// sıra and kayıt numbers 1 and 2, the three items carry 2 for both, and alacakKalemiList
		// holds those three. Numbers already present in the input are overwritten, and a poliçe
		// with a null item list adds nothing.
		alacakKalemiList = new DVOList();
		for (int i = 0; i < policeList.getSize(); i++) {
			((PoliceKaydiDVO) policeList.getDVO(i)).setSiraNo(new BigDecimal(i + 1));
			((PoliceKaydiDVO) policeList.getDVO(i)).setKayitID(new BigDecimal(i + 1));
			if (((PoliceKaydiDVO) policeList.getDVO(i)).getAlacakKalemleriDVOList() != null) {
				for (int j = 0; j < ((PoliceKaydiDVO) policeList.getDVO(i)).getAlacakKalemleriDVOList()
				        .getSize(); j++) {
					((AlacakKalemiBilgileriDVO) ((PoliceKaydiDVO) policeList.getDVO(i))
					        .getAlacakKalemleriDVOList().getDVO(j)).setAlacakKalemKayitID(((PoliceKaydiDVO) policeList
					        .getDVO(i)).getKayitID());
					((AlacakKalemiBilgileriDVO) ((PoliceKaydiDVO) policeList.getDVO(i))
					        .getAlacakKalemleriDVOList().getDVO(j)).setSiraNo(((PoliceKaydiDVO) policeList
					        .getDVO(i)).getSiraNo());
				}
				alacakKalemiList.addDVOList(((PoliceKaydiDVO) policeList.getDVO(i)).getAlacakKalemleriDVOList());
			}
		}
	}

	/**
	 * This method initializes alacakSilButton
	 *
	 * @return UyapButton
	 */
	private UyapButton getAlacakSilButton() {
		if (alacakSilButton == null) {
			alacakSilButton = new UyapButton();
			alacakSilButton.setBounds(793, 49, 172, 24);
			alacakSilButton.setText("Alalacak Kalemi Sil");
			alacakSilButton.setMnemonic('S');
		}
		return alacakSilButton;
	}

	/**
	 * The rows are removed only when the dialog closes with the answer EVET. The selection is read
	 * at closing time, and the rows go from alacakKalemiTableModel, which in list mode is the
	 * model installed by reloadTables.
	 */
	private void confirmDeleteAlacak() {
		ConfirmDialog confirmDialog = new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO(
		        "ICR_GNL_10248"));
		confirmDialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			@Override
			public void internalFrameClosing(InternalFrameEvent e) {
				ConfirmDialog conf = (ConfirmDialog) e.getSource();
				// Only the exact answer EVET deletes; any other answer leaves the table as it is.
				if (conf.getAnswer().equals("EVET")) {
					ArrayList As = new ArrayList();
					ArrayList ids = getAlacakKalemiTable().getSelectedAdapters();
					changed = true;
					try {
						// A failure here is only printed to the console, and changed stays set.
						alacakKalemiTableModel.removeRows(ids);
					}
					catch (UyapErrorException ex) {
						ex.printStackTrace();
					}
				}
			}
		});
	}
}
