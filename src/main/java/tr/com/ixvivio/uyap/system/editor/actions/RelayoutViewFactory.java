package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BoxView;
import javax.swing.text.ComponentView;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * The views of StyledEditorKit, with RelayoutParagraphView for paragraphs and RelayoutLabelView
 * for text runs, so a run lays itself out again before it is broken.
 */
class RelayoutViewFactory implements ViewFactory {
    public View create(Element elem) {
        String kind = elem.getName();
        if (AbstractDocument.ParagraphElementName.equals(kind))
            return new RelayoutParagraphView(elem);
        if (AbstractDocument.SectionElementName.equals(kind))
            return new BoxView(elem, View.Y_AXIS);
        if (StyleConstants.ComponentElementName.equals(kind))
            return new ComponentView(elem);
        if (StyleConstants.IconElementName.equals(kind))
            return new IconView(elem);
        return new RelayoutLabelView(elem);
    }
}
