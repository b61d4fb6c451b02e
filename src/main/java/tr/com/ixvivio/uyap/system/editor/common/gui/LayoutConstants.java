/*
 * Four groups of int constants, each numbered from 2 upward; values repeat across groups, so a
 * value alone does not tell which group it came from.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public interface LayoutConstants {
    public static final int MODE_A = 2;
    public static final int MODE_B = 3;
    public static final int MODE_C = 4;
    public static final int MODE_D = 5;

    public static final int SCALE_A = 2;
    public static final int SCALE_B = 3;
    public static final int SCALE_C = 4;
    public static final int SCALE_D = 5;
    public static final int SCALE_E = 6;

    public static final int ORIENT_A = 2;
    public static final int ORIENT_B = 3;
    public static final int ORIENT_C = 4;
    public static final int ORIENT_D = 5;

}
