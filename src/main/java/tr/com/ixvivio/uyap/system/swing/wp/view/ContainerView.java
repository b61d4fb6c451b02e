/*
 * Provides an abstract base for composite views that routes caret movement and section lookup
 * through shared helpers. Moves along both the east-west and the north-south axis are handed to
 * ViewNavigator.findNextVisualPosition. Section lookup climbs the parent chain to the nearest
 * SectionProvider. The inset getters are widened to public so code outside the view hierarchy can
 * read them.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Shape;

import javax.swing.text.CompositeView;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;

public abstract class ContainerView extends CompositeView {

    public ContainerView(Element elem) {
        super(elem);
    }

    /**
     * Returning false means the bias is never flipped at line ends for east-west moves.
     */
    @Override
    public boolean flipEastAndWestAtEnds(int pos, Position.Bias b) {
        return false;
    }

    /**
     * These overrides only widen access from protected to public and return the inherited values
     * unchanged.
     */
    @Override
    public short getRightInset() {
        return super.getRightInset();
    }

    @Override
    public short getLeftInset() {
        return super.getLeftInset();
    }

    @Override
    public short getTopInset() {
        return super.getTopInset();
    }

    @Override
    public short getBottomInset() {
        return super.getBottomInset();
    }

    @Override
    protected void setInsets(short top, short left, short bottom, short right) {
        super.setInsets(top, left, bottom, right);
    }

    /**
     * Both axes use the same navigator call, which gets the direction and fills biasRet itself.
     */
    @Override
    protected int getNextEastWestVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet) {
        int nextPos = -1;
        return ViewNavigator.findNextVisualPosition(this, pos, b, a, direction, biasRet);
    }

    @Override
    protected int getNextNorthSouthVisualPositionFrom(int pos, Position.Bias b, Shape a, int direction, Position.Bias[] biasRet) {
        int nextPos = -1;
        return ViewNavigator.findNextVisualPosition(this, pos, b, a, direction, biasRet);
    }

    /**
     * Walks up to the nearest SectionProvider ancestor. Returns null when there is none.
     */
    public Section getSection() {
        Section section = null;
        // The search starts at the parent, so a view that is itself a SectionProvider is not
        // consulted.
        View v = getParent();
        while (v != null && !(v instanceof SectionProvider)) {
            v = v.getParent();
        }
        if (v != null) {
            section = ((SectionProvider) v).getSection();
        }
        return section;
    }

    public int indexOfChild(View child) {
        int count = getViewCount();
        for (int i = 0; i < count; i++) {
            // Children are compared by identity, and the first match wins.
            if (child == getView(i)) {
                return i;
            }
        }
        return -1;
    }


}
