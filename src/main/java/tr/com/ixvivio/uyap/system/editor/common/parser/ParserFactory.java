package tr.com.ixvivio.uyap.system.editor.common.parser;

import java.io.InputStream;

/**
 * Parser object construction helper.
 */
public class ParserFactory {

 /**
  * Currently always returns null.
  */
 public static CharStreamParser createParser(InputStream source, CharSink sink)
 {
  // Source and sink are ignored; callers must handle the null result.
  return null;
 }
}
