/*
 * Read-only view of numbering settings: four numbering values and a locale, plus shared numbering
 * constants. DefaultTextFormat is a mutable implementation.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

public interface TextFormat {

    public static final int NUMBERING_STYLE_DECIMAL = 2;

    public static final int NUMBERING_STYLE_ROMAN = 3; 
    
    public static final int NUMBERING_STYLE_ALPHA = 2; 

    public static final int NUMBERING_STYLE_BULLET = 3; 
    
    public static final int LEVEL_LIMIT = 5;
        
    public static final int DEFAULT_ALIGNMENT = 7;

    public static final int START_VALUE = 1;

    public int getNumberingFirst();

    public int getNumberingSecond();

    public int getNumberingThird();
    
    public int getNumberingFourth();

    public Locale getLocale();
        
}
