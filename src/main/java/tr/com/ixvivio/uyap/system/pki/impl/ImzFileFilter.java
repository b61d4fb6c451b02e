/*
 * Swing file-chooser filter that shows directories and signed-document files ending in ".imz" or
 * ".imza", matched without regard to case.
 */
package tr.com.ixvivio.uyap.system.pki.impl;

import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.text.TextAction;

public class ImzFileFilter extends FileFilter
{
    final TextAction owner;
    
    public ImzFileFilter(final TextAction owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean accept(final File file) {
        // Directories are accepted so the user can still browse into folders.
        if (file.isDirectory()) {
            return true;
        }
        if (file.isFile()) {
            // Lowercasing the whole path makes the suffix test case-insensitive, so "Dava.IMZA"
            // becomes "dava.imza" and is accepted; a path that is neither a file nor a directory
            // falls through to false.
            final String lowerCase = file.getAbsolutePath().toLowerCase();
            if (lowerCase.endsWith(".imz") || lowerCase.endsWith(".imza")) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public String getDescription() {
        return "\u0130mzal\u0131 dok\u00fcman ['.imz', '.imza']";
    }
}
