package tr.com.ixvivio.uyap.system.swing.wp.model;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/**
 * The keys for paragraph (block) specific attributes.
 *
 */
public interface ParagraphAttributeConstants extends BorderConstants {

    /** paragraph property: left indent */
    public static final int LEFT_INDENT = BitSet32.maskOf(1);
    /** paragraph property: right indent */
    public static final int RIGHT_INDENT = BitSet32.maskOf(2);
    /** paragraph property: first line indentation */
    public static final int FIRST_LINE_INDENT = BitSet32.maskOf(3);
    /** paragraph property: spacing before paragraph */
    public static final int SPACE_BEFORE = BitSet32.maskOf(6);
    /** paragraph property: spacing after paragraph */
    public static final int SPACE_AFTER = BitSet32.maskOf(7);
    /** paragraph property: line spacing */
    public static final int LINE_SPACING = BitSet32.maskOf(8);

    /** paragraph property: tab stops */
    public static final int TAB_STOPS = BitSet32.maskOf(11);
    /** paragraph property: alignment */
    public static final int ALIGNMENT = BitSet32.maskOf(12);

}
