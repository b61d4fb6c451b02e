/*
 * Shows a dialog that lists summary rows fetched from the server and the sum of their amounts.
 * Each constructor stores the DVOBigDecimalWrapper and then calls initialize. initialize builds a
 * panel tree with absolute positions, sizes the dialog and calls loadData. loadData wires the
 * close button and sends a "getAlacakKalemleriOzetBilgisi" request whose only parameter is the
 * wrapper. processResult picks up that reply by method name, and populateTable refills the table
 * model with one HesapBilgileriTableAdapter row per DVO and writes the BigDecimal sum into the
 * read-only total field.
 */
package tr.com.ixvivio.uyap.fonk.icra.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.AlacakKalemleriOzetBilgisiDVO;
import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.HesapBilgileriTableDVO;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.CurrencyField;
import tr.com.ixvivio.uyap.fonk.library.mainframe.MainFrame;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.system.comm.ServerErrorInfo;
import tr.com.ixvivio.uyap.system.commons.DVOBigDecimalWrapper;
import tr.com.ixvivio.uyap.system.commons.ErrorDVO;

public class ICR_DLG_48e4_TBL_01 extends UyapDialog  {

	private UyapPanel contentPanel = null;
	private JPanel mainPanel = null;
	private CloseButton closeButton = null;
	private JScrollPane tableScrollPane = null;
	private UyapTable table = null;
	private JLabel totalLabel = null;
	private CurrencyField totalField = null;
  /**
   * The request parameter, passed unchanged to the server in loadData. Every constructor sets it
   * before initialize runs.
   */
  private DVOBigDecimalWrapper dvoWrapper=null;

  /**
   * @param Icra
   * @param title
   * @param modal
   * @param resizable
   */
  public ICR_DLG_48e4_TBL_01(JInternalFrame Icra, String title, boolean modal, boolean resizable,DVOBigDecimalWrapper dvoWrapper) {
    super(Icra, title, modal, resizable);
    // The assignment must come before initialize(), because loadData inside initialize reads
    // dvoWrapper. In the other order the request would carry null.
    this.dvoWrapper=dvoWrapper;
    initialize();
  }
  
  /**
   * @param Icra
   * @param title
   * @param modal
   * @param resizable
   * @param closable
   */
  public ICR_DLG_48e4_TBL_01(JInternalFrame Icra, String title, boolean modal, boolean resizable, boolean closable,DVOBigDecimalWrapper dvoWrapper) {
    super(Icra, title, modal, resizable, closable);
    this.dvoWrapper=dvoWrapper;
    initialize();
  }
  
  /**
   * @param mf
   * @param title
   * @param modal
   * @param resizable
   */
  public ICR_DLG_48e4_TBL_01(MainFrame mf, String title, boolean modal, boolean resizable,DVOBigDecimalWrapper dvoWrapper) {
    super(mf, title, modal, resizable);
    this.dvoWrapper=dvoWrapper;
    initialize();
  }
  
  /**
   * @param mf
   * @param title
   * @param modal
   * @param resizable
   * @param closable
   */
  public ICR_DLG_48e4_TBL_01(MainFrame mf, String title, boolean modal, boolean resizable, boolean closable,DVOBigDecimalWrapper dvoWrapper) {
    super(mf, title, modal, resizable, closable);
    this.dvoWrapper=dvoWrapper;
    initialize();
  }
	
	private void loadData(){
    
    // The listener is attached here rather than in getCloseButton. By this point getContentPanel
    // has already created closeButton through getMainPanel, so the field is not null.
    closeButton.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent ae)
        {
        kapat();
        }
      });
    
    Object[] paramsQuery = new Object[1];
    paramsQuery[0] = dvoWrapper;
    sendToServer("getAlacakKalemleriOzetBilgisi", paramsQuery);
    
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The content pane is built before loadData, so the table and totalField exist by the time
		// populateTable fills them.
		this.setContentPane(getContentPanel());
		this.setSize(468, 379);
    loadData();
	}
	/**
	 * This method initializes contentPanel	
	 * 	
	 * @return UyapPanel	
	 */
	private UyapPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new UyapPanel();
			// Null layout: every child is placed by setBounds. mainPanel at (4, 8) with size
			// 449x337 fits inside the 468x379 dialog.
			contentPanel.setLayout(null);
			contentPanel.add(getMainPanel(), null);
			contentPanel.setOpaque(false);
		}
		return contentPanel;
	}

	/**
	 * This method initializes mainPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new JPanel();
			mainPanel.setLayout(null);
			mainPanel.add(getCloseButton(), null);
			mainPanel.add(getTableScrollPane(), null);
			mainPanel.add(getTotalLabel(), null);
			mainPanel.add(getTotalField(), null);
			mainPanel.setBounds(4, 8, 449, 337);
			mainPanel.setOpaque(false);
			mainPanel.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(0, 0, 0)));
		}
		return mainPanel;
	}

	/**
	 * This method initializes closeButton	
	 * 	
	 * @return CloseButton
	 */
	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
      closeButton.setBounds(339, 306, 93, 24);
		}
		return closeButton;
	}
  
  /**
   * 
   * @param methodName
   * @param params
   */
  public void processResult(String methodName, Object[] params) {

    // Replies are told apart by method name. For this request params[0] is an
    // AlacakKalemleriOzetBilgisiDVO, whose list populateTable casts element by element to
    // HesapBilgileriTableDVO.
    if(methodName.equals("getAlacakKalemleriOzetBilgisi")){
      AlacakKalemleriOzetBilgisiDVO alacakKalemleriOzetBilgisiDVO=(AlacakKalemleriOzetBilgisiDVO)params[0];  
      ArrayList alacakKalemleriOzetBilgisi=alacakKalemleriOzetBilgisiDVO.getAlacakKalemleriOzetBilgisi();
      populateTable(alacakKalemleriOzetBilgisi);
      return;
    }
    
    // This check is only reached for other method names. An ErrorDVO in the first slot is shown to
    // the user, and any other reply is ignored.
    if (params[0] instanceof ErrorDVO)
    {
      UyapMessageDialog.showError((ErrorDVO) params[0], this);
      return;
    }

  }
  
  /**
   * 
   * @param errorDVO
   */
  public void setError(ServerErrorInfo errorDVO) {

  }

  /**
   * 
   * @return boolean
   */
  public boolean kapat() {
  	// Returns whatever CloseButton.close returns. The same path runs from the button's listener.
  	return closeButton.close();
  }
  
  public boolean isDirty() {
  	// Reports a change by comparing the content panel against its snapshot through the inherited
  	// isSnapChanged.
  	boolean isdirty=isSnapChanged(getContentPanel());
    return isdirty;
  }
  
  private UyapTable getTable(){
    if(table == null){
      // The column set comes from HesapBilgileriTableAdapter, the same class whose instances
      // populateTable adds as rows, so columns and row values share one source.
      UyapTableModel2 model = new UyapTableModel2(HesapBilgileriTableAdapter.getTableColumns());
      UyapComponentTableModel tableColumnModel = new UyapComponentTableModel(model);
      table = new UyapTable(tableColumnModel);
    
    }
    return table;
  }

  private JScrollPane getTableScrollPane(){
    if(tableScrollPane == null){
      tableScrollPane = new JScrollPane();
      tableScrollPane.setBounds(4, 26, 428, 221);
      tableScrollPane.setViewportView(getTable());
    }
    return tableScrollPane;
  }
  
  private JLabel getTotalLabel(){
    if(totalLabel == null){
      totalLabel = new JLabel();
      totalLabel.setBounds(222, 258, 109, 24);
      totalLabel.setText("Toplam Alacak");
    }
    return totalLabel;
  }
  
  private CurrencyField getTotalField(){
    if(totalField == null){
      totalField = new CurrencyField();
      totalField.setBounds(8, 258, 207, 24);
      // The user cannot edit the total; populateTable is the only code that sets its value.
      totalField.setEditable(false);
    }
    return totalField;
  }

  private void populateTable(ArrayList hesapBilgileriTableDVOs){
    try{
      BigDecimal totalAlacakBakiye=BigDecimal.ZERO;
      // The table is built on a UyapComponentTableModel, so the UyapTableModel2 from getTable() is
      // reached through getUyapTableModel().
      UyapTableModel2 model = this.getTable().getUyapTableModel();
      // Clearing first makes each reply replace the previous rows instead of appending to them.
      model.clear();
      
      // An empty list leaves the table empty and the total at ZERO. A null element or a null tutar
      // throws and ends the loop in the catch block.
      for(int i=0;i<hesapBilgileriTableDVOs.size();i++){
        HesapBilgileriTableDVO hesapBilgileriTableDVO=(HesapBilgileriTableDVO)hesapBilgileriTableDVOs.get(i);
        HesapBilgileriTableAdapter hesapBilgileriTableAdapter = new HesapBilgileriTableAdapter(hesapBilgileriTableDVO);
        // The total is the sum of every row's tutar, e.g. 100.50 + 49.50 gives 150.00. It is added
        // up as a BigDecimal, so no binary rounding enters the cents.
        totalAlacakBakiye=totalAlacakBakiye.add(hesapBilgileriTableDVO.getTutar());
        model.addRow(hesapBilgileriTableAdapter);
      }
      // The total is written only after every row has been added. If the loop throws, the rows
      // added so far stay and the field keeps its previous value.
      totalField.setValue(totalAlacakBakiye);
    }catch(Exception e){
    }
      
  }
}
