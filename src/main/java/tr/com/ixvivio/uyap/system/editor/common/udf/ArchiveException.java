/*
 * Checked exception with no message or cause of its own; ReadException extends it.
 */
package tr.com.ixvivio.uyap.system.editor.common.udf;

public class ArchiveException extends Exception {
}
