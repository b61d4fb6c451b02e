/*
 * Shows the comment popup on the editor pane's palette layer. run first removes and closes any
 * previous popup. It then places the new one beside the secondary pane at the anchor's height, or
 * at the given location, optionally clamped into the visible viewport. It stops the given caret's
 * blinking and painting, which HidePopupRunnable turns back on, and opens the popup with the
 * selection and caret settings. For an anchored popup it also queues PopupRepaintRunnable.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret;
import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

class ShowPopupRunnable implements Runnable {
    private final CommentState anchor;
    private final boolean clampToView ;
    private final Point location;
    private final boolean showCaretPosition ;
    private final EditorCaret caret ;
    private final int selectionStart ;
    private final int selectionEnd ;
    private final boolean replaceMode;


    final EditorWindow owner;

    ShowPopupRunnable(EditorWindow owner, CommentState anchor, boolean clampToView, Point location,
                      boolean showCaretPosition, EditorCaret caret, int selectionStart, int selectionEnd, boolean replaceMode) {
        this.owner = owner;
        this.anchor = anchor;
        this.clampToView = clampToView;
        this.location = location;
        this.showCaretPosition = showCaretPosition;
        this.caret = caret;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.replaceMode = replaceMode;
    }

    @Override
    public void run() {
        //first remove the previous popup
        if(owner.popup!=null) {
            owner.getEditorPane().remove(owner.popup);
            owner.popup.close();
            owner.popup = null;
        }

        Point popupLocation = null;
        // An anchored, unclamped popup sits left of the secondary pane, at the anchor's zoomed top
        // but never above the viewport's top edge.
        if(anchor!=null && !clampToView) {
            int minY = Math.max((int)(anchor.getTop() * owner.getSecondaryPane().getZoom()),
                                owner.getScrollPane().getViewport().getViewPosition().y);
            int minX = owner.getSecondaryPane().getX() - owner.getPopup().getWidth();
            popupLocation = new Point(minX, minY);
        }
        else if(location!=null) {
            popupLocation = location;
        }

        // Clamping edits location itself, which popupLocation already refers to, so the moved
        // point is the one used below. For example, with a view starting at y 100 and 500 high, a
        // popup 200 high has its y moved from 450 to 400.
        if(clampToView && location!=null) {
            Rectangle viewRect = owner.getScrollPane().getViewport().getViewRect();
            location.y = Math.min(location.y, viewRect.y + viewRect.height - owner.getPopup().getHeight());
            location.x = Math.min(location.x, viewRect.x + viewRect.width - owner.getPopup().getWidth());            
        }

        // Only the y coordinate is filled in, from the caret's zoomed view rectangle in the
        // secondary pane. If the position cannot be mapped, the point stays at (0, 0).
        Point showPosition = null;
        if(showCaretPosition) {
            showPosition = new Point();
            int position = owner.getSecondaryPane().getCaretPosition();

            Rectangle caretRectangle = null;
            try
            {
            caretRectangle = owner.getSecondaryPane().modelToView(position);
            }
            catch (BadLocationException e) {

			}

            if (caretRectangle != null)
            	showPosition.y = (int)(caretRectangle.y*owner.getSecondaryPane().getZoom()) ;
        }

        owner.getEditorPane().add(owner.getPopup(), JLayeredPane.PALETTE_LAYER);        
        owner.getPopup().setLocation(popupLocation);
        owner.getPopup().validate();
        owner.refreshLayout();
        caret.setBlinking(false);
        caret.setSuppressed(true);

        owner.getPopup().setVisible(true);
        owner.getPopup().requestFocus();
        owner.getPopup().open(selectionStart, selectionEnd, showPosition, replaceMode, showCaretPosition, clampToView);
        if(anchor!=null)
            SwingUtilities.invokeLater(new PopupRepaintRunnable(this, anchor));
        owner.repaint();
    }
}
