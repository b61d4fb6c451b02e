/*
 * Document filter, holding its FileChooserDialog owner, that passes inserted or replacing text on
 * only when it contains no '/'; exceptions from the bypass are rethrown unchanged.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.DocumentFilter;

/**
 * İçinde '/' işareti bulunan metinlerin girilmesini engeller.
 */
class NoSlashDocumentFilter extends DocumentFilter {
    
	final FileChooserDialog owner;
	
	NoSlashDocumentFilter(FileChooserDialog owner) {
		this.owner = owner;
	}
	
	@Override
    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) 
       {
        try {
			
        	// Null, empty or slash-containing text is dropped whole: pasting "a/b" inserts nothing
        	// rather than "ab".
        	if (string != null && string.length() > 0 && string.indexOf('/') <= -1) {
        		super.insertString(fb, offset, string, attr);
        	}
		} 
        catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }
    
	
    @Override
    public void replace(FilterBypass fb, int offset, int length, String string, AttributeSet attr) 
            {
        try {
			
        	// Replacements get the same test, so a replace with an empty string, which would only
        	// delete the selected range, is also ignored.
        	if (string != null && string.length() > 0 && string.indexOf('/') <= -1) {
        		super.replace(fb, offset, length, string, attr);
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
