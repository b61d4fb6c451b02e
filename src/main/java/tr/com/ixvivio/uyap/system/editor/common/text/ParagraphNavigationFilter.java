/*
 * Keeps caret drags and other moveDot calls inside the character element that holds the current
 * dot; setDot is left to the default filter.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Element;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.highlight.HighlightRange;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class ParagraphNavigationFilter extends NavigationFilter {
	protected PagedEditorPane editor;

	public ParagraphNavigationFilter(PagedEditorPane editor) {
		this.editor = editor;
	}

	protected int adjustOffset(int offset, Position.Bias bias) {
		return snapToParagraph(offset, bias);
	}

	protected int snapToParagraph(int offset, Position.Bias bias) {

		int dot = editor.getCaret().getDot();

		EditorDocument doc = (EditorDocument) editor.getDocument();
		Element el = doc.getCharacterElement(offset);
		Element el2 = doc.getCharacterElement(dot);
		// A target inside the dot's own element is accepted as is.
		if (el == el2)
			return offset;

		HighlightRange as = StyleAttributes.getComponent(el.getAttributes());
		HighlightRange ds = StyleAttributes.getComponent(el2.getAttributes());

		// A target whose HighlightRange starts before the dot's snaps to the start of the dot's
		// element; any other outside target snaps to that element's last character.
		if (as.getStartOffset() < ds.getStartOffset())
			return el2.getStartOffset();

		return el2.getEndOffset() - 1;
	}

	@Override
	public void moveDot(FilterBypass fb, int dot, Position.Bias dotBias) {
		fb.moveDot(adjustOffset(dot, dotBias), dotBias);
	}

}
