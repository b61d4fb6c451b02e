/*
 * Holds a fixed table of ten print media names and maps between table indexes, index strings and
 * media names. closestSize builds a fresh table and picks the entry whose dimensions, in points,
 * best fit a given width and height.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

public class PaperSizes {

	/**
	 * Every lookup here uses this index order, so reordering the entries changes which media each
	 * index returns.
	 */
	private MediaSizeName[] sizes = new MediaSizeName[10];

	public static MediaSizeName defaultSize = MediaSizeName.ISO_A4;
	public static int defaultMargin = 2;
	public static int topMargin = 2;
	public static int bottomMargin = 2;
	public static int sideMargin = 2;

	public PaperSizes() {
		sizes[0] = MediaSizeName.MONARCH_ENVELOPE;
		sizes[1] = MediaSizeName.ISO_A4; // A4
		sizes[2] = MediaSizeName.ISO_A5; // A5
		sizes[3] = MediaSizeName.NA_LETTER;
		sizes[4] = MediaSizeName.JIS_B5;
		sizes[5] = MediaSizeName.NA_LEGAL; // LEGAL
		sizes[6] = MediaSizeName.EXECUTIVE;
		sizes[7] = MediaSizeName.ISO_C5;
		sizes[8] = MediaSizeName.NA_NUMBER_10_ENVELOPE;
		sizes[9] = MediaSizeName.ISO_DESIGNATED_LONG;
	}

	public MediaSizeName[] getSizes() {
		return sizes;
	}

	public MediaSizeName getSize(int index) {
		if (index >= sizes.length) {
			return null;
		}
		return sizes[index];
	}

	/**
	 * The string goes through Integer.parseInt, so text that is not an integer throws
	 * NumberFormatException.
	 */
	public MediaSizeName getSizeAt(String index) {
		if (Integer.parseInt(index) >= sizes.length) {
			return null;
		}
		return sizes[Integer.parseInt(index)];
	}

	public int indexOf(MediaSizeName name) {
		for (int i = 0; i < sizes.length; i++) {
			if (name.equals(sizes[i])) {
				return i;
			}
		}
		return -1;
	}

	public static int closestSize(double width, double height) {
		int k = 0;
		int w = 0;
		int min = 0;
		double d = 10000000;
		double wd = 10000000;
		double hd = 10000000;
		MediaSizeName[] sa = (new PaperSizes()).getSizes();
		for (int i = 0; i < sa.length; i++) {
			// Sizes are converted from inches to points at 72 per inch; because the comparisons
			// are strict, ties keep the earlier index.
			if (Math.abs((MediaSize.getMediaSizeForName(sa[i]).getX(MediaSize.INCH) * 72) - width) < wd) {
				wd = Math.abs((MediaSize.getMediaSizeForName(sa[i]).getX(MediaSize.INCH) * 72) - width);
				w = i;
			}
			if (Math.abs((MediaSize.getMediaSizeForName(sa[i]).getY(MediaSize.INCH) * 72) - height) < hd) {
				hd = Math.abs((MediaSize.getMediaSizeForName(sa[i]).getY(MediaSize.INCH) * 72) - height);
				k = i;
			}
			double d0 = Math
					.abs(Math.abs((MediaSize.getMediaSizeForName(sa[i]).getX(MediaSize.INCH) * 72) - width)
							+ Math.abs((MediaSize.getMediaSizeForName(sa[i]).getY(MediaSize.INCH) * 72) - height));
			if (d0 < d) {
				d = d0;
				min = i;
			}
		}
		// If the closest width and the closest height belong to the same entry, that entry wins;
		// otherwise the smallest summed difference does. With 595 x 842, both are ISO_A4, so 1 is
		// returned.
		if (w == k) {
			return w;
		} else {
			return min;
		}
	}

	public boolean isValidIndex(int index) {
		if (sizes.length > index && index >= 0) {
			return true;
		} else {
			return false;
		}
	}
}
