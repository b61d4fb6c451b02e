/*
 * Dialog for picking crime types from a table, attaching one or more crime dates and times, and
 * handing the result back as a list of SanigaAitTekSucDVO. The constructor stores its arguments
 * and calls buildUi. buildUi lays out the widgets lazily through the getters, which creates
 * crimeTableModel on the way, then loads the supplied crimes, wires the buttons and fills the
 * addition-type combo, which also creates dateListModel. "Tarih Ekle" appends date entries to
 * dateListModel. "Suç Ekle" checks the combo, the chosen rows and the dates; saveCrimes then
 * builds one result per chosen row, resets the table and dates, and fires the list through
 * resultHolder. kapat asks for confirmation while any row is still chosen.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapEventMulticaster;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.TimeField;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.CrimeAdditionTypes;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.KodluListeDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.DvoUtil;
import tr.com.ixvivio.uyap.fonk.yargi.gui.GuiHelper;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SanikSevkSucTarihleriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.sucislemleri.dvo.SucTuruDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanigaAitTekSucDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.SanikSucTarihleriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.client.ClientSession;

/**
 * This form lists the suc turu DVOs to be added for a sanik, together with their dates.
 */
public class TRF_001020_LST_03 extends UyapDialog {

    private UyapPanel contentPanel = null;
	private JScrollPane tableScrollPane = null;
	private UyapTable crimeTable = null;
	private UyapDateField dateField = null;
	private SelectableList datesList = null;
	private TimeField timeField = null;
	private UyapButton addDateButton = null;
	private CloseButton closeButton = null;
	private UyapButton addCrimeButton = null;
	/**
	 * Initial rows for the table, loaded once by buildUi through loadCrimes.
	 */
	private ArrayList crimeList=null;
	/**
	 * Receives the list of SanigaAitTekSucDVO built by saveCrimes; outside code reaches it through
	 * getResult.
	 */
	private UyapEventMulticaster resultHolder = new UyapEventMulticaster();
	private UyapLabel crimeTypeLabel = null;
	private UyapComboBox crimeTypeCombo = null;
    
    /**
     * Holds the SanikSucTarihleriDVO entries added by addDate and read by saveCrimes; it stays
     * null until populateCrimeTypes runs.
     */
    ArrayListModel dateListModel;
    
    /**
     * For unit 0991 only, decides whether the special addition type is offered in the combo as
     * well.
     */
    private boolean showAllTypes = false;
    
    /**
     * Passed unchanged to each ComboListModel built in populateCrimeTypes.
     */
    private short selectionMode = 1;
    
    /**
     * Maps a crime type id, as a BigDecimal, to suffix text that saveCrimes appends to the
     * warning; it must be non-null by the time saveCrimes runs.
     */
    private HashMap suffixMap=null;
    private String sanikName = null;

	/**
	 * showAllTypes is unboxed here, so it must not be null. crimeList is loaded into the table by
	 * buildUi, while suffixMap and sanikName are only read later by saveCrimes.
	 */
	public TRF_001020_LST_03(JInternalFrame parent, String title, boolean closable,
			boolean maximizable, ArrayList crimeList,HashMap suffixMap,String sanikName, Boolean showAllTypes) {
		super(parent, title, closable, maximizable);
		
		setVisible(true);
        this.crimeList=crimeList;
        this.showAllTypes = showAllTypes.booleanValue();
        this.suffixMap=suffixMap;
        this.sanikName=sanikName;
        buildUi();
	}
    
    
    
    private void attachListeners() throws Exception
{
    getAddCrimeButton()
        .addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    onAddCrimeClicked(e);
                }
            }
        );
    getCloseButton()
        .addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    onClose(e);
                }
            }
        );
    
}
    
    /**
     * The order matters: getContentPanel creates crimeTableModel through getCrimeTable, which
     * loadCrimes needs, and populateCrimeTypes creates dateListModel, which addDate and saveCrimes
     * need. An exception is logged and skips the remaining steps, so a failure in attachListeners
     * leaves the combo empty and dateListModel null.
     */
    private void buildUi()
    {
        try
        {
            
            this.setContentPane(getContentPanel());
            this.setSize(881,343);
            this.setTitle("SUÇ BİLGİSİ GİRİŞİ");
               
            loadCrimes(crimeList);
         
            attachListeners();
            populateCrimeTypes();
            
        }
        catch (Exception ex)
        {
            logError(ex);
        }
    }
    
    
    /**
	 * This method initializes contentPanel
	 *
	 * @return UyapPanel
	 */
	private UyapPanel getContentPanel() {
		if (contentPanel == null) {
            contentPanel = new UyapPanel();
            // With a null layout, each child keeps the bounds set in its own getter.
            contentPanel.setLayout(null);
            contentPanel.add(getTableScrollPane(), null);
            contentPanel.add(getDateField(), null);
            contentPanel.add(getDatesList(), null);
            contentPanel.add(getTimeField(), null);
            contentPanel.add(getAddDateButton(), null);
            contentPanel.add(getCloseButton(), null);
            contentPanel.add(getAddCrimeButton(), null);
            contentPanel.add(getCrimeTypeLabel(), null);
            contentPanel.add(getCrimeTypeCombo(), null);
        }
        return contentPanel;
	}

	/**
	 * This method initializes tableScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTableScrollPane() {
		if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.setViewportView(getCrimeTable());
            tableScrollPane.setBounds(16, 49, 558, 199);
            // The row header is built over the same table and scroll pane, so both must exist
            // first; getCrimeTable returns the cached table on the second call.
            tableScrollPane.setRowHeaderView(new RowHeaderView(getCrimeTable(),tableScrollPane));
        }
        return tableScrollPane;
	}

	/**
	 * This method initializes crimeTable
	 *
	 * @return UyapTable
	 */
	
    UyapTableModel2 crimeTableModel;
    
	/**
	 * Creates the model the rest of the class relies on. In this class, the rows returned by
	 * getDVOList(true) are treated as the chosen crimes, and column 0 holds their Boolean flag.
	 */
	private UyapTable getCrimeTable() {
		if (crimeTable == null) {
            ArrayList emptyList = new ArrayList();
			crimeTableModel = new UyapTableModel2(SucTuruListesiAdapter.getColumnNames());
            try
            {
                // Starts with an empty row list. A failure here is silently ignored, and
                // loadCrimes replaces the data later.
                crimeTableModel.setData(emptyList, SucTuruListesiAdapter.class);
            }
            catch (Exception ex)
            {
            }
            crimeTable = new UyapTable();
            crimeTable.setModel(crimeTableModel);
            TableModelListener tableModelListener = new TableModelListener()
			{
				// Runs on every model change, but inspects the currently selected row rather than
				// the row named in the event. If that row's crime is already registered and its
				// flag is true, the flag is set back to false, so a registered crime never stays
				// chosen.
				public void tableChanged(TableModelEvent e)
				{
					TableModel model = (TableModel) e.getSource();

					SucTuruDVO crimeDVO =
						(SucTuruDVO) crimeTable.getSelectedDVO();

					if (crimeDVO != null)
					{
                        int activeRowNumber = crimeTable.getSelectedRow();

						// The cast assumes column 0 always returns a Boolean.
						Boolean valueAtCurrentCell =
							(Boolean) model.getValueAt(activeRowNumber, 0);
						// an already registered crime cannot be selected again
						if (crimeDVO.isKayitliSucMu()
							&& valueAtCurrentCell.booleanValue())
						{
							model.setValueAt(new Boolean(false), activeRowNumber, 0);
						}
					}
				}
			};
            crimeTableModel.addTableModelListener(tableModelListener);
        }
        return crimeTable;
	}

	/**
	 * This method initializes dateField
	 *
	 * @return UyapDateField
	 */
	private UyapDateField getDateField() {
		if (dateField == null) {
            dateField = new UyapDateField();
            dateField.setBounds(579, 50, 121, 24);
            dateField.setMode(UyapDateField.DATE_MODE);
            // Dates after today are rejected, with today taken from the application context rather
            // than the local clock. Dates before 31/12/1899 are rejected too.
            dateField.setMaxDate(Convert.format(
            		getAppContext().getCurrentDate(), 1));
            dateField.setMaxDateMessage("\"Suç Tarihi Bugünden İleri Olamaz. Suç Tarihi\"");
            dateField.setMinDate("31/12/1899");
            dateField.setValidationEnabled(true);
            dateField.addDateActionListener(
                new ActionListener()
                {
                    // When the chosen date is today, the time field's upper limit becomes the
                    // current HH:mm passed through GuiHelper.addToTime with 0 and 1. Any other
                    // date removes the limit. A null timestamp leaves the previous limit in place.
                    public void actionPerformed(ActionEvent e)
                    {
                        // for today's date the time may not be later than now
                        if (dateField.getTimestamp() != null)
                        {
                            // Both sides are compared as formatted date strings, so only the day
                            // matters, not the time of day.
                            if (Convert.toDateString(dateField.getTimestamp()).equals(
                     				Convert.formatDate(((Date) getAppContext().getCurrentDate()))))
                            {
                                getTimeField().setMaxTime(GuiHelper.addToTime(Convert.formatDate(getAppContext().getCurrentDate(), "HH:mm"), 0, 1));
                                getTimeField().setMaxTimeMessage("\"Suç Saati Şu Anki Saatten İleri Olamaz. Suç Saati\"");
                            }
                            else
                            {
                                getTimeField().setMaxTime(null);
                            }
                        }
                    }
                });
        }
        return dateField;
	}

	/**
	 * This method initializes datesList
	 *
	 * @return SelectableList
	 */
	private SelectableList getDatesList() {
		if (datesList == null) {
            datesList = new SelectableList();
            datesList.setBounds(579, 76, 121, 129);
        }
        return datesList;
	}

	/**
	 * This method initializes timeField
	 *
	 * @return TimeField
	 */
	private TimeField getTimeField() {
		if (timeField == null) {
            timeField = new TimeField();
            timeField.setSize(51, 24);
            timeField.setLocation(706, 50);
            // An untouched time field yields "00:00".
            timeField.setDefaultValue("00:00");
        }
        return timeField;
	}

	/**
	 * This method initializes addDateButton
	 *
	 * @return UyapButton
	 */
	private UyapButton getAddDateButton() {
		if (addDateButton == null) {
            addDateButton = new UyapButton();
            addDateButton.setBounds(723, 115, 80, 24);
            addDateButton.setText("Tarih Ekle");
            addDateButton.setMnemonic(KeyEvent.VK_L);
            addDateButton.addActionListener(
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                        addDate();
                    }
                });
        }
        return addDateButton;
	}

	/**
	 * This method initializes closeButton
	 *
	 * @return CloseButton
	 */
	private CloseButton getCloseButton() {
		if (closeButton == null) {
            closeButton = new CloseButton();
            closeButton.setBounds(395, 263, 85, 25);
        }
        return closeButton;
    }
			

	/**
	 * This method initializes addCrimeButton
	 *
	 * @return UyapButton
	 */
	private UyapButton getAddCrimeButton() {
		if (addCrimeButton == null) {
            addCrimeButton = new UyapButton();
            addCrimeButton.setBounds(723, 147, 80, 24);
            addCrimeButton.setText("Suç Ekle");
            addCrimeButton.setMnemonic(KeyEvent.VK_K);
        }
        return addCrimeButton;
	}

	/**
	 * Replaces the table rows with list, each row wrapped by SucTuruListesiAdapter.
	 * crimeTableModel must already exist, which is true only after getCrimeTable has run. Errors
	 * are logged and not rethrown.
	 */
	public void loadCrimes(ArrayList list)
	{
		try
		{
            crimeTableModel.setData(list, SucTuruListesiAdapter.class);
		}
		catch (Exception e)
		{
			getMylogger().error((Object) e);
		}
	}

	/**
	 * Builds one SanigaAitTekSucDVO per chosen row and fires resultHolder at the end, even when
	 * the reset step fails. It needs dateListModel and suffixMap to be non-null. It is normally
	 * reached through validateAndSave, which ensures a chosen type, at least one chosen row and at
	 * least one date.
	 */
	public void saveCrimes()
	{
        DVOList dvoList = getCrimeTable().getDVOList(true);
		ArrayList sanigaAitTekSucList = new ArrayList();
        String diyalogUyarı = "";
        for (int i = 0; i < dvoList.getSize(); i++)
		{

            SanigaAitTekSucDVO sanigaAitTekSucDVO = new SanigaAitTekSucDVO();
            // Each new entry is marked as not yet registered.
            sanigaAitTekSucDVO.setKayitliSucmu(false);
            SanikSucBilgisiDVO sanikSucBilgisiDVO = new SanikSucBilgisiDVO();
            // With no combo selection, EklemeTuru is left unset, and the sevk block below then
            // depends on how DvoUtil.isKnownStatus treats that value.
            if (getCrimeTypeCombo().getSelectedIndex() != -1)
            {
                sanikSucBilgisiDVO.setEklemeTuru(
                                ((KodluListeDVO)getCrimeTypeCombo().getSelectedItem()).getId());    
            }
            SucTuruDVO sucTuruDVO = (SucTuruDVO)dvoList.getDVO(i);
			sanikSucBilgisiDVO.setSucTuruId(sucTuruDVO.getSucTuruId());
            sanigaAitTekSucDVO.setSanikSucBilgisiDVO(sanikSucBilgisiDVO);
            ArrayList sanikSucTarihleri = new ArrayList();
            
            // The same SanikSucTarihleriDVO objects from dateListModel go into every crime's list.
            // Each pass overwrites their SanikSucBilgisiId, so they keep the value set for the
            // last crime.
            for (int j = 0; j < dateListModel.getSize(); j++)
            {
                SanikSucTarihleriDVO sanikSucTarihleriDVO = 
                  (SanikSucTarihleriDVO)dateListModel.getElementAt(j);
                sanikSucTarihleriDVO.setSanikSucBilgisiId(
                    sanikSucBilgisiDVO.getSanikSucBilgisiId());
                sanikSucTarihleri.add(sanikSucTarihleriDVO);
            }
            sanigaAitTekSucDVO.setSanikSucTarihleri(sanikSucTarihleri);
            sanigaAitTekSucDVO.setSucTuruDVO(sucTuruDVO);
            
            Integer sanikSevkEklemeTurId = (sanigaAitTekSucDVO.getSanikSucBilgisiDVO().getEklemeTuru());
            // A SanikSevkDVO is attached only when DvoUtil.isKnownStatus accepts the addition
            // type. It copies the crime type's id, article and names.
            if (DvoUtil.isKnownStatus(sanikSevkEklemeTurId))
            {   
            	SanikSevkDVO sanikSevkDVO = new SanikSevkDVO();
            	sanikSevkDVO.setEklemeTuru(sanikSevkEklemeTurId);
            	sanikSevkDVO.setSucTuruId(sanigaAitTekSucDVO.getSucTuruDVO().getSucTuruId());
            	sanikSevkDVO.setIlgiliKanunMaddesi(sanigaAitTekSucDVO.getSucTuruDVO().getIlgiliKanunMaddesi());
            	sanikSevkDVO.setKanunMaddesiAdi(sanigaAitTekSucDVO.getSucTuruDVO().getTktKanunTipiAdi());
            	sanikSevkDVO.setSucTuruAdi(sanigaAitTekSucDVO.getSucTuruDVO().getSucTuruAdi());        	
            	sanikSucTarihleri = sanigaAitTekSucDVO.getSanikSucTarihleri();
                ArrayList sevkSanikSucTarihleri = null;
                // The sevk date list stays null when there are no dates. Otherwise each date and
                // time is copied into a new SanikSevkSucTarihleriDVO, so these copies are not
                // shared between crimes.
                if (sanikSucTarihleri != null && sanikSucTarihleri.size() != 0)
                {
                    sevkSanikSucTarihleri = new ArrayList();
                    for (int j = 0; j < sanikSucTarihleri.size(); j++)
                    {
                        SanikSucTarihleriDVO sanikSucTarihDVO = (SanikSucTarihleriDVO)sanikSucTarihleri.get(j);
                        SanikSevkSucTarihleriDVO sanikSevkSucTarihDVO = new SanikSevkSucTarihleriDVO();

                        sanikSevkSucTarihDVO.setSucTarihiStr(sanikSucTarihDVO.getSucTarihiStr());
                        sanikSevkSucTarihDVO.setSucSaati(sanikSucTarihDVO.getSucSaati());
                        
                        sevkSanikSucTarihleri.add(sanikSevkSucTarihDVO);
                    } 
                } 
                sanikSevkDVO.setSanikSevkSucTarihleriDVOList(sevkSanikSucTarihleri);
                sanigaAitTekSucDVO.setSanikSevkDVO(sanikSevkDVO);
            }
            BigDecimal sucTuruId= sucTuruDVO.getSucTuruId();
            
            // For each crime type found in suffixMap, the type name, its suffix and ", " are
            // appended. For example, two matches give "A s1, B s2, ".
            if(suffixMap.containsKey(sucTuruId))
            {
                Object suffix= suffixMap.get(sucTuruId);
                diyalogUyarı=diyalogUyarı+sucTuruDVO.getSucTuruAdi()+suffix+", ";                
            }
            
			sanigaAitTekSucList.add(sanigaAitTekSucDVO);
		}
        
        try
            {
            
            
            // Clears the model and reloads every row returned by getDVOList(false). It then
            // empties the dates and the time text, so the dialog is ready for the next entry.
            ArrayList allList = crimeTableModel.getDVOList(false).getArrayList();
            crimeTableModel.clear();
            crimeTableModel.setData(allList, SucTuruListesiAdapter.class);
            
            dateListModel.removeAllElements();
            getTimeField().setText("");
            } 
        catch (Exception e)
        {
            getMylogger().error((Object) e);
        }
        
        
        
        
        if(diyalogUyarı.length()!=0)
        {
            // Drops the trailing ", " and adds a line break; for example, "A s1, B s2, " becomes
            // "A s1, B s2<br> ".
            diyalogUyarı = diyalogUyarı.substring(0,diyalogUyarı.length()-2)+ "<br> ";
			
			YargiErrorDVO errorDVO = new YargiErrorDVO("YRG_TRF_10032");
			// The warning appears only if WarningCheck allows its code. The result is fired either
			// way.
			if(WarningCheck(errorDVO.getErrorCode()))
			{
			    errorDVO.setParam("#SANIK",sanikName);
			    errorDVO.setParam("#SUCTURUSUCTARIHLERI",diyalogUyarı);   
			    UyapMessageDialog.showError(errorDVO);
			}
            
        }
        resultHolder.fireUyapEvent(sanigaAitTekSucList);
	}
    
    /**
     * Checks in a fixed order and shows only the first failing message: an addition type is
     * chosen, at least one row is chosen, and at least one date is entered.
     */
    public void validateAndSave()
    {
        if (getCrimeTypeCombo().getSelectedIndex() != -1)
        {
            if (getCrimeTable().getDVOList(true).getSize() != 0)
            {
                if (dateListModel.getSize() != 0)
                {
                    saveCrimes();
                }
                else
                {
                    UyapMessageDialog.showMessage("En Az Bir Adet Tarih Girmelisiniz");
                }
            }
            else
            {
                UyapMessageDialog.showMessage("En Az Bir Suç Eklemeli ve Seçmelisiniz");
            }
        }
        else
        {
               UyapMessageDialog.showMessage("Suçun Eklenme Türü Alanını Giriniz");
        }
    }

	

	/**
	 * This method initializes crimeTypeLabel	
	 * 	
	 * @return UyapLabel	
	 */
	private UyapLabel getCrimeTypeLabel() {
		if (crimeTypeLabel == null) {
			crimeTypeLabel = new UyapLabel();
			crimeTypeLabel.setSize(159, 27);
			crimeTypeLabel.setText("* Suçun Eklenme Türü");
			crimeTypeLabel.setLocation(17, 13);
		}
		return crimeTypeLabel;
	}

	/**
	 * This method initializes crimeTypeCombo	
	 * 	
	 * @return UyapComboBox	
	 */
	private UyapComboBox getCrimeTypeCombo() {
		if (crimeTypeCombo == null) {
			crimeTypeCombo = new UyapComboBox();
			crimeTypeCombo.setSize(161, 27);
			crimeTypeCombo.setLocation(180, 12);
		}
		return crimeTypeCombo;
	}

	/**
	 * Creates a new, empty dateListModel on each call, so a second call drops the dates entered so
	 * far from the model used by addDate and saveCrimes. It also rebuilds the combo model.
	 */
	public void populateCrimeTypes()
	{
        dateListModel = new ArrayListModel(new ArrayList(), false);
        
		
        String[] sanigaAitTekSucListesi = CrimeAdditionTypes.NAMES;
       
		ArrayList list = new ArrayList();
        
        // Only unit code 0991 gets a choice. Each name whose text differs from the special type's
        // name is offered with its array index as id. Names equal to it are offered only when
        // showAllTypes is set. For example, with four names, SPECIAL_TYPE 2 and showAllTypes
        // false, the ids offered are 0, 1 and 3.
        if ("0991".equals(ClientSession.getInstance().getUnitCode()))
        {
            for (int i = 0; i < sanigaAitTekSucListesi.length; i++)
            {
                if(!sanigaAitTekSucListesi[i].equals(
                		sanigaAitTekSucListesi[
                		      CrimeAdditionTypes.SPECIAL_TYPE
                		      .intValue()]))
                {
                    KodluListeDVO kodluListe = new KodluListeDVO();
                    kodluListe.setData(sanigaAitTekSucListesi[i]);
                    kodluListe.setId(new Integer(i));
                    list.add(kodluListe);    
                }
                else
                {
                    if (showAllTypes)
                    {
                        KodluListeDVO kodluListe = new KodluListeDVO();
                        kodluListe.setData(sanigaAitTekSucListesi[i]);
                        kodluListe.setId(new Integer(i));
                        list.add(kodluListe);                    
                    }
                    
                }
            
                        
            }
                        	
    		ComboListModel comboBoxDataModel =
    			new ComboListModel(
    				new DVOList(list).getIterator(),
    				true,true,
                    selectionMode);
    		getCrimeTypeCombo().setModel(comboBoxDataModel);
        }
        else
        {
            // Every other unit sees only the special type, preselected, with the combo disabled so
            // it cannot be changed.
            KodluListeDVO kodluListe = new KodluListeDVO();
            kodluListe.setData(sanigaAitTekSucListesi[CrimeAdditionTypes.SPECIAL_TYPE.intValue()]);
            kodluListe.setId((CrimeAdditionTypes.SPECIAL_TYPE));
            list.add(kodluListe);
            
            ComboListModel comboBoxDataModel =
                new ComboListModel(
                    new DVOList(list).getIterator(),
                    true,false,
                    selectionMode);
            getCrimeTypeCombo().setModel(comboBoxDataModel);
            getCrimeTypeCombo().setSelectedItem(kodluListe);
            getCrimeTypeCombo().setUyapEnabled(false);        
        }
	}
    
    private void logError(Throwable t)
    {
        getMylogger().error((Object) t);
    }
    
    /**
     * Adds an entry only when the date text is non-empty; the time is taken as it stands. Nothing
     * checks for duplicates, so the same date can appear twice. The list model is set on datesList
     * again each time, and both fields are cleared afterwards.
     */
    public void addDate()
    {
    	if (getDateField().getDateText() != null &&
    			getDateField().getDateText().length() != 0)
    	{
            ArrayList list = new ArrayList();
            SanikSucTarihleriDVO sanikSucTarihleriDVO = new SanikSucTarihleriDVO();
            
            sanikSucTarihleriDVO.setSucTarihiStr(getDateField().getDateText());
            sanikSucTarihleriDVO.setSucSaati(getTimeField().getTime());
            list.add(sanikSucTarihleriDVO);
            
            dateListModel.addElements(list);
            
            getDatesList().setModel(dateListModel);
            
            getDateField().setDateText("");
            getTimeField().setTime("");
    	}
    }
    
    public void onAddCrimeClicked(ActionEvent e)
    {
        validateAndSave();        
    }

    /**
     * Returns the event holder that receives the added crimes.
     */
    public UyapEventMulticaster getResult()
    {
    	// Each call to saveCrimes fires this holder once with the list it built, so listeners must
    	// be registered on it to receive the added crimes.
    	return resultHolder;
    }

    public void onClose(ActionEvent e)
    {
    	closeUyapPanelModal();
    }
    
    /**
     * Returns true, allowing the close, when no row is chosen. Otherwise it shows a confirmation
     * and returns false; the dialog then closes through closeUyapPanelModal(true) only if the
     * answer equals "EVET".
     */
    public boolean kapat()
    {
        if(hasUnsavedCrimes())
        {
            ConfirmDialog confirm =
                new ConfirmDialog(
                    getParentUyapInternalFrameBase(),
                    "Kaydedilmemiş Suçlar Bulunmaktadır!"+
					"Kaydetmek İstemediğinize Emin misiniz?");
			confirm.addInternalFrameListener(
				new UyapInternalFrameAdapter()
				{
					public void internalFrameClosed(InternalFrameEvent e)
					{
						if (((ConfirmDialog) e.getSource()).getAnswer().equals(
							"EVET"))
						{
							closeUyapPanelModal(true);
						}
					}
			});
            return false;
        }
        else
        {
            return true;
        }
    }
    
    private boolean hasUnsavedCrimes()
    {
        // Any row returned by getDVOList(true) counts as unsaved, so leaving a row chosen after
        // saving also triggers the confirmation.
        if(crimeTableModel.getDVOList(true).getArrayList().size()!=0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
