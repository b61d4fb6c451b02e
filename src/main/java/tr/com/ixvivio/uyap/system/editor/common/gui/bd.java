/*
 * OK/cancel dialog that lets the user pick from a list of objects shown as check boxes, radio
 * buttons or a combo box, as chosen by the type flags. buildControls creates the controls, marks
 * the initially selected indices and stacks the controls in a single column. After showDialog
 * returns, updateSelection reads the controls back into selectedIndices. main opens a test frame
 * with a SelectionTestButton.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.WindowConstants;

public class bd extends OkCancelDialog {
	
    public bd(Dialog owner, String title, boolean modal, Object allItems[], int selected[], int type) 
	   throws HeadlessException 
	{ 
		super(owner, title, modal, true);
        buildControls(allItems, selected, type);
    }

	
    public bd(Frame owner, String title, boolean modal, Object allItems[], int selected[], int type) 
		throws HeadlessException 
	{ 
		super(owner, title, modal, true);
        buildControls(allItems, selected, type);
    }	
	
    protected String toLabel(Object obj)
	{
	    String label = obj.toString();
	    // Labels longer than MAX_LABEL_LENGTH are cut to 47 characters plus "..". A 60-character
	    // label becomes 49 characters, while the tooltip keeps the full text.
	    if( label.length() > MAX_LABEL_LENGTH )
		    label = label.substring(0, MAX_LABEL_LENGTH - 3)+"..";
		return  label;
	}
	
    protected String toTooltip(Object obj)
    { return obj.toString(); }
	
    protected void buildControls(Object allItems[], int selected[], int type)
	{
        panel = new JPanel(new GridBagLayout());
        components = new Component[allItems.length];
        this.type = type;
        // Flags are tested in the order checkbox, radio, combo, so a type with several bits set
        // takes the first match. A type with none of these bits set throws.
        if((type & TYPE_CHECKBOX) != 0)
        {
            for(int i = 0; i < allItems.length; i++)
            {
                components[i] = new JCheckBox(toLabel(allItems[i]));
                ((JCheckBox)components[i]).setToolTipText(toTooltip(allItems[i]));
            }
            
        } 
		else if((type & TYPE_RADIO) != 0)
        {
            ButtonGroup allCheckBoxes = new ButtonGroup();
            for(int i = 0; i < allItems.length; i++)
            {
                components[i] = new JRadioButton(toLabel(allItems[i]));
                allCheckBoxes.add((AbstractButton)components[i]);
                ((JRadioButton)components[i]).setToolTipText(toTooltip(allItems[i]));
            }
            
        } 
		else if((type & TYPE_COMBO) != 0)
        {
            JComboBox comboBox = new JComboBox(allItems);
            // Only slot 0 is filled for a combo, so allItems must not be empty. The other slots
            // stay null, which ends the layout loop below.
            components[0] = comboBox;
            
        }
        else
            throw new IllegalArgumentException("Unknown type: " + type);
        
		// For a combo, only the last selected index is applied; for example, {1, 3} selects item
		// 3.
		if( (selected != null) && (selected.length > 0 ) )
		{
		    if( ((type & TYPE_CHECKBOX) != 0) || ((type & TYPE_RADIO) != 0) )
		    {
				// Each selected index must lie between 0 and allItems.length - 1.
				for(int i = 0; i < selected.length; i++)
					((AbstractButton)components[selected[i]]).setSelected(true);
		    } else
			if( (type & TYPE_COMBO) != 0 )
			    ((JComboBox )components[0]).setSelectedIndex(selected[selected.length-1]);
		}
    
        // Every control goes into column 0, one per row, with gridy moving down after each add.
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = 0;
        c.gridx = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.fill = GridBagConstraints.BOTH;
        for(int i = 0; i < components.length; i++)
        {
            if(components[i] == null)
                break;
            panel.add(components[i], c);
            c.gridy++;
        }
    
    }
	
	public void updateSelection()
	{
	    // For buttons, the result is every selected index in ascending order. For a combo, it is
	    // one element, the selected index, which JComboBox reports as -1 when nothing is chosen.
	    if( ((type & TYPE_CHECKBOX) != 0) || ((type & TYPE_RADIO) != 0) )
		{
		    ArrayList selected = new ArrayList(components.length >> 1);
	        for(int i = 0; i < components.length; i++)
				if(((AbstractButton)components[i]).isSelected())
				    selected.add(new Integer(i));
			selectedIndices = new int[selected.size()];
            int limit = selected.size();
            for(int i = 0; i < limit; i++)
                selectedIndices[i] = ((Integer)selected.get(i)).intValue();
        } else if( (type & TYPE_COMBO) != 0 )
			selectedIndices = new int[] {((JComboBox )components[0]).getSelectedIndex()};
	}
	
    public int showDialog() {
    	// The selection is read back after every showDialog, whether confirmed or cancelled, so
    	// callers should check ret before using getSelectedIndices.
    	int ret = super.showDialog();
    	updateSelection();
    	return ret;
    }
	public JComponent createContent() { return panel; }
		
	public static void main(String args[])
	{
		JFrame aFrame;
    
        // Looks up this class once and caches it in selfClass, so the second lookup below finds
        // the cache already filled.
        Class tmpClass = selfClass;
        if(tmpClass == null)
        {
            try
            {
                tmpClass = Class.forName("tr.com.ixvivio.uyap.system.editor.common.gui.bd");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            selfClass = tmpClass;
        }
        (aFrame = new JFrame(tmpClass.getName())).setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        aFrame.setSize(200, 200);
        aFrame.setLocation(500, 400);
        Container mainContainer = aFrame.getContentPane();
        Class titleClass = selfClass;
        if(titleClass == null)
        {
            try
            {
                titleClass = Class.forName("tr.com.ixvivio.uyap.system.editor.common.gui.bd");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            selfClass = titleClass;
        }
        mainContainer.add(new SelectionTestButton(titleClass.getName(), aFrame));
        aFrame.setVisible(true);
        	
	}
	
	
	/**
	 * Null until showDialog or updateSelection has run.
	 */
	public int[] getSelectedIndices() { return selectedIndices; }
	
    
	
	Component components[];
	JPanel panel;
	int type;
	int selectedIndices[];
	public static final int TYPE_CHECKBOX = 1;
	public static final int TYPE_RADIO = 2;
	public static final int TYPE_COMBO = 4;
	public static final int MAX_LABEL_LENGTH = 50;
	static Class selfClass;
	static Class vectorClass;
	static Class listClass;
}
