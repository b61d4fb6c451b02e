package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Labels related with repeating field groups
 * 
 */
public class RepeatGroupLabels {
    /**
     * Compile-time constants, so callers see a new value only after recompiling.
     */
    public static final String repeatedFieldGroupLabel = "Tekrarlayan Alan Grubu";
    public static final String duplicateTagLabel = "Etiket Tekrarı";
}
