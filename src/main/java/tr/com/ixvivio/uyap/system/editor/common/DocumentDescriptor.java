package tr.com.ixvivio.uyap.system.editor.common;

import java.io.File;

/**
 * "Meta" info about an editor "package" using built-in or external file formats
 */
public class DocumentDescriptor
{

    /* path to source */
    private String path = null;
    /* name to be displayed */
    private String label = null;
    /* file extension */
    private String extension = null;
    /* temporary name of the document */
    private String tempName;

    /**
     * Ctor
     */
    public DocumentDescriptor()
    {
        // initialize can be overridden and runs from the constructor, before a subclass's own
        // field initializers have run.
        initialize();
    }

    /**
     * initializer method
     */
    protected void initialize()
    {
        generateTempName();
    }

    /**
     * assigns new temp file name for non filesystem documents (form plugin for example)
     */
    protected void generateTempName()
    {
        // The name has millisecond resolution, so descriptors created in the same millisecond get
        // the same temp name.
        tempName = "UKI_DOSYA_" + System.currentTimeMillis();
    }

    /**
     * Ctor
     */
    public DocumentDescriptor(String path)
    {
        // this() runs first, so a temp name already exists before the path is set.
        this();
        this.path = path;
    }

    /**
     * @return Returns the path.
     */
    public String getPath()
    {
        return path;
    }

    /**
     * @return Returns a valid backup file name
     */
    public String getBackupName()
    {
        // A path starting with "~" is taken as a backup name and returned unchanged. Otherwise
        // only the file name is kept, e.g. "/docs/a.udf" gives "~a.udf". A null path gives "~null".
        if (path != null && path.startsWith("~"))
            return path;
        else
        {
            File srcFile = new File(String.valueOf(path));
            return "~" + srcFile.getName();
        }
    }

    /**
     * @return Returns the tempName.
     */
    public String getTempName()
    {
        return tempName;
    }

    /**
     * @return Returns the extension.
     */
    public String getExtension()
    {
        // An unset extension, or one set to null, falls back to lower-case "udf".
        if (extension != null)
            return extension;
        return "udf";
    }

    /**
     * @param tempName The tempName to set.
     */
    public void setTempName(String tempName)
    {
        this.tempName = tempName;
    }

    /**
     * @param extension The extension to set.
     */
    public void setExtension(String extension)
    {
        this.extension = extension;
    }

    /**
     * @param path The path to set.
     */
    public void setPath(String path)
    {
        this.path = path;
    }

}
