package tr.com.ixvivio.uyap.system.swing.wp.prof.view;

import javax.swing.text.Element;

/**
 * A text run drawn with its decorations: the paragraph mark and the spelling underline of
 * ParagraphMarkView.
 */
public class DecoratedView extends ParagraphMarkView {

    public DecoratedView(Element elem) {
        super(elem);
    }
}
