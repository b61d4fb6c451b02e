package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JMenuItem;

/**
 * Entry for the list in the popupwindow.
 */
 
class MenuItemEntry {
    JMenuItem menuItem;
    String text;
    
    /**
     * The label is copied once, so a later setText on the item is not reflected.
     */
    public MenuItemEntry(JMenuItem item){
        menuItem = item;
        text = item.getText();
    }
    /**
     * The list shows the copied label.
     */
    public String toString(){
        return text;
    }
}
