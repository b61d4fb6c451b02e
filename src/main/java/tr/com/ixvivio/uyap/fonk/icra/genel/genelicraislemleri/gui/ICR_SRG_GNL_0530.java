package tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui;

import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerAramaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraKodluBilgilerStrDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TensipTipiAdlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiSorguDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.dvo.TensipZaptiTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * Bu sinif, tensip zaptlarina dair sorgulama yapmaya yarayan panel class'idir.
 */
public class ICR_SRG_GNL_0530 extends UyapPanel2 implements Observer
{
	// Diger gerekli objeler.
	private java.math.BigDecimal dosyaId = null;
	private Dosya_Bilg dosyaBilgiPanel = null;
	private UyapPanel kriterlerPanel = null;

	//Kriterler panelinde kullanilan nesneler.
	private UyapLabel tensipTipiLabel = null;
	private UyapLabel talepEdenTarafLabel = null;
	private UyapLabel talepKararOzetiLabel = null;
	private UyapLabel sorguTarihAraligiLabel = null;
	private UyapLabel baslangicLabel = null;
	private UyapLabel bitisLabel = null;
	private UyapComboBox tensipTipiCombo = null;
	private UyapComboBox talepEdenTarafCombo = null;
	private UyapComboBox talepOzetiCombo = null;
	private UyapDateField baslangicTarihiField = null;
	private UyapDateField bitisTarihiField = null;
	private CheckBox tarafDosyayaKayitliDegilCheckBox = null;
	private UyapButton sorgulaButton = null;

	//Sonuclar panelinde kullanilan nesneler.
	private UyapPanel sonuclarPanel = null;
	private JScrollPane sonuclarScrollPane = null;
	private UyapTable sonuclarTable = null;
	private UyapButton iliskiliTensipButton = null;
	private UyapButton temizleButton = null;
	private tr.com.ixvivio.uyap.fonk.library.CloseButton kapatButton = null;

	// Combo Modellere data saglayan list'ler.
	DVOList bTipiKodlar = new DVOList();
	DVOList kTipiKodlar = new DVOList();
	private DVOList kisiTarafListesi = null;
	private DVOList kodluBilgiListesi = null;
	private DVOList tensipZabitlariListesi = null;
	private DVOList iliskiliTensipListesi = null;

	//Combo Modeller.
	private ComboListModel tensipTipiModel = null;
	private ComboListModel talepEdenTarafModel = null;
	private ComboListModel talepOzetiModel = null;

	// Tabloya data saglayacak olan table model.
	private UyapTableModel2 sonuclarTableModel = new UyapTableModel2(TensipZabitlariSorguTableAdapter.getTableColumns());

	//Diger metot iclerinde kullanilan sabitler.
	private final static java.lang.Integer TENSIP_TIPI_B_ID = new java.lang.Integer(1);
	private final static java.lang.Integer TENSIP_TIPI_K_ID = new java.lang.Integer(2);

	// Dialog referanslari.
	private ICR_SRG_GNL_0530_TNS_01 iliskiliTensiplerDialog = null;

/**
 * Sinif constructor'i.
 * dosyaId = Sorgulanacak tensip zaptlarinin ilgili oldugu dosyanin ID'si.
 */
public ICR_SRG_GNL_0530(java.math.BigDecimal dosyaId)
{
	super();

	// Gelen parametreler degiskenlere atanir.
	this.dosyaId = dosyaId;

	// Panel ilklendirilir.
	initialize();
}

/**
 * Yapilan degisiklikleri kaydeder. Bu sinif icin gerekmiyor.
 */
public void kaydet()
{
}

/**
 * Bu panelde kaydedilecek bir degisiklik olmadigi icin her zaman false doner.
 */
public boolean isDirty()
{
	return false;
}

/**
 * Talep ozeti combosu icin gerekli kodlu bilgiler sunucudan istenir.
 */
private void requestKodluBilgiler()
{
	IcraKodluBilgilerAramaDVO kbSorgulaCrit = new IcraKodluBilgilerAramaDVO();
	// Codes for both tensip types are requested in a single call and are separated later by ana
	// kod in splitKodlar.
	kbSorgulaCrit.setAnaTurListesi(new java.math.BigDecimal[]{IcraAnaKodConstants.TENSIP_TALEP, IcraAnaKodConstants.TENSIP_KARAR});
	// Only records whose validity status is "E" are requested.
	kbSorgulaCrit.setGecerlilikDurumu("E");
	sendToServer("getkodlubilgistrforagivenkodstr", new Object[]{kbSorgulaCrit});
}
/**
 * Dosyadaki taraf ve vekil bilgileri sunucudan istenir.
 */
private void requestTarafKisiler()
{
	// This is the list of party roles to fetch; lawyer details are requested along with each
	// party.
	int[] tarafRolleri = new int[]{TarafRolAdlari.TALEP_EDEBILEN_ROL_1, TarafRolAdlari.TALEP_EDEBILEN_ROL_2, TarafRolAdlari.TALEP_EDEBILEN_ROL_3,
																											TarafRolAdlari.TALEP_EDEBILEN_ROL_4, TarafRolAdlari.TALEP_EDEBILEN_ROL_5, TarafRolAdlari.TALEP_EDEBILEN_ROL_6, TarafRolAdlari.TALEP_EDEBILEN_ROL_7,
																											TarafRolAdlari.TALEP_EDEBILEN_ROL_8, TarafRolAdlari.TALEP_EDEBILEN_ROL_9, TarafRolAdlari.TALEP_EDEBILEN_ROL_10, TarafRolAdlari.TALEP_EDEBILEN_ROL_11,
																											TarafRolAdlari.TALEP_EDEBILEN_ROL_3};

	DosyaKisiDosyaSucDVO dosyaKisiDosyaPrms = new DosyaKisiDosyaSucDVO();
	// The file ID is read from the dosya bilgi panel, so that panel must be created before this
	// request is sent.
	dosyaKisiDosyaPrms.setDosyaId(getDosyaBilgiPanel().getDosyaID().getValue());
	dosyaKisiDosyaPrms.setTarafRolu(tarafRolleri);
	dosyaKisiDosyaPrms.setVekilBilgisiIsteniyor(true);

	sendToServer("getKisiWithTur", new Object[]{dosyaKisiDosyaPrms});
}
/**
 * Tensip tipi combosunun modeli olusturulur.
 */
private void initTensipTipiCombo()
{
	// Combonun model nesnesini olusturmak icin gerekli data
	// saglanir.
	DVOList modelDataList = new DVOList();
	ComboGenelIntegerDVO comboDvo = new ComboGenelIntegerDVO();

	comboDvo = new ComboGenelIntegerDVO();
	comboDvo.setComboText(tr.com.ixvivio.uyap.fonk.icra.dvo.TensipTipiAdlari.TIP_ADLARI[0]);
	comboDvo.setComboDeger(TENSIP_TIPI_B_ID);
	modelDataList.addDVO(comboDvo);

	comboDvo = new ComboGenelIntegerDVO();
	comboDvo.setComboText(tr.com.ixvivio.uyap.fonk.icra.dvo.TensipTipiAdlari.TIP_ADLARI[1]);
	comboDvo.setComboDeger(TENSIP_TIPI_K_ID);
	modelDataList.addDVO(comboDvo);

	// Combobox nesnesine gecerli model atanir.
	tensipTipiModel = new ComboListModel(modelDataList.getIterator(),true,true);
	getTensipTipiCombo().setModel(tensipTipiModel);
}

/**
 * Panel ilklendirilir, nesneler yerlestirilir ve baslangic datalari istenir.
 */
private void initialize()
{
	try {
		this.setName("ICR_SRG_GNL_0530");
		getFrameNitelik().setTitle("Tensip Sorgulama (ICR_SRG_GNL_0530)");
		getFrameNitelik().setShortTitle("Tensip Sorgulama ");

		setLayout(null);

		// Form nesneleri forma monte edilir.
		add(getDosyaBilgiPanel(), null);
		add(getKriterlerPanel(), null);
		add(getSonuclarPanel(), null);

		setSize(1000, 570);

		initTensipTipiCombo();

		// Sistemden gerekli baslangic datalari talep edilir.
		requestTarafKisiler();

		requestKodluBilgiler();

		// Listeners are attached only after the tensip tipi model is set, so setting up that model
		// does not run the type-change handler before the code list has arrived.
		addListeners();
		setFocusManager(new UyapFocusManager(this));
	}
	catch(java.lang.Throwable ivjExc)
	{
		handleError(ivjExc);
	}
}
/**
 * error popup gosterme ve loglama islemini yapan metod.
 */
private void handleError(java.lang.Throwable ivjExc) 
{
	// The same fixed message code is shown for every error passed in; the actual exception goes
	// only to the log.
	UygulamaErrorDVO errorDvo = new UygulamaErrorDVO("UYG_GNL_10025");
	UyapMessageDialog.showError(errorDvo, getUyapInternalFrame());
	getMylogger().error(ivjExc);
}
/**
 * Nesnelere listener atamalari yapilir.
 */
private void addListeners() throws Exception
{
	// Frame kapatildiginda.
	getKapatButton().addActionListener(new java.awt.event.ActionListener() 
    {
		public void actionPerformed(java.awt.event.ActionEvent action) 
		{
			kapat();
		};
	});


	// Taraf dosyaya bagli degil secenegi belirlediginde calisacak kisim.
	getTarafDosyayaKayitliDegilCheckBox().addActionListener(new java.awt.event.ActionListener()
	{
		public void actionPerformed(java.awt.event.ActionEvent action)
		{
			updateTarafEnabled();
		}
	});


	// Sorgula nesnesine tiklandiginda olusacak olaylar.
	getSorgulaButton().addActionListener(new java.awt.event.ActionListener()
	{
		public void actionPerformed(java.awt.event.ActionEvent action)
		{
			sorgula();
		}
	});
	
	
	// Iliskili tensipleri goster nesnesine tiklandiginda olusacak olaylar.
	getIliskiliTensipButton().addActionListener(new java.awt.event.ActionListener()
	{
		public void actionPerformed(java.awt.event.ActionEvent action)
		{
			showIliskiliTensipler();
		}
	});

	

	// Formu temizle nesnesine tiklandiginda olusacak olaylar.
	getTemizleButton().addActionListener(new java.awt.event.ActionListener()
	{
		public void actionPerformed(java.awt.event.ActionEvent action)
		{
			clearForm();
		}
	});

	// Tensip tipi secenegi degistiginde olusacak olaylar.
	getTensipTipiCombo().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent action)
			{
				tensipTipiUyapComboBox_ActionPerformed();
			}
		});
}

/**
 * Form kapatildiginda calistirilir. Kapatma islemini kapat butonuna birakir.
 */
public boolean kapat()
{
	// Closing is passed to the close button, and its result is returned unchanged.
	return getKapatButton().close();
}


/**
 * Kullanıcı tensip tipi combosundaki tipi degistirdiginde Talep Ozeti
 * combosunun icerigi bu combobox icin gecerli olacak sekilde degistirilir.
 */
protected void tensipTipiUyapComboBox_ActionPerformed()
{
	// Ilgili combo nesnesinden veri item'i alinir.
	ComboGenelIntegerDVO comboDvo = (ComboGenelIntegerDVO) getTensipTipiCombo().getSelectedItem();

	// A null item means nothing is selected, for example after Temizle; in that case talep ozeti
	// shows both B and K codes together.
	if (comboDvo != null)
	{
		// Eger item null degilse itemdan elde edilen id
		// bilgisi sabitlerle karsilastirilir. Id'lerden hangisiyle
		// eslestigine bakarak talep ozeti combosunun modelini ona
		// gore degistirir.
		if (comboDvo.getComboDeger().equals(TENSIP_TIPI_B_ID))
		{
			fillTalepOzetiCombo(bTipiKodlar);
		}
		else if (comboDvo.getComboDeger().equals(TENSIP_TIPI_K_ID))
		{
			fillTalepOzetiCombo(kTipiKodlar);
		}
	}
	else
	{
		// Secili bir tip yoksa talep ozeti tum kodlu
		// bilgilerle doldurulur.
		fillTalepOzetiCombo(kodluBilgiListesi);
	}
	
}

/**
 * Bu metot, 'Temizle' butonuna tıklandığında'ı işleten metottur. Formu temizler.
 */
private void clearForm()
{
	getBaslangicTarihiField().setDateText("");
	getBitisTarihiField().setDateText("");
	// Clearing the tensip tipi selection fires its combo listener, which refills talep ozeti with
	// all codes and selects the first one. That is why talep ozeti is cleared only after this
	// step.
	getTensipTipiCombo().setSelectedIndex(-1);
	getTalepEdenTarafCombo().setSelectedIndex(-1);
	getTarafDosyayaKayitliDegilCheckBox().setSelected(false);
	// The enabled state of the taraf label and combo is refreshed here directly after the checkbox
	// is reset, instead of waiting for a click on it.
	updateTarafEnabled();
	getTalepOzetiCombo().setSelectedIndex(-1);
	// Dropping the stored result lists does not clear the rows already shown in the table.
	tensipZabitlariListesi = null;
	iliskiliTensipListesi = null;
}


/**
 * Server'a giden istekler buraya doner ve isleme tabi tutulur.
 * 
 * @param returnMethod java.lang.String, Sunucuda cagrilan metodun adi.
 * @param returnParams java.lang.Object[], Sunucudan donen degerler.
 */
public void processResult(String returnMethod, Object[] returnParams)
{
	// Any server reply whose first element is an ErrorDVO is shown as an error, whatever method it
	// answers, and none of the handlers below run for it.
	if (returnParams[0] instanceof ErrorDVO)
	{
		ErrorDVO errorDvo = (ErrorDVO) returnParams[0];
		getMylogger().debug(errorDvo.getErrorCode());
		UyapMessageDialog.showError(errorDvo, getUyapInternalFrame());
	}
	else if (returnMethod.equals("getKisiWithTur"))
	{
		kisiTarafListesi = (tr.com.ixvivio.uyap.system.commons.DVOList) returnParams[0];
		buildTarafList();
	}
	else if (returnMethod.equals("getkodlubilgistrforagivenkodstr"))
	{
		kodluBilgiListesi = (tr.com.ixvivio.uyap.system.commons.DVOList) returnParams[0];
		// The codes are split into B and K lists first so that a later tensip tipi selection can
		// refill the talep ozeti combo without another server call.
		splitKodlar(kodluBilgiListesi);
		fillTalepOzetiCombo(kodluBilgiListesi);
	}
	else if (returnMethod.equals("getTensipZabitlari"))
	{
		tensipZabitlariListesi = (tr.com.ixvivio.uyap.system.commons.DVOList) returnParams[0];
		showTensipZabitlari();
	}
	else if (returnMethod.equals("getIliskiliTensipler"))
	{
		iliskiliTensipListesi = (tr.com.ixvivio.uyap.system.commons.DVOList) returnParams[0];

		// A null or empty related list shows a message instead of opening the dialog.
		if (iliskiliTensipListesi == null || iliskiliTensipListesi.getSize() < 1)
		{
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10343"), getUyapInternalFrame());
		}
		else
		{
			iliskiliTensiplerDialog = new ICR_SRG_GNL_0530_TNS_01(getUyapPanel(), "\u0130haleye \u00c7\u0131kan Mallar", false, true, iliskiliTensipListesi);
			iliskiliTensiplerDialog.setVisible(true);
			// The dialog gets this panel as its observer; update does nothing here, so its
			// notifications have no effect on this form.
			iliskiliTensiplerDialog.attach(this);
		}
	}

}

/**
 * Bu metot, bulunan tensip zabıtlarını list modelleri yardımıyla ekrandaki
 * tabloya yerleştirir.
 */
private void showTensipZabitlari()
{
	// The table is emptied before anything else, so an empty result clears the old rows and then
	// shows a "not found" message.
	this.sonuclarTableModel.clear();

	if (tensipZabitlariListesi.getSize() < 1)
	{
		UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10342"), getUyapInternalFrame());
	}
	else
	{
		try
		{
			// Each row is filled through TensipZabitlariSorguTableAdapter; a failure here is
			// reported and logged, and the table is left empty.
			sonuclarTableModel.setData(tensipZabitlariListesi.getIterator(), TensipZabitlariSorguTableAdapter.class);
		}
		catch (java.lang.Exception error)
		{
			handleError(error);
			getMylogger().error(error);
		}
	}
}

/**
 * Tablodan seçili olan kaydın ait olduği tensip zaptına ilişkin tensiplerin
 * görüntülenmesini sağlayan metottur. Ekrana bir dialog gelerek açılan dialog
 * üzerinde bir tablo görünümeünde ilgili kayıtlar gösterilir. 
 */
private void showIliskiliTensipler()
{
	// A row must be selected; otherwise a message is shown and no request is sent.
	if (getSonuclarTable().getSelectedObject() == null)
	{
		UygulamaErrorDVO errorDVO = new UygulamaErrorDVO("UYG_GNL_10013");
		UyapMessageDialog.showError(errorDVO, getUyapInternalFrame());
	}
	else
	{
		// Secili satir tum gerekli datayi icerdigi icin
		// degerlere erismek icin kullanilir.
		TensipZaptiDVO satirSecimDvo = (TensipZaptiDVO) getSonuclarTable().getSelectedObject();

		// Sunucuya gidecek olan sorgu parametreleri alinir.
		Object[] sorguPrm = new Object[]{new DVOBigDecimalWrapper(satirSecimDvo.getKayitID()), new DVOStringWrapper(satirSecimDvo.getKayitGirisiDisardanmi()), new DVOBigDecimalWrapper(this.dosyaId)};

		// Iliskili tensiplerin sunucudan cekilmesi.
		sendToServer("getIliskiliTensipler", sorguPrm);
	}
}
/**
 * Sunucuya gidecek SorguDVO'sunu hazir hale getirir ve isteği yollar.
 */
private void sorgula()
{
	
	// The range is checked only when both dates are filled; an open-ended range with one date is
	// sent as is. A start date after the end date shows an error and sends no query.
	if (getBaslangicTarihiField().getTimestamp() != null && getBitisTarihiField().getTimestamp() != null
	&& getBaslangicTarihiField().getTimestamp().compareTo(getBitisTarihiField().getTimestamp()) > 0)
	{
		UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10309"), getUyapInternalFrame());
	}
	else
	{
		// Formdaki kriterlere gore doldurulacak olan sorgu DVO'su.
		TensipZaptiSorguDVO sorguDVO = new TensipZaptiSorguDVO();

		// Dosya no kesin olarak biliniyor.
		sorguDVO.setDosyaID(this.dosyaId);

		// SorguDVO dolduruluyor...
		// Tarih araligi.

		if (getBaslangicTarihiField().getTimestamp() != null)
		{
			sorguDVO.setBaslangicTarihi(getBaslangicTarihiField().getTimestamp());
			getMylogger().debug("Baslangic Tarihi  = " + getBaslangicTarihiField().getTimestamp());
		}
		if(getBitisTarihiField().getTimestamp() != null)
			sorguDVO.setBitisTarihi(getBitisTarihiField().getTimestamp());

		// Tensip tipi.
		if(getTensipTipiCombo().getSelectedItem() != null)
		{
			// Combo value 1 becomes tensip type "B" and value 2 becomes "K"; with nothing
			// selected, no type filter is sent.
			if(((ComboGenelIntegerDVO)getTensipTipiCombo().getSelectedItem()).getComboDeger().equals(TENSIP_TIPI_B_ID))
			{
				sorguDVO.setTensipTipi("B");
			}
			else if(((ComboGenelIntegerDVO)getTensipTipiCombo().getSelectedItem()).getComboDeger().equals(TENSIP_TIPI_K_ID))
			{
				sorguDVO.setTensipTipi("K");
			}
		}

		// Talep eden taraf.
		if (getTarafDosyayaKayitliDegilCheckBox().isSelected())
		{
			sorguDVO.setTarafDosyayaKayitliDegil(true);
		}
		else
		{
			if (getTalepEdenTarafCombo().getSelectedItem() != null)
			{
				// The taraf ID is checked first; only lawyer rows, which have no taraf ID, fall
				// through to the vekil ID branch.
				if (((TensipZaptiTarafDVO) getTalepEdenTarafCombo().getSelectedItem()).getTarafID() != null)
				{
					sorguDVO.setTalepEdenTarafID(((TensipZaptiTarafDVO) getTalepEdenTarafCombo().getSelectedItem()).getTarafID());
				}
				else if (((TensipZaptiTarafDVO) getTalepEdenTarafCombo().getSelectedItem()).getVekilID() != null)
				{
					// The vekil ID is held as an Integer in the combo row but the query expects a
					// BigDecimal, so it is converted through its int value.
					sorguDVO.setTalepEdenVekilID(new BigDecimal(((TensipZaptiTarafDVO) getTalepEdenTarafCombo().getSelectedItem()).getVekilID().intValue()));
				}
			}
		}

		// Talep Ozeti.
		if (getTalepOzetiCombo().getSelectedItem() != null)
		{
			sorguDVO.setTalepOzetiKodluBilgiID(((IcraKodluBilgilerStrDVO) getTalepOzetiCombo().getSelectedItem()).getKayitID());
		}

		// Sorgu sunucuya gonderilir.
		sendToServer("getTensipZabitlari", new Object[]{sorguDVO});
	}
}

/**
 * 'Taraf Dosyaya Kayitli Degil' CheckBox'ini isaretledikten sonra Talep Eden
 * Taraf bilgilerinin disabled olmasini saglayan kisimdir.
 */
private void updateTarafEnabled()
{
	if (getTarafDosyayaKayitliDegilCheckBox().isSelected())
	{
		getTalepEdenTarafLabel().setEnabled(false);
		getTalepEdenTarafCombo().setEnabled(false);
	}
	else
	{
		getTalepEdenTarafLabel().setEnabled(true);
		getTalepEdenTarafCombo().setEnabled(true);
	}
}

/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private Dosya_Bilg getDosyaBilgiPanel()
{
	if (dosyaBilgiPanel == null)
	{
		// The file info panel is created for the file ID given to the constructor.
		dosyaBilgiPanel = new Dosya_Bilg(this.dosyaId);
		dosyaBilgiPanel.setLocation(5, 5);
	}
	return dosyaBilgiPanel;
}

/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapPanel getKriterlerPanel()
{
	if(kriterlerPanel == null)
	{
		kriterlerPanel = new UyapPanel();
		// The criteria panel starts at y=149, below the file info panel; 149 + 169 = 318, and the
		// results panel starts 5 pixels lower at 323.
		kriterlerPanel.setBounds(5, 149, 990, 169);
		kriterlerPanel.setName("tensipSorgulamaKriterleriPanelBase");
		kriterlerPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Tensip Sorgulama Kriterleri ]",TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
		kriterlerPanel.setLayout(null);

		kriterlerPanel.add(getTensipTipiLabel(), null);
		kriterlerPanel.add(getTalepEdenTarafLabel(), null);
		kriterlerPanel.add(getTalepKararOzetiLabel(), null);
		kriterlerPanel.add(getSorguTarihAraligiLabel(), null);
		kriterlerPanel.add(getBaslangicLabel(), null);
		kriterlerPanel.add(getBitisLabel(), null);
		kriterlerPanel.add(getBaslangicTarihiField(), null);
		kriterlerPanel.add(getBitisTarihiField(), null);
		kriterlerPanel.add(getTensipTipiCombo(), null);
		kriterlerPanel.add(getTalepEdenTarafCombo(), null);
		kriterlerPanel.add(getTarafDosyayaKayitliDegilCheckBox(), null);
		kriterlerPanel.add(getTalepOzetiCombo(), null);
		kriterlerPanel.add(getTemizleButton(), null);
		kriterlerPanel.add(getSorgulaButton(), null);
	}
	return kriterlerPanel;
}

/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapLabel getTensipTipiLabel()
{
	if (tensipTipiLabel == null)
	{
		tensipTipiLabel = new UyapLabel();
		tensipTipiLabel.setBounds(182, 48, 139, 24);
		tensipTipiLabel.setText("Tensip Tipi");
	}
	return tensipTipiLabel;
}

/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapLabel getTalepEdenTarafLabel()
{
	if (talepEdenTarafLabel == null)
	{
		talepEdenTarafLabel = new UyapLabel();
		talepEdenTarafLabel.setBounds(182, 78, 139, 24);
		talepEdenTarafLabel.setText("Talep Eden Taraf");
	}
	return talepEdenTarafLabel;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapLabel getTalepKararOzetiLabel()
{
	if (talepKararOzetiLabel == null)
	{
		talepKararOzetiLabel = new UyapLabel();
		talepKararOzetiLabel.setBounds(182, 108, 139, 24);
		talepKararOzetiLabel.setText("Talep / Karar \u00d6zeti");
	}
	return talepKararOzetiLabel;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapLabel getSorguTarihAraligiLabel()
{
	if (sorguTarihAraligiLabel == null)
	{
		sorguTarihAraligiLabel = new UyapLabel();
		sorguTarihAraligiLabel.setBounds(182, 18, 139, 24);
		sorguTarihAraligiLabel.setText("Sorgu Tarih Aral\u0131\u011f\u0131");
	}
	return sorguTarihAraligiLabel;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapLabel getBaslangicLabel()
{
	if (baslangicLabel == null)
	{
		baslangicLabel = new UyapLabel();
		baslangicLabel.setBounds(334, 18, 75, 24);
		baslangicLabel.setText("Ba\u015flang\u0131\u00e7");
	}
	return baslangicLabel;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapLabel getBitisLabel()
{
	if (bitisLabel == null)
	{
		bitisLabel = new UyapLabel();
		bitisLabel.setBounds(554, 18, 48, 24);
		bitisLabel.setText("Biti\u015f");
	}
	return bitisLabel;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapComboBox getTensipTipiCombo()
{
	if (tensipTipiCombo == null)
	{
		tensipTipiCombo = new UyapComboBox();
		tensipTipiCombo.setBounds(334, 48, 212, 27);
	}
	return tensipTipiCombo;
}

/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapComboBox getTalepEdenTarafCombo()
{
	if (talepEdenTarafCombo == null)
	{
		talepEdenTarafCombo = new UyapComboBox();
		talepEdenTarafCombo.setBounds(334, 78, 212, 27);
	}
	return talepEdenTarafCombo;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapComboBox getTalepOzetiCombo()
{
	if (talepOzetiCombo == null)
	{
		talepOzetiCombo = new UyapComboBox();
		talepOzetiCombo.setBounds(334, 108, 418, 27);
	}
	return talepOzetiCombo;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapDateField getBaslangicTarihiField()
{
	if (baslangicTarihiField == null)
	{
		baslangicTarihiField = new UyapDateField();
		baslangicTarihiField.setBounds(412, 18, 134, 24);
		// The date field is given the server's date rather than the local clock.
		baslangicTarihiField.setServerDate(getAppContext().getCurrentDate());
	}
	return baslangicTarihiField;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapDateField getBitisTarihiField()
{
	if (bitisTarihiField == null)
	{
		bitisTarihiField = new UyapDateField();
		bitisTarihiField.setBounds(606, 18, 145, 24);
		bitisTarihiField.setServerDate(getAppContext().getCurrentDate());
	}
	return bitisTarihiField;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private CheckBox getTarafDosyayaKayitliDegilCheckBox()
{
	if (tarafDosyayaKayitliDegilCheckBox == null)
	{
		tarafDosyayaKayitliDegilCheckBox = new CheckBox();
		tarafDosyayaKayitliDegilCheckBox.setBounds(554, 78, 196, 24);
		tarafDosyayaKayitliDegilCheckBox.setText("Taraf Dosyaya Kay\u0131tl\u0131 De\u011fil");
	}
	return tarafDosyayaKayitliDegilCheckBox;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapButton getSorgulaButton()
{
	if(sorgulaButton == null)
	{
		sorgulaButton = new UyapButton();
		sorgulaButton.setBounds(656, 139, 96, 24);
		sorgulaButton.setText("Sorgula");
		sorgulaButton.setMnemonic('o');
	}
	return sorgulaButton;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapPanel getSonuclarPanel()
{
	if(sonuclarPanel == null)
	{
		sonuclarPanel = new UyapPanel();
		// The results panel ends at 323 + 243 = 566, inside the panel's 570 pixel height.
		sonuclarPanel.setBounds(5, 323, 990, 243);
		sonuclarPanel.setName("sorguSonuclariPanelBase");
		sonuclarPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Sorgu Sonu\u00e7lar\u0131 ]",TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION));
		sonuclarPanel.setLayout(null);

		sonuclarPanel.add(getSonuclarScrollPane(), null);
		sonuclarPanel.add(getIliskiliTensipButton(), null);
	  sonuclarPanel.add(getKapatButton(), null);
	}
	return sonuclarPanel;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private JScrollPane getSonuclarScrollPane()
{
	if(sonuclarScrollPane == null)
	{
		sonuclarScrollPane = new JScrollPane();
		// The scroll pane field is assigned before the table is built, so when getSonuclarTable
		// calls back into this getter it gets this same pane and not a new one.
		sonuclarScrollPane.setViewportView(getSonuclarTable());
		sonuclarScrollPane.setBounds(9, 19, 972, 189);
		sonuclarScrollPane.setName("tensipSorguSonuclariJScrollPane");
		sonuclarScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		sonuclarScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sonuclarScrollPane.setViewportView(getSonuclarTable());

		// Satir numaralari.
		RowHeaderView rowHeader = new RowHeaderView(getSonuclarTable(), sonuclarScrollPane);        
    sonuclarScrollPane.setRowHeaderView(rowHeader);
	}
	return sonuclarScrollPane;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapTable getSonuclarTable()
{
	if(sonuclarTable == null)
	{
		sonuclarTable = new UyapTable(sonuclarTableModel);
		sonuclarTable.setName("tensipSorguSonuclariUyapJTable");
		// The header is placed on the pane by hand because the table is created from inside the
		// scroll pane's setup.
		getSonuclarScrollPane().setColumnHeaderView(sonuclarTable.getTableHeader());
		getSonuclarScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
		// Columns keep their own widths instead of being squeezed to fit, so a wide table shows
		// the horizontal scroll bar.
		sonuclarTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Only one row can be selected, which matches showIliskiliTensipler reading a single
		// selected value.
		sonuclarTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
	return sonuclarTable;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapButton getIliskiliTensipButton()
{
	if(iliskiliTensipButton == null)
	{
		iliskiliTensipButton = new UyapButton();
		iliskiliTensipButton.setBounds(9, 211, 170, 24);
		iliskiliTensipButton.setText("\u0130li\u015fkili Tensipleri G\u00f6ster");
		iliskiliTensipButton.setMnemonic('l');
	}
	return iliskiliTensipButton;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private CloseButton getKapatButton()
{
	if(kapatButton == null)
	{
			kapatButton = new tr.com.ixvivio.uyap.fonk.library.CloseButton();
	  kapatButton.setBounds(896, 211, 85, 25);
	}
	return kapatButton;
}
/**
 * Panel icinde yer alan nesnelere ait get metodlari burada toplanir.
 */
private UyapButton getTemizleButton()
{
	if(temizleButton == null)
	{
		temizleButton = new UyapButton();
		temizleButton.setBounds(554, 139, 96, 24);
		temizleButton.setText("Temizle");
		temizleButton.setMnemonic('T');
	}
	return temizleButton;
}

/**
 * Kodlu bilgileri ana koduna gore B tipi ve K tipi listelere ayirir.
 */
private void splitKodlar(DVOList kodList)
{
	int i = 0;
	int size = kodList.getSize();
	IcraKodluBilgilerStrDVO kodDvo = null;
	while (i < size)
	{
		kodDvo = (IcraKodluBilgilerStrDVO) kodList.getDVO(i);

		if (kodDvo.getAnaKod().equals(IcraAnaKodConstants.TENSIP_TALEP))
		{
			bTipiKodlar.addDVO(kodDvo);
		}
		else if (kodDvo.getAnaKod().equals(IcraAnaKodConstants.TENSIP_KARAR))
		{
			kTipiKodlar.addDVO(kodDvo);
		}
		i++;
	}
}


/**
 * Sunucudan gelen taraf listesinden, taraflar ve onlarin vekilleri
 * (her vekil bir kez) talep eden taraf combosuna yuklenir.
 */
private void buildTarafList()
{
	DVOList dataList = new DVOList();
	int i = 0;
	int size = kisiTarafListesi.getSize();
	DosyaSucVekilBilgiliTarafDVO tarafVekilDvo = null;
	TensipZaptiTarafDVO tensipTarafVekilDvo = null;

	while (i < size)
	{
		// Diziden bir eleman alinir.
		// Bu eleman bir taraf yapisi tasir.
		tarafVekilDvo = (DosyaSucVekilBilgiliTarafDVO) kisiTarafListesi.getDVO(i);

		tensipTarafVekilDvo = new TensipZaptiTarafDVO();
		// A party row carries only a taraf ID, and a lawyer row below carries only a vekil ID;
		// sorgula uses this difference to decide which ID to send.
		tensipTarafVekilDvo.setTarafID(tarafVekilDvo.getDosyaKisiDVO().getIlkKisiKurumId());
		tensipTarafVekilDvo.setTarafVekilAdi(tarafVekilDvo.getKisiKurumBilgileriDVO().getOrtakAd());
		// The role number is used directly as an index into ROL_ADLARI, so every role the server
		// returns must be within that array's bounds.
		tensipTarafVekilDvo.setTarafVekilSifati(TarafRolAdlari.ROL_ADLARI[tarafVekilDvo.getDosyaKisiDVO().getTarafRolu().intValue()]);
		dataList.addDVO(tensipTarafVekilDvo);

		// Taraflarin vekillerini de ekler.
		if (tarafVekilDvo.getVekilArrayList() != null && tarafVekilDvo.getVekilArrayList().size() > 0)
		{
			int j = 0;
			int vekilListSize = tarafVekilDvo.getVekilArrayList().size();
			VekilKisiDVO currentVekilDvo = null;

			while (j < vekilListSize)
			{
				TensipZaptiTarafDVO tarafVekilTData = new TensipZaptiTarafDVO();

				currentVekilDvo = (VekilKisiDVO) tarafVekilDvo.getVekilArrayList().get(j);

				getMylogger().debug("Avukat ID : " + currentVekilDvo.getAvukatDVO().getAVUKAT_ID());
				getMylogger().debug("Avukat Ad : " + currentVekilDvo.toString());

				// Each lawyer is listed only once even when several parties share them; for
				// example, parties A and B both represented by lawyer 7 give the rows A, lawyer 7,
				// B. The ID is compared as an Integer, so the value is narrowed with intValue
				// before the check and before storing it.
				if (!containsVekil(dataList, new Integer(currentVekilDvo.getAvukatDVO().getAVUKAT_ID().intValue())))
				{
					tarafVekilTData.setVekilID(new Integer(currentVekilDvo.getAvukatDVO().getAVUKAT_ID().intValue()));
					tarafVekilTData.setTarafVekilAdi(currentVekilDvo.toString());
					tarafVekilTData.setTarafVekilSifati("Vekil");
					dataList.addDVO(tarafVekilTData);
				}

				j++;
			}
		}

		i++;
	}

	fillTalepEdenTarafCombo(dataList);
}
/**
 * Verilen liste icinde belirtilen idli vekil olup olmadigina bakilir.
 * 
 * @return boolean
 * @param vekilListesi DVOList
 * @param vekilID Integer
 */
private boolean containsVekil(DVOList vekilListesi, Integer vekilID)
{
	boolean yanit = false;

	int i = 0;
	int size = vekilListesi.getSize();
	TensipZaptiTarafDVO iterDvo = null;

	while (i < size)
	{
		// Party rows never have a vekil ID, so only lawyer rows added earlier in this list can
		// match. The loop keeps going after a match, but the result stays true.
		iterDvo = (TensipZaptiTarafDVO) vekilListesi.getDVO(i);

		if (iterDvo.getVekilID() != null)
		{
			if (iterDvo.getVekilID().equals(vekilID))
			{
				yanit = true;
			}
		}

		i++;
	}

	return yanit;
}

/**
 * Talep ozeti Combobox'unu verilen data ile doldurur.
 * 
 * @param modelData tr.com.ixvivio.uyap.system.commons.DVOList
 */
private void fillTalepOzetiCombo(tr.com.ixvivio.uyap.system.commons.DVOList modelData)
{
	talepOzetiModel = new ComboListModel(modelData.getIterator(),true,true);
	getTalepOzetiCombo().setModel(talepOzetiModel);
	// Every time the model is rebuilt, the first entry is selected.
	getTalepOzetiCombo().setSelectedIndex(0);
}

/**
 * Talep eden taraf combobox'unu verilen data ile doldurur.
 * 
 * @param modelData tr.com.ixvivio.uyap.system.commons.DVOList
 */
private void fillTalepEdenTarafCombo(DVOList modelData)
{
	talepEdenTarafModel = new ComboListModel(modelData.getIterator(),true,true);
	getTalepEdenTarafCombo().setModel(talepEdenTarafModel);
	// Every time the model is rebuilt, the first entry is selected.
	getTalepEdenTarafCombo().setSelectedIndex(0);
}

/**
 * Alt pencerelerden gelen bildirimler icin; bu sinifta bir islem yapilmaz.
 * 
 * changedProperty = Degisen alan.
 * changeType = Degisiklik tipi.
 * data = degisen data.
 */
public void update(int changedProperty, String changeType, Object[] data)
{
}

/**
 * Odaklanmanın gerektiği field'ı taşıyan metottur. 
 * 
 * @return java.awt.Component
 */
public java.awt.Component getComponentForFocus() 
{		
	// Focus starts on the start date field.
	return getBaslangicTarihiField();
}
}
