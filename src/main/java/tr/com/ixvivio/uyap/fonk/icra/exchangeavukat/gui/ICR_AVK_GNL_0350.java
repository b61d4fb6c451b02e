/*
 * Swing panel where a lawyer enters or updates judgment (ilam) records and the receivable items
 * (alacak kalemleri) of each one, with an upper ilam table whose selected row drives a lower item
 * table. The mode is fixed at construction: with no incoming list, rows from the ilam dialog
 * collect in yeniIlamlar; with an incoming list, afterInit unpacks it into ilamKayitlari and the
 * add button gives way to update and delete buttons. Each row is an Object[] whose slot 1 holds
 * the ilam DVO, slot 2 its item list, slot 3 the non-monetary claims list and slot 4 the guarantee
 * record. Dialogs report back through update, server replies arrive through processResult, and
 * kaydet folds every row into one DVOList stored in exchangeReturnDVO.
 */
package tr.com.ixvivio.uyap.fonk.icra.exchangeavukat.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemiKodluBilgileriDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ICRTKT0030DVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.IlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_DLG_POAG_01;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0350_Aciklama_Dialog;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.ICR_GNL_0350_ILM_01;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.TeminatIlamKaydiDialog;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.TeminatIlamKaydiDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraConstants2;
import tr.com.ixvivio.uyap.fonk.icra.exchange.dvo.TarafDVO;
import tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.IlamKaydiTableAdapter;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.library.Convert;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.TextField;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.TarafRolAdlari;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrameRegistry;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.BirimDVO;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.DVOStringWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

/**
 * ICRA
 *	İlam Bilgilerinin Girilmesi Ekranı
 */

public class ICR_AVK_GNL_0350 extends AvukatPanel  implements Observer {

	private ICR_GNL_0350_Aciklama_Dialog aciklamaDialog=null;

  private TeminatIlamKaydiDialog teminatIlamKaydiDialog = null;
  private TeminatIlamKaydiDVO teminatIlamKaydiDVO=null;
	private UyapPanel ilamBilgileriPanel = null;
	private UyapPanel alacakBilgileriPanel = null;
	private JScrollPane alacakKalemleriScrollPane=null;
	private UyapTable alacakKalemleriTable=null;
	private UyapButton alacakKalemiEkleButton=null;
	private String ilamKodu=null;
	private CloseButton kapatButton=null;
	private UyapDefaultButton kaydetButton=null;
	private BirimDVO birimDVO=null;
	private TextField secimPanel=null;
	private Timestamp zeroTimestamp=new Timestamp(0);
	private ICR_DLG_POAG_01 paraIleOlculemeyenDialog=null;
	private ICR_AVK_DLG_AKG_01 alacakKalemiDialog=null;
	private ArrayList selectedList=null;
	private AlacakKalemiKodluBilgileriDVO alacakKalemiKodluBilgileri=null;

	/**
	 * Set true by kaydet and not reset anywhere here; degisiklikYapildimi reports this flag.
	 */
	private boolean kaydedildi=false;

	private DVOList pendingDVOList = null;
	private DVOList alacakKalemleriDVOList=null;
	/**
	 * Item code list from the getICRTKT0030 reply; it is null until that reply arrives and is
	 * passed as-is to every item dialog.
	 */
	private DVOList alacakKalemKodlar=null;
	private JScrollPane ilamKaydiScrollPane=null;
	private UyapTable ilamKaydiTable=null;
	private UyapButton ilamEkleButton=null;
	private UyapButton alacakKalemiGuncelleButton=null;
	/**
	 * Model of the upper table; its row order must match the order of yeniIlamlar or
	 * ilamKayitlari, because selected row indexes are used directly as indexes into those lists.
	 */
	UyapTableModel2 ilamKaydiTableModel=new UyapTableModel2(IlamKaydiTableAdapter.getColumns());
	/**
	 * Rows added in new-entry mode, each the Object[] received from the ilam dialog, laid out in
	 * the slots that kaydet reads.
	 */
	private ArrayList yeniIlamlar=new ArrayList();
	/**
	 * Rows of update mode, built by afterInit from gelenIlamListesi; it stays null in new-entry
	 * mode, which is what refreshIlamKayitlari tests.
	 */
	private ArrayList ilamKayitlari=null;
	/**
	 * Rows of update mode touched by an edit or an item addition, held at most once per kayitID as
	 * checked by isInSilinecekler.
	 */
	private ArrayList silinecekKayitlar=new ArrayList();
	private UyapButton ilamGuncelleButton=null;
	/**
	 * Model of the lower table; refreshAlacakKalemleri clears and reloads it on each selection
	 * change in the upper table.
	 */
	UyapTableModel2 alacakKalemiTableModel=new UyapTableModel2(AlacakKalemiBilgileriTableAdapter.getColumns());

	private ArrayList secilenKayitlar=new ArrayList();
	/**
	 * Set by every update callback and by item deletion, cleared by kaydet; isDirty also requires
	 * the save button to be enabled.
	 */
	private boolean dirty=false;
	private DVOList ilamDVOList=null;
	/**
	 * Party list from the getDataWithGivenType reply, passed to the item dialogs; null until that
	 * reply arrives.
	 */
	private DVOList tarafListesi = null;
  /**
   * A non-null value switches the panel into update mode for titles, visible buttons, initial
   * focus and which row list is read and written.
   */
  DVOList gelenIlamListesi = null;
	private UyapButton alacakKalemiSilButton = null;
	/**
	 * This is the default constructor
	 */
	public ICR_AVK_GNL_0350() {
		super();
		// With gelenIlamListesi left null, the panel starts in new-entry mode.
		initialize();
	}

	public ICR_AVK_GNL_0350(DVOList ilamListesi) {
		super();
		// Must be assigned before initialize, because initialize picks the frame titles from it.
		this.gelenIlamListesi = ilamListesi;
		initialize();
	}

	/**
	 * This method initializes alacakKalemiEkleButton
	 */
	private UyapButton getAlacakKalemiEkleButton() {
		// Lazy getter: the first call builds the button and later calls return the same instance;
		// the field is assigned before setup, so a logged failure can leave a partly configured
		// button in place.
		if(alacakKalemiEkleButton == null) {
			try {
				alacakKalemiEkleButton = new UyapButton();
        alacakKalemiEkleButton.setSize(165, 24);
        alacakKalemiEkleButton.setLocation(378, 248);
        alacakKalemiEkleButton.setText("Alacak Kalemi Ekle");
        alacakKalemiEkleButton.setMnemonic('c');
			}
			catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return alacakKalemiEkleButton;
	}

	/**
	 * This method initializes alacakBilgileriPanel
	 */
	private UyapPanel getAlacakBilgileriPanel() {
		if(alacakBilgileriPanel == null) {
			try {
				alacakBilgileriPanel = new UyapPanel();
				alacakBilgileriPanel.setName("alacakBilgileriPanelBase");
        alacakBilgileriPanel.setBorder(BorderFactory.createTitledBorder(null, "[ Alacak Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
			  alacakBilgileriPanel.setLayout(null);
        alacakBilgileriPanel.setBounds(5, 287, 990, 277);
        // The nested getter call returns the instance just assigned, since the null check is
        // already past, so no second panel is built.
        getAlacakBilgileriPanel().add(getAlacakKalemleriScrollPane(), getAlacakKalemleriScrollPane().getName());
        alacakBilgileriPanel.add(getIlamEkleButton(), null);
        alacakBilgileriPanel.add(getIlamGuncelleButton(), null);
        alacakBilgileriPanel.add(getAlacakKalemiGuncelleButton(), null);
        getAlacakBilgileriPanel().add(getAlacakKalemiEkleButton(), getAlacakKalemiEkleButton().getName());
        alacakBilgileriPanel.add(getAlacakKalemiSilButton(), null);
        // Save and close buttons live in this lower panel, on the same row as the item buttons.
        alacakBilgileriPanel.add(getKaydetButton(), null);
        alacakBilgileriPanel.add(getKapatButton(), null);
			alacakBilgileriPanel.setOpaque(false);
			}
			catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return alacakBilgileriPanel;
	}




	/**
	 * This method initializes ilamBilgileriPanel
	 */
	private UyapPanel getIlamBilgileriPanel() {
		if(ilamBilgileriPanel == null) {
			try {
				ilamBilgileriPanel = new UyapPanel();
				ilamBilgileriPanel.setName("ilamBilgileriPanelBase");
        ilamBilgileriPanel.setBorder(BorderFactory.createTitledBorder(null, "[ İlam Bilgileri ]", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
				ilamBilgileriPanel.setLayout(null);
        ilamBilgileriPanel.add(getIlamKaydiScrollPane(), null);
        ilamBilgileriPanel.setBounds(5, 5, 990, 277);
			}
			catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return ilamBilgileriPanel;
	}

	/**
	 * This method initializes alacakKalemleriScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAlacakKalemleriScrollPane() {
		if(alacakKalemleriScrollPane == null) {
			try {
				alacakKalemleriScrollPane = new JScrollPane();
				alacakKalemleriScrollPane.setName("alacakKalemleriJScrollPane");
        alacakKalemleriScrollPane.setBounds(11, 16, 971, 228);
        // getAlacakKalemleriTable calls back into this getter while building; the field is already
        // set, so the same scroll pane is reused rather than rebuilt.
        getAlacakKalemleriScrollPane().setViewportView(getAlacakKalemleriTable());
			}
			catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return alacakKalemleriScrollPane;
	}

	/**
	 * This method initializes alacakKalemleriTable
	 */
	private UyapTable getAlacakKalemleriTable() {
		if(alacakKalemleriTable == null) {
			try {
				UyapComponentTableModel alacakKalemleri = null;
				// The component model wraps the shared alacakKalemiTableModel, so clear and
				// loadRows on that field show up in this table.
				alacakKalemleri = new UyapComponentTableModel(alacakKalemiTableModel);
				alacakKalemleriTable = new UyapTable(alacakKalemleri);
				alacakKalemleriTable.setName("alacakKalemleriUyapJTable");
        getAlacakKalemleriScrollPane().setColumnHeaderView(alacakKalemleriTable.getTableHeader());
        getAlacakKalemleriScrollPane().getViewport().setScrollMode(javax.swing.JViewport.BACKINGSTORE_SCROLL_MODE);
			  alacakKalemleriTable.setBounds(0, 0, 200, 200);
        alacakKalemleriTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
			}

			catch (java.lang.Throwable e) {
				logException(e);
			}
		}
		return alacakKalemleriTable;
	}
	/**
	 * Logs the given exception.
	 */
	private void logException(Throwable except) {
		getMylogger().exception(except);
	}
	/**
	 * Registers the listeners of the buttons and of the ilam table.
	 */
	private void registerListeners() throws Exception {
    // Called from initialize after both panels are built, which has already run every button
    // getter; these lines use the button fields directly and rely on that order.
    alacakKalemiEkleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Items belong to one ilam, so adding one needs exactly one selected ilam row; any other
        // count shows error ICR_GNL_10306.
        if(ICR_AVK_GNL_0350.getIlamKaydiTableFor(ICR_AVK_GNL_0350.this).getSelectedRowCount()==1)
          alacakKalemiEkleUyapButton_ActionPerformed(e);
        else
          UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10306"),ICR_AVK_GNL_0350.this.getUyapInternalFrame());
        }
    });
    ilamEkleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ICR_AVK_GNL_0350.openNewIlamDialogFor(ICR_AVK_GNL_0350.this);
      }
    });
    ilamGuncelleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Editing opens the dialog on the row at the selected index, so exactly one row must be
        // selected.
        if(ICR_AVK_GNL_0350.getIlamKaydiTableFor(ICR_AVK_GNL_0350.this).getSelectedRowCount()==1)
          ICR_AVK_GNL_0350.openEditIlamDialogFor(ICR_AVK_GNL_0350.this);
        else
          UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10306"),ICR_AVK_GNL_0350.this.getUyapInternalFrame());
      }
    });
    kaydetButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            kaydet();
        }
    });
    kapatButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            closeUyapPanel();
        }
    });
    // Every selection change in the ilam table reloads the item table from slot 2 of the newly
    // selected row.
    getIlamKaydiTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        ICR_AVK_GNL_0350.refreshAlacakKalemleriFor(ICR_AVK_GNL_0350.this);
      }
    });
    getAlacakKalemiSilButton().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The selected item count is split three ways: exactly one proceeds, more than one shows
        // ICR_GNL_10145, none shows ICR_GNL_10146.
        if(ICR_AVK_GNL_0350.getAlacakKalemiTableFor(ICR_AVK_GNL_0350.this).getSelectedRowCount()==1)
          ICR_AVK_GNL_0350.confirmDeleteFor(ICR_AVK_GNL_0350.this);
        else if(ICR_AVK_GNL_0350.getAlacakKalemiTableFor(ICR_AVK_GNL_0350.this).getSelectedRowCount()>1)
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"),ICR_AVK_GNL_0350.this.getUyapInternalFrame());
        else
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"),ICR_AVK_GNL_0350.this.getUyapInternalFrame());
      }
    });
    alacakKalemiGuncelleButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Same one-item rule and the same two error codes as deletion.
        if(ICR_AVK_GNL_0350.getAlacakKalemiTableFor(ICR_AVK_GNL_0350.this).getSelectedRowCount()==1)
          ICR_AVK_GNL_0350.editAlacakKalemiFor(ICR_AVK_GNL_0350.this);
        else if(ICR_AVK_GNL_0350.getAlacakKalemiTableFor(ICR_AVK_GNL_0350.this).getSelectedRowCount()>1)
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10145"),ICR_AVK_GNL_0350.this.getUyapInternalFrame());
        else
            UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10146"),ICR_AVK_GNL_0350.this.getUyapInternalFrame());
      }
    });
	}
  /**
   * Opens the ilam entry dialog only in new-entry mode, attaching this panel as observer so the
   * dialog can report its result through update.
   */
  private void openNewIlamDialog(){
          if(gelenIlamListesi==null) {
          ICR_GNL_0350_ILM_01 ilamDialog = new ICR_GNL_0350_ILM_01(getUyapInternalFrame(), "İlam Kaydı", true,true);
          ilamDialog.attach(this);
          ilamDialog.setVisible(true);
          // Runs after setVisible and hides the court-select button in the dialog's ilam panel.
          ilamDialog.getIlamBilgileriPanel().xmlAvukatIcinMahkemeSecButtonuKaldir();
        }
  }

  /**
   * Passes the whole row array at the selected index, taken from yeniIlamlar or ilamKayitlari
   * depending on mode; the index is right only while table order and list order agree.
   */
  private void openEditIlamDialog(){
          if(gelenIlamListesi==null){
            ICR_GNL_0350_ILM_01 ilamDialog = new ICR_GNL_0350_ILM_01(getUyapInternalFrame(), "İlam Kaydı", (Object[])yeniIlamlar.get(getIlamKaydiTable().getSelectedRow()), true,true,true);
            ilamDialog.attach(this);
            ilamDialog.setVisible(true);
         ilamDialog.getIlamBilgileriPanel().xmlAvukatIcinMahkemeSecButtonuKaldir();
          }
              else{
             ICR_GNL_0350_ILM_01 ilamDialog = new ICR_GNL_0350_ILM_01(getUyapInternalFrame(), "İlam Kaydı", (Object[])ilamKayitlari.get(getIlamKaydiTable().getSelectedRow()), true,true,true);
             ilamDialog.attach(this);
             ilamDialog.setVisible(true);
          ilamDialog.getIlamBilgileriPanel().xmlAvukatIcinMahkemeSecButtonuKaldir();
              }
  }

	/**
	 * Builds the panel layout, sets the frame titles and registers the listeners.
	 */
	private void initialize() {
		try {
			setName("ICR_GNL_0350_1");
			setLayout(null);
			setSize(1000, 570);
			add(getIlamBilgileriPanel(), getIlamBilgileriPanel().getName());
			add(getAlacakBilgileriPanel(), getAlacakBilgileriPanel().getName());
			setFocusManager(new UyapFocusManager(this));
        saveSnap(getIlamBilgileriPanel());
        saveSnap(getAlacakBilgileriPanel());
      // Hidden in both modes here; afterInit shows it again only in update mode, the only mode
      // where deletion finds ilamKayitlari filled.
      getAlacakKalemiSilButton().setVisible(false);

      if(gelenIlamListesi!=null){
        // Titles depend on mode, so gelenIlamListesi must already be set when initialize runs.
        getFrameNitelik().setTitle("İlam Bilgisinin Güncellenmesi (ICR_GNL_0350)");
        getFrameNitelik().setShortTitle("İlam Bilgisinin Güncellenmesi");
      } else {
        getFrameNitelik().setTitle("İlam Bilgisinin Girilmesi (ICR_GNL_0350)");
              getFrameNitelik().setShortTitle("İlam Bilgisinin Girilmesi");
      }
			// Listeners are registered after both panels are added, so every button field they use
			// already exists.
			registerListeners();
			getKaydetButton().setUyapDefaultButton(true);
		}
		catch (java.lang.Throwable e) {
			logException(e);
		}
	}

	/**
	 * Opens the item entry dialog for a new item with a start date of Timestamp(0) and the codes
	 * and parties received from the server, which are still null if the replies have not arrived.
	 */
	public void alacakKalemiEkleUyapButton_ActionPerformed(java.awt.event.ActionEvent actionevent) {
		Timestamp baslangicTarihi = new Timestamp(0);
		alacakKalemiDialog = new ICR_AVK_DLG_AKG_01(baslangicTarihi,alacakKalemiKodluBilgileri, alacakKalemKodlar, tarafListesi, false, getUyapPanel(), "Alacak Kalemi Girişi", false,true);
		alacakKalemiDialog.setVisible(true);
		// The dialog is attached after being shown; the registry then maps the dialog's class name
		// to this panel's send-to-server listener, and a registry failure is only logged.
		alacakKalemiDialog.attach(this);
		try
		{
			MainFrameRegistry registry=MainFrameRegistry.getInstance();
			registry.register(getSend2ServerActionListener(),Convert.toName(ICR_AVK_DLG_AKG_01.class));
		}
		catch(Exception ecp)
		{
			getMylogger().exception(ecp);
		}
	}

	public void prIleOlclmynmAlacakUyapButton_ActionPerformed(java.awt.event.ActionEvent actionevent) {
		paraIleOlculemeyenDialog =new ICR_DLG_POAG_01(getUyapPanel(), "Para İle Ölçülemeyen Alacaklar Girişi", true,true);
		paraIleOlculemeyenDialog.attach(this);
		final Object array[] =
		{
			selectedList
		};

	}

	/**
	 * Each operation's first result slot holds either an ErrorDVO, which is shown, or the payload,
	 * which is stored for later dialogs; other operation names are ignored.
	 */
	public void processResult(String operationName, Object returnDVO[])
	{
		if(operationName.equals("getDataWithGivenType"))
		{
			if(returnDVO[0] instanceof ErrorDVO)
			{
				UyapMessageDialog.showError((ErrorDVO)returnDVO[0],getUyapInternalFrame());
			} else
			{
				tarafListesi = (DVOList)returnDVO[0];
			}
		} else
			if(operationName.equals("getICRTKT0030"))
			{
				if(returnDVO[0] instanceof ErrorDVO)
				{
					UyapMessageDialog.showError(
						(ErrorDVO)returnDVO[0],
						getUyapInternalFrame());
					// The error is also logged as its code and message joined by " -- ".
					getMylogger().message(new StringBuffer().append(((ErrorDVO)returnDVO[0]).getErrorCode()).append(" -- ").append(((ErrorDVO)returnDVO[0]).getErrorMsg()).toString());
				} else
				{
					// The ICRTKT0030 reply carries both the item code list and the coded item
					// details, and each item dialog receives both.
					alacakKalemKodlar=((ICRTKT0030DVO)returnDVO[0]).getAlacakKalemKodlar();
					alacakKalemiKodluBilgileri=((ICRTKT0030DVO)returnDVO[0]).getAlacakKalemKodluBilgiler();

				}
			}
	}

	public void setError(ServerErrorInfo serverErrorInfo_) {}

	public boolean kapat()
	{
		return kapatButton.close();
	}

	/**
	 * Builds the return list by copying slots 2, 3 and 4 of each row onto the ilam DVO in slot 1,
	 * so items, non-monetary claims and guarantee travel inside that DVO; rows come from
	 * ilamKayitlari in update mode and from yeniIlamlar otherwise.
	 */
	public void kaydet()
	{
		DVOList ilamListesi = new DVOList();
    if(gelenIlamListesi!=null){
      // With no rows the loop is skipped and an empty DVOList is stored.
      for(int i=0;i<ilamKayitlari.size();i++){
        IlamKaydiDVO ilamKaydi=((IlamKaydiDVO) ((Object[]) ilamKayitlari.get(i))[1]);
        ilamKaydi.setAlacakKalemleriDVOList((DVOList)((Object[]) ilamKayitlari.get(i))[2]);
        ilamKaydi.setParaIleOlculemeyenAlacaklarDVOList((DVOList)((Object[]) ilamKayitlari.get(i))[3]);
        ilamKaydi.setTeminatIlamKaydi((TeminatIlamKaydiDVO)((Object[]) ilamKayitlari.get(i))[4]);
        ilamListesi.addDVO(ilamKaydi);
      }
    }
  else        {
      for(int i=0;i<yeniIlamlar.size();i++){
        IlamKaydiDVO ilamKaydi=((IlamKaydiDVO) ((Object[]) yeniIlamlar.get(i))[1]);
        ilamKaydi.setAlacakKalemleriDVOList((DVOList)((Object[]) yeniIlamlar.get(i))[2]);
        ilamKaydi.setParaIleOlculemeyenAlacaklarDVOList((DVOList)((Object[]) yeniIlamlar.get(i))[3]);
        ilamKaydi.setTeminatIlamKaydi((TeminatIlamKaydiDVO)((Object[]) yeniIlamlar.get(i))[4]);
        ilamListesi.addDVO(ilamKaydi);
      }
    }

	// The list is handed over by storing it in exchangeReturnDVO, not by a server call made here.
	this.exchangeReturnDVO = ilamListesi;
		this.kaydedildi = true;
		// Disabling save makes isDirty false at once, and dirty is cleared too; kaydedildi stays
		// true so degisiklikYapildimi reports that a save happened.
		this.getKaydetButton().setEnabled(false);
    this.getIlamBilgileriPanel().saveSnap();
			dirty=false;
		// Message UYG_GNL_10008 is shown through the error dialog after the list is stored.
		UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10008"), this.getUyapInternalFrame());
	}

	private CloseButton getKapatButton() {
		if (kapatButton == null) {
			kapatButton = new CloseButton();
      kapatButton.setBounds(879, 248, 99, 24);
		}
		return kapatButton;
	}
	private UyapDefaultButton getKaydetButton() {
		if (kaydetButton == null) {
			kaydetButton = new UyapDefaultButton();
      kaydetButton.setBounds(756, 248, 99, 24);
		}
		return kaydetButton;
	}

	/**
	 * Observer callback from the dialogs: updatedObject names the sender, updateCode 0 is a new
	 * record and 1 an edited one, and dvoArray carries the result. Every call marks the panel
	 * dirty, even one that matches no branch.
	 */
	public void update(int updateCode, String updatedObject, Object[] dvoArray)
	{
		dirty=true;
		if (updatedObject == "ICR_DLG_AKG_01")
		{
        if (updateCode == 0)
        {
        AlacakKalemiBilgileriDVO dvo = (AlacakKalemiBilgileriDVO) dvoArray[0];
			// New ids follow the visible row count: with 2 rows shown, the new item gets id 3 and
			// sequence 3; refreshAlacakKalemleri later renumbers sequences 1..n.
			dvo.setAlacakKalemKayitID(new java.math.BigDecimal(getAlacakKalemleriTable().getRowCount() + 1));
			dvo.setSiraNo(new java.math.BigDecimal(getAlacakKalemleriTable().getRowCount() + 1));
        // The item joins slot 2 of the row at the selected ilam index; in update mode a row that
        // arrived without items gets a new list first.
        if(gelenIlamListesi==null)
          ((DVOList) ((Object[]) yeniIlamlar.get(getIlamKaydiTable().getSelectedRow()))[2]).addDVO(dvo);
        else{
              if(((Object[]) ilamKayitlari.get(getIlamKaydiTable().getSelectedRow()))[2]==null)
                ((Object[]) ilamKayitlari.get(getIlamKaydiTable().getSelectedRow()))[2]=new DVOList();
              ((DVOList) ((Object[]) ilamKayitlari.get(getIlamKaydiTable().getSelectedRow()))[2]).addDVO(dvo);
          // In update mode the touched row is recorded once per kayitID.
          if(!isInSilinecekler((IlamKaydiDVO)getIlamKaydiTable().getSelectedDVO()))
            silinecekKayitlar.add((Object[])ilamKayitlari.get(getIlamKaydiTable().getSelectedRow()));
              }

			AlacakKalemiBilgileriTableAdapter adapter = new AlacakKalemiBilgileriTableAdapter(dvo);
			UyapTableModel2 uyapModel = getAlacakKalemleriTable().getUyapTableModel();
			try
			{
				uyapModel.addRow(adapter);
			} catch (Exception e){}
		}
		else if (updateCode == 1){
			dirty=true;
			// An edit rewrites the selected adapter in place, so the item table's selection must
			// still be on the edited row; a failed row update shows UYG_GNL_10003.
			AlacakKalemiBilgileriTableAdapter newAlacakKalemi = (AlacakKalemiBilgileriTableAdapter)alacakKalemleriTable.getSelectedAdapter();
			newAlacakKalemi.update((AlacakKalemiBilgileriDVO)dvoArray[0]);
		try
		{
			alacakKalemleriTable.updateRow(newAlacakKalemi);
		}
		catch(Exception ex)
		{
			UyapMessageDialog.showError(new UygulamaErrorDVO("UYG_GNL_10003"));
		}
		}
	}    else if(updatedObject == "ICR_GNL_0350_ILM_01" && updateCode==0){
            // The dialog's array is stored as-is, becoming a row whose slots kaydet reads later,
            // and its table row is appended at the matching position.
            Object[] url=dvoArray;
            yeniIlamlar.add(url);
            IlamKaydiTableAdapter adapter = new IlamKaydiTableAdapter((IlamKaydiDVO)url[1]);
            UyapTableModel2 uyapModel = getIlamKaydiTable().getUyapTableModel();
            try
            {
                uyapModel.addRow(adapter);
            }
            catch(Exception e)
            {
                UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),this.getUyapInternalFrame());
            }
        }
    else if(updatedObject == "ICR_GNL_0350_ILM_01" && updateCode==1){
			Object[] url=dvoArray;
      // In update mode the edited array is recorded unless an entry with its kayitID is already
      // there; the selected table adapter is then refreshed from slot 1.
      if(gelenIlamListesi!=null&&!isInSilinecekler((IlamKaydiDVO)url[1]))
       silinecekKayitlar.add(url);
            IlamKaydiTableAdapter adapter = (IlamKaydiTableAdapter)ilamKaydiTable.getSelectedAdapter();
            adapter.update((IlamKaydiDVO)url[1]);
            try
            {
				ilamKaydiTable.updateRow(adapter);
			}
			catch(Exception ex)
			{
				getMylogger().exception(ex);
				UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10010"),this.getUyapInternalFrame());
			}
		}
	}


	/**
	 * Asks the server for item codes and parties, whose replies land in processResult, then in
	 * update mode unpacks each incoming ilam into a five-slot row, leaving slot 0 null, and loads
	 * the upper table.
	 */
	protected void afterInit() {
		requestAlacakKodlari();
		sendToServer("getDataWithGivenType", new Object[] {"taraf"});
    if(gelenIlamListesi!=null){
      this.getAlacakKalemiSilButton().setVisible(true);
    ilamKayitlari=new ArrayList();
      for(int i=0;i<gelenIlamListesi.getSize();i++){
        Object[] url=new Object[5];
        url[1]=gelenIlamListesi.getDVO(i);
        url[2]=((IlamKaydiDVO)gelenIlamListesi.getDVO(i)).getAlacakKalemleriDVOList();
        if(url[2]!=null)
          removeInvalidTarafs(((DVOList)url[2]));
        url[3]=((IlamKaydiDVO)gelenIlamListesi.getDVO(i)).getParaIleOlculemeyenAlacaklarDVOList();
        url[4]=((IlamKaydiDVO)gelenIlamListesi.getDVO(i)).getTeminatIlamKaydi();
        ilamKayitlari.add(url);
      }
    }
		// Does nothing in new-entry mode, because ilamKayitlari is still null there.
		refreshIlamKayitlari();
	}

	public boolean degisiklikYapildimi()
	{
		// Reports whether kaydet has run, not whether unsaved edits exist; isDirty covers pending
		// edits.
		return kaydedildi;
	}


	public java.awt.Component getComponentForFocus()
	{
    // Focus goes to the ilam button that is visible in the current mode.
    if(gelenIlamListesi==null)
		  return getIlamEkleButton();
    else
              return getIlamGuncelleButton();
	}

	private void requestAlacakKodlari() {
		// Two parameter pairs are sent as wrapped strings; the reply comes back under the same
		// operation name in processResult.
		final Object array[]={new Object[] {new DVOStringWrapper("1"),new DVOStringWrapper(IcraConstants2.ALACAK_KALEM_TURU.toString())},new Object[] {new DVOStringWrapper("FAIZT"),new DVOStringWrapper("PRBRM")}};
		sendToServer("getICRTKT0030", array);
	}


	/**
	 * This method initializes ilamKaydiScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getIlamKaydiScrollPane() {
		if(ilamKaydiScrollPane == null) {
			ilamKaydiScrollPane = new JScrollPane();
      ilamKaydiScrollPane.setViewportView(getIlamKaydiTable());
      ilamKaydiScrollPane.setBounds(12, 23, 971, 249);
			// The row header reads ilamKaydiTable, which getIlamKaydiTable set on the line above.
			RowHeaderView rh = new RowHeaderView(ilamKaydiTable,ilamKaydiScrollPane);
		  ilamKaydiScrollPane.setRowHeaderView(rh);
		}
		return ilamKaydiScrollPane;
	}

	/**
	 * This method initializes ilamKaydiTable
	 */
	private UyapTable getIlamKaydiTable() {
		if(ilamKaydiTable == null) {
			ilamKaydiTable = new UyapTable(ilamKaydiTableModel);
		}
		return ilamKaydiTable;
	}

	/**
	 * This method initializes ilamEkleButton
	 */
	private UyapButton getIlamEkleButton() {
		if(ilamEkleButton == null) {
			ilamEkleButton = new UyapButton();
      ilamEkleButton.setBounds(11, 248, 156, 24);
      ilamEkleButton.setText("İlam Ekle");
			ilamEkleButton.setMnemonic('M');
		}
		return ilamEkleButton;
	}

	/**
	 * This method initializes alacakKalemiGuncelleButton
	 */
	private UyapButton getAlacakKalemiGuncelleButton() {
		if(alacakKalemiGuncelleButton == null) {
			alacakKalemiGuncelleButton = new UyapButton();
      // Shares its bounds with the ilam add button but starts hidden; refreshIlamKayitlari shows
      // and moves it in update mode, where the add button is hidden.
      alacakKalemiGuncelleButton.setBounds(11, 248, 156, 24);
      alacakKalemiGuncelleButton.setVisible(false);
      alacakKalemiGuncelleButton.setText("Alacak Kalemi Güncelle");
			alacakKalemiGuncelleButton.setMnemonic('G');
		}
		return alacakKalemiGuncelleButton;
	}

	/**
	 * This method initializes ilamGuncelleButton
	 */
	private UyapButton getIlamGuncelleButton() {
		if(ilamGuncelleButton == null) {
			ilamGuncelleButton = new UyapButton();
      ilamGuncelleButton.setBounds(191, 248, 163, 24);
      ilamGuncelleButton.setText("İlam Güncelle");
			ilamGuncelleButton.setMnemonic('N');
		}
		return ilamGuncelleButton;
	}
	private void refreshAlacakKalemleri(){
    // With no selection, index -1, the item table is left as it is.
    if(getIlamKaydiTable().getSelectedRow()==-1)return;
		DVOList kalemler=new DVOList();
    if(gelenIlamListesi==null)
      kalemler=(DVOList)((Object[])yeniIlamlar.get(getIlamKaydiTable().getSelectedRow()))[2];
    else
      kalemler=(DVOList)((Object[])ilamKayitlari.get(getIlamKaydiTable().getSelectedRow()))[2];
		AlacakKalemiBilgileriDVO il=null;
		// Cleared before the null check, so an ilam without items shows an empty table.
		alacakKalemiTableModel.clear();
		if(kalemler==null) return;
		for(int i=0;i<kalemler.getSize();i++)
    {
      il=(AlacakKalemiBilgileriDVO)kalemler.getDVO(i);
			// Sequence numbers are rewritten 1..n in list order on every reload: after the second
			// of three items is deleted, the third becomes 2 on the next reload.
			il.setSiraNo(new java.math.BigDecimal(i+1));
		}
		try {
			alacakKalemiTableModel.loadRows(kalemler.getIterator(), tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui.AlacakKalemiBilgileriTableAdapter.class);
		} catch (tr.com.ixvivio.uyap.fonk.library.UyapErrorException uee) {
			getMylogger().exception(uee);
		} catch (Exception e) {
			getMylogger().exception(e);
		}
	}


	/**
	 * Runs only in update mode: swaps the add button for the item update button, exchanges the
	 * positions of the two update buttons, and loads slot 1 of each row into the ilam table in
	 * list order.
	 */
	private void refreshIlamKayitlari(){
    if(ilamKayitlari==null)return;
    getIlamEkleButton().setVisible(false);
    getAlacakKalemiGuncelleButton().setVisible(true);
    getAlacakKalemiGuncelleButton().setBounds(191, 248, 163, 24);
    getIlamGuncelleButton().setBounds(11, 248, 156, 24);
		DVOList kalemler=new DVOList();

		for(int i=0;i<ilamKayitlari.size();i++)
    {
      IlamKaydiDVO il=(IlamKaydiDVO)((Object[])ilamKayitlari.get(i))[1];
			kalemler.addDVO(il);
		}
		try {
			ilamKaydiTableModel.loadRows(kalemler.getIterator(), tr.com.ixvivio.uyap.fonk.icra.genel.genelicraislemleri.gui.IlamKaydiTableAdapter.class);
		} catch (tr.com.ixvivio.uyap.fonk.library.UyapErrorException uee) {
			getMylogger().exception(uee);
		} catch (Exception e) {
			getMylogger().exception(e);
		}
	}

	private boolean isInSilinecekler(IlamKaydiDVO ik){
     boolean result=false;
     if(silinecekKayitlar==null)return false;
     for(int i=0;i< silinecekKayitlar.size();i++){
      // Matches by kayitID with equals and scans the whole list; any match gives true.
      if(((IlamKaydiDVO)((Object[])silinecekKayitlar.get(i))[1]).getKayitID().equals(ik.getKayitID()))
        result=true;
    }
    return result;
   }

	public boolean isDirty(){
    // kaydet disables save, so after it this stays false even when later callbacks set dirty
    // again.
    if(dirty&&getKaydetButton().isEnabled())
      return true;
    else
    return false;
  }

	/**
	 * This method initializes alacakKalemiSilButton
	 */
	private UyapButton getAlacakKalemiSilButton() {
		if (alacakKalemiSilButton == null) {
			alacakKalemiSilButton = new UyapButton();
      alacakKalemiSilButton.setBounds(567, 248, 165, 24);
      alacakKalemiSilButton.setText("Alacak Kalemi Sil");
			alacakKalemiSilButton.setMnemonic('S');
		}
		return alacakKalemiSilButton;
	}

	/**
	 * The delete runs when the confirm dialog closes with answer EVET: the first selected item is
	 * removed from slot 2 of the selected row in ilamKayitlari, then the selected adapters leave
	 * the table model. It reads ilamKayitlari, and the delete button is shown only in update mode.
	 */
	private void confirmDeleteAlacakKalemi(){
    final ConfirmDialog confRemove=new ConfirmDialog(getUyapInternalFrame(), new IcraErrorDVO("ICR_GNL_10248"));
          confRemove.addInternalFrameListener(new UyapInternalFrameAdapter(){
        public void internalFrameClosing(InternalFrameEvent arg0) {
          if(((ConfirmDialog)arg0.getSource()).getAnswer().equals("EVET")){
                ((DVOList)((Object[])getIlamKayitlariFor(ICR_AVK_GNL_0350.this).get(getIlamKaydiTableFor(ICR_AVK_GNL_0350.this).getSelectedRow()))[2]).remove(getAlacakKalemiTableFor(ICR_AVK_GNL_0350.this).getSelectedDVOList().get(0));
                ArrayList yeni=new ArrayList();
                yeni=getAlacakKalemiTableFor(ICR_AVK_GNL_0350.this).getSelectedAdapters();
            // Set before removing rows, so the panel is marked dirty even if the table removal
            // throws.
            setDirtyFor(ICR_AVK_GNL_0350.this, true);
                try {
                  alacakKalemiTableModel.removeRows(yeni);
                } catch (UyapErrorException e1) {
                  e1.printStackTrace();
                }
              }
            }

          });
  }

  /**
   * Keeps only the alacakli and borclu tarafs whose role matches their list.
   */
  private void removeInvalidTarafs(DVOList list){
    // Lists are changed in place, and an item whose alacakli or borclu list is null is skipped for
    // that list.
    for(int i=0;i<list.getSize();i++){
      if(((AlacakKalemiBilgileriDVO)list.getDVO(i)).getAlacakliDVOList()!=null)
        for(int j=0;j<((AlacakKalemiBilgileriDVO)list.getDVO(i)).getAlacakliDVOList().getSize();j++){
          if(!((TarafDVO)((AlacakKalemiBilgileriDVO)list.getDVO(i)).getAlacakliDVOList().getDVO(j)).getRolTurleri().getRolID().equals(TarafRolAdlari.ALACAKLI))
            {((AlacakKalemiBilgileriDVO)list.getDVO(i)).getAlacakliDVOList().remove(j);
            // j steps back after each removal so the entry shifted into index j is still checked:
            // removing index 1 of [A, X, Y] moves Y to index 1, and j-- followed by j++ revisits
            // 1.
            j--;}
        }
      if(((AlacakKalemiBilgileriDVO)list.getDVO(i)).getBorcluDVOList()!=null)
        for(int j=0;j<((AlacakKalemiBilgileriDVO)list.getDVO(i)).getBorcluDVOList().getSize();j++){
          if(!((TarafDVO)((AlacakKalemiBilgileriDVO)list.getDVO(i)).getBorcluDVOList().getDVO(j)).getRolTurleri().getRolID().equals(TarafRolAdlari.BORCLU))
            {((AlacakKalemiBilgileriDVO)list.getDVO(i)).getBorcluDVOList().remove(j);
            j--;}
        }
    }
  }

  private void editAlacakKalemi(){
    // Nothing happens without a selected item; the dialog gets the selected DVO plus the same zero
    // start date, codes and parties as a new entry.
    if(alacakKalemleriTable.getSelectedDVO()!=null){
    Timestamp baslangicTarihi=new Timestamp(0);
    alacakKalemiDialog = new ICR_AVK_DLG_AKG_01((AlacakKalemiBilgileriDVO)getAlacakKalemleriTable().getSelectedDVO(), baslangicTarihi,alacakKalemiKodluBilgileri, alacakKalemKodlar, tarafListesi, false, getUyapPanel(), "Alacak Kalemi Girişi", false,true);
    alacakKalemiDialog.setVisible(true);
    alacakKalemiDialog.attach(this);
    try
    {
      MainFrameRegistry registry=MainFrameRegistry.getInstance();
      registry.register(getSend2ServerActionListener(),Convert.toName(ICR_AVK_DLG_AKG_01.class));
    }
    catch(Exception ecp)
    {
      getMylogger().exception(ecp);
    }
  }
  }

  /**
   * These static helpers let the anonymous listeners and the nested class reach private members
   * through an explicit panel reference.
   */
  static UyapTable getIlamKaydiTableFor(ICR_AVK_GNL_0350 panel) {
    return panel.getIlamKaydiTable();
  }

  static void openNewIlamDialogFor(ICR_AVK_GNL_0350 panel) {
    panel.openNewIlamDialog();
  }

  static void openEditIlamDialogFor(ICR_AVK_GNL_0350 panel) {
    panel.openEditIlamDialog();
  }

  static void refreshAlacakKalemleriFor(ICR_AVK_GNL_0350 panel) {
    panel.refreshAlacakKalemleri();
  }

  static UyapTable getAlacakKalemiTableFor(ICR_AVK_GNL_0350 panel) {
    return panel.getAlacakKalemleriTable();
  }

  static void confirmDeleteFor(ICR_AVK_GNL_0350 panel) {
    panel.confirmDeleteAlacakKalemi();
  }

  static void editAlacakKalemiFor(ICR_AVK_GNL_0350 panel) {
    panel.editAlacakKalemi();
  }

  static UyapPanel getAlacakBilgileriPanelFor(ICR_AVK_GNL_0350 panel) {
    return panel.getAlacakBilgileriPanel();
  }

  static UyapPanel getIlamBilgileriPanelFor(ICR_AVK_GNL_0350 panel) {
    return panel.getIlamBilgileriPanel();
  }

  static CloseButton getKapatButtonFor(ICR_AVK_GNL_0350 panel) {
    return panel.getKapatButton();
  }

  static ArrayList getIlamKayitlariFor(ICR_AVK_GNL_0350 panel) {
    return panel.ilamKayitlari;
  }

  static void setDirtyFor(ICR_AVK_GNL_0350 panel, boolean dirty) {
    panel.dirty = dirty;
  }

  /**
   * Locks both panels and re-enables the close button once the frame is closed.
   */
  static final class LockPanelsOnFrameClosed extends UyapInternalFrameAdapter {
    /**
     * Must be assigned before the frame closes, since the handler dereferences it.
     */
    ICR_AVK_GNL_0350 panel;

    public void internalFrameClosed(InternalFrameEvent event) {
      ICR_AVK_GNL_0350.getAlacakBilgileriPanelFor(panel).lock();
      ICR_AVK_GNL_0350.getIlamBilgileriPanelFor(panel).lock();
      ICR_AVK_GNL_0350.getKapatButtonFor(panel).setEnabled(true);
    }
  }
 }
