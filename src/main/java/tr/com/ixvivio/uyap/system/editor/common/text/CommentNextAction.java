/*
 * Moves to the next paragraph that carries a comment mark, using the row views under the paged
 * pane's AlignedLayoutView root as the list of paragraphs. When the main pane is active, the
 * search compares each mark's start offset with the caret. For the paged pane or its companion
 * pane, the row holding the caret is found and the search continues from the row after it. Either
 * search falls back to the first row when nothing qualifies. In view mode 1 the paged caret moves
 * to the chosen row and the viewport scrolls to it; in other modes the mark is scrolled into view
 * and handed to selectComment.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.ClickableTextComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ParagraphTableView;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

/**
 * Moves to the next comment in the document.
 * <p>
 * 
 */
public class CommentNextAction extends WPTextAction
{

    /**
     * Constructs the action.
     */
    public CommentNextAction()
    {
        // Registers the action under the identifier comment-next.
        super("comment-next");
        putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/commentNext.png"));
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentNext.png"));
        // SMALL_ICON is put twice; the value from this later call is the one the action keeps.
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentNextSmall.png"));
        putValue(Action.SHORT_DESCRIPTION, "Sonraki      ");
        putValue(Action.LONG_DESCRIPTION, "Belgede bir sonraki açıklamaya gitmek için tıklayın.");
        // Bound to Ctrl+Shift+U.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.SHIFT_DOWN_MASK
                | InputEvent.CTRL_MASK));
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
    {

        // obtain the WP
        EditorWindow comp = (EditorWindow) getWordProcessor(e);
        // The active pane decides which search path runs below: the main pane, the paged pane or
        // its companion.
        final EditorPane2 active = comp.getActivePane();
        final EditorPane2 main = comp.getMainPane();
        final PagedEditorPane paged = (PagedEditorPane) comp.getDocumentPane();
        final AlignedLayoutView container = (AlignedLayoutView) paged.getRootView();
        // Rows are the paragraph views in document order, and both searches walk this same vector.
        final Vector paragraphs = container.getRows();

        // The first row is both the fallback target and the one tested below, so at least one row
        // must exist.
        AnnotationView view = (AnnotationView) paragraphs.get(0);

        // stop if the first paragraph is a placeholder
        if (view.getStyle() instanceof ParagraphTableView)
        {
            // The action does nothing when the first row's style is a ParagraphTableView.
            return;
        }

        // browse comments from top
        if (active == main)
        {

            // Main-pane path: the search starts from the main pane's caret offset.
            int offset = main.getCaretPosition();

            AnnotationView target = null;
            AnnotationView commentView = view;
            for (final Enumeration i = paragraphs.elements(); i.hasMoreElements();)
            {
                // Rows are checked in order, so the first qualifying row is also the nearest one
                // after the caret.
                target = (AnnotationView) i.nextElement();
                final CommentState mark = target.getStyle();
                // return first comment mark after the offset (next)
                if (mark != null && mark.getStartOffset() > offset)
                {
                    // The start must be strictly after the caret. Example: with the caret at 40
                    // and marks starting at 10, 40 and 75, the mark at 75 is chosen because 40 is
                    // not greater than 40.
                    commentView = target;
                    break;
                }
            }
            // If no mark starts after the caret, commentView is still the first row.
            view = commentView;

        }
        else
        {

            //	get the offset 
            int offset = -1;

            //	for the paged pane
            if (active == paged)
            {
                // Paged-path offset when the paged pane itself has focus.
                offset = paged.getCaretPosition();

            }
            else if (active == paged.getCompanionPane())
            {
                // Paged-path offset when the companion pane has focus; for any other pane the
                // offset stays -1.
                offset = paged.getCompanionPane().getCaretPosition();
            }

            // return the next element after the active view

            // activeView
            final int viewIndex = container.getViewIndex(offset, Position.Bias.Forward);
            // The view that holds the caret, looked up with a forward bias.
            final AnnotationView activeView = (AnnotationView) container.getView(viewIndex);

            // search for the offset in paragraphs & return next one
            AnnotationView next = view;

            // find the index of the offset
            int index = 0;
            // Finds the position of the active view in the row list; if it is not there, index
            // ends equal to the row count.
            for (final Enumeration i = paragraphs.elements(); i.hasMoreElements();)
            {
                final AnnotationView element = (AnnotationView) i.nextElement();
                if (element == activeView)
                {
                    break;
                }
                // Counts the rows that come before the active view.
                index++;
            }

            // default top
            for (int k = index + 1; k < paragraphs.size(); k++)
            {
                // Takes the first paragraph after the active one that has a comment mark; when
                // none follows, or the active one is last or not found, the first paragraph stays.
                final AnnotationView candidate = (AnnotationView) paragraphs.get(k);
                // Unlike the main-pane path, any non-null mark qualifies here, with no offset
                // comparison.
                if (candidate.getStyle() != null)
                {
                    next = candidate;
                    break;
                }
            }

            // The result is the next marked row, or the first row when no marked row follows.
            view = next;
        }

        // Both search paths leave view set to a row before this check.
        if (view != null)
        {
            //	for the paging mode
            if (comp.getViewMode() == 1)
            {

                ((ClickableTextComponent) paged.getCaret()).setDot(view.getStartOffset());

                // scroll
                final CommentState mark = view.getStyle();
                // Null until modelToView succeeds; a bad offset leaves it null and skips the
                // scroll.
                Rectangle rc = null;
                try
                {
                    // Scrolls to the mark's start when the row has one, otherwise to the row's own
                    // start.
                    rc = main.modelToView(mark != null ? mark.getStartOffset() : view.getStartOffset());
                }
                catch (final BadLocationException ble)
                {
                    // ignore
                }

                // ensure is visible
                if (rc != null)
                {
                    // Top edge of the visible region in view coordinates.
                    final int topY = comp.getScrollPane().getViewport().getViewRect().y;
                    final int botY = topY + comp.getScrollPane().getViewport().getViewRect().height;
                    // Example: with top 200 and height 500 the band is 200 to 700; a target at y
                    // 900 lies outside it, so the view moves to put y 900 at the top, with x reset
                    // to 0.
                    if (rc.y < topY || rc.y > botY)
                    {
                        comp.getScrollPane().getViewport().setViewPosition(new Point(0, rc.y));
                    }
                }

            }
            else
            {

                // select the comment
                final CommentState mark = view.getStyle();
                // Non-paging modes need a mark to select, so a fallback row without one ends the
                // action.
                if (mark == null)
                {
                    // no comment to select
                    return;
                }
                Rectangle rc = null;
                Rectangle rc2 = null;
                try
                {
                    // Start and end rectangles of the mark, in main-pane coordinates.
                    rc = main.modelToView(mark.getStartOffset());
                    rc2 = main.modelToView(mark.getEndOffset());
                }
                catch (final BadLocationException ble)
                {
                    // ignore
                }

                // ensure is visible
                if (rc != null)
                {
                    final int topY = comp.getScrollPane().getViewport().getViewRect().y;
                    final int botY = topY + comp.getScrollPane().getViewport().getViewRect().height;
                    if (rc.y < topY || rc.y > botY)
                    {
                        comp.getScrollPane().getViewport().setViewPosition(new Point(0, rc.y));
                    }
                }

                // The selection point sits 2 pixels right of the mark's end, at the height of its
                // start, and the row start offset is passed for both offset arguments.
                comp.selectComment(mark, new Point(rc2.x + 2, rc.y), view.getStartOffset(), view.getStartOffset(), false,
                        false, true);
            }
        }
    }

}
