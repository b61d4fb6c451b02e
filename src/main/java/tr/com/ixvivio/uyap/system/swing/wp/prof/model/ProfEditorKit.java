/*
 * Maps document elements to views by element name and keeps the showWhiteSpace flag that
 * EditorComponent toggles. The view factory is built once and reads that flag back from the kit
 * whenever asked, so views see changes without a new factory being created.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.model;

import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorViewFactory;
import tr.com.ixvivio.uyap.system.swing.wp.WpEditorKit;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ParagraphMarkView;
import tr.com.ixvivio.uyap.system.swing.wp.layout.ParagraphView2;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.SpaceMarkerView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.element.TabMarkView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ZoomedView;
import tr.com.ixvivio.uyap.system.swing.wp.view.BlockView;
import tr.com.ixvivio.uyap.system.swing.wp.view.FooterView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageBreakView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PlainTextView;

/**
 * Editor kit whose view factory adds paragraph, space and tab marker views, and whose documents
 * are DocumentEx.
 */
public class ProfEditorKit extends WpEditorKit
{
    private static final long serialVersionUID = 3258132470498408755L;

    /**
     * This is a plain field and setting it does not repaint anything. Callers such as
     * EditorComponent.setShowWhiteSpace repaint after changing it.
     */
    protected boolean showWhiteSpace;

    public boolean isShowWhiteSpace()
    {
        return showWhiteSpace;
    }

    public void setShowWhiteSpace( boolean b)
    {
        this.showWhiteSpace = b;
    }

    public ViewFactory getViewFactory()
    {
        if( viewFactory == null) {
            // The anonymous factory reaches the flag through the enclosing kit, so later
            // setShowWhiteSpace calls take effect without rebuilding the factory.
            viewFactory = new ProfViewFactory()
            {
                public boolean isShowWhiteSpace() {
                    return ProfEditorKit.this.isShowWhiteSpace();
                }

                public View create( Element elem)
                {
                    // Names are compared exactly and are all distinct, so the order of the checks
                    // does not matter. A null or unrecognized name falls through to PlainTextView.
                    String kind = elem.getName();
                    if( kind != null) {
                        // Content elements get a ParagraphMarkView, and space and tab elements get
                        // their own marker views just below.
                        if( "content".equals( kind)) {
                            return new ParagraphMarkView( elem);
                        }
                        if( "space".equals( kind)) {
                            return new SpaceMarkerView( elem);
                        }
                        if( kind.equals( "tab")) {
                            return new TabMarkView( elem);
                        }
                        if( kind.equals( "paragraph")) {
                            return new ParagraphView2( elem, true);
                        }
                        if( StyleConstants.IconElementName.equals( kind)) {
                            return new IconView( elem);
                        }
                        // Section and main elements both become vertical zoomed views; header
                        // becomes a vertical block view, while footer and page-break get their own
                        // vertical view types.
                        if( "section".equals( kind)) {
                            return new ZoomedView( elem, View.Y_AXIS);
                        }
                        if( "main".equals( kind)) {
                            return new ZoomedView( elem, View.Y_AXIS);
                        }
                        if( "header".equals( kind)) {
                            return new BlockView( elem, View.Y_AXIS);
                        }
                        if( "footer".equals( kind)) {
                            return new FooterView( elem, View.Y_AXIS);
                        }
                        if( "page-break".equals( kind)) {
                            return new PageBreakView( elem, View.Y_AXIS);
                        }
                    }
                    return new PlainTextView( elem);
                }
            };
        }
        return viewFactory;
    }

    /**
     * ProfComponentBase casts the document to DocumentEx, so this type must stay compatible
     * with that cast.
     */
    public Document createDefaultDocument()
    {
        // Each call returns a new, empty document.
        return new DocumentEx();
    }
}
