package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.io.InputStream;

/**
 * Parses a character stream and passes its content to a char sink.
 */

public interface CharStreamParser
{
    /**
     * Parses stream of characters.
     *
     * @param source
     * @param sink
     * @return resulting characters, may be null
     * @throws MergeException
     */
    char[] parseStream(InputStream source, CharSink sink) throws MergeException;
}
