package tr.com.ixvivio.uyap.system.editor.common.node;

/**
 * RangeInfo.
 */
public class RangeInfo
{
    /**
     * Holds a labelled text range. All five fields are set once in the constructor and are only
     * read afterwards. start and end are stored as given, with no check that start is at most end.
     */
    private String key;
    private String label;
    private String value;
    private int start;
    private int end;

    /**
     * Constructor.
     * @param key String
     * @param label String
     * @param value String
     * @param start int
     * @param end int
     */
    public RangeInfo(String key, String label, String value, int start, int end)
    {
        this.key = key;
        this.label = label;
        this.value = value;
        this.start = start;
        this.end = end;
    }

    /**
     * Returns value field.
     * @return String
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Returns end field.
     * @return int
     */
    public int getEnd()
    {
        return end;
    }

    /**
     * Returns key field.
     * @return String
     */
    public String getKey()
    {
        return key;
    }

    /**
     * Returns label field.
     * @return String
     */
    public String getLabel()
    {
        return label;
    }

    /**
     * Returns start field.
     * @return int
     */
    public int getStart()
    {
        return start;
    }
}
