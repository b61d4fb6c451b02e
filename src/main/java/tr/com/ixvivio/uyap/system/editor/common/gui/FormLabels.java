/*
 * Holds fixed English label strings for form fields as public constants, used without creating an
 * instance.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

public class FormLabels {

    public static final String ENTRY_FIELD_NAME = "Entry Field Name";
    public static final String FILE_TYPE = "File Type";
    public static final String TAG = "Tag";
    public static final String PARAMETER = "Parameter";
    public static final String LIST = "List";

}
