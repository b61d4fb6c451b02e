package tr.com.ixvivio.uyap.system.swing.wp.components;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.com.ixvivio.uyap.system.swing.wp.view.MouseAwareView;

/**
 * font size, color, align, style gibi text ozniteliklerini tanimlayan mekanizmayi tanimlayan interface
 */

public interface TextAttributeSink {

    public static final int modeDefault = 0;
    public static final int modeOne = 1;

    /**
     * Plain sequential values, not bit flags: styleOne | styleTwo equals styleThree, so these
     * cannot be combined.
     */
    public static final int styleZero = 0;
    public static final int styleOne = 1;
    public static final int styleTwo = 2;
    public static final int styleThree = 3;
    public static final int styleFour = 4;

    /**
     * w2b degerleri, metindeki bir ozniteligin(alignment, style vs) degerini saklamak icin kullanilacak degerler
     */

    public static final int sizeDefault = Flags32.bit(10);
    /**
     * sizeDefault uses bit index 10, outside the indices 1 to 6 used by sizeOne to sizeSix.
     */
    public static final int sizeOne = Flags32.bit(1);
    public static final int sizeTwo = Flags32.bit(2);
    public static final int sizeThree = Flags32.bit(3);
    public static final int sizeFour = Flags32.bit(4);
    public static final int sizeFive = Flags32.bit(5);
    public static final int sizeSix = Flags32.bit(6);

    /**
     * sets the size for the specified area.
     *
     * @param startPos          size of stylize start pos.
     * @param endPos            size of stylize end position.
     */
    public void setFontSize(int startPos, int endPos);

    /**
     * Takes a start position only; no end of the range is passed.
     */
    public void setColor(int startPos, Color color);

    public void setAlignment(int align); 
    public void applyStyle(MouseAwareView targetView
                           , int styleId);
    public void removeStyle(MouseAwareView targetView
                            , int styleId);
    public void clearStyle(MouseAwareView targetView);

}
