/*
 * Builds a Swing data-entry panel that collects a new dosya's number, year, opening date, dosya
 * türü and the three linked takip combos, checks them in saveDosya, sends them to the server under
 * DOSYA_KAYDET or DOSYA_KAYDET_WITH_GELEN_EVRAK, and then locks or clears the form in
 * processResult. The mode chosen by the constructor, a DosyaAcmaTurleri value, decides the title,
 * which dosya türü items exist, how applyModeLayout arranges the widgets and which checks
 * saveDosya runs. When tevziSorgulama carries a non-empty XML DSS id, the panel works from an XML
 * document fetched from the server: processResult fills the form from it, openTarafEkrani steps
 * through its taraf elements one screen at a time, and openHarcMasrafGirisi derives a harç base
 * amount from its alacakKalemi nodes. Every server reply arrives in processResult keyed by the
 * request name, so each sendToServer call pairs with one branch there.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakDosyaDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakKodDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.EvrakParamDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.evrak.gui.EvrakGirisFrame;
import tr.com.ixvivio.uyap.fonk.evrak.util.gui.EarsivServis;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICREKT0010DVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IcraDosyaKaydetSonucDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.GirisKaynagi;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DosyaAcmaTurleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipYolu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraAnaKodConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipSekliAltinci;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTakipYolu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipSekliUcuncu;
import tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo.GetAlacakKalemKodlariOperator;
import tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo.XmlDVOCollectorCommand;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementTypes;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.DVOElementContentWrapper;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeDssDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeKodluBilgiGrubuDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ExchangeElementsIterator;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ICR_EXC_ELEMENT_TREE_DLG;
import tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.basics.gui.GelenEvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.genel.dosyaislemleri.dvo.IcraDosyasiDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.IcraUtils;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo.AlacakKalemKodlarDVO;
import tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.DosyaTevziSorgulamaDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.GuiErrorDVO;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapActionEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapEventListener;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.DosyaDurumlari;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.ComboConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.library.VisibleChangeEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapFrameListener;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.system.dvo.ClientDosyaDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.gui.AbsoluteLayout;
import tr.com.ixvivio.uyap.fonk.yargi.harcmasraf.gui.HarcMasrafDialog;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiliTarafListesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyaBilgili_VKL_00102;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class ICR_EKT_0010 extends UyapPanel2 implements Observer {

	/**
	 * Parsed from the KodluBilgilerData.xml classpath resource by loadKodluBilgiler, on the XML
	 * path only; openHarcMasrafGirisi passes it to GetAlacakKalemKodlariOperator to get the alacak
	 * kalem code list.
	 */
	private  ExchangeKodluBilgiGrubuDVO kodluBilgiGrubu =null;
	/**
	 * Cursor over the taraf elements of xmlDosya. openTarafEkrani creates it lazily and sets it
	 * back to null once a full pass ends with no change; getEvrakListener checks for null to
	 * decide whether to attach the XML to a taraf save.
	 */
	private  ExchangeElementsIterator elementsIterator =null;
	private String cachedText =null;
	private ActionListener sendListener =null;
	private ActionListener evrakListener =null;
	/**
	 * Titled wrapper around evrakBilgileriInnerPanel; added to the panel only on the XML path,
	 * while evrakBilgi1Panel is used otherwise.
	 */
	private UyapPanel evrakBilgileriPanel= null;
	private GelenEvrakBilgiPanel evrakBilgileriInnerPanel = null;
	private CheckBox bsmvCheckBox = null;
	private EvrakBilgiPanel evrakBilgi1Panel = null;
	private UyapButton tarafGirButton = null;
	private UyapButton dosyaAcButton = null;
	private UyapComboBox takipTuruComboBox = null;
	private UyapLabel talepHakLabel = null;
	private UyapLabel takipTuruLabel = null;
	private UyapButton harcGirButton = null;
	private CheckBox maddeUygulaCheckBox = null;
	private UyapComboBox takibinYoluComboBox = null;
	private UyapComboBox takipSekliComboBox = null;
	private UyapLabel takibinYoluLabel = null;
	private UyapLabel takipSekliLabel = null;
	private UyapComboBox dosyaTuruComboBox = null;
	private UyapLabel dosyaTuruLabel = null;
	private UyapLabel dosyaNoLabel = null;
	private UyapLabel dosyaYilLabel = null;
	private UyapLabel dosyaAcilisTarihiLabel = null;
	private UyapLabel aciklama489Label = null;
	private TextField dosyaNoField = null;
	private TextField dosyaYilField = null;
	private DateField dosyaAcilisTarihiField = null;
	private TextField dosyaNoSuffixField = null;
	private UyapTextArea aciklamaArea = null;
	private UyapTextArea aciklama48E9Area = null;
	private JScrollPane aciklama489ScrollPane = null;
	private JScrollPane aciklamaScrollPane = null;
	private UyapButton makbuzHazirlaButton = null;
	private CloseButton kapatButton = null;
	private UyapPanel mainPanel = null;
	private UyapButton vekilIliskilendirButton = null;
	private CheckBox kkdfUygulaCheckBox = null;
	private UyapButton detayBilgileriButton = null;
	private UyapLabel kapanmaNedeniLabel = null;
	private UyapComboBox kapanmaNedeniComboBox = null;
	private UyapLabel dashLabel = null;
	private UyapButton dosyaListesiButton = null;
	private ComboListModel takipTuruModel = null;
	private ComboListModel takipSekliModel = null;
	private ComboListModel dosyaTuruModel = null;
	private boolean kayitYapildi = false;
	/**
	 * For the tevzi and BigDecimal constructors this comes from the caller; the mode constructor
	 * leaves it null, and in the eski modes processResult replaces it with the id the server
	 * returns after saving.
	 */
	private BigDecimal dosyaId = null;
	/**
	 * Gelen evrak id from the tevzi record; when set, the evrak panel is loaded with
	 * buildEvrakPanelDVO, and openEkt0030 goes straight to ICR_EKT_0030.
	 */
	private BigDecimal ggEvrakId = null;
	/**
	 * Null unless the tevzi constructor was used. The XML path in afterInit, initComponents,
	 * openHarcMasrafGirisi, openTarafEkrani and saveDosya is taken only when its XML DSS id is
	 * non-null and not the empty string.
	 */
	private DosyaTevziSorgulamaDVO tevziSorgulama = null;
	/**
	 * Filled by the close listener of the harç/masraf dialog; saveDosya replaces a null value with
	 * an empty list before building the save request.
	 */
	private DVOList harcMasrafDVOList = null;
	private boolean harcMasrafGuncellendi = false;
	private HarcMasrafDialog harcMasrafFrame = null;
	/**
	 * Request key that fetches the XML dosya for the tevzi record; afterInit sends it and
	 * openTarafEkrani sends it again after a finished taraf pass, and both replies go through the
	 * same processResult branch.
	 */
	public static String RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID = "retrieveExchangeDosyaByDosyaID";
	/**
	 * Save keys; processResult handles both with one branch, so the success handling is the same
	 * whether or not a gelen evrak was sent along.
	 */
	public static final String DOSYA_KAYDET = "dosyaKaydet";
		public static final String DOSYA_KAYDET_WITH_GELEN_EVRAK = "dosyaVeGelenEvrakKaydet";
	public static final String DOSYA_TARAF = "getDosyaTaraf";
	private DVOStringWrapper dosyaNoWrapper = null;
	private IcraDosyaKaydetSonucDVO kaydetSonuc = null;
	/**
	 * Workflow selector compared against DosyaAcmaTurleri constants almost everywhere; every
	 * constructor except the no-argument one sets it before initComponents runs.
	 */
	private Integer mode = null;
	/**
	 * Taken from the getICREKT0010 reply. Null or kullaniciGirisi means the user types dosya no
	 * and year, which saveDosya then requires and sends; sistemOtomatik makes applyModeLayout hide
	 * those fields.
	 */
	private Integer dosyaNoVermeSekli = null;
	/**
	 * Root element of the XML dosya delivered by RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID; the taraf
	 * iterator, the alacakKalemi collector and both send listeners read or clone it.
	 */
	private Element xmlDosya = null;
	/**
	 * Sticky flag: once any taraf screen reports a change it stays true, because the close handler
	 * only overwrites it while it is still false.
	 */
	private boolean tarafDegisti = false;
	private DVOList selectedAlacakList = null;
	private ICR_EXC_ELEMENT_TREE_DLG exchangeTreeDlg = null;
	/**
	 * Taraf screen currently open on the XML path; its close handler reads degisiklikYapildimi and
	 * getTarafEklemeSonucList from it by reflection.
	 */
	private UyapPanel2 tarafPanel = null;
	private EvrakGirisFrame evrakGirisFrame = null;
	private JInternalFrame uyapFrame = null;
	/**
	 * True while the selected takip şekli is one of the ACIKLAMASIZ combinations; saveDosya then
	 * stops requiring both açıklama areas.
	 */
	private boolean maddeUygulamasi = false;
	/**
	 * Set when TRF_0010 reports a non-empty result list, so onTarafButton can save at once instead
	 * of first asking the server for existing parties.
	 */
	private boolean tarafGirildi = false;
	/**
	 * Passed to ICR_EKT_0030 by openEkt0030: true in normal mode, false in every other mode.
	 */
	Boolean ekt0030Mode;
	/**
	 * Request key for the server-side base amount of foreign-currency alacak kalemleri;
	 * openHarcMasrafGirisi sends it and processResult opens the harç dialog with the answer.
	 */
	public static final String XMLDEN_GELEN_DOVIZLI_ALACAK_KALEMLERI_ICIN_HARCA_ESAS_TUTAR_GETIR="xmldenGelenDovizliAlacakKalemleriIcinHarcaEsasTutarGetir";

	/**
	 * Leaves mode unset, so initComponents meets a null mode on its first mode check.
	 */
	public ICR_EKT_0010() {
		super();
		initComponents();
	}

	/**
	 * Copies the dosya and evrak ids out of the tevzi record before initComponents, because
	 * initComponents reads tevziSorgulama to pick the XML or the standard evrak panel and reads
	 * ggEvrakId to decide whether to load that panel.
	 */
	public ICR_EKT_0010(DosyaTevziSorgulamaDVO tevziSorgulama) {
		getMylogger().log("DosyaID=="+tevziSorgulama.getIcraDairesiDosyaID());
		getMylogger().log("EvrakID=="+tevziSorgulama.getGgEvrakID());
		this.tevziSorgulama = tevziSorgulama;
		dosyaId = tevziSorgulama.getIcraDairesiDosyaID();
		ggEvrakId = tevziSorgulama.getGgEvrakID();
		mode = DosyaAcmaTurleri.normalDosyaAcma;
		getFrameNitelik().setTitle("Dosyanın Açılması (ICR_EKT_0010)");
		getFrameNitelik().setShortTitle("Dosyanın Açılması");
		initComponents();

	}

	/**
	 * Normal file opening for an existing dosya id, without a tevzi record, so the XML path is
	 * never taken.
	 */
	public ICR_EKT_0010(BigDecimal dosyaId) {
		super();
		this.dosyaId = dosyaId;
		mode = DosyaAcmaTurleri.normalDosyaAcma;
		getFrameNitelik().setTitle("Dosyanın Açılması (ICR_EKT_0010)");
		getFrameNitelik().setShortTitle("Dosyanın Açılması");
		initComponents();
	}

	/**
	 * Only devir, devir kapalı and the two eski modes get their own titles; any other value keeps
	 * the inherited title. dosyaId stays null here and, in the eski modes, the save reply provides
	 * it.
	 */
	public ICR_EKT_0010(Integer mode)
	{
		super();
		this.mode = mode;	
		if(this.mode.equals(DosyaAcmaTurleri.devirDosyaAcma))	{	
			getFrameNitelik().setTitle("Derdest Devir Dosya Girişi (ICR_EKT_0010)");
			getFrameNitelik().setShortTitle("Derdest Devir Dosya Girişi");
		}
		else if(this.mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma))	{	
			getFrameNitelik().setTitle("Kapalı Devir Dosya Girişi (ICR_EKT_0010)");
			getFrameNitelik().setShortTitle("Kapalı Devir Dosya Girişi");
		}
		else if(this.mode.equals(DosyaAcmaTurleri.eskiDosyaKontrolsuz)||this.mode.equals(DosyaAcmaTurleri.eskiDosyaAcma))	{	
			getFrameNitelik().setTitle("Eski Dosya Girişi (ICR_EKT_0010)");
			getFrameNitelik().setShortTitle("Eski Dosya Girişi");
		}
		// Must run after mode is assigned, because initDosyaTuruModel and the layout step inside
		// initComponents both branch on it.
		initComponents();
	}

	/**
	 * Lazily created; like the other try-wrapped getters, any Throwable during setup is logged
	 * instead of thrown, so callers get whatever state the field reached.
	 */
	private EvrakBilgiPanel getEvrakBilgi1Panel() {
		if (evrakBilgi1Panel == null) {
			try {
				evrakBilgi1Panel = new EvrakBilgiPanel();
				evrakBilgi1Panel.setSize(990,119);
				evrakBilgi1Panel.setName("Evrak_Bilg1");
				evrakBilgi1Panel.setLocation(5,7);
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return evrakBilgi1Panel;
	}

	/**
	 * Used only on the XML path; wraps the gelen evrak panel in a titled border at a fixed 550 by
	 * 125 size.
	 */
	private UyapPanel getEvrakBilgileriPanel(){
		if(evrakBilgileriPanel==null){
			evrakBilgileriPanel= new UyapPanel();
			evrakBilgileriPanel.setLayout(new AbsoluteLayout(125,550));
			evrakBilgileriPanel.setPreferredSize( new Dimension(550,125));
			
			evrakBilgileriPanel.setBounds(5,5,550,125);
			evrakBilgileriPanel.add(getEvrakBilgileriInnerPanel(),null);
			evrakBilgileriPanel.setBorder(BorderFactory.createTitledBorder(null,"[ Evrak Bilgileri ]",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION));
			evrakBilgileriPanel.setOpaque(false);
		}
		return evrakBilgileriPanel;
	}

	/**
	 * Holds the evrak element that processResult detaches from the XML dosya, and supplies the
	 * GGEvrakDVO that saveDosya sends with DOSYA_KAYDET_WITH_GELEN_EVRAK.
	 */
	private GelenEvrakBilgiPanel getEvrakBilgileriInnerPanel()	{
		if(evrakBilgileriInnerPanel ==null)	{
			evrakBilgileriInnerPanel = new GelenEvrakBilgiPanel(getUyapInternalFrame());
			evrakBilgileriInnerPanel.setBounds(10,20,525,100);
			evrakBilgileriInnerPanel.setPreferredSize( new Dimension(525,100));
			evrakBilgileriInnerPanel.setSize(525,100);
			evrakBilgileriInnerPanel.validate();
		}
		return evrakBilgileriInnerPanel;
	}

	/**
	 * Sends the startup requests. The getICREKT0010 request, sent only in normal mode, returns
	 * dosyaNoVermeSekli and a default talep edilen hak text; the other request fetches the XML
	 * dosya by DSS id plus the dosya id as a decimal string, so an id of 12345 is sent as "12345".
	 */
	protected void afterInit() {
		if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma))
			sendToServer("getICREKT0010",new Object[]{new DVOBigDecimalWrapper(IcraAnaKodConstants.EKRAN_PARAMETRE_KODU)});

		// Runs on the XML path too, where it creates the standard evrak panel at this point even
		// though initComponents did not add it.
		getEvrakBilgi1Panel().setUyapInternalFrame( getUyapInternalFrame() );
		if(tevziSorgulama!=null && tevziSorgulama.getXmlDSSID()!= null && !tevziSorgulama.getXmlDSSID().equals(""))		{			
			sendToServer(RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID, new Object[]{tevziSorgulama.getXmlDSSID(),new String(""+tevziSorgulama.getIcraDairesiDosyaID().intValue())} );
		}
	}

	private UyapButton getTarafGirButton() {
		if (tarafGirButton == null) {
			try {
				tarafGirButton = new UyapButton();
				tarafGirButton.setBounds(14, 376, 181, 24);
				tarafGirButton.setName("tarafGirUyapButton");
				tarafGirButton.setMnemonic('t');
				tarafGirButton.setText("Taraf Bilgileri Gir");
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return tarafGirButton;
	}

	/**
	 * Its action calls onTarafButton, which leads to saveDosya; processResult disables it after a
	 * successful save in normal and eski modes.
	 */
	private UyapButton getDosyaAcButton() {
		if (dosyaAcButton == null) {
			try {
				dosyaAcButton = new UyapButton();
				dosyaAcButton.setBounds(750, 404, 138, 24);
				dosyaAcButton.setName("dosyaAcUyapButton");
				dosyaAcButton.setMnemonic('D');
				dosyaAcButton.setText("Dosyayı Aç");
				dosyaAcButton.setUyapDefaultButton(true);
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return dosyaAcButton;
	}

	/**
	 * Enabled or disabled by updateTakipCombos and updateTakipSekliFields in normal mode as the
	 * takip selection changes; hidden in devir modes and disabled until the save in eski modes.
	 */
	private UyapButton getHarcGirButton() {
		if (harcGirButton == null) {
			try {
				harcGirButton = new UyapButton();
				harcGirButton.setBounds(14, 402, 181, 24);
				harcGirButton.setName("harcGirUyapButton");
				harcGirButton.setMnemonic('h');
				harcGirButton.setText("Harç / Masraf Gir");
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return harcGirButton;
	}

	private CheckBox getMaddeUygulaCheckBox() {
		if (maddeUygulaCheckBox == null) {
			try {
				maddeUygulaCheckBox = new CheckBox();
				maddeUygulaCheckBox.setBounds(387, 377, 227, 24);
				maddeUygulaCheckBox.setName("maddeUygulaUyapCheckBox");
				maddeUygulaCheckBox.setText("B.K. 84. Madde Uygulansın");
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return maddeUygulaCheckBox;
	}

	private CheckBox getBsmvCheckBox() {
		if (bsmvCheckBox == null) {
			try {
				bsmvCheckBox = new CheckBox();
				bsmvCheckBox.setBounds(619, 377, 161, 24);
				bsmvCheckBox.setName("bsmvUygulansinmiUyapCheckBox");
				bsmvCheckBox.setText("BSMV Uygulansın");
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return bsmvCheckBox;
	}

	/**
	 * takipTuruModel must already exist when this is first called, since the combo is bound to the
	 * model only once here; initComponents builds it first for that reason.
	 */
	private UyapComboBox getTakipTuruComboBox() {
		if (takipTuruComboBox == null) {
			try {
				takipTuruComboBox = new UyapComboBox();
				takipTuruComboBox.setBounds(164, 140, 163, 24);
				takipTuruComboBox.setName("takipTuruUyapComboBox");
				takipTuruComboBox.setModel(takipTuruModel);
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return takipTuruComboBox;
	}

	/**
	 * Label above aciklamaArea; a leading asterisk marks the field as required, and
	 * onDosyaTuruChanged, updateTakipSekliFields and applyModeLayout add or drop it to match what
	 * saveDosya enforces.
	 */
	private UyapLabel getTalepHakLabel() {
		if (talepHakLabel == null) {
			try {
				talepHakLabel = new UyapLabel();
				talepHakLabel.setBounds(14, 226, 767, 24);
				talepHakLabel.setName("talepHakUyapLabel");
				talepHakLabel.setText("* 48/4 Açıklama");
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return talepHakLabel;
	}

	private UyapLabel getTakipTuruLabel() {
		if (takipTuruLabel == null) {
			try {
				takipTuruLabel = new UyapLabel();
				takipTuruLabel.setBounds(13, 140, 93, 24);
				takipTuruLabel.setName("takipTuruUyapLabel");
				takipTuruLabel.setText("* Takip Türü ");
			} catch (java.lang.Throwable ivjExc) {
				logError(ivjExc);
			}
		}
		return takipTuruLabel;
	}

	/**
	 * Shared sink for the Throwables caught in the component getters and initComponents.
	 */
	private void logError(java.lang.Throwable ivjExc) {
		getMylogger().log(ivjExc);
	}
	/**
	 * On the XML path the amount given to the harç dialog comes from the XML alacakKalemi nodes:
	 * kod türü values are copied onto them, and if every node's tutarTur is PRBRMTL their amounts
	 * are summed here, for example 1000 and 250.50 give 1250.50; otherwise the server is asked for
	 * the amount. With no nodes the dialog opens without an amount. Off the XML path, normal mode
	 * opens the dialog with the second argument true and the other modes with false.
	 */
	private void openHarcMasrafGirisi() {
		if(tevziSorgulama!=null && tevziSorgulama.getXmlDSSID()!= null && !tevziSorgulama.getXmlDSSID().equals(""))		{
			// Slot 0 of the operator result is the code list that applyAlacakKalemKodTuru matches
			// nodes against.
			DVOList alcKodlar=(DVOList)new GetAlacakKalemKodlariOperator().execute(new Object[]{},kodluBilgiGrubu)[0];
			//xmden gelen alacakKalemi nodeları toplanıyor..
			Object[]objs=new XmlDVOCollectorCommand().processXml(new Object[]{"alacakKalemi"},xmlDosya);
			DVOList list=null;
			// When the collector finds nothing, slot 0 can be null; list then stays null and the
			// else branch below opens the dialog without an amount.
			if(objs[0]!=null){
				list=(DVOList)objs[0];
				applyAlacakKalemKodTuru(list,alcKodlar);
			}
			getMylogger().info("*************alcKodlar.size()="+alcKodlar.getSize());
			if(list!=null && list.getSize()!=0){
				if(allPrbrmtl(list))
					harcMasrafFrame = new HarcMasrafDialog(dosyaId,true,sumAlacakTutar(list),getParentUyapInternalFrameBase(),"Harc Masraf Girisi",false,true);
				else {
					// The return skips the setVisible and close-listener wiring below; the XMLDEN
					// branch of processResult repeats both for the dialog it creates.
					sendToServer(XMLDEN_GELEN_DOVIZLI_ALACAK_KALEMLERI_ICIN_HARCA_ESAS_TUTAR_GETIR, new Object[]{list});
					// harç masraf ekranı sunucu cevabı geldiğinde açılır
					return;
				}
			}else{
				harcMasrafFrame = new HarcMasrafDialog(dosyaId,true,getParentUyapInternalFrameBase(),"Harc Masraf Girisi",false,true);
			}
		}
		else if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma))
			harcMasrafFrame = new HarcMasrafDialog(dosyaId,true,getParentUyapInternalFrameBase(),"Harc Masraf Girisi",false,true);
		else
			harcMasrafFrame = new HarcMasrafDialog(dosyaId,false,getParentUyapInternalFrameBase(),"Harc Masraf Girisi",false,true);

		// The listener copies the dialog's list when it closes; a null list leaves any earlier
		// harcMasrafDVOList in place.
		harcMasrafFrame.setVisible(true);
		harcMasrafFrame.addInternalFrameListener(new UyapInternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e) {

				harcMasrafDVOList = harcMasrafFrame.getHarcMasrafList();
				if(harcMasrafDVOList!=null) {
					getMylogger().log("harcMasrafDVOList="+harcMasrafDVOList.getSize());
					harcMasrafGuncellendi = true;
				}
			}
		});
	}

	/**
	 * Builds the [parent frame, params] argument pair for the taraf screen. With an XML taraf,
	 * kişi or kurum is decided by whether KisiTumDVO is present, that type is written back into
	 * the taraf's kişi/kurum DVO, only that one party is passed and only its role is shown. With
	 * null, a generic kişi profile is built that also turns on the diğer and ehliyet panels.
	 */
	private Object[] buildTarafParameters(TarafDVO singleTaraf){
		Object[] objs = null;
		TarafEkraniAcmaParametreleriDVO params = new TarafEkraniAcmaParametreleriDVO();
		if(singleTaraf!=null)
		{ 
			// The -1 start value never reaches params, because both branches below overwrite it.
			int kisiOrKurumTuru =-1;
			// Assumes getKisiKurumBilgileri is non-null for every XML taraf; only KisiTumDVO is
			// tested.
			if(singleTaraf.getKisiKurumBilgileri().getKisiTumDVO()!= null)
			{
				kisiOrKurumTuru = KisiKurumTuru.KISI;
				params.setKisi_Or_Kurum(kisiOrKurumTuru);
				singleTaraf.getKisiKurumBilgileri().setTuru(new Integer(kisiOrKurumTuru));
			}
			else
			{
				kisiOrKurumTuru = KisiKurumTuru.KURUM;
				params.setKisi_Or_Kurum(kisiOrKurumTuru);
				singleTaraf.getKisiKurumBilgileri().setTuru(new Integer(kisiOrKurumTuru));
			}
			DVOList kurumKisiTarafList = new DVOList();
			kurumKisiTarafList.addDVO(singleTaraf.getKisiKurumBilgileri());
			params.setIcraDairesiXMLVeriGirisiTarafList(kurumKisiTarafList);
			DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
			dosyaKisiDVO.setDosyaId(getDosyaId());
			// Role id comes from the XML taraf, while the rol kodu set below stays fixed for both
			// profiles.
			dosyaKisiDVO.setTarafRolu(singleTaraf.getRolTurleri().getRolID());
			params.setDosyaKisiDVO(dosyaKisiDVO);
			params.setAcilisMode(ModeConstants.EKLEME);
			params.setAdresBilgileri(true);
			params.setDigerBilgiler(false);
			params.setEhliyetBilgileri(false);
			params.setEsgalBilgileri(false);
			params.setTevkifGozetimBilgileri(false);
			params.setAdliOlguBilgileri(false);
			params.setGM_KOD_TABLO("BLTR2");
			params.setKimlikBilgileriPaneli(true);
			params.setKurumBilgileriPaneli(true);
			params.setNufusBilgileri(true);
			params.setRolKodu("1101");
			params.setSucBilgileri(false);
			params.setMultipleInsert(true);
			params.setIcraDairesiXMLVeriGirisiVarMi(true);
			ArrayList list = new ArrayList();
			list.add(singleTaraf.getRolTurleri());
			params.setGosterilecekTarafRolleri(list);
		}
		else
		{
			DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
			dosyaKisiDVO.setDosyaId(getDosyaId());
			int kisiOrKurumTuru =KisiKurumTuru.KISI;
			params.setKisi_Or_Kurum(kisiOrKurumTuru);
			params.setDosyaKisiDVO(dosyaKisiDVO);
			params.setAcilisMode(ModeConstants.EKLEME);
			params.setAdresBilgileri(true);
			params.setDigerBilgiler(true);
			params.setEhliyetBilgileri(true);
			params.setEsgalBilgileri(false);
			params.setTevkifGozetimBilgileri(false);
			params.setAdliOlguBilgileri(false);
			params.setGM_KOD_TABLO("BLTR2");
			params.setKimlikBilgileriPaneli(true);
			params.setKurumBilgileriPaneli(true);
			params.setNufusBilgileri(true);
			params.setRolKodu(new String("1101"));
			params.setSucBilgileri(false);
			params.setMultipleInsert(true);
		}
		// openTarafEkrani passes this array to openPanel, and createTarafParams exposes it to
		// other code in the package.
		objs = new Object[]{getParentUyapInternalFrameBase(),params};
		return objs;
	}

	/**
	 * On the XML path each call opens one taraf screen for the next taraf element, and its close
	 * handler chains the next call, so elements are visited one at a time. Without the XML path it
	 * opens TRF_0010 with a generic kişi profile and only records whether any party was entered.
	 */
	private void openTarafEkrani()
	{
		if(tevziSorgulama!=null && tevziSorgulama.getXmlDSSID()!= null && !tevziSorgulama.getXmlDSSID().equals("") ){
			if(elementsIterator==null)
				elementsIterator = new ExchangeElementsIterator(xmlDosya, "taraf");
			try{
				// If this returns null, the cast still succeeds and buildTarafParameters falls
				// back to the generic profile.
				BaseDVO nextDVO = elementsIterator.iterateForNextElement();
				tarafPanel = UyapPanel.getMain_frame().openPanel(ExchangeElementTypes.TARAF_EKRANI,buildTarafParameters((TarafDVO) nextDVO ));
				if(tarafPanel!=null){
					// While the taraf screen is open, getEvrakListener is registered under the key
					// derived from the TARAF_EKRANI class name, so that screen's save can carry
					// the XML; the close handler removes it with the same key.
					MainFrameRegistry.getInstance().register(getEvrakListener(),Convert.classToKey(Class.forName(ExchangeElementTypes.TARAF_EKRANI)));				
					tarafPanel.getUyapInternalFrame().addInternalFrameListener(new UyapInternalFrameAdapter() {
						public void internalFrameClosed(InternalFrameEvent e) {
							try{
								MainFrameRegistry.getInstance().unregister(Convert.classToKey(Class.forName(ExchangeElementTypes.TARAF_EKRANI)));
								// The taraf panel's class is not known here, so
								// degisiklikYapildimi is looked up by name and its Boolean result
								// unboxed; a missing method throws, and the catch below only logs
								// it.
								boolean changesMade = (Boolean)tarafPanel.getClass().getMethod("degisiklikYapildimi").invoke(tarafPanel);
								if(!tarafDegisti) tarafDegisti = changesMade;
								// No change and no current element means the pass is over, so the
								// XML is fetched again and the iterator is dropped, letting the
								// next button press start over. A change on a current element
								// stores the new kayıt id on the node and moves on; any other case
								// removes the updateForKayitID marker and moves on.
								if(changesMade==false&&elementsIterator.getCurrentElement()==null){
									sendToServer(RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID, new Object[]{tevziSorgulama.getXmlDSSID(),new String(""+tevziSorgulama.getIcraDairesiDosyaID().intValue())} );
									elementsIterator = null;
								}else if(changesMade && elementsIterator.getCurrentElement()!= null){
									ArrayList sonucList = (ArrayList)tarafPanel.getClass().getMethod("getTarafEklemeSonucList").invoke(tarafPanel);
									// The last entry of the taraf screen's result list supplies
									// the kayıt id written onto the XML node.
									XmlDVOLinker.updateKayitIDOnNode(xmlDosya, ((DosyaKisiliTarafListesiDVO)sonucList.get(sonucList.size()-1)).getDosyaKisiDVO().getKayitId());
									openTarafEkrani();
								}
								else{
									elementsIterator.getCurrentElement().removeAttribute("updateForKayitID");
									openTarafEkrani();
								}
							}catch(Exception ex){getMylogger().log(ex);}
						};
					});
				}
			}
			catch(Exception ex){getMylogger().log(ex);}
		}
		else{
			DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
			dosyaKisiDVO.setDosyaId(getDosyaId());
			int kisiOrKurumTuru =KisiKurumTuru.KISI;
			TarafEkraniAcmaParametreleriDVO params = new TarafEkraniAcmaParametreleriDVO();
			params.setKisi_Or_Kurum(kisiOrKurumTuru);
			params.setDosyaKisiDVO(dosyaKisiDVO);
			params.setAcilisMode(ModeConstants.EKLEME);
			params.setAdresBilgileri(true);
			params.setDigerBilgiler(true);
			params.setEhliyetBilgileri(true);
			params.setEsgalBilgileri(false);
			params.setTevkifGozetimBilgileri(false);
			params.setAdliOlguBilgileri(false);
			params.setGM_KOD_TABLO("BLTR2");
			params.setKimlikBilgileriPaneli(true);
			params.setKurumBilgileriPaneli(true);
			params.setNufusBilgileri(true);
			params.setRolKodu(new String("1101"));
			params.setSucBilgileri(false);
			params.setMultipleInsert(true);
			((TRF_0010)UyapPanel.getMain_frame().openPanel(TRF_0010.class.getName(),new Object[]{getParentUyapInternalFrameBase(),params})).getPartyResultSink().addUyapEventListener(new UyapEventListener() {
                public void uyapEventReceived(UyapEvent evt) {
					if(evt.getSource()!=null){
		                ArrayList dataList = (ArrayList)evt.getSource();
		                if(dataList.size()>0) tarafGirildi =true;
					}
                }
            });
			// Points the panel's remembered focus at the taraf button.
			setLastFocusedComponent(getTarafGirButton());
		}
	}

	/**
	 * Runs from the Dosyayı Aç button. In normal mode, unless parties were already entered on this
	 * screen, the server is first asked for the dosya's parties (DOSYA_TARAF) and processResult
	 * calls saveDosya only if that list is non-empty; the other modes save straight away.
	 */
	private void onTarafButton() {
		if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma))
		{
			if(tarafGirildi == true)
			{
				saveDosya();
			}
			else
			{
				// All the extra detail flags are off, since processResult only checks whether the
				// returned list is empty.
				DosyaKisiDosyaSucDVO sorguDVO = new DosyaKisiDosyaSucDVO();
				sorguDVO.setDosyaId(dosyaId);
				sorguDVO.setSucBilgisiIsteniyor(false);
				sorguDVO.setVekilBilgisiIsteniyor(false);
				sorguDVO.setKisiKurumBilgileriGelsin(false);
				sendToServer(DOSYA_TARAF, new Object[]{sorguDVO});
			}
		}
		else
		{
			saveDosya();
		}
	}

	/**
	 * Validates the form, builds an IcraDosyasiDVO and sends it. Each failed check shows one error
	 * dialog and stops, so at most one request is sent per call; the reply is handled in
	 * processResult.
	 */
	private void saveDosya(){
		DosyaKisiDVO dosyaKisiDVO = null;
		// Without a dosya türü nothing else can be checked, because the later rules depend on its
		// value.
		if(getDosyaTuruComboBox().getSelectedItem()==null)
		{
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"),getUyapInternalFrame());
		}
		else
		{
			Integer dosyaTur = ((ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem()).getComboDeger();
			// Rejects the form if any of these holds: normal mode, a non-IFLAS tür, and either no
			// takip yolu, no takip şekli, or (outside maddeUygulamasi) an empty açıklama area; a
			// non-TALIMAT tür with no takip türü; user-entered numbering with an empty dosya no or
			// year; an eski mode with no opening date; devir kapalı with no kapanma nedeni.
			if((mode.equals(DosyaAcmaTurleri.normalDosyaAcma) && 
					( !dosyaTur.equals(ComboConstants.IFLAS) && 
							(getTakibinYoluComboBox().getSelectedIndex()==-1 ||
									getTakipSekliComboBox().getSelectedIndex()==-1 || 
									(!maddeUygulamasi && 
											(getAciklamaArea().getText().length()==0 || getAciklama48E9Area().getText().length()==0))))) || 
									(!dosyaTur.equals(ComboConstants.TALIMAT) && getTakipTuruComboBox().getSelectedIndex()==-1) || 
									((dosyaNoVermeSekli==null|| dosyaNoVermeSekli.equals(GirisKaynagi.kullaniciGirisi)) 
											&& (getDosyaNoField().getText().length()==0 || getDosyaYilField().getText().length()==0)) ||
											((mode.equals(DosyaAcmaTurleri.eskiDosyaKontrolsuz) || mode.equals(DosyaAcmaTurleri.eskiDosyaAcma)) && getDosyaAcilisTarihiField().getTimestamp()== null)||
											(mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma) && getKapanmaNedeniComboBox().getSelectedIndex()==-1))
			{
				UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10012"),getUyapInternalFrame());
			}
			else
			{
				// In the devir modes a filled suffix is the upper end of a number range and must
				// not be below the start: dosya no 120 with suffix 115 shows ICR_GNL_10314.
				if((mode.equals(DosyaAcmaTurleri.devirDosyaAcma) || mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma)) && getDosyaNoSuffixField().getIntegerValue()!=null && new Integer(getDosyaNoSuffixField().getValue()).compareTo(new Integer(getDosyaNoField().getValue()))<0)
				{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10314"),getUyapInternalFrame());
				}
				else
				{
					Double aradakiFark=null;
					// Range width is suffix minus start, for example 100 to 150 gives 50; it is
					// computed only when a suffix exists, so aradakiFark stays null otherwise.
					if((mode.equals(DosyaAcmaTurleri.devirDosyaAcma) || mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma)) && getDosyaNoSuffixField().getIntegerValue()!=null)
						aradakiFark =
							new Integer(getDosyaNoSuffixField().getValue()).doubleValue() - new Integer(getDosyaNoField().getValue()).doubleValue();
					
					// Widths above 100 are rejected with ICR_GNL_10317: 100 to 200 passes, 100 to
					// 201 does not.
					if((mode.equals(DosyaAcmaTurleri.devirDosyaAcma) || mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma)) && getDosyaNoSuffixField().getIntegerValue()!=null && aradakiFark>100 )
					{
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10317"),getUyapInternalFrame());
					}
					else
					{
						//Dosya yil control
						if(getDosyaYilField().isVisible()&& getDosyaYilField().isEnabled()){
							Integer now = null;
							// eskiDosyaKontrolsuz caps the year at the previous calendar year;
							// every other mode allows the current year. With current year Y,
							// entering Y fails only in eskiDosyaKontrolsuz.
							if(mode.equals(DosyaAcmaTurleri.eskiDosyaKontrolsuz))
								now = new Integer(Convert.getYear(getAppContext().getCurrentDate()) - 1);
							else
								now = new Integer(Convert.getYear(getAppContext().getCurrentDate()));

							Integer dosyaYil = new Integer(getDosyaYilField().getText());
							// Years above the cap show GUI_GNL_10005 with the cap in the message,
							// and years below 1900 show GUI_GNL_10014; both return before anything
							// is sent.
							if(dosyaYil.compareTo(now) == 1 )
							{
								ArrayList alinanHatalar = new ArrayList();
								alinanHatalar.add(new GuiErrorDVO("GUI_GNL_10005","Dosya Yıl "+now.toString()+" Den "));
								UyapMessageDialog.showErrors(alinanHatalar,getUyapInternalFrame());
								return;
							}
							else if( dosyaYil.compareTo( new Integer(1900) ) == -1 )
							{
								ArrayList alinanHatalar = new ArrayList();
								alinanHatalar.add( new GuiErrorDVO("GUI_GNL_10014","Dosya Yıl 1900 Den "));
								UyapMessageDialog.showErrors(alinanHatalar,getUyapInternalFrame());
								return;
							}
						}
						IcraDosyasiDVO dosyaDVO = new IcraDosyasiDVO();
						dosyaDVO.setDosyaId(dosyaId);
						// Every save sends the dosya as open, with yenileme set to "H"; the
						// kapanma şekli is added only in devir kapalı mode.
						dosyaDVO.setDosyaDurumu(DosyaDurumlari.ACIK);
						dosyaDVO.setYenileme("H");
						if(mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma))
							dosyaDVO.setDosyaKapanmaSekli(((ComboGenelIntegerDVO)getKapanmaNedeniComboBox().getSelectedItem()).getComboDeger());
						
						// Takip türü is reduced to two values: ILAMLI stays ILAMLI and any other
						// selection is sent as ILAMSIZ; with nothing selected (TALIMAT) no ana tür
						// is set.
						if(getTakipTuruComboBox().getSelectedItem()!=null)
							if(((ComboGenelIntegerDVO)getTakipTuruComboBox().getSelectedItem()).getComboDeger().equals(IcraTakipTuruKodlari.ILAMLI))
								dosyaDVO.setTakipAnaTur(IcraTakipTuruKodlari.ILAMLI);
							else
								dosyaDVO.setTakipAnaTur(IcraTakipTuruKodlari.ILAMSIZ);
						if(getTakibinYoluComboBox().getSelectedIndex()!=-1)
							dosyaDVO.setTakibinYolu(((ComboGenelIntegerDVO)getTakibinYoluComboBox().getSelectedItem()).getComboDeger());
						if(getTakipSekliComboBox().getSelectedIndex()!=-1)
							dosyaDVO.setTakipTur(((ComboGenelIntegerDVO)getTakipSekliComboBox().getSelectedItem()).getComboDeger());
						// The three checkboxes are sent as "E" when selected and "H" otherwise.
						if(getMaddeUygulaCheckBox().isSelected())
							dosyaDVO.setBk84Uygulansinmi("E");
						else
							dosyaDVO.setBk84Uygulansinmi("H");

						if(getBsmvCheckBox().isSelected())
							dosyaDVO.setBsmvUygulansinmi("E");
						else
							dosyaDVO.setBsmvUygulansinmi("H");		
						
						if(getKkdfUygulaCheckBox().isSelected())
							dosyaDVO.setKkdfHesaplansinmi("E");
						else
							dosyaDVO.setKkdfHesaplansinmi("H");	
						
						dosyaDVO.setDosyaNoBitis(getDosyaNoSuffixField().getValue());
						dosyaDVO.setAciklama(getAciklamaArea().getText());
						dosyaDVO.setAciklama48E9(getAciklama48E9Area().getText());
						dosyaDVO.setDosyaTurKodu(((ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem()).getComboDeger());

						if(harcMasrafDVOList==null)
							harcMasrafDVOList = new DVOList(new ArrayList());
						// Number and year go into the request only when the user typed them; with
						// automatic numbering the server assigns them and processResult reads the
						// number back from kaydetSonuc.
						if( dosyaNoVermeSekli==null|| dosyaNoVermeSekli.equals(GirisKaynagi.kullaniciGirisi)){
							// Passing the text through Integer drops leading zeros, so "007" is
							// sent as "7".
							dosyaDVO.setDosyaNo(new Integer(getDosyaNoField().getText()).toString());
							dosyaDVO.setDosyaYil(getDosyaYilField().getText());
						}
						if(getDosyaAcilisTarihiField()!=null)
							dosyaDVO.setDosyaAcilisTarihi(getDosyaAcilisTarihiField().getTimestamp());

						// On the XML path a gelen evrak from the inner panel is linked to this
						// dosya, given fixed tür codes and the DOSYADA status, and saved together
						// with the dosya; without one, or off the XML path, only the dosya is
						// saved.
						if(tevziSorgulama!=null && tevziSorgulama.getXmlDSSID()!= null && !tevziSorgulama.getXmlDSSID().equals("") ){
							GGEvrakDVO  gnlEvrgDvo = getEvrakBilgileriInnerPanel().getGGEvrakDVO();
							if(gnlEvrgDvo==null){
								sendToServer(DOSYA_KAYDET, new Object[]{dosyaDVO});
							}else{
								EvrakDosyaDVO dvoD = new EvrakDosyaDVO();
								dvoD.setDosyaID(dosyaId);
								gnlEvrgDvo.setDosyasi(dvoD);
								EvrakKodDVO dvoK = new EvrakKodDVO();
								dvoK.setTurKodu("ICR_TVZ_0060");
								dvoK.setTurAciklama("Takip Talebi ve Ekleri");
								dvoK.setTurTipi("EVRTP00023");
								gnlEvrgDvo.setEvrakStatu("DOSYADA");
								gnlEvrgDvo.setEvrakTuru(dvoK);
								sendToServer(DOSYA_KAYDET_WITH_GELEN_EVRAK, new Object[]{dosyaDVO,gnlEvrgDvo});
							}
						}else{
							sendToServer(DOSYA_KAYDET, new Object[]{dosyaDVO});
						}
					}
				}
			}
		}
	}

	/**
	 * Opens DosyaBilgili_VKL_00102 for dosyaId; the vekil button that calls it is enabled only
	 * after a save, in normal mode only when ggEvrakId is set.
	 */
	private void openDosyaBilgili(){

		UyapPanel.getMain_frame().openPanel(DosyaBilgili_VKL_00102.class.getName(),new Object[]{dosyaId});
	}

	/**
	 * Opens one EarsivServis viewer for each makbuz evrak id in the last save result. The button
	 * is enabled only after a save whose result has at least one id, so kaydetSonuc is set by
	 * then.
	 */
	private void openMakbuzEvraklari()
	{
		Iterator it = kaydetSonuc.getMakbuzEvrakID().getIterator();
		while(it.hasNext())
		{
			EarsivServis earsivServis = new EarsivServis(getUyapInternalFrame());
			earsivServis.setEvrakId(((DVOBigDecimalWrapper)it.next()).getValue());
			earsivServis.goruntule();
		}
	}

	/**
	 * Keeps the takip combos in cascade. comboNumarasi 0 (takip türü changed) rebuilds the yol
	 * items from the türü and empties şekli; any other value (yol changed) rebuilds şekli from the
	 * türü and yol pair. In normal mode the harç button is re-enabled first, and
	 * updateTakipSekliFields may disable it again once a şekli is picked.
	 */
	private void updateTakipCombos(int comboNumarasi)
	{
		IcraUtils utils = new IcraUtils();
		if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma))
			getHarcGirButton().setEnabled(true);
		DVOList takipList = null;
		if(comboNumarasi==0)
		{
			if( getTakipTuruComboBox().getSelectedItem()!=null )
			{
				takipList = utils.getTakipYolu(((ComboGenelIntegerDVO)getTakipTuruComboBox().getSelectedItem()).getComboDeger());
				getTakibinYoluComboBox().setModel(new ComboListModel(takipList.getIterator(),true,false));
				getTakipSekliComboBox().setModel(new ComboListModel(new ArrayList(),true,false));
			}
			else
			{
				getTakibinYoluComboBox().setModel(new ComboListModel(new ArrayList(),true,false));
				getTakipSekliComboBox().setModel(new ComboListModel(new ArrayList(),true,false));
			}
		}
		else
		{
			if( getTakibinYoluComboBox().getSelectedItem()!=null )
			{
				// Reads takip türü without a null check, relying on yol items existing only after
				// a türü was chosen.
				Integer anaTur = ((ComboGenelIntegerDVO)getTakipTuruComboBox().getSelectedItem()).getComboDeger();
				Integer yol = ((ComboGenelIntegerDVO)getTakibinYoluComboBox().getSelectedItem()).getComboDeger();
				takipList = utils.getTakipSekli(anaTur,yol);
				takipSekliModel = new ComboListModel(takipList.getIterator(),true,false);
				getTakipSekliComboBox().setModel(takipSekliModel);		
			}
			else
			{
				takipSekliModel = new ComboListModel(new ArrayList(),true,false);
				getTakipSekliComboBox().setModel(takipSekliModel);						
			}
		}
	}

	/**
	 * IFLAS forces the first takip türü entry, clears and disables all three takip combos and
	 * drops the required markers, matching saveDosya's skip for IFLAS. TALIMAT is offered only in
	 * devir modes, where yol and şekli are hidden, so only türü is cleared and disabled. Other
	 * türler re-enable the combos and, in normal mode, restore the markers.
	 */
	private void onDosyaTuruChanged() {
		ComboGenelIntegerDVO dosyaTur = (ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem();
		if(dosyaTur.getComboDeger().equals(ComboConstants.IFLAS)) {
			getTakipTuruComboBox().setSelectedIndex(0);
			getTakipTuruComboBox().setEnabled(false);
			getTakipSekliComboBox().setSelectedIndex(-1);
			getTakipSekliComboBox().setEnabled(false);
			getTakibinYoluComboBox().setSelectedIndex(-1);
			getTakibinYoluComboBox().setEnabled(false);
			getTakibinYoluLabel().setText("Takip Yolu");
			getTakipSekliLabel().setText("Takip Şekli");
			getTalepHakLabel().setText("48/4 Açıklama");
			get48_9AciklamaLabel().setText("48/9 Açıklama");
			getTakipTuruLabel().setText("* Takip Türü");
		}
		else if(dosyaTur.getComboDeger().equals(ComboConstants.TALIMAT)) {
			getTakipTuruComboBox().setSelectedIndex(-1);
			getTakipTuruComboBox().setEnabled(false);
			getTakipTuruLabel().setText("Takip Türü");
		}
		else {
			getTakipTuruComboBox().setEnabled(true);
			getTakipSekliComboBox().setEnabled(true);
			getTakibinYoluComboBox().setEnabled(true);
			getTakipTuruLabel().setText("* Takip Türü");
			if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma) ) {
				getTakibinYoluLabel().setText("* Takip Yolu");
				getTakipSekliLabel().setText("* Takip Şekli");
				getTalepHakLabel().setText("* 48/4 Açıklama");
				get48_9AciklamaLabel().setText("* 48/9 Açıklama");
			}
		}

		// In devir kapalı mode the kapanma nedeni list depends on the dosya türü, so it is
		// reloaded on every change.
		if(mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma))
			loadKapatmaNedenleri(dosyaTur.getComboDeger());
	}

	/**
	 * Opens ICR_GNL_0960 with no arguments; its button is visible only in devir modes.
	 */
	private void openIcraGenel() {
		ICR_GNL_0960 icraGenel =(ICR_GNL_0960)UyapPanel.getMain_frame().openPanel(ICR_GNL_0960.class.getName(), new Object[]{});
	}

	/**
	 * Called when dosya no loses focus. In the devir modes it moves focus to Dosyayı Aç once dosya
	 * türü and takip türü are chosen, and for devir kapalı also kapanma nedeni; other modes leave
	 * focus alone.
	 */
	private void focusDosyaAcButton()
	{
		if(mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma))
		{
			if( (getDosyaTuruComboBox().getSelectedItem() != null ) &&  (getTakipTuruComboBox().getSelectedItem() != null )  && ( getKapanmaNedeniComboBox().getSelectedItem() != null) )
				getDosyaAcButton().requestFocus();
		}
		else if(mode.equals(DosyaAcmaTurleri.devirDosyaAcma))
		{
			if( (getDosyaTuruComboBox().getSelectedItem() != null ) &&  (getTakipTuruComboBox().getSelectedItem() != null ) )
				getDosyaAcButton().requestFocus();
		}
	}

	/**
	 * Wires every button and combo. Dosyayı Aç goes through onTarafButton, while Taraf Bilgileri
	 * Gir opens the taraf screen; the three takip combos chain into updateTakipCombos and
	 * updateTakipSekliFields.
	 */
	private void registerListeners() throws Exception
	{
		getDosyaNoField().addFocusListener(new java.awt.event.FocusListener()
		{
			public void focusGained(java.awt.event.FocusEvent e) {}

			public void focusLost(java.awt.event.FocusEvent e) {
				focusDosyaAcButton();
			}

		});

		getDosyaListesiButton().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				openIcraGenel();
			}
		});

		getDosyaTuruComboBox().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				onDosyaTuruChanged();
			}
		});

		getMakbuzHazirlaButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				openMakbuzEvraklari();
			}
		});

		getDetayBilgileriButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				openEkt0030();
			}
		});

		getVekilIliskilendirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				openDosyaBilgili();

			}
		});

		getTarafGirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				openTarafEkrani();
			}
		});

		getHarcGirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				openHarcMasrafGirisi();
			}
		});

		getKapatButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				closeUyapPanel();
			}
		});

		getDosyaAcButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				onTarafButton();
			}
		});

		getTakipTuruComboBox().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				updateTakipCombos(0);
			}
		});

		getTakibinYoluComboBox().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				updateTakipCombos(1);
			}
		});

		getTakipSekliComboBox().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				updateTakipSekliFields();
			}
		});
	}

	/**
	 * Acts only in normal mode once a şekli is selected. ACIKLAMASIZ under ILAMSIZ with
	 * UCUNCU_YOL, or under ILAMLI with ALTINCI_YOL, makes both açıklama fields optional, disables
	 * harç and sets maddeUygulamasi. HARCSIZ under the same pairs disables harç only; other
	 * şekiller enable harç and make the açıklama fields required again.
	 */
	private void updateTakipSekliFields()
	{
		if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma))
		{
			ComboGenelIntegerDVO anaTakip = (ComboGenelIntegerDVO)getTakipTuruComboBox().getSelectedItem();
			ComboGenelIntegerDVO takipYolu = (ComboGenelIntegerDVO)getTakibinYoluComboBox().getSelectedItem();
			ComboGenelIntegerDVO takipSekli = null;

			if(getTakipSekliComboBox().getSelectedItem()!= null)
			{
				takipSekli = (ComboGenelIntegerDVO)getTakipSekliComboBox().getSelectedItem();
				// Assumes türü and yol are selected whenever a şekli is, since şekli items are
				// loaded only from that pair.
				if(	(anaTakip.getComboDeger().equals(IcraTakipTuruKodlari.ILAMSIZ) && takipYolu.getComboDeger().equals(IcraTakipYolu.UCUNCU_YOL) && takipSekli.getComboDeger().equals(IcraTakipSekliUcuncu.ACIKLAMASIZ)) ||
						(anaTakip.getComboDeger().equals(IcraTakipTuruKodlari.ILAMLI) && takipYolu.getComboDeger().equals(IlamTakipYolu.ALTINCI_YOL) && takipSekli.getComboDeger().equals(IlamTakipSekliAltinci.ACIKLAMASIZ))
				)
				{
					getTalepHakLabel().setText("48/4 Açıklama");
					get48_9AciklamaLabel().setText("48/9 Açıklama");
					getHarcGirButton().setEnabled(false);
					maddeUygulamasi = true;
				}
				else
				{
					if(	(anaTakip.getComboDeger().equals(IcraTakipTuruKodlari.ILAMSIZ) && takipYolu.getComboDeger().equals(IcraTakipYolu.UCUNCU_YOL) && takipSekli.getComboDeger().equals(IcraTakipSekliUcuncu.HARCSIZ)) ||
							(anaTakip.getComboDeger().equals(IcraTakipTuruKodlari.ILAMLI) && takipYolu.getComboDeger().equals(IlamTakipYolu.ALTINCI_YOL) && takipSekli.getComboDeger().equals(IlamTakipSekliAltinci.HARCSIZ))
					)
						getHarcGirButton().setEnabled(false);
					else
						getHarcGirButton().setEnabled(true);

					if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma))
					{	
						getTalepHakLabel().setText("* 48/4 Açıklama");
						get48_9AciklamaLabel().setText("* 48/9 Açıklama");
						maddeUygulamasi = false;
					}
				}
			}
		}
	}

	/**
	 * Builds one item per IcraTakipTuruKodlari.ADLAR entry with the array index as its value, for
	 * example ADLAR[2] gets value 2, so an item's value always equals its list position.
	 */
	private void initTakipTuruModel()
	{
		ComboListModel model = null;
		ComboGenelIntegerDVO comboDVO = null;
		ArrayList listTurleri = new ArrayList();
		for(int i=0; i<IcraTakipTuruKodlari.ADLAR.length;i++)
		{
			comboDVO = new ComboGenelIntegerDVO();
			comboDVO.setComboDeger(new Integer(i));
			comboDVO.setComboText(IcraTakipTuruKodlari.ADLAR[i]);
			listTurleri.add(comboDVO);
		}
		takipTuruModel = new ComboListModel(listTurleri,true,false);
	}

	/**
	 * Requests the gelen evrak's details by ggEvrakId with all three Getirsinmi flags on, istek
	 * türü 1 and op type "glnevrblg"; used at start-up and again after a normal-mode save.
	 */
	private InitGEvrakPanelDVO buildEvrakPanelDVO() {
		InitGEvrakPanelDVO initDVO = new InitGEvrakPanelDVO();
		initDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		initDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		initDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		initDVO.getEvrakParamDVO().setIstekId(ggEvrakId);
		initDVO.getEvrakParamDVO().setIstekTuru(1);
		initDVO.setOpType("glnevrblg");
		return initDVO;
	}

	/**
	 * Order matters: both combo models are built before the getters that bind them, the evrak
	 * panel is chosen by the XML path test, and listeners are wired before the mode layout. The
	 * post-save buttons start disabled. Any Throwable is logged, which can leave the panel half
	 * built.
	 */
	private void initComponents()
	{
		try
		{
			initTakipTuruModel();
			initDosyaTuruModel();
			setName("ICR_EKT_0010_1");
			setLayout(null);
			if(tevziSorgulama!=null && tevziSorgulama.getXmlDSSID()!= null && !tevziSorgulama.getXmlDSSID().equals(""))			{
				add(getEvrakBilgileriPanel());
				// Loading the kodlu bilgiler can throw several checked exceptions; they all end up
				// in the catch below, which leaves kodluBilgiGrubu null.
				loadKodluBilgiler();
			}else{
				add(getEvrakBilgi1Panel(),getEvrakBilgi1Panel().getName());
				if(ggEvrakId!=null) getEvrakBilgi1Panel().initPanel(buildEvrakPanelDVO());
			}

			add(getMainPanel(),null);
			setBounds(0,0,1000,570);
			setFocusManager(new UyapFocusManager(this));
			registerListeners();
			getMakbuzHazirlaButton().setEnabled(false);
			getVekilIliskilendirButton().setEnabled(false);
			getDetayBilgileriButton().setEnabled(false);
			// Normal mode is laid out later, when the getICREKT0010 reply supplies
			// dosyaNoVermeSekli.
			if( mode.equals( DosyaAcmaTurleri.devirDosyaAcma ) || mode.equals( DosyaAcmaTurleri.eskiDosyaKontrolsuz ) || mode.equals( DosyaAcmaTurleri.eskiDosyaAcma ) || mode.equals( DosyaAcmaTurleri.devirKapaliDosyaAcma ) )
				applyModeLayout();
			// Records the baseline that isDirty compares against.
			getMainPanel().saveSnap();
		}
		catch(java.lang.Throwable ivjExc)
		{
			logError(ivjExc);
		}
	}

	/**
	 * Loads the kapanma nedenleri for the given dosya türü and preselects the first entry, so the
	 * kapanma check in saveDosya passes unless the user clears it; a null tür leaves the combo
	 * unchanged.
	 */
	private void loadKapatmaNedenleri(Integer dosyaTurKodu)
	{
		if(dosyaTurKodu!=null)
		{
			ComboListModel model = null; 
			DVOList list = null;
			IcraUtils utils = new IcraUtils();
			list = utils.getDosyaKapatmaNedenleriWithDosyaTur(dosyaTurKodu);
			model = new ComboListModel(list.getIterator(),true,false);
			getKapanmaNedeniComboBox().setModel(model);
			getKapanmaNedeniComboBox().setSelectedIndex(0);
		}
	}

	/**
	 * Arranges widgets per mode. Eski modes make the opening date editable and required, make
	 * takip detail optional and disable post-save buttons. Devir modes hide takip detail, show the
	 * range suffix and shift the numbering block. Normal mode either hides number and year
	 * (automatic numbering) or fixes the year to the current year, and stamps today's date. Moves
	 * are relative, so this must run once per panel: initComponents calls it for non-normal modes,
	 * and the getICREKT0010 reply, requested only in normal mode, calls it for normal mode.
	 */
	private void applyModeLayout() {
		if(mode.equals(DosyaAcmaTurleri.eskiDosyaKontrolsuz) || mode.equals(DosyaAcmaTurleri.eskiDosyaAcma) ) {
			getDosyaAcilisTarihiLabel().setText("* Dosya Açılış Tarihi");
			getTakibinYoluLabel().setText("Takip Yolu");
			getTakipSekliLabel().setText("Takip Şekli");
			getTalepHakLabel().setText("48/4 Açıklama");
			get48_9AciklamaLabel().setText("48/9 Açıklama");
			getDosyaAcilisTarihiField().setEnabled(true);
			getVekilIliskilendirButton().setEnabled(false);
			getHarcGirButton().setEnabled(false);
			getTarafGirButton().setEnabled(false);
			getMakbuzHazirlaButton().setVisible(false);
			getMainPanel().setBorder(BorderFactory.createTitledBorder(null,"[ Eski Dosya Girişi ]",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION));
		} else if(mode.equals(DosyaAcmaTurleri.devirDosyaAcma)  || mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma) )
		{
			getDosyaAcilisTarihiLabel().setText("Dosya Açılış Tarihi");
			getTakibinYoluLabel().setVisible(false);
			getTakibinYoluComboBox().setVisible(false);
			getTakipSekliComboBox().setVisible(false);
			getTakipSekliLabel().setVisible(false);
			getTalepHakLabel().setVisible(false);
			getAciklamaArea().setVisible(false);
			getAciklamaScrollPane().setVisible(false);
			getAciklama48E9Area().setVisible(false);
			get48_9AciklamaScrollPane().setVisible(false);
			get48_9AciklamaLabel().setVisible(false);
			getBsmvCheckBox().setVisible(false);
			getKkdfUygulaCheckBox().setVisible(false);
			getDetayBilgileriButton().setVisible(false);
			getMaddeUygulaCheckBox().setVisible(false);
			getTarafGirButton().setVisible(false);
			getHarcGirButton().setVisible(false);
			getMakbuzHazirlaButton().setVisible(false);
			getVekilIliskilendirButton().setVisible(false);
			getDosyaAcilisTarihiField().setEnabled(true);

			getDashLabel().setVisible(true);
			getDosyaNoSuffixField().setVisible(true);
			// Each numbering widget moves 250 right and 60 down, so dosyaNoLabel goes from (13,53)
			// to (263,113) and the takip türü combo from (164,140) to (414,200).
			getDosyaYilLabel().setLocation(getDosyaYilLabel().getX()+250,getDosyaYilLabel().getY()+60);
			getDosyaYilField().setLocation(getDosyaYilField().getX()+250,getDosyaYilField().getY()+60);
			getDosyaNoLabel().setLocation(getDosyaNoLabel().getX()+250,getDosyaNoLabel().getY()+60);
			getDashLabel().setLocation(getDashLabel().getX()+250,getDashLabel().getY()+60);
			getDosyaNoSuffixField().setLocation(getDosyaNoSuffixField().getX()+250,getDosyaNoSuffixField().getY()+60);
			getDosyaNoField().setLocation(getDosyaNoField().getX()+250,getDosyaNoField().getY()+60);
			getDosyaAcilisTarihiField().setLocation(getDosyaAcilisTarihiField().getX()+250,getDosyaAcilisTarihiField().getY()+60);
			getDosyaAcilisTarihiLabel().setLocation(getDosyaAcilisTarihiLabel().getX()+250,getDosyaAcilisTarihiLabel().getY()+60);
			getDosyaTuruLabel().setLocation(getDosyaTuruLabel().getX()+250,getDosyaTuruLabel().getY()+60);
			getDosyaTuruComboBox().setLocation(getDosyaTuruComboBox().getX()+250,getDosyaTuruComboBox().getY()+60);
			getTakipTuruLabel().setLocation(getTakipTuruLabel().getX()+250,getTakipTuruLabel().getY()+60);
			getTakipTuruComboBox().setLocation(getTakipTuruComboBox().getX()+250,getTakipTuruComboBox().getY()+60);
			getDosyaListesiButton().setVisible(true);
			// Only shifted horizontally, from x 393 to 585, keeping it on the button row.
			getDosyaListesiButton().setLocation(getDosyaListesiButton().getX()+192, getDosyaListesiButton().getY());
			if( mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma) )
			{
				// Devir kapalı also shows the kapanma widgets with fixed bounds and locks the
				// opening date.
				getDosyaAcilisTarihiField().setEnabled(false);
				getKapanmaNedeniLabel().setBounds(263, 229, 163, 24);
				getKapanmaNedeniComboBox().setBounds(414, 229, 300, 24);
				getKapanmaNedeniComboBox().setVisible(true);
				getKapanmaNedeniLabel().setVisible(true);
				getMainPanel().setBorder(BorderFactory.createTitledBorder(null,"[ Kapalı Devir Dosya Girişi ]",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION));
			}
			else
				getMainPanel().setBorder(BorderFactory.createTitledBorder(null,"[ Derdest Devir Dosya Girişi ]",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION));
		}
		else if( mode.equals(DosyaAcmaTurleri.normalDosyaAcma) )
		{ 
			if(dosyaNoVermeSekli != null && dosyaNoVermeSekli.equals(GirisKaynagi.sistemOtomatik)){
				getDosyaNoLabel().setVisible(false);
				getDosyaNoField().setVisible(false);
				getDosyaYilLabel().setVisible(false);
				getDosyaYilField().setVisible(false);

				// With automatic numbering the number and year rows are hidden, and everything
				// from the opening date down moves up to fill the space.
				getDosyaAcilisTarihiField().setBounds(164, 32, 163, 24);
				getDosyaAcilisTarihiLabel().setBounds(13, 32, 137, 24);
				getDosyaTuruComboBox().setBounds(164, 61, 163, 27);
				getDosyaTuruLabel().setBounds(13, 61, 93, 24);
				getTakipTuruLabel().setBounds(13, 90, 93, 24);
				getTakipTuruComboBox().setBounds(164, 90, 163, 24);
				getTakibinYoluLabel().setBounds(13, 119, 93, 24);
				getTakibinYoluComboBox().setBounds(164, 119, 507, 27);
				getTakipSekliLabel().setBounds(13, 148, 93, 24);
				getTakipSekliComboBox().setBounds(164, 148, 507, 27);
				getTalepHakLabel().setBounds(14, 186, 767, 24);
				getAciklamaScrollPane().setBounds(13, 213, 961, 66);
				get48_9AciklamaLabel().setBounds(14, 281, 192, 24);
				get48_9AciklamaScrollPane().setBounds(14, 308, 961, 66);
			}else{
				// With user-entered numbering the year is filled from the application date and
				// made read-only, so the user types only the dosya no.
				getDosyaYilField().setText(String.valueOf(Convert.getYear(getAppContext().getCurrentDate())));
				getDosyaYilField().setEditable(false);
			}
			getDosyaAcilisTarihiLabel().setText("* Dosya Açılış Tarihi");
			getDosyaAcilisTarihiField().setTimestamp(getAppContext().getCurrentDate());
		}
	}

	/**
	 * ESAS, IFLAS and IS are offered in every mode, and TALIMAT only in the two devir modes. Item
	 * text is looked up in ComboConstants.ADLAR by the item's own value.
	 */
	private void initDosyaTuruModel()
	{
		ComboListModel model = null;
		ComboGenelIntegerDVO comboDVO = null;
		ArrayList listTurleri = new ArrayList();
		comboDVO = new ComboGenelIntegerDVO();
		comboDVO.setComboDeger(ComboConstants.ESAS);
		comboDVO.setComboText(ComboConstants.ADLAR[ComboConstants.ESAS.intValue()]);
		listTurleri.add(comboDVO);
		comboDVO = new ComboGenelIntegerDVO();
		comboDVO.setComboDeger(ComboConstants.IFLAS);
		comboDVO.setComboText(ComboConstants.ADLAR[ComboConstants.IFLAS.intValue()]);
		listTurleri.add(comboDVO);
		comboDVO = new ComboGenelIntegerDVO();
		comboDVO.setComboDeger(ComboConstants.IS);
		comboDVO.setComboText(ComboConstants.ADLAR[ComboConstants.IS.intValue()]);
		listTurleri.add(comboDVO);
		if( mode.equals(DosyaAcmaTurleri.devirDosyaAcma) || mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma) )
		{
			comboDVO = new ComboGenelIntegerDVO();
			comboDVO.setComboDeger(ComboConstants.TALIMAT);
			comboDVO.setComboText(ComboConstants.ADLAR[ComboConstants.TALIMAT.intValue()]);
			listTurleri.add(comboDVO);
		}
		dosyaTuruModel = new ComboListModel(listTurleri,true,false);
	}

	/**
	 * Created without a model; updateTakipCombos installs one each time takip türü changes.
	 */
	private UyapComboBox getTakibinYoluComboBox() {
		if (takibinYoluComboBox == null) {
			takibinYoluComboBox = new UyapComboBox();
			takibinYoluComboBox.setBounds(164, 169, 507, 27);
		}
		return takibinYoluComboBox;
	}

	private UyapComboBox getTakipSekliComboBox() {
		if (takipSekliComboBox == null)	{
			takipSekliComboBox = new UyapComboBox();
			takipSekliComboBox.setBounds(164, 198, 507, 27);
		}
		return takipSekliComboBox;
	}

	private UyapLabel getTakibinYoluLabel()	{
		if(takibinYoluLabel ==null)
		{
			takibinYoluLabel = new UyapLabel();
			takibinYoluLabel.setBounds(13, 169, 93, 24);
			takibinYoluLabel.setText("* Takip Yolu");
		}
		return takibinYoluLabel;
	}

	private UyapLabel getTakipSekliLabel(){
		if(takipSekliLabel ==null){
			takipSekliLabel = new UyapLabel();
			takipSekliLabel.setBounds(13, 198, 93, 24);
			takipSekliLabel.setText("* Takip Şekli");
		}
		return takipSekliLabel;
	}

	/**
	 * Limited to 500 characters. Filled from the getICREKT0010 default and, on the XML path, from
	 * the alacaklininTalepEttigiHak attribute.
	 */
	private UyapTextArea getAciklamaArea() {
		if (aciklamaArea == null) {
			aciklamaArea = new UyapTextArea();
			aciklamaArea.setMaxLength(500);
		}
		return aciklamaArea;
	}

	/**
	 * Publishes the saved dosya through setClientDosyaDVO. The id is this panel's dosyaId when
	 * known, otherwise the server's; tür text and code come from the dosya türü combo, and the
	 * tefrik flag is "E" only when the tevzi record has a tefrik kayıt id.
	 */
	private void fillClientDosyaDVO(IcraDosyaKaydetSonucDVO sonucDvo){
		ClientDosyaDVO dossDvo = new ClientDosyaDVO();
		if(dosyaId!=null)
			dossDvo.setDosyaID(dosyaId);
		else	
			dossDvo.setDosyaID(sonucDvo.getDosyaID());
		dossDvo.setDosyaNo(sonucDvo.getDosyaNo());
		dossDvo.setDosyaTuru(((ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem()).getComboText());
		dossDvo.setDosyaDurumu(DosyaDurumlari.ACIK);
		dossDvo.setDosyaBilgileriTurKodu(((ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem()).getComboDeger());
		dossDvo.setAltDosyaDurumu(DosyaDurumlari.ACIK);
		dossDvo.setDosyaAcilisTarihi(getDosyaAcilisTarihiField().getTimestamp());
		if(tevziSorgulama!=null && tevziSorgulama.getTefrikKayitID()!=null)
		dossDvo.setTefrikDosyasiMi("E");
		else
			dossDvo.setTefrikDosyasiMi("H");
		
		setClientDosyaDVO(dossDvo);
	}

	/**
	 * Handles every server reply by request key. Each branch first tells an ErrorDVO in slot 0
	 * apart from the expected result type; the result types drive the save follow-up, the XML form
	 * fill, the taraf pre-check, the screen parameters and the harç amount.
	 */
	public void processResult(String key, Object[] monitor)   {
		if(key.equals(DOSYA_KAYDET) || key.equals(DOSYA_KAYDET_WITH_GELEN_EVRAK) ) {
			if(monitor[0] instanceof ErrorDVO)
			{
				UyapMessageDialog.showError((ErrorDVO)monitor[0],getUyapInternalFrame());
			}
			else if(monitor[0] instanceof IcraDosyaKaydetSonucDVO)
			{
				getMylogger().info("process result icinde islem basrılı");
				// Successful save: kaydetSonuc keeps the makbuz ids for openMakbuzEvraklari, and
				// the detay button, which needs a saved dosya, is enabled for all modes.
				kaydetSonuc = (IcraDosyaKaydetSonucDVO)monitor[0];
				getDetayBilgileriButton().setEnabled(true);
				dosyaNoWrapper = new DVOStringWrapper(kaydetSonuc.getDosyaNo());
				kayitYapildi = true;
				// Normal mode locks the whole form after one save, reloads the evrak panel, and
				// enables the makbuz button only when makbuz ids came back.
				if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma) )
				{
					fillClientDosyaDVO(kaydetSonuc);
					getDosyaNoField().setEnabled(false);
					getDosyaYilField().setEnabled(false);
					getDosyaTuruComboBox().setEnabled(false);
					getTakipSekliComboBox().setEnabled(false);
					getTakipTuruComboBox().setEnabled(false);
					getTakibinYoluComboBox().setEnabled(false);
					getHarcGirButton().setEnabled(false);
					getDosyaAcButton().setEnabled(false);
					getMaddeUygulaCheckBox().setEnabled(false);
					getAciklamaArea().setEnabled(false);
					getBsmvCheckBox().setEnabled(false);	
					getKkdfUygulaCheckBox().setEnabled(false);							
					getAciklama48E9Area().setEnabled(false);
					if(ggEvrakId!=null ) {
						getEvrakBilgi1Panel().initPanel(buildEvrakPanelDVO());
						getVekilIliskilendirButton().setEnabled(true);
					}
					if(kaydetSonuc.getMakbuzEvrakID()!=null && kaydetSonuc.getMakbuzEvrakID().getSize()>0)
						getMakbuzHazirlaButton().setEnabled(true);
					
				}
				else if(mode.equals(DosyaAcmaTurleri.devirDosyaAcma)  || mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma) ) {
					getDosyaNoField().setText(null);
					getDosyaNoSuffixField().setText(null);
				}else if(mode.equals(DosyaAcmaTurleri.eskiDosyaKontrolsuz) || mode.equals(DosyaAcmaTurleri.eskiDosyaAcma) ) {
					dosyaId = kaydetSonuc.getDosyaID();
					fillClientDosyaDVO(kaydetSonuc);
					getTarafGirButton().setEnabled(true);
					getVekilIliskilendirButton().setEnabled(true);	
					getHarcGirButton().setEnabled(true);
					getDosyaAcButton().setEnabled(false);
					getDosyaTuruComboBox().setEnabled(false);
					getTakipSekliComboBox().setEnabled(false);
					getTakipTuruComboBox().setEnabled(false);
					getTakibinYoluComboBox().setEnabled(false);
					getDosyaNoField().setEnabled(false);
					getDosyaYilField().setEnabled(false);
					getDosyaAcilisTarihiField().setEnabled(false);					
					getAciklamaArea().setEnabled(false);							
					getBsmvCheckBox().setEnabled(false);
					getKkdfUygulaCheckBox().setEnabled(false);	
					getAciklama48E9Area().setEnabled(false);
				}
				getMylogger().info("process result icinde islem basrılı bitti");
				// Re-baselines after the locking above, so isDirty reports the freshly saved form
				// as unchanged.
				getMainPanel().saveSnap();	

				ArrayList errorList = new ArrayList(0);
				// The success message is built as an error list with the returned number and a tür
				// suffix: a returned number "15" for an ESAS dosya gives "15 ESAS".
				if(((ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem()).getComboDeger().equals(ComboConstants.ESAS))
					errorList.add(new GuiErrorDVO("GUI_ICR_10001",dosyaNoWrapper.getVeri()+" ESAS"));
				else if(((ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem()).getComboDeger().equals(ComboConstants.IFLAS))	
					errorList.add(new GuiErrorDVO("GUI_ICR_10001",dosyaNoWrapper.getVeri()+" İFLAS"));
				else if(((ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem()).getComboDeger().equals(ComboConstants.IS))
					errorList.add(new GuiErrorDVO("GUI_ICR_10001",dosyaNoWrapper.getVeri()+" İŞ."));
				else if(((ComboGenelIntegerDVO)getDosyaTuruComboBox().getSelectedItem()).getComboDeger().equals(ComboConstants.TALIMAT))
					errorList.add(new GuiErrorDVO("GUI_ICR_10001",dosyaNoWrapper.getVeri()+" TALİMAT"));
				UyapMessageDialog.showErrors(errorList,getUyapInternalFrame());
				// Devir modes send focus back to dosya no for the next range.
				if(mode.equals(DosyaAcmaTurleri.devirDosyaAcma) || mode.equals(DosyaAcmaTurleri.devirKapaliDosyaAcma) ) {
					setLastFocusedComponent(getDosyaNoField());
				}
			}
		} else if (key.equals(RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID))	{
			if (monitor[0] instanceof ErrorDVO)	{
				UyapMessageDialog.showError((ErrorDVO)monitor[0],getUyapInternalFrame());
			} else if (monitor[0] instanceof DVOElementContentWrapper)	{
				// The wrapper is turned into an element twice; attribute presence is tested on
				// dosyaElem and values read from xmlDosya.
				Element dosyaElem = null;
				dosyaElem = ((DVOElementContentWrapper)monitor[0]).toElement();
				xmlDosya = ((DVOElementContentWrapper)monitor[0]).toElement();
				if(dosyaElem.getAttribute("dosyaTuru")!=null) {
					// The dosyaTuru attribute is used as a list position, so "1" selects the
					// second dosya türü entry.
					getDosyaTuruComboBox().setSelectedIndex(new Integer(xmlDosya.getAttributeValue("dosyaTuru")));}
				// Applied in cascade order türü, yol, şekli, because the combo listeners rebuild
				// each following combo's items from the previous selection.
				if(dosyaElem.getAttribute("takipTuru")!=null){
					ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO();
					dvo.setComboDeger(new Integer(xmlDosya.getAttributeValue("takipTuru")));
					getTakipTuruComboBox().setSelectedItem(dvo);}
				if(dosyaElem.getAttribute("takipYolu")!=null){
					ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO();
					dvo.setComboDeger(new Integer(xmlDosya.getAttributeValue("takipYolu")));
					getTakibinYoluComboBox().setSelectedItem(dvo);}
				if(dosyaElem.getAttribute("takipSekli")!=null){
					ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO();
					dvo.setComboDeger(new Integer(xmlDosya.getAttributeValue("takipSekli")));
					getTakipSekliComboBox().setSelectedItem(dvo);}
				if(dosyaElem.getAttribute("alacaklininTalepEttigiHak")!=null){
					getAciklamaArea().setText(dosyaElem.getAttributeValue("alacaklininTalepEttigiHak"));}
				if(dosyaElem.getAttribute("aciklama48e9")!=null){
					getAciklama48E9Area().setText(dosyaElem.getAttributeValue("aciklama48e9"));}
				// Each checkbox attribute turns the box on only for the exact value "E"; any other
				// value turns it off, and a missing attribute leaves it as it was.
				if(dosyaElem.getAttribute("BK84MaddeUygulansin")!=null){
					if(dosyaElem.getAttributeValue("BK84MaddeUygulansin").equals("E")) getMaddeUygulaCheckBox().setSelected(true);
					else getMaddeUygulaCheckBox().setSelected(false);}
				if(dosyaElem.getAttribute("BSMVUygulansin")!=null){
					if(dosyaElem.getAttributeValue("BSMVUygulansin").equals("E")) getBsmvCheckBox().setSelected(true);
					else getBsmvCheckBox().setSelected(false);}				
				if(dosyaElem.getAttribute("KKDFUygulansin")!=null){
					if(dosyaElem.getAttributeValue("KKDFUygulansin").equals("E")) getKkdfUygulaCheckBox().setSelected(true);
					else getKkdfUygulaCheckBox().setSelected(false);}					
				// The evrak child is detached before the inner panel takes it, as a JDOM element
				// can belong to only one parent.
				Element eltE = dosyaElem.getChild("evrak");	
				eltE.detach();
				getEvrakBilgileriInnerPanel().setEvrakElement(eltE);
			}
		} else if (key.equals(DOSYA_TARAF)) {
			// The follow-up to onTarafButton: an empty party list shows ICR_GNL_10355, and any
			// other list leads to saveDosya.
			if(monitor[0] instanceof DVOList)
			{
				if( ((DVOList)monitor[0]).getSize() == 0)
				{
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10355"),getUyapInternalFrame());
				}
				else
				{
					saveDosya();
				}
			}
			else if(monitor[0] instanceof ErrorDVO)
			{
				UyapMessageDialog.showError((ErrorDVO)monitor[0],getUyapInternalFrame());
			}
		}else if(key.equals("getICREKT0010"))
		{	if(monitor[0] instanceof ICREKT0010DVO)
		{
			// Any reply that is not an ICREKT0010DVO is treated as an ErrorDVO in the else branch.
			ICREKT0010DVO icrEKT0010DVO = (ICREKT0010DVO)monitor[0];
			getAciklamaArea().setText(icrEKT0010DVO.getAlacaklininTalepEttigiHak());
			dosyaNoVermeSekli = icrEKT0010DVO.getDosyaNoVermeSekli();
			// Lays out normal mode now that dosyaNoVermeSekli is known, then takes a new snapshot
			// so these defaults do not count as user edits.
			applyModeLayout();
			getMainPanel().saveSnap();
		}else{
			UyapMessageDialog.showError((ErrorDVO)monitor[0], getUyapInternalFrame());
		}
		}else if(key.equals(XMLDEN_GELEN_DOVIZLI_ALACAK_KALEMLERI_ICIN_HARCA_ESAS_TUTAR_GETIR)){
			// A reply that is not a DVOBigDecimalWrapper is logged and the dialog opens without a
			// base amount; in both cases the close listener mirrors the one in
			// openHarcMasrafGirisi.
			if(monitor[0]instanceof DVOBigDecimalWrapper)
			harcMasrafFrame = new HarcMasrafDialog(dosyaId,true,((DVOBigDecimalWrapper)monitor[0]).getValue() ,getParentUyapInternalFrameBase(),"Harc Masraf Girisi",false,true);
			else{
				getMylogger().log("Dövizli alacak kalemlerinin harca esas tutarının hesaplanmasında hata oluştu");
				harcMasrafFrame = new HarcMasrafDialog(dosyaId,true,getParentUyapInternalFrameBase(),"Harc Masraf Girisi",false,true);
			}
			harcMasrafFrame.setVisible(true);
			harcMasrafFrame.addInternalFrameListener(new UyapInternalFrameAdapter() {
				public void internalFrameClosed(InternalFrameEvent e) {

					harcMasrafDVOList = harcMasrafFrame.getHarcMasrafList();
					if(harcMasrafDVOList!=null) {
						getMylogger().log("harcMasrafDVOList="+harcMasrafDVOList.getSize());
						harcMasrafGuncellendi = true;
					}
				}
			});
		}
	}

	/**
	 * Shows the same UYG_GNL_10031 message whatever the contents of the server error.
	 */
	public void setError(ServerErrorInfo error)	{
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"),getUyapPanel());
	}

	/**
	 * Delegates to the close button, whose result tells the caller whether the panel closed.
	 */
	public boolean kapat() {
		return this.kapatButton.close();
	}

	/**
	 * True when mainPanel's fields differ from the last saveSnap, taken at init, after the screen
	 * parameters arrive, and after each save.
	 */
	public boolean isDirty() {
		return getMainPanel().isSnapChanged();
	}

	public void kaydet() {

	}

	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			kapatButton = new CloseButton();
			kapatButton.setBounds(895, 404, 85, 24);
		}
		return kapatButton;
	}

	private UyapButton getVekilIliskilendirButton() {
		if (vekilIliskilendirButton == null) {
			vekilIliskilendirButton = new UyapButton();
			vekilIliskilendirButton.setBounds(202, 376, 181, 24);
			vekilIliskilendirButton.setText("Vekil İlişkilendir");
			vekilIliskilendirButton.setActionCommand("Vekil İlişkilendir");
			vekilIliskilendirButton.setMnemonic('k');
		}
		return vekilIliskilendirButton;
	}

	/**
	 * Every widget is added here, including the kapanma, dash, suffix and dosya listesi ones that
	 * start hidden and are shown only by applyModeLayout in devir modes. The panel sits at y 131,
	 * below the 125-high evrak panel.
	 */
	private UyapPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new UyapPanel();
			mainPanel.setLayout(null);
			mainPanel.add(getDosyaYilLabel(), null);
			mainPanel.add(getDosyaYilField(), null);
			mainPanel.add(getDosyaNoLabel(), null);
			mainPanel.add(getDosyaNoField(), null);
			mainPanel.add(getDashLabel(), null);
			mainPanel.add(getDosyaNoSuffixField(), null);
			mainPanel.add(getDosyaAcilisTarihiLabel(), null);
			mainPanel.add(getDosyaAcilisTarihiField(), null);
			mainPanel.add(getDosyaTuruLabel(), null);
			mainPanel.add(getDosyaTuruComboBox(), null);
			mainPanel.add(getTakipTuruComboBox(), getTakipTuruComboBox().getName());
			mainPanel.add(getTakipTuruLabel(), getTakipTuruLabel().getName());
			mainPanel.add(getTakibinYoluComboBox(), getTakibinYoluComboBox().getName());
			mainPanel.add(getTakibinYoluLabel(), getTakibinYoluLabel().getName());
			mainPanel.add(getTakipSekliLabel(), getTakipSekliLabel().getName());
			mainPanel.add(getTakipSekliComboBox(), getTakipSekliComboBox().getName());
			mainPanel.add(getTalepHakLabel(), getTalepHakLabel().getName());
			mainPanel.add(getAciklamaScrollPane(), null);
			mainPanel.add(get48_9AciklamaLabel(), null);
			mainPanel.add(get48_9AciklamaScrollPane(), null);
			mainPanel.add(getTarafGirButton(), null);
			mainPanel.add(getVekilIliskilendirButton(), null);
			mainPanel.add(getHarcGirButton(), getHarcGirButton().getName());
			mainPanel.add(getMakbuzHazirlaButton(), null);
			mainPanel.add(getMaddeUygulaCheckBox(), getMaddeUygulaCheckBox().getName());
			mainPanel.add(getBsmvCheckBox(),null);
			mainPanel.add(getKkdfUygulaCheckBox(),null);
			mainPanel.add(getKapanmaNedeniLabel(), null);
			mainPanel.add(getKapanmaNedeniComboBox(), null);
			mainPanel.add(getDosyaListesiButton(), null);
			mainPanel.add(getDetayBilgileriButton(), null);
			mainPanel.add(getDosyaAcButton(), getDosyaAcButton().getName());
			mainPanel.add(getKapatButton(), getKapatButton().getName());
			mainPanel.setBounds(5, 131, 990, 434);
			mainPanel.setOpaque(false);
			mainPanel.setBorder(BorderFactory.createTitledBorder(null,"[ Takip Talebi Girişi ]",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION));
		}
		return mainPanel;
	}

	/**
	 * The scroll pane owns aciklamaArea; applyModeLayout hides or moves the pane, not the area
	 * alone.
	 */
	private JScrollPane getAciklamaScrollPane() {
		if (aciklamaScrollPane == null) {
			aciklamaScrollPane = new JScrollPane();
			aciklamaScrollPane.setViewportView(getAciklamaArea());
			aciklamaScrollPane.setBounds(13, 253, 961, 46);
		}
		return aciklamaScrollPane;
	}

	private UyapButton getMakbuzHazirlaButton()	{
		if (makbuzHazirlaButton == null) {
			makbuzHazirlaButton = new UyapButton();
			makbuzHazirlaButton.setBounds(202, 402, 181, 24);
			makbuzHazirlaButton.setText("Makbuz Hazırla");
			makbuzHazirlaButton.setMnemonic(KeyEvent.VK_M);
		}
		return makbuzHazirlaButton;
	}

	private UyapLabel getDosyaTuruLabel(){
		if(dosyaTuruLabel ==null){
			dosyaTuruLabel = new UyapLabel();
			dosyaTuruLabel.setBounds(13, 111, 93, 24);
			dosyaTuruLabel.setText("* Dosya Türü");
		}
		return dosyaTuruLabel;
	}

	private UyapComboBox getDosyaTuruComboBox(){
		if(dosyaTuruComboBox ==null) {
			dosyaTuruComboBox = new UyapComboBox();
			dosyaTuruComboBox.setBounds(164, 111, 163, 27);
			dosyaTuruComboBox.setModel(dosyaTuruModel);
		}
		return dosyaTuruComboBox;
	}

	/**
	 * Initial focus target: the year field when it is visible and enabled, dosya no when the year
	 * is disabled, and dosya türü when automatic numbering hides both.
	 */
	public Component getComponentForFocus()	{
		if(getDosyaYilField().isVisible()){
			if(getDosyaYilField().isEnabled())
				return getDosyaYilField();
			else return getDosyaNoField();
		}
		else{
			return getDosyaTuruComboBox();
		}
	}

	private UyapLabel getDosyaNoLabel(){
		if(dosyaNoLabel ==null){
			dosyaNoLabel = new UyapLabel();
			dosyaNoLabel.setBounds(13, 53, 93, 24);
			dosyaNoLabel.setText("* Dosya No");
		}
		return dosyaNoLabel;
	}

	private UyapLabel getDosyaYilLabel(){
		if(dosyaYilLabel ==null){
			dosyaYilLabel = new UyapLabel();
			dosyaYilLabel.setBounds(13, 24, 93, 24);
			dosyaYilLabel.setText("* Dosya Yıl");
		}
		return dosyaYilLabel;
	}

	/**
	 * At most 6 characters with a minimum value of 1; saveDosya compares its value with the suffix
	 * field in the devir modes.
	 */
	private TextField getDosyaNoField()	{
		if(dosyaNoField ==null) {
			dosyaNoField = new TextField();
			dosyaNoField.setBounds(164, 53, 141, 24);
			dosyaNoField.setInputMode(3);
			dosyaNoField.setMaxLength(6);
			dosyaNoField.setMinValue("1");
		}
		return dosyaNoField;
	}

	/**
	 * Four characters and required; saveDosya checks it against 1900 and the current or previous
	 * year.
	 */
	private TextField getDosyaYilField(){
		if(dosyaYilField ==null){
			dosyaYilField = new TextField();
			dosyaYilField.setBounds(164, 24, 141, 24);
			dosyaYilField.setInputMode(3);
			dosyaYilField.setMaxLength(4);
			dosyaYilField.setRequired(true);
		}
		return dosyaYilField;
	}

	private UyapLabel getDosyaAcilisTarihiLabel() {
		if(dosyaAcilisTarihiLabel ==null){
			dosyaAcilisTarihiLabel = new UyapLabel();
			dosyaAcilisTarihiLabel.setBounds(13, 82, 137, 24);
			dosyaAcilisTarihiLabel.setText("* Dosya Açılış Tarihi");
		}
		return dosyaAcilisTarihiLabel;
	}

	/**
	 * Disabled by default and enabled by the eski and devir layouts; the latest date allowed is
	 * one day after the application's current date.
	 */
	private DateField getDosyaAcilisTarihiField() {
		if(dosyaAcilisTarihiField ==null){
			dosyaAcilisTarihiField = new DateField();
			dosyaAcilisTarihiField.setBounds(164, 82, 163, 24);
			dosyaAcilisTarihiField.setEnabled(false);
			dosyaAcilisTarihiField.setMaxDate(Convert.addDays(getAppContext().getCurrentDate(),1));
		}
		return dosyaAcilisTarihiField;
	}

	/**
	 * Its asterisk is toggled together with the talep hak label so both açıklama fields are marked
	 * alike.
	 */
	private UyapLabel get48_9AciklamaLabel() {
		if(aciklama489Label ==null){
			aciklama489Label = new UyapLabel();
			aciklama489Label.setBounds(14, 301, 192, 24);
			aciklama489Label.setText("* 48/9 Açıklama");
		}
		return aciklama489Label;
	}

	private JScrollPane get48_9AciklamaScrollPane(){
		if(aciklama489ScrollPane ==null){
			aciklama489ScrollPane = new JScrollPane();
			aciklama489ScrollPane.setViewportView(getAciklama48E9Area());
			aciklama489ScrollPane.setBounds(14, 328, 961, 46);
		}
		return aciklama489ScrollPane;
	}

	private UyapTextArea getAciklama48E9Area()	{
		if(aciklama48E9Area ==null){
			aciklama48E9Area = new UyapTextArea();
			aciklama48E9Area.setMaxLength(500);
		}
		return aciklama48E9Area;
	}

	/**
	 * Disabled until a save succeeds; it opens ICR_EKT_0030 through openEkt0030.
	 */
	private UyapButton getDetayBilgileriButton() {
		if(detayBilgileriButton == null) {
			detayBilgileriButton = new UyapButton();
			detayBilgileriButton.setText("Detay Bilgileri Gir");
			detayBilgileriButton.setMnemonic('Y');
			detayBilgileriButton.setBounds(577, 404, 166, 24);
		}
		return detayBilgileriButton;
	}

	/**
	 * With a gelen evrak id, ICR_EKT_0030 opens directly with the tevzi record and the mode flag.
	 * Otherwise an EvrakGirisFrame is opened for dosyaId with istek türü 3, and once it hides or
	 * closes with an evrak id, ICR_EKT_0030 opens with that id and either the tevzi record or,
	 * when there is none, dosyaId.
	 */
	private void openEkt0030() {
		if(mode.equals(DosyaAcmaTurleri.normalDosyaAcma))
			ekt0030Mode = new Boolean(true);
		else
			ekt0030Mode = new Boolean(false);
		if(ggEvrakId!=null){
			UyapPanel.getMain_frame().openPanel(tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0030.class.getName(), 
							new Object[]{tevziSorgulama,ekt0030Mode});
		}else{
			EvrakParamDVO evrakParamDVO = new EvrakParamDVO();
			evrakParamDVO.setIstekId(dosyaId);
			evrakParamDVO.setIstekTuru(3);
			evrakGirisFrame = new EvrakGirisFrame(getUyapInternalFrame(), "", true,evrakParamDVO);
			evrakGirisFrame.addUyapFrameListener(new UyapFrameListener() {
				public void visibleChange(VisibleChangeEvent visibleChangeEvent)
				{
					// Reacts only when the evrak frame becomes hidden, not when it is shown.
					if(!((UyapInternalFrameBase)visibleChangeEvent.getSource()).isVisible())
					{
						if(((EvrakGirisFrame)visibleChangeEvent.getSource()).getEvrakId()!=null){
							if(tevziSorgulama!=null){
								uyapFrame = UyapPanel.getMain_frame().openPanel(tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0030.class.getName(), 
												new Object[]{tevziSorgulama,((EvrakGirisFrame)visibleChangeEvent.getSource()).getEvrakId(),ekt0030Mode}).getUyapInternalFrame();
							}else{
								uyapFrame = UyapPanel.getMain_frame().openPanel(tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0030.class.getName(), 
												new Object[]{dosyaId,((EvrakGirisFrame)visibleChangeEvent.getSource()).getEvrakId(),ekt0030Mode}).getUyapInternalFrame();
							}
						}
					}
				}

				public void internalFrameClosed(InternalFrameEvent internalFrameEvent)
				{
					if(evrakGirisFrame.getEvrakId()!=null){
						// Same target as the hide handler, choosing the tevzi record when present
						// and dosyaId otherwise.
						uyapFrame = UyapPanel.getMain_frame().openPanel(tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_EKT_0030.class.getName(), 
										new Object[]{tevziSorgulama!=null ? (Object)tevziSorgulama : (Object)dosyaId,evrakGirisFrame.getEvrakId(),ekt0030Mode}).getUyapInternalFrame();
					}
				}
			});
		}
	}

	private CheckBox getKkdfUygulaCheckBox() {
		if (kkdfUygulaCheckBox == null) {
			kkdfUygulaCheckBox = new CheckBox();
			kkdfUygulaCheckBox.setBounds(788, 376, 183, 24);
			kkdfUygulaCheckBox.setText("KKDF Uygulansın");
		}
		return kkdfUygulaCheckBox;
	}

	/**
	 * When the element tree dialog closed with kapanış şekli 1, the selected elements are marked
	 * updateForKayitID, moved into a clone of xmlDosya, and the DSS id with the clone is appended
	 * as one extra trailing argument, so two original arguments become three. With any other
	 * kapanış şekli the send flag is set but the arguments are left as they are.
	 */
	private ActionListener getSendListener() {
		if(sendListener==null)
			sendListener = new ActionListener () {
			public void actionPerformed(ActionEvent event) {
				UyapInternalFrameBase frame = (UyapInternalFrameBase)event.getSource();
				frame.setSend2ServerFlag(true);
				Object[] arguments = ((UyapActionEvent)event).getArgs();
				if(exchangeTreeDlg.getKapanisSekli()==1) {
					// Cloning first leaves xmlDosya's own children in place, while each selected
					// element is detached from its current parent before being added to the clone.
					Element clnDosya = (Element)xmlDosya.clone();
					ArrayList list = exchangeTreeDlg.getSelectedElementsList();
					for(int i=0;i<list.size();i++){
						((Element)list.get(i)).setAttribute("updateForKayitID","true");
						((Element)list.get(i)).detach();
						try{clnDosya.addContent( (Element)list.get(i) );
						}catch(org.jdom.IllegalAddException jdomExc){getMylogger().log(jdomExc);}
					}
					Object[] newObjs = new Object[arguments.length+1];
					System.arraycopy(arguments, 0, newObjs, 0, arguments.length);
					try{newObjs[arguments.length] = new Object[]{new DVOStringWrapper(tevziSorgulama.getXmlDSSID()), new DVOElementContentWrapper(clnDosya)};
					}catch(java.io.IOException e){getMylogger().log(e);}
					frame.setSend2ServerTriggerObjects(newObjs);
				}
			}
		};
		return sendListener;
	}

	private BigDecimal getDosyaId()	{
		return dosyaId;
	}

	public void update(int updateType, String message, Object[] args)
	{
	}

	/**
	 * Hidden until devir kapalı mode, where applyModeLayout gives it new bounds and shows it.
	 */
	private UyapLabel getKapanmaNedeniLabel() {
		if (kapanmaNedeniLabel == null) {
			kapanmaNedeniLabel = new UyapLabel();
			kapanmaNedeniLabel.setBounds(430, 84, 138, 24);
			kapanmaNedeniLabel.setText("* Kapatılma Nedeni");
			kapanmaNedeniLabel.setVisible(false);
		}
		return kapanmaNedeniLabel;
	}
	private UyapComboBox getKapanmaNedeniComboBox() {
		if (kapanmaNedeniComboBox == null) {
			kapanmaNedeniComboBox = new UyapComboBox();
			kapanmaNedeniComboBox.setBounds(573, 84, 355, 27);
			kapanmaNedeniComboBox.setVisible(false);
		}
		return kapanmaNedeniComboBox;
	}
	/**
	 * Shown only in devir modes, between dosya no and the range suffix field.
	 */
	private UyapLabel getDashLabel() {
		if (dashLabel == null) {
			dashLabel = new UyapLabel();
			dashLabel.setBounds(307, 53, 10, 10);
			dashLabel.setText(" -");
			dashLabel.setVisible(false);
		}
		return dashLabel;
	}
	/**
	 * Upper end of a devir number range; saveDosya reads it and sends its value as dosyaNoBitis.
	 */
	private TextField getDosyaNoSuffixField() {
		if (dosyaNoSuffixField == null) {
			dosyaNoSuffixField = new TextField();
			dosyaNoSuffixField.setBounds(321, 53, 141, 24);
			dosyaNoSuffixField.setVisible(false);
		}
		return dosyaNoSuffixField;
	}
	private UyapButton getDosyaListesiButton() {
		if (dosyaListesiButton == null) {
			dosyaListesiButton = new UyapButton();
			dosyaListesiButton.setBounds(393, 402, 156, 24);
			dosyaListesiButton.setText("Dosya Listesi");
			dosyaListesiButton.setMnemonic(KeyEvent.VK_O);
			dosyaListesiButton.setVisible(false);
		}
		return dosyaListesiButton;
	}
	// Taraf ekranı kaydına güncel XML dosyasını ekler
	private ActionListener getEvrakListener()
	{
		// With no iterator the taraf screen's arguments go through unchanged. With a current
		// element, that element is marked updateForKayitID before the whole XML is cloned, so the
		// clone carries the marker, and the DSS id with the clone is added as one extra trailing
		// argument. An iterator with no current element only sets the send flag.
		if(evrakListener == null)
			evrakListener = new ActionListener ()
			{
			public void actionPerformed(ActionEvent event) {
				UyapInternalFrameBase frame = (UyapInternalFrameBase)event.getSource();
				frame.setSend2ServerFlag(true);

				Object[] arguments = ((UyapActionEvent)event).getArgs();
				if( elementsIterator== null)
				{
					frame.setSend2ServerFlag(true);
					frame.setSend2ServerTriggerObjects(arguments);
				}
				else if( elementsIterator.getCurrentElement() != null )	{
					elementsIterator.getCurrentElement().setAttribute("updateForKayitID","true");
					Element clnDosya = (Element)xmlDosya.clone();
					Object[] newObjs = new Object[arguments.length+1];
					System.arraycopy(arguments, 0, newObjs, 0, arguments.length);
					try	{
						newObjs[arguments.length] = new Object[]{new DVOStringWrapper(tevziSorgulama.getXmlDSSID()), new DVOElementContentWrapper(clnDosya)};
					}
					catch(java.io.IOException jdomExc)	{
						getMylogger().log(jdomExc);
					}
					frame.setSend2ServerTriggerObjects(newObjs);
				}
			}
			};

		return evrakListener;			
	}
	private void loadKodluBilgiler() throws IOException, JDOMException, SecurityException, IllegalArgumentException, 
	ClassNotFoundException, InstantiationException, NoSuchFieldException, IllegalAccessException, 
	InvocationTargetException{
		// Reads the resource through this class's class loader, so the XML file must be on the
		// classpath; on the XML path initComponents calls this.
		InputStream stream = this.getClass().getClassLoader().getResourceAsStream("KodluBilgilerData.xml");
		ExchangeDssDVO dssDVO = new ExchangeDssDVO();
		Document doc = dssDVO.getDocument(stream);

		this.kodluBilgiGrubu = (ExchangeKodluBilgiGrubuDVO)new XmlDVOLinker().nodeToDVO(doc.getRootElement().getChild("kodluBilgiGrubu"));
	}
	/**
	 * Copies alacakKalemKodTuru onto each collected item from the code entry with the same numeric
	 * code; with duplicate codes the later entry wins. Items with no matching code keep their
	 * previous kod türü.
	 */
	private  void applyAlacakKalemKodTuru(DVOList list,DVOList alcKodList){
		for(int i=0;list!=null && i<list.getSize();i++){
			for(int y=0;y<alcKodList.getSize();y++){
				if(((AlacakKalemiBilgileriDVO)list.getDVO(i)).getAlacakKalemKod().intValue()==
					((AlacakKalemKodlarDVO)alcKodList.getDVO(y)).getAlacakKalemKod().intValue()){
					((AlacakKalemiBilgileriDVO)list.getDVO(i)).setAlacakKalemKodTuru(((AlacakKalemKodlarDVO)alcKodList.getDVO(y)).getAlacakKalemKodTuru());
				}
			}
		}
	}

	/**
	 * True only when every item's tutarTur equals "PRBRMTL", and also for an empty list;
	 * openHarcMasrafGirisi calls it only when the list is non-empty.
	 */
	private boolean allPrbrmtl(DVOList list){
		boolean flag=true;
		for(int i=0;i<list.getSize();i++){
			if(!((AlacakKalemiBilgileriDVO)list.getDVO(i)).getTutarTur().equals("PRBRMTL"))
				flag=false;
		}return flag;
	}
	/**
	 * Adds up every item's tutar starting from zero, for example 1000 and 250.50 give 1250.50,
	 * which becomes the base amount handed to the harç dialog.
	 */
	private BigDecimal sumAlacakTutar(DVOList list){
		BigDecimal tutar= new BigDecimal(0.0);
		for(int i=0;i<list.getSize();i++){
			tutar=tutar.add(((AlacakKalemiBilgileriDVO)list.getDVO(i)).getAlacakKalemTutar());
		}
		return tutar;
	}

	// Accessors used by ICR_EKT_0010$19 and ICR_EKT_0010$20 (the older form of the element
	// selection that ICR_EKT_0030.openExchangeElementTree does).
	private DVOList selectedElements = null;
	/**
	 * Package-level static accessors that read or write private state of a given panel instance,
	 * the same fields the instance methods use; for example setDegistirildi overwrites the sticky
	 * tarafDegisti flag directly.
	 */
	static ICR_EXC_ELEMENT_TREE_DLG getSelectDialog(ICR_EKT_0010 p) { return p.exchangeTreeDlg; }
	static void setSelectedElements(ICR_EKT_0010 p, DVOList list) { p.selectedElements = list; }
	static DVOList getTaraflar(ICR_EKT_0010 p) { return p.selectedElements; }
	/**
	 * Delegates to buildTarafParameters, so a null taraf gives the generic kişi profile.
	 */
	static Object[] createTarafParams(ICR_EKT_0010 p, TarafDVO taraf) { return p.buildTarafParameters(taraf); }
	static BigDecimal getPanelContext(ICR_EKT_0010 p) { return p.dosyaId; }
	static BigDecimal getPanelSource(ICR_EKT_0010 p) { return p.ggEvrakId; }
	static UyapPanel2 getTarafPanel(ICR_EKT_0010 p) { return p.tarafPanel; }
	static void setTarafPanel(ICR_EKT_0010 p, UyapPanel2 panel) { p.tarafPanel = panel; }
	/**
	 * Creates the evrak listener on first use, as the instance getter does, so all callers share
	 * one listener.
	 */
	static ActionListener getPanelKey(ICR_EKT_0010 p) { return p.getEvrakListener(); }
	/**
	 * Requires a taraf panel to have been opened or set; with tarafPanel null the call throws.
	 */
	static String getPanelClassName(ICR_EKT_0010 p) { return p.tarafPanel.getClass().getName(); }
	static boolean isDegistirildi(ICR_EKT_0010 p) { return p.tarafDegisti; }
	static void setDegistirildi(ICR_EKT_0010 p, boolean b) { p.tarafDegisti = b; }
	static DosyaTevziSorgulamaDVO getExchangeDosya(ICR_EKT_0010 p) { return p.tevziSorgulama; }
	static Element getElementTree(ICR_EKT_0010 p) { return p.xmlDosya; }
}
