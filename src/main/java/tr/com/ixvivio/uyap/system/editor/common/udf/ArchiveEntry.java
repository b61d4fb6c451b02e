/*
 * Pairs a String name with any value and keeps a reference to the ArchiveConstants it was made
 * for; getKey returns the name.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

/**
 * A named entry of a document archive.
 */
public class ArchiveEntry implements NamedValue {

    private String name;
    private Object value;
    final ArchiveConstants archive;

    public ArchiveEntry(ArchiveConstants archive, Object value, String name) {
        super();
        this.archive = archive;

        this.name = name;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return name;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setKey(Object key) {
        // The key is cast to String, so a key of any other type throws ClassCastException; null is
        // stored as is.
        this.name = (String) key;
    }
}
