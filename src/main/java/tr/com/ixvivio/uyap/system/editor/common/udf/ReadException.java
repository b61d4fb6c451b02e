package tr.com.ixvivio.uyap.system.editor.common.udf;

/**
 * Thrown when a document cannot be loaded.
 *
 * @see {@link DocumentHandler}
 */
public class ReadException extends ArchiveException {
}
