package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Rectangle;

/** Scrolls the caret's component to a rectangle, on the event dispatch thread. */
class ScrollRectTask implements Runnable {

    final SelectionCaret caret;
    private final Rectangle rectangle;

    ScrollRectTask(SelectionCaret caret, Rectangle rectangle) {
        this.caret = caret;
        this.rectangle = rectangle;
    }

    public void run() {
        caret.scrollToVisible(rectangle);
    }
}
