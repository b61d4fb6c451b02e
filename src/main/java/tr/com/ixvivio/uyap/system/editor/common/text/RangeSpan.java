package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

/**
 * Contract defining a protected Range.
 */

public interface RangeSpan
{
    /**
     * @return the element that is the start of this Range.
     */
    public Element getStart();

    /**
     * @return the element that is the end of this Range.
     */
    public Element getEnd();

    /**
     * @return the attributes used on the starting element of this Range.
     */
    public AttributeSet getStartAttributes();

    /**
     * @return the attributes used on the ending element of this Range.
     */
    public AttributeSet getEndAttributes();

    /**
     * Applies the range.
     */
    public void applyRange();

    /**
     * Clears the range.
     */
    public void clearRange();
}
