/*
 * A Swing screen for entering, attaching, updating or browsing the parties of one court file,
 * either as a person or as an institution, with the file's party list shown below the tabs. The
 * constructor lays out fixed-position components and asks the server for lookup lists, the file
 * and its parties. processResult dispatches every reply by callback name: the first reply fills
 * the combos, and then fillFromOpenParams shows either a search tab (ADD) or the stored record's
 * tabs. Picks from the search panels come back through listeners to showPersonFromSearch or
 * showInstitutionFromSearch, which set the mode to DETAIL or ADD and rebuild the tabs. Save runs
 * onSave's checks, and submitRecord chooses the server call from the radio and the mode. Replies
 * add rows to the table and to savedPartyList, which kapat hands to partyResultSink listeners on
 * close, after unlocking the owner frame.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.evrak.util.gui.EvrakBelgeButton;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.KararTurleri;
import tr.com.ixvivio.uyap.fonk.library.Sabitler.DosyaTurleri;
import tr.com.ixvivio.uyap.fonk.library.Sabitler.KanunMaddesiKontrol;
import tr.com.ixvivio.uyap.fonk.library.Sabitler.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.Sabitler.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.Sabitler.SucZorunluRoller;
import tr.com.ixvivio.uyap.fonk.library.Sabitler.TarafDurumu;
import tr.com.ixvivio.uyap.fonk.library.Sabitler.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.Sabitler.UyrukKodlari;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapEvent;
import tr.com.ixvivio.uyap.fonk.library.UyapEventListener;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameBase;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimRolDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UyrukDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.GenelDosyaDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SafahatDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dosya.dvo.SafahatDosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KodluBilgilerDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.MultipleListDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.TutuklamaBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.AdresDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KurumDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AdliOlguBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AdresFlagHolder;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDosyaSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiliTarafListesiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikNezaretBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafTKTSorguSonucDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOBooleanWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class TRF_0010 extends UyapPanel2
{
	private UyapComboBox roleComboBox;
	private UyapLabel sifatLabel;
	private UyapPanel partyTypePanel;
	private UyapPanel nufusPanel;
	private UyapPanel licensePanel;
	private UyapPanel addressPanel;
	private UyapPanel spousePanel;
	private UyapRadioButton personRadio;
	private UyapRadioButton institutionRadio;
	private JTabbedPane tabbedPane;
	private UyapPanel otherPanel;
	private UyapPanel identityPanel;
	private UyapPanel partyPanel;
	private UyapPanel custodyPanel;
	private TRF_001022 arrestInfoPanel;
	private UyapPanel adliOlguTabPanel;
	private ATB_PNL_AOB_030 adliOlguDetailPanel;
	private TRF_00105 institutionPartyPanel;
	private TRF_001011 addressDetailPanel;
	private TRF_001020 fileInfoPanel;
	private UyapPanel crimePanel;
	private TRF_001015 otherInfoDetailPanel;
	private TRF_001016 spouseInfoPanel;
	private TRF_001017 licenseInfoPanel;
	private TRF_001010 identityInfoPanel;
	private JScrollPane listScrollPane;
	private TRF_001021 personInfoPanel;
	private TRF_0010101 idCardInfoPanel;
	private UyapDefaultButton saveButton;
	private CloseButton closeButton;
	private UyapTable partyTable;
	private UyapDefaultButton clearButton;
	/**
	 * Set true by every successful save reply and by an error reply to kisigunle or kurumgunle;
	 * kapat skips its unsaved-changes prompt once it is true.
	 */
	boolean recordSaved;
	/**
	 * Passed as the last argument to every ComboListModel this class builds for the role combo.
	 */
	private short rowLimit;
	/**
	 * Captured from the address panel's correspondence address each time the save button is
	 * pressed, before onSave runs.
	 */
	private AdresDVO selectedAddress;
	/**
	 * The current screen mode, one of the ModeConstants values; it is public, but only setMode
	 * also pushes the value into every subpanel and switches editability, so direct writes skip
	 * both.
	 */
	public int mode;
	/**
	 * Holds the file id, read through getFileId; it is set in the constructor and again in
	 * fillFromOpenParams when the DosyaKisiDVO carries an id.
	 */
	DVOBigDecimalWrapper dosyaIDBigIntegerWrapper;
	/**
	 * The party's first person or institution id; it goes into update requests, custody records,
	 * crime list requests and the safahat record.
	 */
	BigDecimal ilkKisiKurumIdParam;
	BigDecimal kisiKurumIdParam;
	KisiKurumBilgileriDVO selectedKisiKurum;
	String searchText;
	String searchName;
	/**
	 * The opening parameters; this class rewrites their opening mode and person/institution kind
	 * as the user searches and switches radios, and later checks read the rewritten values.
	 */
	TarafEkraniAcmaParametreleriDVO openParams;
	/**
	 * Created inside getPartyTable; every row clear and add in this class goes through it, so
	 * getPartyTable must run first, which the constructor ensures through getListScrollPane.
	 */
	UyapTableModel2 partyTableModel;
	/**
	 * Receives the province list given to fillTargetLists.
	 */
	DVOList pendingPartyList;
	/**
	 * Receives the nationality list given to fillUyrukItems.
	 */
	DVOList pendingCriminalList;
	/**
	 * Collects one row DVO for each party added after a successful save or a mernis refresh; kapat
	 * fires it to partyResultSink listeners on each close path.
	 */
	ArrayList savedPartyList;
	private UyapButton deleteButton;
	private EvrakBelgeButton fileDocButton;
	UyapTableRenderer tableRenderer;
	private KisiAraPanelBase personSearchPanel;
	private KurumAramaPanelBase institutionSearchPanel;
	/**
	 * True only while the person search tab is shown; kapat checks this before anything else, and
	 * the tab builders for records reset it.
	 */
	private boolean personSearchOpen;
	private boolean institutionSearchOpen;
	/**
	 * Its listeners receive savedPartyList whenever kapat lets the screen close or the user
	 * confirms closing.
	 */
	private UyapEventMulticaster partyResultSink;
	/**
	 * The owner screen, unlocked on each path through kapat that closes this screen.
	 */
	private UyapInternalFrameBase dosyaLock;
	/**
	 * Position in the enforcement office XML party list; onSaveComplete advances it, and
	 * buildSearchTabs reads the entry at this index or closes the screen once the index has passed
	 * the last entry.
	 */
	private int currentIndex;
	/**
	 * The age limit taken from the lookup reply; checkPersonRequiredFields compares it with the
	 * birth date.
	 */
	private Integer childAgeLimit;
	/**
	 * Set when the screen opens without a role or without a DosyaKisiDVO; the role controls are
	 * then hidden and onSave skips the gender check.
	 */
	private boolean roleMissing;
	/**
	 * The file from the first reply; fillFromOpenParams reads its opening date and status, and the
	 * arrest messages read its number and type.
	 */
	private GenelDosyaDVO fileDvo;
	private kisininMernisBilgileriniGosterPanelBase mernisPanel;
	/**
	 * The pair of arrest messages sent as the last element of dosyayatarafekle; a slot stays null
	 * when there is no text for it.
	 */
	private Object[] submitArgs;
	/**
	 * Filled by the arrest panel listener once a decision of the YAKALAMA type is found; a
	 * non-empty value makes submitRecord build the first arrest message.
	 */
	private String arrestDecisionText;
	private String arrestWarrantText;
	/**
	 * File ids of the matching decisions, followed by this file's id; arrestCourtMap maps each of
	 * those ids to a court or unit id.
	 */
	private ArrayList arrestDecisionList;
	private HashMap arrestCourtMap;
	/**
	 * File ids of warrant entries, followed by this file's id, with warrantUnitMap mapping each id
	 * to the unit that holds it.
	 */
	private ArrayList warrantFileIds;
	private HashMap warrantUnitMap;
	/**
	 * Stored from the role combo just before kisikaydet or dosyayatarafekle is sent; the methods
	 * that show search results declare a local of the same name that shadows it.
	 */
	private BirimRolDVO selectedRole;

/** The no-argument form the class had (menu entries open it so). */
public TRF_0010()
{
}

/**
 * Opens the party screen of the file in openParams' DosyaKisiDVO over the owner screen (which
 * kapat unlocks on close). The lookup lists, the file and its parties arrive in processResult
 * under "tktokudosyataraflistesigetir", which then fills the form from openParams.
 */
public TRF_0010(UyapInternalFrameBase owner, TarafEkraniAcmaParametreleriDVO openParams)
{
	this(owner, openParams, "Taraf Bilgileri (TRF_0010)");
}

/**
 * The owner and openParams are stored before any getter runs, because several lazy getters and the
 * listeners read them; the rest of the screen waits for the reply to the request sent at the end.
 */
public TRF_0010(UyapInternalFrameBase owner, TarafEkraniAcmaParametreleriDVO openParams, String title)
{
	super();
	this.dosyaLock = owner;
	this.openParams = openParams;
	getFrameNitelik().setTitle(title);
	partyResultSink = new UyapEventMulticaster();
	savedPartyList = new ArrayList();
	tableRenderer = new UyapTableRenderer();
	arrestDecisionText = "";
	arrestWarrantText = "";
	arrestDecisionList = new ArrayList();
	arrestCourtMap = new HashMap();
	warrantFileIds = new ArrayList();
	warrantUnitMap = new HashMap();
	tabbedPane = new JTabbedPane();
	// The tabs fill the upper part; the party list sits below them at y 408, and the role controls
	// and buttons share the bottom rows.
	tabbedPane.setBounds(5, 5, 987, 398);
	// The group makes the two radios exclusive; the lazy getters return the same instances that
	// getPartyTypePanel later places.
	ButtonGroup partyTypeGroup = new ButtonGroup();
	partyTypeGroup.add(getPersonRadio());
	partyTypeGroup.add(getInstitutionRadio());
	// With a null layout, each setBounds call in this class is the final placement of that
	// component.
	setLayout(null);
	setSize(1000, 575);
	// getListScrollPane creates the party table and with it partyTableModel, which every later row
	// operation needs.
	add(getListScrollPane(), null);
	add(getSifatLabel(), null);
	add(getRoleComboBox(), null);
	add(getPartyTypePanel(), null);
	add(getMernisPanel(), null);
	add(getDeleteButton(), null);
	add(getFileDocButton(), null);
	add(getClearButton(), null);
	add(getSaveButton(), null);
	add(getCloseButton(), null);
	// Its tabs are built when the reply arrives; until then it has no tab to show the focus on.
	tabbedPane.setFocusable(false);
	add(tabbedPane, null);
	// The file id comes from the DosyaKisiDVO, so openParams must carry one when this constructor
	// runs.
	setFileId(new DVOBigDecimalWrapper(openParams.getDosyaKisiDVO().getDosyaId()));
	// The reply comes back to processResult, which stores the file, fills the lookup combos and
	// the party list, and then fills the form.
	sendToServer("tktokudosyataraflistesigetir", new Object[] { getFileId() });
}

/**
 * Runs only from showTktQueryResult, after fileDvo and every lookup list are loaded; it reads both
 * the openParams field and its parameter, which are the same object on that call.
 */
private void fillFromOpenParams(TarafEkraniAcmaParametreleriDVO openParams0)
{
	// The mode is set first, so every subpanel knows it before any data is loaded into it.
	setMode(openParams.getAcilisMode());
	// ----------------------------------------------
	// Load General Variables
	// ----------------------------------------------
	if (openParams0.getDosyaKisiDVO().getDosyaId() != null)
	{
		setFileId(new DVOBigDecimalWrapper(openParams0.getDosyaKisiDVO().getDosyaId()));
	}
	// setSelected fires no ActionEvent, so choosing the radio here does not rebuild the search
	// tab; the ADD branch below does that itself, and an unknown kind falls back to person.
	if (openParams0.getKisi_Or_Kurum() == KisiKurumTuru.KISI.intValue())
	{
		personRadio.setSelected(true);
	}
	else if (openParams0.getKisi_Or_Kurum() == KisiKurumTuru.KURUM.intValue())
	{
		institutionRadio.setSelected(true);
	}
	else
	{
		personRadio.setSelected(true);
	}
	if ((openParams0.getGM_KOD_TABLO() != null) && (openParams0.getGM_KOD_TABLO().length() != 0))
	{
		setSearchText(openParams0.getGM_KOD_TABLO());
	}
	if ((openParams0.getRolKodu() != null) && (openParams0.getRolKodu().length() != 0))
	{
		setSearchName(openParams0.getRolKodu());
	}
	if ((getMode() == ModeConstants.ADD.intValue()) || (getMode() == ModeConstants.UPDATE.intValue()))
	{
		getPersonInfoPanel().setDavaAcilisTarihi(fileDvo.getDosyaAcilisTarihi());

		// Only when the session's unit code is 0991 does the crime panel get the file id at
		// opening time.
		if ("0991".equals(ClientSession.getInstance().getBirimKodu()))
		{
			getFileInfoPanel().setDosyaId(getFileId().getValue());
		}
	}
	// The crime panel receives the file status in every mode.
	getFileInfoPanel().setModeConstant(fileDvo.getDosyaDurumu());
	// ---------------------------------------------------------------
	// Load Search Panel or Record Panel
	// ---------------------------------------------------------------
	if (openParams.getAcilisMode() == ModeConstants.ADD.intValue())
	{
		buildSearchTabs();
	}
	else
	{
		if (openParams0.getKisi_Or_Kurum() == KisiKurumTuru.KISI.intValue())
		{
			if ((openParams0.getKisiKurumBilgileriDVO() != null) && (openParams0.getKisiKurumBilgileriDVO().getKisiTumDVO() != null))
			{
				showPersonRecord(openParams0.getKisiKurumBilgileriDVO());
			}
		}
		else
		{
			if (openParams0.getKisi_Or_Kurum() == KisiKurumTuru.KURUM.intValue())
			{
				if ((openParams0.getKisiKurumBilgileriDVO() != null) && (openParams0.getKisiKurumBilgileriDVO().getKurumDVO() != null))
				{
					showInstitutionRecord(openParams0.getKisiKurumBilgileriDVO());
				}
			}
		}
	}

	// In ADD and DETAIL the roles come from the server through tarafrolgetir, and only when both
	// the table code and the role code are set; in UPDATE and BROWSE the combo holds only the
	// party's current role.
	if (!((getOpenParams().getAcilisMode() == ModeConstants.UPDATE.intValue()) || (getOpenParams().getAcilisMode() == ModeConstants.BROWSE.intValue())))
	{
		if ((openParams0.getGM_KOD_TABLO() != null) && (openParams0.getRolKodu() != null))
		{
			Object[] args = new Object[2];
			args[0] = new DVOStringWrapper(openParams0.getGM_KOD_TABLO());
			args[1] = new DVOStringWrapper(openParams0.getRolKodu());
			sendToServer("tarafrolgetir", args);
		}
	}
	else
	{
		ArrayList tmp = new ArrayList();
		DosyaKisiDVO tmpDosyaKisi = getOpenParams().getDosyaKisiDVO();
		if (tmpDosyaKisi.getTarafRolu() != null)
		{
			BirimRolDVO sufficientRole = new BirimRolDVO();
			sufficientRole.setRolID(tmpDosyaKisi.getTarafRolu());
			// The role name is looked up in TarafRolAdlari.ADLAR, using the role id itself as the
			// array index.
			sufficientRole.setRolAdi(TarafRolAdlari.ADLAR[tmpDosyaKisi.getTarafRolu().intValue()]);
			sufficientRole.setSanikStatusu(tmpDosyaKisi.getSanikStatusunde());
			tmp.add(sufficientRole);
			ComboListModel model = new ComboListModel(new DVOList(tmp).getIterator(), true, true, rowLimit);
			getRoleComboBox().setModel(model);
			getRoleComboBox().setSelectedItem(sufficientRole);
		}
		else
		{
			// With no role on record there is nothing to pick, so the label, the combo and the
			// party type panel are hidden, and roleMissing later skips the gender check.
			roleMissing = true;
			getSifatLabel().setVisible(false);
			getRoleComboBox().setVisible(false);
			getPartyTypePanel().setVisible(false);
		}
	}
}

/**
 * Switches every data subpanel to editable or read-only; the arrest panel ignores t and is
 * editable only when the mode field is ADD or DETAIL, so setMode must store the field before
 * calling this.
 */
public void setPanelsEnabled(boolean t)
{
	getPersonInfoPanel().setEditable(t);
	getInstitutionPartyPanel().setFieldsEditable(t);
	getIdCardInfoPanel().setEditable(t);
	getIdentityInfoPanel().setEditable(t);
	getAddressDetailPanel().setEditable(t);
	getLicenseInfoPanel().setEditable(t);
	getSpouseInfoPanel().setEditable(t);
	getFileInfoPanel().setFieldsEnabled(t);
	getOtherInfoDetailPanel().setEditable(t);
	if ((mode == ModeConstants.ADD.intValue()) || (mode == ModeConstants.DETAIL.intValue()))
	{
		getArrestInfoPanel().setEditable(true);
	}
	else
	{
		getArrestInfoPanel().setEditable(false);
	}

	getAdliOlguDetailPanel().setEditableMode(t);
}

/**
 * Reached from the person search panel's selection listener. The role is remembered first, because
 * the clearFields call in both branches clears the selection when there are more than two items,
 * and it is put back at the end.
 */
public void showPersonFromSearch(KisiKurumBilgileriDVO selectedKisiKurumDVO)
{
	BirimRolDVO selectedRole = null;
	if (getRoleComboBox().getSelectedItem() != null)
	{
		selectedRole = (BirimRolDVO)getRoleComboBox().getSelectedItem();
	}
	// A person who already has an id is stored, so the screen moves to DETAIL to attach that
	// person to the file; without an id the search data seeds a new person in ADD mode.
	if (selectedKisiKurumDVO.getKisiTumDVO().getKisiKurumID() != null)
	{
		// Show Saved View
		setMode(ModeConstants.DETAIL.intValue());
		this.openParams.setAcilisMode(getMode());
		this.showPersonRecord(selectedKisiKurumDVO);
	}
	else
	{
		// Show New Person
		clearFields();
		setMode(ModeConstants.ADD.intValue());
		this.openParams.setAcilisMode(getMode());
		this.buildPersonTabs(getOpenParams());
		// A new person has no stored ids, so the first id and the selected record are cleared, and
		// buildSafahatDosyaKisi sends neither.
		setIlkKisiKurumId((BigDecimal)null);
		this.setSelectedKisiKurum((KisiKurumBilgileriDVO)null);

		// During XML entry the addresses come from the XML entry at currentIndex, while license,
		// physical description and other data come from the DVO the search panel returned.
		if (this.openParams.isIcraDairesiXMLVeriGirisiVarMi())
		{
			KisiKurumBilgileriDVO selectedPerson = (KisiKurumBilgileriDVO)this.openParams.getIcraDairesiXMLVeriGirisiTarafList().getDVO(currentIndex);
			if (selectedPerson.getAdresList() != null)
			{
				getAddressDetailPanel().setAdresListModel(new DVOList(selectedPerson.getAdresList()));
			}
			getLicenseInfoPanel().loadDvo(selectedKisiKurumDVO.getKisiTumDVO());
			getSpouseInfoPanel().loadDvo(selectedKisiKurumDVO.getKisiTumDVO());
			getOtherInfoDetailPanel().showDvo(selectedKisiKurumDVO.getKisiTumDVO());
		}
		getFileInfoPanel().setDosyaId(getFileId().getValue());
		KisiTumBilgileriDVO personDVO = selectedKisiKurumDVO.getKisiTumDVO();
		// The default nationality and the birth date choice are reset before populateFromPerson,
		// so values from the search override them where present.
		getPersonInfoPanel().selectDefaultNationality();
		getPersonInfoPanel().resetBirthDateSelection();
		getPersonInfoPanel().populateFromPerson(personDVO);
		getIdCardInfoPanel().displayData(selectedKisiKurumDVO.getKisiTumDVO());
		getIdentityInfoPanel().displayDvo(selectedKisiKurumDVO.getKisiTumDVO());
	}
	if (selectedRole != null)
	{
		getRoleComboBox().setSelectedItem(selectedRole);
	}
	this.getPersonInfoPanel().getComponentForFocus().requestFocus();
}

/**
 * The institution twin of showPersonFromSearch, driven by the institution search panel's listener;
 * the role is kept across clearFields in the same way.
 */
public void showInstitutionFromSearch(KurumDVO selectedKurumDVO)
{
	BirimRolDVO selectedRole = null;
	if (getRoleComboBox().getSelectedItem() != null)
	{
		selectedRole = (BirimRolDVO)getRoleComboBox().getSelectedItem();
	}
	if (selectedKurumDVO.getKisiKurumID() != null)
	{
		// Show Saved View
		setMode(ModeConstants.DETAIL.intValue());
		this.openParams.setAcilisMode(getMode());
		// showInstitutionRecord reads getKurumDVO, so the chosen institution is wrapped in a
		// KisiKurumBilgileriDVO.
		KisiKurumBilgileriDVO returnKurumDVO = new KisiKurumBilgileriDVO();
		returnKurumDVO.setKurumDVO(selectedKurumDVO);
		this.showInstitutionRecord(returnKurumDVO);
	}
	else
	{
		clearFields();
		this.buildInstitutionTabs(getOpenParams());
		setMode(ModeConstants.ADD.intValue());
		this.openParams.setAcilisMode(getMode());
		setIlkKisiKurumId((BigDecimal)null);
		this.setSelectedKisiKurum((KisiKurumBilgileriDVO)null);
		if (this.openParams.isIcraDairesiXMLVeriGirisiVarMi())
		{
			KisiKurumBilgileriDVO selectedInstitution = (KisiKurumBilgileriDVO)this.openParams.getIcraDairesiXMLVeriGirisiTarafList().getDVO(currentIndex);
			if (selectedInstitution.getAdresList() != null)
			{
				getAddressDetailPanel().setAdresListModel(new DVOList(selectedInstitution.getAdresList()));
			}
		}
		getInstitutionPartyPanel().setInstitution(selectedKurumDVO);
	}
	if (selectedRole != null)
	{
		getRoleComboBox().setSelectedItem(selectedRole);
	}
	this.getInstitutionPartyPanel().getComponentForFocus().requestFocus();
}

/**
 * Fills the institution tabs from a stored record. In DETAIL both ids are the institution's own;
 * in UPDATE, or when the screen opened in BROWSE, they come from the file party record; in ADD
 * they keep their earlier values.
 */
public void showInstitutionRecord(KisiKurumBilgileriDVO dvo)
{
	clearFields();
	if (getMode() == ModeConstants.DETAIL.intValue())
	{
		setIlkKisiKurumId(dvo.getKurumDVO().getKisiKurumID());
		setKisiKurumId(dvo.getKurumDVO().getKisiKurumID());
	}
	else if ((getMode() == ModeConstants.UPDATE.intValue()) || (getOpenParams().getAcilisMode() == ModeConstants.BROWSE.intValue()))
	{
		setIlkKisiKurumId(openParams.getDosyaKisiDVO().getIlkKisiKurumId());
		setKisiKurumId(openParams.getDosyaKisiDVO().getGuncelKisiKurumId());
	}
	this.setSelectedKisiKurum(dvo);
	this.buildInstitutionTabs(getOpenParams());
	getInstitutionPartyPanel().setInstitution(dvo.getKurumDVO());
	getAddressDetailPanel().loadKurumAdresleri(dvo.getKurumDVO(), getFileId());
	// The crime list request uses the first id, so it must follow the id setup above.
	getFileInfoPanel().requestSucList(dvo.getOrtakAd(), getFileId().getValue(), getIlkKisiKurumId());
}

/**
 * The person form of showInstitutionRecord. In UPDATE or BROWSE without a file party record, the
 * ids fall back to the person's own id, and roleMissing is set.
 */
public void showPersonRecord(KisiKurumBilgileriDVO dvo)
{
	clearFields();
	if (getMode() == ModeConstants.DETAIL.intValue())
	{
		setIlkKisiKurumId(dvo.getKisiTumDVO().getKisiKurumID());
		setKisiKurumId(dvo.getKisiTumDVO().getKisiKurumID());
	}
	else if ((getMode() == ModeConstants.UPDATE.intValue()) || (getOpenParams().getAcilisMode() == ModeConstants.BROWSE.intValue()))
	{
		if (openParams.getDosyaKisiDVO() != null)
		{
			setIlkKisiKurumId(openParams.getDosyaKisiDVO().getIlkKisiKurumId());
			setKisiKurumId(openParams.getDosyaKisiDVO().getGuncelKisiKurumId());
		}
		else
		{
			roleMissing = true;
			setIlkKisiKurumId(dvo.getKisiTumDVO().getKisiKurumID());
			setKisiKurumId(dvo.getKisiTumDVO().getKisiKurumID());
		}
	}
	this.setSelectedKisiKurum(dvo);
	this.buildPersonTabs(getOpenParams());
	getPersonInfoPanel().populateFromPerson(dvo.getKisiTumDVO());
	getIdCardInfoPanel().displayData(dvo.getKisiTumDVO());
	getIdentityInfoPanel().displayDvo(dvo.getKisiTumDVO());
	getLicenseInfoPanel().loadDvo(dvo.getKisiTumDVO());
	getSpouseInfoPanel().loadDvo(dvo.getKisiTumDVO());
	getOtherInfoDetailPanel().showDvo(dvo.getKisiTumDVO());
	// The address and crime requests take the file id, so getFileId must already be set, which the
	// constructor does.
	getAddressDetailPanel().loadKisiAdresleri(dvo.getKisiTumDVO(), getFileId());
	getFileInfoPanel().requestSucList(dvo.getOrtakAd(), getFileId().getValue(), getIlkKisiKurumId());

	getArrestInfoPanel().loadKisi(dvo.getKisiTumDVO(), getIlkKisiKurumId(), getFileId().getValue());

	// Adli Olgu Bilgileri
	getAdliOlguDetailPanel().requestAdliOlgu(openParams.getDosyaKisiDVO());

	// The mernis panel gets the file id value and the person's id, and may update only in DETAIL
	// or UPDATE; in ADD there is no stored person to refresh.
	if (getMode() == ModeConstants.DETAIL.intValue() || getMode() == ModeConstants.UPDATE.intValue())
	{
		KisiTumBilgileriDVO personDVO = dvo.getKisiTumDVO();
		getMernisPanel().setUyapKisiId(dosyaIDBigIntegerWrapper.getValue());
		getMernisPanel().setKisiNo(personDVO.getKisiKurumID());
		getMernisPanel().setUpdateEnabled(true);
	}
	else
	{
		getMernisPanel().setUpdateEnabled(false);
	}
}

/**
 * This fill method and the ones after it each hand one lookup list to the subpanel that owns the
 * matching combo; all run once from showTktQueryResult.
 */
private void fillMeslekList(DVOList liste)
{
	getPersonInfoPanel().setProfessionList(liste);
}

private void fillAdresTuruList(DVOList liste)
{
	getAddressDetailPanel().setAdresTuruList(liste);
}

private void fillOzurTuruList(DVOList liste)
{
	getPersonInfoPanel().setDisabilityList(liste);
}

private void fillPasaportTuruList(DVOList liste)
{
	getOtherInfoDetailPanel().fillPasaportTuruModel(liste);
}

private void fillSosyalGuvenlikList(DVOList liste)
{
	getOtherInfoDetailPanel().fillSosyalGuvenlikTipiModel(liste);
}

private void fillOgrenimList(DVOList liste)
{
	getPersonInfoPanel().setEducationList(liste);
}

private void fillVerilisNedeniList(DVOList liste)
{
	getIdCardInfoPanel().setReasonList(liste);
}

/**
 * Handles the lookup part of the first reply: each list goes to its subpanels, the child age limit
 * is stored, and the form is filled last.
 */
public void showTktQueryResult(TarafTKTSorguSonucDVO queryResult)
{
	DVOList adresTuruList = queryResult.getAdresTuruList();
	DVOList ozurTuruList = queryResult.getOzurTuruList();
	DVOList meslekList = queryResult.getMeslekList();
	DVOList pasaportTuruList = queryResult.getPasaportTuruList();
	DVOList sosyalGuvenlikTipiList = queryResult.getSosyalGuvenlikTipiList();
	DVOList ogrenimDurumuList = queryResult.getOgrenimDurumu();
	// Öğrenim durumu listesi sıralanıyor.
	Collections.sort(ogrenimDurumuList.getArrayList(), new ComparatorTGnlTktDVO());
	DVOList verilisNedeniList = queryResult.getVerilisNedeni();
	DVOList tumUyruklarList = queryResult.getTumUyruklarList();
	DVOList tumIllerList = queryResult.getTumIllerList();

	// Din Listesi
	DVOList dinListesi = queryResult.getDinListesi();
	// -----------------------------------------------------
	// Fill Details
	// -----------------------------------------------------
	fillMeslekList(meslekList);
	fillAdresTuruList(adresTuruList);
	fillOzurTuruList(ozurTuruList);
	fillPasaportTuruList(pasaportTuruList);
	fillSosyalGuvenlikList(sosyalGuvenlikTipiList);
	fillOgrenimList(ogrenimDurumuList);
	fillVerilisNedeniList(verilisNedeniList);
	fillUyrukItems(tumUyruklarList);
	fillDinList(dinListesi);
	// One province list serves five subpanels and is also kept in pendingPartyList.
	fillTargetLists(tumIllerList);
	childAgeLimit = queryResult.getCocukYasSiniri();
	// Runs last so that modes, tabs and record values are applied only after every combo has its
	// items.
	fillFromOpenParams(getOpenParams());
}

public void fillDinList(DVOList dinListesi)
{
	getPersonInfoPanel().setReligionList(dinListesi);
}

/**
 * Like the other lazy getters, it builds the component on the first call; if construction throws,
 * showError logs it and the getter returns whatever was assigned, which may be null.
 */
public UyapComboBox getRoleComboBox()
{
	if (roleComboBox == null)
	{
		try
		{
			roleComboBox = new UyapComboBox();
			roleComboBox.setName("UyapComboBox1");
			roleComboBox.setBounds(7, 536, 145, 27);
			roleComboBox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Every change of role, from the user or from code, runs the check that fills
					// the name for an unknown suspect.
					updateUnknownSuspectLabel();
				}
			});
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return roleComboBox;
}

private UyapLabel getSifatLabel()
{
	if (sifatLabel == null)
	{
		try
		{
			sifatLabel = new UyapLabel();
			sifatLabel.setName("UyapLabel1");
			sifatLabel.setText("* Dosyadaki Sıfatı");
			sifatLabel.setBounds(11, 513, 130, 18);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return sifatLabel;
}

private UyapPanel getPartyTypePanel()
{
	if (partyTypePanel == null)
	{
		try
		{
			partyTypePanel = new UyapPanel();
			partyTypePanel.setName("PanelBase1");
			partyTypePanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Taraf Türü ]"));
			partyTypePanel.setLayout(null);
			// The getter is called again while partyTypePanel is already assigned, so it returns
			// this same panel.
			getPartyTypePanel().add(getPersonRadio(), getPersonRadio().getName());
			getPartyTypePanel().add(getInstitutionRadio(), getInstitutionRadio().getName());
			partyTypePanel.setBounds(153, 519, 148, 44);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return partyTypePanel;
}

private UyapPanel getPartyPanel()
{
	if (partyPanel == null)
	{
		try
		{
			partyPanel = new UyapPanel();
			partyPanel.setName("PanelBase11");
			partyPanel.setLayout(null);
			getPartyPanel().add(getInstitutionPartyPanel(), getInstitutionPartyPanel().getName());
			partyPanel.setSize(950, 350);
			// The institution panel is given this screen as its owner panel.
			getInstitutionPartyPanel().setOwnerPanel(this);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return partyPanel;
}

private UyapPanel getNufusPanel()
{
	if (nufusPanel == null)
	{
		try
		{
			nufusPanel = new UyapPanel();
			nufusPanel.setName("PanelBase2");
			nufusPanel.setLayout(null);
			nufusPanel.add(getIdentityInfoPanel(), null);
			nufusPanel.add(getIdCardInfoPanel(), null);
			nufusPanel.setSize(950, 350);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return nufusPanel;
}

/**
 * Each tab wrapper hosts one subpanel at a fixed position in a null-layout panel. Both tab
 * builders reuse these same instances, so entered data stays in them until clearFields runs, and
 * the address and crime tabs are shared by the person and institution layouts.
 */
private UyapPanel getLicensePanel()
{
	if (licensePanel == null)
	{
		try
		{
			licensePanel = new UyapPanel();
			licensePanel.setName("PanelBase3");
			licensePanel.setLayout(null);
			getLicensePanel().add(getLicenseInfoPanel(), getLicenseInfoPanel().getName());
			licensePanel.setSize(950, 350);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return licensePanel;
}

private UyapPanel getAddressPanel()
{
	if (addressPanel == null)
	{
		try
		{
			addressPanel = new UyapPanel();
			addressPanel.setName("PanelBase4");
			addressPanel.setLayout(null);
			getAddressPanel().add(getAddressDetailPanel(), getAddressDetailPanel().getName());
			addressPanel.setSize(950, 350);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return addressPanel;
}

private UyapPanel getSpousePanel()
{
	if (spousePanel == null)
	{
		try
		{
			spousePanel = new UyapPanel();
			spousePanel.setName("PanelBase5");
			spousePanel.setLayout(null);
			getSpousePanel().add(getSpouseInfoPanel(), getSpouseInfoPanel().getName());
			spousePanel.setSize(950, 350);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return spousePanel;
}

private UyapPanel getCrimePanel()
{
	if (crimePanel == null)
	{
		try
		{
			crimePanel = new UyapPanel();
			crimePanel.setName("PanelBase6");
			crimePanel.setLayout(null);
			getCrimePanel().add(getFileInfoPanel(), getFileInfoPanel().getName());
			crimePanel.setSize(950, 350);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return crimePanel;
}

private UyapPanel getOtherPanel()
{
	if (otherPanel == null)
	{
		try
		{
			otherPanel = new UyapPanel();
			otherPanel.setName("PanelBase7");
			otherPanel.setLayout(null);
			getOtherPanel().add(getOtherInfoDetailPanel(), getOtherInfoDetailPanel().getName());
			otherPanel.setSize(950, 350);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return otherPanel;
}

private UyapPanel getIdentityPanel()
{
	if (identityPanel == null)
	{
		try
		{
			identityPanel = new UyapPanel();
			identityPanel.setName("PanelBase9");
			identityPanel.setLayout(null);
			getIdentityPanel().add(getPersonInfoPanel(), getPersonInfoPanel().getName());
			identityPanel.setSize(959, 350);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return identityPanel;
}

/**
 * Rebuilds the person tabs from the flags in param. Clearing the search flags sends kapat down its
 * unsaved-changes path instead of the search panel checks.
 */
private void buildPersonTabs(TarafEkraniAcmaParametreleriDVO param)
{
	personSearchOpen = false;
	institutionSearchOpen = false;

	if (tabbedPane.getTabCount() != 0)
	{
		tabbedPane.removeAll();
	}
	// tabIndex grows only for tabs that are shown, while each mnemonic keeps its label digit; with
	// Nüfus off, the address tab sits at index 1 yet answers to mnemonic 3.
	int tabIndex = 0;
	if (param.isKimlikBilgileriPaneli())
	{
		tabbedPane.insertTab("Kimlik Ana Bilgileri (1)", null, getIdentityPanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '1');
		tabIndex++;
	}
	if (param.isNufusBilgileri())
	{
		tabbedPane.insertTab("Nüfus Bilgileri (2)", null, getNufusPanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '2');
		tabIndex++;
	}
	if (param.isAdresBilgileri())
	{
		tabbedPane.insertTab("Kayıtlı Adres Bilgileri (3)", null, getAddressPanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '3');
		tabIndex++;
	}
	if (param.isEhliyetBilgileri())
	{
		tabbedPane.insertTab("Ehliyet Bilgileri (4)", null, getLicensePanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '4');
		tabIndex++;
	}
	if (param.isEsgalBilgileri())
	{
		tabbedPane.insertTab("Eşgal Bilgileri (5)", null, getSpousePanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '5');
		tabIndex++;
	}
	if (param.isSucBilgileri())
	{
		tabbedPane.insertTab("Sanık Suç Bilgileri (6)", null, getCrimePanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '6');
		tabIndex++;
	}
	if (param.isDigerBilgiler())
	{
		tabbedPane.insertTab("Diğer Bilgiler (7)", null, getOtherPanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '7');
		tabIndex++;
	}
	if (param.isTevkifGozetimBilgileri())
	{
		tabbedPane.insertTab("Sanık Gözetim ve Salıverme Bilgileri (8)", null, getCustodyPanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '8');
		tabIndex++;
	}
	// Adli Olgu Bilgileri Paneli
	if (param.isAdliOlguBilgileri())
	{
		tabbedPane.insertTab("Adli Olgu Bilgileri (9)", null, getAdliOlguTabPanel(), null, tabIndex);
		tabbedPane.setMnemonicAt(tabIndex, '9');
		tabIndex++;
	}
	// JTabbedPane rejects index 0 when it has no tabs, so param must enable at least one tab.
	tabbedPane.setSelectedIndex(0);
	// A new focus manager is set after each tab rebuild, so focus order follows the tabs now
	// shown.
	setFocusManager(new UyapFocusManager(this));
	getPersonInfoPanel().getComponentForFocus().requestFocus();
}

/**
 * Builds the institution tabs, with up to three of them and no mnemonics; the search flags are
 * cleared as in buildPersonTabs.
 */
private void buildInstitutionTabs(TarafEkraniAcmaParametreleriDVO param)
{
	personSearchOpen = false;
	institutionSearchOpen = false;

	int tabIndex = 0;
	if (tabbedPane.getTabCount() != 0)
	{
		tabbedPane.removeAll();
	}
	if (param.isKurumBilgileriPaneli())
	{
		tabbedPane.insertTab("Kurum Ana Bilgileri", null, getPartyPanel(), null, tabIndex);
		tabIndex++;
	}
	if (param.isAdresBilgileri())
	{
		tabbedPane.insertTab("Kayıtlı Adres Bilgileri", null, getAddressPanel(), null, tabIndex);
		tabIndex++;
	}
	if (param.isSucBilgileri())
	{
		tabbedPane.insertTab("Sanık Suç Bilgileri", null, getCrimePanel(), null, tabIndex);
		tabIndex++;
	}
	// For the unit types 0918, 0919 and 0917, the document and delete buttons are hidden; this
	// happens only when the institution tabs are built.
	hideRestrictedButtons();

	tabbedPane.setSelectedIndex(0);
	setFocusManager(new UyapFocusManager(this));
	getInstitutionPartyPanel().getComponentForFocus().requestFocus();
}

/**
 * Shows the person or the institution search tab, according to openParams, and sets the search
 * flags to match; with any other kind, no tab is added and the flags keep their values.
 */
private void buildSearchTabs()
{
	int i = 0;
	if (tabbedPane.getTabCount() != 0)
	{
		tabbedPane.removeAll();
	}
	if (openParams.getKisi_Or_Kurum() == KisiKurumTuru.KISI.intValue())
	{
		tabbedPane.insertTab("Kişi Arama Bilgileri", null, getPersonSearchPanel(), null, i);
		i++;
		personSearchOpen = true;
		institutionSearchOpen = false;
		getPersonSearchPanel().getComponentForFocus().requestFocus();
	}
	else
	{
		if (openParams.getKisi_Or_Kurum() == KisiKurumTuru.KURUM.intValue())
		{
			tabbedPane.insertTab("Kurum Arama Bilgileri", null, getInstitutionSearchPanel(), null, i);
			i++;
			personSearchOpen = false;
			institutionSearchOpen = true;
			getInstitutionSearchPanel().getComponentForFocus().requestFocus();
		}
	}

	// Icra dairesi XML girisinde siradaki taraf arama paneline aktarilir
	DVOList icraDairesiXMLParamList = openParams.getIcraDairesiXMLVeriGirisiTarafList();
	if (openParams.isIcraDairesiXMLVeriGirisiVarMi() == true && icraDairesiXMLParamList != null && icraDairesiXMLParamList.getSize() != 0)
	{
		// The size check keeps getDVO within range; with three XML entries and currentIndex 3, all
		// three are done and nothing is pre-filled.
		if (icraDairesiXMLParamList.getSize() != currentIndex)
		{
			KisiKurumBilgileriDVO selectedPerson = (KisiKurumBilgileriDVO)openParams.getIcraDairesiXMLVeriGirisiTarafList().getDVO(currentIndex);
			getPersonSearchPanel().setDirectSearch(true);
			getInstitutionSearchPanel().setRetryAccepted(true);
			if (selectedPerson.getTuru().intValue() == KisiKurumTuru.KISI.intValue())
			{
				getPersonSearchPanel().setKisiTumBilgileri(selectedPerson.getKisiTumDVO());
			}
			else if (selectedPerson.getTuru().intValue() == KisiKurumTuru.KURUM.intValue())
			{
				getInstitutionSearchPanel().fillForm(selectedPerson.getKurumDVO());
			}
		}
	}

	// Once the XML index has moved past the last entry, every call here ends in closeUyapPanel.
	// Without XML entry the index stays 0 and the panel stays open for further inserts.
	if (currentIndex != 0 && (icraDairesiXMLParamList == null || currentIndex >= icraDairesiXMLParamList.getSize()))
	{
		closeUyapPanel();
	}
	setFocusManager(new UyapFocusManager(this));
}

/**
 * Runs after each successful save reply. The index is advanced before buildSearchTabs, so the next
 * XML entry is pre-filled or, past the last one, the screen closes.
 */
public void onSaveComplete()
{
	if (openParams.isIcraDairesiXMLVeriGirisiVarMi())
	{
		currentIndex++;
	}
	if (openParams.isMultipleInsert())
	{
		buildSearchTabs();
	}
	// For a single insert, save is disabled so the same form cannot be sent again; close stays
	// available.
	if (!getOpenParams().isMultipleInsert())
	{
		getSaveButton().setUyapEnabled(false);
	}

	getCloseButton().setUyapEnabled(true);
}

/**
 * Runs only on a user click, since setSelected in code fires no action. It rewrites the kind in
 * openParams and replaces the current tabs with the matching search tab.
 */
public void onPersonRadioSelected()
{
	if (personRadio.isSelected())
	{
		openParams.setKisi_Or_Kurum(KisiKurumTuru.KISI);
		buildSearchTabs();
	}
}

public void onInstitutionRadioSelected()
{
	if (institutionRadio.isSelected())
	{
		openParams.setKisi_Or_Kurum(KisiKurumTuru.KURUM);
		buildSearchTabs();
	}
}

private UyapRadioButton getPersonRadio()
{
	if (personRadio == null)
	{
		try
		{
			personRadio = new UyapRadioButton();
			personRadio.setName("UyapRadioButton1");
			personRadio.setText("Şahıs");
			personRadio.setBounds(7, 19, 60, 24);
			personRadio.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					onPersonRadioSelected();
				}
			});
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return personRadio;
}

private UyapRadioButton getInstitutionRadio()
{
	if (institutionRadio == null)
	{
		try
		{
			institutionRadio = new UyapRadioButton();
			institutionRadio.setName("UyapRadioButton2");
			institutionRadio.setText("Kurum");
			institutionRadio.setBounds(68, 20, 79, 24);
			institutionRadio.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					onInstitutionRadioSelected();
				}
			});
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return institutionRadio;
}

private JScrollPane getListScrollPane()
{
	if (listScrollPane == null)
	{
		try
		{
			listScrollPane = new JScrollPane();
			listScrollPane.setViewportView(getPartyTable());
			listScrollPane.setName("JScrollPane1");
			// The border title depends on whether the session unit is an adli olgu unit.
			if (GuiHelper.isAdliOlguBirimi())
			{
				listScrollPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Dosya Adli Olgu Listesi ]"));
			}
			else
			{
				listScrollPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Dosya Taraf Listesi ]"));
			}
			listScrollPane.setBounds(5, 408, 987, 102);
			listScrollPane.setRowHeaderView(new RowHeaderView(getPartyTable(), listScrollPane));
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return listScrollPane;
}

private TRF_00105 getInstitutionPartyPanel()
{
	if (institutionPartyPanel == null)
	{
		try
		{
			institutionPartyPanel = new TRF_00105();
			institutionPartyPanel.setSize(428, 223);
			institutionPartyPanel.setName("pnltrf1");
			institutionPartyPanel.setLocation(269, 51);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return institutionPartyPanel;
}

private TRF_001010 getIdentityInfoPanel()
{
	if (identityInfoPanel == null)
	{
		try
		{
			identityInfoPanel = new TRF_001010();
			identityInfoPanel.setBounds(40, 6, 431, 332);
			identityInfoPanel.setName("TRF_0010101");
			identityInfoPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Nüfus Bilgileri ]"));
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return identityInfoPanel;
}

private TRF_0010101 getIdCardInfoPanel()
{
	if (idCardInfoPanel == null)
	{
		try
		{
			idCardInfoPanel = new TRF_0010101();
			idCardInfoPanel.setBounds(476, 6, 431, 332);
			idCardInfoPanel.setName("TRF_00101011");
			idCardInfoPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Nüfus Cüzdanı Bilgileri ]"));
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return idCardInfoPanel;
}

private TRF_001015 getOtherInfoDetailPanel()
{
	if (otherInfoDetailPanel == null)
	{
		try
		{
			otherInfoDetailPanel = new TRF_001015();
			otherInfoDetailPanel.setSize(715, 222);
			otherInfoDetailPanel.setName("TRF_0010151");
			otherInfoDetailPanel.setLocation(111, 48);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return otherInfoDetailPanel;
}

private TRF_001016 getSpouseInfoPanel()
{
	if (spouseInfoPanel == null)
	{
		try
		{
			spouseInfoPanel = new TRF_001016();
			spouseInfoPanel.setSize(365, 252);
			spouseInfoPanel.setName("TRF_0010161");
			spouseInfoPanel.setLocation(278, 31);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return spouseInfoPanel;
}

private TRF_001017 getLicenseInfoPanel()
{
	if (licenseInfoPanel == null)
	{
		try
		{
			licenseInfoPanel = new TRF_001017();
			licenseInfoPanel.setSize(333, 188);
			licenseInfoPanel.setName("TRF_0010171");
			licenseInfoPanel.setLocation(312, 67);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return licenseInfoPanel;
}

private TRF_001020 getFileInfoPanel()
{
	if (fileInfoPanel == null)
	{
		try
		{
			fileInfoPanel = new TRF_001020();
			fileInfoPanel.setName("TRF_0010201");
			fileInfoPanel.setBounds(42, 5, 863, 327);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}

	return fileInfoPanel;
}

private TRF_001021 getPersonInfoPanel()
{
	if (personInfoPanel == null)
	{
		try
		{
			personInfoPanel = new TRF_001021();
			personInfoPanel.setSize(656, 335);
			personInfoPanel.setName("TRF_0010211");
			personInfoPanel.setLocation(129, 4);
			// The nationality helper fires the list of chosen UyrukDVO entries, and the listener
			// decides from it whether the birth place field in the identity panel is shown.
			personInfoPanel.getNationalityHelper().addUyapEventListener(new UyapEventListener()
			{
				public void uyapEventReceived(UyapEvent m)
				{
					ArrayList uyrukList = (ArrayList)m.getSource();

					int initVal = UyrukKodlari.VARSAYILAN_UYRUK;
					boolean exist = false;
					// exist becomes true when any entry has the default nationality code.
					for (int i = 0; i < uyrukList.size(); i++)
					{
						UyrukDVO uyrukDVO = (UyrukDVO)uyrukList.get(i);
						if (uyrukDVO.getUyruk() == initVal)
						{
							exist = true;
							break;
						}
					}
					// Dogum yeri alani yalnizca varsayilan uyruk disinda bir uyruk varsa gosterilir
					if (uyrukList == null || uyrukList.size() == 0)
					{
						getIdentityInfoPanel().setBirthPlaceVisible(false);
					}
					else
					{
						// Examples: [default] hides the field, while [default, other] or [other]
						// shows it.
						if (uyrukList != null && uyrukList.size() == 1 && exist == true)
						{
							getIdentityInfoPanel().setBirthPlaceVisible(false);
						}
						else
						{
							getIdentityInfoPanel().setBirthPlaceVisible(true);
						}
					}
				}
			});
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return personInfoPanel;
}

private TRF_001011 getAddressDetailPanel()
{
	if (addressDetailPanel == null)
	{
		try
		{
			addressDetailPanel = new TRF_001011();
			addressDetailPanel.setSize(920, 335);
			addressDetailPanel.setName("trf1011");
			addressDetailPanel.setLocation(5, 4);
		}
		catch (Throwable e)
		{
			showError(e);
		}
	}
	return addressDetailPanel;
}

/**
 * Used by every lazy getter's catch block: the exception goes to the class logger and to standard
 * error, and the getter carries on.
 */
private void showError(Throwable exception)
{
	this.getMylogger().log((Object)exception);
	exception.printStackTrace();
}

public void fillTargetLists(DVOList viewer)
{
	getPersonInfoPanel().onDvoListSet(viewer);
	getIdentityInfoPanel().loadCityList(viewer);
	getIdCardInfoPanel().loadProvinces(viewer);
	getAddressDetailPanel().updateCezaIlIlce(viewer);
	getLicenseInfoPanel().setIlList(viewer);
	setPendingPartyList(viewer);
}

/**
 * Also kept in pendingCriminalList; the default nationality is selected only in ADD mode, so
 * stored records keep their own value.
 */
public void fillUyrukItems(DVOList v)
{
	setPendingCriminalList(v);
	getPersonInfoPanel().setUyrukDvoList(v);
	if (getMode() == ModeConstants.ADD.intValue())
	{
		getPersonInfoPanel().selectDefaultNationality();
	}
}

/**
 * Fills the role combo. allRoles picks the roles that openParams lists for after the first save;
 * otherwise the roles that openParams lists to show are used, or, when that list is empty, the
 * server's list. In each case the file party's role is preselected, and when several entries share
 * that id the last one wins.
 */
public void setRoleItems(DVOList liste, boolean allRoles)
{
	if (allRoles)
	{
		// When allRoles is set and that list is empty, the combo keeps its current model and liste
		// is not used.
		if (getOpenParams().getIlkKayittanSonraGosterilecekTarafRolleri().size() != 0)
		{
			ComboListModel model = new ComboListModel(new DVOList(getOpenParams().getIlkKayittanSonraGosterilecekTarafRolleri()).getIterator(), true, true, rowLimit);
			getRoleComboBox().setModel(model);
			if (getOpenParams().getDosyaKisiDVO().getTarafRolu() != null)
			{
				int s = getOpenParams().getDosyaKisiDVO().getTarafRolu().intValue();
				for (int i = 0; i < getOpenParams().getIlkKayittanSonraGosterilecekTarafRolleri().size(); i++)
				{
					if (((BirimRolDVO)getOpenParams().getIlkKayittanSonraGosterilecekTarafRolleri().get(i)).getRolID().intValue() == s)
					{
						getRoleComboBox().setSelectedItem(getOpenParams().getIlkKayittanSonraGosterilecekTarafRolleri().get(i));
					}
				}
			}
		}
	}
	else
	{
		if (getOpenParams().getGosterilecekTarafRolleri().size() != 0)
		{
			ComboListModel model = new ComboListModel(new DVOList(getOpenParams().getGosterilecekTarafRolleri()).getIterator(), true, true, rowLimit);
			getRoleComboBox().setModel(model);
			if (getOpenParams().getDosyaKisiDVO().getTarafRolu() != null)
			{
				int s = getOpenParams().getDosyaKisiDVO().getTarafRolu().intValue();
				for (int i = 0; i < getOpenParams().getGosterilecekTarafRolleri().size(); i++)
				{
					if (((BirimRolDVO)getOpenParams().getGosterilecekTarafRolleri().get(i)).getRolID().intValue() == s)
					{
						getRoleComboBox().setSelectedItem(getOpenParams().getGosterilecekTarafRolleri().get(i));
					}
				}
			}
		}
		else if ((liste != null) && (liste.getSize() != 0))
		{
			ArrayList arrayList = liste.getArrayList();
			ComboListModel model = new ComboListModel(new DVOList(arrayList).getIterator(), true, true, rowLimit);
			getRoleComboBox().setModel(model);
			if (getOpenParams().getDosyaKisiDVO().getTarafRolu() != null)
			{
				int s = getOpenParams().getDosyaKisiDVO().getTarafRolu().intValue();
				for (int i = 0; i < arrayList.size(); i++)
				{
					if (((BirimRolDVO)arrayList.get(i)).getRolID().intValue() == s)
					{
						getRoleComboBox().setSelectedItem(arrayList.get(i));
					}
				}
			}
		}
	}
	// -----------------------------------------------------------
	// "Please Select" Field Choice
	// -----------------------------------------------------------
	if ((getRoleComboBox().getItemCount() > 2))
	{
		getRoleComboBox().setSelectedIndex(-1);
	}
	else
	{
		if (getRoleComboBox().getItemCount() == 2)
		{
			getRoleComboBox().setSelectedIndex(1);
		}
	}
}

/**
 * Builds the request for loadPartyListFromServer: this file's id, status E, and lawyer information
 * requested.
 */
public DosyaKisiDosyaSucDVO buildDosyaKisiSucDvo()
{
	DosyaKisiDosyaSucDVO dvo = new DosyaKisiDosyaSucDVO();
	dvo.setDosyaId(openParams.getDosyaKisiDVO().getDosyaId());
	dvo.setDosyaDurumu("E");
	dvo.setVekilBilgisiIsteniyor(true);
	return dvo;
}

/**
 * Dispatches every server reply by its callback name, and close is re-enabled on each one. res[0]
 * is an ErrorDVO on failure; otherwise each callback reads the positions its request set up.
 */
public void processResult(String callBack, Object[] res)
{
	getCloseButton().setUyapEnabled(true);

	if (res[0] instanceof ErrorDVO)
	{
		// Error YRG_TRF_10026 stops handling at once; for kisigunle the TC field is first reset to
		// the number stored in openParams, so the rejected value is not left in it.
		if (((ErrorDVO)res[0]).getErrorCode().equals("YRG_TRF_10026"))
		{
			if (callBack.equals("kisigunle"))
			{
				getPersonInfoPanel().setTcId(openParams.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo());
			}

			UyapMessageDialog.showError((ErrorDVO)res[0]);
			return;
		}
		else if (callBack.equals("tarafsil") && ((ErrorDVO)res[0]).getErrorCode().equals("UYG_GNL_10008"))
		{
			ArrayList liste = getPartyTable().getRowObjects();
			selectMatchingParty(liste);
			if (liste.size() == 0)
			{
				getDeleteButton().setUyapEnabled(false);
			}
		}
		ErrorDVO error = (ErrorDVO)res[0];

		// An error reply to an update still counts the record as saved: the tabs are hidden, the
		// list grows to fill the screen, and the party's row is replaced with the form data before
		// clearFields erases it.
		if (callBack.equals("kisigunle"))
		{
			recordSaved = true;
			getSaveButton().setUyapEnabled(false);
			this.tabbedPane.setVisible(false);
			getListScrollPane().setBounds(5, 6, 966, 366);
			DosyaKisiDVO dosyaKisiDvo = getOpenParams().getDosyaKisiDVO();
			removePartyByIlkKisiKurum(dosyaKisiDvo.getIlkKisiKurumId());
			addPersonToList(collectPersonData(), dosyaKisiDvo);
			ArrayList liste = getPartyTable().getRowObjects();
			selectMatchingParty(liste);
			clearFields();
		}
		else if (callBack.equals("kurumgunle"))
		{
			recordSaved = true;
			getSaveButton().setUyapEnabled(false);
			this.tabbedPane.setVisible(false);
			getListScrollPane().setBounds(5, 6, 966, 366);
			DosyaKisiDVO dosyaKisiDvo = getOpenParams().getDosyaKisiDVO();
			removePartyByIlkKisiKurum(dosyaKisiDvo.getIlkKisiKurumId());
			addInstitutionToList(collectInstitutionData(), dosyaKisiDvo);
			ArrayList liste = getPartyTable().getRowObjects();
			selectMatchingParty(liste);
			clearFields();
		}
		// Every error except YRG_TRF_10016 is shown to the user.
		if (!error.getErrorCode().equals("YRG_TRF_10016"))
		{
			UyapMessageDialog.showError(error);
		}
	}
	else
	{
		if (callBack.equals("tktokudosyataraflistesigetir"))
		{
			// The file must be stored before showTktQueryResult, because fillFromOpenParams reads
			// its dates and status; res[1] is the party list.
			fileDvo = (GenelDosyaDVO)res[2];
			showTktQueryResult((TarafTKTSorguSonucDVO)res[0]);
			setPartyListItems(((DVOList)res[1]).getArrayList());
			// The snapshot is taken after the form and the list are filled.
			saveSnap();
		}
		else if (callBack.equals("tarafrolgetir"))
		{
			setRoleItems((DVOList)res[0], false);
		}
		else if (callBack.equals("kisikaydet"))
		{
			recordSaved = true;
			// res[0] is the new file party record; collectPersonData must run before clearFields,
			// because it reads the form.
			DosyaKisiDVO dosyaKisiDvo = (DosyaKisiDVO)res[0];
			// After the first save, the combo switches to the roles openParams lists for later
			// entries.
			setRoleItems(new DVOList(), true);
			KisiTumBilgileriDVO person = collectPersonData();
			addPersonToList(person, dosyaKisiDvo);
			clearFields();
			getAddressDetailPanel().clearAdresForm();
			onSaveComplete();
			if (GuiHelper.isAdliOlguBirimi())
			{
				UyapMessageDialog.showMessage("Adli Olgu Bilgileri Kaydetme İşlemi Başarı İle Tamamlandı");
			}
			else
			{
				// Success is reported through showError with code YRG_TRF_10003, except in adli
				// olgu units, which get a plain message.
				UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10003"));
			}
		}
		else if (callBack.equals("kurumkaydet"))
		{
			recordSaved = true;
			DosyaKisiDVO dosyaKisiDvo = (DosyaKisiDVO)res[0];
			addInstitutionToList(collectInstitutionData(), dosyaKisiDvo);
			clearFields();
			getAddressDetailPanel().clearAdresForm();
			onSaveComplete();
			UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10003"));
		}
		else if (callBack.equals("dosyayatarafekle"))
		{
			recordSaved = true;
			DosyaKisiDVO dosyaKisiDvo = (DosyaKisiDVO)res[0];
			setRoleItems(new DVOList(), true);
			// A row is added only when the person radio is still selected; the mode goes back to
			// ADD for the next entry.
			if (getPersonRadio().isSelected())
			{
				KisiTumBilgileriDVO person = collectPersonData();
				addPersonToList(person, dosyaKisiDvo);
			}
			clearFields();
			getAddressDetailPanel().clearAdresForm();
			setMode(ModeConstants.ADD.intValue());
			onSaveComplete();
			if (GuiHelper.isAdliOlguBirimi())
			{
				UyapMessageDialog.showMessage("Adli Olgu Bilgileri Kaydetme İşlemi Başarı İle Tamamlandı");
			}
			else
			{
				UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10003"));
			}
		}
		else if (callBack.equals("dosyakurumtarafekle"))
		{
			recordSaved = true;
			DosyaKisiDVO dosyaKisiDvo = (DosyaKisiDVO)res[0];
			if (getInstitutionRadio().isSelected())
			{
				addInstitutionToList(collectInstitutionData(), dosyaKisiDvo);
			}
			clearFields();
			getAddressDetailPanel().clearAdresForm();
			// Here onSaveComplete runs before the mode returns to ADD, the reverse of the person
			// branch.
			onSaveComplete();
			setMode(ModeConstants.ADD.intValue());
			UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10003"));
		}
		else if (callBack.equals("getdosyataraflistesi"))
		{
			getCloseButton().setUyapEnabled(true);

			setPartyListItems((((DVOList)res[0]).getArrayList()));
		}
	}
}

/**
 * A null list is ignored; an empty one leaves delete disabled, because loadPartyList enables it
 * first.
 */
public void setPartyListItems(ArrayList liste)
{
	if (liste != null)
	{
		loadPartyList(liste);
		if (liste.size() == 0)
		{
			getDeleteButton().setUyapEnabled(false);
		}
	}
}

/**
 * Highlights the first row whose party id equals the id in openParams' stored person or
 * institution, so openParams must carry that DVO. The row ids are first ids, as set by the add
 * methods; with no match, the earlier highlight stays.
 */
private void selectMatchingParty(ArrayList liste)
{
	BigDecimal selectedKisiKurumId = openParams.getKisiKurumBilgileriDVO().getKisiKurumId();

	for (int i = 0; i < liste.size(); i++)
	{
		DosyaKisiliTarafListesiDVO partyDvo = (DosyaKisiliTarafListesiDVO)liste.get(i);
		if (partyDvo.getKisiKurumBilgileriDVO().getKisiKurumId().equals(selectedKisiKurumId))
		{
			ArrayList highlights = new ArrayList();
			highlights.add(new Integer(i));
			tableRenderer.setHighlightedRows(highlights);
			break;
		}
	}
}

/**
 * Rebuilds the table: a party of type KISI becomes a person row, and any other type an institution
 * row. Any exception stops the loop silently, keeping the rows added so far; the highlight is
 * applied only when the screen opened in UPDATE or BROWSE.
 */
public void loadPartyList(ArrayList list)
{
	getDeleteButton().setUyapEnabled(true);
	partyTableModel.clearRows();
	int i = 0;
	try
	{
		for (; i < list.size(); i++)
		{
			DosyaSucVekilBilgiliTarafDVO partyDvo = (DosyaSucVekilBilgiliTarafDVO)list.get(i);
			if (partyDvo.getKisiKurumBilgileriDVO().getTuru().equals(KisiKurumTuru.KISI))
			{
				addPersonToPartyTable(partyDvo);
			}
			else
			{
				addInstitutionToPartyTable(partyDvo);
			}
		}
		if (openParams.getAcilisMode() != ModeConstants.UPDATE.intValue() && openParams.getAcilisMode() != ModeConstants.BROWSE.intValue())
		{
			return;
		}
		selectMatchingParty(getPartyTable().getRowObjects());
		return;
	}
	catch (Exception p)
	{
	}
}

/**
 * Turns one server party into a table row. The row's party id is the first id from DosyaKisiDVO
 * rather than the person's own id, which is what selectMatchingParty and the delete button
 * compare; rows lacking either DVO are skipped.
 */
public void addPersonToPartyTable(DosyaSucVekilBilgiliTarafDVO partyDvo)
{
	if ((partyDvo.getKisiKurumBilgileriDVO().getKisiTumDVO() != null) && (partyDvo.getDosyaKisiDVO() != null))
	{
		DosyaKisiliTarafListesiDVO parties = new DosyaKisiliTarafListesiDVO();
		KisiKurumBilgileriDVO parent = new KisiKurumBilgileriDVO();
		StringBuffer buf = new StringBuffer();

		parent.setKisiTumDVO(partyDvo.getKisiKurumBilgileriDVO().getKisiTumDVO());
		parent.setTuru(partyDvo.getKisiKurumBilgileriDVO().getTuru());

		// Display name is first name, a space, then surname; with first name A and surname B the
		// cell reads "A B", and a null part is appended as the text null.
		buf.append(partyDvo.getKisiKurumBilgileriDVO().getKisiTumDVO().getAdi()).append(" ").append(partyDvo.getKisiKurumBilgileriDVO().getKisiTumDVO().getSoyadi());
		parent.setOrtakAd(buf.toString());
		parties.setKisiKurumBilgileriDVO(parent);
		parties.setDosyaKisiDVO(partyDvo.getDosyaKisiDVO());
		parent.setKisiKurumId(partyDvo.getDosyaKisiDVO().getIlkKisiKurumId());
		ArrayList list = new ArrayList();
		list.add(parties);
		try
		{
			// The adapter class, loaded by name, maps the row DVO to table columns; if loading
			// fails, only a stack trace is printed and the row is not added.
			partyTableModel.addRows(list, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyadakiTarafListesiAdapter"));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}

/**
 * Institution twin of addPersonToPartyTable; the type is forced to KURUM, and the display name is
 * the institution name.
 */
public void addInstitutionToPartyTable(DosyaSucVekilBilgiliTarafDVO partyDvo)
{
	if ((partyDvo.getKisiKurumBilgileriDVO().getKurumDVO() != null) && (partyDvo.getDosyaKisiDVO() != null))
	{
		DosyaKisiliTarafListesiDVO parties = new DosyaKisiliTarafListesiDVO();
		KisiKurumBilgileriDVO parent = new KisiKurumBilgileriDVO();

		parent.setKurumDVO(partyDvo.getKisiKurumBilgileriDVO().getKurumDVO());
		parent.setTuru(KisiKurumTuru.KURUM);
		parent.setOrtakAd(partyDvo.getKisiKurumBilgileriDVO().getKurumDVO().getKurumAdi());
		parent.setKisiKurumId(partyDvo.getDosyaKisiDVO().getIlkKisiKurumId());
		parties.setKisiKurumBilgileriDVO(parent);
		parties.setDosyaKisiDVO(partyDvo.getDosyaKisiDVO());
		ArrayList list = new ArrayList();
		list.add(parties);
		try
		{
			partyTableModel.addRows(list, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyadakiTarafListesiAdapter"));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}

/**
 * Each panel writes its fields into the DVO and returns it for the next one, so the result
 * reflects the form at call time; callers must use it before clearFields.
 */
public KisiTumBilgileriDVO collectPersonData()
{
	KisiTumBilgileriDVO person = new KisiTumBilgileriDVO();
	person = getPersonInfoPanel().collectPersonData(person);
	person = getIdCardInfoPanel().collectData(person);
	person = getIdentityInfoPanel().populateDvo(person);
	person = getLicenseInfoPanel().fillDvo(person);
	person = getSpouseInfoPanel().fillDvo(person);
	person = getOtherInfoDetailPanel().fillDvo(person);
	return person;
}

public KurumDVO collectInstitutionData()
{
	return getInstitutionPartyPanel().buildInstitutionDVO();
}

/**
 * Yeni eklenen ya da guncellenen adresleri dondurur.
 */
public ArrayList getChangedAddresses()
{
	ArrayList result = getAddressDetailPanel().getAdresTable().getRowObjects();
	ArrayList returnList = new ArrayList();
	for (int i = 0; i < result.size(); i++)
	{
		AdresFlagHolder flag = (AdresFlagHolder)result.get(i);
		AdresDVO adresi = flag.getAdres();
		// A row counts as changed when its selection flag is set or its address is marked as
		// updated.
		if (flag.isSelected() || adresi.isGuncellendiMi())
		{
			returnList.add(adresi);
		}
	}
	return returnList;
}

public ArrayList getCrimeRecords()
{
	return getFileInfoPanel().buildSevkSucList();
}

public ArrayList getPendingCrimes()
{
	return getFileInfoPanel().getSelectedSucs();
}

/**
 * Builds the file party record sent with saves. The role is set only when one is selected, and the
 * first id and the file party id are sent only in DETAIL or UPDATE; each call returns a new
 * object.
 */
public SafahatDosyaKisiDVO buildSafahatDosyaKisi()
{
	SafahatDosyaKisiDVO kisi3 = new SafahatDosyaKisiDVO();
	SafahatDVO safahat = new SafahatDVO();
	safahat.setDosyaId(getFileId().getValue());
	safahat.setAciklama("");

	if (getOpenParams().getGGEvrakID() != null)
	{
		safahat.setGgEvrakId(getOpenParams().getGGEvrakID());
	}
	BirimRolDVO role = null;

	if (getRoleComboBox().getSelectedIndex() != -1)
	{
		kisi3.setTarafRolu(((BirimRolDVO)getRoleComboBox().getSelectedItem()).getRolID());
	}
	if (getSelectedKisiKurum() != null)
	{
		if ((getMode() == ModeConstants.DETAIL.intValue()) || (getMode() == ModeConstants.UPDATE.intValue()))
			kisi3.setIlkKisiKurumId(getIlkKisiKurumId());
	}
	if (getOpenParams().getDosyaKisiDVO() != null)
	{
		if ((getMode() == ModeConstants.DETAIL.intValue()) || (getMode() == ModeConstants.UPDATE.intValue()))
			kisi3.setDosyaKisiId(getOpenParams().getDosyaKisiDVO().getDosyaKisiId());
	}
	if (personRadio.isSelected())
		kisi3.setKisiKurumTur(KisiKurumTuru.KISI);
	else
		kisi3.setKisiKurumTur(KisiKurumTuru.KURUM);

	// In units that track party status, ADD and DETAIL mark a new party, UPDATE keeps the stored
	// status, and BROWSE sets none.
	if (GuiHelper.isTarafDurumuBirimi())
	{
		if (getMode() == ModeConstants.ADD.intValue() || getMode() == ModeConstants.DETAIL.intValue())
		{
			kisi3.setTarafDurumu(TarafDurumu.YENI_TARAF);
		}
		else if (getMode() == ModeConstants.UPDATE.intValue())
		{
			kisi3.setTarafDurumu(getOpenParams().getDosyaKisiDVO().getTarafDurumu());
		}
	}
	kisi3.setSafahatDVO(safahat);
	return kisi3;
}

/**
 * Adds a saved person from the form data: the first id is written into both the person and the
 * row, and the row also goes to savedPartyList, so listeners see it on close. Null arguments add
 * nothing.
 */
private void addPersonToList(KisiTumBilgileriDVO frame, DosyaKisiDVO fileParty)
{
	if ((frame != null) && (fileParty != null))
	{
		DosyaKisiliTarafListesiDVO parties = new DosyaKisiliTarafListesiDVO();
		KisiKurumBilgileriDVO parent = new KisiKurumBilgileriDVO();

		frame.setKisiKurumID(fileParty.getIlkKisiKurumId());
		parent.setKisiKurumId(fileParty.getIlkKisiKurumId());
		parent.setKisiTumDVO(frame);
		parent.setTuru(KisiKurumTuru.KISI);
		parent.setOrtakAd(frame.getAdi() + " " + frame.getSoyadi());
		parties.setKisiKurumBilgileriDVO(parent);
		parties.setDosyaKisiDVO(fileParty);

		getSavedPartyList().add(parties);
		ArrayList list = new ArrayList();
		list.add(parties);
		try
		{
			partyTableModel.addRows(list, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyadakiTarafListesiAdapter"));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}

private void addInstitutionToList(KurumDVO formData, DosyaKisiDVO fileParty)
{
	if ((formData != null) && (fileParty != null))
	{
		DosyaKisiliTarafListesiDVO parties = new DosyaKisiliTarafListesiDVO();
		KisiKurumBilgileriDVO parent = new KisiKurumBilgileriDVO();

		formData.setKisiKurumID(fileParty.getIlkKisiKurumId());
		parent.setKisiKurumId(fileParty.getIlkKisiKurumId());
		parent.setKurumDVO(formData);
		parent.setTuru(KisiKurumTuru.KURUM);
		parent.setOrtakAd(formData.getKurumAdi());
		parties.setKisiKurumBilgileriDVO(parent);
		parties.setDosyaKisiDVO(fileParty);

		getSavedPartyList().add(parties);
		ArrayList list = new ArrayList();
		list.add(parties);
		try
		{
			partyTableModel.addRows(list, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyadakiTarafListesiAdapter"));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}

/**
 * True when any of first name, TC number, surname, code name, extra description or the adli olgu
 * description text has content; it rereads the whole form on each call.
 */
public boolean hasPersonData()
{
	KisiTumBilgileriDVO tmp = collectPersonData();
	if (tmp.getAdi() != null && !(tmp.getAdi().length() == 0))
	{
		return true;
	}
	else if (tmp.getTcKimlikNo() != null && !(tmp.getTcKimlikNo().length() == 0))
	{
		return true;
	}
	else if (tmp.getSoyadi() != null && !(tmp.getSoyadi().length() == 0))
	{
		return true;
	}
	else if (tmp.getKodAdi() != null && !(tmp.getKodAdi().length() == 0))
	{
		return true;
	}
	else if (tmp.getEkEsgalBilgileri() != null && !(tmp.getEkEsgalBilgileri().length() == 0))
	{
		return true;
	}
	else if (getAdliOlguDetailPanel().getAciklamaTextPane().getText() != null && !(getAdliOlguDetailPanel().getAciklamaTextPane().getText().length() == 0))
	{
		return true;
	}
	else
	{
		return false;
	}
}

/**
 * An institution counts as entered only when its name has content.
 */
public boolean hasInstitutionData()
{
	KurumDVO frm = collectInstitutionData();
	if (frm.getKurumAdi() != null && !(frm.getKurumAdi().length() == 0))
	{
		return true;
	}
	else
	{
		return false;
	}
}

/**
 * 0: rol secilmedi, 1: suc bilgisi yok, 2: suc kaydi yok, 3: sanik statusunde degil, 4: sanik statusunde.
 */
public int getCrimeValidationCode()
{
	// The checks run in this order, so no role gives 0 before any crime is read; with a role,
	// crimes on, two records and a status other than H, the result is 4.
	if (getRoleComboBox().getSelectedIndex() == -1)
	{
		return 0;
	}
	BirimRolDVO krol = (BirimRolDVO)getRoleComboBox().getSelectedItem();
	if (!getOpenParams().isSucBilgileri())
	{
		return 1;
	}
	else if (getCrimeRecords().size() == 0)
	{
		return 2;
	}
	else if (krol.getSanikStatusu().equals("H"))
	{
		return 3;
	}
	else
	{
		return 4;
	}
}

/**
 * An empty TC number passes; only a non-empty value whose length is not 11 fails, so "123" returns
 * false. Without the identity panel the result is always true.
 */
public boolean isTcLengthValid()
{
	if (openParams.isKimlikBilgileriPaneli())
	{
		if ((getPersonInfoPanel().getTcIdField().getText() != null && getPersonInfoPanel().getTcIdField().getText().length() != 0) && getPersonInfoPanel().getTcIdField().getText().length() != 11)
			return false;
		else
			return true;
	}
	else
	{
		return true;
	}
}

/**
 * For new records, 1 means that more than one address was added or changed and none was chosen for
 * correspondence; two changed and none chosen gives 1, while a single changed address gives 0.
 */
public int getAddressSelectionCode()
{
	if (getChangedAddresses().size() > 1)
	{
		if (getAddressDetailPanel().getDosyaAdres().getAdresDVO() == null)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}
	else
	{
		return 0;
	}
}

/**
 * For stored parties, it adds the changed addresses to all table rows, so one unchanged stored row
 * gives 0 + 1 = 1, and a correspondence address is then required.
 */
public int getSavedAddressSelectionCode()
{
	int newAddress = 0;
	int changeAddress = 0;
	if (getChangedAddresses() != null)
		newAddress = getChangedAddresses().size();
	if (getAddressDetailPanel().getAdresTable().getRowObjects() != null)
		changeAddress = getAddressDetailPanel().getAdresTable().getRowObjects().size();
	if (newAddress + changeAddress > 0)
	{
		if (getAddressDetailPanel().getDosyaAdres().getAdresDVO() == null)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}
	else
	{
		return 0;
	}
}

/**
 * True when the crime tab is off or at least one crime is selected; otherwise false only when the
 * chosen role is in SucZorunluRoller.ROL_IDLERI. Callers check that a role is selected before
 * calling it.
 */
public boolean isCrimeRequirementMet()
{
	if (!getOpenParams().isSucBilgileri())
	{
		return true;
	}

	if (getPendingCrimes().size() > 0)
	{
		return true;
	}
	if (getPendingCrimes().size() == 0)
	{
		BirimRolDVO krol = (BirimRolDVO)getRoleComboBox().getSelectedItem();
		for (int i = 0; i < SucZorunluRoller.ROL_IDLERI.length; i++)
		{
			if (krol.getRolID().equals(SucZorunluRoller.ROL_IDLERI[i]))
			{
				return false;
			}
		}
	}
	return true;
}

/**
 * Checks apply only when the screen opened in ADD or UPDATE with the person radio selected; the
 * first failing check shows its message and stops. Institutions and other modes go straight to
 * submitRecord.
 */
public void onSave()
{
	if (getOpenParams().getAcilisMode() == ModeConstants.ADD.intValue() || getOpenParams().getAcilisMode() == ModeConstants.UPDATE.intValue())
	{
		// An address typed into the address form but not added to its list blocks the save.
		if (getAddressDetailPanel().isSnapPending())
		{
			UyapMessageDialog.showMessage("Adres Bilgileri Sekmesinde Girilen Adres Bilgilerini Listeye Eklemediniz");
			return;
		}
		if (getPersonRadio().isSelected())
		{
			String nufusResult = getIdentityInfoPanel().getFilledLabelText();
			if (nufusResult != null)
			{
				YargiErrorDVO err = new YargiErrorDVO("YRG_GNL_10094");
				err.setFieldName(nufusResult);
				UyapMessageDialog.showError(err, getParentUyapInternalFrameBase());
				return;
			}

			boolean idPartResult = getIdCardInfoPanel().isReasonValid();
			if (!idPartResult)
			{
				UyapMessageDialog.showMessage("Nüfus Cüzdanı Veriliş Nedeni ve Kayıt No Bilgilerinin Her İkisi Birlikte Girilmelidir.");
				return;
			}

			String cuzdanResult = getIdCardInfoPanel().getSummaryText();
			if (cuzdanResult != null)
			{
				YargiErrorDVO err = new YargiErrorDVO("YRG_GNL_10094");
				err.setFieldName(cuzdanResult);
				UyapMessageDialog.showError(err, getParentUyapInternalFrameBase());
				return;
			}

			String ehliyetResult = getLicenseInfoPanel().snapData();
			if (ehliyetResult != null)
			{
				YargiErrorDVO err = new YargiErrorDVO("YRG_GNL_10094");
				err.setFieldName(ehliyetResult);
				UyapMessageDialog.showError(err, getParentUyapInternalFrameBase());
				return;
			}

			if (getPersonInfoPanel().isDeathBeforeMiladiBirth())
			{
				UyapMessageDialog.showMessage("Doğum Tarihi Alanına Girilen Değer Ölüm Tarihi Alanına Girilen Değerden Daha Küçük Olmalıdır!");
				return;
			}
			if (getPersonInfoPanel().isDogumTarihiDavaAcilisindanSonra())
			{
				UyapMessageDialog.showMessage("Doğum Tarihi Alanına Girilen Değer Dava Açılış Tarihi Değerinden Daha Küçük Olmalıdır!");
				return;
			}
			ClientSession.getInstance().getBirimTuru();
			// Meçhul sanık dışındaki rollerde cinsiyet zorunludur
			if (!GuiHelper.isTarafDurumuBirimi() && !GuiHelper.isAdliOlguBirimi() && !GuiHelper.isCinsiyetKontrolsuzBirim() && !roleMissing && openParams.isKimlikBilgileriPaneli())
			{
				BirimRolDVO tmpRol = (BirimRolDVO)getRoleComboBox().getSelectedItem();
				if (tmpRol != null && !tmpRol.getRolID().equals(TarafRolAdlari.MECHUL_SANIK)
						&& (collectPersonData().getCinsiyeti() == null || collectPersonData().getCinsiyeti().length() == 0))
				{
					UyapMessageDialog.showMessage("Cinsiyet Alanına Veri Girmeniz Gerekmektedir!");
					return;
				}
			}
			// Units that require full registry data go through checkPersonRequiredFields, which
			// may submit only after the user confirms.
			if (GuiHelper.isNufusZorunluBirim() && openParams.isKimlikBilgileriPaneli() && openParams.isNufusBilgileri())
			{
				checkPersonRequiredFields();
			}
			else
			{
				submitRecord();
			}
			// This warning runs after the record was sent or the confirmation was raised, so it
			// only informs and never stops the save.
			if (GuiHelper.isMeslekSucKontroluBirimi() && openParams.isKimlikBilgileriPaneli() && openParams.isSucBilgileri() && collectPersonData().getMeslegi() != null && collectPersonData().getMeslegi().length() != 0)
			{
				checkCrimeWarnings(collectPersonData().getMeslegi(), getCrimeRecords());
			}
		}
		else
		{
			submitRecord();
		}
	}
	else
	{
		submitRecord();
	}
}

/**
 * Eksik kimlik ve nufus alanlarini listeler; kullanici onaylarsa kaydi gonderir.
 */
private void checkPersonRequiredFields()
{
	// With no role selected, nothing is submitted. For the role that needs full identity data,
	// empty fields are gathered into one comma-separated list; with an empty TC number and
	// mother's name it reads "T.C. Kimlik No, Ana Adı".
	BirimRolDVO rol = (BirimRolDVO)getRoleComboBox().getSelectedItem();
	if (rol != null)
	{
		if (rol.getRolID().equals(TarafRolAdlari.TAM_KIMLIK_ISTENEN_ROL))
		{
			KisiTumBilgileriDVO person = collectPersonData();
			String personMessage = "";
			if (person.getTcKimlikNo() == null || person.getTcKimlikNo().length() == 0)
			{
				personMessage = "T.C. Kimlik No";
			}
			if (person.getAdi() == null || person.getAdi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Adı";
			}
			if (person.getSoyadi() == null || person.getSoyadi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Soyadı";
			}
			if (person.getBabaAdi() == null || person.getBabaAdi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Baba Adı";
			}
			if (person.getAnaAdi() == null || person.getAnaAdi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Ana Adı";
			}
			if (person.getDogumTarihiStr() == null || person.getDogumTarihiStr().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Doğum Tarihi";
			}
			if (person.getDogumYeri() == null || person.getDogumYeri().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Doğum Yeri";
			}
			if (person.getNufusaKayitliIlAdi() == null || person.getNufusaKayitliIlAdi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfusa Kayıtlı Olduğu İl";
			}
			if (person.getNufusaKayitliIlceAdi() == null || person.getNufusaKayitliIlceAdi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfusa Kayıtlı Olduğu İlçe";
			}
			if (person.getNufusaKayitliIlceAdi() == null || person.getNufusaKayitliIlceAdi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfusa Kayıtlı Olduğu İlçe";
			}
			if (person.getMahKoy() == null || person.getMahKoy().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfusa Kayıtlı Olduğu Mah/Köy";
			}
			if (person.getCiltNo() == null || person.getCiltNo().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Cilt No";
			}
			if (person.getAileSiraNo() == null || person.getAileSiraNo().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Aile Sıra No";
			}
			if (person.getSiraNo() == null || person.getSiraNo().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Sıra No";
			}
			if (person.getVerildigiIlAdi() == null || person.getVerildigiIlAdi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfus Cüzdanının Verildiği İl";
			}
			if (person.getVerildigiIlceAdi() == null || person.getVerildigiIlceAdi().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfus Cüzdanının Verildiği İlçe";
			}
			if (person.getCuzdanSeriNo() == null || person.getCuzdanSeriNo().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfus Cüzdanı Seri No";
			}
			if (person.getCuzdanNo() == null || person.getCuzdanNo().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfus Cüzdanı No";
			}
			if (person.getVerilisNedeni() == null || person.getVerilisNedeni().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfus Cüzdanı Veriliş Nedeni";
			}
			if (person.getKayitNo() == null || person.getKayitNo().length() == 0)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfus Cüzdanı Kayıt No";
			}
			if (person.getVerildigiTarih() == null)
			{
				if (personMessage.length() != 0)
				{
					personMessage = personMessage + ", ";
				}
				personMessage = personMessage + "Nüfus Cüzdanı Verildiği Tarih";
			}
			if (personMessage.length() != 0)
			{
				String confirmMessage = personMessage + " Bilgi(ler)ini Sisteme Girmediniz. Devam Etmek İstiyor musunuz?";
				// Submission waits for the dialog, and only the answer EVET sends the record.
				ConfirmDialog dialog = new ConfirmDialog(getUyapInternalFrame(), confirmMessage);
				dialog.addInternalFrameListener(new UyapInternalFrameAdapter()
				{
					public void internalFrameClosed(InternalFrameEvent e)
					{
						if (((ConfirmDialog)e.getSource()).getAnswer().equals("EVET"))
						{
							submitRecord();
							return;
						}
					}
				});
			}
			else
			{
				submitRecord();
			}
		}
		else
		{
			// For the age-checked role, an error is shown when DvoUtil.isYearGapAtLeast holds for
			// today's date, the birth date and childAgeLimit, yet the record is still submitted
			// afterwards.
			if (rol.getRolID().equals(TarafRolAdlari.YAS_KONTROLU_ROLU))
			{
				String dogumTarihi = collectPersonData().getDogumTarihiStr();
				if (DvoUtil.isYearGapAtLeast(Convert.normalizeDate(Convert.toDateString(this.getAppContext().getCurrentDate())), dogumTarihi, childAgeLimit))
				{
					UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10028"), getUyapInternalFrame());
				}
			}
			submitRecord();
		}
	}
}

/**
 * Secili moda ve taraf turune gore kisi/kurum kaydini ya da guncellemesini sunucuya gonderir.
 */
public void submitRecord()
{
	if (getPersonRadio().isSelected() && getMode() == ModeConstants.ADD.intValue())
	{
		if (getRoleComboBox().getSelectedIndex() == -1)
		{
			UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10005"));
		}
		else
		{
			if (!hasPersonData())
			{
				UyapMessageDialog.showMessage("Zorunlu Alanlardan En Az Birini Girmelisiniz.");
			}
			else
			{
				if (!isTcLengthValid())
				{
					UyapMessageDialog.showMessage("TC Kimlik No 11 Harf Olmaldır.");
				}
				else if (!isTcNoValid())
				{
					UyapMessageDialog.showMessage("Girilen TC Kimlik No Değeri Geçersizdir.");
				}
				else
				{
					// Codes 1, 2 and 4 continue and code 3 is refused; a role whose status is H
					// with one crime gives 3 and the message below. Code 0 cannot occur here,
					// since a role is required above.
					if (this.getCrimeValidationCode() == 1 || this.getCrimeValidationCode() == 2 || this.getCrimeValidationCode() == 4)
					{
						if (!this.isCrimeRequirementMet())
						{
							UyapMessageDialog.showMessage("Sanık Statüsündeki Tarafa Suç Eklemelisiniz");
						}
						else
						{
							if (getAddressSelectionCode() == 0)
							{
								selectedRole = (BirimRolDVO)getRoleComboBox().getSelectedItem();
								// The positions follow the server call's parameters: person, party
								// record, changed addresses, custody list, crimes, adli olgu data,
								// correspondence address and the closed-file check flag.
								Object[] res = new Object[8];
								res[0] = collectPersonData();
								res[1] = buildSafahatDosyaKisi();
								res[2] = new DVOList(getChangedAddresses());
								res[3] = buildSanikNezaretList();
								res[4] = new DVOList(getCrimeRecords());
								res[5] = buildAdliOlguBilgileri();
								res[6] = getAddressDetailPanel().getDosyaAdres();
								res[7] = new DVOBooleanWrapper(openParams.isKapaliDosyaKontroluYapilacakMi());
								sendToServer("kisikaydet", res);
							}
							else
							{
								UyapMessageDialog.showMessage("Kayıtlı Adreslerden Birini Yazışma Adresi Olarak Belirleyiniz");
							}
						}
					}
					else if (this.getCrimeValidationCode() == 3)
					{
						UyapMessageDialog.showMessage("Sanık Statüsünde Olmayan Bir Kişiye Suç Ekleyemezsiniz ");
					}
				}
			}
		}
	}

	// Institution Transaction
	if (getInstitutionRadio().isSelected() && getMode() == ModeConstants.ADD.intValue())
	{
		if (getRoleComboBox().getSelectedIndex() == -1)
		{
			UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10005"));
		}
		else
		{
			if (!hasInstitutionData())
			{
				UyapMessageDialog.showMessage("Zorunlu Alanlardan En Az Birini Girmelisiniz.");
			}
			else
			{
				if (this.getCrimeValidationCode() == 1 || this.getCrimeValidationCode() == 2 || this.getCrimeValidationCode() == 4)
				{
					if (!this.isCrimeRequirementMet())
					{
						UyapMessageDialog.showMessage("Sanık Statüsündeki Tarafa Suç Eklemelisiniz");
					}
					else
					{
						if (getAddressSelectionCode() == 0)
						{
							Object[] res = new Object[6];
							res[0] = collectInstitutionData();
							res[1] = buildSafahatDosyaKisi();
							res[2] = new DVOList(getChangedAddresses());
							res[3] = new DVOList(getCrimeRecords());
							res[4] = getAddressDetailPanel().getDosyaAdres();
							res[5] = new DVOBooleanWrapper(openParams.isKapaliDosyaKontroluYapilacakMi());
							sendToServer("kurumkaydet", res);
						}
						else
						{
							UyapMessageDialog.showMessage("Kayıtlı Adreslerden Birini Yazışma Adresi Olarak Belirleyiniz");
						}
					}
				}
				else if (this.getCrimeValidationCode() == 3)
				{
					UyapMessageDialog.showMessage("Sanık Statüsünde Olmayan Bir Kişiye Suç Ekleyemezsiniz");
				}
			}
		}
	}

	// Kayitli kisi/kurumun dosyaya taraf olarak eklenmesi
	if (getMode() == ModeConstants.DETAIL.intValue())
	{
		if (getPersonRadio().isSelected())
		{
			if (getRoleComboBox().getSelectedIndex() == -1)
			{
				UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10005"));
			}
			else
			{
				if (this.getCrimeValidationCode() == 1 || this.getCrimeValidationCode() == 2 || this.getCrimeValidationCode() == 4)
				{
					if (!this.isCrimeRequirementMet())
					{
						UyapMessageDialog.showMessage("Sanık Statüsündeki Tarafa Suç Eklemelisiniz");
					}
					else
					{
						if (getSavedAddressSelectionCode() == 0)
						{
							// Each slot holds a MultipleListDVO with the message at key 1, the
							// file id list at key 2 and the id-to-unit map at key 3;
							// buildPersonArrestMessage also appends its closing sentence to
							// arrestDecisionText, so the field grows with each call.
							submitArgs = new Object[2];
							if (arrestDecisionText.length() != 0)
							{
								MultipleListDVO msg1 = new MultipleListDVO();
								msg1.add(1, buildPersonArrestMessage(collectPersonData().getAdi() + " " + collectPersonData().getSoyadi(),
										buildSafahatDosyaKisi().getTarafRolu()));
								msg1.add(2, arrestDecisionList);
								msg1.add(3, arrestCourtMap);
								submitArgs[0] = msg1;
							}

							if (arrestWarrantText.length() != 0)
							{
								MultipleListDVO msg2 = new MultipleListDVO();
								msg2.add(1, buildInstitutionArrestMessage(collectPersonData().getAdi() + " " + collectPersonData().getSoyadi(),
										buildSafahatDosyaKisi().getTarafRolu()));
								msg2.add(2, warrantFileIds);
								msg2.add(3, warrantUnitMap);
								submitArgs[1] = msg2;
							}

							selectedRole = (BirimRolDVO)getRoleComboBox().getSelectedItem();
							Object[] callBackRes = new Object[8];
							callBackRes[0] = buildSafahatDosyaKisi();
							callBackRes[1] = new DVOList(getChangedAddresses());
							callBackRes[2] = buildSanikNezaretList();
							callBackRes[3] = new DVOList(getCrimeRecords());
							callBackRes[4] = buildAdliOlguBilgileri();
							callBackRes[5] = getAddressDetailPanel().getDosyaAdres();
							callBackRes[6] = new DVOBooleanWrapper(openParams.isKapaliDosyaKontroluYapilacakMi());
							callBackRes[7] = submitArgs;
							sendToServer("dosyayatarafekle", callBackRes);
						}
						else
						{
							UyapMessageDialog.showMessage("Kayıtlı Adreslerden Birini Yazışma Adresi Olarak Belirleyiniz");
						}
					}
				}
				else if (this.getCrimeValidationCode() == 3)
				{
					UyapMessageDialog.showMessage("Sanık Statüsünde Olmayan Bir Kişiye Suç Ekleyemezsiniz");
				}
			}
		}
		else if (getInstitutionRadio().isSelected())
		{
			if (getRoleComboBox().getSelectedIndex() == -1)
			{
				UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10005"));
			}
			else
			{
				if (this.getCrimeValidationCode() == 1 || this.getCrimeValidationCode() == 2 || this.getCrimeValidationCode() == 4)
				{
					if (!this.isCrimeRequirementMet())
					{
						UyapMessageDialog.showMessage("Sanık Statüsündeki Tarafa Suç Eklemelisiniz");
					}
					else
					{
						if (getSavedAddressSelectionCode() == 0)
						{
							Object[] res = new Object[5];
							res[0] = buildSafahatDosyaKisi();
							res[1] = new DVOList(getChangedAddresses());
							res[2] = new DVOList(getCrimeRecords());
							res[3] = getAddressDetailPanel().getDosyaAdres();
							res[4] = new DVOBooleanWrapper(openParams.isKapaliDosyaKontroluYapilacakMi());
							sendToServer("dosyakurumtarafekle", res);
						}
						else
						{
							UyapMessageDialog.showMessage("Kayıtlı Adreslerden Birini Yazışma Adresi Olarak Belirleyiniz");
						}
					}
				}
				else if (this.getCrimeValidationCode() == 3)
				{
					UyapMessageDialog.showMessage("Sanık Statüsünde Olmayan Bir Kişiye Suç Ekleyemezsiniz");
				}
			}
		}
	}

	// Update Person
	if (personRadio.isSelected() && getMode() == ModeConstants.UPDATE.intValue())
	{
		// Updates need no role choice, since the combo is disabled in UPDATE, so code 0 is
		// accepted below.
		if (hasPersonData())
		{
			if (!isTcLengthValid())
			{
				UyapMessageDialog.showMessage("TC Kimlik No 11 Harf Olmaldır.");
			}
			else
			{
				getPersonInfoPanel().getTcIdField().getText();
				// The checksum is checked only when the TC number differs from the stored one, so
				// an unchanged stored number passes even if it fails the checksum.
				if (!DvoUtil.isEqualValue(openParams.getKisiKurumBilgileriDVO().getKisiTumDVO().getTcKimlikNo(), getPersonInfoPanel().getTcIdField().getText()) && !isTcNoValid())
				{
					UyapMessageDialog.showMessage("Girilen TC Kimlik No Değeri Geçersizdir.");
				}
				else if (this.getCrimeValidationCode() == 1 || this.getCrimeValidationCode() == 2 || this.getCrimeValidationCode() == 4 || this.getCrimeValidationCode() == 0)
				{
					if (getSavedAddressSelectionCode() == 0)
					{
						Object[] res = new Object[10];
						res[0] = getSelectedKisiKurum().getKisiTumDVO();
						res[1] = collectPersonData();
						res[2] = new DVOList(getChangedAddresses());
						res[3] = new DVOList(getCrimeRecords());
						res[4] = getFileId();
						res[5] = buildAdliOlguBilgileri();
						if (getOpenParams().getGGEvrakID() != null)
						{
							res[6] = new DVOBigDecimalWrapper(getOpenParams().getGGEvrakID());
						}
						else
						{
							// Without a GG document id, slot 6 carries the literal text null
							// wrapped as a string.
							res[6] = new DVOStringWrapper(new String("null"));
						}
						res[7] = getAddressDetailPanel().getDosyaAdres();
						res[8] = new DVOBigDecimalWrapper(getIlkKisiKurumId());
						res[9] = new DVOBooleanWrapper(openParams.isKapaliDosyaKontroluYapilacakMi());
						sendToServer("kisigunle", res);
					}
					else
					{
						UyapMessageDialog.showMessage("Kayıtlı Adreslerden Birini Yazışma Adresi Olarak Belirleyiniz");
					}
				}
				else if (this.getCrimeValidationCode() == 3)
				{
					UyapMessageDialog.showMessage("Sanık Statüsünde Olmayan Bir Kişiye Suç Ekleyemezsiniz");
				}
			}
		}
		else
		{
			UyapMessageDialog.showMessage("Zorunlu Alanlardan En Az Birini Girmelisiniz.");
		}
	}

	// Update Institution
	if (getInstitutionRadio().isSelected() && getMode() == ModeConstants.UPDATE.intValue())
	{
		if (hasInstitutionData())
		{
			if (this.getCrimeValidationCode() == 1 || this.getCrimeValidationCode() == 2 || this.getCrimeValidationCode() == 4 || this.getCrimeValidationCode() == 0)
			{
				if (getSavedAddressSelectionCode() == 0)
				{
					Object[] res = new Object[8];
					res[0] = getSelectedKisiKurum().getKurumDVO();
					res[1] = collectInstitutionData();
					res[2] = new DVOList(getChangedAddresses());
					res[3] = new DVOList(getCrimeRecords());
					res[4] = getFileId();
					res[5] = getAddressDetailPanel().getDosyaAdres();
					res[6] = new DVOBigDecimalWrapper(getIlkKisiKurumId());
					res[7] = new DVOBooleanWrapper(openParams.isKapaliDosyaKontroluYapilacakMi());
					sendToServer("kurumgunle", res);
				}
				else
				{
					UyapMessageDialog.showMessage("Kayıtlı Adreslerden Birini Yazışma Adresi Olarak Belirleyiniz");
				}
			}
			else if (this.getCrimeValidationCode() == 3)
			{
				UyapMessageDialog.showMessage("Sanık Statüsünde Olmayan Bir Kişiye Suç Ekleyemezsiniz");
			}
		}
		else
		{
			UyapMessageDialog.showMessage("Zorunlu Alanlardan En Az Birini Girmelisiniz.");
		}
	}
}

private UyapDefaultButton getSaveButton()
{
	if (saveButton == null)
	{
		saveButton = new UyapDefaultButton();
		saveButton.setBounds(779, 539, 84, 24);
		saveButton.setUyapDefaultButton(true);
		saveButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The correspondence address is read before onSave, so the field holds the value
				// in effect at that click.
				selectedAddress = getAddressDetailPanel().getDosyaAdres().getAdresDVO();
				onSave();
			}
		});
	}
	return saveButton;
}

private CloseButton getCloseButton()
{
	if (closeButton == null)
	{
		closeButton = new CloseButton();
		closeButton.setBounds(871, 539, 76, 24);
		closeButton.setUyapEnabled(true);
		closeButton.setMnemonic('P');
		closeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				closeUyapPanel();
			}
		});
	}
	return closeButton;
}

public int getMode()
{
	return mode;
}

/**
 * The field is stored first, because setPanelsEnabled reads it; the mode then goes to eleven
 * subpanels, and the matching enter method sets editability. A value matching none of the four is
 * only passed on.
 */
public void setMode(int newMode)
{
	this.mode = newMode;
	getAddressDetailPanel().setDurum(newMode);
	getAdliOlguDetailPanel().setMode(newMode);
	getArrestInfoPanel().setMode(newMode);
	getFileInfoPanel().setMode(newMode);
	getOtherInfoDetailPanel().setSnapState(newMode);
	getSpouseInfoPanel().setMode(newMode);
	getLicenseInfoPanel().setMode(newMode);
	getIdentityInfoPanel().setMode(newMode);
	getPersonInfoPanel().setBirthDateMode(newMode);
	getIdCardInfoPanel().setState(newMode);
	getInstitutionPartyPanel().setMode(newMode);
	if (newMode == ModeConstants.ADD.intValue())
	{
		enterNewRecordMode();
	}
	if (newMode == ModeConstants.UPDATE.intValue())
	{
		enterUpdateMode();
	}
	if (newMode == ModeConstants.DETAIL.intValue())
	{
		enterViewMode();
	}
	if (newMode == ModeConstants.BROWSE.intValue())
	{
		enterBrowseMode();
	}
}

public void enterNewRecordMode()
{
	getRoleComboBox().setUyapEnabled(true);
	setPanelsEnabled(true);
}

/**
 * Both radios end read-only whichever is selected, and role and clear are disabled, so neither the
 * party kind nor the role can change during an update.
 */
public void enterUpdateMode()
{
	setPanelsEnabled(true);
	if (getPersonRadio().isSelected())
	{
		getInstitutionRadio().setReadOnly(true);
	}
	if (getInstitutionRadio().isSelected())
	{
		getPersonRadio().setReadOnly(true);
	}
	getPersonRadio().setReadOnly(true);
	getInstitutionRadio().setReadOnly(true);
	getClearButton().setUyapEnabled(false);
	getRoleComboBox().setUyapEnabled(false);
}

/**
 * DETAIL attaches a stored party: the file-level tabs (crimes, addresses, custody, adli olgu) stay
 * editable, while identity and institution data are read-only.
 */
public void enterViewMode()
{
	getFileInfoPanel().setFieldsEnabled(true);
	getAddressDetailPanel().setEditable(true);
	getArrestInfoPanel().setEditable(true);
	getAdliOlguDetailPanel().setEditableMode(true);
	getPersonInfoPanel().setEditable(false);
	getInstitutionPartyPanel().setFieldsEditable(false);
	getIdCardInfoPanel().setEditable(false);
	getIdentityInfoPanel().setEditable(false);
	getLicenseInfoPanel().setEditable(false);
	getSpouseInfoPanel().setEditable(false);
	getOtherInfoDetailPanel().setEditable(false);
}

/**
 * BROWSE makes everything read-only and disables save, clear and delete.
 */
public void enterBrowseMode()
{
	getSaveButton().setUyapEnabled(false);
	setPanelsEnabled(false);
	getPersonRadio().setReadOnly(true);
	getInstitutionRadio().setReadOnly(true);
	getRoleComboBox().setUyapEnabled(false);
	getClearButton().setUyapEnabled(false);
	getSaveButton().setUyapEnabled(false);
	getDeleteButton().setUyapEnabled(false);
}

public void setPendingPartyList(DVOList list)
{
	pendingPartyList = list;
}

public void setPendingCriminalList(DVOList list)
{
	pendingCriminalList = list;
}

/**
 * Builds the model and the table on the first call. String cells are drawn by tableRenderer, whose
 * highlighted rows selectMatchingParty sets, and the table is not editable.
 */
public UyapTable getPartyTable()
{
	if (partyTable == null)
	{
		ArrayList list = new ArrayList();
		partyTableModel = new UyapTableModel2(DosyadakiTarafListesiAdapter.getColumnNames());
		try
		{
			partyTableModel.addRows(list, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyadakiTarafListesiAdapter"));
		}
		catch (Exception p)
		{
			p.printStackTrace();
		}
		Hashtable hiddenColumns = new Hashtable();
		hiddenColumns.put(new Integer(1), new Integer(4));
		hiddenColumns.put(new Integer(7), new Integer(0));
		partyTable = new UyapTable(partyTableModel, null, hiddenColumns);
		partyTable.setModel(partyTableModel);
		partyTable.setDefaultRenderer(String.class, tableRenderer);
		partyTable.setEditable(false);
	}
	return partyTable;
}

public DVOBigDecimalWrapper getFileId()
{
	return dosyaIDBigIntegerWrapper;
}

public void setFileId(DVOBigDecimalWrapper param)
{
	dosyaIDBigIntegerWrapper = param;
}

/**
 * Resets every subpanel, both search panels included; the ids and the selected record are left as
 * they are, and the role selection is cleared only when the combo has more than two items,
 * matching setRoleItems.
 */
public void clearFields()
{
	getPersonSearchPanel().clearFields();
	getInstitutionSearchPanel().clearForm();
	getPersonInfoPanel().clearForm();
	getInstitutionPartyPanel().clearFields();
	getIdCardInfoPanel().clearFields();
	getIdentityInfoPanel().clearForm();
	getAddressDetailPanel().resetAdresForm();
	getLicenseInfoPanel().clearFields();
	getSpouseInfoPanel().clearFields();
	getFileInfoPanel().clearAll();
	getOtherInfoDetailPanel().clearForm();
	getArrestInfoPanel().clearFields();
	getAdliOlguDetailPanel().clearFields();
	if (getRoleComboBox().getItemCount() > 2)
	{
		getRoleComboBox().setSelectedIndex(-1);
	}
}

private UyapDefaultButton getClearButton()
{
	if (clearButton == null)
	{
		clearButton = new UyapDefaultButton();
		clearButton.setBounds(677, 539, 95, 24);
		clearButton.setText("Temizle");
		clearButton.setMnemonic('Z');
		clearButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				clearFields();
			}
		});
	}
	return clearButton;
}

public String getSearchName()
{
	return searchName;
}

public void setSearchText(String searchText)
{
	this.searchText = searchText;
}

public void setSearchName(String searchName)
{
	this.searchName = searchName;
}

public TarafEkraniAcmaParametreleriDVO getOpenParams()
{
	return openParams;
}

public KisiKurumBilgileriDVO getSelectedKisiKurum()
{
	return selectedKisiKurum;
}

public void setSelectedKisiKurum(KisiKurumBilgileriDVO param)
{
	selectedKisiKurum = param;
}

public BigDecimal getIlkKisiKurumId()
{
	return ilkKisiKurumIdParam;
}

public void setIlkKisiKurumId(BigDecimal param)
{
	ilkKisiKurumIdParam = param;
}

public boolean isBlank(String obj)
{
	if (obj == null)
	{
		return true;
	}
	if (obj.length() == 0)
	{
		return true;
	}
	return false;
}

/**
 * Returns an empty DVO when the adli olgu tab is off. In UPDATE the filled DVO is returned only
 * when some field other than the checkbox is set, so with only the left-arm box checked an empty
 * DVO goes out; other modes always return the filled one.
 */
public AdliOlguBilgileriDVO buildAdliOlguBilgileri()
{
	AdliOlguBilgileriDVO result = new AdliOlguBilgileriDVO();
	AdliOlguBilgileriDVO empty = new AdliOlguBilgileriDVO();
	if (getOpenParams().isAdliOlguBilgileri())
	{
		if (getAdliOlguDetailPanel().getYasalDurumComboBox().getSelectedIndex() != -1)
			result.setKisinin_yasal_durumu(((KodluBilgilerDVO)(getAdliOlguDetailPanel().getYasalDurumComboBox().getSelectedItem())).getIndex());
		result.setOlum_nedeni(getAdliOlguDetailPanel().getOlumNedeniTextArea().getText());
		result.setOlum_saati(getAdliOlguDetailPanel().getOlumSaatiField().getTimestamp());
		result.setOlum_tarihi(getAdliOlguDetailPanel().getOlumTarihiField().getTimestamp());
		result.setOlum_yeri(getAdliOlguDetailPanel().getOlumYeriField().getText());
		if (getAdliOlguDetailPanel().getSolKoluMuhurluCheckBox().isSelected())
			result.setSol_kolu_muhurlu("E");
		else
			result.setSol_kolu_muhurlu("H");
		result.setSuc_tarihi(getAdliOlguDetailPanel().getSucTarihiField().getTimestamp());
		result.setSuc_turu(getAdliOlguDetailPanel().getSucTuruField().getText());
		result.setTibbi_kimlik(getAdliOlguDetailPanel().getAciklamaTextPane().getText());
		result.setDosya_kisi_id(openParams.getDosyaKisiDVO().getDosyaKisiId());
		// Guncelleme modunda en az bir alan doluysa bilgiler gonderilir.
		if (getMode() == ModeConstants.UPDATE.intValue())
		{
			if (result.getKisinin_yasal_durumu() != null)
				return result;
			if (!isBlank(result.getOlum_nedeni()))
				return result;
			if (result.getOlum_saati() != null)
				return result;
			if (result.getOlum_tarihi() != null)
				return result;
			if (!isBlank(result.getOlum_yeri()))
				return result;
			if (result.getSuc_tarihi() != null)
				return result;
			if (!isBlank(result.getSuc_turu()))
				return result;
			if (!isBlank(result.getTibbi_kimlik()))
				return result;
			return new AdliOlguBilgileriDVO();
		}
		else
		{
			return result;
		}
	}
	return new AdliOlguBilgileriDVO();
}

/**
 * Returns a list with zero or one custody entry, stamped with the file id and the first id.
 */
public DVOList buildSanikNezaretList()
{
	ArrayList returnList = new ArrayList();
	SanikNezaretBilgileriDVO dvo = getArrestInfoPanel().buildNezaretDVO();
	if (dvo != null)
	{
		dvo.setDosyaID(getFileId().getValue());
		dvo.setIlkKisiKurumID(getIlkKisiKurumId());
		returnList.add(dvo);
		return new DVOList(returnList);
	}
	else
	{
		return new DVOList(returnList);
	}
}

private UyapPanel getCustodyPanel()
{
	if (custodyPanel == null)
	{
		custodyPanel = new UyapPanel();
		custodyPanel.setLayout(null);
		custodyPanel.add(getArrestInfoPanel(), null);
		custodyPanel.setSize(950, 350);
	}
	return custodyPanel;
}

private TRF_001022 getArrestInfoPanel()
{
	if (arrestInfoPanel == null)
	{
		arrestInfoPanel = new TRF_001022();
		arrestInfoPanel.setBounds(171, 25, 558, 264);
		// The arrest panel's store fires a MultipleListDVO: key 2 holds arrest decisions, and key
		// 3 holds entries with a file DVO at key 1 and a unit at key 2. The lists and maps are not
		// cleared here, so repeated events add to them.
		arrestInfoPanel.getTutuklamaStore().addUyapEventListener(new UyapEventListener()
		{
			public void uyapEventReceived(UyapEvent m)
			{
				MultipleListDVO arrestCourtList = (MultipleListDVO)m.getSource();
				// ----------------------------------
				// Yakalama kararlari
				// ----------------------------------
				if (arrestCourtList.keyExist(2))
				{
					DVOList arrestList = (DVOList)arrestCourtList.get(2);
					String arrestText = "";
					if (arrestList != null)
					{
						for (int i = 0; i < arrestList.getSize(); i++)
						{
							TutuklamaBilgileriDVO arrestDecision = (TutuklamaBilgileriDVO)arrestList.getDVO(i);
							// Only decisions whose status code equals KararTurleri.YAKALAMA are
							// counted; each one adds its file id, its court id and a text piece
							// built from court name, decision date, file year/sequence and file
							// type name.
							if (KararTurleri.YAKALAMA.equals(DvoUtil.arrestStatusCode(arrestDecision)))
							{
								if (arrestText.length() != 0)
								{
									arrestText = arrestText + ", ";
								}
								arrestDecisionList.add(arrestDecision.getTutOfflineDosyaId());
								arrestCourtMap.put(arrestDecision.getTutOfflineDosyaId(), arrestDecision.getTutKarariVerenMahId());
								arrestText = arrestText + arrestDecision.getTutKarariVerenMahAdi() + "'nin " + Convert.toDateString(arrestDecision.getTutKarariTarih()) + " Tarihli"
										+ ", " + arrestDecision.getTutKarariDosyaYil() + "/" + arrestDecision.getTutKarariDosyaSira() + " No'lu "
										+ DosyaTurleri.ADLAR[arrestDecision.getTutDosyaTuru().intValue()] + "'ndan ";
							}
						}
						if (arrestText.length() != 0)
						{
							arrestDecisionText = arrestText;
							UyapMessageDialog.showMessage("İlgili Kişinin, " + arrestText + " Yakalama Kararı Var!");
							// After the listed decisions, this file's id and the session unit id
							// are appended, so the server receives the current file as the last
							// entry.
							arrestDecisionList.add(dosyaIDBigIntegerWrapper.getValue());
							arrestCourtMap.put(dosyaIDBigIntegerWrapper.getValue(), ClientSession.getInstance().getBirimId());
						}
					}
				}

				// ----------------------------------
				// Yakalamali ilamlar
				// ----------------------------------
				if (arrestCourtList.keyExist(3))
				{
					DVOList arrestRequestList = (DVOList)arrestCourtList.get(3);
					String arrestUnitList = "";
					// An empty or missing warrant list ends the handler, and key 3 processing is
					// the last step, so nothing follows it.
					if (arrestRequestList == null || arrestRequestList.getSize() == 0)
					{
						return;
					}
					else
					{
						for (int i = 0; i < arrestRequestList.getSize(); i++)
						{
							MultipleListDVO msg1 = (MultipleListDVO)arrestRequestList.getDVO(i);
							GenelDosyaDVO part1 = (GenelDosyaDVO)msg1.get(1);
							BirimDVO part2 = (BirimDVO)msg1.get(2);
							if (arrestUnitList.length() != 0)
							{
								arrestUnitList = arrestUnitList + ", ";
							}
							warrantFileIds.add(part1.getDosyaID());
							warrantUnitMap.put(part1.getDosyaID(), part2.getBirimId());
							// Each warrant adds its file id and unit id, and a line naming the
							// unit and the file number.
							arrestUnitList = arrestUnitList + part2.getBirimAdi() + "'nın, " + part1.getDosyaNO() + " No'lu Dosyasında \n";
						}
						if (arrestUnitList.length() != 0)
						{
							arrestWarrantText = arrestUnitList;
							UyapMessageDialog.showMessage("İlgili Kişinin, " + arrestUnitList + " Yakalamalı İlamı Var!");
							warrantFileIds.add(dosyaIDBigIntegerWrapper.getValue());
							warrantUnitMap.put(dosyaIDBigIntegerWrapper.getValue(), ClientSession.getInstance().getBirimId());
						}
						return;
					}
				}
			}
		});
	}
	return arrestInfoPanel;
}

public ArrayList getSavedPartyList()
{
	return savedPartyList;
}

// -----------------------------------------------------
// Adli Olgu Paneli
// ----------------------------------------------------
private UyapPanel getAdliOlguTabPanel()
{
	if (adliOlguTabPanel == null)
	{
		adliOlguTabPanel = new UyapPanel();
		adliOlguTabPanel.setLayout(null);
		adliOlguTabPanel.add(getAdliOlguDetailPanel(), null);
		adliOlguTabPanel.setBounds(183, 7, 950, 350);
	}
	return adliOlguTabPanel;
}

private ATB_PNL_AOB_030 getAdliOlguDetailPanel()
{
	if (adliOlguDetailPanel == null)
	{
		adliOlguDetailPanel = new ATB_PNL_AOB_030();
		adliOlguDetailPanel.setBounds(103, 7, 750, 298);
	}
	return adliOlguDetailPanel;
}

/**
 * Kaydedilmemis degisiklik varsa kapatma icin onay ister.
 */
public boolean kapat()
{
	if (personSearchOpen)
	{
		if (this.getPersonSearchPanel().hasUnsavedChanges())
		{
			ConfirmDialog conFrame = new ConfirmDialog(getParentUyapInternalFrameBase(),
					"Kişi Arama Panelinde Değişiklik Yaptınız. Taraf Kaydetme İşlemine Devam Etmek İstemediğinize Emin misiniz?");
			conFrame.addInternalFrameListener(new UyapInternalFrameAdapter()
			{
				public void internalFrameClosed(InternalFrameEvent e)
				{
					if (((ConfirmDialog)e.getSource()).getAnswer().equals("EVET"))
					{
						dosyaLock.unLock();
						partyResultSink.fireUyapEvent(getSavedPartyList());
						getCloseButton().performClose();
					}
				}
			});
			return false;
		}
		dosyaLock.unLock();
		partyResultSink.fireUyapEvent(getSavedPartyList());
		return true;
	}
	if (institutionSearchOpen)
	{
		if (this.getInstitutionSearchPanel().isModified())
		{
			ConfirmDialog conFrame = new ConfirmDialog(getParentUyapInternalFrameBase(),
					"Kurum Arama Panelinde Değişiklik Yaptınız. Taraf Kaydetme İşlemine Devam Etmek İstemediğinize Emin misiniz?");
			conFrame.addInternalFrameListener(new UyapInternalFrameAdapter()
			{
				public void internalFrameClosed(InternalFrameEvent e)
				{
					if (((ConfirmDialog)e.getSource()).getAnswer().equals("EVET"))
					{
						dosyaLock.unLock();
						partyResultSink.fireUyapEvent(getSavedPartyList());
						getCloseButton().performClose();
					}
				}
			});
			return false;
		}
		dosyaLock.unLock();
		partyResultSink.fireUyapEvent(getSavedPartyList());
		return true;
	}
	boolean changesMade = hasUnsavedChanges();
	if (getOpenParams().getAcilisMode() != ModeConstants.ADD.intValue() && getOpenParams().getAcilisMode() != ModeConstants.UPDATE.intValue()
			&& getOpenParams().getAcilisMode() != ModeConstants.DETAIL.intValue())
	{
		dosyaLock.unLock();
		partyResultSink.fireUyapEvent(getSavedPartyList());
		return true;
	}
	if (changesMade && !recordSaved)
	{
		ConfirmDialog conFrame = new ConfirmDialog(getParentUyapInternalFrameBase(), new UygulamaErrorDVO("UYG_GNL_10030"));
		conFrame.addInternalFrameListener(new UyapInternalFrameAdapter()
		{
			public void internalFrameClosed(InternalFrameEvent e)
			{
				if (((ConfirmDialog)e.getSource()).getAnswer().equals("EVET"))
				{
					dosyaLock.unLock();
					partyResultSink.fireUyapEvent(getSavedPartyList());
					getCloseButton().performClose();
				}
			}
		});
		return false;
	}
	dosyaLock.unLock();
	partyResultSink.fireUyapEvent(getSavedPartyList());
	return true;
}

public Component getComponentForFocus()
{
	return getRoleComboBox();
}

private UyapButton getDeleteButton()
{
	if (deleteButton == null)
	{
		deleteButton = new UyapButton();
		deleteButton.setBounds(755, 513, 204, 24);
		deleteButton.setText("Tablodan Seçilen Tarafı Sil");
		deleteButton.setMnemonic('S');

		deleteButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				confirmDeleteParty();
			}
		});
	}
	return deleteButton;
}

/**
 * Deletion runs only after the user answers EVET.
 */
private void confirmDeleteParty()
{
	ConfirmDialog conFrame = new ConfirmDialog(getParentUyapInternalFrameBase(), "Taraf Dosyadan Silinecektir. Emin misiniz?");
	conFrame.addInternalFrameListener(new UyapInternalFrameAdapter()
	{
		public void internalFrameClosed(InternalFrameEvent e)
		{
			if (((ConfirmDialog)e.getSource()).getAnswer().equals("EVET"))
			{
				deleteSelectedParty();
			}
		}
	});
}

/**
 * Only the first selected row is deleted. The request carries the file id, the row's first id and
 * the GG document id, and the table drops every row with that id at once, without waiting for the
 * reply.
 */
private void deleteSelectedParty()
{
	ArrayList selectedParties = new ArrayList();
	selectedParties = getPartyTable().getSelectedObjects();
	if (selectedParties.size() == 0)
	{
		if (GuiHelper.isAdliOlguBirimi())
		{
			UyapMessageDialog.showMessage("Adli Olgu Bilgileri Listesinden Bir Kayıt Seçmelisiniz.");
		}
		else
		{
			UyapMessageDialog.showMessage("Taraf Listesinden Bir Kayıt Seçmelisiniz.");
		}
		return;
	}
	DosyaKisiliTarafListesiDVO selectedParty = (DosyaKisiliTarafListesiDVO)selectedParties.get(0);
	Object[] res = new Object[3];
	res[0] = new DVOBigDecimalWrapper(getOpenParams().getDosyaKisiDVO().getDosyaId());
	res[1] = new DVOBigDecimalWrapper(selectedParty.getKisiKurumBilgileriDVO().getKisiKurumId());
	res[2] = new DVOBigDecimalWrapper(getOpenParams().getGGEvrakID());
	sendToServer("tarafsil", res);

	ArrayList allParties = new ArrayList();
	allParties = getPartyTable().getRowObjects();

	ArrayList result = new ArrayList();
	for (int i = 0; i < allParties.size(); i++)
	{
		DosyaKisiliTarafListesiDVO partyDVO = (DosyaKisiliTarafListesiDVO)allParties.get(i);
		if (!(selectedParty.getKisiKurumBilgileriDVO().getKisiKurumId().equals(partyDVO.getKisiKurumBilgileriDVO().getKisiKurumId())))
		{
			result.add(partyDVO);
		}
	}
	try
	{
		partyTableModel.clearRows();
		partyTableModel.addRows(result, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyadakiTarafListesiAdapter"));
	}
	catch (Exception p)
	{
		this.getMylogger().log((Object)p);
	}
}

/**
 * In ADD, choosing the unknown suspect role writes a fixed name into the name field; choosing
 * another role later leaves that text in place.
 */
private void updateUnknownSuspectLabel()
{
	BirimRolDVO selectedRole = (BirimRolDVO)getRoleComboBox().getSelectedItem();
	if (getOpenParams().getAcilisMode() == ModeConstants.ADD.intValue() && selectedRole != null && selectedRole.getRolID().equals(TarafRolAdlari.MECHUL_SANIK))
	{
		getPersonInfoPanel().getNameField().setText("MEÇHUL SANIK");
	}
}

private EvrakBelgeButton getFileDocButton()
{
	if (fileDocButton == null)
	{
		fileDocButton = new EvrakBelgeButton();
		fileDocButton.setBounds(319, 543, 275, 24);
		// fileDocButton is already assigned here, so the inner getter returns the same button.
		getFileDocButton().setTextAndMnemonic("Tarafla İlgili Belgeyi Göster", 'B');
	}

	return fileDocButton;
}

/**
 * Rebuilds the table without the rows whose file party record has this first id; any exception is
 * swallowed, and since rows are cleared before re-adding, a failure in between leaves the table
 * empty.
 */
private void removePartyByIlkKisiKurum(BigDecimal ilkKisiKurumId)
{
	try
	{
		ArrayList allParties = getPartyTable().getRowObjects();
		ArrayList result = new ArrayList();
		for (int i = 0; i < allParties.size(); i++)
		{
			DosyaKisiliTarafListesiDVO partyDVO = (DosyaKisiliTarafListesiDVO)allParties.get(i);
			if (!partyDVO.getDosyaKisiDVO().getIlkKisiKurumId().equals(ilkKisiKurumId))
			{
				result.add(partyDVO);
			}
		}
		partyTableModel.clearRows();
		partyTableModel.addRows(result, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.DosyadakiTarafListesiAdapter"));
		return;
	}
	catch (Exception p)
	{
	}
}

private void hideRestrictedButtons()
{
	if (ClientSession.getInstance().getBirimTuru().equals("0918") || ClientSession.getInstance().getBirimTuru().equals("0919") || ClientSession.getInstance().getBirimTuru().equals("0917"))
	{
		getFileDocButton().setVisible(false);
		getDeleteButton().setVisible(false);
	}
}

private KisiAraPanelBase getPersonSearchPanel()
{
	if (personSearchPanel == null)
	{
		personSearchPanel = new KisiAraPanelBase();
		personSearchPanel.setBounds(5, 5, 939, 302);
		// A pick in the person search panel arrives here and goes to showPersonFromSearch.
		personSearchPanel.getKisiSecimListener().addUyapEventListener(new UyapEventListener()
		{
			public void uyapEventReceived(UyapEvent m)
			{
				KisiKurumBilgileriDVO dvo = (KisiKurumBilgileriDVO)m.getSource();
				showPersonFromSearch(dvo);
			}
		});
	}
	return personSearchPanel;
}

private KurumAramaPanelBase getInstitutionSearchPanel()
{
	if (institutionSearchPanel == null)
	{
		institutionSearchPanel = new KurumAramaPanelBase();
		institutionSearchPanel.setBounds(65, 8, 847, 302);
		institutionSearchPanel.getKurumPicker().addUyapEventListener(new UyapEventListener()
		{
			public void uyapEventReceived(UyapEvent m)
			{
				KurumDVO dvo = (KurumDVO)m.getSource();
				showInstitutionFromSearch(dvo);
			}
		});
	}

	return institutionSearchPanel;
}

/**
 * A person compares ten panels against their snapshots; an institution compares only custody,
 * institution data and crimes.
 */
public boolean hasUnsavedChanges()
{
	boolean isUnsaved;
	if (getPersonRadio().isSelected())
	{
		isUnsaved = getAdliOlguDetailPanel().isSnapChanged() || getArrestInfoPanel().isSnapChanged() || getAddressDetailPanel().isSnapChanged() || getFileInfoPanel().isSnapChanged()
				|| getOtherInfoDetailPanel().isSnapChanged() || getSpouseInfoPanel().isSnapChanged() || getLicenseInfoPanel().isSnapChanged()
				|| getIdentityInfoPanel().isSnapChanged() || getPersonInfoPanel().isSnapChanged() || getIdCardInfoPanel().isSnapChanged();
	}
	else
	{
		isUnsaved = getArrestInfoPanel().isSnapChanged() || getInstitutionPartyPanel().isSnapChanged() || getFileInfoPanel().isSnapChanged();
	}
	return isUnsaved;
}

/**
 * The reply arrives in processResult under getdosyataraflistesi and replaces the table rows.
 */
public void loadPartyListFromServer()
{
	Object[] args = new Object[1];
	args[0] = buildDosyaKisiSucDvo();
	sendToServer("getdosyataraflistesi", args);
}

public void setKisiKurumId(BigDecimal kisiKurumId)
{
	this.kisiKurumIdParam = kisiKurumId;
}

public UyapEventMulticaster getPartyResultSink()
{
	return this.partyResultSink;
}

public void responseAllCompleted()
{
	getComponentForFocus().requestFocus();
}

/**
 * For each crime, profession code MESLK00246 is checked against YRG_TRF_10034 and the five other
 * codes against YRG_TRF_10035, each only when WarningCheck allows the code and the crime's law
 * article matches; the first hit shows one error and stops.
 */
private void checkCrimeWarnings(String occCode, ArrayList crimeList)
{
	for (int i = 0; i < crimeList.size(); i++)
	{
		SucTuruDVO crime = ((SanigaAitTekSucDVO)crimeList.get(i)).getSucTuruDVO();
		if (occCode.equals("MESLK00246"))
		{
			if (WarningCheck("YRG_TRF_10034") && KanunMaddesiKontrol.isMaddeMatch(crime.getTktKanunTipiKodu(), crime.getIlgiliKanunMaddesi()))
			{
				UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10034"));
				return;
			}
		}
		else if (WarningCheck("YRG_TRF_10035") && (occCode.equals("MESLK00118") || occCode.equals("MESLK00294") || occCode.equals("MESLK00374") || occCode.equals("MESLK00375") || occCode.equals("MESLK00001"))
				&& KanunMaddesiKontrol.isMaddeMatch(crime.getTktKanunTipiKodu(), crime.getIlgiliKanunMaddesi()))
		{
			UyapMessageDialog.showError(new YargiErrorDVO("YRG_TRF_10035"));
			return;
		}
	}
}

private kisininMernisBilgileriniGosterPanelBase getMernisPanel()
{
	if (mernisPanel == null)
	{
		mernisPanel = new kisininMernisBilgileriniGosterPanelBase();
		mernisPanel.setBounds(333, 512, 252, 25);
		// A refreshed person from the mernis panel fills three panels, and the party's table row
		// is replaced; addPersonToList also appends it to savedPartyList.
		mernisPanel.getUpdateHelper().addUyapEventListener(new UyapEventListener()
		{
			public void uyapEventReceived(UyapEvent m)
			{
				KisiTumBilgileriDVO dvo = (KisiTumBilgileriDVO)m.getSource();
				getPersonInfoPanel().populateFromPerson(dvo);
				getIdCardInfoPanel().displayData(dvo);
				getIdentityInfoPanel().displayDvo(dvo);

				DosyaKisiDVO dosyaKisiDVO = getOpenParams().getDosyaKisiDVO();
				removePartyByIlkKisiKurum(dosyaKisiDVO.getIlkKisiKurumId());
				addPersonToList(collectPersonData(), dosyaKisiDVO);

				ArrayList liste = getPartyTable().getRowObjects();
				selectMatchingParty(liste);
			}
		});
	}
	return mernisPanel;
}

/**
 * TC Kimlik No kontrol hanesi dogrulamasi.
 */
private boolean isTcNoValid()
{
	// An empty TC number, or a screen without the identity panel, passes; otherwise
	// Convert.isValidTcKimlikNo decides.
	if (openParams.isKimlikBilgileriPaneli())
	{
		if ((getPersonInfoPanel().getTcIdField().getText() != null) && !(getPersonInfoPanel().getTcIdField().getText().length() == 0))
		{
			return Convert.isValidTcKimlikNo(getPersonInfoPanel().getTcIdField().getText());
		}
		else
		{
			return true;
		}
	}
	return true;
}

/**
 * Appends a sentence naming the person, the session unit, the file number, the file type and the
 * role name to arrestDecisionText, and returns the field; the type and role names are array
 * lookups by code, so both codes must be valid indexes.
 */
private String buildPersonArrestMessage(String name, Integer partyRole)
{
	if (arrestDecisionText.length() != 0)
	{
		arrestDecisionText = arrestDecisionText + " Yakalama Kararı Olan" + " " + name + ", " + ClientSession.getInstance().getBirimAdi() + "'nin" + " " + fileDvo.getDosyaNO() + " No'lu "
				+ DosyaTurleri.ADLAR[fileDvo.getDosyaTurKod().intValue()] + "'na " + " " + TarafRolAdlari.ADLAR[partyRole.intValue()] + " Rolüyle Taraf Olarak Kaydedildi.";
	}
	return arrestDecisionText;
}

/**
 * The warrant counterpart of buildPersonArrestMessage, appending to and returning
 * arrestWarrantText.
 */
private String buildInstitutionArrestMessage(String name, Integer partyRole)
{
	if (arrestWarrantText.length() != 0)
	{
		arrestWarrantText = arrestWarrantText + " Yakalama İlamı Olan" + " " + name + ", " + ClientSession.getInstance().getBirimAdi() + "'nin" + " " + fileDvo.getDosyaNO() + " No'lu "
				+ DosyaTurleri.ADLAR[fileDvo.getDosyaTurKod().intValue()] + "'na " + " " + TarafRolAdlari.ADLAR[partyRole.intValue()] + " Rolüyle Taraf Olarak Kaydedildi.";
	}
	return arrestWarrantText;
}
}
