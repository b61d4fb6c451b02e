/*
 * Shares colours and strokes for drawing the editor, extending PageColors, and holds the
 * user-changeable template colours with their storage keys. Each template colour field starts as a
 * reference to one of the base colours above it. On first initialisation a static block fetches
 * the "templateColors" group from Profiler, passes it to Profiler.applyProperties, then attaches a
 * TemplateColorListener, which on a change calls Profiler.applyColorSetting and repaints open
 * editors.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;

public class EditorColors extends PageColors
{
    /**
     * Most fields here are public and non-final, so any class may assign a new Color and every
     * later reader gets it; three-argument colours are opaque, and four-argument ones carry an
     * alpha from 0 to 255.
     */
    public static Color RED_COLOR = new Color( 255, 0, 0 );
    public static Color GREEN_COLOR = new Color( 0, 255, 0 );

    /**
     * Alpha 15 of 255 is about 6% opacity, so this tint barely shows over what is drawn beneath
     * it.
     */
    public static Color HIGHLIGHT_GREEN = new Color( 0, 128, 0, 15 );
    public static Color SELECTION_BLUE = new Color( 10, 0, 120, 20 );
    /**
     * BasicStroke() has width 1 with the same cap and join as BasicStroke(1f), so PLAIN_STROKE and
     * THIN_STROKE draw alike.
     */
    public static final Stroke PLAIN_STROKE  = new BasicStroke();
    public static final Stroke THICK_STROKE  = new BasicStroke( 2f );
    public static Color PALE_YELLOW  = new Color( 255, 255, 200, 100 );
    public static final Stroke THIN_STROKE = new BasicStroke( 1f );
    public static final Stroke MEDIUM_STROKE = new BasicStroke( 1.5f );

    public static final Color PURPLE_COLOR = new Color( 142, 107, 178 );

    public static Color STEEL_BLUE  = new Color( 107, 142, 178 );
    public static Color SAND_COLOR = new Color( 178, 142, 107 );
    public static Color CYAN_TRANSLUCENT      =   new Color( 0, 255, 255, 50 );
    public static Color ERROR_RED      =   new Color( 240, 25, 25, 175 );
    public static Color VIOLET_TRANSLUCENT      =   new Color( 128, 0, 128, 100 );
    public static Color DARK_RED_TRANSLUCENT  = new Color( 200, 0, 0, 150 );
    public static Color DARK_GREEN_TRANSLUCENT  = new Color( 0, 200, 0, 150 );
    public static Color DARK_BLUE_TRANSLUCENT = new Color( 0, 0, 200, 150 );
    public static Color GRAY_TRANSLUCENT = new Color( 128, 128, 128, 75 );
    public static Color LIGHT_GRAY_TRANSLUCENT = new Color( 220, 220, 220, 50 );

    public static Color LIME_TRANSLUCENT = new Color( 50, 255, 50, 30 );
    public static Color BLACK_COLOR  = Color.black;
    public static Color SILVER_TRANSLUCENT  = new Color( 150, 150, 150, 75 );
    public static Color BLUE_TRANSLUCENT  = new Color( 0, 94, 255, 100 );
    /**
     * RED_FAINT and RED_FAINT_ALT hold equal values but are separate objects, so reassigning one
     * leaves the other as it is.
     */
    public static Color RED_FAINT  = new Color( 204, 0, 0, 40 );
    public static Color RED_FAINT_ALT  = new Color( 204, 0, 0, 40 );
    public static Color LIGHT_RED = new Color( 255, 100, 100 );
    public static Color DARK_RED = new Color( 204, 0, 0 );
    public static Color DARK_GRAY_COLOR = Color.DARK_GRAY;
    public static Color OFF_WHITE = new Color( 246, 246, 246 );

    /**
     * Template and page colours the user can change; Profiler stores them under the keys below.
     */
    public static Color groupColor = GRAY_TRANSLUCENT;
    public static Color groupBackgroundColor = PALE_YELLOW;
    public static Color fieldColor = DARK_GREEN_TRANSLUCENT;
    public static Color parameterColor = DARK_RED_TRANSLUCENT;
    public static Color listColor = DARK_BLUE_TRANSLUCENT;
    public static Color paragraphBorderColor = GRAY_TRANSLUCENT;
    public static Color whitespaceColor = ERROR_RED;
    public static Color fieldBoundaryColor = BLUE_TRANSLUCENT;
    public static Color tableBorderColor = Color.GRAY;
    public static Color tableRowColor = Color.GRAY;
    public static Color tableCellColor = Color.GRAY;
    public static Color rowHeaderColor = CYAN_TRANSLUCENT;
    public static Color rowDataColor = LIME_TRANSLUCENT;
    public static Color pageSpaceColor = OFF_WHITE;
    /**
     * BORDER_COLOR comes from the PageColors hierarchy; its value is copied when EditorColors
     * initialises, so a later change to BORDER_COLOR does not reach pageFrameColor.
     */
    public static Color pageFrameColor = BORDER_COLOR;
    public static Color caretColor = BLACK_COLOR;
    public static Color groupRepeatColor = DARK_BLUE_TRANSLUCENT;

    /**
     * Fifteen keys for seventeen template colour fields: pageSpaceColor and pageFrameColor have no
     * key in this list.
     */
    public static final String GROUP_COLOR_KEY                = "GROUP_COLOR";
    public static final String GROUP_BG_COLOR_KEY             = "GROUP_BG_COLOR";
    public static final String FIELD_COLOR_KEY                = "FIELD_COLOR";
    public static final String PARAMETER_COLOR_KEY            = "PARAMETER_COLOR";
    public static final String LIST_COLOR_KEY                 = "LIST_COLOR";
    public static final String PARAGRAPH_BORDER_KEY           = "PARAGRAPH_BORDER";
    public static final String WHITESPACE_COLOR_KEY           = "WHITESPACE_COLOR";
    public static final String FIELD_BOUNDARY_COLOR_KEY       = "FIELD_BOUNDARY_COLOR";
    public static final String TABLE_BORDER_COLOR_KEY         = "TABLE_BORDER_COLOR";
    public static final String TABLE_ROW_COLOR_KEY            = "TABLE_ROW_COLOR";
    public static final String TABLE_CELL_COLOR_KEY           = "TABLE_CELL_COLOR";
    public static final String ROW_HEADER_COLOR_KEY           = "ROW_HEADER_COLOR";
    public static final String ROW_DATA_COLOR_KEY             = "ROW_DATA_COLOR";
    public static final String CARET_COLOR_KEY                = "CARET_COLOR";
    public static final String GROUP_REPEAT_COLOR_KEY         = "GROUP_REPEAT_COLOR";
    static
    {
        // Any exception from fetching or applying the group is caught and ignored, so class
        // initialisation goes on with whatever values the fields then hold.
        PropertyHolder templateColors = null;
        try
        {
            templateColors = Profiler.getInstance().getGroup( "templateColors" );
            Profiler.applyProperties( templateColors );
        }
        catch( Exception e )
        {
            ;//do nothing
        }

        // Fetched again, outside the try, so a failed first attempt gets a second call; an
        // exception thrown here is not caught and fails class initialisation with
        // ExceptionInInitializerError.
        templateColors = Profiler.getInstance().getGroup( "templateColors" );
        // With a null group no listener is attached, so TemplateColorListener never runs for these
        // colours.
        if( templateColors != null )
        {
            TemplateColorListener listener = new TemplateColorListener();
            templateColors.addChangeListener( listener );
        }

    }

}
