/*
 * These are compile-time constant strings, so the compiler copies them into every class that uses
 * them; after changing one, those classes must be recompiled to show the new text.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

/** <EM> FindReplaceStrings </EM> holds the static strings used by the
 * find / replace user interface.
 */
public class FindReplaceStrings {
    public final static String replaceAllText = "Replace All";
    public final static String toFindText = "To Find";
    public final static String replaceText = "Replace";
    public final static String onlyFindExactWordText = "Only Find Exact Word";
    public final static String caseSensitiveText = "Uppercase / Lowercase Sensitive";
    public final static String upwardText = "Upword";
    public final static String downwardText = "Downward";
    public final static String allText = "All";
    public final static String findNextText = "Find Next";
    public final static String findText = "Find";
    public final static String reachedStartText = "Reached Start";
    public final static String reachedEndText = "Reached End";
}
