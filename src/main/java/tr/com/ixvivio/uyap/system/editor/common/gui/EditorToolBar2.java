/*
 * Builds a horizontal editor toolbar of buttons, toggle items, split menus and combo boxes, sized
 * through ToolBarLayout. Every component added passes through prepareComponent, which fixes button
 * sizes, sets the combo font and caps most other components at their preferred size. Actions added
 * with add(Action) or addActionAt are registered with the ToolBarController. Their component and
 * slot index are kept in actionComponents and actionIndexes, so removeAction can shift positions
 * and saveActionState and restoreActionState can store and rebuild the order as name/position
 * properties. Toggle items and buttons are also kept in actionButtons under their action name,
 * where groupJustifyButtons and setToggleSelected look them up.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingConstants;
import javax.swing.text.Style;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.text.Property;
import tr.com.ixvivio.uyap.system.editor.common.text.TextProperty;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionWithComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.StyleItem;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.SortedVector;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class EditorToolBar2 extends EditorLabel {

    private ActionListener comboListener;
    private ActionListener styleComboListener;
    JDialog dialog;
    /**
     * Maps each action added through addActionAt to the component made for it. removeAction uses
     * this to find what to take off the bar.
     */
    protected Hashtable actionComponents;
    /**
     * Maps each such action to the Integer slot it was inserted at, one entry per action, so
     * adding the same action again overwrites its slot. removeAction keeps the entries in step,
     * and saveActionState reads positions from here.
     */
    protected Hashtable actionIndexes;
    
    protected static final String FONT_BOLD = "font-bold";
    protected static final String FONT_ITALIC = "font-italic";
    protected static final String FONT_UNDERLINE = "font-underline";
    protected static final String FONT_BULLETED = "font-bulleted";
    protected static final String FONT_NUMBERED = "font-numbered";

    /**
     * Action names that groupJustifyButtons looks up in actionButtons to put the alignment toggles
     * into justifyGroup.
     */
    protected static final String LEFT_JUSTIFY = "left-justify";
    protected static final String CENTER_JUSTIFY = "center-justify";
    protected static final String RIGHT_JUSTIFY = "right-justify";
    protected static final String BOTH_JUSTIFY = "both-justify";

    // The editor that this toolbar belongs to
    EditorWindow editor;
    
    // A named toolbar
    String name;
    
    protected boolean active;
    
    /**
     * Bit set read by hasFlags and isFlagSet and cleared by resetFlags. The FLAG_n constants below
     * are single bits for it.
     */
    protected Flags64 flags = new Flags64();
    
    public static final long FLAG_1 = Flags64.bit(1);
    public static final long FLAG_2 = Flags64.bit(2);
    public static final long FLAG_3 = Flags64.bit(3);
    public static final long FLAG_4 = Flags64.bit(4);

    protected ToolBarController controller;
    
    /**
     * Running sum of the current getWidth() of each component added through the addXxx helpers.
     * removeAction does not lower it.
     */
    private int widthTotal = 0;
    
    /**
     * Sizes applied by prepareComponent: plain buttons get 32x32, TrackingButtons 48x32, and
     * combos get COMBO_FONT.
     */
    public static final int BUTTON_WIDTH = 32;
    public static final int FONT_BUTTON_WIDTH = 48;
    public static final int BUTTON_HEIGHT = 32;
    public static final int COMBO_HEIGHT = 30;
    public static final Font COMBO_FONT = new Font("Arial", Font.PLAIN, 11);

    ButtonGroup styleGroup = new ButtonGroup();
    /**
     * Filled by groupJustifyButtons, so selecting one alignment toggle deselects the others in the
     * same group.
     */
    ButtonGroup justifyGroup = new ButtonGroup();
    
    /** Create an empty toolbar.
     * 
     */
    public EditorToolBar2(EditorWindow editor, ToolBarController controller, String name) {
        super();
        this.editor = editor;
        this.name = name;
        this.controller = controller;
        // The editor, name and controller are stored before initComponent runs, because
        // initComponent passes this.editor to a combo listener.
        initComponent();
    }
    
    public void resetFlags() {
        flags.reset();
    }
    
    public String getToolBarName() {
        // A null name is reported as an empty string.
        return name != null ? name : "";
    }
    
    public boolean hasFlags() {
        return flags.hasBits();
    }
    
    public boolean isFlagSet(long flag) {
        return flags.isSet(flag);
    }

    /**
     * Wraps the action in a toggle item and adds it through add(Component), so prepareComponent
     * sizes it. It is recorded under the action's NAME value for setToggleSelected and
     * groupJustifyButtons. A null action still yields an item on the bar, but it is only logged,
     * not recorded.
     */
    public ActionMenuBase addToggleAction(Action toggleAction) {
        ActionMenuBase toggleButton = new ToolbarActionMenuItem(toggleAction);
        
        add(toggleButton);
        
        if (toggleAction != null) {
            actionButtons.put(toggleAction.getValue(Action.NAME), toggleButton);
        } else {
            EditorLogger.getLogger().error("WARNING... Null action is passed as parameter.");
        }
        // The width read here is whatever the item has right after add, before any layout pass
        // sizes it.
        this.widthTotal += toggleButton.getWidth();
        
        return toggleButton;
    }

    /**
     * Same steps as addToggleAction, but the ToolbarActionButton is a TrackingButton, so
     * prepareComponent gives it the wider 48x32 size.
     */
    public TrackingButton addButtonAction(Action action) {
        TrackingButton button = new ToolbarActionButton(action);
        
        add(button);
        
        if (action != null) {
            actionButtons.put(action.getValue(Action.NAME), button);
        } else {
            EditorLogger.getLogger().error("WARNING... Null action is passed as parameter.");
        }
        
        this.widthTotal += button.getWidth();
        return button;
    }

    /**
     * Split-menu items are not put into actionButtons, so they cannot be found by action name.
     */
    public SplitButton addMenuAction(Action action){
        SplitButton menuAction = new MenuAction(action);
        
        add(menuAction);
        this.widthTotal += menuAction.getWidth();
        
        return menuAction;
    }
    
    /*Virtual*/
    @Override
    public Component add(Component component, int index) {
        // Both add overloads route through prepareComponent, so items that addActionAt inserts by
        // index are sized the same way as appended ones.
        return super.add(prepareComponent(component), index);
    }
    

    /*Virtual*/
    @Override
    public Component add(Component component) {
        return super.add(prepareComponent(component));
    }

    /**
     * Keeps the reference so selectComboItem and getFontCombo can reach this combo.
     */
    public JComboBox addFontCombo(JComboBox fontCombo) {
        
        this.add(fontCombo);
        this.widthTotal += fontCombo.getWidth();
        this.fontCombo = fontCombo;
        
        return fontCombo;
    }
    

    public JComboBox addSizeCombo(JComboBox sizeCombo){
        
        this.add(sizeCombo);
        this.widthTotal += sizeCombo.getWidth();
        this.sizeCombo = sizeCombo;
        
        return sizeCombo;
    }
    

    /**
     * Also registers styleComboListener on the combo. indexOfStyle requires a style combo set
     * through this method.
     */
    public JComboBox addStyleCombo(JComboBox styleCombo){
        
        this.add(styleCombo);
        this.widthTotal += styleCombo.getWidth();
        this.styleCombo = styleCombo;
        this.styleCombo.addActionListener(styleComboListener);
        
        return styleCombo;
    }
    
    /**
     * Looks up each of the four alignment names and skips any that is absent, so it should be
     * called after those toggles have been added.
     */
    public void groupJustifyButtons(){
        ActionMenuBase button;
        
        button = (ActionMenuBase)this.actionButtons.get(LEFT_JUSTIFY);
        if(button != null)
            justifyGroup.add(button);
        
        button = (ActionMenuBase)this.actionButtons.get(RIGHT_JUSTIFY);
        if(button != null)
            justifyGroup.add(button);
        
        button = (ActionMenuBase)this.actionButtons.get(CENTER_JUSTIFY);
        if(button != null)
            justifyGroup.add(button);
        
        button = (ActionMenuBase)this.actionButtons.get(BOTH_JUSTIFY);
        if(button != null)
            justifyGroup.add(button);
    }
    

    /**
     * Calls setSelected only when the state actually differs. An unknown name is logged instead.
     */
    protected void setToggleSelected(String name, boolean value){
        ActionMenuBase toggleButton = (ActionMenuBase)actionButtons.get(name);
        if(toggleButton != null && value != toggleButton.isSelected() )
            toggleButton.setSelected(value);
        else if (toggleButton == null)
            EditorLogger.getLogger().error("Couln't find the ToggleButtonEx for Action: " + name);
    }
    

    /**
     * Matches case-insensitively against the font combo's items, which must be Strings, and
     * selects the first match. For example, "arial" selects an item "Arial" and returns true. It
     * returns false when there is no font combo or no item matches.
     */
    protected boolean selectComboItem(String itemName) {
        // Normalize the string to compare
        String name = itemName.toLowerCase();
        
        if(fontCombo != null) {
            for(int i = 0; i < fontCombo.getItemCount(); i++) {
                if(name.equals(((String)fontCombo.getItemAt(i)).toLowerCase())){
                    fontCombo.setSelectedIndex(i);
                    return true;
                }
            }
            return false;
        }
        return false;
    }
    

    /** 
     * Returns the index of the style combo item whose style has the given style's name, or -1.
     */
    public int indexOfStyle(Style style) {
        StyleItem item;
        // Items must be StyleItems. A null style never matches, so the loop runs out and -1 is
        // returned.
        int items = styleCombo.getItemCount();
        for(int i = 0; i < items; i++) {
            item = (StyleItem)styleCombo.getItemAt(i);
            if(style != null && ((Style)item.getStyle()).getName().equals(style.getName()) ) {
                return i;
            }
        }
        return -1;
    }
    
    
    /**
     * Calls the EditorLabel set-up first, then installs the layout, creates the two action tables
     * and listeners, and adds the mouse listener.
     */
    @Override
    protected void initComponent() {
        super.initComponent();
        
        // getPreferredSize asks this ToolBarLayout for computeSize, so replacing the layout falls
        // back to the inherited preferred size.
        setLayout(new ToolBarLayout(SwingConstants.HORIZONTAL, 1, 1));
        setAlignmentX(Component.LEFT_ALIGNMENT);
        setAlignmentY(Component.TOP_ALIGNMENT); 
        
        this.dialog = new ProxyDialog();
        this.actionComponents = new Hashtable(20); // Save created components
        this.actionIndexes = new Hashtable(20); // Save index(s) for changes
        this.styleComboListener = new SizeComboListener(this.editor);
        this.comboListener = new StyleComboListener(this);
        
        this.addMouseListener(new ToolBarMouseListener(this));
    }
    

    /*Virtual*/
    public JComboBox getFontCombo() {
        return this.fontCombo;
    }
    

    /*Virtual*/
    public JComboBox getSizeCombo() {
        return this.sizeCombo;
    }
    

    /*Virtual*/
    public JComboBox getStyleCombo() {
        return this.styleCombo;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean b) {
        active = b;
    }

    /*Virtual*/
    @Override
    public JButton add(Action a) {
        // Appends at the end through addActionAt, so the action gets the same controller
        // registration and bookkeeping.
        return addActionAt(a, getComponentCount());
    }
    
    /**
     * Combos get COMBO_FONT, and all except ComboBoxEx are capped at their preferred width, so a
     * combo preferring 200 pixels never stretches wider. TrackingButtons and other buttons get
     * fixed 48x32 and 32x32 sizes. Any other JComponent is capped at its preferred size. Non-Swing
     * components pass through unchanged.
     */
    protected Component prepareComponent(Component component)
    {
        if(component instanceof JComboBox || component instanceof AbstractButton){
            JComponent jcomponent = (JComponent)component;
            if(jcomponent instanceof JComboBox){
                jcomponent.setFont(COMBO_FONT);
                if(!(jcomponent instanceof ComboBoxEx))
                {
                    jcomponent.setMaximumSize(jcomponent.getPreferredSize());
                }
            } else
            if(jcomponent instanceof TrackingButton) {
                Dimension size = new Dimension(FONT_BUTTON_WIDTH, BUTTON_HEIGHT);
                jcomponent.setPreferredSize(size);
                jcomponent.setMinimumSize(size);
                jcomponent.setMaximumSize(size);
            } else
            if(jcomponent instanceof AbstractButton) {
                Dimension size = new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
                jcomponent.setPreferredSize(size);
                jcomponent.setMinimumSize(size);
                jcomponent.setMaximumSize(size);
            }
        } else
        if(component instanceof JComponent) {
            JComponent jcomponent = (JComponent)component;
            jcomponent.setMaximumSize(jcomponent.getPreferredSize());
        }
        return component;
    }
    

    /*Virtual*/
    public JButton addActionAt(Action action, int index) {
        // Registers the action with the controller before building the component. The index must
        // lie between 0 and the component count, or Container.add rejects it. restoreActionState
        // clamps it for that reason.
        controller.addAction(action, true);
        // Save index for item, it features that one cannot add more than one button
        // associated with same action to same toolbar
        actionIndexes.put(action, new Integer(index));
        JComponent component = null;

        // An ActionWithComponent builds its own component from the editor. Any other action gets a
        // button from createActionComponent bound to the action, so it fires the action.
        if(action instanceof ActionWithComponent) {
            // The action wants to be exposed using a non-button component
            component = ((ActionWithComponent)action).createComponent(this.editor);
        } else {
            // The action is exposed using a button
            JButton button = createActionComponent(action);
            button.setAction(action);
            component = button;
        }
        
        add(component, index);
        this.actionComponents.put(action, component);
        // Returns null when the action supplied a non-button component.
        return component instanceof JButton ? (JButton)component : null;
    }
    

    /*Virtual*/
    @Override
    protected JButton createActionComponent(Action action) {
        // The label comes from SHORT_DESCRIPTION, the icon from SMALL_ICON, and the tooltip from
        // LONG_DESCRIPTION. A null action yields an enabled button with no text or icon. The
        // hideActionText client property keeps Swing from showing the action's text when an icon
        // exists, and any text sits centered below the icon.
        String actionName = action != null ? (String)action.getValue(Action.SHORT_DESCRIPTION) : null;
        Icon icon = action != null ? (Icon)action.getValue(Action.SMALL_ICON) : null;
        boolean enabled = action != null ? action.isEnabled() : true;
        String toolTip = action != null ? (String)action.getValue(Action.LONG_DESCRIPTION) : null;
        
        JButton button = new ToolBarButton(this, actionName, icon);
        if(icon != null)
            button.putClientProperty("hideActionText", Boolean.TRUE);
        button.setHorizontalTextPosition(SwingConstants.CENTER);
        button.setVerticalTextPosition(SwingConstants.BOTTOM);
        button.setEnabled(enabled);
        button.setToolTipText(toolTip);

        return button;
    }
    

    /**
     * JToolBar's listener for a button's action, opened to the package so that ToolBarButton can
     * ask for it.
     */
    @Override
    protected java.beans.PropertyChangeListener createActionChangeListener(JButton b) {
        return super.createActionChangeListener(b);
    }

    /*Virtual*/
    public void removeAction(Action a) {
        // Does nothing for an action that was not added through addActionAt. After removal, every
        // stored index above the removed component's actual position drops by one. For example,
        // with actions at slots 0, 1 and 2, removing slot 1 turns the stored 2 into 1.
        JComponent component = (JComponent)actionComponents.get(a);
        if(component != null) {
            int position = getComponentIndex(component);
            super.remove(component);
            
            actionComponents.remove(a);
            actionIndexes.remove(a);
            // Move others
            Action action = null;
            for(Enumeration enum1 = actionIndexes.keys(); enum1.hasMoreElements();) {
                action = (Action)enum1.nextElement();
                Integer index = (Integer)actionIndexes.get(action);
                if(index.intValue() > position) {
                    actionIndexes.remove(action);
                    actionIndexes.put(action, new Integer(index.intValue() - 1));
                }
            }
        }
    }
    

    /**
     * Compares by identity and returns -1 when the component is not on the bar.
     */
    @Override
    public int getComponentIndex(Component component) {
        int items = this.getComponentCount();
        Component[] components = this.getComponents();
        for(int i = 0; i < items; i++) {
            if(components[i] == component) {
                return i;
            }
        }
        return -1;
    }
    

    /*Virtual*/
    public void saveActionState(PropertyHolder map) {
        // Writes one property per non-volatile action, holding its name and index. An action is
        // treated as volatile when its "key_volatile" value is non-null. Volatile indexes are
        // instead collected into a SortedVector ordered through ItemVolatileListener. The second
        // loop goes over every property in the holder, including any that were already there. Each
        // property's value must parse as an integer, and it is lowered by the count findIndex
        // returns when that count is positive.
        ItemVolatileListener vlistener = new ItemVolatileListener(this);
        SortedVector volatiles = new SortedVector(vlistener);
        
        TextProperty entry = null;
        Action action = null;
        Integer id = null;
        // Enumerate and save all config
        for(Enumeration enum1 = actionIndexes.keys(); enum1.hasMoreElements();) {
            action = (Action)enum1.nextElement();
            // Don't save volatile item for now, we will do that later
            if(action.getValue("key_volatile") != null) {
                volatiles.add(actionIndexes.get(action));
                continue;
            }
            
            map.addProperty(createActionState(action, map));
        }
        
        // Process volatiles
        Property state = null;
        for(Enumeration enum1 = map.elements(); enum1.hasMoreElements();) {
            state = (Property)enum1.nextElement();
            id = new Integer(state.getValue());
            
            int count = volatiles.findIndex(id);
            if(count > 0) {
                state.setValue(((new Integer(id.intValue() - count)).toString()));
            }
        }
    }
    

    /*Virtual*/
    protected Property createActionState(Action action, PropertyHolder map) {
        // The action must be present in actionIndexes. The stored slot is written as a decimal
        // string, with an empty auxiliary value.
        return new TextProperty(map, // Owner
                action.getValue(Action.NAME).toString(), // Name
                ((new Integer(((Integer)actionIndexes.get(action)).intValue())).toString()), // Position
                ""); // Aux
    }
    

    /**
     * The first pass finds the largest saved position so the array can hold one slot per position.
     * For example, positions 0, 2 and 5 give six slots, with 1, 3 and 4 left null. Names missing
     * from the editor pane's action map also leave null slots, and when two entries share a
     * position the later one wins. Null slots are skipped when adding, and each insert index is
     * capped at the current component count so gaps never exceed it. An empty holder yields a
     * single null slot and adds nothing. A negative or non-numeric position throws.
     */
    public void restoreActionState(PropertyHolder stateMap) {
        Enumeration enum1 = stateMap.elements();
        int maxIndex = 0, tmp = 0;
        
        while(enum1.hasMoreElements()) {
            tmp = Integer.parseInt(((Property)enum1.nextElement()).getValue());
            if(tmp > maxIndex) {
                maxIndex = tmp;
            }
        }
        
        ActionMap actionMap = editor.getEditorPane().getActionMap();
        Action[] actions = new Action[maxIndex + 1];
        
        Property state = null;
        Action action = null;
        
        for(enum1 = stateMap.elements(); enum1.hasMoreElements();) {
            state = (Property)enum1.nextElement();
            actions[Integer.parseInt(state.getValue())] = actionMap.get(state.getName());
        }
        
        for(int i = 0, k = 0; i < actions.length; i++, k++) {
            action = actions[i];
            if(action != null) {
                addActionAt(action, Math.min(k, getComponentCount()));
            }
        }
    }
    

    /**
     * Delegates reordering to the controller, passing this toolbar.
     */
    public void moveToolBarItem(int a, int b) {
        controller.moveItem(this, a, b);
    }
    
    /**
     * Ignores the inherited maximum and reports Short.MAX_VALUE in both directions, so enclosing
     * layouts may stretch the bar.
     */
    @Override
    public Dimension getMaximumSize() {
        super.getMaximumSize();
        return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
    }

    /**
     * Minimum equals preferred, so layouts never squeeze the bar below the size its items need.
     */
    @Override
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    /**
     * Uses ToolBarLayout.computeSize when that layout is installed, and otherwise the inherited
     * preferred size.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension result = super.getPreferredSize();
        LayoutManager manager = getLayout();
        if(manager instanceof ToolBarLayout) {
            result = ((ToolBarLayout)manager).computeSize(this, null);
        }
        return result;
    }
    
    /**
     * Set by the matching addXxx methods and null until then.
     */
    protected JComboBox fontCombo = null;
    protected JComboBox sizeCombo = null;
    protected JComboBox styleCombo = null;
    
    /**
     * Keyed by each action's NAME value. Instance initializers run before the constructor body, so
     * this table exists by the time initComponent and the add methods run.
     */
    protected Hashtable actionButtons = new Hashtable(10);
    protected ActionMenuBase toggleButtons = null;
    protected ArrayList menuActions = null;
    protected ArrayList toolBarItems = null;
    
    protected boolean enabledFlag = true;

}
