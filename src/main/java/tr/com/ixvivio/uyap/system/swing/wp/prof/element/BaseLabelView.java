package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import javax.swing.text.Element;
import javax.swing.text.LabelView;
import javax.swing.text.Segment;

/**
 * A label view that shows labelText (a marker glyph) in place of its element's text; with no
 * labelText it shows the text.
 */
public class BaseLabelView extends LabelView {
    protected String labelText;

    public BaseLabelView(Element elem) {
        super(elem);
    }

    protected void initDefaults() {
        labelText = null;
    }

    @Override
    public Segment getText(int p0, int p1) {
        if (labelText == null)
            return super.getText(p0, p1);
        return new Segment(labelText.toCharArray(), 0, labelText.length());
    }
}
