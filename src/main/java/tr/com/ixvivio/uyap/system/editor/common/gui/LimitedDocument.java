/*
 * Plain text document that rejects any insertion which would push its length past maxLength;
 * exceptions from the insert are rethrown unchanged without being declared.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.PlainDocument;

public class LimitedDocument extends PlainDocument {
    
	private int maxLength;
	
    LimitedDocument(int maxLength) {
        super();
        this.maxLength = maxLength; 
    }
    
    
    @Override
    public void insertString(int offs, String str, AttributeSet a) {
        try {
			
			if (str == null) {
			    return;
			}
			// Inserts are all or nothing: with maxLength 10 and 8 characters present, "ab" is
			// added but "abc" is dropped, not cut.
			if ((getLength() + str.length()) <= maxLength) {
			    super.insertString(offs, str, a);
			}
		} 
        catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
