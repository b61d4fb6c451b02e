/*
 * Builds the data-entry screen that records a court judgment against an enforcement file, stacking
 * three absolutely positioned sub-panels: file info, document info and a judgment form. Every
 * control is created lazily by its getter, and initialize() relies on the judgment panel's getter
 * to create all form controls and buttons before listeners are attached. The court is picked
 * through a unit search dialog that keeps only units whose first type is "09". Saving checks the
 * fields in a fixed order, stops at the first gap, and sends an IlamKaydiDVO under "addIlamKaydi".
 * processResult handles the server's error reply.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTuru;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.diskurumlar.DisKurumBirimAramaBirlesik;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_GNL_0355 extends UyapPanel2 {

	private CloseButton closeButton = null;

	private UyapDefaultButton saveButton = null;

	private UyapLabel ilamKararNumarasiLabel = null;

	private UyapLabel ilamTarihiLabel = null;

	private TextField ilamKararNumarasiYilField = null;

	private UyapDateField ilamTarihiDateField = null;

	private UyapPanel ilamBilgileriPanel = null;

	private Dosya_Bilg dosyaBilgiPanel = null;

	private EvrakBilgiPanel evrakBilgiPanel = null;

	private TextField ilamKararNumarasiSiraField = null;

	private UyapLabel kararSlashLabel = null;

	private UyapLabel ilamEsasNumarasiLabel = null;

	private TextField ilamEsasNumarasiYilField = null;

	private TextField ilamEsasNumarasiSiraField = null;

	private UyapLabel esasSlashLabel = null;

	private UyapLabel mahkemeLabel = null;

	private TextField mahkemeField = null;

	private UyapButton mahkemeSecButton = null;

	private UyapLabel ilamDurumuLabel = null;

	private UyapRadioButton ilamIslemleriBaslatanRadio = null;

	private UyapRadioButton ilamIslemleriDurduranRadio = null;

	private UyapRadioButton digerRadio = null;

	private ButtonGroup ilamDurumuGroup = null;

	private UyapLabel aciklamaLabel = null;

	private UyapTextArea aciklamaArea = null;

	/**
	 * File id passed to the file info panel; it must be set before initialize() runs because
	 * getDosyaBilgiPanel reads it.
	 */
	private BigDecimal dosyaId = null;

	/**
	 * Request id; when null the document panel is locked, otherwise its content is loaded for this
	 * id.
	 */
	private BigDecimal istekId = null;

	/**
	 * Court chosen in the search dialog; stays null until a unit of type "09" is picked, and
	 * createIlamKaydiDVO refuses to build a record while it is null.
	 */
	private BirimDVO ilamiVerenBirim = null;

	private JScrollPane aciklamaScrollPane = null;

	public ICR_GNL_0355(BigDecimal dosyaId, BigDecimal istekId) {

		super();
		this.dosyaId = dosyaId;
		this.istekId = istekId;
		// Called only after both ids are stored, since the lazy getters read them during
		// construction.
		initialize();
	}

	/**
	 * istekId stays null here, so the document panel ends up locked.
	 */
	public ICR_GNL_0355(BigDecimal dosyaId) {

		super();
		this.dosyaId = dosyaId;
		initialize();
	}

	/**
	 * Both ids stay null, so Dosya_Bilg is built with a null id and the document panel is locked.
	 */
	public ICR_GNL_0355() {

		super();
		initialize();
	}

	/**
	 * This method initializes dosyaBilgiPanel
	 *
	 * @return Dosya_Bilg
	 */
	private Dosya_Bilg getDosyaBilgiPanel() {

		// Lazy creation; a throw during construction goes to handleError and the field may stay
		// null, so the getter can return null.
		if (dosyaBilgiPanel == null) {
			try {
				dosyaBilgiPanel = new Dosya_Bilg(dosyaId);
				dosyaBilgiPanel.setName("Dosya_Bilg1");
				dosyaBilgiPanel.setBounds(1, 8, 797, 147);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return dosyaBilgiPanel;
	}

	/**
	 * This method initializes evrakBilgiPanel
	 *
	 * @return EvrakBilgiPanel
	 */
	private EvrakBilgiPanel getEvrakBilgiPanel() {

		if (evrakBilgiPanel == null) {
			try {
				evrakBilgiPanel = new EvrakBilgiPanel();
				evrakBilgiPanel.setName("Evrak_Bilg1");
				evrakBilgiPanel.setBounds(1, 158, 797, 178);
				// Without a request there is nothing to show, so the panel is locked instead of
				// being filled from createInitEvrakDVO.
				if (istekId == null) {
					// Reuses the getter, which returns the instance already assigned above, so no
					// second panel is created.
					getEvrakBilgiPanel().lock();
				} else {
					evrakBilgiPanel.initPanel(createInitEvrakDVO());
				}
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return evrakBilgiPanel;
	}

	/**
	 * This method initializes ilamKararNumarasiLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getIlamKararNumarasiLabel() {

		if (ilamKararNumarasiLabel == null) {
			try {
				ilamKararNumarasiLabel = new UyapLabel();
				ilamKararNumarasiLabel.setName("ilamKararNumarasiUyapLabel");
				ilamKararNumarasiLabel.setText("* İlam Karar Numarası");
				ilamKararNumarasiLabel.setBounds(12, 64, 165, 24);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return ilamKararNumarasiLabel;
	}

	/**
	 * This method initializes ilamTarihiLabel
	 *
	 * @return UyapLabel
	 */
	private UyapLabel getIlamTarihiLabel() {

		if (ilamTarihiLabel == null) {
			try {
				ilamTarihiLabel = new UyapLabel();
				ilamTarihiLabel.setName("ilamTarihiUyapLabel");
				ilamTarihiLabel.setText("* İlam Tarihi");
				ilamTarihiLabel.setBounds(460, 64, 131, 24);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return ilamTarihiLabel;
	}

	/**
	 * This method initializes ilamBilgileriPanel
	 *
	 * @return UyapPanel
	 */
	private UyapPanel getIlamBilgileriPanel() {

		if (ilamBilgileriPanel == null) {
			try {
				ilamBilgileriPanel = new UyapPanel();
				ilamBilgileriPanel.setName("ilamBilgileriPanelBase");
				ilamBilgileriPanel.setBorder(BorderFactory.createTitledBorder(null, "[ İlam Bilgileri ]",
						TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
				// Null layout makes every child's setBounds position final, and all children of
				// this panel rely on that.
				ilamBilgileriPanel.setLayout(null);
				ilamBilgileriPanel.setBounds(1, 339, 797, 256);
				// Each get...() call here creates its control on first use, so this method is
				// where every form control and all three buttons come into existence.
				getIlamBilgileriPanel().add(getIlamKararNumarasiLabel(), getIlamKararNumarasiLabel().getName());
				getIlamBilgileriPanel().add(getIlamTarihiLabel(), getIlamTarihiLabel().getName());
				ilamBilgileriPanel.add(getIlamEsasNumarasiLabel(), null);
				ilamBilgileriPanel.add(getMahkemeLabel(), null);
				ilamBilgileriPanel.add(getMahkemeField(), null);
				ilamBilgileriPanel.add(getIlamEsasNumarasiField(), null);
				ilamBilgileriPanel.add(getIlamEsasNumarasiSiraField(), null);
				getIlamBilgileriPanel().add(getIlamKararNumarasiYilField(), getIlamKararNumarasiYilField().getName());
				ilamBilgileriPanel.add(getIlamKararNumarasiSiraField(), null);
				getIlamBilgileriPanel().add(getIlamTarihiDateField(), getIlamTarihiDateField().getName());
				ilamBilgileriPanel.add(getKararSlashLabel(), null);
				ilamBilgileriPanel.add(getEsasSlashLabel(), null);
				ilamBilgileriPanel.add(getIlamDurumuLabel(), null);
				ilamBilgileriPanel.add(getIlamIslemleriBaslatanRadio(), null);
				ilamBilgileriPanel.add(getIlamIslemleriDurduranRadio(), null);
				ilamBilgileriPanel.add(getDigerRadio(), null);
				ilamBilgileriPanel.add(getAciklamaLabel(), null);
				ilamBilgileriPanel.add(getAciklamaScrollPane(), null);
				ilamBilgileriPanel.add(getMahkemeSecButton(), null);
				// Save and close buttons sit inside the judgment panel at y 225, not on the outer
				// panel.
				getIlamBilgileriPanel().add(getSaveButton(), getSaveButton().getName());
				getIlamBilgileriPanel().add(getCloseButton(), getCloseButton().getName());
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return ilamBilgileriPanel;
	}

	/**
	 * This method initializes ilamKararNumarasiYilField
	 *
	 * @return TextField
	 */
	private TextField getIlamKararNumarasiYilField() {

		if (ilamKararNumarasiYilField == null) {
			try {
				ilamKararNumarasiYilField = new TextField();
				ilamKararNumarasiYilField.setSize(43, 24);
				ilamKararNumarasiYilField.setName("ilamKararNumarasiYilFormattedTextField");
				ilamKararNumarasiYilField.setLocation(182, 64);
				ilamKararNumarasiYilField.setText("");
				// Year part of the decision number, limited to four characters.
				ilamKararNumarasiYilField.setMaxLength(4);
				ilamKararNumarasiYilField.setInputMode(3);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return ilamKararNumarasiYilField;
	}

	/**
	 * This method initializes ilamTarihiDateField
	 *
	 * @return UyapDateField
	 */
	private UyapDateField getIlamTarihiDateField() {

		if (ilamTarihiDateField == null) {
			try {
				ilamTarihiDateField = new UyapDateField();
				ilamTarihiDateField.setSize(116, 24);
				ilamTarihiDateField.setName("ilamTarihiDateField");
				ilamTarihiDateField.setLocation(618, 64);
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return ilamTarihiDateField;
	}

	/**
	 * Receives every Throwable caught while building the screen; its body is empty, so
	 * construction goes on with whatever controls were created.
	 */
	private void handleError(Throwable th) {

	}

	/**
	 * Reads the button fields directly rather than through getters, so it needs
	 * getIlamBilgileriPanel to have run first; otherwise a NullPointerException ends initialize().
	 */
	private void addListeners() throws Exception {

		mahkemeSecButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				openBirimSearch();
			}
		});

		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				kaydet();
			}
		});

		closeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {

				closeUyapPanel();
				return;
			}
		});
	}

	/**
	 * <p>
	 * Metodun amacı evrak panelini başlatacak DVO'yu oluşturmaktır.
	 * </p>
	 * 
	 * @return Created InitGEvrakPanelDVO.
	 */
	private InitGEvrakPanelDVO createInitEvrakDVO() {

		// Asks the document panel to load attachments, related persons and related documents for
		// istekId; the request type 1 and op type "glnevrblg" are passed as given.
		InitGEvrakPanelDVO dvo = new InitGEvrakPanelDVO();
		dvo.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		dvo.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		dvo.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		dvo.getEvrakParamDVO().setIstekId(istekId);
		dvo.getEvrakParamDVO().setIstekTuru(1);
		dvo.setOpType("glnevrblg");
		return dvo;
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {

		try {
			setName("ICR_GNL_0350_1");
			setLayout(null);
			setSize(800, 600);
			// The judgment panel is added first because its getter creates the buttons that
			// addListeners uses a few lines below.
			add(getIlamBilgileriPanel(), getIlamBilgileriPanel().getName());
			add(getDosyaBilgiPanel(), getDosyaBilgiPanel().getName());
			add(getEvrakBilgiPanel(), getEvrakBilgiPanel().getName());
			addListeners();
			setFocusManager(new UyapFocusManager(this));
			// Groups the three status radios so only one can be selected; since the starting radio
			// is preselected, exactly one is always selected.
			ButtonGroup ilamRdGrp = new ButtonGroup();
			ilamRdGrp.add(this.getIlamIslemleriBaslatanRadio());
			ilamRdGrp.add(this.getIlamIslemleriDurduranRadio());
			ilamRdGrp.add(this.getDigerRadio());
			getFrameNitelik().setTitle("İlam Bilgileri Girişi (ICR_GNL_0355)");
			getFrameNitelik().setShortTitle(" İlam Bilgileri Girişi");
		} catch (Throwable e) {
			handleError(e);
		}
	}

	/**
	 * Only reacts to an ErrorDVO reply to "addIlamKaydi"; other replies, including a successful
	 * save, cause no action here.
	 */
	public void processResult(String fromWhere, Object[] args) {

		if (fromWhere.equals("addIlamKaydi")) {
			if (args[0] instanceof ErrorDVO) {
				ErrorDVO error = (ErrorDVO) args[0];
				// For error code UYG_GNL_10008 the save button is disabled, which also makes
				// isDirty report false from then on.
				if (error.getErrorCode().equals("UYG_GNL_10008")) {
					getSaveButton().setEnabled(false);
				}
				UyapMessageDialog.showError(error, getUyapInternalFrame());
				return;
			}
		}
	}

	public void setError(ServerErrorInfo errorInfo) {

	}

	public boolean kapat() {

		// closeButton is created during initialize, so this assumes construction succeeded.
		return this.closeButton.close();

	}

	@Override
	public boolean isDirty() {

		// && binds tighter than ||, so the result is false when all six inputs (court, four number
		// parts, date) are empty, or when save is disabled. For example, a chosen court with
		// everything else empty gives true unless save was disabled. The description and status
		// radios are never checked.
		if (((this.getMahkemeField().getValue()).equals(""))
				&& ((this.getIlamKararNumarasiYilField().getValue()).equals(""))
				&& ((this.getIlamEsasNumarasiSiraField().getValue()).equals(""))
				&& ((this.getIlamEsasNumarasiField().getValue()).equals(""))
				&& ((this.getIlamKararNumarasiSiraField().getValue()).equals(""))
				&& (this.getIlamTarihiDateField().getDateText() == null
						|| (this.getIlamTarihiDateField().getDateText()).equals(""))
				|| (this.saveButton.isEnabled() == false)

		)

		{
			return false;

		}

		return true;

	}

	/**
	 * Save yapan metot. Validasyonlar yapılır.
	 * 
	 */
	public void kaydet() {

		// A null result means validation failed and the error dialog has already been shown.
		IlamKaydiDVO ilamDVO = createIlamKaydiDVO();
		if (ilamDVO == null) {
			return;
		}
		// The file id comes from the file info panel, not from the dosyaId field.
		Object[] args = new Object[] { dosyaBilgiPanel.getDosyaID(), ilamDVO };
		sendToServer("addIlamKaydi", args);
	}

	/**
	 * This method initializes ilamKararNumarasiSiraField
	 * 
	 * @return TextField
	 */
	private TextField getIlamKararNumarasiSiraField() {

		if (ilamKararNumarasiSiraField == null) {
			ilamKararNumarasiSiraField = new TextField();
			// Sequence part of the decision number, at most six characters.
			ilamKararNumarasiSiraField.setMaxLength(6);
			ilamKararNumarasiSiraField.setBounds(238, 64, 57, 24);
			ilamKararNumarasiSiraField.setText("");
			ilamKararNumarasiSiraField.setInputMode(3);
		}
		return ilamKararNumarasiSiraField;
	}

	/**
	 * This method initializes kararSlashLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getKararSlashLabel() {

		if (kararSlashLabel == null) {
			kararSlashLabel = new UyapLabel();
			kararSlashLabel.setBounds(226, 64, 9, 24);
			kararSlashLabel.setText("/");
		}
		return kararSlashLabel;
	}

	/**
	 * This method initializes ilamEsasNumarasiLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getIlamEsasNumarasiLabel() {

		if (ilamEsasNumarasiLabel == null) {
			ilamEsasNumarasiLabel = new UyapLabel();
			ilamEsasNumarasiLabel.setBounds(460, 33, 146, 24);
			ilamEsasNumarasiLabel.setText("* İlam Esas Numarası");
		}
		return ilamEsasNumarasiLabel;
	}

	/**
	 * This method initializes ilamEsasNumarasiYilField
	 * 
	 * @return TextField
	 */
	private TextField getIlamEsasNumarasiField() {

		if (ilamEsasNumarasiYilField == null) {
			ilamEsasNumarasiYilField = new TextField();
			ilamEsasNumarasiYilField.setBounds(618, 33, 43, 24);
			ilamEsasNumarasiYilField.setMaxLength(4);
			ilamEsasNumarasiYilField.setInputMode(3);
		}
		return ilamEsasNumarasiYilField;
	}

	/**
	 * This method initializes ilamEsasNumarasiSiraField
	 * 
	 * @return TextField
	 */
	private TextField getIlamEsasNumarasiSiraField() {

		if (ilamEsasNumarasiSiraField == null) {
			ilamEsasNumarasiSiraField = new TextField();
			ilamEsasNumarasiSiraField.setMaxLength(6);
			ilamEsasNumarasiSiraField.setBounds(675, 33, 57, 24);
			ilamEsasNumarasiSiraField.setInputMode(3);
		}
		return ilamEsasNumarasiSiraField;
	}

	/**
	 * This method initializes esasSlashLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getEsasSlashLabel() {

		if (esasSlashLabel == null) {
			esasSlashLabel = new UyapLabel();
			esasSlashLabel.setBounds(662, 33, 9, 24);
			esasSlashLabel.setText("/");
		}
		return esasSlashLabel;
	}

	/**
	 * This method initializes mahkemeLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getMahkemeLabel() {

		if (mahkemeLabel == null) {
			mahkemeLabel = new UyapLabel();
			mahkemeLabel.setBounds(12, 33, 165, 24);
			mahkemeLabel.setText("* İlamı Veren Mahkeme");
		}
		return mahkemeLabel;
	}

	/**
	 * This method initializes mahkemeField
	 * 
	 * @return TextField
	 */
	private TextField getMahkemeField() {

		if (mahkemeField == null) {
			mahkemeField = new TextField();
			mahkemeField.setBounds(182, 33, 247, 24);
			// Read-only; only the search dialog callback in openBirimSearch writes the court name
			// here.
			mahkemeField.setEditable(false);
		}
		return mahkemeField;
	}

	/**
	 * This method initializes closeButton
	 *
	 * @return CloseButton
	 */
	private CloseButton getCloseButton() {

		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(678, 225, 83, 25);
		}
		return closeButton;
	}

	/**
	 * This method initializes saveButton
	 *
	 * @return UyapDefaultButton
	 */
	private UyapDefaultButton getSaveButton() {

		if (saveButton == null) {
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(566, 225, 83, 25);
		}
		return saveButton;
	}

	/**
	 * This method initializes mahkemeSecButton
	 *
	 * @return UyapButton
	 */
	private UyapButton getMahkemeSecButton() {

		if (mahkemeSecButton == null) {
			mahkemeSecButton = new UyapButton();
			mahkemeSecButton.setBounds(323, 225, 133, 25);
			mahkemeSecButton.setText("Mahkeme Seç");
			mahkemeSecButton.setMnemonic('M');
		}
		return mahkemeSecButton;
	}

	private IlamKaydiDVO createIlamKaydiDVO() {

		// Collects the message that the catch block shows. Each check adds one message, focuses
		// the offending control and throws to leave at once, so the list holds at most one entry.
		ArrayList msgList = new ArrayList(0);
		try {
			IlamKaydiDVO dvo = new IlamKaydiDVO();
			// Checks run in screen order: court, case year, case sequence, decision year, decision
			// sequence, date. For example, with a court chosen and the case year empty, the only
			// message is "Esas Numarası Yıl", focus moves to that field and null is returned.
			if (ilamiVerenBirim == null) {
				msgList.add(new GuiErrorDVO("GUI_GNL_10001", "İlamı Veren Mahkeme"));
				mahkemeSecButton.requestFocus();
				throw new Exception();
			}
			dvo.setIlamiVerenBirimID(ilamiVerenBirim.getBirimId());
			if (ilamEsasNumarasiYilField.getValue().equals("")) {
				msgList.add(new GuiErrorDVO("GUI_GNL_10001", "Esas Numarası Yıl"));
				ilamEsasNumarasiYilField.requestFocus();
				throw new Exception();
			}
			dvo.setIlamDosyaNoYil(ilamEsasNumarasiYilField.getText());
			if (ilamEsasNumarasiSiraField.getValue().equals("")) {
				msgList.add(new GuiErrorDVO("GUI_GNL_10001", "Esas Numarası Sıra"));
				ilamEsasNumarasiSiraField.requestFocus();
				throw new Exception();
			}
			dvo.setIlamDosyaSira(ilamEsasNumarasiSiraField.getText());
			if (ilamKararNumarasiYilField.getValue().equals("")) {
				msgList.add(new GuiErrorDVO("GUI_GNL_10001", "Karar Numarası Yıl"));
				ilamKararNumarasiYilField.requestFocus();
				throw new Exception();
			}
			dvo.setIlamKararNoYil(ilamKararNumarasiYilField.getText());
			if (ilamKararNumarasiSiraField.getValue().equals("")) {
				msgList.add(new GuiErrorDVO("GUI_GNL_10001", "Karar Numarası Sıra"));
				ilamKararNumarasiSiraField.requestFocus();
				throw new Exception();
			}
			dvo.setIlamKararSira(ilamKararNumarasiSiraField.getText());
			if (getIlamTarihiDateField().getDateText() == null
					|| (getIlamTarihiDateField().getDateText()).equals("")) {
				msgList.add(new GuiErrorDVO("GUI_GNL_10001", "İlam Tarihi"));
				ilamTarihiDateField.requestFocus();
				throw new Exception();
			} else if (getIlamTarihiDateField().getTimestamp().after(getAppContext().getCurrentDate())) {
				msgList.add(ErrorDVO.createGenericErrorDVO(
						"İlam Tarihi sistem tarihinden büyük olamaz. Lütfen değiştirin."));
				ilamTarihiDateField.requestFocus();
				throw new Exception();
			}
			dvo.setIlamTarihi(ilamTarihiDateField.getTimestamp());
			// Because of the button group, one radio is always selected; the final else maps the
			// "Diğer" radio to DIGER.
			if (ilamIslemleriBaslatanRadio.isSelected()) {
				dvo.setIlamDurumu(IlamTuru.BASLATAN);
			} else if (ilamIslemleriDurduranRadio.isSelected()) {
				dvo.setIlamDurumu(IlamTuru.DURDURAN);
			} else {
				dvo.setIlamDurumu(IlamTuru.DIGER);
			}
			// Description text, limited to 200 characters by getAciklamaArea, is stored through
			// formatText.
			dvo.setIlamAciklama(aciklamaArea.formatText());
			return dvo;
		} catch (Exception e) {
			// Any Exception in the try block ends here, shows the collected messages and falls
			// through to return null.
			UyapMessageDialog.showErrors(msgList, getUyapInternalFrame());
		}
		return null;
	}

	/**
	 * This method initializes ilamDurumuLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getIlamDurumuLabel() {

		if (ilamDurumuLabel == null) {
			ilamDurumuLabel = new UyapLabel();
			ilamDurumuLabel.setBounds(11, 97, 165, 24);
			ilamDurumuLabel.setText("* İlamın Durumu ");
		}
		return ilamDurumuLabel;
	}

	/**
	 * This method initializes ilamIslemleriBaslatanRadio
	 * 
	 * @return UyapRadioButton
	 */
	private UyapRadioButton getIlamIslemleriBaslatanRadio() {

		if (ilamIslemleriBaslatanRadio == null) {
			ilamIslemleriBaslatanRadio = new UyapRadioButton();
			ilamIslemleriBaslatanRadio.setBounds(182, 97, 259, 24);
			ilamIslemleriBaslatanRadio.setText("İlam İşlemleri Başlatan Bir İlamdır");
			ilamIslemleriBaslatanRadio.setSelected(true);
		}
		return ilamIslemleriBaslatanRadio;
	}

	/**
	 * This method initializes digerRadio
	 * 
	 * @return UyapRadioButton
	 */
	private UyapRadioButton getDigerRadio() {

		if (digerRadio == null) {
			digerRadio = new UyapRadioButton();
			digerRadio.setBounds(182, 158, 259, 24);
			digerRadio.setText("Diğer");
		}
		return digerRadio;
	}

	/**
	 * This method initializes ilamIslemleriDurduranRadio
	 * 
	 * @return UyapRadioButton
	 */
	private UyapRadioButton getIlamIslemleriDurduranRadio() {

		if (ilamIslemleriDurduranRadio == null) {
			ilamIslemleriDurduranRadio = new UyapRadioButton();
			ilamIslemleriDurduranRadio.setText("İlam İşlemleri Durduran Bir İlamdır");
			ilamIslemleriDurduranRadio.setBounds(182, 127, 264, 24);
		}
		return ilamIslemleriDurduranRadio;
	}

	/**
	 * This method initializes aciklamaLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getAciklamaLabel() {

		if (aciklamaLabel == null) {
			aciklamaLabel = new UyapLabel();
			aciklamaLabel.setBounds(461, 97, 109, 24);
			aciklamaLabel.setText("Açıklama");
		}
		return aciklamaLabel;
	}

	/**
	 * This method initializes aciklamaArea
	 * 
	 * @return UyapTextArea
	 */
	private UyapTextArea getAciklamaArea() {

		if (aciklamaArea == null) {
			aciklamaArea = new UyapTextArea();
			aciklamaArea.setMaxLength(200);
		}
		return aciklamaArea;
	}

	/**
	 * Method to open birimSearch Panel.
	 */
	private void openBirimSearch() {

		// The result is taken when the dialog closes, not through a return value.
		new DisKurumBirimAramaBirlesik(getUyapPanel(), DisKurumBirimAramaBirlesik.BIRIM, true)
				.addInternalFrameListener(new UyapInternalFrameAdapter() {
					@Override
					public void internalFrameClosing(InternalFrameEvent evt) {

						DisKurumBirimAramaBirlesik arama = (DisKurumBirimAramaBirlesik) evt.getSource();
						// Closing with no selection keeps any previously chosen court.
						if (arama.getSelectedItems() == null) {
							return;
						}
						ArrayList birimler = arama.getSelectedItems().getArrayList();
						// Only the first selected unit is used, even if several were selected.
						ilamiVerenBirim = (BirimDVO) birimler.get(0);
						// A unit whose first type is not "09" clears both the stored court and the
						// text field, so a later save fails the court check.
						if (!ilamiVerenBirim.getBirimTuru1().equals("09")) {
							ilamiVerenBirim = null;
							mahkemeField.setText(null);
							return;
						}
						mahkemeField.setText(ilamiVerenBirim.getBirimAdi());
					}
				});
	}

	/**
	 * This method initializes aciklamaScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAciklamaScrollPane() {

		if (aciklamaScrollPane == null) {
			aciklamaScrollPane = new JScrollPane();
			// Wraps the description area so long text scrolls inside the fixed 174x86 box.
			aciklamaScrollPane.setViewportView(getAciklamaArea());
			aciklamaScrollPane.setBounds(618, 97, 174, 86);
		}
		return aciklamaScrollPane;
	}

	public Component getComponentForFocus() {

		// Focus starts on the case year field, not on the court selection.
		return getIlamEsasNumarasiField();
	}

}
