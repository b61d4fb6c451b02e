/*
 * Modal dialog for choosing vekil yetki türü entries from two lists: all given items on the left
 * and the chosen ones on the right. Four arrow buttons move the selected entries, or all of them,
 * between the lists. The chosen entries are kept in both selectedItems and selectedModel, and
 * every add, remove and clear updates both so they stay in step. An entry is identified by its
 * yetki türü code, so two DVOs with equal codes count as the same entry. Construction stores the
 * items, builds the layout, wires the buttons and then fills the lists. OK only closes the dialog,
 * and the choice stays in getSelectedItems.
 */
package tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.library.ImageLoader;
import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapDialog;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;
import tr.com.ixvivio.uyap.fonk.yargi.tarafvekil.dvo.VekilYetkiTuruDVO;

public class VKL_00102_DLG extends UyapDialog {

	private UyapPanel contentPanel=null;
	private UyapButton okButton=null;	
	
	/**
	 * The full list passed to the constructor. It fills the left list and is the source for
	 * addAll.
	 */
	private ArrayList items=null;
	private SelectableList availableList=null;
	private SelectableList selectedList=null;
	private UyapButton addButton=null;
	private UyapButton removeButton=null;
	private UyapButton addAllButton=null;
	private UyapButton removeAllButton=null;
	/**
	 * Chosen entries, in the same order as selectedModel. populate and removeSelected replace this
	 * list rather than changing it in place.
	 */
	private ArrayList selectedItems = new ArrayList();
	/**
	 * Both models are created only inside getAvailableList and getSelectedList, so they stay null
	 * until the content panel has been built.
	 */
	ArrayListModel availableModel;
	ArrayListModel selectedModel;
	private JScrollPane availableScroll = null;
	private JScrollPane selectedScroll = null;

	public VKL_00102_DLG(JInternalFrame parentInternalFrame,String title, boolean modal, boolean ImageFlag,ArrayList vekilYetkiTurleri) {
		super(parentInternalFrame,title,modal,ImageFlag);

		// The items must be stored before initialize runs, because initialize ends by calling
		// populate with getItems.
		setItems(vekilYetkiTurleri);
		initialize();
		
	}
    
	private void initialize()
	{
		try
		{		
			// Building the content panel first is what creates both list models, and populate
			// needs them. Any exception in these steps is logged and not rethrown, so the dialog
			// can open only partly set up.
			setContentPane(getContentPanel());
			setSize(467, 260);
			setTitle("VEKİL YETKİ TÜRÜ SEÇİMİ");
			addListeners();
			populate(getItems());
		}
		catch(Exception e)
		{
			getMylogger().logError("initialize:", e);		
		}
	}	
	
	/**
	 *
	 * @throws Exception
	 */
	private void addListeners() throws Exception
	{
		// Each button calls one of the methods below. addListeners runs once from initialize, so
		// each button gets a single listener.
		getOkButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onOk(e);
			}
			
		});		
		
		getAddButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
			    addSelected();
			}
			
		});		
		
		getAddAllButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
			    addAll();
			}
			
		});

		getRemoveButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				removeSelected();
				
			}
			
		});		
		
		getRemoveAllButton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				clearSelected();
			}
			
		});	

	}
	
	public void onOk(ActionEvent e)
	{		
		closeUyapPanelModal();
	}	

	/**
	 * This method initializes contentPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getContentPanel()
	{
		if(contentPanel == null)
		{
			contentPanel = new UyapPanel();
			// Null layout: each child is placed by the fixed setBounds values in its getter, sized
			// for the 467 by 260 dialog.
			contentPanel.setLayout(null);
			contentPanel.add(getOkButton(), null);
			contentPanel.add(getAddButton(), null);
			contentPanel.add(getRemoveButton(), null);
			contentPanel.add(getAddAllButton(), null);
			contentPanel.add(getRemoveAllButton(), null);
			
			contentPanel.add(getAvailableScroll(), null);
			contentPanel.add(getSelectedScroll(), null);
			
	        contentPanel.setPreferredSize(new Dimension(467,260));
		}
		return contentPanel;
	}	
	
	/**
	 * This method initializes okButton
	 * 
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton
	 */
	private UyapButton getOkButton()
	{
		if(okButton == null)
		{
			okButton = new UyapButton();
			okButton.setBounds(178, 200, 94, 24);
			okButton.setText("Tamam");
			okButton.setUyapDefaultButton(true);
			okButton.setMnemonic('T');
		}
		return okButton;
	}

	public boolean kapat()
	{
		// Always allows the dialog to close.
		return true;
	}
	/**
	 * @return Returns the items.
	 */
	public ArrayList getItems()
	{
		return items;
	}
	/**
	 * @param items The items to set.
	 */
	public void setItems(ArrayList items)
	{
		this.items = items;
	}
	
	private SelectableList getAvailableList()
	{		
		if(availableList == null)
		{
			availableModel = new ArrayListModel(new ArrayList(), true);
			availableList = new SelectableList(availableModel);
		}
		return availableList;
	}	
	
	private SelectableList getSelectedList(){
		if(selectedList == null){
			selectedModel = new ArrayListModel(new ArrayList(), true);
			selectedList = new SelectableList(selectedModel);
		}
		return selectedList;

	}

	/**
	 * 
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getAddButton(){
		if(addButton == null){
			addButton = new UyapButton();
			addButton.setBounds(210, 45, 31, 24);
			addButton.setIcon(new ImageLoader().loadIcon("redmond31_menu_arrow.gif"));
		}
		return addButton;
	}
	/**
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getRemoveButton(){
		if(removeButton == null){
			removeButton = new UyapButton();
			removeButton.setBounds(210, 72, 31, 24);
			removeButton.setIcon(new ImageLoader().loadIcon("redmond31_menu_arrow_rotate.gif"));
		}
		return removeButton;
	}
	/**
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getAddAllButton(){
		if(addAllButton == null){
			addAllButton = new UyapButton();
			addAllButton.setBounds(209, 99, 31, 24);
			addAllButton.setIcon(new ImageLoader().loadIcon("redmondxp_right.gif"));
		}
		return addAllButton;
	}
	/**
	 * 
	 * 	
	 * @return tr.com.ixvivio.uyap.fonk.library.UyapButton	
	 */
	private UyapButton getRemoveAllButton(){
		if(removeAllButton == null){
			removeAllButton = new UyapButton();
			removeAllButton.setBounds(210, 126, 31, 24);
			removeAllButton.setIcon(new ImageLoader().loadIcon("redmondxp_left.gif"));

		}
		return removeAllButton;
	}
	

	public void addSelected(){
		// Copies each selected left-list entry to the right side unless an entry with the same
		// code is already chosen, so pressing add twice adds nothing new.
		if( getAvailableList().getSelectedValues() != null){
			Object[] selected = getAvailableList().getSelectedValues();
			for(int i = 0; i < selected.length; i++ ){
				VekilYetkiTuruDVO dvo = (VekilYetkiTuruDVO)selected[i];
				if(!isSelected(dvo)){
					getSelectedItems().add(dvo);
					selectedModel.addElement(dvo);
				}
			}
		}
	}
	public void addAll(){
		// Runs only when the left list's getSelectedValues is non-null. It then adds every item,
		// not just the selected ones, in the original order, and skips codes that are already
		// chosen.
		if( getAvailableList().getSelectedValues() != null){
			ArrayList items = getItems();
			for( int i = 0; i < items.size(); i++){
				VekilYetkiTuruDVO dvo = (VekilYetkiTuruDVO)items.get(i);
				if(!isSelected(dvo)){
					getSelectedItems().add(dvo);
					selectedModel.addElement(dvo);
				}
			}
		}	
		
	}

	public void removeSelected(){
		// Keeps every chosen entry whose code matches none of the right-list selections, then
		// swaps in the new list and reloads the model from it. Example: with chosen codes A, B and
		// C and B selected on the right, the result is A and C. This runs only when the left
		// list's getSelectedValues is non-null.
		if( getAvailableList().getSelectedValues() != null){
			Object[] selected = getSelectedList().getSelectedValues();
			ArrayList newList = new ArrayList();
			VekilYetkiTuruDVO dvo = null;
			VekilYetkiTuruDVO dvo2 = null;
			boolean flag = false;

			for( int i = 0; i < getSelectedItems().size(); i++){
				dvo = (VekilYetkiTuruDVO)getSelectedItems().get(i);
				String kod = dvo.getYetkiTuruKod();
				
				for( int j = 0; j < selected.length; j++){
					dvo2 = (VekilYetkiTuruDVO)selected[j];
					if ( dvo2.getYetkiTuruKod().equals(kod) ){
						flag = true;
					}
				}
				if(!flag)
				newList.add(dvo);
				
				// Reset for each chosen entry, so that one match does not drop the entries after
				// it.
				flag = false;
			}
			
			
			selectedModel.removeAllElements();
			setSelectedItems(newList);
			selectedModel.addElements(getSelectedItems());
		}		
	}
	
	public void clearSelected(){
		// Clears both the list and the model so the two stay equal.
		getSelectedItems().clear();
		selectedModel.removeAllElements();
	}

	public boolean isSelected(VekilYetkiTuruDVO dvo){
		// Returns true at the first code match and false when nothing has been chosen yet.
		boolean ret = false;
		String kod = dvo.getYetkiTuruKod();
		for (int i = 0; i < getSelectedItems().size(); i++){
			VekilYetkiTuruDVO temp = (VekilYetkiTuruDVO)getSelectedItems().get(i);
			temp.getYetkiTuruKod();
			if(temp.getYetkiTuruKod().equals(kod))
				return true;
		}
		
		return ret;
	}
		
	/**
	 * @return Returns the selectedItems.
	 */
	public ArrayList getSelectedItems()
	{
		return selectedItems;
	}	

	/**
	 * @param selectedItems The selectedItems to set.
	 */
	public void setSelectedItems(ArrayList selectedItems)
	{
		this.selectedItems = selectedItems;
	}	

	/**
	 * This method initializes availableScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getAvailableScroll()
	{
		if(availableScroll == null)
		{
			availableScroll = new JScrollPane();
			availableScroll.setViewportView(getAvailableList());
			availableScroll.setBounds(45, 22, 155, 162);
		}
		return availableScroll;
	}
	
	/**
	 * This method initializes selectedScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getSelectedScroll()
	{
		if(selectedScroll == null)
		{
			selectedScroll = new JScrollPane();
			selectedScroll.setViewportView(getSelectedList());
			selectedScroll.setBounds(254, 20, 155, 162);
		}
		return selectedScroll;
	}
	
	private void populate(ArrayList arl)
	{
		VekilYetkiTuruDVO dvo;
		// A null list leaves both sides empty. Only the first item with code VKLYT00004 is chosen
		// in advance, and selectedItems is then taken from the model's items. Every item,
		// including that one, is also listed on the left.
		if(arl != null)
		{
			for(int i = 0; i < arl.size(); i++){
				dvo = (VekilYetkiTuruDVO)arl.get(i);
				if ( dvo.getYetkiTuruKod().equals("VKLYT00004")){
					selectedModel.addElement(dvo);
					setSelectedItems(selectedModel.getItems());
					break;
				}
			}
			availableModel.addElements(arl);
		}
	}
}
