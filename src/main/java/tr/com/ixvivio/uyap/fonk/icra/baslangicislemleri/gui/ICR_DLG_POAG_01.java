/*
 * Modal dialog that collects free-text entries in a table and hands the finished list to its
 * observers. The text typed in the description area is wrapped in a ParaylaolculemeyeDVO and a
 * PrylOlclmynAlcklrTableAdapter, then appended as a row of tableModel. Rows can be removed after a
 * confirmation, and the OK button sends all row objects to every attached Observer before closing.
 * Each constructor ends in init, which builds the widgets lazily through their getters, loads any
 * initial list, wires the listeners, optionally locks editing and then snapshots the root panel.
 * The added flag and the data panel's snapshot together decide isDirty.
 */
package tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameEvent;

import tr.com.ixvivio.uyap.fonk.icra.baslangicislemleri.dvo.ParaylaolculemeyeDVO;
import tr.com.ixvivio.uyap.fonk.icra.dvo.IcraErrorDVO;
import tr.com.ixvivio.uyap.fonk.icra.gui.Observer;
import tr.com.ixvivio.uyap.fonk.icra.gui.Subject;
import tr.com.ixvivio.uyap.fonk.library.CloseButton;
import tr.com.ixvivio.uyap.fonk.library.UyapInternalFrameAdapter;
import tr.com.ixvivio.uyap.fonk.library.UyapFocusManager;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.library.UyapErrorException;
import tr.com.ixvivio.uyap.fonk.library.UyapTextArea;
import tr.com.ixvivio.uyap.fonk.library.UyapMessageDialog;
import tr.com.ixvivio.uyap.fonk.library.ConfirmDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton;
import tr.com.ixvivio.uyap.fonk.library.UyapLabel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.RowHeaderView;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.components.UyapComponentTableModel;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTableModel2;
import tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable;

public class ICR_DLG_POAG_01 extends UyapDialog implements Subject
{
	private UyapPanel rootPanel = null;
	private UyapPanel dataPanel = null;
	private JScrollPane tableScrollPane = null;
	private UyapTable table = null;
	private UyapLabel descriptionLabel = null;
	private UyapTextArea descriptionArea = null;
    private UyapButton addButton = null;
	private CloseButton closeButton = null;
    private UyapDefaultButton okButton = null;
	/**
	 * Row store that both add and remove edit; getTable wraps this same model in a
	 * UyapComponentTableModel, so rows changed here show in the table.
	 */
	private UyapTableModel2 tableModel = new UyapTableModel2(PrylOlclmynAlcklrTableAdapter.getTableColumns());
    private UyapComponentTableModel tableDataModel=null;
	/**
	 * Passed as objectName to observers when the selection is confirmed.
	 */
	public static final String SUBJECT_NAME ="ICR_DLG_POAG_01";
    /**
     * Event code sent to observers by confirmSelection.
     */
    public static final int EKLE = 0;
    public static final int GUNCELLENDI = 1;
    /**
     * Observers are keyed by their hashCode boxed as an Integer, so two observers with equal hash
     * codes replace each other, and detach removes whatever is stored under that hash.
     */
    private HashMap observers = new HashMap();
	private JScrollPane descriptionScrollPane = null;
    /**
     * Set only by the list-taking constructor and read once, in init.
     */
    private ArrayList initialList = null;
    /**
     * Defaults to true; false makes init call disableEditing.
     */
    private boolean editable = true;
    private UyapButton removeButton = null;
    /**
     * Set by addItem and by a confirmed removal, cleared by confirmSelection; isDirty needs it to
     * be true.
     */
    private boolean added=false;

	/**
	 * This is the default constructor
	 */
	public ICR_DLG_POAG_01()
	{
		super();
		init();
	}

	/**
	 * @param owner
	 */
	public ICR_DLG_POAG_01(JInternalFrame owner, String dialogTitle, boolean isModal, boolean isChangeYapilabilinir)
	{
		super(owner, dialogTitle, isModal, isChangeYapilabilinir);
		init();
	}

	/**
	 * @param owner
     * @param list
     * @param editable 
	 */
	public ICR_DLG_POAG_01(JInternalFrame owner, String dialogTitle, ArrayList list,
			boolean editable, boolean isModal, boolean isChangeYapilabilinir)
	{
		super(owner, dialogTitle, isModal, isChangeYapilabilinir);
		// Both fields are assigned before init because init reads them; the other constructors
		// leave initialList null and editable true.
		this.initialList=list;
        this.editable = editable;
		init();
	}
	
    /**
     * Uses the button fields directly, so it must run after getRootPanel has created them; init
     * keeps that order.
     */
    private void addListeners()
    {
        addButton.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(java.awt.event.ActionEvent e) {    
                ICR_DLG_POAG_01.this.addItem(e);
            }
        });
        removeButton.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(java.awt.event.ActionEvent e) {    
                // Removal is offered only when exactly one row is selected; zero or several rows
                // show the error with code ICR_GNL_10388 instead.
                if(table.getSelectedRowCount()==1)//Secili satir 1 tane mi
                    ICR_DLG_POAG_01.this.confirmRemove();
                else
                    UyapMessageDialog.showError(new IcraErrorDVO("ICR_GNL_10388"),ICR_DLG_POAG_01.this.getModalPanel());
            }
        });
        
        // Closes without notifying observers, so rows added since opening are not passed on.
        closeButton.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(java.awt.event.ActionEvent e) {    
                ICR_DLG_POAG_01.this.closeUyapPanelModal();
            }
        });
        
        okButton.addActionListener(new java.awt.event.ActionListener() { 
            public void actionPerformed(java.awt.event.ActionEvent e) {    
                ICR_DLG_POAG_01.this.confirmSelection(e);
            }
        });
        
    }
	
	/**
	 * This method initializes this
	 */
    private void init()
    {
        // Building the root panel creates every child component through the lazy getters, so all
        // widget fields are non-null from here on.
        this.setContentPane(getRootPanel());
        this.setSize(461, 318);
        // Initial rows are loaded before the snapshot on the last line, so they form the baseline
        // and do not make the dialog dirty; added stays false.
        if(initialList!=null)
            this.loadItems(initialList);
        addListeners();
        getOkButton().setUyapDefaultButton(true);
        if(!this.editable)
            disableEditing();
        setFocusManager(new UyapFocusManager(this));
        // Taken last so isDirty compares against the state after loading and after any editing
        // lock.
        saveSnap(getRootPanel());
    }
    
    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.fonk.library.UyapDialog#getComponentForFocus()
     */
    public Component getComponentForFocus()
    {
        return getDescriptionArea();
    }

    /**
     * This method initializes rootPanel	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel	
     */
    private UyapPanel getRootPanel() {
    	// A single GridBag cell with weights 1.0 and fill BOTH stretches the data panel over the
    	// whole dialog.
    	if (rootPanel == null) {
    		rootPanel = new UyapPanel();
    		GridBagConstraints constraints = new GridBagConstraints();
    		GridBagLayout layout = new GridBagLayout();
    		constraints.weightx = 1.0D;
    		constraints.weighty = 1.0D;
    		constraints.fill = GridBagConstraints.BOTH;
    		rootPanel.setLayout(layout);
    		rootPanel.add(getDataPanel(), constraints);
    	}
    	return rootPanel;
    }

    /**
     * This method initializes dataPanel	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.library.UyapPanel	
     */
    private UyapPanel getDataPanel() {
    	if (dataPanel == null) {
    		dataPanel = new UyapPanel();
    		// Null layout: each child is placed by the setBounds call in its own getter, e.g. the
    		// buttons all sit at y=256 inside the 461x318 dialog.
    		dataPanel.setLayout(null);
    		dataPanel.add(getTableScrollPane(), null);
    		dataPanel.add(getDescriptionScrollPane(), null);
    		dataPanel.add(getDescriptionLabel(), null);
    		dataPanel.add(getAddButton(), null);
    		dataPanel.add(getRemoveButton(), null);
    		dataPanel.add(getOkButton(), null);
    		dataPanel.add(getCloseButton(), null);
    		dataPanel.setBorder(BorderFactory.createTitledBorder(
    				null, "Para İle Ölçülemeyen Alacak Girişi",
    				TitledBorder.DEFAULT_JUSTIFICATION,
    				TitledBorder.DEFAULT_POSITION,
    				new Font("Dialog", Font.BOLD, 14),
    				new Color(0, 0, 0)));				
    	}
    	return dataPanel;
    }

    /**
     * This method initializes table	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.models.uyapjtable.UyapTable	
     */
    private UyapTable getTable() {
        // The table and its component model are created together; tableDataModel only wraps
        // tableModel, which keeps the rows.
        if (table == null) {
        	tableDataModel = new UyapComponentTableModel(tableModel);
            table = new UyapTable(tableDataModel);
        }
        return table;
    }


    /**
     * This method initializes tableScrollPane	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getTableScrollPane() {
        if (tableScrollPane == null) {
            tableScrollPane = new JScrollPane();
            tableScrollPane.setBounds(11, 27, 424, 105);
            // getTable runs here first, so the table field is already set when the row header is
            // built from it on the next line.
            tableScrollPane.setViewportView(getTable());
            /* row header özelleştirmesi */
            RowHeaderView rowHeader = new RowHeaderView(table,tableScrollPane);
            tableScrollPane.setRowHeaderView(rowHeader);
        }
        return tableScrollPane;
    }

    /**
     * This method initializes descriptionLabel	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.library.UyapLabel	
     */
    private UyapLabel getDescriptionLabel() {
    	if (descriptionLabel == null) {
    		descriptionLabel = new UyapLabel();
    		descriptionLabel.setBounds(11, 135, 74, 21);
    		descriptionLabel.setText("Açıklama");
    	}
    	return descriptionLabel;
    }

    /**
     * This method initializes descriptionArea	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.library.UyapTextArea	
     */
    private UyapTextArea getDescriptionArea() {
    	if (descriptionArea == null) {
    		descriptionArea = new UyapTextArea();
    		descriptionArea.setLineWrap(true);
    		descriptionArea.setColumns(2);
    		// Caps each entry at 250 characters; line wrap keeps long text inside the
    		// 424-pixel-wide scroll pane.
    		descriptionArea.setMaxLength(250);
        }
    	return descriptionArea;
    }

    /**
     * This method initializes addButton	
     * 	
     * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
     */
    private UyapButton getAddButton() {
        if (addButton == null) {
            addButton = new UyapButton();
            addButton.setBounds(11, 256, 83, 24);
            addButton.setText("Ekle");
            addButton.setMnemonic(KeyEvent.VK_L);            
        }
        return addButton;
    }
    
	/**
	 * This method initializes closeButton   
	 *   
	 * @return tr.com.ixvivio.uyap.fonk.library.CloseButton  
	 */
	private CloseButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CloseButton();
			closeButton
					.setBounds(346, 256, 83, 24);
		}
		return closeButton;
	}
    
	/**
	 * This method initializes okButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapDefaultButton	
	 */
	private UyapDefaultButton getOkButton() {
		if (okButton == null) {
			okButton = new UyapDefaultButton();
			okButton.setBounds(254, 256, 83, 24);
		}
		return okButton;
	}

    /**
     * Reads the formatted text, clears the area, and appends one new row carrying that text; an
     * exception from any step ends the method without a message.
     */
    private void addItem(ActionEvent actionEvent)
    {
        ParaylaolculemeyeDVO dvo;
        try
        {
            // If formatText returns an empty string the click adds nothing and leaves added
            // unchanged.
            if(this.descriptionArea.formatText().equals(""))
                return;
            else
            {
                dvo=new ParaylaolculemeyeDVO(); 
                dvo.setAciklama(getDescriptionArea().formatText());
                // Cleared only after the text has been copied into the DVO, so the next entry
                // starts empty.
                getDescriptionArea().setText("");
                PrylOlclmynAlcklrTableAdapter adapter = new PrylOlclmynAlcklrTableAdapter(dvo);
                tableModel.addRow(adapter);
                added=true;
            }
        }
        catch (Exception e)
        {
        }
    }

     
	
	
    public boolean kapat()
    {
    	// Returns whatever the close button's close method reports.
    	return closeButton.close();
    }
	/**
	 * Order matters: observers get the rows first, then the data panel is re-snapshotted and added
	 * is cleared so isDirty reports false, and only then is the dialog closed.
	 */
	private void confirmSelection(ActionEvent actionEvent)		
	{
	    Object[] param = new Object[1];
	    // The single parameter is the table's whole list of row objects, not only the selected
	    // ones.
	    param[0] = table.getRowObjects();
	    this.notifyEvent(EKLE,SUBJECT_NAME,param);
	    getDataPanel().saveSnap();
	    this.added=false;
	    this.closeUyapPanelModal();
	}
	
	public void attach(Observer observer)
	{
	    observers.put(new Integer(observer.hashCode()),observer);
	}
	public void detach(Observer observer)
	{
	    observers.remove(new Integer(observer.hashCode()));
	}
	/**
	 * Iterates the HashMap's values, so the order in which observers are called is not defined;
	 * after all have run, the owner modal panel takes a new snapshot.
	 */
	public void notifyEvent(int event, String objectName,Object[] params)
	{
	    Iterator i = observers.values().iterator();
	    while(i.hasNext())
	    {
	        Observer o = (Observer)i.next(); 
	        o.update(event,objectName,params);
	    }
        this.getOwnerUyapPanelModal().saveSnap();
	}
	
	/**
     * Gelen listedeki para ile ölçülemeyen alacakları tabloya yükler.
     * @param alacaklar
     */
    private void loadItems(ArrayList alacaklar)
    {
        // A null list is ignored; inside the loop an element that fails the cast or the adapter is
        // skipped by the catch, and the remaining elements still load.
        if(alacaklar!=null)
        {
            for(int i=0;i<alacaklar.size();i++)
                try
                {
                    ParaylaolculemeyeDVO t=(ParaylaolculemeyeDVO)alacaklar.get(i);
                    PrylOlclmynAlcklrTableAdapter adapter = new PrylOlclmynAlcklrTableAdapter(t);
                    tableModel.addRow(adapter);
                    
                }
                catch (Exception e)
                {
                }
        }
    }
    /**
     * This method initializes descriptionScrollPane	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getDescriptionScrollPane() {
    	if (descriptionScrollPane == null) {
    		descriptionScrollPane = new JScrollPane();
    		descriptionScrollPane.setViewportView(getDescriptionArea());
    		descriptionScrollPane.setBounds(11, 158, 424, 93);
    	}
    	return descriptionScrollPane;
    }
    /* (non-Javadoc)
     * @see tr.com.ixvivio.uyap.fonk.library.UyapDialog#isDirty()
     */
    public boolean isDirty()
    {
        // True only when the snapshot has changed and a row was added or removed; text typed but
        // never added with Ekle does not count.
        if(getDataPanel().isSnapChanged()&&this.added==true)
            return true;
        else
            return false;
    }
    /**
     * View editable değilse tüm alanları disable eder.
     */
    private void disableEditing()
    {
        // The close button stays enabled, so a read-only dialog can still be dismissed.
        getAddButton().setEnabled(false);
        getOkButton().setEnabled(false);
        getDescriptionArea().setReadOnly(true);
        getRemoveButton().setEnabled(false);
    }
    
    /**
	 * This method initializes removeButton	
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getRemoveButton() {
		if (removeButton == null) {
			removeButton = new UyapButton();
			removeButton.setBounds(101, 256, 83, 24);
			removeButton.setText("Kaldır");
            removeButton.setMnemonic(KeyEvent.VK_R);
		}
		return removeButton;
	}
		
	/**
	 * The table is changed only inside the confirm dialog's closing listener, after the user has
	 * answered.
	 */
	private void confirmRemove() {
        ConfirmDialog dlg = new ConfirmDialog(getModalPanel(), new IcraErrorDVO("ICR_GNL_10248"));
		dlg.addInternalFrameListener(new UyapInternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent e) {
				String result = ((ConfirmDialog)e.getSource()).getAnswer();
				// Any answer other than the literal "EVET" leaves the table unchanged.
				if (result.equals( "EVET" ) ){
					ParaylaolculemeyeDVO secilen = (ParaylaolculemeyeDVO)table.getSelectedObject();
					ArrayList silinecekler = new ArrayList();
					ArrayList secilens = table.getSelectedObjects();
					try{
						// The flag is set before removeRows, so it stays true even when removeRows
						// throws; that error is logged and not shown to the user.
						added=true;
						tableModel.removeRows(secilens);
						
					}catch (UyapErrorException err) {
						getMylogger().logError(err);
					}
				}
			}
		});
       
	}
	
	

}
