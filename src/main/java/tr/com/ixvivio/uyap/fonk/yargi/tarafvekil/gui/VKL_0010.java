/*
 * Builds a Swing search form for vekil records, sends the entered criteria to the server as an
 * AvukatDVO, and lists the matches in a table from which one can be opened in a detail screen. The
 * no-argument and owner-frame constructors lay out every widget with absolute bounds, request the
 * baro list and attach the button and radio listeners. Replies come back through processResult,
 * which either fills the baro combo or hands records not yet listed to the result table model, and
 * unlocks the owning modal panel that onSearch locked. The table's key and mouse listeners keep
 * vekilList equal to the current row selection, and onDetail opens TRF_0010 for the first entry of
 * that list.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapRadioButton;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.AvukatDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.BaroDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.DosyaKisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.TarafEkraniAcmaParametreleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilKisiDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class VKL_0010 extends UyapPanel {

	private UyapPanel searchPanel			=	null;
	private JScrollPane resultScrollPane	=	null;
	private UyapButton queryButton			=	null;
	private UyapButton detailButton			=	null;
	private UyapLabel tcKimlikNoLabel		=	null;
	/**
	 * Model behind vekilResultTable; updateVekilTable reads its getClientObjects to skip records
	 * already shown.
	 */
	UyapTableModel2 vekilTable				=	null;
	private TextField tcKimlikNoField		=	null;
	private UyapLabel vergiNoLabel			=	null;
	private TextField vergiNoField			=	null;
	private UyapLabel tbbNoLabel			=	null;
	private UyapLabel bagliBaroLabel		=	null;
	private UyapLabel bagliBaroNoLabel		=	null;
	private TextField tbbNoField			=	null;
	private UyapComboBox baroCombo			=	null;
	private TextField bagliBaroNoField		=	null;
	/**
	 * Holds the most recent baro list given to loadBaroList through setDvoList.
	 */
	DVOList dvoList							=	null;
	/**
	 * Current row selection copied from the result table by its listeners; onSearch resets it to
	 * null, and onDetail reads element 0 as a VekilKisiDVO.
	 */
	ArrayList vekilList						=	null;
	private UyapTable vekilResultTable		=	null;
	private UyapButton clearButton			=	null;	
	/**
	 * Copied into the DosyaKisiDVO that onDetail passes to TRF_0010; stays null unless setDosyaId
	 * is called.
	 */
	private BigDecimal dosyaId				=	null;
	private UyapLabel adiLabel				=	null;
	private UyapLabel soyadiLabel			=	null;
	private TextField adiField				=	null;
	private TextField soyadiField			=	null;
	/**
	 * Passed unchanged to the ComboListModel built in loadBaroList.
	 */
	private short sortColumn				= 	1;
	private UyapRadioButton bacRadio		=   null;
	private UyapLabel avukatTuruLabel		=   null;
	private UyapRadioButton digerRadio		=   null;
	/**
	 * First baro in the last loaded list whose ILKODU equals the session's il kodu; it is
	 * reselected whenever Baro Avukatı is chosen, and it keeps any earlier match when a new list
	 * has none.
	 */
	private BaroDVO selectedBaro			=   null;
	private UyapButton clearListButton		=   null;
	/**
	 * Static cache of the TRF_0010 class, filled on the first onDetail call and shared by every
	 * instance.
	 */
	static Class trfFrameClass;
	
	/**
	 * @param layout
	 * @param isDoubleBuffered
	 */
	public VKL_0010(LayoutManager layout, boolean isDoubleBuffered) {
		// Unlike the no-argument and owner-frame constructors, this one and the next two never
		// call initialize, so no widgets, listeners or baro request are set up.
		super(layout, isDoubleBuffered);
	}

	/**
	 * @param layout
	 */
	public VKL_0010(LayoutManager layout) {
		super(layout);
	}

	/**
	 * @param isDoubleBuffered
	 */
	public VKL_0010(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	public VKL_0010()  
	{
		super();
		initialize();
		
	}
	
	/**
	 * @param p_Owner
	 */
	public VKL_0010(JInternalFrame p_Owner) 
	{
		super(p_Owner);
		initialize();
	}
	
	/**
	 * @return Seçili vekili ayrıntılı gösterme butonu
	 */
	private UyapButton setupPanel()
	{
		// Lazily creates the detail button; later calls return the same instance, so
		// getSearchPanel and addListeners work on one button.
		if (detailButton == null)
		{
			try
			{
				detailButton = new UyapButton();
				detailButton.setName("btnCezaSeciliVekilAyrintili1");
				detailButton.setBounds(631, 89, 212, 25);
				detailButton.setMnemonic(KeyEvent.VK_Y);
				detailButton.setText("Seçili Vekili Ayrıntılı Göster");
				
			}
			catch (Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return detailButton;
	}
	
	/**
	 * @return Sorgula butonu
	 */
	private UyapButton getQueryButton()
	{
		if (queryButton == null)
		{
			try
			{
				queryButton = new UyapButton();
				queryButton.setName("UyapButton1");
				queryButton.setMnemonic(KeyEvent.VK_O);
				queryButton.setText("Sorgula");
				queryButton.setBounds(884, 37, 85, 25);
			}
			catch (Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return queryButton;
	}

	/**
	 * @return T.C. Kimlik No. 'su' etiketi
	 */
	private UyapLabel getTcKimlikNoLabel()
	{
		if (tcKimlikNoLabel == null)
		{
			try
			{
				tcKimlikNoLabel = new UyapLabel();
				tcKimlikNoLabel.setSize(98, 24);
				tcKimlikNoLabel.setName("UyapLabel1");
				tcKimlikNoLabel.setText("T.C. Kimlik No");
				tcKimlikNoLabel.setLocation(6, 37);
			}
			catch (Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return tcKimlikNoLabel;
	}
	
	/**
	 * @return Baştaki sorgu panelinin geri döndürülmesi
	 */
	private UyapPanel getSearchPanel()
	{
		if (searchPanel == null)
		{
			try
			{
				searchPanel = new UyapPanel();
				searchPanel.setName("PanelBase2");
				searchPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Vekil Arama ]"));
				// With a null layout every child is placed only by the setBounds, setSize and
				// setLocation calls in its own getter.
				searchPanel.setLayout(null);
				searchPanel.setBounds(0, 0, 979, 220);
				searchPanel.add(getAvukatTuruLabel(), null);
				searchPanel.add(getBacRadio(), null);
				searchPanel.add(getDigerRadio(), null);
				// Calling the getter twice is harmless because it returns the instance created on
				// the first call; its name serves as the add constraint.
				searchPanel.add(getTcKimlikNoLabel(), getTcKimlikNoLabel().getName());
				searchPanel.add(getTcKimlikNoField(), null);
				searchPanel.add(getAdiLabel(), null);
				searchPanel.add(getAdiField(), null);
				searchPanel.add(getSoyadiLabel(), null);
				searchPanel.add(getSoyadiField(), null);
				searchPanel.add(getTbbNoLabel(), null);
				searchPanel.add(getTbbNoField(), null);
				searchPanel.add(getBagliBaroLabel(), null);
				searchPanel.add(getBaroCombo(), null);
				searchPanel.add(getBagliBaroNoLabel(), null);
				searchPanel.add(getBagliBaroNoField(), null);
				searchPanel.add(getVergiNoLabel(), null);
				searchPanel.add(getVergiNoField(), null);
				searchPanel.add(getQueryButton(), getQueryButton().getName());
				searchPanel.add(getResultScrollPane(), getResultScrollPane().getName());
				searchPanel.add(setupPanel(), setupPanel().getName());
				searchPanel.add(getClearButton(), null);
				searchPanel.add(getClearListButton(), null);
			}
			catch (java.lang.Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return searchPanel;
	}
	
	/**
	 * @return Bulunan şahıs listesi için scroll panel
	 */
	private JScrollPane getResultScrollPane()
	{
		if (resultScrollPane == null)
		{
			try
			{
				resultScrollPane = new JScrollPane();
				resultScrollPane.setViewportView(getVekilTable());
				resultScrollPane.setName("JScrollPane1");
				resultScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				resultScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				resultScrollPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Bulunan Vekil(ler)in Bilgileri ]"));
				resultScrollPane.setBounds(5, 119, 970, 96);
				/*
				 * Setup the row header
				 */
				RowHeaderView rowHeaderView = new RowHeaderView(getVekilTable(), resultScrollPane);
				// The row header is built on the same lazily created table that is the viewport
				// view, so both stay tied to one model.
				resultScrollPane.setRowHeaderView(rowHeaderView);
			}
			catch (Throwable ivjExc)
			{
				handleError(ivjExc);
			}
		}
		return resultScrollPane;
	}
	
	
	/**
	 * @param e
	 * Handle Errors 
	 */
	private void handleError(Throwable e)
	{
		// The throwable is only logged, not rethrown, so a getter that failed returns whatever its
		// field holds at that point.
		getMylogger().log((Object) e);
	}

	/**
	 * Girilen kriterlere göre vekil sorgusunu sunucuya gönderir.
	 */
	public void onSearch(ActionEvent e) 
	{
		// Clearing first means onDetail reports no selection until a row is picked or a
		// single-result reply sets the list, even when validation below fails.
		setVekilList((ArrayList)null);
		
		// isInputValid shows its own error dialog before returning false.
		if(!isInputValid())
			return ;
		AvukatDVO avukatDVO = buildAvukatDVO();
			
		Object[] inpuDV0s = {avukatDVO};
		// processResult handles the "findvekil" identity.
		sendToServer("findvekil",inpuDV0s);
		
		// tarafvekil çerçevesini kilitle
		if (getOwnerUyapPanelModal() != null){
			// Paired with the unLock calls in every "findvekil" branch of processResult: error,
			// empty result and results.
			getOwnerUyapPanelModal().lock();
		}
	}
		
	
	/**
	 * Seçili vekilin ayrıntılı bilgi ekranını açar.
	 */
	public void onDetail(ActionEvent e) 
	{
		/**
		 * 1-Vekil Seç - Basit İşlem kullanıldıktan sonra Vekil Ayrıntılı Göster butonuna tıklanarak 
		 * vekil için ayrıntılı göster ekranını açar.
		 */
		if (getVekilList() == null)
		{
			// vekil seçilmemiş
			YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10002");
			// A null list means no row has been selected since the last search started.
			errorDVO.setFieldName("Vekil ");
			UyapMessageDialog.showError(errorDVO, getParentUyapInternalFrameBase());
			return;
		}
		
		VekilKisiDVO seciliVekilDVO = new VekilKisiDVO();
		
		// Only the first selected object is used; the VekilKisiDVO created on the line above is
		// replaced here.
		seciliVekilDVO = (VekilKisiDVO)getVekilList().get(0);
		KisiKurumTuru.KISI.intValue();
		// 3-Seçili Vekile ait kişi bilgilerini almak ve popup da açmak için TRF_0010 ı açmak lazım. 
		// TRF_0010 ı açmak için de TrfEkranAcmaParametresiDVO nesnesi oluşturmak lazım.
		TarafEkraniAcmaParametreleriDVO trfEkranAcmaParametreleriDVO =  new TarafEkraniAcmaParametreleriDVO();

		// 3.1 GM_KOD_TABLO
		trfEkranAcmaParametreleriDVO.setGM_KOD_TABLO("BLTR2");
	
		// 3.2 KisiDVO sı KisiKurumDVO olan bir kisiKurumBilgileriDVO oluştur.
		KisiKurumBilgileriDVO kisiKurumBilgileriDVO = new KisiKurumBilgileriDVO();
	
		// The chosen vekil's person data is wrapped as a person-type KisiKurumBilgileriDVO for the
		// detail screen.
		kisiKurumBilgileriDVO.setKisiTumDVO(seciliVekilDVO.getKisiTumBilgileriDVO());
		trfEkranAcmaParametreleriDVO.setKisiKurumBilgileriDVO(kisiKurumBilgileriDVO);
		trfEkranAcmaParametreleriDVO.setKisi_Or_Kurum(KisiKurumTuru.KISI);
		
		DosyaKisiDVO dosyaKisiDVO = new DosyaKisiDVO();
		dosyaKisiDVO.setDosyaId(getDosyaId());
		trfEkranAcmaParametreleriDVO.setDosyaKisiDVO(dosyaKisiDVO);
		// The detail screen opens in VIEW mode with all five section flags below switched off.
		trfEkranAcmaParametreleriDVO.setAcilisMode(ModeConstants.VIEW);
		trfEkranAcmaParametreleriDVO.setSucBilgileri(false);
		trfEkranAcmaParametreleriDVO.setAdliOlguBilgileri(false);
		trfEkranAcmaParametreleriDVO.setTevkifGozetimBilgileri(false);
		trfEkranAcmaParametreleriDVO.setEsgalBilgileri(false);
		trfEkranAcmaParametreleriDVO.setEhliyetBilgileri(false);
		
	
		// 3.4 Ayrıntılı Göster ekranını açalım
		MainFrame mainFrame = getMain_frame();
		// The class is resolved by name once and cached in the static field;
		// ClassNotFoundException becomes the unchecked NoClassDefFoundError, so onDetail declares
		// no checked exception.
		Class cls = trfFrameClass;
		if(cls == null) {
			try {
				cls = Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TRF_0010");
			} catch (ClassNotFoundException e1) {
				throw new NoClassDefFoundError(e1.getMessage());
			}
			trfFrameClass = cls;
		}
		// Arguments for openPanel are the parent frame, the parameter DVO and the window title, in
		// that order; the returned panel is cast to TRF_0010.
		Object arr[] = {getParentUyapInternalFrameBase(), trfEkranAcmaParametreleriDVO, "Ayrıntılı Vekil Bilgilerinin Görüntülenmesi"};
		TRF_0010 frame = (TRF_0010)mainFrame.openPanel(cls.getName(), arr);
	}
	/** Add Listeners*/
	private void addListeners() throws Exception
	{
		// Only the query and detail buttons are wired here; the clear buttons and radios attach
		// their own listeners inside their getters.
		getQueryButton().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onSearch(e);
			}
		});
		
		setupPanel().addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onDetail(e);
			}
		});
	}
	
	private void initialize()
	{
		try
		{
			setName("VKL_0010");
			setToolTipText("");
			// Null layout with a size matching the 979x220 search panel placed at the origin.
			setLayout(null);
			setSize(980, 220);
			add(getSearchPanel(), getSearchPanel().getName());
			vekilList = null;
			// The baro list is requested as soon as the form exists; the reply is handled by the
			// "getbarolistesi" branch of processResult, which fills the combo.
			sendToServer("getbarolistesi",null);
			addListeners();
			// The group uses the bacRadio and digerRadio fields directly; they are non-null only
			// because getSearchPanel above created them, and Swing's ButtonGroup.add silently
			// skips null, so moving this earlier would leave the radios ungrouped.
			ButtonGroup group = new ButtonGroup();
			group.add(bacRadio);
			group.add(digerRadio);
			saveSnap();
		}
		catch (Throwable ivjExc)
		{
			handleError(ivjExc);
		}
	}

	public void processResult(String identity, Object returnObject[])
	{		
		// An ErrorDVO in slot 0 is shown the same way for every request identity, before any
		// dispatch on identity.
		if(returnObject[0] instanceof ErrorDVO)
		{
			// Any ErrorDVO reply is shown regardless of identity.
			UyapMessageDialog.showError((ErrorDVO)returnObject[0],getParentUyapInternalFrameBase());
			// Only "findvekil" requests lock the owner panel, so only they unlock it here.
			if (identity.equals("findvekil") && getOwnerUyapPanelModal() != null){
				getOwnerUyapPanelModal().unLock();
			}
		}
		else if(identity.equals("getbarolistesi"))
		{
			// Filling the combo also selects Baro Avukatı and clears the TBB and baro number
			// fields, before the snapshot is taken again.
			loadBaroList((DVOList)returnObject[0]);
			saveSnap();
		}
		else if(identity.equals("findvekil"))
		{
			DVOList vekilDVOList = (DVOList)returnObject[0];
			// An empty result shows YRG_GNL_10017, unlocks and returns without touching the table.
			if(vekilDVOList.getArrayList().size() == 0)
			{
				YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10017");
				UyapMessageDialog.showError(errorDVO,getParentUyapInternalFrameBase());
				if (getOwnerUyapPanelModal() != null){
					getOwnerUyapPanelModal().unLock();
				}
				return;
			}
				updateVekilTable(vekilDVOList);
				
				// Only when exactly one record comes back is vekilList set from the table
				// selection with no user action; with more it stays null from onSearch until a row
				// is picked.
				if (vekilDVOList.getSize() == 1)
					setVekilList(vekilResultTable.getSelectedObjects());
				
				// tarafvekil çerçevesinin kilidini aç
				if (getOwnerUyapPanelModal() != null){
					getOwnerUyapPanelModal().unLock();
				}
		}
	}
	
	public AvukatDVO buildAvukatDVO()
	{
		// Each non-empty field is copied into the DVO and empty ones are left unset, so the
		// request carries only the criteria the user filled in.
		AvukatDVO avukatDVO = new AvukatDVO();
		if(getTcKimlikNoField().getText().length() != 0)
		{
			avukatDVO.setTC_KIMLIK_NO(getTcKimlikNoField().getText());
		}
		if(getVergiNoField().getText().length() != 0)
		{
			avukatDVO.setVERGI_NO(getVergiNoField().getText());
		}
		if(getTbbNoField().getText().length() != 0)
		{
			// The TBB and baro number texts must parse as decimals for BigDecimal; for example
			// "1234" becomes 1234.
			avukatDVO.setTBB_NO(new BigDecimal(getTbbNoField().getText()));
		}
		if(getAdiField().getText().length() != 0)
		{
			avukatDVO.setADI(getAdiField().getText());
		}
		if(getSoyadiField().getText().length() != 0)
		{
			avukatDVO.setSOYADI(getSoyadiField().getText());
		}
		// After Diğer the combo selection is null, so no baro code is sent.
		BaroDVO tempBaroDVO = (BaroDVO) getBaroCombo().getSelectedItem();
		if(tempBaroDVO != null)
		{
			avukatDVO.setBAGLI_OLDUGU_BARO_KODU(tempBaroDVO.getKOD());
		}
		if(getBagliBaroNoField().getText().length() != 0)
		{
			avukatDVO.setBARO_NO(new BigDecimal(getBagliBaroNoField().getText()));
		}
		// Baro Avukatı sends TRUE, Diğer sends FALSE, and with neither selected the flag stays
		// unset.
		if(getBacRadio().isSelected())
		{
			avukatDVO.setBaroAvukatiMi(new Boolean(true));
		}
		else if (getDigerRadio().isSelected())
		{
			avukatDVO.setBaroAvukatiMi(new Boolean(false));
		}
		return avukatDVO;
	}

	private TextField getTcKimlikNoField()
	{
		if(tcKimlikNoField == null)
		{
			tcKimlikNoField = new TextField();
			tcKimlikNoField.setBounds(106, 37, 139, 24);
			tcKimlikNoField.setMaxLength(11);
			tcKimlikNoField.setInputMode(3);
		}
		return tcKimlikNoField;
	}

	private UyapLabel getVergiNoLabel()
	{
		if(vergiNoLabel == null)
		{
			vergiNoLabel = new UyapLabel();
			vergiNoLabel.setSize(83, 24);
			vergiNoLabel.setText("Vergi No");
			vergiNoLabel.setLocation(641, 37);
		}
		return vergiNoLabel;
	}

	private TextField getVergiNoField()
	{
		if(vergiNoField == null)
		{
			vergiNoField = new TextField();
			vergiNoField.setSize(139, 24);
			vergiNoField.setLocation(724, 37);
			vergiNoField.setMaxLength(15);
			vergiNoField.setInputMode(3);
		}
		return vergiNoField;
	}

	private UyapLabel getTbbNoLabel()
	{
		if(tbbNoLabel == null)
		{
			tbbNoLabel = new UyapLabel();
			tbbNoLabel.setSize(177, 24);
			tbbNoLabel.setText("Türkiye Barolar Birliği No");
			tbbNoLabel.setLocation(284, 37);
		}
		return tbbNoLabel;
	}
	
	private UyapLabel getBagliBaroLabel()
	{
		if(bagliBaroLabel == null)
		{
			bagliBaroLabel = new UyapLabel();
			bagliBaroLabel.setSize(177, 24);
			bagliBaroLabel.setText("Bağlı Olduğu Baro");
			bagliBaroLabel.setLocation(284, 63);
		}
		return bagliBaroLabel;
	}
	
	private UyapLabel getBagliBaroNoLabel()
	{
		if(bagliBaroNoLabel == null)
		{
			bagliBaroNoLabel = new UyapLabel();
			bagliBaroNoLabel.setSize(177, 24);
			bagliBaroNoLabel.setText("Bağlı Olduğu Baro No");
			bagliBaroNoLabel.setLocation(284, 89);
		}
		return bagliBaroNoLabel;
	}

	private TextField getTbbNoField()
	{
		if(tbbNoField == null)
		{
			tbbNoField = new TextField();
			tbbNoField.setSize(139, 24);
			tbbNoField.setLocation(462, 37);
			tbbNoField.setMaxLength(7);
			tbbNoField.setInputMode(3);
		}
		return tbbNoField;
	}

	private UyapComboBox getBaroCombo()
	{
		if(baroCombo == null)
		{
			baroCombo = new UyapComboBox();
			baroCombo.setSize(139, 27);
			baroCombo.setLocation(462, 62);
		}
		return baroCombo;
	}
	
	private TextField getBagliBaroNoField()
	{
		if(bagliBaroNoField == null)
		{
			bagliBaroNoField = new TextField();
			bagliBaroNoField.setSize(139, 24);
			bagliBaroNoField.setLocation(462, 89);
			bagliBaroNoField.setMaxLength(7);
			bagliBaroNoField.setInputMode(3);
		}
		return bagliBaroNoField;
	}
	

	public void setDvoList(DVOList dvoList)
	{
		this.dvoList = dvoList;
	}


	/**
	 * Baro listesini combo'ya yükler; oturumun il koduna ait baroyu seçer.
	 */
	public void loadBaroList(DVOList baroListDVO)
	{
		setDvoList(baroListDVO);
		// The combo gets a fresh model from the list's iterator on each call, replacing any
		// earlier list.
		ComboListModel comboListModel = new ComboListModel(baroListDVO.getIterator(),true,true,sortColumn);
		getBaroCombo().setModel(comboListModel);
		Integer sessionIlKodu = ClientSession.getInstance().getIlKodu();
		for(int i=0; i<baroListDVO.getSize(); i++)
		{
			BaroDVO eachBaroDVO = (BaroDVO)baroListDVO.getDVO(i);
			// The first baro in list order with a matching il kodu wins; later matches are ignored
			// because of the break.
			if(eachBaroDVO.getILKODU().equals(sessionIlKodu))
			{
				selectedBaro = eachBaroDVO;
				break;
			}
		}
		// Calling setSelected on the radio fires no ActionEvent, so the enabling, field clearing
		// and baro selection its listener would do are done explicitly here.
		getBacRadio().setSelected(true);
		setFieldsEnabled(true);
		if (selectedBaro != null)
			getBaroCombo().setSelectedItem(selectedBaro);
	}

	public UyapTable getVekilTable()
	{
		if(vekilResultTable == null)
		{
			ArrayList dataList = new ArrayList();
			// The model starts with the adapter's column names and an empty data list; the adapter
			// class is given to setData by name.
			vekilTable = new UyapTableModel2(VekilAramaSonucAdapter.getColumnNames());
			try
			{
			vekilTable.setData(dataList,Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VekilAramaSonucAdapter"));
			}
			catch(Exception e)
			{
				// A failure in setData is only printed, and the table is still created on the
				// model.
				e.printStackTrace();
			}
			vekilResultTable = new UyapTable(vekilTable);
			/** Adding Key Listener */
			vekilResultTable.addKeyListener(new KeyListener(){
				public void keyPressed(KeyEvent e) {
					// keyPressed, keyTyped, mouseClicked and mousePressed all copy the table's
					// selected objects into vekilList; the other key and mouse events are ignored.
					ArrayList idList = vekilResultTable.getSelectedObjects();
					setVekilList(idList);
				}

				public void keyReleased(KeyEvent e) {	
				}

				public void keyTyped(KeyEvent e) {
					ArrayList idList = vekilResultTable.getSelectedObjects();
					setVekilList(idList);
				}});
				/** Adding Mouse Listener */
			vekilResultTable.addMouseListener(new MouseListener(){
				public void mouseClicked(MouseEvent e)
				{
					ArrayList idList = vekilResultTable.getSelectedObjects();
					setVekilList(idList);
				}

				public void mouseEntered(MouseEvent e)
				{}

				public void mouseExited(MouseEvent e)
				{}

				public void mousePressed(MouseEvent e)
				{
					ArrayList idList = vekilResultTable.getSelectedObjects();
					setVekilList(idList);
				}

				public void mouseReleased(MouseEvent e)
				{}});	
		}
		return vekilResultTable;
	}

	/**
	 * @param vekilDVOList
	 */
	public void updateVekilTable(DVOList vekilDVOList)
	{
		
		try
		{
			// Only records whose AVUKAT_ID is not already among the model's client objects are
			// passed to setData; for example, with ids 5 and 7 shown and a reply of 7 and 9, only
			// 9 is passed.
			vekilTable.setData(filterNewVekils(vekilTable.getClientObjects(),vekilDVOList.getArrayList()),Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.VekilAramaSonucAdapter"));//BURADA TABLOLARDAN VERİ CEKİLDİGİ GOSTERİLMELİDİR
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private UyapButton getClearButton()
	{
		if(clearButton == null)
		{
			clearButton = new UyapButton();
			clearButton.setSize(85, 25);
			clearButton.setLocation(884, 63);
			clearButton.setText("Temizle");
			clearButton.setMnemonic(KeyEvent.VK_Z);
			clearButton.addActionListener(new ActionListener()
										{
											public void actionPerformed(ActionEvent e)
											{
												// Clears the six text fields and selects combo index
												// 0; the radios, the result table and vekilList are
												// left as they are.
												getTcKimlikNoField().setText(null);
												getVergiNoField().setText(null);
												getTbbNoField().setText(null);
												getBagliBaroNoField().setText(null);
												getAdiField().setText(null);
												getSoyadiField().setText(null);
												getBaroCombo().setSelectedIndex(0);
											}
										});
		}
		return clearButton;
	}
	
	public ArrayList getVekilList()
	{
		return vekilList;
	}

	/**
	 * @param arrayList
	 */
	public void setVekilList(ArrayList arrayList)
	{
		vekilList = arrayList;
	}

	public BigDecimal getDosyaId()
	{
		return dosyaId;
	}

	/**
	 * @param decimal
	 */
	public void setDosyaId(BigDecimal decimal)
	{
		dosyaId = decimal;
	}
	
	/** 
	 * @return <code>true</code> if input entered by user is valid, otherwise <code>false</code>
	 */
	public boolean isInputValid()
	{
		// Reads the field members directly, so the widgets must already have been created by
		// initialize.
		if (bacRadio.isSelected())
		{
			BaroDVO tmpBaroDVO = (BaroDVO)(getBaroCombo().getSelectedItem());
			if (tmpBaroDVO == null)
			{
				// With Baro Avukatı and no baro chosen, any one of the six fields is enough; only
				// all six empty gives YRG_GNL_10048.
				if (tcKimlikNoField.getText().length() == 0 && vergiNoField.getText().length() == 0
					&& tbbNoField.getText().length() == 0 && bagliBaroNoField.getText().length() == 0
					&& adiField.getText().length() == 0 && soyadiField.getText().length() == 0)
				{
					YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10048");
					UyapMessageDialog.showError(errorDVO,getParentUyapInternalFrameBase());
					return false;
				}
			}
			else
			{
				// With a baro chosen, any of T.C. Kimlik No, Vergi No or TBB No passes at once.
				if (!(
						tcKimlikNoField.getText().length() != 0 
						|| vergiNoField.getText().length() != 0
						|| tbbNoField.getText().length() != 0
					   )
				)
				{
					// Otherwise either a baro number or both Adı and Soyadı are needed; for
					// example, a baro with only Adı filled and no baro number gives YRG_GNL_10075
					// and false.
					if (tmpBaroDVO != null && bagliBaroNoField.getText().length() == 0)
					{
						if (adiField.getText().length() == 0 || soyadiField.getText().length() == 0)
						{
							if (adiField.getText().length() != 0 && soyadiField.getText().length() != 0)
							{
								YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10047");
								UyapMessageDialog.showError(errorDVO,getParentUyapInternalFrameBase());
							
								return false;
							}
							else
							{
								YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10075");
								UyapMessageDialog.showError(errorDVO,getParentUyapInternalFrameBase());
								return false;
							}
						}
					}
					else
					{
						if (tmpBaroDVO == null)
							{
								if (adiField.getText().length() == 0 || soyadiField.getText().length() == 0)
									{
										if (adiField.getText().length() != 0 && soyadiField.getText().length() != 0)
											{
												YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10047");
												UyapMessageDialog.showError(errorDVO,getParentUyapInternalFrameBase());
												return false;
											}
										else
											{
												YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10075");
												UyapMessageDialog.showError(errorDVO,getParentUyapInternalFrameBase());
												return false;
											}
									}
								else if (bagliBaroNoField.getText().length() != 0)
									{
										YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10047");
										UyapMessageDialog.showError(errorDVO,getParentUyapInternalFrameBase());
										return false;
									}
							}
					}
				}
			}
		}
		else if (digerRadio.isSelected())
		{
			// With Diğer the TBB and baro number fields are disabled and cleared, so one of T.C.
			// Kimlik No, Vergi No, Adı or Soyadı is needed, or YRG_GNL_10095 is shown.
			if (tcKimlikNoField.getText().length() == 0 && vergiNoField.getText().length() == 0
				&& adiField.getText().length() == 0 && soyadiField.getText().length() == 0)
			{
				YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_GNL_10095");
				UyapMessageDialog.showError(errorDVO,getParentUyapInternalFrameBase());
				return false;
			}
		}
		// Also reached when neither radio is selected, in which case no rule applies.
		return true;
	}
	
	private UyapLabel getAdiLabel()
	{
		if(adiLabel == null)
		{
			adiLabel = new UyapLabel();
			adiLabel.setBounds(6, 63, 98, 24);
			adiLabel.setText("Adı");
		}
		return adiLabel;
	}
	
	private UyapLabel getSoyadiLabel()
	{
		if (soyadiLabel == null)
		{
			soyadiLabel = new UyapLabel();
			soyadiLabel.setBounds(6, 89, 98, 24);
			soyadiLabel.setText("Soyadı");
		}
		return soyadiLabel;
	}
	
	private TextField getAdiField()
	{
		if (adiField == null)
		{
			adiField = new TextField();
			adiField.setBounds(106, 63, 139, 24);
			adiField.setMaxLength(50);
			adiField.setInputMode(5);
		}
		return adiField;
	}
	
	private TextField getSoyadiField()
	{
		if (soyadiField == null)
		{
			soyadiField = new TextField();
			soyadiField.setBounds(106, 89, 139, 24);
			soyadiField.setMaxLength(50);
			soyadiField.setInputMode(5);
		}
		return soyadiField;
	}

	/**
	 * Returns the vekils of newVekilList whose AVUKAT_ID is not already in oldVekilList.
	 */
	public ArrayList filterNewVekils(ArrayList oldVekilList,ArrayList newVekilList)
	{
		// Compares by AVUKAT_ID only and keeps duplicates inside the new list; for example, old
		// ids {5, 7} and new ids {7, 9, 9} give {9, 9}.
		ArrayList filteredVekilList = new ArrayList();
		boolean idEqualFlag = false;
		for (int i=0;i<newVekilList.size();i++)
		{
			VekilKisiDVO eachNewVekilDVO = (VekilKisiDVO)newVekilList.get(i);
			for(int j=0;j<oldVekilList.size();j++)
			{
				VekilKisiDVO eachOldVekilDVO = (VekilKisiDVO)oldVekilList.get(j);
				
				if(eachNewVekilDVO.getAvukatDVO().getAVUKAT_ID().equals(eachOldVekilDVO.getAvukatDVO().getAVUKAT_ID()))
				{
					idEqualFlag = true;
				}
				
			}
			if(!idEqualFlag)
			{
				filteredVekilList.add(eachNewVekilDVO);
			}
			// Resetting the flag for each new record stops one match from excluding every later
			// record.
			idEqualFlag = false;
		}
		return filteredVekilList;
		 
	}

	private UyapRadioButton getBacRadio()
	{
		if(bacRadio == null)
		{
			bacRadio = new UyapRadioButton();
			bacRadio.setBounds(115, 11, 106, 24);
			bacRadio.setText("Baro Avukatı");
			// Choosing Baro Avukatı enables the combo, TBB number and baro number fields, clears
			// their text, and reselects the session's baro if one was found.
			bacRadio.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (bacRadio.isSelected())
					{
						setFieldsEnabled(true);
						if (selectedBaro != null)
							getBaroCombo().setSelectedItem(selectedBaro);
					}
				}
			});
		}
		return bacRadio;
	}

	private UyapLabel getAvukatTuruLabel()
	{
		if(avukatTuruLabel == null)
		{
			avukatTuruLabel = new UyapLabel();
			avukatTuruLabel.setBounds(6, 11, 98, 24);
			avukatTuruLabel.setText("Avukat Türü");
		}
		return avukatTuruLabel;
	}

	private UyapRadioButton getDigerRadio()
	{
		if(digerRadio == null)
		{
			digerRadio = new UyapRadioButton();
			digerRadio.setBounds(223, 11, 94, 24);
			digerRadio.setText("Diğer");
			digerRadio.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (digerRadio.isSelected())
					{
						// The combo selection is cleared before the fields are disabled, so
						// buildAvukatDVO sends no baro code for Diğer.
						getBaroCombo().setSelectedItem(null);
						setFieldsEnabled(false);				
					}
				}
			});
		}
		return digerRadio;
	}


	private void setFieldsEnabled(boolean enabled)
	{
		getBaroCombo().setUyapEnabled(enabled);
		// The TBB and baro number texts are cleared whether the fields are being enabled or
		// disabled.
		getBagliBaroNoField().setText("");
		getBagliBaroNoField().setUyapEnabled(enabled);
		getTbbNoField().setText("");
		getTbbNoField().setUyapEnabled(enabled);
	}
	
	public Component getComponentForFocus() {
		// The Baro Avukatı radio is the component handed out for initial focus.
		return getBacRadio();
	}

	private UyapButton getClearListButton()
	{
		if (clearListButton == null)
		{
			clearListButton = new UyapButton();
			clearListButton.setBounds(849, 89, 120, 24);
			clearListButton.setText("Listeyi Temizle");
			clearListButton.setMnemonic(KeyEvent.VK_L);
			clearListButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Only the table rows are cleared; vekilList keeps whatever selection it held.
					getVekilTable().clearRows();
				}
			});
		}
		return clearListButton;
	}

	/**
	 * Formu verilen avukat bilgileriyle doldurur.
	 * @param p_AvukatDVO
	 */
	public void fillForm(AvukatDVO p_AvukatDVO)
	{
		// The TBB and baro numbers are set only when present, while the other text fields take the
		// DVO values as they are.
		getTcKimlikNoField().setText(p_AvukatDVO.getTC_KIMLIK_NO());
		getVergiNoField().setText(p_AvukatDVO.getVERGI_NO());
		if (p_AvukatDVO.getTBB_NO() != null)
			getTbbNoField().setText(p_AvukatDVO.getTBB_NO().toString());
		getAdiField().setText(p_AvukatDVO.getADI());
		getSoyadiField().setText(p_AvukatDVO.getSOYADI());
		// A fresh BaroDVO carrying only the code and name is passed to setSelectedItem rather than
		// an entry taken from the loaded list.
		BaroDVO lBaroDVO = new BaroDVO();
		lBaroDVO.setKOD(p_AvukatDVO.getBAGLI_OLDUGU_BARO_KODU());
		lBaroDVO.setKODACK(p_AvukatDVO.getBAGLI_OLDUGU_BARO_ADI());
		getBaroCombo().setSelectedItem(lBaroDVO);
		if (p_AvukatDVO.getBARO_NO() != null)
			getBagliBaroNoField().setText(p_AvukatDVO.getBARO_NO().toString());
		// Only Baro Avukatı is ever selected here, and since setSelected fires no ActionEvent, the
		// enabling and baro reselection in that radio's listener do not run.
		if ((p_AvukatDVO.getBaroAvukatiMi() != null) && p_AvukatDVO.getBaroAvukatiMi())
			getBacRadio().setSelected(true);
	}
}
