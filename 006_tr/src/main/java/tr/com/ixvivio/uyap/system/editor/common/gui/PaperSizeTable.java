/*
 * Builds, from an array of media size names, a parallel array of Paper objects sized in points,
 * and serves entries by index. The constructor does all conversion once. Afterwards getSizeName,
 * getPaper, getMediaSizeName and getDimension index both arrays at the same position, so an index
 * must lie in 0..getCount()-1.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.print.Paper;

import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

public class PaperSizeTable{
	private Paper[] papers;
	private MediaSizeName[] mediaSizeNames;
	/**
	 * Units argument for MediaSize.getX/getY: passing 25400 micrometres gives the size in inches,
	 * which the constructor multiplies by 72 to get points.
	 */
	private int micrometersPerInch = 25400;

	public PaperSizeTable(MediaSizeName[] mediaSizeNames){
		this.mediaSizeNames = mediaSizeNames;

		papers = new Paper[mediaSizeNames.length];
		for (int i = 0; i < mediaSizeNames.length; i ++){
			papers[i] = new Paper();
			MediaSize size = MediaSize.getMediaSizeForName(this.mediaSizeNames[i]);
			// Example: A4 is 210 mm wide, 210 / 25.4 ≈ 8.27 in, times 72 ≈ 595.3 points.
			papers[i].setSize(72*size.getX(micrometersPerInch), 72*size.getY(micrometersPerInch));
		}
	}

	public String getSizeName(int i){
		return mediaSizeNames[i].toString();
	}

	public Paper getPaper(int i){
		// Returns a copy, so a caller that changes the size or the imageable area does not alter
		// the table's entry.
		return (Paper)papers[i].clone();
	}

	public MediaSizeName getMediaSizeName(int i){
		return (MediaSizeName)mediaSizeNames[i].clone();
	}
	
	public int getCount(){
		return papers.length;
	}

	public Dimension getDimension(int index){
		// The casts truncate the point sizes, so an A4 width of about 595.3 becomes 595.
		return new Dimension((int)papers[index].getWidth(), (int)papers[index].getHeight());
	}

}
