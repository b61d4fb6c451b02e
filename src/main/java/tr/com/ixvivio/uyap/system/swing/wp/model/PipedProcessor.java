package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.DefaultStyledDocument;

/**
 * Processes a batch of element specs for an ElementSpecBuffer.
 */
public interface PipedProcessor {

	/**
	 * Processes the specs of source that toProcess asks for (start and at most length of them) and
	 * returns the array holding the results, which may be out. processed is set to the source
	 * range actually processed (length 0 or less when source is used up), and output to where the
	 * results start in the returned array and how many there are. A null return ends reading.
	 */
	public DefaultStyledDocument.ElementSpec[] process(DefaultStyledDocument.ElementSpec[] source, IntRange toProcess,
			DefaultStyledDocument.ElementSpec[] out, IntRange processed, IntRange output);
}
