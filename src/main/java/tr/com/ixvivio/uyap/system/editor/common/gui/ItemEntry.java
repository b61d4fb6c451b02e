/*
 * Combo box entry for one property; toString makes the list show the property's description
 * instead of the object's default text.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class ItemEntry {
  protected tr.com.ixvivio.uyap.system.editor.common.text.Property item;
  final DefaultPropertyPanel owner;
 
protected ItemEntry(DefaultPropertyPanel owner,tr.com.ixvivio.uyap.system.editor.common.text.Property item) {
    this.owner = owner;   
    
    this.item = item;
  }

  @Override
  public String toString() {
    return item.getDescription();
  }
}
