/*
 * Lays out and paints a vertical box view whose children can be split across a page boundary in a
 * paged Swing editor. breakView records a break offset in breakPosition and forces a relayout
 * through computeLayoutSpan, which reaches layoutSpans. For document version 1.8 or later (or no
 * version), layoutSpans delegates to layoutBrokenSpans, which asks BreakableView children for a
 * split point; older versions use an inline loop that moves the crossing child to the next page
 * and may break nested PageBreakView cells through measureNestedBreak and the shared minus value.
 * canBreak repeats the same walk without changing layout, so a caller can test a break offset
 * before applying it.
 */
package tr.com.ixvivio.uyap.system.editor.layout;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.DebugFlags;
import tr.com.ixvivio.uyap.system.editor.common.Strokes;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.BreakableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.ProfileBoxView;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.com.ixvivio.uyap.system.swing.wp.view.BoxView2;
import tr.com.ixvivio.uyap.system.swing.wp.view.BreakAware;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentSettings;
import tr.com.ixvivio.uyap.system.swing.wp.view.DocumentRootView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Document settings are read by casting the container to JEditorPane, so breakView's inset branch,
 * layoutSpans and canBreak all need this view to be hosted in one.
 */
public class PageBreakView extends BoxView2 implements BreakAware {
	

	protected int pageIndex;
	
	/**
	 * Typed as short because setInsets takes short arguments.
	 */
	protected static final short ZERO = 0;

	public  double[] percentages = null;
	/**
	 * Child offset set on a nested cell by its parent's measureNestedBreak; the legacy layout path
	 * subtracts it from breakPosition before breaking further down.
	 */
	private int minus;

	public PageBreakView(Element elem, int axis) {
		super(elem, axis);
		initLayout();
	}

	
	/**
	 * Runs from the constructor, so a subclass override executes before that subclass's own field
	 * initializers.
	 */
	protected void initLayout() {
	    setInsets(ZERO, ZERO, ZERO, ZERO);
        initializeBox();
	}

	
	/**
	 * Scales each size to its share of the total, for example {1, 3} gives {25.0, 75.0}; if every
	 * size is zero, each entry becomes NaN from dividing zero by zero.
	 */
	protected static double[] computePercentages(int[] integers) {
	    
	   
	    double[] percentages = null;
	    double percentageSum = 0;
	    double sizeSum = 0;
	    percentages = new double[integers.length];
	    for (int i = 0; i < integers.length; i++) {
	        sizeSum += integers[i];
	    }
	    for (int i = 0; i < integers.length; i++) {
	        percentages[i] = 100 * (double)integers[i] / sizeSum;
	        percentageSum += percentages[i];
	    }
	    return percentages;
	}
	
	
	protected void paintContent(Graphics g, Shape allocation){
	    
	}
	
	
	/**
	 * Draws children first, then an overlay on the allocation bounds: a translucent blue debug
	 * outline, a table border, or a table guide rectangle.
	 */
	@Override
		public void paint(Graphics g, Shape allocation) {
		
	    super.paint(g, allocation);
	    Graphics2D g2d = (Graphics2D) g;
        Rectangle allocationRect = allocation.getBounds();
        
		    if (DebugFlags.elementMarkerEnabled) {
	            g2d.setColor(EditorColors.BLUE_TRANSLUCENT);
	            g2d.draw(allocationRect);
		    } else {
				AttributeSet attrs = getElement().getAttributes();
		        
		        String tableType = TableAttributes.getTableType(attrs);
	            // Only tables whose type attribute is exactly "borderTable" get a real border;
	            // other tables get at most the dashed guide.
	            if (tableType != null && tableType.equals("borderTable")) {
	                paintTableBorder(g, allocationRect, attrs);                
	            }else if(!DebugFlags.elementMarkerEnabled){
	                View hostView = getHostView();
	                // Guides are drawn only when the root view is a DocumentRootView that has them
	                // switched on.
	                if(hostView instanceof DocumentRootView && ((DocumentRootView)hostView).isTableGuidesVisible()){
		                g2d.setStroke(Strokes.tableGuide);
		                g2d.setColor(EditorColors.tableBorderColor);
		                g2d.drawRect(allocationRect.x, allocationRect.y, allocationRect.width, allocationRect.height);
	                }
	            }
		    }
		    
		    
		}
		
	/**
	 * Returns null unless the container is an EditorPane2, which makes the guide check in paint
	 * fail.
	 */
	public View getHostView() {
	    Container container = getContainer();
	    View hostView = null;
        if(container instanceof EditorPane2){
            hostView = ((EditorPane2)container).getRootView();
        }
	    return hostView;
	}
	
	/**
	 * On the Y axis, with majorSpan 100, top inset 10 and bottom inset 5: a total of 112 falls
	 * inside the bottom inset and grows it to push the next page down; a total of 5 lies above the
	 * content and returns -2; a total of 50 triggers a relayout split at that offset. On the X
	 * axis the current minor span is returned unchanged.
	 */
	@Override
	public int breakView(int total) {
	
		int retVal = -1;
		if(getLayoutAxis() == View.Y_AXIS){
			if ((total > (majorSpan + getTopInset())) && (total <= ((majorSpan + getTopInset()) + getBottomInset()) )){
				DocumentSettings documentSettings = TextHelper.getDocumentModel((JEditorPane)getContainer());
				// The new bottom inset subtracts the inset offset and adds the break total plus
				// the page gap, then the full span including insets is returned.
				setBottomInset((short)((getBottomInset() - getInsetOffset()) + total + documentSettings.getPageGap()));			
				retVal = (majorSpan + getTopInset()   + getBottomInset());
			} else if(total < getTopInset()){
				retVal = -2;
			} else {
				// Must be set before computeLayoutSpan, because layoutSpans reads breakPosition to
				// find where to split.
				breakPosition = total;
				// Passing 0 makes the span differ from any non-zero cached majorSpan, which marks
				// the major axis invalid and forces a fresh layout.
				int size = computeLayoutSpan(Y_AXIS,0);				
				majorSpan = size;
				majorRequirements.minimum = size;
				majorRequirements.preferred = size;
				retVal = (majorSpan + getTopInset()   + getBottomInset());				
			}
        } else {
            retVal = minorSpan;
        }
		return retVal;
	}
	
	/**
	 * Lays out an axis again only when the requested span differs from the cached one or the axis
	 * is already invalid, then caches the span and marks the axis valid.
	 */
	@Override
	public int computeLayoutSpan(int axis, float span) {
	    int layoutSpan = 0;
	    if (axis == majorAxis) {
	        if (majorSpan != (int) span) {
	            majorValid = false;
	        }
	        if (!majorValid) {
	            majorSpan = (int) span;
	            updateRequests(majorAxis);
	            layoutSpan = layoutSpans(majorSpan, axis, majorOffsets, majorSpans);
	            majorValid = true;
	        }
	    } else {
	        if ((int) span != minorSpan) {
	            minorValid = false;
	        }
	        if (!minorValid) {
	            minorSpan = (int) span;
	            updateRequests(axis);
	            layoutSpan = layoutMinorSpans(minorSpan, axis, minorOffsets, minorSpans);
	            minorValid = true;
	        }
	    }
	    // fall back to the end of the last child when no layout was done
	    if (layoutSpan == 0) {
	        // With no fresh layout, the span is taken as the offset of the last child plus that
	        // child's span.
	        layoutSpan = getChildOffset(Y_AXIS, getViewCount() - 1) + getChildSpan(Y_AXIS, getViewCount() - 1);
	    }
	    return layoutSpan;
	}
	
	/**
	 * On the Y axis, offsets and spans are rebuilt around breakPosition and the returned value is
	 * the total height. On the other axis, preferred spans are stretched or shrunk toward the
	 * target span.
	 */
	@Override
	protected int layoutSpans(int targetSpan, int axis, int[] offsets, int[] spans) {
	    if (Y_AXIS == axis) {	        
	        DocumentSettings documentSettings = TextHelper.getDocumentModel((JEditorPane) getContainer());                
	        
	        // A missing version counts as 1.8, which selects the breakable-view layout path.
	        double versionToUse = Double.parseDouble(documentSettings.getVersion() == null ? "1.8" : documentSettings.getVersion());
	        
	        int newParentSizeMajor = 0;
	        
	        int numVertChildren = getViewCount();
	        int breakOffset = breakPosition;
	        boolean isOffsetFound = true;
	        int minusToUse = 0;
            int newHeight = 0;
            
            int startIndex = 0;
            // Layout starts at the child that contains the break offset and keeps the earlier
            // children's offsets; if no child contains it, all children are laid out from offset
            // 0.
            if((startIndex = getChildIndexAt(breakOffset)) >= 0){
                minusToUse = offsets[startIndex];
            } else {
                startIndex = 0;
            }
            
            EditorLogger.getLogger().debug("offsets:{}", Arrays.toString(offsets));
            EditorLogger.getLogger().debug("spans:{}", Arrays.toString(spans));
            EditorLogger.getLogger().debug("breakOffset:{}", breakOffset);
            // The break offset is compared against child offsets, which do not include the top
            // inset.
            breakOffset -= getTopInset() ;
 	        if(versionToUse >= 1.8 ){
 	            return layoutBrokenSpans(axis, offsets, spans, documentSettings, numVertChildren, breakOffset, startIndex, minusToUse);
 	        } else {
 	            // Pre-1.8 path: the first child whose end passes the break offset starts the next
 	            // page, and later children follow it.
 	            for (int i = startIndex; i < numVertChildren; i++) {
 	                View v = getView(i);
 	                boolean outOfPage = false;
 	                spans[i] = (int) v.getPreferredSpan(axis);
 	                if ((minusToUse + spans[i]) > breakOffset && !outOfPage) {
 	                    outOfPage = true;
 	                    newParentSizeMajor = documentSettings.getPageHeight() - documentSettings.getTopMargin() - documentSettings.getBottomMargin();
 	                    // The crossing child is placed one page gap past the break, and setting
 	                    // breakOffset to MAX_VALUE keeps any later child from triggering another
 	                    // break.
 	                    minusToUse = breakOffset + documentSettings.getPageGap();
 	                    breakOffset = Integer.MAX_VALUE;	                    
 	                    // The following child is invalidated so that it re-measures at its new
 	                    // position.
 	                    if (i != numVertChildren - 1) {
 	                        View nextView = getView(i + 1);
 	                        invalidateChild(nextView);
    	                }	              
 	                }

 	                // A child taller than the printable page height cannot simply move to the next
 	                // page, so its span comes from breaking a nested PageBreakView instead.
 	                if (spans[i] > newParentSizeMajor && outOfPage){
                        isOffsetFound = true;
 	                    EditorLogger.getLogger().debug("span is broken for i:{} breakOffset:{} minus:{}", i, breakPosition, getMinus());
 	                    breakPosition-=getMinus();
 	                    spans[i] = measureNestedBreak(v);
 	                    if(i != numVertChildren - 1){
 	                        offsets[i+1] = minusToUse;
 	                    } else {
 	                        offsets[i] = i == 0 ? 0 : spans[i-1] + offsets[i-1];
 	                    }
                        minusToUse = offsets[i] + spans[i];
 	                } else {                        
 	                    
 	                    // A child that does not cross keeps stacking directly below the previous
 	                    // one.
 	                    offsets[i] = minusToUse;
 	                    minusToUse = Math.min(minusToUse + spans[i], Integer.MAX_VALUE);

 	                }
 	                
 	            }
 	            // Clearing the break position makes the next layout pass run without a break.
 	            breakPosition = Integer.MAX_VALUE;
                if(isOffsetFound){
                    EditorLogger.getLogger().debug("offsets:{}", Arrays.toString(offsets));
                    EditorLogger.getLogger().debug("spans:{}", Arrays.toString(spans));   
                }
 	            newHeight = minusToUse;
 	        }
 	        
 	        return newHeight;
	    } else {
	        // Extra or missing space is spread in proportion to each child's room toward its
	        // maximum or minimum span. For example, with target 300, preferred spans 100 and 100,
	        // and maximums 200 and 150, the weight is 100/150, the adjustments round to 67 and 33,
	        // and the offsets are 0 and 167.
	        long sum = 0;
            float adjustmentWeight = 0.0f;
            int n = getViewCount();
            for( int i = 0; i < n; i++ ){
                View v = getView(i);
                spans[i] = (int) v.getPreferredSpan(axis);
                /**@todo What if there is a MAX_VALUE span? */
                sum += spans[i];
            }
            long desiredSpan = targetSpan;

            
            long diff = desiredSpan - sum;
            int[] diffs = null;            
            if( diff != 0 ){
                long total = 0;                
                diffs = new int[n];                
                for( int i = 0; i < n; i++ ){
                    View v = getView(i);
                    int span = 0;
                    if( diff < 0 ){
                        span = (int)v.getMinimumSpan(axis);
                        diffs[i] = spans[i] - span;
                    }else{
                        span = (int)v.getMaximumSpan(axis);
                        diffs[i] = span - spans[i];
                    }
                    total += span;
                }
                adjustmentWeight = (float)diff / Math.abs( total - sum );
                // Clamping to [-1, 1] keeps any child from moving past its own minimum or maximum.
                adjustmentWeight = Math.max( Math.min( adjustmentWeight, 1.0f ), -1.0f );
            }

            int offset = 0;
            for( int i = 0; i < n; i++ ){
                offsets[i] = offset;

                float adj = 0.0f;
                if( diff != 0 ){
                    adj = adjustmentWeight * diffs[i];
                    spans[i] += Math.round( adj );
                }

                // The running offset is computed in long arithmetic and capped at
                // Integer.MAX_VALUE to avoid int overflow.
                offset = (int) Math.min( (long)offset + (long)spans[i], (long)Integer.MAX_VALUE );	            
            }
	        return offset;
	    }

	}
	
	/**
	 * Walks the children from startIndex, stacking them from minusToUse. The first child to pass
	 * breakOffset is split or moved, and the final stacked height is returned.
	 */
	private int layoutBrokenSpans(int axis, int[] offsets, int[] spans, DocumentSettings documentSettings, int numVertChildren, int breakOffset, int startIndex, int minusToUse) {
        for (int i = startIndex; i < numVertChildren; i++) {
            View v = getView(i);
            // After the break is used up, breakable children are reset so that an earlier split
            // does not carry into this pass.
            if(v instanceof BreakableView && breakOffset == Integer.MAX_VALUE){
                ((BreakableView)v).prepareLayout();
            }
            
            boolean outOfPage = false;
            spans[i] = (int) v.getPreferredSpan(axis);
            // This provisional offset is overwritten below by minusToUse, the running position.
            offsets[i] = (i == 0) ? 0 : offsets[i-1] + spans[i-1];
            
            // For example, with minusToUse 450, a span of 80 and breakOffset 500, the child
            // crosses, and a breakable child is asked to split within the remaining 50.
            if ((minusToUse + spans[i]) > breakOffset && !outOfPage) {
                outOfPage = true;
                
                if(v instanceof BreakableView){
                    BreakableView brokenBox = (BreakableView) v;
                    // non-negative results are the new span, negative ones are break codes
                    int breakFound = brokenBox.getBreakPosition( breakOffset - minusToUse);

                    // -2 and -1 move the child to the current page offset, -3 stretches it to
                    // reach that offset, and any other negative code leaves the span as it was.
                    if (breakFound >= 0) {
                        spans[i] = breakFound;
                    } else if(breakFound == -2){
                        minusToUse = documentSettings.getPageOffset(documentSettings.getCurrentPage());
                    } else if(breakFound == -3){
                        spans[i] = documentSettings.getPageOffset(documentSettings.getCurrentPage()) - minusToUse;                           
                    } else if(breakFound == -1){
                        minusToUse = documentSettings.getPageOffset(documentSettings.getCurrentPage());
                    }
                }
                
                // Once the break is handled, every breakable child after this one is reset, so
                // each is laid out freshly in its new position.
                breakOffset = Integer.MAX_VALUE;
                for(int k = i; k < numVertChildren - 1; k++){
                    EditorLogger.getLogger().debug("reseting in layoutMajorAxisForVersionOver1_8 for:::::::{}", i);
                    View nextView = getView(k + 1);
                    if(nextView instanceof BreakableView){
                        ((BreakableView)nextView).prepareLayout();   
                    }
                }
            }
            // Every child's final offset is the running position, including any jump from the
            // page-offset codes.
            offsets[i] = minusToUse;
            minusToUse += spans[i];
        }
        
        breakPosition = Integer.MAX_VALUE;
        EditorLogger.getLogger().debug("offsets:{}", Arrays.toString(offsets));
        EditorLogger.getLogger().debug("spans:{}", Arrays.toString(spans));
        return minusToUse;
    }

    /**
     * Starts from the child's preferred span. The first nested PageBreakView found is broken at
     * this view's breakPosition, with its minus set to the offset of its child at that position
     * (child 0 if none). Single-child wrappers are searched recursively, and a later result
     * replaces an earlier one.
     */
    private int measureNestedBreak(View v) {
        int childSpan = (int)v.getPreferredSpan(Y_AXIS);
	   	
	   	for(int k = 0; k < v.getViewCount(); k++){
	   	    View nestedCellChild = v.getView(k);
            if(nestedCellChild instanceof PageBreakView){
                PageBreakView nestedCell = (PageBreakView)nestedCellChild;
                nestedCell.setMinus(nestedCell.getChildOffset(Y_AXIS, 
                        nestedCell.getChildIndexAt(breakPosition) < 0 ? 0 : 
                            nestedCell.getChildIndexAt(breakPosition)));
                childSpan = nestedCell.breakView(breakPosition);
                propagateChildSpan(v, childSpan, k);
                break;
            } else if(nestedCellChild.getViewCount() == 1) {
                childSpan = measureNestedBreak(nestedCellChild);
            }
	   	}
	    return childSpan;
    }
	
	/**
	 * Finds the first child whose end passes the offset, using the same starting child and inset
	 * adjustment as layoutSpans. The break is allowed if that child fits within the printable page
	 * height, or if it holds something breakable. It returns false when no child crosses the
	 * offset.
	 */
	@Override
	public boolean canBreak(int offset) {
	    boolean breakAvailable = false;
	    DocumentSettings documentSettings = TextHelper.getDocumentModel((JEditorPane) getContainer());                
	    int numVertChildren = getViewCount();
	    int breakOffset = offset;
        boolean isOffsetFound = false;
        int minusToUse = 0;
        int newHeight = 0;
        int newParentSizeMajor = 0;
        int startIndex = 0;

        if((startIndex = getChildIndexAt(breakOffset)) >= 0){
            minusToUse = getChildOffset(Y_AXIS, startIndex);
        } else {
            startIndex = 0;
        }


        breakOffset -= getTopInset() ;
        // The printable page height is the page height minus the top and bottom margins, and it is
        // the threshold for a child being too tall to move to the next page.
        newParentSizeMajor = documentSettings.getPageHeight() - documentSettings.getTopMargin() - documentSettings.getBottomMargin(); 
        for (int i = startIndex; i < numVertChildren; i++) {
            View v = getView(i);
            int spanToUse = (int) v.getPreferredSpan(Y_AXIS);            
            // Profile boxes can report a span smaller than their cells, so the larger cell sum is
            // used.
            spanToUse = adjustProfileSpan(spanToUse, v);

            boolean outOfPage = false;
            if ((minusToUse + spanToUse) > breakOffset && !outOfPage) {
                
                outOfPage = true;
                if(spanToUse > newParentSizeMajor){
                    breakAvailable = containsBreakable(v);
                } else {
                    breakAvailable = true;
                }
                break;
            }
            minusToUse = Math.min(minusToUse + spanToUse, Integer.MAX_VALUE);

        }
        
        
        return breakAvailable;
	}
	
	/**
	 * Uses the summed spans of nested profile cells when they exceed the given span.
	 */
	private int adjustProfileSpan(int span, View child){
	    // Adds the Y spans of every cell in every ProfileBoxView row of the child, so the span can
	    // only grow.
	    int controlChildSpans = 0;
	    if(child instanceof ProfileBoxView){
            for(int n = 0; n < child.getViewCount(); n++){
                View rowView = child.getView(n);
                if(rowView instanceof ProfileBoxView){
                    ProfileBoxView controlCell = (ProfileBoxView)rowView;
                    for(int m = 0; m < controlCell.getViewCount(); m++){
                        controlChildSpans += controlCell.getCellSpan(Y_AXIS, m);
                    }
                }
            }
            if(span < controlChildSpans){
                EditorLogger.getLogger().debug("controlChildSpans:{} changed to:{}", span, controlChildSpans);
                span = controlChildSpans;
            }
	    } 

        return span;
	}
	
	/**
	 * For version 1.8 or later, a breakable row is enough by itself. Otherwise the first child
	 * that is breakable, has a single child, or is a PageBreakView decides the result, the last
	 * two by recursion. A single-child PageBreakView is handled by the single-child case.
	 */
	private boolean containsBreakable(View row){
	    boolean retVal = false;
	    DocumentSettings documentSettings = TextHelper.getDocumentModel((JEditorPane) getContainer());                
        double versionToUse = Double.parseDouble(documentSettings.getVersion() == null ? "1.8" : documentSettings.getVersion());
	    
	    if(versionToUse >= 1.8 && row instanceof BreakableView){
            retVal =  true;
        } else {
            for(int i = 0; i < row.getViewCount(); i++){
                View cover = row.getView(i);
                if(cover instanceof BreakableView){
                    retVal = true;
                    break;
                } else if(cover.getViewCount() == 1){
                    retVal = containsBreakable(cover);
                    break;
                } else if(cover instanceof PageBreakView){
                    retVal = containsBreakable(cover);
                    break;
                }
            }
        }
	    
	    return retVal;
	}
	
	
	/**
	 * Depth first: each BoxView2 prepares its requests before its children are visited and updates
	 * them after, then is invalidated in this view; views that are not BoxView2 are skipped along
	 * with their subtrees.
	 */
	public void propagateSpan(View view, int spanVal) {
	    if(view instanceof BoxView2){
	        BoxView2 boxView = (BoxView2)view;
	        boxView.prepareRequests(spanVal);
	        
	        for(int i = 0; i < boxView.getViewCount(); i++){
	            propagateSpan(boxView.getView(i), spanVal);
	        }

	        boxView.updateRequests(spanVal);
	        invalidateChild(view);
	    }
	}
	   
	public int getMinus() {
	    return minus;
	}

	   
	/**
	 * Called by a parent's measureNestedBreak just before breakView on this view.
	 */
	public void setMinus(int minus) {
	    this.minus = minus;
	}
}
