package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.EditorStateChecker;

/**
 * Editor mode flags.
 */
public interface EditorModes {

    /**
     * Computed by a method call, so these are not compile-time constants and cannot be used as
     * switch case labels.
     */
    public static final int MODE_NORMAL = EditorStateChecker.toMode(1);

    public static final int MODE_BOLD = EditorStateChecker.toMode(2);

    public static final int MODE_ITALIC = EditorStateChecker.toMode(3);

    public static final int MODE_UNDERLINE = EditorStateChecker.toMode(4);
}
