/*
 * Shows a form for editing an enforcement file's year and number, opening date, three linked takip
 * combos, two description areas and three E/H flags, then sends the edited values to the server.
 * The constructor that takes a file id builds the Dosya_Bilg header panel and registers this panel
 * as its secondary listener. When the header's file data arrives, processResult fills the form,
 * enables or disables the combos by file type and takes a snapshot, which isDirty compares
 * against. kaydet validates the form and builds a fresh IcraDosyasiDVO into a shared field, and
 * the "dosyaguncelle" reply handler reads that same field back.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo.IcraDosyasiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.IcraUtils;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.system.dvo.ClientDosyaDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_EKT_0050 extends UyapPanel2 {

	private CloseButton closeButton = null;
	private UyapDefaultButton guncelleButton = null;
	private UyapButton tarafGirButton = null;
	private UyapTextArea aciklamaArea = null;
	private JScrollPane aciklamaScrollPane = null;
	private TextField dosyaYilField = null;
	private TextField dosyaNoField = null;
	private UyapComboBox takipSekliCombo = null;
	private UyapComboBox takipYoluCombo = null;
	private UyapComboBox takipTuruCombo = null;
	private JScrollPane aciklama48e9ScrollPane = null;

	private ComboListModel takipTuruModel = null;
	private ComboListModel defaultModel = null;
	private Dosya_Bilg dosyaBilgiPanel = null;
	private ComboListModel takipSekliModel = null;

	private UyapTextArea aciklama48e9Area = null;
	private UyapPanel dosyaGuncellemePanel = null;
	private UyapLabel takipTuruLabel = null;
	private UyapLabel takipYoluLabel = null;
	private UyapLabel takipSekliLabel = null;
	private UyapLabel aciklamaLabel = null;

	/**
	 * Key of the file being edited: Dosya_Bilg is built with it, it goes on the update DVO, it
	 * locates the client file record after a successful save, and it is passed to the party
	 * screen.
	 */
	private BigDecimal dosyaId = null;
	/**
	 * Holds the last update request built by kaydet; it is null until the first save, and the
	 * "dosyaguncelle" branch of processResult reads its year and number.
	 */
	private IcraDosyasiDVO icraDosyasiDvo = null;
	private UyapLabel aciklama48e9Label = null;
	private UyapLabel dosyaYilLabel = null;
	private UyapLabel dosyaNoLabel = null;
	private UyapLabel acilisTarihiLabel = null;
	private DateField acilisTarihiField = null;
	private CheckBox bsmvCheckBox = null;
	private CheckBox bk84CheckBox = null;
	private CheckBox kkdfCheckBox = null;

	/**
	 * Skips initialize, so no child components, combo model or listeners are set up and dosyaId
	 * stays null.
	 */
	public ICR_EKT_0050() {
		super();
	}

	/**
	 * Validation depends on the file type. For the sabit-takip-türlü and takipsiz types, only
	 * year, number and opening date are required, matching updateFieldStates, which disables the
	 * combos for those types. Every other type also needs all three combos and a date that is not
	 * later than the application's current date. Any failure shows an error and returns before
	 * anything is sent.
	 */
	public void kaydet() {
		if (getDosyaBilgi().getGenelDosyaBilgileri().getDosyaTurKod().equals(ComboConstants.TUR_SABIT_TAKIP_TURLU) || getDosyaBilgi().getGenelDosyaBilgileri().getDosyaTurKod().equals(ComboConstants.TUR_TAKIPSIZ)) {
			if (getDosyaYilField().getText().length() == 0 || getDosyaNoField().getText().length() == 0 || getAcilisTarihiField().getDateText().length() == 0) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
				return;
			}
		} else {
			// A null timestamp skips the future-date check; an empty date is then caught by the
			// required-field check below.
			if (getAcilisTarihiField().getTimestamp() != null && getAcilisTarihiField().getTimestamp().compareTo(getAppContext().getCurrentDate()) > 0) {
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10418"), getUyapInternalFrame());
				return;
			}
			if (getTakipTuruCombo().getSelectedIndex() == -1 || getTakipYoluCombo().getSelectedIndex() == -1 || getTakipSekliCombo().getSelectedIndex() == -1 || getDosyaYilField().getText().length() == 0 || getDosyaNoField().getText().length() == 0 || getAcilisTarihiField().getDateText().length() == 0) {
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"), getUyapInternalFrame());
				return;
			}
		}

		// A new request object is created on every call, replacing the one that the reply handler
		// will read.
		icraDosyasiDvo = new IcraDosyasiDVO();

		// Unchanged year and number are sent as empty strings. For example, if 2020/15 was loaded
		// and still reads 2020/15, both values go out as "". If only the number changes to 16,
		// both 2020 and 16 are sent. The reply handler relies on the empty strings to decide
		// whether to rename the client-side file.
		if (dosyaBilgiPanel.getGenelDosyaBilgileri().getDosyaNoYilAsString().equals(getDosyaYilField().getText())) {
			if (dosyaBilgiPanel.getGenelDosyaBilgileri().getDosyaSira().equals(getDosyaNoField().getText())) {
				icraDosyasiDvo.setDosyaYil("");
				icraDosyasiDvo.setDosyaNo("");

			} else {
				icraDosyasiDvo.setDosyaYil(getDosyaYilField().getText());
				icraDosyasiDvo.setDosyaNo(getDosyaNoField().getText());

			}
		} else {
			icraDosyasiDvo.setDosyaYil(getDosyaYilField().getText());
			icraDosyasiDvo.setDosyaNo(getDosyaNoField().getText());
		}

		icraDosyasiDvo.setDosyaTurKodu(dosyaBilgiPanel.getGenelDosyaBilgileri().getDosyaTurKod());
		// A combo with no selection, such as all three on a takipsiz file, leaves the matching DVO
		// field unset. The tür combo feeds setTakipAnaTur, yolu feeds setTakibinYolu and şekli
		// feeds setTakipTur.
		if (getTakipTuruCombo().getSelectedItem() != null)
			icraDosyasiDvo.setTakipAnaTur(((ComboGenelIntegerDVO) getTakipTuruCombo().getSelectedItem()).getComboDeger());
		if (getTakipYoluCombo().getSelectedItem() != null)
			icraDosyasiDvo.setTakibinYolu(((ComboGenelIntegerDVO) getTakipYoluCombo().getSelectedItem()).getComboDeger());
		if (getTakipSekliCombo().getSelectedItem() != null)
			icraDosyasiDvo.setTakipTur(((ComboGenelIntegerDVO) getTakipSekliCombo().getSelectedItem()).getComboDeger());
		icraDosyasiDvo.setAciklama(getAciklamaArea().getText());
		icraDosyasiDvo.setAciklama48E9(getAciklama48e9Area().getText());
		icraDosyasiDvo.setDosyaId(dosyaId);
		icraDosyasiDvo.setDosyaAcilisTarihi(getAcilisTarihiField().getTimestamp());
		// Each checkbox maps to "E" when ticked and "H" otherwise; populateFields reads the same
		// letters back for BSMV and KKDF.
		if (getBsmvCheckBox().isSelected()) {
			icraDosyasiDvo.setBsmvUygulansinmi("E");
		} else {
			icraDosyasiDvo.setBsmvUygulansinmi("H");
		}
		if (getKkdfCheckBox().isSelected()) {
			icraDosyasiDvo.setKkdfHesaplansinmi("E");
		} else {
			icraDosyasiDvo.setKkdfHesaplansinmi("H");
		}
		if (getBk84CheckBox().isSelected()) {
			icraDosyasiDvo.setBk84Uygulansinmi("E");
		} else {
			icraDosyasiDvo.setBk84Uygulansinmi("H");
		}
		// The reply comes back through processResult under the same "dosyaguncelle" id.
		sendToServer("dosyaguncelle", new Object[] { icraDosyasiDvo }); //icra dosyası güncellenmek üzere server a gönderiliyor.
	}

	/**
	 * dosyaId must be assigned before initialize, because getDosyaBilgi passes it to the
	 * Dosya_Bilg constructor when it first runs.
	 */
	public ICR_EKT_0050(BigDecimal dosyaId) {
		super();
		this.dosyaId = dosyaId;
		getFrameNitelik().setTitle("Dosya G\u00fcncelleme (ICR_EKT_0050)");
		getFrameNitelik().setShortTitle("Dosya G\u00fcncelleme");

		initialize();
	}

	/**
	 * Uses absolute positioning. The tür combo model is set before registerListeners, so filling
	 * it triggers none of this panel's combo listeners. Any Throwable is only logged, which can
	 * leave the panel partly built.
	 */
	private void initialize() {
		try {
			this.setName("ICR_EKT_0050");
			this.setLayout(null);
			this.setBounds(0, 0, 1000, 570);
			this.add(getDosyaBilgi(), null);
			this.add(getDosyaGuncellemePanel(), null);
			initTakipTuruCombo();
			getDosyaBilgi().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI); //dosya bilgileri yüklendiğinde processResult() methoduna yönlendiriliyor
			registerListeners();
		} catch (Throwable e) {
			handleError(e);
		}
	}

	/**
	 * Each takip türü's combo value is its index in IcraTakipTuruKodlari.ADLAR. For example,
	 * kodlar[2] is stored with value 2, so stored values and the array must stay in the same
	 * order.
	 */
	private void initTakipTuruCombo() {
		java.util.ArrayList list = null;
		ComboGenelIntegerDVO combo = null;
		list = new java.util.ArrayList();
		// With N names in ADLAR, the combo holds N entries valued 0 to N-1, each text taken from
		// the same index.
		for (int i = 0; i < IcraTakipTuruKodlari.ADLAR.length; i++) {
			combo = new ComboGenelIntegerDVO();
			combo.setComboDeger(new Integer(i));
			combo.setComboText(IcraTakipTuruKodlari.ADLAR[i]);
			list.add(combo);
		}
		takipTuruModel = new ComboListModel(list, true, false);
		getTakipTuruCombo().setModel(takipTuruModel);

	}

	/**
	 * Değişen combonun bağımlı combolarını yeniler.
	 * 
	 * @param ComboName 0 ise takip türü combosu, aksi halde takip yolu combosu değişmiştir
	 */
	private void refreshDependentCombos(int ComboName) {
		IcraUtils utils = new IcraUtils();

		//combolarin tipini belirtiyor combo name parametresi ile
		if (ComboName == 0) {
			//takip türü combo belirtimi
			if (getTakipTuruCombo().getSelectedItem() != null) {
				// IcraUtils supplies the yolu options for the chosen tür value. The şekli combo is
				// emptied because its options depend on both tür and yolu.
				DVOList list = utils.getTakipYolu(((ComboGenelIntegerDVO) getTakipTuruCombo().getSelectedItem()).getComboDeger());
				getTakipYoluCombo().setModel(new ComboListModel(list.getIterator(), true, false));
				getTakipSekliCombo().setModel(new ComboListModel(new ArrayList(), true, false));
			} else {
				// With no tür selected, both dependent combos are given empty models.
				getTakipYoluCombo().setModel(new ComboListModel(new ArrayList(), true, false));
				getTakipSekliCombo().setModel(new ComboListModel(new ArrayList(), true, false));
			}
		} else {
			//takip yolu seçiliyse takip türü de önceden seçilmiş olmalı
			if (getTakipYoluCombo().getSelectedItem() != null) {
				// Both values are read and passed to IcraUtils to fetch the şekli options for that
				// tür and yolu pair.
				java.lang.Integer dvoTakipTuru = ((ComboGenelIntegerDVO) getTakipTuruCombo().getSelectedItem()).getComboDeger();
				java.lang.Integer dvoTakipYolu = ((ComboGenelIntegerDVO) getTakipYoluCombo().getSelectedItem()).getComboDeger();
				takipSekliModel = new ComboListModel(utils.getTakipSekli(dvoTakipTuru, dvoTakipYolu).getIterator(), true, false);
				getTakipSekliCombo().setModel(takipSekliModel);
			} else {
				takipSekliModel = new ComboListModel(new ArrayList(), true, false);
				getTakipSekliCombo().setModel(takipSekliModel);
			}
		}
	}

	/**
	 * Wires the cascade: a tür change rebuilds yolu and clears şekli, and a yolu change rebuilds
	 * şekli. The -1 guards skip events fired while nothing is selected, so clearing a selection,
	 * as updateFieldStates does, leaves the dependent models as they are.
	 */
	private void registerListeners() throws Exception {
		getTakipTuruCombo().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if ((getTakipTuruCombo().getSelectedIndex() != -1))
					refreshDependentCombos(0);
			}
		});
		getTakipYoluCombo().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if ((getTakipYoluCombo().getSelectedIndex() != -1))
					refreshDependentCombos(1);
			}
		});
		getCloseButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent aEvent) {
				closeUyapPanel();
			}
		});

		getTarafGirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent aEvent) {
				openTarafEkrani();
			}
		});

		// Güncelle only validates and sends; the button is disabled later, in processResult, after
		// a successful reply.
		getGuncelleButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				kaydet(); //Dosya bilgileri güncelleniyor.

			}
		});

	}

	/**
	 * Only logs; nothing is rethrown or shown to the user.
	 */
	private void handleError(Throwable throwable) {
		getMylogger().logError(throwable);
	}

	/**
	 * Created lazily with the current dosyaId. If construction throws, the error is logged and
	 * null is returned, and the next call tries again.
	 */
	private Dosya_Bilg getDosyaBilgi() {
		if (dosyaBilgiPanel == null) {
			try {
				dosyaBilgiPanel = new Dosya_Bilg(dosyaId);
				dosyaBilgiPanel.setLocation(5, 5);
			} catch (Exception e) {
				handleError(e);
			}
		}
		return dosyaBilgiPanel;
	}

	/**
	 * Builds the edit area once, with every control at a fixed position, and places it below the
	 * header panel at y=150. The snapshots behind isDirty are taken on this panel.
	 */
	private UyapPanel getDosyaGuncellemePanel() {
		if (dosyaGuncellemePanel == null) {
			try {
				dosyaGuncellemePanel = new UyapPanel();
				dosyaGuncellemePanel.setName("dosyaGuncellemePanelBase");
				dosyaGuncellemePanel.setBorder(BorderFactory.createTitledBorder(null, "[ Dosya Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				dosyaGuncellemePanel.setLayout(null);
				dosyaGuncellemePanel.add(getDosyaYilLabel(), null);
				dosyaGuncellemePanel.add(getDosyaNoLabel(), null);
				dosyaGuncellemePanel.add(getDosyaYilField(), null);
				dosyaGuncellemePanel.add(getDosyaNoField(), null);
				dosyaGuncellemePanel.add(getAcilisTarihiLabel(), null);
				dosyaGuncellemePanel.add(getAcilisTarihiField(), null);
				dosyaGuncellemePanel.add(getTakipTuruLabel(), null);
				dosyaGuncellemePanel.add(getTakipYoluLabel(), null);
				dosyaGuncellemePanel.add(getTakipSekliLabel(), null);
				dosyaGuncellemePanel.add(getTakipTuruCombo(), null);
				dosyaGuncellemePanel.add(getTakipYoluCombo(), null);
				dosyaGuncellemePanel.add(getTakipSekliCombo(), null);
				dosyaGuncellemePanel.add(getAciklamaLabel(), null);
				dosyaGuncellemePanel.add(getAciklamaScrollPane(), null);
				dosyaGuncellemePanel.add(getAciklama48e9Label(), null);
				dosyaGuncellemePanel.add(getAciklama48e9ScrollPane(), null);
				dosyaGuncellemePanel.add(getKkdfCheckBox(), null);
				dosyaGuncellemePanel.add(getBsmvCheckBox(), null);
				dosyaGuncellemePanel.add(getBk84CheckBox(), null);
				dosyaGuncellemePanel.add(getTarafGirButton(), null);
				dosyaGuncellemePanel.add(getGuncelleButton(), null);
				dosyaGuncellemePanel.add(getCloseButton(), null);
				dosyaGuncellemePanel.setBounds(5, 150, 990, 415);
			} catch (Exception e) {
				handleError(e);
			}
		}

		return dosyaGuncellemePanel;
	}

	private UyapLabel getTakipTuruLabel() {
		if (takipTuruLabel == null) {
			takipTuruLabel = new UyapLabel();
			takipTuruLabel.setBounds(35, 99, 197, 24);
			takipTuruLabel.setText("* Takip T\u00fcr\u00fc");
		}
		return takipTuruLabel;
	}

	private UyapLabel getTakipYoluLabel() {
		if (takipYoluLabel == null) {
			takipYoluLabel = new UyapLabel();
			takipYoluLabel.setBounds(35, 125, 197, 24);
			takipYoluLabel.setText("* Takip Yolu");
		}
		return takipYoluLabel;
	}

	private UyapLabel getTakipSekliLabel() {
		if (takipSekliLabel == null) {
			takipSekliLabel = new UyapLabel();
			takipSekliLabel.setBounds(35, 151, 197, 24);
			takipSekliLabel.setText("* Takip \u015eekli");
		}
		return takipSekliLabel;
	}

	/**
	 * The three takip combos share x=237 and width 709, sitting 26 pixels apart beside their
	 * labels.
	 */
	private UyapComboBox getTakipTuruCombo() {
		if (takipTuruCombo == null) {
			takipTuruCombo = new UyapComboBox();
			takipTuruCombo.setBounds(237, 99, 709, 27);
		}
		return takipTuruCombo;
	}

	private UyapComboBox getTakipYoluCombo() {
		if (takipYoluCombo == null) {
			takipYoluCombo = new UyapComboBox();
			takipYoluCombo.setBounds(237, 125, 709, 27);
		}
		return takipYoluCombo;
	}

	private UyapComboBox getTakipSekliCombo() {
		if (takipSekliCombo == null) {
			takipSekliCombo = new UyapComboBox();
			takipSekliCombo.setBounds(237, 151, 709, 27);
		}
		return takipSekliCombo;
	}

	private UyapLabel getAciklamaLabel() {
		if (aciklamaLabel == null) {
			aciklamaLabel = new UyapLabel();
			aciklamaLabel.setBounds(35, 177, 197, 24);
			aciklamaLabel.setText("48e4 A\u00e7\u0131klama");
		}
		return aciklamaLabel;
	}

	private JScrollPane getAciklamaScrollPane() {
		if (aciklamaScrollPane == null) {
			aciklamaScrollPane = new JScrollPane();
			aciklamaScrollPane.setViewportView(getAciklamaArea());
			aciklamaScrollPane.setBounds(35, 204, 916, 57);
		}
		return aciklamaScrollPane;
	}

	private UyapTextArea getAciklamaArea() {
		if (aciklamaArea == null) {
			aciklamaArea = new UyapTextArea();
			// Limits the 48e4 description to 500 characters, the same limit used for the 48e9
			// area.
			aciklamaArea.setMaxLength(500);
		}
		return aciklamaArea;
	}

	private UyapLabel getAciklama48e9Label() {
		if (aciklama48e9Label == null) {
			aciklama48e9Label = new UyapLabel();
			aciklama48e9Label.setBounds(35, 266, 197, 24);
			aciklama48e9Label.setText("48e9 A\u00e7\u0131klama");
		}
		return aciklama48e9Label;
	}

	private JScrollPane getAciklama48e9ScrollPane() {
		if (aciklama48e9ScrollPane == null) {
			aciklama48e9ScrollPane = new JScrollPane();
			aciklama48e9ScrollPane.setViewportView(getAciklama48e9Area());
			aciklama48e9ScrollPane.setBounds(35, 295, 918, 57);
		}
		return aciklama48e9ScrollPane;
	}

	private UyapTextArea getAciklama48e9Area() {
		if (aciklama48e9Area == null) {
			aciklama48e9Area = new UyapTextArea();
			aciklama48e9Area.setMaxLength(500);
		}
		return aciklama48e9Area;
	}

	private UyapButton getTarafGirButton() {
		if (tarafGirButton == null) {
			tarafGirButton = new UyapButton();
			tarafGirButton.setBounds(624, 385, 152, 24);
			tarafGirButton.setText("Taraf Gir");
			tarafGirButton.setMnemonic('T');
		}
		return tarafGirButton;
	}

	private UyapDefaultButton getGuncelleButton() {
		if (guncelleButton == null) {
			guncelleButton = new UyapDefaultButton();
			guncelleButton.setText("G\u00fcncelle");
			guncelleButton.setMnemonic('G');
			guncelleButton.setUyapDefaultButton(true);
			guncelleButton.setBounds(781, 385, 109, 23);
		}
		return guncelleButton;
	}

	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(895, 385, 85, 24);
		}
		return closeButton;
	}

	/**
	 * Handles two process ids. On DOSYABILGILERI, populateFields runs first, then
	 * updateFieldStates overrides the combos for fixed and takipsiz types, and only then is the
	 * snapshot taken, so the loaded values count as unchanged. On "dosyaguncelle", the first
	 * result element is checked; results that are not an ErrorDVO are ignored.
	 */
	public void processResult(String processID, Object[] processResultArray) {
		if (processID.equals(Dosya_Bilg.DOSYABILGILERI)) {
			populateFields();
			updateFieldStates();
			getDosyaGuncellemePanel().saveSnap();
		} else if (processID.equals("dosyaguncelle")) {
			if (processResultArray[0] instanceof ErrorDVO) {
				// Code UYG_GNL_10008 is treated as success. Every ErrorDVO, including this one, is
				// then shown to the user and logged.
				if (((ErrorDVO) processResultArray[0]).getErrorCode().equals("UYG_GNL_10008")) {
					//güncelleme başarılı ise...
					ClientDosyaDVO clientDil = new ClientDosyaDVO();
					clientDil.setDosyaID(dosyaId);
					ClientDosyaDVO nesne = new ClientDosyaDVO();
					// Looks up the client-side record for this file by id; if none is found, it is
					// not touched.
					nesne = getClientDosyaDVOFromDosyaID(clientDil);
					if (nesne != null) {
						// The displayed number is rebuilt as year + "/" + number, for example
						// "2021/345", only when kaydet sent non-empty values, which means the user
						// changed them.
						if (!icraDosyasiDvo.getDosyaYil().equals("") && !icraDosyasiDvo.getDosyaNo().equals(""))
							nesne.setDosyaNo(icraDosyasiDvo.getDosyaYil() + "/" + icraDosyasiDvo.getDosyaNo());

						nesne.setDosyaID(icraDosyasiDvo.getDosyaId());
						setClientDosyaDVO(nesne);
					}
					// Disabling Güncelle and retaking the snapshot makes the saved values the new
					// clean state for isDirty.
					getGuncelleButton().setEnabled(false);
					getDosyaGuncellemePanel().saveSnap();
				}
				UyapMessageDialog.showError((ErrorDVO) processResultArray[0], getUyapInternalFrame());
				getMylogger().logMessage(((ErrorDVO) processResultArray[0]).getErrorCode() + " -- " + ((ErrorDVO) processResultArray[0]).getErrorMsg());
			}
		}
	}

	/**
	 * The order of the three loops matters. Selecting the tür fires the listener from
	 * registerListeners, which rebuilds the yolu model, so the yolu loop scans that fresh list;
	 * selecting the yolu rebuilds şekli the same way. Matching compares string forms, so a stored
	 * tür of 3 selects the entry valued 3. If no entry matches, or the stored value is null, the
	 * combo keeps its current selection.
	 */
	private void populateFields() {
		getDosyaYilField().setText(dosyaBilgiPanel.getGenelDosyaBilgileri().getDosyaNoYilAsString());
		getDosyaNoField().setText(dosyaBilgiPanel.getGenelDosyaBilgileri().getDosyaSira());
		getAcilisTarihiField().setTimestamp(dosyaBilgiPanel.getGenelDosyaBilgileri().getDosyaAcilisTarihi());
		for (int i = 0; i < getTakipTuruCombo().getItemCount(); i++) {
			if (null != dosyaBilgiPanel.getTakipBilgileri().getTakibinTuru()) {
				if (dosyaBilgiPanel.getTakipBilgileri().getTakibinTuru().toString().equals(((ComboGenelIntegerDVO) getTakipTuruCombo().getItemAt(i)).getComboDeger().toString()))
					getTakipTuruCombo().setSelectedIndex(i);
			}
		}

		for (int i = 0; i < getTakipYoluCombo().getItemCount(); i++) {
			if (null != dosyaBilgiPanel.getTakipBilgileri().getTakibinYolu()) {
				if (dosyaBilgiPanel.getTakipBilgileri().getTakibinYolu().toString().equals(((ComboGenelIntegerDVO) getTakipYoluCombo().getItemAt(i)).getComboDeger().toString()))
					getTakipYoluCombo().setSelectedIndex(i);
			}
		}

		for (int i = 0; i < getTakipSekliCombo().getItemCount(); i++) {
			if (null != dosyaBilgiPanel.getTakipBilgileri().getTakibinSekli()) {
				if (dosyaBilgiPanel.getTakipBilgileri().getTakibinSekli().toString().equals(((ComboGenelIntegerDVO) getTakipSekliCombo().getItemAt(i)).getComboDeger().toString()))
					getTakipSekliCombo().setSelectedIndex(i);
			}
		}

		getAciklamaArea().setText(dosyaBilgiPanel.getTakipBilgileri().getAciklama());
		getAciklama48e9Area().setText(dosyaBilgiPanel.getTakipBilgileri().getAciklama48e9());
		// A null flag, or any value other than "E" or "H", leaves the checkbox as it is. BK 84 is
		// read as a boolean and is always set.
		if(dosyaBilgiPanel.getTakipBilgileri().getBsmvHesaplansinmi()!=null){
			if (dosyaBilgiPanel.getTakipBilgileri().getBsmvHesaplansinmi().equals("E")) {
				getBsmvCheckBox().setSelected(true);
			} else if (dosyaBilgiPanel.getTakipBilgileri().getBsmvHesaplansinmi().equals("H")) {
				getBsmvCheckBox().setSelected(false);
			}
		}
		if(dosyaBilgiPanel.getTakipBilgileri().getKkdfHesaplansinmi()!=null){
			if (dosyaBilgiPanel.getTakipBilgileri().getKkdfHesaplansinmi().equals("E")) {
				getKkdfCheckBox().setSelected(true);
			} else if (dosyaBilgiPanel.getTakipBilgileri().getKkdfHesaplansinmi().equals("H")) {
				getKkdfCheckBox().setSelected(false);
			}
		}
		if (dosyaBilgiPanel.getTakipBilgileri().isBk84Uygulansinmi()) {
			getBk84CheckBox().setSelected(true);
		} else {
			getBk84CheckBox().setSelected(false);
		}

	}

	public boolean kapat() {
		return closeButton.close();
	}

	/**
	 * Opens the TRF_0010 party screen in add mode for a person party on this file. The role code
	 * "1101" and the table code "BLTR2" are passed as they stand. The address, other, licence,
	 * identity, institution and population panels are turned on, the rest are turned off, and
	 * multiple inserts are allowed. The parent internal frame and the parameters go to
	 * MainFrame.openPanel.
	 */
	private void openTarafEkrani() {

		DosyaKisiDVO dovDosyaKisi = new DosyaKisiDVO();
		dovDosyaKisi.setDosyaId(dosyaId);
		int Kisi_Or_Kurum = KisiKurumTuru.KISI;

		TarafEkraniAcmaParametreleriDVO parameters = new TarafEkraniAcmaParametreleriDVO();

		parameters.setKisi_Or_Kurum(Kisi_Or_Kurum);
		parameters.setDosyaKisiDVO(dovDosyaKisi);
		parameters.setAcilisMode(ModeConstants.MODE_ADD);
		parameters.setAdresBilgileri(true);
		parameters.setDigerBilgiler(true);
		parameters.setEhliyetBilgileri(true);
		parameters.setEsgalBilgileri(false);
		parameters.setTevkifGozetimBilgileri(false);
		parameters.setAdliOlguBilgileri(false);
		parameters.setGM_KOD_TABLO("BLTR2");
		parameters.setKimlikBilgileriPaneli(true);
		parameters.setKurumBilgileriPaneli(true);
		parameters.setNufusBilgileri(true);
		parameters.setRolKodu(new String("1101"));
		parameters.setSucBilgileri(false);
		parameters.setMultipleInsert(true);

		MainFrame mainFrame = UyapPanel.getMain_frame();
		TRF_0010 tarafEkrani = (TRF_0010) mainFrame.openPanel(TRF_0010.class.getName(), new Object[] { this.getParentUyapInternalFrameBase(), parameters });
	}

	/**
	 * Initial focus goes to the number field; the year field next to it is created non-editable.
	 */
	public java.awt.Component getComponentForFocus() {
		return getDosyaNoField();
	}

	private UyapLabel getDosyaYilLabel() {
		if (dosyaYilLabel == null) {
			dosyaYilLabel = new UyapLabel();
			dosyaYilLabel.setBounds(35, 21, 197, 24);
			dosyaYilLabel.setText("* Dosya Y\u0131l");
		}
		return dosyaYilLabel;
	}

	private UyapLabel getDosyaNoLabel() {
		if (dosyaNoLabel == null) {
			dosyaNoLabel = new UyapLabel();
			dosyaNoLabel.setBounds(35, 47, 197, 24);
			dosyaNoLabel.setText("* Dosya No");
		}
		return dosyaNoLabel;
	}

	private TextField getDosyaYilField() {
		if (dosyaYilField == null) {
			dosyaYilField = new TextField();
			dosyaYilField.setBounds(237, 21, 104, 24);
			// Two setMaxLength calls run in a row; the year field is also made read-only, so only
			// code can set its text.
			dosyaYilField.setMaxLength(3);
			dosyaYilField.setMaxLength(4);
			dosyaYilField.setEditable(false);
		}
		return dosyaYilField;
	}

	private TextField getDosyaNoField() {
		if (dosyaNoField == null) {
			dosyaNoField = new TextField();
			dosyaNoField.setBounds(237, 47, 104, 24);
			dosyaNoField.setMaxLength(3);
			dosyaNoField.setMaxLength(6);
		}
		return dosyaNoField;
	}

	/**
	 * This method initializes acilisTarihiLabel
	 * 
	 * @return UyapLabel
	 */
	private UyapLabel getAcilisTarihiLabel() {
		if (acilisTarihiLabel == null) {
			acilisTarihiLabel = new UyapLabel();
			acilisTarihiLabel.setBounds(35, 73, 197, 24);
			acilisTarihiLabel.setText("Dosya A\u00e7\u0131l\u0131\u015f Tarihi");
		}
		return acilisTarihiLabel;

	}

	/**
	 * This method initializes acilisTarihiField
	 * 
	 * @return DateField
	 */
	private DateField getAcilisTarihiField() {
		if (acilisTarihiField == null) {
			acilisTarihiField = new DateField();
			acilisTarihiField.setBounds(237, 73, 125, 24);
			// The upper bound is the application date at the moment the field is created. kaydet
			// separately rejects future dates for types other than the fixed and takipsiz ones.
			acilisTarihiField.setMaxDate(getAppContext().getCurrentDate());
		}
		return acilisTarihiField;
	}

	/**
	 * This method enables or disables the takip comboboxes according to dosyaTur
	 */
	private void updateFieldStates() {
		// For a sabit-takip-türlü file, the tür combo is fixed to index 0 (the first ADLAR name),
		// which fires the cascade listener before yolu and şekli are cleared and disabled.
		// Takipsiz files clear and disable all three combos. Other types enable them and mark yolu
		// and şekli with "*" as required. Called after populateFields, so these settings override
		// the loaded selections.
		if (getDosyaBilgi().getGenelDosyaBilgileri().getDosyaTurKod().equals(ComboConstants.TUR_SABIT_TAKIP_TURLU)) {
			getTakipTuruCombo().setSelectedIndex(0);
			getTakipTuruCombo().setEnabled(false);
			getTakipSekliCombo().setSelectedIndex(-1);
			getTakipSekliCombo().setEnabled(false);
			getTakipYoluCombo().setSelectedIndex(-1);
			getTakipYoluCombo().setEnabled(false);
			getTakipYoluLabel().setText("Takip Yolu");
			getTakipSekliLabel().setText("Takip \u015eekli");
		} else if (getDosyaBilgi().getGenelDosyaBilgileri().getDosyaTurKod().equals(ComboConstants.TUR_TAKIPSIZ)) {
			getTakipTuruCombo().setSelectedIndex(-1);
			getTakipTuruCombo().setEnabled(false);
			getTakipSekliCombo().setSelectedIndex(-1);
			getTakipSekliCombo().setEnabled(false);
			getTakipYoluCombo().setSelectedIndex(-1);
			getTakipYoluCombo().setEnabled(false);
			getTakipYoluLabel().setText("Takip Yolu");
			getTakipSekliLabel().setText("Takip \u015eekli");
		} else {
			getTakipTuruCombo().setEnabled(true);
			getTakipSekliCombo().setEnabled(true);
			getTakipYoluCombo().setEnabled(true);
			getTakipYoluLabel().setText("* Takip Yolu");
			getTakipSekliLabel().setText("* Takip \u015eekli");
		}
	}

	/**
	 * This method initializes bsmvCheckBox
	 * 
	 * @return CheckBox
	 */
	private CheckBox getBsmvCheckBox() {
		if (bsmvCheckBox == null) {
			bsmvCheckBox = new CheckBox();
			bsmvCheckBox.setBounds(270, 355, 233, 24);
			bsmvCheckBox.setText("BSMV Uygulans\u0131n");
		}
		return bsmvCheckBox;
	}

	/**
	 * This method initializes maddeUygulaUyapCheckBox
	 * 
	 * @return CheckBox
	 */
	private CheckBox getBk84CheckBox() {
		if (bk84CheckBox == null) {
			try {
				bk84CheckBox = new CheckBox();
				bk84CheckBox.setBounds(505, 355, 233, 24);
				bk84CheckBox.setName("maddeUygulaUyapCheckBox");
				bk84CheckBox.setText("B.K. 84. Madde Uygulans\u0131n");
			} catch (Throwable e) {
				handleError(e);
			}
		}
		return bk84CheckBox;
	}

	/**
	 * This method initializes kkdfCheckBox
	 * 
	 * @return CheckBox
	 */
	private CheckBox getKkdfCheckBox() {
		if (kkdfCheckBox == null) {
			kkdfCheckBox = new CheckBox();
			kkdfCheckBox.setBounds(35, 355, 233, 24);
			kkdfCheckBox.setText("KKDF Uygulans\u0131n");
		}
		return kkdfCheckBox;
	}

	/**
	 * Reports a change relative to the last saveSnap, which is taken after the data loads and
	 * after each successful update.
	 */
	public boolean isDirty() {
		return getDosyaGuncellemePanel().isSnapChanged();
	}

	protected void afterInit() {
		setFocusManager(new UyapFocusManager(this));
	}
}
