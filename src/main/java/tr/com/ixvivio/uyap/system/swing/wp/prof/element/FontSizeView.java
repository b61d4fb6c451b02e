package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class FontSizeView extends StyledElementView {

    public FontSizeView(Element elem) {
        super(elem);
    }

    /**
     * Replaces the font size of the element's attributes with a constant value.
     *
     * @return the attributes from the associated element with a constant font
     * size
     */
    @Override
    public AttributeSet getAttributes() {
        // Works on a copy, so the element's own attributes never change.
        AttributeSet attrs = super.getAttributes();

        SimpleAttributeSet mutableAttrs = new SimpleAttributeSet(attrs);

        // Always 10, whatever size the element sets.
        StyleConstants.setFontSize(mutableAttrs, 10);

        // Restore parent resolver
        mutableAttrs.setResolveParent(attrs.getResolveParent());

        return mutableAttrs;
    }
}
