/*
 * Mutable TextFormat holding four numbering values, changed only through the setters. They start
 * at the interface defaults: START_VALUE for the first, second and fourth, and
 * NUMBERING_STYLE_ALPHA for the third.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.Locale;

public class DefaultTextFormat implements TextFormat {

    protected int numberingFirst=START_VALUE;
    protected int numberingSecond=START_VALUE;
    protected int numberingThird=NUMBERING_STYLE_ALPHA;
    protected int numberingFourth=START_VALUE;

    @Override
    public int getNumberingFirst() {
        return numberingFirst;
    }

    public void setNumberingFirst(int numberingFirst)
    {
        this.numberingFirst=numberingFirst;
    }

    @Override
    public int getNumberingSecond() {
        return numberingSecond;
    }

    public void setNumberingSecond(int numberingSecond)
    {
        this.numberingSecond=numberingSecond;
    }

    @Override
    public int getNumberingThird() {
        return numberingThird;
    }

    public void setNumberingThird(int numberingThird)
    {
        this.numberingThird=numberingThird;
    }
    
    @Override
    public int getNumberingFourth() {
        return numberingFourth;
    }
    
    @Override
    public Locale getLocale() {
        // No locale is supplied, so callers must handle a null result.
        return null;
    }    
    
    public void setNumberingFourth(int numberingFourth)
    {
        this.numberingFourth=numberingFourth;
    }
        
}
