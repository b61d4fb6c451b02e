/*
 * Holds a start offset, an end offset and their text in package-visible fields.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

public class Span{
	int start, end;
	String text;

	public Span(int start, int end, String text){
		this.start = start;
		this.end = end;
		this.text = text;
	}
}
