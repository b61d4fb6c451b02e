/*
 * Caret filter that treats character runs carrying an atomic paragraph attribute as one unit.
 * setDot and moveDot pull a caret that lands inside such a run back to the run's start.
 * getNextVisualPositionFrom lets arrow movement jump over the whole run: to its end going east or
 * south, and to its start otherwise. The casts require the editor's document to be a
 * DefaultStyledDocument and the component an EditorPane.
 */
package tr.com.ixvivio.uyap.system.editor.structure;

import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

public class ElementSkipNavigationFilter extends NavigationFilter
{
	EditorPane editor;

	public ElementSkipNavigationFilter(EditorPane editor)
	{
		this.editor = editor;
	}

	public void setDot(FilterBypass bypass, int dot, Position.Bias bias)
	{
		DefaultStyledDocument dsd = (DefaultStyledDocument) editor.getDocument();
		Element element = dsd.getCharacterElement(dot);
		if (ParagraphAttributes.getAtomicAttribute(element.getAttributes()) != null)
		{
			// For example, for a run spanning 20..30, a dot set at 25 is placed at 20, so the
			// caret cannot rest inside the run.
			dot = element.getStartOffset();
		}
		super.setDot(bypass, dot, bias);
	}

	public void moveDot(FilterBypass bypass, int dot, Position.Bias bias)
	{
		DefaultStyledDocument dsd = (DefaultStyledDocument) editor.getDocument();
		Element element = dsd.getCharacterElement(dot);
		if (ParagraphAttributes.getAtomicAttribute(element.getAttributes()) != null)
		{
			dot = element.getStartOffset();
		}
		// Applies the same snapping while a selection is being extended.
		super.moveDot(bypass, dot, bias);
	}

	public int getNextVisualPositionFrom(JTextComponent t, int pos, Position.Bias bias, int direction, Position.Bias[] biasRet) throws BadLocationException
	{
		EditorPane textPane = (EditorPane) t;
		DefaultStyledDocument document = (DefaultStyledDocument) textPane.getDocument();
		int newPosition = super.getNextVisualPositionFrom(t, pos, bias, direction, biasRet);
		Element element = document.getCharacterElement(newPosition);
		AttributeSet attributes;
		// Only EAST and SOUTH count as forward; every other direction takes the backward branch.
		boolean forward = direction == SwingConstants.EAST || direction == SwingConstants.SOUTH;
		if (forward)
		{
			// Forward moves test the pane's current input character attributes; backward moves
			// test the element where the default step landed.
			attributes = textPane.getCharacterAttributes();
		} else
		{
			attributes = element.getAttributes();
		}
		if (ParagraphAttributes.getAtomicAttribute(attributes) != null)
		{
			if (forward)
			{
				newPosition = element.getEndOffset();
			} else
			{
				newPosition = element.getStartOffset();
			}
		}
		return newPosition;
	}
}
