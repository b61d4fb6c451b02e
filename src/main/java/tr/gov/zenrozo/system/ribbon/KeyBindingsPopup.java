/*
 * Builds a popup menu holding a key bindings panel, filled from the "keyBindings" settings group
 * and given the owner's editor window, laid out in a flow layout.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.gui.KeyBindingsPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

class KeyBindingsPopup extends JCommandPopupMenu
{
    final MainRibbonBands2 owner;

    public KeyBindingsPopup(MainRibbonBands2 owner)
    {
        super();
        this.owner = owner;

    	// get properties from app settings
    	PropertyHolder currentProperties = Profiler.getInstance().getGroup("keyBindings");
    	// A missing group stops construction with an unchecked exception, so no popup exists
    	// without key binding settings.
    	if(currentProperties== null)
    	{
    		throw new RuntimeException("Unable to find static key bindings");
    	}
    	KeyBindingsPanel panel = new KeyBindingsPanel(currentProperties, 
    		owner.editor.getEditorWindow()); 
    	
        
        setLayout(new FlowLayout());
        setVisible(true);
        
        add(panel);
        
    }
}
