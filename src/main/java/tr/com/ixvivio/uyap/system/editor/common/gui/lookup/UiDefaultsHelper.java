package tr.com.ixvivio.uyap.system.editor.common.gui.lookup;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

/**
 * Helpers for applying and reading look-and-feel values from a shared
 * <code>UIDefaults</code> table.
 */
public class UiDefaultsHelper {

	protected static final String PLAF_PREFIX = "tr.com.ixvivio.uyap.system.editor.common.gui.proxy.plaf.";
	
	/**
	 * Shared table from a derived key to its alias; values are cast to String on lookup, so only
	 * String values may be stored.
	 */
	public static final Hashtable nameAliases = new Hashtable(50); 
    

    /**
     * The getters below read from this table, not from UIManager.
     */
    protected static UIDefaults uiDefaults = new UIDefaults();
    
	/**
	 * <p>
	 * Resolves the name through the given {@link NameSupplier}.
	 * </p>
	 * 
	 * <p>
	 * <strong>Warning</strong>: This method must be only called inside Java Event Dispatch
	 * Thread.
	 * </p>
	 * 
	 * @param nameSupplier
	 *            Name provider for a particular component.
	 * @return Resolved name.
	 */
	public static final String resolveName(final NameSupplier nameSupplier) {
		
		// Fails fast off the event dispatch thread, since names here may only be resolved on it.
		if (!SwingUtilities.isEventDispatchThread()) {
			throw new RuntimeException("This method cannot be called outside EDT");
		}
		return nameSupplier.getName();
	}
	

	/**
	 * Derives a lookup key from a ui key: the key is cut before "UI", a
	 * look-and-feel prefix is stripped and the result is mapped through
	 * {@link #nameAliases} when an alias exists.
	 * @param key ui key of the specific component.
	 * @return The alias for the derived key, or the derived key itself.
	 */
	protected static String lookupKey(final String key, NameSupplier nameSupplier) {
		// Keeps the text before the first "UI"; a key without "UI" makes substring throw. Example:
		// "BasicButtonUI" gives "BasicButton".
		String uiKey = key.substring(0, key.indexOf("UI"));
		if (uiKey.startsWith(".basic")) {
			uiKey = uiKey.substring(9);
		} else if (uiKey.startsWith(".windows")) {
			uiKey = uiKey.substring(11);
		}
		
		// An alias for the unstripped name wins over one for the stripped name. Example:
		// "BasicButton" is looked up first, then "Button".
		if (nameAliases.containsKey(uiKey)) {
			return (String)nameAliases.get(uiKey);
		}
		
		String lookupKey = uiKey;
		if (lookupKey.startsWith("Basic")) {
			lookupKey = lookupKey.substring("Basic".length());
		} else if (lookupKey.startsWith("Windows")) {
			lookupKey = lookupKey.substring("Windows".length());
		}
		
		
		if (nameAliases.containsKey(lookupKey)) {
			return (String)nameAliases.get(lookupKey);
		}
		
		return lookupKey;
	}
	
	/**
	 * Applies the default colors (background and foreground) explicitly.
	 * 
	 * @param comp
	 *            A <code>java.awt.Component</code> that only extends
	 *            <code>javax.swing.JComponent</code> (such as JComboBox, or
	 *            JList).
	 */
	public static void applyColors(NameSupplier nameSupplier, JComponent comp, 
									String ownBackgroundGtkKey, String ownForegroundGtkKey) {

		final Color bg = comp.getBackground();
		// Only values that are null or were installed by a look and feel (UIResource) are
		// replaced, so colors set by application code stay.
		if (bg == null || bg instanceof UIResource)
			comp.setBackground(getColor(ownBackgroundGtkKey));

		final Color fg = comp.getForeground();
		if (fg == null || fg instanceof UIResource)
			comp.setForeground(getColor(ownForegroundGtkKey));
		
	}

	/**
	 * Applies the colors and font explicitly.
	 * 
	 * @param comp
	 *            A <code>java.awt.Component</code> that only extends
	 *            <code>javax.swing.JComponent</code> (such as JTextField,
	 *            JTextArea).
	 */
	public static void applyFontAndColors(NameSupplier nameSupplier, JComponent comp,
											String ownBackgroundGtkKey, String ownForegroundGtkKey,
											String ownFontAndKey) {
		
		final Font f = comp.getFont();
		// The font comes from UIManager, while the colors come from the shared table here.
		if (f == null || f instanceof UIResource)
			comp.setFont(UIManager.getFont(ownFontAndKey));

		applyColors(nameSupplier, comp, ownBackgroundGtkKey, ownForegroundGtkKey);
	}
	
	public static void applyBorder(NameSupplier nameSupplier, JComponent comp, 
				String ownBorderKey) {
		
		Border b = comp.getBorder();
		if (b == null || b instanceof UIResource) {
			comp.setBorder(getBorder(ownBorderKey));
		}
	}
	
	public static UIDefaults getDefaults() {
		return uiDefaults;
	}

	public static Font getFont(Object key) {
		return getDefaults().getFont(key);
	}

	public static Font getFont(Object key, Locale l) {
		return getDefaults().getFont(key, l);
	}

	public static Color getColor(Object key) {
		return getDefaults().getColor(key);
	}

	public static Color getColor(Object key, Locale l) {
		return getDefaults().getColor(key, l);
	}

	public static Icon getIcon(Object key) {
		return getDefaults().getIcon(key);
	}

	public static Icon getIcon(Object key, Locale l) {
		return getDefaults().getIcon(key, l);
	}

	public static Border getBorder(Object key) {
		return getDefaults().getBorder(key);
	}

	public static Border getBorder(Object key, Locale l) {
		return getDefaults().getBorder(key, l);
	}

	public static String getString(Object key) {
		return getDefaults().getString(key);
	}

	public static String getString(Object key, Locale l) {
		return getDefaults().getString(key, l);
	}
	
	static String getString(Object key, Component c) {
		// A null component falls back to the default locale.
		return getString(key, c == null ? Locale.getDefault() : c.getLocale());
	}

	public static int getInt(Object key) {
		return getDefaults().getInt(key);
	}

	public static int getInt(Object key, Locale l) {
		return getDefaults().getInt(key, l);
	}
	
	static int getIntOrDefault(Object key, int defaultValue) {
        // Reads UIManager, not the shared table. An Integer is returned as is and a numeric String
        // is parsed ("12" gives 12). Null, any other type, or an unparsable String gives
        // defaultValue.
        Object value = UIManager.get(key);

        if (value instanceof Integer) {
           return ((Integer)value).intValue();
        }
        if (value instanceof String) {
        	try {
				return Integer.parseInt((String)value);
			} catch (NumberFormatException e) {
				return defaultValue;
			}
        }
		return defaultValue;
	}

	public static boolean getBoolean(Object key) {
		return getDefaults().getBoolean(key);
	}

	public static boolean getBoolean(Object key, Locale l) {
		return getDefaults().getBoolean(key, l);
	}

	public static Insets getInsets(Object key) {
		return getDefaults().getInsets(key);
	}

	public static Insets getInsets(Object key, Locale l) {
		return getDefaults().getInsets(key, l);
	}

	public static Dimension getDimension(Object key) {
		return getDefaults().getDimension(key);
	}

	public static Dimension getDimension(Object key, Locale l) {
		return getDefaults().getDimension(key, l);
	}

	public static Object getObject(Object key) {
		return getDefaults().get(key);
	}

	public static Object getObject(Object key, Locale l) {
		return getDefaults().get(key, l);
	}

}
