/*
 * Fixed English label strings for the tab stop dialog, exposed as public constants with no state
 * or methods.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Tab stop labels
 */

public class TabStopLabels {

    public static final String TAB_STOP = "Tab Stop";
    public static final String DEFAULT_TAB_STOP = "Default Tab Stop";
    /**
     * Of all these labels, only REMOVAL_TABS ends with a colon and a space for a value to follow.
     */
    public static final String REMOVAL_TABS = "Removal Tabs : ";
    public static final String ALL = "All";
    public static final String ALIGNMENT = "Alignment";
    public static final String LEADER = "Leader";
    public static final String SETUP = "Setup";
    public static final String CLEAR = "Clear";
    public static final String CLEAR_ALL = "Clear All";
    public static final String FROM_LEFT = "From Left";
    public static final String FROM_RIGHT = "From Right";
    public static final String FROM_CENTER = "From Center";

}
