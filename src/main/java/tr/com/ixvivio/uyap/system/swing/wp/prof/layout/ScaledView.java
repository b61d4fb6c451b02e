/*
 * Lays out and paints a document view at the zoom factor of its enclosing ZoomContainer, while the
 * inherited layout works in unscaled units. Incoming allocations and points are divided down by
 * the zoom before being handed to the superclass, and results such as caret rectangles and
 * preferred spans are scaled back up. Painting scales the Graphics2D transform instead of the
 * shapes, under a lock that guards the saved transform. updateLayout walks the view tree to reset
 * label views and clears the shared text-run cache.
 */
package tr.com.ixvivio.uyap.system.swing.wp.prof.layout;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.prof.base.ZoomContainer;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.com.ixvivio.uyap.system.swing.wp.view.ContainerView;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.com.ixvivio.uyap.system.swing.wp.view.AbstractTextRun;

public class ScaledView extends PainterContainerView{
    
    /**
     * Transform captured by applyRenderHints before scaling so restoreTransform can undo exactly
     * that scale; paint sets it back to null afterwards.
     */
    protected AffineTransform savedTransform;
    /**
     * Paint synchronizes on this so two paints never overwrite each other's savedTransform; reset
     * creates a fresh one.
     */
    protected Object lock;
    /**
     * When false, neither hints nor scaling are applied and restoreTransform does nothing, so the
     * two stay paired.
     */
    protected boolean hintsEnabled;
    /**
     * Read by isDirty; the shown code only sets it to false, in reset.
     */
    protected boolean dirty;
    
    public ScaledView(Element elem, int width){               
        super(elem, width);
    }
    
    @Override
    protected void reset() {
        super.reset();
        this.savedTransform=null;
        this.hintsEnabled=true;
        this.cachedLayout=null;
        this.lock=new Object();
        this.dirty=false;
    }
    
    
    /**
     * A view with no container, or one not inside a ZoomContainer, falls back to 1, since
     * instanceof is false for null.
     */
    @Override
    public float getScale(){
        Container container=getContainer();
        if(container instanceof ZoomContainer){
            ZoomContainer zc=(ZoomContainer)container;
            return zc.getZoom();
        }
        return 1f;
    }
    
    /**
     * Depth-first walk: LabelView3 leaves are reset, ContainerView children are visited, and any
     * other view is skipped.
     */
    protected void refreshViews(View view){
        if(view instanceof LabelView3){
            ((LabelView3)view).resetView();
        }else if(view instanceof ContainerView){
            ContainerView containerView=(ContainerView)view;
            int viewCount=containerView.getViewCount();
            for(int i=0;i<viewCount;i++){
                refreshViews(containerView.getView(i));
            }
        }
    }
    
    @Override
    public boolean updateLayout(float scale) {
        // The scale argument is ignored because getScale is read again whenever it is needed; this
        // always reports true.
        this.refreshViews(this);
        AbstractTextRun.clearCache();
        return true;
    }
    
    
    @Override
    public float getPreferredSpan(int axis) {
        // For example, an unscaled width of 600 at zoom 1.5 is reported as 900.
        return super.getPreferredSpan(axis)*getScale();
    }

    @Override
    public Shape modelToView(int pos, Shape a, Position.Bias b) {
        Rectangle ar=(a instanceof Rectangle)?(Rectangle)a:a.getBounds();
        Shape shape=super.modelToView(pos, TextHelper.unscaleRect(ar, getScale()), b);
        if(shape!=null){
            Rectangle r=(shape instanceof Rectangle)?(Rectangle)shape:shape.getBounds();
            return TextHelper.scaleRect(r, getScale());
        }
        return null;
    }
    
    /**
     * Unlike the overrides, this skips scaling, so both the allocation and the result stay in
     * unscaled layout units.
     */
    public Shape modelToViewForward(int pos, Shape a){
        return super.modelToView(pos, a, Position.Bias.Forward);
    }

    @Override
    public Shape modelToView(int p0, Position.Bias b0, int p1, Position.Bias b1, Shape bounds) {
        // When the range covers the whole view, the allocation is returned as is, without an
        // unscale and rescale round trip.
        if(p0==this.getStartOffset() && p1==this.getEndOffset())
            return bounds;
        Rectangle r=(bounds instanceof Rectangle)?(Rectangle)bounds:bounds.getBounds();
        float scale=getScale();

        Rectangle scaledBounds=TextHelper.unscaleRect(r, scale);
        Shape rc=super.modelToView(p0, b0, p1, b1, scaledBounds);

        return TextHelper.scaleRect((rc instanceof Rectangle)?(Rectangle)rc:rc.getBounds(), scale);
    }
    

    @Override
    public int viewToModel(float fx, float fy, Shape a, Position.Bias[] bias) {
        Rectangle r=(a instanceof Rectangle)?(Rectangle)a:a.getBounds();
        float scale=getScale();
        // A point at (300, 150) at zoom 1.5 becomes (200, 100) before the inherited hit test runs.
        return super.viewToModel(fx/scale, fy/scale, TextHelper.unscaleRect(r, scale), bias);
    }
    
    
    protected void applyRenderHints(Graphics2D g2){
        if(hintsEnabled){
            g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            float scale=getScale();
            // Saved before scaling so the later restore removes this scale only.
            savedTransform=g2.getTransform();
            g2.scale(scale,scale);
        }    
    }
    
    protected void restoreTransform(Graphics2D g2){
        if(hintsEnabled){
            g2.setTransform(savedTransform);
        }
    }
    
    @Override
    public void paint(Graphics g, Shape a) {
        synchronized(lock){
            Graphics2D g2=(Graphics2D)g;
            applyRenderHints(g2);          
            float scale=getScale();
            Rectangle r=(a instanceof Rectangle)?(Rectangle)a:a.getBounds();

            // The graphics is already scaled, so the bounds are unscaled here to avoid applying
            // the zoom twice.
            super.paint(g2, TextHelper.unscaleRect(r, scale));

            restoreTransform(g2);
            savedTransform=null;
        }
    }
    
    @Override
    protected DocumentSettings createLayoutState() {
        return new DocumentSettings();
    }

    @Override
    public void setSize(float width, float height) {
        float scale=getScale();
        // The layout width is kept in unscaled units: 900 at zoom 1.5 gives 600, and the int cast
        // truncates any fraction.
        layoutState.setWidth((int)(width/scale));
        super.setSize(width/scale, height/scale);
    }
    
    @Override
    public void changedUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
        float scale=getScale();
        Rectangle r=null;
        // A null allocation is passed on as null, without conversion.
        if(a!=null){
            r=TextHelper.unscaleRect((a instanceof Rectangle)?(Rectangle)a:a.getBounds(), scale);
        }
        super.changedUpdate(changes, r, f);
    }

    @Override
    public void insertUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
        float scale=getScale();
        Rectangle r=null;
        if(a!=null){
            r=TextHelper.unscaleRect((a instanceof Rectangle)?(Rectangle)a:a.getBounds(), scale);
        }
        super.insertUpdate(changes, r, f);
    }

    @Override
    public void removeUpdate(DocumentEvent changes, Shape a, ViewFactory f) {
        float scale=getScale();
        Rectangle r=null;
        if(a!=null){
            r=TextHelper.unscaleRect((a instanceof Rectangle)?(Rectangle)a:a.getBounds(), scale);
        }
        super.removeUpdate(changes, r, f);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }
    
}
