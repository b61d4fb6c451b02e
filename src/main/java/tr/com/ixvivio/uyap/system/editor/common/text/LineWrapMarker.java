/*
 * Holds a marker's name, a short kind and an enabled flag, together with shared string and kind
 * constants. KIND_SINGLE and KIND_DOUBLE are the kind values. IMAGE_KIND is the "$ename" value
 * that ElementAttributeReader adds to image runs. EMPTY_MARKER, EOL_MARKER and CEOL_MARKER are not
 * final, so other code can reassign them.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

public class LineWrapMarker {

    public static final short KIND_SINGLE = 1;
    public static final short KIND_DOUBLE = 2;
    public static String EMPTY_MARKER = "empty";
    public static final String AUTO_WRAP = "auto";
    public static final String AUTO_ATTR_A = "autoa";
    public static final String AUTO_ATTR_AS = "autoas";
    public static final String AUTO_ATTR_G = "autog";
    
    /**
     * Holds the same "auto" string as AUTO_WRAP, so comparing values cannot tell the two apart.
     */
    public static final String AUTO_PLAIN = AUTO_WRAP;

    public static final String AUTO_ATTR_T = "autot";
    public static String EOL_MARKER = "eol";
    public static String CEOL_MARKER = "ceol";
    
    
    public static final String IMAGE_KIND = "image";
    private boolean enabled;
    private short kind;
    private String name;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LineWrapMarker(String name, short kind, boolean enabled) {
        this.kind = kind;
        this.name = name;
        this.enabled = enabled;
    }

    public short getKind() {
        return kind;
    }

    public void setKind(short kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
