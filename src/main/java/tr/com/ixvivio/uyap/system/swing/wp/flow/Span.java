/*
 * A mutable offset paired with a forward direction flag.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public class Span {
public int offset;
public boolean forward;

public Span(int offset,boolean forward){
    this.offset = offset;
    this.forward = forward;
}
}
