/*
 * Displays and edits one person's identity data in a titled Swing panel: ID number, given name,
 * surname, father's and mother's names, previous surname, birth date and place, and gender. The
 * constructor builds everything once through initComponents, which puts labels in column 0 and
 * inputs in column 1 of a nine-row GridBagLayout and then loads the gender combo model. Every
 * widget comes from a lazy getter that creates it on the first call and caches it, so the layout
 * code and the data methods work on the same instances. fillForm copies a KisiTumBilgileriDVO into
 * the widgets, readForm copies the widgets back into a DVO the caller passes in, and clearFields
 * empties them. The gender combo shares state with the previous-surname field, because choosing
 * the combo's second entry clears and disables that field.
 */
package tr.com.ixvivio.uyap.fonk.yargi.avukatislemleri.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.BorderFactory;

import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.GenderConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UyrukDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.CinsiyetDVO;

/**
 * Kisiye ait kimlik bilgilerini ekrana koyan panel.
 */
public class AVK_TRF_001021 extends  UyapPanel {

	/**
	 * Gender selector, created lazily by setupPanel; besides holding the gender, its selected
	 * index decides whether oncekiSoyadiField can be edited.
	 */
	private UyapComboBox cinsiyetCombo= null;
	private UyapLabel anaAdiLabel = null;
	private UyapLabel dogumTarihiLabel = null;
	private UyapLabel cinsiyetLabel = null;
	private UyapLabel adiLabel = null;
	private UyapLabel soyadiLabel = null;
	private UyapLabel babaAdiLabel = null;
	private UyapLabel tcKimlikNoLabel = null;
	private TextField tcKimlikNoField = null;
	private TextField adiField = null;
	private TextField soyadiField = null;
	private TextField babaAdiField = null;
	private TextField anaAdiField = null;
	/**
	 * Birth-date input; it is written and read as text through setDateText and getDateText, and
	 * cleared through setTimestamp.
	 */
	private DateField dogumTarihiField = null;
	private UyapLabel oncekiSoyadiLabel = null;
	/**
	 * Previous-surname input; the gender combo's listener changes its text and enabled state, as
	 * do fillForm and clearFields.
	 */
	private TextField oncekiSoyadiField = null;
	private UyapLabel dogumYeriLabel = null;
	private TextField dogumYeriField = null;

	/**
	 * All widgets and the layout exist once the constructor returns, so fillForm, readForm and
	 * clearFields can be called right after construction.
	 */
	public AVK_TRF_001021() {
		super();
		initComponents();
	}
	
	/**
	 * kisiDVO must not be null, since it is read without a check. A null property leaves its field
	 * unchanged, so filling a form that already shows another person keeps that person's old
	 * values in those fields unless clearFields runs first.
	 */
	public void fillForm(KisiTumBilgileriDVO kisiDVO) {

		//Eger nulll degilse kisi adi set ediliyor.
		if (kisiDVO.getAdi() != null)
			getAdiField().setText(kisiDVO.getAdi());
		//Eger nulll degilse tc kimlik no set ediliyor.
		if (kisiDVO.getTcKimlikNo() != null)
			getTcKimlikNoField().setText(kisiDVO.getTcKimlikNo());
		//Eger nulll degilse kisi soyadi set ediliyor.
		if (kisiDVO.getSoyadi() != null)
			getSoyadiField().setText(kisiDVO.getSoyadi());
		//Eger nulll degilse kisi baba adi set ediliyor.
		if (kisiDVO.getBabaAdi() != null)
			getBabaAdiField().setText(kisiDVO.getBabaAdi());
		//Eger nulll degilse kisi ana adi set ediliyor.
		if (kisiDVO.getAnaAdi() != null)
			getAnaAdiField().setText(kisiDVO.getAnaAdi());
		// The previous surname is written before the gender is selected below. If that selection
		// picks the combo's second entry and notifies the combo's listener, the listener empties
		// this text again.
		if (kisiDVO.getOncekiSoyadi() != null){
			getOncekiSoyadiField().setText(kisiDVO.getOncekiSoyadi());
		}
		//Eger nulll degilse kisi dogum yeri set ediiliyor.
		if (kisiDVO.getDogumYeri() != null) 
			getDogumYeriField().setText(kisiDVO.getDogumYeri());
		
		//Dogum tarihi set ediliyor.
			getDogumTarihiField().setDateText(kisiDVO.getDogumTarihiStr());

		java.util.List uyrukList = new java.util.ArrayList();
		
		//birinci uyruk listeye ekleniyor.
		if (kisiDVO.getUyrugu1() != null) {
			UyrukDVO uDVO = new UyrukDVO();
			uDVO.setAdi(kisiDVO.getUyrukAdi1());
			uDVO.setUyruk(kisiDVO.getUyrugu1());
			uyrukList.add(uDVO);
		}
		//ikinci uyruk listeye ekleniyor.
		if (kisiDVO.getUyrugu2() != null) {
			UyrukDVO uDVO = new UyrukDVO();
			uDVO.setAdi(kisiDVO.getUyrukAdi2());
			uDVO.setUyruk(kisiDVO.getUyrugu2());
			uyrukList.add(uDVO);
		}
		//ucuncu uyruk listeye ekleniyor.
		if (kisiDVO.getUyrugu3() != null) {
			UyrukDVO uDVO = new UyrukDVO();
			uDVO.setAdi(kisiDVO.getUyrukAdi3());
			uDVO.setUyruk(kisiDVO.getUyrugu3());
			uyrukList.add(uDVO);
		}
		//dorduncu uyruk listeye ekleniyor.
		if (kisiDVO.getUyrugu4() != null) {
			UyrukDVO uDVO = new UyrukDVO();
			uDVO.setAdi(kisiDVO.getUyrukAdi4());
			uDVO.setUyruk(kisiDVO.getUyrugu4());
			uyrukList.add(uDVO);
		}
		//besinci uyruk listeye ekleniyor.
		if (kisiDVO.getUyrugu5() != null) {
			UyrukDVO uDVO = new UyrukDVO();
			uDVO.setAdi(kisiDVO.getUyrukAdi5());
			uDVO.setUyruk(kisiDVO.getUyrugu5());
			uyrukList.add(uDVO);
		}
		
		//Cinsiyet nulldegilse cinsiyet set ediliyor.
		if (kisiDVO.getCinsiyeti() != null) {
			// Only the exact, case-sensitive codes "K" and "E" fill the DVO. "K" maps to index 1
			// of the GenderConstants arrays and code 1, and "E" maps to index 0 and code 0, which
			// matches how initCinsiyetModel builds the combo entries. Any other code, such as "k",
			// leaves the new DVO with no values set, and it is still passed to the combo.
			CinsiyetDVO cDVO = new CinsiyetDVO();
			if (kisiDVO.getCinsiyeti().equals("K")) {
				cDVO.setCinsiyetAd(GenderConstants.NAMES[1]);
				cDVO.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[1]);
				cDVO.setCinsiyetKod(new Integer(1));
			}
			if (kisiDVO.getCinsiyeti().equals("E")) {
				cDVO.setCinsiyetAd(GenderConstants.NAMES[0]);
				cDVO.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[0]);
				cDVO.setCinsiyetKod(new Integer(0));
			}

			// The gender is selected last, after every text field has been set, so the listener
			// added in setupPanel acts on an already filled previous-surname field. If this
			// selects the second entry, which is the entry built above for "K", that listener
			// clears the field and disables it.
			setupPanel().setSelectedItem(cDVO);
		}
	}

	/**
	 * Ekrandaki bilgileri verilen DVO ya aktaran metod.
	 */
	public KisiTumBilgileriDVO readForm(KisiTumBilgileriDVO kisiDVO) {

		//Tc kimlik no boslukları temizlenerek datamodele set ediliyor.
		if (getTcKimlikNoField().getText() != null)
			kisiDVO.setTcKimlikNo(getTcKimlikNoField().getText().trim());

		//Ad datamodele set ediliyor.
		if (getAdiField().getText() != null)
			kisiDVO.setAdi(getAdiField().getText());

		//Soyad datamodele set ediliyor.
		if (getSoyadiField().getText() != null)
			kisiDVO.setSoyadi(getSoyadiField().getText());

		//Ana adi datamodele set ediliyor.
		if (getAnaAdiField().getText() != null)
			kisiDVO.setAnaAdi(getAnaAdiField().getText());

		//Baba adi datamodele set ediliyor.
		if (getBabaAdiField().getText() != null)
			kisiDVO.setBabaAdi(getBabaAdiField().getText());

		// The previous surname is copied even while the field is disabled. After the second gender
		// entry has been chosen, its text is the empty string, so the DVO receives an empty
		// previous surname.
		if (getOncekiSoyadiField().getText() != null)
			kisiDVO.setOncekiSoyadi(getOncekiSoyadiField().getText());

		//Dogum tarihi datamodele set ediliyor.
		if (getDogumTarihiField().getDateText() != null) {
			//Tarih alani bos degilse datamodele set edilir.
			if (getDogumTarihiField().getDateText().length() != 0)
				kisiDVO.setDogumTarihiStr(getDogumTarihiField().getDateText());
		}

		//Dogum yeri datamodele set ediliyor.
		if (getDogumYeriField().getText() != null)
			kisiDVO.setDogumYeri(getDogumYeriField().getText());

		//Cinsiyet combosundan secilen cinsiyet DVO suna atanıyor.
		CinsiyetDVO cinsiyetDVO = (CinsiyetDVO) setupPanel().getSelectedItem();
		// When nothing is selected, as after clearFields sets index -1, null is written instead of
		// keeping the DVO's old gender. Otherwise the short name is stored, which for entries
		// built by initCinsiyetModel is GenderConstants.SHORT_NAMES at the selected index.
		if (cinsiyetDVO != null) {
			kisiDVO.setCinsiyeti(cinsiyetDVO.getCinsiyetKisaAd());
		} else {
			kisiDVO.setCinsiyeti(null);
		}
		// The DVO passed in is updated in place and returned. Text fields overwrite its values
		// even with empty strings, while an empty birth-date text keeps the DVO's earlier date
		// string.
		return kisiDVO;
	}

	/**
	 * Cinsiyet combobox ina ait setup bilgileri yapılıyor.
	 * @return UyapComboBox
	 */
	public UyapComboBox setupPanel() {
		// Despite its name, this is the lazy getter for the gender combo. The first call creates
		// the combo and adds the listener once, and every later call, including those from
		// fillForm, readForm, clearFields and initCinsiyetModel, returns the same instance.
		if (cinsiyetCombo == null) {
			//Combobox reference u olusturuluyor.
			cinsiyetCombo = new UyapComboBox();
			//Combobox ismi setleniyor.
			cinsiyetCombo.setName("UyapComboBox11");
			//Combobox boyutunu belirliyoruz
			cinsiyetCombo.setPreferredSize(new Dimension(270, 25));
			// The minimum size equals the preferred size. GridBagLayout falls back to minimum
			// sizes when the panel is smaller than its preferred size, and this keeps it from
			// shrinking the combo.
			cinsiyetCombo.setMinimumSize(cinsiyetCombo.getPreferredSize());
			
			// Ties the combo to the previous-surname field; the listener runs on each action event
			// from the combo and reads only the selected index.
			cinsiyetCombo.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					//Eger cinsiyet combosuna k secilmisse önceki soyadı toptan silinir
					//ve disiable hale gelir.
					if(cinsiyetCombo.getSelectedIndex() == 1){ //0:E 1:K
						// The text is emptied before the field is disabled, so readForm then
						// copies an empty previous surname rather than an old one.
						getOncekiSoyadiField().setText("");
						getOncekiSoyadiField().setEnabled(false);
					}else{
						// Any other index, including -1 for no selection, makes the field editable
						// again but does not bring back text that was cleared earlier.
						getOncekiSoyadiField().setEnabled(true);
					}
				}
			});
		}
		return cinsiyetCombo;
	}

	/**
	 * Bu metod ana adi etiketi(Label) ni dondurur.
	 * @return UyapLabel
	 */
	private UyapLabel getAnaAdiLabel() {
		// Each label getter follows the same lazy pattern: create the label on the first call, set
		// its name and text, cache it in the field, and return the cached label afterwards.
		if (anaAdiLabel == null) {
			//Etiket(Label) reference u olusturuluyor.
			anaAdiLabel = new UyapLabel();
			//Etiket(Label) ismini belirliyoruz.
			anaAdiLabel.setName("UyapLabel10");
			//Etiket metni belirleniyor.
			anaAdiLabel.setText("Ana Adı");
		}
		return anaAdiLabel;
	}

	/**
	 * Bu metod dogum tarihi etiketi(Label) ni dondurur.
	 * @return UyapLabel
	 */
	private UyapLabel getDogumTarihiLabel() {
		if (dogumTarihiLabel == null) {
			//Etiket(Label) reference u olusturuluyor.
			dogumTarihiLabel = new UyapLabel();
			//Etiket(Label) ismini belirliyoruz.
			dogumTarihiLabel.setName("UyapLabel12");
			//Etiketin metni belirleniyor.
			dogumTarihiLabel.setText("Doğum Tarihi");
		}
		return dogumTarihiLabel;
	}

	/**
	 * Bu metod cinsiyet etiketi(Label) ni dondurur.
	 * @return UyapLabel
	 */
	private UyapLabel getCinsiyetLabel() {
		if (cinsiyetLabel == null) {
			//Etiket(Label) reference u olusturuluyor.
			cinsiyetLabel = new UyapLabel();
			//Etiket(Label) ismini belirliyoruz.
			cinsiyetLabel.setName("UyapLabel2");
			//Etiketin metni belirleniyor.
			cinsiyetLabel.setText("Cinsiyeti");
		}
		return cinsiyetLabel;
	}

	/**
	 * Bu metod ad etiketi(Label) ni dondurur.
	 * @return UyapLabel
	 */
	private UyapLabel getAdiLabel() {
		// The leading asterisk in this label, as in the surname and ID number labels, is display
		// text only; readForm copies whatever the fields hold without checking that they are
		// filled.
		if (adiLabel == null) {
			//Etiket(Label) reference u olusturuluyor.
			adiLabel = new UyapLabel();
			//Etiket(Label) ismini belirliyoruz.
			adiLabel.setName("UyapLabel7");
			//Etiketin metni belirleniyor.
			adiLabel.setText("* Adı");
		}
		return adiLabel;
	}

	/**
	 * Bu metod soyadı etiketi(Label) ni dondurur.
	 * @return UyapLabel
	 */
	private UyapLabel getSoyadiLabel() {
		if (soyadiLabel == null) {
			//Etiket(Label) reference u olusturuluyor.
			soyadiLabel = new UyapLabel();
			//Etiket(Label) ismini belirliyoruz.
			soyadiLabel.setName("UyapLabel8");
			//Etiket metni belirleniyor.
			soyadiLabel.setText("* Soyadı");
		}
		return soyadiLabel;
	}

	/**
	 * Bu metod baba adi etiketi(Label) ni dondurur.
	 * @return UyapLabel
	 */
	private UyapLabel getBabaAdiLabel() {
		if (babaAdiLabel == null) {
			//Etiket(Label) reference u olusturuluyor.
			babaAdiLabel = new UyapLabel();
			//Etiket(Label) ismini belirliyoruz.
			babaAdiLabel.setName("UyapLabel9");
			//Etiketin metni belirleniyor.
			babaAdiLabel.setText("Baba Adı");
		}
		return babaAdiLabel;
	}

	/**
	 * Bu metod kimlik no etiketi(Label) ni dondurur.
	 * @return UyapLabel
	 */
	private UyapLabel getTcKimlikNoLabel() {
		if (tcKimlikNoLabel == null) {
			//Etiket(Label) reference u olusturuluyor.
			tcKimlikNoLabel = new UyapLabel();
			//Etiket(Label) ismini belirliyoruz.
			tcKimlikNoLabel.setName("UyapLabel91");
			//Etiketin metni belirleniyor.
			tcKimlikNoLabel.setText("* T.C. Kimlik No");
		}
		return tcKimlikNoLabel;
	}

	/**
	 * Bu metod cinsiyet combosunun modeli setlenir.
	 */
	private void initCinsiyetModel() {
		// One entry is built for each element of GenderConstants.NAMES, so SHORT_NAMES must have
		// at least as many elements or the loop throws ArrayIndexOutOfBoundsException.
		String[] cinsiyetAdlari = GenderConstants.NAMES;
		ArrayList cinsiyetList = new ArrayList();
		//Cinsiyet listesi
		CinsiyetDVO mDVO = null;

		for (int i = 0; i < cinsiyetAdlari.length; i++) {
			mDVO = new CinsiyetDVO();
			mDVO.setCinsiyetAd(cinsiyetAdlari[i]);
			mDVO.setCinsiyetKisaAd(GenderConstants.SHORT_NAMES[i]);
			// The code equals the list position, so entry i has code i and sits at combo index i.
			// For example, NAMES[1] gets code 1 at index 1, which is what the listener's index
			// check and fillForm's "K" mapping expect.
			mDVO.setCinsiyetKod(new Integer(i));
			cinsiyetList.add(mDVO);
		}
		ComboListModel model = new ComboListModel(cinsiyetList, false, true);
		// The model replaces whatever the combo held. This runs from initData at the end of
		// initComponents, after the combo and its listener already exist.
		setupPanel().setModel(model);
	}

	/**
	 * Combolar initiale ediliyor.
	 */
	private void initData() {
		// Cinsiyet combosuna modeller ekleniyor.
		initCinsiyetModel();
	}

	/**
	 * Bu metot formdaki elemanları oluşturur ve panele yerleştirir.
	 */
	private void initComponents() {

		//Panelin ismi belirleniyor.
		this.setName("TRF_001021");

		//Gridbag layout nesneleri oluşturuluyor.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints35 = new GridBagConstraints();

		//Panelin kenarlık degiskeni olusturuluyor,cerceve icersindeki baslik setleniyor.
		javax.swing.border.TitledBorder titledBorder = javax.swing.BorderFactory.createTitledBorder(null, "[ Kimlik Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null);

		// Constraints 17, 18 and 20 to 35 are the ones passed to add below. Labels use gridx 0 and
		// inputs use gridx 1, with rows 0 to 8 holding, in order, ID number, given name, surname,
		// father's name, mother's name, previous surname, birth date, birth place and gender. This
		// one places the gender label in row 8.
		gridBagConstraints34.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints34.ipady = 0;
		gridBagConstraints34.ipadx = 0;
		gridBagConstraints34.gridy = 8;
		gridBagConstraints34.gridx = 0;
		gridBagConstraints34.anchor = GridBagConstraints.NORTHWEST;
		// Surname input at row 2, column 1. Like the other inputs added below, it uses fill NONE
		// and weightx 0, so it keeps its preferred 270 by 25 size.
		gridBagConstraints25.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints25.ipady = 0;
		gridBagConstraints25.ipadx = 0;
		gridBagConstraints25.fill = GridBagConstraints.NONE;
		gridBagConstraints25.weightx = 0.0D;
		gridBagConstraints25.gridy = 2;
		gridBagConstraints25.gridx = 1;
		gridBagConstraints7.insets = new Insets(1, 5, 3, 10);
		gridBagConstraints7.ipady = -1;
		gridBagConstraints7.ipadx = 163;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.weightx = 1.0D;
		gridBagConstraints7.gridy = 2;
		gridBagConstraints7.gridx = 1;
		gridBagConstraints14.insets = new Insets(1, 6, 4, 9);
		gridBagConstraints14.ipady = -1;
		gridBagConstraints14.ipadx = 163;
		gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints14.weightx = 1.0D;
		gridBagConstraints14.gridy = 7;
		gridBagConstraints14.gridx = 1;
		// Surname label at row 2, column 0; its NORTHWEST anchor is set further down.
		gridBagConstraints21.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints21.ipady = 0;
		gridBagConstraints21.ipadx = 0;
		gridBagConstraints21.gridy = 2;
		gridBagConstraints21.gridx = 0;
		// ID number input at row 0, column 1.
		gridBagConstraints24.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints24.ipady = 0;
		gridBagConstraints24.ipadx = 0;
		gridBagConstraints24.fill = GridBagConstraints.NONE;
		gridBagConstraints24.weightx = 0.0D;
		gridBagConstraints24.gridy = 0;
		gridBagConstraints24.gridx = 1;
		gridBagConstraints10.insets = new Insets(1, 6, 3, 9);
		gridBagConstraints10.ipady = -1;
		gridBagConstraints10.ipadx = 140;
		gridBagConstraints10.gridy = 6;
		gridBagConstraints10.gridx = 1;
		gridBagConstraints13.insets = new Insets(4, 7, 1, 4);
		gridBagConstraints13.ipady = 5;
		gridBagConstraints13.ipadx = 27;
		gridBagConstraints13.gridy = 7;
		gridBagConstraints13.gridx = 0;
		gridBagConstraints8.insets = new Insets(2, 5, 3, 10);
		gridBagConstraints8.ipady = -1;
		gridBagConstraints8.ipadx = 163;
		gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints8.weightx = 1.0D;
		gridBagConstraints8.gridy = 1;
		gridBagConstraints8.gridx = 1;
		gridBagConstraints2.insets = new Insets(3, 6, 1, 5);
		gridBagConstraints2.ipady = 5;
		gridBagConstraints2.ipadx = 54;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints6.insets = new Insets(27, 5, 2, 10);
		gridBagConstraints6.ipady = -1;
		gridBagConstraints6.ipadx = 163;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.weightx = 1.0D;
		gridBagConstraints6.gridy = 0;
		gridBagConstraints6.gridx = 1;
		gridBagConstraints1.insets = new Insets(4, 7, 0, 4);
		gridBagConstraints1.ipady = 5;
		gridBagConstraints1.ipadx = 17;
		gridBagConstraints1.gridy = 6;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints.insets = new Insets(3, 6, 3, 5);
		gridBagConstraints.ipady = 5;
		gridBagConstraints.ipadx = 57;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints21.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints3.insets = new Insets(4, 6, 1, 5);
		gridBagConstraints3.ipady = 5;
		gridBagConstraints3.ipadx = 78;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints5.insets = new Insets(27, 5, 2, 6);
		gridBagConstraints5.ipady = 5;
		gridBagConstraints5.ipadx = 5;
		gridBagConstraints5.gridy = 0;
		gridBagConstraints5.gridx = 0;
		gridBagConstraints11.insets = new Insets(5, 7, 1, 4);
		gridBagConstraints11.ipady = 5;
		gridBagConstraints11.ipadx = 10;
		gridBagConstraints11.gridy = 5;
		gridBagConstraints11.gridx = 0;
		gridBagConstraints9.insets = new Insets(1, 5, 3, 10);
		gridBagConstraints9.ipady = -1;
		gridBagConstraints9.ipadx = 163;
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints9.weightx = 1.0D;
		gridBagConstraints9.gridy = 3;
		gridBagConstraints9.gridx = 1;
		// Mother's-name label at row 4.
		gridBagConstraints18.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints18.ipady = 0;
		gridBagConstraints18.ipadx = 0;
		gridBagConstraints18.gridy = 4;
		gridBagConstraints18.gridx = 0;
		// Birth-date label at row 6, so the date sits below the previous surname even though its
		// label is added first.
		gridBagConstraints17.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.ipadx = 0;
		gridBagConstraints17.gridy = 6;
		gridBagConstraints17.gridx = 0;
		gridBagConstraints12.insets = new Insets(3, 6, 3, 9);
		gridBagConstraints12.ipady = -1;
		gridBagConstraints12.ipadx = 163;
		gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.weightx = 1.0D;
		gridBagConstraints12.gridy = 5;
		gridBagConstraints12.gridx = 1;
		gridBagConstraints15.insets = new Insets(1, 5, 5, 10);
		gridBagConstraints15.ipady = -1;
		gridBagConstraints15.ipadx = 163;
		gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints15.weightx = 1.0D;
		gridBagConstraints15.gridy = 4;
		gridBagConstraints15.gridx = 1;
		// Previous-surname label at row 5, between the mother's name and the birth date.
		gridBagConstraints30.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints30.ipady = 0;
		gridBagConstraints30.ipadx = 0;
		gridBagConstraints30.gridy = 5;
		gridBagConstraints30.gridx = 0;
		// Father's-name input at row 3.
		gridBagConstraints26.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints26.ipady = 0;
		gridBagConstraints26.ipadx = 0;
		gridBagConstraints26.fill = GridBagConstraints.NONE;
		gridBagConstraints26.weightx = 0.0D;
		gridBagConstraints26.gridy = 3;
		gridBagConstraints26.gridx = 1;
		gridBagConstraints4.insets = new Insets(3, 6, 1, 5);
		gridBagConstraints4.ipady = 5;
		gridBagConstraints4.ipadx = 48;
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints16.insets = new Insets(4, 6, 7, 16);
		gridBagConstraints16.ipady = 2;
		gridBagConstraints16.ipadx = 129;
		gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints16.weightx = 1.0D;
		gridBagConstraints16.gridy = 8;
		gridBagConstraints16.gridx = 1;
		// Birth-place label at row 7.
		gridBagConstraints31.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints31.ipady = 0;
		gridBagConstraints31.ipadx = 0;
		gridBagConstraints31.gridy = 7;
		gridBagConstraints31.gridx = 0;
		// Given-name label at row 1.
		gridBagConstraints22.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.ipadx = 0;
		gridBagConstraints22.gridy = 1;
		gridBagConstraints22.gridx = 0;
		// Given-name input at row 1.
		gridBagConstraints27.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints27.ipady = 0;
		gridBagConstraints27.ipadx = 0;
		gridBagConstraints27.fill = GridBagConstraints.NONE;
		gridBagConstraints27.weightx = 0.0D;
		gridBagConstraints27.gridy = 1;
		gridBagConstraints27.gridx = 1;
		// Previous-surname input at row 5.
		gridBagConstraints32.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints32.ipady = 0;
		gridBagConstraints32.ipadx = 0;
		gridBagConstraints32.fill = GridBagConstraints.NONE;
		gridBagConstraints32.weightx = 0.0D;
		gridBagConstraints32.gridy = 5;
		gridBagConstraints32.gridx = 1;
		gridBagConstraints19.insets = new Insets(1, 7, 13, 4);
		gridBagConstraints19.ipady = 5;
		gridBagConstraints19.ipadx = 49;
		gridBagConstraints19.gridy = 8;
		gridBagConstraints19.gridx = 0;
		// Birth-date input at row 6; its fill is set to NONE further down, which is also the
		// default.
		gridBagConstraints28.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints28.ipady = 0;
		gridBagConstraints28.ipadx = 0;
		gridBagConstraints28.gridy = 6;
		gridBagConstraints28.gridx = 1;
		// ID number label at row 0; its weightx and weighty are set to 0 below, which are also the
		// defaults.
		gridBagConstraints23.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.gridy = 0;
		gridBagConstraints23.gridx = 0;
		// Birth-place input at row 7.
		gridBagConstraints33.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints33.ipady = 0;
		gridBagConstraints33.ipadx = 0;
		gridBagConstraints33.fill = GridBagConstraints.NONE;
		gridBagConstraints33.weightx = 0.0D;
		gridBagConstraints33.gridy = 7;
		gridBagConstraints33.gridx = 1;
		// Every label and input placed through these constraints is anchored NORTHWEST, so any
		// spare room in a cell stays to the right of and below the component.
		gridBagConstraints33.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints27.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints32.anchor = GridBagConstraints.NORTHWEST;
		// Father's-name label at row 3.
		gridBagConstraints20.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints20.ipady = 0;
		gridBagConstraints20.ipadx = 0;
		gridBagConstraints20.gridy = 3;
		gridBagConstraints20.gridx = 0;
		// Mother's-name input at row 4.
		gridBagConstraints29.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints29.ipady = 0;
		gridBagConstraints29.ipadx = 0;
		gridBagConstraints29.fill = GridBagConstraints.NONE;
		gridBagConstraints29.weightx = 0.0D;
		gridBagConstraints29.gridy = 4;
		gridBagConstraints29.gridx = 1;
		gridBagConstraints29.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints22.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints31.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints23.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints23.weightx = 0.0D;
		gridBagConstraints23.weighty = 0.0D;
		gridBagConstraints18.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints26.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints25.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints24.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints20.anchor = GridBagConstraints.NORTHWEST;
		//Kenarlık ayarı degisken ile setleniyor.
		titledBorder.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));
		gridBagConstraints28.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints30.anchor = GridBagConstraints.NORTHWEST;
		// These are the only constraints added with weightx and weighty of 1, so GridBagLayout
		// gives all extra width to column 1 and all extra height to row 8. With fill NONE and a
		// NORTHWEST anchor, every component keeps its preferred size and the form stays packed at
		// the top left, with unused height collecting below the gender combo rather than between
		// rows.
		gridBagConstraints35.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints35.ipady = 0;
		gridBagConstraints35.ipadx = 0;
		gridBagConstraints35.fill = GridBagConstraints.NONE;
		gridBagConstraints35.weightx = 1.0D;
		gridBagConstraints35.gridy = 8;
		gridBagConstraints35.gridx = 1;
		gridBagConstraints35.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints35.weighty = 1.0D;
		gridBagConstraints28.fill = GridBagConstraints.NONE;

		// The layout is installed before any add call, because add passes each constraint object
		// to the current layout manager. Setting the layout afterwards would lose these
		// constraints.
		this.setLayout(new GridBagLayout());

		//label lar panel ile birlestiriliyor.
		this.add(getDogumTarihiLabel(), gridBagConstraints17);
		this.add(getAnaAdiLabel(), gridBagConstraints18);
		this.add(getBabaAdiLabel(), gridBagConstraints20);
		this.add(getSoyadiLabel(), gridBagConstraints21);
		this.add(getAdiLabel(), gridBagConstraints22);
		this.add(getTcKimlikNoLabel(), gridBagConstraints23);

		//metin alanları panel ile birlestiriliyor.
		this.add(getTcKimlikNoField(), gridBagConstraints24);
		this.add(getAdiField(), gridBagConstraints27);
		this.add(getSoyadiField(), gridBagConstraints25);
		this.add(getBabaAdiField(), gridBagConstraints26);
		this.add(getAnaAdiField(), gridBagConstraints29);
		this.add(getDogumTarihiField(), gridBagConstraints28);
		
		this.add(getOncekiSoyadiLabel(), gridBagConstraints30);
		this.add(getOncekiSoyadiField(), gridBagConstraints32);
		this.add(getDogumYeriLabel(), gridBagConstraints31);
		this.add(getDogumYeriField(), gridBagConstraints33);
		
		
		//combolar panel ile birlestiriliyor.
		this.add(getCinsiyetLabel(), gridBagConstraints34);
		// This is the same combo instance that initData, a few lines further down, fills with its
		// model.
		this.add(setupPanel(), gridBagConstraints35);

		//Cerceve setleniyor.
		this.setBorder(titledBorder);
		//Panelin yuksekligi ve genisligi belirleniyor.
		this.setSize(537, 448);
		//Panelin tercih edilen boyutu belirleniyor.
		this.setPreferredSize(new Dimension(400, 400));
		//Panelin lokasyonu belirleniyor.
		this.setLocation(5, 5);
		//Diger tanımlı bazı degerler set ediliyor.
		initData();
	}

	public static void main(java.lang.String[] args) {
	}

	/**
	 * Bu metod tc kimlik no metin alanını(TextField) dondurur.
	 * @return TextField
	 */
	public TextField getTcKimlikNoField() {
		// The 11-character limit and input mode 3 differ from the 50-character, mode 1 settings
		// used by the name and place fields.
		if (tcKimlikNoField == null) {
			//Metin alanı(TextField) reference u olusturuluyor.
			tcKimlikNoField = new TextField();
			//Metin alanına ait maksimum karakter sayısı belirleniyor.
			tcKimlikNoField.setMaxLength(11);
			//Giris tipi belirleniyor.
			tcKimlikNoField.setInputMode(3);
			//Metin alanının boyutu belirleniyor.
			tcKimlikNoField.setPreferredSize(new Dimension(270, 25));
			// The minimum size is fixed at the preferred size so the field is not collapsed when
			// the panel is smaller than its preferred size; the other inputs and the combo do the
			// same.
			tcKimlikNoField.setMinimumSize(tcKimlikNoField.getPreferredSize());
		}
		return tcKimlikNoField;
	}

	/**
	 * Bu metod adi metin alanını(TextField) dondurur.
	 * @return TextField
	 */
	public TextField getAdiField() {
		// Given-name input limited to 50 characters; readForm copies its text untrimmed, unlike
		// the ID number.
		if (adiField == null) {
			//Metin alanı(TextField) reference u olusturuluyor.
			adiField = new TextField();
			//Metin alanına ait maksimum karakter sayısı belirleniyor.
			adiField.setMaxLength(50);
			//Giris tipi belirleniyor.
			adiField.setInputMode(1);
			//Metin alanının boyutu belirleniyor.
			adiField.setPreferredSize(new Dimension(270, 25));
			adiField.setMinimumSize(adiField.getPreferredSize());
		}
		return adiField;
	}

	/**
	 * Bu metod soyadı metin alanını(TextField) dondurur.
	 * @return TextField
	 */
	public TextField getSoyadiField() {
		// Surname input with the same limit and input mode as the given name.
		if (soyadiField == null) {
			//Metin alanı(TextField) reference u olusturuluyor.
			soyadiField = new TextField();
			//Metin alanına ait maksimum karakter sayısı belirleniyor.
			soyadiField.setMaxLength(50);
			//Giris tipi belirleniyor.
			soyadiField.setInputMode(1);
			//Metin alanının boyutu belirleniyor.
			soyadiField.setPreferredSize(new Dimension(270, 25));
			soyadiField.setMinimumSize(soyadiField.getPreferredSize());
		}
		return soyadiField;
	}

	/**
	 * @return the babaAdiField
	 */
	public TextField getBabaAdiField() {
		// Father's-name input, built lazily with the same settings as the other name fields.
		if(babaAdiField == null){
			babaAdiField = new TextField();
			babaAdiField.setMaxLength(50);
			babaAdiField.setInputMode(1);
			babaAdiField.setPreferredSize(new Dimension(270, 25));
			babaAdiField.setMinimumSize(babaAdiField.getPreferredSize());
		}
		return babaAdiField;
	}

	/**
	 * @return the anaAdiField
	 */
	public TextField getAnaAdiField() {
		// Mother's-name input, built lazily with the same settings as the other name fields.
		if(anaAdiField == null){
			anaAdiField = new TextField();
			anaAdiField.setMaxLength(50);
			anaAdiField.setInputMode(1);
			anaAdiField.setPreferredSize(new Dimension(270, 25));
			anaAdiField.setMinimumSize(anaAdiField.getPreferredSize());
		}
		return anaAdiField;
	}

	/**
	 * @return the dogumTarihiField
	 */
	private DateField getDogumTarihiField() {
		// Only the size is fixed for the birth-date input; no length limit or input mode is set
		// here.
		if(dogumTarihiField == null){
			dogumTarihiField = new DateField();
			dogumTarihiField.setPreferredSize(new Dimension(270, 25));
			dogumTarihiField.setMinimumSize(dogumTarihiField.getPreferredSize());
		}
		return dogumTarihiField;
	}

	/**
	 * Form alanlarını temizleyen metot.
	 */
	public void clearFields(){
		// Empties every input, including the previous surname, but does not itself re-enable that
		// field. It becomes editable again only if the deselection below makes the combo's
		// listener run, because index -1 takes the listener's enabling branch.
		getTcKimlikNoField().setText("");
		getAdiField().setText("");
		getSoyadiField().setText("");
		getBabaAdiField().setText("");
		getAnaAdiField().setText("");
		// The cast fixes the argument type of the null passed to setTimestamp.
		getDogumTarihiField().setTimestamp((Timestamp)null);
		getOncekiSoyadiField().setText("");
		getDogumYeriField().setText("");
		ArrayList uyrukList = new ArrayList();
		new ArrayListModel(uyrukList, true);
		//Secili eleman sifirlaniyor.
		setupPanel().setSelectedIndex(-1);
		//Combo guncelleniyor.
		setupPanel().updateUI();
	}
	/**
	 * Unlike the earlier label getters, this one sets only the text and no component name.
	 */
	private UyapLabel getOncekiSoyadiLabel() {
		if(oncekiSoyadiLabel == null){
			oncekiSoyadiLabel = new UyapLabel();
			oncekiSoyadiLabel.setText("Önceki Soyadı");
		}
		return oncekiSoyadiLabel;
	}
	/**
	 * Kept private; code outside the panel reaches the previous surname only through fillForm,
	 * readForm and clearFields.
	 */
	private TextField getOncekiSoyadiField() {
		if (oncekiSoyadiField == null) {
			oncekiSoyadiField = new TextField();
			oncekiSoyadiField.setInputMode(1);
			oncekiSoyadiField.setMaxLength(50);
			oncekiSoyadiField.setPreferredSize(new Dimension(270, 25));
			oncekiSoyadiField.setMinimumSize(oncekiSoyadiField.getPreferredSize());
		}
		return oncekiSoyadiField;
	}
	/**
	 * @return the dogumYeriLabel
	 */
	private UyapLabel getDogumYeriLabel() {
		// Birth-place label, created lazily with only its text set.
		if(dogumYeriLabel == null){
			dogumYeriLabel = new UyapLabel();
			dogumYeriLabel.setText("Doğum Yeri");
		}
		return dogumYeriLabel;
	}
	/**
	 * @return the dogumYeriField
	 */
	private TextField getDogumYeriField() {
		// Birth-place input with the same 50-character limit and input mode 1 as the name fields.
		if(dogumYeriField == null){
			dogumYeriField = new TextField();
			dogumYeriField.setInputMode(1);
			dogumYeriField.setMaxLength(50);
			dogumYeriField.setPreferredSize(new Dimension(270, 25));
			dogumYeriField.setMinimumSize(dogumYeriField.getPreferredSize());
		}
		return dogumYeriField;
	}

	/**
	 * Returns the ID number input, which sits in row 0 at the top of the form.
	 */
	public Component getComponentForFocus() {
		return getTcKimlikNoField();
	}
}
