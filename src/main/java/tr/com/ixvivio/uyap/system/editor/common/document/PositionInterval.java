/*
 * Marks a stretch of text in a Swing Document by start and end Positions and reads it back,
 * exactly in CHAR mode, and in LINE mode without one leading newline. Fields stay null until the
 * three-argument constructor sets them; reset and clear return to an empty interval in CHAR mode.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;

/**
 * Bir dokuman içinde bir metni temsil etmek üzere bir başlangıç ve bitiş pozisyonuna
 * sahip olan bir noktayi temsil etmektedir.
 * <p/>
 * Ornegin bir dokumanda elementi temsil eden metin PositionInterval içinde ifade edilebilir.
 */

public class PositionInterval {
    Position start;
    Position end;
    Document document;
    int mode;

    public static final int CHAR_MODE = 2;
    public static final int LINE_MODE = 3;

    public PositionInterval() {
        initialize();
    }

    public PositionInterval(Position start, Position end, Document document) {
        // this() runs reset first, so the fields set next are not cleared afterwards.
        this();
        this.start = start;
        this.end = end;
        this.document = document;
    }

    protected void initialize() {
        reset();
    }

    protected void reset() {
        start = null;
        end = null;
        document = null;
        mode = CHAR_MODE;
    }

    /**
     * In LINE mode the emptiness check is taken from one past the start, so two characters are
     * needed: start 10 and end 11 fails, while start 10 and end 15 over "\nabcd" returns "abcd".
     * Any BadLocationException becomes an EditorTextException carrying this interval's toString.
     */
    public String getText() throws EditorTextException {
        try {
            int ep = end.getOffset();
            int sp = start.getOffset();

            if(mode == LINE_MODE)
            	sp++;
            
            if (ep <= sp) {
            	throw new BadLocationException("Text may be removed!!",sp);
            }

            if(mode == LINE_MODE)
            	sp--;
                        
            String text = document.getText(sp, ep - sp);
            if (text.startsWith("\n") && mode == LINE_MODE) {
				text = text.substring(1);
            }
            return text;
        } catch (BadLocationException e) {
            String out = "Hatal\ufffd aral\ufffdk: " + toString() + "\n";
            throw new EditorTextException(out+e.getMessage());
        }
    }

    public int getEnd() {
        return end.getOffset();
    }

    public int getStart() {
        return start.getOffset();
    }

    public int getMode(){
        return mode;
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    public void clear() {
        reset();
    }

    /**
     * The mode is printed only when end is set.
     */
    public String toString() {
        return "PositionInterval(" +
               "start:" + ( (start == null) ? "null" : "" + start.getOffset()) +
               ", end:" + ( (end == null) ? "null" : "" + end.getOffset()+", mode:"+modeName()) + ")." +
               "";
    }

    protected String modeName(){
    switch (mode){
        case CHAR_MODE: return "CHAR";
        case LINE_MODE: return "LINE";
    }
    return "NONE";
    }
}
