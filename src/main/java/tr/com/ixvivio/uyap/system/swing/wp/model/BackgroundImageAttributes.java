/*
 * Static getters and setters that read and write background-image settings in a Swing
 * MutableAttributeSet under the keys declared here. The image can be held as a BufferedImage, or
 * as a String that ImageUtils.decodeImage turns back into an image on read. The source and the
 * four margins are kept as plain Strings and returned as they were stored. Nothing is cached, so
 * each getter reads the set again.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * arka plan rasm ayarlarının tutuldugu class
 * 
 */
public class BackgroundImageAttributes extends AttributeKeys implements ElementTypeConstants{
	public static final Object bgImageData = "bgImageData";
	public static final Object bgImageSource = "bgImageSource";

	public static final Object bgImageLeftMargin = "bgImageLeftMargin";
	/**
	 * Stored sets are looked up by this exact key string, so changing it hides values saved under
	 * the old string.
	 */
	public static final Object bgImageRightMargin = "bgImageRigtMargin";
	public static final Object bgImageUpMargin = "bgImageUpMargin";
	public static final Object bgImageBottomMargin = "bgImageBottomMargin";
	/**
	 * Same string as TextImageAttributes.classNameKey, so both classes read and write the same
	 * entry of a given set.
	 */
	public static final Object classNameKey = "className";

	/**
	 * Stores the image object itself. getBackgroundImage returns such a value without decoding it.
	 */
	public static void setBackgroundImage(MutableAttributeSet attr, BufferedImage image) {
		attr.addAttribute(bgImageData, image);
	}

	/**
	 * Returns the entry as is if it is a BufferedImage; otherwise reads it as a String and passes it
	 * to ImageUtils.decodeImage. An IOException (which
	 * decodeImage throws unchecked) is logged and turns into a null return.
	 */
	public static BufferedImage getBackgroundImage(MutableAttributeSet attr) {
		Object value = attr.getAttribute(bgImageData);
		if (value instanceof BufferedImage) {
			return (BufferedImage) value;
		}
		String encoded = (String)value;
		try {
			return ImageUtils.decodeImage(encoded);
		} catch (Exception e) {
			EditorLogger.getLogger().error("Hata",e);
			return null;
		} 
	}

	public static void setBgImageSource(MutableAttributeSet attr, String value) {
		attr.addAttribute(bgImageSource, value);
	}

	public static String getBgImageSource(MutableAttributeSet attr) {
		return (String) attr.getAttribute(bgImageSource);
	}

	/**
	 * The margins are plain Strings with no parsing or range check here; callers must interpret
	 * the units.
	 */
	public static void setBgImageLeftMargin(MutableAttributeSet attr, String value) {
		attr.addAttribute(bgImageLeftMargin, value);
	}

	public static String getBgImageLeftMargin(MutableAttributeSet attr) {
		return (String) attr.getAttribute(bgImageLeftMargin);
	}

	public static void setBgImageRightMargin(MutableAttributeSet attr, String value) {
		attr.addAttribute(bgImageRightMargin, value);
	}

	public static String getBgImageRightMargin(MutableAttributeSet attr) {
		return (String) attr.getAttribute(bgImageRightMargin);
	}

	public static void setBgImageBottomMargin(MutableAttributeSet attr, String value) {
		attr.addAttribute(bgImageBottomMargin, value);
	}

	public static String getBgImageBottomMargin(MutableAttributeSet attr) {
		return (String) attr.getAttribute(bgImageBottomMargin);
	}

	public static void setBgImageUpMargin(MutableAttributeSet attr, String value) {
		attr.addAttribute(bgImageUpMargin, value);
	}

	public static String getBgImageUpMargin(MutableAttributeSet attr) {
		return (String) attr.getAttribute(bgImageUpMargin);
	}

	
	
}
