/*
 * Split button: a display button in the centre shows the selected item, and a narrow arrow on the
 * east opens a ScrollingPopupMenu listing the added JButtons. Helper listeners share state through
 * package-visible fields. ArrowClickListener shows the popup, ItemSelectListener makes a clicked
 * item the selection and hides the popup, and DisplayClickListener clicks the selected item again.
 * DropdownHoverListener and ButtonHighlighter invert the hovered item's colours. The first button
 * added becomes the selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;

/**
 * A dropdown menu with a button for each item.
 * 
*/
public class ButtonDropdown extends BasePanel
{
	private static final long serialVersionUID = -5903770812005685802L;

	/**
	 * Null until the first addButton; DisplayClickListener skips the click while it is null.
	 */
	protected JButton  selectedButton;
	protected ScrollingPopupMenu popupMenu;
	protected JButton  dropdownArrow = new JButton();
	/**
	 * One listener instance is shared by all item buttons, so removeButton can detach the same
	 * object it attached.
	 */
	private ActionListener arrowListener;
	private ActionListener itemListener;

	protected JButton displayButton;
	private ActionListener displayListener;
	private MouseListener hoverListener;

	/**
	 * Tracks at most one highlighted item at a time; shared by the arrow, hover and remove paths.
	 */
	protected ButtonHighlighter highlighter;
	
    public ButtonDropdown() {
        super(new BorderLayout());
        add(dropdownArrow, BorderLayout.EAST);
        popupMenu=new ScrollingPopupMenu();
        highlighter= new ButtonHighlighter(this);
        // popupMenu and highlighter are assigned above, before these listeners can fire and read
        // them through the owner.
        arrowListener=new ArrowClickListener(this);
        dropdownArrow.addActionListener(arrowListener);
        itemListener=new ItemSelectListener(this);
        dropdownArrow.setIcon(Utils.loadIcon("/resources/extended11x18.gif"));
        // Arrow is held at 12 by 19 pixels; BorderLayout gives the remaining width to the display
        // button.
        Dimension arrowDimension=new Dimension(12,19);
	    dropdownArrow.setMinimumSize(arrowDimension);
	    dropdownArrow.setPreferredSize(arrowDimension);
	    
	    
	    //set display text button
	    displayButton=new tr.com.ixvivio.uyap.system.editor.common.gui.TextButton();
	    displayListener=new DisplayClickListener(this);
        displayButton.addActionListener(displayListener);
        add(displayButton,BorderLayout.CENTER);
        // Created here but attached only to item buttons in addButton, not to the display or arrow
        // buttons.
        hoverListener=new DropdownHoverListener(this);
    }
    
    protected void updateDisplay(JButton newSelectedButton) {
        // Choosing the item that is already selected leaves the display untouched.
        if (selectedButton==newSelectedButton) return; //no point replacing with same value
    	selectedButton = newSelectedButton;
        //show the icon of the selected button, or its text when it has no icon
        displayButton.setIcon(null);
        displayButton.setText(null);
        displayButton.setToolTipText(null);
        
        // An item with an icon shows only its icon, and its text is not copied; an item without an
        // icon shows its text. The tooltip is copied in both cases.
        Icon buttonIcon=newSelectedButton.getIcon();
        if (buttonIcon!=null)
        {
            displayButton.setIcon(buttonIcon);
        }
        else
        {
            displayButton.setText(newSelectedButton.getText());
        }
        displayButton.setToolTipText(newSelectedButton.getToolTipText());
        // The display's content and size may have changed, so the layout is marked stale.
        invalidate();
    }
        
    public JButton getSelectedButton()
    {
    	return selectedButton;
    }

    /**
     * Adds button to the dropdown panel
     */
    public void addButton(JButton button)
    {
        // Each item gets the shared select and hover listeners; its own action listeners still
        // fire when it is clicked.
        button.addActionListener(itemListener);
        button.addMouseListener(hoverListener);
        button.setHorizontalAlignment(SwingConstants.LEFT);
        popupMenu.addItem(button);
        // Only the first button is selected automatically; later additions leave the selection as
        // it is.
        if (selectedButton==null) updateDisplay(button); //when setting 1st value
        getPopupMenu().invalidate();
    }
    
    /**
     * Removes button from the dropdown panel
     */
    public void removeButton(JButton button)
    {
    	// Restores colours first in case the button being removed is the highlighted one, so it
    	// leaves with its original colours.
    	highlighter.restore();
    	popupMenu.remove(button);
    	button.removeActionListener(itemListener);
    	button.removeMouseListener(hoverListener);
        getPopupMenu().invalidate();
    }
    
    /**
     * Returns popup menu
     */
    protected JPopupMenu getPopupMenu()
    {
        return popupMenu;
    }

    /**
     * Stand-alone window with three items, each logging a line when pressed, for trying the
     * dropdown by hand.
     */
    public static void main(String[] args)
    {
        JFrame frame = new JFrame( ProxyComboBox.class.getName());
        Container cp = frame.getContentPane();
        cp.setLayout(new BorderLayout());
        ButtonDropdown buttonDropdown=new ButtonDropdown();
        JButton btn1=new JButton("Btn1");
        btn1.addActionListener(new DemoButton1Listener());
        JButton btn2=new JButton("Button2");
        btn2.addActionListener(new DemoButton2Listener());
        JButton btn3=new JButton("Buuttoonn3");
        btn3.addActionListener(new DemoButton3Listener());
        
        buttonDropdown.addButton(btn1);
        buttonDropdown.addButton(btn2);
        buttonDropdown.addButton(btn3);
        
        cp.add(buttonDropdown,BorderLayout.CENTER);
        frame.pack();
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.setVisible(true);

    }

}
