/*
 * Picks a view for each document element by its name, so the element tree edited through an
 * AbstractEditorKit shows as sections, headers, footers, page breaks, paragraphs, icons and runs
 * of content, spaces and tabs. It also passes the kit's white-space setting on to whoever holds
 * the factory.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.kit;

import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.text.BaseViewFactory;
import tr.com.ixvivio.uyap.system.swing.wp.view.DefaultView;
import tr.com.ixvivio.uyap.system.swing.wp.view.FooterView;
import tr.com.ixvivio.uyap.system.swing.wp.view.HeaderView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView;
import tr.com.ixvivio.uyap.system.swing.wp.layout.ParagraphView2;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.SectionView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.element.SpacerView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.element.StyledElementView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.element.TabMarkView;

/**
 * Standard View factory for AbstractEditorKit. 
 * Creates approprite views for standard elements.
 */
public class ViewFactory2 extends BaseViewFactory {

    final AbstractEditorKit kit;

    public ViewFactory2(AbstractEditorKit kit) {
        super(kit);
        this.kit = kit;
    }

    @Override
    public View create(Element elem) {
        // Maps element names to views. A null or unrecognised name falls through to DefaultView.
        String kind = elem.getName();
        // Each call builds a new view and the factory keeps none, so asking twice for the same
        // element yields two separate instances.
        if (kind != null) {
            // String comparisons are case-sensitive, so "Content" gets a DefaultView.
            if ("content".equals(kind)) {
                return new StyledElementView(elem);
            } else if ("space".equals(kind)) {
                return new SpacerView(elem);
            } else if (kind.equals("tab")) {
                return new TabMarkView(elem);
            } else if (kind.equals("paragraph")) {
                return new ParagraphView2(elem, true);
            } else if ("icon".equals(kind)) {
                return new IconView(elem);
            } else if ("section".equals(kind)) {
                // Both "section" and "main" get a vertical SectionView, so the two names lay out
                // the same way here.
                return new SectionView(elem, View.Y_AXIS);
            } else if ("main".equals(kind)) {
                return new SectionView(elem, View.Y_AXIS);
            } else if ("header".equals(kind)) {
                // Headers, footers and page breaks are built like sections, stacking their
                // children along Y_AXIS.
                return new HeaderView(elem, View.Y_AXIS);
            } else if ("footer".equals(kind)) {
                return new FooterView(elem, View.Y_AXIS);
            } else if ("page-break".equals(kind)) {
                return new PageBreakView(elem, View.Y_AXIS);
            }
        }
        return new DefaultView(elem);
    }

    /**
     * Reads the kit on every call, so a later setShowWhiteSpace on the kit takes effect without
     * building a new factory.
     */
    public boolean isShowWhiteSpace() {
        return kit.isShowWhiteSpace();
    }

}
