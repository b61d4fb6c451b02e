package tr.com.ixvivio.uyap.system.editor.common;

import javax.swing.text.Caret;
import javax.swing.text.NavigationFilter;
import javax.swing.text.Position;

/** Lets a navigation filter move the caret without going through the filter again. */
class CaretFilterBypass extends NavigationFilter.FilterBypass {

    final SelectionCaret caret;

    CaretFilterBypass(SelectionCaret caret) {
        this.caret = caret;
    }

    public Caret getCaret() {
        return caret;
    }

    public void setDot(int dot, Position.Bias bias) {
        caret.setDotDirect(dot, bias);
    }

    public void moveDot(int dot, Position.Bias bias) {
        caret.moveWithSelection(dot, bias);
    }
}
