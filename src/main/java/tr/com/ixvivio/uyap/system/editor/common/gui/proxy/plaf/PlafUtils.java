/*
 * Static helpers for look-and-feel code: resolving a short UI name through a shared name cache,
 * installing colors, fonts and borders on a component, and typed lookups by key. The install
 * methods replace only a value that is null or a UIResource, so values that application code set
 * explicitly survive a look-and-feel change. Colors and borders come from the class's own
 * uiDefaults table, which starts empty, while fonts come from UIManager.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.proxy.plaf;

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
 * Collection of useful static methods.
 *
 * Simplifies Java L&F implementations.
 *
 */
public class PlafUtils {

	protected static final String basePackage = "tr.com.ixvivio.uyap.system.editor.common.gui.proxy.plaf.";

	/**
	 * Public, shared cache from a short UI name to a class name; resolveUiClassName only reads it,
	 * and Hashtable synchronizes each single call.
	 */
	public static final Hashtable classNameCache = new Hashtable(50);

	/**
	 * A table apart from UIManager's own defaults; every getter ending in 2 or 3 and both
	 * getObject methods read this table, not UIManager.
	 */
	protected static UIDefaults uiDefaults = new UIDefaults();

	/**
	 * Returns the provider's name only on the Swing event dispatch thread; from any other thread
	 * it throws RuntimeException before the provider is called.
	 */
	public static final String invokeOnEdt(NameProvider p) {
		if (!SwingUtilities.isEventDispatchThread()) {
			throw new RuntimeException("This method cannot be called outside EDT");
		}
		return p.getName();
	}


	/**
	 * Cuts the text before the first "UI", then looks it up in classNameCache twice: first as it
	 * is, then without a leading Basic or Windows. On a miss it returns the stripped name.
	 * Example: BasicButtonUI gives BasicButton, and if that key is absent, Button, which is
	 * returned as the cache value or as it is. The provider argument is not read.
	 */
	protected static String resolveUiClassName(String componentUIName, final NameProvider p) {

		// Input with no "UI" makes indexOf return -1, so substring throws
		// StringIndexOutOfBoundsException.
		String name = componentUIName.substring(0, componentUIName.indexOf("UI"));
		if (name.startsWith(".basic")) {
			name = name.substring(9);
		} else if (name.startsWith(".windows")) {
			name = name.substring(11);
		}

		// The prefixed form is tried before stripping, so a cache entry for BasicButton wins over
		// one for Button.
		if (classNameCache.containsKey(name)) {
			return (String)classNameCache.get(name);
		}

		if (name.startsWith("Basic")) {
			name = name.substring(5);
		} else if (name.startsWith("Windows")) {
			name = name.substring(7);
		}

		if (classNameCache.containsKey(name)) {
			return (String)classNameCache.get(name);
		}

		return name;

	}

	/**
	 * Installs background and foreground colors of a <code>JComponent</code>.
	 *
	 * @param p	The name provider.
	 * @param c The <code>JComponent</code>.
	 * @param backgroundColorKey Background color key
	 * @param foregroundColorKey Foreground color key
	 */
	public static void installColors(NameProvider p, JComponent c,
									 String backgroundColorKey, String foregroundColorKey) {

		Color b = c.getBackground();
		// Only a missing color or one installed by a look and feel (a UIResource) is replaced; a
		// color set by application code is left alone.
		if (b == null || b instanceof UIResource) {
			c.setBackground(getColor3(backgroundColorKey));
		}

		Color f = c.getForeground();
		if (f == null || f instanceof UIResource) {
			c.setForeground(getColor3(foregroundColorKey));
		}

	}

	public static void installFont(NameProvider p, JComponent c,
								   String backgroundColorKey, String foregroundColorKey,
								   String fontKey) {

		Font f = c.getFont();
		// The font is taken from UIManager rather than uiDefaults, then the colors are installed
		// by the same null-or-UIResource rule.
		if (f == null || f instanceof UIResource) {
			c.setFont(UIManager.getFont(fontKey));
		}

		installColors(p, c, backgroundColorKey, foregroundColorKey);

	}

	public static void installBorder(NameProvider p, JComponent c,
									 String borderKey) {

		Border b = c.getBorder();
		if (b == null || b instanceof UIResource) {
			c.setBorder(getBorder3(borderKey));
		}

	}

	public static UIDefaults getUiDefaults() {
		return uiDefaults;
	}

	/**
	 * Getters ending in 3 look the key up in uiDefaults for the default locale; those ending in 2
	 * pass an explicit Locale.
	 */
	public static Font getFont3(Object key) {
		return getUiDefaults().getFont(key);
	}

	public static Font getFont2(Object key, Locale l) {
		return getUiDefaults().getFont(key, l);
	}

	public static Color getColor3(Object key) {
		return getUiDefaults().getColor(key);
	}

	public static Color getColor2(Object key, Locale l) {
		return getUiDefaults().getColor(key, l);
	}

	public static Icon getIcon3(Object key) {
		return getUiDefaults().getIcon(key);
	}

	public static Icon getIcon2(Object key, Locale l) {
		return getUiDefaults().getIcon(key, l);
	}

	public static Border getBorder3(Object key) {
		return getUiDefaults().getBorder(key);
	}

	public static Border getBorder2(Object key, Locale l) {
		return getUiDefaults().getBorder(key, l);
	}

	public static String getString3(Object key) {
		return getUiDefaults().getString(key);
	}

	public static String getString2(Object key, Locale l) {
		return getUiDefaults().getString(key, l);
	}

	static String getLocalizedString(Object key, Component c) {
		// A null component falls back to the JVM default locale instead of throwing.
		return getString2(key, c == null ? Locale.getDefault() : c.getLocale());
	}

	public static int getInt3(Object key) {
		return getUiDefaults().getInt(key);
	}

	public static int getInt2(Object key, Locale l) {
		return getUiDefaults().getInt(key, l);
	}

	/**
	 * Reads UIManager, not uiDefaults, and accepts an Integer or a String that parses as one: "12"
	 * gives 12, while "abc", a missing key or any other type gives defaultValue.
	 */
	static int getIntOrDefault(Object key, int defaultValue) {
		Object o = UIManager.get(key);
		if (o instanceof Integer) {
			return ((Integer)o).intValue();
		} else if (o instanceof String) {
			try {
				return Integer.parseInt((String)o);
			} catch (NumberFormatException nfe) {
				;
			}
		}
		return defaultValue;
	}

	public static boolean getBoolean3(Object key) {
		return getUiDefaults().getBoolean(key);
	}

	public static boolean getBoolean2(Object key, Locale l) {
		return getUiDefaults().getBoolean(key, l);
	}

	public static Insets getInsets3(Object key) {
		return getUiDefaults().getInsets(key);
	}

	public static Insets getInsets2(Object key, Locale l) {
		return getUiDefaults().getInsets(key, l);
	}

	public static Dimension getDimension3(Object key) {
		return getUiDefaults().getDimension(key);
	}

	public static Dimension getDimension2(Object key, Locale l) {
		return getUiDefaults().getDimension(key, l);
	}

	public static Object getObject(Object key) {
		return getUiDefaults().get(key);
	}

	public static Object getObject(Object key, Locale l) {
		return getUiDefaults().get(key, l);
	}

}
