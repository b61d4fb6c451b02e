/*
 * Two-list chooser: items sit in an available list on the left and a selected list on the right,
 * and four buttons in a middle column move one item or all items between them. Each list is a
 * SelectableList over its own ArrayListModel, and every move edits those two models directly, so
 * the models are the shared state and getSelectedItems reads the right-hand one back. Callers fill
 * the lists with setAvailableItems and setSelectedItems, may retitle the borders, and can reorder
 * the right-hand list with moveSelected. In read-only mode the buttons are still shown but get no
 * listeners, so clicks do nothing.
 */
package tr.com.ixvivio.uyap.fonk.yargi.succeza.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;

import tr.com.ixvivio.uyap.fonk.library.SelectableList;
import tr.com.ixvivio.uyap.fonk.library.UyapButton;
import tr.com.ixvivio.uyap.fonk.library.UyapPanel;
import tr.com.ixvivio.uyap.fonk.models.ArrayListModel;

public class CezaSelectionPanel extends UyapPanel {
	private JScrollPane availableScroll = null;
	private JScrollPane selectedScroll = null;
	private SelectableList selectedList = null;
	private SelectableList availableList = null;
	private UyapButton addButton = null;
	private UyapButton removeButton = null;
	/**
	 * Both models start empty; their contents are what the two lists display, and every button
	 * action changes them in place.
	 */
	private ArrayListModel availableModel = new ArrayListModel(new java.util.ArrayList(1), false);
	private ArrayListModel selectedModel = new ArrayListModel(new java.util.ArrayList(1), false);
	private ArrayList availableItems = new java.util.ArrayList(1);
	private ArrayList selectedItems = new java.util.ArrayList(1);
	private UyapPanel buttonPanel = null;
	private UyapButton addAllButton = null;
	private UyapButton removeAllButton = null;
	/**
	 * Read only by the button getters when the buttons are first built; only the boolean
	 * constructor sets it, so the other two constructors give a panel whose buttons act.
	 */
	private boolean readOnly2 = false;
	public CezaSelectionPanel() {
		super();
		buildLayout();
	}
	
	public CezaSelectionPanel(boolean readOnly) {
		super();
		// Must be set before buildLayout, because the buttons are created there and decide at that
		// moment whether to attach their listeners; setting the flag afterwards would change
		// nothing.
		readOnly2 = readOnly;
		buildLayout();
	}

	public CezaSelectionPanel(JInternalFrame parentFrame) {
		super(parentFrame);
		buildLayout();
	}

	/**
	 * Lays out one row of three cells: available list at column 0, button panel at column 1,
	 * selected list at column 2. Both list cells have weight 1 and fill BOTH, so extra width and
	 * height are split equally between them while the button column keeps its preferred size;
	 * ipady 116 adds height to each list and ipadx -30 trims its width.
	 */
	private void buildLayout() {
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints2.insets = new Insets(10, 2, 7, 5);
		gridBagConstraints2.ipady = 116;
		gridBagConstraints2.ipadx = -30;
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.weighty = 1.0D;
		gridBagConstraints2.weightx = 1.0D;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.gridx = 2;

		// The button column gets 60 extra pixels of width and starts 25 pixels below the top, with
		// no fill, so the buttons stay centred in their cell.
		gridBagConstraints1.insets = new Insets(25, 0, 0, 0);
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.ipadx = 60;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.gridx = 1;

		gridBagConstraints.insets = new Insets(10, 6, 7, 0);
		gridBagConstraints.ipady = 116;
		gridBagConstraints.ipadx = -30;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weighty = 1.0D;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getAvailableScroll(), gridBagConstraints);
		this.add(getSelectedScroll(), gridBagConstraints2);
		this.add(getButtonPanel(), gridBagConstraints1);
		this.setSize(660, 216);
	}
	/**
	 * This method initializes availableScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getAvailableScroll() {
		// Built once on the first call; buildLayout makes that call from every constructor, so the
		// scroll pane exists before any public setter can reach it.
		if (availableScroll == null) {

			availableScroll = new JScrollPane();
			availableScroll.setViewportView(getAvailableList());
			// The border starts with a blank title; setAvailableTitle later swaps in a whole new
			// border rather than editing this one.
			availableScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, " ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
			availableScroll.setOpaque(false);
		}
		return availableScroll;
	}

	/**
	 * This method initializes selectedScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getSelectedScroll() {
		if (selectedScroll == null) {
			
			selectedScroll = new JScrollPane();
			selectedScroll.setViewportView(getSelectedList());
			selectedScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, " ", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
			selectedScroll.setOpaque(false);
		}
		return selectedScroll;
	}

	/**
	 * This method initializes selectedList	
	 */
	private SelectableList getSelectedList() {
		if (selectedList == null) {
			selectedList = new SelectableList();
			selectedList.setModel(selectedModel);
		}
		
		return selectedList;
	}

	/**
	 * This method initializes availableList	
	 */
	private SelectableList getAvailableList() {
		if (availableList == null) {
			availableList = new SelectableList();
			availableList.setModel(availableModel);
		}
		
		return availableList;
	}

	/**
	 * This method initializes addButton	
	 */
	private UyapButton getAddButton() {
		if (addButton == null) {
			addButton = new UyapButton();
			addButton.setText(">");
			addButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
			addButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			addButton.setPreferredSize(new java.awt.Dimension(70, 24)); 
			// The listener is attached only when not read-only, so in read-only mode this button
			// is visible but inert; the same rule holds for the other three buttons.
			if (readOnly2==false) {
				addButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						
						addSelected();
						
					}
				});
			}
		}
		return addButton;
	}

	/**
	 * This method initializes removeButton	
	 */
	private UyapButton getRemoveButton() {
		if (removeButton == null) {
			removeButton = new UyapButton();
			removeButton.setText("<");
			removeButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
			removeButton.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			removeButton.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			removeButton.setPreferredSize(new java.awt.Dimension(70, 24)); 
			if (readOnly2==false) {
				removeButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						
						removeSelected();
						
					}
				});
			}
		}
		return removeButton;
	}
	
	public void setAvailableTitle(String title){
		// Relies on availableScroll having been built by the constructor; setSelectedTitle below
		// works the same way for the right-hand pane.
		availableScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, title, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
	}

	public void setSelectedTitle(String title){
		selectedScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null,title, javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION));
	}

	public ArrayList getSelectedItems(){
		// Reads the items from the selected model rather than the selectedItems field, so the
		// result reflects moves made with the buttons after setSelectedItems.
		return selectedModel.getItems();
	}

	private void addSelected() {
		
		// Only one value is taken, so one item moves per click; nothing happens when no row is
		// selected.
		Object selectedItem = getAvailableList().getSelectedValue();
		
		// An item that is already on the right stays on the left as well, so this path never
		// creates a duplicate.
		if (selectedItem!=null && !selectedModel.getItems().contains(selectedItem)) {
			availableModel.removeElement(selectedItem);
			selectedModel.addElement(selectedItem);
		}
		
	}
	/**
	 * Copies every available item not already selected, in list order, then empties the available
	 * model; items that were already selected are dropped from the left rather than duplicated.
	 * Example: available [A, B] and selected [B] end as selected [B, A] and an empty available
	 * list.
	 */
	private void addAllToSelected() {
		if (availableModel.getItems() != null ) {
			for (int i = 0; i < availableModel.getItems().size(); i++) {
				if (!(selectedModel.getItems() != null && selectedModel.getItems().contains(availableModel.getItems().get(i)))) {
					selectedModel.addElement(availableModel.getItems().get(i));
				}
			}
			// Cleared only after the loop, because the loop reads the available items by index.
			availableModel.removeAllElements();
		}
	}
	/**
	 * Mirror of addAllToSelected: selected items missing from the available list are appended
	 * there, then the selected model is emptied.
	 */
	private void removeAllFromSelected() {
		if (selectedModel.getItems() != null ) {
			for (int i = 0; i < selectedModel.getItems().size(); i++) {
				if (!(availableModel.getItems() != null && availableModel.getItems().contains(selectedModel.getItems().get(i)))) {
					availableModel.addElement(selectedModel.getItems().get(i));
				}
			}
			selectedModel.removeAllElements();
		}
	}
	private void removeSelected() {
		
		// Same single-item and no-duplicate rule as addSelected, in the other direction.
		Object selectedItem = getSelectedList().getSelectedValue();
		
		if (selectedItem!=null && !availableModel.getItems().contains(selectedItem)) {
			selectedModel.removeElement(selectedItem);
			availableModel.addElement(selectedItem);
		}
		
	}
	/**
	 * A null list is ignored and keeps the current contents; otherwise the selected model is
	 * emptied and refilled from the argument. The available model is left as it is.
	 */
	public void setSelectedItems(ArrayList selectedItems){
		if (selectedItems==null){
			return;
		}
		this.selectedItems = selectedItems;
		selectedModel.removeAllElements();
		selectedModel.addElements(selectedItems);
	}
	/**
	 * @param availableItems The availableItems to set.
	 */
	public void setAvailableItems(ArrayList availableItems) {
		// Same null rule as setSelectedItems; only the available model is emptied and refilled.
		if (availableItems==null){
			return;
		}
		this.availableItems = availableItems;
		availableModel.removeAllElements();
		availableModel.addElements(availableItems);
	}

	/**
	 * Stacks the four buttons in one column: > at row 0, >> at row 1, < at row 2, << at row 3. The
	 * constraint variable names do not follow row order, so check gridy before moving a button;
	 * rows after the first get 5 pixels of top spacing.
	 */
	private UyapPanel getButtonPanel() {
		if (buttonPanel == null) {
			buttonPanel = new UyapPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints.ipady = 0;
			gridBagConstraints.ipadx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			
			gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints1.ipady = 0;
			gridBagConstraints1.ipadx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;			
			
			gridBagConstraints2.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints2.ipady = 0;
			gridBagConstraints2.ipadx = 0;
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.gridx = 0;
			
			gridBagConstraints3.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints3.ipady = 0;
			gridBagConstraints3.ipadx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			
			buttonPanel.setLayout(new GridBagLayout());

			buttonPanel.add(getAddButton(), gridBagConstraints);
			buttonPanel.add(getAddAllButton(), gridBagConstraints1);	
			buttonPanel.add(getRemoveButton(), gridBagConstraints3);
			buttonPanel.add(getRemoveAllButton(), gridBagConstraints2);
		}
		return buttonPanel;
	}

	/**
	 * This method initializes addAllButton	
	 */
	private UyapButton getAddAllButton() {
		if (addAllButton == null) {
			addAllButton = new UyapButton();
			addAllButton.setText(">>");
			addAllButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
			addAllButton.setPreferredSize(new java.awt.Dimension(70, 24));
			if (readOnly2==false) {				
				addAllButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						
						addAllToSelected();
					}
				});
			}
		}
		return addAllButton;
	}
	/**
	 * This method initializes removeAllButton	
	 */
	private UyapButton getRemoveAllButton() {
		if (removeAllButton == null) {
			removeAllButton = new UyapButton();
			removeAllButton.setText("<<");
			removeAllButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
			removeAllButton.setPreferredSize(new java.awt.Dimension(70, 24));
			if (readOnly2==false) {
				removeAllButton.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(ActionEvent e) {
						
						removeAllFromSelected();
					}
				});
			}
		}
		return removeAllButton;
	}
	/**
	 * Swaps the selected item on the right with its neighbour above (up true) or below, then keeps
	 * it selected. It returns early when nothing is selected, for the first row when moving up,
	 * and for the last row when moving down.
	 */
	public void moveSelected(boolean up) {

		Object selected=getSelectedList().getSelectedValue();
		if (selected!=null) {
			int selInd=0;
			int goalInd=0;
			selInd=getSelectedList().getSelectedIndex();
			if (up && selInd==0) return;
			if (!up && selInd== selectedModel.getSize()-1) return;
			
			if (up) goalInd=selInd-1;
			else goalInd=selInd+1;
			
			Object obj=selectedModel.getElementAt(goalInd);
			
			// The higher of the two indices is removed first in both branches, so the lower index
			// still names the same row. Example for up: [A, B, C] with B at 1 gives goal 0;
			// removing 1 then 0 leaves [C].
			if (up){
				selectedModel.removeRow(selInd);
				selectedModel.removeRow(goalInd);				
			}
			else {
				selectedModel.removeRow(goalInd);
				selectedModel.removeRow(selInd);
			}
			// Re-inserts at the lower index first so each insert lands in its final place.
			// Continuing up: B at 0 gives [B, C], then A at 1 gives [B, A, C]. Down with B at 1:
			// removing 2 then 1 leaves [A]; C at 1 and B at 2 give [A, C, B].
			try {
				if (up) { 
					selectedModel.insertElementAt(selected,goalInd);
					selectedModel.insertElementAt(obj,selInd);
				}
				else {
					selectedModel.insertElementAt(obj,selInd);
					selectedModel.insertElementAt(selected,goalInd);
				}
				 // The selection follows the moved item to its new row.
				 selectedList.setSelectedIndex(goalInd);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

}
