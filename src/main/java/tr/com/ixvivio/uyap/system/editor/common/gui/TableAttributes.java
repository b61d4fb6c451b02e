/*
 * Static helpers that read and write table settings in Swing attribute sets under plain string
 * keys. The settings are the column count, encoded column spans, table name, border class name,
 * type, style, data and the fill-major-space percentage. The name, spans and border getters return
 * null when the key is absent. getColumnCount returns 0 in that case, and getFillMajorSpace
 * returns -1.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.TableBorderConstants;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class TableAttributes extends DocumentAttributes implements TableBorderConstants
{
    /**
     * Key to use for cellSpan attribute. 
     */
    public static final Object  CELL_SPAN_KEY;
    /**
     * Key to use for columnCount attribute. 
     */
    public static final Object  COLUMN_COUNT_KEY;
    
    /**
     * Key to use for columnSpans attribute. 
     */
    public static final Object COLUMN_SPANS_KEY;
    
    /**
     * Key to use for tableName attribute. 
     */
    public static final Object TABLE_NAME_KEY;
    
    /**
     * Key to use for border attribute. 
     */
    public static final Object BORDER_KEY;
    /** Keys of a table's type, style name and data, under the names the document stores. */
    public static final Object TABLE_TYPE_KEY = "tableType";
    public static final Object TABLE_STYLE_KEY = "tableStyle";
    public static final Object TABLE_DATA_KEY = "tableData";
	/**
	 * Key to use for fillMajorSpace attribute. 
	 */
	public static final String FILL_MAJOR_SPACE_KEY = "fillMajorSpace";
	
    public static final double DEFAULT_PERCENT = 100D;	
	
    static {
        CELL_SPAN_KEY = "cellSpan";
        COLUMN_COUNT_KEY = "columnCount";
        COLUMN_SPANS_KEY = "columnSpans";
        TABLE_NAME_KEY = "tableName";
        BORDER_KEY = "border";
    }
	
	/**
	 * The count is stored as an Integer. A missing key yields 0, so callers cannot tell an absent
	 * count from a count of zero.
	 */
	public static short getColumnCount( AttributeSet attrSet ) {
	    Integer aInteger = (Integer )attrSet.getAttribute( COLUMN_COUNT_KEY );
	    if( aInteger == null )
	        return 0;
        return aInteger.shortValue();
	}
		
	public static void setColumnCount( MutableAttributeSet attrSet, short columnCount ) {
	    // Widens the short to an Integer, which getColumnCount narrows back, so any short value
	    // comes back unchanged.
	    attrSet.addAttribute( COLUMN_COUNT_KEY, new Integer( columnCount ) );
	}	

	public static String getColumnSpans( AttributeSet attrSet ) {
	    return (String )attrSet.getAttribute( COLUMN_SPANS_KEY );
	}	
	
	public static void setColumnSpans( MutableAttributeSet attrSet, String columnSpans ) {
	    attrSet.addAttribute( COLUMN_SPANS_KEY, columnSpans );
	}
	
	public static String getTableName( AttributeSet attrSet ) {
	    return (String )attrSet.getAttribute( TABLE_NAME_KEY );
	}	
	
	public static void setTableName( MutableAttributeSet attrSet, String tableName ) {
	    attrSet.addAttribute( TABLE_NAME_KEY, tableName );
	}
		
	public static void setTableType( MutableAttributeSet attrSet, short tableType ) {
	    attrSet.addAttribute( TABLE_TYPE_KEY, Integer.valueOf( tableType ) );
	}

	public static void setTableStyle( MutableAttributeSet attrSet, String tableStyle ) {
	    attrSet.addAttribute( TABLE_STYLE_KEY, tableStyle );
	}

	public static void setTableData( MutableAttributeSet attrSet, String tableData ) {
	    attrSet.addAttribute( TABLE_DATA_KEY, tableData );
	}

    public static String getBorder( AttributeSet attrSet ) {
        return (String)attrSet.getAttribute( BORDER_KEY );
    }
    
    public static void setBorder( MutableAttributeSet attrSet, String className ) {
        attrSet.addAttribute( BORDER_KEY, className );
    }        
    
    /**
     * isDefined looks only at this set and not at its resolve parent. A value that is not present
     * returns -1. The stored object must be a Float, which is the type setFillMajorSpace writes.
     */
    public static float getFillMajorSpace(AttributeSet table) {
		if( table.isDefined( FILL_MAJOR_SPACE_KEY ) )
			return ((Float) table.getAttribute( FILL_MAJOR_SPACE_KEY )).floatValue();
		else
			return -1f;
    }

    /**
     * Any negative value removes the key instead of being stored. For example, passing -1 from
     * getFillMajorSpace back in leaves the key absent. Values of 0 and above are stored as a
     * Float.
     */
    public static void setFillMajorSpace(MutableAttributeSet table, float spaceBetweenMajorSectionsAsPercentage) {
		if( spaceBetweenMajorSectionsAsPercentage < 0f )
			table.removeAttribute( FILL_MAJOR_SPACE_KEY );
		else
			table.addAttribute( FILL_MAJOR_SPACE_KEY, new Float(spaceBetweenMajorSectionsAsPercentage) );
    }
	
}
