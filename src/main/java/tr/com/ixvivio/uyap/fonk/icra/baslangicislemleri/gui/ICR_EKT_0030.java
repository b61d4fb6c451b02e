/*
 * Swing panel for the "Dosyanın Açılması" screen: it shows the file and incoming-document panels
 * plus a group of buttons, each of which opens another screen to enter parties, lawyers, ilamsız
 * items, ilam or merhun records for icraDosyaID and ggEvrakID. When the DosyaTevziSorgulamaDVO
 * carries a non-empty XmlDSSID, the panel works from an exchange XML document that afterInit
 * requests and processResult stores. In that mode the buttons open a tree dialog or walk the XML
 * parties one by one, and registered save and update listeners append a marked copy of that
 * document to the child screen's server call. Child screens report back through internal-frame
 * close listeners that read degisiklikYapildimi, reflectively where the screen type is known only
 * by name. Bulk saving of the XML ilamsız items runs as a confirm dialog, then a Dosya_Bilg
 * refresh, then up to one server call per item kind, with the replies gathered into one message.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.event.InternalFrameEvent;

import org.jdom.Element;
import org.jdom.IllegalAddException;
import org.jdom.JDOMException;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.dvo.BelgeTurleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.HacizRehinKaydiTuru;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MalTuruTipleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TevziDurum;
import tr.com.ixvivio.uyap.fonk.icra.exchange.commands.dvo.XmlDVOCollectorCommand;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.DVOElementContentWrapper;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.ExchangeElementTypes;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.XmlDVOLinker;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ExchangeElementsIterator;
import tr.com.ixvivio.uyap.fonk.icra.exchange.gui.ICR_EXC_ELEMENT_TREE_DLG;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.ICR_DLG_48e4_TBL_01;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.IlamsizHacizForm;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.MerhunHacizForm;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.KirHacizForm;
import tr.com.ixvivio.uyap.fonk.icra.haciz.gui.TasitHacizForm;
import tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.DosyaTevziSorgulamaDVO;
import tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.UpdateIcraTevziDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.UyapActionEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiliTarafListesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VKL_0050;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class ICR_EKT_0030 extends UyapPanel2 implements Observer {


	/**
	 * Walks the "taraf" elements of exchangeElement during the XML party entry; it is non-null
	 * only while that walk is running and is reset to null when the walk ends, so the next click
	 * starts from the first party.
	 */
	private ExchangeElementsIterator elementsIterator = null;
	/**
	 * Class name of the screen opened from the last element tree dialog; it is also the key under
	 * which the save listener is registered and unregistered.
	 */
	private String elementType = null;

	/**
	 * Both listeners are created lazily and reused; they are registered in MainFrameRegistry only
	 * while a matching child screen is open.
	 */
	private ActionListener saveListener = null;
	private ActionListener updateListener = null;
	private EvrakBilgiPanel evrakBilgPanel = null;
	private UyapButton merhunGirButton = null;
	private UyapButton tarafGirButton = null;
	private UyapButton ilamsizGirButton = null;
	private UyapButton ilamGirButton = null;
	private UyapComboBox ilamsizBilgileriComboBox = null;
	private UyapLabel ilamsizBilgileriLabel = null;
	private UyapPanel takipBilgileriPanel = null;
	private CloseButton closeButton = null;
	private UyapButton vekilIliskilendirButton = null;

	private ComboListModel ilamsizBilgiModel = null;
	/**
	 * File and incoming-document IDs passed to every child screen opened from this panel; with the
	 * no-argument constructor both stay null.
	 */
	private BigDecimal icraDosyaID = null;
	private BigDecimal ggEvrakID = null; 
	/**
	 * Command names for sendToServer; replies arrive in processResult under the same string.
	 */
	public static String RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID = "retrieveExchangeDosyaByDosyaID"; 
	public static String DOSYABILGILERI = "getDosyaBilg";
	public static String UPDATEICRATEVZI = "updateIcraTevzi";
	private ICR_DLG_48e4_TBL_01 cekSenetTable = null;
	private DosyaTevziSorgulamaDVO dosyaTevziDVO = null;
	private UyapPanel takipPanel = null;
	private UyapLabel merhunTuruLabel = null;
	private UyapComboBox merhunTuruComboBox = null;
	private Dosya_Bilg dosyaBilgPanel = null;
	private UyapButton isiBitirButton = null;
	/**
	 * Direct references to the child screens opened outside XML mode, kept so their close
	 * listeners can read degisiklikYapildimi or degisiklikVarMi from the same instance.
	 */
	private ICR_GNL_0350 ilamFrame = null;
	private IlamsizHacizForm hacizFrame = null;
	private MerhunHacizForm hacizSecondFrame = null;
	private KirHacizForm hacizSenetFrame = null;
	private TasitHacizForm hacizFourthFrame = null;
	private ICR_TKT_0030 cekFrame = null;
	private ICR_TKT_0100 senetFrame = null;
	private ICR_TKT_0050 kontratFrame = null;
	private ICR_TKT_0040 policeFrame = null;
	private ICR_TKT_0110 digerAlacakFrame = null;
	/**
	 * Child screen opened most recently in XML mode; its close listeners read it reflectively, so
	 * opening another screen before the first one closes makes both listeners read the newer one.
	 */
	private UyapPanel2 activeFrame = null;
	/**
	 * Exchange XML document from the server; it stays null until the retrieval reply arrives, and
	 * most XML actions check it or depend on it.
	 */
	private Element exchangeElement = null;
	/**
	 * Set from the change flag of child screens; once it becomes true it stays true in the XML
	 * paths, and the non-XML paths stop adding close listeners while it is true.
	 */
	private boolean isLoading = false;
	private DVOList selectedElements = null;
	private ICR_EXC_ELEMENT_TREE_DLG elementTreeDialog = null;

	private UyapButton topluKaydetButton = null;
	/**
	 * Set when the user confirms the bulk save; processResult then sends the records after the
	 * next Dosya_Bilg refresh reply.
	 */
	private boolean kayitRequested = false;
	/**
	 * True from the moment sendKayitRequests starts until responseAllCompleted shows the summary;
	 * it controls whether the summary is shown.
	 */
	private boolean kayitInProgress = false; 
	/**
	 * Result text built piece by piece by processResult, one fragment per save reply, and
	 * completed in responseAllCompleted.
	 */
	private String sonucMesaji = "";
	/**
	 * Counts per item kind and per alacak kalemi, filled in sendKayitRequests and read back by
	 * processResult when each save reply arrives.
	 */
	private HashMap kayitSayilari = null; 
	/**
	 * Sets the enabled state of the İşi Bitir button when it is first built.
	 */
	private Boolean canFinish;
	
	/**
	 * Builds the panel without file or document IDs and without a DosyaTevziSorgulamaDVO, so XML
	 * mode never applies.
	 */
	public ICR_EKT_0030() {
		super();
		initComponents();
	}

	
	/**
	 * Takes the IDs directly; with no DosyaTevziSorgulamaDVO the panel never enters XML mode. The
	 * titles are set before initComponents builds the components.
	 */
	public ICR_EKT_0030(BigDecimal icraDosyaID,BigDecimal ggEvrakID,Boolean canFinish) {
		super();
		this.icraDosyaID = icraDosyaID;
		this.ggEvrakID = ggEvrakID;
		this.canFinish = canFinish;		
		getFrameNitelik().setTitle("Dosyanın Açılması (ICR_EKT_0030)");
		getFrameNitelik().setShortTitle("Dosyanın Açılması");
		initComponents();
	}

	
	/**
	 * Takes both IDs from the DVO, so XML mode depends on the DVO's XmlDSSID.
	 */
	public ICR_EKT_0030(tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.DosyaTevziSorgulamaDVO dvo,Boolean canFinish) {

		super();
		dosyaTevziDVO = dvo;
		icraDosyaID = dvo.getIcraDairesiDosyaID();
		ggEvrakID = dvo.getGgEvrakID();
		this.canFinish = canFinish;
		getFrameNitelik().setTitle("Dosyanın Açılması (ICR_EKT_0030)");
		getFrameNitelik().setShortTitle("Dosyanın Açılması");
		initComponents();
	}

	
	/**
	 * Takes the file ID from the DVO but the document ID from the caller, which overrides the
	 * DVO's own GgEvrakID.
	 */
	public ICR_EKT_0030(tr.com.ixvivio.uyap.fonk.icra.tevzi.dvo.DosyaTevziSorgulamaDVO dvo,
			BigDecimal ggEvrakID,Boolean canFinish) {
		super();
		dosyaTevziDVO = dvo;
		icraDosyaID = dvo.getIcraDairesiDosyaID();
		this.ggEvrakID = ggEvrakID;
		this.canFinish = canFinish;
		getFrameNitelik().setTitle("Dosyanın Açılması (ICR_EKT_0030)");
		getFrameNitelik().setShortTitle("Dosyanın Açılması");
		initComponents();
	}

	
	/**
	 * Lazily creates the incoming-document panel; if construction throws, the error is logged and
	 * null is returned, which the callers do not check.
	 */
	private EvrakBilgiPanel getEvrakBilgPanel() {
		if (evrakBilgPanel == null) {
			try {
				evrakBilgPanel = new EvrakBilgiPanel();
				evrakBilgPanel.setSize(990, 119);
				evrakBilgPanel.setName("Evrak_Bilg1");
				evrakBilgPanel.setLocation(5, 160);
			} catch (java.lang.Throwable e11) {
				logError(e11);
			}
		}
		return evrakBilgPanel;
	}

	
	/**
	 * Binds the evrak panel to the hosting internal frame. In XML mode it also shows the bulk save
	 * button and requests the exchange document; processResult stores the reply as
	 * exchangeElement.
	 */
	protected void afterInit() {
		getEvrakBilgPanel().setUyapInternalFrame(getUyapInternalFrame());

		if (dosyaTevziDVO != null
				&& dosyaTevziDVO.getXmlDSSID() != null
				&& !dosyaTevziDVO.getXmlDSSID().equals("")) {
			topluKaydetButton.setVisible(true);
			// The file ID is sent as its integer part in decimal text, e.g. 1234.7 becomes "1234";
			// the same conversion is used wherever the document is fetched again.
			String stdosyaId = new StringBuffer("").append(
					dosyaTevziDVO.getIcraDairesiDosyaID().intValue())
					.toString();
			Object[] objectArray = new Object[2];
			objectArray[0] = dosyaTevziDVO.getXmlDSSID();
			objectArray[1] = new String(stdosyaId);

			sendToServer(ICR_EKT_0010.RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID, objectArray);
		}
		
	}


	/**
	 * The four entry buttons and the vekil button share one column at x 331 and step down by 30
	 * pixels: taraf at 19, ilamsız 49, ilam 79, merhun 109, vekil 139.
	 */
	private UyapButton getMerhunGirButton() {
		if (merhunGirButton == null) {
			try {
				merhunGirButton = new UyapButton();
				merhunGirButton.setName("merhunGirUyapButton");
				merhunGirButton.setMnemonic('h');
				merhunGirButton.setText("Merhun Bilgileri Gir");
				merhunGirButton.setBounds(331, 109, 183, 24);
			} catch (java.lang.Throwable e11) {
				logError(e11);
			}
		}
		return merhunGirButton;
	}

	
	private UyapButton getTarafGirButton() {
		if (tarafGirButton == null) {
			try {
				tarafGirButton = new UyapButton();
				tarafGirButton.setName("tarafGirUyapButton");
				tarafGirButton.setMnemonic('t');
				tarafGirButton.setText("Taraf Bilgileri Gir");
				tarafGirButton.setBounds(331, 19, 183, 24);
			} catch (java.lang.Throwable e11) {
				logError(e11);
			}
		}
		return tarafGirButton;
	}

	
	private tr.com.ixvivio.uyap.fonk.library.UyapButton getIlamsizGirButton() {
		if (ilamsizGirButton == null) {
			try {
				ilamsizGirButton = new tr.com.ixvivio.uyap.fonk.library.UyapButton();
				ilamsizGirButton.setName("ilamsizGirUyapButton");
				ilamsizGirButton.setMnemonic('z');
				ilamsizGirButton.setText("İlamsız Bilgileri Gir");
				ilamsizGirButton.setBounds(331, 49, 183, 24);
			} catch (java.lang.Throwable e11) {
				logError(e11);
			}
		}
		return ilamsizGirButton;
	}

	
	private tr.com.ixvivio.uyap.fonk.library.UyapButton getIlamGirButton() {
		if (ilamGirButton == null) {
			try {
				ilamGirButton = new tr.com.ixvivio.uyap.fonk.library.UyapButton();
				ilamGirButton.setName("ilamGirUyapButton");
				ilamGirButton.setMnemonic('m');
				ilamGirButton.setText("İlam Bilgileri Gir");
				ilamGirButton.setBounds(331, 79, 183, 24);
			} catch (java.lang.Throwable e11) {
				logError(e11);
			}
		}
		return ilamGirButton;
	}

	
	private tr.com.ixvivio.uyap.fonk.library.UyapComboBox getIlamsizBilgileriComboBox() {
		if (ilamsizBilgileriComboBox == null) {
			try {
				ilamsizBilgileriComboBox = new tr.com.ixvivio.uyap.fonk.library.UyapComboBox();
				ilamsizBilgileriComboBox.setName("ilamsizBilgileriUyapComboBox");
				ilamsizBilgileriComboBox.setBounds(122, 49, 207, 24);
			} catch (java.lang.Throwable e11) {
				logError(e11);
			}
		}
		return ilamsizBilgileriComboBox;
	}

	
	private UyapLabel getIlamsizBilgileriLabel() {
		if (ilamsizBilgileriLabel == null) {
			try {
				ilamsizBilgileriLabel = new UyapLabel();
				ilamsizBilgileriLabel.setName("ilamsizBilgileriUyapLabel");
				ilamsizBilgileriLabel.setText("İlamsız Bilgileri");
				ilamsizBilgileriLabel.setBounds(8, 49, 112, 24);
			} catch (java.lang.Throwable e11) {
				logError(e11);
			}
		}
		return ilamsizBilgileriLabel;
	}

	
	/**
	 * The group box holding the combos and entry buttons; it is added to takipPanel, not to this
	 * panel directly.
	 */
	private UyapPanel getTakipBilgileriPanel() {
		if (takipBilgileriPanel == null) {
			try {
				takipBilgileriPanel = new UyapPanel();
				takipBilgileriPanel.setName("takipBilgileriPanelBase");
				takipBilgileriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Takip Talebi Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				takipBilgileriPanel.setLayout(null);
				// These calls to getTakipBilgileriPanel return the field assigned a few lines
				// above, so they do not recurse into another creation.
				getTakipBilgileriPanel().add(getIlamsizBilgileriLabel(), getIlamsizBilgileriLabel().getName());
				getTakipBilgileriPanel().add(getIlamsizBilgileriComboBox(), getIlamsizBilgileriComboBox().getName());
				getTakipBilgileriPanel().add(getTarafGirButton(), getTarafGirButton().getName());
				getTakipBilgileriPanel().add(getIlamsizGirButton(), getIlamsizGirButton().getName());
				getTakipBilgileriPanel().add(getIlamGirButton(), getIlamGirButton().getName());
				takipBilgileriPanel.add(getMerhunTuruLabel(), null);
				takipBilgileriPanel.add(getMerhunTuruComboBox(), null); 				
				getTakipBilgileriPanel().add(getMerhunGirButton(), getMerhunGirButton().getName());
				takipBilgileriPanel.add(getVekilIliskilendirButton(), null);
				takipBilgileriPanel.setBounds(233, 22, 525, 184);
				takipBilgileriPanel.setOpaque(false);
			} catch (java.lang.Throwable e11) {
				logError(e11);
			}
		}
		return takipBilgileriPanel;
	}
	
	
	/**
	 * Routes every caught construction error to the panel's logger instead of rethrowing it.
	 */
	private void logError(java.lang.Throwable e) {
		getMylogger().logException(e);
	}

	/**
	 * Builds the arguments for the party screen as { parent frame, parameters }. With a TarafDVO
	 * from the XML it pre-fills that single party and limits the shown roles to the DVO's role;
	 * with null it opens an empty person entry with the default panels.
	 */
	private Object[] buildTarafArgs(TarafDVO dvo) {
		Object[] args = null;
		TarafEkraniAcmaParametreleriDVO parametre = new TarafEkraniAcmaParametreleriDVO();

		if (dvo != null) {
			
			int kisiKurum = 0;

			

			// A party with a KisiTumDVO is treated as a person and any other as an institution;
			// getKisiKurumBilgileri must be non-null here or the call fails.
			if (dvo.getKisiKurumBilgileri().getKisiTumDVO() != null) {
				kisiKurum = KisiKurumTuru.kisi;
				parametre.setKisi_Or_Kurum(kisiKurum);
				// The chosen type is also written back into the party's own KisiKurumBilgileri, so
				// the DVO passed in is changed by this call.
				dvo.getKisiKurumBilgileri().setTuru(new Integer(kisiKurum));
			} else {
				kisiKurum = KisiKurumTuru.kurum;
				parametre.setKisi_Or_Kurum(kisiKurum);
				dvo.getKisiKurumBilgileri().setTuru(new Integer(kisiKurum));
			}																																            
			                                                                                       
			// The party screen receives a list holding just this one party.
			DVOList list = new DVOList();                                                                                  
			list.addDVO(dvo.getKisiKurumBilgileri());

			parametre
					.setIcraDairesiXMLVeriGirisiTarafList(list);

			DosyaKisiDVO kisiDVO = new DosyaKisiDVO();
			kisiDVO.setDosyaId(getIcraDosyaID());
			kisiDVO.setTarafRolu(dvo.getRolTurleri().getRolID());
			parametre.setDosyaKisiDVO(kisiDVO);
			parametre.setAcilisMode(ModeConstants.ekleme);
			parametre.setAdresBilgileri(true);
			parametre.setDigerBilgiler(false);
			parametre.setEhliyetBilgileri(false);
			parametre.setEsgalBilgileri(false);
			parametre.setTevkifGozetimBilgileri(false);
			parametre.setAdliOlguBilgileri(false);
			
			parametre.setGM_KOD_TABLO("BLTR2");

			parametre.setKimlikBilgileriPaneli(true);
			parametre.setKurumBilgileriPaneli(true);
			parametre.setNufusBilgileri(true);
			parametre.setRolKodu("1101"); 
			parametre.setSucBilgileri(false); 
			parametre.setMultipleInsert(true);
			parametre.setIcraDairesiXMLVeriGirisiVarMi(true);

			// Only the party's own role is offered, so the party screen cannot switch the XML
			// party to another role.
			ArrayList arrayList = new ArrayList();
			arrayList.add(dvo.getRolTurleri());
			parametre.setGosterilecekTarafRolleri(arrayList);
		} else {
			// The null case differs from the XML case: no party list, no role restriction, and the
			// diger and ehliyet panels are shown.
			DosyaKisiDVO
			kisiDVO = new DosyaKisiDVO();
			kisiDVO.setDosyaId(getIcraDosyaID());
			parametre.setKisi_Or_Kurum(KisiKurumTuru.kisi);	
			parametre.setDosyaKisiDVO(kisiDVO);
			parametre.setAcilisMode(ModeConstants.ekleme);
			parametre.setAdresBilgileri(true);
			parametre.setDigerBilgiler(true);
			parametre.setEhliyetBilgileri(true);
			parametre.setEsgalBilgileri(false);
			parametre.setTevkifGozetimBilgileri(false);
			parametre.setAdliOlguBilgileri(false);
			parametre.setGM_KOD_TABLO("BLTR2");
			parametre.setKimlikBilgileriPaneli(true);
			parametre.setKurumBilgileriPaneli(true);
			parametre.setNufusBilgileri(true);
			parametre.setRolKodu(new String("1101"));
			parametre.setSucBilgileri(false);
			parametre.setMultipleInsert(true);			
		}
		// The parent internal frame comes first; the party screen is opened with this array as
		// given.
		args = new Object[] { this.getParentUyapInternalFrameBase(), parametre };

		return args;
	}

	private void openTarafEkrani() {
		if (dosyaTevziDVO != null
				&& dosyaTevziDVO.getXmlDSSID() != null
				&& !dosyaTevziDVO.getXmlDSSID().equals("")) {
			// Parties from the XML are opened one after another; closing a screen opens the next one
			if (elementsIterator == null)
				
				elementsIterator = new ExchangeElementsIterator(exchangeElement,"taraf");
			try {
				// Takes the next party from the XML, which is null once no party is left;
				// buildTarafArgs then opens an empty party screen.
				BaseDVO dvo = elementsIterator.iterateForNextElement();

				
				
				// activeFrame is read back in the close listener below, so it must hold the screen
				// opened here until that screen closes.
				activeFrame = UyapPanel.getMain_frame().openPanel(
						ExchangeElementTypes.TARAF_EKRANI,
						buildTarafArgs((TarafDVO) dvo));
				if (activeFrame != null) {
					// While this party screen is open, the update listener intercepts its save so
					// the marked XML copy can be attached to the server call.
					MainFrameRegistry.getInstance().register(getUpdateListener(),Convert.toClassKey(Class.forName(ExchangeElementTypes.TARAF_EKRANI)));

					activeFrame.getUyapInternalFrame().addInternalFrameListener(new UyapInternalFrameAdapter() {
						public void internalFrameClosed(InternalFrameEvent evt) {
							try {
								MainFrameRegistry.getInstance().unregister(Convert.toClassKey(Class.forName(ExchangeElementTypes.TARAF_EKRANI)));
								// The registration is removed first so the next party screen
								// opened below can register again under the same key.
								boolean
								closeValue = ((Boolean) activeFrame.getClass().getMethod("degisiklikYapildimi").invoke(ICR_EKT_0030.this.activeFrame)).booleanValue();

								// isLoading only changes from false to true here; a screen closed
								// without changes does not clear an earlier true.
								if (!isLoading)
									isLoading = closeValue;

								// The chain goes on while a party is current or the screen saved
								// something; it stops only when no change was made and no party
								// remains.
								if (closeValue
										|| elementsIterator.getCurrentElement() != null) {
									if (closeValue
											&& elementsIterator.getCurrentElement() != null) {

										// The saved party's record ID is taken from the last entry
										// of the result list and written onto the XML node, e.g. a
										// list of three results uses the DosyaKisiDVO of index 2.
										ArrayList returnList = (ArrayList) activeFrame
												.getClass()
												.getMethod(
														"getTarafEklemeSonucList")
												.invoke(activeFrame);

										XmlDVOLinker.updateKayitIDOnNode(
												exchangeElement, ((DosyaKisiliTarafListesiDVO) returnList
														.get(returnList.size() - 1))
														.getDosyaKisiDVO()
														.getKayitId());
									}
									else if (elementsIterator.getCurrentElement() != null)
									{	
										// Without a save, the marker set by the update listener is
										// removed again so the node is not treated as updated.
										elementsIterator.getCurrentElement().removeAttribute("updateForKayitID");
									}

									// Opens the next party screen; each close triggers the next
									// open, so the parties appear one at a time in document order.
									openTarafEkrani();
								} else {

									// At the end of the walk the document is fetched again so
									// exchangeElement reflects what the server stored, and the
									// iterator is cleared for a fresh walk.
									sendToServer(
											ICR_EKT_0010.RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID,
											new Object[] {
													dosyaTevziDVO.getXmlDSSID(),
													new String(new StringBuffer(
															"")
															.append(
																	dosyaTevziDVO
																			.getIcraDairesiDosyaID()
																			.intValue())
															.toString()) });
									elementsIterator = null;
								}

							} catch (Exception e) {
								
								
								
								getMylogger().logException(e);
							}
						}
					});

				}

			} catch (Exception e) {
				getMylogger().logException(e);
			}
		} else {
			// Outside XML mode the party screen opens for an empty person entry with the same
			// defaults as buildTarafArgs(null), and no close listener is attached.
			Object[] args = null;
			DosyaKisiDVO
			kisiDVO = new DosyaKisiDVO();
			kisiDVO.setDosyaId(icraDosyaID);
			int kisiKurum = KisiKurumTuru.kisi;
			TarafEkraniAcmaParametreleriDVO parametre = new TarafEkraniAcmaParametreleriDVO();
			parametre.setKisi_Or_Kurum(kisiKurum);
			parametre.setDosyaKisiDVO(kisiDVO);
			parametre.setAcilisMode(ModeConstants.ekleme);
			parametre.setAdresBilgileri(true);
			parametre.setDigerBilgiler(true);
			parametre.setEhliyetBilgileri(true);
			parametre.setEsgalBilgileri(false);
			parametre.setTevkifGozetimBilgileri(false);
			parametre.setAdliOlguBilgileri(false);
			parametre.setGM_KOD_TABLO("BLTR2");
			parametre.setKimlikBilgileriPaneli(true);
			parametre.setKurumBilgileriPaneli(true);
			parametre.setNufusBilgileri(true);
			parametre.setRolKodu(new String("1101"));
			parametre.setSucBilgileri(false);
			parametre.setMultipleInsert(true);		
			args = new Object[] { this.getParentUyapInternalFrameBase(), parametre };

			MainFrame main_frame = UyapPanel.getMain_frame();
			
			TRF_0010 tarafFrame = (TRF_0010) main_frame
					.openPanel(TRF_0010.class.getName(), args);
		}
	}

	/**
	 * In XML mode the lawyer screen gets the XML parties' lawyers keyed by party record ID; with
	 * no parties in the XML nothing opens. Outside XML mode only the two IDs are passed.
	 */
	private void openVekilEkrani() {
		if (dosyaTevziDVO != null
				&& dosyaTevziDVO.getXmlDSSID() != null
				&& !dosyaTevziDVO.getXmlDSSID().equals("")) {
			// Collects the "taraf" DVOs from exchangeElement; the first result slot holds the
			// party list.
			XmlDVOCollectorCommand collectedDVOs = new XmlDVOCollectorCommand();
			Object[] result = collectedDVOs.processXml(new Object[] {
					"taraf"},exchangeElement);
			DVOList tarafList = (DVOList) result[0];
			if(tarafList == null || tarafList.getSize() == 0)
				return;	
			UyapPanel.getMain_frame().openPanel(
					VKL_0050.class.getName(), new Object[] {
							this.icraDosyaID, this.ggEvrakID,
							buildVekilMap(tarafList) });
		} else {
			MainFrame main_frame = UyapPanel.getMain_frame();
		
			main_frame
			.openPanel(VKL_0050.class.getName(), new Object[] {
					this.icraDosyaID, this.ggEvrakID });
		}
	}

	/**
	 * Marks the file's tevzi as finished for the session's personnel on the application's current
	 * date; the reply is handled in processResult under UPDATEICRATEVZI.
	 */
	private void sendIcraTevziUpdate() {
		UpdateIcraTevziDVO dvo = new UpdateIcraTevziDVO();
		dvo.setIcraDosyaID(icraDosyaID);
		dvo.setDurum(TevziDurum.bitirildi);
		
		
		dvo.setIsiYapanPersonelID(ClientSession.getInstance().getPersonelID());
		// The current date is converted to a Date and then to a Timestamp, so the value sent is
		// the date from getAppContext, not the local clock.
		dvo.setIslemYapilmaTarihi(Convert.toTimestamp(Convert.toDate(getAppContext().getCurrentDate())));
		sendToServer(UPDATEICRATEVZI, new Object[] { dvo });
	}

	
	/**
	 * Wires each button to its action; it runs once from initComponents, so calling it again would
	 * add a second listener to every button.
	 */
	private void addButtonListeners() throws java.lang.Exception {
		getIsiBitirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				sendIcraTevziUpdate();
			}
		});

		getVekilIliskilendirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				openVekilEkrani();
			}
		});

		getTarafGirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				openTarafEkrani();
			}
		});

		getCloseButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				closeUyapPanel();
			}
		});

		getIlamsizGirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				ilamsizGirUyapButton_ActionPerformed(e);
			}
		});
		
		getIlamGirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				ilamGirUyapButton_ActionPerformed(e);
			}
		});
		
		getMerhunGirButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				merhunGirUyapButton_ActionPerformed(e);
			}
		});		
		
		getTopluKaydetButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				confirmIlamsizKayit();
			}
		});		
	}


	
	/**
	 * Builds one combo entry per description, with the array index as value, e.g. the third
	 * description gets value 2; the XML branch of the ilamsız button compares these values with
	 * the BelgeTurleri constants.
	 */
	private void fillIlamsizCombo() {
		ArrayList v = new ArrayList();
		ComboGenelIntegerDVO comboGenelIntegerDVO = null;
		for (int i = 0; i < BelgeTurleri.belgeAciklamalari.length; i++) {
			comboGenelIntegerDVO = new ComboGenelIntegerDVO();
			comboGenelIntegerDVO.setComboDeger(new Integer(i));
			comboGenelIntegerDVO.setComboText(BelgeTurleri.belgeAciklamalari[i]);
			v.add(comboGenelIntegerDVO);
		}
		// The model flags are passed to ComboListModel as given and decide how it presents the
		// list.
		ilamsizBilgiModel = new ComboListModel(v, true, false);
		getIlamsizBilgileriComboBox().setModel(ilamsizBilgiModel);
	}

	
	/**
	 * Requests the incoming document with its attachments, related persons and related documents,
	 * identified by ggEvrakID with request type 1.
	 */
	private InitGEvrakPanelDVO createInitEvrakDVO() {
		InitGEvrakPanelDVO originalDVO = new InitGEvrakPanelDVO();
		originalDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
		originalDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		originalDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
		originalDVO.getEvrakParamDVO().setIstekId(ggEvrakID);
		originalDVO.getEvrakParamDVO().setIstekTuru(1);
		originalDVO.setOpType("glnevrblg");
		return originalDVO;
	}
	
	/**
	 * Offers four kinds, V, X, AS and S; each text is looked up in malTuruAciklamalari at the
	 * index of the kind's own value.
	 */
	private void fillMerhunCombo() {

		ComboGenelIntegerDVO comboGenelIntegerDVO = null;
		ArrayList v2 = new ArrayList();
		comboGenelIntegerDVO = new ComboGenelIntegerDVO();
		comboGenelIntegerDVO.setComboDeger(MalTuruTipleri.malTuruV);
		// The kind's value doubles as the array index, so each MalTuruTipleri value used here must
		// be a valid index of malTuruAciklamalari.
		comboGenelIntegerDVO.setComboText(MalTuruTipleri.malTuruAciklamalari[MalTuruTipleri.malTuruV.intValue()]);
		v2.add(comboGenelIntegerDVO);
		
		comboGenelIntegerDVO = new ComboGenelIntegerDVO();
		comboGenelIntegerDVO.setComboDeger(MalTuruTipleri.malTuruX);
		comboGenelIntegerDVO.setComboText(MalTuruTipleri.malTuruAciklamalari[MalTuruTipleri.malTuruX.intValue()]);
		v2.add(comboGenelIntegerDVO);
		
		comboGenelIntegerDVO = new ComboGenelIntegerDVO();
		comboGenelIntegerDVO.setComboDeger(MalTuruTipleri.malTuruAS);
		comboGenelIntegerDVO.setComboText(MalTuruTipleri.malTuruAciklamalari[MalTuruTipleri.malTuruAS.intValue()]);
		v2.add(comboGenelIntegerDVO);		
		
		comboGenelIntegerDVO = new ComboGenelIntegerDVO();
		comboGenelIntegerDVO.setComboDeger(MalTuruTipleri.malTuruS);
		comboGenelIntegerDVO.setComboText(MalTuruTipleri.malTuruAciklamalari[MalTuruTipleri.malTuruS.intValue()]);
		v2.add(comboGenelIntegerDVO);
		
		ComboListModel model2 = new ComboListModel(v2, true, false);
		getMerhunTuruComboBox().setModel(model2);
	}

	
	/**
	 * Builds the layout, fills the combos, links the Dosya_Bilg panel and the buttons; any
	 * throwable is logged and the remaining steps are skipped.
	 */
	private void initComponents() {
		
		try {
			fillMerhunCombo();
			
			setName("ICR_EKT_0030_1");
			setLayout(null);
			add(getEvrakBilgPanel(), getEvrakBilgPanel().getName());
			add(getTakipPanel(), null);
			// topluKaydetButton exists only after getTakipPanel has built it, so this line must
			// follow the add above; afterInit shows it again in XML mode.
			topluKaydetButton.setVisible(false);
			add(getDosyaBilgPanel(), null);
			setBounds(0, 0, 1000, 570);
			// Loads the incoming document's details as described by createInitEvrakDVO.
			getEvrakBilgPanel().initPanel(createInitEvrakDVO());
			fillIlamsizCombo();
			fillMerhunCombo();
			// Registers this panel so the Dosya_Bilg refresh reply reaches processResult, where it
			// starts the pending bulk save.
			getDosyaBilgPanel().addSecondaryListener(this,Dosya_Bilg.DOSYABILGILERI);
			addButtonListeners();
			setFocusManager(new UyapFocusManager(this));
		} catch (java.lang.Throwable e11) {
			logError(e11);
		}
	}

	 
	/**
	 * In XML mode the selected document kind opens the element tree for its XML element name, and
	 * only when exchangeElement has arrived. Outside XML mode the matching entry screen opens
	 * directly with the two IDs.
	 */
	public void ilamsizGirUyapButton_ActionPerformed(ActionEvent e) {
		if (dosyaTevziDVO != null
				&& dosyaTevziDVO.getXmlDSSID() != null
				&& !dosyaTevziDVO.getXmlDSSID().equals("")) {
			// Each branch matches the combo value against a BelgeTurleri constant; a kind with no
			// branch does nothing.
			if (((ComboGenelIntegerDVO) getIlamsizBilgileriComboBox()
					.getSelectedItem()).getComboDeger().intValue() == BelgeTurleri.cekBilgileri
					.intValue()) {
				if (exchangeElement != null)
					openExchangeElementTree("Dosyadaki Çekler", "cek" ,ExchangeElementTypes.cekEkrani);
			} else if (((ComboGenelIntegerDVO) getIlamsizBilgileriComboBox()
					.getSelectedItem()).getComboDeger().intValue() == BelgeTurleri.senetBilgileri
					.intValue()) {
				if (exchangeElement != null)
					openExchangeElementTree("Dosyadaki Senetler", "senet" ,ExchangeElementTypes.senetEkrani);

			} else if (((ComboGenelIntegerDVO) getIlamsizBilgileriComboBox()
					.getSelectedItem()).getComboDeger().intValue() == BelgeTurleri.kontratBilgileri
					.intValue()) {
				if (exchangeElement != null)
					openExchangeElementTree("Dosyadaki Kontrat Bilgileri", "kontratKefil" ,ExchangeElementTypes.kontratEkrani);
			} else if (((ComboGenelIntegerDVO) getIlamsizBilgileriComboBox()
					.getSelectedItem()).getComboDeger().intValue() == BelgeTurleri.policeBilgileri
					.intValue()) {
				if (exchangeElement != null)
					openExchangeElementTree("Dosyadaki Poliçe Bilgileri", "police" ,ExchangeElementTypes.policeEkrani);

			} else if (((ComboGenelIntegerDVO) getIlamsizBilgileriComboBox()
					.getSelectedItem()).getComboDeger().intValue() == BelgeTurleri.diger
					.intValue()) {
				if (exchangeElement != null)
					openExchangeElementTree("Dosyadaki Diğer Alacak Bilgileri", "digerAlacak" ,ExchangeElementTypes.digerAlacakEkrani);
			}

		} else
			if (getIlamsizBilgileriComboBox().getSelectedItem().toString()
					.equals(BelgeTurleri.belgeAciklamalari[BelgeTurleri.cekBilgileri.intValue()])) {
				// Outside XML mode the kinds are matched by the selected item's text against the
				// description at the kind's index.
				MainFrame main_frame = UyapPanel.getMain_frame();
				
				cekFrame = (ICR_TKT_0030) main_frame
						.openPanel(
								ICR_TKT_0030.class.getName(),
								new Object[] { this.icraDosyaID, this.ggEvrakID });

				// The close listener is added only while isLoading is false; after that, later
				// screens of this kind no longer update it.
				if (!isLoading)
					cekFrame.getUyapInternalFrame().addInternalFrameListener(
							new UyapInternalFrameAdapter() {
								public void internalFrameClosed(
										InternalFrameEvent evt) {
									isLoading = cekFrame.degisiklikYapildimi();
								}
							});

			} else if (getIlamsizBilgileriComboBox().getSelectedItem().toString()
					.equals(BelgeTurleri.belgeAciklamalari[BelgeTurleri.senetBilgileri.intValue()])) {
				MainFrame main_frame = UyapPanel.getMain_frame();
				
				senetFrame = (ICR_TKT_0100) main_frame
						.openPanel(
								ICR_TKT_0100.class.getName(),
								new Object[] { this.icraDosyaID, this.ggEvrakID });

				if (!isLoading)
					senetFrame.getUyapInternalFrame().addInternalFrameListener(
							new UyapInternalFrameAdapter() {
								public void internalFrameClosed(
										InternalFrameEvent evt) {
									isLoading = senetFrame
											.degisiklikYapildimi();
								}
							});
			}  else if (getIlamsizBilgileriComboBox()
					.getSelectedItem().toString().equals(
							BelgeTurleri.belgeAciklamalari[BelgeTurleri.kontratBilgileri
									.intValue()])) {
				MainFrame main_frame = UyapPanel.getMain_frame();
				
				kontratFrame = (ICR_TKT_0050) main_frame
						.openPanel(
								ICR_TKT_0050.class.getName(),
								new Object[] { this.icraDosyaID, this.ggEvrakID });

				if (!isLoading)
					kontratFrame.getUyapInternalFrame().addInternalFrameListener(
							new UyapInternalFrameAdapter() {
								public void internalFrameClosed(
										InternalFrameEvent evt) {
									isLoading =kontratFrame
											.degisiklikYapildimi();
								}
							});
			} else if (getIlamsizBilgileriComboBox()
					.getSelectedItem().toString().equals(
							BelgeTurleri.belgeAciklamalari[BelgeTurleri.policeBilgileri
									.intValue()])) {
				MainFrame main_frame = UyapPanel.getMain_frame();
				
				policeFrame = (ICR_TKT_0040) main_frame
						.openPanel(
								ICR_TKT_0040.class.getName(),
								new Object[] { this.icraDosyaID, this.ggEvrakID });

				if (!isLoading)
					policeFrame.getUyapInternalFrame().addInternalFrameListener(
							new UyapInternalFrameAdapter() {
								public void internalFrameClosed(
										InternalFrameEvent evt) {
									isLoading =policeFrame
											.degisiklikYapildimi();
								}
							});
			} else if (getIlamsizBilgileriComboBox()
					.getSelectedItem().toString().equals(
							BelgeTurleri.belgeAciklamalari[BelgeTurleri.diger
									.intValue()])) {
				MainFrame main_frame = UyapPanel.getMain_frame();
				
				digerAlacakFrame = (ICR_TKT_0110) main_frame
						.openPanel(
								ICR_TKT_0110.class.getName(),
								new Object[] { this.icraDosyaID, this.ggEvrakID });

				if (!isLoading)
					digerAlacakFrame.getUyapInternalFrame().addInternalFrameListener(
							new UyapInternalFrameAdapter() {
								public void internalFrameClosed(
										InternalFrameEvent evt) {
									isLoading =digerAlacakFrame
											.degisiklikYapildimi();
								}
							});
			}
	}

	/**
	 * Opens the tree dialog over exchangeElement for the given element name. When the dialog
	 * closes, its closing mode decides whether the target screen opens for the selected elements
	 * (1) or for a new record (2), and the save listener is registered for that screen.
	 */
	private void openExchangeElementTree(String title, final String selectableName,final String elementType) {
		// Stored so the save listener and the close listeners can build the registry key after
		// this method has returned.
		this.elementType = elementType;
		elementTreeDialog = new ICR_EXC_ELEMENT_TREE_DLG(
				getUyapPanel(), title, false, true,
				exchangeElement, selectableName);
		elementTreeDialog.setVisible(true);

		// The dialog notifies this panel through update, which does nothing here; the work happens
		// in the closing listener.
		elementTreeDialog.attach(this);

		
		elementTreeDialog
				.addInternalFrameListener(new UyapInternalFrameAdapter() {
					public void internalFrameClosing(InternalFrameEvent evt) {
						try {
							// The selected elements are kept in a field; the save listener reads
							// the dialog's list again.
							selectedElements = elementTreeDialog
									.getSelectedElements();

							Object[] args = null;
							// closing mode 1: open the selected record, 2: open a new record
							if (elementTreeDialog.getKapanisSekli() == 1) {
								// The party screen takes the first selected party only; the other
								// screens get the IDs plus the whole selection.
								if (elementType.equals(ExchangeElementTypes.TARAF_EKRANI))
									args = buildTarafArgs((TarafDVO) selectedElements
											.getDVO(0));
								else
									args = new Object[] {
											ICR_EKT_0030.this.icraDosyaID,
											ICR_EKT_0030.this.ggEvrakID,
											selectedElements };

								activeFrame = UyapPanel.getMain_frame()
										.openPanel(elementType, args);
							} else if (elementTreeDialog.getKapanisSekli() == 2) {
								// A new record gets no XML data: an empty party entry or just the
								// two IDs.
								if (elementType.equals(ExchangeElementTypes.TARAF_EKRANI))
									args = buildTarafArgs((TarafDVO) null);
								else
									args = new Object[] {
											ICR_EKT_0030.this.icraDosyaID,
											ICR_EKT_0030.this.ggEvrakID };

								activeFrame = UyapPanel.getMain_frame()
										.openPanel(elementType, args);
							}
							// If the closing mode is neither 1 nor 2, activeFrame still refers to
							// an earlier screen.
							if (activeFrame != null){
								// While the opened screen is alive, its save action is routed
								// through the save listener, which attaches the XML copy.
								MainFrameRegistry.getInstance().register(getSaveListener(),Convert.toClassKey(Class.forName(ICR_EKT_0030.this.elementType)));
								activeFrame.getUyapInternalFrame().addInternalFrameListener(new UyapInternalFrameAdapter() {
									public void internalFrameClosed(InternalFrameEvent e1) {
										try {
											// Unregistered on close so a later dialog can register
											// its own screen under the same key.
											MainFrameRegistry.getInstance().unregister(Convert.toClassKey(Class.forName(ICR_EKT_0030.this.elementType)));

											// The change flag is read by reflection because the
											// screen type is known only by class name.
											Boolean closeValue = (Boolean) activeFrame
													.getClass().getMethod(
															"degisiklikYapildimi")
													.invoke(activeFrame);

											if (!isLoading)
												isLoading = closeValue
														.booleanValue();

											// After a save in mode 1 the document is fetched
											// again, since the saved copy replaced the server-side
											// XML.
											if (elementTreeDialog.getKapanisSekli() == 1
													&& closeValue) {
												sendToServer(
														ICR_EKT_0010.RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID,
														new Object[] {
																dosyaTevziDVO
																		.getXmlDSSID(),
																new String(
																		new StringBuffer(
																				"")
																				.append(
																						ICR_EKT_0030.this.dosyaTevziDVO
																								.getIcraDairesiDosyaID()
																								.intValue())
																				.toString()) });
											}
											// Without a saved change, the selected elements are
											// passed back to exchangeElement.addContent, the same call the
											// save listener makes on the copy.
											if (elementTreeDialog.getKapanisSekli() == 1
													&& !closeValue) {
												ArrayList elementList = elementTreeDialog.getSelectedElementsList();
												for (int k = 0; k < elementList.size(); ++k){
													exchangeElement.addContent((Element) elementList.get(k));
												}
											}

										} catch (Exception e) {
											
											
											
											getMylogger().logException(e);
										}
									}
								});
							}
						} catch (Exception e) {
							
							
							
							getMylogger().logException(e);
						}
					}
				});
	}

	/**
	 * Intercepts the child screen's save event. It always sets the send flag; in mode 1 it also
	 * sends a clone of exchangeElement carrying the selected elements with
	 * updateForKayitID="true", appended as an extra argument.
	 */
	private ActionListener getSaveListener() {
		if (saveListener == null) {
			saveListener = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					UyapInternalFrameBase source = (UyapInternalFrameBase) e
							.getSource();
					source.setSend2ServerFlag(true);
					Object[] args = ((UyapActionEvent) e).getArgs();

					// In mode 2 the arguments are left as they are and no trigger objects are set
					// here.
					if (elementTreeDialog.getKapanisSekli() == 1) {
						// the selected elements are marked and sent along with a copy of the exchange document
						Element copyOfElement = (Element) exchangeElement
								.clone();
						// The copy is taken before the selected elements are marked and detached,
						// so the marked elements are added to the end of the copy.
						ArrayList elementList = elementTreeDialog.getSelectedElementsList();
						for (int k = 0; k < elementList.size(); ++k){
							((Element) elementList.get(k)).setAttribute("updateForKayitID","true");
							((Element) elementList.get(k)).detach();
							try {
								copyOfElement.addContent((Element) elementList.get(k));
							}
							catch (IllegalAddException e1) {
								getMylogger().logException(e1);
							}							
						}
						
						// The original arguments stay in place and one slot is added, e.g. 2
						// arguments become 3 with the pair { XmlDSSID, document copy } last.
						Object[] tempArgs = new Object[args.length + 1];
						System.arraycopy(args, 0, tempArgs, 0, args.length);

						try {
							// If wrapping the copy throws IOException, the last slot stays null
							// and the call is sent without the document.
							tempArgs[tempArgs.length - 1] = new Object[] {
									new DVOStringWrapper(dosyaTevziDVO
											.getXmlDSSID()),
									new DVOElementContentWrapper(copyOfElement) };
						} catch (IOException e1) {
							getMylogger().logException(e1);
						}

						// The screen sends these objects instead of its own arguments.
						source.setSend2ServerTriggerObjects(tempArgs);

					}
				}
			};
		}
		return saveListener;
	}

	/**
	 * Intercepts the party screen's save. Outside a party walk it passes the arguments on
	 * unchanged; during a walk it marks the current party node and appends a clone of the whole
	 * document, just as the save listener does.
	 */
	private ActionListener getUpdateListener() {
		if (updateListener == null) {
			updateListener = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					UyapInternalFrameBase source = (UyapInternalFrameBase) e
							.getSource();
					source.setSend2ServerFlag(true);
					Object[] args = ((UyapActionEvent) e).getArgs();

					if (elementsIterator == null) {
						source.setSend2ServerFlag(true);
						source.setSend2ServerTriggerObjects(args);
					} else {
						// With a walk running but no current party, the send flag is set but no
						// trigger objects are set.
						if (elementsIterator.getCurrentElement() != null) {
							elementsIterator.getCurrentElement().setAttribute(
									"updateForKayitID", "true");

							// The marker is set on the live node before the clone, so both the
							// copy and exchangeElement carry it; the close listener either
							// replaces it with the record ID or removes it.
							Element copyOfElement = (Element) exchangeElement
									.clone();

							// e.g. 2 arguments become 3, with { XmlDSSID, document copy } in the
							// last slot.
							Object[] tempArgs = new Object[args.length + 1];
							System.arraycopy(args, 0, tempArgs, 0, args.length);

							try {
								tempArgs[tempArgs.length - 1] = new Object[] {
										new DVOStringWrapper(dosyaTevziDVO
												.getXmlDSSID()),
										new DVOElementContentWrapper(
												copyOfElement) };
							} catch (IOException e1) {
								getMylogger().logException(e1);
							}

							source.setSend2ServerTriggerObjects(tempArgs);
						}
					}
				}
			};
		}
		return updateListener;
	}
	
	/**
	 * In XML mode the ilam elements open in the element tree; otherwise the ilam screen opens
	 * directly with the two IDs.
	 */
	public void ilamGirUyapButton_ActionPerformed(ActionEvent e) {
		if (dosyaTevziDVO != null
				&& dosyaTevziDVO.getXmlDSSID() != null
				&& !dosyaTevziDVO.getXmlDSSID().equals("")) {
			openExchangeElementTree("Dosyadaki İlamlar", "ilam",ExchangeElementTypes.ilamEkrani);
		}
		else
		{
			MainFrame main_frame = UyapPanel.getMain_frame();
			
			ilamFrame = (ICR_GNL_0350) main_frame .openPanel(ICR_GNL_0350.class.getName(),
					new Object[] { this.icraDosyaID, this.ggEvrakID });
			if (!isLoading)
				ilamFrame.getUyapInternalFrame().addInternalFrameListener(
						new UyapInternalFrameAdapter() {
							public void internalFrameClosed(
									InternalFrameEvent evt) {
								isLoading = ilamFrame
										.degisiklikYapildimi();
							}
						});
		}
	}
	
	/**
	 * Opens the haciz form for the selected kind, passing the two IDs and
	 * HacizRehinKaydiTuru.REHIN; a kind outside the four does nothing.
	 */
	public void merhunGirUyapButton_ActionPerformed(ActionEvent e) {
		
		// The kind is compared with equals on the combo value, so a null selection fails before
		// any branch.
		if(((ComboGenelIntegerDVO) getMerhunTuruComboBox().getSelectedItem()).getComboDeger().equals(MalTuruTipleri.malTuruV))
		{
			MainFrame main_frame = UyapPanel.getMain_frame();
			
			// The form is opened by fully qualified class name and cast to the type declared for
			// this field.
			hacizFrame = (IlamsizHacizForm) main_frame.openFrame("tr.com.ixvivio.uyap.fonk.icra.haciz.gui.ICR_MKH_0010",
					new Object[] { this.icraDosyaID, this.ggEvrakID , HacizRehinKaydiTuru.REHIN});
			if (!isLoading)
				hacizFrame.getUyapInternalFrame().addInternalFrameListener(
						new UyapInternalFrameAdapter() {
							public void internalFrameClosed(
									InternalFrameEvent evt) {
								// These forms report changes through degisiklikVarMi, unlike the
								// ilamsız and ilam screens.
								isLoading = hacizFrame.degisiklikVarMi();
							}
						});			
		}
		else if(((ComboGenelIntegerDVO) getMerhunTuruComboBox().getSelectedItem()).getComboDeger().equals(MalTuruTipleri.malTuruX))
		{
			MainFrame main_frame = UyapPanel.getMain_frame();
			
			hacizSecondFrame = (MerhunHacizForm) main_frame.openFrame("tr.com.ixvivio.uyap.fonk.icra.haciz.gui.ICR_GMH_0010",
					new Object[] { this.icraDosyaID, this.ggEvrakID, HacizRehinKaydiTuru.REHIN});
			if (!isLoading)
				hacizSecondFrame.getUyapInternalFrame().addInternalFrameListener(
						new UyapInternalFrameAdapter() {
							public void internalFrameClosed(
									InternalFrameEvent evt) {
								isLoading = hacizSecondFrame.degisiklikVarMi();
							}
						});
		}
		else if(((ComboGenelIntegerDVO) getMerhunTuruComboBox().getSelectedItem()).getComboDeger().equals(MalTuruTipleri.malTuruAS))
		{
			MainFrame main_frame = UyapPanel.getMain_frame();
			
			hacizSenetFrame = (KirHacizForm) main_frame
					.openFrame(
							"tr.com.ixvivio.uyap.fonk.icra.haciz.gui.ICR_KRH_0010",
							new Object[] { this.icraDosyaID,
									this.ggEvrakID, HacizRehinKaydiTuru.REHIN});
			if (!isLoading)
				hacizSenetFrame.getUyapInternalFrame().addInternalFrameListener(
						new UyapInternalFrameAdapter() {
							public void internalFrameClosed(
									InternalFrameEvent evt) {
								isLoading = hacizSenetFrame.degisiklikVarMi();
							}
						});
		}
		else if(((ComboGenelIntegerDVO) getMerhunTuruComboBox().getSelectedItem()).getComboDeger().equals(MalTuruTipleri.malTuruS))
		{
			MainFrame main_frame = UyapPanel.getMain_frame();
			
			hacizFourthFrame = (TasitHacizForm) main_frame
					.openFrame(
							TasitHacizForm.class.getName(),
							new Object[] { this.icraDosyaID,
									this.ggEvrakID, HacizRehinKaydiTuru.REHIN});
			if (!isLoading)
				hacizFourthFrame.getUyapInternalFrame().addInternalFrameListener(
						new UyapInternalFrameAdapter() {
							public void internalFrameClosed(
									InternalFrameEvent evt) {
								isLoading = hacizFourthFrame.degisiklikVarMi();
							}
						});
		}			
	}
	
	/**
	 * Handles server replies by command name: tevzi update, exchange document, Dosya_Bilg refresh
	 * and the five bulk save commands; other commands are ignored.
	 */
	public void processResult(String command, Object[] objArray) {
		if (command.equals(UPDATEICRATEVZI)) {
			// Only on this code does the panel lock the entry group and disable İşi Bitir and bulk
			// save, leaving Close enabled; the returned ErrorDVO is shown in every case.
			if(((ErrorDVO) objArray[0]).getErrorCode().equals("UYG_GNL_10008")){
				getTakipBilgileriPanel().lock();
				getIsiBitirButton().setEnabled(false);
				if(getTopluKaydetButton().isVisible() && getTopluKaydetButton().isEnabled()){
					getTopluKaydetButton().setEnabled(false);
				}
				getCloseButton().setEnabled(true);
			}
			UyapMessageDialog.showError((ErrorDVO) objArray[0],
					getUyapInternalFrame());
		} else if (command.equals(RETRIEVE_EXCHANGE_DOSYA_BY_DOSYA_ID)) {
			// An ErrorDVO reply is shown and exchangeElement keeps its previous value.
			if (objArray[0] instanceof ErrorDVO)
				UyapMessageDialog.showError((ErrorDVO) objArray[0],
						getUyapInternalFrame());
			else if (objArray[0] instanceof DVOElementContentWrapper) {
				exchangeElement = ((DVOElementContentWrapper) objArray[0])
						.toElement();
			}
		} else if (command.equals(Dosya_Bilg.DOSYABILGILERI)) {
			// The refresh reply runs the bulk save only after a confirmed request, so the creditor
			// and debtor lists read in sendKayitRequests are current.
			if (kayitRequested)
				sendKayitRequests();
		} else if (command.equals("addCekKaydi")) {
			// On code UYG_GNL_10008 the counts stored for this kind are added to the message, e.g.
			// 3 and 2 give "3 Adet Çek, 2 Adet Çeke Ait Alacak Kalemi, "; a zero second count
			// leaves out its part, and any other code adds a failure fragment.
			if (((ErrorDVO)objArray[0]).getErrorCode().equals("UYG_GNL_10008")) {
				sonucMesaji += ((Integer) kayitSayilari.get("cek")).intValue()+ " Adet Çek, ";
				if (((Integer) kayitSayilari.get("cekAlacak")).intValue() != 0)
					sonucMesaji += ((Integer) kayitSayilari
							.get("cekAlacak")).intValue()
							+ " Adet Çeke Ait Alacak Kalemi, ";
			} else
				sonucMesaji += " Çek Kaydı Yapılamadı!, ";
		} else if (command.equals("addSenetAlacakKalemi")) {
			if (((ErrorDVO) objArray[0]).getErrorCode().equals("UYG_GNL_10008")) {
				sonucMesaji += ((Integer) kayitSayilari.get("senet"))
						.intValue() + " Adet Senet, ";
				if (((Integer) kayitSayilari.get("senetAlacak")).intValue() != 0)
					sonucMesaji += ((Integer) kayitSayilari
							.get("senetAlacak")).intValue()
							+ " Adet Senete Ait Alacak Kalemi, ";
			} else
				sonucMesaji += " Senet Kaydı Yapılamadı!, ";
		} else if (command.equals("policekaydet")) {
			if (((ErrorDVO) objArray[0]).getErrorCode().equals("UYG_GNL_10008")) {
				sonucMesaji += ((Integer) kayitSayilari.get("police"))
						.intValue() + " Adet Poliçe, ";
				if (((Integer) kayitSayilari.get("policeAlacak")).intValue() != 0)
					sonucMesaji += ((Integer) kayitSayilari
							.get("policeAlacak")).intValue()
							+ " Adet Poliçeye Ait Alacak Kalemi, ";
			} else
				sonucMesaji += " Poliçe Kaydı Yapılamadı!, ";
		} else if (command.equals("kontratkaydet")) {
			if (((ErrorDVO) objArray[0]).getErrorCode().equals("UYG_GNL_10008")) {
				sonucMesaji += ((Integer) kayitSayilari.get("kontrat"))
						.intValue() + " Adet Kontrat, ";
				if (((Integer) kayitSayilari.get("kontratAlacak")).intValue() != 0)
					sonucMesaji += ((Integer) kayitSayilari
							.get("kontratAlacak")).intValue()
							+ " Adet Kontrata Ait Alacak Kalemi, ";
			} else
				sonucMesaji += " Kontrat Kaydı Yapılamadı!, ";
		} else if (command.equals("addDigerAlacakKalemleri")) {
			if (((ErrorDVO) objArray[0]).getErrorCode().equals("UYG_GNL_10008")) {
				sonucMesaji += ((Integer) kayitSayilari.get("diger"))
						.intValue() + " Adet Diğer Alacak, ";
				if (((Integer) kayitSayilari.get("digerAlacak")).intValue() != 0)
					sonucMesaji += ((Integer) kayitSayilari.get("digerAlacak"))
							.intValue()
							+ " Adet Diğer Alacaka Ait Alacak Kalemi, ";
			} else
				sonucMesaji += " Diğer Alacak Kaydı Yapılamadı!, ";
		}

		
	}

	
	/**
	 * Any server error shows the generic message UYG_GNL_10031 and logs the details.
	 */
	public void setError(ServerErrorInfo info) {
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10031"), getUyapPanel());
		getMylogger().logServerError(info);
	}

	
	/**
	 * Closing is delegated to the close button, whose result is returned to the caller.
	 */
	public boolean kapat() {
		return closeButton.close();
	}

	
	public void kaydet() {
	}

	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(672, 215, 85, 24);
		}
		return closeButton;
	}

	
	/**
	 * Fifth button in the entry column, wired to openVekilEkrani.
	 */
	private UyapButton getVekilIliskilendirButton() {
		if (vekilIliskilendirButton == null) {
			vekilIliskilendirButton = new UyapButton();
			vekilIliskilendirButton.setBounds(331, 139, 183, 24);
			vekilIliskilendirButton.setText("Vekil İlişkilendir");
			vekilIliskilendirButton.setActionCommand("Vekil İlişkilendir");
			vekilIliskilendirButton.setMnemonic('k');
		}
		return vekilIliskilendirButton;
	}
	/**
	 * Observer callback from the element tree dialog; it has an empty body here.
	 */
	public void update(int obsID, String arg, Object[] returnVal) {
		
	}

	/**
	 * Holds the entry group plus İşi Bitir, Close and bulk save on one row at y 215.
	 */
	private UyapPanel getTakipPanel() {
		if (takipPanel == null) {
		    takipPanel = new UyapPanel();
			takipPanel.setLayout(null);
			takipPanel.add(getTakipBilgileriPanel(), getTakipBilgileriPanel().getName());
			takipPanel.add(getIsiBitirButton(), null);
			takipPanel.add(getCloseButton(), getCloseButton().getName());
			takipPanel.add(getTopluKaydetButton(), null);
			takipPanel.setBounds(5, 293, 990, 253);
			takipPanel.setOpaque(false);
			takipPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "[ Takip Talebi Girişi ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
		}
		return takipPanel;
	} 

	private UyapLabel getMerhunTuruLabel() {
		if (merhunTuruLabel == null) {
			merhunTuruLabel = new UyapLabel();
			merhunTuruLabel.setBounds(8, 109, 107, 24);
			merhunTuruLabel.setText("Merhun Türü");
		}
		return merhunTuruLabel;
	}

	
	private UyapComboBox getMerhunTuruComboBox() {
		if (merhunTuruComboBox == null) {
			merhunTuruComboBox = new UyapComboBox();
			merhunTuruComboBox.setBounds(122, 109, 207, 27);
		}
		return merhunTuruComboBox;
	}

	
	/**
	 * Built with the file ID available at construction time; it is also the source of the creditor
	 * and debtor lists used by the bulk save.
	 */
	private Dosya_Bilg getDosyaBilgPanel() {
		if (dosyaBilgPanel == null) {
			dosyaBilgPanel = new Dosya_Bilg(icraDosyaID);
			dosyaBilgPanel.setLocation(5, 5);
		}
		return dosyaBilgPanel;
	}

	
	/**
	 * Enabled from canFinish at first construction, which unboxes the Boolean.
	 */
	private UyapButton getIsiBitirButton() {
		if (isiBitirButton == null) {
			isiBitirButton = new UyapButton();
			isiBitirButton.setBounds(513, 215, 151, 24);
			isiBitirButton.setText("İşi Bitir");
			isiBitirButton.setMnemonic(java.awt.event.KeyEvent.VK_B);
			isiBitirButton.setEnabled(canFinish);
		}
		return isiBitirButton;
	} 

	
	/**
	 * The ilamsız combo is the component that receives focus first.
	 */
	public Component getComponentForFocus() {
		
		return getIlamsizBilgileriComboBox();

	}

	
	private BigDecimal getIcraDosyaID() {
		return icraDosyaID;
	}
	
	/**
	 * Collects each item kind from exchangeElement, checks it against the refreshed creditors and
	 * debtors and sends one save per kind that yields an array. It resets the counts map and marks
	 * a save in progress.
	 */
	private void sendKayitRequests(){
		
		// The control object receives the current creditor and debtor lists from the Dosya_Bilg
		// panel.
		XMLdenGelenIlamsizBilgiKontrolu xMLdenGelenIlamsizBilgiKontrolu =new XMLdenGelenIlamsizBilgiKontrolu(
				dosyaBilgPanel.getAlacaklilarWithDosyaTarafVekilBilgiliDVO(), 
				dosyaBilgPanel.getBorclularWithDosyaTarafVekilBilgiliDVO());
		
		XmlDVOCollectorCommand collectedDVOs = new XmlDVOCollectorCommand();
		
		Object[] tempObjArray = null;
		kayitSayilari = new HashMap();

		kayitInProgress = true;
		
		tempObjArray = xMLdenGelenIlamsizBilgiKontrolu.getCekKayitObjectArray(
		(DVOList)	(collectedDVOs.processXml(new Object[] {"cek" },exchangeElement))[0], icraDosyaID, ggEvrakID);

		if (tempObjArray != null) {
			// For çek the item and alacak kalemi lists sit at indices 2 and 3; the other kinds use
			// indices 0 and 1.
			kayitSayilari.put("cek", new Integer(((DVOList) tempObjArray[2])
					.getSize()));
			kayitSayilari.put("cekAlacak", new Integer(((DVOList) tempObjArray[3])
					.getSize()));
			sendToServer("addCekKaydi", tempObjArray);
		}


		tempObjArray = null;
		tempObjArray = xMLdenGelenIlamsizBilgiKontrolu.getSenetKayitObjectArray(
		(DVOList)	(collectedDVOs.processXml(new Object[] {"senet" },exchangeElement))[0], icraDosyaID, ggEvrakID);

		if (tempObjArray != null) {
			// A kind whose control method returns null is neither counted nor sent, so
			// processResult receives no reply for it.
			kayitSayilari.put("senet", new Integer(((DVOList) tempObjArray[0])
					.getSize()));
			kayitSayilari.put("senetAlacak", new Integer(
					((DVOList) tempObjArray[1]).getSize()));
			sendToServer("addSenetAlacakKalemi", tempObjArray);
		}

		tempObjArray = null;
		tempObjArray = xMLdenGelenIlamsizBilgiKontrolu.getPoliceKayitObjectArray(
		(DVOList)	(collectedDVOs.processXml(new Object[] {"police"},exchangeElement))[0], icraDosyaID, ggEvrakID);

		if (tempObjArray != null) {
			kayitSayilari.put("police", new Integer(((DVOList) tempObjArray[0])
					.getSize()));
			kayitSayilari.put("policeAlacak", new Integer(
					((DVOList) tempObjArray[1]).getSize()));
			sendToServer("policekaydet", tempObjArray);
		}

		tempObjArray = null;
		tempObjArray = xMLdenGelenIlamsizBilgiKontrolu.getKontratKayitObjectArray(
		(DVOList)(collectedDVOs.processXml(new Object[] {"kontratKefil"},exchangeElement))[0], icraDosyaID, ggEvrakID);

		if (tempObjArray != null) {
			kayitSayilari.put("kontrat", new Integer(((DVOList) tempObjArray[0])
					.getSize()));
			kayitSayilari.put("kontratAlacak", new Integer(
					((DVOList) tempObjArray[1]).getSize()));
			sendToServer("kontratkaydet", tempObjArray);
		}

		tempObjArray = null;
		tempObjArray = xMLdenGelenIlamsizBilgiKontrolu.getDigerKayitObjectArray(
		 (DVOList)(collectedDVOs.processXml(new Object[] {"digerAlacak"},exchangeElement))[0], icraDosyaID, ggEvrakID);

		if (tempObjArray != null) {
			kayitSayilari.put("diger", new Integer(((DVOList) tempObjArray[0])
					.getSize()));
			kayitSayilari.put("digerAlacak", new Integer(
					((DVOList) tempObjArray[1]).getSize()));
			sendToServer("addDigerAlacakKalemleri", tempObjArray);
		}		
	}
	
	/**
	 * Hidden by initComponents and shown by afterInit only in XML mode.
	 */
	private UyapButton getTopluKaydetButton() {
		if (topluKaydetButton == null) {
			topluKaydetButton = new UyapButton();
			topluKaydetButton.setBounds(246, 215, 259, 24);
			topluKaydetButton.setText("İlamsız Bilgileri Toplu Kaydet");
			topluKaydetButton.setMnemonic('O');
		}
		return topluKaydetButton;
	} 
	
	/**
	 * Asks for confirmation with ICR_GNL_10353; on "EVET" it sets kayitRequested and refreshes the
	 * Dosya_Bilg panel, and the refresh reply starts sendKayitRequests. Any other answer does
	 * nothing.
	 */
	private void confirmIlamsizKayit(){
		ConfirmDialog confirmDialog = new ConfirmDialog(
				getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10353"));
		confirmDialog
				.addInternalFrameListener(new UyapInternalFrameAdapter() {
					public void internalFrameClosing(
							javax.swing.event.InternalFrameEvent evt) {
						String choice = ((ConfirmDialog) evt.getSource())
								.getAnswer();
						if (choice.equals("EVET"))
							kayitRequested = true;
						else
							return;
						
						// the records are sent once the file information has been refreshed
						getDosyaBilgPanel()
								.dosyaBilgileriUpdate();
					}
				});
	}
	
	/**
	 * Called when all pending replies have arrived; only after a bulk save does it disable the
	 * bulk save button and show the gathered message with its closing text.
	 */
	public void responseAllCompleted(){
		if(kayitInProgress){
			getTopluKaydetButton().setEnabled(false);
			sonucMesaji += "Kayıtları Yapılmıştır";
			UyapMessageDialog.showMessage(sonucMesaji);
		}
		// Cleared on every call, so a later round of replies shows no summary unless a new save
		// starts.
		kayitInProgress = false;
	}
	
	/**
	 * Maps each party's record ID to its lawyers, copied from the icra VekilKisiDVO into the yargı
	 * VekilKisiDVO. Parties without lawyers are left out, e.g. three parties of which two have
	 * lawyers give a map of two entries.
	 */
	private HashMap buildVekilMap(DVOList dvoList) {
		
		HashMap vekilMap = new HashMap();
		
		DVOList vekilList = null;

		VekilKisiDVO icravekiil=null;
		tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO yargivekil=null;
		
		for (int i = 0; i < dvoList.getSize(); ++i) {
			if(((TarafDVO) dvoList.getDVO(i)).getVekilKisiDVOList() != null
					&& ((TarafDVO) dvoList.getDVO(i)).getVekilKisiDVOList().getSize() > 0){
				
				vekilList	= new DVOList();
				for(int j = 0; j < ((TarafDVO) dvoList.getDVO(i)).getVekilKisiDVOList().getSize(); ++j ){
					icravekiil=	(VekilKisiDVO)((TarafDVO) dvoList.getDVO(i)).getVekilKisiDVOList().getDVO(j);
					// Only the address list, lawyer, party address and full person details are
					// copied.
					yargivekil=new tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO();
					yargivekil.setAdresList(icravekiil.getAdresList());
					yargivekil.setAvukatDVO(icravekiil.getAvukatDVO());
					yargivekil.setDosyaKisiAdresDVO(icravekiil.getDosyaKisiAdresDVO());
					yargivekil.setKisiTumBilgileriDVO(icravekiil.getKisiTumBilgileriDVO());
					vekilList.addDVO(yargivekil);
				}
				// Parties sharing a record ID overwrite each other, so the last one in the list
				// wins.
				vekilMap.put(((TarafDVO) dvoList.getDVO(i)).getKayitid(), vekilList);
			}
		}
		return vekilMap;
	}
}
