/*
 * Runs a modal person search. The user enters TC Kimlik No, name, father's name and birth date,
 * and Sorgula checks these criteria and sends a "findkisi" request. processResult routes the reply
 * into showResults, which fills a single-selection table. Tamam copies the selected rows into
 * selectedList and closes the dialog, and the opener reads them through getSelectedList; Vazgeç
 * closes it without setting that list. The constructor that takes a KisiOzetDVO fills the criteria
 * read-only, disables Sorgula and sends the search at once. Components are created lazily by their
 * getters, and the table model exists only after getKisiTable has run.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.library.KisiKurumTuru;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDateField;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiKurumBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiOzetDVO;
import tr.com.ixvivio.uyap.fonk.yargi.kisikurum.dvo.KisiTumBilgileriDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class DLG_LST_01 extends UyapDialog
{

	private UyapLabel labelTcKimlikNo = null;
	private UyapLabel labelAdi = null;
	private UyapLabel labelSoyadi = null;
	private UyapLabel labelBabaAdi = null;
	private UyapLabel labelDogumTarihi = null;
	private TextField adiField = null;
	private TextField babaAdiField = null;
	private UyapDateField dogumTarihiField = null;
	private TextField tcKimlikNoField = null;
	private TextField soyadiField = null;
	private UyapButton sorgulaButton = null;
	/**
	 * Created inside getKisiTable. The Sorgula handler and showResults both call clear on it, so
	 * the table must be built first, as getTopPanel does through getTableScrollPane, before either
	 * runs.
	 */
	UyapTableModel2 kisiTableModel = null;
	/**
	 * Stays null until confirmSelection stores a selection; cancel does not change it.
	 */
	DVOList selectedList = null;
	private UyapTable kisiTable = null;

	private JScrollPane tableScrollPane = null;
	private UyapDefaultButton tamamButton = null;
	private UyapDefaultButton vazgecButton = null;
	private UyapLabel resultLabel = null;
	private UyapPanel topPanel = null;

	private UyapPanel criteriaPanel = null;
	private short searchMode = 1;
	/**
	 * Set only by the person-filled constructor. initialSelectionId goes to the server as the
	 * second "findkisi" parameter, next to the person.
	 */
	private  KisiOzetDVO initialKisi = null;
	private Integer initialSelectionId = null;
public  DLG_LST_01(JInternalFrame frm, String title, boolean modal, boolean resizible)
{
	super(frm, title, modal,resizible);
	setVisible(true);

initComponents();

}        
public DLG_LST_01(MainFrame frame, String title, boolean modal, boolean resizible) 
{
	super(frame, title, modal,resizible);
	setVisible(true);

initComponents();
}


/**
 * Opens with the search already fixed to kisi: the fields are filled and locked, and the query is
 * sent before the user can act. The reply arrives through processResult like a normal search. kisi
 * must not be null, since fillFromDvo calls its getters directly.
 */
public DLG_LST_01(MainFrame frame, String title, KisiOzetDVO kisi, Integer selectedId, boolean modal, boolean resizible)
{
	super(frame, title, modal,resizible);
	setVisible(true);

	//Setting pop up related data members
	initialKisi = kisi;
	initialSelectionId = selectedId;
	
	initComponents();
	fillFromDvo(initialKisi);

}

private void logError(Throwable e)
{
	getMylogger().error((Object) e);
}

private void loadExtras() throws Exception
{
}

/**
 * Installs the lazily built panel tree from getTopPanel as the content pane, with absolute
 * positioning at 600x492. Any Throwable during setup is passed to logError rather than thrown to
 * the caller.
 */
private void initComponents()
{
	try
		{
			setContentPane(getTopPanel());
			getContentPane().setLayout(null);
			setSize(600, 492);
			setBounds(0,0,600, 492);

			setTitle("Kişi Arama");

			setVisible(true);
			loadExtras();
		} catch (Throwable e)
		{
			logError(e);
		}
}

private UyapLabel getLabelTcKimlikNo()
{
	if (labelTcKimlikNo == null)
		{
			labelTcKimlikNo = new UyapLabel();
			labelTcKimlikNo.setBounds(148, 14, 105, 24);
			labelTcKimlikNo.setText("T.C. Kimlik No");
		}
	return labelTcKimlikNo;
}

private UyapLabel getLabelAdi()
{
	if (labelAdi == null)
		{
			labelAdi = new UyapLabel();
			labelAdi.setBounds(148, 42, 105, 24);
			labelAdi.setText("Adı");
		}
	return labelAdi;
}

private UyapLabel getLabelSoyadi()
{
	if (labelSoyadi == null)
		{
			labelSoyadi = new UyapLabel();
			labelSoyadi.setBounds(148, 70, 105, 24);
			labelSoyadi.setText("Soyadı");
		}
	return labelSoyadi;
}

private UyapLabel getLabelBabaAdi()
{
	if (labelBabaAdi == null)
		{
			labelBabaAdi = new UyapLabel();
			labelBabaAdi.setBounds(148, 98, 105, 24);
			labelBabaAdi.setText("Baba Adı");
		}
	return labelBabaAdi;
}

private UyapLabel getLabelDogumTarihi()
{
	if (labelDogumTarihi == null)
		{
			labelDogumTarihi = new UyapLabel();
			labelDogumTarihi.setBounds(148, 126, 105, 24);
			labelDogumTarihi.setText("Doğum Tarihi");
		}
	return labelDogumTarihi;
}

private TextField getAdiField()
{
	if (adiField == null)
		{
			adiField = new TextField();
			adiField.setBounds(256, 42, 156, 24);
			adiField.setMaxLength(50);
			adiField.setInputMode(5);
		}
	return adiField;
}

private TextField getBabaAdiField()
{
	if (babaAdiField == null)
		{
			babaAdiField = new TextField();
			babaAdiField.setBounds(256, 98, 156, 24);
			babaAdiField.setInputMode(5);
			babaAdiField.setMaxLength(50);
		}
	return babaAdiField;
}

private UyapDateField getDogumTarihiField()
{
	if (dogumTarihiField == null)
		{
			dogumTarihiField = new UyapDateField();
			dogumTarihiField.setBounds(257, 126, 156, 24);
		}
	return dogumTarihiField;
}

private TextField getTcKimlikNoField()
{
	if (tcKimlikNoField == null)
		{
			tcKimlikNoField = new TextField();
			tcKimlikNoField.setBounds(256, 14, 156, 24);
			tcKimlikNoField.setInputMode(3);
			tcKimlikNoField.setMaxLength(11);
		}
	return tcKimlikNoField;
}

private TextField getSoyadiField()
{
	if (soyadiField == null)
		{
			soyadiField = new TextField();
			soyadiField.setBounds(256, 70, 156, 24);
			soyadiField.setInputMode(5);
			soyadiField.setMaxLength(50);
		}
	return soyadiField;
}


/**
 * Without a TC Kimlik No, Adı, Baba Adı and Doğum Tarihi are all required;
 * with one, those three must be either all filled or all empty.
 * @return boolean
 */
private boolean isCriteriaValid()
{
    // Soyadı is never checked here. Example: an empty TC with Adı and Baba Adı filled but no date
    // gives false. A filled TC with all three empty gives true, but a filled TC with only Adı
    // filled gives false.
    if (getTcKimlikNoField().getText().length() == 0)
    {
        	if (getAdiField().getText().length() != 0 && getBabaAdiField().getText().length() != 0 && getDogumTarihiField().getDateText().length() != 0)
        	{
        		return true;
        	}
        	else
        	{
        		return false;
        	}
    }
    else
    {
    	if (getAdiField().getText().length() != 0 && getBabaAdiField().getText().length() != 0 && getDogumTarihiField().getDateText().length() != 0)
    	{
    		return true;
    	}
    	if (getAdiField().getText().length() == 0 && getBabaAdiField().getText().length() == 0 && getDogumTarihiField().getDateText().length() == 0)
    	{
    		return true;
    	}
    	return false;
    }
}

private UyapButton getSorgulaButton()
{
	if (sorgulaButton == null)
		{
			sorgulaButton = new UyapButton();
			sorgulaButton.setSize(97, 24);
			sorgulaButton.setText("Sorgula");
			sorgulaButton.setMnemonic(KeyEvent.VK_O);
			sorgulaButton.setLocation(488, 195);
			sorgulaButton.addActionListener(new java.awt.event.ActionListener()
				{
					public void actionPerformed(java.awt.event.ActionEvent e)
					{

						// Clearing first means a rejected search shows an empty table and an empty
						// result label, not the previous hits.
						kisiTableModel.clear();
						getResultLabel().setText("");

						 if (isCriteriaValid())
						{
							getResultLabel().setText("Arama Yapılıyor...");
							// buildSearchDvo copies only the non-empty fields, so any criterion
							// the user left blank stays unset in the request. The reply comes back
							// through processResult.
							Object[] parameters = new Object[] { buildSearchDvo() };
                                                        sendToServer("findkisi", parameters);
						}
						else
						{

				// Invalid criteria show the error keyed by YRG_TRF_10001 and send nothing to the
				// server.
				UyapMessageDialog.showError(new tr.com.ixvivio.uyap.fonk.yargi.dvo.YargiErrorDVO("YRG_TRF_10001"));
						}
					}
				});
		}
	return sorgulaButton;
}

/**
 * Error replies are checked before the process name, so an ErrorDVO or YargiErrorDVO in the first
 * slot is shown whatever the request was. Only a "findkisi" reply without an error is cast to
 * DVOList and displayed; replies under other names are ignored.
 */
public void processResult(String process, Object[] result1)
{
	if (result1[0] instanceof ErrorDVO)
	{
		ErrorDVO errorDVO = (ErrorDVO) result1[0];
		UyapMessageDialog.showError(errorDVO);
	}
	
	else if (result1[0] instanceof YargiErrorDVO)
	{
		YargiErrorDVO yargiErrorDVO = (YargiErrorDVO) result1[0];
		UyapMessageDialog.showError(yargiErrorDVO);
	}
	else if (process.equals("findkisi"))
		{
			showResults((DVOList) result1[0]);
		}
}

/**
 * Builds a new KisiOzetDVO on every call. Text fields are copied only when non-empty, and the
 * birth date is copied in its text form only when the date field yields a timestamp. An exception
 * is printed, and the DVO filled so far is still returned.
 */
public KisiOzetDVO buildSearchDvo()
{
	KisiOzetDVO retDvo = new KisiOzetDVO();
	try
		{
			if (getTcKimlikNoField().getText() != null &&	getTcKimlikNoField().getText().length() != 0)
				{
					retDvo.setTcKimlikNo(getTcKimlikNoField().getText());
				}

			if (getAdiField().getText() != null &&
				getAdiField().getText().length() != 0)
				{
					retDvo.setAdi(getAdiField().getText());
				}
			if (getSoyadiField().getText() != null &&
				getSoyadiField().getText().length() != 0)
				{
					retDvo.setSoyadi(getSoyadiField().getText());
				}
			if (getBabaAdiField().getText() != null &&
				getBabaAdiField().getText().length() != 0)
				{
					retDvo.setBabaAdi(getBabaAdiField().getText());
				}
			if (getDogumTarihiField().getTimestamp() != null &&
				getDogumTarihiField().getTimestamp() !=null)
				{
					retDvo.setDogumTarihiStr(getDogumTarihiField().getDateText());
				}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	return retDvo;
}

/**
 * Example: a list of three KisiTumBilgileriDVO sets the label to "Aranılan Kriterler Uygun 3 Kayıt
 * Bulundu" and gives three table rows. Each element must be a KisiTumBilgileriDVO. Otherwise the
 * cast throws, the exception is only printed, and the table stays cleared.
 */
public void showResults(DVOList list)
{
	try
		{
            kisiTableModel.clear();
            ArrayList arr = list.getArrayList();
            ArrayList arrRet = new ArrayList();
            String infoStr = new String();
            infoStr = "Aranılan Kriterler Uygun ";
            if (arr.size() == 0)
		{
				infoStr = infoStr + " Kayıt Bulunamadı";
		}
            else
		{
				infoStr = infoStr + arr.size() + " Kayıt Bulundu";
		}
		   
            getResultLabel().setText(infoStr);
            for (int i=0;i<arr.size();i++)
    			{
                	KisiTumBilgileriDVO tumDvo = (KisiTumBilgileriDVO)arr.get(i);
                	KisiKurumBilgileriDVO retDvo = new KisiKurumBilgileriDVO();
                	retDvo.setKisiTumDVO(tumDvo);
                	retDvo.setOrtakAd(tumDvo.getAdi());
                	retDvo.setTuru(KisiKurumTuru.KISI);
                	arrRet.add(retDvo);
    			}
            // Rows are built through the TarafAramaSonucAdapter class, loaded by name; the same
            // class supplies the column headers in getKisiTable.
            kisiTableModel.setData(arrRet, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TarafAramaSonucAdapter"));
		} catch (Exception e)
		{
			e.printStackTrace();
		}
}

private UyapTable getKisiTable()
{
	if (kisiTable == null)
		{
            ArrayList arrayList = new ArrayList();
            // The model starts with an empty list, so the table shows its headers before any
            // search.
            kisiTableModel = new UyapTableModel2(TarafAramaSonucAdapter.getColumnNames());
            try
    		{
				kisiTableModel.setData(arrayList, Class.forName("tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui.TarafAramaSonucAdapter"));
    		} catch (Exception e)
    		{
    			e.printStackTrace();
    		}
			kisiTable = new UyapTable(kisiTableModel);
			// Single selection lets the user pick at most one row for confirmSelection.
			kisiTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
	return kisiTable;
}

private JScrollPane getTableScrollPane()
{
	if (tableScrollPane == null)
		{
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView(getKisiTable());
			tableScrollPane.setBounds(4, 241, 581, 152);
		}
	return tableScrollPane;
}
/**
 * With nothing selected, a message is shown and the dialog stays open. Otherwise the selected rows
 * are wrapped in a DVOList and stored before the dialog closes, so the opener can read them
 * afterwards.
 */
public void confirmSelection()
{
	if ((kisiTable.getSelectedObjects().size()) == 0)
	{
        UyapMessageDialog.showMessage("Bir Kişi Kaydı Seçmelisiniz.");
	}
	else
	{
            ArrayList obj = kisiTable.getSelectedObjects();
            if (obj != null)
		{
                setSelectedList(new DVOList(obj));
				closeUyapPanelModal();
		}

	}
}
private UyapDefaultButton getTamamButton()
{
	if (tamamButton == null)
		{
			tamamButton = new UyapDefaultButton();
			tamamButton.setBounds(195, 429, 85, 25);
			tamamButton.addActionListener(new java.awt.event.ActionListener()
				{
					public void actionPerformed(java.awt.event.ActionEvent e)
				{
					confirmSelection();
					 }
				});
			tamamButton.setText("Tamam");
			tamamButton.setMnemonic(KeyEvent.VK_T);
		}
	return tamamButton;
}

public void cancel()
{
	closeUyapPanelModal();
}

private UyapDefaultButton getVazgecButton()
{
	if (vazgecButton == null)
		{
			vazgecButton = new UyapDefaultButton();
			vazgecButton.setBounds(289, 429, 85, 25);
			vazgecButton.setText("Vazgeç");
			vazgecButton.setMnemonic(KeyEvent.VK_V);
			vazgecButton.addActionListener(new java.awt.event.ActionListener()
				{
					public void actionPerformed(java.awt.event.ActionEvent e)
					{

						cancel();

					}
				});
		}
	return vazgecButton;
}

private UyapLabel getResultLabel()
	{
		if (resultLabel == null)
			{
				resultLabel = new UyapLabel();
				resultLabel.setBounds(8, 398, 575, 23);
				resultLabel.setText("");
			}
		return resultLabel;
	}

private UyapPanel getTopPanel()
	{
		if (topPanel == null)
			{
				topPanel = new UyapPanel();
				topPanel.setLayout(null);
				topPanel.add(getTcKimlikNoField(), null);
				topPanel.add(getSoyadiField(), null);
				
				topPanel.add(getSorgulaButton(), null);
				topPanel.add(getTableScrollPane(), null);
				topPanel.add(getTamamButton(), null);
				topPanel.add(getVazgecButton(), null);
				topPanel.add(getResultLabel(), null);
				topPanel.add(getCriteriaPanel(), null);
				
				topPanel.setSize(600,520);

			}
		return topPanel;
	}

public DVOList getSelectedList() {
	return selectedList;
}

public void setSelectedList(DVOList list) {
	selectedList = list;
}

/**
 * This method initializes criteriaPanel
 */
private UyapPanel getCriteriaPanel() {
	if (criteriaPanel == null) {
		
		criteriaPanel = new UyapPanel();
		criteriaPanel.setLayout(null);
		criteriaPanel.add(getLabelTcKimlikNo(), null);
		criteriaPanel.add(getTcKimlikNoField(), null);
		criteriaPanel.add(getLabelAdi(), null);
		criteriaPanel.add(getAdiField(), null);
		criteriaPanel.add(getLabelSoyadi(), null);
		criteriaPanel.add(getSoyadiField(), null);
		criteriaPanel.add(getLabelBabaAdi(), null);
		criteriaPanel.add(getBabaAdiField(), null);
		criteriaPanel.add(getLabelDogumTarihi(), null);
		criteriaPanel.add(getDogumTarihiField(), null);
		criteriaPanel.setBounds(4, 29, 581, 162);
		criteriaPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), "[ Arama Kriterleri]"));

		UyapFocusManager(this);
		
	}
	return criteriaPanel;
}


/**
 * Focus starts on the TC Kimlik No field; in the person-filled mode this field is read-only.
 */
public Component getComponentForFocus()
{
    return getTcKimlikNoField();
}

/**
 * Locks each criterion field with the given person's values and disables Sorgula before sending
 * the search.
 */
private void fillFromDvo(KisiOzetDVO temp)
{
	getTcKimlikNoField().setText(temp.getTcKimlikNo());
	getTcKimlikNoField().setReadOnly(true);
	
	getAdiField().setText(temp.getAdi());
	getAdiField().setReadOnly(true);
	getSoyadiField().setText(temp.getSoyadi());
	getSoyadiField().setReadOnly(true);
	getBabaAdiField().setText(temp.getBabaAdi());
	getBabaAdiField().setReadOnly(true);
	getDogumTarihiField().setDateText(temp.getDogumTarihiStr());
	getDogumTarihiField().setReadOnly(true);
	
	getSorgulaButton().setUyapEnabled(false);
	// Sent with two parameters, the person and initialSelectionId, unlike the single search DVO
	// that Sorgula sends.
	sendToServer("findkisi", new Object[]{temp,initialSelectionId});

}


}
