/*
 * Reads the document text between two Swing Position objects, which keep their offsets as the
 * document is edited. Callers pass start, end and document through the three-argument constructor,
 * since the default one leaves them null. mode chooses between plain character reading and line
 * reading, which drops a leading newline, and reset returns the interval to its empty MODE_CHAR
 * state.
 */
package tr.com.ixvivio.uyap.system.editor.common.span;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.EditorMessageException;



public class TextInterval
{
    Position start;
    Position end;
    Document document;
    int mode;

    public static final int MODE_CHAR = 2;
    public static final int MODE_LINE = 3;


    public TextInterval()
    {
        initialize();
    }

    public TextInterval(Position a_startPosition, Position a_endPosition, Document a_Document)
    {
        // this() runs first and sets mode to MODE_CHAR, then the fields are filled.
        this();
        start = a_startPosition;
        end = a_endPosition;
        document = a_Document;
    }
    
    
    protected void initialize()
    {
        resetFields();
    }
    
    protected void resetFields()
    {
        start = null;
        end = null;
        document = null;
        mode = MODE_CHAR;
    }

    
    public String getText() throws EditorMessageException
    {
        try
        {
            int ends = end.getOffset();
            int starts = start.getOffset();
            // In line mode starts is raised only for this check, so the interval has to span at
            // least two characters; the change is undone before reading. Example: start 5 and end
            // 6 fail in line mode but read one character in char mode.
            if( mode == MODE_LINE) starts ++;
            
            if( ends <= starts) 
            {
                throw new BadLocationException("Text may be removed!!", starts);
            }
            
            if( mode == MODE_LINE) starts --;
            String at = document.getText(starts, ends - starts);
            
            // Example: line mode over "\nabc" returns "abc"; char mode keeps the newline.
            if( at.startsWith("\n") && mode == MODE_LINE) 
            {
                at = at.substring(1);
            }
            return at;
        } catch(BadLocationException ble)
        {
            // Any BadLocationException, including the one thrown above, is rethrown as
            // EditorMessageException with this interval's toString and the original message.
            String msg = "Hatal\ufffd aral\ufffdk: " + toString() + "\n";
            throw new EditorMessageException(msg + ble.getMessage());
        }
    }
    
    public int getEndOffset()
    {
        return end.getOffset();
    }

    public int getStartOffset()
    {
        return start.getOffset();
    }
    
    public int getMode()
    {
        return mode;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }
    
    
    public void reset()
    {
        resetFields();
    }

    
    @Override
    public String toString()
    {
        // mode is appended only when end is set.
        return "PositionInterval(start:" + (start == null ? "null" : start.getOffset() + "") +
               ", end:" + (end == null ? "null" : end.getOffset() + ", mode:" + modeName()) + ").";
    }
    
    
    
    protected String modeName()
    {
        String at = "";
        // Values other than MODE_CHAR and MODE_LINE print as NONE; getText treats them like
        // MODE_CHAR.
        switch(mode)
        {
        case MODE_CHAR:
            at = "CHAR";
            break;
        case MODE_LINE:
            at = "LINE";
            break;
        default:
            at = "NONE";
            break;
        }
        return at;
    }
    
}
