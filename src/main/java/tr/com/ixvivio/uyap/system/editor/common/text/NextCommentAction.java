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

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AnnotationView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ParagraphTableView;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

/**
 * Moves to the comment after the caret. When none follows, it goes back to the first row.
 */
public class NextCommentAction extends EditorAction {

    public NextCommentAction(){
        super("comment-next");
        putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/commentNext.png"));
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentNext.png"));
        putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/commentNextSmall.png"));
        putValue(Action.SHORT_DESCRIPTION, "Sonraki      ");
        putValue(Action.LONG_DESCRIPTION, "Belgede bir sonraki açıklamaya gitmek için tıklayın.");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_MASK));
    }

    public void perform(ActionEvent evt)
    {
        EditorWindow window = (EditorWindow)findHost(evt);
        // the pane the user works in, and the document pane the comments' offsets are in
        EditorPane mainPane = window.getActivePane();
        EditorPane currentPane =window.getEditorPane();
        DualViewEditorPane dualViewEditorPane=(DualViewEditorPane)window.getSecondaryPane();
        AlignedLayoutView layoutView = (AlignedLayoutView)dualViewEditorPane.getRootView();
        
        Vector<AnnotationView> rows = layoutView.getRows();
        // If the first row's style is a ParagraphTableView, the action does nothing.
        AnnotationView rowView = rows.get(0);
        if (rowView.getStyle() instanceof ParagraphTableView) {
            return;
        }
        // when no later comment is found, the first one is selected again
        AnnotationView nextRow = rowView;
        // Single pane: picks the first row whose comment starts strictly after the caret. Rows
        // without a style are skipped, and rows are taken in list order.
        if (mainPane == currentPane)    // >>> only one pane
        {
            int offset = currentPane.getCaretPosition();
            for (Enumeration<AnnotationView> allComments = rows.elements(); allComments.hasMoreElements();) {
                AnnotationView row = allComments.nextElement();
                CommentState stdAnn = row.getStyle();
                if (stdAnn != null) {
                    if (stdAnn.getStartOffset() > offset) {
                        nextRow = row;
                        break;
                    }
                }
            }
        }
        else    // >>> dual pane
        {
            // Stays -1 when the main pane is neither the document pane nor its companion.
            int offset = -1;
            if (mainPane == dualViewEditorPane)   // >>> user clicks on document pane
            {
                offset = dualViewEditorPane.getCaretPosition();
            }
            else if (mainPane == dualViewEditorPane.getCompanionPane())   // >>> user clicks on remarks pane
            {
                offset = dualViewEditorPane.getCompanionPane().getCaretPosition();
            }

            // Finds the row at the caret, then its index, and takes the first later row with a
            // comment. When none follows, or no row matches, the first row is kept.
            int row = layoutView.getViewIndex(offset, Position.Bias.Forward);
            rowView = (AnnotationView)layoutView.getView(row);
            int i = 0;
            for (Enumeration<AnnotationView> rowViews = rows.elements(); rowViews.hasMoreElements();) {
                AnnotationView ann = rowViews.nextElement();
                if (ann == rowView) {
                    break;
                }
                i++;
            }
            for (int k = i + 1; k < rows.size(); k++) {
                if (rows.get(k).getStyle() != null) {
                    nextRow = rows.get(k);
                    break;
                }
            }
        }

        if (nextRow != null) {
            // View mode 1 only moves the caret and scrolls. Other modes also select the comment.
            if (window.getViewMode() == 1) {
                dualViewEditorPane.getCaret().setDot(nextRow.getStartOffset()); // start declare caret position to select declare text field
                // the comment column shows its caret while it has the focus, as selectComment gives it in the other mode
                dualViewEditorPane.requestFocusInWindow();
                CommentState nextState = nextRow.getStyle();
                Rectangle stdView = null;
                try {
                    // A bad offset or a row without a comment leaves stdView null, and then no scrolling happens.
                    if (nextState != null) {
                        stdView = currentPane.modelToView(nextState.getStartOffset());
                    }
                } catch (BadLocationException ex) {
                }

                if (stdView != null) {
                    int viewpane_y = window.getScrollPane().getViewport().getViewRect().y;
                    int screen_size = viewpane_y + window.getScrollPane().getViewport().getViewRect().height; // ekran üzerinde kaydırma işleminden sonra yükseklik hesaplanıyor
                    // Scrolls only when the comment's top lies outside the visible band, then puts
                    // it at the top edge with x reset to 0.
                    if (stdView.y < viewpane_y || stdView.y > screen_size) {
                        window.getScrollPane().getViewport().setViewPosition(new Point(0, stdView.y));
                    }
                }
            } else {
                CommentState nextState = nextRow.getStyle();
                Rectangle stdView = null;
                Rectangle stdEndView = null;
                try {
                    if (nextState != null) {
                        stdView = currentPane.modelToView(nextState.getStartOffset());
                        stdEndView = currentPane.modelToView(nextState.getEndOffset());
                    }
                } catch (BadLocationException ex) {
                }

                if (stdView != null) {
                    int viewpane_y = window.getScrollPane().getViewport().getViewRect().y;
                    int screen_size = viewpane_y + window.getScrollPane().getViewport().getViewRect().height; // ekran üzerinde kaydırma işleminden sonra yükseklik hesaplanıyor
                    if (stdView.y < viewpane_y || stdView.y > screen_size) {
                        window.getScrollPane().getViewport().setViewPosition(new Point(0, stdView.y));
                    }
                }
                // The comment is selected at a point 2 pixels right of its end, at the height of
                // its start.
                if (stdView != null && stdEndView != null) {
                    window.selectComment(nextState, new Point(stdEndView.x + 2, stdView.y), nextRow.getStartOffset(), nextRow.getStartOffset(), false, false,true);
                }
            }
        }
    }

}
