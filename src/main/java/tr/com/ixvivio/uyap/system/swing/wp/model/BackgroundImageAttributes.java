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
	/**
	 * Values are stored exactly as given; unlike PageAttributes, no setter here removes its key on
	 * null. The margins are kept as strings.
	 */
	public static final Object bgImageData = "bgImageData";
	public static final Object bgImageSource = "bgImageSource";

	public static final Object bgImageLeftMargin = "bgImageLeftMargin";
	public static final Object bgImageRightMargin = "bgImageRigtMargin";
	public static final Object bgImageUpMargin = "bgImageUpMargin";
	public static final Object bgImageBottomMargin = "bgImageBottomMargin";
	/**
	 * Same key string as TextImageAttributes.classNameKey, so both address the same entry in a
	 * set.
	 */
	public static final Object classNameKey = "className";

	public static void setBackgroundImage(MutableAttributeSet paramMutableAttributeSet, BufferedImage paramBufferedImage) {
		paramMutableAttributeSet.addAttribute(bgImageData, paramBufferedImage);
	}

	/**
	 * Returns the entry as is if it is a BufferedImage; otherwise reads it as a String and passes it
	 * to ImageUtils.decodeImage. An IOException (which
	 * decodeImage throws unchecked) is logged and turns into a null return.
	 */
	public static BufferedImage getBackgroundImage(MutableAttributeSet paramMutableAttributeSet) {
		Object value = paramMutableAttributeSet.getAttribute(bgImageData);
		if (value instanceof BufferedImage) {
			return (BufferedImage) value;
		}
		String str = (String)value;
		try {
			return ImageUtils.decodeImage(str);
		} catch (Exception e) {
			EditorLogger.getLogger().error("Hata",e);
			return null;
		} 
	}

	public static void setBgImageSource(MutableAttributeSet paramMutableAttributeSet, String paramString) {
		paramMutableAttributeSet.addAttribute(bgImageSource, paramString);
	}

	public static String getBgImageSource(MutableAttributeSet paramMutableAttributeSet) {
		return (String) paramMutableAttributeSet.getAttribute(bgImageSource);
	}

	public static void setBgImageLeftMargin(MutableAttributeSet paramMutableAttributeSet, String paramString) {
		paramMutableAttributeSet.addAttribute(bgImageLeftMargin, paramString);
	}

	public static String getBgImageLeftMargin(MutableAttributeSet paramMutableAttributeSet) {
		return (String) paramMutableAttributeSet.getAttribute(bgImageLeftMargin);
	}

	public static void setBgImageRightMargin(MutableAttributeSet paramMutableAttributeSet, String paramString) {
		paramMutableAttributeSet.addAttribute(bgImageRightMargin, paramString);
	}

	public static String getBgImageRightMargin(MutableAttributeSet paramMutableAttributeSet) {
		return (String) paramMutableAttributeSet.getAttribute(bgImageRightMargin);
	}

	public static void setBgImageBottomMargin(MutableAttributeSet paramMutableAttributeSet, String paramString) {
		paramMutableAttributeSet.addAttribute(bgImageBottomMargin, paramString);
	}

	public static String getBgImageBottomMargin(MutableAttributeSet paramMutableAttributeSet) {
		return (String) paramMutableAttributeSet.getAttribute(bgImageBottomMargin);
	}

	public static void setBgImageUpMargin(MutableAttributeSet paramMutableAttributeSet, String paramString) {
		paramMutableAttributeSet.addAttribute(bgImageUpMargin, paramString);
	}

	public static String getBgImageUpMargin(MutableAttributeSet paramMutableAttributeSet) {
		return (String) paramMutableAttributeSet.getAttribute(bgImageUpMargin);
	}

	
	
}
