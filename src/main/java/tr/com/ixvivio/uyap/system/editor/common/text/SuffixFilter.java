package tr.com.ixvivio.uyap.system.editor.common.text;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This class is a Filename Filter implementation. This class
 * is used when taking the list of delete candidate files
 */

class SuffixFilter implements FilenameFilter
{
  private String suffix;
  final TempFileCleaner owner;
  /**
   * Constructor : 
   * @arg suffix
   */
    public SuffixFilter( TempFileCleaner owner, String suffix )
    {
        this.owner = owner;
        this.suffix = suffix;
    }
    
    /**
     * Check whether name matches suffix
     */
    public boolean accept( File dir, String name )
    {
        // Case-sensitive test on the end of the name; the directory is not consulted.
        return name.endsWith(suffix);
    }
}
