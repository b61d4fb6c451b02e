package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.io.File;

public class ExtensionFileFilter extends javax.swing.filechooser.FileFilter {
    
    /** Description to display. May be null. */
    private String description = null;
    
    /** Extension this FileFilter accepts. */
    private String extension = null;
    
    /**
     * Creates a new instance of ExtensionFileFilter.
     * @param ext File extension.
     * @param desc Description of the extension (can be null).
     */
    public ExtensionFileFilter(String ext, String desc) {
        // The extension is lowercased and given a leading dot, so "TXT" becomes ".txt". A null ext
        // throws NullPointerException.
        this.extension = new StringBuffer(".").append((ext.toLowerCase())).toString();
        // A null desc appears as "null", for example "null [.txt]".
        this.description = new StringBuffer(String.valueOf(desc)).append(" [").append(this.extension).append("]").toString();
    }
    
    public String getDescription() { return description; }
    /** Gets the extension of this ExtensionFileFilter. */
    public String getExtension() { return new String(extension.substring(1)); }
    
    public boolean accept(File f) {
        // ".*" accepts everything, including null. Directories always pass so the chooser can
        // still navigate; names match case-insensitively.
        if (extension.equals(".*")) {
            return true;
        }
        if (f == null) { return false; }
        if (f.isDirectory()) {
            return true;
        }
        return f.getName().toLowerCase().endsWith(extension);
    }
}
