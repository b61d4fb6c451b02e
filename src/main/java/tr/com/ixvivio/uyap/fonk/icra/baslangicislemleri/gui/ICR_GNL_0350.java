/*
 * Builds a fixed-layout panel for entering, updating or viewing the ilam records of an enforcement
 * file, each with its own receivable items (alacak kalemleri). The mode in islemTipi decides where
 * rows live. In ADD mode new rows collect in eklenenIlamlar; in the other modes they come from the
 * server, or from the caller, into ilamKayitlariListe. Each row is an Object[] whose slot 0 is the
 * file id, slot 1 the IlamKaydiDVO and slot 2 its receivable-item DVOList. Server replies return
 * through processResult keyed by request name, and the ilam and receivable-item dialogs report
 * back through update as an Observer. Selecting an ilam row refills the lower table, and kaydet
 * sends the collected rows to the server.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.gelen.gui.EvrakBilgiPanel;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IlamTuru;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatIlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraTakipTuruKodlari;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.IlamKaydiTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.Send2ServerHandler;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_GNL_0350 extends UyapPanel2 implements Observer
{
	private ICR_GNL_0350_Aciklama_Dialog aciklamaDialog = null;

	private TeminatIlamKaydiDialog teminatIlamKaydiDialog = null;
	private TeminatIlamKaydiDVO teminatIlamKaydiDVO = null;

	private UyapPanel ilamBilgileriPanel = null;
	private Dosya_Bilg dosyaBilgPanel = null;
	private EvrakBilgiPanel evrakBilgPanel = null;
	private UyapPanel alacakBilgileriPanel = null;
	private JScrollPane alacakKalemleriScrollPane = null;
	private UyapTable alacakKalemleriTable = null;
	private UyapButton alacakKalemiEkleButton = null;
	private String statusText = null;
	private CloseButton closeButton = null;
	private UyapDefaultButton kaydetButton = null;
	/**
	 * Null when the panel is opened without a file; the file is then taken from the
	 * file-information panel once it reports, see processResult.
	 */
	private BigDecimal dosyaId = null;
	/**
	 * Request id used to fill the document panel; taken from the document DVO when one is given.
	 */
	private BigDecimal istekId = null;
	private BirimDVO birimDVO = null;
	private TextField lookupPanel = null;
	private Timestamp dosyaAcilisTarihi = null;
	private ICR_DLG_POAG_01 paraIleOlcDialog = null;
	private ICR_DLG_AKG_01 alacakKalemiDialog = null;
	private ArrayList pendingList = null;
	/**
	 * Filled by the getAlacakKalemiKodluBilgiler_AlckKlmKdlr reply and handed to the
	 * receivable-item dialog.
	 */
	private AlacakKalemiKodluBilgileriDVO	alacakKalemiKodlari = null;
	private boolean evrakDVOVar; //EVRAK DVO varsa true, yoksa false
	private GGEvrakDVO evrakDVO = null;
	/**
	 * Set only when a save reply carries error code UYG_GNL_10008; reported by
	 * degisiklikYapildimi.
	 */
	private boolean degisiklikVar = false;
  	/**
  	 * Creditor and debtor lists read from the file panel when it reports; passed to the
  	 * receivable-item dialog.
  	 */
  	private DVOList alacaklilar = null;
	private DVOList borclular = null;
	/**
	 * Receivable code list from the getalacakkalemkodlari reply, also passed to the
	 * receivable-item dialog.
	 */
	private DVOList alacakKalemKodlariList = null;
	private JScrollPane ilamKayitlariScrollPane = null;
	private UyapTable ilamKayitlariTable = null;
	private UyapButton ilamEkleButton = null;
	/**
	 * Rows are IlamKaydiTableAdapter wrappers of slot 1 of each row array, appended in the same
	 * order as the backing list, so a selected table index also indexes eklenenIlamlar or
	 * ilamKayitlariListe.
	 */
	UyapTableModel2 ilamKayitlariTableModel =
		new UyapTableModel2(IlamKaydiTableAdapter.getColumns());
	/**
	 * In ADD mode holds the Object[] rows added through the ilam dialog, in table order; kaydet
	 * sends this whole list.
	 */
	private ArrayList eklenenIlamlar = new ArrayList(); //bu listedeki ilamlar icin updateDosyaIds() yapilmayacak
	private ArrayList ilamKayitlariListe = null; //metot bu listeden listeleme yapacak
	/**
	 * Rows changed in UPDATE mode, kept once per KayitID through containsDegisenIlam and sent
	 * together with silinenIlamlar by kaydet.
	 */
	private ArrayList degisenIlamlar = new ArrayList();
	private UyapButton ilamGuncelleButton = null;
	/**
	 * Cleared and reloaded with the receivable items of whichever ilam row is selected.
	 */
	UyapTableModel2 alacakKalemleriTableModel =
		new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());
	private Integer islemTipi = null;	//islemTipiEkle, islemTipiGuncelle kullanilabile.
	/**
	 * Rows cancelled through removeIlamKaydi; they stay here until the next save sends them.
	 */
	private ArrayList silinenIlamlar = new ArrayList();
	/**
	 * Set by every dialog update and every removal and never cleared in this class; isDirty also
	 * requires the save button to be enabled.
	 */
	private boolean isDirtyFlag = false;
	/**
	 * Filled by the getDosyaAcanIlam reply; a row whose KayitID matches one of these cannot be
	 * cancelled.
	 */
	private DVOList mevcutIlamlar = null; //dosyayi acan ilamlarin listesi
	/**
	 * Ilams passed in by a caller; when present they are loaded after the file panel reports and
	 * saved as one list, see loadGelenIlamlar and kaydet.
	 */
	private DVOList gelenIlamlar = null;

	/**
	 * Defaults to ADD mode with no file id, so the file comes from the file panel.
	 */
	public ICR_GNL_0350(){
		super();
		islemTipi = ModeConstants.ADD;
		evrakDVOVar = false;
		// initialize must run after the fields are set, since it reads islemTipi, dosyaId, istekId
		// and evrakDVOVar to build panels and send requests.
		initialize();
	}

	/**
	 * Menuden acilis: dosya ekrandaki dosya bilgileri panelinden secilir, islem tipi ekranin
	 * view handler'inin verdigi moddur.
	 */
	public ICR_GNL_0350(Integer pIslemTipi){
		super();
		islemTipi = pIslemTipi;
		evrakDVOVar = false;
		initialize();
	}

	/**
	 * Opens in ADD mode for a given file; the request id makes the document panel load that
	 * request.
	 */
	public ICR_GNL_0350(BigDecimal pDosyaID,
						BigDecimal pInstanceId){
		super();
		this.dosyaId = pDosyaID;
		this.istekId = pInstanceId;
		islemTipi = ModeConstants.ADD;
		evrakDVOVar = false;
		initialize();
	}
	public ICR_GNL_0350(BigDecimal pDosyaID,
						BigDecimal pInstanceId,
						Integer pIslemTipi){

		super();
		this.dosyaId = pDosyaID;
		this.istekId = pInstanceId;
		islemTipi = pIslemTipi;
		evrakDVOVar = false;
		initialize();
	}
	public ICR_GNL_0350(BigDecimal pDosyaID,
						Integer pIslemTipi){

		super();
		this.dosyaId = pDosyaID;
		islemTipi = pIslemTipi;
		evrakDVOVar = false;
		initialize();
	}
	/**
	 * The document DVO feeds the document panel directly and its id becomes istekId; pEvrakDVO
	 * must not be null here.
	 */
	public ICR_GNL_0350(BigDecimal pDosyaID,
						GGEvrakDVO pEvrakDVO,
						Integer pIslemTipi){

		super();
		this.dosyaId = pDosyaID;
		this.istekId = pEvrakDVO.getGgEvrakId();
		this.evrakDVO = pEvrakDVO;
		islemTipi = pIslemTipi;
		evrakDVOVar = true;
		initialize();
	}

	/**
	 * Always opens in UPDATE mode with ilams supplied by the caller; because gelenIlamlar is set,
	 * initialize skips fetching the file's ilams.
	 */
	public ICR_GNL_0350(BigDecimal pDosyaID,
						BigDecimal pInstanceId,
						DVOList pIlamlar){
		super();
		this.dosyaId = pDosyaID;
		this.istekId = pInstanceId;
		islemTipi = ModeConstants.UPDATE;
		evrakDVOVar = false;
		this.gelenIlamlar = pIlamlar;
		initialize();
	}

	/**
	 * Created once on first call and reused; dosyaId must already be set, because the panel is
	 * built for that file.
	 */
	private Dosya_Bilg getDosyaBilgPanel() {
		if(dosyaBilgPanel == null){
			try
			{
			  dosyaBilgPanel = new Dosya_Bilg(dosyaId);
			  dosyaBilgPanel.setName("Dosya_Bilg1");
			  dosyaBilgPanel.setLocation(5,5);
			}
			catch (java.lang.Throwable e){
				handleError(e);
			}
		}
		return dosyaBilgPanel;
	}

	/**
	 * Uses the given document DVO when there is one; otherwise it loads the request by istekId, or
	 * is locked when no request id exists.
	 */
	private EvrakBilgiPanel getEvrakBilgPanel() {
		if(evrakBilgPanel == null){
			try
			{
				if(evrakDVOVar)
					evrakBilgPanel = new EvrakBilgiPanel(evrakDVO);
				else {
					evrakBilgPanel = new EvrakBilgiPanel();
					if(istekId != null)
						evrakBilgPanel.initPanel(createEvrakPanelInit());
					else
						getEvrakBilgPanel().lock();
				}
				evrakBilgPanel.setName("Evrak_Bilg1");
				evrakBilgPanel.setSize(990,125);
				evrakBilgPanel.setLocation(5,150);

			}
			catch (java.lang.Throwable e){
				handleError(e);
			}
		}
		return evrakBilgPanel;
	}

	private UyapButton getAlacakKalemiEkleButton() {
		if(alacakKalemiEkleButton == null){
			try
			{
			  alacakKalemiEkleButton = new UyapButton();
			  alacakKalemiEkleButton.setSize(165,24);
			  alacakKalemiEkleButton.setLocation(629,122);
			  alacakKalemiEkleButton.setText("Alacak Kalemi Ekle");
                          alacakKalemiEkleButton.setMnemonic('c');
			}
			catch (java.lang.Throwable e){
				handleError(e);
			}
		}
		return alacakKalemiEkleButton;
	}

	/**
	 * Lower section holding the receivable-item table and all action buttons, placed with absolute
	 * bounds because the layout is null.
	 */
	private UyapPanel getAlacakBilgileriPanel() {
		if(alacakBilgileriPanel == null){
			try
			{
			  alacakBilgileriPanel = new UyapPanel();
			  alacakBilgileriPanel.setName("alacakBilgileriPanelBase");
			  alacakBilgileriPanel.setBorder(
			  	BorderFactory.createTitledBorder(null,
			  	"[ Alacak Bilgileri ]",
			  	TitledBorder.DEFAULT_JUSTIFICATION,
			  	TitledBorder.DEFAULT_POSITION));

			  alacakBilgileriPanel.setLayout(null);
			  alacakBilgileriPanel.setBounds(5, 413, 990, 152);
			  // The button getters called here also create the buttons, which addListeners later
			  // reads through the fields directly.
			  getAlacakBilgileriPanel().add(getAlacakKalemleriScrollPane(), getAlacakKalemleriScrollPane().getName());
                          alacakBilgileriPanel.add(getIlamEkleButton(), null);
			  alacakBilgileriPanel.add(getIlamGuncelleButton(), null);
                          getAlacakBilgileriPanel().add(getAlacakKalemiEkleButton(), getAlacakKalemiEkleButton().getName());
			  alacakBilgileriPanel.add(getKaydetButton(), null);
			  alacakBilgileriPanel.add(getCloseButton(), null);
			  alacakBilgileriPanel.setOpaque(false);
			}
			catch (java.lang.Throwable e){
				handleError(e);
			}
		}
		return alacakBilgileriPanel;
	}

	private UyapPanel getIlamBilgileriPanel() {
		if(ilamBilgileriPanel == null){
			try
			{
			  ilamBilgileriPanel = new UyapPanel();
			  ilamBilgileriPanel.setName("ilamBilgileriPanelBase");
			  ilamBilgileriPanel.setBorder(
			  	BorderFactory.createTitledBorder(null,
			  	"[ İlam Bilgileri ]",
			  	TitledBorder.DEFAULT_JUSTIFICATION,
			  	TitledBorder.DEFAULT_POSITION));

			  ilamBilgileriPanel.setLayout(null);
			  ilamBilgileriPanel.add(getIlamKayitlariScrollPane(), null);
			  ilamBilgileriPanel.setBounds(5, 275, 990, 137);
			}
			catch (java.lang.Throwable e){
				handleError(e);
			}
		}
		return ilamBilgileriPanel;
	}

	/**
	 * The table getter it calls also sets this scroll pane's column header, which works because
	 * the field is assigned just above.
	 */
	private JScrollPane getAlacakKalemleriScrollPane() {
		if(alacakKalemleriScrollPane == null){
			try
			{
			  alacakKalemleriScrollPane = new JScrollPane();
			  alacakKalemleriScrollPane.setName("alacakKalemleriJScrollPane");
			  alacakKalemleriScrollPane.setBounds(11, 16, 971, 105);
			  getAlacakKalemleriScrollPane().setViewportView(getAlacakKalemleriTable());
			}
			catch (java.lang.Throwable e){
				handleError(e);
			}
		}
		return alacakKalemleriScrollPane;
	}

	/**
	 * Wraps the shared alacakKalemleriTableModel, so whatever loadAlacakKalemleriTable puts in
	 * that model shows here.
	 */
	private UyapTable getAlacakKalemleriTable() {
		if(alacakKalemleriTable == null){
			try
			{

			  UyapComponentTableModel uyapComponentTableModel = null;
			  uyapComponentTableModel = new UyapComponentTableModel(alacakKalemleriTableModel);
			  alacakKalemleriTable = new UyapTable(uyapComponentTableModel);
			  alacakKalemleriTable.setName("alacakKalemleriUyapJTable");
			  getAlacakKalemleriScrollPane().setColumnHeaderView(alacakKalemleriTable.getTableHeader());
			  getAlacakKalemleriScrollPane().getViewport().setScrollMode(JViewport.BACKINGSTORE_SCROLL_MODE);
			  alacakKalemleriTable.setBounds(0,0,200,200);
			  alacakKalemleriTable.setEditable(true);
			}
			catch (java.lang.Throwable e){
				handleError(e);
			}
		}
		return alacakKalemleriTable;
	}

	private void handleError(Throwable exception) {}

	/**
	 * Uses the button fields directly, so it must run after the panel getters have built them, as
	 * initialize arranges.
	 */
	private void addListeners() throws Exception
	{
		alacakKalemiEkleButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// A receivable item is stored in the selected ilam row's list, so exactly one ilam
				// must be selected; otherwise ICR_GNL_10306 is shown.
				if(getIlamKayitlariTable().getSelectedRowCount() == 1)
					alacakKalemiEkleUyapButton_ActionPerformed(e);
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10306"),
										getUyapInternalFrame());
			}
		});

		ilamEkleButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				ilamEkle();
			}
		});

		// Editing or viewing also works on a single row; any other selection count shows
		// ICR_GNL_10306.
		ilamGuncelleButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				if(getIlamKayitlariTable().getSelectedRowCount() == 1)
					ilamDuzenle();
				else
					UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10306"),
										getUyapInternalFrame());
			}
		});

		kaydetButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				kaydet();
			}
		});

		closeButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				closeUyapPanel();
			}
		});

		// Every selection change refills the lower table; when nothing is selected,
		// loadAlacakKalemleriTable returns without a change.
		getIlamKayitlariTable().getSelectionModel().addListSelectionListener(
			new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					loadAlacakKalemleriTable();
			}
		});
	}

  /**
   * In ADD mode opens an empty ilam dialog; in the other modes the same button cancels the
   * selected ilam instead, and its text becomes İlam İptal Et in UPDATE.
   */
  private void ilamEkle(){
	if(islemTipi.equals(ModeConstants.ADD)){
		ICR_GNL_0350_ILM_01 ilm = new ICR_GNL_0350_ILM_01(getUyapInternalFrame(),"İlam Kaydı", false, true);
		ilm.attach(this);
		ilm.setVisible(true);
	}
	else
		if(getIlamKayitlariTable().getSelectedRowCount() != 1)
			UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10306"),
								getUyapInternalFrame());
		else
			if(isMevcutIlam((IlamKaydiDVO)getIlamKayitlariTable().getSelectedDVO())){
				// An ilam that opened the file, according to mevcutIlamlar, cannot be cancelled;
				// ICR_GNL_10399 is shown.
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10399"), getUyapInternalFrame());
			}
			else {
				// The row is removed only when the confirm dialog closes with the answer EVET; any
				// other answer leaves it in place.
				new ConfirmDialog(getUyapInternalFrame(),
								  new IcraErrorDVO("ICR_GNL_10248")).addInternalFrameListener(
					new UyapInternalFrameAdapter(){
					public void internalFrameClosing(InternalFrameEvent e){
						if((((ConfirmDialog)e.getSource()).getAnswer()).equals("EVET")){
							//ilam iptal ediliyor
							removeIlamKaydi();
							return;
						}
					}
				});
			}
  }

  /**
   * Opens the ilam dialog on the selected row. In ADD mode the row comes from eklenenIlamlar,
   * otherwise from ilamKayitlariListe; VIEW passes false as the flag after the row, while the
   * other two modes pass true.
   */
  private void ilamDuzenle(){
	if(islemTipi.equals(ModeConstants.ADD)){
		ICR_GNL_0350_ILM_01 ilm = new ICR_GNL_0350_ILM_01(getUyapInternalFrame(),
									"İlam Kaydı",
									(Object[])eklenenIlamlar.get(getIlamKayitlariTable().getSelectedRow()),
									true, true, true);
		ilm.attach(this);
		ilm.setVisible(true);
		return;
	}
	if(islemTipi.equals(ModeConstants.VIEW)){
		ICR_GNL_0350_ILM_01 ilm = new ICR_GNL_0350_ILM_01(getUyapInternalFrame(),
									"İlam Kaydı",
									(Object[])ilamKayitlariListe.get(getIlamKayitlariTable().getSelectedRow()),
									false, true, true);
		ilm.attach(this);
		ilm.setVisible(true);
		return;
	}
	else{
		ICR_GNL_0350_ILM_01 ilm = new ICR_GNL_0350_ILM_01(getUyapInternalFrame(),
									"İlam Kaydı",
									(Object[])ilamKayitlariListe.get(getIlamKayitlariTable().getSelectedRow()),
									true, true, true);
		ilm.attach(this);
		ilm.setVisible(true);
		return;
	}
  }

  /**
   * Asks the document panel to fetch attachments, related people and linked documents for istekId;
   * it is called only when istekId is not null.
   */
  private InitGEvrakPanelDVO createEvrakPanelInit()
  {
	InitGEvrakPanelDVO initGEvrakPanelDVO = new InitGEvrakPanelDVO();
	initGEvrakPanelDVO.getEvrakParamDVO().setEkListesiniGetirsinmi(true);
	initGEvrakPanelDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
	initGEvrakPanelDVO.getEvrakParamDVO().setIliskiliEvraklariGetirsinmi(true);
	initGEvrakPanelDVO.getEvrakParamDVO().setIstekId(this.istekId);
	initGEvrakPanelDVO.getEvrakParamDVO().setIstekTuru(1);
	initGEvrakPanelDVO.setOpType("glnevrblg");
	return initGEvrakPanelDVO;
  }

  /**
   * Builds the panel, then sends its opening requests. Panels are added before addListeners
   * because that method needs the buttons they create. saveSnap runs once both sections are
   * complete.
   */
  private void initialize()
  {
	try
	{
	  setName("ICR_GNL_0350_1");
	  setLayout(null);
	  setSize(1000, 570);
	  add(getDosyaBilgPanel(), getDosyaBilgPanel().getName());
	  add(getEvrakBilgPanel(), getEvrakBilgPanel().getName());
  	  add(getIlamBilgileriPanel(), getIlamBilgileriPanel().getName());
	  add(getAlacakBilgileriPanel(), getAlacakBilgileriPanel().getName());

	  // The default button follows the mode: the view button in VIEW, the save button otherwise.
	  if(islemTipi.equals(ModeConstants.VIEW))
			getIlamGuncelleButton().setUyapDefaultButton(true);
		else
	  		getKaydetButton().setUyapDefaultButton(true);

	  initDropdownData();
	  addListeners();
	  getDosyaBilgPanel().addSecondaryListener(this, Dosya_Bilg.DOSYABILGILERI);
	  saveSnap(getIlamBilgileriPanel());
	  saveSnap(getAlacakBilgileriPanel());
	  // In UPDATE the file's ilams are fetched only when the caller did not supply them.
	  if(islemTipi.equals(ModeConstants.UPDATE)){
	  	getIlamEkleButton().setText("İlam İptal Et");
			if(gelenIlamlar == null)
				sendToServer("getdosyailamkayitlariwithalacakkalemleri",
			new Object[]{new DVOBigDecimalWrapper(dosyaId)});
	  }
	  // VIEW hides every editing action and always fetches the file's ilams with their receivable
	  // items.
	  if(islemTipi.equals(ModeConstants.VIEW)){
			getIlamEkleButton().setVisible(false);
			getIlamGuncelleButton().setText("İlam Görüntüle");
			getIlamGuncelleButton().setBounds(711,124,156,24);
			getAlacakKalemiEkleButton().setVisible(false);
			getKaydetButton().setVisible(false);
			sendToServer("getdosyailamkayitlariwithalacakkalemleri",
			new Object[]{new DVOBigDecimalWrapper(dosyaId)});
		}
	  // Sent even when dosyaId is null; in that case processResult sends this request again with
	  // the file panel's id once the panel reports.
	  sendToServer("getDosyaAcanIlam",
	  new Object[]{new DVOBigDecimalWrapper(dosyaId)});
	}
	catch(java.lang.Throwable e)
	{
	  handleError(e);
	}
  }

  /**
   * Opens the receivable-item dialog with the codes, opening date, creditors and debtors gathered
   * so far; its result comes back through update with sender ICR_DLG_AKG_01.
   */
  public void alacakKalemiEkleUyapButton_ActionPerformed(ActionEvent e)
  {
	alacakKalemiDialog = new ICR_DLG_AKG_01(dosyaAcilisTarihi, alacakKalemiKodlari, alacakKalemKodlariList, alacaklilar, borclular, false, 
						getUyapPanel(), "Alacak Kalemi Girişi", false, true);
	alacakKalemiDialog.setVisible(true);
	alacakKalemiDialog.attach(this);
  }

  public void prIleOlclmynmAlacakUyapButton_ActionPerformed(ActionEvent e)
  {
	paraIleOlcDialog = new ICR_DLG_POAG_01(getUyapPanel(), "Para İle Ölçülemeyen Alacaklar Girişi", true, true);
	(new Object[1])[0] = pendingList;
	paraIleOlcDialog.attach(this);
  }

  /**
   * Dispatches on the sender name of a server reply or of the file panel callback. Each branch
   * stores its data, and most branches retake snapshots of both sections with saveSnap afterwards.
   */
  public void processResult(String sender, final Object[] arguments) {
	  // When the file panel reports, the creditors, debtors and opening date needed by the dialogs
	  // are read from it.
	  if(sender.equals(Dosya_Bilg.DOSYABILGILERI )){
		  alacaklilar = getDosyaBilgPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO();
		  borclular = getDosyaBilgPanel().getBorclularWithDosyaTarafVekilBilgiliDVO();
		  dosyaAcilisTarihi = getDosyaBilgPanel().getGenelDosyaBilgileri().getDosyaAcilisTarihi();
		  // Menuden acilista dosya panelden secilir; dosyaya bagli listeler burada istenir.
		  if(dosyaId == null){
			  Object [] dosyaParam = new Object[]{getDosyaBilgPanel().getDosyaID()};
			  if(islemTipi.equals(ModeConstants.UPDATE) || islemTipi.equals(ModeConstants.VIEW))
				  sendToServer("getdosyailamkayitlariwithalacakkalemleri", dosyaParam);
			  sendToServer("getDosyaAcanIlam", dosyaParam);
		  }
		  // Supplied ilams are loaded here and not in initialize, because loadGelenIlamlar needs
		  // the creditors and debtors that the file panel provides only now.
		  if(gelenIlamlar  != null)
			loadGelenIlamlar();
	  }

	  if( sender.equals("getAlacakKalemiKodluBilgiler_AlckKlmKdlr") ) {
		  if(arguments[0] instanceof ErrorDVO){
			  UyapMessageDialog.showError((ErrorDVO)arguments[0],
									  getUyapInternalFrame());
			return;
		  }
		  alacakKalemiKodlari = (AlacakKalemiKodluBilgileriDVO) arguments[0];
		  saveSnap(getIlamBilgileriPanel());
		  saveSnap(getAlacakBilgileriPanel());
		  return;
	  }
	  //bir ilamin kaydedilmesi sonrasi sunucudan gelen cevabi kontrol eder
	  if(sender.equals("addIlamKaydi"))
		  if(arguments[0] instanceof ErrorDVO){
			ErrorDVO err = (ErrorDVO) arguments[0];
			if(err.getErrorCode().equals("UYG_GNL_10008")){
				disableKaydetButton();
				degisiklikVar = true;
			}
				UyapMessageDialog.showError(err,getUyapInternalFrame());
				saveSnap(getIlamBilgileriPanel());
				saveSnap(getAlacakBilgileriPanel());
				return;
		  }

	//bir ilamin guncellenmesi sonrasi sunucudan gelen cevabi kontrol eder
	if(sender.equals("ilamguncelle"))
		if(arguments[0] instanceof ErrorDVO){
			ErrorDVO err = (ErrorDVO) arguments[0];
			if(err.getErrorCode().equals("UYG_GNL_10008")){
				disableKaydetButton();
				degisiklikVar = true;
			}
			UyapMessageDialog.showError(err,getUyapInternalFrame());
			saveSnap(getIlamBilgileriPanel());
			saveSnap(getAlacakBilgileriPanel());
			return;
		}

	if(sender.equals("getalacakkalemkodlari")){
		this.alacakKalemKodlariList = (DVOList)arguments[0];
		saveSnap(getIlamBilgileriPanel());
		saveSnap(getAlacakBilgileriPanel());
	}

	// Replaces the backing list and reloads the ilam table; the lower table changes only on the
	// next selection.
	if(sender.equals("getdosyailamkayitlariwithalacakkalemleri")){
		if(arguments[0] instanceof ErrorDVO){
			UyapMessageDialog.showError((ErrorDVO)arguments[0], getUyapInternalFrame());
			return;
		}
		this.ilamKayitlariListe = (ArrayList)arguments[0];
		loadIlamKayitlari();
		saveSnap(getIlamBilgileriPanel());
		saveSnap(getAlacakBilgileriPanel());
		return;
	}

	// Stored for isMevcutIlam; an error reply is shown and leaves the previous value.
	if(sender.equals("getDosyaAcanIlam")){
		if(arguments[0] instanceof ErrorDVO){
			UyapMessageDialog.showError((ErrorDVO)arguments[0], getUyapInternalFrame());
			return;
		}
		this.mevcutIlamlar = (DVOList)arguments[0];
		return ;	  
	}

  }

  public void setError(ServerErrorInfo serverErrorInfo) {}

  public boolean kapat() {
	return closeButton.close();
  }

  /**
   * Supplied ilams are saved as the whole ilamKayitlariListe under addIlamKaydi. In ADD mode the
   * added rows are sent, and an empty list shows ICR_GNL_10364 instead. Otherwise the changed and
   * cancelled rows go under ilamguncelle.
   */
  public void kaydet() {
	Send2ServerHandler handler = new Send2ServerHandler(this, "addIlamKaydi");

	if(gelenIlamlar!= null)//xmlden gelen ilamlar kontrol edildikten sonra kaydediliyor.
		handler.send(new Object[]{ilamKayitlariListe});
	else{
		//Yeni eklenen ilamlar listesi gönderilir.
		if(islemTipi.equals(ModeConstants.ADD)){
			if(eklenenIlamlar.size() == 0){
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10364"),getUyapInternalFrame());
				return;
			}
			handler.send(new Object[]{eklenenIlamlar});
		}
		else{ //Güncelleme
			// Run first so every row sent carries the file id the file panel currently shows.
			updateDosyaIds();
			sendToServer("ilamguncelle", new Object[]{degisenIlamlar, silinenIlamlar});
		}
	}
  }

  private CloseButton getCloseButton() {
	if(closeButton == null){
	  closeButton = new CloseButton();
	  closeButton.setBounds(895,122,85,24);
	}
	return closeButton;
  }

  private UyapDefaultButton getKaydetButton(){
  	if(kaydetButton == null){
  	  kaydetButton = new UyapDefaultButton();
	  kaydetButton.setBounds(802,122,85,24);
  	}
  	return kaydetButton;
  }
  /**
   * Receives dialog results as an Observer. For the ilam dialog, eventType 0 is an addition and 1
   * an update; for the receivable dialog only 0 is handled.
   */
  public void update(int eventType, String sender, Object [] objects){
  		isDirtyFlag = true;
		if(sender == "ICR_DLG_AKG_01"){
			if(eventType == 0){
				AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO)objects[0];
				// The new item gets an id and order number one past the current row count; for
				// example, with 2 items shown, both become 3.
				dvo.setAlacakKalemKayitID(new BigDecimal(getAlacakKalemleriTable().getRowCount()+1));
				dvo.setSiraNo(new BigDecimal(getAlacakKalemleriTable().getRowCount()+1));
				// The item goes into slot 2 of the selected ilam row. Outside ADD mode that row is
				// also recorded once in degisenIlamlar.
				if(islemTipi.equals(ModeConstants.ADD))
					((DVOList)((Object[]) (eklenenIlamlar.get(getIlamKayitlariTable().getSelectedRow())))[2]).addDVO(dvo);
				else{
					((DVOList)((Object[])(ilamKayitlariListe.get(getIlamKayitlariTable().getSelectedRow())))[2]).addDVO(dvo);
					if(!containsDegisenIlam((IlamKaydiDVO)getIlamKayitlariTable().getSelectedDVO()))
						degisenIlamlar.add((Object[])(ilamKayitlariListe.get(getIlamKayitlariTable().getSelectedRow())));//ilam degisenler listesine ekleniyor
				}
				AlacakKalemiBilgileriTableAdapter adapter =  new AlacakKalemiBilgileriTableAdapter(dvo);
				UyapTableModel2 tableModel = getAlacakKalemleriTable().getUyapTableModel();
				try{
				 tableModel.addAdapter(adapter);
				 }
				catch(Exception exp){}
			}
		}
		else if(sender == "ICR_GNL_0350_ILM_01"){
				if(eventType == 0)
				{
					Object row[] = objects;
					// Slot 0 is overwritten with the file panel's file id before the row is kept.
					row[0] = dosyaBilgPanel.getDosyaID();
					eklenenIlamlar.add(row); //EKLENEN ILAMLAR listesine ekleme yapıyor
					// The table row is appended in the same order as eklenenIlamlar, so indexes in
					// both stay in step.
					IlamKaydiTableAdapter adapter = new IlamKaydiTableAdapter((IlamKaydiDVO)row[1]);
					UyapTableModel2 tableModel =getIlamKayitlariTable().getUyapTableModel();
					try{
						tableModel.addAdapter(adapter);
					 }catch(Exception exp){
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),
												getUyapInternalFrame());
					}
				}
				else if(eventType == 1)
				{ //ilam güncellendi
					Object row[] = objects;
					row[0] = dosyaBilgPanel.getDosyaID();

					//güncellemede ilam degisen ilamlar listesinde yoksa ekleniyor
					if((islemTipi.equals(ModeConstants.UPDATE) &&
						(!containsDegisenIlam((IlamKaydiDVO)row[1]))))
						degisenIlamlar.add(row); //degisen ilamlar listesine ekleme yapıyor

					// The selected table row is refreshed in place with the updated DVO.
					IlamKaydiTableAdapter adapter = (IlamKaydiTableAdapter)ilamKayitlariTable.getSelectedAdapter();
					adapter.update((IlamKaydiDVO)row[1]);
						try{
						ilamKayitlariTable.updateRow(adapter);
					 }catch(Exception exp){
						
						getMylogger().log(exp);
						UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),
												getUyapInternalFrame());
					}
				}
		}
	}

  private void disableKaydetButton(){
	kaydetButton.setEnabled(false);
  }

  /**
   * Gives the document panel this panel's internal frame, which exists only once initialization
   * has finished.
   */
  protected void afterInit() {
	setFocusManager(new UyapFocusManager(this));
	getEvrakBilgPanel().setUyapInternalFrame(getUyapInternalFrame());
  }

  public boolean degisiklikYapildimi(){
	return degisiklikVar;
  }

  /**
   * UPDATE and VIEW focus the update or view button, and ADD focuses the add button.
   */
  public Component getComponentForFocus(){
	if (islemTipi.equals(ModeConstants.VIEW))
		return getIlamGuncelleButton();
	else if(islemTipi.equals(ModeConstants.UPDATE))
		return getIlamGuncelleButton();
	else
		return getIlamEkleButton();
  }

  /**
   * Once all replies are in, adding receivable items is disabled when the follow-up type equals
   * ILAMSIZ; a null type leaves the button enabled.
   */
  public void responseAllCompleted()
  {
	if(getDosyaBilgPanel().getTakipBilgileri().getTakibinTuru() != null)
		if( getDosyaBilgPanel().getTakipBilgileri().getTakibinTuru().equals(IcraTakipTuruKodlari.ILAMSIZ.toString()) )
			getAlacakKalemiEkleButton().setEnabled(false);
  }

  /**
   * Requests the code lists used by the receivable dialog, then sets the frame titles by mode; the
   * replies are handled in processResult.
   */
  private void initDropdownData() 
  {
	sendToServer("getalacakkalemkodlari", new Object[]{ new DVOStringWrapper("0"),  new DVOStringWrapper()});
	//FAIZT ve PRBRM kodlu bilgiler isteniyor
	Object [] values = new Object[3];
	values[0] = new DVOStringWrapper("FAIZT");
	values[1] = new DVOStringWrapper("PRBRM");
	values[2] = new DVOStringWrapper("1");
	sendToServer("getAlacakKalemiKodluBilgiler_AlckKlmKdlr", values);

	if( islemTipi.equals(ModeConstants.UPDATE) )
	{
	getFrameNitelik().setTitle("İlam Bilgisinin Güncellenmesi (ICR_GNL_0350)");
	getFrameNitelik().setShortTitle("İlam Bilgisinin Güncellenmesi");
	}
	else if(islemTipi.equals(ModeConstants.VIEW))
	{
		getFrameNitelik().setTitle("İlam Bilgisinin Sorgulanması(ICR_GNL_0350)");
		getFrameNitelik().setShortTitle("İlam Bilgisinin Sorgulanması");
	}
	else
	{
		getFrameNitelik().setTitle("İlam Bilgisinin Girilmesi (ICR_GNL_0350)");
		getFrameNitelik().setShortTitle("İlam Bilgisinin Girilmesi");
	}
  }

  /**
   * Wraps the ilam table and adds a RowHeaderView beside it.
   */
  private JScrollPane getIlamKayitlariScrollPane() {
	if (ilamKayitlariScrollPane == null) {
	  ilamKayitlariScrollPane = new JScrollPane();
	  ilamKayitlariScrollPane.setViewportView(getIlamKayitlariTable());
	  ilamKayitlariScrollPane.setBounds(12,23,971,111);
	  RowHeaderView rowView = new RowHeaderView(ilamKayitlariTable,ilamKayitlariScrollPane);
	  ilamKayitlariScrollPane.setRowHeaderView(rowView);
	}
	return ilamKayitlariScrollPane;
  }

  private UyapTable getIlamKayitlariTable(){
	if(ilamKayitlariTable==null)
	{
	  ilamKayitlariTable = new UyapTable(ilamKayitlariTableModel);
	}
	return ilamKayitlariTable;
  }

  private UyapButton getIlamEkleButton(){
	if(ilamEkleButton == null){
  	  ilamEkleButton = new UyapButton();
	  ilamEkleButton.setBounds(294,122,156,24);
	  ilamEkleButton.setText("İlam Ekle");
      ilamEkleButton.setMnemonic('M');
	}
	return ilamEkleButton;
  }

  private UyapButton getIlamGuncelleButton(){
	if(ilamGuncelleButton == null){
  		ilamGuncelleButton = new UyapButton();
		ilamGuncelleButton.setBounds(458,122,163,24);
		ilamGuncelleButton.setText("İlam Güncelle");
        ilamGuncelleButton.setMnemonic('A');
  	}
	return ilamGuncelleButton;
  }

  /**
   * Shows slot 2 of the selected row, taken from eklenenIlamlar in ADD mode and from
   * ilamKayitlariListe otherwise. SiraNo is rewritten from 1 upward on every load, so three items
   * always show 1, 2 and 3 whatever they held before.
   */
  private void loadAlacakKalemleriTable()
  {
	if(getIlamKayitlariTable().getSelectedRow() == -1)
		return;
	DVOList alacakKalemleri = new DVOList();
	if(islemTipi.equals(ModeConstants.ADD))
		alacakKalemleri = (DVOList)((Object []) eklenenIlamlar.get(getIlamKayitlariTable().getSelectedRow()))[2];
	else
		alacakKalemleri = (DVOList)((Object[])ilamKayitlariListe.get(getIlamKayitlariTable().getSelectedRow()))[2];

 	// Cleared first so items of the previous selection do not remain.
 	alacakKalemleriTableModel.clear();
	for(int i=0; i<alacakKalemleri.getSize(); i++)
		((AlacakKalemiBilgileriDVO)alacakKalemleri.getDVO(i)).setSiraNo(new BigDecimal(i+1));
	try {
		alacakKalemleriTableModel.loadRows(alacakKalemleri.getIterator(), AlacakKalemiBilgileriTableAdapter.class);
	}
	catch(UyapErrorException e){
		getMylogger().log(e);
	}
	catch(Exception e){
		getMylogger().log(e);
	}
  }

  /**
   * Feeds slot 1 of each row to the table in list order; a null list leaves the table unchanged.
   */
  private void loadIlamKayitlari()
  {
	if(ilamKayitlariListe == null)
		return;
	DVOList ilamlar = new DVOList();
	for(int i = 0; i < ilamKayitlariListe.size(); i++)
		ilamlar.addDVO((IlamKaydiDVO)((Object [])ilamKayitlariListe.get(i))[1]);
	try {
		ilamKayitlariTableModel.loadRows(ilamlar.getIterator(),
									IlamKaydiTableAdapter.class);
	}
	catch(UyapErrorException e){
		getMylogger().log(e);
	}
	catch(Exception e){
		getMylogger().log(e);
	}
  }

  /**
   * Compares by KayitID over the whole list, so a row edited twice is still tracked once.
   */
  private boolean containsDegisenIlam(IlamKaydiDVO pKayit){
// kayit degisen ilamlar listesinde var mi
	boolean durum = false;
	if(degisenIlamlar == null)
		return false;
	for(int i=0; i<degisenIlamlar.size(); i++){
		if(((IlamKaydiDVO)(((Object[])degisenIlamlar.get(i)))[1]).getKayitID().equals(pKayit.getKayitID()))
			durum = true;
	}
	return durum;
  }

  /**
   * Needed because a row may carry the file id it was loaded with, while the save must use the one
   * now selected in the file panel.
   */
  private void updateDosyaIds(){
//degisen ilamlar icin dosyaID leri degistirir
	for(int i=0; i<degisenIlamlar.size(); i++)
		((Object[])degisenIlamlar.get(i))[0] = dosyaBilgPanel.getDosyaID();

//silinen ilamlar icin dosyaID leri degistirir
	for(int i=0; i<silinenIlamlar.size(); i++)
		((Object[])silinenIlamlar.get(i))[0] = dosyaBilgPanel.getDosyaID();
  }

  /**
   * Moves the selected row to silinenIlamlar, drops it from the backing list and from the table,
   * and clears the lower table because its ilam is gone. The list and the table model change
   * together so that row indexes keep matching.
   */
  private void removeIlamKaydi(){
	isDirtyFlag = true;

	ArrayList adapters = new ArrayList();
	adapters = getIlamKayitlariTable().getSelectedAdapters();

	//ilam silinenler listesine ekleniyor.
	silinenIlamlar.add(ilamKayitlariListe.get(getIlamKayitlariTable().getSelectedRow()));

	//remove et
	ilamKayitlariListe.remove(getIlamKayitlariTable().getSelectedRow());
	alacakKalemleriTableModel.clear();
	try{
	  ilamKayitlariTableModel.removeRows(adapters);
	}
	catch(UyapErrorException e){
		getMylogger().log(e);
	}
  }

  //İlam kaydinda degisiklik olup olmadigini kontrol eder ...
  public boolean isDirty()
  {
	// Changes count only while save is enabled; for example, after a UYG_GNL_10008 error disables
	// save, the panel reports no unsaved changes.
	if( isDirtyFlag && getKaydetButton().isEnabled()  ) {
		return true;
	}
	else
		return false;
  }

  /**
   * Matches by KayitID; a null or empty mevcutIlamlar means no ilam is protected.
   */
  private boolean isMevcutIlam(IlamKaydiDVO pIlamKaydi){
// dosyayi acan ilamlardan biri mi gönderilen ilam kaydı

	boolean durum = false;
	if(mevcutIlamlar == null || mevcutIlamlar.getSize() == 0)
		return false;
	for(int i=0; i<mevcutIlamlar.getSize(); i++){
		if(pIlamKaydi.getKayitID().equals((((IlamKaydiDVO)mevcutIlamlar.getDVO(i)).getKayitID())))
			durum = true;
	}
	return durum;
  }

  /**
   * Builds five-slot rows from the supplied ilams: file id, the ilam marked BASLATAN, its
   * receivable items, its items not measurable in money, and its guarantee record. It then reloads
   * the ilam table.
   */
  private void loadGelenIlamlar(){
	XMLdenGelenIlamsizBilgiKontrolu bilgiKontrolu =
		new XMLdenGelenIlamsizBilgiKontrolu(getDosyaBilgPanel().getAlacaklilarWithDosyaTarafVekilBilgiliDVO(),
							getDosyaBilgPanel().getBorclularWithDosyaTarafVekilBilgiliDVO());

	ilamKayitlariListe = new ArrayList();
	for(int i = 0; i < gelenIlamlar.getSize(); i++){
		Object [] ilam = new Object[5];
		ilam[0] = new DVOBigDecimalWrapper(this.dosyaId);
		//xml den gelen ilamin durumu belirlenir
		((IlamKaydiDVO)(gelenIlamlar.getDVO(i))).setIlamDurumu(IlamTuru.BASLATAN);
		ilam[1] = gelenIlamlar.getDVO(i);
		ilam[2] = ((IlamKaydiDVO)(gelenIlamlar.getDVO(i))).getAlacakKalemleriDVOList();

		//alacak kalemleri kayit icin uygunluk kontrolunden geciriliyor
		if(ilam[2] != null && ((DVOList)ilam[2]).getSize() != 0)
			for(int k=0; k<((DVOList)ilam[2]).getSize(); k++)
				bilgiKontrolu.alacakKalemKayitIcınUygunmu((AlacakKalemiBilgileriDVO)
								((DVOList)ilam[2]).getDVO(k));

		ilam[3] = ((IlamKaydiDVO)gelenIlamlar.getDVO(i)).getParaIleOlculemeyenAlacaklarDVOList();
		ilam[4] = ((IlamKaydiDVO)gelenIlamlar.getDVO(i)).getTeminatIlamKaydi();
		ilamKayitlariListe.add(ilam);
	}
	loadIlamKayitlari();
  }

  // paneli kilitleyen dinleyici icin erisim metotlari
  static UyapPanel invokeGetAlacakBilgileriPanel(ICR_GNL_0350 panel){
	// These package-level accessors let PanelsLockAdapter reach private getters; each one builds
	// the part if it does not exist yet.
	return panel.getAlacakBilgileriPanel();
  }

  static UyapPanel invokeGetIlamBilgileriPanel(ICR_GNL_0350 panel){
	return panel.getIlamBilgileriPanel();
  }

  static CloseButton invokeGetCloseButton(ICR_GNL_0350 panel){
	return panel.getCloseButton();
  }

}
