/*
 * Shows a dialog that lists the crime types recorded in a court file, lets the user tick some of
 * them and choose how they are added, and passes the result to listeners. On start it fills the
 * add-type combo and asks the server for the file's crime types. processResult flags the types
 * already in existingCrimes as registered, then loads them into the table. A table listener keeps
 * registered rows unchecked and keeps the combo in step with the checked row. Adding turns each
 * checked row into a SanigaAitTekSucDVO, drops those rows from the table and fires the list
 * through crimeResult; closing while rows are still checked asks for confirmation first.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.ModeConstants;
import tr.com.ixvivio.uyap.fonk.library.CrimeAdditionTypes;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KodluListeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkSucTarihleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruTarihleriSevkMaddeleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucTarihleriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

public class TRF_001020_LST_05 extends UyapDialog {
	private UyapPanel contentPanel = null;

	private JScrollPane scrollPane = null;

	private UyapTable table = null;

	private CloseButton closeButton = null;

	private UyapButton addCrimeButton = null;

	/**
	 * Created inside getTable. loadCrimes, collectSelectedCrimes and hasUnsavedCrimes use it
	 * directly, so getTable must run first; getContentPanel does this through getScrollPane during
	 * initialize.
	 */
	UyapTableModel2 tableModel;

	private BigDecimal fileId ;

	/**
	 * List of SanigaAitTekSucDVO that the caller already holds. markRegisteredCrimes walks it
	 * without a null check, so it must be non-null by the time the server answer arrives.
	 */
	private ArrayList existingCrimes = null ;

	/**
	 * Holds the last crime-type list from the server; the same list is loaded as the table rows.
	 */
	private ArrayList crimeTypes = null ;

	/**
	 * Listeners registered here receive, from collectSelectedCrimes, an ArrayList of
	 * SanigaAitTekSucDVO, one per checked row.
	 */
	private UyapEventMulticaster crimeResult = new UyapEventMulticaster() ;

	private UyapLabel addTypeLabel = null;

	private UyapComboBox addTypeCombo = null;

    /**
     * Only read in unit 0991, where it decides whether the special add type is offered in the
     * combo.
     */
    private boolean includeCurrentType = false ;

    /**
     * Passed unchanged to every ComboListModel that fillAddTypeCombo builds.
     */
    private short listType = 1;

    private UyapButton selectAllButton = null;

    private UyapButton removeAllButton = null;

    private UyapButton changeDateButton = null;

    /**
     * Not used by this dialog itself; it is handed on to the date-change dialog.
     */
    private Integer dialogMode = ModeConstants.DEFAULT_MODE;


	/**
	 * @param frame
	 * @param title
	 * @param modal
	 */
	public TRF_001020_LST_05(JInternalFrame frame, String title,
			boolean modal, boolean resizable, BigDecimal fileId, ArrayList existingCrimes, Boolean includeCurrentType, Integer dialogMode) {
		super(frame, title, modal, resizable);
        this.setVisible(true);
        // The fields are set before initialize because initialize reads them: fillAddTypeCombo
        // reads includeCurrentType and the server request sends fileId. A null includeCurrentType
        // throws here when it is unboxed.
        this.fileId = fileId ;
        this.existingCrimes = existingCrimes ;
        this.includeCurrentType = includeCurrentType.booleanValue() ;
        this.dialogMode = dialogMode ;
		initialize();
	}

    /**
	 * Bu sinifa ait action listener'lari ekler.
	 *
     * @throws Exception
	 */
    private void addListeners() throws Exception{
        getAddCrimeButton().addActionListener( new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                onAddCrimeAction(e);
            }
        });
        getCloseButton().addActionListener( new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                onCloseAction(e);
            }
        });
	}

    /**
	 * Formun initializasyonunu yapar
	 */
	private void initialize() {
		try {
			this.setContentPane(getContentPanel());
			this.setSize(881, 355);
	        this.setTitle("DOSYADAKİ KAYITLI TÜM SUÇLARDAN SUÇ BİLGİSİ GİRİŞİ");
	        this.addListeners();
            this.fillAddTypeCombo();
            //Daha önce dosyaya eklenmiş suç türleri sunucudan alınıyor.
            sendToServer("getbirdosyadakisucturleri", new Object[]{new DVOBigDecimalWrapper(this.fileId)});
		} catch (Exception e) {

			// Any failure during setup is only logged, so the dialog can stay open with part of
			// its content missing.
			showError(e) ;
		}
	}

	private UyapPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new UyapPanel();
			contentPanel.setLayout(null);
			contentPanel.add(getScrollPane(), null);
			contentPanel.add(getCloseButton(), null);
			contentPanel.add(getAddCrimeButton(), null);
			contentPanel.add(getAddTypeLabel(), null);
			contentPanel.add(getAddTypeCombo(), null);
			contentPanel.add(getSelectAllButton(), null);
			contentPanel.add(getRemoveAllButton(), null);
			contentPanel.add(getChangeDateButton(), null);
		}
		return contentPanel;
	}

	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
			scrollPane.setBounds(16,49, 846, 199);
			// The row header is built from both the table and its scroll pane, so it is attached
			// only after the table has been set as the viewport.
			scrollPane.setRowHeaderView(new RowHeaderView(getTable(),scrollPane));
		}
		return scrollPane;
	}

	private UyapTable getTable() {
		if (table == null) {
			ArrayList arrayList = new ArrayList();

			// Column 0 of this model holds the Boolean checkbox that the listener, the select and
			// clear buttons and getCheckedRows all work with.
			tableModel = new UyapTableModel2(SucTuruWithSucTarihleriListesiAdapter.getColumnNames()) ;
			try {
				// Starts the model with no rows; a failure here is ignored, and the table stays
				// empty until loadCrimes runs.
				tableModel.loadRows(arrayList, tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.SucTuruWithSucTarihleriListesiAdapter.class);
			} catch (Exception ex) {
			}
			table = new UyapTable();
			table.setModel(tableModel);
			TableModelListener modelListener = new TableModelListener() {

                public void tableChanged(TableModelEvent evt) {
                    TableModel model = (TableModel)evt.getSource() ;
                    // Reads the table's selected row rather than the row named in the event.
                    // Changes to rows that are not selected are therefore judged by the selected
                    // row, and nothing happens when no row is selected.
                    SucTuruTarihleriSevkMaddeleriDVO sevkTarihDVO = (SucTuruTarihleriSevkMaddeleriDVO)table.getSelectedObject() ;
                    //tabloda secilen suçun iliskin suç türü nesnesi
                    if(sevkTarihDVO != null)
                    {
                    	SucTuruDVO sucTuruDVO = sevkTarihDVO.getSucTuruDVO() ;
                    	int rowNo = table.getSelectedRow() ;
                    	Boolean selected = (Boolean)model.getValueAt(rowNo,0) ;
                    	// A crime already registered in the file may never stay checked, so
                    	// checking it is undone at once. setValueAt fires this listener again, and
                    	// then the else branch clears the combo in unit 0991.
                    	if(sucTuruDVO.isKayitliSucMu() && selected.booleanValue())
                    	{
                    		// Example: the user ticks a registered row. This call writes false
                    		// into that cell, and the listener then runs again with selected set
                    		// to false.
                    		model.setValueAt(new Boolean(false),rowNo,0) ;
                    	}
                    	else if(!sucTuruDVO.isKayitliSucMu() && selected.booleanValue())
                        {
                            // An unregistered row that gets checked copies its own add type into
                            // the combo, but only when the combo already has a selection.
                            // getSucEklenmeTuru must be a valid index into
                            // CrimeAdditionTypes.NAMES.
                            if(getAddTypeCombo().getSelectedItem() != null)
                            {
                            KodluListeDVO eklenmeTuru = new KodluListeDVO() ;
                            eklenmeTuru.setData(CrimeAdditionTypes.NAMES[sevkTarihDVO.getSucEklenmeTuru().intValue()]);
                            eklenmeTuru.setId(sevkTarihDVO.getSucEklenmeTuru());
                            getAddTypeCombo().setSelectedItem(eklenmeTuru);
                            }
                        }
                        else if("0991".equals(ClientSession.getInstance().getUnitCode()))
                        {
                            // Reached whenever the selected row is unchecked, which includes the
                            // undo just above, so in unit 0991 unticking a row always clears the
                            // chosen add type.
                            getAddTypeCombo().setSelectedIndex(-1) ;
                        }

                    }
	            }
            };
            tableModel.addTableModelListener(modelListener);
		}
		return table;
	}

	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton.setBounds(386,287,85,25);
		}
		return closeButton;
	}

	/**
	 * This method initializes addCrimeButton
	 *
	 */
	private UyapButton getAddCrimeButton() {
		if (addCrimeButton == null) {
			addCrimeButton = new UyapButton();
			addCrimeButton.setBounds(769,256,80,24);

			addCrimeButton.setText("Suç Ekle");
			addCrimeButton.setMnemonic(KeyEvent.VK_K);
		}
		return addCrimeButton;
	}
	public void loadCrimes(ArrayList crimeTypes)
	{
		try
		{

			// Replaces the table's rows with the given list of SucTuruTarihleriSevkMaddeleriDVO. A
			// failure is printed and logged, and the table keeps its old rows.
			tableModel.loadRows(crimeTypes, tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.SucTuruWithSucTarihleriListesiAdapter.class);	}
		catch(Exception ex)
		{
			ex.printStackTrace() ;
		    getMylogger().error((Object)ex) ;
		}
	}
	/**
	 * Caller must already have checked that an add type is chosen and at least one row is ticked,
	 * as addCrime does. Every record built here is marked as not registered.
	 */
	public void collectSelectedCrimes()
	{
    	DVOList crimeList = getTable().getUyapTableModel().getCheckedRows(true) ;
    	ArrayList savedCrimes = new ArrayList() ;
    	for(int i=0; i<crimeList.getSize(); i++)
    	{
    		SanigaAitTekSucDVO sanigaAitSuc = new SanigaAitTekSucDVO() ;
            sanigaAitSuc.setKayitliSucmu(false) ;

    		SanikSucBilgisiDVO sanikSucBilgisiDVO = new SanikSucBilgisiDVO() ;
            if(getAddTypeCombo().getSelectedIndex() != -1)
                sanikSucBilgisiDVO.setEklemeTuru(new Integer(getAddTypeCombo().getSelectedIndex())) ;

            SucTuruTarihleriSevkMaddeleriDVO sucTuruTarihleriSevkMaddeleriDVO = (SucTuruTarihleriSevkMaddeleriDVO)crimeList.getDVO(i) ;

            SucTuruDVO sucTuruDVO = sucTuruTarihleriSevkMaddeleriDVO.getSucTuruDVO() ;

    		sanikSucBilgisiDVO.setSucTuruId(sucTuruDVO.getSucTuruId()) ;

    		sanigaAitSuc.setSanikSucBilgisiDVO(sanikSucBilgisiDVO) ;

    		sanigaAitSuc.setSanikSucTarihleri(sucTuruTarihleriSevkMaddeleriDVO.getSucTarihleriArrayList()) ;

    		sanigaAitSuc.setSucTuruDVO(sucTuruDVO) ;
            //Suç eklenme türü bilinmiyorsa sevk destek maddeleri de eklenmeyecektir.
            if(DvoUtil.isKnownStatus(sanigaAitSuc.getSanikSucBilgisiDVO().getEklemeTuru()))
            {
                SanikSevkDVO sanikSevkDVO = new SanikSevkDVO() ;
                sanikSevkDVO.setEklemeTuru(sanigaAitSuc.getSanikSucBilgisiDVO().getEklemeTuru()) ;
                sanikSevkDVO.setSucTuruId(sanigaAitSuc.getSucTuruDVO().getSucTuruId()) ;
                sanikSevkDVO.setIlgiliKanunMaddesi(sanigaAitSuc.getSucTuruDVO().getIlgiliKanunMaddesi()) ;
                sanikSevkDVO.setKanunMaddesiAdi(sanigaAitSuc.getSucTuruDVO().getTktKanunTipiAdi()) ;
                sanikSevkDVO.setSucTuruAdi(sanigaAitSuc.getSucTuruDVO().getSucTuruAdi()) ;

                ArrayList sucTarihlerArrayList = sanigaAitSuc.getSanikSucTarihleri() ;
                ArrayList sanikSevkSucTarihleriList = null ;
                if(sucTarihlerArrayList != null && sucTarihlerArrayList.size() != 0)
                {    sanikSevkSucTarihleriList = new ArrayList() ;
                    for(int k=0; k<sucTarihlerArrayList.size(); k++)
                    {
                        SanikSucTarihleriDVO sanigaAitSucTarihi = (SanikSucTarihleriDVO)sucTarihlerArrayList.get(k);
                        SanikSevkSucTarihleriDVO sanikSevkSucTarihleri = new SanikSevkSucTarihleriDVO() ;
                        // Each date copy takes its date string and its hour from the source
                        // date, sanigaAitSucTarihi.
                        sanikSevkSucTarihleri.setSucTarihiStr(sanigaAitSucTarihi.getSucTarihiStr());
                        sanikSevkSucTarihleri.setSucSaati(sanigaAitSucTarihi.getSucSaati()) ;
                        sanikSevkSucTarihleriList.add(sanikSevkSucTarihleri) ;
                    }
                }
                sanikSevkDVO.setSanikSevkSucTarihleriDVOList(sanikSevkSucTarihleriList);
                sanikSevkDVO.setSanikSevkDestekDVOList(sucTuruTarihleriSevkMaddeleriDVO.getSevkDestekMaddeleriList());
                sanigaAitSuc.setSanikSevkDVO(sanikSevkDVO) ;
            }
            else if(DvoUtil.isKnownStatus(sucTuruTarihleriSevkMaddeleriDVO.getSucEklenmeTuru()))
            {
                UyapMessageDialog.showMessage("Seçilen Suçların Sevk Destek Maddeleri Seçilen Suç Eklenme Türü Nedeniyle Dosyaya Eklenmeyecektir!") ;
            }
            savedCrimes.add(sanigaAitSuc) ;
    	}
    	try
    	{
    		// Keeps only the unchecked rows and reloads the table with them, so the crimes just
    		// collected leave the list. This runs after the loop because the loop reads the
    		// checked rows.
    		ArrayList crimes = tableModel.getCheckedRows(false).getArrayList() ;
    		tableModel.clearRows() ;
			tableModel.loadRows(crimes, tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.SucTuruWithSucTarihleriListesiAdapter.class);
    	}
    	catch(Exception ex)
    	{
    	    getMylogger().error((Object)ex) ;
    	}
    	// The event fires even if the reload above failed, so listeners always get the list built
    	// from the checked rows.
    	crimeResult.fireUyapEvent(savedCrimes) ;
	}
	public void addCrime()
	{
        // Checks are made in order: first that an add type is chosen, then that at least one row
        // is ticked. Only one message is shown per click.
        if(getAddTypeCombo().getSelectedIndex() != -1)
        {
            DVOList crimeList = getTable().getUyapTableModel().getCheckedRows(true) ;
            if(crimeList.getSize() != 0)
            {
                collectSelectedCrimes();
            }
            else
                UyapMessageDialog.showMessage("En Az Bir Suç Eklemeli ve Seçmelisiniz") ;
        }
        else
            UyapMessageDialog.showMessage("Suçun Eklenme Türü Alanını Giriniz") ;


    }

	/**
	 * This method initializes addTypeLabel
	 *
	 */
	private UyapLabel getAddTypeLabel() {
		if (addTypeLabel == null) {
			addTypeLabel = new UyapLabel();
			addTypeLabel.setSize(159, 27);
			addTypeLabel.setText("* Suçun Eklenme Türü");
			addTypeLabel.setLocation(17, 13);
		}
		return addTypeLabel;
	}

	/**
	 * This method initializes addTypeCombo
	 *
	 */
	private UyapComboBox getAddTypeCombo() {
		if (addTypeCombo == null) {
			addTypeCombo = new UyapComboBox();
			addTypeCombo.setSize(161, 27);
			addTypeCombo.setLocation(180, 12);
		}
		return addTypeCombo;
	}

    public void fillAddTypeCombo()
	{
        // In unit 0991 each entry's id is its index in NAMES. For example, with SPECIAL_TYPE 2 and
        // includeCurrentType false, the combo gets ids 0, 1, 3 and so on.
        String[] addTypes = CrimeAdditionTypes.NAMES  ;
		ArrayList addTypeList = new ArrayList() ;
        //0991 biriminde tüm eklenme türleri listelenir, diğerlerinde yalnızca tek tür seçili ve sabit gelir.
		if("0991".equals(ClientSession.getInstance().getUnitCode()) )
		{
			for(int i=0; i<addTypes.length; i++)
			{
                // Compares by text, so any entry whose name equals the special type's name is
                // excluded too, unless includeCurrentType allows it.
                if(!addTypes[i].equals(addTypes[CrimeAdditionTypes.SPECIAL_TYPE.intValue()]) )
                {
                    KodluListeDVO suçEklenme = new KodluListeDVO() ;
                    suçEklenme.setData(addTypes[i]) ;
                    suçEklenme.setId(new Integer(i)) ;
                    addTypeList.add(suçEklenme) ;
                }
                else if(includeCurrentType)
                {
                    KodluListeDVO suçEklenme = new KodluListeDVO() ;
                    suçEklenme.setData(addTypes[i]) ;
                    suçEklenme.setId(new Integer(i)) ;
                    addTypeList.add(suçEklenme) ;
                }
			}
            ComboListModel comboModel = new ComboListModel(new DVOList(addTypeList).getIterator(), true, true, listType);
            getAddTypeCombo().setModel(comboModel);
		}
        else
        {
            // Outside 0991 the combo holds only the special type, preselected and disabled. In
            // this case the table listener's copy into the combo is the only way its value can
            // change.
            KodluListeDVO suçEklenme = new KodluListeDVO() ;
            suçEklenme.setData(addTypes[CrimeAdditionTypes.SPECIAL_TYPE.intValue()]) ;
            suçEklenme.setId(CrimeAdditionTypes.SPECIAL_TYPE) ;
            addTypeList.add(suçEklenme) ;
            ComboListModel comboModel = new ComboListModel(new DVOList(addTypeList).getIterator(), true, false, listType);
            getAddTypeCombo().setModel(comboModel);
            getAddTypeCombo().setSelectedItem(suçEklenme);
            getAddTypeCombo().setUyapEnabled(false);
        }

	}
    /*
	 * Hata gösterir
	 * @param t Error yada Exception olabilir
	 */
	private void showError(Throwable t) {
		// Errors are only logged; the user sees no dialog.
		getMylogger().error((Object)t) ;

	}

    public void onAddCrimeAction(ActionEvent e) {
        addCrime();
    }
    /**
	 * Seçilen sucları event uretir.
	 *
	 */
	public UyapEventMulticaster getCrimeResult()
	{
		return crimeResult ;
	}
    public void onCloseAction(ActionEvent e) {
        this.closeUyapPanelModal();
    }
    /**
	 * Formu kapatir.
	 */
	public boolean kapat()
	{
        // Returns false and leaves the dialog open while ticked rows remain. The confirm dialog
        // then closes it only when the answer is exactly "EVET". With nothing ticked it returns
        // true.
        if(hasUnsavedCrimes())
        {
            new ConfirmDialog(this.getParentUyapInternalFrameBase()
				, "Kaydedilmemiş Suçlar Bulunmaktadır!Kaydetmek İstemediğinize Emin misiniz?")
				.addInternalFrameListener(new UyapInternalFrameAdapter(){
					public void internalFrameClosed(InternalFrameEvent e) {
                        if(((ConfirmDialog)e.getSource()).getAnswer().equals("EVET"))
                            closeUyapPanelModal(true);
					}
                });
            return false ;
        }
		return true;
    }
    private boolean hasUnsavedCrimes()
    {
        // Collected rows are removed from the table, so any row still ticked counts as not yet
        // passed on.
        if(tableModel.getCheckedRows(true).getArrayList().size() != 0)
        {
         return true;
        }
        return false ;
    }
    public void processResult(String methodName, Object[] resultData)
    {
        // An ErrorDVO is shown, and the code still falls through to saveSnap.
        if (resultData[0] instanceof ErrorDVO) {
            UyapMessageDialog.showError((ErrorDVO)resultData[0]);
        }
        else {
            if(methodName.equals("getbirdosyadakisucturleri"))
            {
                DVOList result = (DVOList)resultData[0];
                // Example: the file has no crime types. Add is then disabled, a message is shown,
                // and the method returns before saveSnap.
                if(result != null && result.getSize() != 0)
                {
                    markRegisteredCrimes(result);
                }
                else
                {
                    this.getAddCrimeButton().setUyapEnabled(false);
                    UyapMessageDialog.showMessage("İlgili Dosyada Kayıtlı Suç Yok!");
                    return;
                }
            }
        }
        saveSnap();
    }
    /**
     * Dosyada kayıtlı suçlar işaretleniyor
     * @param suçTürleri
     */
    private void markRegisteredCrimes(DVOList suçTürleri)
    {
        crimeTypes = suçTürleri.getArrayList() ;

        boolean found = false ;

        // Each crime type is matched by SucTuruId against every existing crime. found is reset at
        // the end of each pass so that one match does not carry over to the next type. Example:
        // existing ids {5}, server ids {5, 7} gives 5 registered and 7 not.
        for(int i=0; i<crimeTypes.size(); i++)
        {
            SucTuruDVO sucTuruDVO = ((SucTuruTarihleriSevkMaddeleriDVO)crimeTypes.get(i)).getSucTuruDVO() ;
            for(int k=0; k<existingCrimes.size(); k++)
            {
                SanigaAitTekSucDVO kayitliSucDVO = (SanigaAitTekSucDVO)existingCrimes.get(k) ;
                if(sucTuruDVO.getSucTuruId().equals(kayitliSucDVO.getSucTuruDVO().getSucTuruId()) )
                {
                    found = true ;
                    break ;
                }
            }
            if(found)
            {
                sucTuruDVO.setKayitliSucMu(true) ;
            }
            else
            {
                sucTuruDVO.setKayitliSucMu(false) ;
            }
            found = false ;
        }
        //tabloyu doldur
        loadCrimes(crimeTypes) ;
    }
    /**
     * This method initializes selectAllButton
     *
     */
    private UyapButton getSelectAllButton() {
        if (selectAllButton == null) {
            selectAllButton = new UyapButton();
            selectAllButton.setBounds(349,253,155,24);
            selectAllButton.setText("Hepsini Seç");
            selectAllButton.setMnemonic(KeyEvent.VK_S);
            selectAllButton.addActionListener( new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // Ticks every row that is not registered. Each setValueAt fires the table
                    // listener, which looks at the selected row, not row i.
                    ArrayList crimesArray = getTable().getRowObjects() ;
                    for(int i=0; i<crimesArray.size(); i++)
                    {
                        SucTuruTarihleriSevkMaddeleriDVO sevkTarihDVO = (SucTuruTarihleriSevkMaddeleriDVO)crimesArray.get(i) ;
                        if(!sevkTarihDVO.getSucTuruDVO().isKayitliSucMu())
                            tableModel.setValueAt(new Boolean(true) , i, 0) ;
                    }
                }
            });
        }
        return selectAllButton;
    }
    /**
     * This method initializes removeAllButton
     *
     */
    private UyapButton getRemoveAllButton() {
        if (removeAllButton == null) {
            removeAllButton = new UyapButton();
            removeAllButton.setBounds(526,253,155,24);
            removeAllButton.setText("Hepsini Kaldır");
            removeAllButton.setMnemonic(KeyEvent.VK_L);
            removeAllButton.addActionListener( new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    ArrayList crimesArray = getTable().getRowObjects() ;
                    for(int i=0; i<crimesArray.size(); i++)
                    {
                        SucTuruTarihleriSevkMaddeleriDVO sevkTarihDVO = (SucTuruTarihleriSevkMaddeleriDVO)crimesArray.get(i) ;
                        // Clears only rows whose crime type is flagged as addable. A row whose
                        // dates were changed in editCrimeDate has that flag set to false, so this
                        // button leaves it ticked.
                        if(sevkTarihDVO.getSucTuruDVO().isEklenebilirSucMu())
                            tableModel.setValueAt(new Boolean(false) , i, 0) ;
                    }
                }
            });
        }
        return removeAllButton;
    }
    /**
     * This method initializes changeDateButton
     *
     */
    private UyapButton getChangeDateButton() {
        if (changeDateButton == null) {
            changeDateButton = new UyapButton();
            changeDateButton.setBounds(96,254,220,24);
            changeDateButton.setText("Seçili Suçun Tarihini Değiştir");
            changeDateButton.setMnemonic(KeyEvent.VK_T);
            changeDateButton.addActionListener( new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    editCrimeDate();
                }
            });
        }
        return changeDateButton;
    }
    /**
     * Seçili suçun tarihleri değiştiriliyor
     */
    private void editCrimeDate()
    {
        DVOList tableData = getTable().getUyapTableModel().getCheckedRows(true) ;
        // Goes on only when exactly one row is ticked. The ticked row is used here, not the
        // highlighted one.
        if(tableData != null && tableData.getSize() != 0 && tableData.getSize() <= 1)
        {
            final SucTuruTarihleriSevkMaddeleriDVO sevkDvo = (SucTuruTarihleriSevkMaddeleriDVO)tableData.getDVO(0) ;
            // The date dialog works on a SanigaAitTekSucDVO, so the row's crime type and its date
            // list are wrapped in one.
            SanigaAitTekSucDVO sucDvo = new SanigaAitTekSucDVO() ;//sevkten suc nesnesine çeviriyor.
            sucDvo.setSucTuruDVO(sevkDvo.getSucTuruDVO()) ;
            sucDvo.setSanikSucTarihleri(sevkDvo.getSucTarihleriArrayList()) ;

            final TRF_001020_LST_01 dateChanger = new TRF_001020_LST_01(this.getParentUyapInternalFrameBase()
                    , "SUÇ TARİHİ/SAATİ DEĞİŞTİRME",
                    true
                    , true
                    , sucDvo
                    , dialogMode) ;
            dateChanger.setVisible(true) ;
            dateChanger.addInternalFrameListener(new UyapInternalFrameAdapter() {
                 public void internalFrameClosed(InternalFrameEvent e) {
                    // A null result leaves the row unchanged. Otherwise the edited dates are
                    // written back into the row's own DVO, which is why sevkDvo is final.
                    SanigaAitTekSucDVO tekSucDvo = dateChanger.getCrimeDvo() ;
                    if(tekSucDvo != null) {
                        getTable().getSelectedRow() ;
                        try
                        {
                            sevkDvo.setSucTarihleriArrayList(tekSucDvo.getSanikSucTarihleri()) ;
                            // Marks the row as not addable. From then on the clear-all button
                            // skips it.
                            sevkDvo.getSucTuruDVO().setEklenebilirSucMu(false);
                            //değişen suçun tarihini güncelle
                            tableModel.updateRow(sevkDvo);
                        }
                        catch(Exception ex)
                        {
                            showError(ex) ;
                        }
                    }
                }
             });
        }
        else
        {
            UyapMessageDialog.showMessage("Listeden Bir Kayıt Seçmelisiniz") ;
        }
    }
}
