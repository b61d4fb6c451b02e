/*
 * A combo box that keeps the width computed by the superclass but fixes its height at 30 pixels.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.ComboBoxModel;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;

public class ComboBoxEx extends ProxyComboBox
{

	 public ComboBoxEx(ComboBoxModel aModel) {
		 
		 super(aModel);
		 	
	 }
		 
	 public ComboBoxEx(Object[] items) {
		 super(items);		 
	 }
	 
	    public ComboBoxEx(Vector items) {   
	           super(items);
	    }
	 
	    public ComboBoxEx() {
	           super();
	      }
	    

	    public Dimension getPreferredSize() {
	           final Dimension preferredSize = super.getPreferredSize();
	            
	           return new Dimension(preferredSize.width, 30);
	     }
	    
	    /**
	     * Returning the preferred size as the maximum keeps layouts that honour maximum sizes from
	     * stretching the box past 30 pixels high.
	     */
	    public Dimension getMaximumSize() {
	            return getPreferredSize();
	     }
}
