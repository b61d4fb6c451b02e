/*
 * Holds one rule's label, a short kind code, an active flag and an auto-apply flag, with a getter
 * and setter for each, plus shared string and short constants. Fields sit below the methods. The
 * two constructors differ only in whether autoApply is passed in or left at its initializer.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class AutoCorrectRule {
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    public boolean isAutoApply() {
        return autoApply;
    }

    /**
     * autoApply is not set here, so it keeps its field initializer true until setAutoApply(false)
     * is called.
     */
    public AutoCorrectRule(String label, short kind, boolean active) {
        this.kind = kind;
        this.label = label;
        this.active = active;
    }

    public AutoCorrectRule(String label, short kind, boolean active , boolean autoApply) {
        this.kind = kind;
        this.label = label;
        this.active = active;
        this.autoApply = autoApply;
    }


    public short getKind() {
        return kind;
    }

    public void setKind(short kind) {
        this.kind = kind;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public static final short KIND_ONE = 1;
    public static final short KIND_TWO = 2;
    private short kind;
    private String label;
    public static String emptyLabel = "empty";
    /**
     * Defaults to true so rules built with the three-argument constructor auto-apply.
     */
    private boolean autoApply = true;

    public static final String AUTO_MODE = "auto";

    public static final String AUTO_A = "autoa";
    public static final String AUTO_AS = "autoas";
    public static final String AUTO_G = "autog";
    /**
     * Same string as AUTO_MODE, so a value matching one matches the other.
     */
    public static final String AUTO_PLAIN = "auto";
    public static final String AUTO_T = "autot";
    public static String EOL_MARK = "eol";
    public static String CEOL_MARK = "ceol";

    public static final String IMAGE_KIND = "image";

}
