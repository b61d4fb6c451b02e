/*
 * Declares a static createParser entry point taking an input stream and a CharSink; its body
 * returns null for every argument.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.parser.CharSink;
import tr.com.ixvivio.uyap.system.editor.common.parser.CharStreamParser;

public class ParserFactory {
    
    public static CharStreamParser createParser(InputStream s, CharSink sink) {
        
        return null;
    }
}
