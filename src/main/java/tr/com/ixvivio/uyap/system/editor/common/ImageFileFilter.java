/*
 * A Swing file-chooser filter that accepts directories and files whose names end in a listed image
 * extension, with an optional size cap. Its description lists the extensions.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * Restricts usage of a FileChooser to image files
 * 
 */
public class ImageFileFilter extends FileFilter
{
    private static final String[] IMAGE_EXTENSIONS = { "png", "jpeg", "jpg", "gif", "tif", "tiff", "bmp" };
    /**
     * A value of -1 means there is no size limit, and the no-argument constructor leaves it at -1.
     */
    private long maxSize = -1l;

    /**
     * ctor accepting a size criteria
     */
    public ImageFileFilter(long maxSize)
    {
        super();
        this.maxSize = maxSize;
    }

    /**
     * ctor without a size criteria
     */
    public ImageFileFilter()
    {
    }

    /**
     * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
     */
    @Override
    public boolean accept(File f)
    {
        if (f == null)
            return false;
        if (f.isDirectory())
            return true;
        String[] extz = IMAGE_EXTENSIONS;
        for (String ext : extz)
        {
            // The name is lowercased under both English and Turkish rules because Turkish maps "I"
            // to a dotless "ı". With Turkish rules alone, "SCAN.TIF" would become "scan.tıf" and
            // miss "tif".
            if (f.getName().toLowerCase(Locale.ENGLISH).endsWith(ext)
            		|| f.getName().toLowerCase(new Locale("tr", "TR")).endsWith(ext))
            {
                // The limit is strict: with maxSize 1000, a 999-byte file passes and a 1000-byte
                // file does not.
                if (maxSize < 0 || f.length() < maxSize)
                    return true;
            }
        }
        return false;
    }

    /**
     * @see javax.swing.filechooser.FileFilter#getDescription()
     */
    @Override
    public String getDescription()
    {
        return Arrays.toString(IMAGE_EXTENSIONS);
    }
}
