package tr.com.ixvivio.uyap.system.editor.common;

/**
 * Liste veri tiplerinde global olarak kullanilan sabitler bulunmaktadir.
 *
 */
public class ListConstants
{
    /**Listede baslangic adimi*/
    public static final String LIST_STAGE_START = "LIST_STAGE_START";
    /**Listede orta adim*/
    public static final String LIST_STAGE_INNER  = "LIST_STAGE_INNER";
    /**Listede bitis adimi*/
    public static final String LIST_STAGE_END   = "LIST_STAGE_END";

    /** Madde isareti degerleri..*/
    /** Madde isareti....*/

    public static final String BULLET_TYPE_ELLIPSE = "BULLET_TYPE_ELLIPSE";

    /** Madde isareti....*/

    public static final String BULLET_TYPE_RECTANGLE = "BULLET_TYPE_RECTANGLE";

    /** Madde isareti....*/
    public static final String BULLET_TYPE_RECTANGLE_D = "BULLET_TYPE_RECTANGLE_D";

    /** Madde isareti....*/
    public static final String BULLET_TYPE_ARROW = "BULLET_TYPE_ARROW";
    /** Madde isareti....*/

    public static final String BULLET_TYPE_DIAMOND = "BULLET_TYPE_DIAMOND";

    /** Madde isareti....*/
    public static final String BULLET_TYPE_TRIANGLE = "BULLET_TYPE_TRIANGLE";

    /** Numara turu...*/
    public static final String NUMBER_TYPE_NUMBER_DOT = "NUMBER_TYPE_NUMBER_DOT";

    /** Numara turu...*/

    public static final String NUMBER_TYPE_CHAR_SMALL_DOT = "NUMBER_TYPE_CHAR_SMALL_DOT";


    /** Numara turu...*/

    public static final String NUMBER_TYPE_ROMAN_SMALL_DOT = "NUMBER_TYPE_ROMAN_SMALL_DOT";

    /** Numara turu...*/
    public static final String NUMBER_TYPE_ROMAN_BIG_DOT = "NUMBER_TYPE_ROMAN_BIG_DOT";

    /** Numara turu...*/
    public static final String NUMBER_TYPE_CHAR_BIG_DOT = "NUMBER_TYPE_CHAR_BIG_DOT";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_NUMBER_TRE = "NUMBER_TYPE_NUMBER_TRE";

    /** Numara turu...*/
    public static final String NUMBER_TYPE_CHAR_SMALL_TRE = "NUMBER_TYPE_CHAR_SMALL_TRE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_ROMAN_SMALL_TRE = "NUMBER_TYPE_ROMAN_SMALL_TRE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_ROMAN_BIG_TRE = "NUMBER_TYPE_ROMAN_BIG_TRE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_CHAR_BIG_TRE = "NUMBER_TYPE_CHAR_BIG_TRE";



    /** Numara turu...*/
    public static final String  NUMBER_TYPE_ROMAN_SMALL_PARANTHESE  =   "NUMBER_TYPE_ROMAN_SMALL_PARANTHESE";



    /** Numara turu...*/
    public static final String  NUMBER_TYPE_CHAR_SMALL_PARANTHESE = "NUMBER_TYPE_CHAR_SMALL_PARANTHESE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_NUMBER_PARANTHESE = "NUMBER_TYPE_NUMBER_PARANTHESE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_ROMAN_BIG_PARANTHESE = "NUMBER_TYPE_ROMAN_BIG_PARANTHESE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_CHAR_BIG_PARANTHESE   =   "NUMBER_TYPE_CHAR_BIG_PARANTHESE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_NUMBER_D_PARANTHESE = "NUMBER_TYPE_NUMBER_D_PARANTHESE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE    =   "NUMBER_TYPE_ROMAN_SMALL_D_PARANTHESE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE =  "NUMBER_TYPE_CHAR_SMALL_D_PARANTHESE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE =   "NUMBER_TYPE_ROMAN_BIG_D_PARANTHESE";


    /** Numara turu...*/
    public static final String NUMBER_TYPE_CHAR_BIG_D_PARANTHESE =  "NUMBER_TYPE_CHAR_BIG_D_PARANTHESE";

    /** Numara turu...*/
    public static final String NUMBER_TYPE_NUMBER_DOT_2 = "NUMBER_TYPE_NUMBER_DOT_2";

    /** Numara turu...*/
    public static final String NUMBER_TYPE_NUMBER_DOT_3 =  "NUMBER_TYPE_NUMBER_DOT_3";

    /** Numara turu...*/
    public static final String NUMBER_TYPE_NUMBER_PARANTHESE_2 =  "NUMBER_TYPE_NUMBER_PARANTHESE_2";

    /** Numara turu...*/
    public static final String NUMBER_TYPE_CHAR_BIG_2 =   "NUMBER_TYPE_CHAR_BIG_2";


    /** Madde isareti....*/
    public static final String BULLET_TYPE_DIAMOND_2 = "BULLET_TYPE_DIAMOND_2";

    /** Varsayilan liste paddingi...*/
    public static final short LIST_LEVEL_WIDTH = 25;
    /**
     * Each list and bullet type above is identified by its string value, which matches the field
     * name, so values must stay unique. The _2 width holds the same number as the base constant
     * but is a separate literal; editing one leaves the other unchanged.
     */
    public static final short LIST_LEVEL_WIDTH_2 = 25;


    /**
     * These shorts are compile-time constants inlined into callers, so any change needs those
     * callers recompiled.
     */
    public static final short LIST_ITEM_WIDTH = 15;
    public static final short LIST_ITEM_WIDTH_2 = 15;

    public static final short LIST_DEFAULT_LEVEL = 6;

}
