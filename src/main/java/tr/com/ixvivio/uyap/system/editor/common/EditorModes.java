/*
 * Editor mode flags whose int values come from Flags32.bit, applied to the indices 1 through 4,
 * one index per mode.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Editor mode flags.
 */
public interface EditorModes {

    public static final int MODE_NORMAL = Flags32.bit(1);

    public static final int MODE_BOLD = Flags32.bit(2);

    public static final int MODE_ITALIC = Flags32.bit(3);

    public static final int MODE_UNDERLINE = Flags32.bit(4);
}
