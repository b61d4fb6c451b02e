package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

/**
 * A run of text whose measurements depend on the zoom, and that is measured again when the zoom
 * changes.
 */
public interface ProfSpanView {

    void markLayoutDirty();
}
