/*
 * A Swing panel that lists a case's sale records filtered by property type and hosts an
 * outgoing-document panel set up from istekId. Async replies arrive in processResult and are
 * dispatched by reply id: case data fills the debtor combo, a sale list is kept in satisList and
 * shown through populateSatisTable, and a document reply is loaded into the document panel or
 * reported as an error. After each loaded reply the owner frame's snapshot is saved, and isDirty
 * later compares against it. afterInit must run before the document panel is used, since it
 * installs the focus manager and calls initPanel.
 */
package tr.com.ixvivio.uyap.fonk.icra.satis.gui;

import java.awt.Component;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.evrak.dvo.GGEvrakDVO;
import tr.com.ixvivio.uyap.fonk.evrak.dvo.InitGEvrakPanelDVO;
import tr.com.ixvivio.uyap.fonk.evrak.giden.gui.GidenEvrakPanel;
import tr.com.ixvivio.uyap.fonk.icra.dvo.ComboGenelIntegerDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.MalTuruTipleri;
import tr.com.ixvivio.uyap.fonk.icra.gui.Dosya_Bilg;
import tr.com.ixvivio.uyap.fonk.icra.satis.dvo.SatisGenelDVO;
import tr.com.ixvivio.uyap.fonk.library.CheckBox;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapComboBox;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel2;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.models.ComboListModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.uygulama.dvo.UygulamaErrorDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_KRH_0070 extends UyapPanel2 {
	private UyapPanel toolBar = null;
	private JScrollPane scrollPane = null;
	private UyapTable dataTable = null;
	private Dosya_Bilg dosyaBilgiPanel = null;
	private UyapComboBox borclularTable = null;
	private UyapLabel leftPanel = null;
	private int[] indexes = new int[4];
	private ComboListModel borclularModel = null;
	private BigDecimal istekId;
	private ComboListModel listModel = null;
	private CloseButton closePanel = null;
	private UyapLabel rightPanel = null;
	private UyapComboBox malTipCombo = null;
	private JScrollPane tableScrollPane = null;
	/**
	 * The header comes from a.getColumnNames(), which keeps the five columns in step with the five
	 * values a.getValues adds for each row.
	 */
	private UyapTableModel2 satisTableModel  = 
    new UyapTableModel2(a.getColumnNames());
	private DVOList satisList = new DVOList();
	private GGEvrakDVO gidenEvrak = null;
	private GidenEvrakPanel evrakPanel = null;
	private UyapButton bottomPanel = null;
	
	private InitGEvrakPanelDVO evrakInitDVO = null;
	private UyapDefaultButton tescilButton = null;
	private UyapLabel footerPanel = null;
	
	private SelectableList selectableList = null;
	private ArrayListModel emptyModel = new ArrayListModel(new ArrayList(),true);
	private boolean formModified = false;
	private int pendingCount = 0;

    private CheckBox ownerPanel=null;
	
	/**
	 * The main entry point for the application.
	 * 
	 * @param args
	 *            Array of parameters passed to the application via the command
	 *            line.
	 */
	public static void main(String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();
			ICR_KRH_0070 aICR_KRH_0070;
			aICR_KRH_0070 = new ICR_KRH_0070();
			frame.setContentPane(aICR_KRH_0070);
			frame.setSize(aICR_KRH_0070.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});

			// Insets are read only after the frame has been shown. The frame is then enlarged by
			// them so the panel keeps its full size inside the window borders.
			frame.show();
			Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);

		} catch (Throwable exception) {
		}

	}
	
	/**
	 * Wraps the list's iterator in a new combo model, replacing any earlier one, and selects the
	 * first entry.
	 */
	private void populateBorclularTable(DVOList borclular){
		borclularModel = new ComboListModel(borclular.getIterator(),true,false);
		borclularTable.setModel(borclularModel);
		borclularTable.setSelectedIndex(0);
	}
	
	
 
	/**
	 * ÝÞlemin dönüþ sonucu cagrilir. Nesne olarak abstract olan result alinir.
	 */
	
	public void processResult(String replyId, Object[] params) {
	
		
		// The three checks are independent ifs that call equals on replyId, so replyId must not be
		// null.
		if(replyId.equals(Dosya_Bilg.DOSYABILGILERI)){
			populateBorclularTable(dosyaBilgiPanel.getBorclularWithDosyaTarafVekilBilgiliDVO());
			// Saving the snapshot right after loading means isDirty does not count the loaded data
			// as a user change.
			getOwnerUyapInternalFrame().saveSnap();
		}
		if(replyId.equals("getSatisGenel")){
			
			// Expects params[0] to be a DVOList and replaces the held list before the table is
			// rebuilt from it.
			satisList = (DVOList)params[0];
			getMylogger().debug("Gelen Sonu\u00e7 Sayisi = "+satisList.getSize());
			populateSatisTable(satisList);			
			getOwnerUyapInternalFrame().saveSnap();
		} 
		if(replyId.equals("tescilYazisiHazirla")){
			// params[0] is either a produced document or an ErrorDVO, and any other type is
			// ignored.
			if(params[0] instanceof GGEvrakDVO){
				
				gidenEvrak = (GGEvrakDVO)params[0];
			 	// Once a document has come back, the button stays disabled.
			 	tescilButton.setEnabled(false)	;	
			 
			 	getEvrakPanel().loadEvrak(gidenEvrak.getGgEvrakId(), null, 2);
				UyapMessageDialog
			    .showError(new UygulamaErrorDVO("UYG_GNL_10008"),getUyapInternalFrame());
			getOwnerUyapInternalFrame().saveSnap();
				
			}else if (params[0] instanceof ErrorDVO) {
				ErrorDVO errorDVO=(ErrorDVO)params[0];
				getMylogger().debug(errorDVO.getErrorCode());
				UyapMessageDialog
			    .showError(errorDVO,getUyapInternalFrame());
			}
		}
		
			
	}
	
	/**
	 * Created on first use at fixed bounds. kapat delegates closing to it.
	 */
	private CloseButton getClosePanel() {
		if (closePanel == null) {
			closePanel = new CloseButton();
			closePanel.setBounds(897, 193, 85, 24);
		}
		return closePanel;
	}
	
	/**
	 * getEvrakPanel creates the panel if needed. Each call builds a fresh init DVO for it.
	 */
	protected void afterInit() {
		setFocusManager(new UyapFocusManager(this));
		getEvrakPanel().initPanel(createEvrakInitDVO());
	}
	
	/**
	 * The property types of MalTuruTipleri, each valued by its type code (its index in
	 * MAL_TURLERI); the first type is selected until another is chosen.
	 */
	private UyapComboBox getMalTipCombo() {
		if (malTipCombo == null) {
			ArrayList malTipleri = new ArrayList();
			// Each type's value is its array index; for three entries the values are 0, 1 and 2.
			for (int i = 0; i < MalTuruTipleri.MAL_TURLERI.length; i++) {
				ComboGenelIntegerDVO dvo = new ComboGenelIntegerDVO();
				dvo.setComboDeger(new Integer(i));
				dvo.setComboText(MalTuruTipleri.MAL_TURLERI[i]);
				malTipleri.add(dvo);
			}
			malTipCombo = new UyapComboBox(new ComboListModel(malTipleri, false, false));
			malTipCombo.setSelectedIndex(0);
		}
		return malTipCombo;
	}

	/**
	 * Rebuilds the table from the list, keeping the sales of the type selected in malTipCombo.
	 * Every sale needs a non-null malTip, or the loop throws. An empty list gives an empty table.
	 */
	public void populateSatisTable(DVOList satisList){
		ArrayList satislarFiltered = new ArrayList();
		// The selected item is cast to ComboGenelIntegerDVO, so the combo must hold only such
		// items.
		ComboGenelIntegerDVO malTip = (ComboGenelIntegerDVO)getMalTipCombo().getSelectedItem();
		
		int aktifCount = satisList.getSize();
		 
		// keep only the sales of the selected property type
		for (int i = 0; i < aktifCount; i++) {
			SatisGenelDVO  aktifSatis = (SatisGenelDVO)satisList.getDVO(i);
			// equals is called on the sale's value, so a sale matches only when that value equals
			// the combo's Integer; for example, a value of 1 matches only when the second type is
			// selected.
			if(aktifSatis.getMalTip().equals(malTip.getComboDeger()))
				satislarFiltered.add(aktifSatis);

		}
	 	try {
			
		 	// Clearing first makes each call replace the rows instead of adding to them.
		 	satisTableModel.clear();
			// If the class lookup or the load fails, the error is logged and the table is left
			// cleared.
			satisTableModel.loadRows(satislarFiltered,  Class.forName("tr.com.ixvivio.uyap.fonk.icra.satis.gui.a"));
		
		} catch (Exception e) {
			getMylogger().error(e);
		}	
	}

	private GidenEvrakPanel getEvrakPanel() {
		if(evrakPanel == null){
			evrakPanel = new GidenEvrakPanel();
			evrakPanel.setBounds(5, 148, 990, 192);
			// The panel is restricted to the module list {1}.
			evrakPanel.setModulIdList(new int[]{1});
		}
		return evrakPanel;
	}
	
	
	
	/**
	 * This method initializes evrakInitDVO
	 * 
	 * @return the InitGEvrakPanelDVO
	 */
	public InitGEvrakPanelDVO createEvrakInitDVO() {
		// Each call overwrites the evrakInitDVO field with a new object.
		evrakInitDVO = new InitGEvrakPanelDVO();

		// istekId is passed as it stands, including when it is null.
		evrakInitDVO.getEvrakParamDVO().setIstekId(istekId);
		evrakInitDVO.getEvrakParamDVO().setIstekTuru(3);
		evrakInitDVO.getEvrakParamDVO().setIlgiliKisileriGetirsinmi(true);
		evrakInitDVO.getEvrakKodKriterDVO().setChTurKodu("ICR_TSCL_YAZI");
		evrakInitDVO.setOpType("gdnevrols");
		
		return evrakInitDVO;

	}
	
	
	public Component getComponentForFocus() {
		
		return getEvrakPanel().getComponentForFocus();
	}
	
	public boolean kapat() {
		
		return getClosePanel().close();
	}
	
	/**
	 * Any one of the three changes is enough to report unsaved changes.
	 */
	public boolean isDirty() {
		if(getOwnerUyapInternalFrame().isSnapChanged() ||  formModified 
				|| getEvrakPanel().isSnapChanged()){
			return true;
		}else {
			return false;
		}
	}
	
}
