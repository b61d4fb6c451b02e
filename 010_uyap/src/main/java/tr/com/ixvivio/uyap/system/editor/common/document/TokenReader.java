/*
 * Reads a Swing Document one character at a time from a movable position and returns runs of
 * characters that ResourceLoader.isDelimiter rejects, recording where each run starts and ends.
 * Callers alternate hasMore and nextToken, and reset jumps to another position.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Segment;

import tr.com.ixvivio.uyap.system.editor.common.ResourceLoader;

/** TokenReader splits a Swing document into delimiter-separated tokens.
 */
public class TokenReader{

    protected Document doc;
    protected Segment segment;
    protected int tokenStart;
    protected int tokenEnd;
    protected int position;

    public TokenReader(Document doc, int position){
        this.doc = doc;
        segment = new Segment();
        reset(position);
    }

    public boolean hasMore()
    {
        if (position < doc.getLength())
            return true;
        else return false;
    }

    /**
     * Skips leading delimiters, then gathers characters up to the next delimiter, which is left
     * unread for the following call to skip. For "  ab cd" from 0, the first call gives "ab" with
     * bounds 2 and 4, the second "cd" with 5 and 7. When only delimiters remain it returns an
     * empty string and keeps the old bounds.
     */
    public String nextToken()
    {
        StringBuffer buffer = new StringBuffer();
        try{

            while (hasMore())
            {
                doc.getText(position,1,segment);
                if (!ResourceLoader.isDelimiter(segment.array[segment.offset])){
                    tokenStart = position;
                    break;
                }
                position++;
            }

            while( hasMore() )
            {
                doc.getText(position,1,segment);

                char ch = segment.array[segment.offset];

                if (ResourceLoader.isDelimiter(ch))
                {
                    tokenEnd = position;
                    break;
                }
                else
                    buffer.append(ch);
                position++;
            }
            // Sets the end for a token that runs to the end of the document, where the loop exits
            // without meeting a delimiter.
            if (buffer.length() > 0)
                tokenEnd = position;
        }catch (BadLocationException e) {
            System.err.println("nextToken: "+e.toString());
            // Moving to the end makes hasMore false, so a failed read ends the scan.
            position = doc.getLength();
        }

        return buffer.toString();
    }

    public int getTokenStart(){
        return tokenStart;
    }

    public int getTokenEnd(){
        return tokenEnd;
    }

    public void reset(int position){
        tokenStart = position;
        tokenEnd = position;
        this.position = position;
    }
}
