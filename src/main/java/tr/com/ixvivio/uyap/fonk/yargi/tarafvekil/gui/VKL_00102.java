/*
 * Builds the Swing form where a user attaches one or more lawyers (vekil) to parties of a case
 * file and sends the result to the server. Setting the file id, directly or through setGgEvrak,
 * requests the parties and authority types, and processResult loads them into the party table and
 * the authority-type state. The user picks parties in the table, lawyers in the embedded VKL_0010
 * panel, authority types through a dialog and a capacity in the combo box. The save button runs
 * validateAndContinue, whose checks lead to the VKL_0060 dialog, and only that dialog's confirming
 * event calls sendSaveRequest, which builds one record per party and lawyer pair. The evekalet
 * flag switches both the duplicate check and the server method used for saving.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapEventListener;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.SecondaryListener;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.SifatConstants;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.GecerlilikConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KodluListeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.MultipleListDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.HarcMasrafDialog;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.GetVekilYetkiTurleriVeTaraflarDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafVekilEkleInputDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafVekilKayitDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilYetkiTuruDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class VKL_00102 extends UyapPanel implements SecondaryListener {
	/**
	 * Constructs a VKL_00102 form for the specified file.
	 * 
	 * @param dosyaId
	 *            file ID
	 */
	public VKL_00102(BigDecimal dosyaId) {
		super();
		// Setting the file id before initComponents sends the load request and lazily creates the
		// VKL_0010 panel, which initComponents then places on the form.
		this.setDosyaId(dosyaId);
		this.initComponents();
	}

	/**
	 * Constructs a VKL_00102 form.
	 */
	public VKL_00102() {
		super();
		// Leaves dosyaId null, so nothing is loaded until setDosyaId or setGgEvrak is called.
		this.initComponents();
	}

	private UyapButton detailButton = null;

	/**
	 * Lazily creates the button that opens the detail view of the first selected party; its name
	 * is passed as the add constraint in initComponents.
	 */
	private UyapButton getDetailButton() {
		if (detailButton == null) {
			try {
				detailButton = new UyapButton();
				detailButton.setBounds(695, 25, 275, 25);
				detailButton.setName("btnCezaAyrintiliBilgiGoster1");
				detailButton.setText("Seçili Kişiyi Ayrıntılı Göster");
				detailButton.setMnemonic('S');
			} catch (java.lang.Throwable e) {
				handleException(e);
			}
		}
		return detailButton;
	}

	private UyapDefaultButton saveButton = null;
	private CloseButton closeButton = null;
	/**
	 * Embedded panel whose getVekilList supplies the lawyers used by every validation check and by
	 * the save records.
	 */
	private VKL_0010 partyPanel = null;
	private UyapLabel yetkiTuruLabel = null;
	UyapTableModel2 secondaryTableModel = null;

	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Parties chosen in the party table. The table's key and mouse listeners refresh this field.
	 * It is null until then and is reset to null after each save request.
	 */
	ArrayList selectedParties;
	BigDecimal dosyaId;
	/**
	 * When true, validation looks for existing vekaletname links instead of earlier assignments,
	 * and the save goes to "vekilevekaletnamever". The save input also takes its document id and
	 * date from ggEvrak.
	 */
	boolean evekaletMode = false;

	public void openPartyDetail(ActionEvent e) {

		// A null or empty selection stops here with the YRG_GNL_10002 error naming the party
		// field.
		if (selectedParties == null || selectedParties.isEmpty()) {
			YargiErrorDVO error = new YargiErrorDVO("YRG_GNL_10002");
			error.setFieldName("Taraf ");
			UyapMessageDialog.showError(error, this.getParentUyapInternalFrameBase());
			return;
		}

		DosyaSucVekilBilgiliTarafDVO tarafDVO = new DosyaSucVekilBilgiliTarafDVO();
		// Only the first selected party is shown, even when several rows are selected.
		tarafDVO = (DosyaSucVekilBilgiliTarafDVO) selectedParties.get(0);
		KisiKurumBilgileriDVO kisiKurumBilgileriDVO = new KisiKurumBilgileriDVO();
		kisiKurumBilgileriDVO = tarafDVO.getKisiKurumBilgileriDVO();
		DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
		dosyaKisiDVO = tarafDVO.getDosyaKisiDVO();
		int kisiKurum = kisiKurumBilgileriDVO.getTuru();
		TarafEkraniAcmaParametreleriDVO tarafPanelParam = new TarafEkraniAcmaParametreleriDVO();

		tarafPanelParam.setKisi_Or_Kurum(kisiKurum);
		tarafPanelParam.setKisiKurumBilgileriDVO(kisiKurumBilgileriDVO);
		tarafPanelParam.setDosyaKisiDVO(dosyaKisiDVO);
		tarafPanelParam.setAcilisMode(ModeConstants.ACILIS_MODU);
		tarafPanelParam.setAdresBilgileri(true);
		tarafPanelParam.setDigerBilgiler(true);
		tarafPanelParam.setEhliyetBilgileri(true);
		tarafPanelParam.setEsgalBilgileri(true);
		tarafPanelParam.setTevkifGozetimBilgileri(true);
		tarafPanelParam.setGM_KOD_TABLO("BLTR2");
		tarafPanelParam.setKimlikBilgileriPaneli(true);
		tarafPanelParam.setKurumBilgileriPaneli(true);
		tarafPanelParam.setNufusBilgileri(true);
		tarafPanelParam.setRolKodu(ClientSession.getInstance().getRolKodu());
		tarafPanelParam.setSucBilgileri(true);
		tarafPanelParam.setMultipleInsert(true);

		// Minimal mode turns off the suc, tevkif/gozetim and esgal sections. This must come after
		// the calls above, because these calls override the true values set there.
		if (GuiHelper.isMinimalMode()) {
			tarafPanelParam.setSucBilgileri(false);
			tarafPanelParam.setTevkifGozetimBilgileri(false);
			tarafPanelParam.setEsgalBilgileri(false);
		}

		// Opens TRF_0010 through the main frame, passing the parent frame, the parameters and the
		// window title as its arguments.
		TRF_0010 dialog = (TRF_0010) getMain_frame().openView(TRF_0010.class.getName(),
				new Object[] { this.getParentUyapInternalFrameBase(), tarafPanelParam,
						"Ayrıntılı Kişi Bilgilerinin Görüntülenmesi" });
	}

	/**
	 * Runs the save-button checks in a fixed order and stops at the first failure with an error
	 * dialog. The order is: presence of parties and lawyers, conflicting roles, an active lawyer,
	 * earlier assignments or vekaletname links depending on mode, and at least one authority type.
	 * Passing every check opens the lawyer selection dialog; the actual save is started later from
	 * that dialog's event.
	 */
	public void validateAndContinue(ActionEvent event) {
		boolean isTableEmpty = true;
		boolean isTablesSelectionsEmpty = true;

		// Only null counts as a missing vekil list, so an empty but non-null vekil list passes
		// these checks. A null or empty selection counts as missing.
		if (getPartyPanel().getVekilList() != null) {
			isTableEmpty = false;
		} else
			isTableEmpty = true;
		if (this.getSelectedParties() != null && !this.getSelectedParties().isEmpty()) {
			isTablesSelectionsEmpty = false;
		} else
			isTablesSelectionsEmpty = true;

		// The three checks below cover one or both inputs missing, each reporting YRG_GNL_10002
		// with the missing field's name. After them, parties and the lawyer list are both present.
		if (isTablesSelectionsEmpty && !isTableEmpty) {
			YargiErrorDVO error = new YargiErrorDVO("YRG_GNL_10002");
			error.setFieldName("Taraf ");
			UyapMessageDialog.showError(error, this.getParentUyapInternalFrameBase());
			return;
		}
		if (!isTablesSelectionsEmpty && isTableEmpty) {
			YargiErrorDVO error = new YargiErrorDVO("YRG_GNL_10002");
			error.setFieldName("Vekil ");
			UyapMessageDialog.showError(error, this.getParentUyapInternalFrameBase());
			return;
		}
		if (isTablesSelectionsEmpty && isTableEmpty) {
			YargiErrorDVO error = new YargiErrorDVO("YRG_GNL_10002");
			error.setFieldName("Taraf listesi ve vekil ");
			UyapMessageDialog.showError(error, this.getParentUyapInternalFrameBase());
			return;
		}
		// A non-null text names the first clashing pair of parties and becomes the field of the
		// YRG_GNL_10063 error.
		String messageText = this.checkConflictingRoles(this.getSelectedParties(), getPartyPanel().getVekilList());

		if (messageText != null) {
			YargiErrorDVO error = new YargiErrorDVO("YRG_GNL_10063");
			error.setFieldName(messageText);
			UyapMessageDialog.showError(error, this.getParentUyapInternalFrameBase());
			return;
		}
		// Rejects the save when a listed lawyer's record carries the active validity value, naming
		// that lawyer by first and last name.
		VekilKisiDVO vekilDVO = findActiveVekil(getPartyPanel().getVekilList());
		if (vekilDVO != null) {
			YargiErrorDVO error = new YargiErrorDVO("YRG_GNL_10064");
			error.setFieldName((vekilDVO.getKisiTumBilgileriDVO().getAdi() + " "
					+ vekilDVO.getKisiTumBilgileriDVO().getSoyadi()));
			UyapMessageDialog.showError(error, this.getParentUyapInternalFrameBase());
			return;
		}
		// Both inputs are known to be present here, so the choice between this branch and the next
		// depends on the evekalet flag alone.
		if (!isTablesSelectionsEmpty && !isTableEmpty && !this.isEvekalet()) {

			// Collects one message per match between a selected party's existing lawyers and the
			// new list; a single match blocks the save.
			ArrayList assignedParties = this.collectAssignedVekilMessages(this.partyPanel.getVekilList(),
					this.getSelectedParties()).getArrayList();
			if (assignedParties.size() != 0) {
				String messageText1 = new String();
				// Messages are joined with an HTML break after each one, so ["A", "B"] becomes
				// "A<br>B<br>".
				for (int index = 0; index < assignedParties.size(); ++index)
					messageText1 += (String) assignedParties.get(index) + "<br>";
				YargiErrorDVO assignedError = new YargiErrorDVO("YRG_GNL_10003");
				assignedError.setFieldName(messageText1);
				UyapMessageDialog.showError(assignedError, this.getParentUyapInternalFrameBase());
				return;
			}
		} else if (!isTablesSelectionsEmpty && !isTableEmpty && this.isEvekalet()) {
			// In evekalet mode, only existing lawyers flagged as vekaletnameli count, and the
			// error code is YRG_GNL_10025.
			ArrayList evekalet = this.collectVekaletnameMessages(this.partyPanel.getVekilList(),
					this.getSelectedParties()).getArrayList();
			if (evekalet.size() != 0) {
				String evekaletText = new String();
				for (int index = 0; index < evekalet.size(); ++index)
					evekaletText = evekaletText + (String) evekalet.get(index) + "<br>";
				YargiErrorDVO evekaletError = new YargiErrorDVO("YRG_GNL_10025");
				evekaletError.setFieldName(evekaletText);
				UyapMessageDialog.showError(evekaletError, this.getParentUyapInternalFrameBase());
				return;
			}
		}

		// Requires a non-empty authority-type selection, which loadVekilYetkiData may preset or
		// the yetki dialog sets.
		if (this.getSelectedYetkiTurleri().size() == 0) {
			UyapMessageDialog.showError(new YargiErrorDVO("YRG_GNL_10076"), this.getParentUyapInternalFrameBase());
			return;
		}

		// Saving is not started here; it runs from the confirmation event of the dialog opened by
		// this call.
		this.openVekilSelectDialog();

	}

	/**
	 * Sends the built input to one of two server methods chosen by the evekalet flag; error
	 * replies for either method are handled in processResult.
	 */
	private void sendSaveRequest() {
		TarafVekilEkleInputDVO saveInputDVO = buildTarafVekilEkleInput();
		Object[] params = new Object[1];
		params[0] = saveInputDVO;
		if (!this.isEvekalet()) {
			this.sendToServer("tarafavekilkaydet", params);
		} else if (this.isEvekalet()) {
			this.sendToServer("vekilevekaletnamever", params);
		}
		// Clearing the selection means a further save needs the user to select parties in the
		// table again.
		setSelectedParties(null);
	}

	public void closeForm(ActionEvent event) {
		this.getParentUyapInternalFrameBase().closeUyapFrame();
	}

	/**
	 * Opens the authority-type dialog with the list built by setVekilYetkiTuruList. The close
	 * listener is attached after setVisible, and the selection is read only when the dialog
	 * closes.
	 */
	public void openYetkiDialog(ActionEvent event) {
		final VKL_00102_DLG dialog = new VKL_00102_DLG(getParentUyapInternalFrameBase(),
				"VEKİL YETKİ TÜRÜ SEÇİMİ", true, true, getVekilYetkiTuruList());
		dialog.setVisible(true);
		dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e) {
				ArrayList selectedYT = dialog.getSelectedItems();
				setSelectedYetkiTurleri(selectedYT);
				getVekilYetkiField().setText("");
				// Joins descriptions with commas and no trailing comma: the loop adds every entry
				// but the last with a comma, then appends the last alone, so [A, B, C] gives
				// "A,B,C". An empty selection leaves the field cleared and stores an empty list,
				// which validateAndContinue then rejects.
				if (selectedYT.size() != 0) {
					String yetkiTurleri = new String();
					for (int i = 0; i < selectedYT.size() - 1; i++) {
						VekilYetkiTuruDVO yetkiTur = (VekilYetkiTuruDVO) selectedYT.get(i);
						yetkiTurleri = yetkiTurleri + yetkiTur.getYetkiTuruAciklamasi() + ",";
					}
					VekilYetkiTuruDVO yetkiTur = (VekilYetkiTuruDVO) selectedYT.get(selectedYT.size() - 1);
					yetkiTurleri = yetkiTurleri + yetkiTur.getYetkiTuruAciklamasi();
					getVekilYetkiField().setText(yetkiTurleri);
				}
			}
		});
	}

	/**
	 * Wires the buttons to their handlers and adds the two list selection listeners;
	 * initComponents calls it once, after the components are added.
	 */
	private void registerListeners() throws Exception {
		getDetailButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				openPartyDetail(event);
			}
		});

		getSaveButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				validateAndContinue(event);
			}
		});

		getCloseButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				closeForm(event);
			}
		});

		getYetkiSecButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				openYetkiDialog(event);
			}
		});

		getHarcButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				openHarcMasrafDialog();
			}
		});

		// Party selection refreshes the e-Takip lawyer list only after setVekilMap has supplied
		// the map. Adjusting events are skipped, so the refresh runs once per finished selection
		// change.
		getPartyTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (vekilMap != null) {
					if (!e.getValueIsAdjusting()) {
						refreshVekilInfo();
					}
				}
			}
		});
		// Picking an entry in the e-Takip lawyer list copies that lawyer into the VKL_0010 form.
		getVekilInfoList().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting()) {
					fillVekilFromSelection();
				}
			}
		});
	}

	/**
	 * Harç/masraf entries from the last closed HarcMasrafDialog; they are sent with the save input
	 * and stay null until that dialog has been closed once.
	 */
	private ArrayList harcMasrafList = null;

	/**
	 * Opens the harç/masraf entry dialog for the current file; its list is read when the dialog
	 * closes and kept for buildTarafVekilEkleInput.
	 */
	private void openHarcMasrafDialog() {
		final HarcMasrafDialog dialog = new HarcMasrafDialog(this.getDosyaId(),
				this.getParentUyapInternalFrameBase(), "Harc Masraf Girisi", false, true);
		dialog.setVisible(true);
		dialog.addInternalFrameListener(new UyapInternalFrameAdapter() {

			@SuppressWarnings("unchecked")
			public void internalFrameClosed(InternalFrameEvent e) {
				// Each close replaces any earlier list with the dialog's current one; the debug
				// line logs its size.
				setHarcMasrafList(dialog.getHarcMasrafList().getArrayList());
				if (harcMasrafList != null)
					getMylogger().debug("harcMasrafDVOList=" + getHarcMasrafList().size());
			}
		});

	}

	/**
	 * Initializes panel components and event listeners.
	 */
	private void initComponents() {
		try {

			setName("VKL_00102");
			// With a null layout, each component's position and size come only from the setBounds
			// call in its getter.
			setLayout(null);
			setSize(990, 423);
			add(getPartyScrollPane(), null);
			add(getDetailButton(), getDetailButton().getName());
			add(getPartyPanel(), null);
			add(getYetkiTuruLabel(), getYetkiTuruLabel().getName());
			add(getYetkiScrollPane(), null);
			add(getYetkiSecButton(), null);
			add(getAvukatSifatiLabel(), null);
			add(getSifatCombo(), null);
			add(getHarcButton(), null);
			add(getVekilInfoScrollPane(), null);
			add(getSaveButton(), getSaveButton().getName());
			add(getCloseButton(), null);

			this.setBorder(BorderFactory.createTitledBorder(null, "[ Taraf(lar)a Vekil(ler)i Kaydetme İşlemi ]",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			this.selectedParties = null;

			// The harç/masraf button is shown only in minimal mode.
			if (GuiHelper.isMinimalMode()) {
				getHarcButton().setVisible(true);
			} else {
				getHarcButton().setVisible(false);
			}
			// Visibility rules, listeners and the capacity list are applied after the components
			// are added. A Throwable from any step in this block goes to handleException.
			applyRoleVisibility();
			registerListeners();
			initSifatCombo();
		} catch (java.lang.Throwable e) {
			handleException(e);
		}
	}

	private UyapDefaultButton getSaveButton() {

		if (saveButton == null) {
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(573, 350, 213, 25);
			saveButton.setText("Seçili Vekili Kaydet");
			saveButton.setUyapDefaultButton(true);
			saveButton.setMnemonic('V');
		}
		return saveButton;
	}

	private CloseButton getCloseButton() {

		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(790, 350, 85, 25);
			closeButton.setMnemonic('p');
		}
		return closeButton;

	}

	private VKL_0010 getPartyPanel() {

		if (partyPanel == null) {
			partyPanel = new VKL_0010();
			partyPanel.setBounds(6, 120, 980, 223);
		}
		return partyPanel;
	}

	/**
	 * Handles server replies. An ErrorDVO from either save method sets errorOccurred and is shown.
	 * Except for YRG_GNL_10025, parties and authority types are then requested again with the same
	 * parameters setDosyaId uses. A non-error load reply refills the form and focuses the party
	 * table; other non-error replies take no action here.
	 */
	public void processResult(String serviceMethod, Object[] response) {
		if (response[0] instanceof ErrorDVO) {
			if (serviceMethod.equals("tarafavekilkaydet") || serviceMethod.equals("vekilevekaletnamever")) {
				errorOccurred = true;
				ErrorDVO err = (ErrorDVO) response[0];
				if (err.getErrorCode().equals("YRG_GNL_10025")) {
					UyapMessageDialog.showError(err, this.getParentUyapInternalFrameBase());
					return;
				} else {
					UyapMessageDialog.showError(err, this.getParentUyapInternalFrameBase());
					DVOStringWrapper stringWrapper = new DVOStringWrapper();
					stringWrapper.setVeri("VKLYT");
					Object[] params = new Object[2];
					params[0] = stringWrapper;
					params[1] = this.createDosyaSucRequest();
					sendToServer("getvekilyetkiturlerivetaraflar", params);
				}
			} else {
				// Errors from other service methods are shown without further action.
				UyapMessageDialog.showError((ErrorDVO) response[0], this.getParentUyapInternalFrameBase());
			}
		} else if (serviceMethod.equals("getvekilyetkiturlerivetaraflar")) {
			GetVekilYetkiTurleriVeTaraflarDVO taraflarDVO = new GetVekilYetkiTurleriVeTaraflarDVO();
			taraflarDVO = (GetVekilYetkiTurleriVeTaraflarDVO) response[0];
			loadVekilYetkiData(taraflarDVO);
			// After the data is loaded, the party table receives focus.
			this.getComponentForFocus().requestFocus();
		}
	}

	private UyapLabel getYetkiTuruLabel() {

		if (yetkiTuruLabel == null) {
			yetkiTuruLabel = new UyapLabel();
			yetkiTuruLabel.setBounds(20, 348, 99, 24);
			yetkiTuruLabel.setText("Yetki Türü");
		}
		return yetkiTuruLabel;

	}

	/**
	 * Request shared by setDosyaId and the reload after a save error. It carries the file id and
	 * the status value "E", with the vekil-bilgisi flag set to true.
	 */
	public DosyaKisiDosyaSucDVO createDosyaSucRequest() {
		DosyaKisiDosyaSucDVO dosyaSucDVO = new DosyaKisiDosyaSucDVO();
		dosyaSucDVO.setDosyaId(this.getDosyaId());
		dosyaSucDVO.setDosyaDurumu("E");
		dosyaSucDVO.setVekilBilgisiIsteniyor(true);
		return dosyaSucDVO;
	}

	/**
	 * Every party of the file from the last load reply; checkConflictingRoles reads it and needs
	 * it non-null.
	 */
	ArrayList allParties;

	/**
	 * Stores the authority types and preselects the type coded VKLYT00004 when present. It then
	 * reloads the party table and keeps the full party list for the role check.
	 */
	public void loadVekilYetkiData(GetVekilYetkiTurleriVeTaraflarDVO vekilYetkiData) {
		ArrayList tarafList = new ArrayList();
		ArrayList yetkiTuruList = new ArrayList();
		tarafList = vekilYetkiData.getDosyaSucVekilBilgiliTarafDVOList();
		yetkiTuruList = vekilYetkiData.getKodluBilgilerDVOList();
		// The raw list holds TGnlTktDVO items, and setVekilYetkiTuruList converts them. The loop
		// therefore reads the converted vekilYetkiTuruList, which has the same size as
		// yetkiTuruList.
		this.setVekilYetkiTuruList(yetkiTuruList);
		for (int nIndex = 0; nIndex < yetkiTuruList.size(); nIndex++) {
			VekilYetkiTuruDVO yetkiTuruDVO = (VekilYetkiTuruDVO) vekilYetkiTuruList.get(nIndex);

			// The first match becomes the only selected type and its description is shown; without
			// a match the earlier selection stays unchanged.
			if (yetkiTuruDVO.getYetkiTuruKod().equals("VKLYT00004")) {
				ArrayList yetkiList = new ArrayList();
				yetkiList.add(yetkiTuruDVO);
				this.setSelectedYetkiTurleri(yetkiList);
				this.getVekilYetkiField().setText(yetkiTuruDVO.getYetkiTuruAciklamasi());
				break;
			}
		}
		// reloadPartyTable needs partyTableModel, which exists only after getPartyTable has run.
		reloadPartyTable(tarafList);
		setAllParties(tarafList);

	}

	/**
	 * Builds the save input from the current form state, with one TarafVekilKayitDVO per pair of
	 * selected party and listed lawyer. For example, two parties and three lawyers give six
	 * records.
	 */
	public TarafVekilEkleInputDVO buildTarafVekilEkleInput() {
		TarafVekilEkleInputDVO tarafVekilEkleInputDVO = new TarafVekilEkleInputDVO();
		// In evekalet mode, ggEvrak must already be set, because its id and date are copied into
		// the input.
		if (this.isEvekalet()) {

			tarafVekilEkleInputDVO.setGgEvrakId(this.getGgEvrak().getGgEvrakId());
			tarafVekilEkleInputDVO.setIslemTarihi(this.getGgEvrak().getBirimEvrakTarih());

		} else {
			tarafVekilEkleInputDVO.setGgEvrakId(null);
		}
		tarafVekilEkleInputDVO.setAciklama(null);

		tarafVekilEkleInputDVO.setDosyaId(this.getDosyaId());
		DosyaKisiDVO dosyaKisiDVO = null;
		DosyaSucVekilBilgiliTarafDVO tarafDVO = null;

		BigDecimal ilkKisiKurumId = null;
		BigDecimal dosyaKisiId = null;

		ArrayList tarafList = new ArrayList();
		tarafList = this.getSelectedParties();

		ArrayList vekilSelectedList = new ArrayList();
		vekilSelectedList = this.getPartyPanel().getVekilList();

		BigDecimal vekilId = null;
		TarafVekilKayitDVO tarafVekilKayitDVO = null;
		ArrayList tarafVekilKayitList = new ArrayList();

		for (int counterTaraf = 0; counterTaraf < tarafList.size(); counterTaraf++) {
			tarafDVO = (DosyaSucVekilBilgiliTarafDVO) tarafList.get(counterTaraf);
			dosyaKisiDVO = tarafDVO.getDosyaKisiDVO();
			ilkKisiKurumId = dosyaKisiDVO.getIlkKisiKurumId();
			dosyaKisiId = dosyaKisiDVO.getDosyaKisiId();
			for (int counterVekil = 0; counterVekil < vekilSelectedList.size(); counterVekil++) {
				VekilKisiDVO vekilDVO = (VekilKisiDVO) vekilSelectedList.get(counterVekil);
				vekilId = vekilDVO.getAvukatDVO().getAVUKAT_ID();
				tarafVekilKayitDVO = new TarafVekilKayitDVO();
				tarafVekilKayitDVO.setILK_KISIKURUM_ID(ilkKisiKurumId);
				tarafVekilKayitDVO.setDosyaKisiId(dosyaKisiId);
				tarafVekilKayitDVO.setVEKIL_ID(vekilId);
				// Every record gets the same selected authority-type list instance and the same
				// capacity id.
				tarafVekilKayitDVO.setVekilYetkiTuruDVOList(getSelectedYetkiTurleri());
				// The capacity id is the array index assigned to the chosen entry in
				// initSifatCombo.
				tarafVekilKayitDVO.setSifati(((KodluListeDVO) this.getSifatCombo().getSelectedItem()).getId());
				tarafVekilKayitList.add(tarafVekilKayitDVO);
			}
		}
		tarafVekilEkleInputDVO.setTarafVekilKayitDVOArrayList(tarafVekilKayitList);
		// The addresses come from the VKL_0060 confirmation event, which stores them just before
		// it calls sendSaveRequest.
		tarafVekilEkleInputDVO.setAvukatAdresList(this.getAvukatAdresList());

		tarafVekilEkleInputDVO.setHarcMasrafDVOList(this.getHarcMasrafList());

		return tarafVekilEkleInputDVO;

	}

	public ArrayList getSelectedParties() {
		return selectedParties;
	}

	public void setSelectedParties(ArrayList selectedParties) {
		this.selectedParties = selectedParties;
	}

	/**
	 * Returns one message for each match, by AVUKAT_ID, between an existing lawyer of a selected
	 * party and a lawyer in allVekilList. An empty result means no selected party already has one
	 * of the new lawyers.
	 */
	public DVOList collectAssignedVekilMessages(ArrayList allVekilList, ArrayList selectedTarafList) {
		// Daha Önceden Aynı Vekille Eşleşmiş Tarafın Bilgisini Toplamak İçin
		ArrayList errorMessageList = new ArrayList();
		String adi = "", soyadi = "", unvani = "", messageText = "", avukatAdi = "";
		BigDecimal vekilId = null, vekilId2 = null;

		String kurumAdi = "";

		ArrayList vekilKisiDVOList = new ArrayList();
		// Seçilen Tüm Taraflar Gezilir
		DosyaSucVekilBilgiliTarafDVO selectedDVO = null;
		for (int counter1 = 0; counter1 < selectedTarafList.size(); counter1++) {
			selectedDVO = new DosyaSucVekilBilgiliTarafDVO();
			selectedDVO = (DosyaSucVekilBilgiliTarafDVO) selectedTarafList.get(counter1);
			DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
			dosyaKisiDVO = selectedDVO.getDosyaKisiDVO();
			KisiKurumBilgileriDVO kisiKurumBilgileriDVO = new KisiKurumBilgileriDVO();
			kisiKurumBilgileriDVO = selectedDVO.getKisiKurumBilgileriDVO();
			// Seçilen Tarafın Özelliklerini Elde Etmek İçin
			int kisi_Kurum = kisiKurumBilgileriDVO.getTuru();
			// Persons are named by first and last name and institutions by institution name; the
			// message below picks between the two by this same type value.
			if (kisi_Kurum == (KisiKurumTuru.KISI).intValue()) {
				KisiTumBilgileriDVO kisiDVO = new KisiTumBilgileriDVO();
				kisiDVO = kisiKurumBilgileriDVO.getKisiTumDVO();
				adi = kisiDVO.getAdi();
				soyadi = kisiDVO.getSoyadi();
			}
			if (kisi_Kurum == (KisiKurumTuru.KURUM).intValue()) {
				KurumDVO kurumDVO = new KurumDVO();
				kurumAdi = kisiKurumBilgileriDVO.getKurumDVO().getKurumAdi();
			}
			// Her Tarafın Başlangıçtan Beri Aldığı Vekil Kişiler Listesi Elde
			// Edilir
			vekilKisiDVOList = selectedDVO.getVekilArrayList();

			// Bu Vekil Kişiler Listesinde Teker Teker Gezilip Birbirleri ile
			// Karşılaştırılır
			for (int counter2 = 0; counter2 < vekilKisiDVOList.size(); counter2++) {
				VekilKisiDVO vekilKisiDVO = new VekilKisiDVO();
				vekilKisiDVO = (VekilKisiDVO) vekilKisiDVOList.get(counter2);
				KisiTumBilgileriDVO avukatDVO = new KisiTumBilgileriDVO();
				avukatDVO = vekilKisiDVO.getKisiTumBilgileriDVO();
				String vekilAdi = avukatDVO.getAdi();
				String vekilSoyadi = avukatDVO.getSoyadi();
				vekilId = vekilKisiDVO.getAvukatDVO().getAVUKAT_ID();

				// A lawyer found in both lists yields one message per occurrence in allVekilList,
				// so listing the same lawyer twice gives two messages.
				for (int counter3 = 0; counter3 < allVekilList.size(); counter3++) {
					VekilKisiDVO allVekilKisiDVO = new VekilKisiDVO();
					allVekilKisiDVO = (VekilKisiDVO) allVekilList.get(counter3);
					vekilId2 = allVekilKisiDVO.getAvukatDVO().getAVUKAT_ID();
					if (vekilId.compareTo(vekilId2) == 0) {
						String uyariMesaji = "";
						if (kisi_Kurum == (KisiKurumTuru.KISI).intValue()) {
							uyariMesaji = kurumAdi;
							// For a person, the text reads "<adi> <soyadi> Kisisine <vekilAdi>
							// <vekilSoyadi> Isimli Avukat ".
							uyariMesaji = adi + " " + soyadi + " Kisisine " + vekilAdi + " " + vekilSoyadi + " Isimli Avukat ";
						} else {
							uyariMesaji = kurumAdi;
							uyariMesaji = kurumAdi + " Kurumuna " + vekilAdi + " " + vekilSoyadi + " Isimli Avukat ";
						}

						errorMessageList.add(uyariMesaji);
					}
				}
			}
		}

		// The list is wrapped in a DVOList, and callers unwrap it with getArrayList.
		DVOList dvoList = new DVOList(errorMessageList);
		return dvoList;
	}

	/**
	 * Kaydet butonunu e-vekalet ile taraf vekil atama moduna geçirir.
	 */
	@SuppressWarnings("unchecked")
	public void prepareAssignMode() {
		this.getSaveButton().setText("Seçili Tarafa Vekil Ata");
		this.getSaveButton().setMnemonic('F');
		this.setEvekalet(true);
	}

	/**
	 * Walks the lists the same way as collectAssignedVekilMessages. A match counts only when the
	 * selected party's existing lawyer has getVekaletnameliMi equal to "E", and the message
	 * wording differs.
	 */
	public DVOList collectVekaletnameMessages(ArrayList allVekilList, ArrayList selectedTarafList) {
		// Daha Önceden Aynı Vekille Eşleşmiş Tarafın Bilgisini Toplamak İçin
		ArrayList errorMessageList = new ArrayList();
		String adi = "", soyadi = "", unvani = "", messageText = "", avukatAdi = "";
		BigDecimal vekilId = null, vekilId2 = null;

		String kurumAdi = "";

		ArrayList vekilKisiDVOList = new ArrayList();
		// Seçilen Tüm Taraflar Gezilir
		DosyaSucVekilBilgiliTarafDVO selectedDVO = null;
		for (int counter1 = 0; counter1 < selectedTarafList.size(); counter1++) {
			selectedDVO = new DosyaSucVekilBilgiliTarafDVO();
			selectedDVO = (DosyaSucVekilBilgiliTarafDVO) selectedTarafList.get(counter1);
			DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
			dosyaKisiDVO = selectedDVO.getDosyaKisiDVO();
			KisiKurumBilgileriDVO kisiKurumBilgileriDVO = new KisiKurumBilgileriDVO();
			kisiKurumBilgileriDVO = selectedDVO.getKisiKurumBilgileriDVO();
			// Seçilen Tarafın Özelliklerini Elde Etmek İçin
			int kisi_Kurum = kisiKurumBilgileriDVO.getTuru();
			if (kisi_Kurum == (KisiKurumTuru.KISI).intValue()) {
				KisiTumBilgileriDVO kisiDVO = new KisiTumBilgileriDVO();
				kisiDVO = kisiKurumBilgileriDVO.getKisiTumDVO();
				adi = kisiDVO.getAdi();
				soyadi = kisiDVO.getSoyadi();
			}
			if (kisi_Kurum == (KisiKurumTuru.KURUM).intValue()) {
				KurumDVO kurumDVO = new KurumDVO();
				kurumAdi = kisiKurumBilgileriDVO.getKurumDVO().getKurumAdi();
			}
			// Her Tarafın Başlangıçtan Beri Aldığı Vekil Kişiler Listesi Elde
			// Edilir
			vekilKisiDVOList = selectedDVO.getVekilArrayList();

			// Bu Vekil Kişiler Listesinde Teker Teker Gezilip Birbirleri ile
			// Karşılaştırılır
			for (int counter2 = 0; counter2 < vekilKisiDVOList.size(); counter2++) {
				VekilKisiDVO vekilKisiDVO = new VekilKisiDVO();
				vekilKisiDVO = (VekilKisiDVO) vekilKisiDVOList.get(counter2);
				KisiTumBilgileriDVO avukatDVO = new KisiTumBilgileriDVO();
				avukatDVO = vekilKisiDVO.getKisiTumBilgileriDVO();
				String vekilAdi = avukatDVO.getAdi();
				String vekilSoyadi = avukatDVO.getSoyadi();
				vekilId = vekilKisiDVO.getAvukatDVO().getAVUKAT_ID();
				AvukatDVO evekalet = vekilKisiDVO.getAvukatDVO();

				for (int counter3 = 0; counter3 < allVekilList.size(); counter3++) {
					VekilKisiDVO allVekilKisiDVO = new VekilKisiDVO();
					allVekilKisiDVO = (VekilKisiDVO) allVekilList.get(counter3);
					vekilId2 = allVekilKisiDVO.getAvukatDVO().getAVUKAT_ID();
					// The vekaletname flag is read from the existing lawyer's record, not from the
					// matching entry in allVekilList.
					if (vekilId.compareTo(vekilId2) == 0 && evekalet.getVekaletnameliMi().equals("E")) {
						String uyariMesaji = "";
						if (kisi_Kurum == (KisiKurumTuru.KISI).intValue()) {
							uyariMesaji = kurumAdi;
							uyariMesaji = adi + " " + soyadi + " Kişisi " + vekilAdi + " " + vekilSoyadi + " İsimli Avukata ";
						} else {
							uyariMesaji = kurumAdi;
							uyariMesaji = kurumAdi + " Kurumu " + vekilAdi + " " + vekilSoyadi + " İsimli Avukata ";
						}

						errorMessageList.add(uyariMesaji);
					}
				}
			}
		}

		DVOList dvoList = new DVOList(errorMessageList);
		return dvoList;
	}

	/**
	 * Avukat sıfatı alanları gerekiyorsa gizlenir.
	 */
	private void applyRoleVisibility() {
		if (GuiHelper.isHideSifat()) {
			getAvukatSifatiLabel().setVisible(false);
			getSifatCombo().setVisible(false);
		}
	}

	/**
	 * Gets file ID.
	 * 
	 * @return File ID of the current form
	 */
	public BigDecimal getDosyaId() {
		return dosyaId;
	}

	/**
	 * Setting the file id also sends the load request for authority types and parties and passes
	 * the id to the lawyer panel; the reply reaches processResult.
	 */
	public void setDosyaId(BigDecimal dosyaId) {
		this.dosyaId = dosyaId;
		DVOStringWrapper stringWrapper = new DVOStringWrapper();
		stringWrapper.setVeri("VKLYT");
		Object[] params = new Object[2];
		params[0] = stringWrapper;
		params[1] = createDosyaSucRequest();
		sendToServer("getvekilyetkiturlerivetaraflar", params);
		// getPartyPanel creates the panel when needed, so this works even when called from the
		// constructor before initComponents.
		this.getPartyPanel().setDosyaId(dosyaId);
	}

	private GGEvrakDVO ggEvrak;

	public boolean isEvekalet() {
		return evekaletMode;
	}

	public void setEvekalet(boolean evekalet) {
		this.evekaletMode = evekalet;
	}

	public GGEvrakDVO getGgEvrak() {
		return ggEvrak;
	}

	/**
	 * If no file id is set yet, the document's file id is taken and the load request is sent
	 * through setDosyaId; an existing id is kept.
	 */
	public void setGgEvrak(GGEvrakDVO ggEvrak) {
		this.ggEvrak = ggEvrak;
		if (this.getDosyaId() == null) {
			this.setDosyaId(ggEvrak.getDosyasi().getDosyaID());
		}
	}

	public ArrayList getAllParties() {
		return allParties;
	}

	public void setAllParties(ArrayList allParties) {
		this.allParties = allParties;
	}

	public void addVekilListener(UyapPanel2 panel) {

		// Registers the given panel for the replies of the load service method as well.
		addSecondaryListener(panel, "getvekilyetkiturlerivetaraflar");

	}

	/**
	 * Checks whether adding the new lawyers to the selected parties would give one lawyer both a
	 * party whose sanik status is "E" and a party without it. Returns a message naming the first
	 * such pair, or null when there is none.
	 */
	public String checkConflictingRoles(ArrayList selectedList, ArrayList allVekilList) {
		ArrayList allParties1 = new ArrayList();

		// Dosyadaki Tüm Tarafların Kopyaları Hazırlanır
		ArrayList allParties = this.getAllParties();
		// Works on reduced copies that hold only what this check reads: ilkKisiKurumId, role,
		// sanik status, ortakAd, and each lawyer's id and names. Appending the new lawyers later
		// therefore never changes the lists inside the real party objects.
		for (int counter = 0; counter < allParties.size(); counter++) {
			DosyaSucVekilBilgiliTarafDVO savedPartyDVO = new DosyaSucVekilBilgiliTarafDVO();
			DosyaSucVekilBilgiliTarafDVO allPartyDVO = (DosyaSucVekilBilgiliTarafDVO) allParties.get(counter);
			DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
			dosyaKisiDVO = allPartyDVO.getDosyaKisiDVO();
			DosyaKisiDVO savedDosyaKisiDVO = new DosyaKisiDVO();
			savedDosyaKisiDVO.setIlkKisiKurumId(dosyaKisiDVO.getIlkKisiKurumId());
			savedDosyaKisiDVO.setTarafRolu(dosyaKisiDVO.getTarafRolu());
			savedDosyaKisiDVO.setSanikStatusunde(dosyaKisiDVO.getSanikStatusunde());

			savedPartyDVO.setDosyaKisiDVO(savedDosyaKisiDVO);

			KisiKurumBilgileriDVO kisiKurumBilgileriDVO = new KisiKurumBilgileriDVO();

			kisiKurumBilgileriDVO = allPartyDVO.getKisiKurumBilgileriDVO();

			KisiKurumBilgileriDVO savedKisiKurumBilgileriDVO = new KisiKurumBilgileriDVO();
			savedKisiKurumBilgileriDVO.setOrtakAd(kisiKurumBilgileriDVO.getOrtakAd());

			savedPartyDVO.setKisiKurumBilgileriDVO(savedKisiKurumBilgileriDVO);

			ArrayList vekilKisiDVOList = allPartyDVO.getVekilArrayList();

			ArrayList savedVekilKisiDVOList = new ArrayList();

			// A party with a null lawyer list gets an empty copy list, so later loops can append
			// to it and read its size.
			if (vekilKisiDVOList != null) {
				for (int counterVekil = 0; counterVekil < vekilKisiDVOList.size(); counterVekil++) {
					VekilKisiDVO vekilKisiDVO = (VekilKisiDVO) vekilKisiDVOList.get(counterVekil);
					AvukatDVO avukatDVO = vekilKisiDVO.getAvukatDVO();
					KisiTumBilgileriDVO kisiTumBilgileriDVO = vekilKisiDVO.getKisiTumBilgileriDVO();

					VekilKisiDVO savedVekilKisiDVO = new VekilKisiDVO();
					AvukatDVO savedAvukatDVO = new AvukatDVO();
					KisiTumBilgileriDVO savedKisiTumBilgileriDVO = new KisiTumBilgileriDVO();

					savedAvukatDVO.setAVUKAT_ID(avukatDVO.getAVUKAT_ID());
					savedVekilKisiDVO.setAvukatDVO(savedAvukatDVO);

					savedKisiTumBilgileriDVO.setAdi(kisiTumBilgileriDVO.getAdi());
					savedKisiTumBilgileriDVO.setSoyadi(kisiTumBilgileriDVO.getSoyadi());
					savedVekilKisiDVO.setKisiTumBilgileriDVO(savedKisiTumBilgileriDVO);

					savedVekilKisiDVOList.add(savedVekilKisiDVO);
				}
			}
			savedPartyDVO.setVekilArrayList(savedVekilKisiDVOList);

			allParties1.add(savedPartyDVO);
		}
		// Seçilen Tarafların Vekillerine Yeni Vekiller Eklenir
		// Önce Tüm Tarafların Kopyaları Gezilir
		ArrayList bakiyeParties = new ArrayList();
		ArrayList sanikStatuIleTumViyeBakiyeTaraf = new ArrayList();

		for (int counter1 = 0; counter1 < allParties1.size(); counter1++) {
			DosyaSucVekilBilgiliTarafDVO savedParty = (DosyaSucVekilBilgiliTarafDVO) allParties1.get(counter1);
			DosyaKisiDVO savedDosyaKisiDVO = savedParty.getDosyaKisiDVO();
			// Seçilen Taraflarda Gezilir
			for (int counter2 = 0; counter2 < selectedList.size(); counter2++) {
				// A copy whose ilkKisiKurumId equals that of a selected party gets the whole new
				// lawyer list appended to its existing lawyers. The copy is then grouped by
				// whether its sanik status equals "E".
				DosyaKisiDVO selectedDosyaKisiDVO = ((DosyaSucVekilBilgiliTarafDVO) selectedList.get(counter2))
						.getDosyaKisiDVO();
				// Tarafın Seçilen Taraflar Listesinde Olup Olmadığı
				// Tespit Edilir
				if (savedDosyaKisiDVO.getIlkKisiKurumId().compareTo(selectedDosyaKisiDVO.getIlkKisiKurumId()) == 0) {
					ArrayList currentVekilList = savedParty.getVekilArrayList();
					for (int counter3 = 0; counter3 < allVekilList.size(); counter3++)
						currentVekilList.add((VekilKisiDVO) allVekilList.get(counter3));
					// Seçilen Taraf Bulundu Ve Vekiller Listesine Diğer
					// Vekilleri de Eklendi
					savedParty.setVekilArrayList(currentVekilList);
				}
				// Taraf Sanık Statüsünde mi Ayrılır
				if (savedDosyaKisiDVO.getSanikStatusunde().equals("E"))
					sanikStatuIleTumViyeBakiyeTaraf.add(savedParty);
				else
					bakiyeParties.add(savedParty);
			}
		}
		// Compares each sanik-status party's lawyers with those of the other-status parties; the
		// first shared AVUKAT_ID ends the search.
		for (int counter = 0; counter < sanikStatuIleTumViyeBakiyeTaraf.size(); counter++) {
			DosyaSucVekilBilgiliTarafDVO SanikStaTarafDVO = (DosyaSucVekilBilgiliTarafDVO) sanikStatuIleTumViyeBakiyeTaraf
					.get(counter);
			ArrayList sanikStaTarafVekilList = new ArrayList();
			sanikStaTarafVekilList = SanikStaTarafDVO.getVekilArrayList();
			for (int counter1 = 0; counter1 < bakiyeParties.size(); counter1++) {
				DosyaSucVekilBilgiliTarafDVO bakiyePartiesDVO = (DosyaSucVekilBilgiliTarafDVO) bakiyeParties
						.get(counter1);
				ArrayList bakiyeTaraflarVekilList = new ArrayList();
				bakiyeTaraflarVekilList = bakiyePartiesDVO.getVekilArrayList();
				for (int counter2 = 0; counter2 < sanikStaTarafVekilList.size(); counter2++) {
					VekilKisiDVO vekilDVO = (VekilKisiDVO) sanikStaTarafVekilList.get(counter2);
					for (int counter3 = 0; counter3 < bakiyeTaraflarVekilList.size(); counter3++) {
						VekilKisiDVO vekil2DVO = (VekilKisiDVO) bakiyeTaraflarVekilList.get(counter3);
						if (vekilDVO.getAvukatDVO().getAVUKAT_ID()
								.compareTo(vekil2DVO.getAvukatDVO().getAVUKAT_ID()) == 0) {
							DosyaKisiDVO dosyaKisi1 = SanikStaTarafDVO.getDosyaKisiDVO();
							DosyaKisiDVO dosyaKisi2 = bakiyePartiesDVO.getDosyaKisiDVO();
							String mesaj = new String();
							// Çakışan Taraflar Mesajı Hazırlanır
							mesaj = TarafRolAdlari.ROL_ADLARI[dosyaKisi1.getTarafRolu().intValue()] + " " + SanikStaTarafDVO.getKisiKurumBilgileriDVO().getOrtakAd() + " Ve " + TarafRolAdlari.ROL_ADLARI[dosyaKisi2.getTarafRolu().intValue()] + " " + bakiyePartiesDVO.getKisiKurumBilgileriDVO().getOrtakAd();
							// The message reads "<role name> <ortakAd> Ve <role name> <ortakAd>".
							// Role names come from TarafRolAdlari.ROL_ADLARI indexed by each
							// party's tarafRolu, so that value must be a valid array index.
							return mesaj;
						}
					}
				}
			}
		}

		return null;

	}

	/**
	 * Returns the first lawyer whose validity field equals GecerlilikConstants.AKTIF, or null; the
	 * null check keeps the equals call from failing on a missing value.
	 */
	public VekilKisiDVO findActiveVekil(ArrayList vekilList) {

		for (int index = 0; index < vekilList.size(); index++) {
			VekilKisiDVO vekilKisiDVO = (VekilKisiDVO) vekilList.get(index);
			if (vekilKisiDVO.getAvukatDVO().getGECERLILIK_AKTIF() != null
					&& vekilKisiDVO.getAvukatDVO().getGECERLILIK_AKTIF().equals(GecerlilikConstants.AKTIF)) {
				return vekilKisiDVO;
			}
		}

		return null;
	}

	private JScrollPane partyScrollPane = null;

	private JScrollPane getPartyScrollPane() {
		if (partyScrollPane == null) {
			partyScrollPane = new JScrollPane();
			partyScrollPane.setViewportView(getPartyTable());
			partyScrollPane.setBounds(5, 25, 685, 93);
			// The row header is built from the same party table that fills the viewport.
			partyScrollPane.setRowHeaderView(new RowHeaderView(getPartyTable(), partyScrollPane));
		}
		return partyScrollPane;

	}

	private UyapTable partyTable = null;
	private UyapTableModel2 partyTableModel = null;

	@SuppressWarnings("unchecked")
	private UyapTable getPartyTable() {
		if (partyTable == null) {
			ArrayList arrayList = new ArrayList();
			// The model starts with an empty row list and the VekilTarafListAdapter class;
			// reloadPartyTable later clears and refills this same model.
			partyTableModel = new UyapTableModel2(VekilTarafListAdapter.getColumnNames());
			try {
				partyTableModel.loadRows(arrayList,
						Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VekilTarafListAdapter"));
			} catch (Exception e) {
				handleException(e);
			}
			partyTable = new UyapTable(partyTableModel, null);
			// Every key and mouse event recomputes selectedParties from the table's selected rows,
			// so the field follows the selection without a selection-model listener.
			partyTable.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent e) {
					setSelectedParties(getPartyTable().getSelectedDVOList().getArrayList());
				}

				public void keyReleased(KeyEvent e) {
					setSelectedParties(getPartyTable().getSelectedDVOList().getArrayList());
				}

				public void keyTyped(KeyEvent e) {
					setSelectedParties(getPartyTable().getSelectedDVOList().getArrayList());
				}
			});
			partyTable.addMouseListener(new MouseListener() {
				public void mouseClicked(MouseEvent e) {
					setSelectedParties(getPartyTable().getSelectedDVOList().getArrayList());
				}

				public void mouseEntered(MouseEvent e) {
					setSelectedParties(getPartyTable().getSelectedDVOList().getArrayList());
				}

				public void mouseExited(MouseEvent e) {
					setSelectedParties(getPartyTable().getSelectedDVOList().getArrayList());
				}

				public void mousePressed(MouseEvent e) {
					setSelectedParties(getPartyTable().getSelectedDVOList().getArrayList());
				}

				public void mouseReleased(MouseEvent e) {
					setSelectedParties(getPartyTable().getSelectedDVOList().getArrayList());
				}
			});
		}
		return partyTable;
	}

	private UyapTextArea vekilYetkiField = null;
	private UyapButton yetkiSecButton = null;

	private UyapTextArea getVekilYetkiField() {
		if (vekilYetkiField == null) {
			vekilYetkiField = new UyapTextArea();
		}
		return vekilYetkiField;
	}

	private UyapButton getYetkiSecButton() {
		if (yetkiSecButton == null) {
			yetkiSecButton = new UyapButton();
			yetkiSecButton.setBounds(367, 348, 127, 27);
			yetkiSecButton.setText("Yetki Tür(leri) Seç");
			yetkiSecButton.setMnemonic(KeyEvent.VK_K);
		}
		return yetkiSecButton;
	}

	/**
	 * Clears the current rows, then loads the given list; exceptions are printed to the console
	 * rather than shown to the user.
	 */
	public void reloadPartyTable(ArrayList partyList) {
		try {
			partyTableModel.clearRows();
			partyTableModel.loadRows(partyList,
					Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VekilTarafListAdapter"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private ArrayList vekilYetkiTuruList = null;

	public ArrayList getVekilYetkiTuruList() {
		return vekilYetkiTuruList;
	}

	/**
	 * Converts TGnlTktDVO items into VekilYetkiTuruDVO, mapping tktId to the code and aciklama to
	 * the description. The stored list is newly built, so the argument list itself is not kept.
	 */
	public void setVekilYetkiTuruList(ArrayList vekilYetkiTuruKodList) {
		ArrayList yetkiTuruList = new ArrayList();
		for (int counter = 0; counter < vekilYetkiTuruKodList.size(); counter++) {
			TGnlTktDVO tgnlTktDVO = (TGnlTktDVO) vekilYetkiTuruKodList.get(counter);
			VekilYetkiTuruDVO vekilYetkiTuruDVO = new VekilYetkiTuruDVO();
			vekilYetkiTuruDVO.setYetkiTuruKod(tgnlTktDVO.getTktId());
			vekilYetkiTuruDVO.setYetkiTuruAciklamasi(tgnlTktDVO.getAciklama());
			yetkiTuruList.add(vekilYetkiTuruDVO);
		}
		this.vekilYetkiTuruList = yetkiTuruList;
	}

	/**
	 * Authority types currently chosen; null until loadVekilYetkiData finds its default or the
	 * yetki dialog closes.
	 */
	private ArrayList selectedYetkiTurleri = null;

	public ArrayList getSelectedYetkiTurleri() {
		return selectedYetkiTurleri;
	}

	public void setSelectedYetkiTurleri(ArrayList selectedYetkiTurleri) {
		this.selectedYetkiTurleri = selectedYetkiTurleri;
	}

	private JScrollPane yetkiScrollPane = null;

	private JScrollPane getYetkiScrollPane() {
		if (yetkiScrollPane == null) {
			yetkiScrollPane = new JScrollPane();
			yetkiScrollPane.setViewportView(getVekilYetkiField());
			yetkiScrollPane.setBounds(123, 348, 238, 36);
		}
		return yetkiScrollPane;
	}

	private UyapButton harcButton = null;

	private UyapButton getHarcButton() {
		if (harcButton == null) {
			harcButton = new UyapButton();
			harcButton.setBounds(365, 388, 191, 24);
			harcButton.setText("Harç/Masraf İlişkilendir");
			harcButton.setMnemonic(KeyEvent.VK_H);
		}
		return harcButton;
	}

	public ArrayList getHarcMasrafList() {
		return harcMasrafList;
	}

	public void setHarcMasrafList(ArrayList harcMasrafList) {
		this.harcMasrafList = harcMasrafList;
	}

	private UyapLabel avukatSifatiLabel = null;

	private UyapLabel getAvukatSifatiLabel() {
		if (avukatSifatiLabel == null) {
			avukatSifatiLabel = new UyapLabel();
			avukatSifatiLabel.setBounds(20, 388, 99, 24);
			avukatSifatiLabel.setText("* Avukat Sıfatı");
		}
		return avukatSifatiLabel;
	}

	private UyapComboBox sifatCombo = null;
	private short defaultSifatIndex = 1;

	private UyapComboBox getSifatCombo() {
		if (sifatCombo == null) {
			sifatCombo = new UyapComboBox();
			sifatCombo.setBounds(123, 387, 151, 27);
		}
		return sifatCombo;
	}

	/**
	 * Fills the capacity combo from SifatConstants.SIFAT_ADLARI, using each entry's array index as
	 * its id, so three names get ids 0, 1 and 2. The entry whose id equals VARSAYILAN_ID is
	 * selected. Integer.equals matches only another Integer of equal value, so otherwise no entry
	 * is preselected.
	 */
	@SuppressWarnings("unchecked")
	public void initSifatCombo() {
		KodluListeDVO selectedItem = null;
		String[] sifatlar = SifatConstants.SIFAT_ADLARI;
		ArrayList comboArrayList = new ArrayList();
		for (int i = 0; i < sifatlar.length; i++) {
			KodluListeDVO sifatDVO = new KodluListeDVO();
			sifatDVO.setData(sifatlar[i]);
			sifatDVO.setId(new Integer(i));
			comboArrayList.add(sifatDVO);
			if (sifatDVO.getId().equals(SifatConstants.VARSAYILAN_ID)) {
				selectedItem = sifatDVO;
			}
		}
		ComboListModel comboListModel = new ComboListModel(new DVOList(comboArrayList).getIterator(), true, false,
				defaultSifatIndex);
		this.getSifatCombo().setModel(comboListModel);
		this.getSifatCombo().setSelectedItem(selectedItem);
	}

	/**
	 * Opens VKL_0060 with the current lawyer list, the file id and a false flag, then listens on
	 * its main frame for the result event.
	 */
	private void openVekilSelectDialog() {

		VKL_0060 vekilSecimPanel;
		vekilSecimPanel = (VKL_0060) getMain_frame().openView(VKL_0060.class.getName(),
				new Object[] { this.getParentUyapInternalFrameBase(), getPartyPanel().getVekilList(), this.getDosyaId(),
						new Boolean(false) });

		vekilSecimPanel.getMainFrame().addUyapEventListener(new UyapEventListener() {
			@SuppressWarnings("unchecked")
			public void uyapEventReceived(UyapEvent uyapEvent) {
				MultipleListDVO multipleListDVO = (MultipleListDVO) uyapEvent.getSource();
				// Element 1 of the event's MultipleListDVO is the confirmation flag and element 2
				// the selected address list. Only a true flag stores the addresses and sends the
				// save.
				if ((Boolean) multipleListDVO.get(1)) {
					ArrayList selectedList = (ArrayList) multipleListDVO.get(2);
					setAvukatAdresList(selectedList);
					sendSaveRequest();
				}
			}
		});

	}

	private ArrayList avukatAdresList = null;

	public ArrayList getAvukatAdresList() {
		return avukatAdresList;
	}

	public void setAvukatAdresList(ArrayList avukatAdresList) {
		this.avukatAdresList = avukatAdresList;
	}

	/**
	 * Focus target requested after each load reply.
	 */
	public Component getComponentForFocus() {
		return this.getPartyTable();
	}

	private JScrollPane vekilInfoScrollPane = null;

	private JScrollPane getVekilInfoScrollPane() {
		if (vekilInfoScrollPane == null) {
			vekilInfoScrollPane = new JScrollPane();
			vekilInfoScrollPane.setBorder(BorderFactory.createTitledBorder(null,
					"[ Seçili Tarafın e-Takip'ten Girilmiş Vekili ]", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));
			vekilInfoScrollPane.setViewportView(getVekilInfoList());
			vekilInfoScrollPane.setBounds(696, 51, 273, 67);
			// Stays hidden until setVekilMap supplies e-Takip lawyer data.
			vekilInfoScrollPane.setVisible(false);
		}
		return vekilInfoScrollPane;
	}

	private SelectableList vekilInfoList = null;

	private SelectableList getVekilInfoList() {
		if (vekilInfoList == null) {
			vekilInfoList = new SelectableList();
			vekilInfoList.setVisible(false);
		}
		return vekilInfoList;
	}

	private HashMap vekilMap = null;

	/**
	 * Expects initComponents to have created the scroll pane and the list, because both fields are
	 * used directly. The map is keyed by a party's kayitId and holds DVOLists of VekilKisiDVO.
	 */
	public void setVekilMap(HashMap vekilMap) {
		this.vekilMap = vekilMap;
		this.vekilInfoScrollPane.setVisible(true);
		vekilInfoList.setVisible(true);
	}

	/**
	 * Clearing the list first means an empty selection, or a party without an entry in vekilMap,
	 * leaves it empty. Only the first selected row is looked up.
	 */
	private void refreshVekilInfo() {
		vekilInfoList.setListData(new Object[0]);
		if (this.getPartyTable().getSelectedDVOList().getArrayList().isEmpty()) {
			return;
		}
		DosyaSucVekilBilgiliTarafDVO party = (DosyaSucVekilBilgiliTarafDVO) this.getPartyTable().getSelectedDVOList().getArrayList()
				.get(0);
		if (vekilMap.containsKey(party.getDosyaKisiDVO().getKayitId())) {
			DVOList vekilList = (DVOList) vekilMap.get(party.getDosyaKisiDVO().getKayitId());
			Object[] list = new Object[vekilList.getSize()];
			for (int i = 0; i < vekilList.getSize(); i++) {
				list[i] = (VekilKisiDVO) vekilList.getDVO(i);
			}
			vekilInfoList.setListData(list);
		}
	}

	private void fillVekilFromSelection() {
		VekilKisiDVO vekil = (VekilKisiDVO) getVekilInfoList().getSelectedValue();
		if (vekil == null) {
			return;
		} else {
			// Name, surname and TC number are copied from the person record into the AvukatDVO
			// before VKL_0010 fills its form from that AvukatDVO.
			vekil.getAvukatDVO().setADI(vekil.getKisiTumBilgileriDVO().getAdi());
			vekil.getAvukatDVO().setSOYADI(vekil.getKisiTumBilgileriDVO().getSoyadi());
			vekil.getAvukatDVO().setTC_KIMLIK_NO(vekil.getKisiTumBilgileriDVO().getTcKimlikNo());
			getPartyPanel().fillForm(vekil.getAvukatDVO());
		}
	}

	/**
	 * Set when either save method returns an error; nothing in this class resets it.
	 */
	private boolean errorOccurred = false;

	public boolean isErrorOccurred() {
		return errorOccurred;
	}
}
