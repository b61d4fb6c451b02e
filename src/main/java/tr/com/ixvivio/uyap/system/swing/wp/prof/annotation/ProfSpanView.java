package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

/**
 * A run of text whose measurements depend on the zoom, and that is measured again when the zoom
 * changes.
 */
public interface ProfSpanView {

    void markLayoutDirty();

    /** A floating run stays with the row that holds it when the row is laid out again. */
    boolean isFloating();

    /** Whether a row may end after this run. */
    boolean isBreakable();

    /** The run's span along the row. */
    float getSpan();

    int getEndOffset();

    float getPreferredSpan(int axis);
}
