package tr.com.ixvivio.uyap.system.editor.common.io;

/**
 * Format bits of the documents a panel reads and writes.
 */
public interface DocumentFormats {

    /** The zipped UDF archive with its content.xml. */
    public static final int UDF = 1;

    /** An archive that may carry e-signatures. */
    public static final int SIGNED = 2;
}
