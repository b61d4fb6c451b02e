/*
 * Holds an old and a new value for each of two change kinds, FIRST and SECOND, plus the set of
 * kinds that changed. It exposes them as an ElementMapper whose source is the owning BoxView2.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public class ChangeRecord
implements ElementMapper {
    /**
     * Kinds recorded by setChange and returned by getFlags.
     */
    protected int changeFlags;
    protected int firstNew;
    protected int secondNew;
    protected int firstOld;
    protected int secondOld;
    final BoxView2 view;

    protected ChangeRecord(BoxView2 boxView2) {
        this.view = boxView2;
    }

    /** A span change moves no positions: view and model positions are the same, and it maps no range. */
    @Override
    public int toView(int pos) {
        return pos;
    }

    @Override
    public int toModel(int pos) {
        return pos;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object getSource() {
        return this.view;
    }

    @Override
    public int getFlags() {
        return this.changeFlags;
    }

    /**
     * Any type other than FIRST or SECOND gives -1.
     */
    @Override
    public int getNewValue(int type) {
        if (type == ChangeNotifier.FIRST) {
            return this.firstNew;
        }
        if (type == ChangeNotifier.SECOND) {
            return this.secondNew;
        }
        return -1;
    }

    @Override
    public int getOldValue(int type) {
        if (type == ChangeNotifier.FIRST) {
            return this.firstOld;
        }
        if (type == ChangeNotifier.SECOND) {
            return this.secondOld;
        }
        return -1;
    }

    /**
     * merge true adds type to the flags; false replaces them. Values are stored only for FIRST or
     * SECOND: setChange(FIRST, 10, 20, false) followed by setChange(SECOND, 5, 8, true) leaves
     * both kinds flagged and both pairs kept.
     */
    public void setChange(int type, int oldValue, int newValue, boolean merge) {
        if (merge) {
            this.changeFlags |= type;
        } else {
            this.changeFlags = type;
        }
        if (type == ChangeNotifier.FIRST) {
            this.firstOld = oldValue;
            this.firstNew = newValue;
        } else if (type == ChangeNotifier.SECOND) {
            this.secondOld = oldValue;
            this.secondNew = newValue;
        }
    }
}
