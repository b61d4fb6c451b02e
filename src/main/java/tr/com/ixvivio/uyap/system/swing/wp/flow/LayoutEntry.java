/*
 * Holds a cached TextLayout with the start and end of the text range it covers and an extra width.
 * The three-argument constructor leaves that width at 0.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.font.TextLayout;

public  class LayoutEntry {

    TextLayout layout = null;
    int start = -1;
    int end = -1;
    float extraWidth = 0f;

    LayoutEntry( TextLayout layout, int start, int end) {
        this.layout = layout;
        this.start = start;
        this.end = end;
    }
    LayoutEntry( TextLayout layout, int start, int end, float extraWidth) {
        this.layout = layout;
        this.start = start;
        this.end = end;
        this.extraWidth = extraWidth;
    }
}
