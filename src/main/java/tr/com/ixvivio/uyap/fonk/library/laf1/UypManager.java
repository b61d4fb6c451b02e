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
    public static boolean getBoolean(String paramString) {
        return getBooleanOr(paramString, false);
    }

    public static boolean getBooleanOr(String paramString, boolean paramBool) {
        Object booleanValue = UIManager.get(paramString);
        boolean returnValue = paramBool;
        if (booleanValue instanceof Boolean) {
            returnValue = ((Boolean) booleanValue).booleanValue();
        }
        return returnValue;
    }

    public static Border getBorder(String paramString) {
        // Returns null when the key is missing or not a Border. Callers must handle that.
        return getBorderOr(paramString, (Border) null);
    }

    public static Border getBorderOr(String paramString, Border paramBorder) {
        Object borderValue = UIManager.get(paramString);
        Border returnValue = paramBorder;
        if (borderValue instanceof Border) {
            returnValue = (Border) borderValue;
        }
        return returnValue;
    }

    public static Color getColor(String paramString) {
        // Returns null when the key is missing or not a Color.
        return getColorOr(paramString, (Color) null);
    }

    public static Color getColorOr(String paramString, Color paramColor) {
        Object colorValue = UIManager.get(paramString);
        Color returnValue = paramColor;
        if (colorValue instanceof Color) {
            returnValue = (Color) colorValue;
        }
        return returnValue;
    }

    public static Icon getIcon(String paramString) {
        // Returns null when the key is missing or not an Icon.
        return getIconOr(paramString, (Icon) null);
    }

    public static Icon getIconOr(String paramString, Icon paramIcon) {
        Object iconValue = UIManager.get(paramString);
        Icon returnValue = paramIcon;
        if (iconValue instanceof Icon) {
            returnValue = (Icon) iconValue;
        }
        return returnValue;
    }

    public static Image getImage(String paramString) {
        return getImageOr(paramString, (Image) null);
    }

    public static Image getImageOr(String paramString, Image paramImage) {
        Object imageValue = UIManager.get(paramString);
        Image returnValue = paramImage;
        if (imageValue instanceof Image) {
            returnValue = (Image) imageValue;
        }
        return returnValue;
    }

    public static Insets getInsetsOr(String paramString, Insets paramInsets) {
        Object insetsValue = UIManager.get(paramString);
        Insets returnValue = paramInsets;
        if (insetsValue instanceof Insets) {
            returnValue = (Insets) insetsValue;
        }
        return returnValue;
    }

    public static int getInt(String paramString) {
        // Missing or non-numeric values read as 0.
        return getIntOr(paramString, 0);
    }

    public static int getIntOr(String paramString, int paramInt) {
        Object numberValue = UIManager.get(paramString);
        int returnValue = paramInt;
        if (numberValue instanceof Number) {
            // Any Number is accepted and truncated, so a Double of 2.7 gives 2.
            returnValue = ((Number) numberValue).intValue();
        }
        return returnValue;
    }

    public static Dimension getDimensionOr(String paramString, Dimension paramDimension) {
        Object dimensionValue = UIManager.get(paramString);
        Dimension returnValue = paramDimension;
        if (dimensionValue instanceof Dimension) {
            returnValue = (Dimension) dimensionValue;
        }
        return returnValue;
    }

    public static String getStringOr(String paramString1, String paramString2) {
        Object stringValue = UIManager.get(paramString1);
        String returnValue = paramString2;
        if (stringValue instanceof String) {
            returnValue = (String) stringValue;
        }
        return returnValue;
    }


}
