/*
 * Holds one annotated span as two Swing Positions plus a body text and a number; AnnotationManager
 * lets several such pieces share one number. The escaped form of the body turns each newline into
 * "[~]" so the text fits in one XML attribute, and setEscapedBody turns it back.
 */
package tr.com.ixvivio.uyap.system.editor.common.document;

import javax.swing.text.Position;

/**
 * Annotation of a text GUI for a portion of text
 */

public class Annotation  {
    private Position start;
    private Position end;
    private int number;
    private String body;
    
    public Annotation(Position start, Position end, String body, int number){
        this.start = start;
        this.end = end;
        this.number = number;
        this.body = body;
    }
    
    /**
     * The number defaults to 0.
     */
    public Annotation(Position start, Position end, String body){
        this(start, end, body, 0);
    }

    public Position getEnd() {
        return end;
    }

    public int getNumber() {
        return number;
    }

    public Position getStart() {
        return start;
    }

    public void setEnd(Position position) {
        this.end = position;
    }

    public void setNumber(int i) {
        this.number = i;
    }

    public void setStart(Position position) {
        this.start = position;
    }
    
    public String getBody(){
    	return body;
    }
    
    public String getEscapedBody(){
    	return body.replaceAll("\n","[~]");
    }
    
    public void setEscapedBody(String b){
    	body= b.replaceAll("\\[~\\]","\n");
    }
    
    public void setBody(String body){
    	this.body = body;
    }
    
    /**
     * Both positions must be set, since their offsets are read.
     */
    public String toString(){
    	return "Start : "+start.getOffset()+" , End : "+end.getOffset()+" Text : "+body;
    }
}
