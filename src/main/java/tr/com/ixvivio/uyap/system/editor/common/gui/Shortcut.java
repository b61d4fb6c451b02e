/*
 * Value object that pairs a key stroke with the path of the document it opens and an optional
 * title, plus the text used to show it in lists.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public class Shortcut {

    protected KeyStroke keyStroke ;
    protected String filePath;
    protected String title;

    public Shortcut(KeyStroke k, String fp, String t) {
        this.keyStroke = k;
        this.filePath = fp;
        this.title = t;
    }

    public String getKeyText() {
        return describeKeyStroke(keyStroke);
    }

    /**
     * Builds the modifier text, a plus sign if there are modifiers, then the key, so Ctrl and S
     * give Ctrl+S. Key strokes with key code 0 carry a character instead, which is appended as is.
     */
    public static String describeKeyStroke(KeyStroke ks) {

        if (ks == null) return "NULL";

        int keyCode = ks.getKeyCode();
        char c = ks.getKeyChar();
        int modifiers = ks.getModifiers();
        String s = "";
        String modifiersText = s + KeyEvent.getKeyModifiersText(modifiers);

        modifiersText = modifiersText + ((modifiersText.length() > 0 ) ? "+" : "");
        if(keyCode == 0)
            return modifiersText + c;
        else
            return modifiersText + KeyEvent.getKeyText(keyCode);

    }

    public String toString() {
        String str = getKeyText();
        // With the title Save and keys Ctrl+S this gives Save [Ctrl+S]; with no title it gives
        // only the key text.
        if(title != null && title.length() >0)
            str = title + " [" + str + "]";
        return str;
    }

    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTitle() {
        return title;
    }
}
