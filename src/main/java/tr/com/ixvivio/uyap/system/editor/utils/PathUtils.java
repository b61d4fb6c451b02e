package tr.com.ixvivio.uyap.system.editor.utils;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Locale;

import javax.swing.KeyStroke;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Paths of the editor's user files.
 */
public class PathUtils {

	/**
	 * The file of the shortcut bound to the key stroke, in the shortcuts directory. Its name is
	 * the modifiers and the key joined by '+', in lower case, as the profiler reads shortcut files
	 * back: Ctrl+Shift+Page Down gives "ctrl+shift+page down.udf".
	 */
	public static String getShortcutFilePath(KeyStroke ks) {
		StringBuilder name = new StringBuilder();
		int modifiers = ks.getModifiers();
		if ((modifiers & (InputEvent.CTRL_DOWN_MASK | InputEvent.CTRL_MASK)) != 0)
			name.append("ctrl+");
		if ((modifiers & (InputEvent.SHIFT_DOWN_MASK | InputEvent.SHIFT_MASK)) != 0)
			name.append("shift+");
		if ((modifiers & (InputEvent.ALT_DOWN_MASK | InputEvent.ALT_MASK)) != 0)
			name.append("alt+");
		name.append(KeyEvent.getKeyText(ks.getKeyCode()).toLowerCase(Locale.ENGLISH));
		return Utils.getShortcutsDir() + "/" + name + ".udf";
	}

	/** True when the text names an existing file rather than holding text itself. */
	public static boolean isFilePath(String text) {
		return text != null && new File(text).isFile();
	}
}
