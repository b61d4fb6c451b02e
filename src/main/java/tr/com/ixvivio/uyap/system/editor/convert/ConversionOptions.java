/*
 * Mutable holder for one named conversion: the constructor sets encoding Cp1254, lenient off and
 * enabled on, leaving both byte arrays null.
 */
package tr.com.ixvivio.uyap.system.editor.convert;

public class ConversionOptions {

    public String name;
    public String encoding;
    public boolean lenient;
    public boolean enabled;
    public byte[] inputBytes;
    public byte[] outputBytes;

    public ConversionOptions(String name) {
        this.name = name;
        this.encoding = "Cp1254";
        this.lenient = false;
        this.enabled = true;
    }
}
