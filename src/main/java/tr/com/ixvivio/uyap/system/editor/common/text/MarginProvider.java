package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * Implemented by the entity exposing four default margin edges.
 *
 */

public interface MarginProvider
{
    /*
     * Retrieves the top edge of the margin.
     */
    public float getTopMargin();


    /**
     * Retrieves the left edge of the margin.
     */
    public float getLeftMargin();


    /**
     * Retrieves the bottom edge of the margin.
     */
    public float getBottomMargin();


    /**
     * Retrieves the right edge of the margin.
     */
    public float getRightMargin();

}
