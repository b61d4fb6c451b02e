/*
 * Read-only view of text style state: attribute sets for paragraph, character, caret and input,
 * plus a Flags64 word whose three named bits are defined below.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;

public interface TextStyleConstants {
    /**
     * The bit indexes are 2, 3 and 1, so STYLE_FLAG_C holds the lowest of the three.
     */
    static final long STYLE_FLAG_A = Flags64.bit(2);
    static final long STYLE_FLAG_B = Flags64.bit(3);
    static final long STYLE_FLAG_C = Flags64.bit(1);

    public AttributeSet getParagraphAttributes();

    public AttributeSet getCharacterAttributes();

    public AttributeSet getCaretAttributes();

    public AttributeSet getInputAttributes();
    
    public Flags64 getStyleFlags();
}
