package tr.com.ixvivio.uyap.system.editor.paper;

import java.awt.print.PageFormat;

import javax.print.attribute.standard.MediaSizeName;

/**
 * A print page format that also carries the horizontal and vertical print scale and the media
 * size name it was built for.
 */
public class PrintPageFormat extends PageFormat {

	private double scaleX = 1.0d;
	private double scaleY = 1.0d;
	private MediaSizeName sizeName;

	public double getScaleX() {
		return scaleX;
	}

	public void setScaleX(double scaleX) {
		this.scaleX = scaleX;
	}

	public double getScaleY() {
		return scaleY;
	}

	public void setScaleY(double scaleY) {
		this.scaleY = scaleY;
	}

	public MediaSizeName getSizeName() {
		return sizeName;
	}

	public void setSizeName(MediaSizeName sizeName) {
		this.sizeName = sizeName;
	}
}
