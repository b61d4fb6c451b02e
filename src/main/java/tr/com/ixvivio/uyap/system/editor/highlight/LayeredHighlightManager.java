/*
 * Keeps three highlight lists for a Swing text component (general highlights, plain highlights and
 * layer ranges) and paints them at two stages. paint draws the non-layered general entries over
 * the component's inner area. paintLayeredHighlights is called for each view fragment and draws
 * the layered entries of all three lists. Every add, change, remove or clear marks the affected
 * document range for repaint through the component's TextUI. install must run first, because every
 * method reads the stored component.
 */
package tr.com.ixvivio.uyap.system.editor.highlight;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.Colors;
import tr.com.ixvivio.uyap.system.editor.common.gui.VisibleRectTextPaneUI;
import tr.com.ixvivio.uyap.system.editor.common.RangeUtils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;

/**
 * Highlights are stored as HighlightRange objects that hold document Positions, so their offsets
 * move with text inserted or removed before them.
 */
public class LayeredHighlightManager extends LayeredHighlighter
{
    /**
     * Chooses between the two branches that paint the layer list in paintLayeredHighlights; the
     * general and plain lists are painted either way.
     */
    private boolean enabled;

    /**
     * Filled by addHighlight; paint draws its non-layered entries and paintLayeredHighlights its
     * LayeredHighlight entries, told apart only by class.
     */
    private Vector highlights = new Vector();
    /**
     * Filled by addPlainHighlight; of the painting methods only paintLayeredHighlights reads it,
     * drawing the entries that are LayeredHighlight.
     */
    private Vector plainHighlights = new Vector();
    /**
     * Layer ranges, re-sorted after each add, restore and remove, and locked on the Vector itself
     * while cleared or painted.
     */
    private Vector layeredHighlights = new Vector();

    /**
     * Set by install and cleared by deinstall; every other method dereferences it.
     */
    private JTextComponent component;

    /**
     * When true, a painter that is a LayerPainter gets a LayeredHighlight; it also picks the
     * branch taken by each clear method.
     */
    private boolean useLayers = true;

    public boolean getEnabled()
    {
        return enabled;
    }

    public void setEnabled( boolean enabled )
    {
        this.enabled = enabled;
    }

    public void paint( Graphics g )
    {
        int len = highlights.size();
        for ( int i = 0; i < len; i++ )
        {
            // The outer loop only finds the first non-layered entry; the inner loop then runs i on
            // to len, so the outer loop ends after one pass.
            HighlightRange h = (HighlightRange)highlights.elementAt( i );
            if ( h instanceof LayeredHighlight )
            {
                continue;
            }
            // The allocation is the component's bounds moved to the inset origin and shrunk by the
            // insets: bounds 300 by 200 with insets of 5 on each side give x 5, y 5, width 290,
            // height 190.
            Rectangle alloc = component.getBounds();
            Insets insets = component.getInsets();
            alloc.x = insets.left;
            alloc.y = insets.top;
            alloc.width -= insets.left + insets.right;
            alloc.height -= insets.top + insets.bottom;
            for ( ; i < len; i++ )
            {
                h = (HighlightRange)highlights.elementAt( i );
                if ( h instanceof LayeredHighlight )
                {
                    continue;
                }
                // Given entries [layered, A, layered, B], A and B are painted in list order with
                // the same allocation.
                h.getPainter().paint( g, h.getStartOffset(), h.getEndOffset(), alloc, component );
            }
        }
    }

    public void install( JTextComponent c )
    {
        // Set before the clear, because removeAllHighlights reads component.getUI(); only the
        // general list is cleared, not the plain or layer lists.
        component = c;
        removeAllHighlights();
    }

    public void deinstall( JTextComponent c )
    {
        // The lists are left as they are.
        component = null;
    }

    public Object addHighlight( int p0, int p1, Highlighter.HighlightPainter p )
    {
        try
        {
            Document doc = component.getDocument();
            TextUI mapper = component.getUI();
            // LayerPainter painters become LayeredHighlight entries, which paint skips and
            // paintLayeredHighlights draws per fragment instead.
            HighlightRange ph = getUseLayers() && p instanceof LayeredHighlighter.LayerPainter ? new LayeredHighlight( this ) : new HighlightRange( this );
            ph.painter = p;
            // Positions from the document follow later edits, so the range keeps covering the same
            // text.
            ph.startPosition = doc.createPosition( p0 );
            ph.endPosition = doc.createPosition( p1 );

            highlights.addElement( ph );

            // Damage the affected range
            mapper.damageRange( component, p0, p1 );

            return ph;
        }
        catch ( BadLocationException e )
        {
            // rethrow throws the BadLocationException itself; the throw here only tells the
            // compiler the branch ends.
            throw rethrow( e );
        }
    }

    public Object addLayeredHighlight( int p0, int p1, int level )
    {
        // Appends after the current layers, shown and selected; e.g. with three layers present the
        // new one gets order 3.
        return addLayeredHighlightDetailed( p0, p1, level, layeredHighlights.size(), true, true );
    }

    public Object addLayeredHighlightDetailed( int p0, int p1, int level, int position, boolean shown, boolean selected )
    {
        try
        {
            Document doc = component.getDocument();
            TextUI mapper = component.getUI();

            HighlightRange ldp = new LayeredHighlight( this );

            // The stored end is p1 - 1: p0 = 10, p1 = 15 gives a range 10 to 14, and the damage
            // below covers the same 10 to 14.
            ldp.startPosition = doc.createPosition( p0 );
            ldp.endPosition = doc.createPosition( p1 - 1 ); // the layer ends before p1
            ldp.order = position;
            ldp.kind = 1; // layer kind
            ldp.level = level;
            ldp.shown = shown;
            ldp.selected = selected;

            // The painter gets the same Position objects as the range, so both follow the same
            // edits.
            ldp.painter = new LayeredRangePainter( Colors.LAYER_PRIMARY, Colors.LAYER_SECONDARY, ldp.startPosition, ldp.endPosition );

            layeredHighlights.add( ldp );
            // Sorted after every add, using HighlightRange's own ordering, so iteration
            // during painting follows that order rather than insertion order.
            Collections.sort( layeredHighlights );

            // Damage the affected range
            mapper.damageRange( component, p0, p1 - 1 );

            return ldp;
        }
        catch ( BadLocationException e )
        {
            throw rethrow( e );
        }

    }

    public Object restoreLayeredHighlight( Object object )
    {
        TextUI mapper = component.getUI();
        // Re-adds a range object returned earlier, keeping its Positions and flags; an object
        // already in the list is added a second time.
        HighlightRange ldp = (HighlightRange)object;

        layeredHighlights.add( ldp );
        Collections.sort( layeredHighlights );

        // Damage the affected range
        mapper.damageRange( component, ldp.getStartOffset(), ldp.getEndOffset() );

        return ldp;
    }

    public void removeLayeredHighlight( Object object )
    {
        TextUI mapper = component.getUI();
        HighlightRange ldp = (HighlightRange)object;

        // Damage the affected range
        mapper.damageRange( component, ldp.startPosition.getOffset(), ldp.endPosition.getOffset() );

        layeredHighlights.remove( object );
        Collections.sort( layeredHighlights );
    }

    public Object addPlainHighlight( int p0, int p1, Highlighter.HighlightPainter p )
    {
        try
        {
            Document doc = component.getDocument();
            TextUI mapper = component.getUI();
            // Same as addHighlight except for the list, so paint never draws these; only their
            // LayeredHighlight entries are drawn, by paintLayeredHighlights.
            HighlightRange ph = getUseLayers() && p instanceof LayeredHighlighter.LayerPainter ? new LayeredHighlight( this ) : new HighlightRange( this );
            ph.painter = p;
            ph.startPosition = doc.createPosition( p0 );
            ph.endPosition = doc.createPosition( p1 );

            plainHighlights.addElement( ph );

            // Damage the affected range
            mapper.damageRange( component, p0, p1 );

            return ph;
        }
        catch ( BadLocationException e )
        {
            throw rethrow( e );
        }
    }

    public void removeHighlight( Object h )
    {
        TextUI mapper = component.getUI();
        HighlightRange highlight = (HighlightRange)h;

        // Only the general list is searched; a tag from the plain or layer list is damaged but
        // stays in its list.
        mapper.damageRange( component, highlight.startPosition.getOffset(), highlight.endPosition.getOffset() );

        highlights.removeElement( h );
    }

    public void removeAllHighlights()
    {
        TextUI mapper = component.getUI();
        int len;
        if ( getUseLayers() )
        {
            len = highlights.size();
            if ( len == 0 )
            {
                return;
            }
            int p0, p1;
            int x1, x2, y1, y2;
            x1 = x2 = y1 = y2 = 0;
            // Offsets from Positions are never negative, so -1 marks that no range has been read
            // yet; the first entry seeds p0 and p1, later ones widen them.
            p0 = p1 = -1;
            for ( int i = 0; i < len; i++ )
            {
                HighlightRange h = (HighlightRange)highlights.elementAt( i );

                if ( p0 == -1 )
                {
                    p0 = h.startPosition.getOffset();
                    p1 = h.endPosition.getOffset();
                }
                else
                {
                    p0 = Math.min( p0, h.startPosition.getOffset() );
                    // Ranges 5 to 9 and 2 to 7 give a single damage of 2 to 9.
                    p1 = Math.max( p1, h.endPosition.getOffset() );
                }

            }
            if ( x1 != x2 && y1 != y2 )
            {
                component.repaint( x1, y1, x2 - x1, y2 - y1 );
            }
            if ( p0 != -1 )
            {
                mapper.damageRange( component, p0, p1 );
            }
            highlights.removeAllElements();
        }
        else
        {
            len = highlights.size();
            // Without layers the list is cleared only when a UI is present; with a null UI nothing
            // is damaged or removed.
            if ( mapper != null )
            {
                if ( len == 0 )
                {
                    return;
                }
                // Seeding with MAX_VALUE and 0 lets the first entry set both bounds, so no
                // sentinel check is needed.
                int p0Min = Integer.MAX_VALUE;
                int p1Max = 0;
                for ( int i = 0; i < len; i++ )
                {
                    HighlightRange h = (HighlightRange)highlights.elementAt( i );
                    p0Min = Math.min( p0Min, h.startPosition.getOffset() );
                    p1Max = Math.max( p1Max, h.endPosition.getOffset() );
                }
                mapper.damageRange( component, p0Min, p1Max );
                highlights.removeAllElements();
            }
        }
    }

    public void clearLayeredHighlights()
    {
        // Vector methods lock on the Vector itself, so holding this lock keeps other threads from
        // changing the list during the scan and clear.
        synchronized ( layeredHighlights )
        {
            TextUI mapper = component.getUI();
            HighlightRange h;
            if ( getUseLayers() )
            {
                if ( layeredHighlights.size() == 0 )
                {
                    return;
                }
                int p0, p1;
                int x1, x2, y1, y2;
                x1 = x2 = y1 = y2 = 0;
                p0 = p1 = -1;
                for ( Iterator itr = layeredHighlights.iterator(); itr.hasNext(); )
                {
                    h = (HighlightRange)itr.next();
                    if ( p0 == -1 )
                    {
                        p0 = h.startPosition.getOffset();
                        p1 = h.endPosition.getOffset();
                    }
                    else
                    {
                        p0 = Math.min( p0, h.startPosition.getOffset() );
                        p1 = Math.max( p1, h.endPosition.getOffset() );
                    }
                }
                if ( x1 != x2 && y1 != y2 )
                {
                    component.repaint( x1, y1, x2 - x1, y2 - y1 );
                }
                if ( p0 != -1 )
                {
                    mapper.damageRange( component, p0, p1 );
                }
                layeredHighlights.clear();
            }
            else
            {
                // As in removeAllHighlights, a null UI leaves the layers in place.
                if ( mapper != null )
                {
                    if ( layeredHighlights.size() == 0 )
                    {
                        return;
                    }
                    int p0Min = Integer.MAX_VALUE;
                    int p1Max = 0;

                    for ( Iterator itr = layeredHighlights.iterator(); itr.hasNext(); )
                    {
                        h = (HighlightRange)itr.next();
                        p0Min = Math.min( p0Min, h.startPosition.getOffset() );
                        p1Max = Math.max( p1Max, h.endPosition.getOffset() );
                    }

                    mapper.damageRange( component, p0Min, p1Max );
                    layeredHighlights.clear();
                }
            }
        }
    }

    public void clearPlainHighlights()
    {
        TextUI mapper = component.getUI();
        int len;
        if ( getUseLayers() )
        {
            // Same scan as removeAllHighlights, run on the plain list: the smallest start and
            // largest end are damaged as one range.
            len = plainHighlights.size();
            if ( len == 0 )
            {
                return;
            }
            int p0, p1;
            int x1, x2, y1, y2;
            x1 = x2 = y1 = y2 = 0;
            p0 = p1 = -1;
            for ( int i = 0; i < len; i++ )
            {
                HighlightRange h = (HighlightRange)plainHighlights.elementAt( i );

                if ( p0 == -1 )
                {
                    p0 = h.startPosition.getOffset();
                    p1 = h.endPosition.getOffset();
                }
                else
                {
                    p0 = Math.min( p0, h.startPosition.getOffset() );
                    p1 = Math.max( p1, h.endPosition.getOffset() );
                }

            }
            if ( x1 != x2 && y1 != y2 )
            {
                component.repaint( x1, y1, x2 - x1, y2 - y1 );
            }
            if ( p0 != -1 )
            {
                mapper.damageRange( component, p0, p1 );
            }
            plainHighlights.removeAllElements();
        }
        else
        {
            len = plainHighlights.size();
            if ( mapper != null )
            {
                if ( len == 0 )
                {
                    return;
                }
                int p0Min = Integer.MAX_VALUE;
                int p1Max = 0;
                for ( int i = 0; i < len; i++ )
                {
                    HighlightRange h = (HighlightRange)plainHighlights.elementAt( i );
                    p0Min = Math.min( p0Min, h.startPosition.getOffset() );
                    p1Max = Math.max( p1Max, h.endPosition.getOffset() );
                }
                mapper.damageRange( component, p0Min, p1Max );
                plainHighlights.removeAllElements();
            }
        }
    }

    public void changeHighlight( Object tag, int p0, int p1 )
    {
        try
        {
            Document doc = component.getDocument();
            TextUI mapper = component.getUI();
            // Works on a range from any of the three lists; it is not looked up in a list.
            HighlightRange highlight = (HighlightRange)tag;

            // Determine the affected range
            int start = highlight.startPosition.getOffset();
            int end = highlight.endPosition.getOffset();

            // Damage the affected range
            if ( p0 == start )
            {
                // With the start unchanged only the gap between old and new end is damaged: range
                // 10 to 20 moved to 10 to 25 damages 20 to 25.
                mapper.damageRange( component, Math.min( end, p1 ), Math.max( end, p1 ) );
            }
            else if ( p1 == end )
            {
                // With the end unchanged only the gap between old and new start is damaged.
                mapper.damageRange( component, Math.min( p0, start ), Math.max( p0, start ) );
            }
            else
            {
                // When both ends move, the old and new ranges are damaged separately.
                mapper.damageRange( component, start, end );
                mapper.damageRange( component, p0, p1 );
            }

            // Set the new position
            highlight.startPosition = doc.createPosition( p0 );
            // The old Positions are replaced rather than moved.
            highlight.endPosition = doc.createPosition( p1 );
        }
        catch ( BadLocationException e )
        {
            throw rethrow( e );
        }
    }

    public Highlighter.Highlight[] getHighlights()
    {
        // Only the general list is returned; plain and layer ranges are not included.
        Highlighter.Highlight[] h = new Highlighter.Highlight[highlights.size()];
        highlights.copyInto( h );
        return h;
    }

    public void paintLayeredHighlights( Graphics g, int p0, int p1, Shape viewBounds, JTextComponent editor, View view )
    {
        int len = highlights.size();
        // Walking from the last entry down means lower indexes paint later, on top of entries
        // added after them.
        for ( int i = len - 1; i >= 0; i-- )
        {
            Object tag = highlights.elementAt( i );
            if ( tag instanceof LayeredHighlight )
            {
                LayeredHighlight dp = (LayeredHighlight)tag;
                int start = dp.getStartOffset();
                int end = dp.getEndOffset();
                // Drawn when the fragment overlaps [start, end): for range 10 to 20, fragments 5
                // to 12 and 15 to 30 are drawn, 20 to 25 and 5 to 10 are not.
                if ( ( p0 < start && p1 > start ) || ( p0 >= start && p0 < end ) )
                {
                    dp.paintLayer2( g, p0, p1, viewBounds, editor, view );
                }
            }
        }
        len = plainHighlights.size();
        for ( int i = len - 1; i >= 0; i-- )
        {
            Object tag = plainHighlights.elementAt( i );
            if ( tag instanceof LayeredHighlight )
            {
                LayeredHighlight dp = (LayeredHighlight)tag;
                int start = dp.getStartOffset();
                int end = dp.getEndOffset();
                if ( ( p0 < start && p1 > start ) || ( p0 >= start && p0 < end ) )
                {
                    dp.paintLayer2( g, p0, p1, viewBounds, editor, view );
                }
            }
        }

        if ( getEnabled() )
        {
            synchronized ( layeredHighlights )
            {
                if ( getEditorOptions().isLayered() )
                {
                    // A null result means no layer overlaps the fragment.
                    List overlappings = RangeUtils.overlapping( p0, p1, layeredHighlights );
                    if ( overlappings != null )
                    {
                        Iterator iter = overlappings.iterator();
                        while ( iter.hasNext() )
                        {
                            Object item = iter.next();
                            if ( item instanceof LayeredHighlight )
                            {
                                LayeredHighlight layer = (LayeredHighlight)item;
                                // When enabled, each layer of kind 1 is drawn with its active
                                // state and level, without checking shown or selected.
                                if ( layer.kind == 1 )
                                {
                                    layer.paintLayerAt( g, p0, p1, viewBounds, editor, view, layer.level, layer.isActive() );
                                }
                            }
                        }
                    }
                }
            }
        }
        else
        {
            synchronized ( layeredHighlights )
            {
                List overlappings = RangeUtils.overlapping( p0, p1, layeredHighlights );
                if ( overlappings != null )
                {
                    Iterator iter = overlappings.iterator();
                    while ( iter.hasNext() )
                    {
                        Object item = iter.next();
                        if ( item instanceof LayeredHighlight )
                        {
                            LayeredHighlight layer = (LayeredHighlight)item;
                            // When not enabled and the settings are layered, shown, active and
                            // selected decide; otherwise every overlapping layer is drawn as
                            // active.
                            if ( getEditorOptions().isLayered() )
                            {
                                // only shown, highlighted or selected layers above level 0 are painted
                                if( ( layer.shown || layer.isActive() || layer.isSelected() ) && layer.level > 0 )
                                {
                                    layer.paintLayerAt( g, p0, p1, viewBounds, editor, view, layer.level,
                                                      layer.isActive() );
                                }
                            }
                            else
                            {
                                layer.paintLayerAt( g, p0, p1, viewBounds, editor, view, layer.level, true );
                            }
                        }
                    }
                }
            }
        }
    }

    public void paintVisibleLayers( Graphics g )
    {
        synchronized ( layeredHighlights )
        {
            // Requires the component's UI to be a VisibleRectTextPaneUI and the component to be an
            // EditorPane2 whose root view is a DocumentRootView.
            Rectangle visibleRect = ( (VisibleRectTextPaneUI)component.getUI() ).getVisibleEditorRect();

            Object obj;
            LayeredHighlight layer;
            // Each layer of kind 1 is drawn over its whole stored range with the visible rectangle
            // and page settings, whatever enabled, useLayers or the layered setting say.
            for ( Iterator itr = layeredHighlights.iterator(); itr.hasNext(); )
            {
                obj = itr.next();
                if ( obj instanceof LayeredHighlight )
                {
                    layer = (LayeredHighlight)obj;
                    if ( layer.kind == 1 )
                    {
                        layer.paintLayerInPage( g, layer.getStartOffset(), layer.getEndOffset(),
                                          visibleRect, component, ( (EditorPane2)component ).getRootView(),
                                          ( (DocumentRootView)( (EditorPane2)component ).getRootView() ).getDocumentSettings(),
                                          layer.level );
                    }
                }
            }
        }
    }

    /**
     * One shared painter with the default colour; since it is a LayerPainter, passing it to
     * addHighlight with layers on creates a LayeredHighlight.
     */
    public static final LayeredHighlighter.LayerPainter LAYER_PAINTER = new LayeredRangePainter( Colors.DEFAULT_HIGHLIGHT );

    public void setUseLayers( boolean useLayers )
    {
        // Only later adds and clears see the change; existing entries keep the class they were
        // created with.
        this.useLayers = useLayers;
    }

    public boolean getUseLayers()
    {
        return useLayers;
    }

    public Vector getLayeredHighlights()
    {
        // Returns the live Vector; changes made through it skip damage and re-sorting, and
        // iteration should hold its lock as the painting methods do.
        return layeredHighlights;
    }

    public int getLayeredHighlightCount()
    {
        return layeredHighlights.size();
    }

    /**
     * A single instance, shared by every manager, returned when the root view keeps no settings.
     */
    private static final DocumentSettings DEFAULT_OPTIONS = new DocumentSettings();

    public DocumentSettings getEditorOptions()
    {
        // Requires an EditorPane2; a root view that keeps no settings (the scaled page view) gives
        // the default settings.
        Object root = ( (EditorPane2)component ).getRootView();
        return root instanceof DocumentRootView ? ( (DocumentRootView)root ).getDocumentSettings() : DEFAULT_OPTIONS;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
    {
        // The cast to T is erased, so the original exception propagates unchanged; T is inferred
        // as RuntimeException at call sites, which is why the add and change methods need no
        // throws clause.
        throw (T)thrown;
    }
}
