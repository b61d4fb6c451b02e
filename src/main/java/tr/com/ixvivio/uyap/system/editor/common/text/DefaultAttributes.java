/*
 * An attribute set that starts out holding an alignment of -1 and a fixed font family name.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

class DefaultAttributes extends SimpleAttributeSet {

    DefaultAttributes() {
        StyleConstants.setAlignment(this, -1);
        StyleConstants.setFontFamily(this, "DummyFontFamily");
    }
}
