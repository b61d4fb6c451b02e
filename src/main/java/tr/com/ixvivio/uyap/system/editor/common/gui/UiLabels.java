/*
 * Fixed English label strings shared by editor dialogs, covering page, orientation, colour and
 * editing labels, kept as public constants with no state or methods.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Ui Labels.
 */

public class UiLabels {

    public static final String NAME = "Name";
    public static final String PORTRAIT = "Portrait";
    public static final String LANDSCAPE = "Landscape";
    public static final String GENERAL = "General";
    /**
     * The four side labels end with a space, so text appended to them is already separated.
     */
    public static final String LEFT = "Left ";
    public static final String RIGHT = "Right ";
    public static final String BOTTOM = "Bottom ";
    public static final String TOP = "Top ";

    public static final String CENTER = "Center";
    public static final String SIZE = "Size";
    public static final String SOURCE = "Source";
    public static final String MEDIA = "Media";
    public static final String ORIENTATION = "Orientation";

    public static final String PAGE = "Page";
    /**
     * ADD, REMOVE and EDIT start with a space, unlike DELETE; comparisons must use the exact
     * value.
     */
    public static final String ADD = " Add";
    public static final String REMOVE = " Remove";
    public static final String DELETE = "Delete";
    public static final String EDIT = " Edit";
    public static final String ADVANCED = "Advanced";
    public static final String SEPARATOR = "Seperator";
    public static final String PROPERTIES = "Properties";
    public static final String COLOR = "Color";

    public static final String OPTIONS = "Options";
    public static final String CHARACTER = "Character";
    /**
     * CM is the lowercase unit suffix for centimetre values.
     */
    public static final String CM = "cm";
    public static final String NONE = "None";
    public static final String FOREGROUND = "Foreground";
    public static final String BACKGROUND = "Background";
    public static final String APPLY = "Apply";
    public static final String DEFAULT = "Default";
    public static final String ANNOTATION = "Annotation";

}
