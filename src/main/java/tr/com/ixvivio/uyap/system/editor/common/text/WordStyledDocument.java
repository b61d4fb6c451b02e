package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.List;
import java.util.Vector;

import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Segment;
import javax.swing.text.StyleContext;

import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

public class WordStyledDocument extends DocumentEx {
	/**
	 * Creates a word document
	 *
	 */
	public WordStyledDocument() {
		super();
	}

	/**
	 * Creates a word document
	 *
	 * @param content	a content
	 * @param styles	styles
	 */
	public WordStyledDocument(AbstractDocument.Content content, StyleContext styles) {
		super(content, styles);
	}

	/**
	 * Creates a word document
	 *
	 * @param styles styles
	 */
	public WordStyledDocument(StyleContext styles) {
		super(styles);
	}

	/**
	 * Creates a word document
	 *
	 * @param styles 		styles
	 * @param elementSpec   an element specifications
	 */
	public WordStyledDocument(StyleContext styles, DefaultStyledDocument.ElementSpec[] elementSpec) {
		super(styles, elementSpec);
	}

	/**
	 * Creates the text elements described by the DocumentEvent.
	 * 
	 * @param offset an offset
	 * @param spec an element specification
	 * @param seg a segment for content
	 * @param length a length of element
	 * @return a list of characters
	 */
	protected List createElementContent(int offset, DefaultStyledDocument.ElementSpec spec, Segment seg,
																							int length) {
		// A field name element becomes a single char[] entry, so the field stays one text unit.
		// All other specs use the default split.
		boolean isFieldName = DocumentAttributes.getFieldName(spec.getAttributes()) != null;
		if (isFieldName) {
			List text = new Vector(1);
			// The segment must not hold more than length characters. Fewer characters leave
			// trailing '\0' entries.
			char[] word = new char[length];
			char c = seg.first();
			int index = 0;
			while (c != Segment.DONE) {
				word[index++] = c;
				c = seg.next();
			}
			text.add(word);
			return text;
		}
		return super.createElementContent(offset, spec, seg, length);
	}
}
