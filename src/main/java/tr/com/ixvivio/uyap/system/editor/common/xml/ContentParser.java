package tr.com.ixvivio.uyap.system.editor.common.xml;

import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.parser.CharSink;
import tr.com.ixvivio.uyap.system.editor.common.parser.MergeException;

/**
 * Interface definition for custom content parsers.
 * Parsing the XML and collecting the text are kept apart: the parsed
 * text is handed to a CharSink.
 */
public interface ContentParser {

	/**
	 * Parses the text (xml) in byte stream and directs the caught text to a CharSink
	 * @param xmlStream input stream of text to parse
	 * @param sink the text sink to gather the text parsed by the implementor
	 * @return the resulting text in an array of characters, null if not implemented.
	 */
	char[] parse2(InputStream xmlStream, CharSink sink) throws MergeException;

}
