package tr.com.ixvivio.uyap.system.editor.common.udf;

import java.io.OutputStream;
import java.util.List;

/**
 * Common contract for document handlers; only load declares a checked exception, ReadException.
 */
public interface DocumentHandler {

    Object load()                                               throws ReadException;

    Object getContent();

    Object convert(Object value);

    boolean isReadOnly();

    boolean isComplete();

    Object assemble(List content);

    Object encode(Object value);

    Object decode(Object value);

    void write(OutputStream out);
}
