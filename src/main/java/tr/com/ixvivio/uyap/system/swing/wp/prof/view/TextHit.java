package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

/**
 * Where a point falls in a run of text: the index of the character hit, counted from the start
 * of the run.
 */
public class TextHit {

	public final int index;

	public TextHit(int index) {
		this.index = index;
	}
}
