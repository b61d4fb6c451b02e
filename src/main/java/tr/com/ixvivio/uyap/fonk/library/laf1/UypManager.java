/*
 * Reads typed values from the defaults that UIManager resolves at call time, so the same key can
 * give a different answer after a look-and-feel or theme change. Each plain getter passes false,
 * null or 0 to its getXOr partner as the fallback. A value is returned only when it is an instance
 * of the requested type. Anything else, including a missing key, yields the fallback, so no
 * ClassCastException reaches the caller.
 */
package tr.com.ixvivio.uyap.fonk.library.laf1;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Class for loading values with 'current' default set.
 */
public class UypManager {

    /**
     * Missing or non-Boolean values read as false.
     */
    public static boolean getBoolean(String key) {
        return getBooleanOr(key, false);
    }

    public static boolean getBooleanOr(String key, boolean defaultValue) {
        // UIManager.get resolves lazy and active entries, so a key holding an ActiveValue gives a
        // freshly created object on each call.
        Object booleanValue = UIManager.get(key);
        boolean returnValue = defaultValue;
        // Only a Boolean is accepted, so the String "true" stored under the key still gives
        // defaultValue.
        if (booleanValue instanceof Boolean) {
            returnValue = ((Boolean) booleanValue).booleanValue();
        }
        return returnValue;
    }

    public static Border getBorder(String key) {
        // Returns null when the key is missing or not a Border. Callers must handle that.
        return getBorderOr(key, (Border) null);
    }

    public static Border getBorderOr(String key, Border defaultValue) {
        Object borderValue = UIManager.get(key);
        Border returnValue = defaultValue;
        if (borderValue instanceof Border) {
            returnValue = (Border) borderValue;
        }
        return returnValue;
    }

    public static Color getColor(String key) {
        // Returns null when the key is missing or not a Color.
        return getColorOr(key, (Color) null);
    }

    public static Color getColorOr(String key, Color defaultValue) {
        Object colorValue = UIManager.get(key);
        Color returnValue = defaultValue;
        if (colorValue instanceof Color) {
            returnValue = (Color) colorValue;
        }
        return returnValue;
    }

    public static Icon getIcon(String key) {
        // Returns null when the key is missing or not an Icon.
        return getIconOr(key, (Icon) null);
    }

    public static Icon getIconOr(String key, Icon defaultValue) {
        Object iconValue = UIManager.get(key);
        Icon returnValue = defaultValue;
        if (iconValue instanceof Icon) {
            returnValue = (Icon) iconValue;
        }
        return returnValue;
    }

    public static Image getImage(String key) {
        // Returns null when the key is missing or not an Image, for example when it holds an Icon
        // instead.
        return getImageOr(key, (Image) null);
    }

    public static Image getImageOr(String key, Image defaultValue) {
        Object imageValue = UIManager.get(key);
        Image returnValue = defaultValue;
        if (imageValue instanceof Image) {
            returnValue = (Image) imageValue;
        }
        return returnValue;
    }

    /**
     * Insets has no plain getter, so callers always supply their own fallback, which may itself be
     * null.
     */
    public static Insets getInsetsOr(String key, Insets defaultValue) {
        Object insetsValue = UIManager.get(key);
        Insets returnValue = defaultValue;
        if (insetsValue instanceof Insets) {
            returnValue = (Insets) insetsValue;
        }
        return returnValue;
    }

    public static int getInt(String key) {
        // Missing or non-numeric values read as 0.
        return getIntOr(key, 0);
    }

    /**
     * A Long beyond the int range wraps through intValue, so 4294967297L gives 1.
     */
    public static int getIntOr(String key, int defaultValue) {
        Object numberValue = UIManager.get(key);
        int returnValue = defaultValue;
        if (numberValue instanceof Number) {
            // Any Number is accepted and truncated, so a Double of 2.7 gives 2.
            returnValue = ((Number) numberValue).intValue();
        }
        return returnValue;
    }

    public static Dimension getDimensionOr(String key, Dimension defaultValue) {
        Object dimensionValue = UIManager.get(key);
        Dimension returnValue = defaultValue;
        // Subclasses such as DimensionUIResource also pass this check.
        if (dimensionValue instanceof Dimension) {
            returnValue = (Dimension) dimensionValue;
        }
        return returnValue;
    }

    /**
     * A non-String value, such as a number stored under the key, is not converted, and
     * defaultValue is returned instead.
     */
    public static String getStringOr(String key, String defaultValue) {
        Object stringValue = UIManager.get(key);
        String returnValue = defaultValue;
        if (stringValue instanceof String) {
            returnValue = (String) stringValue;
        }
        return returnValue;
    }


}
