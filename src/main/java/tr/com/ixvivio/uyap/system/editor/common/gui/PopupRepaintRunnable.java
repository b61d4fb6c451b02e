/*
 * Marks the anchoring comment as shown and repaints the popup. ShowPopupRunnable queues it with
 * invokeLater, so it runs after the popup has been opened.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.view.CommentState;

class PopupRepaintRunnable implements Runnable {
    private final CommentState anchor;


    final ShowPopupRunnable owner;

    PopupRepaintRunnable(ShowPopupRunnable owner, CommentState anchor) {
        this.owner = owner;
        this.anchor = anchor;
    }

    @Override
    public void run() {
      anchor.setShown(true);
      owner.owner.getPopup().repaint();
    }
}
