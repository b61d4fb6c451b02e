/*
 * Swing dialog that collects one alacak kalemi: the user ticks rows in the borclu and alacakli
 * tables, picks the kalem from a combo, enters a tutar and tutar tur, chooses a doviz kur cevrimi
 * radio when the tutar tur is not PRBRMTL, and builds a table of faiz rows. Both constructors
 * store the caller's lists and then call initialize, which builds the null-layout panels through
 * lazy getters, fills the combos, loads the two party tables and, when an existing kalem is given,
 * pre-fills the form from it. The Ekle/Güncelle button runs tamamUyapButton_ActionPerformed, which
 * validates the input and then calls saveAlacakKalemi. That method passes a filled
 * AlacakKalemiBilgileriDVO to every attached Observer through notifyEvent and then resets the
 * form. The snapshot taken with saveSnap after initialize and after each reset is what isDirty
 * compares against.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemTarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.FaizDosyaDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.AlacakTurleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DurumKodu;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TarafTipleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.FaizSureBirimleri;
import tr.com.ixvivio.uyap.fonk.icra.dvo.DovizKurCevrimTipleri;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.AlacakliDosyaKisiDosyaSucDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.gui.BorcluDosyaKisiDosyaSucDVOTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.icra.tanimlama.dvo.AlacakKalemKodlarDVO;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.DateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.TGnlTktDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaSucVekilBilgiliTarafDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

/**
 * Acts as both the dialog and the Subject its observers listen to, so the caller attaches itself
 * before the user saves and receives EKLE or GUNCELLENDI events carrying the built DVO.
 */
public class ICR_DLG_AKG_01 extends UyapDialog implements Subject {

	private UyapPanel contentPane = null;
	private JScrollPane borcluScrollPane = null;
	private JScrollPane alacakliScrollPane = null;

	private UyapTable borcluTable = null;
	private UyapTable alacakliTable = null;
	private UyapLabel alacakAdiLabel = null;
	private UyapLabel alacakTutarLabel = null;
	private UyapLabel tutarTurLabel = null;
	private UyapComboBox alacakCombo = null;

	private UyapButton ekleButton = null;
	private CloseButton kapatButton = null;
	private CurrencyField tutarField = null;
	private UyapComboBox tutarTurCombo = null;

	/**
	 * Column layout comes from the borclu adapter class; the same adapter class is passed to load,
	 * so each row is a BorcluDosyaKisiDosyaSucDVOTableAdapter wrapping one party from borcluList.
	 */
	private UyapTableModel2 borcluModel = new UyapTableModel2(
			BorcluDosyaKisiDosyaSucDVOTableAdapter.getColumns());

	private UyapTableModel2 alacakliModel = new UyapTableModel2(
			AlacakliDosyaKisiDosyaSucDVOTableAdapter.getColumns());
	private UyapPanel alacakPanel = null;

	private ComboListModel alacakKalemComboModel = null;
	private ComboListModel tutarTurComboModel = null;
	private ComboListModel faizTutarTurComboModel = null;
	private ComboListModel faizAdiComboModel = null;
	private ComboListModel sureTipiComboModel = null;

	/**
	 * Source of the faiz isimleri and tutar turleri lists; it must be non-null before initialize
	 * runs, since initComboModels reads it straight away.
	 */
	private AlacakKalemiKodluBilgileriDVO kalemKodluBilgileri = null;
	private DVOList kalemTipList = null;

	/**
	 * Kept after construction because resetForm reloads the alacakli table from this list on every
	 * reset.
	 */
	private DVOList alacakliList = null;

	private DVOList borcluList = null;

	/**
	 * Keyed by the observer's hashCode, so attaching the same observer twice keeps one entry, and
	 * two observers with equal hash codes replace each other.
	 */
	private HashMap observers = new HashMap();

	/**
	 * Passed as the subjectName argument of every notifyEvent call, so observers can tell which
	 * dialog sent the event.
	 */
	public static final String SUBJECT_NAME = "ICR_DLG_AKG_01";
	/**
	 * Event code sent when a new kalem was built; GUNCELLENDI is sent instead when existingAlacak
	 * was edited.
	 */
	public static final int EKLE = 0;
	public static final int GUNCELLENDI = 1;

	private UyapRadioButton takipTarihiRadio = null;

	private UyapRadioButton fiiliOdemeRadio = null;
	private ButtonGroup radioGroup = new ButtonGroup();
	private DVOList pendingList = new DVOList();
	private UyapLabel alacakAciklamaLabel = null;
	private TextField alacakAciklamaField = null;

	// alacak aciklama alani editMode ise zorunlu ve aktif olur
	private boolean editMode = false;

	/**
	 * Null means a new kalem is being entered; non-null switches the dialog to update mode in
	 * initialize, and saveAlacakKalemi then writes into this same object instead of a new DVO.
	 */
	private AlacakKalemiBilgileriDVO existingAlacak = null;

	private UyapPanel faizPanel = null;

	private JScrollPane faizScrollPane = null;

	private UyapTable faizTable = null;
	private UyapLabel baslangicTarihiLabel = null;
	private DateField baslangicTarihiField = null;

	private UyapLabel bitisTarihiLabel = null;

	private DateField bitisTarihiField = null;
	private UyapLabel faizIsimLabel = null;
	private UyapComboBox  faizIsimCombo = null;
	private UyapLabel faizOraniLabel = null;
	private CurrencyField faizOraniField = null;
	private UyapLabel faizTutariLabel = null;
	private CurrencyField faizTutariField = null;
	private UyapLabel faizTutarTurLabel = null;
	private UyapComboBox  faizTutarTurCombo = null;
	private UyapLabel faizSureTipiLabel = null;
	private UyapComboBox  faizSureTipiCombo = null;
	private UyapButton faizEkleButton = null;

	private UyapLabel aciklamaLabel = null;

	private JScrollPane aciklamaScrollPane = null;

	private UyapTextArea aciklamaArea = null;

	private UyapTableModel2 faizModel = new UyapTableModel2(FaizDosyaTableAdapter.getColumns());

	/**
	 * Filled by updateTakipState with the faiz adapters to drop when the tutar tur leaves PRBRMTL;
	 * removeFaizEntries reads it after the user confirms.
	 */
	ArrayList silinecekFaizler=null;

	private UyapButton kaldirButton = null;

	private Timestamp baslangicTarihi=null;


	private CheckBox tumunuSecBorcluCheck = null;
	private CheckBox tumunuSecAlacakliCheck = null;

	private UyapLabel borcluUyariLabel = null;
	private UyapLabel iliskilendirmeUyariLabel = null;

	/**
	 * Held in fields, not locals, because the confirm listener in tamamUyapButton_ActionPerformed
	 * calls saveAlacakKalemi with them after the method that filled them has returned.
	 */
	ArrayList alacakliTaraflar =null;

	ArrayList borcluTaraflar = null;

	/**
	 * Used for a new kalem: existingAlacak stays null, so initialize selects every party and keeps
	 * the Ekle caption.
	 */
	public ICR_DLG_AKG_01(Timestamp baslangicTarihi,AlacakKalemiKodluBilgileriDVO kalemKodluBilgileri, DVOList kalemTipList,
			DVOList alacakliList, DVOList borcluList, boolean editMode,
			JInternalFrame modalPanel, String arg1, boolean arg2, boolean arg3) {
		super(modalPanel, arg1, arg2, arg3);
		this.baslangicTarihi=baslangicTarihi;
		this.kalemKodluBilgileri = kalemKodluBilgileri;
		this.kalemTipList = kalemTipList;
		this.alacakliList = alacakliList;
		this.borcluList = borcluList;
		this.editMode = editMode;
		initialize();
	}

	/**
	 * Used for editing: with existingAlacak set, initialize clears the party selections and
	 * restores them, together with the other fields, from the stored kalem.
	 */
	public ICR_DLG_AKG_01(AlacakKalemiBilgileriDVO existingAlacak, Timestamp baslangicTarihi,  AlacakKalemiKodluBilgileriDVO kalemKodluBilgileri,
			DVOList kalemTipList, DVOList alacakliList, DVOList borcluList,
			boolean editMode, JInternalFrame modalPanel, String arg1,
			boolean arg2, boolean arg3) {
		super(modalPanel, arg1, arg2, arg3);
		this.kalemKodluBilgileri = kalemKodluBilgileri;
		this.existingAlacak = existingAlacak;
		this.baslangicTarihi=baslangicTarihi;
		this.kalemTipList = kalemTipList;
		this.alacakliList = alacakliList;
		this.borcluList = borcluList;
		this.editMode = editMode;
		initialize();
	}

	/**
	 * Builds the combo models and sets each combo's starting enabled state; it runs after the
	 * panels exist, because it calls the lazy getters that setModel needs.
	 */
	private void initComboModels() {

		faizAdiComboModel = new ComboListModel(
				kalemKodluBilgileri.getFaizIsimleri().getIterator(), true, false,
				(short) 1);

		tutarTurComboModel = new ComboListModel(
				kalemKodluBilgileri.getTutarTurleri().getIterator(), true, false,
				(short) 1);

		// A separate model over the same tutar turleri list, so the faiz tutar tur combo keeps its
		// own selection apart from the main tutar tur combo.
		faizTutarTurComboModel = new ComboListModel(
				kalemKodluBilgileri.getTutarTurleri().getIterator(), true, true,
				(short) 1);

		// Sure tipi items are built locally: each ComboGenelIntegerDVO holds its array index as
		// the value and the name as the text, so for three names the values are 0, 1 and 2.
		int sureTipLength = FaizSureBirimleri.NAMES.length;
		ArrayList list = new ArrayList();
		for (int i = 0; i < sureTipLength; i++) {
			ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO();
			dvo.setComboDeger(new Integer(i));
			dvo.setComboText(FaizSureBirimleri.NAMES[i]);
			list.add(dvo);
		}


		sureTipiComboModel = new ComboListModel(list.iterator(), true, true);

		alacakKalemComboModel = new ComboListModel(kalemTipList.getIterator(),
				true, false);

		// In editMode the short alacak aciklama field becomes mandatory (its label gets the star
		// that tamamUyapButton_ActionPerformed enforces), and the longer aciklama area is turned
		// off instead.
		if (!editMode) {
			this.getAlacakAciklamaLabel().setEnabled(false);
			this.getAlacakAciklamaField().setEnabled(false);
		} else {
			this.getAlacakAciklamaLabel().setEnabled(true);
			this.getAlacakAciklamaField().setEnabled(true);
			this.getAlacakAciklamaLabel().setText("* Alacak Açıklama");
			this.getAciklamaLabel().setEnabled(false);
			this.getAciklamaArea().setEnabled(false);
		}
		this.getFaizIsimCombo().setModel(faizAdiComboModel);

		this.getTutarTurCombo().setModel(tutarTurComboModel);
		this.getFaizTutarTurCombo().setModel(faizTutarTurComboModel);
		this.getFaizSureTipiCombo().setModel(sureTipiComboModel);
		this.getAlacakCombo().setModel(alacakKalemComboModel);


		// Rate, amount, faiz tutar tur and sure tipi start disabled; updateFaizFieldsState enables
		// them only after a faiz ismi is chosen.
		this.getFaizOraniField().setEnabled(false);
		this.getFaizOraniField().setText("");
		this.getFaizTutariField().setEnabled(false);
		this.getFaizTutarTurCombo().setEnabled(false);
		this.getFaizSureTipiCombo().setEnabled(false);
		this.getFaizSureTipiCombo().setSelectedIndex(-1);

	}

	/**
	 * Steps here depend on order: components first, then models, then the default tutar tur,
	 * listeners, table data, selection state and finally the snapshot that isDirty measures
	 * changes against.
	 */
	private void initialize() {
		// getMainPanel builds every child through the lazy getters, which is what makes the two
		// radio fields non-null before they are added to radioGroup below.
		this.setContentPane(this.getMainPanel());
		this.setSize(780, 487);
		this.setTitle("Alacak Kalemi Girişi");
		radioGroup.add(this.takipTarihiRadio);
		radioGroup.add(this.fiiliOdemeRadio);

		this.initComboModels();

		// varsayilan olarak PRBRMTL tutar turu secilir
		resetTutarTurSelection();

		// Runs after resetTutarTurSelection so that it has a selected tutar tur to read, and
		// before registerListeners, so this first call is made directly rather than through the
		// combo listener.
		updateTakipState();

		try {

			// Listeners are attached before populateForm runs, so selections that populateForm
			// makes on the combos go through the same listeners as user clicks.
			this.registerListeners();

			alacakliModel.load(alacakliList.getIterator(),
					AlacakliDosyaKisiDosyaSucDVOTableAdapter.class);

			borcluModel.load(borcluList.getIterator(),
					BorcluDosyaKisiDosyaSucDVOTableAdapter.class);

		} catch (Exception e) {
			this.getMylogger().error(e);
		}

		// The two red warning labels appear only when the file has more than one borclu, i.e. when
		// the choice of borclu rows for this kalem actually matters.
		if (this.borcluList.getSize() > 1) {
			this.borcluUyariLabel.setVisible(true);
			this.iliskilendirmeUyariLabel.setVisible(true);

		}
		// A new kalem starts with every alacakli and borclu ticked; the toggle methods copy the
		// check box state into each row.
		this.getTumunuSecAlacakliCheck().setSelected(true);
		this.getTumunuSecBorcluCheck().setSelected(true);
		toggleAlacakliSelection();
		toggleBorcluSelection();
		// Edit mode first clears all ticks, so that populateForm can tick just the parties stored
		// on the existing kalem.
		if (existingAlacak != null) {
			this.getTumunuSecAlacakliCheck().setSelected(false);
			this.getTumunuSecBorcluCheck().setSelected(false);
			toggleAlacakliSelection();
			toggleBorcluSelection();
			this.getEkleButton().setText("Güncelle");
			this.getEkleButton().setMnemonic('G');
			kaldirButton.setVisible(true);

			this.populateForm();
			// The kalem type is locked only when populateForm found a matching combo item; if none
			// matched, the user can still pick one.
			if(getAlacakCombo().getSelectedItem() != null) {
				this.getAlacakCombo().setEnabled(false);
			}
			// A kalem whose uygunmu is "SORGU" is shown read-only in effect: save, add-faiz and
			// remove-faiz are all disabled. saveAlacakKalemi sets "Evet" on save.
			if(existingAlacak.getUygunmu() != null && existingAlacak.getUygunmu().equals("SORGU")){
				this.getEkleButton().setEnabled(false);
				this.getFaizEkleButton().setEnabled(false);
				this.getKaldirButton().setEnabled(false);
			}
			// The tutar tur cannot change while editing, so the doviz kur and faiz rules that
			// depend on it stay as they were when the kalem was stored.
			this.getTutarTurCombo().setEnabled(false);
		}

		// Records the form as filled so far, so that only later user edits make isDirty report a
		// change.
		this.getOwnerUyapPanelModal().saveSnap();
	}

	/**
	 * Called at start-up and on every tutar tur change. For PRBRMTL it clears and disables both
	 * doviz kur radios. For any other tutar tur it enables them and offers to drop FAIZT00002 faiz
	 * rows that carry a sure tipi. Finally it adjusts the sure tipi combo for a FAIZT00002 faiz
	 * ismi.
	 */
	private void updateTakipState() {
		TGnlTktDVO dvo = (TGnlTktDVO) getTutarTurCombo().getSelectedItem();

		if (dvo.getTktId().equals("PRBRMTL")) {

			this.getTakipTarihiRadio().setSelected(false);
			this.getFiiliOdemeRadio().setSelected(false);

			this.getTakipTarihiRadio().setEnabled(false);
			this.getFiiliOdemeRadio().setEnabled(false);
		} else {
			this.getTakipTarihiRadio().setEnabled(true);
			this.getFiiliOdemeRadio().setEnabled(true);

			// Scans every faiz row; a row is marked for removal only when its faiz tip is
			// FAIZT00002 and it has a sure tipi, since such rows are only accepted while the tutar
			// tur is PRBRMTL.
			if (getFaizTable().getRowCount()>0){
				silinecekFaizler = new ArrayList();
				 for(int i=0; i< getFaizTable().getRowCount();i++) {
					 if (((FaizDosyaDVO)getFaizTable().getDVOList().getDVO(i)).getFaizTipKod().equals("FAIZT00002") && ((FaizDosyaDVO)getFaizTable().getDVOList().getDVO(i)).getFaizSureTip() != null) {

						 FaizDosyaTableAdapter faizAdapter =(FaizDosyaTableAdapter)(faizModel.getAdapters().get(i));
						 silinecekFaizler.add(faizAdapter);
					 }
				 }

				 // The confirmation is shown only if at least one row was marked; its answer is
				 // handled in the closing listener, after this method has returned.
				 if (silinecekFaizler.size() != 0) {
					 ConfirmDialog modalPanel = new ConfirmDialog (this,
				               new IcraErrorDVO ("ICR_GNL_10196"));
					 modalPanel.setSize(450,200);
					 modalPanel.addInternalFrameListener (new UyapInternalFrameAdapter() {

				         public void internalFrameClosing(final InternalFrameEvent event) {

				        	ConfirmDialog sil = (ConfirmDialog) event.getSource();
				            // "HAYIR" keeps the faiz rows and puts the tutar tur back to PRBRMTL;
				            // any other answer removes the rows collected in silinecekFaizler.
				            if ( sil.getAnswer().equals("HAYIR")) {
				            	resetTutarTurSelection();
				            }
				            else {
				            	removeFaizEntries();
				            }

				         }

				      });


				}


			}
		}


		// faiz ismi FAIZT00002 secili ise faiz orani temizlenir ve
		// sure tipi tutar turune gore yeniden setlenir..
		if (getFaizIsimCombo().getSelectedItem() != null) {
			if (((TGnlTktDVO) getFaizIsimCombo().getSelectedItem()).getTktId()
					.equals("FAIZT00002")) {
				this.getFaizOraniField().setEnabled(false);
				this.getFaizOraniField().setText("");
				if (dvo.getTktId().equals("PRBRMTL")) {
					this.getFaizSureTipiCombo().setEnabled(true);
				} else {
					this.getFaizSureTipiCombo().setEnabled(false);
					this.getFaizSureTipiCombo().setSelectedIndex(-1);
				}

			}
		}
	}

	/**
	 * Validates the form and then saves. Checks run in this order: ticked parties are collected;
	 * required kalem, nonzero tutar and tutar tur; at least one alacakli and one borclu; the
	 * alacak aciklama in editMode; a doviz kur radio when the tutar tur is not PRBRMTL. A
	 * faiz-type kalem that also has faiz rows needs confirmation first. Each failure shows one
	 * error and stops.
	 */
	public void tamamUyapButton_ActionPerformed() {

		Iterator it = this.getBorcluTable().getAdapters().iterator();

		BorcluDosyaKisiDosyaSucDVOTableAdapter adapter = null;
		boolean borcluSecili = false;
		boolean alacakliSecili = false;

		// New lists on every click, so parties ticked in an earlier failed attempt never carry
		// over.
		alacakliTaraflar = new ArrayList();
		borcluTaraflar = new ArrayList();
		while (it.hasNext()) {
			adapter = (BorcluDosyaKisiDosyaSucDVOTableAdapter) it.next();
			if (adapter.isChecked()) {
				AlacakKalemTarafDVO taraf = new AlacakKalemTarafDVO();
				// When editing, each taraf row is linked to the stored kalem's kayit id; for a new
				// kalem that id is left unset.
				if (this.existingAlacak != null) {
					taraf.setAlacakKalemKayitID(this.existingAlacak
							.getKayitID());
				}
				taraf
						.setTarafID(((DosyaSucVekilBilgiliTarafDVO) adapter
								.getClientObject()).getDosyaKisiDVO()
								.getIlkKisiKurumId());
				taraf.setDurum(DurumKodu.AKTIF);
				taraf.setTarafTip(TarafTipleri.BORCLU);
				taraf
						.setTarafAdi(((DosyaSucVekilBilgiliTarafDVO) adapter
								.getClientObject()).getKisiKurumBilgileriDVO()
								.getOrtakAd());
				borcluTaraflar.add(taraf);
				borcluSecili = true;
			}
		}

		// Alacakli rows are only collected when at least one borclu is ticked; otherwise
		// alacakliSecili stays false and the party-selection error ICR_GNL_10230 is shown.
		if (borcluSecili == true) {
			Iterator itAlacakli = this.getAlacakliTable().getAdapters().iterator();
			AlacakliDosyaKisiDosyaSucDVOTableAdapter alacakliAdapter = null;
			while (itAlacakli.hasNext()) {
				alacakliAdapter = (AlacakliDosyaKisiDosyaSucDVOTableAdapter) itAlacakli
						.next();
				if (alacakliAdapter.isChecked()) {
					AlacakKalemTarafDVO taraf = new AlacakKalemTarafDVO();
					if (existingAlacak != null) {
						taraf.setAlacakKalemKayitID(this.existingAlacak
								.getKayitID());
					}

					taraf
							.setTarafID(((DosyaSucVekilBilgiliTarafDVO) alacakliAdapter
									.getClientObject()).getDosyaKisiDVO()
									.getIlkKisiKurumId());

					taraf.setDurum(DurumKodu.AKTIF);
					taraf.setTarafTip(TarafTipleri.ALACAKLI);

					taraf
							.setTarafAdi(((DosyaSucVekilBilgiliTarafDVO) alacakliAdapter
									.getClientObject())
									.getKisiKurumBilgileriDVO().getOrtakAd());
					alacakliTaraflar.add(taraf);
					alacakliSecili = true;
				}
			}
		}

		// compareTo rather than equals is used for the zero test, so "0.00" is treated like "0" as
		// well, whatever its scale.
		if (this.getAlacakCombo().getSelectedIndex()==-1 || this.getTutarField().getValue() == null
			|| this.getTutarField().getValue().compareTo(new BigDecimal("0")) == 0
			|| this.getTutarTurCombo().getSelectedIndex() == -1
			) {

			UygulamaErrorDVO error = new UygulamaErrorDVO("UYG_GNL_10012");
			UyapMessageDialog.showError(error, this.getModalPanel());

		} else if (alacakliSecili == false || borcluSecili == false) {

			IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10230");
			UyapMessageDialog.showError(error, this.getModalPanel());

		} else {
			// The alacak aciklama field is only enabled and starred in editMode, so only then is
			// an empty value rejected.
			if (
					editMode && this.getAlacakAciklamaField().getText().length() == 0) {
				UygulamaErrorDVO error = new UygulamaErrorDVO("UYG_GNL_10012");
				UyapMessageDialog.showError(error, this.getModalPanel());
				return;
			}
			// A non-PRBRMTL tutar tur needs one of the two radios, because saveAlacakKalemi
			// chooses the doviz kur cevrimi from them.
			if (!((TGnlTktDVO) this.getTutarTurCombo().getSelectedItem())
					.getTktId().equals("PRBRMTL")) {
				if (!this.getFiiliOdemeRadio().isSelected()
						&& !this.getTakipTarihiRadio().isSelected()) {

					IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10231");
					UyapMessageDialog.showError(error, this.getModalPanel());
					return;

				}
			}
			// A kalem whose type is AlacakTurleri.faizAlacagi and that still has faiz rows is
			// saved only after the user confirms ICR_GNL_10381.
			if (((AlacakKalemKodlarDVO) this.getAlacakCombo().getSelectedItem()).getAlacakKalemKodTuru().equals(AlacakTurleri.faizAlacagi) &&
					 getFaizTable().getDVOList()!=null && getFaizTable().getDVOList().getSize()!=0) {
				ConfirmDialog modalPanel = new ConfirmDialog (this.getModalPanel() ,
						 new IcraErrorDVO ("ICR_GNL_10381"));
					// The save runs inside the closing listener, so for this path it happens after
					// this method has returned, and only on "EVET".
					modalPanel.addInternalFrameListener (new UyapInternalFrameAdapter() {

					 public void internalFrameClosing(final InternalFrameEvent event) {

						ConfirmDialog sil = (ConfirmDialog) event.getSource();
						 if ( sil.getAnswer().equals("EVET")) {

							 saveAlacakKalemi(alacakliTaraflar,borcluTaraflar);

						 }
						 else {
							 return;
						 }

					  }

				  });
			}
			else {
				// No confirmation is needed here, so the save runs at once with the taraf lists
				// collected above.
				saveAlacakKalemi(alacakliTaraflar,borcluTaraflar);
			}
		}

	}

	// bilesenlerin action listener'larini kaydeder
	private void registerListeners() throws Exception {

		this.getEkleButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				tamamUyapButton_ActionPerformed();
			}
		});

		this.getKaldirButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				removeSelectedFaiz();
			}			
			});

		// Every tutar tur change goes back through updateTakipState, including the reset to
		// PRBRMTL made from its own confirm dialog.
		this.getTutarTurCombo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateTakipState();
			}
		});

		this.getFaizEkleButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addFaizRow();
			}
		});

		// Kapat closes the modal panel directly; any unsaved-change check is left to the
		// surrounding panel, which can call isDirty.
		getKapatButton().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeUyapPanelModal();
			}
		});

		// Choosing a faiz ismi decides which of the rate, amount, faiz tutar tur and sure tipi
		// inputs are open.
		this.getFaizIsimCombo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateFaizFieldsState();
			}
		});

		getTumunuSecBorcluCheck().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				toggleBorcluSelection();
			}
		});

		getTumunuSecAlacakliCheck().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				toggleAlacakliSelection();
			}
		});

	}

	/**
	 * This method initializes contentPane
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getMainPanel() {
		// Null layout: each child is placed by the fixed setBounds values in its getter, so moving
		// one component means editing those numbers.
		if (contentPane == null) {
			contentPane = new UyapPanel();
			contentPane.setLayout(null);
			contentPane.add(getAlacakPanel(), null);

			contentPane.add(getFaizPanel(), null);
			contentPane.add(getKapatButton(), null);
			contentPane.add(getEkleButton(), null);
			contentPane.add(getBorcluUyariLabel(), null);
			contentPane.add(getIliskilendirmeUyariLabel(), null);

		}
		return contentPane;
	}

	/**
	 * This method initializes borcluScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getBorcluScrollPane() {
		if (borcluScrollPane == null) {
			borcluScrollPane = new JScrollPane();
			borcluScrollPane.setViewportView(getBorcluTable());

			borcluScrollPane.setBounds(14, 23, 357, 88);
			// The row header is tied to both the table and its scroll pane, so it is created after
			// the viewport view is set.
			RowHeaderView rowHeader = new RowHeaderView(getBorcluTable(),borcluScrollPane);
			borcluScrollPane.setRowHeaderView(rowHeader);
		}
		return borcluScrollPane;
	}

	/**
	 * This method initializes alacakliScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAlacakliScrollPane() {
		if (alacakliScrollPane == null) {
			alacakliScrollPane = new JScrollPane();
			alacakliScrollPane.setViewportView(getAlacakliTable());
			alacakliScrollPane.setBounds(14, 138, 357, 88);
			RowHeaderView rowHeader = new RowHeaderView(getAlacakliTable(),alacakliScrollPane);
			alacakliScrollPane.setRowHeaderView(rowHeader);
		}
		return alacakliScrollPane;
	}

	/**
	 * This method initializes borcluTable
	 *
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 */
	private UyapTable getBorcluTable() {

		if (borcluTable == null) {
			borcluTable = new UyapTable(borcluModel);
		}

		return borcluTable;
	}

	/**
	 * This method initializes alacakliTable
	 *
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 */
	private UyapTable getAlacakliTable() {

		if (alacakliTable == null) {
			alacakliTable = new UyapTable(alacakliModel);
		}

		return alacakliTable;
	}

	/**
	 * This method initializes alacakAdiLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getAlacakAdiLabel() {
		if (alacakAdiLabel == null) {
			alacakAdiLabel = new UyapLabel();

			alacakAdiLabel.setBounds(14, 255, 142, 24);
			alacakAdiLabel.setText("* Alacağın İsmi");
		}
		return alacakAdiLabel;
	}

	/**
	 * This method initializes alacakTutarLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getAlacakTutarLabel() {
		if (alacakTutarLabel == null) {
			alacakTutarLabel = new UyapLabel();

			alacakTutarLabel.setBounds(14, 309, 142, 24);
			alacakTutarLabel.setText("* Alacağın Tutarı");
		}
		return alacakTutarLabel;
	}

	/**
	 * This method initializes tutarTurLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getTutarTurLabel() {
		if (tutarTurLabel == null) {
			tutarTurLabel = new UyapLabel();

			tutarTurLabel.setBounds(14, 336, 142, 24);
			tutarTurLabel.setText("* Tutar Tür");
		}
		return tutarTurLabel;
	}

	/**
	 * This method initializes alacakCombo
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getAlacakCombo() {
		if (alacakCombo == null) {
			alacakCombo = new UyapComboBox();
			alacakCombo.setBounds(160, 255, 208, 27);
		}
		return alacakCombo;
	}

	/**
	 * This method initializes tutarField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getTutarField() {
		if (tutarField == null) {
			tutarField = new CurrencyField();
			tutarField.setBounds(160, 309, 208, 24);
			// The tutar is held as a decimal with two fraction digits; the value read back is a
			// BigDecimal, which tamamUyapButton_ActionPerformed tests for null and zero.
			tutarField.setIntegerDigits(20);
			tutarField.setFractionDigits(2);
		}
		return tutarField;
	}

	/**
	 * This method initializes tutarTurCombo
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getTutarTurCombo() {
		if (tutarTurCombo == null) {
			tutarTurCombo = new UyapComboBox();

			tutarTurCombo.setBounds(160, 336, 208, 27);

		}
		return tutarTurCombo;
	}

	/**
	 * This method initializes ekleButton
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getEkleButton() {
		if (ekleButton == null) {
			ekleButton = new UyapButton();

			ekleButton.setBounds(531, 379, 96, 24);
			ekleButton.setText("Ekle");
			ekleButton.setMnemonic('E');
			// As the default button, it is the button the dialog triggers by default, which runs
			// the same validation and save path as a click.
			ekleButton.setUyapDefaultButton(true);
		}
		return ekleButton;
	}

	/**
	 * This method initializes kapatButton
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton
	 */
	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			kapatButton = new CloseButton();

			kapatButton.setBounds(657, 379, 96, 24);
		}
		return kapatButton;
	}

	/**
	 * This method initializes alacakPanel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getAlacakPanel() {
		if (alacakPanel == null) {
			alacakPanel = new UyapPanel();
			alacakPanel.setLayout(null);
			alacakPanel.add(getAlacakliScrollPane(), null);
			alacakPanel.add(getBorcluScrollPane(), null);
			alacakPanel.add(getAciklamaScrollPane(), null);

			alacakPanel.add(getAlacakAdiLabel(), null);
			alacakPanel.add(getAlacakCombo(), null);
			alacakPanel.add(getAlacakAciklamaField(), null);
			alacakPanel.add(getAlacakAciklamaLabel(), null);
			alacakPanel.add(getAlacakTutarLabel(), null);
			alacakPanel.add(getTutarField(), null);
			alacakPanel.add(getTutarTurLabel(), null);
			alacakPanel.add(getTutarTurCombo(), null);
			alacakPanel.add(getFiiliOdemeRadio(), null);
			alacakPanel.add(getTakipTarihiRadio(), null);
			alacakPanel.add(getAciklamaLabel(), null);
			alacakPanel.add(getTumunuSecBorcluCheck(), null);
			alacakPanel.add(getTumunuSecAlacakliCheck(), null);

			alacakPanel.setBounds(9, 2, 380, 450);
			alacakPanel.setBorder(BorderFactory.createTitledBorder(null,
					"[ Alacak Kalemi Bilgileri ]", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION));

		}
		return alacakPanel;
	}

	/**
	 * Replaces any observer with the same hashCode instead of adding a second entry.
	 */
	public void attach(Observer o) {
		observers.put(new Integer(o.hashCode()), o);
	}

	/**
	 * Removes by hashCode, so it drops whichever observer was stored under that hash, even if it
	 * is another object with an equal hash.
	 */
	public void detach(Observer o) {
		observers.remove(new Integer(o.hashCode()));
	}

	/**
	 * Calls every attached observer in the map's iteration order, which HashMap does not define;
	 * observers should not depend on being called in any order.
	 */
	public void notifyEvent(int eventName, String subjectName, Object[] args) {
		Iterator it = observers.values().iterator();
		while (it.hasNext()) {
			Observer o = (Observer) it.next();
			o.update(eventName, subjectName, args);
		}
	}

	/**
	 * This method initializes takipTarihiRadio
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
	 */
	private UyapRadioButton getTakipTarihiRadio() {
		if (takipTarihiRadio == null) {
			takipTarihiRadio = new UyapRadioButton();
			takipTarihiRadio.setBounds(14, 363, 142, 24);
			takipTarihiRadio.setText("Takip Tarihi");
		}
		return takipTarihiRadio;
	}

	/**
	 * This method initializes fiiliOdemeRadio
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapRadioButton
	 */
	private UyapRadioButton getFiiliOdemeRadio() {
		if (fiiliOdemeRadio == null) {
			fiiliOdemeRadio = new UyapRadioButton();
			fiiliOdemeRadio.setBounds(160, 363, 208, 24);
			fiiliOdemeRadio.setText("Fiili Ödeme Tarihi");
		}
		return fiiliOdemeRadio;
	}

	/**
	 * This method initializes alacakAciklamaLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getAlacakAciklamaLabel() {
		if (alacakAciklamaLabel == null) {
			alacakAciklamaLabel = new UyapLabel();
			alacakAciklamaLabel.setBounds(14, 282, 142, 24);
			alacakAciklamaLabel.setText("Alacak Açıklama");
		}
		return alacakAciklamaLabel;
	}

	/**
	 * This method initializes alacakAciklamaField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.TextField
	 */
	private TextField getAlacakAciklamaField() {
		if (alacakAciklamaField == null) {
			alacakAciklamaField = new TextField();
			alacakAciklamaField.setBounds(160, 282, 208, 24);
			alacakAciklamaField.setMaxLength(100);
		}
		return alacakAciklamaField;
	}

	/**
	 * Copies existingAlacak into the form: it ticks the stored alacakli and borclu rows, selects
	 * the kalem and tutar tur combos, sets the tutar, aciklama and radios, and loads the stored
	 * faiz rows. Stored parties come in two shapes that are matched on different ids.
	 */
	private void populateForm() {
		if (existingAlacak.getAlacakliDVOList() != null) {
			for (int i = 0; i < existingAlacak.getAlacakliDVOList().getSize(); i++) {

				BigDecimal alacakliID = null;
				// AlacakKalemTarafDVO entries carry a taraf id that is matched against the party's
				// ilk kisi kurum id, the same id tamamUyapButton_ActionPerformed writes on save.
				if (existingAlacak.getAlacakliDVOList().getDVO(i) instanceof AlacakKalemTarafDVO) {
					alacakliID = ((AlacakKalemTarafDVO) existingAlacak
							.getAlacakliDVOList().getDVO(i)).getTarafID();
					Iterator it = this.getAlacakliTable().getAdapters().iterator();
					AlacakliDosyaKisiDosyaSucDVOTableAdapter adapter = null;

					while (it.hasNext()) {
						adapter = (AlacakliDosyaKisiDosyaSucDVOTableAdapter) it
								.next();
						// Every matching row is ticked, so if two rows share the id both become
						// checked.
						if (((DosyaSucVekilBilgiliTarafDVO) adapter
								.getClientObject()).getDosyaKisiDVO().getIlkKisiKurumId().equals(
								alacakliID)) {
							// Column 1 is the column the select-all toggles write, so the tick
							// here shows up in isChecked when saving.
							adapter.setValue(new Boolean(true), 1);
							try {
								this.getAlacakliTable().updateRow(adapter);
							} catch (UyapErrorException uee) {
								this.getMylogger().error(uee);
							}
						}
					}
				} else if (existingAlacak.getAlacakliDVOList().getDVO(i) instanceof TarafDVO) {
					// TarafDVO entries are matched on kayit id against the dosya kisi kayit id
					// instead of the ilk kisi kurum id.
					alacakliID = ((TarafDVO) existingAlacak
							.getAlacakliDVOList().getDVO(i)).getKayitid();
					Iterator it = this.getAlacakliTable().getAdapters().iterator();
					AlacakliDosyaKisiDosyaSucDVOTableAdapter adapter = null;

					while (it.hasNext()) {
						adapter = (AlacakliDosyaKisiDosyaSucDVOTableAdapter) it
								.next();
						if (((DosyaSucVekilBilgiliTarafDVO) adapter
								.getClientObject()).getDosyaKisiDVO().getKayitId().equals(
								alacakliID)) {
							adapter.setValue(new Boolean(true), 1);
							try {
								this.getAlacakliTable().updateRow(adapter);
							} catch (UyapErrorException uee) {
								this.getMylogger().error(uee);
							}
						}
					}
				}
			}
		}

		// Borclu rows are restored the same way as alacakli rows, with the same two id rules.
		if (existingAlacak.getBorcluDVOList() != null) {
			for (int i = 0; i < existingAlacak.getBorcluDVOList().getSize(); i++) {

				BigDecimal borcluID = null;
				if (existingAlacak.getBorcluDVOList().getDVO(i) instanceof AlacakKalemTarafDVO) {
					borcluID = ((AlacakKalemTarafDVO) existingAlacak
							.getBorcluDVOList().getDVO(i)).getTarafID();
					Iterator it = this.getBorcluTable().getAdapters().iterator();
					BorcluDosyaKisiDosyaSucDVOTableAdapter adapter = null;

					while (it.hasNext()) {
						adapter = (BorcluDosyaKisiDosyaSucDVOTableAdapter) it
								.next();
						if (((DosyaSucVekilBilgiliTarafDVO) adapter
								.getClientObject()).getDosyaKisiDVO().getIlkKisiKurumId().equals(
								borcluID)) {
							adapter.setValue(new Boolean(true), 1);
							try {
								borcluTable.updateRow(adapter);
							} catch (UyapErrorException uee) {
								this.getMylogger().error(uee);
							}
						}
					}
				} else if (existingAlacak.getBorcluDVOList().getDVO(i) instanceof TarafDVO) {
					borcluID = ((TarafDVO) existingAlacak
							.getBorcluDVOList().getDVO(i)).getKayitid();
					Iterator it = this.getBorcluTable().getAdapters().iterator();
					BorcluDosyaKisiDosyaSucDVOTableAdapter adapter = null;

					while (it.hasNext()) {
						adapter = (BorcluDosyaKisiDosyaSucDVOTableAdapter) it
								.next();
						if (((DosyaSucVekilBilgiliTarafDVO) adapter
								.getClientObject()).getDosyaKisiDVO().getKayitId().equals(
								borcluID)) {
							adapter.setValue(new Boolean(true), 1);
							try {
								borcluTable.updateRow(adapter);
							} catch (UyapErrorException uee) {
								this.getMylogger().error(uee);
							}
						}
					}
				}
			}
		}

		// Matches on the combo item's toString text against the stored kalem adi; without a match
		// the combo stays empty and initialize leaves it enabled.
		if (existingAlacak.getAlacakKalemAdi() != null) {
			// The loop does not stop at the first hit, so if several items share the text the last
			// one is selected.
			for (int i = 0; i < getAlacakCombo().getItemCount(); i++) {
				if (getAlacakCombo().getItemAt(i).toString().equals(
						existingAlacak.getAlacakKalemAdi())) {
					getAlacakCombo().setSelectedIndex(i);
				}
			}

		}

		if (existingAlacak.getAlacakKalemKodAciklama() != null) {
			getAlacakAciklamaField().setText(
					existingAlacak.getAlacakKalemKodAciklama());
		}

		if (existingAlacak.getAlacakKalemTutar() != null) {
			getTutarField().setValue(existingAlacak.getAlacakKalemTutar());
		}

		// Done before the faiz rows are loaded below, so any updateTakipState run triggered by
		// this selection finds an empty faiz table and offers no row removal.
		if (existingAlacak.getTutarTur() != null) {
			for (int i = 0; i < getTutarTurCombo().getItemCount(); i++) {
				if (((TGnlTktDVO) getTutarTurCombo().getItemAt(i)).getTktId()
						.equals(existingAlacak.getTutarTur())) {
					getTutarTurCombo().setSelectedIndex(i);
				}
			}
		}

		// Neither radio is set when the stored value is null or matches neither constant.
		if (existingAlacak.getDovizKurCevrimi() != null) {
			if (existingAlacak.getDovizKurCevrimi().equals(DovizKurCevrimTipleri.FIILI_ODEME)) {
				getFiiliOdemeRadio().setSelected(true);
			} else if (existingAlacak.getDovizKurCevrimi().equals(DovizKurCevrimTipleri.TAKIP_TARIHI)){
				getTakipTarihiRadio().setSelected(true);
			}
		}

		if (existingAlacak.getAciklama() != null) {
			getAciklamaArea().setUyapText(existingAlacak.getAciklama());
		}

		// A row that fails to load is logged and skipped; the others are still added.
		if (existingAlacak.getAkdiFaiz() != null) {
			for (int i = 0; i < existingAlacak.getAkdiFaiz().getSize(); i++) {
				try {
					faizModel.addRow(new FaizDosyaTableAdapter(
							(FaizDosyaDVO) existingAlacak.getAkdiFaiz().getDVO(i)));
				} catch (IndexOutOfBoundsException iofbe) {
					this.getMylogger().error(iofbe);
				} catch (UyapErrorException uee) {
					this.getMylogger().error(uee);
				}
			}
		}

		// The old tutar is filled in only when absent, so repeated edits keep the first value
		// recorded rather than overwriting it with each new tutar.
		if (existingAlacak.getAlacakKalemEskiTutar() == null) {
			existingAlacak.setAlacakKalemEskiTutar(existingAlacak
					.getAlacakKalemTutar());
		}

	}

	/**
	 * This method initializes faizPanel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel
	 */
	private UyapPanel getFaizPanel() {
		if (faizPanel == null) {
			faizPanel = new UyapPanel();
			faizPanel.add(getFaizScrollPane(), null);
			faizPanel.setBounds(394, 8, 367, 362);
			faizPanel.setLayout(null);
			faizPanel.add(getBaslangicTarihiLabel(), null);
			faizPanel.add(getBaslangicTarihiField(), null);
			faizPanel.add(getBitisTarihiLabel(), null);
			faizPanel.add(getBitisTarihiField(), null);
			faizPanel.add(getFaizIsimLabel(), null);
			faizPanel.add(getFaizIsimCombo(), null);
			faizPanel.add(getFaizOraniLabel(), null);
			faizPanel.add(getFaizOraniField(), null);
			faizPanel.add(getFaizTutariLabel(), null);
			faizPanel.add(getFaizTutariField(), null);
			faizPanel.add(getFaizTutarTurLabel(), null);
			faizPanel.add(getFaizTutarTurCombo(), null);
			faizPanel.add(getFaizSureTipiLabel(), null);
			faizPanel.add(getFaizSureTipiCombo(), null);

			faizPanel.add(getKaldirButton(), null);
			faizPanel.add(getFaizEkleButton(), null);

			faizPanel
					.setBorder(BorderFactory.createTitledBorder(null,
							"[ Takip Sonrası Faiz Bilgileri ]",
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION));
		}
		return faizPanel;
	}

	/**
	 * This method initializes faizScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getFaizScrollPane() {
		if (faizScrollPane == null) {
			faizScrollPane = new JScrollPane();

			faizScrollPane.setViewportView(getFaizTable());

			faizScrollPane.setBounds(14, 17, 344, 88);
		}
		return faizScrollPane;
	}

	/**
	 * This method initializes faizTable
	 *
	 * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable
	 */
	private UyapTable getFaizTable() {
		if (faizTable == null) {
			faizTable = new UyapTable(faizModel);
		}
		return faizTable;
	}

	/**
	 * This method initializes baslangicTarihiLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getBaslangicTarihiLabel() {
		if (baslangicTarihiLabel == null) {
			baslangicTarihiLabel = new UyapLabel();
			baslangicTarihiLabel.setBounds(13, 112, 164, 24);
			baslangicTarihiLabel.setText("* Başlangıç Tarihi");
		}
		return baslangicTarihiLabel;
	}

	/**
	 * This method initializes baslangicTarihiField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField getBaslangicTarihiField() {
		if (baslangicTarihiField == null) {
			baslangicTarihiField = new DateField();
			baslangicTarihiField.setBounds(192, 112, 167, 24);
		}
		return baslangicTarihiField;
	}

	/**
	 * This method initializes bitisTarihiLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getBitisTarihiLabel() {
		if (bitisTarihiLabel == null) {
			bitisTarihiLabel = new UyapLabel();
			bitisTarihiLabel.setBounds(13, 141, 164, 24);
			bitisTarihiLabel.setText("Bitiş Tarihi");
		}
		return bitisTarihiLabel;
	}

	/**
	 * This method initializes bitisTarihiField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.DateField
	 */
	private DateField getBitisTarihiField() {
		if (bitisTarihiField == null) {
			bitisTarihiField = new DateField();
			bitisTarihiField.setBounds(192, 140, 167, 24);

		}
		return bitisTarihiField;
	}

	/**
	 * This method initializes faizIsimLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getFaizIsimLabel() {
		if (faizIsimLabel == null) {
			faizIsimLabel = new UyapLabel();
			faizIsimLabel.setBounds(13, 170, 164, 24);
			faizIsimLabel.setText("* Faiz İsmi");
		}
		return faizIsimLabel;
	}

	/**
	 * This method initializes faizIsimCombo
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getFaizIsimCombo() {
		if (faizIsimCombo == null) {
			faizIsimCombo = new UyapComboBox();
			faizIsimCombo.setBounds(192, 168, 167, 27);
		}
		return faizIsimCombo;
	}

	/**
	 * This method initializes faizOraniLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getFaizOraniLabel() {
		if (faizOraniLabel == null) {
			faizOraniLabel = new UyapLabel();
			faizOraniLabel.setBounds(13, 199, 164, 24);
			faizOraniLabel.setText("Faiz Oranı");
		}
		return faizOraniLabel;
	}

	/**
	 * This method initializes faizOraniField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getFaizOraniField() {
		if (faizOraniField == null) {
			faizOraniField = new CurrencyField();
			faizOraniField.setBounds(192, 199, 167, 24);
			faizOraniField.setIntegerDigits(4);
			faizOraniField.setFractionDigits(2);
		}
		return faizOraniField;
	}

	/**
	 * This method initializes faizTutariLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getFaizTutariLabel() {
		if (faizTutariLabel == null) {
			faizTutariLabel = new UyapLabel();
			faizTutariLabel.setBounds(13, 228, 164, 24);
			faizTutariLabel.setText("Faiz Tutarı");
		}
		return faizTutariLabel;
	}

	/**
	 * This method initializes faizTutariField
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.CurrencyField
	 */
	private CurrencyField getFaizTutariField() {
		if (faizTutariField == null) {
			faizTutariField = new CurrencyField();
			faizTutariField.setBounds(192, 227, 167, 24);
			faizTutariField.setIntegerDigits(20);
			faizTutariField.setFractionDigits(2);
		}
		return faizTutariField;
	}

	/**
	 * This method initializes faizTutarTurLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getFaizTutarTurLabel() {
		if (faizTutarTurLabel == null) {
			faizTutarTurLabel = new UyapLabel();
			faizTutarTurLabel.setBounds(13, 257, 164, 24);
			faizTutarTurLabel.setText("Faiz Tutar Tür");
		}
		return faizTutarTurLabel;
	}

	/**
	 * This method initializes faizTutarTurCombo
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getFaizTutarTurCombo() {
		if (faizTutarTurCombo == null) {
			faizTutarTurCombo = new UyapComboBox();
			faizTutarTurCombo.setBounds(192, 255, 167, 27);
		}
		return faizTutarTurCombo;
	}

	/**
	 * This method initializes faizSureTipiLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getFaizSureTipiLabel() {
		if (faizSureTipiLabel == null) {
			faizSureTipiLabel = new UyapLabel();
			faizSureTipiLabel.setBounds(13, 286, 164, 24);
			faizSureTipiLabel.setText("Faiz Süre Tipi");
		}
		return faizSureTipiLabel;
	}

	/**
	 * This method initializes faizSureTipiCombo
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapComboBox
	 */
	private UyapComboBox getFaizSureTipiCombo() {
		if (faizSureTipiCombo == null) {
			faizSureTipiCombo = new UyapComboBox();
			faizSureTipiCombo.setBounds(192, 286, 167, 27);
		}
		return faizSureTipiCombo;
	}

	/**
	 * This method initializes faizEkleButton
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getFaizEkleButton() {
		if (faizEkleButton == null) {
			faizEkleButton = new UyapButton();
			faizEkleButton.setBounds(263, 328, 96, 24);
			faizEkleButton.setText("Faiz Ekle");
			faizEkleButton.setMnemonic('F');
		}
		return faizEkleButton;
	}

	/**
	 * This method initializes aciklamaLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getAciklamaLabel() {
		if (aciklamaLabel == null) {
			aciklamaLabel = new UyapLabel();
			aciklamaLabel.setBounds(14, 390, 142, 24);
			aciklamaLabel.setText("Açıklama");
		}
		return aciklamaLabel;
	}

	/**
	 * This method initializes aciklamaScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAciklamaScrollPane() {
		if (aciklamaScrollPane == null) {
			aciklamaScrollPane = new JScrollPane();
			aciklamaScrollPane.setViewportView(getAciklamaArea());
			aciklamaScrollPane.setBounds(160, 390, 208, 56);

		}
		return aciklamaScrollPane;
	}

	/**
	 * This method initializes aciklamaArea
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapTextArea
	 */
	private UyapTextArea getAciklamaArea() {
		if (aciklamaArea == null) {
			aciklamaArea = new UyapTextArea();
			aciklamaArea.setMaxLength(100);

		}
		return aciklamaArea;
	}

	/**
	 * Validates the faiz inputs and appends one FaizDosyaDVO row, then clears the inputs. Checks
	 * in order: start date, faiz ismi and tutar tur present; the date range free of overlap with
	 * existing rows; the "Diğer" field combinations; a sure tipi for "Adi Kanuni Faiz" under
	 * PRBRMTL.
	 */
	private void addFaizRow() {
		boolean controlPass = false;
		if (this.getBaslangicTarihiField().getTimestamp()==null ||
				this.getFaizIsimCombo().getSelectedIndex()==-1 ||
				this.getTutarTurCombo().getSelectedItem() == null) {
			// A missing tutar tur gets its own error, ICR_GNL_10214; a missing start date or faiz
			// ismi gets the general required-field error.
			if (this.getTutarTurCombo().getSelectedItem() == null) {
				IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10214");
				UyapMessageDialog.showError(error, this.getModalPanel());
			} else {
				UygulamaErrorDVO error = new UygulamaErrorDVO("UYG_GNL_10012");
				UyapMessageDialog.showError(error, this.getModalPanel());
			}
			return;
		}

		// Checked before the faiz ismi rules, so an overlapping range is reported even when other
		// inputs are also wrong.
		controlPass = isFaizRangeFree(getBaslangicTarihiField().getTimestamp(), getBitisTarihiField().getTimestamp());

		if (!controlPass) {
			IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10182");
			UyapMessageDialog.showError(error, this.getModalPanel());
			return;
		}

		// Taken together, these branches accept a "Diğer" row either with only a rate and a sure
		// tipi, or with an amount plus its faiz tutar tur and no sure tipi. Any other mix is
		// rejected with ICR_GNL_10215, 10216 or 10217.
		if (getFaizIsimCombo().getSelectedItem().toString().equals("Diğer")) {
			if (getFaizOraniField().getValue() == null
					&& (getFaizTutariField().getValue() == null || getFaizTutarTurCombo()
							.getSelectedItem() == null)) {
				IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10215");
				UyapMessageDialog.showError(error, this.getModalPanel());
				return;
			} else if (getFaizOraniField().getValue() != null
					&& (getFaizTutariField().getValue() != null || getFaizTutarTurCombo()
							.getSelectedItem() != null)) {
				IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10215");
				UyapMessageDialog.showError(error, this.getModalPanel());
				return;
			} else if (getFaizTutariField().getValue() != null
					&& (getFaizTutarTurCombo().getSelectedItem() == null)) {
				IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10215");
				UyapMessageDialog.showError(error, this.getModalPanel());
				return;
			} else if (getFaizTutariField().getValue() == null
					&& (getFaizTutarTurCombo().getSelectedItem() != null)) {
				IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10215");
				UyapMessageDialog.showError(error, this.getModalPanel());
				return;
			} else if (getFaizTutarTurCombo().getSelectedItem() != null
					&& (getFaizSureTipiCombo().getSelectedItem() != null)) {
				IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10216");
				UyapMessageDialog.showError(error, this.getModalPanel());
				return;
			} else if (getFaizOraniField().getValue() != null
					&& (getFaizSureTipiCombo().getSelectedItem() == null)) {
				IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10217");
				UyapMessageDialog.showError(error, this.getModalPanel());
				return;
			}
		}

		// Matched on display text, not code: under PRBRMTL an "Adi Kanuni Faiz" row must carry a
		// sure tipi.
		if (getFaizIsimCombo().getSelectedItem().toString()
				.equals("Adi Kanuni Faiz")
				&& ((TGnlTktDVO) this.getTutarTurCombo().getSelectedItem())
						.getTktId().equals("PRBRMTL")
				&& getFaizSureTipiCombo().getSelectedItem() == null) {
			IcraErrorDVO error = new IcraErrorDVO("ICR_GNL_10218");
			UyapMessageDialog.showError(error, this.getModalPanel());
			return;
		}

		// When editing, the row gets the kalem's kayit id; for a new kalem that link is left
		// unset.
		FaizDosyaDVO dvo = new FaizDosyaDVO();
		if (this.existingAlacak != null) {
			dvo.setAlacakKalemKayitID(this.existingAlacak.getKayitID());
		}
		// Every row added here is stored with gecerlimi 1.
		dvo.setGecerlimi(new Integer(1));
		dvo.setBaslangicTarihi(getBaslangicTarihiField().getTimestamp());
		dvo.setBitisTarihi(getBitisTarihiField().getTimestamp());
		dvo.setFaizOran(getFaizOraniField().getValue());
		// The sure tipi value is the index into FaizSureBirimleri.NAMES given when the combo
		// model was built.
		if (getFaizSureTipiCombo().getSelectedItem() != null) {
			dvo
					.setFaizSureTip(((ComboGenelIntegerDVO) getFaizSureTipiCombo()
							.getSelectedItem()).getComboDeger());
		}
			if (getFaizIsimCombo().getSelectedItem() != null) {
				dvo.setFaizTipKod(((TGnlTktDVO) this.getFaizIsimCombo().getSelectedItem())
						.getTktId());
				dvo.setFaizTipKodAciklama(((TGnlTktDVO) this.getFaizIsimCombo()
						.getSelectedItem()).getAciklama());
		}
		dvo.setFaizTutar(getFaizTutariField().getValue());
		if (getFaizTutarTurCombo().getSelectedItem() != null) {
			dvo.setFaizTutarTur(((TGnlTktDVO) this.getFaizTutarTurCombo()
					.getSelectedItem()).getTktId());
			dvo.setFaizTutarTurAdi(((TGnlTktDVO) this.getFaizTutarTurCombo()
					.getSelectedItem()).getAciklama());
		}

		// The inputs are cleared only after the row was added; if addRow throws, the error is
		// logged and the entered values remain for another try.
		try {
			faizModel.addRow(new FaizDosyaTableAdapter(dvo));
			// Setting the faiz ismi to -1 leaves updateFaizFieldsState with no selection, so the
			// enabled state of the other faiz inputs is not changed by this clear.
			getFaizIsimCombo().setSelectedIndex(-1);
			getFaizSureTipiCombo().setSelectedIndex(-1);
			getFaizOraniField().setText("");
			getFaizTutarTurCombo().setSelectedIndex(-1);
			getFaizTutariField().setText("");
			getBaslangicTarihiField().setDateText("");
			getBitisTarihiField().setDateText("");

		} catch (UyapErrorException uee) {
			this.getMylogger().error(uee);
		}
	}

	/**
	 * Returns false when the new range is reversed or touches any existing row. Bounds are
	 * inclusive and a null end means open-ended. Example: an existing row from day 1 to day 10 and
	 * a new one from day 10 to day 20; the new start (10) is at least 1 and at most 10, so the
	 * method returns false.
	 */
	private boolean isFaizRangeFree(Timestamp baslangicTarihi,
			Timestamp bitisTarihi) {
		DVOList currentList = this.getFaizTable().getDVOList();
		Date currentTarihi = null;
		Date currentBitis = null;
		Date eklenecekBaslangic = null;
		Date eklenecekBitis = null;
		eklenecekBaslangic = Convert.toDate(baslangicTarihi);

		if (bitisTarihi != null) {
			eklenecekBitis = Convert.toDate(bitisTarihi);
		}

		// A start after the end is rejected before any row is compared; equal start and end dates
		// pass.
		if (bitisTarihi != null) {
			if (eklenecekBaslangic.compareTo(eklenecekBitis) > 0) {
				// baslangic tarihi bitis tarihinden sonra olamaz.
				return false;
			}
		}

		// With no rows in the table, any ordered range is accepted.
		if (currentList != null) {

			for (int i = 0; i < currentList.getSize(); i++) {
				FaizDosyaDVO dvo = (FaizDosyaDVO) currentList.getObject(i);
				getMylogger().debug(
						"BaslangicTarihi =="
								+ baslangicTarihi);
				getMylogger()
						.debug("BitisTarihi =="
								+ bitisTarihi);
				getMylogger().debug(
						"Faiz BaslangicTarihi =="
								+ dvo.getBaslangicTarihi()
										);
				getMylogger().debug(
						"faiz BitisTarihi =="
								+ dvo.getBitisTarihi()
										);

				currentTarihi = Convert.toDate(dvo.getBaslangicTarihi());

				if (dvo.getBitisTarihi() != null) {
					currentBitis = Convert.toDate(dvo.getBitisTarihi());
				} else {
					currentBitis = null;
				}

				if (eklenecekBitis == null && currentBitis == null) {
					// bitisi olmayan iki faiz araligi her zaman cakisir.
					return false;
				} else if (eklenecekBitis == null && currentBitis != null) {
					// New range open-ended, existing closed: they clash when the existing end is
					// on or after the new start; an existing day 1 to day 10 blocks a new open
					// range starting on day 10 but not one starting on day 11.
					if (currentBitis.compareTo(eklenecekBaslangic) > -1) {
						return false;
					}
				} else if (eklenecekBitis != null && currentBitis == null) {
					// New range closed, existing open-ended: they clash when the new end is on or
					// after the existing start.
					if (eklenecekBitis.compareTo(currentTarihi) > -1) {
						return false;
					}

				} else if (eklenecekBitis != null && currentBitis != null) {

					// yeni araligin bitisi ya da baslangici mevcut aralikta ise
					// ya da yeni aralik mevcut araligi kapsiyorsa cakisma vardir.
					if ((eklenecekBitis.compareTo(currentBitis) < 1 && eklenecekBitis
							.compareTo(currentTarihi) > -1)
							|| (eklenecekBaslangic.compareTo(currentTarihi) > -1 && eklenecekBaslangic
									.compareTo(currentBitis) < 1)
							|| (eklenecekBaslangic.compareTo(currentTarihi) < 0 && eklenecekBitis
									.compareTo(currentBitis) > 0)) {
						return false;
					}

				}

			}
		}
		// Reached only when no row clashed, including the case where the table is empty.
		return true;
	}

	// secilen faiz ismine gore faiz alanlarini etkinlestirir ya da temizler
	private void updateFaizFieldsState() {
		// Opens or clears the faiz inputs according to the chosen faiz ismi code. A null
		// selection, such as after addFaizRow or resetForm clears the combo, changes nothing.
		TGnlTktDVO selection = (TGnlTktDVO) getFaizIsimCombo()
				.getSelectedItem();
		if (selection != null) {
			// FAIZT00003 opens every faiz input and clears the rate and sure tipi, leaving any
			// entered amount in place.
			if (selection.getTktId().equals("FAIZT00003")) {
				this.getFaizOraniField().setEnabled(true);
				this.getFaizOraniField().setText("");
				this.getFaizTutariField().setEnabled(true);
				this.getFaizTutarTurCombo().setEnabled(true);
				this.getFaizSureTipiCombo().setEnabled(true);
				this.getFaizSureTipiCombo().setSelectedIndex(-1);
			} else if (selection.getTktId().equals("FAIZT00001")) {
				this.getFaizOraniField().setEnabled(false);
				this.getFaizOraniField().setText("");
				this.getFaizTutariField().setEnabled(false);
				this.getFaizTutariField().setText("");
				this.getFaizTutarTurCombo().setEnabled(false);
				this.getFaizTutarTurCombo().setSelectedIndex(-1);
				this.getFaizSureTipiCombo().setEnabled(false);
				this.getFaizSureTipiCombo().setSelectedIndex(-1);

			} else {
				// Every other code, FAIZT00002 included, closes rate, amount and faiz tutar tur;
				// the sure tipi stays open only when the tutar tur is PRBRMTL, matching the rule
				// updateTakipState keeps.
				this.getFaizOraniField().setEnabled(false);
				this.getFaizOraniField().setText("");
				this.getFaizTutariField().setEnabled(false);
				this.getFaizTutariField().setText("");
				this.getFaizTutarTurCombo().setEnabled(false);
				this.getFaizTutarTurCombo().setSelectedIndex(-1);

				if (this.getTutarTurCombo().getSelectedItem() != null) {
					if (((TGnlTktDVO) this.getTutarTurCombo()
							.getSelectedItem()).getTktId().equals("PRBRMTL")) {
						this.getFaizSureTipiCombo().setEnabled(true);
					} else {
						this.getFaizSureTipiCombo().setEnabled(false);
						this.getFaizSureTipiCombo().setSelectedIndex(-1);
					}
				}
			}
		}
	}

	/**
	 * Removes the rows updateTakipState collected after the user confirmed; it reads
	 * silinecekFaizler as left by the latest updateTakipState run.
	 */
	private void removeFaizEntries() {
		try {
			getFaizTable().removeRows(silinecekFaizler);
		} catch (UyapErrorException uee) {
				this.getMylogger().error(uee);
		} catch (Exception e) {
				this.getMylogger().error(e);
		}

	}

	/**
	 * This method initializes kaldirButton
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getKaldirButton() {
		if (kaldirButton == null) {
			kaldirButton = new UyapButton();
			kaldirButton.setBounds(137, 328, 96, 24);
			kaldirButton.setText("Kaldır");
			kaldirButton.setMnemonic('R');
		}
		return kaldirButton;
	}

	/**
	 * Removes exactly one faiz row; with none or several selected it shows UYG_GNL_10013 and does
	 * nothing.
	 */
	private void removeSelectedFaiz() {
		if (this.getFaizTable().getSelectedDVOList().getSize() != 1) {
			// tam olarak bir satir secilmemisse hata verilir
			UygulamaErrorDVO error = new UygulamaErrorDVO("UYG_GNL_10013");
			UyapMessageDialog.showError(error, this);
			return;
		}

		// The selected adapter, not the DVO, is passed to removeRows, as the table removes rows by
		// adapter.
		FaizDosyaTableAdapter siralamaAdapter = (FaizDosyaTableAdapter) this
				.getFaizTable().getSelectedAdapter();

		ArrayList deleteList = new ArrayList();
		deleteList.add(siralamaAdapter);

		try {
			this.getFaizTable().removeRows(deleteList);
		} catch (UyapErrorException uee) {
			this.getMylogger().error(uee);
		} catch (Exception e) {
			this.getMylogger().error(e);
		}

	}

	/**
	 * In edit mode the kalem combo may be locked, so focus goes to the tutar field; otherwise the
	 * kalem combo, the first required input, gets focus.
	 */
	public Component getComponentForFocus() {
		if (this.existingAlacak != null) {
			return this.getTutarField();
		} else {
			return this.getAlacakCombo();
		}
	}

	/**
	 * Selects the PRBRMTL item in the tutar tur combo; if several items carry that id the last one
	 * wins, and if none do the selection is left unchanged.
	 */
	private void resetTutarTurSelection() {
		for(int i=0; i<getTutarTurCombo().getItemCount();i++) {
			if (((TGnlTktDVO)getTutarTurCombo().getItemAt(i)).getTktId().equals("PRBRMTL")) {
				getTutarTurCombo().setSelectedIndex(i);
			}
		}
	}

	/**
	 * Returns the dialog to its new-kalem state after a save: it reloads both party tables from
	 * the original lists, clears every field and the faiz table, selects PRBRMTL, ticks all
	 * parties and takes a fresh snapshot so isDirty starts clean.
	 */
	private void resetForm() {
		try {
			this.alacakliModel.clear();
			this.borcluModel.clear();
			// The models are cleared first, so reloading does not append duplicate rows to the
			// previous ones.
			alacakliModel.load(alacakliList
					.getIterator(),
					AlacakliDosyaKisiDosyaSucDVOTableAdapter.class);

			borcluModel
					.load(borcluList.getIterator(),
							BorcluDosyaKisiDosyaSucDVOTableAdapter.class);

		}catch (Exception e) {
			this.getMylogger().error(e);
		}
		this.getAlacakCombo().setSelectedIndex(-1);

		this.getAlacakAciklamaField().setText("");

		this.getTutarField().setText("");

		this.resetTutarTurSelection();

		this.getTakipTarihiRadio().setSelected(false);
		this.getFiiliOdemeRadio().setSelected(false);
		this.getAciklamaArea().setText("");
		this.getFaizTable().clearRows();
		this.getBaslangicTarihiField().setDateText("");
		this.getBitisTarihiField().setDateText("");

		this.getFaizIsimCombo().setSelectedIndex(-1);
		this.getFaizOraniField().setText("");
		this.getFaizTutariField().setText("");
		this.getFaizTutarTurCombo().setSelectedIndex(-1);
		this.getFaizSureTipiCombo().setSelectedIndex(-1);
		// Both select-all boxes are ticked and pushed into the rows, so the next kalem again
		// starts with every party selected, as in initialize.
		this.getTumunuSecAlacakliCheck().setSelected(true);
		this.getTumunuSecBorcluCheck().setSelected(true);
		toggleAlacakliSelection();
		toggleBorcluSelection();
		this.getOwnerUyapPanelModal().saveSnap();


	}

	private CheckBox getTumunuSecBorcluCheck() {
		if (tumunuSecBorcluCheck == null) {
			tumunuSecBorcluCheck = new CheckBox();
			tumunuSecBorcluCheck.setBounds(224, 113, 147, 20);
			tumunuSecBorcluCheck.setText("Tümünü Seç");
		}
		return tumunuSecBorcluCheck;
	}

	private CheckBox getTumunuSecAlacakliCheck() {
		if (tumunuSecAlacakliCheck == null) {
			tumunuSecAlacakliCheck = new CheckBox();
			tumunuSecAlacakliCheck.setBounds(224, 228, 147, 24);
			tumunuSecAlacakliCheck.setText("Tümünü Seç");
		}
		return tumunuSecAlacakliCheck;
	}

	/**
	 * Copies the borclu select-all state into column 1 of every row and then refreshes the table;
	 * unticking the box therefore clears every row, including rows ticked one by one.
	 */
	private void toggleBorcluSelection() {

		ArrayList faizList = this.getBorcluTable().getAdapters();

		boolean selection = this.getTumunuSecBorcluCheck().isSelected();
		Boolean selBool = new Boolean(selection);

		// Runs to getRowCount and indexes the adapter list with the same counter, which relies on
		// the table holding one adapter per row in row order.
		for (int i = 0; i < this.getBorcluTable().getRowCount(); i++) {

			((BorcluDosyaKisiDosyaSucDVOTableAdapter) faizList.get(i)).setValue(
					selBool, 1);

		}
		try {
			this.getBorcluTable().updateRows(faizList);
		} catch (UyapErrorException uee) {
			getMylogger().error(uee);
		}
	}

	/**
	 * Same as toggleBorcluSelection, applied to the alacakli table and its select-all box.
	 */
	private void toggleAlacakliSelection() {

		ArrayList faizList = this.getAlacakliTable().getAdapters();

		boolean selection = this.getTumunuSecAlacakliCheck().isSelected();
		Boolean selBool = new Boolean(selection);

		for (int i = 0; i < this.getAlacakliTable().getRowCount(); i++) {

			((AlacakliDosyaKisiDosyaSucDVOTableAdapter) faizList.get(i))
					.setValue(selBool, 1);

		}
		try {
			this.getAlacakliTable().updateRows(faizList);
		} catch (UyapErrorException uee) {
			getMylogger().error(uee);
		}
	}

	/**
	 * Closing goes through the Kapat button, so the close button's own close routine decides the
	 * returned result.
	 */
	public boolean kapat() {
		return this.kapatButton.close();
	}

	/**
	 * When Ekle is disabled, as for a "SORGU" kalem, the snapshot is refreshed first, so only
	 * changes made after this call would count as unsaved.
	 */
	public boolean isDirty() {
		if (!this.getEkleButton().isEnabled()) {
			this.getOwnerUyapPanelModal().saveSnap();
		}
		return this.getOwnerUyapPanelModal().isSnapChanged();
	}

	/**
	 * This method initializes borcluUyariLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getBorcluUyariLabel() {
		if (borcluUyariLabel == null) {
			borcluUyariLabel = new UyapLabel();
			borcluUyariLabel.setBounds(394, 406, 367, 20);
			borcluUyariLabel.setVisible(false);
			borcluUyariLabel.setText("Borçluların Alacak Kalemi Sorumluluk ");
			borcluUyariLabel.setForeground(Color.red);
		}
		return borcluUyariLabel;
	}

	/**
	 * This method initializes iliskilendirmeUyariLabel
	 *
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel
	 */
	private UyapLabel getIliskilendirmeUyariLabel() {
		if (iliskilendirmeUyariLabel == null) {
			iliskilendirmeUyariLabel = new UyapLabel();
			iliskilendirmeUyariLabel.setBounds(394, 426, 367, 20);
			iliskilendirmeUyariLabel.setVisible(false);
			iliskilendirmeUyariLabel.setText("İlişkilendirimesine Dikkat Edilmelidir.");
			iliskilendirmeUyariLabel.setForeground(Color.red);
		}
		return iliskilendirmeUyariLabel;
	}

	/**
	 * Builds the DVO from the form and notifies observers. For an existing kalem the same object
	 * is changed in place, sent as GUNCELLENDI, and the dialog closes; a new kalem is sent as EKLE
	 * and the dialog stays open, cleared for the next entry.
	 */
	private void saveAlacakKalemi(ArrayList alacakliTaraflar, ArrayList borcluTaraflar) {

		AlacakKalemiBilgileriDVO dvo = new AlacakKalemiBilgileriDVO();
		if (this.existingAlacak != null) {
			// Reusing existingAlacak means the caller's own object already holds the new values
			// when the GUNCELLENDI event arrives.
			dvo = this.existingAlacak;
		}

		dvo.setAciklama(this.getAciklamaArea().getConvertedText());

		dvo.setAlacakKalemKodAciklama(this.getAlacakAciklamaField().getText());
		// The faiz rows are taken from the table as they stand, so rows removed in the dialog are
		// no longer on the kalem.
		dvo.setAkdiFaiz(this.getFaizTable().getDVOList());

		//Alacak Kalem IlKtutar Sadece bir kez yazılacak (create etapında), daha sonra update durumlarında değişmemeli!
			if (this.existingAlacak == null) {
				dvo.setAlacakKalemIlkTutar(this.getTutarField().getValue());
			}


		// Kod, kod turu and kalem adi all come from the one selected AlacakKalemKodlarDVO;
		// tamamUyapButton_ActionPerformed has already ensured a selection exists.
		dvo.setAlacakKalemKod(new Integer(((AlacakKalemKodlarDVO) this.getAlacakCombo()
				.getSelectedItem()).getAlacakKalemKod().intValue()));

		dvo.setAlacakKalemKodTuru(((AlacakKalemKodlarDVO) this.getAlacakCombo()
				.getSelectedItem()).getAlacakKalemKodTuru());

		dvo.setAlacakKalemAdi(((AlacakKalemKodlarDVO) this.getAlacakCombo()
				.getSelectedItem()).getAlacakKalemKodAciklama());

		dvo.setAlacakKalemTutar(this.getTutarField().getValue());

		// PRBRMTL clears the doviz kur cevrimi; otherwise the ticked radio decides it, and with
		// neither ticked the previous value on the DVO stays.
		if (((TGnlTktDVO) this.getTutarTurCombo().getSelectedItem()).getTktId()
				.equals("PRBRMTL")) {
			dvo.setDovizKurCevrimi(null);

		} else if (this.getTakipTarihiRadio().isSelected()) {
			dvo.setDovizKurCevrimi(DovizKurCevrimTipleri.TAKIP_TARIHI);
		} else if (this.getFiiliOdemeRadio().isSelected()) {
			dvo.setDovizKurCevrimi(DovizKurCevrimTipleri.FIILI_ODEME);
		}

		dvo.setTutarTur(((TGnlTktDVO) this.getTutarTurCombo().getSelectedItem())
				.getTktId());
		dvo.setTutarAdi(((TGnlTktDVO) this.getTutarTurCombo().getSelectedItem())
				.getAciklama());

		// Each save wraps the freshly built taraf lists, replacing the stored parties instead of
		// merging with them.
		dvo.setAlacakliDVOList(new DVOList(alacakliTaraflar));
		dvo.setBorcluDVOList(new DVOList(borcluTaraflar));
		// Set to "Evet" on every save; the "SORGU" check in initialize looks at this same field.
		dvo.setUygunmu("Evet");
		Object[] returnObj = new Object[] { dvo };

		// mevcut bir alacak kalemi duzenleniyorsa guncelleme olarak bildirilir.
		if (this.existingAlacak != null) {
			notifyEvent(GUNCELLENDI, SUBJECT_NAME, returnObj);
			this.getOwnerUyapPanelModal().saveSnap();
			this.closeUyapPanelModal();
		} else {
			notifyEvent(EKLE, SUBJECT_NAME, returnObj);
		}

		// Runs after both events, including the update path that has already closed the modal
		// panel.
		this.resetForm();
	}

}
