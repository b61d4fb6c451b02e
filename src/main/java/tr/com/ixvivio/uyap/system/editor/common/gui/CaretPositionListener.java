/*
 * Recomputes the column number shown in the status bar on every caret move, writes it to
 * InputStatusBar.characterNumber, and refreshes the label.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class CaretPositionListener implements CaretListener
{
	final InputStatusBar editor;
	private final EditorPane textPane;

	CaretPositionListener(InputStatusBar parentEx, EditorPane textPane)
	{
		this.editor = parentEx;
		this.textPane = textPane;
	}

	@Override
	public void caretUpdate(CaretEvent e)
	{
		// First estimate is the caret offset minus the bar's lineCount field.
		this.editor.characterNumber = e.getDot() - this.editor.lineCount;
		// If the estimate is negative or above dot minus columnNumber, it is replaced by the
		// distance from the paragraph start; for example, dot 50 in a paragraph starting at 42
		// gives 8.
		if (editor.characterNumber < 0 || editor.characterNumber > e.getDot() - editor.columnNumber)
		{
			Element parElement = ((DocumentEx) textPane.getDocument())
					.getParagraphElement(e.getDot());
			editor.characterNumber = e.getDot()
					- parElement.getStartOffset();
		}
		editor.updateCharacterLabel();
	}
}
