/*
 * Abstract text pane base that pairs the editor with ProfEditorKit and sizes itself from its root
 * view. Setup clears the margins and installs a ProfComponentBase navigation filter, so the caret
 * skips page-break elements. It also creates one fixed font render context. Subclasses supply the
 * zoom handling, and the whitespace toggle is stored on the kit and exposed here as a bound
 * property.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.components;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.print.Pageable;
import java.util.List;

import javax.swing.text.EditorKit;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.components.WordTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.prof.model.ProfEditorKit;
import tr.com.ixvivio.uyap.system.swing.wp.view.MainPageView;

public abstract class EditorComponent extends WordTextPane implements ViewRepainter
{
    private static final long serialVersionUID = 3761123855716137271L;

    protected FontRenderContext fontRenderContext;
    protected int currentPage;

    public EditorComponent()
    {
    }

    public EditorComponent( List plugins)
    {
        super( plugins);
    }

    protected void initBeforeUi()
    {
        super.initBeforeUi();
        setMargin( new Insets( 0, 0, 0, 0));
        setNavigationFilter( new ProfComponentBase( this));
    }

    protected void initPreUi()
    {
        super.initPreUi();
        currentPage = 0;
        // The context uses an identity transform, no antialiasing and fractional metrics.
        // getFontRenderContext returns this fixed context rather than one taken from a Graphics.
        fontRenderContext = new FontRenderContext( new AffineTransform(), false, true);
    }

    public EditorKit getEditorKit()
    {
        // The kit is created lazily on first request. Because of the cast, an override of
        // createDefaultEditorKit must return a ProfEditorKit, or this throws ClassCastException.
        if (super.editorKit == null)
            super.editorKit = (ProfEditorKit) createDefaultEditorKit();
        return super.editorKit;
    }

    protected EditorKit createDefaultEditorKit()
    {
        return new ProfEditorKit();
    }

    public void repaintView( View source, int x, int y, int width, int height)
    {
        // The source view is ignored; only the given rectangle is repainted.
        repaint( x, y, width, height);
    }

    public void repaint( int x, int y, int width, int height)
    {
        super.repaint( x, y, width, height);
    }

    public Pageable getPageable()
    {
        View rootView = getRootView();
        // Returns null unless the root view is a MainPageView, whose layout strategy supplies the
        // page printer.
        if ((rootView != null) && (rootView instanceof MainPageView))
        {
            return ((MainPageView) rootView).getLayoutStrategy().getPagePrinter();
        }
        return null;
    }

    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();
        View rootView = getRootView();
        if (rootView != null)
        {
            // Spans are truncated to int, so a span of 612.7 gives a width of 612.
            d.width = (int) rootView.getPreferredSpan( View.X_AXIS);
            d.height = (int) rootView.getPreferredSpan( View.Y_AXIS);
            return d;
        }
        return d;
    }

    public Dimension getMinimumSize()
    {
        // Making the minimum size equal the preferred size keeps layout managers from shrinking
        // the pane below its content.
        return getPreferredSize();
    }

    public void setShowWhiteSpace( boolean b)
    {
        boolean oldValue = isShowWhiteSpace();
        // Nothing happens when the value is unchanged, so no repaint or property event is fired
        // for it. With a kit other than ProfEditorKit, the getter always reports false.
        if( oldValue != b)
        {
            EditorKit k = getEditorKit();
            if( k instanceof ProfEditorKit)
            {
                ProfEditorKit ek = (ProfEditorKit)k;
                ek.setShowWhiteSpace( b);
            }
            repaint();
            firePropertyChange( "showWhiteSpace", oldValue, b);
        }
    }

    public boolean isShowWhiteSpace()
    {
        EditorKit k = getEditorKit();
        if( k instanceof ProfEditorKit)
        {
            ProfEditorKit ek = (ProfEditorKit)k;
            return ek.isShowWhiteSpace();
        }
        return false;
    }

    abstract public boolean applyZoom(float zoomate);

    abstract public float getZoomLevel();

    public FontRenderContext getFontRenderContext()
    {
        return fontRenderContext;
    }
}
