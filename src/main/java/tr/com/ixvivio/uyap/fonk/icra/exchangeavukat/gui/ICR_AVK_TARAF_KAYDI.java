/*
 * Builds a Swing form for entering or editing one party of a file: either a person (identity and
 * population tabs) or an institution (institution tab), plus a role combo, an address dialog and a
 * table of checkable lawyers. afterInit sends three server requests. processResult fills city
 * lists, reasons, roles and lawyers, and pre-fills the form when the constructor was given an
 * existing TarafDVO. kaydet validates the input by party type and role and builds a TarafDVO into
 * exchangeReturnDVO. After a new record is saved, the save button runs resetForm instead, and the
 * yeniKayit, adres and adresDegisti fields carry that state between calls.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0050DVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.ICR_DLG_ADG_01;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimRolDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_001010;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010101;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_00105;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Implements Observer so the address dialog can hand the entered address back through update.
 */
public class ICR_AVK_TARAF_KAYDI extends AvukatPanel implements Observer {
	private UyapPanel mainPanel = null;
	private JTabbedPane tabbedPane = null;
	private UyapPanel kimlikPanel = null;
	private UyapPanel nufusPanel = null;
	private TRF_001010 nufusBilgileriPanel = null;
	private TRF_0010101 nufusCuzdaniPanel = null;
	private TRF_001021 kimlikAnaBilgiPanel = null;
	private ICR_DLG_ADG_01 addressDialog = null;
	/**
	 * Both lists are filled by the getICRTKT0050 reply and passed to the address dialog; they stay
	 * null until that reply arrives.
	 */
	private ArrayList adresTurleri = null;
	private ArrayList illers = null;
	private AlacakKalemiKodluBilgileriDVO alacakKalemiBilgileri = null;
    //kisi bilgilerini kullanmak icin(ad,soyad,tc vb) bu nesneyi kullanacağız
	private KisiTumBilgileriDVO kisiTumBilgileri = new KisiTumBilgileriDVO();
	private UyapButton adresButton = null;
	private UyapDefaultButton saveButton = null;
    //girilen adres bilgisi
	private AdresDVO adres = null;
	/**
	 * The object kaydet fills and stores; resetForm replaces it with a fresh instance so the next
	 * entry does not reuse the saved one.
	 */
	private KisiKurumBilgileriDVO kisiKurumBilgileri = new KisiKurumBilgileriDVO();
	/**
	 * Taken from the first element of the constructor's list; a non-null value means the form is
	 * editing an existing party.
	 */
	private KisiKurumBilgileriDVO existingKisiKurum = null;
	private BirimRolDVO existingRolTurleri = null;
	/**
	 * Set to true only after a save passes validation, and read through degisiklikYapildimi.
	 */
	private boolean degisiklikYapildi = false;
	private UyapLabel rolLabel = null;
	private UyapComboBox rolCombo = null;
	private CloseButton closeButton = null;
	private UyapPanel tarafTuruPanel = null;
	private UyapRadioButton sahisRadio = null;
	private UyapRadioButton kurumRadio = null;
	private UyapPanel kurumPanel = null;
	private TRF_00105 kurumBilgiPanel = null;
	private JScrollPane vekilScrollPane = null;
	private UyapTable vekilTable = null;
	/**
	 * Column names come from the adapter class that also turns each VekilKisiDVO into a row.
	 */
	private UyapTableModel2 vekilTableModel = new UyapTableModel2(ICR_AVK_VekilAdapter.getColumnNames());
	private DVOList gelenVekilList = null;
	private DVOList existingVekilList = null;
	/**
	 * Set when the address dialog returns an address and cleared after a save or reset, so isDirty
	 * reports a pending address even when the frame snapshot is unchanged.
	 */
	private boolean adresDegisti = false;
	private TarafDVO existingTaraf = null;
	/**
	 * Lawyers whose borcluVekiliMi flag is "E"; this subset replaces the full list in the table
	 * when the BORCLU role is chosen.
	 */
	private DVOList borcluVekilList = new DVOList();
	private DVOList vekilList = null;
	/**
	 * True means the save button runs kaydet; false after a new record is saved, making the same
	 * button clear the form through resetForm.
	 */
	private boolean yeniKayit = true;

	/**
	 * Creates the form with no existing party, so kaydet builds a new TarafDVO.
	 */
	public ICR_AVK_TARAF_KAYDI() {
		/**
		 * Form icin baslik tanimlamalari.
		 */
		getFrameNitelik().setTitle("Taraf Girişi (ICR_AVK_TARAF_KAYDI)");
		getFrameNitelik().setShortTitle("Taraf Girişi");
		
		initLayout();
	}

	/**
	 * Only the element at index 0 is read; a null or empty list leaves every existing field null
	 * and the form works as a new entry.
	 */
	public ICR_AVK_TARAF_KAYDI(DVOList dvol) {
		getFrameNitelik().setTitle("Taraf Girişi (ICR_AVK_TARAF_KAYDI)");
		getFrameNitelik().setShortTitle("Taraf Girişi");
        //dvol null olmamali ve icinde de eleman olmali liste icindeki elemanlar sifirdan buyuk
		if(dvol != null && dvol.getSize() > 0) {
            //mevcut kurum/kisi bilgileri
			existingKisiKurum = ((TarafDVO) dvol.getDVO(0)).getKisiKurumBilgileri();
            //mevcut rol turleri bilgileri aliniyor
			existingRolTurleri = ((TarafDVO) dvol.getDVO(0)).getRolTurleri();
			// Kept so kaydet updates this same object instead of creating a new one.
			existingTaraf = (TarafDVO) dvol.getDVO(0);
			existingVekilList = ((TarafDVO) dvol.getDVO(0)).getVekilKisiDVOList();
		}
		// Runs after the existing values are captured; they are shown only later, when
		// processResult receives the gettarafbilgileri reply.
		initLayout();
	}
    //kayit islemini gerceklestiren metod
	public void kaydet() {
		// In edit mode the existing TarafDVO is changed in place and returned; otherwise a new one
		// is filled.
		TarafDVO tarafDVO = new TarafDVO();
		if(existingTaraf != null)
			tarafDVO = existingTaraf;
		//buraya loglanacak mesajlar yaziliyor
        getMylogger().debug(new StringBuffer("this.adres=").append(adres).toString());
		// The address list holds at most the one address from the dialog; without one an empty
		// list replaces whatever list was there.
		if(adres != null) {
			ArrayList addresses = new ArrayList();
			addresses.add(adres);
			kisiKurumBilgileri.setAdresList(addresses);
		} else {
			kisiKurumBilgileri.setAdresList(new ArrayList());
        }	
		// Each failed check shows a message and returns before anything is stored in
		// exchangeReturnDVO or the save state changes.
		if(rolCombo.getSelectedItem() == null) {
			UyapMessageDialog.showMessage("Tarafın Rolünü Seçiniz.");
			return;
		}
        //taraf turune gore kurum ya da kisi bilgileri toplaniyor
		if(kurumRadio.isSelected()) {
			// Institution branch: the institution name becomes the common name, and a name shorter
			// than two characters, such as "A", is rejected.
			kisiKurumBilgileri.setKurumDVO(getKurumBilgiPanel().buildInstitutionDVO());
			kisiKurumBilgileri.setOrtakAd(kisiKurumBilgileri.getKurumDVO().getKurumAdi());
			if(kisiKurumBilgileri.getOrtakAd() == null || kisiKurumBilgileri.getOrtakAd().length() < 2) {
				UyapMessageDialog.showMessage("Kurumun Adını Girmelisiniz.");
				return;
			}
            //eger secilen rol alacakli rolü ise o kurumun vergi numarası burada
            //sorulacaktır yani diger rollerde bu zorunluluk bulunmamaktadır.
			if(((BirimRolDVO) rolCombo.getSelectedItem()).getRolID().equals(TarafRolAdlari.ALACAKLI)
					&& (kisiKurumBilgileri.getKurumDVO().getVergiNo() == null
							|| kisiKurumBilgileri.getKurumDVO().getVergiNo().equals(""))) {
				UyapMessageDialog.showMessage("Vergi Numarasını Girmelisiniz.");
					return;
			}
		} else {
			// Person branch: the three panels fill the same KisiTumBilgileriDVO in turn, each
			// returning the updated object to pass to the next.
			kisiTumBilgileri = getKimlikAnaBilgiPanel().getEkranDVO(kisiTumBilgileri);
			kisiTumBilgileri = getNufusCuzdaniPanel().collectData(kisiTumBilgileri);
			kisiTumBilgileri = getNufusBilgileriPanel().populateDvo(kisiTumBilgileri);
			kisiKurumBilgileri.setKisiTumDVO(kisiTumBilgileri);
			// The common name is first name, a space and surname, e.g. "Ali" and "Kaya" give "Ali
			// Kaya"; String.valueOf turns a null first name into "null".
			kisiKurumBilgileri.setOrtakAd(new StringBuffer(String.valueOf(kisiTumBilgileri.getAdi())).append(" ").append(kisiTumBilgileri.getSoyadi()).toString());
			// An ALACAKLI person needs either an address or at least one checked lawyer, and a TC
			// number of exactly 11 characters.
			if(((BirimRolDVO) rolCombo.getSelectedItem()).getRolID().equals(TarafRolAdlari.ALACAKLI)) {
				if(adres == null && collectSelectedVekils().getSize() == 0) {
					UyapMessageDialog.showMessage("Alacaklının Vekili Olmadığı İçin Adres Bilgisi Girilmelidir.");
					return;
				}
				if(kisiTumBilgileri.getTcKimlikNo() == null || kisiTumBilgileri.getTcKimlikNo().length() != 11) {
					UyapMessageDialog.showMessage("Alacaklı İçin 11 Haneli TC Kimlik Numarası Girilmelidir.");
					return;
				}
			}
			// First name and surname must each have at least two characters.
			if(kisiTumBilgileri.getAdi().length() < 2 || kisiTumBilgileri.getSoyadi().length() < 2) {
				UyapMessageDialog.showMessage("Tarafın Adını Ve Soyadını Girmelisiniz.");
				return;
			}
        }
		// The role comes from the combo and the lawyer list from the rows checked in the table at
		// this moment.
		tarafDVO.setKisiKurumBilgileri(kisiKurumBilgileri);
		tarafDVO.setRolTurleri((BirimRolDVO) getRolCombo().getSelectedItem());
		tarafDVO.setVekilKisiDVOList(collectSelectedVekils());
		this.degisiklikYapildi = true;
		// The built party is handed out through exchangeReturnDVO.
		exchangeReturnDVO = tarafDVO;
		// An edited party can be saved once, after which the button is disabled. A new one locks
		// the panels and turns the button into "Yeni Giriş", so the next click resets the form.
		if(existingTaraf != null) {
			getSaveButton().setEnabled(false);
		} else {
			yeniKayit = false;
			getSaveButton().setText("Yeni Giriş");
			getSaveButton().setMnemonic('Y');
			getKimlikPanel().lock();
			getNufusPanel().lock();
			getKurumPanel().lock();
			this.getVekilScrollPane().setEnabled(false);
        }
		// Saving the snapshot and clearing adresDegisti makes isDirty report false until the user
		// changes something again.
		getAvukatPanelListener().paneldeKayitYapildi();
		getOwnerUyapInternalFrame().saveSnap();
		adresDegisti = false;
		// The success notice is shown through the error dialog using a message code.
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), getUyapInternalFrame());
	}

	/**
	 * getMainPanel creates every child component lazily, so sahisRadio, adresButton, saveButton
	 * and closeButton exist before this method and registerListeners use the fields directly. Any
	 * failure is only logged.
	 */
	private void initLayout() {
		try {
			setLayout(null);
			add(getMainPanel(), null);
			setBounds(0, 0, 1000, 570);
			sahisRadio.setSelected(true);
			registerListeners();
			// The group makes the two radios mutually exclusive; person is preselected, so
			// refreshTabs first shows the person tabs.
			ButtonGroup bgroup = new ButtonGroup();
			bgroup.add(sahisRadio);
			bgroup.add(kurumRadio);
			refreshTabs();
			setFocusManager(new UyapFocusManager(this));
		} catch(Throwable e) {
			handleError(e);
		}
	}

	/**
	 * Errors are only logged; the form continues with whatever components were built.
	 */
	private void handleError(Throwable e) {
		getMylogger().error(e);
	}

	/**
	 * Null layouts are used, so every child is placed with fixed bounds.
	 */
	private UyapPanel getMainPanel() {
		if(mainPanel == null) {
			mainPanel = new UyapPanel();
			mainPanel.setBounds(5, 5, 990, 560);
			mainPanel.setLayout(null);
			mainPanel.add(getTabbedPane(), null);
			mainPanel.add(getVekilScrollPane(), null);
			mainPanel.add(getTarafTuruPanel(), null);
			mainPanel.add(getRolLabel(), null);
			mainPanel.add(getRolCombo(), null);
			mainPanel.add(getAdresButton(), null);
			mainPanel.add(getSaveButton(), null);
			mainPanel.add(getCloseButton(), null);
			mainPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Taraf Bilgilerinin Girişi ]", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));
		}
		return mainPanel;
	}

	private JTabbedPane getTabbedPane() {
		if(tabbedPane == null) {
			tabbedPane = new JTabbedPane();
			tabbedPane.setBounds(14, 28, 964, 368);
		}
		return tabbedPane;
	}
    /**
     * Rebuilds the tabs from scratch on every call; tabbedPane must already exist, which
     * initLayout ensures through getMainPanel.
     */
    private void refreshTabs(){
            if(tabbedPane.getTabCount()!= 0){
                tabbedPane.removeAll();
            }
            //sahis seciliyse kimlik ve nufus panelleri, degilse kurum paneli gosterilir
            if(sahisRadio.isSelected()){
                    tabbedPane.insertTab("Kimlik Ana Bilgileri", null, getKimlikPanel(), null, 0);
                    tabbedPane.insertTab("Nüfus Bilgileri", null, getNufusPanel(), null, 1);
            }else{
                    tabbedPane.insertTab("Kurum Bilgileri",null,getKurumPanel(),null,0);
            }
    }
	private UyapPanel getKimlikPanel() {
		if(kimlikPanel == null) {
			try {
				kimlikPanel = new UyapPanel();
				kimlikPanel.setName("PanelBase9");
				kimlikPanel.setLayout(null);
				getKimlikPanel().add(getKimlikAnaBilgiPanel(), getKimlikAnaBilgiPanel().getName());
				kimlikPanel.setSize(950, 341);
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return kimlikPanel;
	}

	private UyapPanel getNufusPanel() {
		if(nufusPanel == null) {
			try {
				nufusPanel = new UyapPanel();
				nufusPanel.setName("PanelBase2");
				nufusPanel.setLayout(null);
				nufusPanel.add(getNufusBilgileriPanel(), null);
				nufusPanel.add(getNufusCuzdaniPanel(), null);
				nufusPanel.setSize(950, 390);
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return nufusPanel;
	}

	private TRF_001010 getNufusBilgileriPanel() {
		if(nufusBilgileriPanel == null) {
			try {
				nufusBilgileriPanel = new TRF_001010();
				nufusBilgileriPanel.setBounds(40, 6, 431, 332);
				nufusBilgileriPanel.setName("TRF_0010101");
				nufusBilgileriPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "[ Nüfus Bilgileri ]"));
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return nufusBilgileriPanel;
	}

	private TRF_0010101 getNufusCuzdaniPanel() {
		if(nufusCuzdaniPanel == null) {
			try {
				nufusCuzdaniPanel = new TRF_0010101();
				nufusCuzdaniPanel.setBounds(476, 6, 431, 332);
				nufusCuzdaniPanel.setName("TRF_00101011");
				nufusCuzdaniPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "[ Nüfus Cüzdanı Bilgileri ]"));
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return nufusCuzdaniPanel;
	}

	private TRF_001021 getKimlikAnaBilgiPanel() {
		if(kimlikAnaBilgiPanel == null) {
			try {
				kimlikAnaBilgiPanel = new TRF_001021();
				kimlikAnaBilgiPanel.setSize(667, 281);
				kimlikAnaBilgiPanel.setName("TRF_0010211");
				kimlikAnaBilgiPanel.setLocation(126, 17);
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return kimlikAnaBilgiPanel;
	}

	private UyapButton getAdresButton() {
		if(adresButton == null) {
			adresButton = new UyapButton();
			adresButton.setBounds(505, 524, 180, 24);
			adresButton.setText("Adres Bilgisi Gir");
			adresButton.setMnemonic('d');
		}
		return adresButton;
	}

	/**
	 * With an address already entered, the dialog opens prefilled with the update title; otherwise
	 * it opens empty. The city and address type lists are null if the getICRTKT0050 reply has not
	 * arrived yet.
	 */
	private void openAddressDialog() {
		if(adres != null) {
			addressDialog = new ICR_DLG_ADG_01(adres, illers, adresTurleri, getUyapPanel(), "Adres Güncelleme", false, true);
		} else {
			addressDialog = new ICR_DLG_ADG_01(illers, adresTurleri, getUyapPanel(), "Adres Girişi", false, true);
		}
		// Registers this form as observer; update detaches it once an address is received.
		addressDialog.attach(this);
	}

	private void registerListeners() {
		adresButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openAddressDialog();
			}
		});
		// The same button saves or resets depending on yeniKayit, which kaydet and resetForm
		// switch.
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(yeniKayit)
					kaydet();
				else
					resetForm();
			}
		});
		closeButton.addActionListener(new ActionListener() {
           // eğer çıkış butonuna bir tıklama yaparsak bu metodla paneli kapatabileceğiz.
			public void actionPerformed(ActionEvent e) {
				closeUyapPanel();
			}
		});
		// A role change refreshes the tax number label and reloads the lawyer table for that role;
		// exceptions are only printed.
		getRolCombo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					updateVergiNoLabel();
					reloadVekilTable();
				} catch(UyapErrorException e1) {
					e1.printStackTrace();
				} catch(Exception e1) {
					e1.printStackTrace();
				}
			}
		});
	}

    // kurum seciliyse ve rol alacakli ise vergi numarası zorunlu olarak isaretlenir.
	private void updateVergiNoLabel() {
		// Acts only in institution mode; in person mode the label is left as it is.
		if(kurumRadio.isSelected()) {
			if(((BirimRolDVO) rolCombo.getSelectedItem()).getRolID().equals(TarafRolAdlari.ALACAKLI)) {
				getKurumBilgiPanel().getTaxNoLabel().setText("* Vergi No");
			} else {
				getKurumBilgiPanel().getTaxNoLabel().setText("Vergi No");
			}
		}
	}

	/**
	 * Message ids 0 and 1 of the address group are handled alike: the address is stored, marked as
	 * changed, and this form detaches from the dialog. Other messages are ignored.
	 */
	public void update(int messageID, String messageGroup, Object[] dvo) {
		if(messageGroup == "adresbilgisigirisi" && messageID == 0) {
			adresDegisti = true;
			this.adres = (AdresDVO) dvo[0];
			addressDialog.detach(this);
		} else if(messageGroup == "adresbilgisigirisi" && messageID == 1) {
			adresDegisti = true;
			this.adres = (AdresDVO) dvo[0];
			addressDialog.detach(this);
        }
	}
//sunucudan donen sonuclari panele aktaran metod
	public void processResult(String operationName, Object[] returnDVO) {
		if(operationName.equals("getICRTKT0050")) {
            //bu fonksiyonu kullanabilmek icin geldiğimiz value objecti dönüştürüyoruz
			ICRTKT0050DVO param = (ICRTKT0050DVO) returnDVO[0];
			alacakKalemiBilgileri = new AlacakKalemiKodluBilgileriDVO();
			alacakKalemiBilgileri.setFaizIsimleri(param.getAlacakFaizIsimleri());
			alacakKalemiBilgileri.setTutarTurleri(param.getTutarTurleri());
			// The city and address type lists are cached for the address dialog, and the cities
			// are loaded into both person panels.
			illers = param.getIller().getArrayList();
			adresTurleri = param.getAdresTurleri().getArrayList();
			getNufusBilgileriPanel().loadCityList(param.getIller());
			getNufusCuzdaniPanel().loadProvinces(param.getIller());
			// Saving the snapshot after loading makes the loaded lists not count as user changes.
			getOwnerUyapInternalFrame().saveSnap();
		} else if(operationName.equals("gettarafbilgileri")) {
			// Index 0 holds the reason list and index 1 the roles; the role model must be set
			// before applyExistingTaraf so the existing role can be found.
			getNufusCuzdaniPanel().setReasonList((DVOList) returnDVO[0]);
			setRolModel((DVOList) returnDVO[1]);
			if(existingKisiKurum != null)
				applyExistingTaraf();
			// The first stored address becomes the current one and the button is renamed; an
			// existing institution switches to institution mode, which refreshTabs then shows.
			if(existingKisiKurum != null) {
				if(existingKisiKurum.getAdresList() != null && !existingKisiKurum.getAdresList().isEmpty()) {
					getAdresButton().setText("Adres Bilgisi Güncelle");
					adres = (AdresDVO) existingKisiKurum.getAdresList().get(0);
				}
				if(existingKisiKurum.getKurumDVO() != null) {
					this.kurumRadio.setSelected(true);
					this.sahisRadio.setSelected(false);
				}
			}
			refreshTabs();
			getOwnerUyapInternalFrame().saveSnap();
		} else if(operationName.equals("getDataWithGivenType")) {
			// The full lawyer list is kept as vekilList, its BORCLU subset is extracted, and all
			// rows are added to the table.
			gelenVekilList = (DVOList) returnDVO[0];
			vekilList = gelenVekilList;
			if(vekilList != null && vekilList.size() > 0)
				filterBorcluVekils();
			try {
				vekilTableModel.addRows(gelenVekilList.iterator(), ICR_AVK_VekilAdapter.class);
			} catch(UyapErrorException uee) {
				getMylogger().error(uee);
			} catch(Exception ue) {
				getMylogger().error(ue);
			}
		}
	}

	private UyapDefaultButton getSaveButton() {
		if(saveButton == null) {
			saveButton = new UyapDefaultButton();
			saveButton.setBounds(707, 524, 122, 24);
		}
		return saveButton;
	}

	/**
	 * Requests are sent in this order; each reply arrives through processResult.
	 */
	protected void afterInit() {
		sendToServer("getICRTKT0050", new Object[] {});
		sendToServer("getDataWithGivenType", new Object[] { "VekilKisi" });
		sendToServer("gettarafbilgileri", new Object[] {});
	}

	/**
	 * Copies the existing party into the panels, combo and lawyer table; called only when
	 * existingKisiKurum is non-null.
	 */
	private void applyExistingTaraf() {
		if(existingKisiKurum.getKisiTumDVO() != null) {
			getKimlikAnaBilgiPanel().setWithKisiDVO(existingKisiKurum.getKisiTumDVO());
			getNufusCuzdaniPanel().displayData(existingKisiKurum.getKisiTumDVO());
			getNufusBilgileriPanel().displayDvo(existingKisiKurum.getKisiTumDVO());
        }	
		if(existingRolTurleri != null) {
			// The search starts at index 1, so the item at index 0 is never matched; if several
			// items share the role id, the last one stays selected.
			for(int i = 1; i < getRolCombo().getItemCount(); i++) {
				if(getRolCombo().getItemAt(i) != null
						&& ((BirimRolDVO) getRolCombo().getItemAt(i)).getRolID().equals(existingRolTurleri.getRolID())) {
					getRolCombo().setSelectedIndex(i);
				}
			}
        }		
		if(existingKisiKurum.getKurumDVO() != null) {
			getKurumBilgiPanel().setInstitution(existingKisiKurum.getKurumDVO());
        }		
		// A table row is checked when its kayitID equals that of an existing lawyer; compareTo
		// ignores scale, so 5 and 5.00 match. Rows are found only if the getDataWithGivenType
		// reply has already filled the table.
		if(existingVekilList != null && existingVekilList.getSize() != 0) {
			for(int i = 0; i < existingVekilList.getSize(); i++) {
				BigDecimal kayitID = ((VekilKisiDVO) existingVekilList.getDVO(i)).getKayitID();
				Iterator vekilIterator = this.getVekilTable().getAdapters().iterator();
				ICR_AVK_VekilAdapter ice = null;
				while(vekilIterator.hasNext()) {
					ice = (ICR_AVK_VekilAdapter) vekilIterator.next();
					if(((VekilKisiDVO) ice.getClientObject()).getKayitID().compareTo(kayitID) == 0) {
						ice.setValue(new Boolean(true), 0);
						try {
							getVekilTable().updateRow(ice);
						} catch(UyapErrorException uee) {
							getMylogger().error(uee);
						}
					}
				}
            }			
        }	
    }

	public boolean degisiklikYapildimi() {
		return degisiklikYapildi;
	}

	private UyapLabel getRolLabel() {
		if(rolLabel == null) {
			rolLabel = new UyapLabel();
			rolLabel.setBounds(183, 524, 99, 24);
			rolLabel.setText("* Taraf Rolü");
		}
		return rolLabel;
	}

//taraf rolu combobox'ini olusturur
	private UyapComboBox getRolCombo() {
		if(rolCombo == null) {
			rolCombo = new UyapComboBox();
			rolCombo.setBounds(287, 524, 179, 24);
		}
		return rolCombo;
	}

	private CloseButton getCloseButton() {
		if(closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(851, 524, 122, 24);
		}
		return closeButton;
	}

	/**
	 * An empty role list keeps the current model; otherwise the first item is selected.
	 */
	private void setRolModel(DVOList returnDVO) {

		if(returnDVO.getSize() != 0) {
			ComboListModel cmodel = new ComboListModel(returnDVO.getIterator(), true, false);
			getRolCombo().setModel(cmodel);
			getRolCombo().setSelectedIndex(0);
        }	
	}

	/**
	 * Closing is delegated to the close button, whose result is returned.
	 */
	public boolean kapat() {
		return closeButton.close();
	}

	/**
	 * Initial focus goes to the TC number field of the identity panel.
	 */
	public Component getComponentForFocus() {
		return getKimlikAnaBilgiPanel().getTcKimlikNoFormatted();
	}

	/**
	 * This method initializes tarafTuruPanel
	 */
	private UyapPanel getTarafTuruPanel() {
		if(tarafTuruPanel == null) {
			try {
				tarafTuruPanel = new UyapPanel();
				tarafTuruPanel.setName("PanelBase1");
				tarafTuruPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "[ Taraf Türü ]"));
				tarafTuruPanel.setLayout(null);
				getTarafTuruPanel().add(getSahisRadio(), getSahisRadio().getName());
				getTarafTuruPanel().add(getKurumRadio(), getKurumRadio().getName());
				tarafTuruPanel.setBounds(13, 515, 148, 43);
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return tarafTuruPanel;
	}

	/**
	 * This method initializes sahisRadio
	 */
	private UyapRadioButton getSahisRadio() {
		if(sahisRadio == null) {
			try {
				sahisRadio = new UyapRadioButton();
				sahisRadio.setName("UyapRadioButton1");
				sahisRadio.setText("Şahıs");
				sahisRadio.setBounds(8, 14, 60, 24);
				sahisRadio.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						sahisButtonEvent();
					}
				});
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return sahisRadio;
	}

	/**
	 * This method initializes kurumRadio
	 */
	private UyapRadioButton getKurumRadio() {
		if(kurumRadio == null) {
			try {
				kurumRadio = new UyapRadioButton();
				kurumRadio.setName("UyapRadioButton2");
				kurumRadio.setText("Kurum");
				kurumRadio.setBounds(67, 14, 79, 24);
				kurumRadio.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						kurumButtonEvent();
					}
				});
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return kurumRadio;
	}

	/**
	 * Only the radio that became selected rebuilds the tabs; the institution handler also
	 * refreshes the tax label for the current role.
	 */
	public void sahisButtonEvent() {
		if(this.sahisRadio.isSelected())
			refreshTabs();
	}

	public void kurumButtonEvent() {
		if(this.kurumRadio.isSelected()) {
			refreshTabs();
			updateVergiNoLabel();
        }
	}

	/**
	 * This method initializes kurumPanel
	 */
	private UyapPanel getKurumPanel() {
		if(kurumPanel == null) {
			try {
				kurumPanel = new UyapPanel();
				kurumPanel.setName("PanelBase11");
				kurumPanel.setLayout(null);
				getKurumPanel().add(getKurumBilgiPanel(), getKurumBilgiPanel().getName());
				kurumPanel.setSize(950, 350);
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return kurumPanel;
	}

	/**
	 * This method initializes kurumBilgiPanel
	 */
	private TRF_00105 getKurumBilgiPanel() {
		if(kurumBilgiPanel == null) {
			try {
				kurumBilgiPanel = new TRF_00105();
                //alacakli rolunde vergi numarası zorunlu olarak isaretlenir
				if(((BirimRolDVO) rolCombo.getSelectedItem()).getRolID().equals(TarafRolAdlari.ALACAKLI)) {
					kurumBilgiPanel.getTaxNoLabel().setText("* Vergi No");
				}
				kurumBilgiPanel.setSize(428, 223);
				kurumBilgiPanel.setName("pnltrf1");
				kurumBilgiPanel.setLocation(269, 51);
			} catch(Throwable e) {
				handleError(e);
			}
		}
		return kurumBilgiPanel;
	}

	/**
	 * True when the frame snapshot changed or an address was entered since the last save or reset.
	 */
	public boolean isDirty() {
		if(getOwnerUyapInternalFrame().isSnapChanged() || adresDegisti)
			return true;
		else
			return false;
	}

	/**
	 * This method initializes vekilScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getVekilScrollPane() {
		if(vekilScrollPane == null) {
			vekilScrollPane = new JScrollPane();
			vekilScrollPane.setBorder(BorderFactory.createTitledBorder(null, "[ Dosyadaki Vekil Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
			vekilScrollPane.setViewportView(getVekilTable());
			vekilScrollPane.setBounds(17, 398, 960, 120);
		}
		return vekilScrollPane;
	}

	/**
	 * This method initializes vekilTable
	 */
	private UyapTable getVekilTable() {
		if(vekilTable == null) {
			vekilTable = new UyapTable(vekilTableModel);
		}
		return vekilTable;
	}

	/**
	 * Builds a new list on each call from the client objects of checked rows; with no checked rows
	 * the list is empty, and the size-0 test in kaydet relies on that.
	 */
	private DVOList collectSelectedVekils() {
		DVOList retVal = new DVOList();
		Iterator vekilIterator = this.getVekilTable().getAdapters().iterator();
		ICR_AVK_VekilAdapter ice = null;
		while(vekilIterator.hasNext()) {
			ice = (ICR_AVK_VekilAdapter) vekilIterator.next();
			if(ice.isChecked())
				retVal.addDVO((VekilKisiDVO) ice.getClientObject());
		}
		return retVal;
	}

	/**
	 * Selects the last combo item whose role is ALACAKLI; if none matches, the selection is
	 * unchanged.
	 */
	private void selectAvukatRole() {
		for(int i = 0; i < this.getRolCombo().getItemCount(); i++) {
			if(((BirimRolDVO) rolCombo.getItemAt(i)).getRolID().equals(TarafRolAdlari.ALACAKLI))
				getRolCombo().setSelectedIndex(i);
		}
	}

	/**
	 * Appends lawyers whose flag equals "E"; a null flag or any other value is left out.
	 */
	private void filterBorcluVekils() {
		for(int i = 0; i < vekilList.size(); i++) {
			if(((VekilKisiDVO) vekilList.get(i)).getAvukatDVO().getBorcluVekiliMi() != null
					&& ((VekilKisiDVO) vekilList.get(i)).getAvukatDVO().getBorcluVekiliMi().equals("E")) {
				borcluVekilList.add(vekilList.get(i));
			}
		}
	}

	/**
	 * Rows are cleared before adding, so the table shows only the list for the current role: the
	 * BORCLU subset for BORCLU and the full list for every other role.
	 */
	private void reloadVekilTable() throws UyapErrorException, Exception {
		if(!((BirimRolDVO) rolCombo.getSelectedItem()).getRolID().equals(TarafRolAdlari.BORCLU)) {
			vekilTableModel.clearRows();
			vekilTableModel.addRows(vekilList.iterator(), ICR_AVK_VekilAdapter.class);
		} else {
			vekilTableModel.clearRows();
			vekilTableModel.addRows(borcluVekilList.iterator(), ICR_AVK_VekilAdapter.class);
        }
	}

	/**
	 * Returns to new-entry state: the button becomes "Kaydet", the panels are unlocked and
	 * cleared, the address and built object are dropped, and the ALACAKLI role and person mode are
	 * chosen. A new snapshot is then saved.
	 */
	private void resetForm() {
		getSaveButton().setText("Kaydet");
		getSaveButton().setMnemonic('K');
		getKimlikPanel().unLock();
		getNufusPanel().unLock();
		getKurumPanel().unLock();
		yeniKayit = true;
		adres = null;
		kisiKurumBilgileri = new KisiKurumBilgileriDVO();
		getNufusBilgileriPanel().clearForm();
		getNufusCuzdaniPanel().clearFields();
		getKimlikAnaBilgiPanel().temizle();
		getKurumBilgiPanel().clearFields();
		selectAvukatRole();
		getVekilScrollPane().setEnabled(true);
		sahisRadio.setSelected(true);
		sahisButtonEvent();
		getOwnerUyapInternalFrame().saveSnap();
		adresDegisti = false;
	}

}
