/*
 * Builds a java.awt.print Paper sized in points for each given MediaSizeName and keeps it at the
 * same index as its name, so every getter looks both up by one shared ordinal.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.print.Paper;

import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

public class PaperSizeTable {
    
    private Paper[] papers;
    private MediaSizeName[] mediaNames;
    private int micronsPerInch = 25400;
    
    public PaperSizeTable(MediaSizeName[] names) {
        this.mediaNames = names;
        papers = new Paper[names.length];
        for (int i = 0; i < names.length; i++) {
            papers[i] = new Paper();
            MediaSizeName name = this.mediaNames[i];
            MediaSize size = MediaSize.getMediaSizeForName(name);
            // getX and getY in units of 25400 micrometres give inches, and multiplying by 72 gives
            // points: A4's 210 mm width is about 8.27 in, or about 595.3 pt.
            papers[i].setSize(size.getX(micronsPerInch)* 72, size.getY(micronsPerInch) *72); 
        }
    }   
    public String getName(int ord) {
        return this.mediaNames[ord].toString();
    }
    public Paper getPaper(int ord) {
        // A clone is returned so callers cannot resize the stored Paper.
        return (Paper)papers[ord].clone();
    }
    public MediaSizeName getMediaName(int ord) {
        return (MediaSizeName)mediaNames[ord].clone();
    }
    public int size() {
        return papers.length;
    }
    public Dimension getDimension(int ord) {
        // The casts truncate, so 595.3 pt becomes 595.
        return new Dimension((int)papers[ord].getWidth(), (int)papers[ord].getHeight());
    }
}
