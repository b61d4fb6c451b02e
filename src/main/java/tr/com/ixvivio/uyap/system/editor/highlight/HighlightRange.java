/*
 * Holds one highlighted range as start and end positions with a layer, a painter and an end bias,
 * plus status, selection, active, enabled, priority and depth values. The HighlightBase accessors
 * map onto the differently named fields. Ranges compare by priority, so a list of them sorts by
 * their place in the layer order. Each range keeps a reference to its LayeredHighlightManager.
 */
package tr.com.ixvivio.uyap.system.editor.highlight;

import javax.swing.text.Highlighter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.view.HighlightBase;

/**
 * 
 * Highlight bilgilerini tutar.
 * 
 */
public class HighlightRange extends HighlightBase implements Highlighter.Highlight, Comparable<HighlightRange> {
    /**
     * Both positions are null after construction and must be set before any offset is read.
     */
    Position startPosition;
    Position endPosition;
    int layer;
    Highlighter.HighlightPainter painter;
    int endBias;
    /** The kind of the range (1 for a layer); read as the status. */
    int kind;
    boolean selected;
    /** A highlighted layer; read as active. */
    boolean active;
    /** Read as enabled. */
    boolean shown;
    /** Position in the layer list, by which the list is sorted; read as the priority. */
    int order;
    /** The layer level; read as the depth. */
    int level;
    /**
     * Only 0 keeps the end exact; getEndOffset treats any other bias as inclusive.
     */
    public static final int END_EXACT = 0;
    public static final int END_INCLUSIVE = 1;
    final LayeredHighlightManager owner;
    

    public HighlightRange(LayeredHighlightManager highlighter) {
        this.owner = highlighter;
    }

    @Override
    public int getStartOffset() {
        return this.startPosition.getOffset();
    }

    @Override
    public int getEndOffset() {
        // An inclusive end covers the character at the end position; an end at offset 10 gives 11.
        return this.endBias == 0 ? this.endPosition.getOffset() : this.endPosition.getOffset() + 1;
    }

    @Override
    public Position getStartPosition() {
        return this.startPosition;
    }

    @Override
    public Position getEndPosition() {
        return this.endPosition;
    }

    @Override
    public int getLayer() {
        return this.layer;
    }

    @Override
    public Highlighter.HighlightPainter getPainter() {
        return this.painter;
    }

    public int getEndBias() {
        return this.endBias;
    }

    public void setEndBias(int endBias) {
        this.endBias = endBias;
    }
    
    @Override
    public int getStatus() {
        return this.kind;
    }

    @Override
    public void setStatus(int status) {
        this.kind = status;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }
    
    @Override
    public boolean isEnabled() {
        return this.shown;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.shown = enabled;
    }
    
    @Override
    public int getPriority() {
        return this.order;
    }

    @Override
    public void setPriority(int priority) {
        this.order = priority;
    }
    
    @Override
    public int getDepth() {
        return this.level;
    }

    @Override
    public void setDepth(int depth) {
        this.level = depth;
    }

    @Override
    public int compareTo(HighlightRange other) {
        // Integer.compare avoids the overflow that subtracting two large priorities could cause.
        return Integer.compare(this.order, other.order);
    }
}
