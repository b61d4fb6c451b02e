/*
 * Moves the caret or selection to the comment before the current position in a two-column editor,
 * whose comment column root view lists one AnnotationView per row. The target starts as the last
 * row, so when no earlier comment is found the search wraps to the end of the document. Which row
 * counts as current depends on the active pane, and how the target is shown depends on the
 * window's layout mode.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ParagraphTableView;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

/**
 * Belgede bir onceki aciklamaya gider
 */
public class CommentPreviousAction extends EditorAction
{
	public static boolean enabled = true;

	public CommentPreviousAction()
	{
		super("comment-previous");
		putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/commentPrevious.png"));
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentPrevious.png"));
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentPreviousSmall.png"));
		putValue(Action.SHORT_DESCRIPTION, "Önceki      ");
		putValue(Action.LONG_DESCRIPTION, "Belgede bir önceki açıklamaya gitmek için tıklayın.");
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke((int) 'H', KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_MASK));
	}

	@Override
	public void perform(ActionEvent e)
	{
		EditorWindow window = (EditorWindow) findHost(e);
		EditorPane activePane = window.getActivePane();
		final EditorPane singlePane = window.getEditorPane();
		DualViewEditorPane dualPane = (DualViewEditorPane) window.getSecondaryPane();
		AlignedLayoutView alv = (AlignedLayoutView) dualPane.getRootView();
		Vector alvRows = alv.getRows();

		// The last row is both the wrap-around target and the first row checked; if its style is a
		// ParagraphTableView, nothing happens.
		AnnotationView targetComment = (AnnotationView) alvRows.get(alvRows.size() - 1);
        if (targetComment.getStyle() instanceof ParagraphTableView)
        	return;

        if (activePane == singlePane)
		{
			int caretPosition = singlePane.getCaretPosition();
			Object commentEnd, commentStart;
			commentEnd = commentStart = null;

			// Scanning back from the last row, the first comment that ends before the caret is
			// taken, and rows without a CommentState are skipped; with comments ending at 40, 120
			// and 300 and the caret at 150, the one ending at 120 is chosen.
			for (int i = alvRows.size() - 1; i >= 0; i--)
			{
				int endOffset;
				AnnotationView rowView = (AnnotationView) alvRows.get(i);
				CommentState state = rowView.getStyle();

				if (state == null)
					continue;

				endOffset = state.getEndOffset();
				if (endOffset < caretPosition)
				{
					targetComment = rowView;
					break;
				}
			}
		}
		else
		{
			int caretPosition = -1;
			AnnotationView currentComment;

			if (activePane == dualPane)
			{
				caretPosition = dualPane.getCaretPosition();
			}
			else if (activePane == dualPane.getCompanionPane())
			{
				caretPosition = dualPane.getCompanionPane().getCaretPosition();
			}

			// In the dual panes, the current comment is the row view that holds the caret of
			// whichever pane is active.
			currentComment = (AnnotationView) alv.getView(alv.getViewIndex(caretPosition, Position.Bias.Forward));

			int id = 0;
			Object selectedComment = null;
			// The loop breaks before id is incremented, so id is the matching row's index; if no
			// row matches, id equals the row count and the target becomes the last row, just as
			// when id is 0.
			for (Enumeration enumeration = alvRows.elements(); enumeration.hasMoreElements(); id++)
			{
				AnnotationView row = (AnnotationView) enumeration.nextElement();
				if (row == currentComment)
					break;
			}

			if (id > 0)
			{
				targetComment = (AnnotationView) alvRows.get(id - 1);
			}
		}

		if (targetComment != null)
		{
			// In layout mode 1 the caret goes to the comment's start in the comment column; any
			// other mode selects the comment through the window.
			if (window.getLayoutMode() == 1)
			{
				dualPane.getCaret().setDot(targetComment.getStartOffset());
				// the comment column shows its caret while it has the focus, as selectRange gives it in the other mode
				dualPane.requestFocusInWindow();
				CommentState commentState = targetComment.getStyle();
				Rectangle startRect = null;
				try
				{
					startRect = singlePane.modelToView(commentState.getStartOffset());
				}
				catch (BadLocationException ex)
				{
				}
				if (startRect != null)
				{
					// Scrolls only when the comment's top lies outside the viewport, and then puts
					// it at the top: with view y 400 and height 300, a comment at y 900 moves the
					// view to 900, while one at 500 leaves the view as it is.
					int beginY = window.getScrollPane().getViewport().getViewRect().y;
					int finishY = beginY + window.getScrollPane().getViewport().getViewRect().height;

					if (startRect.y < beginY || startRect.y > finishY)
					{
						window.getScrollPane().getViewport().setViewPosition(new Point(0, startRect.y));
					}
				}
			}
			else
			{
				CommentState commentState = targetComment.getStyle();
				Rectangle startRect = null, endRect = null;
				try
				{
					startRect = singlePane.modelToView(commentState.getStartOffset());
					endRect = singlePane.modelToView(commentState.getEndOffset());
				}
				catch (BadLocationException ex)
				{
				}
				if (startRect != null)
				{
					int beginY = window.getScrollPane().getViewport().getViewRect().y;
					int finishY = beginY + window.getScrollPane().getViewport().getViewRect().height;
					if (startRect.y < beginY || startRect.y > finishY)
					{
						window.getScrollPane().getViewport().setViewPosition(new Point(0, startRect.y));
					}
				}

				// The point passed lies two pixels right of the comment end's x, on the start's
				// line, and both offsets are the comment's start.
				window.selectRange(
						commentState,
						new Point(endRect.x + 2, startRect.y),
						targetComment.getStartOffset(),
						targetComment.getStartOffset(),
						false,
						false,
						true
						);
			}
		}
	}

}
