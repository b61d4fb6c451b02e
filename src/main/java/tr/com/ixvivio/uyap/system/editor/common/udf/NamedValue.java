/*
 * Read-only key and value pair; ArchiveEntry implements it and adds setters.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

public interface NamedValue {

    Object getKey();

    Object getValue();
}
