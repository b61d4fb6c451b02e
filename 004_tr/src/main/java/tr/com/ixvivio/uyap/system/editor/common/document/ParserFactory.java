package tr.com.ixvivio.uyap.system.editor.common.document;

import java.io.InputStream;

public class ParserFactory {
    
    public static DocumentParser createParser(InputStream s, ParseSink sink) {
        
        return null;
    }
}
