package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.image.BufferedImage;

import javax.swing.text.MutableAttributeSet;

/**
 * Image attribute of the word processor's attribute sets.
 */
public class WpAttributeUtils {

	public static final Object IMAGE = "image";

	/** Nothing to set up: the keys are constants. */
	public static void initialize() {
	}

	public static void setImage(MutableAttributeSet a, BufferedImage image) {
		a.addAttribute(IMAGE, image);
	}
}
