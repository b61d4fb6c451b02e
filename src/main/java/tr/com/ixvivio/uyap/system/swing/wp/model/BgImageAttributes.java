/*
 * Static accessors that store and read background-image settings (image data, source and four
 * margins) as entries of a Swing MutableAttributeSet, keyed by the constants declared here. Each
 * setter adds its value under its key with addAttribute, and each getter reads the same key back
 * and casts it. The margins and the source go in and come out as Strings, so a missing key reads
 * as null. The image getter instead reads the entry as an encoded String and decodes it through
 * ImageUtils.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.editor.utils.ImageUtils;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class BgImageAttributes extends FieldAttributes {

    public static final Object BG_IMAGE_DATA = "bgImageData";
    public static final Object BG_IMAGE_SOURCE = "bgImageSource";
    public static final Object BG_IMAGE_LEFT_MARGIN = "bgImageLeftMargin";
    public static final Object BG_IMAGE_RIGHT_MARGIN = "bgImageRigtMargin";
    public static final Object BG_IMAGE_UP_MARGIN = "bgImageUpMargin";
    public static final Object BG_IMAGE_BOTTOM_MARGIN = "bgImageBottomMargin";
    public static final Object CLASS_NAME = "className";

    public static void setBgImageData(MutableAttributeSet a, BufferedImage v) {
        a.addAttribute(BG_IMAGE_DATA, v);
    }

    /**
     * Decodes the stored String on every call, so each call builds a new image from the encoded
     * form.
     */
    public static BufferedImage getBgImageData(MutableAttributeSet a) {
        String encodedImage = (String) a.getAttribute(BG_IMAGE_DATA);
        try {
            // decodeRawImage throws IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            return ImageUtils.decodeRawImage(encodedImage);
        } catch (IOException e) {
            EditorLogger.getLogger().error("Hata", e);
        }
        // Reached only after decodeRawImage raised an IOException, which has already been logged,
        // so callers get null rather than an exception.
        return null;
    }

    public static void setBgImageSource(MutableAttributeSet a, String v) {
        a.addAttribute(BG_IMAGE_SOURCE, v);
    }

    public static String getBgImageSource(MutableAttributeSet a) {
        return (String) a.getAttribute(BG_IMAGE_SOURCE);
    }

    /**
     * Margins are kept as Strings exactly as given; no parsing or range check happens here.
     */
    public static void setBgImageLeftMargin(MutableAttributeSet a, String v) {
        a.addAttribute(BG_IMAGE_LEFT_MARGIN, v);
    }

    public static String getBgImageLeftMargin(MutableAttributeSet a) {
        return (String) a.getAttribute(BG_IMAGE_LEFT_MARGIN);
    }

    public static void setBgImageRightMargin(MutableAttributeSet a, String v) {
        a.addAttribute(BG_IMAGE_RIGHT_MARGIN, v);
    }

    public static String getBgImageRightMargin(MutableAttributeSet a) {
        return (String) a.getAttribute(BG_IMAGE_RIGHT_MARGIN);
    }


    public static void setBgImageBottomMargin(MutableAttributeSet a, String v) {
        a.addAttribute(BG_IMAGE_BOTTOM_MARGIN, v);
    }

    public static String getBgImageBottomMargin(MutableAttributeSet a) {
        return (String) a.getAttribute(BG_IMAGE_BOTTOM_MARGIN);
    }

    public static void setBgImageUpMargin(MutableAttributeSet a, String v) {
        a.addAttribute(BG_IMAGE_UP_MARGIN, v);
    }

    public static String getBgImageUpMargin(MutableAttributeSet a) {
        return (String) a.getAttribute(BG_IMAGE_UP_MARGIN);
    }
}
