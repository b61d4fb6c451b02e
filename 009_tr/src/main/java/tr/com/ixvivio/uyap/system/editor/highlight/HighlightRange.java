package tr.com.ixvivio.uyap.system.editor.highlight;

import javax.swing.text.Highlighter;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.swing.wp.view.HighlightBase;

/**
 * 
 * Highlight bilgilerini tutar.
 * 
 */
public class HighlightRange extends HighlightBase implements Highlighter.Highlight {
    /**
     * layer is the start position read by getStartOffset and getStartPosition. The drawing layer
     * returned by getLayer is layer2.
     */
    Position layer;
    Position endPosition;
    int layer2;
    Highlighter.HighlightPainter painter;
    int endBias;
    int status;
    boolean selected;
    boolean active;
    boolean enabled;
    int priority;
    int depth;
    /**
     * Values for endBias. Any value other than END_EXACT adds one to the end offset.
     */
    public static final int END_EXACT = 0;
    public static final int END_INCLUSIVE = 1;
    final LayeredHighlightManager owner;
    

    public HighlightRange(LayeredHighlightManager highlighter) {
        this.owner = highlighter;
    }

    @Override
    public int getStartOffset() {
        return this.layer.getOffset();
    }

    @Override
    public int getEndOffset() {
        // With END_INCLUSIVE, an end position at offset 9 reports 10, so the character at 9 is
        // covered. END_EXACT reports 9.
        return this.endBias == 0 ? this.endPosition.getOffset() : this.endPosition.getOffset() + 1;
    }

    @Override
    public Position getStartPosition() {
        return this.layer;
    }

    @Override
    public Position getEndPosition() {
        return this.endPosition;
    }

    @Override
    public int getLayer() {
        return this.layer2;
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
        return this.status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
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
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }
    
    @Override
    public int getDepth() {
        return this.depth;
    }

    @Override
    public void setDepth(int depth) {
        this.depth = depth;
    }
}
